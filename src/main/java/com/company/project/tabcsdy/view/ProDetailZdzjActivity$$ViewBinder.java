/*
 * Attaches a ProDetailZdzjActivity to its already-inflated layout and detaches it again. bind
 * looks up thirty views by resource id, casts each into the matching field of the target, and
 * gives seven of them a click listener that forwards to the target's single onClick(View). unbind
 * sets the same thirty fields back to null. bind has to run after the layout is set, because every
 * lookup is required and fails when the id is absent.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.tabcsdy.widget.MediaLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound T lets bind and unbind write the package-visible view fields of the activity, or
 * of a subclass, without reflection.
 */
public class ProDetailZdzjActivity$$ViewBinder<T extends ProDetailZdzjActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in layout order, and a listener is attached right after its field is set.
   * The Finder decides how source is searched, for example an activity's window or a view tree.
   * The target is final because the anonymous listeners capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view that was just
    // found, before the next assignment replaces it.
    View view;
    // findRequiredView throws with the given description when the id is missing from the layout,
    // so a renamed or removed view fails here at bind time instead of later. The description names
    // both the field and onClick because this view feeds both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener merges rapid repeated taps into one doClick. All seven listeners
    // here call the same target.onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, a lookup whose description names only a field gets no listener. Clicks on
    // those views go nowhere unless the activity adds its own listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView throws if the view found is not of the field's declared type, here CircleImageView.
    view = finder.findRequiredView(source, R.id.circleimageview, "field 'circleimageview'");
    target.circleimageview = finder.castView(view, R.id.circleimageview, "field 'circleimageview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_wt, "field 'tvWt'");
    target.tvWt = finder.castView(view, R.id.tv_wt, "field 'tvWt'");
    view = finder.findRequiredView(source, R.id.ll_hdz, "field 'llHdz'");
    target.llHdz = finder.castView(view, R.id.ll_hdz, "field 'llHdz'");
    view = finder.findRequiredView(source, R.id.cimg_zj, "field 'cimgZj'");
    target.cimgZj = finder.castView(view, R.id.cimg_zj, "field 'cimgZj'");
    view = finder.findRequiredView(source, R.id.tv_hd, "field 'tvHd' and method 'onClick'");
    target.tvHd = finder.castView(view, R.id.tv_hd, "field 'tvHd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_num_k, "field 'tvNumK'");
    target.tvNumK = finder.castView(view, R.id.tv_num_k, "field 'tvNumK'");
    view = finder.findRequiredView(source, R.id.tv_num_z, "field 'tvNumZ'");
    target.tvNumZ = finder.castView(view, R.id.tv_num_z, "field 'tvNumZ'");
    view = finder.findRequiredView(source, R.id.cimg_zj2, "field 'cimgZj2'");
    target.cimgZj2 = finder.castView(view, R.id.cimg_zj2, "field 'cimgZj2'");
    view = finder.findRequiredView(source, R.id.tv_name_zj, "field 'tvNameZj'");
    target.tvNameZj = finder.castView(view, R.id.tv_name_zj, "field 'tvNameZj'");
    view = finder.findRequiredView(source, R.id.tv_tj, "field 'tvTj'");
    target.tvTj = finder.castView(view, R.id.tv_tj, "field 'tvTj'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_num_gz, "field 'tvNumGz'");
    target.tvNumGz = finder.castView(view, R.id.tv_num_gz, "field 'tvNumGz'");
    view = finder.findRequiredView(source, R.id.tv_num_hd, "field 'tvNumHd'");
    target.tvNumHd = finder.castView(view, R.id.tv_num_hd, "field 'tvNumHd'");
    view = finder.findRequiredView(source, R.id.ll_gz, "field 'llGz' and method 'onClick'");
    target.llGz = finder.castView(view, R.id.ll_gz, "field 'llGz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ygz, "field 'tvYgz'");
    target.tvYgz = finder.castView(view, R.id.tv_ygz, "field 'tvYgz'");
    view = finder.findRequiredView(source, R.id.rl_zjxx, "field 'rlZjxx' and method 'onClick'");
    target.rlZjxx = finder.castView(view, R.id.rl_zjxx, "field 'rlZjxx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dz, "field 'ivDz' and method 'onClick'");
    target.ivDz = finder.castView(view, R.id.iv_dz, "field 'ivDz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num_k_flag, "field 'tvNumKFlag'");
    target.tvNumKFlag = finder.castView(view, R.id.tv_num_k_flag, "field 'tvNumKFlag'");
    // musicBar is declared as MediaLayout, so the view behind R.id.musicBar must be that type or a
    // subclass. The activity attaches its own play/stop listener to it later.
    view = finder.findRequiredView(source, R.id.musicBar, "field 'musicBar'");
    target.musicBar = finder.castView(view, R.id.musicBar, "field 'musicBar'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // llRoot is the anchor the activity uses to centre its share popup.
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = finder.findRequiredView(source, R.id.tv_voice_hd, "field 'tvVoiceHd'");
    target.tvVoiceHd = finder.castView(view, R.id.tv_voice_hd, "field 'tvVoiceHd'");
    // This is the last of the seven listeners. It shares its target method with tv_hd, so either
    // the text answer view or the voice answer view starts the same open-answer flow.
    view = finder.findRequiredView(source, R.id.rl_voice_hd, "field 'rlVoiceHd' and method 'onClick'");
    target.rlVoiceHd = finder.castView(view, R.id.rl_voice_hd, "field 'rlVoiceHd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on the views and still hold the
   * target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.circleimageview = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvWt = null;
    target.llHdz = null;
    target.cimgZj = null;
    target.tvHd = null;
    target.tvTime = null;
    target.tvNumK = null;
    target.tvNumZ = null;
    target.cimgZj2 = null;
    target.tvNameZj = null;
    target.tvTj = null;
    target.llName = null;
    target.tvDes = null;
    target.tvNumGz = null;
    target.tvNumHd = null;
    target.llGz = null;
    target.tvYgz = null;
    target.rlZjxx = null;
    target.ivDz = null;
    target.tvNumKFlag = null;
    target.musicBar = null;
    target.llContent = null;
    target.llRoot = null;
    target.tvVoiceHd = null;
    target.rlVoiceHd = null;
  }
}
