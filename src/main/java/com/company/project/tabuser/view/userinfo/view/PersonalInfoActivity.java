/*
 * Shows the signed-in user's avatar, nickname, gender and birthday, lets the user edit them, and
 * sends the changes through UserInfoPresenter. onCreate binds the views, builds the gender
 * code-to-label map and works out from a date comparison whether the nickname may change. It then
 * fills the views from the user held in AppData. Clicks open a photo picker, a gender popup or a
 * date dialog, and each updates the screen. saveInfo reads the screen back, uploads a newly picked
 * avatar first, checks the nickname rules and calls the presenter. onUpdataUserInfoSuccess then
 * broadcasts the change and closes with RESULT_OK.
 */
package com.company.project.tabuser.view.userinfo.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.AppData;
import com.company.project.R;
import com.company.project.common.base.MyBaseCameraActivity;
import com.company.project.common.upload.ImageData;
import com.company.project.common.upload.ImageUpload;
import com.company.project.common.utils.BitmapLoader;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.view.dialog.DatePickerDialog;
import com.company.project.tabcsdy.utils.BroadcastUtils;
import com.company.project.tabuser.model.User;
import com.company.project.tabuser.view.userinfo.callback.IUserInfoView;
import com.company.project.tabuser.view.userinfo.presenter.UserInfoPresenter;
import com.company.project.tabzjzl.view.popwindow.SexPopupWindow;
import com.brabeno.basetools.view.imageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalInfoActivity extends MyBaseCameraActivity implements IUserInfoView {

    /**
     * A new popup is created on each showSexPopup, and itemsOnClick reads its item views.
     */
    private SexPopupWindow sexPopupWindow;

    /**
     * 更新个人信息presenter
     */
    private UserInfoPresenter mUserInfoPresenter;

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.linear)
    LinearLayout mLinear;
    @Bind(R.id.content_instrument)
    TextView mContentInstrument;
    @Bind(R.id.lehu_login_head)
    CircleImageView mLehuLoginHead;
    @Bind(R.id.camera)
    ImageView mCamera;
    @Bind(R.id.user_name)
    EditText mUserName;
    @Bind(R.id.relative_user_sex)
    RelativeLayout mRelativeUserSex;
    @Bind(R.id.user_sex)
    TextView mUserSex;
    @Bind(R.id.relative_user_birthday)
    RelativeLayout mRelativeUserBirthday;
    @Bind(R.id.user_birthday)
    TextView mUserBirthday;
    @Bind(R.id.save)
    Button mSave;
    /**
     * Maps the gender codes "0", "1" and "2" to the labels shown in mUserSex.
     */
    private Map<String, String> infoMap;
    /**
     * Gender code sent on save. It starts as the stored gender and is replaced when a popup item
     * is chosen.
     */
    private String sex;
    private TextView dateTv;
    private View root_view;
    /**
     * Stays null until a photo is picked. When it is non-null, saveInfo uploads before it submits.
     */
    private List<ImageData> mImageDatas;
    /**
     * Snapshot taken in onCreate. Its nameTime decides flag, and its userName is what a locked
     * nickname is compared against.
     */
    private User user;
    private String currentTime;
    private long day;
    private String temp;
    /**
     * True when DateUtil judges the current date greater than user.nameTime. While it is false the
     * nickname cannot be changed.
     */
    private boolean flag;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_infomation);
        // Must run before any bound field is used, for example mAbTitle two lines below.
        ButterKnife.bind(this);
        root_view = findViewById(R.id.activity_personal_infomation);
        mAbTitle.setText("个人资料");
        //获取AppData中的用户信息
        user = AppData.getInstance().getUser();
        // Filled before initpersonInfo, which looks the stored gender up in this map.
        infoMap = new HashMap<>();
        infoMap.put("0", "女");
        infoMap.put("1", "男");
        infoMap.put("2", "保密");
        //获取当前日期字符串
        currentTime = DateUtil.getStringDate();
        mUserName.setEnabled(true);
        mUserName.setFocusable(true);
        //比较当前日期与昵称时间，判断是否允许修改昵称
        flag = DateUtil.compare1DateGraterThan2Date(currentTime, user.nameTime);
        // The final enabled and focusable state follows flag, so when the date comparison is false
        // the nickname field becomes read-only.
        mUserName.setEnabled(flag);
        mUserName.setFocusable(flag);
        initpersonInfo();
        mUserInfoPresenter = new UserInfoPresenter(mContext, this);
    }

    //在界面上显示用户信息
    private void initpersonInfo() {
        ImageManager.displayNetworkImgToCircle(AppData.getInstance().getUser().iconUrl, mLehuLoginHead);
        String birthday = AppData.getInstance().getUser().birthday;
        mUserName.setText(AppData.getInstance().getUser().userName);
        sex = AppData.getInstance().getUser().gender;
        // An unknown gender code leaves the label as laid out, but sex still holds that raw code
        // and it is submitted on save.
        if (infoMap.containsKey(sex)) {
            mUserSex.setText(infoMap.get(sex));
        }
        // The value "1970-01-01" is treated as "no birthday" and shown as an empty field. saveInfo
        // puts it back if the user picks no date.
        if ("1970-01-01".equals(birthday)) {
            mUserBirthday.setText("");
        } else {
            mUserBirthday.setText(birthday);
        }
    }

    @OnClick({R.id.ab_back, R.id.lehu_login_head, R.id.camera, R.id.relative_user_sex, R.id.relative_user_birthday, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.lehu_login_head:
                // The avatar and the camera icon open the same popup anchored on the root view,
                // and the chosen file comes back in onPhotoPickComplete.
                showCameraPopwindow(root_view, true);
                break;
            case R.id.camera:
                showCameraPopwindow(root_view, true);
                break;
            case R.id.relative_user_sex:
                showSexPopup();
                break;
            case R.id.relative_user_birthday:
                showDateDialog(mUserBirthday, new DatePickerDialog.IOnClick() {
                    @Override
                    public void onClick(int year, int month, int day) {
                        // The text is built without zero padding, so year 2000, month 3, day 7
                        // gives "2000-3-7".
                        mUserBirthday.setText(year + "-" + month + "-" + day);
                    }
                });
                break;
            case R.id.save:
                saveInfo();
                break;
        }
    }

    //提交修改后的信息
    private void saveInfo() {
        //获取昵称
        final String user_Name = getText(mUserName);
        final String user_Birth;
        //原生日为默认值1970-01-01且未选择新日期时沿用该值
        if ("1970-01-01".equals(AppData.getInstance().getUser().birthday) && TextUtils.isEmpty(getText(mUserBirthday))) {
            user_Birth = "1970-01-01";
        } else {
            user_Birth = getText(mUserBirthday);
        }
        // With a picked avatar, the presenter gets the URL the upload returns. Otherwise it gets
        // the current iconUrl.
        if (mImageDatas != null) {
            uploadImage(mImageDatas, new ImageUpload.UpLoadImageListener() {
                @Override
                public void UpLoadSuccess(ArrayList<String> netimageurls) {
                    //获取图片在服务端的存储路径
                    String img = getImgs(netimageurls);
                    if (flag) {
                        // The length limit is only checked when renaming is allowed, so a
                        // 15-character name shows a toast and nothing is submitted.
                        if (user_Name.length() > 14) {
                            showToast("你输入的字数已经超过14个");
                        } else {
                            mUserInfoPresenter.onLoadUserInfoSuccess(getUserId_2(), user_Name, sex, user_Birth, img);
                        }
                    } else {
                        // When renaming is locked, any change to the name blocks the whole save,
                        // including gender, birthday and avatar.
                        if (!user.userName.equals(user_Name)) {
                            showToast("昵称暂时不能修改");
                        } else {
                            mUserInfoPresenter.onLoadUserInfoSuccess(getUserId_2(), user_Name, sex, user_Birth, img);
                        }
                    }

                }

                @Override
                public void UpLoadFail() {
                    // Nothing is submitted, and mImageDatas is kept, so the next save tries the
                    // upload again.
                    showToast("图片上传失败");
                }
            });
        } else {
            if (flag) {
                if (user_Name.length() > 14) {
                    showToast("你输入的字数已经超过14个");
                } else {
                    mUserInfoPresenter.onLoadUserInfoSuccess(getUserId_2(), user_Name, sex, user_Birth, AppData.getInstance().getUser().iconUrl);
                }
            } else {
                mUserName.setEnabled(false);
                mUserName.setFocusable(false);
                if (!user.userName.equals(user_Name)) {
                    showToast("昵称暂时不能修改");
                } else {
                    mUserInfoPresenter.onLoadUserInfoSuccess(getUserId_2(), user_Name, sex, user_Birth, AppData.getInstance().getUser().iconUrl);
                }
            }
        }
    }

    //展示性别弹框
    private void showSexPopup() {
        // Every popup shares the same listener, which also reads the popup back through
        // sexPopupWindow.
        sexPopupWindow = new SexPopupWindow(mContext, itemsOnClick);
        //显示窗口
        sexPopupWindow.showAtLocation((View) findViewById(R.id.activity_personal_infomation), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    //根据性别弹框的点击事件改变性别
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        // Each choice copies the item's text into the label and sets the code that infoMap uses:
        // man "1", women "0", secrecy "2". Cancel only closes the popup.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sex_man:
                    sexPopupWindow.dismiss();
                    mUserSex.setText(getText(sexPopupWindow.sex_man));
                    sex = "1";
                    break;
                case R.id.sex_women:
                    sexPopupWindow.dismiss();
                    mUserSex.setText(getText(sexPopupWindow.sex_women));
                    sex = "0";
                    break;
                case R.id.sex_secrecy:
                    sexPopupWindow.dismiss();
                    mUserSex.setText(getText(sexPopupWindow.sex_secrecy));
                    sex = "2";
                    break;
                case R.id.sex_cancle:
                    sexPopupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    //加载选择后的头像
    @Override
    public void onPhotoPickComplete(String imageFile) {
        // An empty path or a missing file shows a toast and leaves any earlier pick in place.
        if (!TextUtils.isEmpty(imageFile) && new File(imageFile).exists()) {
            // A new list is made on each pick, so only the latest photo is uploaded.
            mImageDatas = new ArrayList<>();
            mImageDatas.add(new ImageData(imageFile, null));
            BitmapLoader.getInstance(mContext).loadBitmap(mLehuLoginHead, mImageDatas.get(0).fileName);
        } else {
            showToast("图片获取失败");
        }
    }

    @Override
    public void onUpdataUserInfoSuccess() {
        showToast("个人信息修改成功");
        BroadcastUtils.sendUserInfoBroadcast(mContext, getUserId_2(), AppData.getInstance().getUser().userName, AppData.getInstance().getUser().iconUrl);
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
        finish();
    }
}
