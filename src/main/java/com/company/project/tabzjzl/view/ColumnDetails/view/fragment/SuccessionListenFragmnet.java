/*
 * Shows a paged list of a column's articles together with an article-count label, with a button
 * that flips the sort order. The fragment reads its column id and voice flag from arguments, then
 * binds its views. Once the activity exists it builds the presenter and adapter and requests the
 * first page. The presenter answers through onLoadSuccessionListener, which replaces or appends
 * list data depending on pageNum. Tapping the sort text toggles ordertype, resets pageNum to 1 and
 * reloads.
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
import com.company.project.tabzjzl.view.ColumnDetails.callback.ISuccessionListenerInfoView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.SuccessionListenerPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.SuccessionListenAdapter;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.List;

public class SuccessionListenFragmnet extends MyBaseFragment implements ISuccessionListenerInfoView {

    @Bind(R.id.arrange)
    ImageView mArrange;
    @Bind(R.id.tv_sort)
    TextView mTvSort;
    @Bind(R.id.updata)
    TextView mUpdata;
    @Bind(R.id.refresh_listView)
    MyListView mRefreshListView;

    /**
     * Read from the arguments in onCreate and sent with every request.
     */
    private int columnId;

    private SuccessionListenerPresenter mSuccessionListenerPresenter;
    private SuccessionListenAdapter mSuccessionListenAdapter;

    private String hasVoice;
    /**
     * Page to request next. It is reset to 1 for a new adapter or sort order, and advanced only by
     * a response that holds at least 10 items.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Either 1 or 2, toggled by onClick. The value 1 pairs with the label set in the else branch
     * there.
     */
    private int ordertype = 1;

    /**
     * Total article count from the last response, shown in mUpdata; 0 when a response has no
     * items.
     */
    private int num_page;


    /**
     * Values are packed into the arguments Bundle rather than fields, because Android keeps
     * arguments when it re-creates the fragment.
     */
    public static SuccessionListenFragmnet getInstance(int columnId, String hasVoice) {
        SuccessionListenFragmnet mInstance = new SuccessionListenFragmnet();
        Bundle bundles = new Bundle();
        bundles.putInt("columnId", columnId);
        bundles.putString("hasVoice", hasVoice);
        mInstance.setArguments(bundles);
        return mInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userIsLogin();
        Bundle bundle = getArguments();
        if (bundle != null) {
            columnId = bundle.getInt("columnId");
            hasVoice = bundle.getString("hasVoice");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_succession_listen, null);
        ButterKnife.bind(this, mRootView);
        // The arrange icon is always hidden in this screen.
        mArrange.setVisibility(View.GONE);
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mRefreshListView is already bound when the adapter is
        // attached. The presenter must exist before loadData uses it.
        mSuccessionListenerPresenter = new SuccessionListenerPresenter(mContext, this);
        mSuccessionListenAdapter = new SuccessionListenAdapter(mContext);
        mRefreshListView.setAdapter(mSuccessionListenAdapter);
        // the new adapter is empty, so start again from the first page
        pageNum = 1;

        loadData(columnId, getUserId(), hasVoice, pageNum, pageSize, ordertype);
    }

    private void loadData(int columnId, String memberId, String hasVoice, int pageNum, int pageSize, int ordertype) {
        mSuccessionListenerPresenter.loadSuccessionListenerData(columnId, memberId, hasVoice, pageNum, pageSize, ordertype);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadSuccessionListener(ArticleLists mArticleLists) {
        List<EveryDaySeeInfo> mEveryDaySeeInfos = mArticleLists.getEveryDaySeeInfos();
        if (mEveryDaySeeInfos == null || mEveryDaySeeInfos.size() == 0) {
            mSuccessionListenAdapter.setDatas(mEveryDaySeeInfos);
            num_page = 0;
            mUpdata.setText("已更新" + num_page + "篇文章");
        } else {
            // Reads the field, not a request parameter, so the order of onClick and responses
            // decides replace versus append.
            if (pageNum <= 1) {
                mSuccessionListenAdapter.setDatas(mEveryDaySeeInfos);
            } else {
                mSuccessionListenAdapter.addDatas(mEveryDaySeeInfos);
            }
            if (mEveryDaySeeInfos.size() >= 10) {
                pageNum++;
            }
            // The label shows the server's total, not the number of rows loaded so far.
            num_page = mArticleLists.getTotal();
            mUpdata.setText("已更新" + num_page + "篇文章");
        }

    }

    @Override
    public void onFinish() {

    }

    @OnClick(R.id.tv_sort)
    public void onClick() {
        // a new sort order starts again from the first page
        pageNum = 1;
        if (1 == ordertype) {
            ordertype = 2;
            mTvSort.setText("顺序");
            loadData(columnId, getUserId(), hasVoice, pageNum, pageSize, ordertype);
        } else {
            ordertype = 1;
            mTvSort.setText("倒序");
            loadData(columnId, getUserId(), hasVoice, pageNum, pageSize, ordertype);
        }
    }
}
