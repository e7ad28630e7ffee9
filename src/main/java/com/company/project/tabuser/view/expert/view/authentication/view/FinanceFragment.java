/*
 * Shows the user's finance answering profile and links to the screens that create or change it.
 * onCreateView binds the layout and starts three rule prompt queries. For a user whose isAnswer is
 * "1" or "2" it also starts a profile load, and the view stays invisible until onLoadSuccess fills
 * it. Prompt texts arrive through onGetPrompt and back the rule dialogs. haveData decides
 * visibility again each time the fragment is unhidden, and onDestroyView drops the presenter and
 * unbinds the views.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.view.SwitchView;
import com.company.project.common.view.dialog.SingleBtMsgDialog;
import com.company.project.tabuser.view.expert.view.authentication.callback.IFinanceView;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceInit;
import com.company.project.tabuser.view.expert.view.authentication.presenter.FinancePresenter;
import com.company.project.tabuser.view.feedback.model.PromptData;

/**
 * 描述：理财资讯问答:我的
 */
public class FinanceFragment extends MyBaseFragment implements IFinanceView {
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_specialty)
    TextView tvSpecialty;
    @Bind(R.id.et_price_questions)
    TextView etPriceQuestions;
    @Bind(R.id.et_price_hear)
    TextView etPriceHear;
    @Bind(R.id.sv_free_ask)
    SwitchView svFreeAsk;
    @Bind(R.id.sv_free_hear)
    SwitchView svFreeHear;
    @Bind(R.id.sv_open)
    SwitchView svOpen;
    @Bind(R.id.tv_finance)
    TextView tvFinance;
    @Bind(R.id.tv_answer_authentication)
    TextView tvAnswerAuthentication;
    @Bind(R.id.ll_finance)
    LinearLayout llFinance;
    /**
     * The last loaded profile; it stays null until onLoadSuccess runs.
     */
    public FinanceInit data;

    private FinancePresenter presenter;
    /**
     * Set once a profile has loaded; onHiddenChanged reads it so an empty fragment stays
     * invisible.
     */
    private boolean haveData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the binder then finds the views under fragmentView.
        fragmentView = inflater.inflate(R.layout.fragment_finance, null);
        ButterKnife.bind(this, fragmentView);
        initView();
        // Stays invisible until onLoadSuccess. Without a load, or before the response arrives,
        // nothing is shown.
        fragmentView.setVisibility(View.INVISIBLE);
        return fragmentView;
    }

    private void initView() {
        presenter = new FinancePresenter(getActivity());
        presenter.setFinanceView(this);
        /**自由问答**/
        presenter.onQueryPrompt(15);
        /**自由偷听**/
        presenter.onQueryPrompt(16);
        /**公开问答**/
        presenter.onQueryPrompt(17);
        // Only users whose cached isAnswer is "1" or "2" get a profile request; for any other
        // value the fragment never becomes visible.
        if (AppData.getInstance().getUser().isAnswer.equals("1") || AppData.getInstance().getUser().isAnswer.equals("2")) {
            presenter.loadData(getUserId());
            // For "2", the value FinanceApplyActivity stores after a successful upload, the
            // llFinance row is hidden.
            if (AppData.getInstance().getUser().isAnswer.equals("2")) {
                llFinance.setVisibility(View.GONE);
            }
        }
        // These three listeners do nothing on either transition.
        svFreeHear.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
            }

            @Override
            public void toggleToOff(SwitchView view) {
            }
        });
        svFreeAsk.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
            }

            @Override
            public void toggleToOff(SwitchView view) {
            }
        });
        svOpen.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
            }

            @Override
            public void toggleToOff(SwitchView view) {
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind nulls the bound view fields, and onLoadSuccess checks for that before
        // touching any view.
        presenter = null;
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_question_rules, R.id.tv_free_rules, R.id.tv_open_rules, R.id.tv_finance, R.id.tv_answer_authentication, R.id.sv_free_ask, R.id.sv_free_hear, R.id.sv_open})
    public void onViewClicked(View view) {
        // The three switch ids also reach this method, but there is no case for them, so their
        // clicks do nothing here.
        switch (view.getId()) {
            case R.id.tv_question_rules://自由问答
                final SingleBtMsgDialog dialog = new SingleBtMsgDialog(mContext);
                dialog.setContent(freeaskContent);
                dialog.setOnButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_free_rules://自由偷听
                final SingleBtMsgDialog freedialog = new SingleBtMsgDialog(mContext);
                freedialog.setContent(freehearContet);
                freedialog.setOnButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        freedialog.dismiss();
                    }
                });
                freedialog.show();
                break;
            case R.id.tv_open_rules://公开问答
                final SingleBtMsgDialog opendialog = new SingleBtMsgDialog(mContext);
                opendialog.setContent(openContet);
                opendialog.setOnButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        opendialog.dismiss();
                    }
                });
                opendialog.show();
                break;
            case R.id.tv_finance:
                // The two navigation labels open FinanceActivity and AnswerAuthenticationActivity.
                FinanceActivity.go(mContext);
                break;
            case R.id.tv_answer_authentication:
                AnswerAuthenticationActivity.go(mContext);
                break;
        }
    }

    @Override
    public void onLoadSuccess(FinanceInit data) {
        // tvPosition is null after ButterKnife.unbind, so a result that comes in after the view is
        // destroyed is dropped.
        if (tvPosition == null) {
            return;
        }
        haveData = true;
        fragmentView.setVisibility(View.VISIBLE);
        this.data = data;
        tvPosition.setText(data.description);
        tvSpecialty.setText(data.goodAt);
        etPriceQuestions.setText(DoubleConverUtils.getDouble(data.answerPrice));
        etPriceHear.setText(DoubleConverUtils.getDouble(data.listenPrice));
        // svFreeAsk shows isTrace. Each switch is on for any nonzero value, whereas the activity
        // turns a switch on only for exactly 1.
        svFreeAsk.setOpened(data.isTrace != 0);
        svFreeHear.setOpened(data.isFree != 0);
        svOpen.setOpened(data.isOpen != 0);
    }

    private String freeaskContent;
    private String freehearContet;
    private String openContet;

    @Override
    public void onGetPrompt(PromptData data, int type) {
        // Any type other than 15 or 16 is stored as the public-answer text.
        if (type == 15) {//自由问答
            freeaskContent = data.getContent();
        } else if (type == 16) {//自由偷听
            freehearContet = data.getContent();
        } else {//公开问答
            openContet = data.getContent();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the showing case is handled; when hidden is true the visibility is left as it was.
        // Before the load completes, an unhidden fragment stays invisible.
        if (!hidden) {
            if (haveData) {
                fragmentView.setVisibility(View.VISIBLE);
            } else {
                fragmentView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
