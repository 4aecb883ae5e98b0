// Stand-in for hw VideoProcessor (com.hw.videoprocessor, not served by any registry here): progress of a
// VideoProcessor run, from 0 to 1.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
