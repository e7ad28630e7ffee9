/*
 * Shows the expert's own articles in a pull-to-refresh list, pages through them with
 * ArticlePresenter, and lets the user open, edit, delete or publish articles. initView wires up
 * the presenter, adapter and listeners and starts the first load. The presenter's callbacks then
 * replace or append rows and switch the list's pull modes. pageNum is shared by the refresh
 * listeners and onLoadSucceed, and after each load it holds the next page to request.
 */
package com.company.project.tabuser.view.expert.view.article.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.view.dialog.SimpleMsgDialog;
import com.company.project.tabuser.view.expert.view.article.callback.IArticleView;
import com.company.project.tabuser.view.expert.view.article.model.ArticleBean;
import com.company.project.tabuser.view.expert.view.article.presenter.ArticlePresenter;
import com.company.project.tabuser.view.expert.view.article.view.adapter.ArticleAdapter;
import com.company.project.tabzjzl.view.ColumnDetails.view.SubScribArticleDetailActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.EditActicleActivity;
import com.company.project.tabzjzl.view.PublishArticle.view.PublishActicleActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brabeno.basetools.view.swipe.SwipeLayout;

import java.util.List;

/**
 * 文章列表
 *
 */
public class ArticleActivity extends MyBaseActivity implements IArticleView {

    @Bind(R.id.refreshListView)
    PullToRefreshListView refreshListView;
    @Bind(R.id.ab_right_img)
    ImageView abRightImg;

    private ArticlePresenter presenter;
    private ArticleAdapter adapter;
    private ListView listView;
    /**
     * Starts at 1; onLoadSucceed advances it, and both pull-down and onActivityResult reset it.
     */
    private int pageNum = 1;

    public static void go(Context context) {
        Intent intent = new Intent(context, ArticleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_article);
        ButterKnife.bind(this);
        setTitle("我的文章");
        abRightImg.setImageResource(R.mipmap.icon_add_aricle);

        initView();
        initData();
    }

    private void initData() {
        // Any featureStatus other than "1" hides the add button, so onViewClicked cannot be
        // reached from it.
        if (!AppData.getInstance().getUser().featureStatus.equals("1"))
            abRightImg.setVisibility(View.GONE);
    }

    private void initView() {
        presenter = new ArticlePresenter(mContext);
        presenter.setArticleView(this);
        presenter.LoadData(getUserId_2(), pageNum);

        adapter = new ArticleAdapter(mContext);
        listView = refreshListView.getRefreshableView();
        listView.setDivider(null);
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                presenter.LoadData(getUserId_2(), pageNum);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No reset here, because pageNum already points at the next page after the last
                // load.
                presenter.LoadData(getUserId_2(), pageNum);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The refreshable list puts a header row ahead of the adapter's items, so list
                // position 1 is datas index 0.
                ArticleBean.ListBean data = adapter.datas.get(position - 1);
                // Status 2 opens the editor only for source 2 and otherwise shows a toast; status
                // 1 opens the detail page; any other status does nothing.
                if (data.getStatus() == 2){
                    if (data.getSource()==2){
                        EditActicleActivity.go(mContext,data.getId()+"");
                    }else{
                        showToast("此文章暂不支持手机编辑");
                    }
                }else if (data.getStatus() == 1){
                    SubScribArticleDetailActivity.go(mContext,data.getId());
                }

            }
        });
        adapter.setDeleteClick(new ArticleAdapter.DeleteClick() {
            @Override
            public void onDeleClick(final int position, final int id) {
                final SimpleMsgDialog dialog = new SimpleMsgDialog(mContext);
                dialog.setMsg("确定拒绝回答？");
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btn_cancel:
                                dialog.dismiss();
                                break;
                            // The dialog closes right after the request is sent, and the row is
                            // removed only when onDeleteSucceed fires.
                            case R.id.btn_ok:
                                presenter.delete(getUserId_2(), id + "", position);
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onLoadSucceed(ArticleBean data) {
        // Example with 3 pages: page 1 replaces the rows, keeps both pull modes and moves pageNum
        // to 2. Page 2 appends and moves pageNum to 3. Page 3 appends and leaves only pull-down
        // since 3 <= 3, and pageNum stays 3. The mode is chosen before pageNum advances.
        if (pageNum == 1) {
            adapter.setDatas(data.getList());
        } else {
            adapter.addDatas(data.getList());
        }
        refreshListView.onRefreshComplete();
        PullToRefreshBase.Mode mode = data.getPages() <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
        refreshListView.setMode(mode);
        if (pageNum < data.getPages()) {
            pageNum++;
        }
    }

    @Override
    public void onDeleteSucceed(int position) {
        // The position comes from the adapter's delete callback and is removed from the adapter's
        // data.
        adapter.removeData(position);
    }

    @Override
    public void onFinish() {
        refreshListView.onRefreshComplete();
    }

    @OnClick(R.id.ab_right_img)
    public void onViewClicked() {
        Intent intent = new Intent(this, PublishActicleActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Last y seen during the current touch gesture; 0 means no move has been recorded yet.
     */
    float y = 0;

    //向下滑动超过一定距离时关闭已打开的侧滑
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Distance is measured between consecutive move events, not from the touch-down point. A
        // step of more than 50 pixels downward closes every open swipe row; for example, moves at
        // 100 then 160 give 60. The event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float temp = ev.getY();
            if (y == 0) {
                y = temp;
            } else {
                float distance = temp - y;
                y = temp;
                if (distance > 50) {
                    List<SwipeLayout> list = adapter.getOpenLayouts();
                    if (list != null && list.size() > 0) {
                        for (SwipeLayout swipe : list) {
                            swipe.close();
                        }
                    }
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            y = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child screen that returns RESULT_OK reloads from
        // page 1, including the publish screen started with 100.
        if (resultCode == RESULT_OK) {
            pageNum = 1;
            presenter.LoadData(getUserId_2(), pageNum);
        }
    }
}
