/*
 * Shows a result popup for a received red packet: it inflates one layout, fills a title line from
 * the sum and title and a description line from des, and closes when the cancel text is tapped.
 * The constructor must run its three setup steps in order: initView binds the TextView fields, and
 * initData and addListener then use them. After the popup is dismissed, the optional Callback is
 * told.
 */
package com.company.project.tabhome.view.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.company.project.R;
import com.brabeno.basetools.basecamera.BasePopWindow;

/**
 * 获得红包结果提示
 */
public class HBaoTipPopwindow extends BasePopWindow implements View.OnClickListener {

    private TextView tv_hb_title, tv_hb_des, tv_cancel;
    /**
     * These default to empty strings, but the constructor overwrites them with whatever the caller
     * passes, null included.
     */
    private String sum = "", title = "", des = "";
    
    /**
     * May be null; onClick checks for null before calling it.
     */
    private Callback callback;

    public HBaoTipPopwindow(Context mContext, String sum, String title, String des, Callback callback) {
        super(mContext);
        this.sum = sum;
        this.title = title;
        this.des = des;
        this.callback = callback;
        // Must run first: initData and addListener dereference the TextView fields that only this
        // call assigns.
        initView();
        initData();
        addListener();
    }

    private void addListener() {
        tv_cancel.setOnClickListener(this);
    }

    private void initData() {
        // Joins the fixed prefix, title and sum, then the fixed suffix. For example, an empty
        // title and sum "8.8" give "获得8.8元".
        tv_hb_title.setText("获得" + title + sum + "元");
        tv_hb_des.setText(des);
    }

    private void initView() {
        // mContext is the context field kept by BasePopWindow, which the super call receives.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(R.layout.v_hbao_tip_pop, null);
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tv_hb_title = (TextView) conentView.findViewById(R.id.tv_hb_title);
        tv_hb_des = (TextView) conentView.findViewById(R.id.tv_hb_des);
        setContentView(conentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A color value of 0 is fully transparent, so only the inflated layout's own look shows
        // around the content.
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        
    }

    @Override
    public void onClick(View v) {
        // Only tv_cancel is given this listener, so that is the only case handled. The popup is
        // dismissed before the callback runs.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (callback != null) {
                    callback.onCallback();
                }
                break;
        }
    }
    
    public interface Callback {
        void onCallback();
    }
}
