/*
 * Plays a column's audio entries. The screen opens on one entry, loads the rest of the column page
 * by page through the presenter, and mirrors playback, seek position and praise state in its
 * views. onCreate shows the opening entry with its saved progress and requests page 1. When the
 * page arrives, onLoadSuccessionListener adds the entries to MusicControl, selects the opening
 * entry and toggles playback. The player calls back into onMusicPlaying, loadMoreMusic and
 * setStopState. State is shared through curPlayMusic, pageNum and the static
 * SubScribArticleDetailActivity.flag, which the article screen writes. onStop saves progress and
 * onDestroy releases the player.
 */
package com.company.project.tabzjzl.view.ColumnDetails.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.company.project.R;
import com.company.project.common.base.MyBaseActivity;
import com.company.project.common.music.MusicControl;
import com.company.project.common.music.MusicProgressData;
import com.company.project.common.music.ProgressListener;
import com.company.project.common.utils.DateUtil;
import com.company.project.common.utils.ImageManager;
import com.company.project.tabzjzl.view.ColumnDetails.callback.IListenerDetailView;
import com.company.project.tabzjzl.view.ColumnDetails.model.ArticleLists;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;
import com.company.project.tabzjzl.view.ColumnDetails.presenter.ListenerDetailPresenter;
import com.brabeno.basetools.utils.MathUtil;

import java.util.List;

public class ListenDetailActivity extends MyBaseActivity implements MusicControl.OnLoadMoreMusic, MusicControl.OnStopMusic, IListenerDetailView, ProgressListener, SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "ListenDetailActivity";

    @Bind(R.id.ab_back)
    ImageView mAbBack;
    @Bind(R.id.ab_title)
    TextView mAbTitle;
    @Bind(R.id.front_play)
    ImageView mFrontPlay;
    @Bind(R.id.play_state)
    ImageView mPlayState;
    @Bind(R.id.next_play)
    ImageView mNextPlay;
    @Bind(R.id.cur_time)
    TextView cur_time;
    @Bind(R.id.totle_time)
    TextView totle_time;
    @Bind(R.id.image)
    ImageView musicImg;
    @Bind(R.id.musicNameTv)
    TextView musicNameTv;

    @Bind(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    /**
     * pageNum is the last page requested, starting at 1. It is raised before each further request
     * and also sets the load-more threshold.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    @Bind(R.id.linear_wengao)
    LinearLayout mLinearWengao;
    @Bind(R.id.linear_thumb_up)
    LinearLayout mLinearThumbUp;
    @Bind(R.id.thumb_up)
    ImageView mThumbUp;
    @Bind(R.id.praise_count)
    TextView mPraiseCount;
    @Bind(R.id.linear_comment)
    LinearLayout mLinearComment;
    /**
     * curMusic is the entry passed to go. Every page request takes its column id from it, and the
     * first page uses it to pick the starting track.
     */
    private EveryDaySeeInfo curMusic;
    /**
     * curPlayMusic is the entry last shown by onMusicPlaying. Praise changes adjust its count and
     * flag in place.
     */
    private EveryDaySeeInfo curPlayMusic;
    /**
     * id is the id of the entry on screen. Praise requests and the article screen use it.
     */
    private int id;
    private int ordertype;
    private MusicControl musicControl;
    private List<EveryDaySeeInfo> musicLists;
    private ListenerDetailPresenter mListenerDetailPresenter;

    /**
     * The entry is read back with getSerializableExtra, so it travels as a Serializable.
     * listen_flag is checked on each onResume.
     */
    public static void go(Context mContext, EveryDaySeeInfo music, String what, int ordertype) {
        Intent intent = new Intent(mContext, ListenDetailActivity.class);
        intent.putExtra("music", music);
        intent.putExtra("listen_flag", what);
        intent.putExtra("ordertype", ordertype);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen_detail);
        ButterKnife.bind(this);
        ordertype = getInt("ordertype");
        // A praise state left by an article screen opened from elsewhere is not this screen's.
        SubScribArticleDetailActivity.flag = -1;
        mAbTitle.setText("");
        // curMusic must be present, because loadData and showDefaultMusic dereference it right
        // away.
        curMusic = (EveryDaySeeInfo) getIntent().getSerializableExtra("music");
        //播放seekBar
        musicSeekBar.setOnSeekBarChangeListener(this);
        // The activity is registered with the player both as constructor callbacks and through
        // setListener, so playback events land in this class's overrides.
        musicControl = new MusicControl(mContext, this, this);
        musicControl.setListener(this);
        mListenerDetailPresenter = new ListenerDetailPresenter(mContext, this);
        // The list comes back later through onLoadSuccessionListener, so showDefaultMusic fills
        // the header from curMusic without waiting for it.
        loadData(curMusic.getColumnId(), getUserId_2(), "1", pageNum, pageSize, ordertype);
        showDefaultMusic();
    }


    @Override
    protected void onResume() {
        super.onResume();
        String listen_flag = getString("listen_flag");
        // SubScribArticleDetailActivity.flag is a shared static holding the praise state set on
        // the article screen. A value of -1 means nothing was reported. It is applied once, so a
        // later track does not take it.
        if (!listen_flag.equals("listen_ok")||-1!=SubScribArticleDetailActivity.flag) {
            changePrise(SubScribArticleDetailActivity.flag);
            SubScribArticleDetailActivity.flag = -1;
        }
    }

    /**
     * 初始化头部默认音频数据
     */
    private void showDefaultMusic() {
        // isPrise 1 shows the red icon and #F85F48 count; any other value shows the plain icon and
        // black text.
        int praiseCount = curMusic.getPraiseCount();
        int isPrise = curMusic.getIsPrise();
        if (1 == isPrise) {
            mThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up_red);
            mPraiseCount.setTextColor(Color.parseColor("#F85F48"));
            mPraiseCount.setText(praiseCount + "");
        } else {
            mThumbUp.setBackgroundResource(R.mipmap.thumb_up_2x);
            mPraiseCount.setTextColor(Color.parseColor("#000000"));
            mPraiseCount.setText(praiseCount + "");
        }
        // The saved progress is in milliseconds, keyed by the entry id as text. With voiceLong
        // "120" the limit is 120000. A saved 120000 or more counts as finished and shows 0; a
        // saved 45000 becomes the player's start point.
        int musicProgress = MusicProgressData.getInstance(mContext).getMusicProgress(curMusic.getId() + "");
        if (musicProgress >= MathUtil.stringToInt(curMusic.getVoiceLong())*1000) {
            // Calling onMusicPlaying directly also sets curPlayMusic, so the praise handlers work
            // before any player callback arrives.
            this.onMusicPlaying(0, MathUtil.stringToInt(curMusic.getVoiceLong())*1000, curMusic, "showDefaultMusic musicProgress = 0");
        } else {
            musicControl.setStartPlayProgress(musicProgress);
            this.onMusicPlaying(musicProgress, MathUtil.stringToInt(curMusic.getVoiceLong())*1000, curMusic, "showDefaultMusic musicProgress:" + musicProgress);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player's current progress goes into the shared store before the whole list is
        // written out.
        musicControl.saveMusicProgress();
        MusicProgressData.getInstance(mContext).saveMusicProgressList();
    }

    private void buildData() {
    }


    @Override
    public void onMusicPlaying(int progress, int max, EveryDaySeeInfo musicInfo, String tag) {
        if (null == curPlayMusic || curPlayMusic != musicInfo) {
            ImageManager.Load(musicInfo.getImgUrl(), musicImg);
            musicNameTv.setText(musicInfo.getTitle());
            id = musicInfo.getId();
            int praiseCount = musicInfo.getPraiseCount();
            int isPrise = musicInfo.getIsPrise();
            if (1 == isPrise) {
                mThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                mPraiseCount.setTextColor(Color.parseColor("#F85F48"));
                mPraiseCount.setText(praiseCount + "");
            } else {
                mThumbUp.setBackgroundResource(R.mipmap.thumb_up_2x);
                mPraiseCount.setTextColor(Color.parseColor("#000000"));
                mPraiseCount.setText(praiseCount + "");
            }
        }
        Log.i("MusicDetail", "progress:" + progress + "  max:" + max + "  tag:" + tag);
        musicSeekBar.setMax(max);
        musicSeekBar.setProgress(progress);
        // The seek bar works in milliseconds and the labels in seconds. For progress 65500 and
        // voiceLong "300", the labels get 65 and 300. A progress past the length leaves both
        // labels unchanged.
        int progressSecond = progress / 1000;
        int progressMax = MathUtil.stringToInt(musicInfo.getVoiceLong());
        if (progressSecond <= progressMax) {
            cur_time.setText(DateUtil.timeParse(progressSecond));
            totle_time.setText(DateUtil.timeParse(progressMax));
        }
        // This is stored last so that the next call compares against this entry.
        curPlayMusic = musicInfo;
    }

    /**
     * The count changes only when the flag differs from the stored state. With isPrise 0, count 7
     * and flag 1, the entry becomes praised with count 8 and a red icon.
     */
    public void changePrise(int flag) {
        // The count is read before setIsPrise, so the plus or minus one is applied to the old
        // value.
        int praiseCount = curPlayMusic.getPraiseCount();
        if (flag != curPlayMusic.getIsPrise()) {
            curPlayMusic.setIsPrise(flag);
            int isPrise = curPlayMusic.getIsPrise();
            if (1 == isPrise) {
                curPlayMusic.setPraiseCount(praiseCount + 1);
                mThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up_red);
                mPraiseCount.setTextColor(Color.parseColor("#F85F48"));
                mPraiseCount.setText("" + curPlayMusic.getPraiseCount());
            } else {
                curPlayMusic.setPraiseCount(praiseCount - 1);
                mThumbUp.setBackgroundResource(R.mipmap.thumb_up_2x);
                mPraiseCount.setTextColor(Color.parseColor("#000000"));
                mPraiseCount.setText("" + curPlayMusic.getPraiseCount());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the activity down.
        musicControl.releaseMusic();
        super.onDestroy();
    }

    /**
     * 请求数据
     *
     * @param columnId
     * @param memberId
     * @param hasVoice
     * @param pageNum
     * @param pageSize
     * @param ordertype
     */
    private void loadData(final int columnId, String memberId, String hasVoice, int pageNum, int pageSize, int ordertype) {
        // The presenter delivers the page to onLoadSuccessionListener.
        mListenerDetailPresenter.loadSuccessionListenerData(columnId, memberId, hasVoice, pageNum, pageSize, ordertype);
    }

    @OnClick({R.id.ab_back, R.id.front_play, R.id.play_state, R.id.next_play, R.id.linear_wengao, R.id.linear_thumb_up, R.id.linear_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                // The shared praise flag is cleared so that the next screen to read it finds -1.
                SubScribArticleDetailActivity.flag = -1;
                finish();
                break;
            case R.id.front_play:
                // Skipping tracks sets the pause-style icon, the same one playOrStop shows while
                // playing.
                musicControl.playPrevious();
                mPlayState.setImageResource(R.mipmap.play_state_2x);
                break;
            case R.id.play_state:
                playOrStop();
                break;
            case R.id.next_play:
                musicControl.playNext();
                mPlayState.setImageResource(R.mipmap.play_state_2x);
                break;
            case R.id.linear_wengao:
                boolean isPlayed1 = false;
                if (musicControl.isPlaying()) {
                    // Playback is stopped before the article screen opens. Its praise result comes
                    // back through the shared flag read in onResume.
                    musicControl.stopMusic();
                    isPlayed1 = false;
                }
                mPlayState.setImageResource((isPlayed1) ? R.mipmap.play_state_2x : R.mipmap.play_audio);
                SubScribArticleDetailActivity.go(mContext, id);
                break;
            case R.id.linear_thumb_up:
                // The request depends on the current state: 0 sends praise, anything else cancels.
                // The view changes only when the presenter calls one of the success methods below.
                int isPrise = curPlayMusic.getIsPrise();
                if (isPrise == 0) {
                    mListenerDetailPresenter.columnArticlePraise(getUserId_2(), id);
                } else {
                    mListenerDetailPresenter.onCancelColumnArticlePraise(getUserId_2(), id);
                }

                break;
            case R.id.linear_comment:
                boolean isPlayed = false;
                if (musicControl.isPlaying()) {
                    musicControl.stopMusic();
                    isPlayed = false;
                }
                mPlayState.setImageResource((isPlayed) ? R.mipmap.play_state_2x : R.mipmap.play_audio);
                // The comment screen gets the id and column id of the track on screen, not of the
                // opening entry.
                CommentActivity.go(mContext, curPlayMusic.getId(), curPlayMusic.getColumnId());
                break;
        }
    }

    /**
     * Toggles playback in three cases. A player still playing is stopped. One that played before
     * is resumed. One that never played starts at its current index. play_state_2x is shown while
     * playing and play_audio while stopped.
     */
    private void playOrStop() {
        if (!musicControl.hasMusic()) {
            showToast("暂无可播放的音乐");
            return;
        }
        boolean isPlayed;
        if (musicControl.isPlaying()) {
            musicControl.stopMusic();
            isPlayed = false;
        } else if (musicControl.hasPlayedMusic()) {
            musicControl.startMusic();
            isPlayed = true;
        } else {
            musicControl.play();
            isPlayed = true;
        }
        mPlayState.setImageResource((isPlayed) ? R.mipmap.play_state_2x : R.mipmap.play_audio);
    }

    @Override
    public void onLoadSuccessionListener(ArticleLists mArticleLists) {
        List<EveryDaySeeInfo> mEveryDaySeeInfos = mArticleLists.getEveryDaySeeInfos();
        // Each page is appended to the player's list; earlier entries stay.
        musicControl.addMusicList(mEveryDaySeeInfos);
        // On the first page, the player is pointed at the entry the screen was opened with
        // before playback is toggled. A later page only adds entries.
        if (pageNum == 1) {
            int musicIndex = musicControl.getMusicIndex(curMusic.getId());
            musicControl.setCurrentMusicIndex(musicIndex);
            playOrStop();
        }
    }

    @Override
    public void onArticlePraiseSuccess() {
        // The count moves by one locally; the server's count is not read back.
        curPlayMusic.setPraiseCount(curPlayMusic.getPraiseCount() + 1);
        mThumbUp.setBackgroundResource(R.mipmap.icon_thumb_up_red);
        mPraiseCount.setTextColor(Color.parseColor("#F85F48"));
        mPraiseCount.setText("" + curPlayMusic.getPraiseCount());
        curPlayMusic.setIsPrise(1);
    }

    @Override
    public void onCancleArticlePraiseSuccess() {
        // Cancelling mirrors praise: the count drops by one and isPrise goes to 0.
        curPlayMusic.setPraiseCount(curPlayMusic.getPraiseCount() - 1);
        mThumbUp.setBackgroundResource(R.mipmap.thumb_up_2x);
        mPraiseCount.setTextColor(Color.parseColor("#000000"));
        mPraiseCount.setText("" + curPlayMusic.getPraiseCount());
        curPlayMusic.setIsPrise(0);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.i(TAG, "onProgressChanged");
        int progressSecond = progress / 1000;
        cur_time.setText(DateUtil.timeParse(progressSecond));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "onStartTrackingTouch");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "onStopTrackingTouch");
        // The seek bar value is in milliseconds, the same unit onMusicPlaying sets as its max.
        musicControl.setProgress(seekBar.getProgress());
    }

    @Override
    public void loadMoreMusic() {
        // With pageSize 15 and pageNum 1, the next page is requested only once the player holds
        // 15 or more entries.
        if (musicControl.getMusicSize() >= pageSize * pageNum) {
            // Because pageNum is raised before the request, it names the page being fetched and
            // the first-page selection is skipped. If page 2 returns 9 entries, 24 < 30 and no
            // further page is requested.
            pageNum++;
            loadData(curMusic.getColumnId(), getUserId_2(), "1", pageNum, pageSize, ordertype);
        }
    }

    @Override
    public void setStopState() {
        // The player reports a stop, so the icon returns to play_audio.
        mPlayState.setImageResource(R.mipmap.play_audio);
    }
}
