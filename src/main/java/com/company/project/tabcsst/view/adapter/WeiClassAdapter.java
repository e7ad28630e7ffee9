/*
 * Adapts a list of WeiClass items to list rows drawn in one of two forms, chosen by the
 * adapter-wide composeType field. The complex form shows the image, description and try-look
 * button area. The simple form hides those and fills a second set of name, date and duration
 * texts. getView reuses rows through a ViewHolder kept in each row's tag, and ViewHolder.showData
 * reads composeType to pick the form. setComposeType switches every row by redrawing the list,
 * while updateSingleRow marks one item as bought and patches only its visible row.
 */
package com.company.project.tabcsst.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsst.model.WeiClass;
import com.brabeno.basetools.adapter.MyBaseAdapter;

public class WeiClassAdapter extends MyBaseAdapter<WeiClass> {

    // 1 shows the complex layout, any other value the simple one
    private int composeType = 1;

    public WeiClassAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no row to recycle, so the layout is inflated and the
        // holder is bound once and stored as the tag. Later calls to getView and updateSingleRow
        // read that tag back. Inflating with a null parent means the root's XML layout params are
        // not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_weiclass_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // showData runs on every call, recycled or not, because a reused row still shows the
        // previous item's data.
        WeiClass weiClass = getItem(position);
        holder.showData(weiClass);

        return convertView;
    }

    /**
     * Only the field changes here. notifyDataSetChanged makes the list call getView again for the
     * visible rows, so each showData sees the new value.
     */
    public void setComposeType(int type) {
        composeType = type;
        notifyDataSetChanged();
    }

    /**
     * Patches the visible row for position posi in place. The offset from the first visible
     * position is the child index: with first visible 5 and posi 7 the row is child 2. With posi 4
     * the offset is -1, which returns early, as does any offset of childCount or more. In those
     * early returns the item is not marked as bought either, because the marking comes after this
     * check.
     */
    public void updateSingleRow(ListView mListView, int posi) {
        if (mListView != null) {
            // 获取当前第一条显示的item的下标
            int visiblePos = mListView.getFirstVisiblePosition();
            int offset = posi - visiblePos;

            int lenth = mListView.getChildCount();
            if (offset < 0 || offset >= lenth) {
                return;
            }

            // The tag set in getView gives the holder of the row currently showing posi.
            View convertView = mListView.getChildAt(offset);
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();

            if (composeType == 1) {
                WeiClass weiClass = getItem(posi);
                // Because isBuy is set before the checks below, a non-free item takes the GONE
                // branch. The value stays on the item, so later showData calls hide the button as
                // well.
                weiClass.isBuy = 1;

                if ("1".equals(weiClass.isFree)) {
                    viewHolder.tryLookBtn.setText("免费");
                    viewHolder.tryLookBtn.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tryLookBtn.setText("试看");
                    if (weiClass.isBuy==0) {
                        viewHolder.tryLookBtn.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tryLookBtn.setVisibility(View.GONE);
                    }
                }
            } else {
                // In the simple form no view is touched here. Only the item is marked, so the next
                // showData hides its button.
                WeiClass weiClass = getItem(posi);
                weiClass.isBuy = 1;
            }
        }
    }

    /**
     * As an inner class, the holder reads the adapter's current composeType each time showData
     * runs.
     */
    class ViewHolder {

        @Bind(R.id.nameTv)
        TextView nameTv;
        @Bind(R.id.createTimeTv)
        TextView createTimeTv;
        @Bind(R.id.timeLongTv)
        TextView timeLongTv;
        @Bind(R.id.descTv)
        TextView descTv;
        @Bind(R.id.tryLookBtn)
        Button tryLookBtn;
        @Bind(R.id.imgIv)
        ImageView imgIv;
        @Bind(R.id.videoLayout)
        FrameLayout videoLayout;
        @Bind(R.id.rlDescription)
        RelativeLayout rlDescription;
        @Bind(R.id.complexLayout)
        LinearLayout complexLayout;
        @Bind(R.id.simpleLayout)
        LinearLayout simpleLayout;

        @Bind(R.id.nameTv2)
        TextView nameTv2;
        @Bind(R.id.createTimeTv2)
        TextView createTimeTv2;
        @Bind(R.id.timeLongTv2)
        TextView timeLongTv2;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Both forms fill the primary name, date, duration, description and button fields, so the
         * complex views hold current data even while hidden. The simple form also fills the
         * 2-suffixed copies. Dates are createTime formatted as yyyy-MM-dd.
         */
        void showData(WeiClass weiClass) {
            if (composeType == 1) {
                complexLayout.setVisibility(View.VISIBLE);
                simpleLayout.setVisibility(View.GONE);

                rlDescription.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.VISIBLE);
                // The image is loaded only in the complex form, so a row drawn in the simple form
                // leaves imgIv holding whatever image it last showed.
                ImageManager.Load(weiClass.imgUrl, imgIv);
            } else {
                complexLayout.setVisibility(View.GONE);
                simpleLayout.setVisibility(View.VISIBLE);

                rlDescription.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);


                nameTv2.setText(weiClass.title);
                createTimeTv2.setText(DateUtil.formatUnixTime(weiClass.createTime, "yyyy-MM-dd"));
                timeLongTv2.setText("时长：" + DateUtil.timeParse(weiClass.videoLong));
            }

            nameTv.setText(weiClass.title);
            createTimeTv.setText(DateUtil.formatUnixTime(weiClass.createTime, "yyyy-MM-dd"));
            timeLongTv.setText("时长：" + DateUtil.timeParse(weiClass.videoLong));
            descTv.setText(weiClass.description);
            // isFree is compared to the string "1", so null or any other value counts as not free.
            // A non-free item shows the button only while isBuy is 0.
            if ("1".equals(weiClass.isFree)) {
                tryLookBtn.setText("免费");
                tryLookBtn.setVisibility(View.VISIBLE);
            } else {
                tryLookBtn.setText("试看");
                if (weiClass.isBuy==0) {
                    tryLookBtn.setVisibility(View.VISIBLE);
                } else {
                    tryLookBtn.setVisibility(View.GONE);
                }
            }
        }
    }
}
