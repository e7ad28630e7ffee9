/*
 * Hands the view a fixed list without any network request: four SuccessionListenInfo entries built
 * from the same three string literals. The list is built fresh on each onLoadData call and
 * delivered before the method returns, on the caller's thread.
 */
package com.company.project.tabzjzl.view.ColumnDetails.presenter;

import android.content.Context;

import com.company.project.tabzjzl.view.ColumnDetails.callback.ISuccessionListenView;
import com.company.project.tabzjzl.view.ColumnDetails.model.SuccessionListenInfo;

import java.util.ArrayList;
import java.util.List;

public class SubscribColumnPresenter {
    private Context mContext;
    private ISuccessionListenView mISuccessionListenView;

    public SubscribColumnPresenter(Context context, ISuccessionListenView ISuccessionListenView) {
        mContext = context;
        mISuccessionListenView = ISuccessionListenView;
    }

    public void onLoadData() {
        // A new list per call means repeated loads give the view separate list objects rather than
        // growing one shared list.
        List<SuccessionListenInfo> mSuccessionListenInfos = new ArrayList<>();
        SuccessionListenInfo mSuccessionListenInfo1 = new SuccessionListenInfo("成本的恶意", "12:54", "4%");
        SuccessionListenInfo mSuccessionListenInfo2 = new SuccessionListenInfo("成本的恶意", "12:54", "4%");
        SuccessionListenInfo mSuccessionListenInfo3 = new SuccessionListenInfo("成本的恶意", "12:54", "4%");
        SuccessionListenInfo mSuccessionListenInfo4 = new SuccessionListenInfo("成本的恶意", "12:54", "4%");
        mSuccessionListenInfos.add(mSuccessionListenInfo1);
        mSuccessionListenInfos.add(mSuccessionListenInfo2);
        mSuccessionListenInfos.add(mSuccessionListenInfo3);
        mSuccessionListenInfos.add(mSuccessionListenInfo4);
        mISuccessionListenView.onLoadSuccessionListenInfoSuccess(mSuccessionListenInfos);
    }
}
