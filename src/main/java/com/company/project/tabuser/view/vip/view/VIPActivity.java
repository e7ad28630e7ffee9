/*
 * Shows the user's VIP tiers as equal-width columns over a progress bar, fills the bar to match
 * the user's growth value between tier thresholds, states how far the next cashback tier is, and
 * shows a prompt in a WebView. onCreate starts both presenter requests; queryAppVIPInfo builds the
 * columns and onGetPrompt loads the HTML. initData runs on every focus gain and again when the
 * tier list arrives while the window has focus, and does nothing until the list is stored. A popup
 * from the top-right area opens VIPTurnbackActivity.
 */
package com.company.project.tabuser.view.vip.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.WebViewUtil;
import com.company.project.tabuser.view.feedback.model.PromptData;
import com.company.project.tabuser.view.vip.callback.IVIPView;
import com.company.project.tabuser.view.vip.model.VIPInfo;
import com.company.project.tabuser.view.vip.present.VIPRankPresenter;
import com.brabeno.basetools.utils.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class VIPActivity extends MyBaseActivity implements IVIPView {
    /**
     * Progress bar width in pixels, read on focus; initData splits it into one equal segment per
     * tier.
     */
    private float pWidth;
    /**
     * Width in pixels assumed for every tier name label; the fill is made to stop at label edges.
     */
    private float length;
    /**
     * Growth value from the logged-in user record, compared with each tier's class value.
     */
    private int growth;

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_pic)
    ImageView mAbPic;

    @Bind(R.id.linear_right)
    LinearLayout mlinearRight;

    private View content;
    private PopupWindow popupWindow;

    @Bind(R.id.ll_root)
    LinearLayout mLlRoot;

    @Bind(R.id.vip_instrument)
    TextView mVipInstrument;

    @Bind(R.id.user_name)
    TextView mUserName;

    @Bind(R.id.progressbar2)
    ProgressBar mProgressbar2;

    @Bind(R.id.vip)
    LinearLayout mVip;

    @Bind(R.id.prompt_notice)
    WebView mPromptNotice;

    private VIPRankPresenter mVIPRankPresenter;
    /**
     * After queryAppVIPInfo this is the last inflated tier item; onWindowFocusChanged measures its
     * name label as the width of all labels.
     */
    private LinearLayout mVipContainer;
    private List<VIPInfo> mVipInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        mAbTitle.setText("VIP");
        mAbPic.setBackgroundResource(R.mipmap.thre_point_2x);
        initView();
        growth =  MathUtil.stringToInt(AppData.getInstance().getUser().growth);

        mUserName.setText(AppData.getInstance().getUser().userName);

        mVIPRankPresenter = new VIPRankPresenter(mContext, this);
        mVIPRankPresenter.getVIPRank(getUserId_2());
        mVIPRankPresenter.onQueryPrompt(27);

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        density = metric.density;// 屏幕密度（1.0 / 1.5 / 2.0）

        System.out.println("屏幕密度density:" + density);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        WebSettings webSettings = mPromptNotice.getSettings();
        webSettings.setDefaultFontSize(14);
        webSettings.setJavaScriptEnabled(true);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 设置可以获取网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        // 设置WebView的编码格式，设置为UTF-8以避免中文乱码现象
        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(false);
        mPromptNotice.setBackgroundResource(android.R.color.transparent);
        // 取消滚动条白边效果
        mPromptNotice.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mPromptNotice.getBackground().setAlpha(0);
    }

    private void loadWebData(String dataHtml) {
        String data = dataHtml;
        if (TextUtils.isEmpty(dataHtml)) {
            data = "暂无内容";
        }
        mPromptNotice.loadDataWithBaseURL(null,
                WebViewUtil.initWebViewFor19(data), "text/html", "utf-8", null);
    }

    @OnClick({R.id.ab_back, R.id.linear_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.linear_right:
                showPopup(mAbPic);
                break;
        }
    }

    /**
     * The popup and its content view are built once and reused on later taps; the width 240 is in
     * pixels.
     */
    private void showPopup(View abPic) {
        if (popupWindow == null) {
            content = View.inflate(mContext, R.layout.popup_vip_turnback, null);
            TextView textView = (TextView) content.findViewById(R.id.text);
            textView.setText("返现记录");
            int width = 240;
            popupWindow = new PopupWindow(content, width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.showAsDropDown(abPic);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 返现记录
                startActivity(new Intent(mContext, VIPTurnbackActivity.class));
            }
        });
    }

    @Override
    public void queryAppVIPInfo(List<VIPInfo> mVIPInfos) {
        // A null or empty list hides the whole section and leaves mVipInfos unset, so initData
        // later returns without touching the bar.
        if (mVIPInfos == null || mVIPInfos.size() == 0) {
            mLlRoot.setVisibility(View.GONE);
            return;
        }
        mLlRoot.setVisibility(View.VISIBLE);

        // With weightSum equal to the tier count and each item at zero width and weight 1, N tiers
        // get N equal columns, e.g. 4 tiers a quarter each, matching the segment centers initData
        // computes.
        mVip.setWeightSum(mVIPInfos.size());
        for (int i = 0; i < mVIPInfos.size(); i++) {
            mVipContainer = (LinearLayout) View.inflate(mContext, R.layout.item_vip, null);
            ViewGroup p = (ViewGroup) mVipContainer.getParent();
            if (p != null) {
                p.removeAllViewsInLayout();
            }
            //设置值
            TextView mClassName = (TextView) mVipContainer.findViewById(R.id.class_name);
            mClassName.setText(mVIPInfos.get(i).getClassName());
            TextView mClassValue = (TextView) mVipContainer.findViewById(R.id.class_value);
            mClassValue.setText(mVIPInfos.get(i).getClassValue() + "");

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            mVip.addView(mVipContainer, lp);
        }

        // Stored for onWindowFocusChanged, which may run before or after this response arrives.
        // When focus came first, the progress is worked out now.
        mVipInfos = mVIPInfos;
        if (hasWindowFocus()) {
            onWindowFocusChanged(true);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Widths are read here because views have been laid out by the time the window gains
            // focus; before layout getWidth returns 0.
            pWidth = mProgressbar2.getWidth();
            System.out.println("进度条的总长度pWidth:" + pWidth);
            if (mVipContainer != null) {
                length = mVipContainer.findViewById(R.id.class_name).getWidth();
                // When called from queryAppVIPInfo right after adding items, the label may not be
                // measured yet, so 41 scaled by density is used, e.g. 82 pixels at density 2.0.
                if (length == 0) {
                    length = 41 * density;
                }
                System.out.println("进度条的总长度length:" + length);
            }

            initData(mVipInfos);
        }
    }

    @Override
    public void onGetPrompt(PromptData promptData) {
        loadWebData(promptData.getContent());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Screen density set in onCreate; it scales the fallback label width in onWindowFocusChanged.
     */
    private float density;

    /**
     * 初始化数据
     */
    private void initData(List<VIPInfo> mVIPInfos) {
        if (mVIPInfos == null){
            return;
        }
        if (mVIPInfos.size() == 0) {
            return;
        }

        // The first tier in list order whose value is at least growth sets the text: the growth
        // still missing and that tier's bonus, e.g. growth 500 and value 1000 give 500. If growth
        // exceeds every value, the text is left unchanged.
        for (VIPInfo cruVIPInfo : mVIPInfos) {
            if (growth <= cruVIPInfo.getClassValue()){
                int backValue = cruVIPInfo.getClassValue() - growth;
                mVipInstrument.setText("距离返现还差" + backValue + ",到达后可返现" + cruVIPInfo.getClassBonus() + "元");
                break;
            }
        }

        mProgressbar2.setMax(100);

        // Each tier owns an equal segment and its label is taken to sit at the segment center,
        // e.g. pWidth 400 and 4 tiers give centers 50, 150, 250 and 350.
        float avgDistance = pWidth * 1.0f / mVIPInfos.size();
        System.out.println("平均值的值" + avgDistance);

        List<Float> distanceLists = new ArrayList<>();
        int count = mVIPInfos.size();

        for (int i = 0; i < count; i++) {
            distanceLists.add(i * avgDistance + avgDistance / 2);
        }

        for (Float distanceList : distanceLists) {
            System.out.println("每个VIP的值" + distanceList);
        }

        for (int i = 0; i < count; i++) {
            // 当前成长值小于第一个VIP的值
            if (growth <= mVIPInfos.get(i).getClassValue() && i == 0) {
                // The fill runs from the bar start to the left edge of the first label, scaled by
                // growth over the first value; e.g. pWidth 400, 4 tiers, length 40, first value
                // 1000, growth 500 give 0.5 × (50 − 20) / 400 = 0.0375, and 3.75 + 0.85 truncates
                // to 4.
                float persent = 1.0f * growth / mVIPInfos.get(i).getClassValue() * ((distanceLists.get(i) - length / 2) / pWidth);
                System.out.println("grow对应下的百分比" + persent);

                mProgressbar2.setProgress((int) (100 * persent + 0.85f));
                return;
            } else if (i >= 1 && i <= count - 1) {

                // 成长值在两个中间
                if (growth >= mVIPInfos.get(i - 1).getClassValue() && growth <= mVIPInfos.get(i).getClassValue()) {
                    // Between tiers i − 1 and i, the share of the gap from the right edge of label
                    // i − 1 to the left edge of label i is added to that right edge's offset; e.g.
                    // values 1000 and 3000, growth 2000, centers 50 and 150, length 40 give 0.5 ×
                    // (130 − 70) / 400 = 0.075, plus 70 / 400 = 0.175, so 0.25 and progress 25.
                    int twoValue = mVIPInfos.get(i).getClassValue() - mVIPInfos.get(i - 1).getClassValue();
                    int sulpValue = growth - mVIPInfos.get(i - 1).getClassValue();

                    float persent = sulpValue * 1.0f / (twoValue) * ((distanceLists.get(i) - length / 2 - (distanceLists.get(i - 1) + length / 2)) / pWidth);
                    System.out.println("grow对应下的百分比" + persent);

                    persent = persent + ((distanceLists.get(i - 1) + length / 2) / pWidth);
                    System.out.println("grow对应下的百分比" + persent);

                    mProgressbar2.setProgress((int) (100 * persent + 0.5f));
                    return;

                    // 成长值大于最后一个VIP的值
                } else if (growth > mVIPInfos.get(i).getClassValue() && i == count - 1) {
                    mProgressbar2.setProgress(100);
                    return;
                }
            }
        }
    }

    private int getResult(double persent) {
        String persentStr = MathUtil.keep2decimal(100 * persent);
        return MathUtil.stringToInt(persentStr);
    }
}
