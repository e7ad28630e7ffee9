/*
 * Lets a user fill in or edit a finance expert application and submit it. go opens the screen for
 * a result, passing a type and an optional FinanceInit. onCreate binds the views, creates the
 * presenter, asks it for three rule prompts and, for type 1, prefills the form. Prompt texts
 * arrive through onGetPrompt and are shown in dialogs from onViewClicked, which also mirrors the
 * three switches into 0/1 flags and, on submit, validates the four text fields before handing
 * everything to the presenter. onUpLoadSuccess marks the cached user, returns EXPERT_APPLY_RESULT
 * and closes the screen.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.utils.EditTextUtils;
import com.company.project.common.view.SwitchView;
import com.company.project.common.view.dialog.SingleBtMsgDialog;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.view.expert.view.NotCertifiedActivity;
import com.company.project.tabuser.view.expert.view.authentication.callback.IFinanceApplyView;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceApplyBean;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceInit;
import com.company.project.tabuser.view.expert.view.authentication.presenter.FinanceApplyPresenter;
import com.company.project.tabuser.view.feedback.model.PromptData;

/**
 * 描述：理财资讯:我申请
 */
public class FinanceApplyActivity extends MyBaseActivity implements IFinanceApplyView {

    @Bind(R.id.et_authenitcation_finance_duties)
    EditText etDuties;
    @Bind(R.id.et_authenitcation_finance_skilled)
    EditText etSkilled;
    @Bind(R.id.et_authenitcation_finance_quiz)
    EditText etQuiz;
    @Bind(R.id.et_authenitcation_finance_eavesdrop)
    EditText etEavesdrop;
    @Bind(R.id.switch_authenitcation_finance_examine_minutely)
    SwitchView switchMinutely;
    @Bind(R.id.switch_authenitcation_finance_listen)
    SwitchView switchListen;
    @Bind(R.id.switch_authenitcation_finance_open)
    SwitchView switchOpen;

    /**
     * Created in initView, which must run before any presenter callback or submit click uses it.
     */
    private FinanceApplyPresenter presenter;
    /**
     * Submit sends these three flags as "0" or "1". They start with trace off, free listening off
     * and public answers on, and change only through prefill or switch clicks.
     */
    private int isTrace = 0;//是否愿意实时追问
    private int isFree = 0;//是否开启免费偷听
    private int isOpen = 1;//是否开启公开问答

    /**
     * A type of 1 makes initData prefill the form from data; any other type leaves the fields
     * empty. The caller receives EXPERT_APPLY_RESULT as the request code in onActivityResult.
     */
    public static void go(Activity context, int type, FinanceInit data) {
        Intent intent = new Intent(context, FinanceApplyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        context.startActivityForResult(intent, NotCertifiedActivity.EXPERT_APPLY_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_authenitcation_finance);
        // Binding must come after setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        setTitle("我要认证");
        // initView runs first so the presenter exists before initData, which only touches views.
        initView();
        initData();
    }


    private void initData() {
        // Defaults to 0 when the extra is missing, which skips the prefill.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            FinanceInit data = (FinanceInit) getIntent().getSerializableExtra("data");
            // A null payload leaves the form empty, and the flags keep their defaults.
            if (data != null) {
                etDuties.setText(data.description);
                etSkilled.setText(data.goodAt);
                etQuiz.setText(DoubleConverUtils.getDouble(data.answerPrice));
                etEavesdrop.setText(DoubleConverUtils.getDouble(data.listenPrice));
                // The flags are copied as well as the switch states, so a switch the user never
                // touches is submitted with its loaded value instead of the field default.
                isFree = data.isFree;
                isOpen = data.isOpen;
                isTrace = data.isTrace;
                // Only the value 1 turns a switch on; any other number shows it off.
                switchOpen.setOpened(Integer.valueOf(data.isOpen) == 1 ? true : false);
                switchMinutely.setOpened(Integer.valueOf(data.isTrace) == 1 ? true : false);
                switchListen.setOpened(Integer.valueOf(data.isFree) == 1 ? true : false);
            }
        }
        // Applied for every type, so new and prefilled price fields get the same
        // EditTextUtils.setPricePoint setup.
        EditTextUtils.setPricePoint(etQuiz);
        EditTextUtils.setPricePoint(etEavesdrop);

    }


    private void initView() {
        // The presenter reports back through this activity as IFinanceApplyView, so
        // setFinanceApplyView has to come before the prompt queries below.
        presenter = new FinanceApplyPresenter(mContext);
        presenter.setFinanceApplyView(this);
        /**自由问答**/
        presenter.onQueryPrompt(15);
        /**自由偷听**/
        presenter.onQueryPrompt(16);
        /**公开问答**/
        presenter.onQueryPrompt(17);
    }

    @Override
    public void onUpLoadSuccess(FinanceApplyBean financeApplyBean) {
        // The result code is the same constant as the request code, so the caller can check either
        // one.
        setResult(NotCertifiedActivity.EXPERT_APPLY_RESULT);
        User user = AppData.getInstance().getUser();
        // Storing "2" in the cached user and saving it back is what FinanceFragment reads: for "2"
        // it loads the profile and hides its llFinance row.
        user.isAnswer = "2";
        AppData.getInstance().setUser(user);
        finish();
    }


    private String freeaskContent;
    private String freehearContet;
    private String openContet;

    @Override
    public void onGetPrompt(PromptData data, int type) {
        // Any type other than 15 or 16 is stored as the public-answer text, so type 17 lands in
        // the else branch.
        if (type == 15) {//自由问答
            freeaskContent = data.getContent();
        } else if (type == 16) {//自由偷听
            freehearContet = data.getContent();
        } else {//公开问答
            openContet = data.getContent();
        }
    }

    @OnClick({R.id.tv_question_rules, R.id.switch_authenitcation_finance_examine_minutely,
            R.id.tv_free_rules, R.id.switch_authenitcation_finance_listen,
            R.id.tv_open_rules, R.id.switch_authenitcation_finance_open,
            R.id.bt_authenitcation_finance})
    public void onViewClicked(View view) {
        // All bound views share this handler, and the view id picks the branch.
        switch (view.getId()) {
            case R.id.tv_question_rules://自由问答
                final SingleBtMsgDialog dialog = new SingleBtMsgDialog(mContext);
                // The text stays null until the type 15 prompt has arrived through onGetPrompt;
                // the other two dialogs depend on types 16 and 17 in the same way.
                dialog.setContent(freeaskContent);
                dialog.setOnButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.switch_authenitcation_finance_examine_minutely://是否愿意提供实时追问
                // Reads the switch state at click time and stores 1 for on, 0 for off; the other
                // two switch cases do the same for their own flags.
                isTrace = switchMinutely.isOpened() ? 1 : 0;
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
            case R.id.switch_authenitcation_finance_listen://是否提供自由窃听
                isFree = switchListen.isOpened() ? 1 : 0;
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
            case R.id.switch_authenitcation_finance_open://是否开启公开问答
                isOpen = switchOpen.isOpened() ? 1 : 0;
                break;
            case R.id.bt_authenitcation_finance:
                // Each input is trimmed, so a field that holds only spaces counts as empty.
                String duties = etDuties.getText().toString().trim();
                String skilled = etSkilled.getText().toString().trim();
                String quiz = etQuiz.getText().toString().trim();
                String eavesdrop = etEavesdrop.getText().toString().trim();
                // Fields are checked in form order, and only the first empty one is reported; the
                // click then ends without uploading.
                if (TextUtils.isEmpty(duties) || "".equals(duties)) {
                    showToast("请输入您的职务/职称/头衔");
                    return;
                }
                if (TextUtils.isEmpty(skilled) || "".equals(skilled)) {
                    showToast("请输入您擅长回答的问题");
                    return;
                }
                if ((TextUtils.isEmpty(quiz) || "".equals(quiz))) {
                    showToast("请输入提问价格");
                    return;
                }
                if (TextUtils.isEmpty(eavesdrop) || "".equals(eavesdrop)) {
                    showToast("请输入偷听/看价格");
                    return;
                }
                // skilled is passed ahead of duties. The flags are sent as strings, so an isTrace
                // of 1 goes as "1", and the literal "1" is passed unchanged.
                presenter.upDada(getUserId_2(), skilled, duties, quiz,
                        eavesdrop, "1", "" + isTrace, "" + isFree, "" + isOpen);
                break;
        }
    }
}
