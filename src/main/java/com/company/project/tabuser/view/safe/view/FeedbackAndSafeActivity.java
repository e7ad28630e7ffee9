/*
 * Shows the account security screen: a masked phone number, WeChat and QQ binding state, a
 * password entry, a feedback entry and a menu with a recharge help item. The current User from
 * AppData supplies the phone, the binding flags and the password at creation, and the phone again
 * on each resume. A tap on the WeChat or QQ row either starts a third-party login and binds the
 * account through UnbindOtherPresenter, or opens a popup to unbind it. The presenter answers
 * through the IUnbindView callbacks, which update the label, return RESULT_OK and finish.
 * selectType carries the pending action from the tap to its callback.
 */
package com.company.project.tabuser.view.safe.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.view.popup.MyPopupWindow;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.view.feedback.view.FeedbackActivity;
import com.company.project.tabuser.view.safe.callback.IUnbindView;
import com.company.project.tabuser.view.safe.presenter.UnbindOtherPresenter;
import com.company.project.tabzjzl.view.popwindow.UnbindThirdPopupWindow;
import com.brabeno.basetools.utils.StringUtils;

/**
 * 反馈与安全
 */
public class FeedbackAndSafeActivity extends MyBaseActivity implements IUnbindView, View.OnClickListener {

    @Bind(R.id.ab_pic)
    ImageView mAbPic;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.bind_winxin)
    TextView mBindWeixin;
    @Bind(R.id.bind_qq)
    TextView mBindQq;
    @Bind(R.id.feedback_relative)
    RelativeLayout mFeedbackRelative;
    @Bind(R.id.user_phone)
    TextView mUserPhone;
    @Bind(R.id.phone_relative)
    RelativeLayout mPhoneRelative;
    @Bind(R.id.weinxin_relative)
    RelativeLayout mWeinxinRelative;
    @Bind(R.id.qq_relative)
    RelativeLayout mQqRelative;
    @Bind(R.id.linear_right)
    LinearLayout mlinearRight;
    private UnbindOtherPresenter mUnbindOtherPresenter;
    /**
     * Kept as a field so that both the unbind success callback and the popup's cancel button can
     * dismiss it.
     */
    private UnbindThirdPopupWindow unBindPopup;
    /**
     * Pending action code read by the success callbacks: 1 binds QQ, 2 binds WeChat, 3 unbinds QQ
     * and 4 unbinds WeChat.
     */
    private int selectType;
    @Bind(R.id.tvPassword)
    TextView tvPassword;
    /**
     * Starts true and becomes false in onCreate only when the user has no password. A RESULT_OK
     * from SetPasswordActivity sets it back to true. The value decides which screen the password
     * row opens.
     */
    private boolean hasPassword = true;//已经设置过密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_safe);
        ButterKnife.bind(this);
        mAbTitle.setText("反馈与安全");
        mAbPic.setVisibility(View.INVISIBLE);
        mUnbindOtherPresenter = new UnbindOtherPresenter(mContext, this);
        String oldPhone = AppData.getInstance().getUser().phone;
        if (oldPhone != null) {
            // Zero-based indexes 3 to 6 become four asterisks, so 13812345678 shows as
            // 138****5678. For a string of 3 to 7 characters, everything from index 3 on is
            // replaced.
            oldPhone = new StringBuffer(oldPhone).replace(3, 7, "****").toString();
            mUserPhone.setText(oldPhone + "");
        }
        User user = AppData.getInstance().getUser();
        int isWeixin = user.wechatFlag;
        int isQQ = user.QQFlag;
        // Each flag is compared with 1; any other value shows an empty label.
        isBindThird(isWeixin, isQQ);

        // An empty stored password relabels the row as "set password" and routes its tap to
        // SetPasswordActivity.
        if (StringUtils.isEmpty(user.password)) {
            tvPassword.setText("设置密码");
            hasPassword = false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading the phone again here shows a number changed on the change-phone screens once the
        // user comes back, which onCreate alone would miss.
        String newPhone = AppData.getInstance().getUser().phone;
        if (newPhone != null) {
            newPhone = new StringBuffer(newPhone).replace(3, 7, "****").toString();
            mUserPhone.setText(newPhone + "");
        }
    }

    private void isBindThird(int isWeixin, int isQQ) {
        //微信或者QQ绑定状态
        if (1 == isWeixin) {
            mBindWeixin.setText("已绑定");
        } else {
            mBindWeixin.setText("");
        }

        if (1 == isQQ) {
            mBindQq.setText("已绑定");
        } else {
            mBindQq.setText("");
        }
    }

    @OnClick({R.id.linear_right, R.id.phone_relative, R.id.weinxin_relative, R.id.qq_relative, R.id.feedback_relative, R.id.rlPassword})
    @Override
    public void onClick(View view) {
        final User user = AppData.getInstance().getUser();
        switch (view.getId()) {
            case R.id.linear_right:
                // The popup has one item, so a tap on any item opens the recharge help screen with
                // the user id and closes the popup.
                final MyPopupWindow popup = new MyPopupWindow(mContext, 320);
                popup.addItem("冲值帮助");
                popup.showAsDropDown(mlinearRight);//设置popupwindow依靠的view
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        RechargeHelperActivity.go(mContext, getUserId_2());
                        popup.dismiss();
                    }
                });

                break;
            case R.id.phone_relative:
                startActivity(new Intent(mContext, UpdataPhoneActivity.class));
                break;
            case R.id.rlPassword:
                if (hasPassword) {//有设置过密码
                    startTo(ModifyPasswordActivity.class);
                } else {
                    // onActivityResult matches request code 101 to switch the row to
                    // modify-password.
                    startActivityForResult(new Intent(mContext, SetPasswordActivity.class), 101);
                }
                break;
            case R.id.weinxin_relative:
                if (user.wechatFlag == 0) {//微信未绑定
                    // Binding is refused while the other account type is bound, so this screen
                    // binds at most one of the two.
                    if (1 == user.QQFlag) {//QQ已经绑定
                        showToast("QQ已绑定成功");
                        return;
                    }
                    // selectType is set before the login starts because the bind result arrives
                    // later, in onBindOtherLoginSuccess.
                    selectType = 2;
                    toLogin(2);
                } else {//微信已绑定
                    // A tap on an already bound row opens the unbind popup instead of a login.
                    showPopup();
                }
                break;
            case R.id.qq_relative:
                if (user.QQFlag == 0) {//QQ未绑定
                    if (1 == user.wechatFlag) {//微信已经绑定
                        showToast("微信已绑定成功");
                        return;
                    }
                    selectType = 1;
                    toLogin(1);
                } else {
                    showPopup();
                }
                break;
            case R.id.feedback_relative:
                FeedbackActivity.go(mContext, getUserId_2());
                break;
        }
    }

    private void toLogin(final int type) {
        ShareUtils.toLoginThird(mContext, type, new ShareUtils.LoginCallBack() {
            @Override
            public void onGetData(String openId, String name, String iconUrl) {
                // The numeric type goes to the presenter as a string (2 becomes "2"), together
                // with the third-party openId and the current user id.
                mUnbindOtherPresenter.bindOtherLogin(openId, type + "", getUserId_2());
            }
        });
    }

    private void showPopup() {
        unBindPopup = new UnbindThirdPopupWindow(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                User user = AppData.getInstance().getUser();
                switch (v.getId()) {
                    case R.id.unbind:
                        // The flags decide which account is unbound, not the row that was tapped.
                        // WeChat is checked first and sent as type 2; QQ is sent as type 1.
                        if (1 == user.wechatFlag) {
                            selectType = 4;
                            mUnbindOtherPresenter.unbindOther(getUserId_2(), 2);
                        } else if (1 == user.QQFlag) {
                            selectType = 3;
                            mUnbindOtherPresenter.unbindOther(getUserId_2(), 1);
                        }
                        break;
                    case R.id.cancle:
                        unBindPopup.dismiss();
                        break;
                }
            }
        });
        // The popup is anchored to the screen's root view at bottom centre, with no offset.
        unBindPopup.showAtLocation((View) findViewById(R.id.feedback_safe), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * type类型：1qq登录:2微信
     */
    @Override
    public void onBindOtherLoginSuccess() {
        // Only selectType 1 or 2 changes a label. The activity then returns RESULT_OK to its
        // caller and finishes.
        if (1 == selectType) {
            mBindQq.setText("已绑定");
        } else if (2 == selectType) {
            mBindWeixin.setText("已绑定");
        }
        showToast("绑定成功");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onUnbindOtherLoginSuccess() {
        if (3 == selectType) {
            mBindQq.setText("");
        } else if (4 == selectType) {
            mBindWeixin.setText("");
        }
        // unBindPopup is always set when this runs, because unbinding is only started from inside
        // that popup.
        unBindPopup.dismiss();
        showToast("解绑成功");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match. A cancelled password setup leaves
        // hasPassword false and the row still set to create a password.
        if (resultCode == RESULT_OK && requestCode == 101) {//设置密码完成
            hasPassword = true;
            tvPassword.setText("修改密码");
        }
    }
}
