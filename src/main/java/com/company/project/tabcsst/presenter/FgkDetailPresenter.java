/*
 * Loads a ChildrenLawLibrary tree for a parent id and filters it locally. loadData parses the
 * accepted returnMap as a JSON array and passes it to the IFgkDetailView. selectDataByTitle then
 * searches a list in memory without any request, checking each top-level partName and, on a miss,
 * the node's direct children.
 */
package com.company.project.tabcsst.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.company.project.common.api.RequestCallback;
import com.company.project.common.api.RequestClient;
import com.company.project.common.base.BasePresenter;
import com.company.project.common.utils.JSONParseUtils;
import com.company.project.tabcsst.callback.IFgkDetailView;
import com.company.project.tabcsst.model.laws.ChildrenLawLibrary;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FgkDetailPresenter extends BasePresenter {

    private IFgkDetailView callback;
    public void setCallback(IFgkDetailView callback) {
        this.callback = callback;
    }

    public FgkDetailPresenter(Context context) {
        super(context);
    }

    public void loadData(String id){
        RequestClient.requestChidrenLawLibrayList(mContext, id, new RequestCallback<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                if(JSONParseUtils.isSuccessRequest(mContext, response)){
                    String returnMap = JSONParseUtils.getString(response, "returnMap");
                    List<ChildrenLawLibrary> lawLibraryList = JSONParseUtils.fromJsonArray(returnMap, ChildrenLawLibrary.class);
                    if(callback != null){
                        callback.onLoadDataSuccess(lawLibraryList);
                    }
                }
            }

        });
    }

    /**
     * 搜索
     */
    public List<ChildrenLawLibrary> selectDataByTitle(List<ChildrenLawLibrary> dataList, String title){
        // A matching parent is added whole and its children are not examined; otherwise each
        // matching child is added on its own, so results mix both levels. With parent "Civil"
        // holding "Civil Code" and parent "Labor" holding "Labor Contract", title "Contract" gives
        // [Labor Contract] and title "Civil" gives only [Civil].
        List<ChildrenLawLibrary> result = new ArrayList<ChildrenLawLibrary>();
        // A null or empty title skips filtering and returns dataList itself, not a copy.
        if(!TextUtils.isEmpty(title)){
            for(int i = 0 ; i < dataList.size() ; i++){
                ChildrenLawLibrary parentBean = dataList.get(i);
                // contains is a case-sensitive substring test, and every parent's partName must be
                // non-null.
                if(parentBean.partName.contains(title)){
                    result.add(parentBean);
                }else{
                    List<ChildrenLawLibrary> childBeanList = parentBean.children;
                    if(childBeanList != null){ //不一定有二级数据
                        for(int j = 0 ; j < childBeanList.size() ; j++){
                            ChildrenLawLibrary childBean = childBeanList.get(j);
                            // Only this one level below the parent is searched; deeper children
                            // are never visited.
                            if(childBean.partName.contains(title)){ //二级数据标题能包含title
                                result.add(childBean);
                            }
                        }
                    }
                }
            }
        }else{
            result = dataList;
        }

        return result;
    }
}
