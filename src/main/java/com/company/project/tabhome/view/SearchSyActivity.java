/*
 * Runs the home search screen. When the user presses send, done or enter, the three result lists
 * are emptied and the presenter is asked to search with the user id and the typed term. The
 * presenter reports back through onGetDatasSuccess, which appends answerers, questions and
 * features to the lists the adapters share and shows only the sections that received rows. Tapping
 * a row opens its detail screen, each "more" row opens a fuller list for the current keyword, and
 * clearing the box hides the results. onCreate binds the views before initData and addListener,
 * since both use them.
 */
package com.company.project.tabhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabcsdy.view.ProDetailKstwActivity;
import com.company.project.tabcsdy.view.ProDetailZdzjActivity;
import com.company.project.tabcsdy.view.ZjdylbActivity;
import com.company.project.tabhome.adapter.AnswerProfessorAdapter;
import com.company.project.tabhome.adapter.FeatureAdapter;
import com.company.project.tabhome.adapter.QuestionAdapter;
import com.company.project.tabhome.bean.SearchAppIndexBean;
import com.company.project.tabhome.callback.ISearchSyView;
import com.company.project.tabhome.model.AnswerProfessor;
import com.company.project.tabhome.model.Feature;
import com.company.project.tabhome.model.Question;
import com.company.project.tabhome.presenter.SearchSyPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.brabeno.basetools.utils.StringUtils;
import com.brabeno.basetools.view.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SearchSyActivity extends MyBaseActivity implements ISearchSyView {

    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.et_search)
    EditText etSearch;

    /**
     * Created in initData with this activity set as its view; every search request goes through
     * it, and its answers arrive in onGetDatasSuccess.
     */
    private SearchSyPresenter presenter;

    @Bind(R.id.mylistview_person)
    MyListView mylistviewPerson;

    private AnswerProfessorAdapter answerProfessorAdapter;
    /**
     * Created once in initData and handed to answerProfessorAdapter. It is cleared and refilled in
     * place, never replaced, so the adapter always sees the current rows. questionList and
     * featureList follow the same rule.
     */
    private List<AnswerProfessor> answerProfessorList;

    @Bind(R.id.rl_more_person)
    RelativeLayout rlMorePerson;

    @Bind(R.id.mylistview_question)
    MyListView mylistviewQuestion;
    private QuestionAdapter questionAdapter;
    private List<Question> questionList;

    @Bind(R.id.rl_more_question)
    RelativeLayout rlMoreQuestion;
    @Bind(R.id.mylistview_zhl)
    MyListView mylistviewZhl;
    private FeatureAdapter featureAdapter;
    private List<Feature> featureList;

    @Bind(R.id.rl_more_zhl)
    RelativeLayout rlMoreZhl;

    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.ll_renwu)
    LinearLayout llRenwu;
    @Bind(R.id.ll_wenti)
    LinearLayout llWenti;
    @Bind(R.id.ll_zhl)
    LinearLayout llZhl;
    @Bind(R.id.iv_xx)
    ImageView ivXx;

    /**
     * The last term actually sent to the presenter. It is empty until a search runs and reset when
     * the box is emptied. It blocks repeat searches for the same term and is what the "more"
     * screens receive.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sy_search);
        // Binding must precede initData and addListener, which both dereference the bound views.
        ButterKnife.bind(this);
        initData();
        addListener();
    }

    private void addListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStr = s.toString();
                // Emptying the box hides the results and resets keyword, so the same term can be
                // searched again afterwards. Any text at all shows the clear icon.
                if (TextUtils.isEmpty(editStr)) {
                    llDetail.setVisibility(View.GONE);
                    keyword = "";
                    ivXx.setVisibility(View.GONE);
                } else {
                    ivXx.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // 按下发送、完成或回车键时搜索
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The term is trimmed, so "  tea " and "tea" count as the same. An empty term
                    // or one equal to keyword sends no request; for example, pressing enter twice
                    // on "tea" searches only once.
                    String temp = etSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(temp) || temp.equals(keyword)) {

                    } else {
                        refresh(temp);
                        keyword = temp;
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
        mylistviewPerson.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The row id is used as the index into answerProfessorList, and that item's id is
                // passed to the detail screen under "id".
                AnswerProfessor answerProfessor = answerProfessorList.get((int) id);
                Intent intent = new Intent(mContext, ZjdylbActivity.class);
                intent.putExtra("id", answerProfessor.id);
                startActivity(intent);
            }
        });

        mylistviewQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Question question = questionList.get((int) id);
                // Questions of type 2 open one detail screen and every other type opens the other.
                // Both receive the question id as "proId".
                if (question.type == 2) {
                    Intent intent = new Intent(mContext, ProDetailZdzjActivity.class);
                    intent.putExtra("proId", question.id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ProDetailKstwActivity.class);
                    intent.putExtra("proId", question.id);
                    startActivity(intent);
                }

            }
        });
        mylistviewZhl.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Feature feature = featureList.get((int) id);
                Intent intent = new Intent(mContext, ColumnDetailsActivity.class);
                // The purchase flag travels with the column id, so the details screen gets it
                // without another lookup.
                intent.putExtra("columnId", feature.id);
                intent.putExtra("isBuy", feature.isBuy);
                startActivity(intent);
            }
        });
    }

    private void refresh(String keyword) {
        // Old rows are cleared and the adapters notified before the request goes out, so stale
        // results vanish at once. onGetDatasSuccess can then simply append.
        answerProfessorList.clear();
        questionList.clear();
        featureList.clear();
        answerProfessorAdapter.notifyDataSetChanged();
        questionAdapter.notifyDataSetChanged();
        featureAdapter.notifyDataSetChanged();
        // The parameter shadows the field; the caller updates the field only after this returns.
        presenter.searchAppIndex(getUserId_2(), keyword);
    }

    private void initData() {
        presenter = new SearchSyPresenter(mContext);
        presenter.setView(this);
        // The results area stays hidden until the first response with a returnMap arrives.
        llDetail.setVisibility(View.GONE);
        answerProfessorList = new ArrayList<>();
        answerProfessorAdapter = new AnswerProfessorAdapter(mContext, answerProfessorList);
        mylistviewPerson.setAdapter(answerProfessorAdapter);
        questionList = new ArrayList<>();
        questionAdapter = new QuestionAdapter(mContext, questionList);
        mylistviewQuestion.setAdapter(questionAdapter);
        featureList = new ArrayList<>();
        featureAdapter = new FeatureAdapter(mContext, featureList);
        mylistviewZhl.setAdapter(featureAdapter);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_xx, R.id.rl_more_person, R.id.rl_more_question, R.id.rl_more_zhl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.finish();
                break;
            case R.id.iv_xx:
                // Setting empty text triggers afterTextChanged, which hides the results and resets
                // keyword.
                etSearch.setText("");
                break;
            case R.id.rl_more_person:
                Intent intent_person = new Intent(mContext, MoreAnswerProfessorActivity.class);
                // The last searched keyword is passed, not the current box text, so the "more"
                // screen matches the results on display.
                intent_person.putExtra("keyword", keyword);
                startActivity(intent_person);
                break;
            case R.id.rl_more_question:
                Intent intent = new Intent(mContext, MoreQuestionActivity.class);
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.rl_more_zhl:
                Intent intent_zhl = new Intent(mContext, MoreFeatureActivity.class);
                intent_zhl.putExtra("keyword", keyword);
                startActivity(intent_zhl);
                break;
        }
    }

    @Override
    public void onGetDatasSuccess(SearchAppIndexBean result) {
        // A null result or returnMap leaves the screen unchanged. Otherwise the results area is
        // shown, and each section appears only when its list has at least one row.
        if (result != null && result.returnMap != null) {
            llDetail.setVisibility(View.VISIBLE);
            if (result.returnMap.answerProfessorList != null
                    && result.returnMap.answerProfessorList.size() > 0) {
                // Rows are appended rather than replaced, relying on refresh having emptied the
                // list before the request.
                answerProfessorList.addAll(result.returnMap.answerProfessorList);
                answerProfessorAdapter.notifyDataSetChanged();
                llRenwu.setVisibility(View.VISIBLE);
            } else {
                llRenwu.setVisibility(View.GONE);
            }
            if (result.returnMap.questionList != null
                    && result.returnMap.questionList.size() > 0) {
                questionList.addAll(result.returnMap.questionList);
                questionAdapter.notifyDataSetChanged();
                llWenti.setVisibility(View.VISIBLE);
            } else {
                llWenti.setVisibility(View.GONE);
            }

            if (result.returnMap.featureList != null
                    && result.returnMap.featureList.size() > 0) {
                featureList.addAll(result.returnMap.featureList);
                featureAdapter.notifyDataSetChanged();
                llZhl.setVisibility(View.VISIBLE);
            } else {
                llZhl.setVisibility(View.GONE);
            }

            // When all three lists are null or empty, a toast reports that there is nothing to
            // show. The three sections have already been hidden above.
            if ((result.returnMap.answerProfessorList == null || result.returnMap.answerProfessorList.size() == 0)
                    && (result.returnMap.questionList == null || result.returnMap.questionList.size() == 0)
                    && (result.returnMap.featureList == null || result.returnMap.featureList.size() == 0)) {
                showToast("没有数据");
            }
        }
    }

    /**
     * The binder calls this right after onViewClicked(View) for the clear icon; it has no effect
     * of its own.
     */
    @OnClick(R.id.iv_xx)
    public void onViewClicked() {
    }
}
