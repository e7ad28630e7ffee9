/*
 * Wraps UMShareAPI to share a web link card to a chosen platform and to log in through a third
 * party. ShareWebCom builds the card from ShareBean's image, link, title and description. When no
 * listener is passed, it attaches one that shows a toast for success, failure or cancel.
 * toLoginThird asks WeChat or QQ for profile data and hands the user id, name and icon URL to the
 * caller.
 */
package com.company.project.common.utils;

import android.app.Activity;
import android.widget.Toast;

import com.company.project.tabcsdy.bean.ShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

public class ShareUtils {

  public static void ShareWebCom(final Activity mContext, SHARE_MEDIA platform, ShareBean data,
      UMShareListener listener) {
    //判断是否安装微博
    if (SHARE_MEDIA.SINA == platform) {
      UMShareAPI mShareAPI = UMShareAPI.get(mContext);
      boolean res = mShareAPI.isInstall(mContext, SHARE_MEDIA.SINA);
      if (!res) {
        Toast.makeText(mContext, "您尚未安装微博", Toast.LENGTH_SHORT).show();
        return;
      }
    }

    // The thumbnail is built from the ShareBean image URL; the link becomes the card's target.
    UMImage thumb = new UMImage(mContext, data.getImgUrl());
    UMWeb web = new UMWeb(data.getLink());
    web.setThumb(thumb);  //缩略图
    web.setTitle(data.getTitle());//标题
    web.setDescription(data.getDesc());//描述

    if (listener != null) {
      new ShareAction(mContext).withMedia(web)
          .setPlatform(platform)
          .setCallback(listener)
          .share();
    } else {
      new ShareAction(mContext).withMedia(web)
          .setPlatform(platform)
          .setCallback(new UMShareListener() {
            @Override public void onStart(SHARE_MEDIA share_media) {

            }

            @Override public void onResult(SHARE_MEDIA share_media) {
              Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
              Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
            }

            @Override public void onCancel(SHARE_MEDIA share_media) {
              Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
            }
          })
          .share();
    }
  }

  /**
   * Passing null selects the default toast listener.
   */
  public static void ShareWebCom(final Activity mContext, SHARE_MEDIA platform, ShareBean data) {
    ShareWebCom(mContext, platform, data, null);
  }

  public interface LoginCallBack {
    void onGetData(String token, String nickname, String headimgurl);
  }

  public static void toLoginThird(final Activity mContext, int type, LoginCallBack mCallBack) {
    UMShareAPI mShareAPI = UMShareAPI.get(mContext);
    UMAuthListener umAuthListener = new UMAuthListener() {
      @Override public void onStart(SHARE_MEDIA share_media) {

      }

      @Override public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        //登录成功
        if (mCallBack != null) {
          // The "uid", "name" and "iconurl" values are passed in order as token, nickname and
          // headimgurl.
          mCallBack.onGetData(map.get("uid"), map.get("name"), map.get("iconurl"));
        }
      }

      // Errors and cancels are not passed on, so the callback fires only when login succeeds.
      @Override public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

      }

      @Override public void onCancel(SHARE_MEDIA share_media, int i) {

      }
    };

    // Type 2 selects WeChat and type 1 selects QQ; any other type sends no request and never calls
    // the callback.
    if (type == 2) {
      //微信登录
      mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
    } else if (type == 1) {
      //qq登录
      mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.QQ, umAuthListener);
    }
  }
}
