/*
 * Shows HTML content in a transparent, wrap-content popup with a cancel label. The constructor
 * inflates the layout and finds the WebView and label, loads the given HTML into the WebView, and
 * wires cancel to dismiss. A touch outside the window also closes it, because it is focusable and
 * outside-touchable.
 */
package com.company.project.tabcsdy.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.TextView;

import com.company.project.R;
import com.company.project.common.utils.WebViewUtil;
import com.brabeno.basetools.basecamera.BasePopWindow;

public class RuleTipPopWindow extends BasePopWindow implements OnClickListener {
	Context context;
	TextView tv_cancel;
	View conentView;
	String content= "";
	WebView webview;

	/**
	 * initView must run before initData and addListener, because both use the webview and
	 * tv_cancel fields it fills in.
	 */
	public RuleTipPopWindow(Context context, String content) {
		super(context);
		this.context = context;
		this.content = content;
		initView();
		initData();
		addListener();
	}

	private void addListener() {
		tv_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/**
	 * The null base URL means relative links in the content have no origin to resolve against.
	 * WebViewUtil.initWebViewFor19 transforms the HTML before it is loaded.
	 */
	private void initData() {
		// content is HTML, taken as-is in UTF-8 rather than URL-encoded.
		webview.loadDataWithBaseURL(null, WebViewUtil.initWebViewFor19(content), "text/html", "UTF-8", null);
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		conentView = inflater.inflate(R.layout.v_rule_tip_pop, null);
		webview = (WebView) conentView.findViewById(R.id.webview);
		tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);

		setContentView(conentView);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		switch (v.getId()) {
		}
	}

}
