/*
 * Screen for editing an existing article. It loads the article by id through the presenter and
 * fills the title, summary, cover, voice clip and a mixed text and image body into the views,
 * where the user can change them. Every click lands in onViewClicked, which dispatches on the view
 * id to publish, record, play or discard audio, or pick images. The shared field type remembers
 * where the next picked photo goes when onPhotoPickComplete fires later. Publishing is a chain:
 * check the fields, upload images, optionally upload a new audio file, then send the edit through
 * eidtData. ly_have, videoTime, voiceUrl and musicUrl together decide which audio is sent, and one
 * MediaPlayer plays the saved clip and is released on pause or completion.
 */
package com.company.project.tabzjzl.view.PublishArticle.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.company.project.tabzjzl.view.PublishArticle.model.PublishViewBean;
import com.company.project.tabzjzl.view.PublishArticle.presenter.PublisActiclePresenter;
import com.company.project.tabzjzl.view.PublishArticle.view.dialog.PublishMsgDialog;
import com.company.project.tabzjzl.view.PublishArticle.view.popupwind.LuyinPopWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class EditActicleActivity extends MyBaseCameraActivity implements IPublishActicleView, FileUpload.UpLoadFileListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private LuyinPopWindow luyinPopwindow;
    private String curPlayMusic;


    /**
     * Stores the id under the extra key articleId, the same key initData reads back before asking
     * the presenter to load the article.
     */
    public static void go(Context context, String articleId) {
        Intent intent = new Intent(context, EditActicleActivity.class);
        intent.putExtra("articleId", articleId);
        context.startActivity(intent);
    }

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
    @Bind(R.id.addimage)
    ImageView addimage;
    @Bind(R.id.menu)
    RelativeLayout menu;
    @Bind(R.id.voiceIv)
    ImageView voiceIv;
    @Bind(R.id.fragment_record)
    FrameLayout fragmentRecord;

    private PublisActiclePresenter presenter;

    private String summary;
    private String name;
    private JSONArray viewType;
    private int type = 1;//1:正文图片 2：封面图片
    /**
     * Last focus state reported by either body editor listener. The keyboard listener reads it to
     * decide whether the menu bar stays visible.
     */
    private boolean TextFocus;
    private String articleId;
    /**
     * Length of a new recording reported by the record popup. Zero means there is no new
     * recording, and publish uploads audio only when this is above zero.
     */
    private int videoTime = 0;
    private boolean ly_have = false;//判断是原来录音还是新录的语音
    /**
     * Address of the article's saved voice clip, taken from the loaded data. startMusic plays it,
     * and publish resends it when ly_have is true.
     */
    private String musicUrl;
    /**
     * Local path of a new recording from the popup. The discard button sets it back to null.
     */
    private String voiceUrl;
    /**
     * Local file of a newly picked cover. When it is set, publish uploads it first in the image
     * list.
     */
    private String imageFiles;
    /**
     * Cover address: first the loaded remote url, then replaced by the uploaded url once publish
     * uploads a new cover.
     */
    private String imageCover;
    /**
     * Length of the saved clip from the loaded data. It is sent with musicUrl when ly_have is
     * true.
     */
    private int musicTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_acticle);
        ButterKnife.bind(this);
        setCropParam(750, 400);
        mAbTitle.setText("编辑文章");
        mAbRight.setText("发布");
        // initView must run before initData because it creates the presenter that loadData uses;
        // in the other order loadData would be called on a null presenter.
        initView();
        initData();
    }

    private void initData() {
        // Uses the same extra key that go writes.
        articleId = getString("articleId");
        presenter.loadData(articleId);
    }

    private void initView() {
        setCompressParam(720, 1280);
        presenter = new PublisActiclePresenter(mContext);
        presenter.setiPublishActicleView(this);
        presenter.setUpLoadFileListener(this);

        // The static editor is registered as the first body entry, so the content view starts with
        // one entry. The click handler below treats a size of one as meaning only this editor.
        articlesContent.addData(new ViewType(0, "", 0), etArticlesContent);

        articlesContent.setOnTextFocusChangeListener(new ActicleContentView.OnTextFocusChangeListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                TextFocus = hasFocus;
                menu.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        articlesContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With only the first editor present, focus goes to it. Otherwise the last entry's
                // R.id.text child is cast to EditText, which assumes the last entry is a text
                // block. onLoadSucceed and onPhotoPickComplete both append an editor after a
                // trailing image, which keeps that true on those paths.
                if (articlesContent.getViews().size() == 1) {
                    selectEditText(etArticlesContent);
                } else {
                    EditText text = (EditText) articlesContent.getViews().get(articlesContent.getViews().size() - 1).findViewById(R.id.text);
                    selectEditText(text);
                }
            }
        });
        etArticlesContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                TextFocus = hasFocus;
                menu.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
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
                // The hint comes back only when the content view has a single child and the first
                // editor is empty. onPhotoPickComplete clears the hint once an image is inserted.
                if (articlesContent.getChildCount() == 1 && etArticlesContent.getText().toString().equals("")) {
                    etArticlesContent.setHint("文章内容");
                }
            }

        });
        // The menu follows the focus flag. With focus it is shown whether or not the keyboard is
        // up. Without focus it is hidden when the keyboard closes and left as it is when the
        // keyboard opens. An opening keyboard also dismisses the recording popup if it is showing.
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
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
     * Setting the text to itself, making the editor focusable and requesting focus moves input
     * here. setSelection then puts the caret after the last character, e.g. index 3 for "abc".
     * Empty text skips setSelection.
     */
    private void selectEditText(EditText text) {
        String msg = text.getText().toString();
        text.setText(msg);
        text.setFocusable(true);
        text.setFocusableInTouchMode(true);
        text.requestFocus();
        if (!"".equals(msg)) {
            //将光标移至文字末尾
            text.setSelection(msg.length());
        }
    }

    @OnClick(R.id.ab_back)
    public void onClick() {
        finish();
    }

    /**
     * The dialog's click handler reports RESULT_OK to the starting activity, then dismisses the
     * dialog and closes this screen.
     */
    @Override
    public void onPublishSucceed() {
        final PublishMsgDialog publishMsgDialog = new PublishMsgDialog(mContext);
        publishMsgDialog.setViewClicked(new PublishMsgDialog.ViewClicked() {
            @Override
            public void onViewClicked() {
                setResult(Activity.RESULT_OK);
                publishMsgDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onLoadSucceed(PublishActicleBean datas) {
        articles.setText(datas.getFeatureTitle());
        articlesLead.setText(datas.getSummary());//导语
        articlesName.setText(datas.getTitle());//文章名称
        imageCover = datas.getImg_url();//封面照片

        //音频地址赋值
         /*获取原有音频地址即可*/
        musicUrl = datas.getVoiceUrl();
        // The saved clip counts as present only when its url is non-empty and its length is above
        // zero. Then the record button is hidden, the clip panel is shown, and ly_have is set so a
        // tap on the panel plays musicUrl through the MediaPlayer.
        if (!"".equals(musicUrl)) {
            if (datas.getVoiceLong()>0){
                record.setVisibility(View.GONE);
                fragmentRecord.setVisibility(View.VISIBLE);
                ly_have = true;
                musicTime=datas.getVoiceLong();
            }
        }
        // The cover gets full width, a fixed height from dp_150 and dp_10 side margins.
        // LinearLayout.LayoutParams is used here, which assumes the cover sits in a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dp_150));
        params.rightMargin=getResources().getDimensionPixelOffset(R.dimen.dp_10);
        params.leftMargin=getResources().getDimensionPixelOffset(R.dimen.dp_10);
        articlesCover.setLayoutParams(params);
        ImageManager.Load(imageCover, articlesCover);

        List<PublishViewBean> data = datas.getContent();
        // Items of type 2 become images and every other type becomes text. A text first item fills
        // the static editor, later text items become new editors, and a trailing image gets an
        // empty editor after it. E.g. [text A, image B, text C] gives editor A, image B, editor C,
        // while [image B] gives image B plus an empty editor and leaves the static editor empty.
        // Loaded images use 1, 1 while picked photos use 2, 2, and publish uploads only entries
        // whose image type is 2.
        for (int i = 0; i < data.size(); i++) {
            PublishViewBean type = data.get(i);
            if (type.getType() == 2) {
                articlesContent.addImageView(type.getContent(), 1, 1);
                if (i == data.size() - 1) {
                    articlesContent.addEditText("", 1);
                }
            } else {
                if (i == 0) {
                    etArticlesContent.setText(type.getContent());
                } else {
                    articlesContent.addEditText(type.getContent(), 1);
                }
            }
        }
    }

    @OnClick({R.id.ab_right, R.id.record_content, R.id.record_dismiss, R.id.record, R.id.articles_cover, R.id.addimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_right:
                publish();
                break;
            // With ly_have set, the saved remote clip plays through the MediaPlayer. Otherwise the
            // local recording in voiceUrl is toggled through a fresh AudioPlayUtils, given
            // videoTime as its maximum and driving the same icon animation.
            case R.id.record_content:
                if (ly_have) {
                    playMusic();
                } else {
                    AudioPlayUtils audioPlayUtils = AudioPlayUtils.newInstance();
                    audioPlayUtils.setMaxTime(videoTime);
                    audioPlayUtils.setOnPlayListener(new AudioPlayUtils.OnPlayListener() {
                        @Override
                        public void onStartPlaying() {
                            startMusicAnim();
                        }

                        @Override
                        public void onPlayProgress(int countTime) {

                        }

                        @Override
                        public void onCompletePlaying() {
                            stopMusicAnim();
                        }
                    });
                    if (audioPlayUtils.isPlaying()) {
                        audioPlayUtils.stopPlaying();
                        return;
                    } else {
                        audioPlayUtils.startPlaying(voiceUrl);
                    }
                }
                break;
            // Discarding puts every audio field back to the no-audio state. videoTime 0 stops
            // publish from uploading, a null voiceUrl drops the new file, and ly_have false drops
            // the saved clip too. publish then sends a null voiceUrl with length 0.
            case R.id.record_dismiss:
                fragmentRecord.setVisibility(View.GONE);
                record.setVisibility(View.VISIBLE);
                videoTime = 0;
                voiceUrl = null;
                if (luyinPopwindow != null) {
                    luyinPopwindow.resetRecordUi();
                }
                ly_have = false;
                break;
            // The popup is created on the first tap, and later taps toggle it. A finished
            // recording stores its path and length and clears ly_have, so the new recording
            // replaces the saved clip when the article is published.
            case R.id.record:
                hideKeyboard(etArticlesContent.getWindowToken());
                if (luyinPopwindow == null) {
                    luyinPopwindow = new LuyinPopWindow(this, new LuyinPopWindow.OnLuyinListening() {
                        @Override
                        public void onSucceed(String path, int totalTime) {
                            voiceUrl = path;
                            videoTime = totalTime;
                            record.setVisibility(View.GONE);
                            fragmentRecord.setVisibility(View.VISIBLE);
                            ly_have = false;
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
            // type must be set before the picker opens, because onPhotoPickComplete reads it later
            // to decide where the photo goes.
            case R.id.articles_cover:
                type = 2;
                showCameraPopwindow(getWindow().getDecorView(), false);
                break;
            case R.id.addimage:
                type = 1;
                hideKeyboard(etArticlesContent.getWindowToken());
                showCameraPopwindow(getWindow().getDecorView(), false);
                break;
        }
    }

    /**
     * Checks the summary, then the title, then the body. The body counts as filled when the first
     * editor has text or the content view holds two or more entries, e.g. a single image. A cover
     * is also required, either the loaded remote url or a newly picked file.
     */
    private void publish() {
        summary = articlesLead.getText().toString().trim();
        name = articlesName.getText().toString().trim();
        String conten = etArticlesContent.getText().toString().trim();
        if ("".equals(summary) || TextUtils.isEmpty(summary)) {
            showToast("请输入文章导语");
            return;
        }
        if ("".equals(name) || TextUtils.isEmpty(name)) {
            showToast("请输入文章名称");
            return;
        }
        if (!"".equals(conten) || articlesContent.getViews().size() >= 2) {
            if (imageCover != null && !"".equals(imageCover)) {
                List<ImageData> list = new ArrayList<>();
                // Putting a new cover first lets UpLoadSuccess read its url at index 0 and pass 1
                // rather than 0 to getPublishData, matching that extra leading url. Body images
                // with image type 2 follow in order.
                if (!TextUtils.isEmpty(imageFiles) && !"".equals(imageFiles)) {
                    list.add(new ImageData(imageFiles,null));
                }
                List<ViewType> data = articlesContent.getViewType();
                articlesContent.getViews();
                for (ViewType type : data) {
                    if (type.getType() == 1 && type.getImageType() == 2) {
                        list.add(new ImageData(type.getContet(),null));
                    }
                }
                uploadImage(list, new ImageUpload.UpLoadImageListener() {
                    @Override
                    public void UpLoadSuccess(ArrayList<String> netimageurls) {
                        if (!TextUtils.isEmpty(imageFiles) && !"".equals(imageFiles)) {
                            imageCover = netimageurls.get(0);
                            viewType = articlesContent.getPublishData(netimageurls, 1);
                        } else {
                            viewType = articlesContent.getPublishData(netimageurls, 0);
                        }
                        // A new recording (videoTime above zero) is uploaded first, and
                        // upLoadSuccess then sends the edit with the uploaded url. Otherwise the
                        // saved musicUrl and musicTime are sent when ly_have is true. If not,
                        // voiceUrl and videoTime go out, and after a discard or with no audio at
                        // all these are null and 0.
                        if (videoTime > 0) {
                            presenter.uploadAudioFile(voiceUrl, "aac");
                        } else if (ly_have){
                            presenter.eidtData(getUserId_2(), articleId, musicUrl, name, summary, imageCover, viewType.toString(), musicTime);
                        }else{
                            presenter.eidtData(getUserId_2(), articleId, voiceUrl, name, summary, imageCover, viewType.toString(), videoTime);
                        }
                    }

                    @Override
                    public void UpLoadFail() {
                        showToast("图片上传失败");
                    }
                });
            } else {
                showToast("请选择封面照片");
            }
        } else {
            showToast("请输入文章内容");
            return;
        }
    }

    @Override
    public void onPhotoPickComplete(String imageFile) {
        if (type == 1) {
            articlesContent.addImageView(imageFile, 2, 2);
            etArticlesContent.setHint("");
            articlesContent.addEditText("", 2);
        } else {
            imageFiles = imageFile;
            ImageManager.Load("file://" + imageFiles, articlesCover);
        }
    }

    /**
     * Second half of publish when a new recording exists. It relies on name, summary, imageCover
     * and viewType, which publish set before uploadAudioFile was called, and sends the uploaded
     * url with videoTime.
     */
    @Override
    public void upLoadSuccess(String url) {
        presenter.eidtData(getUserId_2(), articleId, url, name, summary, imageCover, viewType.toString(), videoTime);
    }

    @Override
    public void upLoadFail() {

    }

    private MediaPlayer mediaPlayer = null;

    /**
     * 播放音频
     */
    private void playMusic() {
        if (mediaPlayer == null) {
            initMediaPlay();
        }
        if (!mediaPlayer.isPlaying()) {
            startMusic();
        } else {
            stopMusicAnim();
            if (curPlayMusic.equals(musicUrl)) {
                stopMusic();
            } else {
                startMusic();
            }

        }
    }

    /**
     * 停止播放音频
     */
    private void stopMusic() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        stopMusicAnim();
    }

    /**
     * 初始化播放器
     */
    private void initMediaPlay() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 播放音频
     */
    private void startMusic() {
        // reset returns a reused player to its idle state so a new source can be set. prepareAsync
        // returns at once, and onPrepared starts playback once loading finishes. The icon
        // animation starts even when one of the caught exceptions stopped the setup.
        try {
            if (mediaPlayer == null) {
                initMediaPlay();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(musicUrl);// 设置数据源
            mediaPlayer.prepareAsync();
            // 准备播放（异步）
            curPlayMusic = musicUrl;

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        startMusicAnim();
    }

    /**
     * 开始播放动画
     */
    public void startMusicAnim() {
        voiceIv.setVisibility(View.VISIBLE);
        voiceIv.setBackgroundResource(R.drawable.voice_play);
        AnimationDrawable animationDrawable = (AnimationDrawable) voiceIv
                .getBackground();
        animationDrawable.start();
    }

    /**
     * 停止播放动画
     */
    public void stopMusicAnim() {
        // The current background is read before it is replaced by the static icon, so a running
        // animation can still be stopped.
        Drawable voiceAnim = voiceIv.getBackground();
        voiceIv.setBackgroundResource(R.mipmap.audio32x);
        if (voiceAnim != null && voiceAnim instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) voiceAnim;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Runs on completion and in onPause. It frees the player and nulls the field, so the next
        // playMusic builds a new one through initMediaPlay.
        stopMusicAnim();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        release();
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback begins here because startMusic only requests asynchronous preparation.
        mp.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        release();
    }
}
