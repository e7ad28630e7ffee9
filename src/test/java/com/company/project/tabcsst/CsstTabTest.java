/*
 * Opens MainActivity on its study tab (tab_index 2) and checks the lecture header, the four
 * training tiles, the four weekly tiles and the category strip. It then checks that the first
 * training tile and the first category each start their screen.
 */
package com.company.project.tabcsst;

import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.company.project.MainActivity;
import com.company.project.R;
import com.company.project.tabcsst.view.TrainDataDetailActivity;
import com.company.project.tabcsst.view.laws.FgkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** S1: the study tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class CsstTabTest extends CsstTestSupport {

    @Test
    public void studyTabShowsEachSectionAndOpensItsItems() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 2)).setup().get();
        // Waits for the lecture title to be filled before any section is read.
        await(() -> text(activity, R.id.weiTitleTv).length() > 0);
        assertEquals("财税视听", text(activity, R.id.ab_title));
        assertEquals("微讲堂第12讲", text(activity, R.id.weiTitleTv));
        assertEquals("时长:10:12", text(activity, R.id.weiTimeTv));
        GridView train = activity.findViewById(R.id.trainDataGv);
        assertEquals(4, train.getCount());
        assertEquals(4, ((GridView) activity.findViewById(R.id.answerWeekGv)).getCount());
        // 第一格是 "更多", 之后是三个一级分类
        LinearLayout parts = activity.findViewById(R.id.horizon_ll);
        assertEquals(4, parts.getChildCount());

        train.performItemClick(train.getAdapter().getView(0, null, train), 0, 0);
        Intent detail = started(activity);
        assertEquals(TrainDataDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tile 0 is the training item with id 14, passed as a String extra.
        assertEquals("14", detail.getStringExtra("id"));

        // 法规库未购买: 进法规库页并带上 isBuy 0
        parts.getChildAt(1).performClick();
        Intent library = started(activity);
        assertEquals(FgkActivity.class.getName(), library.getComponent().getClassName());
        // getIntExtra falls back to -1 here, so a 0 proves the extra was sent rather than missing.
        assertEquals(0, library.getIntExtra("isBuy", -1));
    }
}
