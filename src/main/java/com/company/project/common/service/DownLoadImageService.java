/*
 * Downloads an image in the background and saves it under the external storage "Download" folder.
 * startActionImage packs the URL into an intent with a private action and starts the service.
 * onHandleIntent runs on the IntentService worker thread, checks that action, builds a new file
 * path and hands the URL and path to RequestClient.downloadFile. A successful download is only
 * logged.
 */
package com.company.project.common.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.company.project.common.api.RequestCallbackImp;
import com.company.project.common.api.RequestClient;
import com.brabeno.basetools.utils.LogUtil;

import java.io.File;

/**
 * 下载图片并保存
 */
public class DownLoadImageService extends IntentService {

    private static final String ACTION_IMAGE = "com.company.project.common.service.action.IMAGE";

    private static final String EXTRA_URL = "com.company.project.common.service.extra.URL";

    public DownLoadImageService() {
        super("DownLoadImageService");
    }

    public static void startActionImage(Context context, String url) {
        Intent intent = new Intent(context, DownLoadImageService.class);
        intent.setAction(ACTION_IMAGE);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any other action, or a null intent, are ignored.
            if (ACTION_IMAGE.equals(action)) {
                final String url = intent.getStringExtra(EXTRA_URL);
                String filePath = getFilePath(url);
                RequestClient.downloadFile(this, url, new RequestCallbackImp<File>(filePath) {
                    @Override
                    public void onSuccess(File result) {
                        LogUtil.d("DownLoadImageService", "保存图片成功");
                    }
                });
            }
        }
    }

    /**
     * 得到文件存储的磁盘地址
     */
    private String getFilePath(String mUrl) {
        // The extension comes from the last path segment; "a/b.jpg?x=1" gives ".jpg", and a
        // segment without a dot gives no extension.
        String name = Uri.parse(mUrl).getLastPathSegment();
        // A URL with no path segments gives a null name and so no extension.
        int dot = name == null ? -1 : name.lastIndexOf(".");
        String ext = dot < 0 ? "" : name.substring(dot);

        // The directory is created if it is missing, so the download has a folder to write into.
        String dirPath = Environment.getExternalStorageDirectory().getPath() + "/Download/";

        File ff = new File(dirPath);
        if (!ff.exists()) {
            ff.mkdirs();
        }
        // The name is "I", the current time in milliseconds and the extension, such as
        // "I12345.jpg" for a ".jpg" URL at 12345 ms.
        String filePath = dirPath + "I" + System.currentTimeMillis() + ext;
        return filePath;
    }
}
