/*
 * Screen for an account with no bound phone: it greets the user by name, checks the typed number
 * and passes the member id and number to ValidateTelnumActivity. Its id and name extras come from
 * LoginActivity.toBindTelnum after a third-party login. Leaving by either back path without
 * submitting clears AppData's login data and the stored "user" preference, so the unbound login
 * does not persist.
 */
package com.company.project.tabuser.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.brabeno.basetools.utils.Preferences;
import com.brabeno.basetools.utils.StringUtils;

public class BindTelnumActivity extends MyBaseActivity {

    /**
     * 用户ID
     */
    private String memberId = "";

    private String name = "";

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.tv_tip_user)
    TextView tvTipUser;
    @Bind(R.id.et_telnum)
    EditText etTelnum;
    @Bind(R.id.bt_submit)
    Button btSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_telnum);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("关联手机号");
        // getStringExtra returns null when an extra is absent, which replaces the empty defaults
        // set above.
        memberId = getIntent().getStringExtra("memberId");
        name = getIntent().getStringExtra("name");
        tvTipUser.setText("HI," + name);
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        String phone = etTelnum.getText().toString();
        // An empty field and a malformed number each stop with a toast; only a number that passes
        // StringUtils.isPhoneNumber moves on.
        if (StringUtils.isEmpty(phone))
            showToast("请输入手机号");
        else if (!StringUtils.isPhoneNumber(phone))
            showToast("输入正确的手机号码");
        else{
            Intent intent = new Intent(mContext, ValidateTelnumActivity.class);
            intent.putExtra("memberId", memberId);
            intent.putExtra("phone", phone);
            startActivity(intent);
            // Finishing removes this screen, so backing out of validation does not return to it.
            finish();
        }
    }


    @Override
    protected void onBackClick(View v) {
        // Backing out means binding was abandoned, so the partial login is undone: AppData is
        // cleared and the persisted "user" entry is removed.
        AppData.getInstance().logoutClearData();
        Preferences.removeKey("user");
        finish();
    }

    @Override
    public void onBackPressed() {
        // Mirrors onBackClick, so the system back key also discards the login.
        super.onBackPressed();
        AppData.getInstance().logoutClearData();
        Preferences.removeKey("user");
        finish();

    }
}
