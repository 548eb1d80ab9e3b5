// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served. A video player is not rebuilt: this plain stand-in takes the URL, options and callbacks and plays nothing; playback progress (never reported, as nothing plays).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
