/*
 * Shows search results in two sections, people and questions, each in its own list with a row that
 * opens a full listing. loadData takes a search term and asks the presenter for both lists. The
 * presenter answers through onLoadDataSuccess, which fills the adapters and decides which
 * sections, and the divider between them, are visible. Item taps open a detail screen chosen from
 * the item's data, and the stored term is passed on to the full-listing screens. Views, presenter
 * and adapters are set up in onActivityCreated, so loadData must be called after it.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.tabcsdy.adapter.CsdyMorePersonAdapter;
import com.company.project.tabcsdy.adapter.CsdyMoreQuestionAdapter;
import com.company.project.tabcsdy.callback.ICsdySearchDetailView;
import com.company.project.tabcsdy.model.CsdyMorePersonItem;
import com.company.project.tabcsdy.model.CsdyMoreQuestionItem;
import com.company.project.tabcsdy.presenter.SearchDetailPresenter;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.List;

/**
 * 类描述： 搜索结果详情
 */
public class SearchDetailFragment extends MyBaseFragment implements ICsdySearchDetailView {
    @Bind(R.id.mylistview_person)
    MyListView mylistviewPerson;
    @Bind(R.id.iv_search_person)
    ImageView ivSearchPerson;
    @Bind(R.id.rl_more_person)
    RelativeLayout rlMorePerson;
    @Bind(R.id.mylistview_question)
    MyListView mylistviewQuestion;
    @Bind(R.id.iv_search_question)
    ImageView ivSearchQuestion;
    @Bind(R.id.rl_more_question)
    RelativeLayout rlMoreQuestion;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.ll_person)
    LinearLayout llPerson;
    @Bind(R.id.ll_question)
    LinearLayout llQuestion;
    @Bind(R.id.divider)
    View divider;

    /**
     * Both adapters are created in initView and attached to the lists there. The item-click
     * handlers read items back from these same adapters by position.
     */
    private CsdyMorePersonAdapter morePersonAdapter;
    private CsdyMoreQuestionAdapter moreQuestionAdapter;
    private SearchDetailPresenter presenter;
    /**
     * Last term given to loadData. It is empty until then and is sent as the title extra to both
     * full-listing screens.
     */
    private String title = "";
    private FragmentManager fm;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_search_detail, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creates the presenter, the adapters and the list-adapter links. loadData and
        // onLoadDataSuccess rely on all of these being non-null.
        initView();
        addListener();
    }

    private void initView() {
        fm = getFragmentManager();
        presenter = new SearchDetailPresenter(mContext);
        presenter.setCallback(this);
        morePersonAdapter = new CsdyMorePersonAdapter(mContext);
        moreQuestionAdapter = new CsdyMoreQuestionAdapter(mContext);
        mylistviewPerson.setAdapter(morePersonAdapter);
        mylistviewQuestion.setAdapter(moreQuestionAdapter);
    }

    private void addListener() {
        mylistviewPerson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Passes the tapped person's id and userName. The item is fetched twice from the
                // adapter at the same position.
                Intent intent = new Intent(getActivity(), ZjdylbActivity.class);
                intent.putExtra("id", ((CsdyMorePersonItem) morePersonAdapter.getItem(position)).id);
                intent.putExtra("userName", ((CsdyMorePersonItem) morePersonAdapter.getItem(position)).userName);
                startActivity(intent);
            }
        });
        mylistviewQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                CsdyMoreQuestionItem element = (CsdyMoreQuestionItem) moreQuestionAdapter.getItem(position);
                // type 1 and type 2 pick different detail screens; any other type, or a null item,
                // does nothing. element.id must hold a decimal integer, since parseInt throws
                // otherwise.
                if (element != null) {
                    if(element.type==1){
                        Intent intent = new Intent(getActivity(), ProDetailKstwActivity.class);
                        intent.putExtra("proId", Integer.parseInt(element.id));
                        startActivity(intent);
                    }else if(element.type==2){
                        Intent intent = new Intent(getActivity(), ProDetailZdzjActivity.class);
                        intent.putExtra("proId", Integer.parseInt(element.id));
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @OnClick({R.id.rl_more_person, R.id.rl_more_question})
    public void onViewClicked(View view) {
        // Both rows share this handler. The clicked view's id picks which listing to open, and any
        // other id falls through without action.
        switch (view.getId()) {
            case R.id.rl_more_person://查看更多专家大咖
                Intent morePersonIntent = new Intent(getActivity(), MorePersonActivity.class);
                morePersonIntent.putExtra("title", title);
                startActivity(morePersonIntent);
                break;
            case R.id.rl_more_question://查看更多抢答题
                Intent moreQuestionIntent = new Intent(getActivity(), MoreQuestionActivity.class);
                moreQuestionIntent.putExtra("title", title);
                startActivity(moreQuestionIntent);
                break;
        }
    }

    public void loadData(String title) {
        this.title = title;
        // Stores the term before requesting, so the more-rows later forward the same term that
        // produced the shown results.
        presenter.loadData(getUserId(), title);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which stay null until onCreateView binds again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadDataSuccess(List<CsdyMoreQuestionItem> questionList, List<CsdyMorePersonItem> personList) {
        // Null and empty lists are treated alike. Example: empty persons with non-empty questions
        // hides the person section and the divider and shows the question section. When both are
        // non-empty, both sections and the divider are shown.
        if (personList != null && personList.size() > 0) {
            llPerson.setVisibility(View.VISIBLE);
            morePersonAdapter.setDatas(personList);
        } else {
            divider.setVisibility(View.GONE);
            llPerson.setVisibility(View.GONE);
        }
        if (questionList != null && questionList.size() > 0) {
            // The divider appears only between two visible sections, so it follows the person
            // section's visibility set just above.
            if (llPerson.getVisibility() == View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
                llQuestion.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
                llQuestion.setVisibility(View.VISIBLE);
            }
            moreQuestionAdapter.setDatas(questionList);
        } else {
            divider.setVisibility(View.GONE);
            llQuestion.setVisibility(View.GONE);
        }
    }
}
