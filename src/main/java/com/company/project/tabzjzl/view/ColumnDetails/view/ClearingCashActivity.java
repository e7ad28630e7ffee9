/*
 * Activity that only runs the base class onCreate and adds no layout or behaviour of its own.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.os.Bundle;

import com.company.project.common.base.MyBaseActivity;

public class ClearingCashActivity extends MyBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
