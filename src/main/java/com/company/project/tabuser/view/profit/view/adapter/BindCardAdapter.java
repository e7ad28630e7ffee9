/*
 * Backs a swipeable list of bound bank cards. Callers fill dataList through appendData or
 * refreshData. The swipe base class asks generateView for a new row, which inflates adapter_card
 * and keeps a ViewHolder as its tag, and fillValues reads that tag to show the card at the
 * position. A delete swipe sends an unbind request for that card, and only a successful reply
 * removes it from dataList and redraws the list.
 */
package com.company.project.tabuser.view.profit.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.profit.model.CardInfoBean;
import com.brabeno.basetools.view.swipe.adapters.BaseSwipeAdapter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BindCardAdapter extends BaseSwipeAdapter {
    /**
     * Public, and refreshData may replace it with the caller's own list object, so later removals
     * here also change that list.
     */
    public List<CardInfoBean> dataList;
    private Context context;

    private CallBackListener listener;

    public BindCardAdapter(Context context) {
        this(context, false);
    }

    /**
     * swipeEnable is written to mSwipeEnabled in the base class; the one-argument constructor
     * passes false.
     */
    public BindCardAdapter(Context context, boolean swipeEnable) {
        this.context = context;
        dataList = new ArrayList<>();
        this.mSwipeEnabled = swipeEnable;
    }

    /**
     * Adds to the end; a null or empty list is ignored and nothing is redrawn.
     */
    public void appendData(List<CardInfoBean> tempData) {
        if (tempData != null && tempData.size() != 0) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            dataList.addAll(tempData);
            notifyDataSetChanged();
        }
    }


    /**
     * Takes the given list object itself. A null or empty list keeps the current rows, so this
     * cannot clear the list.
     */
    public void refreshData(List<CardInfoBean> tempData) {
        if (tempData != null && tempData.size() != 0) {
            dataList = tempData;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public CardInfoBean getProduct(int position) {
        return  (CardInfoBean) getItem(position);
    }

    /**
     * Removes the first element equal to the card by equals, then redraws the rows.
     */
    public void removeProduct(CardInfoBean cardInfoBean) {
        dataList.remove(cardInfoBean);
        notifyDataSetChanged();
    }



    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflated without a parent, so the layout parameters of the row's root in adapter_card
        // are not applied.
        View convertView = LayoutInflater.from(context).inflate(R.layout.adapter_card, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
        return convertView;
    }

    @Override
    public void fillValues(int position, View convertView) {
        ViewHolder tag = (ViewHolder) convertView.getTag();
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.show((CardInfoBean) getItem(position), position);
    }



    class ViewHolder {
        public View ll_menu;
        public ImageView card_bg;
        public ImageView card_portrait;
        public TextView card_nane;
        public TextView card_type;
        public TextView card_account;


        public ViewHolder(View convertView) {
            ll_menu = convertView.findViewById(R.id.ll_menu);
            card_bg = (ImageView) convertView.findViewById(R.id.card_bg);
            card_portrait = (ImageView) convertView.findViewById(R.id.card_portrait);
            card_nane = (TextView) convertView.findViewById(R.id.card_nane);
            card_type = (TextView) convertView.findViewById(R.id.card_type);
            card_account = (TextView) convertView.findViewById(R.id.card_account);
        }

        /**
         * Shows the background image from getCardIcon, the bank name and the full card number;
         * card_portrait and card_type are not set here.
         */
        void show(CardInfoBean cardInfoBean, int position) {
            ImageManager.Load(cardInfoBean.getCardIcon(), card_bg);
            card_nane.setText(cardInfoBean.getBankName());
            card_account.setText(cardInfoBean.getCardNum());
        }

    }

    @Override
    protected void onDeleteClick(int position) {
       final  CardInfoBean bean = dataList.get(position);
        deleteMyRecord(position);


    }

    private void deleteMyRecord(int position) {
        // The card is captured now, so a later change of positions does not matter.
        final CardInfoBean bean = dataList.get(position);
        RequestClient.unBindBankCard(context, bean.getId(), AppData.getInstance().getUserId(), new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // When the reply is not a success, no card is removed from the list.
                if (JSONParseUtils.isSuccessRequest(context, response)) {
                    Toast.makeText(context, "银行卡解绑成功", Toast.LENGTH_SHORT).show();
                    //移除本地数据
                    removeProduct(bean);
                }
            }
        });
    }

    public void setCallBackListener(CallBackListener listener) {
        this.listener = listener;
    }

    public interface CallBackListener {
        //重新加载
        void reload();
    }
}
