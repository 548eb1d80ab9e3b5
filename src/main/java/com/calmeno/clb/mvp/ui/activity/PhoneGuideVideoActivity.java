/*
 * Shows a help-video screen. initData reads the "type" extra, uses it for the page title and maps
 * it to one fixed video address. initNetVideo then streams that address in the bound VideoView
 * with a MediaController. A GIF loading dialog appears before playback and is closed either by
 * hideLoading on the first MediaPlayer info event after preparation, or by runnableLoading through
 * closeDialog after 20 seconds. ButterKnife fills the view fields in onCreate and the Dagger
 * component injects the presenter in setupActivityComponent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerPhoneGuideVideoComponent;
import com.calmeno.clb.mvp.contract.PhoneGuideVideoContract;
import com.calmeno.clb.mvp.presenter.PhoneGuideVideoPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;

import pl.droidsonroids.gif.GifDrawable;

public class PhoneGuideVideoActivity extends BaseActivity<PhoneGuideVideoPresenter> implements PhoneGuideVideoContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.video_net)
    VideoView videoNet;

    /**
     * Label taken from the "type" extra; it forms the title and selects play_url.
     */
    String type = "";
    /**
     * Left unchanged when no case in initData matches, and then initNetVideo is never called.
     */
    String play_url = "";

    /**
     * Built lazily on the first showLoading and reused afterwards, so repeated calls never stack
     * dialogs.
     */
    private Dialog loadingDialog;
    /**
     * Created with the activity, so it posts the timeout runnable to the activity's thread, where
     * dismissing the dialog is allowed.
     */
    private Handler mHandler = new Handler();
    /**
     * Fallback for when playback never reports an info event: showLoading posts it, and
     * hideLoading or closeDialog removes it.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity in as the view, and inject then hands it the presenter through
        // PhoneGuideVideoActivity_MembersInjector.
        DaggerPhoneGuideVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain nav_back, nav_title, nav_right and video_net, because the view
        // binding requires all four.
        return com.calmeno.clb.R.layout.activity_phone_guide_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,Color.parseColor("#ffffff"));
        navBack.setOnClickListener(view -> {
            finish();
        });
        type = getIntent().getStringExtra("type");
        // The fixed suffix is appended to the label, so the title always starts with whatever the
        // caller passed.
        navTitle.setText(type + "教程");
        // Each of the thirteen labels selects exactly one video address; any other label matches
        // nothing and leaves play_url as initialized.
        switch (type){
            case "商品管理":
                play_url = "http://videos.example/APP_ruhetianjiashangpin.MOV";
                break;
            case "收银台":
                play_url = "http://videos.example/APP_shoujiduanjiezhang.MOV";
                break;
            case "会员卡":
                play_url = "http://videos.example/APP_ruheshezhihuiyuanka.MOV";
                break;
            case "自动提醒":
                play_url = "http://videos.example/APP_zidongtixing.MOV";
                break;
            case "列表式寄养":
                play_url = "http://videos.example/APP_liebiaoshijiyang.MOV";
                break;
            case "店员管理":
                play_url = "http://videos.example/APP_ruheshezhidianyuanzhanghao.MOV";
                break;
            case "盘点管理":
                play_url = "http://videos.example/pandianguanli.MOV";
                break;
            case "优惠券":
                play_url = "http://videos.example/APP_youhuiquan.MOV";
                break;
            case "套餐组合":
                play_url = "http://videos.example/APP_taocanzuhe.MOV";
                break;
            case "优惠换购":
                play_url = "http://videos.example/APP_youhuihuangou.MOV";
                break;
            case "优惠满赠":
                play_url = "http://videos.example/APP_manzeng.MOV";
                break;
            case "库存管理":
                play_url = "http://videos.example/APP_kucunguanli.MOV";
                break;
            case "洗护报告":
                play_url = "http://videos.example/APP_xihubaogao.MOV";
                break;
        }
        // Only a matched label starts playback; otherwise the screen shows no video and no loading
        // dialog.
        if(!TextUtils.isEmpty(play_url)){
            initNetVideo(play_url);
        }
    }

    /**
     * The dialog is shown first so it covers the whole buffering period until an info event or the
     * 20 second timeout closes it.
     */
    private void initNetVideo(String play_url) {
        showLoading();
        MediaController mediaController = new MediaController(this);
        videoNet.setMediaController(mediaController);

        videoNet.setVideoPath(play_url);
        // VideoView prepares the source asynchronously, so the listeners set just below are
        // already registered when preparation finishes.
        videoNet.start();
        // 播放完成回调
        videoNet.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Showing the controller at the end lets the user replay or seek without tapping
                // the video first.
                mediaController.show();
            }
        });
        // 加入准备回调
        videoNet.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                // 加入信息回调，包含 "视频渲染开始" 回调
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {

                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // The background is cleared only once the first frame renders, so the
                            // view keeps its background until then.
                            videoNet.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Any info code closes the dialog, not only the rendering-start code.
                        hideLoading();
                        return true;
                    }
                });
            }
        });
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                // 60 dp is converted to pixels for the device density, giving a square GIF view.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this,60),AppUtils.dip2px(this,60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                // The user may dismiss the dialog by touching outside it or pressing back; the
                // timeout runnable then finds it not showing and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 超时后自动关闭加载框
            mHandler.postDelayed(runnableLoading, 20000L);
        } catch (Exception e) {
            // Failures such as the GIF resource not loading are only printed, so playback still
            // proceeds without a dialog.
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // The timeout is removed only when a showing dialog was dismissed here.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭dialog
     */
    protected void closeDialog() {
        // Runs from runnableLoading after the timeout; the isShowing check makes it do nothing
        // when hideLoading already closed the dialog.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is attempted.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills the @BindView fields from the inflated layout via
        // PhoneGuideVideoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
