/*
 * Shares one MediaPlayer across the app through a lazily created singleton. Each play call first
 * releases any current player, then builds a new one, prepares it asynchronously and starts it in
 * onPrepared. The stop method releases the player and clears the field, so isPlaying returns false
 * afterward.
 */
package com.company.project.tabcsdy.widget;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.text.TextUtils;
import android.widget.Toast;

import com.company.project.ApplicationContext;

public class MediaPlayerManager implements  OnPreparedListener {

	private static MediaPlayerManager mInstance;
	private MediaPlayer player;


	public static MediaPlayerManager getInstance() {
		// Double-checked locking: the first check skips the lock once the instance exists, and the
		// second stops two threads that both saw null from each creating an instance.
		if (mInstance == null) {
			synchronized (MediaPlayerManager.class) {
				if (mInstance == null) {
					mInstance = new MediaPlayerManager();
				}
			}
		}
		return mInstance;
	}

	public interface CallBack{
		public void onComplete();
	}

	/**
	 * Both completion and error release the player and then call callBack.onComplete, so callBack
	 * must not be null.
	 */
	public boolean play(String urlPath,final CallBack callBack) {
		return play(urlPath,
				new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						stop();
						callBack.onComplete();
					}
				},
				new OnErrorListener() {
					@Override
					public boolean onError(MediaPlayer mp, int what, int extra) {
						Toast.makeText(ApplicationContext.appContext, "音频路径错误", Toast.LENGTH_SHORT).show();
						stop();
						callBack.onComplete();
						return false;
					}
				});
	}

	public boolean play(String urlPath,
			OnCompletionListener completionListener,
			OnErrorListener errorListener) {
		boolean playSuccess = false;
		// stop() leaves player null, so the null check below always passes and each call builds a
		// fresh MediaPlayer.
		stop();
		// An empty or null path returns false without creating a player.
		if (!TextUtils.isEmpty(urlPath)) {
			try {
				if(player==null){
					player=new MediaPlayer();
					player.setDataSource(urlPath);
					player.setVolume(0.7f, 0.7f);
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
					player.prepareAsync();
					player.setOnPreparedListener(this);
					player.setOnCompletionListener(completionListener);
					player.setOnErrorListener(errorListener);
					// true only means preparation was requested; sound begins later, in
					// onPrepared.
					playSuccess=true;
				}
			} catch (Exception e) {
				// If setDataSource or any setup call throws, the half-built player is released and
				// false is returned.
				stop();
			}
		}
		return playSuccess;
	}

	public void stop() {
		if (player != null) {
			try
			{
				player.stop();
				player.release();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				// The field is cleared even when stop or release throws, for example from a player
				// that never reached the prepared state.
				player=null;
			}
		}
	}

	@Override
	public void onPrepared(MediaPlayer arg0) {
		// Starts through the field rather than arg0; both refer to the same player, since the
		// listener is set only on it.
		player.start();
	}
	public boolean isPlaying() {
		return player==null?false:player.isPlaying();
	}

}
