/*
 * Uploads images through ImageUpload and a recorded voice through FileUpload to the local server,
 * then fetches them over HTTP to compare bytes. RecordUtils records through the shadowed
 * Microphone, and the output file is checked frame by frame as ADTS. A picture put straight into
 * the server's store is saved by DownLoadImageService. Listener classes collect callbacks into
 * fields that the tests poll with await. This is needed because uploads and recording finish on
 * other threads, and each recording must end exactly once, either as complete or as too short.
 */
package com.company.project.common;

import android.app.Application;
import android.os.Environment;

import com.company.project.Microphone;
import com.company.project.ServerTestSupport;
import com.company.project.common.service.DownLoadImageService;
import com.company.project.common.upload.AudioCacheFileUtils;
import com.company.project.common.upload.FileUpload;
import com.company.project.common.upload.ImageData;
import com.company.project.common.upload.ImageUpload;
import com.company.project.common.utils.RecordUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A4: an image and a recorded voice are uploaded, stored by the server and served back by their path. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest extends ServerTestSupport {

    /**
     * Application context whose cache directory holds the files written for upload.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fetches a stored path from the local server so the bytes can be compared with what was sent;
     * the path is given without a leading slash because one is added here.
     */
    private static byte[] get(String path) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/" + path).build())
                .execute().body().bytes();
    }

    /** Collects what an ImageUpload reports. */
    static class ImageResult implements ImageUpload.UpLoadImageListener {
        /**
         * Stays null until success, which the tests use as the signal that the upload has
         * finished.
         */
        List<String> urls;
        boolean failed;

        @Override
        public void UpLoadSuccess(ArrayList<String> netimageurls) {
            urls = netimageurls;
        }

        @Override
        public void UpLoadFail() {
            failed = true;
        }
    }

    @Test
    public void imagesAreUploadedInTurnAndServedBack() throws Exception {
        // Both payloads share their first two bytes and differ after them, so mixing up the two
        // uploads would fail the byte comparison.
        byte[] a = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        byte[] b = {(byte) 0xFF, (byte) 0xD8, 4, 5};
        File fa = new File(app.getCacheDir(), "a.jpg");
        File fb = new File(app.getCacheDir(), "b.jpg");
        Files.write(fa.toPath(), a);
        Files.write(fb.toPath(), b);
        // Kept in a variable so the test can check the url that the upload writes back into this
        // ImageData.
        ImageData second = new ImageData(fb.getPath(), null);
        ImageResult result = new ImageResult();

        // Two images go in one call; the result lists urls in input order, as the index checks
        // below require.
        new ImageUpload(app, result).upload(Arrays.asList(new ImageData(fa.getPath(), null), second));
        await(() -> result.urls != null);
        assertEquals(2, result.urls.size());
        // The upload also sets url on each ImageData, and it must equal the result entry at the
        // same index.
        assertEquals(result.urls.get(1), second.url);
        assertArrayEquals(a, get(result.urls.get(0)));
        assertArrayEquals(b, get(result.urls.get(1)));
    }


    /** Counts how each recording ended. */
    static class Ends implements RecordUtils.OnRecordListener {
        /**
         * The counters are atomic because the recorder's callbacks may run on a thread other than
         * the test's.
         */
        final AtomicInteger complete = new AtomicInteger();
        final AtomicInteger tooShort = new AtomicInteger();

        public void onStartRecord() {
        }

        public void onRecordProgress(int countTime) {
        }

        public void onRecordError() {
        }

        public void onCompleteRecord() {
            complete.incrementAndGet();
        }

        public void onRecordShortTime() {
            tooShort.incrementAndGet();
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void recordedVoiceIsEncodedToAdtsAndUploaded() throws Exception {
        Ends ends = new Ends();
        RecordUtils recorder = RecordUtils.newInstance();
        recorder.setOnRecordListener(ends);
        String path = AudioCacheFileUtils.getAudioCachePath(app);
        recorder.startRecord(path);
        // Waiting for bytes in the file makes sure encoding has started before stop is called.
        await(() -> new File(path).length() > 0);
        recorder.stopRecord();
        // Stopping right after the first data counts as too short; the wait ends once that
        // callback has fired.
        await(() -> ends.tooShort.get() == 1);
        recorder.destroyRecordUtils();
        // Told once that it was too short, and not that it was complete.
        assertEquals(0, ends.complete.get());

        byte[] aac = Files.readAllBytes(new File(path).toPath());
        // A chain of ADTS frames: each starts with the sync word and gives its own length.
        int frames = 0;
        // Each step jumps by the frame length in the header, so the loop lands exactly on the end
        // only if every length is right; a wrong length reads past the array and fails.
        for (int pos = 0; pos < aac.length; frames++) {
            assertEquals(0xFF, aac[pos] & 0xFF);
            // The second byte 0xF1 completes the ADTS sync word, marking an MPEG-4 header with no
            // CRC.
            assertEquals(0xF1, aac[pos + 1] & 0xFF);
            // The 13-bit frame length spans bytes 3 to 5: the low 2 bits of byte 3, all of byte 4
            // and the high 3 bits of byte 5. For example, 0x01, 0x20, 0x40 give 2048 + 256 + 2 =
            // 2306.
            pos += ((aac[pos + 3] & 3) << 11) | ((aac[pos + 4] & 0xFF) << 3) | ((aac[pos + 5] & 0xFF) >> 5);
        }
        assertTrue(frames > 0);

        final String[] voiceUrl = new String[1];
        new FileUpload(app, new FileUpload.UpLoadFileListener() {
            public void upLoadSuccess(String content) {
                voiceUrl[0] = content;
            }

            public void upLoadFail() {
            }
        }).audioUpload(path, "aac");
        await(() -> voiceUrl[0] != null);
        assertTrue(voiceUrl[0].endsWith("voice.aac"));
        // The served file must hold exactly the bytes that were checked as ADTS frames above.
        assertArrayEquals(aac, get(voiceUrl[0]));
    }

    @Test
    @Config(shadows = Microphone.class)
    public void aRecordingStoppedAtTheMaxTimeIsCompleteOnce() throws Exception {
        Ends ends = new Ends();
        RecordUtils recorder = RecordUtils.newInstance();
        recorder.setOnRecordListener(ends);
        // A maximum of 1 makes the recorder stop by itself, and that stop must count as complete.
        recorder.setMaxTime(1);
        recorder.startRecord(AudioCacheFileUtils.getAudioCachePath(app));
        await(() -> ends.complete.get() > 0);
        // Waits past the limit so that any second complete or too-short callback would be counted
        // before the assertions.
        Thread.sleep(1200);
        recorder.destroyRecordUtils();
        assertEquals(1, ends.complete.get());
        assertEquals(0, ends.tooShort.get());
    }

    @Test
    public void savedPictureIsDownloadedIntoTheDownloadFolder() throws Exception {
        final byte[] png = {(byte) 0x89, 'P', 'N', 'G', 9};
        // The file goes straight into the server's store with no upload; putFile returns the path
        // it is served under.
        String path = server.store().putFile("pic.png", png);
        DownLoadImageService.startActionImage(app, "http://file.example/" + path);
        // startActionImage only records the start intent under Robolectric, so the IntentService
        // is built from that intent and run by hand.
        Robolectric.buildIntentService(DownLoadImageService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        final File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // Passes only when Download holds exactly one .png file with matching bytes, so any other
        // file there keeps the wait going.
        await(() -> {
            File[] saved = dir.listFiles();
            return saved != null && saved.length == 1 && saved[0].getName().endsWith(".png")
                    && Arrays.equals(png, Files.readAllBytes(saved[0].toPath()));
        });
    }

    @Test
    public void emptyListSucceedsAtOnceAndMissingFileFails() throws Exception {
        ImageResult empty = new ImageResult();
        new ImageUpload(app, empty).upload(Collections.<ImageData>emptyList());
        // No await is needed: with an empty list the success callback runs during upload() with an
        // empty url list.
        assertEquals(0, empty.urls.size());

        // A file that cannot be read is sent as empty data, which the server refuses.
        ImageResult missing = new ImageResult();
        new ImageUpload(app, missing).upload(Collections.singletonList(new ImageData("/no/such.jpg", null)));
        await(() -> missing.failed);
        assertEquals("上传文件为空", ShadowToast.getTextOfLatestToast());
    }
}
