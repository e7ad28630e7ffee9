/*
 * Lets a user write a question, attach photos and submit it, paying when no free submissions
 * remain. On creation it asks the presenter for setup data, and onInitSuccess stores the free
 * count, price and rules, then shows the rules popup. Publishing uploads any photos first, joins
 * their URLs, then calls addQuickQuestion. onGetAddSuccess either finishes the screen or, when an
 * order number comes back, opens the payment screen, whose OK result finishes this one. freeCount,
 * price, rules and images are shared across these callbacks.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.company.project.common.view.dialog.TiwMsgDialog;
import com.company.project.common.view.publishacticle.ViewType;
import com.company.project.tabcsdy.bean.AddQuickQuestionBean;
import com.company.project.tabcsdy.bean.QuickQuestionInitBean;
import com.company.project.tabcsdy.callback.ITiwksView;
import com.company.project.tabcsdy.presenter.TiwksPresenter;
import com.company.project.tabcsdy.widget.RuleTipPopWindow;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.brabeno.basetools.utils.LogUtil;
import com.brabeno.basetools.utils.MathUtil;
import com.brabeno.basetools.utils.StringUtils;
import com.brabeno.basetools.view.photoview.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 快速提问
 */
public class TiwActivity extends MyBaseCameraActivity implements ITiwksView {
    /**
     * Request code that ties the payment screen's result back in onActivityResult.
     */
    private static final int TO_PAY_FLAG = 104;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_publish)
    TextView tvPublish;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.rl_ckpop)
    RelativeLayout rlCkpop;
    @Bind(R.id.imagegallery)
    ImageGallery imagegallery;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Photos picked so far, in pick order. Each is shown in the gallery, previewed as a file URI
     * and uploaded on publish.
     */
    private ArrayList<ViewType> images;
    private TiwksPresenter presenter;
    /**
     * Read from the launching intent, defaulting to 1 when absent; the 0 here only lasts until
     * initData runs.
     */
    private int typeId = 0;
    private String rules = "";
    private String price = "";
    /**
     * Text taken from the init response and parsed with Integer.valueOf at publish and on success,
     * so it must hold an integer string. It stays at "0" if init never succeeds.
     */
    private String freeCount="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csdy_tiw);
        ButterKnife.bind(this);
        initData();
        addListener();
        setCompressParam(720, 720);
    }

    private void addListener() {
        imagegallery.setAddClickListener(new ImageGallery.AddClickListener() {
            @Override
            public void OnAddClickListener(View v) {
                hideKeyboard(etContent.getWindowToken());
                showCameraPopwindow(v, false);
            }
        });
        imagegallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (images != null && images.size() > 0) {
                    ArrayList<String> listStrings = new ArrayList<>();
                    for (ViewType viewType : images) {
                        listStrings.add("file:///" + viewType.getContet());
                    }
                    PhotoViewActivity.Start(mContext, listStrings, 0, false);
                }
            }
        });
    }

    private void initData() {
        presenter=new TiwksPresenter(mContext);
        presenter.setView(this);
        typeId = getIntent().getIntExtra("typeId", 1);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        images = new ArrayList<>();
        imagegallery.setImagePath(images);
        // Until onInitSuccess runs, freeCount stays 0, so a publish skips the free-count dialog.
        presenter.quickQuestionInit(getUserId_2());
    }

    @OnClick({R.id.iv_back, R.id.tv_publish, R.id.rl_ckpop})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_publish:
                // userIsLogin(true) gates publishing. With free submissions left the user must
                // confirm first: freeCount 3 shows a dialog quoting 3, while 0 publishes at once.
                if (userIsLogin(true)){
                    final int temp =Integer.valueOf(freeCount);
                    if (temp>0){
                        showTipDialog(temp);
                    }else{
                        toPublish();
                    }
                }
                break;
            case R.id.rl_ckpop:
                hideKeyboard(etContent.getWindowToken());
                showRuleTipPop();
                break;
        }
    }

    private void showTipDialog(final int temp) {
        final TiwMsgDialog dialog=new TiwMsgDialog(mContext);
        final String msg="您还有"+temp+"次免费快速提问机会，是否确认提问？";
        dialog.setMsg(msg);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button publishes; any click reaching this listener dismisses the
                // dialog.
                if(v.getId() == R.id.btn_ok){
                    toPublish();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showRuleTipPop() {
        RuleTipPopWindow pop=new RuleTipPopWindow(mContext,rules);
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    private void toPublish() {
        final String title=etContent.getText().toString();
        // Empty text stops here with a toast. With no photos the question is sent with an empty
        // image string and no upload.
        if(StringUtils.isEmpty(title)){
            showToast("请描述你的问题");
        }else if(images.size()==0){
            presenter.addQuickQuestion(AppData.getInstance().getUserId(), title, "", typeId, freeCount);
        }else{
            List<ImageData> list=new ArrayList<>();
            for (ViewType temp : images) {
                list.add(new ImageData(temp.getContet(), null));
            }
            uploadImage(list, new ImageUpload.UpLoadImageListener() {
                @Override
                public void UpLoadSuccess(ArrayList<String> netimageurls) {
                    String imgsUrl="";
                    // Joins the URLs with commas and trims the trailing one. For example, [a, b]
                    // builds "a,b," and ends as "a,b"; an empty list leaves an empty string.
                    for(String dd:netimageurls){
                        imgsUrl+=dd+",";
                    }
                    if(!StringUtils.isEmpty(imgsUrl)){
                        imgsUrl=imgsUrl.substring(0,imgsUrl.length()-1);
                    }
                    presenter.addQuickQuestion(AppData.getInstance().getUserId(), title, imgsUrl, typeId, freeCount);
                }

                @Override
                public void UpLoadFail() {
                    showToast("图片上传失败");
                }
            });
        }
    }

    @Override
    public void onPhotoPickComplete(String imageFile) {
        super.onPhotoPickComplete(imageFile);
        LogUtil.d("imageFile", imageFile);
        // Appends the picked file and refreshes the gallery with the whole list.
        images.add(new ViewType(1, imageFile, 2));
        imagegallery.setImagePath(images);
    }

    @Override
    public void onGetAddSuccess(AddQuickQuestionBean bean) {
        if (bean!=null) {
            // Branch order matters. With free submissions left, the question is done without
            // payment even if returnMap is set. Otherwise a non-empty returnMap is used as the
            // order number for payment. A null bean does nothing.
            int count=Integer.valueOf(freeCount);
            if(count>0){
                showToast("提问成功");
                setResult(RESULT_OK);
                finish();
            }else if(!StringUtils.isEmpty(bean.returnMap)){
                toPay(bean.returnMap);
            }else{
                showToast("提问成功");
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onInitSuccess(QuickQuestionInitBean.ReturnMapBean bean) {
        if (bean!=null){
            freeCount=bean.freeCount;
            price=bean.quickQuestionPrice;
            String hint="请告知咨询的问题的详细内容，可附带图片说明，以增加回复的准确性。"+
                    bean.outTimeNum+"小时内无人抢答，将按支付的原路径全额退款。";
            etContent.setHint(hint);
            // The price string must parse as a number. A zero price shows a fixed label instead of
            // a two-decimal amount.
            if(Double.valueOf(bean.quickQuestionPrice)==0){
                tvPrice.setText("免费");
            }else{
                tvPrice.setText("¥"+ MathUtil.stringKeep2Decimal(bean.quickQuestionPrice));
            }
            rules=bean.rules;
            // The rules are shown once automatically as soon as they load, and rlCkpop shows them
            // again on demand.
            showRuleTipPop();
        }
    }
    private void toPay(String orderNo){
        Intent intent = new Intent(mContext, SetTlementActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("orderNo", orderNo);
        startActivityForResult(intent, TO_PAY_FLAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the payment request finishes this screen; any other result leaves
        // it open.
        if(resultCode==RESULT_OK){
            if(requestCode==TO_PAY_FLAG){
                showToast("提问成功");
                finish();
            }
        }
    }
}
