/*
 * Hosts three child fragments, forum, weekly and data, in one FrameLayout and switches between
 * them with three label tabs. Once the activity exists, initView builds the fragments list,
 * reusing any fragment the child manager still holds under tags tab0 to tab2. A label click goes
 * to onViewClicked, which recolors the labels through initText and calls showTab. showTab adds the
 * target fragment if it is not yet added and calls onPause and onResume directly; show then hides
 * every fragment but the chosen one and moves the indicator. currentIndex is the selected tab and
 * currentTab the one last shown.
 */
package com.company.project.tabuser.view.order.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频图库
 */
public class AudioVisualFragment extends MyBaseFragment {
    @Bind(R.id.fl_order_audio_visual_content)
    FrameLayout flContent;
    @Bind(R.id.tv_order_audio_visual_forum)
    TextView tvForum;
    @Bind(R.id.tv_order_audio_visual_weekly)
    TextView tvWeekly;
    @Bind(R.id.tv_order_audio_visual_data)
    TextView tvData;
    @Bind(R.id.indicate1)
    View indicate1;
    @Bind(R.id.indicate2)
    View indicate2;
    @Bind(R.id.indicate3)
    View indicate3;

    /**
     * Index i holds the fragment tagged "tab" + i: 0 is forum, 1 is weekly, 2 is data.
     */
    private List<Fragment> fragments;
    /**
     * As a plain field it keeps the selection when the view is torn down and rebuilt on the same
     * instance, and initView restores from it.
     */
    private int currentIndex = 0;
    /**
     * Set by show; showTab reads it to pause the outgoing fragment before show overwrites it.
     */
    private int currentTab;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_order_audio_visual, null);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    /**
     * Reuses the tab fragments the child fragment manager still holds, or creates all three and
     * adds only the first. The others are added the first time their tab is selected in showTab.
     */
    private void initView() {
        FragmentManager fm = getChildFragmentManager();
        Fragment forum = fm.findFragmentByTag("tab0");
        Fragment weekly = fm.findFragmentByTag("tab1");
        Fragment data = fm.findFragmentByTag("tab2");
        fragments = new ArrayList<>();
        fragments.add(forum != null ? forum : new OrderForumFragment());
        fragments.add(weekly != null ? weekly : new OrderWeeklyFragment());
        fragments.add(data != null ? data : new OrderDataFragment());
        if (forum != null) {
            // The tab fragments already exist, so only the shown tab and the labels are synced.
            show(currentIndex);
            // Maps 1 to weekly, 2 to data and any other value to forum.
            initText(currentIndex == 1 ? tvWeekly : currentIndex == 2 ? tvData : tvForum);
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // The tag lets findFragmentByTag find this fragment when the view is rebuilt.
        ft.add(R.id.fl_order_audio_visual_content, fragments.get(0), "tab0");
        ft.commit();
        showTab(0);
        initText(tvForum);
    }

    /**
     * Resets all three labels to font_color, then marks tv red, so exactly one label is
     * highlighted when tv is one of them.
     */
    private void initText(TextView tv) {
        tvForum.setTextColor(getResources().getColor(R.color.font_color));
        tvWeekly.setTextColor(getResources().getColor(R.color.font_color));
        tvData.setTextColor(getResources().getColor(R.color.font_color));
        tv.setTextColor(getResources().getColor(R.color.font_red));
    }

    /**
     * INVISIBLE keeps each indicator's space, so the row does not shift; an idx outside 0 to 2
     * hides all three.
     */
    private void initIndicate(int idx) {
        indicate1.setVisibility(idx == 0 ? View.VISIBLE : View.INVISIBLE);
        indicate2.setVisibility(idx == 1 ? View.VISIBLE : View.INVISIBLE);
        indicate3.setVisibility(idx == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.tv_order_audio_visual_forum, R.id.tv_order_audio_visual_weekly, R.id.tv_order_audio_visual_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_audio_visual_forum:
                initText(tvForum);
                showTab(0);
                break;
            case R.id.tv_order_audio_visual_weekly:
                initText(tvWeekly);
                showTab(1);
                break;
            case R.id.tv_order_audio_visual_data:
                initText(tvData);
                showTab(2);
                break;
        }
    }

    /**
     * Example: going from tab 0 to tab 2 for the first time, currentIndex becomes 2, fragments[0]
     * gets onPause, fragment 2 is added under tag "tab2", show(2) hides 0 and 1, and the add is
     * committed after show's transactions. Picking the current tab again does nothing.
     */
    private void showTab(int idx) {
        if (currentIndex != idx) {
            Fragment fragment;
            FragmentTransaction ft;
            int count = 0;
            // With no list the loop is skipped, but currentIndex still changes.
            if (fragments != null) {
                count = fragments.size();
            }
            currentIndex = idx;
            for (int i = 0; i < count; i++) {
                if (currentIndex == i) {
                    fragment = fragments.get(i);
                    ft = getChildFragmentManager().beginTransaction();
                    fragments.get(currentTab).onPause(); // 暂停当前tab
                    if (fragment.isAdded()) {
                        fragment.onResume(); // 启动目标tab的onResume()
                    } else {
                        ft.add(R.id.fl_order_audio_visual_content, fragment, "tab" + i);
                    }
                    show(i);
                    ft.commit();
                }
            }
        }
    }

    /**
     * Commits a separate transaction for each fragment. Both callers reach here only after
     * fragments has been built.
     */
    private void show(int idx) {
        initIndicate(idx);
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
            currentTab = idx; // 更新目标tab为当前tab
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; fragments and both indices are kept.
        ButterKnife.unbind(this);
    }
}
