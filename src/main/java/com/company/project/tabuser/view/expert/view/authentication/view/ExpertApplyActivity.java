/*
 * Collects an expert's certification data, checks it, uploads any newly picked photos and then
 * submits the merged record. go starts the screen with a mode flag: in mode 1 the form is
 * prefilled from an ExpertBean, and in mode 0 it starts empty. Each gallery entry is either a
 * remote URL (image type 1) or a local file picked from the camera (image type 2). On submit, only
 * the local files are uploaded. The returned URLs are then put back in gallery order to build
 * comma-separated id-card and certificate strings for the presenter. onUpLoadSuccess and
 * onActivityResult decide whether to open the publish screen or finish with a result.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseCameraActivity;
import com.company.project.common.upload.ImageData;
import com.company.project.common.upload.ImageUpload;
import com.company.project.common.view.ImageGallery;
import com.company.project.common.view.publishacticle.ViewType;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.view.expert.view.NotCertifiedActivity;
import com.company.project.tabuser.view.expert.view.authentication.callback.IExpertApplView;
import com.company.project.tabuser.view.expert.view.authentication.model.ExpertApplyBean;
import com.company.project.tabuser.view.expert.view.authentication.model.ExpertBean;
import com.company.project.tabuser.view.expert.view.authentication.presenter.ExpertApplyPresenter;
import com.brabeno.basetools.view.photoview.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpertApplyActivity extends MyBaseCameraActivity implements IExpertApplView {
    @Bind(R.id.gallery)
    ImageGallery idCardGallery;
    @Bind(R.id.gallery2)
    ImageGallery certificateGallery;
    @Bind(R.id.et_anthenitcation_expert_name)
    EditText etName;
    @Bind(R.id.et_anthenitcation_expert_position)
    EditText etPosition;
    @Bind(R.id.et_anthenitcation_expert_id_card)
    EditText etIdCard;
    @Bind(R.id.et_anthenitcation_expert_certificate)
    EditText etCertificate;
    @Bind(R.id.bt_next_step)
    Button btNextStep;
    @Bind(R.id.ab_title)
    TextView abTitle;
    /**
     * Remembers which gallery's add button was tapped last, 1 for id card and 2 for certificate,
     * so onPhotoPickComplete knows where the picked photo belongs.
     */
    private int IMAGE_TYPE;
    /**
     * Mode taken from the intent: 0 means a fresh application and 1 means editing existing data.
     * It is read again in onUpLoadSuccess.
     */
    private int type;
    private String name;
    private String position;
    private String idCard;
    private String certificate;
    private ExpertApplyPresenter presenter;
    /**
     * Count of local id-card images in the current upload list; it is the point where the returned
     * URL list is split between id cards and certificates.
     */
    private int idCardPathNum;
    private int certificatePathNum;

    /**
     * The request code and the result code checked in onActivityResult are the same constant, so a
     * child screen that sets it makes this screen finish with it too.
     */
    public static void go(Activity context, int type,ExpertBean data) {
        Intent in = new Intent(context, ExpertApplyActivity.class);
        in.putExtra("type", type);
        in.putExtra("data",data);
        context.startActivityForResult(in, NotCertifiedActivity.EXPERT_APPLY_RESULT);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_authenitcation_expert);
        // Binding must come before the title, listener and data setup, because those steps use the
        // bound fields and the fields are null until binding.
        ButterKnife.bind(this);
        abTitle.setText("我要认证");
        initLintener();
        initData();
    }

    private void initData() {
        setCropParam(720, 720);
        presenter = new ExpertApplyPresenter(mContext);
        presenter.setExpertApplView(this);
        type = getIntent().getIntExtra("type", 0);
        // Only mode 1 reads the serialized ExpertBean, so mode 0 never needs the data extra.
        if (type == 1){
            ExpertBean data = (ExpertBean) getIntent().getSerializableExtra("data");
            etName.setText(data.realName);
            etIdCard.setText(data.identityCard);
            etCertificate.setText(data.certDesc);
            etPosition.setText(data.description);
            // Stored image fields are comma-separated URLs; each part becomes a remote entry
            // (image type 1), so "a,b" yields two entries.
            if (!isNull(data.cardUrl)){
                String[] idcard = data.cardUrl.split(",");
                for (String url : idcard) {
                    idCardGallery.addImagePath(new ViewType(1, url, 1));
                }
        }
            if (!isNull(data.certUrl)){
                String[] certificate = data.certUrl.split(",");
                for (String url : certificate) {
                    certificateGallery.addImagePath(new ViewType(1, url, 1));
                }
            }
            // A featureStatus of "2" labels the button as re-certification; any other value labels
            // it as confirm submission.
            if (AppData.getInstance().getUser().featureStatus.equals("2")){
                btNextStep.setText("重新认证");
            }else {
                btNextStep.setText("确认提交");
            }
        }
    }

    private void initLintener() {
        idCardGallery.setAddClickListener(new ImageGallery.AddClickListener() {
            @Override
            public void OnAddClickListener(View v) {
                // The popup opens first and the gallery tag is set afterwards, and the pick result
                // arrives later through onPhotoPickComplete.
                showCameraPopwindow(getWindow().getDecorView(), false);
                IMAGE_TYPE = 1;
            }
        });
        certificateGallery.setAddClickListener(new ImageGallery.AddClickListener() {
            @Override
            public void OnAddClickListener(View v) {
                showCameraPopwindow(getWindow().getDecorView(), false);
                IMAGE_TYPE = 2;
            }
        });
    }

    @Override
    public void onPhotoPickComplete(String imageFile) {
        // Any IMAGE_TYPE other than 1, including the initial 0, sends the photo to the certificate
        // gallery. Picked files are tagged type 2 so that submission uploads them.
        if (IMAGE_TYPE==1){
            idCardGallery.addImagePath(new ViewType(1, imageFile, 2));
        }else{
            certificateGallery.addImagePath(new ViewType(1, imageFile, 2));
        }
    }

    @Override
    public void onUpLoadSuccess(ExpertApplyBean expertApplyBean) {
        // In mode 0 the publish screen always opens. In mode 1 it opens only when featureStatus is
        // "2" or "3"; otherwise the screen sets the result, stores the user with isFeature "2" and
        // closes.
        if (type==0) {
            ExpertApplyPubishActivity.go(this);
        }else {
            if (!AppData.getInstance().getUser().featureStatus.equals("2")&&!AppData.getInstance().getUser().featureStatus.equals("3")){
                setResult(NotCertifiedActivity.EXPERT_APPLY_RESULT);
                User user = AppData.getInstance().getUser();
                user.isFeature = "2";
                AppData.getInstance().setUser(user);
                finish();
            }else {
                ExpertApplyPubishActivity.go(this);
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast is shown: name,
     * position, id number, id images, certificate text, certificate images, then the id-number
     * format.
     */
    public void onViewClicked() {
        name = etName.getText().toString().trim();
        position = etPosition.getText().toString().trim();
        idCard = etIdCard.getText().toString().trim();
        certificate = etCertificate.getText().toString().trim();

        if (TextUtils.isEmpty(name) || "".equals(name)) {
            showToast("请输入您的真实姓名");
            return;
        }
        if (TextUtils.isEmpty(position) || "".equals(position)) {
            showToast("请输入您的职务/职称/头衔");
            return;
        }
        if (TextUtils.isEmpty(idCard) || "".equals(idCard)) {
            showToast("请输入身份证号码");
            return;
        }
        if (idCardGallery.getData().size() == 0) {
            showToast("请选择身份证图片");
            return;
        }
        if (TextUtils.isEmpty(certificate) || "".equals(certificate)) {
            showToast("请输入证书类型");
            return;
        }
        if (certificateGallery.getData().size() == 0) {
            showToast("请选择证书图片");
            return;
        }
        //身份证
        if (!ChackIdCard(idCard)){
            showToast("请输入正确的身份证号码");
            return;
        }

        // 生成参数
        final List<ImageData> list = new ArrayList<>();

        // Local id-card files are added before local certificate files. The upload result is split
        // by idCardPathNum on the assumption that it keeps this order.
        idCardPathNum = 0;
        for (ViewType datum : idCardGallery.getData()) {
            if (datum.getImageType()==2){
                list.add(new ImageData(datum.getContet(), null));
                idCardPathNum = idCardPathNum + 1;
            }
        }
        certificatePathNum = 0;
        for (ViewType datum : certificateGallery.getData()) {
            if (datum.getImageType()==2){
                list.add(new ImageData(datum.getContet(), null));
                certificatePathNum = certificatePathNum + 1;
            }
        }
        // If the list holds no local files, the listener still receives the URLs of remote images
        // through getContet, so an edit with unchanged photos still rebuilds both strings.
        uploadImage(list, new ImageUpload.UpLoadImageListener() {
            @Override
            public void UpLoadSuccess(ArrayList<String> netimageurls) {
                StringBuffer Cards = new StringBuffer();
                List<ViewType> idCards = idCardGallery.getData();
                Log.e("idCards", "" + idCards.size());
                if (idCards.size()>0){
                    int dex = 0;
                    List<String> cardUrls = null;
                    if (netimageurls != null) {
                        // Example: id cards [remote A, local p] and certificates [local q] give
                        // list [p, q] and idCardPathNum 1. Returned [P, Q] gives cardUrls [P].
                        cardUrls = netimageurls.subList(0, idCardPathNum);
                    }
                    // Walks the gallery in display order, taking a remote entry's own URL or the
                    // next uploaded URL through dex, and adds a comma after every entry except the
                    // last. For the example this builds "A,P".
                    for (int i = 0;i<idCards.size();i++) {
                        if (idCards.get(i).getImageType() == 1) {
                            if (idCards.size()>1 && i < idCards.size()-1) {
                                Cards.append(idCards.get(i).getContet() + ",");
                            } else {
                                Cards.append(idCards.get(i).getContet());
                            }
                        } else {
                            if (i ==idCards.size()-1) {
                                Cards.append(cardUrls.get(dex));
                                dex = dex +1;
                            } else {
                                Cards.append(cardUrls.get(dex) + ",");
                                dex = dex +1;
                            }
                        }
                    }
                }
                StringBuffer certUrl = new StringBuffer();
                List<ViewType> certificates = certificateGallery.getData();
                Log.e("idCards", "" + certificates.size());
                if (certificates.size()>0) {
                    int dex = 0;
                    List<String> certUrls = null;
                    if (netimageurls != null) {
                        // Certificates take the rest of the returned list; in the example that is
                        // [Q], which gives certUrl "Q".
                        certUrls = netimageurls.subList(idCardPathNum, netimageurls.size());
                    }
                    for (int i = 0;i < certificates.size();i++) {
                        if (certificates.get(i).getImageType() == 1) {
                            if (certificates.size()>1 && i < certificates.size()-1) {
                                certUrl.append(certificates.get(i).getContet() + ",");
                            } else {
                                certUrl.append(certificates.get(i).getContet());
                            }
                        } else {
                            if (i ==certificates.size()-1) {
                                certUrl.append(certUrls.get(dex));
                                dex = dex +1;
                            } else {
                                certUrl.append(certUrls.get(dex) + ",");
                                dex = dex +1;
                            }
                        }
                    }
                }
                // Sends the trimmed text fields read at the start of onViewClicked together with
                // the two merged URL strings.
                presenter.upData(getUserId_2(), name, position, idCard, Cards.toString(), certificate, certUrl.toString());

            }

            @Override
            public void UpLoadFail() {
                showToast("图片上传失败");
            }
        });
    }

    /**
     * Accepts either a 15-digit number or an 18-digit number whose last character may be X or x.
     * The first digit must be 1-9 and the month part must be 01-12 in the position the pattern
     * checks.
     */
    private boolean ChackIdCard(String idCardNumber) {
        Pattern p = Pattern.compile("(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$)|(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])((\\d{4})|\\d{3}[Xx])$)");
        Matcher m = p.matcher(idCardNumber);
        boolean rs = m.matches();
        return rs;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the specific result code closes this screen as well and passes the same code to the
        // caller; other results leave the form open.
        if (resultCode==NotCertifiedActivity.EXPERT_APPLY_RESULT){
            setResult(NotCertifiedActivity.EXPERT_APPLY_RESULT);
            finish();
        }
    }

    @OnClick({R.id.ab_back, R.id.gallery2, R.id.gallery, R.id.bt_next_step})
    public void onViewClicked(View view) {
        // One handler serves all four views that the binder wires: back closes the screen, tapping
        // a gallery previews its images and the button submits.
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.gallery:
                List<ViewType> idCards = idCardGallery.getData();
                ArrayList<String> data1 = new ArrayList<>();
                for (ViewType type : idCards) {
                    if (type.getImageType()==1){
                        data1.add(type.getContet());
                    }else {
                        data1.add("file://"+type.getContet());
                    }
                }
                if (data1.size()>0){
                    PhotoViewActivity.Start(mContext,data1,0,false);
                }
                break;
            case R.id.gallery2:
                List<ViewType> certificates = certificateGallery.getData();
                ArrayList<String> data = new ArrayList<>();
                for (ViewType type :certificates){
                    if (type.getImageType()==1){
                        data.add(type.getContet());
                    }else {
                        data.add("file://"+type.getContet());
                    }
                }
                if (data.size()>0){
                    PhotoViewActivity.Start(mContext,data,0,false);
                }
                break;
            case R.id.bt_next_step:
                onViewClicked();
                break;
        }
    }
}
