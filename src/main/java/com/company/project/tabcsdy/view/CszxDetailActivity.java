/*
 * Shows one article, identified by the int extra cszxId, in a WebView and lets the user share it,
 * open CszxPlListActivity for it and toggle praise on it. onCreate binds the views, then initData
 * builds the presenter, signs the articleId and loads the page. onResume asks the presenter for
 * the detail on every return to the foreground. The presenter answers through the ICszxDetailView
 * callbacks: onGetDataSuccess stores the result in detail, which the praise toggle and its success
 * callbacks then read and update in place.
 */
package com.company.project.tabcsdy.view;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.security.CryptionUtil;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.utils.WebViewUtil;
import com.company.project.common.view.popup.SavePicPopWindow;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.ICszxDetailView;
import com.company.project.tabcsdy.model.CszxDetail;
import com.company.project.tabcsdy.presenter.CszxDetailPresenter;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 财税资讯
 */
public class CszxDetailActivity extends MyBaseActivity implements
ICszxDetailView{

    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.iv_share)
    ImageView ivShare;

    @Bind(R.id.iv_pl)
    ImageView ivPl;
    
    @Bind(R.id.iv_dz)
    ImageView ivDz;
    
    @Bind(R.id.webview)
    WebView webview;
    
    @Bind(R.id.tv_num_pl)
    TextView tvNumPl;
    
    @Bind(R.id.tv_num_dz)
    TextView tvNumDz;
    
    private CszxDetailPresenter presenter;

    private CszxDetail detail;
	/**
	 * -1 marks a missing id, and initData finishes the activity when the intent carries no cszxId.
	 */
	private int cszxId =- 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cszx_detail);
        ButterKnife.bind(this);
        initData();
        addListener();
    }

    private void addListener(){
    	webview.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
                // Only image hits open the save popup, and getExtra then holds the image URL;
                // returning true consumes every long press, so the WebView's default long-press
                // behaviour is suppressed for all hit types.
                WebView.HitTestResult result = webview.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                		result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                	String url = result.getExtra();
                	showSavePicPop(url);
                }
				return true;
			}

		});
    }
    
    private void showSavePicPop(String imgPath){
    	SavePicPopWindow popWindow = new SavePicPopWindow(mContext, imgPath);
    	popWindow.showAtLocation(llRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the praise and comment counts refresh, for
        // example after returning from CszxPlListActivity.
        presenter.queryAppArticleDetail(getUserId_2(),cszxId);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	private void initData() {
        presenter = new CszxDetailPresenter(mContext);
        presenter.setView(this);
        cszxId = getIntent().getIntExtra("cszxId", -1);
        // With no id there is no page to load, so the activity closes without configuring the
        // WebView.
        if(cszxId == -1){
        	finish();
        }else{
        	WebViewUtil.initWebViewSetting(webview);
            // Loading each clicked link into the same view keeps navigation inside this WebView
            // instead of handing it to another app.
            webview.setWebViewClient(new WebViewClient(){

				@Override
				public boolean shouldOverrideUrlLoading(WebView view , String url) {
					view.loadUrl(url);
					// 如果不需要其他对点击链接事件的处理返回true , 否则返回false
					return true;
				}

            });
            Map<String, String> params=new HashMap<>();
            params.put("articleId", "" + cszxId);
        	// The signature covers only articleId, so it must be computed from the same value
        	// appended to the query; for id 42, params holds "42" and the URL carries
        	// articleId=42.
        	String mKey = CryptionUtil.getSignData(params);
            webview.loadUrl("http://app.company.example/app/appQueryInformationDetail.do?articleId="+cszxId + "&mKey=" + mKey);
        } 
    }
    
    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R.id.iv_share)
    public void onIvShareClicked() {
        // 9 is passed as the first argument alongside the article id; the resulting ShareBean
        // arrives in onShareAddressSuccess.
        presenter.getShareAddress(9,cszxId);
    }
    
    @OnClick(R.id.iv_pl)
    public void onIvPlClicked() {
    	if(userIsLogin(true)){
    		Intent intent = new Intent(mContext, CszxPlListActivity.class);
    		intent.putExtra("articleId", cszxId);
    		startActivity(intent);
    	}
    }
    
    @OnClick(R.id.iv_dz)
    public void onIvDzClicked() {
    	if(userIsLogin(true)){
    		// article details not loaded yet
    		if(detail == null){
    			return;
    		}
    		int userId = Integer.valueOf(AppData.getInstance().getUserId());
    		// isPraise == 1 means the article is already praised, so this tap cancels it; any
    		// other value sends a new praise.
    		if(detail.isPraise == 1){
    			presenter.canceleFinanceArticle(userId, cszxId);
    		}else{
    			presenter.praiseFinanceArticle(userId, cszxId);
    		}
    	}
    }

    /**
     * 分享相关
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng share SDK can complete a share flow that went through
        // another app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    
	@Override
	public void onGetDataSuccess(CszxDetail data) {
		detail = data;
		// A null result clears detail but leaves the counters and icon as they were, and the
		// praise button then ignores taps.
		if(detail  != null){
			tvNumDz.setText(""+detail.praiseCount);
			if(detail.isPraise == 1){
				ivDz.setImageResource(R.mipmap.icon_thumb_up_red);
				tvNumDz.setTextColor(Color.parseColor("#F85F48"));
			}else{
				ivDz.setImageResource(R.drawable.ico_cszx_dz_l);
				tvNumDz.setTextColor(Color.parseColor("#666666"));
			}
			tvNumPl.setText(""+detail.commentCount);
		}
	}

	@Override
	public void onDzSuccess() {
		// Updates the local copy instead of refetching: praiseCount 5 becomes 6 and the praised
		// icon and colour are shown; the next onResume replaces these with server data.
		detail.isPraise = 1;
		detail.praiseCount += 1;
		tvNumDz.setText(""+detail.praiseCount);
		ivDz.setImageResource(R.mipmap.icon_thumb_up_red);
		tvNumDz.setTextColor(Color.parseColor("#F85F48"));
	}

	@Override
	public void onCancelDzSuccess() {
		detail.isPraise = 0;
		// Mirror of onDzSuccess: praiseCount 6 drops back to 5 and the default icon and colour
		// return.
		detail.praiseCount -= 1;
		tvNumDz.setText(""+detail.praiseCount);
		ivDz.setImageResource(R.drawable.ico_cszx_dz_l);
		tvNumDz.setTextColor(Color.parseColor("#666666"));
	}
	
    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int type) {
                // Types 1 to 4 each pick a share platform; any other value from the popup does
                // nothing.
                switch (type) {
                    case 1:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, share, umShareListener);
                        break;
                    case 2:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN, share, umShareListener);
                        break;
                    case 3:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.QQ, share, umShareListener);
                        break;
                    case 4:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.SINA, share, umShareListener);
                        break;
                }
            }
        });
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }
	
    @Override
    public void reloginToRefreshData() {
        super.reloginToRefreshData();
        // After a new login the detail is fetched again so that isPraise reflects the new user.
        presenter.queryAppArticleDetail(getUserId_2(),cszxId);
    }

}
