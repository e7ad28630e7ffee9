/*
 * Screen for changing the password when the old one is known. Save validates the three fields and
 * then calls ModifyPasswordPresenter.updateAppMemberPassword with the user id from the base
 * activity. The presenter reports back through onSuccess, which shows a toast and closes the
 * screen. The forget link hands off to ForgetPasswordActivity.
 */
package com.company.project.tabuser.view.safe.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.safe.callback.IModifyPasswordView;
import com.company.project.tabuser.view.safe.presenter.ModifyPasswordPresenter;
import com.brabeno.basetools.utils.StringUtils;

/*******************************************************************************
 * Description: 修改密码
 *******************************************************************************/
public class ModifyPasswordActivity extends MyBaseActivity implements IModifyPasswordView {


    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.etPassOld)
    EditText etPassOld;
    @Bind(R.id.etPass)
    EditText etPass;
    @Bind(R.id.etPassConfirm)
    EditText etPassConfirm;
    private ModifyPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Must come before initData, because initData sets text on abTitle.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        abTitle.setText("修改密码");
        presenter = new ModifyPasswordPresenter(mContext, this);
    }

    @OnClick({R.id.tvForget, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSave:
                updateAppMemberPassword();
                break;
            case R.id.tvForget:
                // Finishing right after starting the forget screen removes this screen from the
                // back stack, so pressing back there does not return here.
                startTo(ForgetPasswordActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Checks stop at the first failure: empty old password, empty new password, empty confirm,
     * then a mismatch. For example, old "a", new "b", confirm "c" passes the emptiness checks and
     * gets the mismatch toast.
     */
    private void updateAppMemberPassword() {
        String oldPass = etPassOld.getText().toString();
        String pwdNew = etPass.getText().toString();
        String pwdConfirm = etPassConfirm.getText().toString();
        if (StringUtils.isEmpty(oldPass)) {
            showToast("请输入原密码");
        } else if (StringUtils.isEmpty(pwdNew)) {
            showToast("请输入密码");
        } else if (StringUtils.isEmpty(pwdConfirm)) {
            showToast("请输入确认密码");
        } else if (!pwdNew.equals(pwdConfirm)) {
            showToast("两次输入的密码不一致");
        } else {
            // 修改密码
            presenter.updateAppMemberPassword(getUserId_2(),
                    oldPass,
                    pwdNew);
        }
    }

    /**
     * Presenter callback after a successful change; it shows a toast and closes the screen without
     * setting a result.
     */
    @Override
    public void onSuccess() {
        showToast("修改成功");
        finish();
    }
}
