/*
 * Shows a bottom-anchored popup with a title, two mutually exclusive radio options and confirm and
 * cancel rows. The constructor inflates the layout, binds the views with ButterKnife and fills in
 * every text. The caller registers listeners with setOnButtonClickListener and then calls
 * showWithContent. Confirm reports which option is checked as a number, cancel reports only the
 * tap, and dismiss restores the activity window's opacity and unbinds the views.
 */
package com.company.project.common.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.brabeno.basetools.basecamera.BasePopWindow;

public class DyPopupWindow extends BasePopWindow implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.rl_confirm)
    RelativeLayout rlConfirm;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @Bind(R.id.rb_left)
    RadioButton rbLeft;
    @Bind(R.id.rb_right)
    RadioButton rbRight;
    @Bind(R.id.radiogroup)
    RadioGroup radioGroup;
    /**
     * Inflated root of the popup, kept because binding and the content view both use it.
     */
    private View contentView;
    private Activity activity;
    private OnConfirmButtonClickListener onConfirmButtonClickListener;
    private OnCancelButtonClickListener onCancelButtonClickListener;


    /**
     * Every text argument is applied directly to its view, so a null argument reaches setText
     * unchanged.
     */
    public DyPopupWindow(Activity activity, String title, String leftButtonString, String rightButtonString, String confirmSring,
                         String cancelString) {
        super(activity);
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopMenuAnimation);
        // A fully transparent background drawable is set, so only the inflated layout is visible
        // behind the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        contentView = LayoutInflater.from(activity).inflate(R.layout.ui_popup_dy, null);
        setContentView(contentView);
        // Binding must come before the setText calls below, because the annotated fields are null
        // until this line fills them.
        ButterKnife.bind(this, contentView);
        tvTitle.setText(title);
        rbLeft.setText(leftButtonString);
        rbRight.setText(rightButtonString);
        tvConfirm.setText(confirmSring);
        tvCancel.setText(cancelString);
        addListener();
    }

    private void addListener() {
        radioGroup.setOnCheckedChangeListener(this);
    }


    /**
     * Anchors to the activity's decor view with bottom gravity and zero offsets, so the full-width
     * popup sits on the bottom edge of the window.
     */
    public void showWithContent() {
        showAtLocation(this.activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dims the activity window behind the popup.
     */
    private void buildShadow() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Sets the activity window's alpha back to fully opaque, undoing the 0.5 alpha that
        // buildShadow applies.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
        // Unbinding nulls every bound field, so the popup cannot be shown and used again without
        // binding once more.
        ButterKnife.unbind(this);
        super.dismiss();

    }

    /**
     * Both listeners are called in onViewClicked without a null check, so they must be set before
     * the user can tap either row.
     */
    public void setOnButtonClickListener(OnConfirmButtonClickListener bank, OnCancelButtonClickListener close) {
        onConfirmButtonClickListener = bank;
        onCancelButtonClickListener = close;
    }


    @OnClick({R.id.rl_confirm, R.id.rl_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_confirm:
                // If the left option is checked, confirm reports 1. If the right option is
                // checked, or nothing is checked and the id is -1, it reports 2.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb_left) {
                    onConfirmButtonClickListener.onConfirm(1);
                } else {
                    onConfirmButtonClickListener.onConfirm(2);
                }
                break;
            case R.id.rl_cancel:
                onCancelButtonClickListener.onCancel();
                break;
        }
    }

    /**
     * Selection changes are not acted on; the checked option is read only when confirm is tapped.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
    }


    /**
     * option is 1 for the left radio button and 2 for any other state of the group.
     */
    public interface OnConfirmButtonClickListener {
        public void onConfirm(int option);
    }

    public interface OnCancelButtonClickListener {
        public void onCancel();
    }
}
