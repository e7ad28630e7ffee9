/*
 * Defines a ProgressBar subclass meant to show a user level. The constructor that takes a list
 * keeps the VIPInfo list and calls initProgressBar, then initData, with that list.
 */
package com.company.project.common.view.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.company.project.tabuser.view.vip.model.VIPInfo;

import java.util.List;

/**
 * 用户等级view
 */
public class MyVIPView extends ProgressBar {

    private List<VIPInfo> mVIPInfoList;

    private LinearLayout vip_container;

    private TextView class_name, class_value;

    /**
     * The two standard constructors leave mVIPInfoList null.
     */
    public MyVIPView(Context context) {
        super(context, null);
    }

    public MyVIPView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVIPView(Context context, List<VIPInfo> vipInfoList) {
        super(context, null);
        mVIPInfoList = vipInfoList;

        initProgressBar();
        initData(vipInfoList);
    }

    private void initProgressBar() {

    }

    private void initData(List<VIPInfo> infoList) {

    }
}
