/*
 * Lets the user write a comment on the article whose id arrives in the articleId intent extra and
 * submits it through CszxAddPlPresenter. onPlSuccess shows a toast and closes the screen. Without
 * the extra the screen closes at once.
 */
package com.company.project.tabcsdy.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabcsdy.callback.ICszxAddPlView;
import com.company.project.tabcsdy.presenter.CszxAddPlPresenter;
import com.brabeno.basetools.utils.StringUtils;

/**
 * 添加评论
 */
public class CszxAddPlActivity extends MyBaseActivity implements ICszxAddPlView {
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_sub)
    TextView tvSub;
    @Bind(R.id.et_content)
    EditText etContent;
    private CszxAddPlPresenter presenter;
    private int articleId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cszx_add_pl);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        presenter = new CszxAddPlPresenter(mContext);
        presenter.setView(this);
        articleId = getIntent().getIntExtra("articleId",-1);
        // finish only schedules closing, so onCreate still returns normally after it.
        if(articleId==-1)finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onTvCancelClicked() {
        finish();
    }

    @OnClick(R.id.tv_sub)
    public void onTvSubClicked() {
        String content = etContent.getText().toString();
        // Empty input shows a prompt and sends nothing. Otherwise the user id held by AppData is
        // parsed into an int for the request.
        if(StringUtils.isEmpty(content)){
            showToast("请输入评论内容");
        }else{
            int userId = Integer.valueOf(AppData.getInstance().getUserId());
            presenter.reportArticleComment(userId,articleId,content);
        }
    }

    @Override
    public void onPlSuccess() {
        showToast("评论成功");
        finish();
    }
}
