package com.company.project;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.brabeno.basetools.activity.BaseMainActivity;

/**
 * 主界面：底部五个标签（首页、问答、学习、专栏、我的），在一个容器里切换对应的Fragment。
 * Intent 的 "tab_index" 指定打开哪个标签。
 */
public class MainActivity extends BaseMainActivity implements RadioGroup.OnCheckedChangeListener {

    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_csdy, R.id.rb_csst, R.id.rb_zjzl, R.id.rb_my};

    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private RadioGroup rgMainTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rgMainTab = (RadioGroup) findViewById(R.id.rg_main_tab);
        rgMainTab.setOnCheckedChangeListener(this);
        selectTab(getInt("tab_index"));
    }

    /**
     * 首页切换到问答标签
     */
    public void switchToCsdy() {
        selectTab(1);
    }

    private void selectTab(int index) {
        rgMainTab.check(TAB_IDS[index]);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == checkedId) {
                if (fragments[i] == null) {
                    fragments[i] = createFragment(i);
                }
                showFragment(R.id.fl_main_content, fragments[i]);
            }
        }
    }

    /**
     * 各标签的Fragment，随其模块加入
     */
    private Fragment createFragment(int index) {
        switch (index) {
            default:
                return null;
        }
    }
}
