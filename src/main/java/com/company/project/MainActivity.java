/*
 * Bottom-tab host. Checking a RadioButton, whether by the user or through selectTab, fires
 * onCheckedChanged, which maps the id to its index in TAB_IDS, creates that tab's Fragment on
 * first use and shows it in fl_main_content. Fragments are cached in an array parallel to TAB_IDS,
 * so the id order there must match the cases in createFragment.
 */
package com.company.project;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.brabeno.basetools.activity.BaseMainActivity;
import com.company.project.tabcsdy.view.CsdyFragment;
import com.company.project.tabcsst.view.CsstFragment;
import com.company.project.tabhome.view.HomeFragment;
import com.company.project.tabuser.view.MyFragment;
import com.company.project.tabzjzl.view.ZjzlFragment;

/**
 * 主界面：底部五个标签（首页、问答、学习、专栏、我的），在一个容器里切换对应的Fragment。
 * Intent 的 "tab_index" 指定打开哪个标签。
 */
public class MainActivity extends BaseMainActivity implements RadioGroup.OnCheckedChangeListener {

    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_csdy, R.id.rb_csst, R.id.rb_zjzl, R.id.rb_my};

    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private RadioGroup rgMainTab;
    /**
     * -1 means nothing is shown yet, so the first checked tab always passes the index test.
     */
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rgMainTab = (RadioGroup) findViewById(R.id.rg_main_tab);
        rgMainTab.setOnCheckedChangeListener(this);
        // The listener is set first, so this initial check goes through onCheckedChanged and shows
        // the tab.
        selectTab(getInt("tab_index"));
    }

    /**
     * 首页切换到问答标签
     */
    public void switchToCsdy() {
        selectTab(1);
    }

    private void selectTab(int index) {
        // Indices follow TAB_IDS; for example, 1 checks rb_csdy.
        rgMainTab.check(TAB_IDS[index]);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // RadioGroup.check() reports the same tab twice: it is shown once
            if (TAB_IDS[i] == checkedId && i != currentIndex) {
                currentIndex = i;
                if (fragments[i] == null) {
                    // Created once and reused on later visits, so each tab keeps its Fragment
                    // instance.
                    fragments[i] = createFragment(i);
                }
                showFragment(R.id.fl_main_content, fragments[i]);
            }
        }
    }

    /**
     * 各标签的Fragment
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new CsdyFragment();
            case 2:
                return new CsstFragment();
            case 3:
                return new ZjzlFragment();
            case 4:
                return new MyFragment();
            default:
                return null;
        }
    }
}
