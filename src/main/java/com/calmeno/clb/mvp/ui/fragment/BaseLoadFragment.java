/*
 * Adds two kinds of blocking feedback on top of the presenter-injected base fragment: a cancelable
 * animated GIF loading dialog and a non-cancelable numeric progress dialog for uploads and
 * downloads. Both dialogs are built lazily and reused, and each has a timer on a main-looper
 * Handler made in onCreate: the loading dialog closes itself after 20 s, the progress dialog after
 * the timeout given to showProgress. hideLoading closes the loading dialog and, if the last
 * showProgress type was a progress type, the progress dialog too, cancelling its timer. onDestroy
 * dismisses both and removes every pending Handler callback.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.calmeno.renrenchong.progress.OnProgressBarListener;

import pl.droidsonroids.gif.GifDrawable;

public abstract class BaseLoadFragment<P extends IPresenter> extends BaseFragment<P> implements IView {
    /**
     * Bound to the main looper, so the timeout runnables run on the UI thread; it is created in
     * onCreate, so showLoading and showProgress need onCreate to have run first.
     */
    private Handler mHandler;
    private Dialog mDialogProgress;
    /**
     * 加载进度条
     */
    private NumberProgressBar mProgress;
    private Dialog loadingDialog;
    /**
     * Last type passed to showProgress; hideLoading and the timeout toast read it, and it is not
     * cleared afterwards.
     */
    private IView.LoadType mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler(getActivity().getMainLooper());
    }

    public void showProgress(int timeout, IView.LoadType type) {
        mType = type;
        Runnable runnable = null;
        switch (type) {
            case UP_PROGRESS:
                startProgress("上传进度");
                runnable = runnableProgress;
                break;
            case DOWN_PROGRESS:
                startProgress("下载进度");
                runnable = runnableProgress;
                break;
        }
        // Only the two progress types start a dialog and timer; any other type just records mType.
        // Example: a timeout of 0 or less schedules the timeout after 60000 ms, while 5000
        // schedules it after 5 s.
        if (runnable != null) {
            if (timeout > 0) {
                mHandler.postDelayed(runnable, timeout);
            } else {
                mHandler.postDelayed(runnable, 60 * 1000);
            }
        }
    }

    /**
     * 隐藏加载框
     */
    protected void closeDialog() {
        // Returns early while the activity is finishing; the auto-close timer is removed only when
        // a showing dialog was dismissed.
        if (getActivity().isFinishing()) {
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
     * 显示加载动画框
     */
    @Override
    public void showLoading() {
        if (getActivity().isFinishing()) {
            return;
        }
        try {
            if (loadingDialog == null) {
                GifDrawable drawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getActivity(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getActivity());
                // A 60 dp square image, converted to pixels for the current screen density.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getActivity(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(drawable);
                loadingDialog.setContentView(imageView, layoutParams);
                // Unlike the progress dialog, this one can be dismissed by a touch outside or the
                // back key.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call restarts the single queued 20 s auto-close.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始进度条
     *
     * @param text 进度框标题
     */
    private synchronized void startProgress(String text) {
        if (getActivity().isFinishing()) {
            return;
        }
        // Built once and reused; the title is set on every call.
        if (mDialogProgress == null) {
            mDialogProgress = new Dialog(getActivity(), R.style.CustomDialog);
            mDialogProgress.setCanceledOnTouchOutside(false);
            // Back cannot cancel it; onKeyListener instead dismisses it on a back press and
            // cancels the timeout.
            mDialogProgress.setCancelable(false);
            mDialogProgress.setOnKeyListener(onKeyListener);
            mDialogProgress.setContentView(R.layout.progress_dialog_view);
            mProgress = (NumberProgressBar) mDialogProgress.findViewById(R.id.download_progress_dialog);
            mProgress.setOnProgressBarListener(new OnProgressBarListener() {
                @Override
                public void onProgressChange(int current, int max) {
                    LogUtils.d("进度:" + current + "/" + max);
                }
            });
        }
        ((TextView) mDialogProgress.findViewById(R.id.progress_dialog_title)).setText(text);
        if (!mDialogProgress.isShowing()) {
            mDialogProgress.show();
        }
    }

    /**
     * 设置进度
     *
     * @param progress 当前进度
     */
    public synchronized void setLoadProgress(final int progress) {
        if (mProgress != null) {
            // Posts to the UI thread so callers on worker threads can report progress; does
            // nothing before the first startProgress has built the bar.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgress.setProgress(progress);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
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
        // Removes every pending runnable so neither timeout fires against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        closeDialog();
        if (mType == null) {
            return;
        }
        // Example: after showProgress with DOWN_PROGRESS, this dismisses the progress dialog and
        // cancels its timeout so the timeout toast does not appear.
        switch (mType) {
            case DOWN_PROGRESS:
            case UP_PROGRESS:
                stopProgress();
                mHandler.removeCallbacks(runnableProgress);
                break;
        }
    }

    /**
     * 消失
     */
    private synchronized void stopProgress() {
        if (getActivity().isFinishing()) {
            return;
        }
        if (mDialogProgress != null && mDialogProgress.isShowing()) {
            mDialogProgress.dismiss();
        }
    }

    private Runnable runnableProgress = new Runnable() {
        @Override
        public void run() {
            // The toast text is chosen by mType: download wording for DOWN_PROGRESS, upload
            // wording otherwise.
            Toast.makeText(getContext(), mType == IView.LoadType.DOWN_PROGRESS ? "网络环境较差，下载超时！" : "网络环境较差，上传超时！", Toast.LENGTH_SHORT).show();
            stopProgress();
        }
    };

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//按返回键隐藏
                stopProgress();
                mHandler.removeCallbacks(runnableProgress);
            }
            // Returns false, leaving the key event unconsumed.
            return false;
        }
    };
}
