/*
 * Shows an expert's profile header and a paged, sortable list of finance question items, with
 * praise toggling, sharing and navigation to detail screens. onCreate inflates and binds the
 * layout, and initView then wires a FinanceListAdapter and a FinanceActivityPresenter and asks for
 * both the first page and the profile info. The presenter reports back through the
 * IFinanceActivityView callbacks on this activity. pageNum and type are shared by the refresh
 * listener, the sort popup and onLoadSuccess: reloads reset pageNum to 1, and each successful load
 * advances it so the next pull-up asks for the following page.
 */
package com.company.project.tabuser.view.expert.view.authentication.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.ShareUtils;
import com.company.project.common.view.MusicBar;
import com.company.project.common.view.popup.CustomSortPopupWindow;
import com.company.project.tabcsdy.bean.ShareBean;
import com.company.project.tabcsdy.view.ProDetailKstwActivity;
import com.company.project.tabcsdy.widget.ComSharePopWindow;
import com.company.project.tabhome.view.popwindow.TopbarMenuItem;
import com.company.project.tabuser.view.expert.view.answer.view.AnswerDetailsActivity;
import com.company.project.tabuser.view.expert.view.answer.view.OfficialAnswerDetailsActivity;
import com.company.project.tabuser.view.expert.view.authentication.callback.IFinanceActivityView;
import com.company.project.tabuser.view.expert.view.authentication.model.FinanceActivityBean;
import com.company.project.tabuser.view.expert.view.authentication.presenter.FinanceActivityPresenter;
import com.company.project.tabuser.view.expert.view.authentication.view.adapter.FinanceListAdapter;
import com.company.project.tabuser.view.order.view.adapter.QuestionTwoAdatper;
import com.company.project.tabuser.view.qrcode.model.ProfessorInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brabeno.basetools.view.listview.MyListView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class FinanceActivity extends MyBaseActivity implements IFinanceActivityView {

    @Bind(R.id.srv_expert_finance_portrait)
    ImageView srvPortrait;
    @Bind(R.id.tv_expert_finance_name)
    TextView tvName;
    @Bind(R.id.tv_expert_finance_fans)
    TextView tveFans;
    @Bind(R.id.tv_expert_finance_position)
    TextView tvPosition;
    @Bind(R.id.tv_expert_finance_specialty)
    TextView tvSpecialty;
    @Bind(R.id.tv_expert_finance_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_expert_finance_heard)
    TextView tvHeard;
    @Bind(R.id.tv_expert_finance_sort)
    TextView tvSort;
    @Bind(R.id.listview)
    MyListView listview;
    @Bind(R.id.RefreshScrollview)
    PullToRefreshScrollView RefreshScrollview;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.ab_right_img)
    ImageView regihtImg;

    /**
     * Registered with this activity as its view in initView. The presenter's callbacks land in the
     * on...Success methods below.
     */
    private FinanceActivityPresenter presenter;
    private FinanceListAdapter adapter;
    /**
     * The next page to request. It starts at 1, is reset to 1 by a pull-down or a sort change, and
     * is advanced only in onLoadSuccess.
     */
    private int pageNum = 1;
    /**
     * The sort order passed to every loadData call. It only takes the menu tags 0 to 2.
     */
    private int type = 0;

    /**
     * Puts no extras on the intent. Which expert's data is loaded is decided by getUserId_2 inside
     * the activity.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, FinanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_finance);
        // Must follow setContentView so the views exist. initView reads the bound fields, so
        // binding must also come before it.
        ButterKnife.bind(this);
        setTitle("我的财税答疑");
        initView();
    }

    private void initView() {
        //设置分享图标
        regihtImg.setImageResource(R.mipmap.share_2x);

        presenter = new FinanceActivityPresenter(mContext);
        // The view is attached before any load is requested so that the callbacks have a target.
        presenter.setiFinanceActivityView(this);
        adapter = new FinanceListAdapter(mContext, listview);
        listview.setAdapter(adapter);

        // Both requests go out together and finish independently, through onLoadSuccess and
        // onLoadInfoSuccess.
        presenter.loadData(getUserId_2(), pageNum, type);
        presenter.loadInfo(getUserId_2());

        adapter.setClickPraise(new QuestionTwoAdatper.ClickPraise() {
            @Override
            public void OnPraiseClickListener(int position, int isPrise, String professorId) {
                // An isPrise of 1 means the item is already praised, so a click cancels the
                // praise. Any other value adds one. The position comes back in the success
                // callback to find the row.
                if (isPrise == 1) {
                    presenter.answerCancelPraise(getUserId_2(), "" + professorId, position);
                } else {
                    presenter.answerPraise(getUserId_2(), "" + professorId, position);
                }
            }
        });

        RefreshScrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Restarting at page 1 makes onLoadSuccess replace the list rather than append to
                // it.
                pageNum = 1;
                presenter.loadData(getUserId_2(), pageNum, type);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // pageNum is not changed here because the previous onLoadSuccess already moved it
                // to the next unread page.
                presenter.loadData(getUserId_2(), pageNum, type);
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position is used directly as the index into the adapter's current
                // list.
                FinanceActivityBean.ListBean data = adapter.getDatas().get(i);
                // Type 1 opens ProDetailKstwActivity with the id as "proId", type 2 opens
                // AnswerDetailsActivity, and any other type opens OfficialAnswerDetailsActivity.
                if (data.getType() == 1) {
                    Intent intent = new Intent(FinanceActivity.this, ProDetailKstwActivity.class);
                    intent.putExtra("proId", data.getId());
                    startActivity(intent);
                } else if (data.getType() == 2) {
                    AnswerDetailsActivity.go(mContext, data.getId() + "");
                } else {
                    OfficialAnswerDetailsActivity.go(mContext, data.getId() + "");
                }
            }
        });
    }


    /**
     * Example with pages = 3. Loading page 1 sets the list, sets the mode to BOTH and moves
     * pageNum to 2. Page 2 is appended and pageNum becomes 3. Page 3 is appended, and since 3 <= 3
     * the mode becomes PULL_FROM_START, pull-up is disabled and pageNum stays 3.
     */
    @Override
    public void onLoadSuccess(FinanceActivityBean datas) {
        if (pageNum == 1) {
            adapter.setDatas(datas.getList());
            RefreshScrollview.scrollTo(0, 20);
        } else {
            adapter.addDatas(datas.getList());
        }
        // The refresh indicator is stopped before the mode changes, so a finished pull-up gesture
        // does not stay active.
        RefreshScrollview.onRefreshComplete();
        PullToRefreshBase.Mode mode = (datas.getPages()) <= pageNum ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH;
        RefreshScrollview.setMode(mode);
        // pageNum is capped at the page count, so a later pull-down or sort change is what brings
        // it back to 1.
        if (pageNum < datas.getPages()) {
            pageNum += 1;
        }
    }

    /**
     * Only stops the refresh indicator. The list, pageNum and the mode are left as they are.
     */
    @Override
    public void onFinish() {
        RefreshScrollview.onRefreshComplete();
    }

    @Override
    public void onShareAddressSuccess(final ShareBean share) {
        // Callback values 1 to 4 choose the share target. Any other value shares nothing.
        ComSharePopWindow pop = new ComSharePopWindow(mContext, new ComSharePopWindow.CallBack() {
            @Override
            public void onCallBack(int param) {
                switch (param) {
                    case 1:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, share, umShareListener);
                        break;
                    case 2:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.WEIXIN, share, umShareListener);
                        break;
                    case 3:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.QQ, share, umShareListener);
                        break;
                    case 4:
                        ShareUtils.ShareWebCom(mContext, SHARE_MEDIA.SINA, share, umShareListener);
                        break;
                    default:
                        break;
                }
            }
        });
        // The share popup is centred on the root layout.
        pop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the header from the profile. The question count appears both in the fans line and in
     * the answer label.
     */
    @Override
    public void onLoadInfoSuccess(ProfessorInfo professorInfo) {
        ImageManager.displayNetworkImgToCircle(professorInfo.getIconUrl(), srvPortrait);
        tvName.setText(professorInfo.getUserName());
        tveFans.setText(professorInfo.getAttentionCount() + "人关注  " + professorInfo.getQuestionCount() + "条回答>");
        tvPosition.setText(professorInfo.getDescription());
        tvSpecialty.setText("答疑方向：" + professorInfo.getGoodAt());
        tvAnswer.setText("回答" + professorInfo.getQuestionCount());
        tvHeard.setText("听过" + professorInfo.getListenCount());
    }

    /**
     * Updates the row locally instead of reloading: it marks the row praised, adds one to its
     * count and redraws. pos is the position that answerPraise received.
     */
    @Override
    public void onPraiseSuccess(int pos) {
        FinanceActivityBean.ListBean data = adapter.getDatas().get(pos);
        data.getAnswer().setIsPraise(1);
        data.getAnswer().setPraiseCount(data.getAnswer().getPraiseCount() + 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * The local mirror of onPraiseSuccess: it clears the flag and subtracts one from the count.
     */
    @Override
    public void onCancelPraiseSuccess(int pos) {
        FinanceActivityBean.ListBean data = adapter.getDatas().get(pos);
        data.getAnswer().setIsPraise(0);
        data.getAnswer().setPraiseCount(data.getAnswer().getPraiseCount() - 1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives clicks from the sort label and the share icon, which the binder routes here, and
     * branches on the view id.
     */
    @OnClick({R.id.tv_expert_finance_sort, R.id.ab_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_right_img:
                // Asks for share data with the code 3 and the user id parsed as an integer. The
                // result arrives in onShareAddressSuccess.
                presenter.getShareAddress(3, Integer.valueOf(getUserId_2()));
                break;
            case R.id.tv_expert_finance_sort:
                //0默认   1最新  2热门
                List<TopbarMenuItem> mMenuItems = new ArrayList<>();
                mMenuItems.add(new TopbarMenuItem(0, "默认", R.drawable.icon_my_selection));
                mMenuItems.add(new TopbarMenuItem(1, "最新", R.drawable.icon_my_selection));
                mMenuItems.add(new TopbarMenuItem(2, "热门", R.drawable.icon_my_selection));
                CustomSortPopupWindow popwindow = new CustomSortPopupWindow(mContext, mMenuItems, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Updates the label to match the chosen tag, even when the sort order
                        // itself does not change.
                        switch (mMenuItems.get(position).getTag()) {
                            case 0:
                                tvSort.setText("默认");
                                break;
                            case 1:
                                tvSort.setText("最新");
                                break;
                            case 2:
                                tvSort.setText("热门");
                                break;
                            default:
                                break;
                        }
                        // Reloads only when the chosen tag differs from the current type, so
                        // picking the active sort again makes no request. Resetting pageNum makes
                        // the result replace the list.
                        if (type != mMenuItems.get(position).getTag()) {
                            type = mMenuItems.get(position).getTag();
                            pageNum = 1;
                            presenter.loadData(getUserId_2(), pageNum, type);
                        }
                    }
                }, tvSort.getWidth());
                popwindow.showAsDropDown(tvSort);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        //暂停时释放音频资源
        MusicBar.release();
        // MusicBar is released first, and the superclass pause runs afterwards.
        super.onPause();
    }
}
