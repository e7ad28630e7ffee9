/*
 * Checks voice and video playback on Robolectric's media player. A MusicBar or MediaLayout
 * downloads its voice file from the test server into ztcs/voices under external storage, with the
 * name prefixed by ztcs, and then plays it. ShadowMediaPlayer prepares only sources registered
 * with addMediaInfo, so each test registers the exact path or URL that the code will open.
 * MusicControl plays a list and asks for more at its end, and VideoPlayView reports progress and
 * completion.
 */
package com.company.project.common;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.FrameLayout;

import com.company.project.ApplicationContext;
import com.company.project.R;
import com.company.project.ServerTestSupport;
import com.company.project.common.ijkplay.VideoPlayView;
import com.company.project.common.music.MusicControl;
import com.company.project.common.view.MusicBar;
import com.company.project.tabcsdy.widget.MediaLayout;
import com.company.project.tabuser.view.TestActivity;
import com.company.project.tabzjzl.view.ColumnDetails.model.EveryDaySeeInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A5: voice bars fetch their file from the server and play it; MusicControl streams a list; the video view plays on the player stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest extends ServerTestSupport {

    @After
    public void releasePlayer() {
        // MusicBar.release is static, so what it frees is not tied to one bar, and it is released
        // after every test.
        MusicBar.release();
    }

    @Test
    public void testActivityBarFetchesTheVoiceAndATapStopsIt() throws Exception {
        // Any bytes will do, because the check below compares the saved file with them.
        byte[] voice = {'I', 'D', '3', 4, 0, 0, 7};
        server.store().files.put("media_upload/file_upload/voice/sample_voice.mp3", voice);
        // The local copy's name is the uploaded file's name prefixed with ztcs.
        File local = new File(Environment.getExternalStorageDirectory(), "ztcs/voices/ztcssample_voice.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));

        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        MusicBar bar = (MusicBar) activity.findViewById(R.id.musicBar1);
        // The first tap downloads before playing, so the test waits; the second tap stops playback
        // at once.
        bar.getMusicLayout().performClick();
        await(bar::isPlaying);
        assertArrayEquals(voice, Files.readAllBytes(local.toPath()));

        bar.getMusicLayout().performClick();
        assertFalse(bar.isPlaying());
    }

    @Test
    public void musicControlStreamsFromTheServerAndAsksForMoreAtTheEnd() {
        EveryDaySeeInfo info = new EveryDaySeeInfo();
        info.setId(7);
        info.setVoiceUrl("upload/1/day.mp3");
        info.setVoiceLong("90");
        // The source is registered under the URL that ApplicationContext.serverUrl makes of the
        // file address, which must equal the source MusicControl hands to the player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApplicationContext.serverUrl("http://file.example/upload/1/day.mp3")),
                new ShadowMediaPlayer.MediaInfo(90000, 0));
        final int[] asked = new int[1];
        final int[] durationMs = new int[1];
        // The runnable counts in asked; playNext at the end of the list calls it once.
        MusicControl control = new MusicControl(ApplicationContext.appContext, () -> asked[0]++, null);
        control.addMusicList(Collections.singletonList(info));
        control.setListener((position, duration, item, msg) -> durationMs[0] = duration);

        control.startMusic();
        // 100 ms of looper time lets the player prepare and report the 90000 ms duration
        // registered above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(control.isPlaying());
        assertEquals(90000, durationMs[0]);

        control.playNext();
        assertEquals("已经是最后一条", ShadowToast.getTextOfLatestToast());
        assertEquals(1, asked[0]);
        control.releaseMusic();
    }

    @Test
    public void videoPlaysToTheEndAndTheFullScreenButtonTurnsTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(activity);
        activity.setContentView(layout);
        VideoPlayView video = new VideoPlayView(activity);
        final List<Integer> progress = new ArrayList<>();
        final IMediaPlayer[] ended = new IMediaPlayer[1];
        video.getCustomMediaContoller().setOnProgressChangedLister(progress::add);
        video.setCompletionListener(mp -> ended[0] = mp);
        layout.addView(video);

        video.start("http://file.example/upload/1/class.mp4");
        // start returns before the player prepares; idling the looper then runs playback to
        // completion with a single progress report of 0.
        assertFalse(video.isPlay());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(0), progress);
        assertNotNull(ended[0]);
        assertFalse(video.isPlay());

        // The full-screen button requests landscape, whose ActivityInfo constant is 0, the value
        // that getScreenOrientation then reports.
        video.findViewById(R.id.video_full_screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(0, video.getCustomMediaContoller().getScreenOrientation(activity));
    }

    @Test
    public void eachVoiceAnswerPlaysItsOwnUpload() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = new File(Environment.getExternalStorageDirectory(), "ztcs/voices");
        for (byte n = 1; n <= 2; n++) {
            // Every recorded answer is uploaded under the same name, voice.aac.
            String url = server.store().putFile("voice.aac", new byte[]{n, n, n});
            // The local file is named from the URL's last segment, so two uploads of voice.aac go
            // to different files only if putFile returns different URLs; the byte check proves
            // that each answer plays its own upload.
            File local = new File(dir, "ztcs" + url.substring(url.lastIndexOf('/') + 1));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
            MediaLayout layout = new MediaLayout(activity, null);
            layout.showData("答案" + n, url);
            layout.play();
            await(layout::isPlaying);
            assertArrayEquals(new byte[]{n, n, n}, Files.readAllBytes(local.toPath()));
            layout.stop();
        }
    }

    @Test
    public void failedDownloadShowsAnErrorAndPlaysNothing() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaLayout layout = new MediaLayout(activity, null);
        // This path is not in the server's store, so the download fails.
        layout.showData("答案", "upload/9/missing.amr");
        layout.play();
        await(() -> "系统异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(layout.isPlaying());
        // With no AnimationDrawable background, nothing animates the voice icon.
        assertFalse(layout.findViewById(R.id.voiceIv).getBackground() instanceof AnimationDrawable);
    }
}
