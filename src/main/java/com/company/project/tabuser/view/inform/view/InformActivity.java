/*
 * Shows the user's reminder messages in a pull-to-refresh list, split by a status of 0 or 1 that
 * two buttons switch between. The activity acts as the IInformView for an InformPresenter:
 * initView registers itself, starts loading page 1, and then wires up paging, row clicks and
 * deletes, while each presenter callback updates the InformAdapter. pageNum holds the next page to
 * request; page 1 replaces the list and later pages are appended. In status 0 a tapped row is
 * first tagged on the server and only opened in onTagSucceed, while in status 1 it opens at once.
 */
package com.company.project.tabuser.view.inform.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabuser.view.expert.view.article.view.adapter.ArticleAdapter;
import com.company.project.tabuser.view.inform.callback.IInformView;
import com.company.project.tabuser.view.inform.model.InformBean;
import com.company.project.tabuser.view.inform.presenter.InformPresenter;
import com.company.project.tabuser.view.inform.view.adatper.InformAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class InformActivity extends MyBaseActivity implements IInformView {

    @Bind(R.id.refreshListView)
    PullToRefreshListView refreshListView;
    @Bind(R.id.bt_inform_read)
    Button btInformRead;
    @Bind(R.id.bt_inform_unread)
    Button btInformUnread;
    private InformPresenter presenter;
    /**
     * Next page to fetch; 1 means the result replaces the list instead of extending it.
     */
    private int pageNum = 1;
    private int messageStatus = 0;
    private ListView listView;
    private InformAdapter adapter;


    public static void go(Context context) {
        Intent intent = new Intent(context, InformActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inform);
        ButterKnife.bind(this);
        setTitle("提醒");
        initView();

    }

    private void initView() {

        presenter = new InformPresenter(mContext);
        // The view must be set before LoadData, whose callbacks call back into this activity.
        presenter.setInformView(this);
        presenter.LoadData(getUserId_2(), pageNum, messageStatus);
        adapter = new InformAdapter(mContext);

        refreshListView.setAdapter(adapter);

        listView = refreshListView.getRefreshableView();
        listView.setDivider(null);

        // Only pull-up is allowed until the first page arrives, and onLoadSucceed then picks the
        // mode from the page count.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                presenter.LoadData(getUserId_2(), pageNum, messageStatus);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No increment here, because onLoadSucceed already advanced pageNum after the
                // previous page.
                presenter.LoadData(getUserId_2(), pageNum, messageStatus);
            }
        });

        // positions are offset by one for the list header
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (messageStatus == 0) {
                    presenter.TagData(position - 1, adapter.getDatas().getList().get(position - 1).getMessageId());
                } else {
                    InformInfoActivity.go(mContext, adapter.getDatas().getList().get(position - 1).getMessageId());
                }
            }
        });

        adapter.setDeleteClick(new ArticleAdapter.DeleteClick() {
            @Override
            public void onDeleClick(int position, int id) {
                presenter.DeleteData(position, id);
            }
        });


    }

    /**
     * Callers set messageStatus first. This greys both buttons, marks the chosen one red and
     * reloads from page 1.
     */
    private void initButton(Button bt) {
        btInformRead.setBackgroundColor(getResources().getColor(R.color.gray10));
        btInformUnread.setBackgroundColor(getResources().getColor(R.color.gray10));
        bt.setBackgroundColor(getResources().getColor(R.color.font_red));
        pageNum = 1;
        presenter.LoadData(getUserId_2(), pageNum, messageStatus);
    }


    @Override
    public void onLoadSucceed(InformBean datas) {

        if (pageNum == 1) {
            adapter.setDatas(datas);
        } else {
            adapter.addDatas(datas);
        }
        refreshListView.onRefreshComplete();
        // With 3 pages, loading page 1 sets mode BOTH and pageNum 2. Page 2 appends and sets
        // pageNum 3. Page 3 switches to pull-down only and leaves pageNum at 3.
        PullToRefreshBase.Mode mode = datas.getTotalPage() <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
        refreshListView.setMode(mode);

        if (pageNum < datas.getTotalPage()) {
            pageNum = pageNum + 1;
        }
    }

    @Override
    public void onDeleteSucceed(int position) {
        // position is the index the adapter reported to its delete click, echoed back by the
        // presenter.
        adapter.removeDatas(position);
    }

    @Override
    public void onTagSucceed(int position) {
        // Opens the detail before removing the row, since position must still point at the tagged
        // message.
        InformInfoActivity.go(mContext, adapter.getDatas().getList().get(position).getMessageId());
        adapter.removeDatas(position);
    }

    @Override
    public void onFinish() {
        refreshListView.onRefreshComplete();
    }


    @OnClick({R.id.bt_inform_read, R.id.bt_inform_unread})
    public void onViewClicked(View view) {
        // Each case acts only when the status actually changes, so tapping the already selected
        // button does not reload.
        switch (view.getId()) {
            case R.id.bt_inform_read:
                if (messageStatus != 0) {
                    messageStatus = 0;
                    initButton(btInformRead);
                }
                break;
            case R.id.bt_inform_unread:
                if (messageStatus != 1) {
                    messageStatus = 1;
                    initButton(btInformUnread);
                }
                break;
        }
    }
}
