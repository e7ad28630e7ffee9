/*
 * Screen where the user reports an article. go starts it with the article id as an extra, and
 * onCreate binds the views and asks the presenter for report types. Those types come back through
 * onLoadReportType, which fills two parallel lists of names and ids. Tapping the spinner row opens
 * a popup of the names, and picking one stores the id at the same position and shows the name.
 * Tapping submit checks the text and the chosen type before handing them, with the user id, to the
 * presenter, and onReportSuccess closes the screen.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IReportView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ReportType;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.ReportPresenter;
import com.company.project.tabzjzl.view.ColumnDetails.view.adapter.ReportAdapter;
import com.company.project.tabzjzl.view.popwindow.ReportPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报页面
 */
public class ReportActivity extends MyBaseActivity implements IReportView {

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_content)
    TextView mAbContent;
    @Bind(R.id.report_type)
    TextView mReportType;
    @Bind(R.id.arrow)
    ImageView mArrow;
    @Bind(R.id.spinner)
    LinearLayout mSpinner;
    @Bind(R.id.edit_report)
    EditText mEditReport;

    //文章ID
    private int articleId;
    //举报类型
    private String typeid;
    private PopupWindow popupWindow;
    private ReportPresenter mReportPresenter;
    private List<String> typeName;
    private List<String> typeId;
    private TextView cancle;
    private ListView mlistview;
    private ReportAdapter mReportAdapter;
    private String temp;

    /**
     * Callers must pass the id here, because onCreate reads it back under the same "articleId"
     * key.
     */
    public static void go(Context context, int articleId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        mAbTitle.setText("举报");
        mAbContent.setText("提交");
        mReportPresenter = new ReportPresenter(mContext, this);

        articleId = getInt("articleId");

        // typeName and typeId stay null until the presenter calls onLoadReportType, and the
        // spinner popup is built from them.
        mReportPresenter.onLoadReportTypeSuccess();
    }

    @OnClick({R.id.ab_back, R.id.ab_content, R.id.spinner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back://返回
                finish();
                break;
            case R.id.ab_content://提交
                submitReport();
                break;
            case R.id.spinner:
                showReportPopup();
                break;
        }
    }

    /**
     * 提交举报信息
     */
    private void submitReport() {
        temp = mEditReport.getText().toString();
        // Checks run in order and stop at the first failure: empty text, then more than 100
        // characters, then no type chosen. For example, 101 characters with no type selected shows
        // only the length message.
        if (temp == null || "".equals(temp)) {
            showToast("举报内容不能为空");
        } else if (temp.length() > 100) {
            showToast("你输入的字数已经超过100个");
        } else if (typeid == null) {
            showToast("请选择举报类型");
        } else {
            mReportPresenter.onReportSuccess(articleId, typeid, getUserId_2(), temp);
        }
    }

    private void showReportPopup() {
        popupWindow = new ReportPopupWindow(mContext, typeName, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // typeId and typeName are filled in the same loop, so one position gives the
                // matching id and name.
                typeid = typeId.get(position);
                mReportType.setText(typeName.get(position));
            }
        });
        popupWindow.showAtLocation((View) mContext.findViewById(R.id.report_activity), Gravity.BOTTOM
                , 0, 0);
    }

    @Override
    public void onLoadReportType(List<ReportType> datas) {
        // The lists are replaced rather than appended to, so a repeated load discards the earlier
        // types.
        typeName = new ArrayList<>();
        typeId = new ArrayList<>();
        for (ReportType data : datas) {
            typeName.add(data.getTypeName());
            typeId.add(data.getId());
        }
    }

    @Override
    public void onReportSuccess() {
        finish();
    }

}
