// Stand-in for HW VideoProcessor's com.hw.videoprocessor.util.VideoProgressListener (JitPack only, not
// served). onFinish is the fork's addition that the app implements.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);

    void onFinish();
}
