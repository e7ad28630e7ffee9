/*
 * Hosts two child fragments in R.id.fl_content and switches between them from a two-tab header,
 * plus a search button that opens SearchActivity. The header views are bound in onCreateView, and
 * initData puts DyFragment in place once the activity exists. onClick later hides the current
 * child and shows or adds the other, recoloring the tab labels and underlines as it goes.
 * currentFragment and mIndex record the visible child and must change together.
 */
package com.company.project.tabcsdy.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;

public class CsdyFragment extends MyBaseFragment {

    @Bind(R.id.ll_tab1)
    LinearLayout llTab1;
    @Bind(R.id.ll_tab2)
    LinearLayout llTab2;
    @Bind(R.id.iv_search)
    ImageView ivSearch;

    private DyFragment mDyFragment;
    private ZhjFragment mZhjFragment;
    private Fragment currentFragment;


    @Bind(R.id.tv_tab1)
    TextView tvTab1;
    @Bind(R.id.v_line1)
    View vLine1;
    @Bind(R.id.tv_tab2)
    TextView tvTab2;
    @Bind(R.id.v_line2)
    View vLine2;


    private FragmentManager manager;
    /**
     * 1 means DyFragment is showing and 2 means ZhjFragment is showing. It starts at 1 to match
     * the child that initData installs.
     */
    private int mIndex=1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_tab_csdy, null);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * Both children are created once here and reused on every tab switch. Only DyFragment is
     * installed, with replace, so ZhjFragment is added on the first click of the second tab.
     */
    private void initData() {
        mDyFragment = new DyFragment();
        mZhjFragment = new ZhjFragment();

        manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_content, mDyFragment);
        transaction.commit();
        currentFragment = mDyFragment;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2, R.id.iv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab1:
                // Clicking the tab already shown does nothing, so the same fragment is never
                // hidden and re-shown.
                if(mIndex!=1){
                    // #F85F48 with a visible underline marks the selected tab, and #333333 with a
                    // hidden underline marks the other.
                    tvTab1.setTextColor(Color.parseColor("#F85F48"));
                    vLine1.setVisibility(View.VISIBLE);
                    tvTab2.setTextColor(Color.parseColor("#333333"));
                    vLine2.setVisibility(View.INVISIBLE);

                    FragmentTransaction transaction = manager.beginTransaction();
                    // isAdded chooses between showing a child already in the manager and adding it
                    // the first time. DyFragment is normally already added by initData.
                    if(mDyFragment.isAdded()){
                        transaction.hide(currentFragment).show(mDyFragment).commit();
                        // hide only changes visibility and does not pause a fragment, so the
                        // outgoing child's onPause is called directly.
                        currentFragment.onPause();
                    }else{
                        transaction.hide(currentFragment).add(R.id.fl_content,mDyFragment).commit();
                        currentFragment.onPause();
                    }
                    currentFragment = mDyFragment;
                    mIndex = 1;
                }
                break;
            case R.id.ll_tab2:
                if(mIndex!=2){
                    tvTab1.setTextColor(Color.parseColor("#333333"));
                    vLine1.setVisibility(View.INVISIBLE);
                    tvTab2.setTextColor(Color.parseColor("#F85F48"));
                    vLine2.setVisibility(View.VISIBLE);

                    FragmentTransaction tran = manager.beginTransaction();
                    if(mZhjFragment.isAdded()){
                        tran.hide(currentFragment).show(mZhjFragment).commit();
                        currentFragment.onPause();
                    }else{
                        tran.hide(currentFragment).add(R.id.fl_content,mZhjFragment).commit();
                        currentFragment.onPause();
                    }
                    currentFragment = mZhjFragment;
                    mIndex = 2;
                }
                break;
            case R.id.iv_search:
                // Starts the search screen from the host activity.
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }


    @Override
    public void onPause() {
        // Only DyFragment receives the pause. The null check covers a pause that arrives before
        // initData has created it.
        if(mDyFragment != null){
            mDyFragment.onPause();
        }
        super.onPause();
    }
}
