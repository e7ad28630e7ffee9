/*
 * Shows top-level law library entries in a grid. A tap opens BaseLawsActivity for that entry when
 * the purchase flag is 1; otherwise it asks a hosting FgkActivity to show its popup. The host must
 * call setLibraryList only after onActivityCreated, because that step creates the adapter the
 * setter writes to.
 */
package com.company.project.tabcsst.view.laws;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.base.MyBaseFragment;
import com.company.project.tabcsst.adapter.CsstLawsCatalogueAdapter;
import com.company.project.tabcsst.model.laws.FirstLawLibrary;
import com.brabeno.basetools.view.listview.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录  Fragment
 */
public class CatalogueFragment extends MyBaseFragment {


    @Bind(R.id.mygridview)
    MyGridView mygridview;
    private CsstLawsCatalogueAdapter adapter;
    /**
     * Taps look up entries in this list by position, so it must match what the adapter shows;
     * setLibraryList sets both together.
     */
    private List<FirstLawLibrary> datas = new ArrayList<>();
    /**
     * Defaults to 0, so every tap goes to the popup branch until setIsBuy(1) is called.
     */
    private int isBuy;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_catalogue, null);
        ButterKnife.bind(this,fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        addListener();
    }

    private void initData() {
        adapter = new CsstLawsCatalogueAdapter(mContext);
        mygridview.setAdapter(adapter);
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy ;
    }

    public void setLibraryList(List<FirstLawLibrary> list) {
        datas = list ;
        adapter.setDatas(list);
    }

    private void addListener() {
        mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the exact value 1 opens the library. Any other value, including the
                // default, takes the popup branch.
                if( isBuy == 1 ){
                    Intent intent = new Intent(getActivity(), BaseLawsActivity.class);
                    String title = datas.get(position).partName;
                    // BaseLawsActivity.initView reads the "title" and "id" extras back by these
                    // same keys.
                    intent.putExtra("title", title);
                    intent.putExtra("id", datas.get(position).id);
                    startActivity(intent);
                }else{
                    Activity activity = getActivity();
                    // When the fragment is hosted by any other activity, a tap without purchase
                    // does nothing.
                    if( activity instanceof  FgkActivity){
                        ((FgkActivity)activity).showDyPop();
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
