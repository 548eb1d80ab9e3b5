package com.calmeno.renrenchong.progress;

/**
 * Told each time a NumberProgressBar's progress changes.
 */
public interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}
