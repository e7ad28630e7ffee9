/*
 * Shows a transparent, wrap-content share popup with four target rows and a cancel label, and
 * reports the picked target to a caller-supplied CallBack as an int code. The constructor inflates
 * the layout, then wires every row to this class's own onClick. onClick always dismisses first and
 * then, for a share row, forwards that row's code; cancel only dismisses.
 */
package com.company.project.tabcsdy.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.company.project.R;
import com.brabeno.basetools.basecamera.BasePopWindow;

public class ComSharePopWindow extends BasePopWindow implements OnClickListener {
    private CallBack callBack;


    Context context;
    TextView tv_cancel;
    LinearLayout ll_qq, ll_weixin, ll_pyq, ll_weibo;
    View conentView;

    public interface CallBack {
        void onCallBack(int type);//type   1 朋友圈，2 微信，3 QQ，4 微博
    }

    /**
     * initView must run before addListener, because the view fields are null until the layout is
     * inflated and looked up there.
     */
    public ComSharePopWindow(Context context, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        initView();
        initData();
        addListener();
    }

    private void addListener() {
        ll_qq.setOnClickListener(this);
        ll_weixin.setOnClickListener(this);
        ll_pyq.setOnClickListener(this);
        ll_weibo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    private void initData() {

    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.v_com_share_pop, null);

        ll_qq = (LinearLayout) conentView.findViewById(R.id.ll_qq);
        ll_weixin = (LinearLayout) conentView.findViewById(R.id.ll_weixin);
        ll_pyq = (LinearLayout) conentView.findViewById(R.id.ll_pyq);
        ll_weibo = (LinearLayout) conentView.findViewById(R.id.ll_weibo);
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);


        setContentView(conentView);

        setWidth(LayoutParams.WRAP_CONTENT);

        setHeight(LayoutParams.WRAP_CONTENT);

        setFocusable(true);

        // Together with setFocusable(true), a touch outside the window dismisses it.
        setOutsideTouchable(true);

        // A fully transparent drawable gives the popup a background without showing any colour
        // behind the inflated layout.
        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);

    }

    @Override
    public void onClick(View v) {
        // The window is dismissed before the switch, so every click closes it, including cancel,
        // which has no case below.
        dismiss();
        switch (v.getId()) {
            // Row-to-code mapping: weixin gives 2, qq gives 3, pyq gives 1, weibo gives 4,
            // matching the CallBack contract; a null callBack just skips the report.
            case R.id.ll_weixin:
                if (callBack != null)
                    callBack.onCallBack(2);
                break;
            case R.id.ll_qq:
                if (callBack != null)
                    callBack.onCallBack(3);
                break;
            case R.id.ll_pyq:
                if (callBack != null)
                    callBack.onCallBack(1);
                break;
            case R.id.ll_weibo:
                if (callBack != null)
                    callBack.onCallBack(4);
                break;
        }
    }
}
