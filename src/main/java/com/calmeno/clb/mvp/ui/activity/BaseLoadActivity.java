/*
 * Shows two kinds of modal feedback for an activity: a GIF loading dialog that closes itself after
 * 20 seconds, and a titled numeric progress dialog for downloads or uploads whose timeout shows a
 * toast and closes it. Both dialogs are built on first use and then reused. The main-looper
 * Handler created in onCreate runs every timeout, so onCreate must run before showLoading or
 * showProgress. hideLoading closes the loading dialog and, when the last showProgress type was a
 * progress type, also the progress dialog and its timeout; onDestroy dismisses both and drops
 * every pending callback.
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

public abstract class BaseLoadActivity<P extends IPresenter> extends BaseActivity<P> implements IView{

    /**
     * Main-looper handler that runs both timeouts; it is null until onCreate has run.
     */
    protected Handler mHandler;
    /**
     * Type from the last showProgress call; hideLoading reads it to decide whether the progress
     * dialog must be closed.
     */
    protected LoadType mType;
    /**
     * Built on first use, reused afterwards, and set to null in onDestroy.
     */
    protected Dialog loadingDialog, mDialogProgress;
    /**
     * Bar inside mDialogProgress; it stays null until the first startProgress, so setLoadProgress
     * does nothing before then.
     */
    protected NumberProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mHandler = new Handler(getMainLooper());
    }

    /**
     * Only DOWN_PROGRESS and UP_PROGRESS open the dialog and arm a timeout; any other type is only
     * recorded. The timeout is in milliseconds, and zero or a negative value falls back to 60000,
     * so showProgress(0, UP_PROGRESS) closes the dialog after 60 s unless hideLoading runs first.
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
            if (timeout > 0) {
                mHandler.postDelayed(runnable, timeout);
            } else {
                mHandler.postDelayed(runnable, 60 * 1000);
            }
        }
    }

    /**
     * Posted by showLoading so that the loading dialog closes itself when the delay ends.
     */
    protected Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Does nothing while the activity is finishing. The pending auto-close is removed only when
     * the dialog was actually showing, and any exception from dismiss is printed rather than
     * rethrown.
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
     * The first call builds a 60 dp square dialog holding the animated loading GIF, which back or
     * an outside touch can cancel. Every call posts a 20000 ms close.
     */
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        try {
            if (loadingDialog == null) {
                // GifDrawable can throw IOException on a bad resource; the catch below swallows it
                // and no dialog is shown.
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
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs when the showProgress timeout expires: it shows a toast, then closes the progress
     * dialog.
     */
    protected Runnable runnableProgress = new Runnable() {
        @Override
        public void run() {
            Toast.makeText(BaseLoadActivity.this, "网络环境较差，上传超时！", Toast.LENGTH_SHORT).show();
            stopProgress();
        }
    };


    /**
     * Locks on the activity. The dialog cannot be cancelled by an outside touch or by the default
     * back handling; back is routed through onKeyListener instead. The title is applied only when
     * the dialog is first built, so later calls keep the first title.
     */
    private synchronized void startProgress(String title) {
        if (isFinishing()) {
            return;
        }
        if (mDialogProgress == null) {
            mDialogProgress = new Dialog(this,R.style.CustomDialog);
            mDialogProgress.setCanceledOnTouchOutside(false);
            mDialogProgress.setCancelable(false);
            mDialogProgress.setOnKeyListener(onKeyListener);
            mDialogProgress.setContentView(R.layout.progress_dialog_view);
            TextView viewTitle = (TextView) mDialogProgress.findViewById(R.id.progress_dialog_title);
            viewTitle.setText(title);
            mProgress = (NumberProgressBar)
                    mDialogProgress.findViewById(R.id.download_progress_dialog);
            // The listener only logs each progress change.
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
     * On back ACTION_DOWN it closes the progress dialog. It returns false, so the key is not
     * consumed, but because the dialog is non-cancelable the close comes only from stopProgress.
     */
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                stopProgress();
            }
            return false;
        }
    };


    /**
     * Can be called from any thread, because the value is posted to the UI thread. Before the
     * first progress dialog exists the call is a no-op.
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
     * Dismisses and releases both dialogs, then removes every pending runnable so that no timeout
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
     * mType is not cleared here, so a later call again closes the progress dialog, which does
     * nothing if it is already hidden.
     */
    @Override
    public void hideLoading() {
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
     * Dismisses but keeps the dialog and its bar for the next startProgress; skipped while the
     * activity is finishing.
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
