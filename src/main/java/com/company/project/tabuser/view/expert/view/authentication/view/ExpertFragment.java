/*
 * Shows the current user's expert-certification details. onCreateView inflates and binds the
 * layout, then initView sets up the galleries and asks ExpertPresenter to load data only when the
 * user's isFeature is "1". The view stays invisible until the presenter calls back
 * onInitExpertSucceed, which fills the text fields, the status label and both image galleries.
 * Taps on a gallery open a photo viewer over the collected URLs, and taps on the feature row open
 * column details when the status label allows it.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.common.view.ImageGallery;
import com.company.project.common.view.publishacticle.ViewType;
import com.company.project.tabuser.view.expert.view.authentication.callback.IExpertView;
import com.company.project.tabuser.view.expert.view.authentication.model.ExpertBean;
import com.company.project.tabuser.view.expert.view.authentication.presenter.ExpertPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.ColumnDetailsActivity;
import com.brabeno.basetools.view.photoview.PhotoViewActivity;

import java.util.ArrayList;

public class ExpertFragment extends MyBaseFragment implements IExpertView {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_id_card)
    TextView tvIdCard;
    @Bind(R.id.tv_certificate)
    TextView tvCertificate;
    @Bind(R.id.tv_column)
    TextView tvColumn;
    @Bind(R.id.gal_id_card)
    ImageGallery galIdCard;
    @Bind(R.id.gal_certificate)
    ImageGallery galCertificate;
    @Bind(R.id.tv_look)
    TextView tvLook;

    /**
     * Starts as an empty bean and is replaced by the loaded one in onInitExpertSucceed, so the
     * ll_feature click reads featureId from an object even before data arrives.
     */
    public ExpertBean datas = new ExpertBean();

    private ExpertPresenter presenter;
    /**
     * Kept in the same order as the gallery images, so the photo viewer's start index 0 is the
     * first image shown.
     */
    private ArrayList<String> idcardData;
    private ArrayList<String> certificataData;
    /**
     * Set once data has loaded; onHiddenChanged reads it to decide whether a re-shown fragment may
     * become visible.
     */
    private boolean haveData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_expert, null);
        ButterKnife.bind(this, fragmentView);
        initView();
        // Hidden at first so empty fields are never shown; onInitExpertSucceed makes the view
        // visible once data arrives.
        fragmentView.setVisibility(View.INVISIBLE);
        return fragmentView;
    }

    private void initView() {
        idcardData = new ArrayList<>();
        certificataData = new ArrayList<>();
        // The view must be attached to the presenter before initExper is called, or the result has
        // no onInitExpertSucceed to reach.
        presenter = new ExpertPresenter(getActivity());
        presenter.setiExpertView(this);
        // For any other isFeature value no request starts here, and the fragment keeps its
        // invisible state.
        if (AppData.getInstance().getUser().isFeature.equals("1")) {
            presenter.initExper(getUserId());
        }

        // Both galleries are display-only: 40dp thumbnails with the add and remove controls turned
        // off.
        galIdCard.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_40));
        galIdCard.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_40));
        galIdCard.setShowAdd(false);
        galIdCard.setShowDissmis(false);
        galCertificate.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_40));
        galCertificate.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_40));
        galCertificate.setShowAdd(false);
        galCertificate.setShowDissmis(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is dropped together with the bound views; initView creates a new one on
        // the next onCreateView.
        presenter = null;
        ButterKnife.unbind(this);
    }

    @Override
    public void onInitExpertSucceed(ExpertBean data) {
        haveData = true;
        fragmentView.setVisibility(View.VISIBLE);
        datas = data;
        // featureStatus is parsed as an int (a non-numeric value makes Integer.valueOf throw
        // NumberFormatException); 0, 3 and 2 each set a label, while any other value, such as 1,
        // leaves tvLook with its layout text.
        int state = Integer.valueOf(AppData.getInstance().getUser().featureStatus);
        if (state == 0) {
            tvLook.setText("审核中");
        } else if (state == 3) {
            tvLook.setText("审核拒绝");
        } else if (state == 2) {
            tvLook.setText("已过期");
        }
        tvColumn.setText(data.title);
        tvIdCard.setText(data.identityCard);
        tvCertificate.setText(data.certDesc);
        tvName.setText(data.realName);
        tvPosition.setText(data.description);
        // cardUrl holds comma-separated URLs: "a.jpg,b.jpg" splits into 2, so the gallery is told
        // 2 and gets both paths, each also recorded for the photo viewer; a null cardUrl leaves
        // that gallery empty.
        if (data.cardUrl != null) {
            String[] idcard = data.cardUrl.split(",");
            galIdCard.setImageNumber(idcard.length);
            for (String cardurl : idcard) {
                galIdCard.addImagePath(new ViewType(1, cardurl, 1));
                idcardData.add(cardurl);
            }
        }
        if (data.certUrl != null) {
            String[] certificate = data.certUrl.split(",");
            galCertificate.setImageNumber(certificate.length);
            for (String certificate1 : certificate) {
                galCertificate.addImagePath(new ViewType(1, certificate1, 1));
                certificataData.add(certificate1);
            }
        }
    }

    /**
     * All three views reach this method through the binder's listeners, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.gal_id_card, R.id.gal_certificate, R.id.ll_feature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gal_id_card:
                PhotoViewActivity.Start(mContext, idcardData, 0, false);
                break;
            case R.id.gal_certificate:
                PhotoViewActivity.Start(mContext, certificataData, 0, false);
                break;
            case R.id.ll_feature:
                // Navigation is gated by the label text: states 0 and 3 set other texts and block
                // it, state 2's "已过期" still allows it, and "查看" is a text this class never sets
                // itself.
                if (tvLook.getText().toString().equals("查看") || tvLook.getText().toString().equals("已过期")) {
                    ColumnDetailsActivity.go(mContext, datas.featureId);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown is handled, so the fragment stays invisible until data has
        // loaded.
        if (!hidden) {
            if (haveData) {
                fragmentView.setVisibility(View.VISIBLE);
            } else {
                fragmentView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
