/*
 * Shows a tab page with a featured lecture card, a training data grid, a weekly answer grid and a
 * horizontal strip of law library entries, all filled from one CsstInitData result. onCreateView
 * inflates and binds the layout, and onActivityCreated creates the CsstPresenter, registers this
 * fragment as its callback, and sets up adapters and listeners. onResume and the pull-down gesture
 * both call presenter.loadData, which reports back through onLoadSuccess and onFinish.
 * onLoadSuccess keeps the result in csstInitData, and every click handler later reads ids from
 * that field.
 */
package com.company.project.tabcsst.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabcsst.callback.ICsstView;
import com.company.project.tabcsst.model.CsstInitData;
import com.company.project.tabcsst.model.LowLibrary;
import com.company.project.tabcsst.model.WeiClass;
import com.company.project.tabcsst.presenter.CsstPresenter;
import com.company.project.tabcsst.view.adapter.AnswerWeekAdapter;
import com.company.project.tabcsst.view.adapter.LowLibraryAdapter;
import com.company.project.tabcsst.view.adapter.TrainDataAdapter;
import com.company.project.tabcsst.view.laws.BaseLawsActivity;
import com.company.project.tabcsst.view.laws.FgkActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class CsstFragment extends MyBaseFragment implements ICsstView {
    @Bind(R.id.trainDataGv)
    GridView trainDataGv;
    @Bind(R.id.answerWeekGv)
    GridView answerWeekGv;
    @Bind(R.id.weiImageView)
    ImageView weiImageView;
    @Bind(R.id.weiTitleTv)
    TextView weiTitleTv;
    @Bind(R.id.weiTimeTv)
    TextView weiTimeTv;
    @Bind(R.id.weiDescTv)
    TextView weiDescTv;
    @Bind(R.id.ll_weiClass)
    LinearLayout llWeiClass;
    @Bind(R.id.ll_lawLibrary)
    LinearLayout llLawLibrary;
    @Bind(R.id.refresh_scrollview)
    PullToRefreshScrollView refreshScrollView;
    @Bind(R.id.horizon_ll)
    LinearLayout horizonLL;
    @Bind(R.id.ll_trainData)
    LinearLayout llTrainData;
    @Bind(R.id.ll_week)
    LinearLayout llWeek;

    /**
     * These two adapters are created once in initView and refilled through setDatas on each
     * successful load.
     */
    private TrainDataAdapter trainDataAdapter;
    private AnswerWeekAdapter answerWeekAdapter;
    private LowLibraryAdapter lowLibraryAdapter;
    private CsstPresenter presenter;

    /**
     * This holds the last non-null load result. Click handlers index into its lists by position,
     * so it must stay in step with what the grids and the law strip display.
     */
    private CsstInitData csstInitData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_tab_csst, null);
        // Binding right after inflation makes the @Bind fields usable from onActivityCreated
        // onward.
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("财税视听");
        // The presenter is created here because onActivityCreated runs before onResume in the
        // fragment lifecycle, and onResume calls loadData on it.
        presenter = new CsstPresenter(mContext);
        presenter.setCallback(this);
        initView();
        addListener();
    }

    private void initView() {
        // Only pull-down is enabled, which matches onPullUpToRefresh doing nothing.
        refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        trainDataAdapter = new TrainDataAdapter(mContext);
        trainDataGv.setAdapter(trainDataAdapter);

        answerWeekAdapter = new AnswerWeekAdapter(mContext);
        answerWeekGv.setAdapter(answerWeekAdapter);

        lowLibraryAdapter = new LowLibraryAdapter(mContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields to null. That is why onLoadSuccess and onFinish check
        // refreshScrollView first: a load that finishes after the view is gone returns early
        // instead of touching views.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.weiClassAllTv,
            R.id.ll_weiClass,
            R.id.trainAllTv,
            R.id.answerWeekAllTv,
            R.id.lowDetailTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weiClassAllTv:
                startTo(WeiClassListActivity.class);
                break;
            case R.id.ll_weiClass:
                Intent intent = new Intent(getActivity(), WeiClassDetailActivity.class);
                // The card is made visible only when onLoadSuccess saw a lecture with a non-empty
                // id, and that id is what is passed on here.
                String id = csstInitData.microLectureHall.id;
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.trainAllTv:
                startTo(TrainDataListActivity.class);
                break;
            case R.id.answerWeekAllTv:
                startTo(AnswerWeekListActivity.class);
                break;
            case R.id.lowDetailTv:
                startTo(FgkActivity.class);
                break;
        }
    }

    @Override
    public void onLoadSuccess(CsstInitData data) {
        if (refreshScrollView == null) {
            return;
        }
        // The refresh indicator is stopped before the result is examined, so it also stops when
        // data is null.
        refreshScrollView.onRefreshComplete();
        // A null result leaves csstInitData and every view as they were.
        if (data != null) {
            csstInitData = data;
            // These checks hide the inner views of empty sections. The branches below show them
            // again when a later load brings a non-empty list.
            if(csstInitData.trainDataList == null || csstInitData.trainDataList.size() == 0)
                trainDataGv.setVisibility(View.GONE);
            if(csstInitData.answerWeekList == null || csstInitData.answerWeekList.size() == 0)
                answerWeekGv.setVisibility(View.GONE);
            if(csstInitData.lawLibraryList == null || csstInitData.lawLibraryList.size() == 0)
                llLawLibrary.setVisibility(View.GONE);
            WeiClass weiClass = data.microLectureHall;
            // The card needs a non-empty id because clicking it opens the detail screen with that
            // id.
            if (weiClass != null && !TextUtils.isEmpty(weiClass.id)) {
                llWeiClass.setVisibility(View.VISIBLE);
                ImageManager.Load(weiClass.imgUrl, weiImageView);
                weiTitleTv.setText(weiClass.title);
                weiTimeTv.setText("时长:" + DateUtil.timeParse(weiClass.videoLong));
                weiDescTv.setText(weiClass.description);
            }else {
                llWeiClass .setVisibility(View.GONE);
            }
            if(data.trainDataList != null && data.trainDataList.size() > 0){
                llTrainData.setVisibility(View.VISIBLE);
                trainDataGv.setVisibility(View.VISIBLE);
                trainDataAdapter.setDatas(data.trainDataList);
            }else {
                llTrainData.setVisibility(View.GONE);
            }
            if(data.answerWeekList != null && data.answerWeekList.size() > 0){
                llWeek.setVisibility(View.VISIBLE);
                answerWeekGv.setVisibility(View.VISIBLE);
                answerWeekAdapter.setDatas(data.answerWeekList);
            }else {
                llWeek.setVisibility(View.GONE);
            }
            if(data.lawLibraryList != null && data.lawLibraryList.size() > 0){
                llLawLibrary.setVisibility(View.VISIBLE);
                // The strip is cleared first so that repeated loads on each resume or pull do not
                // append duplicate entries.
                horizonLL.removeAllViews();
                // the first slot holds the "show more" item, the rest map to lawLibraryList[i - 1]
                for(int i=0;i<data.lawLibraryList.size()+1;i++){
                    if(i == 0){
                        // The show-more item gets no click listener here.
                        View v = LayoutInflater.from(mContext).inflate(R.layout.item_slide_show_more, null);
                        horizonLL.addView(v);
                    }else {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_low_library, null);
                        LowLibrary lowLibrary = data.lawLibraryList.get(i-1);
                        ImageView imgIv = (ImageView) view.findViewById(R.id.imgIv);
                        TextView nameTv = (TextView) view.findViewById(R.id.nameTv);
                        ImageManager.Load(lowLibrary.typeUrl, imgIv);
                        nameTv.setText(lowLibrary.partName);
                        horizonLL.addView(view);

                        // The tag stores the slot index, not the list index, so the listener
                        // subtracts 1. For example, tag 2 reads lawLibraryList.get(1).
                        view.setTag(i);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(v.getTag() != null){
                                    int position = (int) v.getTag();
                                    // The list is read from csstInitData rather than from data.
                                    // Because the strip is rebuilt from every load that replaces
                                    // csstInitData, the tag index still lines up with this list.
                                    LowLibrary lowLibrary = csstInitData.lawLibraryList.get(position - 1);
                                    if(lowLibrary != null ){
                                        // When isBuy is 1, BaseLawsActivity opens with the entry's
                                        // id and name as title. Any other value opens FgkActivity
                                        // and passes the isBuy value along.
                                        if(lowLibrary.isBuy == 1){//可以直接进列表
                                            String id = lowLibrary.id;
                                            String title = lowLibrary.partName;
                                            Intent intent = new Intent(getActivity(), BaseLawsActivity.class);
                                            intent.putExtra("id", id);
                                            intent.putExtra("title", title);
                                            startActivity(intent);
                                        }else {//跳转
                                            Intent intent = new Intent(getActivity(), FgkActivity.class);
                                            intent.putExtra("isBuy", lowLibrary.isBuy);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }else {
                llLawLibrary.setVisibility(View.GONE);
            }
        }

    }

    /**
     * This stops the refresh indicator when a load ends without onLoadSuccess stopping it. The
     * null check covers a load that ends after the view was unbound.
     */
    @Override
    public void onFinish() {
        if (refreshScrollView != null) {
            refreshScrollView.onRefreshComplete();
        }
    }

    private void addListener() {
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The reload uses the current user id, and its result arrives through
                // onLoadSuccess.
                presenter.loadData(getUserId());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });

        trainDataGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), TrainDataDetailActivity.class);
                // The grid position indexes straight into csstInitData.trainDataList, the same
                // list given to the adapter. So the item at position n is the list entry n.
                String id1 = csstInitData.trainDataList.get(position).id;
                i.putExtra("id", id1);
                startActivity(i);
            }
        });

        answerWeekGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), AnswerWeekDetailActivity.class);
                // The same mapping holds here: position n of the answer grid is answerWeekList
                // entry n.
                String id1 = csstInitData.answerWeekList.get(position).id;
                i.putExtra("id", id1);
                startActivity(i);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, so returning from a list or detail screen refreshes
        // the page.
        presenter.loadData(getUserId());
    }
}
