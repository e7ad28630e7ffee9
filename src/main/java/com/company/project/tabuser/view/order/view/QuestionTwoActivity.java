/*
 * Shows one question with its asker, price, status, attached images and answers, and lets the
 * viewer like answers or pick a best answer. go starts the screen with the question id and type as
 * extras. onCreate binds the views, then initView reads those extras, asks QuestionTwoPresenter to
 * load the question, and sets up the list adapter while the scroll area stays hidden. The
 * presenter reports back through the IQuestionTwoView callbacks. onLoadSucceed fills the screen
 * and installs the adapter's like and best-answer handlers, which call the presenter again. The
 * success callbacks then patch the matching answer row in place by its list position.
 */
package com.company.project.tabuser.view.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.DoubleConverUtils;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.ImageGallery;
import com.company.project.common.view.MusicBar;
import com.company.project.common.view.dialog.SimpleMsgDialog;
import com.company.project.common.view.publishacticle.ViewType;
import com.company.project.tabuser.view.order.callback.IQuestionTwoView;
import com.company.project.tabuser.view.order.model.QuestionTwoBean;
import com.company.project.tabuser.view.order.presenter.QuestionTwoPresenter;
import com.company.project.tabuser.view.order.view.adapter.QuestionTwoAdatper;
import com.brabeno.basetools.view.listview.MyListView;
import com.brabeno.basetools.view.photoview.PhotoViewActivity;

import java.util.ArrayList;

public class QuestionTwoActivity extends MyBaseActivity implements IQuestionTwoView {
    @Bind(R.id.srv_question_two_portrait)
    ImageView srvPortrait;
    @Bind(R.id.tv_question_two_name)
    TextView tvName;
    @Bind(R.id.tv_question_two_price)
    TextView tvoPrice;
    @Bind(R.id.tv_question_two_question)
    TextView tvQuestion;
    @Bind(R.id.list_question_tow)
    MyListView listview;
    @Bind(R.id.tv_question_tow_num)
    TextView tvNum;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.img_gallery)
    ImageGallery imgGallery;

    private String questionId;
    private QuestionTwoAdatper adatper;
    private QuestionTwoPresenter presenter;
    private int questionType;

    /**
     * questionId must hold a decimal integer, because initView parses it with Integer.valueOf.
     */
    public static void go(Context context, String questionId, int questionType) {
        Intent intent = new Intent(context, QuestionTwoActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("questionType", questionType);
        context.startActivity(intent);
    }

    /**
     * Holds the image URLs split from the question's comma-separated field; the full-screen viewer
     * gets this list on a gallery click.
     */
    private ArrayList<String> imgData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_two);
        // Must come before initView, which uses listview, scrollview and imgGallery as injected
        // here.
        ButterKnife.bind(this);
        setTitle("问题详情");
        initView();
    }

    private void initView() {
        imgData = new ArrayList<>();
        questionId = getIntent().getStringExtra("questionId");
        // Defaults to 0 when the extra is absent; the value is only passed on to the adapter.
        questionType = getIntent().getIntExtra("questionType", 0);
        presenter = new QuestionTwoPresenter(mContext);
        presenter.setiQuestionTwoView(this);
        // Integer.valueOf throws NumberFormatException when the extra is null or not numeric.
        presenter.loadData(getUserId_2(), Integer.valueOf(questionId));
        adatper = new QuestionTwoAdatper(mContext, listview);
        adatper.setQuestionType(questionType);
        listview.setAdapter(adatper);
        // INVISIBLE keeps the layout measured but hides the empty shell until onLoadSucceed makes
        // it visible.
        scrollview.setVisibility(View.INVISIBLE);
        // Each thumbnail is sized to the dp_40 dimension, converted to pixels.
        imgGallery.setWidth((int) getResources().getDimensionPixelOffset(R.dimen.dp_40));
        imgGallery.setHeight((int) getResources().getDimensionPixelOffset(R.dimen.dp_40));
        // Both controls are turned off, so the gallery only displays images and cannot remove or
        // add them.
        imgGallery.setShowDissmis(false);
        imgGallery.setShowAdd(false);
    }

    @Override
    public void onLoadSucceed(QuestionTwoBean data) {
        scrollview.setVisibility(View.VISIBLE);
        ImageManager.displayNetworkImgToCircle(data.getIconUrl(), srvPortrait);
        tvName.setText(data.getUserName());
        // The price is turned into a string and passed through DoubleConverUtils before the
        // currency sign is put in front.
        tvoPrice.setText("¥" + DoubleConverUtils.getDouble(data.getPrice() + ""));
        tvQuestion.setText(data.getTitle());
        String type = "";
        // Status codes 0 to 3 each get their own label; any other value, including a negative one,
        // falls through to the last label.
        if (data.getStatus() == 0) {
            type = "待回答";
        } else if (data.getStatus() == 1) {
            type = "已回答";
        } else if (data.getStatus() == 2) {
            type = "已拒绝";
        } else if (data.getStatus() == 3) {
            type = "已超时";
        } else {
            type = "已采纳";
        }
        // For example, status 1 with answerCount 3 yields "已回答，共3人抢答".
        tvNum.setText(type + "，共" + data.getAnswerCount() + "人抢答");

        // Status and server time go to the adapter before setDatas supplies the rows.
        adatper.setStatus(data.getStatus());
        adatper.Time = data.getCurrentTime();
        adatper.setDatas(data.getAnswerList());

        // A null or empty string hides the gallery. Otherwise "a.jpg,b.jpg" becomes two thumbnails
        // and two entries in imgData.
        if (data.getImgsUrl() != null && !"".equals(data.getImgsUrl())) {
            imgGallery.setVisibility(View.VISIBLE);
            String[] imgurl = data.getImgsUrl().split(",");
            imgGallery.setImageNumber(imgurl.length);
            for (String url : imgurl) {
                imgGallery.addImagePath(new ViewType(1, url, 1));
                imgData.add(url);
            }
        } else {
            imgGallery.setVisibility(View.GONE);
        }

        adatper.setClickPraise(new QuestionTwoAdatper.ClickPraise() {
            @Override
            public void OnPraiseClickListener(int position, int isPrise, String professorId) {
                // isPrise 1 means the viewer has already liked this answer, so the tap removes the
                // like; any other value adds one. The position is passed through so the success
                // callback can find the row.
                if (isPrise == 1) {
                    presenter.answerCancelPraise(getUserId_2(), professorId + "", position);
                } else {
                    presenter.answerPraise(getUserId_2(), professorId + "", position);
                }
            }
        });
        adatper.setChooseBestAnswer(new QuestionTwoAdatper.ChooseBestAnswer() {
            @Override
            public void onSelected(final int position, final int id) {
                // A confirmation dialog guards the choice. Only the OK button sends the request,
                // and both buttons close the dialog.
                final SimpleMsgDialog dialog = new SimpleMsgDialog(mContext);
                dialog.setMsg("确定选择为最佳答案？");
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.btn_ok:
                                presenter.chooseBestAnswer(getUserId_2(), questionId, id + "", position);
                                dialog.dismiss();
                                break;
                            case R.id.btn_cancel:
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
    public void onPraiseSuccess(int pos) {
        // pos is the adapter index captured when the like was tapped. The row's flag and counter
        // are updated locally instead of reloading. The cast is needed because getDatas returns
        // untyped items.
        QuestionTwoBean.AnswerListBean data = (QuestionTwoBean.AnswerListBean) adatper.getDatas().get(pos);
        data.setIsPraise(1);
        data.setPraiseCount(data.getPraiseCount() + 1);
        adatper.notifyDataSetChanged();
    }

    @Override
    public void onCancelPraiseSuccess(int pos) {
        // Mirrors onPraiseSuccess: clears the flag and lowers the counter by one.
        QuestionTwoBean.AnswerListBean data = (QuestionTwoBean.AnswerListBean) adatper.getDatas().get(pos);
        data.setIsPraise(0);
        data.setPraiseCount(data.getPraiseCount() - 1);
        adatper.notifyDataSetChanged();
    }

    @Override
    public void onChooseBestAnswerSucceed(int pos) {
        // Only the chosen row is marked accepted; other rows and the header status label are left
        // as they were.
        QuestionTwoBean.AnswerListBean data = (QuestionTwoBean.AnswerListBean) adatper.getDatas().get(pos);
        data.setIsAccept(1);
        adatper.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        // MusicBar.release runs before the base onPause, on every pause, whether or not the
        // activity is finishing.
        MusicBar.release();
        super.onPause();
    }

    @OnClick(R.id.img_gallery)
    public void onViewClicked() {
        PhotoViewActivity.Start(mContext, imgData, 0, false);
    }
}
