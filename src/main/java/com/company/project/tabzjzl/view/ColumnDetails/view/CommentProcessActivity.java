/*
 * Lets the user type a comment for one article and post it through ColumnCommentPresenter.
 * onCreate binds the views, creates the presenter and reads the article id. The submit view sends
 * the text, and the presenter's success callback returns RESULT_OK with an intent to the caller
 * and closes the screen.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IColumnCommentView;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.ColumnCommentPresenter;

public class CommentProcessActivity extends MyBaseActivity implements IColumnCommentView {

    @Bind(R.id.ab_back)
    TextView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_content)
    TextView mAbContent;
    @Bind(R.id.edit)
    EditText mEdit;

    private int articleId;
    private ColumnCommentPresenter mColumnCommentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_process);
        ButterKnife.bind(this);
        mAbTitle.setText("评论");
        mColumnCommentPresenter = new ColumnCommentPresenter(mContext, this);
        // Falls back to 0 when the caller passed no articleId.
        articleId = getIntent().getIntExtra("articleId", 0);
    }

    @OnClick({R.id.ab_back, R.id.ab_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.ab_content:
                String temp = mEdit.getText().toString();
                // Only an empty string is rejected; text made up only of spaces is still posted.
                if (temp == null || "".equals(temp)) {
                    showToast("请输入评论内容");
                } else {
                    loadData(articleId, getUserId_2(), temp);
                }
                break;
        }
    }

    private void loadData(int articleId, String memberId, String content) {
        mColumnCommentPresenter.commentSuccess(articleId, memberId, content);
    }

    @Override
    public void onLoadCommentSuccess() {
        //需要刷新评论列表
        Intent intent = new Intent();
        intent.setClass(mContext, CommentActivity.class);
        // The non-null intent matters: CommentActivity reloads its first page only when the
        // returned data is not null and the request code is 0.
        setResult(RESULT_OK, intent);
        finish();
    }
}
