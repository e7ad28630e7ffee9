/*
 * Shows a paged, pull-to-refresh list of comments for one column detail and opens a composer for
 * writing a new comment. go starts the screen with two ids. onCreate binds the views, builds the
 * presenter and adapter in init, then requests page 1. The presenter answers through
 * onLoadCommentListInfoSuccess or onFinish, and both stop the refresh spinner. Pull-down reloads
 * page 1, pull-up requests pageNum, and a result returned from the composer also reloads page 1;
 * pageNum is shared by all of these paths.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabzjzl.view.ColumnDetails.callback.ICommentListView;
import com.company.project.tabzjzl.view.ColumnDetails.model.CommentInfo;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.CommentListPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.CommentAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class CommentActivity extends MyBaseActivity implements ICommentListView, PullToRefreshBase.OnRefreshListener2<ListView> {

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_pic)
    ImageView mAPic;
    @Bind(R.id.refreshListView)
    PullToRefreshListView mRefreshListView;

    /**
     * Holds the page the next load asks for: reset to 1 by pull-down or a new comment, and
     * advanced only after a full page arrives.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private CommentAdapter mCommentAdapter;
    private CommentListPresenter mCommentListPresenter;
    /**
     * Static, so every instance shares it and each onCreate overwrites it; it is sent as the
     * article id both to the presenter and to the composer.
     */
    public static int culome_detail_id;
    private int id;

    /**
     * context   上下文
     *
     * @param columnId 栏目详情id
     */
    public static void go(Context context, int columnId, int id) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("columnId", columnId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_column_comment);
        ButterKnife.bind(this);
        mAbTitle.setText("评论");
        mAbTitle.setTextColor(getResources().getColor(R.color.black));
        culome_detail_id = getInt("columnId");
        id = getInt("id");
        init();
        // Must come after init, because loading uses the presenter that init creates.
        // culome_detail_id reaches the presenter as articleId and id as columnId.
        loadData(getUserId_2(), culome_detail_id, id, pageNum, pageSize);
    }

    private void loadData(String memberId, int articleId, int columnId, int pageNum, int pageSize) {
        mCommentListPresenter.displayCommentList(getUserId_2(), articleId, columnId, pageNum, pageSize);
    }

    @OnClick({R.id.ab_back, R.id.ab_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.ab_pic:
                Intent intent = new Intent(mContext, CommentProcessActivity.class);
                intent.putExtra("articleId", culome_detail_id);
                // Request code 0 is the value onActivityResult checks before it reloads.
                startActivityForResult(intent, 0);
                break;
        }
    }

    private void init() {
        // Pull-up stays off until a full page shows there may be more comments.
        mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefreshListView.setOnRefreshListener(this);
        mCommentListPresenter = new CommentListPresenter(mContext, this);
        mCommentAdapter = new CommentAdapter(mContext);
        mRefreshListView.setAdapter(mCommentAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The composer sets a result only after a successful post; leaving it with finish alone
        // returns a null data intent, so no reload happens.
        if (data != null && requestCode == 0) {
            pageNum = 1;
            loadData(getUserId_2(), culome_detail_id, id, pageNum, pageSize);
        }
    }

    @Override
    public void onLoadCommentListInfoSuccess(List<CommentInfo> mCommentListInfos) {
        mRefreshListView.onRefreshComplete();
        if (mCommentListInfos != null && mCommentListInfos.size() != 0) {
            // Page 1 replaces the adapter contents, while later pages are appended.
            if (pageNum <= 1) {
                mCommentAdapter.setDatas(mCommentListInfos);
            } else {
                mCommentAdapter.addDatas(mCommentListInfos);
            }
            // 15 equals pageSize, so a shorter page means there are no more comments and pull-up
            // is turned off. Example: the first load returns 15 items, the mode becomes BOTH and
            // pageNum moves to 2. A pull-up then gets 7 items, which are appended; the mode drops
            // to pull-down only and pageNum stays at 2.
            PullToRefreshBase.Mode mode = mCommentListInfos.size() < 15 ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
            mRefreshListView.setMode(mode);
            if (mCommentListInfos.size() >= 15) {
                pageNum++;
            }
        } else {
            // An empty later page keeps the rows already shown; only an empty first page clears
            // the list and shows the no-data toast.
            if (pageNum <= 1) {
                showToast("没有数据");
                mCommentAdapter.setDatas(mCommentListInfos);
            }
            PullToRefreshBase.Mode mode = PullToRefreshBase.Mode.PULL_FROM_START;
            mRefreshListView.setMode(mode);
        }
    }

    @Override
    public void onFinish() {
        mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resetting first makes the next success replace the rows rather than append to them.
        pageNum = 1;
        loadData(getUserId_2(), culome_detail_id, id, pageNum, pageSize);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNum already points at the next page, because it was advanced when the previous full
        // page arrived.
        loadData(getUserId_2(), culome_detail_id, id, pageNum, pageSize);
    }
}
