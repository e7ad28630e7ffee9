/*
 * Lets a subclass screen get one picture from the camera or the gallery and get back the path of a
 * local JPEG. showCameraPopwindow stores the crop choice in isCrop and starts the chosen picker.
 * onActivityResult then gets a Bitmap: the camera thumbnail, or a sampled gallery decode. It runs
 * the Bitmap through fit, writes it to the cache directory and calls onPhotoPickComplete. decode
 * and fit read the crop and compress sizes from shared fields, so setCropParam or setCompressParam
 * must be called before the picker returns. uploadImage and getImgs send the files and join the
 * addresses that come back.
 */
package com.company.project.common.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.company.project.common.upload.ImageData;
import com.company.project.common.upload.ImageUpload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 可拍照/从相册选图的 Activity 基类。showCameraPopwindow 选图后, 图片按裁剪或压缩参数处理,
 * 存成 jpg 文件, 路径交给 onPhotoPickComplete。
 */
public class MyBaseCameraActivity extends MyBaseActivity {

    /**
     * Request codes that let onActivityResult pick out the results of its own two pickers and
     * ignore all others.
     */
    private static final int REQUEST_CAMERA = 9101;
    private static final int REQUEST_ALBUM = 9102;

    private int cropWidth = 720;
    private int cropHeight = 720;
    private int compressWidth = 720;
    private int compressHeight = 1280;
    /**
     * Set by each showCameraPopwindow call and read later in fit, so the mode applies to the pick
     * that call started.
     */
    private boolean isCrop;

    /**
     * 裁剪后的图片尺寸 (居中按此宽高比裁剪)
     */
    public void setCropParam(int width, int height) {
        cropWidth = width;
        cropHeight = height;
    }

    /**
     * 不裁剪时图片缩小到不超过此宽高 (保持比例)
     */
    public void setCompressParam(int width, int height) {
        compressWidth = width;
        compressHeight = height;
    }

    /**
     * 底部弹出 拍照 / 从相册选择 / 取消
     *
     * @param isCrop 是否按 setCropParam 裁剪
     */
    public void showCameraPopwindow(View parent, boolean isCrop) {
        this.isCrop = isCrop;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        final PopupWindow pop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        String[] items = {"拍照", "从相册选择", "取消"};
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each listener keeps its own row index: 0 is camera, 1
            // is album, and 2 is cancel, which only dismisses the window.
            final int which = i;
            TextView tv = new TextView(this);
            tv.setText(items[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 40, 0, 40);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop.dismiss();
                    if (which == 0) {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    } else if (which == 1) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                    }
                }
            });
            layout.addView(tv);
        }
        pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 选图完成, imageFile 为处理后的本地 jpg 路径
     */
    public void onPhotoPickComplete(String imageFile) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker or a null data intent end here with no callback
        // and no toast.
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            // 相机不带输出路径时返回的是 extras 里的 "data" 缩略图
            Bitmap bitmap = requestCode == REQUEST_CAMERA ? (Bitmap) data.getExtras().get("data") : decode(data.getData());
            Bitmap fitted = fit(bitmap);
            // The timestamp name gives each pick its own file in the app cache directory; nothing
            // here deletes old files.
            File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // The image is always written as JPEG at quality 80, whatever format the source had.
            fitted.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            onPhotoPickComplete(file.getAbsolutePath());
        } catch (Exception e) {
            // Any failure ends in a toast and no callback, including a decode that returned null
            // and then fails in fit.
            e.printStackTrace();
            showToast("图片获取失败");
        }
    }

    /**
     * 读相册图片, 按 2 的倍数降采样到接近压缩尺寸
     */
    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int sample = 1;
        // The sample only doubles while both halved sides still reach the compress size. Example:
        // a 4000x3000 photo with compress 720x1280 gives 2000 and 1500, so sample becomes 2. At 4
        // the height would be 750, which is below 1280, so the loop stops and the image decodes at
        // 2000x1500.
        while (options.outWidth / (sample * 2) >= compressWidth && options.outHeight / (sample * 2) >= compressHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        in = getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }

    /**
     * Crop mode takes the largest centred region with the cropWidth:cropHeight ratio and scales it
     * to exactly that size, enlarging small images. Example: 1000x600 with crop 720x720 gives cw =
     * min(1000, 600) = 600 and ch = 600, cut from x 200, y 0, then scaled to 720x720.
     */
    private Bitmap fit(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (isCrop) {
            int cw = Math.min(w, h * cropWidth / cropHeight);
            int ch = cw * cropHeight / cropWidth;
            bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            return Bitmap.createScaledBitmap(bitmap, cropWidth, cropHeight, true);
        }
        // Without crop the image only shrinks, never grows. Example: 2000x1500 with compress
        // 720x1280 gives scale min(0.36, 0.853) = 0.36, so the output is 720x540.
        float scale = Math.min(1f, Math.min((float) compressWidth / w, (float) compressHeight / h));
        return scale < 1f ? Bitmap.createScaledBitmap(bitmap, Math.round(w * scale), Math.round(h * scale), true) : bitmap;
    }

    /**
     * 上传图片, 结果 (服务器地址列表) 回调给 listener
     */
    public void uploadImage(List<ImageData> list, ImageUpload.UpLoadImageListener listener) {
        // Each call makes a new ImageUpload, so two calls keep separate progress.
        new ImageUpload(this, listener).upload(list);
    }

    /**
     * 图片地址用逗号连接, 如 ["a","b"] 得 "a,b"
     */
    public String getImgs(ArrayList<String> urls) {
        // An empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (String url : urls) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(url);
        }
        return sb.toString();
    }
}
