/*
 * A list row that shows an audio item's name and duration and plays its URL through one
 * MediaPlayer that every instance shares through static fields. A tap on the icon or the row goes
 * to a callback set with setValidate, or else to play, which starts, toggles off or switches
 * tracks. Static fields record the current id, url and bar, so a reused row can call getViewCheck
 * to restore its animation. The player is prepared asynchronously: onPrepared starts it, and on
 * completion release frees it, so the next play builds a new one.
 */
package com.company.project.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.company.project.ApplicationContext;
import com.company.project.R;

import java.io.IOException;

public class ZjzlMusicBar extends LinearLayout implements View.OnClickListener, MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

	/**
	 * Shared by every bar. It is created lazily in initMediaPlay and nulled by release, so only
	 * one track sounds at a time.
	 */
	private static MediaPlayer mediaPlayer;
	private static String curMusicId;
	private static String curPlayMusic;
	/**
	 * The bar whose animation marks the current track. playMusic stops that animation before
	 * switching tracks.
	 */
	private static ZjzlMusicBar curMusicBar;

	private View mRootView;
	private ImageView voiceIv;
	private TextView nameTv;
	private TextView timeTv;

	private String id;
	private String name;
	private String time;
	private String musicUrl;
	private OnClickListener callback;

	public ZjzlMusicBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// The layout is inflated without a parent and then added with addView, so explicit params
		// are needed to make it full width.
		mRootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_zjzl_music_bar, null);
		mRootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		voiceIv = (ImageView) mRootView.findViewById(R.id.voiceIv);
		voiceIv.setOnClickListener(this);
		nameTv = (TextView) mRootView.findViewById(R.id.nameTv);
		timeTv = (TextView) mRootView.findViewById(R.id.timeTv);
		mRootView.findViewById(R.id.musicLayout).setOnClickListener(this);
		addView(mRootView);
		initMediaPlay();
	}

	private void initMediaPlay() {
		try {
			// Listeners are registered only when the player is created, so callbacks reach the bar
			// that created it, which may not be the bar now playing.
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

	public void showData(String id, String name, String time, String musicUrl) {
		this.id = id;
		this.name = name;
		this.time = time;
		if (musicUrl.startsWith("http://") || musicUrl.startsWith("https://")) {
			this.musicUrl = musicUrl;
		} else {
			this.musicUrl = "http://media.example/" + musicUrl;
		}
		nameTv.setText(name);
		timeTv.setText(time);
	}

	/**
	 * Shows an audio entry without an id; the url is used as given.
	 */
	public void showData1(String name, String time, String musicUrl) {
		this.id = "";
		this.name = name;
		this.time = time;
		this.musicUrl = musicUrl;
		nameTv.setText(name);
		timeTv.setText(time);
	}

	/**
	 * Stops the current bar's animation, then stops, frees and clears the shared player.
	 * curMusicId and curPlayMusic are kept.
	 */
	public static void release() {

		if (curMusicBar != null) {
			curMusicBar.stopMusicAnim();
		}
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		curMusicBar = null;
	}

	public void getViewCheck() {
		// For reused rows: if this bar's id is the current one, the animation follows the player's
		// state. Other bars get the static icon. Before anything has played, nothing changes.
		if (curMusicId != null) {
			if (curMusicId.equals(id)) {
				if (mediaPlayer != null && mediaPlayer.isPlaying()) { // 正在播放
					startMusicAnim();
				} else { // 没有播放
					stopMusicAnim();
				}
			} else {
				stopMusicAnim();
			}
		}
	}

	public void startMusicAnim() {
		voiceIv.setVisibility(View.VISIBLE);
		voiceIv.setBackgroundResource(R.drawable.voice_play);
		AnimationDrawable animationDrawable = (AnimationDrawable) voiceIv.getBackground();
		animationDrawable.start(); // 开始播放
	}

	public void stopMusicAnim() {
		// The old background is read before it is replaced, so a running animation can still be
		// stopped.
		Drawable d = voiceIv.getBackground();
		voiceIv.setBackgroundResource(R.mipmap.audio32x);
		if (d != null && d instanceof AnimationDrawable) {
			AnimationDrawable animationDrawable = (AnimationDrawable) d;
			if (animationDrawable.isRunning()) {
				animationDrawable.stop();
			}
		}
	}

	private void playMusic() {
		if (mediaPlayer == null) {
			initMediaPlay();
		}

		if (curMusicBar != null) { // 上次播放的动画stop
			curMusicBar.stopMusicAnim();
		}

		// If the player is idle, this track starts. If the same url and id are playing, they stop,
		// which makes the tap a toggle. Otherwise the other track stops and this one starts.
		if (!mediaPlayer.isPlaying()) {
			startMusic();
		} else if (curPlayMusic.equals(musicUrl) && curMusicId.equals(id)) {
			stopMusic();
		} else {
			stopMusic();
			startMusic();
		}
	}

	private void startMusic() {
		try {
			if (mediaPlayer == null) {
				initMediaPlay();
			}
			// reset returns the player to idle so setDataSource is legal after an earlier track.
			// The url also passes through ApplicationContext.serverUrl.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(ApplicationContext.serverUrl(musicUrl));
			mediaPlayer.prepareAsync();
			// The current-track statics are set once prepareAsync is called, before any audio is
			// heard.
			curMusicId = id;
			curPlayMusic = musicUrl;
			curMusicBar = ZjzlMusicBar.this;
			startMusicAnim();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void stopMusic() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
		}
		stopMusicAnim();
	}

	public void setText(String text) {
		if (text != null) {
			nameTv.setText(text);
		}
	}

	public String getMusicUrl() {
		return musicUrl;
	}

	@Override
	public void onClick(View view) {
		if (callback != null) {
			callback.onClick(view);
		} else {
			play();
		}
	}

	public void play() {
		if (TextUtils.isEmpty(musicUrl)) {
			Toast.makeText(getContext(), "音频路径为空", Toast.LENGTH_SHORT).show();
		} else if (musicUrl != null) {
			playMusic();
		} else if (!musicUrl.startsWith("http")) {
			Toast.makeText(getContext(), "音频路径错误", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		mp.getDuration();
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		// Playback begins here, once the asynchronous prepare finishes.
		player.start();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// When a track ends, the shared player is freed and the animation is reset.
		release();
	}

	public void setValidate(OnClickListener callback) {
		this.callback = callback;
	}

	public View getMusicLayout() {
		return mRootView.findViewById(R.id.musicLayout);
	}

	public boolean isPlaying() {
		// Reports false while the player is released.
		return mediaPlayer == null ? false : mediaPlayer.isPlaying();
	}

}
