/*
 * Shows the user's profile tab and sends each row tap to a feature screen. The user cached in
 * AppData decides what is shown: initData fills avatar, name, logout label and QR code row from
 * it, or a logged-out placeholder when it is null. Taps go through onViewClicked, which checks
 * login before opening a screen; the expert row instead asks MemberInfoPresenter for fresh member
 * data, and the answer arrives in onQueryAppMemberInfo, where isIntent decides between navigating
 * and just redrawing. The presenter is created in onActivityCreated, which the fragment lifecycle
 * runs before onResume.
 */
package com.company.project.tabuser.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.callback.IQueryMemberInfoView;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.presenter.MemberInfoPresenter;
import com.company.project.tabuser.view.expert.view.ExpertActivity;
import com.company.project.tabuser.view.expert.view.NotCertifiedActivity;
import com.company.project.tabuser.view.follow.view.MyFollowActivity;
import com.company.project.tabuser.view.help.HelpActivity;
import com.company.project.tabuser.view.inform.view.InformActivity;
import com.company.project.tabuser.view.order.view.OrderActivity;
import com.company.project.tabuser.view.profit.view.ProfitActivity;
import com.company.project.tabuser.view.qrcode.view.QRCodeActivity;
import com.company.project.tabuser.view.safe.view.FeedbackAndSafeActivity;
import com.company.project.tabuser.view.userinfo.view.PersonalInfoActivity;
import com.company.project.tabuser.view.vip.view.VIPActivity;

/**
 * Describe:我的个人中心
 */
public class MyFragment extends MyBaseFragment  implements IQueryMemberInfoView{

    @Bind(R.id.ll_my_qr_code)
    LinearLayout tvMyQrCode;
    @Bind(R.id.icon_my_qrcode)
    ImageView iconMyQrcode;
    @Bind(R.id.ll_my_expert)
    LinearLayout tvMyExpert;
    @Bind(R.id.ll_my_estate)
    LinearLayout tvMyEstate;
    @Bind(R.id.ll_my_order)
    LinearLayout tvMyOrder;
    @Bind(R.id.ll_my_follow)
    LinearLayout tvMyFollow;
    @Bind(R.id.ll_my_vip)
    LinearLayout tvMyVip;
    @Bind(R.id.ll_my_feedback)
    LinearLayout tvMyFeedback;
    @Bind(R.id.srv_my_portrait)
    ImageView srvMyPortrait;
    @Bind(R.id.tv_my_name)
    TextView tvMyName;
    @Bind(R.id.logoutTv)
    TextView logoutTv;
    /**
     * Snapshot of AppData's user, re-read in initData and onResume; null means logged out.
     */
    private User user;
    //是否点击专家进行意图
    private boolean isIntent = false;
    /**
     * Created in onActivityCreated; every query path below needs it to be non-null.
     */
    private MemberInfoPresenter mMemberInfoPresenter;
    /**
     * Stays true until the first onResume that finds a logged-in user, so only that first refresh
     * asks the presenter for its dialog; clicks and activity results pass whatever the current
     * value is.
     */
    private boolean ShowDialog = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and kept in the base class field fragmentView.
        fragmentView = inflater.inflate(R.layout.fragment_tab_my,null);
        // Must run before initData, which writes to the bound views.
        ButterKnife.bind(this,fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("个人中心");
        // The presenter gets this fragment as its callback, so its results come back through
        // onQueryAppMemberInfo and startTo.
        mMemberInfoPresenter = new MemberInfoPresenter(mContext,this);
        initData();
    }

    //初始化数据
    private void initData() {
        user = AppData.getInstance().getUser();
        if (user!=null){
            if (!TextUtils.isEmpty(user.iconUrl)) {
                ImageManager.displayNetworkImgToCircle(user.iconUrl,srvMyPortrait);
            } else {
                srvMyPortrait.setImageResource(ImageManager.DEFAULT_HEAD_ICON_CIRCLE);
            }
            tvMyName.setText(user.userName);
            logoutTv.setVisibility(View.VISIBLE);
            if ("1".equals(user.isAnswer)){
                tvMyQrCode.setVisibility(View.VISIBLE);
            }else{
                tvMyQrCode.setVisibility(View.GONE);
            }
        }else{
            logoutTv.setVisibility(View.GONE);
            srvMyPortrait.setImageResource(ImageManager.DEFAULT_HEAD_ICON_CIRCLE);
            tvMyName.setText("点击登录");
            tvMyQrCode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        user = null;
        // After unbind the bound fields are null, so initData must not run again until
        // onCreateView rebinds them.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_my_qr_code, R.id.ll_my_expert, R.id.ll_my_estate, R.id.ll_my_order, R.id.ll_my_follow,
            R.id.ll_my_inform,R.id.ll_my_vip, R.id.ll_my_feedback, R.id.srv_my_portrait,
            R.id.tv_my_name,R.id.logoutTv,R.id.ll_my_help,R.id.testTv})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.srv_my_portrait://编辑资料
                if (userIsLogin(true)) {
                    intent = new Intent(mContext, PersonalInfoActivity.class);
                    // Request code 0 lets onActivityResult refresh member info when this screen
                    // returns data.
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.tv_my_name:
                if (userIsLogin(true)) {
                }
                break;
            case R.id.ll_my_qr_code://我的二维码
                if (userIsLogin(true)) {
                    QRCodeActivity.go(mContext);
                }
                break;
            case R.id.ll_my_expert://我的专家（需要判断是否有专家权限）
                if (userIsLogin(true)) {
                    // Marks the next presenter answer as a navigation request rather than a plain
                    // refresh.
                    isIntent=true;
                   mMemberInfoPresenter.queryMemberInfo(getUserId(),ShowDialog);
                }
                break;
            case R.id.ll_my_estate://我的财产
                if (userIsLogin(true)) {
                   ProfitActivity.go(mContext);
                }
                break;
            case R.id.ll_my_order://我的订单
                if (userIsLogin(true)) {
                    OrderActivity.go(mContext);
                }
                break;
            case R.id.ll_my_follow://我的关注
                if (userIsLogin(true)) {
                    MyFollowActivity.go(mContext);
                }
                break;
            case R.id.ll_my_inform://我的信息
                if (userIsLogin(true)) {
                    InformActivity.go(mContext);
                }
                break;
            case R.id.ll_my_vip://会员中心
                if (userIsLogin(true)) {
                    startActivity(new Intent(mContext,VIPActivity.class));
                }
                break;
            case R.id.ll_my_feedback://投诉建议
                if (userIsLogin(true)) {
                    intent = new Intent(mContext, FeedbackAndSafeActivity.class);
                    // Request code 1 shares its refresh path with the screens opened by startTo.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ll_my_help://帮助
                if (userIsLogin(true)) {
                    HelpActivity.go(mContext);
                }
                break;
            case R.id.logoutTv://退出登录
                // The callback runs only if the user confirms. The server call needs the user id,
                // so it comes before logout and is skipped when the id is empty; initData then
                // finds no user and shows the logged-out state.
                showSimpleDialog("您确定要退出登录？", new MyBaseFragment.IOKClick() {
                    @Override
                    public void onOkClick() {
                        if (!TextUtils.isEmpty(getUserId())){
                            RequestClient.appBindUmengToken(mContext, getUserId(), "");
                        }
                        logout();
                        initData();
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data skips the refresh. Both request codes re-query member info; unless
        // an expert request is pending, the answer reaches onQueryAppMemberInfo with isIntent
        // false and redraws the profile.
        if (data!=null){
            if (requestCode==0){//编辑资料回调
                mMemberInfoPresenter.queryMemberInfo(getUserId(),ShowDialog);
            }else if (requestCode==1){//退出登录回调
                mMemberInfoPresenter.queryMemberInfo(getUserId(),ShowDialog);
            }
        }
    }

    @Override
    public void startTo(Class c) {
        startActivityForResult(new Intent(getActivity(), c), 1);
    }

    @Override
    public void onQueryAppMemberInfo(User user) {
        if (isIntent){
            if ("0".equals(user.isAnswer)&&"0".equals(user.isFeature)){//未认证界面
                NotCertifiedActivity.go(mContext);
            }else{
                ExpertActivity.go(mContext);
            }
            isIntent = false;
        }else{
          initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        user = AppData.getInstance().getUser();
        if (user!=null){//登录过，则直接请求会员信息
            mMemberInfoPresenter.queryMemberInfo(getUserId(),ShowDialog);
            ShowDialog = false;
        }
    }
}
