// Stand-in for HW VideoProcessor's com.hw.videoprocessor.VideoProcessor (JitPack only, not served).
// Cuts the input between startTimeMs and endTimeMs into an MP4 by copying the encoded audio and video
// samples with MediaExtractor and MediaMuxer. It does not re-encode, so outWidth, outHeight and
// bitrate are kept but do not change the stream; the cut starts at the key frame before startTimeMs.
package com.hw.videoprocessor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.nio.ByteBuffer;

public final class VideoProcessor {
    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static final class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private Integer outWidth;
        private Integer outHeight;
        private Integer startTimeMs;
        private Integer endTimeMs;
        private Integer bitrate;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor startTimeMs(int startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Processor endTimeMs(int endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Runs on the calling thread; throws when the input can't be read or the output written. */
        @SuppressLint("WrongConstant")
        public void process() throws Exception {
            if (input == null || output == null) throw new IllegalArgumentException("input and output are required");
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(context, input, null);
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int trackCount = extractor.getTrackCount();
                int[] map = new int[trackCount];
                int maxInput = 1024 * 1024;
                long durationUs = 0;
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    map[i] = -1;
                    if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) continue;
                    extractor.selectTrack(i);
                    map[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxInput = Math.max(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                }
                long startUs = startTimeMs == null ? 0 : startTimeMs * 1000L;
                long endUs = endTimeMs == null || endTimeMs <= 0 ? Long.MAX_VALUE : endTimeMs * 1000L;
                if (endUs == Long.MAX_VALUE && durationUs > 0) endUs = durationUs;
                muxer.start();
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                ByteBuffer buffer = ByteBuffer.allocate(maxInput);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                long firstUs = -1;
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) break;
                    long timeUs = extractor.getSampleTime();
                    if (timeUs > endUs) break;
                    int track = extractor.getSampleTrackIndex();
                    if (track >= 0 && track < trackCount && map[track] >= 0) {
                        if (firstUs < 0) firstUs = timeUs;
                        info.offset = 0;
                        info.size = size;
                        info.presentationTimeUs = Math.max(0, timeUs - firstUs);
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(map[track], buffer, info);
                        if (listener != null && endUs != Long.MAX_VALUE && endUs > startUs) {
                            listener.onProgress(Math.min(1f, (timeUs - startUs) / (float) (endUs - startUs)));
                        }
                    }
                    if (!extractor.advance()) break;
                }
                muxer.stop();
                if (listener != null) {
                    listener.onProgress(1f);
                    listener.onFinish();
                }
            } finally {
                extractor.release();
                if (muxer != null) {
                    try {
                        muxer.release();
                    } catch (RuntimeException ignored) {
                        // already released after a failed stop
                    }
                }
            }
        }
    }
}
