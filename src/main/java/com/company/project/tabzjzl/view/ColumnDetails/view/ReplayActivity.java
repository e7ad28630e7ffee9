/*
 * Lets the user write a reply to one comment. The comment id is read from the intent. On confirm,
 * non-empty text is sent through the presenter together with the article id held by
 * CommentActivity and the user id. When the presenter reports success, the screen returns
 * RESULT_OK to its caller and closes.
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
import com.company.project.tabzjzl.view.ColumnDetails.callback.IArticleCommentReplyView;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.ArticleCommentReplyPresenter;

public class ReplayActivity extends MyBaseActivity implements IArticleCommentReplyView {

    @Bind(R.id.ab_back)
    TextView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_content)
    TextView mAbContent;
    @Bind(R.id.edit_report)
    EditText mEditReport;
    private ArticleCommentReplyPresenter mArticleCommentReplyPresenter;
    private String commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        ButterKnife.bind(this);
        mAbBack.setText("取消");
        mAbTitle.setText("回复");
        mAbContent.setText("确定");
        mArticleCommentReplyPresenter = new ArticleCommentReplyPresenter(mContext, this);
        // commentId must be numeric text, because the send step parses it with Integer.valueOf.
        commentId = getIntent().getStringExtra("commentId");
    }


    @OnClick({R.id.ab_back, R.id.ab_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
               finish();
                break;
            case R.id.ab_content:
                String content= mEditReport.getText().toString();
                // Only an empty box is rejected with a toast; text made only of spaces is still
                // sent.
                if(null!=content&&!"".equals(content)){
                    // The article id is read from a static on CommentActivity, so that screen must
                    // have set it before this one opened.
                    mArticleCommentReplyPresenter.commentReplySuccess(CommentActivity.culome_detail_id,getUserId_2(),content,Integer.valueOf(commentId));
                }else {
                    showToast("请输入回复内容");
                }
                break;
        }
    }

    @Override
    public void onLoadCommentReplySuccess() {
        // The result intent carries no extras; the caller learns of the reply only from the result
        // code.
        Intent intent = new Intent();
        intent.setClass(mContext, CommentActivity.class);
        // RESULT_OK tells the calling comment screen that a reply was posted.
        setResult(RESULT_OK, intent);
        finish();
    }
}
