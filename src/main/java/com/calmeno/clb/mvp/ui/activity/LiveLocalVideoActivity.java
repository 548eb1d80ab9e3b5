/*
 * Plays one video whose path or URL arrives in the launching intent's "again" extra, with system
 * media controls and a GIF loading dialog. initData sets up the title bar, reads the extra, shows
 * the dialog and then starts playback. Once the player is prepared, its first info event hides the
 * dialog, and a 20-second delayed task closes it anyway if no such event arrives. The dialog, the
 * handler and that timeout task are shared by showLoading, hideLoading, closeDialog and onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerLiveLocalVideoComponent;
import com.calmeno.clb.live.ui.view.CustomerVideoView;
import com.calmeno.clb.mvp.contract.LiveLocalVideoContract;
import com.calmeno.clb.mvp.presenter.LiveLocalVideoPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 回放页面
 */
public class LiveLocalVideoActivity extends BaseActivity<LiveLocalVideoPresenter> implements LiveLocalVideoContract.View {
    @BindView(com.calmeno.clb.R.id.video_net)
    CustomerVideoView videoNet;
    @BindView(R.id.nav_back)
    ImageView nav_back;
    @BindView(R.id.nav_title)
    TextView nav_title;
    /**
     * initData overwrites this empty default with the extra, so it becomes null when the intent
     * has no "again" value.
     */
    String again ="";
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout task that showLoading posts; it only closes the dialog and never touches playback.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();

        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLiveLocalVideoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_live_local_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        nav_back.setOnClickListener(v->finish());
        nav_title.setText("精彩回放");
        Intent intent = getIntent();
        again = intent.getStringExtra("again");
        // The dialog is shown before playback starts so that it covers opening and preparing the
        // video.
        showLoading();
        initNetVideo(again);
    }

    private void initNetVideo(String url){
        MediaController localMediaController = new MediaController(this);
        videoNet.setMediaController(localMediaController);
        videoNet.setVideoPath(url);
        videoNet.start();
        videoNet.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the clip ends, the playback controls are shown so the user can seek or
                // restart from them.
                localMediaController.show();

            }
        });
        videoNet.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The info listener goes on the prepared player itself, so it exists only after
                // preparation has finished.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // Only the rendering-start event sets the background to 0, which is fully
                        // transparent, so the first frame shows through.
                        if ( MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what){
                            videoNet.setBackgroundColor(0);
                        }
                        // Any info event hides the dialog, not only rendering start; a buffering
                        // notice, for example, also dismisses it.
                        hideLoading();
                        return true;
                    }
                });
            }
        });


    }

    @Override
    public void showLoading() {
        try{
            // The dialog is built on the first call and reused after that, so later calls only
            // show it again.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ViewGroup.LayoutParams layoutParams;
                ImageView imageView = new ImageView(this);
                // The GIF view is 60 by 60 dp, converted to pixels for the screen's density.
                layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                // The user can dismiss it by touching outside or pressing back, and that path
                // leaves the timeout task pending.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another 20000 ms (20 s) timeout, even when the dialog was already
            // showing; removeCallbacks later removes every pending copy of this same Runnable.
            mHandler.postDelayed(runnableLoading,20000);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try{
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // The timeout is cancelled only while the dialog is still showing; if it was
                // already dismissed, the task stays queued and finds nothing to close when it
                // runs.
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Runs from the timeout task and repeats the same check and steps as hideLoading.
     */
    protected void closeDialog(){
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timeout and dismissing the dialog before the base teardown keeps the
        // dialog window from outliving the activity.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
