/*
 * Checks the user centre's feedback form, help pages and message box against the server. Web
 * content is read back with webData. The feedback form is reached through FeedbackAndSafeActivity
 * with member 1 signed in, and each next screen is built from the intent that the previous one
 * started. The message test pages the list, opens one message, deletes another through its swipe
 * menu and then filters to unread ones, checking the adapter count and stored rows after each
 * step.
 */
package com.company.project.tabuser;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.brabeno.basetools.view.swipe.SwipeLayout;
import com.company.project.R;
import com.company.project.tabuser.view.feedback.view.FeedbackActivity;
import com.company.project.tabuser.view.help.HelpActivity;
import com.company.project.tabuser.view.help.HelpWebActivity;
import com.company.project.tabuser.view.inform.view.InformActivity;
import com.company.project.tabuser.view.inform.view.InformInfoActivity;
import com.company.project.tabuser.view.inform.view.adatper.InformAdapter;
import com.company.project.tabuser.view.safe.view.FeedbackAndSafeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U6: feedback (FeedbackActivity), help (HelpActivity, HelpWebActivity) and messages (InformActivity, InformInfoActivity). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackHelpInformTest extends UserTestSupport {

    /**
     * Returns the HTML passed to loadDataWithBaseURL, or an empty string until something is
     * loaded, so awaited contains checks keep polling instead of failing on null.
     */
    private static String webData(android.app.Activity activity, int id) {
        WebView web = activity.findViewById(id);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static FeedbackActivity openFeedback() {
        signIn(1);
        FeedbackAndSafeActivity safe = Robolectric.buildActivity(FeedbackAndSafeActivity.class).setup().get();
        click(safe, R.id.feedback_relative);
        // Builds FeedbackActivity from the intent that the entry tap started, so the form opens
        // the way the app opens it.
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
    }

    @Test
    public void feedbackIsStoredWithTheContact() throws Exception {
        FeedbackActivity feedback = openFeedback();
        // The prompt is loaded from the server, so it is awaited before typing.
        await(() -> webData(feedback, R.id.prompt_notice).contains("请留下您的联系方式"));
        type(feedback, R.id.feedback_edit, "希望增加夜间模式");
        type(feedback, R.id.feedback_edit_phone, "me@example.com");
        click(feedback, R.id.ab_right);
        await(feedback::isFinishing);
        // The first feedback row holds member 1's id as the string "1", together with the typed
        // content and contact.
        Map<String, Object> row = server.store().table("feedback").get(0);
        assertEquals("1", row.get("memberId"));
        assertEquals("希望增加夜间模式", row.get("content"));
        assertEquals("me@example.com", row.get("phone"));
    }

    @Test
    public void feedbackNeedsContentAndAValidContact() {
        FeedbackActivity feedback = openFeedback();
        // Each submit stops at the first failing check and shows its own toast. Empty content is
        // refused first, then a contact of "abc" as an email, then "12345" as a phone number, and
        // the form stays open throughout.
        click(feedback, R.id.ab_right);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_edit, "内容");
        type(feedback, R.id.feedback_edit_phone, "abc");
        click(feedback, R.id.ab_right);
        assertEquals("请输入合法的邮箱", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.feedback_edit_phone, "12345");
        click(feedback, R.id.ab_right);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void helpListOpensAnEntry() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ListView list = help.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 3);
        // The second help entry opens HelpWebActivity with that entry's title and its body in the
        // web view.
        list.performItemClick(null, 1, 1);
        HelpWebActivity web = Robolectric.buildActivity(HelpWebActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        await(() -> "如何成为专家".equals(text(web, R.id.ab_title)));
        assertTrue(webData(web, R.id.webview).contains("提交认证"));
    }

    @Test
    public void messagesAreListedReadAndDeleted() throws Exception {
        signIn(1);
        InformActivity inform = Robolectric.buildActivity(InformActivity.class).setup().get();
        PullToRefreshListView list = inform.findViewById(R.id.refreshListView);
        InformAdapter adapter = (InformAdapter) adapter(list);
        await(() -> adapter.getCount() == 10);
        // The first page holds 10 messages, and pulling up adds the last 2 for 12 in all.
        pullUp(list);
        await(() -> adapter.getCount() == 12);

        // a tap on an unread message marks it read, opens it and takes it off the unread list
        list.getRefreshableView().performItemClick(null, 1, 1);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(inform).getNextStartedActivity()) != null);
        // The tapped message leaves the list at once, going from 12 to 11, and message 1 is stored
        // as read with status "1".
        assertEquals(11, adapter.getCount());
        assertEquals("1", server.store().find("message", 1).get("status"));
        InformInfoActivity info = Robolectric.buildActivity(InformInfoActivity.class, next[0]).setup().get();
        await(() -> "系统消息1".equals(text(info, R.id.ab_title)));
        assertTrue(webData(info, R.id.webview).contains("消息内容1"));

        // the row's swipe menu deletes the message on the server
        SwipeLayout row = (SwipeLayout) adapter.getView(0, null, list.getRefreshableView());
        // The first child of the swipe row is the action that deletes. Afterwards 10 messages
        // remain and message 2 is gone from the store.
        row.getChildAt(0).performClick();
        await(() -> adapter.getCount() == 10);
        assertNull(server.store().find("message", 2));

        click(inform, R.id.bt_inform_unread);
        // The unread filter reloads the list with the 3 unread messages.
        await(() -> adapter.getCount() == 3);
    }
}
