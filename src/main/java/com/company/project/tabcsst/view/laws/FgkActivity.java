/*
 * Shows a law library product page. It has a header with cover, title, description and yearly
 * price, two radio tabs that swap a catalogue fragment and a detail fragment in one frame, a
 * bottom purchase bar and a share button. onCreate binds views, creates the fragments and
 * presenter, and starts two loads. The presenter answers through the IFgkView callbacks, which
 * fill the header, push data into both fragments and keep the library info that later purchase
 * steps read. Buying runs popup, order request, then a settlement screen opened for result, and a
 * successful result reloads the info.
 */
package com.company.project.tabcsst.view.laws;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.security.CryptionUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.view.popup.DyPopupWindow;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabcsst.callback.IFgkView;
import com.company.project.tabcsst.model.laws.FirstLawLibrary;
import com.company.project.tabcsst.model.laws.LawLibaryInfo;
import com.company.project.tabcsst.presenter.FgkPresenter;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.brabeno.basetools.utils.MathUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FgkActivity extends MyBaseActivity implements IFgkView {
    /**
     * Request code for the settlement screen; onActivityResult reacts only to results carrying
     * this code.
     */
    public static final int REQUEST_CODE = 1;
    @Bind(R.id.ab_back)
    ImageView abBack;
    @Bind(R.id.ab_title)
    TextView abTitle;
    @Bind(R.id.ab_search)
    ImageView abSearch;
    @Bind(R.id.searchEt)
    TextView searchEt;
    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.rb_left)
    RadioButton rbLeft;
    @Bind(R.id.rb_right)
    RadioButton rbRight;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rl_dy)
    RelativeLayout rlDy;
    @Bind(R.id.layout_ab)
    RelativeLayout layoutAb;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    private FragmentManager fm;
    private CatalogueFragment catalogueFragment;
    private LawsDetailFragment lawsDetailFragment;
    /**
     * Yearly price label set in onLoadDataSuccess, shown in tvPrice and passed to the purchase
     * popup.
     */
    private String annualCost = "";//年付
    private String permanentPrice;//永久价格
    private FgkPresenter presenter;
    /**
     * Purchase option chosen in the popup, kept until the order code returns. 1 selects the yearly
     * price and any other nonzero value the permanent price, while 0 blocks navigation to
     * settlement.
     */
    private int orderType;//购买类型
    /**
     * Latest library info from the presenter. It stays null until the first non-null result, and
     * while it is null the purchase popup does not open and order codes are ignored.
     */
    private LawLibaryInfo lawLibaryInfo;
    /**
     * Flag from the launching intent. It is -1 when absent, and it is reset to -1 after its single
     * use in onWindowFocusChanged.
     */
    private int isBuy = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csst_fgk);
        // Binding must follow setContentView so the views exist, and precede initView and
        // addListener, which use abSearch, rbLeft and radiogroup.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        setTitle("法规库");
        abSearch.setBackgroundResource(R.mipmap.share_2x);
        fm = getSupportFragmentManager();
        catalogueFragment = new CatalogueFragment();
        lawsDetailFragment = new LawsDetailFragment();
        // The catalogue tab is shown first, matching rbLeft being checked in addListener.
        showFragment(R.id.framelayout, catalogueFragment);
        presenter = new FgkPresenter(mContext);
        // The callback is registered before either load is requested, so their results can reach
        // this activity's IFgkView methods.
        presenter.setCallback(this);
        // Library info and the catalogue list are requested as two separate presenter calls with
        // separate callbacks.
        loadData(getUserId_2());
        presenter.loadLawList();
        // Read after the loads are started; it is only consulted when the window gains focus.
        isBuy = getIntent().getIntExtra("isBuy",-1);
    }

    @OnClick({R.id.ab_search, R.id.rb_left, R.id.rb_right, R.id.rl_dy})
    public void onViewClicked(View view) {
        // The view id selects the action; clicks arrive through the debounced listeners set at
        // bind time.
        switch (view.getId()) {
            case R.id.ab_search://分享
                // The two numbers go straight to the presenter, and the resulting ShareBean
                // arrives in onShareAddressSuccess.
                presenter.getShareAddress(10, 0);
                break;
            case R.id.rb_left://目录
                showFragment(R.id.framelayout, catalogueFragment);
                break;
            case R.id.rb_right://法规库详情
                showFragment(R.id.framelayout, lawsDetailFragment);
                break;
            case R.id.rl_dy://底部栏
                showDyPop();
                break;
        }
    }

    private void addListener() {
        // Checked before the change listener is attached, so this initial check does not reach it.
        rbLeft.setChecked(true);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left:
                        break;
                    case R.id.rb_right:
                        break;
                }
            }
        });
    }

    public void showDyPop() {
        // Does nothing until library info has loaded, so a tap on the bottom bar before then is
        // ignored.
        if (lawLibaryInfo != null) {
            final DyPopupWindow dyPopupWindow = new DyPopupWindow(
                    FgkActivity.this,
                    "确定购买法规库？",
                    annualCost,
                    permanentPrice,
                    "确认",
                    "取消");
            dyPopupWindow.showWithContent();
            dyPopupWindow.setOnButtonClickListener(
                    // set OnConfirmButtonClickListener
                    new DyPopupWindow.OnConfirmButtonClickListener() {
                        @Override
                        public void onConfirm(int type) {
                            // Ordering is gated on userIsLogin(true), while the popup is dismissed
                            // either way. The chosen type is stored so onLoadOrderCodeSuccess can
                            // pick the matching price.
                            if (userIsLogin(true)) {
                                orderType = type;
                                presenter.orderLawLibrary(getUserId_2(), type + "");
                            }
                            dyPopupWindow.dismiss();
                        }
                    },
                    // set OnCancelButtonClickListener
                    new DyPopupWindow.OnCancelButtonClickListener() {
                        @Override
                        public void onCancel() {
                            dyPopupWindow.dismiss();
                        }
                    });
        }
    }

    @Override
    public void onLoadDataSuccess(LawLibaryInfo info) {
        // A null result leaves the previous info, labels and views untouched.
        if (info != null) {
            this.lawLibaryInfo = info;
            // A zero yearly price shows a fixed label instead of an amount; any other price is
            // formatted by MathUtil and given a per-year suffix.
            if (info.price == 0) {
                annualCost = "免费";
            } else {
                annualCost = MathUtil.priceForAppWithSign(info.price) + "/年";
            }
            tvPrice.setText(annualCost);
            // The permanent label is formatted even when its price is 0, and only the popup uses
            // it.
            permanentPrice = MathUtil.priceForAppWithSign(info.permanentPrice) + "永久有效";
            //内容
            ImageManager.Load(info.imgUrl, ivCover);
            tvName.setText(info.title);
            tvDes.setText(info.description);
            // The bottom purchase bar shows only when isBuy is 0. Any other value hides it, which
            // also stops onWindowFocusChanged from opening the popup.
            if (info.isBuy == 0) {
                rlDy.setVisibility(View.VISIBLE);
            } else {
                rlDy.setVisibility(View.GONE);
            }
            // The detail fragment receives a content URL carrying an mKey signature from
            // CryptionUtil, and the catalogue fragment receives the purchase state.
            Map<String, String> params = new HashMap<>();
            String mKey = CryptionUtil.getSignData(params);
            String contentUrl = "http://app.lawlib.example/app/appSelectLayerInfoDetail.do?mKey=" + mKey;
            if (lawsDetailFragment != null) {
                lawsDetailFragment.setData(contentUrl);
            }
            if (catalogueFragment != null) {
                catalogueFragment.setIsBuy(info.isBuy);
            }
        }
    }

    @Override
    public void onLoadLawList(List<FirstLawLibrary> lawLibraryList) {
        // A null list is ignored, leaving the catalogue as it was.
        if (lawLibraryList != null) {
            catalogueFragment.setLibraryList(lawLibraryList);
        }
    }

    @Override
    public void onLoadOrderCodeSuccess(String orderCode) {
        // Navigation needs the loaded info for the price, a non-empty order code and a type set by
        // the popup; orderType stays 0 until the user first confirms.
        if (lawLibaryInfo != null && !TextUtils.isEmpty(orderCode) && orderType != 0) {
            Intent intent = new Intent(FgkActivity.this, SetTlementActivity.class);
            // Type 1 sends the yearly price and every other type the permanent price, each passed
            // through MathUtil.keep2decimal.
            if (orderType == 1) { //年费
                intent.putExtra("price", MathUtil.keep2decimal(lawLibaryInfo.price));
            } else { //永久
                intent.putExtra("price", MathUtil.keep2decimal(lawLibaryInfo.permanentPrice));
            }
            intent.putExtra("orderNo", orderCode);
            // Started for result so a completed payment comes back to onActivityResult with
            // REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 分享地址
     *
     * @param share
     */
    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        // The popup reports the chosen target as an int: 1 is WEIXIN_CIRCLE, 2 WEIXIN, 3 QQ and 4
        // SINA, and other values do nothing.
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int param) {
                switch (param) {
                    case 1:
                        ShareUtils.ShareWebCom(mContext,
                                SHARE_MEDIA.WEIXIN_CIRCLE,
                                share, umShareListener);
                        break;
                    case 2:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN,
                                share, umShareListener);
                        break;
                    case 3:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.QQ,
                                share, umShareListener);
                        break;
                    case 4:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.SINA,
                                share, umShareListener);
                        break;
                    default:
                        break;
                }
            }
        });
        // Anchored on the root layout and centred on screen with no offset.
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Thin wrapper so every reload path asks the presenter the same way.
     */
    private void loadData(String memberId) {
        presenter.loadData(memberId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts as a completed purchase. It reloads the info, so the bottom bar
        // hides once the returned isBuy is no longer 0.
        if (requestCode == REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK: //购买成功
                    showToast("购买成功");
                    loadData(getUserId_2());
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls every bound view field.
        ButterKnife.unbind(this);
    }

    @Override
    public void reloginToRefreshData() {
        super.reloginToRefreshData();
        // After a fresh login the info is reloaded with the new user id, so the purchase state
        // shown matches that user.
        loadData(getUserId_2());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, but it can open the popup at most once because isBuy is reset
        // to -1 after the first check. For example, with isBuy 0 and info already loaded with
        // isBuy 0, the bar is visible and the popup opens. If the info has not arrived yet,
        // showDyPop returns without a popup and the chance is still used up.
        if (hasFocus) {
            if (isBuy == 0) {
                if (rlDy.getVisibility() == View.VISIBLE) {
                    showDyPop();
                }
                isBuy = -1;
            }
        }
    }
}
