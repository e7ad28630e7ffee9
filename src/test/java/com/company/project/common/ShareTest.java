/*
 * Runs the share flow against the local server. AttentionExpertPresenter fetches a share address
 * and passes it to a view that opens ComSharePopWindow. The popup's platform rows call ShareUtils,
 * which reports the outcome by toast. A second test checks that third-party sign-in never calls
 * back with a user, and that an unsupported share type is refused by toast.
 */
package com.company.project.common;

import android.app.Activity;
import android.view.Gravity;

import com.company.project.R;
import com.company.project.ServerTestSupport;
import com.company.project.common.utils.ShareUtils;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.callback.IAttentionExpertView;
import com.company.project.tabcsdy.presenter.AttentionExpertPresenter;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A7: the share address comes from the server, the share popup picks a platform and the share stand-in reports failure. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends ServerTestSupport {

    /** The expert page's share handling (ZjdylbActivity.onShareAddressSuccess) on a plain screen. */
    static class ExpertView implements IAttentionExpertView {
        final Activity activity;
        ShareBean share;
        /**
         * Stays null until the share address arrives; the test polls it to know the asynchronous
         * call has finished.
         */
        ComSharePopWindow pop;

        ExpertView(Activity activity) {
            this.activity = activity;
        }

        public void onAttentionSuccess() {
        }

        public void onCancelSuccess() {
        }

        public void onShareAddressSuccess(final ShareBean bean) {
            share = bean;
            // The popup reports a choice number: 2 maps to SHARE_MEDIA.WEIXIN, and every other
            // value maps to SHARE_MEDIA.SINA.
            pop = new ComSharePopWindow(activity, choice -> ShareUtils.ShareWebCom(activity,
                    choice == 2 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.SINA, bean));
            pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Test
    public void expertShareGetsTheAddressAndTheStandInReportsFailure() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpertView view = new ExpertView(activity);
        AttentionExpertPresenter presenter = new AttentionExpertPresenter(activity);
        presenter.setView(view);
        // Arguments 3 and 2 come back in the link as type=3&objectId=2, as the assertion below
        // checks.
        presenter.getShareAddress(3, 2);
        await(() -> view.pop != null);
        assertEquals("财税问答 · 专家", view.share.getTitle());
        assertTrue(view.share.getLink().endsWith("type=3&objectId=2"));

        view.pop.getContentView().findViewById(R.id.ll_weixin).performClick();
        // Picking a platform closes the popup before the share result toast is shown.
        assertFalse(view.pop.isShowing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // The first popup is closed, so the view is called again with the same bean to get a fresh
        // popup for the second platform.
        view.onShareAddressSuccess(view.share);
        view.pop.getContentView().findViewById(R.id.ll_weibo).performClick();
        assertEquals("您尚未安装微博", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirdPartySignInNeverDeliversAUserAndUnknownShareTypeIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> users = new ArrayList<>();
        // Sign-in types 2 and 1 are both tried; the callback adds a token only when sign-in
        // delivers one, so an empty list means neither did.
        ShareUtils.toLoginThird(activity, 2, (token, nickname, headimgurl) -> users.add(token));
        ShareUtils.toLoginThird(activity, 1, (token, nickname, headimgurl) -> users.add(token));
        assertTrue(users.isEmpty());

        // Type 4 is not accepted; the refusal toast comes asynchronously, so the test waits for
        // its text.
        new AttentionExpertPresenter(activity).getShareAddress(4, 1);
        await(() -> "不支持的分享类型".equals(ShadowToast.getTextOfLatestToast()));
    }
}
