/*
 * Screen showing the current user's profile: avatar, name, the image from getQRCode, description,
 * goodAt text and answered-question count. onCreate binds the views, sets the title and asks
 * ProfessorInfoPresenter to load the data. The presenter later calls onLoadProfessorInfoSuccess,
 * which fills the views. The back button finishes the activity.
 */
package com.company.project.tabuser.view.qrcode.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.view.qrcode.callback.IProfessorInfoView;
import com.company.project.tabuser.view.qrcode.model.ProfessorInfo;
import com.company.project.tabuser.view.qrcode.presenter.ProfessorInfoPresenter;

public class QRCodeActivity extends MyBaseActivity implements IProfessorInfoView {
    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.lehu_login_head)
    ImageView mLehuLoginHead;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.iamge)
    ImageView mIamge;
    @Bind(R.id.description)
    TextView mDescription;
    @Bind(R.id.goodAt)
    TextView mGoodAt;
    @Bind(R.id.questionCount)
    TextView mQuestionCount;

    private ProfessorInfoPresenter mProfessorInfoPresenter;

    /**
     * Starts the screen with no extras, because the member id is read inside onCreate rather than
     * passed in.
     */
    public static void go(Context context) {
        Intent mIntent = new Intent(context, QRCodeActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        // Must come after setContentView, since binding looks the views up in the inflated layout.
        // It must also come before any use of the @Bind fields below.
        ButterKnife.bind(this);

        mAbTitle.setText("示例应用-语音问答");

        mProfessorInfoPresenter = new ProfessorInfoPresenter(mContext, this);
        // The load is asynchronous, so the views keep their layout defaults until the callback
        // runs.
        mProfessorInfoPresenter.loadProfessorInfo(getUserId_2());
    }

    @OnClick({R.id.ab_back, R.id.lehu_login_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.lehu_login_head:
                break;
        }
    }

    @Override
    public void onLoadProfessorInfoSuccess(ProfessorInfo mProfessorInfo) {
        ImageManager.displayNetworkImgToCircle(mProfessorInfo.getIconUrl(), mLehuLoginHead);
        mName.setText(mProfessorInfo.getUserName());
        ImageManager.Load(mProfessorInfo.getQRCode(), mIamge);
        mDescription.setText(mProfessorInfo.getDescription());
        mGoodAt.setText(mProfessorInfo.getGoodAt());
        mQuestionCount.setText("我已回答了" + mProfessorInfo.getQuestionCount() + "个问题");
    }

}
