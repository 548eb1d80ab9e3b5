// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served. A video player is not rebuilt: this plain stand-in takes the URL, options and callbacks and plays nothing; told when the screen lock is toggled.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
