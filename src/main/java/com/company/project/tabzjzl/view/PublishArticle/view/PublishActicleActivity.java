/*
 * Screen for writing and publishing an article made of a lead, a title, a cover picture, a body of
 * mixed text and images, and an optional voice recording. Clicks from the bound views arrive in
 * onViewClicked. There the type field records whether the next picked photo is the cover or an
 * inline image, and onPhotoPickComplete reads it. publish validates the inputs, uploads the cover
 * with the inline images, and builds the body JSON from the returned URLs. It then either
 * publishes at once or first uploads the audio, and in that case upLoadSuccess completes the call
 * using the name, summary, cover and JSON that publish stored in fields.
 */
package com.company.project.tabzjzl.view.PublishArticle.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.company.project.common.upload.FileUpload;
import com.company.project.common.upload.ImageData;
import com.company.project.common.upload.ImageUpload;
import com.company.project.common.utils.AudioPlayUtils;
import com.company.project.common.utils.ImageManager;
import com.company.project.common.utils.KeyboardChangeListener;
import com.company.project.common.view.publishacticle.ActicleContentView;
import com.company.project.common.view.publishacticle.ViewType;
import com.company.project.tabzjzl.view.PublishArticle.callback.IPublishActicleView;
import com.company.project.tabzjzl.view.PublishArticle.model.PublishActicleBean;
import com.company.project.tabzjzl.view.PublishArticle.presenter.PublisActiclePresenter;
import com.company.project.tabzjzl.view.PublishArticle.view.dialog.PublishMsgDialog;
import com.company.project.tabzjzl.view.PublishArticle.view.popupwind.LuyinPopWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 发表文章
 */

public class PublishActicleActivity extends MyBaseCameraActivity implements IPublishActicleView, FileUpload.UpLoadFileListener {


    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.ab_right)
    TextView mAbRight;
    @Bind(R.id.articles)
    TextView articles;
    @Bind(R.id.record_content)
    ImageView recordContent;
    @Bind(R.id.record_dismiss)
    ImageView recordDismiss;
    @Bind(R.id.voiceIv)
    ImageView voiceIv;
    @Bind(R.id.record)
    ImageView record;
    @Bind(R.id.articles_lead)
    EditText articlesLead;
    @Bind(R.id.articles_name)
    EditText articlesName;
    @Bind(R.id.articles_content)
    ActicleContentView articlesContent;
    @Bind(R.id.articles_cover)
    ImageView articlesCover;
    @Bind(R.id.et_articles_content)
    EditText etArticlesContent;
    @Bind(R.id.fragment_record)
    FrameLayout fragmentRecord;
    @Bind(R.id.addimage)
    ImageView addimage;
    @Bind(R.id.menu)
    RelativeLayout menu;

    //弹框录音
    private LuyinPopWindow luyinPopwindow;
    private PublisActiclePresenter presenter;

    /**
     * Set just before showCameraPopwindow and read later in onPhotoPickComplete. A value of 1
     * inserts the picked image into the body, and any other value makes it the cover.
     */
    private int type = 1;//1表示插入图片，2表示封面
    /**
     * Holds the local file path after a cover is picked. Once the images are uploaded, publish
     * replaces it with the first returned URL.
     */
    private String imageCover;//封面
    private String voiceUrl;//语音地址
    /**
     * Length reported by the recording popup. publish uploads audio only when it is above 0, and
     * deleting the recording sets it back to 0.
     */
    private int videoTime = 0;//语音时长

    private String summary;
    private String name;
    //组合数据最终结果
    private JSONArray viewType;
    /**
     * Written by both focus listeners and read by the keyboard listener, so the menu stays visible
     * while the keyboard closes over a focused body field.
     */
    private boolean TextFocus;


    /**
     * Launches with an intent that carries no extras, and the screen reads none, so it always
     * opens on an empty article.
     */
    public static void go(Context mContext) {
        Intent intent = new Intent(mContext, PublishActicleActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_acticle);
        ButterKnife.bind(this);
        // Passes 750 by 400 to the base class's crop setting, and initView later passes 720 by
        // 1280 to its compression setting. The header label comes from the logged-in user's
        // featureTitle held in AppData.
        this.setCropParam(750, 400);
        mAbTitle.setText("发表文章");
        mAbRight.setText("发布");
        articles.setText(AppData.getInstance().getUser().featureTitle);
        initView();
    }

    private void initView() {
        setCompressParam(720, 1280);
        // The presenter reports the publish result back through this activity as
        // IPublishActicleView, and the audio upload as UpLoadFileListener. Both setters must run
        // before publish is used.
        presenter = new PublisActiclePresenter(mContext);
        presenter.setiPublishActicleView(this);
        presenter.setUpLoadFileListener(this);
        // Registers the fixed etArticlesContent as the body's first entry, a type-0 ViewType with
        // empty content. The click handler below treats a getViews size of 1 as meaning only this
        // field is present.
        articlesContent.addData(new ViewType(0, "", 0), etArticlesContent);
        articlesContent.setOnTextFocusChangeListener(new ActicleContentView.OnTextFocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                TextFocus = hasFocus;
                menu.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

            }
        });

        // Both the fixed field and the fields ActicleContentView manages report focus into
        // TextFocus, and the menu follows whichever one changed last.
        etArticlesContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TextFocus = hasFocus;
                menu.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

            }
        });
        //最下面文字点击，则在末尾编辑
        articlesContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With only the initial field, focus goes there. Otherwise the last body view is
                // searched for its R.id.text EditText and cast to it. This relies on the last
                // entry being a text block, which onPhotoPickComplete keeps true by appending one
                // after every image.
                if (articlesContent.getViews().size() == 1) {
                    selectEditText(etArticlesContent);
                } else {
                    EditText text = (EditText) ((View) articlesContent.getViews().get(articlesContent.getViews().size() - 1)).findViewById(R.id.text);
                    selectEditText(text);
                }


            }
        });


        etArticlesContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint comes back only when the body holds nothing but this empty field.
                // onPhotoPickComplete clears it once an image is added.
                if (articlesContent.getChildCount() == 1 && etArticlesContent.getText().toString().equals("")) {
                    etArticlesContent.setHint("文章内容");
                }
            }
        });
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                // If a field has focus, the menu is shown whether the keyboard opens or closes.
                // With no focus, a closing keyboard hides the menu and an opening one leaves it as
                // it is. Opening the keyboard also closes the recording popup.
                if (TextFocus && isShow) {
                    menu.setVisibility(View.VISIBLE);
                } else if (!isShow && !TextFocus) {
                    menu.setVisibility(View.GONE);
                } else if (TextFocus && !isShow) {
                    menu.setVisibility(View.VISIBLE);
                } else if (TextFocus) {
                    menu.setVisibility(View.VISIBLE);
                }
                if (isShow && luyinPopwindow != null && luyinPopwindow.isShowing()) {
                    luyinPopwindow.dismiss();
                }
            }
        });
    }

    /**
     * Re-applies the current text, requests focus, and for non-empty text places the cursor after
     * the last character, e.g. at 3 for "abc".
     */
    private void selectEditText(final EditText text) {
        String text1 = text.getText().toString();
        text.setText(text1);
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        if (!"".equals(text1)) {
            text.setSelection(text1.length());
        }
    }


    @OnClick(R.id.ab_back)
    public void onClick() {
        this.finish();
    }

    @Override
    public void onPublishSucceed() {
        // Tapping the dialog's button sets RESULT_OK for the caller, closes the dialog and then
        // finishes the screen.
        final PublishMsgDialog publishMsgDialog = new PublishMsgDialog(mContext);
        publishMsgDialog.setViewClicked(new PublishMsgDialog.ViewClicked() {
            @Override
            public void onViewClicked() {
                setResult(RESULT_OK);
                publishMsgDialog.dismiss();
                PublishActicleActivity.this.finish();
            }
        });
    }

    @Override
    public void onLoadSucceed(PublishActicleBean datas) {

    }

    @OnClick({R.id.ab_right, R.id.record_content, R.id.record_dismiss, R.id.record, R.id.articles_cover, R.id.addimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_right:
                publish();
                break;
            //语音播放
            case R.id.record_content:
                // The listener swaps voiceIv's background to the voice_play animation while
                // playing, and back to the static audio icon when playback completes. A tap while
                // already playing stops playback instead of restarting it.
                final AudioPlayUtils audioPlayUtils = AudioPlayUtils.newInstance();
                audioPlayUtils.setMaxTime(videoTime);
                audioPlayUtils.setOnPlayListener(new AudioPlayUtils.OnPlayListener() {
                    @Override
                    public void onStartPlaying() {
                        voiceIv.setVisibility(View.VISIBLE);
                        voiceIv.setBackgroundResource(R.drawable.voice_play);
                        AnimationDrawable animationDrawable = (AnimationDrawable) voiceIv.getBackground();
                        animationDrawable.start();
                    }

                    @Override
                    public void onPlayProgress(int currentTime) {

                    }

                    @Override
                    public void onCompletePlaying() {
                        Drawable background = voiceIv.getBackground();
                        voiceIv.setBackgroundResource(R.mipmap.audio32x);
                        if (background != null && background instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) background;
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                        }
                    }
                });

                if (audioPlayUtils.isPlaying()) {
                    audioPlayUtils.stopPlaying();
                } else {
                    audioPlayUtils.startPlaying(voiceUrl);
                }

                break;
            //语音删除
            case R.id.record_dismiss:
                // Hiding the player, showing the record button again and resetting videoTime to 0
                // makes publish skip the audio upload. The stored voiceUrl is left in place but is
                // no longer used.
                fragmentRecord.setVisibility(View.GONE);
                record.setVisibility(View.VISIBLE);
                videoTime = 0;
                luyinPopwindow.resetRecordUi();
                break;
            case R.id.record:
                // The popup is created on first use and reused afterwards, each later tap toggling
                // it. Its success callback stores the recording and swaps the record button for
                // the player frame.
                hideKeyboard(etArticlesContent.getWindowToken());
                if (luyinPopwindow == null) {
                    luyinPopwindow = new LuyinPopWindow(PublishActicleActivity.this, new LuyinPopWindow.OnLuyinListening() {
                        @Override
                        public void onSucceed(String voiceUrl, int videoTime) {
                            PublishActicleActivity.this.voiceUrl = voiceUrl;
                            PublishActicleActivity.this.videoTime = videoTime;
                            record.setVisibility(View.GONE);
                            fragmentRecord.setVisibility(View.VISIBLE);
                        }
                    });
                    luyinPopwindow.show();
                } else {
                    if (luyinPopwindow.isShowing()) {
                        luyinPopwindow.dismiss();
                    } else {
                        luyinPopwindow.show();
                    }
                }
                break;
            //封面图片
            case R.id.articles_cover:
                // type must be set before the picker opens, because onPhotoPickComplete runs later
                // and has only this field to tell a cover from an inline image. The cover passes
                // true to showCameraPopwindow, and inline images pass false.
                type = 2;
                showCameraPopwindow(getWindow().getDecorView(), true);
                break;
            //添加图片
            case R.id.addimage:
                type = 1;
                hideKeyboard(etArticlesContent.getWindowToken());
                showCameraPopwindow(getWindow().getDecorView(), false);

                break;
        }
    }


    private void publish() {
        // The checks run in order: lead, title, body, cover, and only the first failure is shown.
        // The body counts as filled when the fixed field has text or the content view holds more
        // than one entry.
        summary = articlesLead.getText().toString().trim();
        name = articlesName.getText().toString().trim();
        String conten = etArticlesContent.getText().toString().trim();
        if (("").equals(summary) || TextUtils.isEmpty(summary)) {
            showToast("请输入文章导语");

        } else if (("").equals(name) || TextUtils.isEmpty(name)) {
            showToast("请输入文章名称");
        } else if (("").equals(conten) && articlesContent.getViews().size() < 2) {
            showToast("请输入文章内容");
        } else if (imageCover == null || "".equals(imageCover)) {
            showToast("请选择封面照片");
        } else {
            // The cover goes first so its uploaded URL comes back as netimageurls.get(0). After it
            // come the body entries with type 1 and imageType 2, which is how onPhotoPickComplete
            // adds picked images. With two inline images the list therefore has three entries.
            final List<ImageData> list = new ArrayList<>();
            list.add(new ImageData(imageCover, null));
            List<ViewType> data = articlesContent.getViewType();
            articlesContent.getViews();
            for (ViewType type : data) {
                if (type.getType() == 1 && type.getImageType() == 2) {
                    list.add(new ImageData(type.getContet(), null));
                }
            }
            uploadImage(list, new ImageUpload.UpLoadImageListener() {
                @Override
                public void UpLoadSuccess(ArrayList<String> netimageurls) {
                    // getPublishData receives all the URLs, cover included, together with 1. The
                    // resulting JSON is kept in viewType because upLoadSuccess reads it after the
                    // audio upload.
                    viewType = articlesContent.getPublishData(netimageurls, 1);

                    imageCover = netimageurls.get(0);
                    // With a recording, publishing waits for upLoadSuccess, which supplies the
                    // uploaded audio url. Without one, no voice url is passed.
                    if (videoTime > 0) {//有语音上传语音，然后再发表
                        presenter.uploadAudioFile(voiceUrl, "aac");
                    } else {
                        presenter.pulish(getUserId_2(), null, name, summary, imageCover, viewType.toString(), videoTime);
                    }
                }

                @Override
                public void UpLoadFail() {
                    showToast("图片上传失败");
                }
            });


        }


    }

    @Override
    public void onPhotoPickComplete(String imageFile) {
        super.onPhotoPickComplete(imageFile);
        // An inline image is added with 2, 2, matching the filter in publish. It is followed by an
        // empty text entry, so there is a field after the picture to keep typing in.
        if (type == 1) {
            articlesContent.addImageView(imageFile, 2, 2);
            etArticlesContent.setHint("");
            articlesContent.addEditText("", 2);
        } else {
            // The cover view is resized to full width and dp_150 tall, with dp_10 side margins,
            // and shows the local file. imageCover keeps the path so publish can upload it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_150));
            layoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            articlesCover.setLayoutParams(layoutParams);
            imageCover = imageFile;
            ImageManager.Load("file://" + imageCover, articlesCover);

        }
    }


    @Override
    public void upLoadSuccess(String url) {
        //发表
        presenter.pulish(getUserId_2(), url, name, summary, imageCover, viewType.toString(), videoTime);
    }

    @Override
    public void upLoadFail() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playback inside the recording popup when the screen is paused.
        if (luyinPopwindow != null && luyinPopwindow.isPlaying()) {
            luyinPopwindow.stopPlaying();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup exists only if record was tapped at least once, so there is nothing to release
        // otherwise.
        if (luyinPopwindow != null) {
            luyinPopwindow.destroy();
        }
    }
}
