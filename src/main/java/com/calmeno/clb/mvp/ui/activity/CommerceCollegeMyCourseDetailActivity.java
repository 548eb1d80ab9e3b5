/*
 * Runs the course detail screen: a video or audio player sits above two tabs, a detail page and a
 * catalogue, with buy, share-to-discount and customer-service actions below. initData reads the
 * course id and builds the share popups, the player and the tabs, then asks the presenter for the
 * course; showCommerceCollegeMyCourseDetailData parses the JSON into data, picks the bottom bar in
 * initViews and then requests share info to fill the screenshot card. The catalogue fragment
 * starts lessons through setThumbImageView or playVideo, which rebuild the player from the single
 * gsyVideoOptionBuilder and restart the 15-second progress reporter. groupId, childId and
 * detailBean_isfl mark the current lesson; completion callbacks use them to pick the next one, and
 * the progress listener uses them to cut off free trials. initPlayVideo must run before either
 * play method, because both dereference gsyVideoOptionBuilder.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeMyCourseDetailComponent;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyCourseDetail;
import com.calmeno.clb.mvp.model.entity.VideoShareInfo;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyCourseDetailPresenter;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeMyCourseDetailFragment;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeMyCourseDetailListFragment;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.mvp.ui.widget.LandLayoutVideo;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moe.codeest.enviews.ENPlayView;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 商学院 我的课程 详情页
 */
public class CommerceCollegeMyCourseDetailActivity extends BaseActivity<CommerceCollegeMyCourseDetailPresenter> implements CommerceCollegeMyCourseDetailContract.View {

    /**
     * ButterKnife.bind in onCreate fills these views; the title bar, tab strip and pager ids come
     * from com.calmeno.tatavet.R, while the rest come from this module's R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    /**
     * Plain buy bar, shown by initViews only when the course is not bought and share discount is
     * off.
     */
    @BindView(R.id.ll_goumai)
    LinearLayout llGoumai;
    @BindView(R.id.detail_player)
    LandLayoutVideo detailPlayer;
    @BindView(R.id.tv_fuke1)
    TextView tvFuke1;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    /**
     * Share-discount bar, shown by initViews only when the course is not bought and is_share is
     * "1".
     */
    @BindView(R.id.ll_goumai_share)
    LinearLayout llGoumaiShare;
    @BindView(R.id.tv_share2)
    TextView tvShare2;
    @BindView(R.id.tv_kefu2)
    TextView tvKefu2;
    /**
     * Opens a CollegePopupWindow on tap, passing the side the button was dragged to.
     */
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;

    @BindView(R.id.share)
    TextView share;
    /**
     * Bar with the "go to play" button, shown by initViews only when the course is already bought.
     */
    @BindView(R.id.rl_goumai_play)
    RelativeLayout rlGoumaiPlay;
    @BindView(R.id.tv_goto_play)
    TextView tvGotoPlay;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_share_gopay)
    RelativeLayout llShareGopay;
    /**
     * Overlay reused for two messages: the next-lesson countdown from StageCountDownTimer and the
     * end-of-trial notice from the progress listener; onPrepared hides it.
     */
    @BindView(R.id.ll_to)
    LinearLayout llTo;
    @BindView(R.id.tv_Duration)
    TextView tvDuration;
    @BindView(R.id.tv_to)
    TextView tvTo;

    /**
     * Parsed course detail; stays null until the detail response arrives, and most handlers below
     * dereference it without checking.
     */
    CommerceCollegeMyCourseDetail data;
    /**
     * Created once in initPlayVideo and kept disabled until onPrepared, so rotation cannot go full
     * screen before media is ready.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set true in onPrepared and not cleared anywhere in this class; together with isPause it
     * gates rotation in onConfigurationChanged.
     */
    private boolean isPlay;
    private boolean isPause;
    /**
     * Page 0 holds CommerceCollegeMyCourseDetailFragment and page 1 holds
     * CommerceCollegeMyCourseDetailListFragment; every getPage cast in this class relies on that
     * order from initSmartTab.
     */
    FragmentPagerItemAdapter adapter;
    private static final String[] sTitle = new String[]{"详情", "目录"};
    private boolean cache = false;
    /**
     * Rewritten as a side effect of each isContainsMp3 call from the player callbacks, so it
     * reflects the URL seen by the latest callback; onPause and onResume read it.
     */
    private boolean isMp3 = false;
    /**
     * Built once in initPlayVideo and reused for every lesson; each play method changes its
     * settings and calls build(detailPlayer) again to apply them.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    /**
     * Id of the current lesson, not the course; TimerRunnable sends it as course_detail_id.
     */
    String courseId = "";
    private int myDuration; //上一次播放的进度
    /**
     * Consumed once: onPrepared tells the catalogue to select the lesson, hides the play bar and
     * resets this flag.
     */
    boolean isThumbImageView = false;//是封面图 点击播放的时候设置添加上次播放时长
    Dialog dialog1;
    Dialog dialog2;
    /**
     * mPopupWindow1 is the top share sheet and mPopupWindow2 the bottom one shown beside the
     * screenshot card; share() creates both.
     */
    PopupWindow mPopupWindow1, mPopupWindow2;
    /**
     * Screenshot card popup built in initData; dismissing mPopupWindow2 also closes it.
     */
    PopupWindow mPopupWindow;
    /**
     * Copy of the rendered card taken in showScreenshotWindow; used as share thumbnail and saved
     * image when the course has no thumb.
     */
    Bitmap screenshotBitmap;
    Bitmap mBitmap;
    Bitmap bitmap = null;
    /**
     * Root of the screenshot card, set in initData; share() declares a local variable with the
     * same name, so it leaves this field unchanged.
     */
    View popupView;
    VideoShareInfo videoShareInfo; //分享信息
    /**
     * Set when a share threshold of 0 persons is reached; shareListener.onResult then claims the
     * course through buyCourse after any successful share.
     */
    boolean isShareLing = false;
    /**
     * Both stay -1 until setThumbImageView or playVideo receives a lesson position; onAutoComplete
     * indexes data.getDetail() with them.
     */
    private int groupId = -1;//当前播放的视频的组id  childId 视频在当前组里的id
    private int childId = -1;
    /**
     * Current lesson; its is_free flag and free_time (seconds) drive the trial cut-off in the
     * progress listener and the gate choice in setPlayView.
     */
    CommerceCollegeMyCourseDetail.DetailBean.ListsBean detailBean_isfl; //试听内容

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed back to BaseActivity, which inflates it.
        return R.layout.activity_commerce_college_my_course_detail;
    }

    /**
     * Changes the label of the share bar's purchase button.
     */
    public void setShare(String msg) {
        share.setText(msg);
    }

    /**
     * The drawables are stored on the builder, so they only reach the player on the next
     * build(detailPlayer) call, which happens in setThumbImageView or playVideo.
     */
    private void resolveNormalVideoUI() {
        //增加title
        detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        Drawable d1 = getResources().getDrawable(R.drawable.video_progress1);
        gsyVideoOptionBuilder.setBottomProgressBarDrawable(d1);
        Drawable d = getResources().getDrawable(R.drawable.video_seek_progress1);
        Drawable thumb = getResources().getDrawable(R.drawable.video_seek_thumb);
        gsyVideoOptionBuilder.setBottomShowProgressBarDrawable(d, thumb);
        Drawable s2 = getResources().getDrawable(R.drawable.video_dialog_progress);
        gsyVideoOptionBuilder.setDialogProgressBar(s2);
    }

    /**
     * Returns the full-screen copy of the player while one exists, so pause and resume act on the
     * player the user is looking at.
     */
    private GSYVideoPlayer getCurPlay() {
        if (detailPlayer.getFullWindowPlayer() != null) {
            return detailPlayer.getFullWindowPlayer();
        }
        return detailPlayer;
    }

    /**
     * On the back key, pauses the visible player and finishes at once, returning true so the key
     * is consumed here; even in full screen the activity closes instead of returning to portrait.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("print", "onKeyDown: " + event.getAction());
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getCurPlay().onVideoPause();
            Log.e("print", "onKeyDown: " + event.getAction());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When audio is playing the player is left running so sound continues in the background; for
     * video it is paused and isPause is set, which blocks rotation in onConfigurationChanged.
     */
    @Override
    protected void onPause() {
        if (isMp3) {
            super.onPause();
        } else {
            getCurPlay().onVideoPause();
            super.onPause();
            isPause = true;
        }

    }

    /**
     * Mirrors onPause: video resumes and isPause clears; audio needs no resume because it was
     * never paused.
     */
    @Override
    protected void onResume() {
        if (isMp3) {
            super.onResume();
        } else {
            getCurPlay().onVideoResume();
            super.onResume();
            isPause = false;
        }


    }

    /**
     * Setting handler to null stops the progress reporter, because TimerRunnable only reposts and
     * reports while handler is non-null; the loading dialog is dismissed so it does not outlive
     * the window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailPlayer != null) {
            detailPlayer.release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        handler = null;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Returns to portrait first; backFromWindowFull returns true when it closed a full-screen
     * window, and in that case the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Rotation only switches the player to full screen while media is playing and not paused;
     * otherwise the configuration change is ignored here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Plain case-sensitive substring test, so "a.mp3?x=1" matches while "a.aac" does not match
     * ".AAC"; null gives false. It also writes isMp3, so every caller changes how onPause and
     * onResume behave.
     */
    private boolean isContainsMp3(String url) {
        if (url != null && (url.contains(".mp3") || url.contains(".AAC") || url.contains(".Ogg") || url.contains(".Vorbis") || url.contains(".Opus"))) {
            isMp3 = true;
            return true;
        }
        isMp3 = false;
        return false;
    }

    /**
     * 初始化播放器
     */
    private void initPlayVideo() {
        // The option list is replaced on GSYVideoManager on every call, before the null check
        // below; the rest of the setup runs only on the first call.
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(4, "enable-accurate-seek", 1);
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);

        // Guards one-time setup so orientationUtils, the callbacks and the listeners are created
        // once per activity.
        if (gsyVideoOptionBuilder == null) {
            //外部辅助的旋转，帮助全屏
            orientationUtils = new OrientationUtils(this, detailPlayer);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);

            gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
            // Touch gestures on, no automatic rotation, full-screen orientation chosen from the
            // video size, seek ratio 1 and caching from the cache field; the callbacks below use
            // groupId, childId and data to drive lesson flow.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setNeedLockFull(true)
                    .setShowFullAnimation(false)
                    .setSeekRatio(1)
                    .setCacheWithPlay(cache)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        // Finds the next lesson after one ends. Example: groupId 0, childId 2 and
                        // chapter 0 holding 5 lessons gives (0, 3); with only 3 lessons it moves
                        // to chapter 1, lesson 0, if chapter 1 exists; otherwise both become -1
                        // and a last-chapter toast appears. A found target starts the 6-second
                        // StageCountDownTimer.
                        @Override
                        public void onAutoComplete(String url, Object... objects) {
                            super.onAutoComplete(url, objects);
                            // Page 1 is the catalogue; it receives the finished position below.
                            CommerceCollegeMyCourseDetailListFragment fragment = (CommerceCollegeMyCourseDetailListFragment) adapter.getPage(1);
                            if (detailPlayer == null) {
                                return;
                            }
                            //退出横屏
                            if (orientationUtils.getIsLand() == 1) {
                                orientationUtils.resolveByClick();
                            }
                            Log.e("print", "第: " + groupId + "章第" + childId + "节播放完成");
                            // childId is still the finished lesson here, so setProgress2 gets the
                            // lesson that just ended, not the next one.
                            int childIndex = childId; //子集+ 1
                            childIndex += 1;
                            fragment.setProgress2(groupId, childId);

                            Log.e("print", "大小: " + data.getDetail().get(groupId).getLists().size() + "----" + childIndex);
                            int tempChild = 0;
                            int tempGroup = 0;
                            if (data.getDetail().get(groupId).getLists() != null && data.getDetail().get(groupId).getLists().size() > childIndex) {
                                tempGroup = groupId;
                                tempChild = childIndex;
                            } else {
                                tempGroup = groupId + 1;
                                if (data.getDetail().size() > tempGroup && data.getDetail().get(tempGroup) != null) {
                                    // The field is set to the first lesson as well as tempChild,
                                    // so a later completion counts from the new chapter's start.
                                    childId = 0;
                                    tempChild = 0;
                                } else {
                                    tempChild = -1;
                                    tempGroup = -1;
                                    Toast.makeText(CommerceCollegeMyCourseDetailActivity.this, "这是最后章节了！", Toast.LENGTH_SHORT).show();
                                }
                            }
                            // Both values are -1 only in the last-chapter branch, so the overlay
                            // and timer appear whenever a next lesson was found.
                            if (tempGroup != -1 || tempChild != -1) {
                                llTo.setVisibility(View.VISIBLE);
                                StageCountDownTimer countDownTimer = new StageCountDownTimer(tempGroup, tempChild);
                                // Tapping the overlay text cancels the countdown, so the next
                                // lesson is not loaded automatically.
                                tvTo.setOnClickListener(v -> {
                                    countDownTimer.cancel();
                                    llTo.setVisibility(View.GONE);
                                });
                                countDownTimer.start();
                            }
                            // Audio shows its end animation in both portrait and landscape; video
                            // hides the cover images instead.
                            if (isContainsMp3(url)) {
                                detailPlayer.setImgAnimEnd();
                                detailPlayer.setImgAnimEndLand();
                            } else {
                                detailPlayer.isVisibleImg_land(false);
                                detailPlayer.isVisibleImg(false);
                            }


                        }

                        // Pausing from the portrait controls only pauses the spinning audio image;
                        // video needs nothing extra here.
                        @Override
                        public void onClickStop(String url, Object... objects) {
                            super.onClickStop(url, objects);
                            Log.e("print", "onClickStop 暂停: " + url);
                            if (detailPlayer == null) {
                                return;
                            }
                            if (isContainsMp3(url)) {
                                detailPlayer.setImgAnimPause();
                            }
                        }

                        // Landscape counterpart of onClickStop, pausing the landscape image.
                        @Override
                        public void onClickStopFullscreen(String url, Object... objects) {
                            super.onClickStopFullscreen(url, objects);
                            Log.e("print", "onClickStopFullscreen 暂停: " + url);
                            if (detailPlayer == null) {
                                return;
                            }
                            if (isContainsMp3(url)) {
                                detailPlayer.setImgAnimPauseLand();
                            }
                        }

                        // Resuming restarts the portrait audio animation; video needs no change.
                        @Override
                        public void onClickResume(String url, Object... objects) {
                            super.onClickResume(url, objects);
                            Log.e("print", "onClickResume 播放: " + url);
                            if (detailPlayer == null) {
                                return;
                            }
                            if (isContainsMp3(url)) {
                                detailPlayer.setImgAnimResume();
                            }
                        }

                        // Landscape counterpart of onClickResume.
                        @Override
                        public void onClickResumeFullscreen(String url, Object... objects) {
                            super.onClickResumeFullscreen(url, objects);
                            Log.e("print", "onClickResumeFullscreen 播放: " + url);
                            if (detailPlayer == null) {
                                return;
                            }
                            if (isContainsMp3(url)) {
                                detailPlayer.setImgAnimResumeLand();
                            }
                        }

                        // Media is ready: rotation is allowed from now on and any countdown or
                        // trial overlay is hidden. When the play was started from a cover image,
                        // the catalogue selects the lesson and the play bar is hidden.
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);

                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            isPlay = true;
                            if (llTo != null)
                                llTo.setVisibility(View.GONE);

                            if (detailPlayer == null) {
                                return;
                            }
                            if (isContainsMp3(url)) {
                                detailPlayer.isVisibleImg(true);
                            } else {
                                detailPlayer.isVisibleImg(false);
                            }
                            //点击封面图 播放视频
                            Log.e("print", "onPrepared:开始播放 ");
                            if (isThumbImageView) {
                                CommerceCollegeMyCourseDetailListFragment fragment = (CommerceCollegeMyCourseDetailListFragment) adapter.getPage(1);
                                fragment.seleteIndex();
                                rlGoumaiPlay.setVisibility(View.GONE);
                                isThumbImageView = false;
                            }
                            if (data != null && data.getIs_buy() != 1) {
                                if (detailPlayer != null && detailBean_isfl.getIs_free().equals("1")) {
                                    Log.e("print", "onItemCourseDetailListListener: 试看课程播放键可用");

                                }
                            }


                        }

                        // getmCurrentState decides the landscape image: while playing, the image
                        // shows only for audio; otherwise the landscape animation is paused, and
                        // for audio the landscape round image is made visible.
                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            Log.e("print", "onEnterFullscreen: 全屏" + url);
                            if (detailPlayer == null) {
                                return;
                            }
                            if (detailPlayer.getmCurrentState()) {
                                if (isContainsMp3(url)) {
                                    detailPlayer.isVisibleImg_land(true);
                                } else {
                                    detailPlayer.isVisibleImg_land(false);
                                }
                            } else {
                                detailPlayer.setImgAnimPauseLand();
                                if (isContainsMp3(url)) {
                                    detailPlayer.setCircleImageView_landVisibility();
                                }
                            }

                        }

                        // Copies the play state into the portrait animation, then forces portrait
                        // so the layout matches the small player.
                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            if (detailPlayer == null) {
                                return;
                            }
                            if (detailPlayer.getmCurrentState()) {
                                detailPlayer.setImgAnimStart();
                            } else {
                                detailPlayer.setImgAnimPause();
                            }
                            Log.e("print", "onQuitFullscreen: 竖屏" + url);
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    })
                    .build(detailPlayer);


            GSYVideoManager.instance().setNeedMute(false);

            // resolveByClick rotates the screen, then the player opens its full-screen window with
            // action bar and status bar both hidden.
            detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orientationUtils.resolveByClick();
                    detailPlayer.startWindowFullscreen(CommerceCollegeMyCourseDetailActivity.this, true, true);
                }
            });
            // Locking the player turns off sensor rotation and unlocking turns it back on, so a
            // locked screen ignores onConfigurationChanged-driven changes.
            detailPlayer.setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) {
                        //配合onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }

                }
            });

            gsyVideoOptionBuilder.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                // Set on the builder after the first build, so it reaches the player through the
                // later build calls. Converts milliseconds to whole seconds for the progress field
                // that TimerRunnable reports; for an unbought course with a free lesson, reaching
                // free_time stops playback. Example: free_time 120 and position 120500 ms give 120
                // ≥ 120, so the overlay shows the formatted limit, the player is reset and
                // released, and landscape is exited.
                @Override
                public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

                    Log.e("print", "progress: " + progress);
                    int curCurrent = currentPosition / 1000;
                    CommerceCollegeMyCourseDetailActivity.this.progress = curCurrent;
                    Log.e("print", "currentPosition: " + curCurrent);
                    if (data != null && data.getIs_buy() != 1) {
                        if (detailPlayer != null && detailBean_isfl.getIs_free().equals("1")) {
                            Log.e("print", "onItemCourseDetailListListener: 试看课程播放键可用");
                            if (curCurrent >= detailBean_isfl.getFree_time()) {
                                Log.e("print", "onProgress:需要暂停了 ");
                                String formatFreeTime = TimeUtils.format1(detailBean_isfl.getFree_time());
                                tvTo.setText(formatFreeTime);
                                llTo.setVisibility(View.VISIBLE);
                                tvDuration.setText("免费试看只能体验课程前");
                                detailPlayer.onVideoReset();
                                detailPlayer.isVisibleImg(false);
                                detailPlayer.release();
                                if (orientationUtils.getIsLand() == 1) {
                                    //当前为横屏， 退出横屏操作
                                    orientationUtils.resolveByClick();
                                }
                                Log.e("print", "判断是不是横屏: " + orientationUtils.getIsLand());
                            }
                        }
                    }
                }
            });
            // Runs after the first build, so these drawables take effect from the next lesson's
            // build.
            resolveNormalVideoUI();
        }

    }


    /**
     * Chooses what touching the start button does for the current lesson. Listeners return false,
     * so the touch still reaches the button and only adds a dialog. Price and share fields must be
     * numeric strings, because parseFloat and parseInt throw NumberFormatException otherwise.
     */
    private void setPlayView() {

        if (data != null && detailPlayer != null) {
            ENPlayView startButton = (ENPlayView) detailPlayer.getStartButton();
            startButton.setVisibility(View.VISIBLE);
            // Clears any gate left from the previous lesson before a new one is attached below.
            startButton.setOnTouchListener(null);
            CommerceCollegeMyCourseDetailFragment fragment = (CommerceCollegeMyCourseDetailFragment) adapter.getPage(0);
            // Takes the price branch when share discount is off or the course is bought; only an
            // unbought course with share discount reaches the share-dialog branch.
            if (!data.getIs_share().equals("1") || data.getIs_buy() == 1) {
                // Example: price "0.00" parses to 0, so the free-claim branch runs; "9.9" goes to
                // the paid branch, where a lesson with is_free "1" gets no gate.
                if (Float.parseFloat(data.getPrice()) > 0) {
                    if (detailBean_isfl.getIs_free().equals("1")) {
                        Log.e("print", "setPlayView: 试听章节");
                    } else {
                        if (data.getIs_buy() != 1) {
                            //已经购买 不做什么 没有购买 点击开始的时候需要弹框
                            Log.e("print", "setPlayView: 尚未购买的需要弹框为购买");
                            // Paid, unbought, non-trial lesson: each press shows a cancelable buy
                            // dialog whose button calls buyCourse on the detail fragment.
                            startButton.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        dialog2 = DialogUtil.showCommerceCollegeClose(CommerceCollegeMyCourseDetailActivity.this, "购买之后可观看课程哦！", "赶快购买吧!", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                fragment.buyCourse(data.getId(), false);
                                                dialog2.dismiss();
                                            }
                                        }, "立即购买");
                                        dialog2.setCancelable(true);

                                    }
                                    return false;
                                }
                            });

                        } else {
                            //已经购买
                            Log.e("print", "setPlayView: 收费已经购买");
                        }
                    }


                } else {
                    //收费为0 免费领取跟购买一致
                    if (data.getIs_buy() != 1) {
                        Log.e("print", "setPlayView: 需要弹框免费领取");
                        // Free, unclaimed course: the claim dialog is not cancelable, so it only
                        // closes through its claim button.
                        startButton.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    dialog2 = DialogUtil.showCommerceCollegeClose(CommerceCollegeMyCourseDetailActivity.this, "领取之后可观看课程哦！", "赶快领取吧！", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            fragment.buyCourse(data.getId(), false);
                                            dialog2.dismiss();
                                        }
                                    }, "免费领取");
                                    dialog2.setCancelable(false);
                                }
                                return false;
                            }
                        });

                    } else {
                        //已经购买
                        Log.e("print", "setPlayView: 免费已经领取");
                    }
                }
            }else {
                Log.e("print", "setPlayView: 支持分享后打折并且没有买");
                // Builds the label from share progress. Example: share_numbers "2" and
                // share_person 3 keep "马上分享"; "3" of 3 with share_price "9.9" gives "立即购买";
                // share_price "0" gives "立即领取" and relabels the share button; share_person 0
                // returns to "马上分享" and sets isShareLing.
                startButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            String tString1 = "成功分享给" + data.getShare_person() + "位好友，以" + data.getShare_price() + "元购入";
                            String tString2 = "当前分享进度 " + data.getShare_numbers() + "/" + data.getShare_person();
                            int share_numbers = Integer.parseInt(data.getShare_numbers());
                            int share_person = data.getShare_person();
                            String bName = "马上分享";
                            if (share_numbers >= share_person) {

                                if (Float.parseFloat(data.getShare_price()) > 0) { //可以立即购买
                                    bName = "立即购买";
                                } else {
                                    bName = "立即领取";
                                    share.setText("免费领取");
                                }
                                if (data.getShare_person() == 0) {
                                    bName = "马上分享";
                                    isShareLing = true;
                                }

                            }
                            showShareWin(tString1, tString2, bName, fragment);
                            // The listener removes itself after the first press, so the dialog
                            // shows once per setPlayView call.
                            v.setOnTouchListener(null);
                        }
                        return false;
                    }
                });
            }

        }
    }


    /**
     * Loads a lesson behind its cover image without starting playback. A seek of my_duration
     * seconds becomes milliseconds, for example 75 → 75000, so playback resumes where it stopped.
     * An empty URL keeps the builder's previous URL. isThumbImageView lets onPrepared finish the
     * selection once the user presses play.
     */
    public void setThumbImageView(String url, CommerceCollegeMyCourseDetail.DetailBean.ListsBean bean, int groupId, int childId) {
        this.groupId = groupId; //章节
        this.childId = childId; //那个节
        Log.e("print", "当前播放章节第: " + groupId + "第" + childId + "节");
        detailBean_isfl = bean;
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //设置背景图填充
        ImageUrl.setImageURL(CommerceCollegeMyCourseDetailActivity.this, imageView, bean.getCover(), 0);
        gsyVideoOptionBuilder.setThumbImageView(imageView);
        // Runs before the build below, so the start-button gate is attached to the player view
        // before it is rebuilt.
        setPlayView();
        gsyVideoOptionBuilder.setVideoTitle(bean.getTitle());

        if (!TextUtils.isEmpty(url))
            gsyVideoOptionBuilder.setUrl(url);//设置播放地址
        gsyVideoOptionBuilder.setSeekOnStart(bean.getMy_duration() * 1000);
        gsyVideoOptionBuilder.build(detailPlayer);
        gsyVideoOptionBuilder.setThumbPlay(true); //封面图控制
        isThumbImageView = true;
        courseId = bean.getId();
        Log.e("print", "当前播放章节为: " + bean.getTitle());
        // Restarts progress reporting for this lesson, counting from zero.
        playStart(bean.getMy_duration());
    }

    /**
     * Switches to a lesson and starts it. The current player is released first, the builder is
     * rebuilt with the new URL and resume position, and playback starts one second later. The
     * delayed start checks detailPlayer, so nothing runs on a missing view.
     */
    public void playVideo(String url, String title, CommerceCollegeMyCourseDetail.DetailBean.ListsBean bean, int groupId, int childId) {
        this.groupId = groupId; //章节
        this.childId = childId; //那个节
        Log.e("print", "当前播放章节第: " + groupId + "第" + childId + "节");
        courseId = bean.getId();
        detailBean_isfl = bean;
        Log.e("print", "当前播放章节为:----- " + bean.getTitle());
        detailPlayer.release();
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP); //设置背景图填充
        ImageUrl.setImageURL(CommerceCollegeMyCourseDetailActivity.this, imageView, bean.getCover(), 0);
        gsyVideoOptionBuilder.setThumbImageView(imageView);
        gsyVideoOptionBuilder.setUrl(url)
                .setCacheWithPlay(cache)
                .setVideoTitle(bean.getTitle());
        gsyVideoOptionBuilder.setSeekOnStart(bean.getMy_duration() * 1000);
        gsyVideoOptionBuilder.build(detailPlayer);
        setPlayView();
        detailPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (detailPlayer != null)
                    detailPlayer.startPlayLogic();
            }
        }, 1000);

        playStart(bean.getMy_duration());
    }

    /**
     * id must be read first, because getData, initSmartTab and the share-info request all send it.
     * initPlayVideo creates gsyVideoOptionBuilder before any fragment can call the play methods.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        id = getIntent().getStringExtra("id");
        // The floating button opens this popup on whichever side it was dragged to.
        CollegePopupWindow collegePopupWindow = new CollegePopupWindow(dragfloatactionbutton, this, rlGroup);
        dragfloatactionbutton.setOnClickListener(view -> {
            collegePopupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight());
        });
        share();
        getData();
        initPlayVideo();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("商学院");
        navBack.setOnClickListener(view -> {
            getCurPlay().onVideoPause();
            finish();
        });

        initSmartTab();
        // Handler used by the progress reporter; playStart replaces it for each lesson and
        // onDestroy clears it.
        handler = new Handler();
        mPopupWindow = new PopupWindow(ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
        RelativeLayout relativeLayout = new RelativeLayout(this);

        // Because a root is passed and attachment defaults to true, inflate returns the
        // RelativeLayout wrapper, and popupView's lookups search through it.
        popupView = LayoutInflater.from(this).inflate(R.layout.screenshot_popopview, relativeLayout);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true); // 设置能够获取侦听
        mPopupWindow.setFocusable(true); //获取焦点
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.sxy_anim);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


    /**
     * Course id from the launching intent's "id" extra; empty if the extra is missing.
     */
    private String id = "";

    /**
     * Asks for the whole course detail as page 1 with rollpage "1000", signed with the stored user
     * token; the result arrives in showCommerceCollegeMyCourseDetailData.
     */
    public void getData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("act", "detail");
        map.put("id", id);
        map.put("p", "1");
        map.put("rollpage", "1000");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getCommerceCollegeMyCourseDetailData(map);
    }

    /**
     * Lets callers reload the catalogue tab's list through its own getData.
     */
    public void getFragmentListData() {
        CommerceCollegeMyCourseDetailListFragment fragment = (CommerceCollegeMyCourseDetailListFragment) adapter.getPage(1);
        fragment.getData();
    }

    /**
     * One-button dialog whose action comes from the label it shows: "马上分享" opens the share window,
     * while "立即购买" and "立即领取" both call buyCourse. The handler casts the clicked view to TextView
     * and reads its text, so it depends on that view displaying bName.
     */
    private void showShareWin(String tString1, String tString2, String bName, CommerceCollegeMyCourseDetailFragment fragment) {
        dialog2 = DialogUtil.showCommerceCollegeClose(CommerceCollegeMyCourseDetailActivity.this, tString1, tString2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = ((TextView) v).getText().toString();
                if (string.equals("马上分享")) {
                    showShareWindow();
                }
                if (string.equals("立即购买")) {
                    fragment.buyCourse(data.getId(), false);
                }
                if (string.equals("立即领取")) {
                    fragment.buyCourse(data.getId(), false);
                }
                dialog2.dismiss();
            }
        }, bName);
        dialog2.setCancelable(true);
    }

    /**
     * 按需求显示 是否需要购买 分享购买
     *
     * @param data
     */
    private void initViews(CommerceCollegeMyCourseDetail data) {
        // Chooses one of three bottom bars: share bar (unbought, share discount on), buy bar
        // (unbought, no discount) or play bar (bought). An empty chapter list ends the screen with
        // a toast.
        CommerceCollegeMyCourseDetailFragment fragment = (CommerceCollegeMyCourseDetailFragment) adapter.getPage(0);
        CommerceCollegeMyCourseDetailListFragment fragmentlist = (CommerceCollegeMyCourseDetailListFragment) adapter.getPage(1);
        // finish() does not return, so the method returns right after it.
        if (data == null || data.getDetail() == null || data.getDetail().size() <= 0) {
            Toast.makeText(this, "暂无音视频", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Log.e("print", "tIs_buy(: " + data.getIs_buy());
        if (data.getIs_buy() != 1) { //是否已购  0:未购买 1:已购买
            if (data.getIs_share().equals("1")) { //是否支持分享后打折 0 不支持 1 支持
                // Waits two seconds off the main thread, then calls setTvDeleteLins on the UI
                // thread, giving the detail fragment time to build its views.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fragment.setTvDeleteLins();
                            }
                        });

                    }
                }).start();
                String tString1 = "成功分享给" + data.getShare_person() + "位好友，以" + data.getShare_price() + "元购入";
                String tString2 = "当前分享进度 " + data.getShare_numbers() + "/" + data.getShare_person();
                int share_numbers = Integer.parseInt(data.getShare_numbers());
                int share_person = data.getShare_person();
                String bName = "马上分享";
                // Same label rules as the share gate in setPlayView: reaching the threshold
                // switches to buy or claim, and a threshold of 0 keeps sharing and sets
                // isShareLing.
                if (share_numbers >= share_person) {

                    if (Float.parseFloat(data.getShare_price()) > 0) { //可以立即购买
                        bName = "立即购买";
                    } else {
                        bName = "立即领取";
                        share.setText("免费领取");
                    }
                    if (data.getShare_person() == 0) {
                        bName = "马上分享";
                        isShareLing = true;
                    }

                }
                showShareWin(tString1, tString2, bName, fragment);

                llGoumaiShare.setVisibility(View.VISIBLE);
                rlGoumaiPlay.setVisibility(View.GONE);
                llGoumai.setVisibility(View.GONE);
                share.setOnClickListener(view -> fragment.buyCourse(data.getId(), false));

                // Remaining shares needed: share_person 5 with share_numbers "2" gives 3, shown as
                // "(分享3人后￥" plus the share price and ")".
                int share_person1 = data.getShare_person() - Integer.parseInt(data.getShare_numbers());
                tvShare2.setText("(分享" + share_person1 + "人后￥" + data.getShare_price() + ")");
                tvShare2.setOnClickListener(view -> showShareWindow());
            } else {
                llGoumaiShare.setVisibility(View.GONE);
                rlGoumaiPlay.setVisibility(View.GONE);
                llGoumai.setVisibility(View.VISIBLE);

                // Only the label changes for a zero price; the click still goes through buyCourse,
                // just like a paid purchase.
                if (!(Float.parseFloat(data.getPrice()) > 0)) {
                    tvGoumai.setText("免费领取");
                }
                tvGoumai.setOnClickListener(view -> fragment.buyCourse(data.getId(), false));
            }
        } else {
            llGoumaiShare.setVisibility(View.GONE);
            rlGoumaiPlay.setVisibility(View.VISIBLE);
            llGoumai.setVisibility(View.GONE);
            // Hides the play bar and asks the catalogue fragment to start playback.
            tvGotoPlay.setOnClickListener(view -> {
                setRlGoumaiPlayGONE();
                fragmentlist.playVideos();
            });
        }
        // Both service buttons dial the same college phone number from UserManage.
        tvFuke1.setOnClickListener(view -> initDialog(UserManage.getInstance().getCommerceCollegePhone()));
        tvKefu2.setOnClickListener(view -> initDialog(UserManage.getInstance().getCommerceCollegePhone()));
    }

    /**
     * Lets fragments hide the "go to play" bar once playback has started.
     */
    public void setRlGoumaiPlayGONE() {
        rlGoumaiPlay.setVisibility(View.GONE);
    }

    public void setTvGotoPlay(String msg) {
        tvGotoPlay.setText(msg);
    }

    /**
     * Confirmation dialog; confirming requests CALL_PHONE through RxPermissions, and only a grant
     * opens the dialer with a "tel:" URI. Denial, errors and cancel do nothing beyond dismissing
     * the dialog.
     */
    private void initDialog(String s) {
        dialog1 = DialogUtil.showCommerceCollegeConfirm(this, "是否拨打" + s + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                new RxPermissions(CommerceCollegeMyCourseDetailActivity.this)
                        .request("android.permission.CALL_PHONE")//权限名称
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {//申请成功
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//启动一个新的任务栈
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            }
        }, "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        }, "取消");
        dialog1.show();
    }

    /**
     * Both fragments receive the course id under "key". An offscreen limit of 3 covers both pages,
     * so they stay instantiated for the getPage casts elsewhere in this class.
     */
    private void initSmartTab() {
        Bundle bundle = new Bundle();
        bundle.putString("key", id);

        Bundle bundle2 = new Bundle();
        bundle2.putString("key", id);

        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], CommerceCollegeMyCourseDetailFragment.class, bundle)
                .add(sTitle[1], CommerceCollegeMyCourseDetailListFragment.class, bundle2)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setNoScroll(false);
        tabLayout.setViewPager(viewPager);


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Created lazily by showLoading and released in onDestroy.
     */
    private Dialog loadingDialog;

    /**
     * Dagger builds the component with this view in the module and injects mPresenter, which
     * getData and the reporters use.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommerceCollegeMyCourseDetailComponent
                .builder()
                .appComponent(appComponent)
                .commerceCollegeMyCourseDetailModule(new CommerceCollegeMyCourseDetailModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Views are bound only after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Creates a 60 dp animated loading dialog once and reuses it. Each call posts runnableLoading
     * to close it after 20 seconds in case hideLoading never comes. Exceptions, including a failed
     * GIF load, are printed and swallowed.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(this.getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView mView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                mView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(mView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler bound to the thread that constructs the activity; it carries the 20-second
     * auto-close.
     */
    private Handler mHandler = new Handler();

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * removeCallbacks drops every pending copy of runnableLoading, but only when the dialog is
     * showing; otherwise pending auto-closes stay queued and do nothing when they fire.
     */
    @Override
    public void hideLoading() {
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
     * Same steps as hideLoading; runnableLoading calls it when the 20-second timeout fires.
     */
    protected void closeDialog() {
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
    public void showRatingsData(Boolean data) {

    }

    /**
     * Empty responses are ignored, so the screen keeps its previous state. Otherwise data is
     * replaced before initViews and before the share-info request, because showVideoShareInfo
     * reads this.data.
     */
    @Override
    public void showCommerceCollegeMyCourseDetailData(String data) {
        Log.e("print", "商学院详情 " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:商学院详情" + data);

        // The TypeToken gives Gson the full CommerceCollegeMyCourseDetail type to deserialize
        // into.
        this.data = new Gson().fromJson(data, new TypeToken<CommerceCollegeMyCourseDetail>() {
        }.getType());
        initViews(this.data);
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "shareInfo");
        map.put("course_id", id);
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getVideoShareInfo(map);
    }

    @Override
    public void showVideoData(Boolean data) {
        data.booleanValue();
    }

    @Override
    public void showDianzanData(Boolean data) {
    }

    @Override
    public void showVideoURLData(String data) {

    }

    @Override
    public void showVideoURLDataImg(String data) {

    }

    /**
     * Parses the share info that getUMData needs, then fills the screenshot card with the teacher,
     * intro, title, learner count and star value from data. Share buttons show a retry toast until
     * this has run.
     */
    @Override
    public void showVideoShareInfo(String data) {
        Log.e("print", "商学院分享信息 " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:商学院分享信息" + data);

        videoShareInfo = new Gson().fromJson(data, new TypeToken<VideoShareInfo>() {
        }.getType());

        List<CommerceCollegeMyCourseDetail.DetailBean> detail = this.data.getDetail();
        ImageView iv_logo = popupView.findViewById(R.id.iv_logo);
        TextView tv_title1 = popupView.findViewById(R.id.tv_title1);
        TextView tv_title2 = popupView.findViewById(R.id.tv_title2);
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        TextView tv_renshu = popupView.findViewById(R.id.tv_renshu);
        TextView tv_pingfen = popupView.findViewById(R.id.tv_pingfen);

        // Applies AppUtils' typeface to the two numeric fields.
        AppUtils.setTypeface(this, tv_renshu);
        AppUtils.setTypeface(this, tv_pingfen);
        ImageUrl.setImageURL(CommerceCollegeMyCourseDetailActivity.this, iv_logo, this.data.getAuthor_thumb(), 0);
        tv_title1.setText("本期老师: " + this.data.getAuthor());
        tv_title2.setText(this.data.getIntro());
        tv_title.setText(this.data.getTitle());
        tv_renshu.setText(this.data.getLearn());
        tv_pingfen.setText(this.data.getStar());
    }

    @Override
    public void showBuyCourse(String data) {

    }

    /**
     * Builds the two share sheets. Buttons on the top sheet pass "1" and use the share-info link
     * and texts; the bottom sheet passes "2" and uses the card link. Both dismiss listeners
     * restore full screen brightness.
     */
    public void share() {

        //显示最上面的分享弹框
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(this).inflate(R.layout.share1_popopview, null);
        mPopupWindow1.setContentView(popupView);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow1.setOutsideTouchable(true); // 设置能够获取侦听
        mPopupWindow1.setFocusable(true); //获取焦点
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        //设置添加屏幕的背景透明度
        mPopupWindow1.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(CommerceCollegeMyCourseDetailActivity.this, 1.0f); //设置屏幕透明度
        });
        LinearLayout ll_jietu = popupView.findViewById(R.id.ll_jietu);
        LinearLayout ll_weibo = popupView.findViewById(R.id.ll_weibo);
        LinearLayout ll_weixin = popupView.findViewById(R.id.ll_weixin);
        LinearLayout ll_pengyouquan = popupView.findViewById(R.id.ll_pengyouquan);
        TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);

        // Runs off the main thread: picks screenshotBitmap when the course has no thumb and the
        // bitmap field otherwise, waits 500 ms, saves it, then shares to WEIXIN_CIRCLE on the UI
        // thread, with no media when the bitmap is null.
        ll_jietu.setOnClickListener(view -> {
            showLoading();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Bitmap bitmapByBg;
                        if (TextUtils.isEmpty(data.getThumb())) {
                            bitmapByBg = screenshotBitmap;
                        } else {
                            bitmapByBg = bitmap;
                        }
                        Thread.sleep(500);
                        saveImageToGallery(bitmapByBg);
                        UMImage image = new UMImage(CommerceCollegeMyCourseDetailActivity.this, bitmapByBg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmapByBg == null) {
                                    new ShareAction(CommerceCollegeMyCourseDetailActivity.this)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setCallback(shareListener)
                                            .share();
                                } else {
                                    new ShareAction(CommerceCollegeMyCourseDetailActivity.this)
                                            .withMedia(image)
                                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setCallback(shareListener)
                                            .share();
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        });
        ll_weibo.setOnClickListener(view -> {
            shareWeibo("1");
        });
        ll_weixin.setOnClickListener(v -> {
            shareWinxin("1");
        });
        ll_pengyouquan.setOnClickListener(v -> {
            sharePengyouq("1");
        });
        tv_cancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
        });

        //显示地下面的分享弹框
        mPopupWindow2 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView = LayoutInflater.from(this).inflate(R.layout.share2_popopview, null);
        mPopupWindow2.setContentView(popupView);
        mPopupWindow2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow2.setOutsideTouchable(true); // 设置能够获取侦听
        mPopupWindow2.setFocusable(true); //获取焦点
        mPopupWindow2.setClippingEnabled(true);

        //设置添加屏幕的背景透明度
        mPopupWindow2.setOnDismissListener(() -> {
            if (mPopupWindow != null) {
                // 调用popupWindow的dismiss方法，或者点击popupWindow之外的地方，关闭popupWidnow的时候
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
            ViewUtils.backgroundAlpha(CommerceCollegeMyCourseDetailActivity.this, 1.0f); //设置屏幕透明度
        });

        LinearLayout ll_jietu2 = popupView.findViewById(R.id.ll_jietu);
        LinearLayout ll_weibo2 = popupView.findViewById(R.id.ll_weibo);
        LinearLayout ll_weixin3 = popupView.findViewById(R.id.ll_weixin);
        LinearLayout ll_pengyouquan2 = popupView.findViewById(R.id.ll_pengyouquan);
        TextView tv_cancel2 = popupView.findViewById(R.id.tv_cancel);

        // With a thumb, Glide loads it as a bitmap and saves it, falling back to screenshotBitmap
        // if the load fails; without a thumb, the screenshot is saved only if one was captured.
        ll_jietu2.setOnClickListener(view -> {

            if (!TextUtils.isEmpty(data.getThumb())) {
                Glide.with(getApplicationContext()).asBitmap()
                        .load(ImageUrl.getImageUrs(data.getThumb()))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                saveImageToGallery(bitmap);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                if (screenshotBitmap != null)
                                    saveImageToGallery(screenshotBitmap);
                            }
                        });
            } else {
                if (screenshotBitmap != null)
                    saveImageToGallery(screenshotBitmap);
            }

        });
        ll_weibo2.setOnClickListener(view -> {
            shareWeibo("2");
        });
        ll_weixin3.setOnClickListener(v -> {
            shareWinxin("2");
        });
        ll_pengyouquan2.setOnClickListener(v -> {
            sharePengyouq("2");
        });

        tv_cancel2.setOnClickListener(v -> {
            mPopupWindow2.dismiss();
        });

    }

    /**
     * Reports watch progress every 15 seconds. Each run reposts itself through the handler field,
     * then sends progress seconds for courseId when progress is non-zero. Example: a run where
     * progress is 42 sends duration "42"; the first run right after playStart sends nothing,
     * because progress was reset to 0.
     */
    class TimerRunnable implements Runnable {

        @Override
        public void run() {
            if (handler != null) {
                handler.postDelayed(this, 1000 * 15);
                if (progress != 0) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "addVideoDuration");
                    map.put("course_detail_id", courseId);
                    map.put("token", UserManage.getInstance().getUser().token);
                    map.put("duration", "" + progress);
                    mPresenter.setVideoData(map);

                }
            }
        }
    }

    Handler handler;

    /**
     * Records the resume point, resets progress and posts a fresh TimerRunnable with no delay on a
     * new handler.
     */
    private void playStart(int my_duration) {
        myDuration = my_duration;
        Log.e("print", "上次播放到: " + myDuration);
        if (handler != null) {
            handler = null;
        }
        progress = 0;
        handler = new Handler();
        TimerRunnable timerRunnable = new TimerRunnable();
        handler.postDelayed(timerRunnable, 0);
    }

    private int progress = 0;

    /**
     * Lets fragments read or overwrite the progress seconds that TimerRunnable reports.
     */
    public void setProgress1(int pro) {
        progress = pro;
    }

    public int getProgress1() {
        return progress;
    }

    /**
     * Shows the card centered 130 px above middle together with the bottom share sheet, then
     * renders the card offscreen. Measuring with UNSPECIFIED and laying out at the measured size
     * gives the card its natural size before the drawing cache is read. Without a thumb a
     * placeholder section shows; with one the background goes transparent and the image is loaded.
     */
    public void showScreenshotWindow() {
        //显示弹窗

        if (mPopupWindow != null) {
            if (!mPopupWindow.isShowing()) {
                mPopupWindow.showAtLocation(rlGroup, Gravity.CENTER, 0, -130);
            }
        }
        showShareWindow2();
        if (popupView == null) {
            return;
        }
        RelativeLayout rl_group = popupView.findViewById(R.id.rl_group);
        RelativeLayout rl_jietu = popupView.findViewById(R.id.rl_jietu);
        ImageView iv_jietu = popupView.findViewById(R.id.iv_jietu);
        if (TextUtils.isEmpty(this.data.getThumb())) { //没有设置图片
            rl_jietu.setVisibility(View.VISIBLE);
            iv_jietu.setVisibility(View.GONE);
        } else {
            rl_group.setBackgroundColor(Color.parseColor("#00ffffff"));
            rl_jietu.setVisibility(View.GONE);
            iv_jietu.setVisibility(View.VISIBLE);
            ImageUrl.setImageURL(CommerceCollegeMyCourseDetailActivity.this, iv_jietu, this.data.getThumb(), 0);

        }

        rl_group.setDrawingCacheEnabled(true);

        rl_group.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rl_group.layout(0, 0, rl_group.getMeasuredWidth(), rl_group.getMeasuredHeight());
        rl_group.buildDrawingCache();
        // The cache is copied because it is discarded when caching is turned off on the next line.
        screenshotBitmap = Bitmap.createBitmap(rl_group.getDrawingCache());
        rl_group.setDrawingCacheEnabled(false);

    }

    /**
     * Share entry point used by the share dialog and the share bar; it opens the card and the
     * bottom sheet together.
     */
    public void showShareWindow() {
        showScreenshotWindow();

    }

    /**
     * Dims the activity to 0.8 alpha while the bottom sheet is open; the sheet's dismiss listener
     * restores 1.0.
     */
    public void showShareWindow2() {
        if (mPopupWindow2 != null) {
            if (!mPopupWindow2.isShowing()) {
                mPopupWindow2.showAtLocation(rlGroup, Gravity.BOTTOM, 0, 0);
                ViewUtils.backgroundAlpha(this, 0.8f); //设置屏幕透明度
            }
        }
    }


    /*-----------------------------------------umeng----------------------------------------------*/
    public void sharePengyouq(String type) {
        // A null result means share info has not arrived yet, so the user gets a retry toast and
        // nothing is shared.
        UMWeb web = getUMData(type);
        if (web == null) {
            Toast.makeText(this, "退出在试！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Checks that the client app is installed before sharing; otherwise an alert is shown
        // instead.
        if (AppUtils.isWxInstall(this)) {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                    .setCallback(shareListener)
                    .share();
        } else {
            UiUtils.alertShowCommon(this, "请先安装微信客户端");
        }
    }

    /**
     * Same flow as sharePengyouq, but targets the WEIXIN chat platform instead of WEIXIN_CIRCLE.
     */
    public void shareWinxin(String type) {
        UMWeb web = getUMData(type);
        if (web == null) {
            Toast.makeText(this, "退出在试！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (AppUtils.isWxInstall(this)) {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(shareListener)
                    .share();
        } else {
            UiUtils.alertShowCommon(this, "请先安装微信客户端");
        }
    }


    /**
     * Same flow, gated on AppUtils.isWbInstall and targeting SHARE_MEDIA.SINA.
     */
    public void shareWeibo(String type) {
        UMWeb web = getUMData(type);
        if (web == null) {
            Toast.makeText(this, "退出在试！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppUtils.isWbInstall(this)) {
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)//传入平台
                    .setCallback(shareListener)
                    .share();
        } else {
            UiUtils.alertShowCommon(this, "请先安装微博客户端");
        }
    }

    /**
     * Returns null until share info is loaded. Type "1" builds the link card from the share-info
     * URL, thumb, title and intro. Any other type appends "&type=1" (so "x?id=5" becomes
     * "x?id=5&type=1") and uses the card title and intro, with the course thumb or, if none,
     * screenshotBitmap.
     */
    private UMWeb getUMData(String type) {
        if (videoShareInfo == null) {
            return null;
        }
        Log.e("print", "分享内容: " + videoShareInfo.toString());
        Log.e("print", "getUMData:连接 " + videoShareInfo.getUrl());

        UMWeb web = null;
        if (type.equals("1")) {
            web = new UMWeb(videoShareInfo.getUrl());
            Log.e("print", "分享出去的链接为: " + videoShareInfo.getUrl());
            web.setThumb(new UMImage(this, videoShareInfo.getThumb()));
            web.setTitle(videoShareInfo.getTitle());
            web.setDescription(videoShareInfo.getIntro());

        } else {
            String x_url = videoShareInfo.getUrl() + "&type=1";
            Log.e("print", "分享出去的链接为: " + x_url);
            web = new UMWeb(x_url);
            if (TextUtils.isEmpty(data.getThumb()))
                web.setThumb(new UMImage(this, screenshotBitmap));
            else
                web.setThumb(new UMImage(this, ImageUrl.getImageUrs(data.getThumb())));
            web.setTitle(videoShareInfo.getCard_title());
            web.setDescription(videoShareInfo.getCard_intro());
        }
        return web;
    }

    /**
     * Only onResult has an effect beyond logging: it shows a success toast and, when isShareLing
     * is set, claims the course through the detail fragment.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: " + platform.toString());

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: " + platform.toString());
            Toast.makeText(CommerceCollegeMyCourseDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            if (isShareLing) {
                if (adapter != null && data != null) {

                    CommerceCollegeMyCourseDetailFragment fragment = (CommerceCollegeMyCourseDetailFragment) adapter.getPage(0);
                    if (fragment != null) {
                        fragment.buyCourse(data.getId(), false);
                    }
                }
            }

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print", "onError: " + platform.toString());

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: " + platform.toString());

        }

    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, which the share library needs to deliver callbacks to
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 在白色背景图上添加内容
     * bitmap： 内容bitmap
     * color： 背景色
     */
    private Bitmap getBitmapByBg(Bitmap bitmap, int color) {

        // 创建一个和原始图片一样大小位图
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        // Draws the content over a solid color so transparent areas become that color in the saved
        // PNG. ARGB_4444 uses half the memory of ARGB_8888 at lower color depth, and the output
        // matches the input size.
        Canvas canvas = new Canvas(newBitmap);
        //在画布上绘制一个底色图片
        canvas.drawColor(color);
        // 在 0，0坐标开始画入
        canvas.drawBitmap(bitmap, 0, 0, new Paint());

        return newBitmap;
    }

    /**
     * Flattens the bitmap onto white and writes it as "<millis>.PNG" under external storage, in a
     * folder named after the package, then an "images" subfolder. It then inserts the image into
     * MediaStore and asks the media scanner to index it. mkdirs returns false when the folder
     * already exists, so isDirectory decides failure. PNG is lossless, so the quality value of 100
     * is ignored.
     */
    public void saveImageToGallery(Bitmap bmp) {
        bmp = getBitmapByBg(bmp, Color.parseColor("#ffffff"));
        String ImageName = System.currentTimeMillis() + ".PNG";
        File filepath = new File(Environment.getExternalStorageDirectory(), CommerceCollegeMyCourseDetailActivity.this.getPackageName());
        File appDir = new File(filepath, "images");

        File file;
        if (!appDir.mkdirs() && !appDir.isDirectory()) {
            file = null;
            runOnUiThread(() -> Toast.makeText(CommerceCollegeMyCourseDetailActivity.this, "图片保存失败！", Toast.LENGTH_SHORT).show());
            return;
        } else {
            file = new File(appDir, ImageName);
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(CommerceCollegeMyCourseDetailActivity.this, "图片保存成功！", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(CommerceCollegeMyCourseDetailActivity.this, "图片保存失败！", Toast.LENGTH_SHORT).show());
            return;
        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(CommerceCollegeMyCourseDetailActivity.this, "图片保存失败！", Toast.LENGTH_SHORT).show());
            return;
        }
        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(CommerceCollegeMyCourseDetailActivity.this.getContentResolver(),
                    file.getAbsolutePath(), ImageName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(CommerceCollegeMyCourseDetailActivity.this, new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            CommerceCollegeMyCourseDetailActivity.this.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {

            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            CommerceCollegeMyCourseDetailActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
        }

    }

    //倒计时 切换视频
    private class StageCountDownTimer extends CountDownTimer {
        int groupIndex;
        int childIndex;


        /**
         * Counts down 6 seconds with one-second ticks, keeping the chapter and lesson indices
         * chosen by onAutoComplete; tvTo's click listener can cancel it.
         */
        public StageCountDownTimer(int groupIndex, int childIndex) {
            //6秒倒计时，每秒回调一次
            super(6 * 1000, 1000);
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //显示剩余时间，以秒为单位
            if (tvDuration != null)
                tvDuration.setText("(" + millisUntilFinished / 1000 + ")秒将自动播放下一集");
        }

        @Override
        public void onFinish() {
            //计时结束后播放下一集
            if (llTo == null || data == null) return;
            // Hides the overlay before loading, so the countdown text does not stay on screen.
            llTo.setVisibility(View.GONE);
            CommerceCollegeMyCourseDetailListFragment fragment1 = (CommerceCollegeMyCourseDetailListFragment) adapter.getPage(1);
            // The indices come from onAutoComplete, which only starts this timer when the target
            // chapter exists and the next child index is in range. The "next chapter" branch
            // always uses child 0 and does not check that chapter's list size, so it is checked
            // here.
            List<CommerceCollegeMyCourseDetail.DetailBean.ListsBean> lists = data.getDetail().get(groupIndex).getLists();
            if (lists == null || lists.size() <= childIndex) return;
            CommerceCollegeMyCourseDetail.DetailBean.ListsBean listsBean = lists.get(childIndex);
            // Passes the chosen lesson and its indices to the catalogue fragment, then asks it to
            // load that lesson's media by id.
            fragment1.setListsBean(listsBean, groupIndex, childIndex);
            fragment1.getVideoDatas(listsBean.getId());
        }


    }

}
