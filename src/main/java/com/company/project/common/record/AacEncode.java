/*
 * Turns raw PCM chunks into ADTS-framed AAC with a MediaCodec encoder that the constructor
 * configures and starts. Each offerEncoder call feeds its input to the codec in buffer-sized
 * slices and drains any ready output after every slice. Each output frame gets a header from
 * addADTStoPacket, and the call returns the bytes gathered in outputStream. inputBytes carries
 * across calls to timestamp each slice. close must be called once to stop and free the codec.
 */
package com.company.project.common.record;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * PCM (44.1 kHz, 双声道, 16 位) 编码为 AAC-LC, 每帧加 7 字节 ADTS 头, 可直接写成 .aac 文件。
 */
public class AacEncode {

    private static final String MIME = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 2;
    /**
     * Each try waits up to 10 ms for a free input buffer.
     */
    private static final long TIMEOUT_US = 10000;

    private MediaCodec mediaCodec;
    private MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    /**
     * 已送入的 PCM 字节数, 用来算时间戳
     */
    private long inputBytes;

    public AacEncode() throws IOException {
        mediaCodec = MediaCodec.createEncoderByType(MIME);
        MediaFormat format = MediaFormat.createAudioFormat(MIME, SAMPLE_RATE, CHANNELS);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mediaCodec.start();
    }

    /**
     * 送入一段 PCM, 返回此时已编好的 ADTS 帧 (可能为空)
     */
    public byte[] offerEncoder(byte[] input) {
        int offset = 0;
        while (offset < input.length) {
            // If no buffer frees up within the timeout, nothing is queued on this pass; draining
            // then makes room, and the loop retries the same offset.
            int inIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_US);
            if (inIndex >= 0) {
                ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inIndex);
                inputBuffer.clear();
                int length = Math.min(inputBuffer.remaining(), input.length - offset);
                inputBuffer.put(input, offset, length);
                // Converts bytes to microseconds at 44100 Hz × 2 channels × 2 bytes = 176400 bytes
                // per second. Example: 176400 bytes fed in gives 1000000 us.
                long timeUs = inputBytes * 1000000L / (SAMPLE_RATE * CHANNELS * 2);
                mediaCodec.queueInputBuffer(inIndex, 0, length, timeUs, 0);
                offset += length;
                inputBytes += length;
            }
            drainEncoder();
        }
        // Holds the output of every slice in this call; the reset makes the next call return only
        // new frames.
        byte[] ret = outputStream.toByteArray();
        outputStream.reset();
        return ret;
    }

    private void drainEncoder() {
        while (true) {
            // A zero timeout takes only output that is already ready.
            int outIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
            if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return;
            }
            if (outIndex < 0) {
                // 输出格式变了, 继续取
                continue;
            }
            // 编码器配置数据 (csd) 不写进 ADTS 流
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && bufferInfo.size > 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outIndex);
                // Leaves 7 bytes for the header in front of the payload; the header's length field
                // counts the whole packet.
                byte[] packet = new byte[bufferInfo.size + 7];
                addADTStoPacket(packet, packet.length);
                outputBuffer.position(bufferInfo.offset);
                outputBuffer.get(packet, 7, bufferInfo.size);
                outputStream.write(packet, 0, packet.length);
            }
            // Every dequeued buffer is handed back, config data included; otherwise the codec
            // would run out of output buffers.
            mediaCodec.releaseOutputBuffer(outIndex, false);
        }
    }

    /**
     * ADTS 头: MPEG-4, 无 CRC, AAC LC, 44.1 kHz (索引 4), 2 声道
     */
    private static void addADTStoPacket(byte[] packet, int packetLen) {
        int profile = 2;
        int freqIdx = 4;
        int chanCfg = CHANNELS;
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF1;
        // The 13-bit packetLen is split across bytes 3 to 5. Byte 5 also gets the top bits of the
        // all-ones buffer fullness, and byte 6 gets the rest plus zero for one raw data block.
        // Example: packetLen 300 gives byte 2 = 64+16+0 = 80, byte 3 = 128, byte 4 = 37, byte 5 =
        // 128+31 = 159.
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    public void close() {
        mediaCodec.stop();
        mediaCodec.release();
    }
}
