/*
 * Loads images into ImageView through Picasso, using one drawable as both placeholder and error
 * image. The shorter overloads fill in defaults and pass down to three full Load methods, which
 * differ by resize or callback, and a circle flag adds CircleTransform. An empty URL sets the
 * default drawable directly and never reaches Picasso. Before loading, appendImgHead turns a bare
 * path into a file URI when the file exists on disk and otherwise into a server URL.
 */
package com.company.project.common.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.company.project.ApplicationContext;
import com.company.project.R;
import com.company.project.common.view.transform.CircleTransform;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 全局统一图片加载管理类
 */

public class ImageManager {

  /**
   * These defaults are public and not final; the overloads read them at call time, so reassigning
   * them changes every later load.
   */
  public static int IMAGE_DEFAULT = R.drawable.image_default;

  public static int IMAGE_ERROR = R.drawable.image_default_rectangle;

  public static int DEFAULT_HEAD_ICON_CIRCLE = R.mipmap.default_head;

  /*---------------Load-开始-----------------*/

  public static void Load(String imgUrl, ImageView imageView) {
    Load(imgUrl, IMAGE_DEFAULT, imageView);
  }

  public static void Load(String imgUrl, ImageView imageView, int width, int height) {
    Load(imgUrl, IMAGE_DEFAULT, imageView, width, height);
  }

  public static void Load(String imgUrl, ImageView imageView, Callback callback) {
    Load(imgUrl, IMAGE_DEFAULT, imageView, callback);
  }

  /**
   * Gives a plain load with no circle, no resize and no callback.
   */
  public static void Load(String imgUrl, int defaultImg, ImageView imageView) {
    Load(imgUrl, defaultImg, false, imageView);
  }

  public static void Load(String imgUrl, int defaultImg, ImageView imageView, int width,
      int height) {
    Load(imgUrl, defaultImg, false, imageView, width, height);
  }

  public static void Load(String imgUrl, int defaultImg, ImageView imageView, Callback callback) {
    Load(imgUrl, defaultImg, false, imageView, callback);
  }

  public static void Load(String imgUrl, int defaultImg, boolean isCircle, ImageView imageView) {
    // Both null and "" count as empty, so the image view shows defaultImg at once with no request.
    if (TextUtils.isEmpty(imgUrl)) {
      imageView.setImageResource(defaultImg);
    } else {
      String fullImgUrl = appendImgHead(imgUrl);
      if (isCircle) {
        Picasso.with(ApplicationContext.appContext)
            .load(fullImgUrl)
            .transform(new CircleTransform())
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView);
      } else {
        Picasso.with(ApplicationContext.appContext)
            .load(fullImgUrl)
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView);
      }
    }
  }

  public static void Load(String imgUrl, int defaultImg, boolean isCircle, ImageView imageView,
      int width, int height) {
    if (TextUtils.isEmpty(imgUrl)) {
      imageView.setImageResource(defaultImg);
    } else {
      String fullImgUrl = appendImgHead(imgUrl);
      if (isCircle) {
        Picasso.with(ApplicationContext.appContext)
            .load(fullImgUrl)
            .transform(new CircleTransform())
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView);
      } else {
        Picasso.with(ApplicationContext.appContext)
            .load(fullImgUrl)
            .resize(width, height)
            .centerCrop()
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView);
      }
    }
  }

  public static void Load(String imgUrl, int defaultImg, boolean isCircle, ImageView imageView,
      Callback callback) {

    if (TextUtils.isEmpty(imgUrl)) {
      imageView.setImageResource(defaultImg);
    } else {
      String fullImgUrl = appendImgHead(imgUrl);
      if (isCircle) {
        Picasso.with(ApplicationContext.appContext)
            .load(fullImgUrl)
            .transform(new CircleTransform())
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView);
      } else {
        // The callback gets Picasso's success or error for this load.
        Picasso.with(ApplicationContext.appContext)
            .load(fullImgUrl)
            .placeholder(defaultImg)
            .error(defaultImg)
            .into(imageView, callback);
      }
    }
  }
  /*---------------Load-结束-----------------*/

  /*---------------圆形Load-开始-----------------*/

  public static void displayNetworkImgToCircle(String imgUrl, int errorResId, ImageView imageView) {
    // errorResId serves as both the placeholder and the error image for the circular load.
    Load(imgUrl, errorResId, true, imageView);
  }

  public static void displayNetworkImgToCircle(String imgUrl, ImageView target) {
    Load(imgUrl, DEFAULT_HEAD_ICON_CIRCLE, true, target);
  }

  /**
   * Uses the head drawable as the default but loads square, because this overload passes isCircle
   * false.
   */
  public static void LoadHeadIcon(String imgUrl, ImageView imageView) {
    Load(imgUrl, DEFAULT_HEAD_ICON_CIRCLE, imageView);
  }
  /*---------------圆形Load-结束-----------------*/

  /**
   * 拼接本地和网络图片地址
   */

  private static String appendImgHead(String relativeUrl) {

    if (TextUtils.isEmpty(relativeUrl)) {
      relativeUrl = "";
    } else if (!urlStartsWith(relativeUrl, new String[] {
        "http", "https", "file://", "content://", "assets://", "drawable://"
    })) {
      File file = new File(relativeUrl);
      if (file.exists()) {
        relativeUrl = "file://" + relativeUrl;
      } else {
        relativeUrl = "http://file.example/" + relativeUrl;
      }
    }
    return relativeUrl;
  }

  // 辅助方法，判断路径是否为某种类型的开头
  private static boolean urlStartsWith(String url, String[] headArray) {
    // Returns false for a null url or a null prefix list; otherwise the first matching prefix ends
    // the scan.
    if (url == null || headArray == null) {
      return false;
    }
    for (String head : headArray) {
      // The "http" prefix also matches "https" URLs.
      if (url.startsWith(head)) {
        return true;
      }
    }
    return false;
  }
}
