/*
 * Collects a new column's types, cover image, texts and yearly price, validates them, uploads the
 * image and then hands everything to the presenter. Checkbox listeners keep the types list in step
 * with the boxes, the camera picker fills imagfile, and the profit-type popup sets priceType.
 * Publishing runs pulish: join types, check fields in a fixed order, upload the image, then call
 * persenter.upData with the returned URL. The presenter reports back through onUpLoadSuccess and
 * onPublishSuccess, the latter updating the shared user in AppData.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseCameraActivity;
import com.company.project.common.upload.ImageData;
import com.company.project.common.upload.ImageUpload;
import com.company.project.common.utils.EditTextUtils;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.view.expert.view.NotCertifiedActivity;
import com.company.project.tabuser.view.expert.view.authentication.callback.IExpertApplyPubishView;
import com.company.project.tabuser.view.expert.view.authentication.presenter.ExpertApplyPubishPersenter;
import com.company.project.tabuser.view.expert.view.authentication.view.popwindow.ProfitTypeMenuPopWindow;
import com.company.project.tabzjzl.view.PublishArticle.view.dialog.PublishMsgDialog;
import com.brabeno.basetools.view.photoview.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpertApplyPubishActivity extends MyBaseCameraActivity implements IExpertApplyPubishView {

    @Bind(R.id.et_price_years)
    EditText etPriceYears;
    @Bind(R.id.et_price_half_years)
    EditText etPriceHalfYears;
    @Bind(R.id.et_slogan)
    EditText etSlogan;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.et_crowd)
    EditText etCrowd;
    @Bind(R.id.et_notice)
    EditText etNotice;
    @Bind(R.id.chack_tax)
    CheckBox chackTax;
    @Bind(R.id.chack_accounting)
    CheckBox chackAccounting;
    @Bind(R.id.chack_other)
    CheckBox chackOther;
    @Bind(R.id.chack_finance)
    CheckBox chackFinance;
    private ExpertApplyPubishPersenter persenter;
    private List<String> types;
    private String imagfile;
    @Bind(R.id.expert_publish_cover)
    ImageView imgCover;
    @Bind(R.id.expert_publish_photo)
    ImageView imgPublish_photo;
    @Bind(R.id.tv_profit_type)
    TextView tvProfitType;
    private int priceType = 1;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.ab_right)
    TextView abRight;
    @Bind(R.id.fl_expert_publish_photo)
    FrameLayout lfPhoto;

    /**
     * Request code 10 means the result set in onPublishSuccess comes back to the calling
     * ExpertApplyActivity's onActivityResult under that code.
     */
    public static void go(ExpertApplyActivity mContext) {
        Intent in = new Intent(mContext, ExpertApplyPubishActivity.class);
        mContext.startActivityForResult(in, 10);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_authenitcation_publish);
        // bind must run before initView and the title text below, because both read bound fields
        // that are null until then.
        ButterKnife.bind(this);
        initView();
        abRight.setText("发布");
        abTitle.setText("发表专栏");
    }

    private void initView() {
        types = new ArrayList<>();
        // The presenter is given this activity as its view, so its outcomes return through
        // onUpLoadSuccess and onPublishSuccess.
        persenter = new ExpertApplyPubishPersenter(mContext);
        persenter.setExpertApplyPubishView(ExpertApplyPubishActivity.this);
        // Each listener ignores the checked flag and just toggles its code in types: tax "1",
        // other "2", finance "3", accounting "4"; list order is the order boxes were checked.
        chackTax.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                addType("1");
            }
        });
        chackOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                addType("2");
            }
        });
        chackFinance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                addType("3");
            }
        });
        chackAccounting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                addType("4");
            }
        });

        EditTextUtils.setPricePoint(etPriceHalfYears);
        EditTextUtils.setPricePoint(etPriceYears);
    }


    // Toggles the type: removes it if already selected, otherwise adds it
    private void addType(String type) {
        // Removes by value and returns at once, so the list never holds duplicates; e.g. types
        // ["1","3"] with addType("1") gives ["3"], then addType("2") gives ["3","2"].
        for (int i = 0; i < types.size(); i++) {
            String msg = types.get(i);
            if (msg.equals(type)) {
                types.remove(msg);
                return;
            }
        }
        types.add(type);
    }

    @Override
    public void onPhotoPickComplete(String imageFile) {
        // Swaps the cover placeholder for the preview frame and keeps the local path, which later
        // feeds both validation and upload.
        lfPhoto.setVisibility(View.VISIBLE);
        imgCover.setVisibility(View.GONE);
        this.imagfile = imageFile;
        ImageManager.Load("file://" + imageFile, imgPublish_photo);
    }

    private boolean Succeed = false;

    @Override
    public void onPublishSuccess() {
        final PublishMsgDialog dialog = new PublishMsgDialog(mContext);
        dialog.setViewClicked(new PublishMsgDialog.ViewClicked() {
            @Override
            public void onViewClicked() {
                dialog.dismiss();
                // The result code is set before finish so the caller receives it, and the user
                // stored in AppData gets isFeature "2" before the screen closes.
                setResult(NotCertifiedActivity.EXPERT_APPLY_RESULT);
                User user = AppData.getInstance().getUser();
                user.isFeature = "2";
                AppData.getInstance().setUser(user);
                finish();
            }
        });

    }

    @Override
    public void onUpLoadSuccess() {
        // Re-enters pulish, which validates the form again and, if it passes, uploads the image
        // again.
        pulish(false);
    }

    @OnClick({R.id.ab_back, R.id.ab_right, R.id.expert_publish_cover, R.id.fl_expert_publish_photo, R.id.dismiss, R.id.tv_profit_type})
    public void onViewClicked(View view) {
        // Each id here matches one click binding in the ViewBinder, and the six cases cover all of
        // them.
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;

            case R.id.ab_right:
                pulish(true);
                break;
            case R.id.expert_publish_cover:
                showCameraPopwindow(getWindow().getDecorView(), false);
                break;
            case R.id.fl_expert_publish_photo:
                ArrayList<String> list = new ArrayList<>();
                list.add("file://" + imagfile);
                PhotoViewActivity.Start(mContext, list, 0);
                break;
            case R.id.dismiss:
                // Clears the picked path as well as the views, so validation asks for a new image.
                imagfile = null;
                lfPhoto.setVisibility(View.GONE);
                imgCover.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_profit_type:
                showPopwind();
                break;
        }
    }

    private void showPopwind() {
        // Hides the soft keyboard before the popup is built, using the profit-type label's window
        // token.
        hideKeyboard(tvProfitType.getWindowToken());
        // The three choices map to priceType 1 (year), 2 (half year) and 3 (quarter); the field
        // starts at 1, matching a yearly price with no choice made.
        ProfitTypeMenuPopWindow typeMenuPopWindow = new ProfitTypeMenuPopWindow(this, new ProfitTypeMenuPopWindow.ViewClicked() {
            @Override
            public void onYears() {
                tvProfitType.setText("/年");
                priceType = 1;
            }

            @Override
            public void onHalfYear() {
                tvProfitType.setText("/半年");
                priceType = 2;
            }

            @Override
            public void onQuarter() {
                tvProfitType.setText("/季度");
                priceType = 3;
            }
        });

    }

    private void pulish(boolean detection) {
        // Join the selected types with commas
        StringBuffer typeBuilder = new StringBuffer();
        // Joins with commas between items only: ["3","1","4"] gives "3,1,4", ["1"] gives "1", and
        // an empty list gives "", which fails the first check below.
        for (int i = 0; i < types.size(); i++) {
            if ((i == 0) && i == (types.size() - 1)) {
                typeBuilder.append(types.get(i));
            } else if (i < (types.size() - 1)) {
                typeBuilder.append(types.get(i) + ",");
            } else {
                typeBuilder.append(types.get(i));
            }
        }
        final String typeId = typeBuilder.toString().trim();
        final String title = etName.getText().toString().trim();
        final String summary = etSlogan.getText().toString().trim();
        final String description = etIntroduce.getText().toString().trim();
        final String fitCrowd = etCrowd.getText().toString().trim();
        final String notice = etNotice.getText().toString().trim();
        final String halfyearPrice = etPriceHalfYears.getText().toString().trim();
        final String yearPrice = etPriceYears.getText().toString().trim();
        // Checks run in this fixed order and only the first failing field shows a toast; of the
        // two prices only the yearly one is required.
        if (TextUtils.isEmpty(typeId) && "".equals(typeId)) {
            showToast("请选择专栏类型");
        } else if (TextUtils.isEmpty(imagfile) || "".equals(imagfile)) {
            showToast("请选择专栏图");
        } else if (TextUtils.isEmpty(yearPrice) || "".equals(yearPrice)) {
            showToast("请输入订阅一年价格");
        } else if (TextUtils.isEmpty(summary) || "".equals(summary)) {
            showToast("请输入标语");
        } else if (TextUtils.isEmpty(title) || "".equals(title)) {
            showToast("请输入专栏名称");
        } else if (TextUtils.isEmpty(description) || "".equals(description)) {
            showToast("请输入专栏描述");
        } else if (TextUtils.isEmpty(fitCrowd) || "".equals(fitCrowd)) {
            showToast("请输入适宜人群");
        } else if (TextUtils.isEmpty(notice) || "".equals(notice)) {
            showToast("请输入订阅须知");
        } else {
            Succeed = true;
            List<ImageData> imageDatas = new ArrayList<ImageData>();
            // Exactly one image is queued, so netimageurls.get(0) in the success callback is that
            // image's uploaded URL.
            imageDatas.add(new ImageData(imagfile, null));
            uploadImage(imageDatas, new ImageUpload.UpLoadImageListener() {
                @Override
                public void UpLoadSuccess(ArrayList<String> netimageurls) {
                    // The form values were copied into final locals before the upload, so the
                    // callback sends what was validated even if the fields change meanwhile.
                    persenter.upData(getUserId_2(), typeId, netimageurls.get(0), title, summary, description, fitCrowd, notice, yearPrice, priceType);
                }

                @Override
                public void UpLoadFail() {
                    showToast("图片上传失败");
                }
            });
        }
    }

}
