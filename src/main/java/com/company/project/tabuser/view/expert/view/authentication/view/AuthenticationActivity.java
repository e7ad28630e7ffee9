/*
 * Runs the certification screen with two tabs: tab 0 for expert certification, backed by
 * ExpertFragment and the status isFeature, and tab 1 for finance, backed by FinanceFragment and
 * isAnswer. onCreate binds views, initView adds the expert fragment, and initData reads the
 * current user and renders tab 0. Tab clicks call showTab, which swaps fragments and tab styling,
 * and showContent, which sets prompts and buttons from that tab's status. Rejection reasons are
 * fetched on demand by selectAuditDenyRemark and cached in ExpertRemark and FinanceRemark.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.expert.view.NotCertifiedActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的认证
 */

public class AuthenticationActivity extends MyBaseActivity {

    /**
     * These fields are filled by the generated binder when ButterKnife.bind runs in onCreate, and
     * cleared by its unbind.
     */
    @Bind(R.id.view_expert_authentication_expert_indicate)
    View ExpertIndicate;
    @Bind(R.id.tv_expert_authentication_expert)
    TextView tvExpert;
    @Bind(R.id.view_expert_authentication_finance_indicate)
    View FinanceIndicate;
    @Bind(R.id.tv_expert_authentication_finance)
    TextView tvFinance;
    @Bind(R.id.ab_right)
    TextView abRight;
    @Bind(R.id.tv_expert_authentication_content)
    TextView tvContent;//未认证文字
    @Bind(R.id.expert_not_certified_portrait)
    ImageView Portrait;
    @Bind(R.id.expert_not_certified_name)
    TextView Name;
    @Bind(R.id.ll_expert_not_authentication_prompt)
    LinearLayout llExpertNotAuthenticationPrompt;
    @Bind(R.id.tv_expert_not_certified_content)
    TextView tvExpertNotCertifiedContent;
    @Bind(R.id.bt_not_certified_certified)
    Button btCertified;
    @Bind(R.id.fl_expert_authentication_finance)
    LinearLayout flFinance;
    @Bind(R.id.ft_expert_authentication_content)
    FrameLayout ftExpertAuthenticationContent;//专家认证信息
    @Bind(R.id.ll_expert_authentication_prompt)
    LinearLayout llExpertAuthenticationPrompt;
    @Bind(R.id.ll_expert_not_authentication)
    LinearLayout llNotAuthentication;//温馨提示框
    @Bind(R.id.tv_remark)
    TextView tvRemark;//拒绝原因


    private ExpertFragment expertFragment;
    private FinanceFragment financeFragment;
    /**
     * Index order matters: position 0 is the expert fragment and 1 the finance fragment, matching
     * the tab numbers used by showTab, show and showContent.
     */
    List<Fragment> fragments = new ArrayList<>();//所有fragment
    private int IS_TYPE = 0;//判断当前是点击财务认证还是专家认证0--专家1---财务
    /**
     * Index of the fragment last shown by show; showTab pauses this fragment before switching to
     * the next.
     */
    private int currentTab;
    private int isAnswer, isFeature;//认证状态 0--未申请/1--已通过/2--审核中/其他--未通过
    /**
     * Cached rejection reasons. They stay null until selectAuditDenyRemark stores a response, and
     * a remark that is still empty triggers a new request on the next showContent.
     */
    private String ExpertRemark,FinanceRemark;

    /**
     * Started for a result so this screen can report back to the caller through setResult.
     */
    public static void go(Activity context) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Tab currently selected. It starts at 0, which is also the tab initView adds, so the first
     * showTab(0) returns at once.
     */
    private int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_authentication);
        // Binding must come before initView and initData, which both read the bound views.
        ButterKnife.bind(this);
        setTitle("我的认证");
        initView();
        initData();
    }

    private void initData() {
        ImageManager.displayNetworkImgToCircle(AppData.getInstance().getUser().iconUrl, Portrait);
        Name.setText(AppData.getInstance().getUser().userName);
        // The stored user's status values become the ints that showContent compares against 0, 1
        // and 2.
        isAnswer = Integer.valueOf(AppData.getInstance().getUser().isAnswer);
        isFeature = Integer.valueOf(AppData.getInstance().getUser().isFeature);
        // IS_TYPE is still 0 here, so this renders the expert tab.
        showTab(IS_TYPE);
        showContent(IS_TYPE);
    }

    private void initView() {
        abRight.setText("编辑");
        financeFragment = new FinanceFragment();
        expertFragment = new ExpertFragment();
        fragments.add(expertFragment);
        fragments.add(financeFragment);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();//开启事物 那么当我们获得一个FragmentTransaction对象后就可以添加一个Fragment了
        // Only the expert fragment is added now; showTab adds the finance fragment the first time
        // tab 1 is chosen.
        ft.add(R.id.ft_expert_authentication_content, fragments.get(0));
        ft.commit();//提交修改
    }

    @OnClick({R.id.tv_expert_answer_explain, R.id.tv_expert_authentication_expert, R.id.tv_expert_authentication_finance, R.id.bt_not_certified_certified, R.id.ab_right, R.id.ll_expert_authentication_prompt, R.id.bt_expert_answer_authentication, R.id.ft_expert_authentication_content})
    public void onViewClicked(View view) {
        // Every bound click arrives here. The tab cases update IS_TYPE after rendering, and the
        // other actions read IS_TYPE to pick the expert or finance flow.
        switch (view.getId()) {
            case R.id.tv_expert_authentication_expert:
                showTab(0);
                showContent(0);
                IS_TYPE = 0;
                break;
            case R.id.tv_expert_authentication_finance:
                showTab(1);
                showContent(1);
                IS_TYPE = 1;
                break;
            case R.id.bt_not_certified_certified://我要认证  重新认证
                // Certify and re-certify pass 0 and the edit action passes 1; both hand over the
                // data currently held by that tab's fragment.
                if (IS_TYPE == 1) {
                    FinanceApplyActivity.go(mContext, 0, financeFragment.data);
                } else {
                    ExpertApplyActivity.go(mContext, 0, expertFragment.datas);
                }
                break;
            case R.id.ab_right://认证编辑--修改
                if (IS_TYPE == 1) {
                    FinanceApplyActivity.go(mContext, 1, financeFragment.data);
                } else {
                    ExpertApplyActivity.go(mContext, 1, expertFragment.datas);
                }
                break;
            case R.id.tv_expert_answer_explain://说明
                ExplainActivity.go(mContext);
                break;
            case R.id.bt_expert_answer_authentication://我的认证--专家--认证
                // Closes this screen with result code 100 instead of opening another screen from
                // here.
                setResult(100);
                finish();
                break;

        }


    }

    //展开指定tab
    private void showContent(int idx) {
        // Tab 0 is driven by isFeature and tab 1 by isAnswer. Each branch sets only some views,
        // and the rest keep whatever the previous call left; the finance review box and the
        // rejection reason are reset on every branch that could show the other tab's.
        if (idx == 0) {
            if (isFeature == 0) {
                abRight.setVisibility(View.GONE);
                llExpertAuthenticationPrompt.setVisibility(View.GONE);
                llExpertNotAuthenticationPrompt.setVisibility(View.VISIBLE);
                llNotAuthentication.setVisibility(View.VISIBLE);
                flFinance.setVisibility(View.GONE);
                tvExpertNotCertifiedContent.setText("您好，目前您还未进行专家认证，无法查看专家服务内容");
                ftExpertAuthenticationContent.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
                btCertified.setText("我要认证");
            } else if (isFeature == 2) {
                flFinance.setVisibility(View.GONE);
                abRight.setVisibility(View.GONE);
                llExpertAuthenticationPrompt.setVisibility(View.VISIBLE);
                tvContent.setText("您好，目前您还未通过专家认证，无法查看您的认证资料");
                llExpertNotAuthenticationPrompt.setVisibility(View.GONE);
                ftExpertAuthenticationContent.setVisibility(View.GONE);
            } else if (isFeature == 1) {
                flFinance.setVisibility(View.GONE);
                abRight.setVisibility(View.VISIBLE);
                llExpertAuthenticationPrompt.setVisibility(View.GONE);
                llExpertNotAuthenticationPrompt.setVisibility(View.GONE);
                ftExpertAuthenticationContent.setVisibility(View.VISIBLE);
            } else {
                flFinance.setVisibility(View.GONE);
                abRight.setVisibility(View.GONE);
                llExpertAuthenticationPrompt.setVisibility(View.GONE);
                llExpertNotAuthenticationPrompt.setVisibility(View.VISIBLE);
                tvExpertNotCertifiedContent.setText("您好，您提交的专栏信息未通过审核，无法查看专家服务内容");
                ftExpertAuthenticationContent.setVisibility(View.GONE);
                btCertified.setText("重新认证");
                llNotAuthentication.setVisibility(View.VISIBLE);
                // A cached non-empty reason is shown at once; a null or empty one goes to the
                // request below.
                if(!TextUtils.isEmpty(ExpertRemark) &&!"".equals(ExpertRemark)){
                    tvRemark.setText("原因："+ExpertRemark);
                    tvRemark.setVisibility(View.VISIBLE);
                }else{
                    // Type 1 asks for the expert rejection reason. tvRemark is hidden until the
                    // response arrives, so the other tab's reason does not show here.
                    tvRemark.setVisibility(View.GONE);
                    selectAuditDenyRemark(1);
                }

            }

        }

        // Uses the same four status cases as tab 0, but driven by isAnswer, with type 2 for the
        // reason request.
        if (idx == 1) {
            if (isAnswer == 0) {
                flFinance.setVisibility(View.GONE);
                abRight.setVisibility(View.GONE);
                llNotAuthentication.setVisibility(View.VISIBLE);
                llExpertAuthenticationPrompt.setVisibility(View.GONE);
                llExpertNotAuthenticationPrompt.setVisibility(View.VISIBLE);
                tvExpertNotCertifiedContent.setText("您好，目前您还未进行财税答疑认证，无法查看财税答疑服务内容");
                ftExpertAuthenticationContent.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
                btCertified.setText("我要认证");
            } else if (isAnswer == 2) {
                flFinance.setVisibility(View.VISIBLE);
                abRight.setVisibility(View.GONE);
                llExpertAuthenticationPrompt.setVisibility(View.GONE);
                llNotAuthentication.setVisibility(View.GONE);
                llExpertNotAuthenticationPrompt.setVisibility(View.VISIBLE);
                ftExpertAuthenticationContent.setVisibility(View.GONE);
                flFinance.setVisibility(View.VISIBLE);
            } else if (isAnswer == 1) {
                abRight.setVisibility(View.VISIBLE);
                llExpertAuthenticationPrompt.setVisibility(View.GONE);
                llExpertNotAuthenticationPrompt.setVisibility(View.GONE);
                ftExpertAuthenticationContent.setVisibility(View.VISIBLE);
            } else {
                flFinance.setVisibility(View.GONE);
                abRight.setVisibility(View.GONE);
                llExpertAuthenticationPrompt.setVisibility(View.GONE);
                llExpertNotAuthenticationPrompt.setVisibility(View.VISIBLE);
                ftExpertAuthenticationContent.setVisibility(View.GONE);
                btCertified.setText("重新认证");
                llNotAuthentication.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(FinanceRemark) &&!"".equals(FinanceRemark)){
                    tvRemark.setText("原因："+FinanceRemark);
                    tvRemark.setVisibility(View.VISIBLE);
                }else{
                    tvRemark.setVisibility(View.GONE);
                    selectAuditDenyRemark(2);
                }

            }
        }
    }


    //展开指定tab
    private void showTab(int idx) {
        // Reselecting the current tab does nothing. Because currentIndex starts at 0, the initial
        // showTab(0) from initData also returns here, and show is not called for it.
        if (currentIndex == idx) {
            return;
        }
        int count = fragments != null ? fragments.size() : 0;
        currentIndex = idx;
        // Only the loop pass whose index equals idx does any work; an idx outside the list changes
        // currentIndex and nothing else.
        for (int i = 0; i < count; i++) {
            if (currentIndex == i) {
                Fragment f = fragments.get(i);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();//开启事物 那么当我们获得一个FragmentTransaction对象后就可以添加一个Fragment了
                // The previously shown fragment gets onPause, and the new one gets onResume if it
                // is already added. A fragment not yet added is instead added to the content
                // container in this transaction.
                fragments.get(currentTab).onPause();
                if (f.isAdded()) {
                    f.onResume();
                } else {
                    ft.add(R.id.ft_expert_authentication_content, f);
                }
                // show commits its own show and hide transactions, and this add transaction is
                // committed after them.
                show(i);
                ft.commit();//提交修改
            }
        }
    }

    /**
     * 展开
     *
     * @param idx 第几页
     */
    private void show(int idx) {
        // Example: idx 1 hides the expert indicator and shows the finance one, colouring the
        // finance label red and the expert label in the normal font colour.
        ExpertIndicate.setVisibility(idx == 0 ? View.VISIBLE : View.INVISIBLE);
        FinanceIndicate.setVisibility(idx == 0 ? View.INVISIBLE : View.VISIBLE);
        tvExpert.setTextColor(idx == 1 ? getResources().getColor(R.color.font_color) : getResources().getColor(R.color.font_red));
        tvFinance.setTextColor(idx == 1 ? getResources().getColor(R.color.font_red) : getResources().getColor(R.color.font_color));
        // Uses one transaction per fragment: the fragment at idx is shown and every other one is
        // hidden, and currentTab ends as idx.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();//开启事物 那么当我们获得一个FragmentTransaction对象后就可以添加一个Fragment了
            if (idx == i) {
                ft.show(f);
            } else {
                ft.hide(f);
            }
            currentTab = idx;
            ft.commit();//提交修改
        }
    }

    /**
     * A child screen returning NotCertifiedActivity.EXPERT_APPLY_RESULT, under any request code,
     * makes this screen pass the same result up and close.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == NotCertifiedActivity.EXPERT_APPLY_RESULT) {
            setResult(NotCertifiedActivity.EXPERT_APPLY_RESULT);
            finish();
        }
    }

    /**
     * Type 1 requests the expert rejection reason and any other type the finance one, for the user
     * from getUserId_2. The reason is cached either way, but shown only if its tab is still
     * current when the response arrives. For example, switching to tab 1 before a type 1 reply
     * leaves tvRemark untouched, and the cached reason appears on the next visit to tab 0. A
     * failed response caches nothing, so the next visit asks again.
     */
    private void selectAuditDenyRemark(final int type){
        RequestClient.selectAuditDenyRemark(mContext, this.getUserId_2(), type, new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if(JSONParseUtils.isSuccessRequest(mContext,jsonObject)){
                    if(type==1){
                        ExpertRemark=JSONParseUtils.getString(jsonObject,"remark");
                        if (currentIndex == 0) {
                            tvRemark.setText("原因:"+ExpertRemark);
                            tvRemark.setVisibility(View.VISIBLE);
                        }
                    }else{
                        FinanceRemark=JSONParseUtils.getString(jsonObject,"remark");
                        if (currentIndex == 1) {
                            tvRemark.setText("原因:"+FinanceRemark);
                            tvRemark.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

}
