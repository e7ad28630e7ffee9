/*
 * Shows a paged list of EveryDaySeeInfo articles for one column, loaded through
 * EverydaySeePresenter, which reports back via onLoadEverydaySee. getInstance stores the column id
 * and hasVoice flag as arguments, and onCreate reads them. onCreateView binds the views, and
 * onActivityCreated then builds the presenter and adapter and requests page 1. Tapping the sort
 * text flips ordertype between 1 and 2 and reloads from page 1. The arrange icon toggles the
 * adapter's state, and the label shows the total article count from the last non-empty reply.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IEveryDaySeeInfoView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.EverydaySeePresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.EverydaySeeColumnAdapter;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.List;

/*
* 每日必看
*/
public class EverydaySeeFragment extends MyBaseFragment implements IEveryDaySeeInfoView {

    /**
     * These fields are set by ButterKnife.bind in onCreateView and cleared by unbind in
     * onDestroyView, so they are valid only between those calls.
     */
    @Bind(R.id.arrange)
    ImageView mArrange;
    @Bind(R.id.tv_sort)
    TextView mTvSort;                  //排序
    @Bind(R.id.updata)
    TextView mUpdata;
    @Bind(R.id.refresh_listView)
    MyListView mRefreshListView;
    private EverydaySeePresenter mEverydaySeePresenter;
    private int columnId;
    private String hasVoice;
    /**
     * Page to request; it is reset to 1 on the first load and on each sort change, and advanced in
     * onLoadEverydaySee.
     */
    private int pageNum = 1;// 翻到第几页
    private int pageSize = 15;// 每页的item个数
    /**
     * Toggles between 1 and 2 on each tap of the sort text; when it is 2 the label reads "顺序", and
     * when it is 1 it reads "倒序".
     */
    private int ordertype = 1;//排序方式
    private EverydaySeeColumnAdapter mEverydaySeeColumnAdapter;
    /**
     * Total article count shown in the update label; it is set to 0 when a reply has no items.
     */
    private int num_page;

    /**
     * Arguments survive fragment re-creation, which is why the column id and flag travel in a
     * Bundle rather than as constructor parameters.
     */
    public static EverydaySeeFragment getInstance(int columnId, String hasVoice) {
        EverydaySeeFragment fragment = new EverydaySeeFragment();
        Bundle bundles = new Bundle();
        bundles.putInt("columnId", columnId);
        bundles.putString("hasVoice", hasVoice);
        fragment.setArguments(bundles);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, columnId stays 0 and hasVoice stays null, and those values are passed
        // on to the presenter.
        if (bundle != null) {
            columnId = bundle.getInt("columnId");
            hasVoice = bundle.getString("hasVoice");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View everydaySeeFragment = inflater.inflate(R.layout.fragment_everyday_see, null);
        ButterKnife.bind(this, everydaySeeFragment);
        return everydaySeeFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenter and adapter are created after the views are bound, and the adapter is attached
        // before the first request, so the reply always finds both.
        mEverydaySeePresenter = new EverydaySeePresenter(mContext, this);
        mEverydaySeeColumnAdapter = new EverydaySeeColumnAdapter(mContext);
        mRefreshListView.setAdapter(mEverydaySeeColumnAdapter);
        pageNum = 1;
        loadData(columnId, getUserId(), hasVoice, pageNum, pageSize, ordertype);
    }

    private void loadData(int columnId, String memberId, String hasVoice, int pageNum, int pageSize, int ordertype) {
        mEverydaySeePresenter.loadEveryDayData(columnId, memberId, hasVoice, pageNum, pageSize, ordertype);
    }

    @Override
    public void onLoadEverydaySee(ArticleLists mArticleLists) {
        List<EveryDaySeeInfo> mEveryDaySeeInfos = mArticleLists.getEveryDaySeeInfos();
        // A null or empty reply shows 0 articles and returns without touching the adapter, so rows
        // from an earlier load stay on screen.
        if (mEveryDaySeeInfos == null || mEveryDaySeeInfos.size() == 0) {
            num_page = 0;
            mUpdata.setText("已更新" + num_page + "篇文章");
            return;
        }
        // Page 1 replaces the adapter's rows, and later pages append to them.
        if (pageNum <= 1)
            mEverydaySeeColumnAdapter.setDatas(mEveryDaySeeInfos);
        else
            mEverydaySeeColumnAdapter.addDatas(mEveryDaySeeInfos);
        // The page advances only when at least 10 items arrive, e.g. 15 items on page 1 move
        // pageNum to 2, while 8 items leave it at 1.
        if (mEveryDaySeeInfos.size() >= 10) {
            pageNum++;
        }
        num_page = mArticleLists.getTotal();
        mUpdata.setText("已更新" + num_page + "篇文章");
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; it releases the bound views when the fragment's
        // view is destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.arrange, R.id.tv_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrange:
                mEverydaySeeColumnAdapter.updataState();
                break;
            case R.id.tv_sort:
                // 切换排序后从第一页重新加载
                pageNum = 1;
                // For example, with ordertype 1 a tap sets it to 2, changes the label to "顺序" and
                // requests page 1 in order 2.
                if (1 == ordertype) {
                    ordertype = 2;
                    mTvSort.setText("顺序");
                    loadData(columnId, getUserId(), hasVoice, pageNum, pageSize, ordertype);
                } else {
                    ordertype = 1;
                    mTvSort.setText("倒序");
                    loadData(columnId, getUserId(), hasVoice, pageNum, pageSize, ordertype);
                }
                break;
        }
    }
}
