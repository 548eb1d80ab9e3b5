/*
 * A popup that shows a numeric progress bar for a download; callers push values into it through
 * setLoadProgress.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;
import com.calmeno.renrenchong.progress.NumberProgressBar;

public class DownloadXpop extends BasePopupView {

    private NumberProgressBar mProgress;
    public DownloadXpop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mProgress = (NumberProgressBar) findViewById(R.id.download_progress);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.downloadxpop;
    }


    /**
     * 设置加载进度
     *
     * @param progress 进度
     */
    public synchronized void setLoadProgress(int progress) {

        // Values of 0 or below, and calls made before onCreate() has found the bar, are ignored.
        // The first positive value also makes the bar visible.
        if (mProgress != null && progress > 0) {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.setProgress(progress);
        }
    }
}
