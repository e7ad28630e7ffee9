/*
 * Shown to a user who has no certification yet. Two tabs choose between expert certification and
 * finance question certification. IS_TYPE remembers the chosen tab, initText highlights it, and
 * the certify button opens the application screen for that tab with 0 and an empty bean. The
 * activity closes itself when a result arrives with EXPERT_APPLY_RESULT, and ExpertActivity checks
 * for the same code.
 */
package com.company.project.tabuser.view.expert.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.view.expert.view.authentication.model.ExpertBean;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceInit;
import com.company.project.tabuser.view.expert.view.authentication.view.ExpertApplyActivity;
import com.company.project.tabuser.view.expert.view.authentication.view.FinanceApplyActivity;

public class NotCertifiedActivity extends MyBaseActivity {

    /**
     * Its starting value 0 matches the initText(1) call in initData, so the highlighted tab and
     * the button's target agree from the start.
     */
    private int IS_TYPE = 0;//是否是专家认证  0 是 1 不是（财税疑问认证）
    /**
     * This field is public, static and not final; ExpertActivity compares result codes against the
     * value held here, which is 1000.
     */
    public static int EXPERT_APPLY_RESULT = 1000;

    public static void go(Context context) {
        Intent intent = new Intent(context, NotCertifiedActivity.class);
        context.startActivity(intent);
    }

    @Bind(R.id.expert_not_certified_portrait)
    ImageView Portrait;
    @Bind(R.id.expert_not_certified_name)
    TextView Name;
    @Bind(R.id.tv_not_certified_expert)
    TextView tvExpert;
    @Bind(R.id.view_not_certified_expert_indicate)
    View viewExpertIndicate;
    @Bind(R.id.tv_not_certified_finance)
    TextView tvFinance;
    @Bind(R.id.view_not_certified_finance_indicate)
    View viewFinanceIndicate;
    @Bind(R.id.tv_expert_not_certified_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_not_certified);
        setTitle("专家服务");
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The expert tab is highlighted before any user data is read. tvContent keeps the layout's
        // text until a tab is clicked.
        initText(1);
        if (AppData.getInstance().getUser() != null) {
            ImageManager.displayNetworkImgToCircle(AppData.getInstance().getUser().iconUrl, Portrait);
            Name.setText(AppData.getInstance().getUserName());
        }
    }

    @OnClick({R.id.tv_not_certified_expert, R.id.tv_not_certified_finance, R.id.bt_not_certified_certified})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_not_certified_certified:
                // With IS_TYPE 0 the expert application opens; any other value opens the finance
                // application. Both get 0 and a newly constructed bean.
                if (IS_TYPE == 0)
                    ExpertApplyActivity.go(mContext, 0, new ExpertBean());
                else
                    FinanceApplyActivity.go(mContext, 0, new FinanceInit());
                break;

            case R.id.tv_not_certified_expert:
                // The message, IS_TYPE and highlight change together, so the text, the state and
                // the button's target always refer to the same tab.
                tvContent.setText("您好，目前您还未进行专家认证，无法查看专家服务内容");
                IS_TYPE = 0;
                initText(1);
                break;

            case R.id.tv_not_certified_finance:
                tvContent.setText("您好，目前您还未进行财税答疑认证，无法查看财税答疑服务内容");
                IS_TYPE = 1;
                initText(2);
                break;
        }
    }

    /**
     * With indx 1 the expert tab turns font_red and shows its indicator while the finance tab uses
     * font_color. Any other value, such as 2, reverses this. INVISIBLE rather than GONE keeps the
     * hidden indicator's space, so the tabs do not shift.
     */
    private void initText(int indx) {
        tvExpert.setTextColor(indx == 1 ? getResources().getColor(R.color.font_red) : getResources().getColor(R.color.font_color));
        tvFinance.setTextColor(indx == 1 ? getResources().getColor(R.color.font_color) : getResources().getColor(R.color.font_red));
        viewExpertIndicate.setVisibility(indx == 1 ? View.VISIBLE : View.INVISIBLE);
        viewFinanceIndicate.setVisibility(indx == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any returned result of 1000 closes this screen.
        if (resultCode == EXPERT_APPLY_RESULT)
            finish();
    }
}
