/*
 * My-orders screen with three tabs. tabs and fragments are parallel arrays, so index i of each
 * belongs together, and both are built once in onCreate. showTab highlights one tab and puts the
 * matching fragment in the content container. The first tab shows on start, and a tap selects the
 * tab whose view was clicked.
 */
package com.company.project.tabuser.view.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;

/**
 * 我的订单: 财税答疑、专家汇、视频图库 三个标签, 各为一个 Fragment。
 */
public class OrderActivity extends MyBaseActivity implements View.OnClickListener {

    private TextView[] tabs;
    private Fragment[] fragments;

    public static void go(Context context) {
        context.startActivity(new Intent(context, OrderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        setTitle("我的订单");
        tabs = new TextView[]{(TextView) findViewById(R.id.tv_order_finance),
                (TextView) findViewById(R.id.tv_order_expert), (TextView) findViewById(R.id.tv_order_audio_visual)};
        // Order must match tabs above; the same fragment instances are reused on every switch.
        fragments = new Fragment[]{new OrderFinanceFragment(), new OrderExpertFragment(), new AudioVisualFragment()};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Identity comparison against the stored views; a view not in tabs matches nothing and
            // changes nothing.
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int idx) {
        for (int i = 0; i < tabs.length; i++) {
            // Red for idx and the normal font color for the rest, e.g. idx 1 colors only the
            // middle tab red.
            tabs[i].setTextColor(getResources().getColor(i == idx ? R.color.font_red : R.color.font_color));
        }
        showFragment(R.id.fl_order_content, fragments[idx]);
    }
}
