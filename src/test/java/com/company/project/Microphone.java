package com.company.project;

import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The microphone for recording tests: 44.1 kHz stereo with a valid minimum buffer (Robolectric's
 * does not fit 16-bit stereo), giving a 440 Hz tone one buffer every 10 ms.
 */
@Implements(AudioRecord.class)
public class Microphone {
    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int audioFormat) {
        return 4096;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) throws InterruptedException {
        for (int i = 0; i + 1 < size; i += 2) {
            short s = (short) (8000 * Math.sin(i / 4 * 2 * Math.PI * 440 / 44100));
            data[offset + i] = (byte) s;
            data[offset + i + 1] = (byte) (s >> 8);
        }
        Thread.sleep(10);
        return size;
    }
}
