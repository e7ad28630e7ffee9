/*
 * Shows a list of help topics and opens one in HelpWebActivity when it is tapped. onCreate sets
 * the layout, binds the list view and attaches an empty HelpListAdapter, and only then asks the
 * server for the list. A successful response is parsed into the data field, and its returnMap is
 * handed to the adapter. The click handler reads the id from that same field, so row i opens entry
 * i of returnMap.
 */
package com.company.project.tabuser.view.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.company.project.R;
import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabuser.view.help.adapter.HelpListAdapter;
import com.company.project.tabuser.view.help.model.HelpBean;

import org.json.JSONObject;

public class HelpActivity extends MyBaseActivity {

    private HelpBean data;
    private HelpListAdapter adapter;
    @Bind(R.id.listview)
    ListView listview;

    public static void go(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        setTitle("帮助");
        // Binding must come after setContentView and before initView, which uses listview.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        adapter = new HelpListAdapter(mContext);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HelpWebActivity.go(mContext, data.getReturnMap().get(i).getId());
            }
        });
    }

    private void initData() {
        RequestClient.helpList(mContext, "1", new RequestCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (JSONParseUtils.isSuccessRequest(mContext, response)) {
                    // The whole response is parsed into HelpBean, not only its returnMap part.
                    data = JSONParseUtils.fromJson(response.toString(), HelpBean.class);
                    adapter.setDatas(data.getReturnMap());
                }
            }
        });
    }
}
