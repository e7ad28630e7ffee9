/*
 * Drives the me-tab expert screens under Robolectric against the test server and asserts on both
 * widgets and the rows held in server.store(). Each test signs a stored member in, then opens a
 * screen from meTab() or builds the activity directly, and follows each started intent with
 * next(). await() waits for server replies to show up in the views or the store. Seeded members
 * such as apply_uw, denied_uw and zjzl_expert are found by userName through idOf rather than by
 * fixed ids. Rejected forms are checked by their toast and by the store staying unchanged, and
 * accepted flows by the rows, files and member fields they write.
 */
package com.company.project.tabuser.expert;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import android.support.v4.app.FragmentActivity;
import com.company.project.Microphone;
import com.company.project.R;
import com.company.project.common.view.ImageGallery;
import com.company.project.common.view.publishacticle.ViewType;
import com.company.project.tabuser.order.WorkTestSupport;
import com.company.project.tabuser.view.expert.view.ExpertActivity;
import com.company.project.tabuser.view.expert.view.NotCertifiedActivity;
import com.company.project.tabuser.view.expert.view.answer.model.AnswerBean;
import com.company.project.tabuser.view.expert.view.answer.view.AnswerDetailsActivity;
import com.company.project.tabuser.view.expert.view.answer.view.MyAnswerActivity;
import com.company.project.tabuser.view.expert.view.answer.view.OfficialAnswerDetailsActivity;
import com.company.project.tabuser.view.expert.view.article.view.ArticleActivity;
import com.company.project.tabuser.view.expert.view.article.view.adapter.ArticleAdapter;
import com.company.project.tabuser.view.expert.view.authentication.view.AuthenticationActivity;
import com.company.project.tabuser.view.expert.view.authentication.view.ExpertApplyActivity;
import com.company.project.tabuser.view.expert.view.authentication.view.ExpertApplyPubishActivity;
import com.company.project.tabuser.view.expert.view.authentication.view.FinanceActivity;
import com.company.project.tabuser.view.expert.view.authentication.view.FinanceApplyActivity;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceActivityBean;
import com.company.project.tabuser.view.expert.view.fans.model.FansBean;
import com.company.project.tabuser.view.expert.view.fans.view.FansActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U9 expert applications and U10 expert work: answers (text, voice, refusal), articles, fans. */
@RunWith(RobolectricTestRunner.class)
public class ExpertTest extends WorkTestSupport {

    /**
     * Scans the featureApply table and returns the first row whose memberId equals the given id,
     * or null if none does. The comparison calls equals on the String argument, so a memberId
     * stored as a number would not match.
     */
    private static Map<String, Object> applyRow(String memberId) {
        for (Map<String, Object> row : server.store().table("featureApply")) {
            if (memberId.equals(row.get("memberId")))
                return row;
        }
        return null;
    }

    /**
     * Writes a small file named card.jpg into the application's cache dir and returns it.
     * Files.write truncates any earlier file of that name, so each call leaves the same four
     * bytes. The galleries and the photo-pick callback need a real path to upload.
     */
    private static File applyImage() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "card.jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        return image;
    }

    /**
     * Fills all four text fields of the application form and adds the same image to both
     * galleries. The id number is a parameter so that one test can pass an 18-digit number and
     * another a 14-digit one that the form rejects.
     */
    private static void fill(ExpertApplyActivity apply, String idCard) throws Exception {
        File image = applyImage();
        type(apply, R.id.et_anthenitcation_expert_name, "李会计");
        type(apply, R.id.et_anthenitcation_expert_position, "注册会计师");
        type(apply, R.id.et_anthenitcation_expert_id_card, idCard);
        type(apply, R.id.et_anthenitcation_expert_certificate, "注册会计师证书");
        ((ImageGallery) apply.findViewById(R.id.gallery)).addImagePath(new ViewType(1, image.getPath(), 2));
        ((ImageGallery) apply.findViewById(R.id.gallery2)).addImagePath(new ViewType(1, image.getPath(), 2));
    }

    /**
     * Follows the whole applicant path: the not-certified screen, the application form, then the
     * publish screen, then back through the me tab.
     */
    @Test
    public void anExpertApplicationIsStoredAndShownAsUnderReview() throws Exception {
        String id = idOf("apply_uw");
        signIn(id);
        FragmentActivity main = meTab();
        click(main, R.id.ll_my_expert);
        NotCertifiedActivity start = next(main, NotCertifiedActivity.class);
        click(start, R.id.bt_not_certified_certified);
        ExpertApplyActivity apply = next(start, ExpertApplyActivity.class);
        fill(apply, "110101199001011234");
        click(apply, R.id.bt_next_step);
        // The first step counts as accepted only once the stored member's isFeature reads "2".
        // Only after that are the saved realName and the upload checked.
        await(() -> "2".equals(member(id).get("isFeature")));
        assertEquals("李会计", applyRow(id).get("realName"));
        // The stored cardUrl must be a key in the store's uploaded files, which shows that the
        // gallery image itself was sent and not just its path.
        assertNotNull(server.store().files.get(applyRow(id).get("cardUrl")));
        // next() waits for the form to start the publish screen, which it does only after the
        // first step succeeds.
        ExpertApplyPubishActivity publish = next(apply, ExpertApplyPubishActivity.class);
        ((android.widget.CheckBox) publish.findViewById(R.id.chack_tax)).setChecked(true);
        // Calls the photo-pick callback directly with a real file, standing in for the system
        // picker.
        publish.onPhotoPickComplete(applyImage().getPath());
        type(publish, R.id.et_price_years, "199");
        type(publish, R.id.et_slogan, "实务为先");
        type(publish, R.id.et_name, "李会计说税");
        type(publish, R.id.et_introduce, "讲解税务实务");
        type(publish, R.id.et_crowd, "财务人员");
        type(publish, R.id.et_notice, "订阅一年");
        // The header's right button submits the publish form. The await keys on the stored title
        // because the save finishes after the click returns.
        click(publish, R.id.ab_right);
        await(() -> "李会计说税".equals(applyRow(id).get("title")));
        assertEquals("1", applyRow(id).get("typeId"));

        // The same me-tab entry that first led to NotCertifiedActivity now leads to
        // ExpertActivity.
        click(main, R.id.ll_my_expert);
        ExpertActivity expert = next(main, ExpertActivity.class);
        click(expert, R.id.ll_expert_certified_authentication);
        AuthenticationActivity auth = next(expert, AuthenticationActivity.class);
        // Even with an application stored, the authentication screen still shows its not-certified
        // prompt and the message that the data can't be viewed yet.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_expert_authentication_prompt).getVisibility());
        assertEquals("您好，目前您还未通过专家认证，无法查看您的认证资料", text(auth, R.id.tv_expert_authentication_content));
    }

    /**
     * denied_uw already has a rejected application. Its stored reason must appear before the form
     * is opened again from the authentication screen.
     */
    @Test
    public void anApplicationWithAFieldMissingOrAWrongIdNumberIsNotSent() throws Exception {
        String id = idOf("denied_uw");
        int applications = server.store().table("featureApply").size();
        signIn(id);
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        await(() -> "原因:证书照片不清晰".equals(text(auth, R.id.tv_remark)));
        click(auth, R.id.bt_not_certified_certified);
        ExpertApplyActivity apply = next(auth, ExpertApplyActivity.class);
        type(apply, R.id.et_anthenitcation_expert_name, "李会计");
        // With only the name typed, the next field the form checks is the position, so its toast
        // is the one shown.
        click(apply, R.id.bt_next_step);
        assertEquals("请输入您的职务/职称/头衔", ShadowToast.getTextOfLatestToast());
        // This time every field is filled except that the id number has 14 digits, so the
        // id-number check is the one that fails.
        fill(apply, "11010119900101");
        click(apply, R.id.bt_next_step);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit may add a featureApply row or change the member's isFeature from
        // "3".
        assertEquals(applications, server.store().table("featureApply").size());
        assertEquals("3", member(id).get("isFeature"));
    }

    @Test
    public void eachCertificationTabShowsOnlyItsOwnState() throws Exception {
        // isAnswer is written into the stored member before sign-in, so the screen loads that
        // value when it starts.
        String id = idOf("zjzl_expert");
        member(id).put("isAnswer", "2");
        signIn(id);
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // Each tab click swaps the finance frame between VISIBLE and GONE.
        click(auth, R.id.tv_expert_authentication_finance);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.fl_expert_authentication_finance).getVisibility());
        click(auth, R.id.tv_expert_authentication_expert);
        assertEquals(View.GONE, auth.findViewById(R.id.fl_expert_authentication_finance).getVisibility());

        // Both rejected: the expert reason is not shown as the finance one.
        signIn(idOf("denied_uw"));
        // A second member is signed in and a fresh screen is built, so its rejection remark comes
        // from that member's data.
        AuthenticationActivity rejected = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        await(() -> "原因:证书照片不清晰".equals(text(rejected, R.id.tv_remark)));
        // The finance tab is clicked while the server is down, so nothing new can load for it.
        // tv_remark must still end up GONE rather than keep the expert tab's reason.
        whileServerIsDown(() -> {
            click(rejected, R.id.tv_expert_authentication_finance);
            return null;
        });
        assertEquals(View.GONE, rejected.findViewById(R.id.tv_remark).getVisibility());
    }

    @Test
    public void aFinanceApplicationIsStoredForReview() throws Exception {
        // Member 3 is used by fixed id. The stored answerPrice comes back with two decimals:
        // typing 30 stores "30.00".
        signIn(3);
        NotCertifiedActivity start = Robolectric.buildActivity(NotCertifiedActivity.class).setup().get();
        click(start, R.id.tv_not_certified_finance);
        click(start, R.id.bt_not_certified_certified);
        FinanceApplyActivity apply = next(start, FinanceApplyActivity.class);
        type(apply, R.id.et_authenitcation_finance_duties, "注册税务师");
        type(apply, R.id.et_authenitcation_finance_skilled, "个税汇算");
        type(apply, R.id.et_authenitcation_finance_quiz, "30");
        type(apply, R.id.et_authenitcation_finance_eavesdrop, "2");
        click(apply, R.id.bt_authenitcation_finance);
        // The form closing itself is the signal that the save went through. Only then are the
        // member's fields read.
        await(apply::isFinishing);
        assertEquals("2", member(3).get("isAnswer"));
        assertEquals("30.00", member(3).get("answerPrice"));
        assertEquals("个税汇算", member(3).get("goodAt"));
    }

    @Test
    public void myFinanceAnswersListAndPraiseTheAnswer() throws Exception {
        signIn(2);
        FinanceActivity finance = Robolectric.buildActivity(FinanceActivity.class).setup().get();
        ListView list = (ListView) finance.findViewById(R.id.listview);
        List<FinanceActivityBean.ListBean> rows = rows(list);
        // Waits for both the rows and the header name, since they may arrive in separate replies.
        await(() -> !rows.isEmpty() && "expert02".equals(text(finance, R.id.tv_expert_finance_name)));
        // Builds the first row with the adapter, clicks its praise icon and lets the main looper
        // run.
        click(list.getAdapter().getView(0, null, list), R.id.iv_zan);
        // After one praise, the first row reports isPraise 1 and praiseCount 1.
        await(() -> rows.get(0).getAnswer().getIsPraise() == 1);
        assertEquals(1, rows.get(0).getAnswer().getPraiseCount());
        Map<String, Object> praise = server.store().table("answerPraise").get(server.store().table("answerPraise").size() - 1);
        // Both ids go through String.valueOf, so a number in the store and the bean's id compare
        // by their text. The newest answerPraise row must point at the praised answer.
        assertEquals(String.valueOf(rows.get(0).getAnswer().getId()), String.valueOf(praise.get("answerId")));
    }

    @Test
    public void anOfficialQuestionIsAnsweredInTextButNotEmpty() throws Exception {
        signIn(2);
        MyAnswerActivity mine = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        ListView list = list(mine, R.id.list_expert_answer);
        List<AnswerBean.ListBean> rows = rows(list);
        await(() -> !rows.isEmpty());
        // The expert tab reloads the list. The test waits for ten rows with a type-3 row first,
        // which is the row opened next.
        click(mine, R.id.tv_expert_answer_expert);
        await(() -> rows.size() == 10 && rows.get(0).getType() == 3);
        clickRow(list, 0);
        OfficialAnswerDetailsActivity details = next(mine, OfficialAnswerDetailsActivity.class);
        // The details screen is ready once its question text matches the title of the row that was
        // tapped.
        await(() -> rows.get(0).getTitle().equals(text(details, R.id.tv_answer_details_question)));

        EditText answer = (EditText) details.findViewById(R.id.et_answer_details_content);
        // onEditorAction with IME_ACTION_SEND submits as the keyboard's send key would. With empty
        // text, the only effect expected is the empty-content toast.
        answer.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        answer.setText("按规定开具即可");
        answer.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Map<String, Object> question = server.store().find("officialQuestion", rows.get(0).getParentId());
        // The stored officialQuestion row gets the typed content, and the input field is hidden
        // once the answer is saved.
        await(() -> "按规定开具即可".equals(question.get("content")) && answer.getVisibility() == View.GONE);
        assertEquals("按规定开具即可", text(details, R.id.tv_answer_details_answer));
    }


    @Test
    @Config(shadows = Microphone.class)
    public void aVoiceAnswerIsRecordedUploadedAndStored() throws Exception {
        signIn(2);
        MyAnswerActivity mine = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        ListView list = list(mine, R.id.list_expert_answer);
        List<AnswerBean.ListBean> rows = rows(list);
        await(() -> !rows.isEmpty());
        // Picks the first question whose title starts with the given prefix. If none matches, the
        // index runs off the end and get throws.
        int index = 0;
        while (!rows.get(index).getTitle().startsWith("请教expert02"))
            index++;
        Object questionId = rows.get(index).getId();
        clickRow(list, index);
        AnswerDetailsActivity details = next(mine, AnswerDetailsActivity.class);
        await(() -> details.findViewById(R.id.ll_details).getVisibility() == View.VISIBLE);

        View record = details.findViewById(R.id.iv_record);
        // A down touch, about 2300 ms of real time, then an up touch. The wait makes the recording
        // long enough for the voiceLong >= 2 check below.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        long start = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - start > 2300);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // iv_playing turning visible shows that a recording exists and can be committed.
        await(() -> details.findViewById(R.id.iv_playing).getVisibility() == View.VISIBLE);
        click(details, R.id.tv_commit);
        confirm();

        // A one-element array lets the lambda store the match. Each pass keeps the last answer
        // whose questionId, compared as text, equals the question's id.
        Map<String, Object>[] stored = new Map[1];
        await(() -> {
            for (Map<String, Object> a : server.store().table("answer"))
                stored[0] = String.valueOf(questionId).equals(String.valueOf(a.get("questionId"))) ? a : stored[0];
            return stored[0] != null;
        });
        // The stored answer has type 2 as a Long, a non-empty uploaded voice file and a duration
        // of at least 2.
        assertEquals(2L, stored[0].get("type"));
        assertTrue(server.store().files.get(stored[0].get("voiceUrl")).length > 0);
        assertTrue((Long) stored[0].get("voiceLong") >= 2);
    }

    @Test
    public void theExpertRefusesTheLastFollowUp() throws Exception {
        signIn(2);
        // The first closely row is the follow-up. Its question is opened with
        // AnswerDetailsActivity.go from a bare Activity, as the app's callers open it.
        Map<String, Object> followUp = server.store().table("closely").get(0);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AnswerDetailsActivity.go(caller, String.valueOf(followUp.get("questionId")));
        AnswerDetailsActivity details = next(caller, AnswerDetailsActivity.class);
        ListView list = (ListView) details.findViewById(R.id.list_answer_details);
        // The details list must hold exactly one follow-up, and its refuse control must be
        // visible.
        await(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.refuse).getVisibility());
        click(row, R.id.refuse);
        confirm();
        // Refusing sets the follow-up's status to 2L in the store. The row view is rebuilt with
        // getView to read its new refuse label.
        await(() -> 2L == (Long) followUp.get("status"));
        await(() -> "已拒绝".equals(((android.widget.TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.refuse)).getText().toString()));
    }

    @Test
    public void deletingAnArticleRemovesItAndFansPage() throws Exception {
        String expert = idOf("zjzl_expert");
        signIn(expert);
        ArticleActivity articles = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        // list() unwraps the pull-to-refresh view, so the adapter seen here is wrapped for headers
        // and has to be unwrapped to reach ArticleAdapter.
        ListView list = list(articles, R.id.refreshListView);
        ArticleAdapter adapter = (ArticleAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        await(() -> adapter.getCount() == 10);
        // The id is taken before deleting, so the store can be checked for it afterwards.
        Object id = adapter.datas.get(0).getId();
        ((android.view.ViewGroup) adapter.getView(0, null, list).findViewById(R.id.swipe)).getChildAt(0).performClick();
        confirm();
        await(() -> adapter.getCount() == 9);
        assertNull(server.store().find("columnArticle", id));

        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        List<FansBean.ListBean> rows = rows(list(fans, R.id.RefreshListView));
        await(() -> rows.size() == 10);
        // pullUp calls the list's refresh listener directly. The next page takes the fans from 10
        // to 12, and the last one is fan_uw1.
        pullUp((PullToRefreshListView) fans.findViewById(R.id.RefreshListView));
        await(() -> rows.size() == 12);
        assertEquals("fan_uw1", rows.get(11).getUserName());
    }
}
