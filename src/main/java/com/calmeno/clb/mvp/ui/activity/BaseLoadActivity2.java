/*
 * Shows a GIF loading dialog and a titled numeric progress dialog for downloads or uploads, each
 * with its own timeout on a main-looper Handler created in onCreate. The loading methods are named
 * showLoadingImage and hideLoadingImage, which leaves IView's showLoading and hideLoading free for
 * subclasses. Re-arming either timeout first removes the pending one, so at most one of each is
 * queued. The progress dialog can be cancelled by touch or back, and the back key also drops its
 * timeout. onDestroy dismisses both dialogs and clears all callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.calmeno.renrenchong.progress.OnProgressBarListener;

import pl.droidsonroids.gif.GifDrawable;

public abstract class BaseLoadActivity2<P extends IPresenter> extends BaseActivity<P> implements IView{

    /**
     * Built on first use, reused afterwards, and set to null in onDestroy.
     */
    private Dialog loadingDialog, mDialogProgress;
    /**
     * Bar inside mDialogProgress; it stays null until the first startProgress, so setLoadProgress
     * is a no-op before then.
     */
    private NumberProgressBar mProgress;
    /**
     * Main-looper handler that runs both timeouts; it is null until onCreate.
     */
    private Handler mHandler;
    /**
     * Last type passed to showProgress; hideLoadingImage reads it.
     */
    private LoadType mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler(getMainLooper());
    }

    /**
     * Timeout is in milliseconds, and zero or a negative value becomes 60000. Calling
     * showProgress(5000, DOWN_PROGRESS) at t=0 and again at t=3 s cancels the first timer, so the
     * dialog closes at t=8 s.
     */
    public void showProgress(int timeout, LoadType type) {
        mType = type;
        Runnable runnable = null;
        // type must not be null, because the switch dereferences it.
        switch (mType) {
            case DOWN_PROGRESS:
                startProgress("下载进度");
                runnable = runnableProgress;
                break;
            case UP_PROGRESS:
                startProgress("上传进度");
                runnable = runnableProgress;
                break;
            default:
                break;
        }
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
            if (timeout > 0) {
                mHandler.postDelayed(runnable, timeout);
            } else {
                mHandler.postDelayed(runnable, 60 * 1000);
            }
        }
    }

    /**
     * Posted by showLoadingImage so that the loading dialog closes itself when the delay ends.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Skipped while the activity is finishing. The pending auto-close is removed only when the
     * dialog was showing, and exceptions from dismiss are printed, not rethrown.
     */
    protected void closeDialog() {
        if (isFinishing()) {
            return;
        }
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call restarts the 20000 ms auto-close, even when the dialog is already showing.
     */
    public void showLoadingImage() {
        if (isFinishing()) {
            return;
        }
        try {
            if (loadingDialog == null) {
                // GifDrawable can throw IOException; the catch below swallows it and no dialog
                // appears.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView iv = new ImageView(this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(this,60),AppUtils.dip2px(this, 60));
                iv.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(iv,lp);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Timeout action: it shows a toast, then closes the progress dialog.
     */
    private Runnable runnableProgress = new Runnable() {
        @Override
        public void run() {
            Toast.makeText(BaseLoadActivity2.this, "网络环境较差，上传超时！", Toast.LENGTH_SHORT).show();
            stopProgress();
        }
    };


    /**
     * Locks on the activity. An outside touch or back can cancel the dialog. The title is set only
     * when the dialog is first built, so later calls keep the first title.
     */
    private synchronized void startProgress(String title) {
        if (isFinishing()) {
            return;
        }
        if (mDialogProgress == null) {
            mDialogProgress = new Dialog(this,R.style.CustomDialog);
            mDialogProgress.setCanceledOnTouchOutside(true);
            mDialogProgress.setCancelable(true);
            mDialogProgress.setOnKeyListener(onKeyListener);
            mDialogProgress.setContentView(R.layout.progress_dialog_view);
            TextView viewTitle = (TextView) mDialogProgress.findViewById(R.id.progress_dialog_title);
            viewTitle.setText(title);
            mProgress = (NumberProgressBar)
                    mDialogProgress.findViewById(R.id.download_progress_dialog);
            mProgress.setOnProgressBarListener(new OnProgressBarListener(){
                @Override
                public void onProgressChange(final int current, final int max){
                    LogUtils.d("进度:"+current+"/"+max);
                }
            });
        }
        if (!mDialogProgress.isShowing()) {
            mDialogProgress.show();
        }
    }

    /**
     * On back ACTION_DOWN it closes the dialog and cancels the pending timeout. It returns false,
     * so the dialog's own cancel handling also runs.
     */
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                stopProgress();
                mHandler.removeCallbacks(runnableProgress);
            }
            return false;
        }
    };


    /**
     * Safe to call from a worker thread, because the update is posted to the UI thread. Does
     * nothing until a progress dialog exists.
     */
    public synchronized void setLoadProgress(final int progress) {
        if (mProgress != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgress.setProgress(progress);
                }
            });
        }
    }


    /**
     * Dismisses and releases both dialogs, then drops every queued runnable so that no timeout
     * fires after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialogProgress != null) {
            if (mDialogProgress.isShowing()) {
                mDialogProgress.dismiss();
            }
            mDialogProgress = null;
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        this.mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * mType is not cleared, so repeated calls only dismiss an already hidden dialog again.
     */
    public void hideLoadingImage() {
        closeDialog();
        if (mType == null) {
            return;
        }
        switch (mType) {
            case DOWN_PROGRESS:
            case UP_PROGRESS:
                stopProgress();
                mHandler.removeCallbacks(runnableProgress);
                break;
            default:
                break;
        }
    }

    /**
     * Dismisses but keeps the dialog for reuse; skipped while finishing.
     */
    private synchronized void stopProgress() {
        if (isFinishing()) {
            return;
        }
        if (mDialogProgress != null) {
            if (mDialogProgress.isShowing()) {
                mDialogProgress.dismiss();
            }
        }
    }


}
