/*
 * Dialog-styled Activity telling the user the account was signed in elsewhere. It cannot be left
 * by back or an outside touch; its OK button clears login data, returns to MainActivity on tab 0
 * and finishes.
 */
package com.company.project.common.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.company.project.AppData;
import com.company.project.MainActivity;
import com.company.project.R;

public class LogOutDialog extends Activity implements View.OnClickListener {
    /**
     * Static flag that is true from onCreate until onDestroy, telling other code whether an
     * instance is live.
     */
    public static boolean isActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_confirm_ok);
        ((TextView) findViewById(R.id.et_idcard)).setText(
                "您已在其他设备登录此账号，确定重新登录?"
        );
        findViewById(R.id.btn_ok).setOnClickListener(this);
        isActive = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }


    /**
     * Left empty so back does nothing and OK is the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        logout();
        finish();
    }

    public void logout() {

        AppData.getInstance().logoutClearData();
        startToMainActivity(0);

    }


    public void startToMainActivity(int tabIndex) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task and
        // delivers the intent to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab_index", tabIndex);
        startActivity(intent);
    }


}
