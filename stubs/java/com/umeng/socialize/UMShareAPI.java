// Stand-in for com.umeng.socialize.UMShareAPI (Umeng social SDK). The share and third-party
// sign-in service is not available here: no platform client counts as installed and sign-in
// always fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /** Always false: no platform client can be reached. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Reports onError to the listener at once; no user data is ever delivered. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onError(platform, 0, new UnsupportedOperationException("third-party sign-in service is not available"));
    }

    /** Nothing to hand over: no platform activity is ever started. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
