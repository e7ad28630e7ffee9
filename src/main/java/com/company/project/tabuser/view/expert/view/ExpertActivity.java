/*
 * Shows the service page for a certified expert: the user's name and round portrait, plus rows for
 * articles, answers, fans and authentication. The user's flags decide which rows are shown.
 * onCreate sets the layout, binds the fields and then calls initData, which reads the current user
 * from AppData. onViewClicked opens the screen that matches the clicked row. onActivityResult may
 * open the answer screen, and it closes this page when a result carries
 * NotCertifiedActivity.EXPERT_APPLY_RESULT.
 */
package com.company.project.tabuser.view.expert.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.view.expert.view.answer.view.MyAnswerActivity;
import com.company.project.tabuser.view.expert.view.article.view.ArticleActivity;
import com.company.project.tabuser.view.expert.view.authentication.view.AuthenticationActivity;
import com.company.project.tabuser.view.expert.view.fans.view.FansActivity;

public class ExpertActivity extends MyBaseActivity {

    @Bind(R.id.expert_certified_portrait)
    ImageView Portrait;
    @Bind(R.id.expert_certified_name)
    TextView Name;
    @Bind(R.id.view_expert_certified_article)
    View viewArticle;
    @Bind(R.id.ll_expert_certified_article)
    LinearLayout llArticle;
    @Bind(R.id.view_answer)
    View viewAnswer;
    @Bind(R.id.ll_expert_certified_answer)
    LinearLayout llAnswer;
    @Bind(R.id.view_fans)
    View viewFans;
    @Bind(R.id.ll_expert_certified_fans)
    LinearLayout llFans;

    /**
     * Starts the page with an intent that carries no extras, so all content comes from AppData in
     * initData.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, ExpertActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because binding looks the views up
        // in the content view and fails on any view it cannot find.
        setContentView(R.layout.activity_expert);
        setTitle("专家服务");
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // With no user, nothing is changed, so the name, portrait and row visibility stay as the
        // layout defines them.
        if (AppData.getInstance().getUser() != null) {
            Name.setText(AppData.getInstance().getUserName());
            ImageManager.displayNetworkImgToCircle(AppData.getInstance().getUser().iconUrl, Portrait);

            // Only the exact string "1" shows the article row and its companion view. Any other
            // value, such as "0", sets both to GONE so they take up no space.
            if (AppData.getInstance().getUser().isFeature.equals("1")) {
                viewArticle.setVisibility(View.VISIBLE);
                llArticle.setVisibility(View.VISIBLE);
            } else {
                viewArticle.setVisibility(View.GONE);
                llArticle.setVisibility(View.GONE);
            }
            // isAnswer controls four views together: "1" shows the answer and fans rows with their
            // companion views, and any other value hides all four.
            if (AppData.getInstance().getUser().isAnswer.equals("1")) {
                llAnswer.setVisibility(View.VISIBLE);
                llFans.setVisibility(View.VISIBLE);
                viewAnswer.setVisibility(View.VISIBLE);
                viewFans.setVisibility(View.VISIBLE);
            } else {
                llAnswer.setVisibility(View.GONE);
                llFans.setVisibility(View.GONE);
                viewAnswer.setVisibility(View.GONE);
                viewFans.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.ll_expert_certified_authentication, R.id.ll_expert_certified_article, R.id.ll_expert_certified_answer, R.id.ll_expert_certified_fans})
    public void onViewClicked(View view) {
        // mContext comes from the base class, and each case passes it to the target screen's
        // static go. The authentication row is reachable here only through the listener the binder
        // attaches, because it has no field.
        switch (view.getId()) {
            case R.id.ll_expert_certified_authentication:
                AuthenticationActivity.go(mContext);
                break;
            case R.id.ll_expert_certified_article:
                ArticleActivity.go(mContext);
                break;
            case R.id.ll_expert_certified_answer:
                MyAnswerActivity.go(mContext);
                break;
            case R.id.ll_expert_certified_fans:
                FansActivity.go(mContext);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request code and result code must be 100 before the answer screen is opened.
        if (requestCode == 100) {
            if (resultCode == 100) {
                MyAnswerActivity.go(mContext);
            }
        }
        // This check ignores requestCode, so a result of 1000 from any screen started for a result
        // closes this page.
        if (resultCode == NotCertifiedActivity.EXPERT_APPLY_RESULT)
            finish();
    }


}
