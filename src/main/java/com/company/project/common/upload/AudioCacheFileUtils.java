/*
 * Builds the path of the audio recording cache file, "record.aac", inside a "zcxcxy" folder. The
 * folder sits on external storage when it is mounted, otherwise in the app's cache directory.
 * Every call gives the same path, so recordings share one file.
 */
package com.company.project.common.upload;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AudioCacheFileUtils {
    /**
     * 录制缓存文件名
     */
    private static final String AUDIO_NAME = "record.aac";
    private static final String AUDIO_CATCHE_PACKAGE_NAME = "zcxcxy";

    public static String getSdcardPath(Context context) {
        // The cache directory is used when external storage is not mounted.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED) ? Environment
                .getExternalStorageDirectory().getAbsolutePath() : context.getApplicationContext()
                .getCacheDir().getAbsolutePath();
    }

    /**
     * 获取音频缓存路径
     */
    public static String getAudioCachePath(Context context) {
        File fileParent = new File(getSdcardPath(context), AUDIO_CATCHE_PACKAGE_NAME);
        if (!fileParent.exists()) {
            // mkdir creates only the last folder, which is enough because its parent is the
            // storage root or the cache directory.
            fileParent.mkdir();
        }

        File file = new File(fileParent, AUDIO_NAME);
        return file.getAbsolutePath();
    }
}
