/*
 * Connects each view that ZjdylbActivity needs to its field, and sends clicks on five of those
 * views to the activity's onViewClicked. bind looks up every id in source through the Finder,
 * casts the view to the field's declared type and assigns it. unbind nulls the same fields, so the
 * activity stops holding views once ButterKnife.unbind runs in its onDestroy. The two methods work
 * as a pair: a field added to bind needs a matching line in unbind, or the activity keeps a view
 * reference after unbinding.
 */
package com.company.project.tabcsdy.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.company.project.R;
import com.company.project.common.view.SwitchView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;

/**
 * The binder is typed on T so that any subclass of ZjdylbActivity can use it. It writes straight
 * into the target's fields, so those fields must stay package-visible, and the binder must stay in
 * the same package as the activity.
 */
public class ZjdylbActivity$$ViewBinder<T extends ZjdylbActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable holds each view as it is found, so each setOnClickListener call below
        // attaches to the view that was looked up just before it.
        View view;
        // findRequiredView fails with an error when the id is missing from source, and the quoted
        // description is used only in that error message. Every id listed here must therefore
        // exist in the layout the activity sets before binding.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        // castView casts to the field's type. If the layout element has a different class, binding
        // fails here and the error names this same field.
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
        target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
        view = finder.findRequiredView(source, R.id.tv_num_gz, "field 'tvNumGz'");
        target.tvNumGz = finder.castView(view, R.id.tv_num_gz, "field 'tvNumGz'");
        view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
        target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_gktw, "field 'tvGktw'");
        target.tvGktw = finder.castView(view, R.id.tv_gktw, "field 'tvGktw'");
        view = finder.findRequiredView(source, R.id.tv_twxz, "field 'tvTwxz'");
        target.tvTwxz = finder.castView(view, R.id.tv_twxz, "field 'tvTwxz'");
        view = finder.findRequiredView(source, R.id.et_tw, "field 'etTw'");
        target.etTw = finder.castView(view, R.id.et_tw, "field 'etTw'");
        view = finder.findRequiredView(source, R.id.iv_twxz, "field 'ivTwxz'");
        target.ivTwxz = finder.castView(view, R.id.iv_twxz, "field 'ivTwxz'");
        view = finder.findRequiredView(source, R.id.mylistview, "field 'myListView'");
        target.myListView = finder.castView(view, R.id.mylistview, "field 'myListView'");
        view = finder.findRequiredView(source, R.id.sb_text_state, "field 'sbTextState'");
        target.sbTextState = finder.castView(view, R.id.sb_text_state, "field 'sbTextState'");
        // The description names both the field and onViewClicked because this view supplies a
        // field and also takes the click handler attached next.
        view = finder.findRequiredView(source, R.id.ll_twxz, "field 'llTwxz' and method 'onViewClicked'");
        target.llTwxz = finder.castView(view, R.id.ll_twxz, "field 'llTwxz'");
        // DebouncingOnClickListener ignores further clicks on every debounced view until the main
        // thread has re-enabled them after the current click. doClick passes the clicked view on,
        // and onViewClicked chooses its action by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_hd, "field 'tvHd'");
        target.tvHd = finder.castView(view, R.id.tv_hd, "field 'tvHd'");
        view = finder.findRequiredView(source, R.id.tv_tg, "field 'tvTg'");
        target.tvTg = finder.castView(view, R.id.tv_tg, "field 'tvTg'");
        view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
        target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
        // This is the sort selector; in the activity, a click here opens the sort popup anchored
        // to llSelect.
        view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_hd, "field 'rlHd'");
        target.rlHd = finder.castView(view, R.id.rl_hd, "field 'rlHd'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        // This is the ask button; in the activity, a click here runs the login, empty-text,
        // free-count and price checks before a question is sent.
        view = finder.findRequiredView(source, R.id.bt_tiwen, "field 'btTiwen' and method 'onViewClicked'");
        target.btTiwen = finder.castView(view, R.id.bt_tiwen, "field 'btTiwen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tw_root_layout, "field 'twRootLayout'");
        target.twRootLayout = finder.castView(view, R.id.tw_root_layout, "field 'twRootLayout'");
        view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend'");
        target.tvRecommend = finder.castView(view, R.id.tv_recommend, "field 'tvRecommend'");
        view = finder.findRequiredView(source, R.id.tv_num_hd, "field 'tvNumHd'");
        target.tvNumHd = finder.castView(view, R.id.tv_num_hd, "field 'tvNumHd'");
        // The view must be a PullToRefreshScrollView, because the activity changes its pull mode
        // and registers a two-direction refresh listener on it.
        view = finder.findRequiredView(source, R.id.refresh_scrollview, "field 'refreshScrollView'");
        target.refreshScrollView = finder.castView(view, R.id.refresh_scrollview, "field 'refreshScrollView'");
        // This is the follow control; in the activity, a click sends a follow request only when
        // the user is logged in and the expert info has already loaded.
        view = finder.findRequiredView(source, R.id.ll_gz, "field 'llGz' and method 'onViewClicked'");
        target.llGz = finder.castView(view, R.id.ll_gz, "field 'llGz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_ygz, "field 'tvYgz'");
        target.tvYgz = finder.castView(view, R.id.tv_ygz, "field 'tvYgz'");
        view = finder.findRequiredView(source, R.id.ll_gktw, "field 'llGktw'");
        target.llGktw = finder.castView(view, R.id.ll_gktw, "field 'llGktw'");
        view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack'");
        target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
        view = finder.findRequiredView(source, R.id.fl_back, "field 'flBack'");
        target.flBack = finder.castView(view, R.id.fl_back, "field 'flBack'");
        view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
        target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
        // This is the share icon in the action bar; in the activity, a click asks the presenter
        // for share data.
        view = finder.findRequiredView(source, R.id.ab_search, "field 'abSearch' and method 'onViewClicked'");
        target.abSearch = finder.castView(view, R.id.ab_search, "field 'abSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.searchEt, "field 'searchEt'");
        target.searchEt = finder.castView(view, R.id.searchEt, "field 'searchEt'");
        view = finder.findRequiredView(source, R.id.layout_ab, "field 'layoutAb'");
        target.layoutAb = finder.castView(view, R.id.layout_ab, "field 'layoutAb'");
        view = finder.findRequiredView(source, R.id.ll_refresh, "field 'llReFresh'");
        target.llReFresh = finder.castView(view, R.id.ll_refresh, "field 'llReFresh'");
        view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
        target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    }

    /**
     * Nulls every field that bind assigned, in the same order. It does not remove the click
     * listeners set on the views; it only drops the activity's references to them.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.llName = null;
        target.tvNumGz = null;
        target.tvDes = null;
        target.tvContent = null;
        target.tvGktw = null;
        target.tvTwxz = null;
        target.etTw = null;
        target.ivTwxz = null;
        target.myListView = null;
        target.sbTextState = null;
        target.llTwxz = null;
        target.tvHd = null;
        target.tvTg = null;
        target.tvSelect = null;
        target.llSelect = null;
        target.rlHd = null;
        target.ivHead = null;
        target.btTiwen = null;
        target.twRootLayout = null;
        target.tvRecommend = null;
        target.tvNumHd = null;
        target.refreshScrollView = null;
        target.llGz = null;
        target.tvYgz = null;
        target.llGktw = null;
        target.abBack = null;
        target.flBack = null;
        target.abTitle = null;
        target.abSearch = null;
        target.searchEt = null;
        target.layoutAb = null;
        target.llReFresh = null;
        target.llRoot = null;
    }
}
