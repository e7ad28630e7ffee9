/*
 * Singleton that decodes a local image file at a reduced size and sets it on an ImageView. The
 * screen width is read once, from the application context, when the instance is created.
 */
package com.company.project.common.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * 本地图片加载: 按屏幕宽度缩小采样后显示, 避免大图占满内存
 */
public class BitmapLoader {
    private static BitmapLoader instance;
    private int maxSize;

    private BitmapLoader(Context context) {
        maxSize = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static BitmapLoader getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapLoader(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 读取文件 path 显示到 imageView; 采样率取 2 的幂, 使宽高都不超过屏宽
     */
    public void loadBitmap(ImageView imageView, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example with screen width 1080 and a 4000x3000 file: 4000 > 1080, then 2000 > 1080, then
        // 1000 and 750 both fit, so sample is 4.
        while (options.outWidth / sample > maxSize || options.outHeight / sample > maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
