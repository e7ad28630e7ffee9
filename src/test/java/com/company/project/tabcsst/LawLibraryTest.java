/*
 * Tests the law library screens against the test server. Opened unbought, the library page lists
 * three catalogue entries and sells an annual plan through a popup that leads to settlement with
 * an unpaid type 4 order. openParts loads the parts page for id 1 and waits for its two groups.
 * The tests then filter that page by keyword, or open a group without sub-parts, page its articles
 * from 15 to 17 and load the last one in a web page served from the test server.
 */
package com.company.project.tabcsst;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.company.project.R;
import com.company.project.tabcsst.model.laws.ChildrenLawLibrary;
import com.company.project.tabcsst.view.CustomWebPageActivity;
import com.company.project.tabcsst.view.adapter.FgkSearchDetailAdapter;
import com.company.project.tabcsst.view.laws.BaseLawsActivity;
import com.company.project.tabcsst.view.laws.FgkActivity;
import com.company.project.tabcsst.view.laws.LawArticleListActivity;
import com.company.project.tabuser.view.profit.view.SetTlementActivity;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S2: the law library, its search and its articles. */
@RunWith(RobolectricTestRunner.class)
public class LawLibraryTest extends CsstTestSupport {

    @Test
    public void libraryShowsItsCatalogueAndOrdersTheAnnualPlanUnpaid() throws Exception {
        FgkActivity activity = Robolectric.buildActivity(FgkActivity.class, new Intent().putExtra("isBuy", 0)).setup().get();
        GridView catalogue = activity.findViewById(R.id.mygridview);
        await(() -> catalogue.getCount() == 3 && text(activity, R.id.tv_name).length() > 0);
        assertEquals("财税法规库", text(activity, R.id.tv_name));
        assertEquals("¥199.00/年", text(activity, R.id.tv_price));

        // 未购买: 点目录弹出订阅框, 选年费确认后下单去结算
        catalogue.performItemClick(catalogue.getChildAt(0), 0, 0);
        // rb_left is checked before confirming, and the order that follows is priced 199.00.
        PopupWindow popup = popup();
        ((RadioButton) popup.getContentView().findViewById(R.id.rb_left)).setChecked(true);
        click(popup.getContentView().findViewById(R.id.rl_confirm));
        Intent settle = awaitStarted(activity);
        List<Map<String, Object>> orders = rows("order", "type", 4);
        assertEquals(SetTlementActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("199.00", settle.getStringExtra("price"));
        assertEquals(1, orders.size());
        assertEquals(orders.get(0).get("orderNo"), settle.getStringExtra("orderNo"));
        // Exactly one type 4 order is stored, unpaid ("0"), and its orderNo is the one handed to
        // settlement.
        assertEquals("0", orders.get(0).get("status"));
    }

    @Test
    public void searchNarrowsThePartsAndAnEmptyKeywordShowsThemAll() throws Exception {
        BaseLawsActivity activity = openParts();
        FgkSearchDetailAdapter adapter = (FgkSearchDetailAdapter) ((ExpandableListView) activity.findViewById(R.id.mylistview)).getExpandableListAdapter();
        assertEquals("税收法规", text(activity, R.id.ab_title));

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("发票");
        // No await is used: setting the text must filter the adapter's list straight away, leaving
        // one match among the loaded parts.
        List<ChildrenLawLibrary> found = adapter.getList();
        assertEquals(1, found.size());
        assertEquals("增值税发票管理", found.get(0).partName);

        // Clearing the keyword restores the full tree: two groups, the first with two children.
        search.setText("");
        assertEquals(2, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
    }

    @Test
    public void aPartWithoutSubPartsOpensItsArticlesPagedAndEachAsAWebPage() throws Exception {
        BaseLawsActivity laws = openParts();
        ExpandableListView parts = laws.findViewById(R.id.mylistview);
        // Group 1 has no sub-parts, so clicking it starts the article list at once.
        parts.performItemClick(parts.getExpandableListAdapter().getGroupView(1, false, null, parts), 1, 1);
        Intent intent = started(laws);
        LawArticleListActivity activity = Robolectric.buildActivity(LawArticleListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.mylistview);
        await(() -> list.getCount() == 15);
        assertEquals("企业所得税", text(activity, R.id.ab_title));

        pullUp((PullToRefreshScrollView) activity.findViewById(R.id.refreshScrollView));
        // A pull up loads the next page, adding the last 2 articles for 17 in all.
        await(() -> list.getCount() == 17);

        // Position 16 is the 17th and last row, so its page title is 企业所得税文件17.
        list.performItemClick(list.getAdapter().getView(16, null, list), 16, 16);
        Intent page = started(activity);
        assertEquals(CustomWebPageActivity.class.getName(), page.getComponent().getClassName());
        CustomWebPageActivity web = Robolectric.buildActivity(CustomWebPageActivity.class, page).setup().get();
        assertEquals("企业所得税文件17", text(web, R.id.ab_title));
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The URL is the assert message, so a failure prints it; it must point at the test
        // server's port.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/app/appSelectLayerArticleDetail.do?layerId="));
    }

    /** 税收法规 (id 1) 的分类页, 等两个二级分类载入 */
    private static BaseLawsActivity openParts() throws Exception {
        Intent intent = new Intent().putExtra("id", "1").putExtra("title", "税收法规");
        BaseLawsActivity activity = Robolectric.buildActivity(BaseLawsActivity.class, intent).setup().get();
        ExpandableListView list = activity.findViewById(R.id.mylistview);
        // Callers read the adapter straight after this returns, so both groups must have arrived
        // first.
        await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        return activity;
    }
}
