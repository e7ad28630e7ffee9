/*
 * Search screen for experts and questions. The keyboard's search action or an Enter key-down reads
 * the trimmed input. If it is non-empty, the screen hides the keyboard and hands the text to the
 * results fragment's loadData; an empty input shows a toast instead. The cancel text closes the
 * screen.
 */
package com.company.project.tabcsdy.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;

/**
 * 搜索页: 输入关键字搜索, 结果 (专家和问题) 显示在 SearchDetailFragment 中。
 */
public class SearchDetailActivity extends MyBaseActivity {

    private EditText etSearch;
    private SearchDetailFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csdy_search_detail);
        // The fragment is declared in the layout, so it can be found only after setContentView. It
        // must exist before the listener below calls loadData.
        fragment = (SearchDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_search_detail);
        etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the IME search action or a hardware Enter key-down counts. The event can
                // be null for IME actions, hence the null check. Key-up is ignored so that one
                // press runs one search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                    String title = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(title)) {
                        hideKeyboard(etSearch.getWindowToken());
                        fragment.loadData(title);
                    } else {
                        showToast("搜索条件不能为空");
                    }
                }
                // Returns true for every action, so the editor's own handling never runs.
                return true;
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
