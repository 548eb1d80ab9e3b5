/*
 * Drives the screen shown before an anchor goes live: it opens a camera preview through the
 * Tencent live pusher, shows the room passed in the intent, and fetches anchor details through the
 * presenter. The start button asks the server to open a live session; the reply supplies a key
 * used to build a signed RTMP push address and a plain pull address, which are then registered
 * with the server. Once that succeeds, the room, anchor and push data are handed to the anchor
 * live activity and this screen finishes. Share popups are built only after the anchor reply
 * arrives; they capture a screenshot view and send it through the social share actions.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.config.LiveConfig;
import com.calmeno.clb.di.component.DaggerLivePreviewComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LivePreviewContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LiveAnchorEntity;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.presenter.LivePreviewPresenter;
import com.calmeno.clb.mvp.ui.dialog.LiveBeautyPopuWindow;
import com.calmeno.clb.mvp.ui.dialog.LiveFilterPopuWindow;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 直播预览页面
 */

public class LivePreviewActivity extends BaseActivity<LivePreviewPresenter> implements LivePreviewContract.View {

    /**
     * Preview surface, looked up in initLive rather than bound, and handed to the pusher each time
     * preview is started.
     */
    private TXCloudVideoView mPusherView;
    @BindView(R.id.iv_cover)
    SelectableRoundedImageView iv_cover;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(com.calmeno.tatavet.R.id.iv_thumb)
    SelectableRoundedImageView iv_thumb;

    /**
     * Created once in initLive; the lifecycle methods and the camera, filter and beauty controls
     * all act on this one instance.
     */
    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;

    /**
     * Room passed in the intent under "roominfo"; it may be null, and every reader checks for that
     * before use.
     */
    VideoInfoEntity.ListsBean listsBean;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_group)
    RelativeLayout rl_group;
    @BindView(R.id.ll_fz)
    LinearLayout ll_fz;
    @BindView(R.id.ll_lj)
    LinearLayout ll_lj;
    @BindView(R.id.ll_my)
    LinearLayout ll_my;
    @BindView(R.id.ll_buttom)
    LinearLayout ll_buttom;

    /**
     * Both start empty and are filled only by showInfo from the room; the start button refuses to
     * open a session while either is still empty.
     */
    String authorid = "";
    String roomid = "";
    /**
     * Session id read from the open-live reply and forwarded to the anchor activity.
     */
    String aid = "";
    /**
     * Set only by a successful anchor reply; stays null otherwise, which makes initShare skip the
     * anchor head image.
     */
    LiveAnchorEntity.DataBean AnchorInfo;
    /**
     * pushURL, pullURL and StreamName are built together in showOpenLive and stay empty until a
     * reply with a non-empty secret id arrives.
     */
    String pushURL = "";
    String pullURL = "";
    String StreamName = "";

    /**
     * Root of the screenshot layout; stays null until initShare runs, and showScreenshotWindow
     * returns null while it does.
     */
    View popupView;
    /**
     * Centered card holding the screenshot view; its dismiss listener also closes the bottom sheet
     * and recycles the captured bitmap.
     */
    PopupWindow mPopupWindow;
    /**
     * Bottom sheet with the share targets; the share click does nothing while it is null, that is,
     * before the anchor reply has arrived.
     */
    PopupWindow mPopupWindow1;
    TextView tv_name_share, tv_theme_share;
    SelectableRoundedImageView iv_thumb_share, iv_head_share;
    /**
     * After each capture it points to the white-backed copy, so it refers to the same object as
     * bitmapShare until the next capture.
     */
    Bitmap bitmap;
    /**
     * Image sent by the four share methods; each of them returns at once when it is null.
     */
    Bitmap bitmapShare;

    /**
     * Builds the Dagger component with the app component and this view, then injects the presenter
     * used by the request methods below.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLivePreviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar transparent before the layout is set, and returns the layout id for the
     * base class to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        setStatusBarFullTransparent();
        return R.layout.activity_live_preview;
    }

    /**
     * The steps run in a fixed order because later ones depend on earlier ones.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The window draws under the status bar, so the title row is padded down by the bar height
        // to stay visible.
        rl_title.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        listsBean = (VideoInfoEntity.ListsBean) getIntent().getSerializableExtra("roominfo");
        // initLive starts the preview first; showInfo must run before getAnchorInfo, because that
        // request sends authorid, which only showInfo sets.
        initLive();
        showInfo();
        showLoading();
        getAnchorInfo();
        AppUtils.setOnRepetitionView(btn_confirm, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.i("-------点击=", authorid + "     " + roomid);
                // Ids come only from the intent room, so a missing room leads here with a failure
                // dialog and no request.
                if (TextUtils.isEmpty(authorid) || TextUtils.isEmpty(roomid)) {
                    DialogUtil.showFail("暂无可直播场次");
                } else {
                    showLoading();
                    getOpenLive();
                }
            }
        });

    }


    /**
     * Same logic as closeDialog: it dismisses only a visible dialog and cancels the pending
     * auto-close so it cannot fire later.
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
     * Dismisses the loading dialog and drops its reference, closes both share popups if shown, and
     * stops the camera preview so nothing outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("---结束", "------");
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (mPopupWindow1 != null && mPopupWindow1.isShowing()) {
            mPopupWindow1.dismiss();
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
        }
    }

    /**
     * Restarts the preview that onStop stopped; on first launch initLive has already started it,
     * so it is started twice then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mLivePusher != null) {
            mLivePusher.startCameraPreview(mPusherView);
        }
    }

    /**
     * Stops the camera whenever the screen is no longer visible; onResume turns it back on.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mLivePusher != null) {
            mLivePusher.stopCameraPreview(true);
        }
    }


    /**
     * Created lazily on the first showLoading call and reused afterwards; onDestroy sets it back
     * to null.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Auto-close task for the loading dialog, queued on the main-thread handler by showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Builds the GIF loading dialog once, a 60 dp square image, then shows it only when hidden, so
     * repeated calls stack no dialogs.
     */
    @Override
    public void showLoading() {
        try {
            if (null == loadingDialog) {
                GifDrawable gifFromResource;
                gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView im = new ImageView(this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                im.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(im, lp);
                // The user can close the dialog by tapping outside or pressing back, so a request
                // can finish with the dialog already gone.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any pending timeout with a new 20 000 ms one that closes the
            // dialog.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭等待dialog
     */
    protected void closeDialog() {
        // The check on isShowing makes this a no-op when the dialog was never built or is already
        // closed.
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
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

    /**
     * Applies a default push config, then binds the preview to the layout surface; it must run
     * before any handler that uses mLivePusher.
     */
    public void initLive() {
        mLivePushConfig = new TXLivePushConfig();
        // 创建 LivePusher 对象
        mLivePusher = new TXLivePusher(this);
        // 设置主配置项到 LivePusher 中
        mLivePusher.setConfig(mLivePushConfig);
        mPusherView = (TXCloudVideoView) findViewById(R.id.pusher_tx_cloud_view);
        mLivePusher.startCameraPreview(mPusherView);
    }

    /**
     * Click targets: close finishes the screen, the next three adjust the camera through the
     * pusher, and the last opens sharing.
     */
    @OnClick({R.id.iv_close, R.id.ll_fz, R.id.ll_lj, R.id.ll_my, R.id.ll_fx})
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_fz:
                mLivePusher.switchCamera();
                break;
            case R.id.ll_lj:
                // The filter popup reports a bitmap and a level; both are applied at once to the
                // pusher, so the preview changes live.
                LiveFilterPopuWindow.getInstance().showFilterPopu(this, rl_group, new LiveFilterPopuWindow.Callback() {
                    @Override
                    public void onCallback(Bitmap bitmap, float screenLevel) {
                        mLivePusher.setFilter(bitmap);
                        mLivePusher.setSpecialRatio(screenLevel);
                    }
                });
                break;
            case R.id.ll_my:
                LiveBeautyPopuWindow.getInstance().showBeautyPopu(this, rl_group, new LiveBeautyPopuWindow.Callback() {
                    @Override
                    public void onLevel(int level, int level1) {
                        // Passes 0 as the first and last arguments and the two levels from the
                        // beauty popup in between.
                        mLivePusher.setBeautyFilter(0, level, level1, 0);
                    }
                });
                break;
            case R.id.ll_fx:
                // Sharing is possible only after initShare has built the popups, and a second tap
                // while the sheet is open is ignored.
                if (mPopupWindow1 == null) {
                    return;
                }
                if (mPopupWindow1 != null && mPopupWindow1.isShowing()) {
                    return;
                }
                showShareWindow();
                break;
        }

    }

    /**
     * 设置沉浸式状态
     */
    protected void setStatusBarFullTransparent() {
        // From Android 5.0 the app draws behind a transparent status bar and asks for dark status
        // icons; on 4.4 it can only make the bar translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView()
                    .setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Captures a fresh screenshot first, then shows the share sheet at the bottom with the screen
     * dimmed to half alpha, and the screenshot card above center.
     */
    public void showShareWindow() {
        bitmapShare = showScreenshotWindow();
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl_group, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(LivePreviewActivity.this, 0.5f);
        }
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // The card is centered and then shifted by -130 on the y axis so it clears the bottom
            // sheet.
            mPopupWindow.showAtLocation(rl_group, Gravity.CENTER, 0, -130);
        }
    }

    /**
     * Renders the screenshot layout to a bitmap even though it is not on screen, so it works
     * before the card is shown.
     */
    public Bitmap showScreenshotWindow() {
        if (popupView == null)
            return null;
        // This lookup searches inside popupView and shadows the bound rl_group field. Measuring
        // with UNSPECIFIED lets the view take its natural size, and layout at that size gives the
        // drawing cache real dimensions.
        RelativeLayout rl_group = (RelativeLayout) popupView.findViewById(R.id.rl_group);
        //启用DrawingCache并创建位图
        rl_group.setDrawingCacheEnabled(true);
        //这个方法是根据一个指定的宽度/高度和测量的模式获得一个view的大小
        rl_group.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //设置这个视图的布局，大小和方向，参数是将这个视图放置在矩形中的左上右下位置
        rl_group.layout(0, 0, rl_group.getMeasuredWidth(), rl_group.getMeasuredHeight());
        //构建绘图缓存，如果调用getdrawingcache()则返回可用的位图
        rl_group.buildDrawingCache();
        //创建缓存
        bitmap = Bitmap.createBitmap(rl_group.getDrawingCache());
        // The cached image is redrawn onto white, so transparent areas do not come out black or
        // empty in shared images.
        bitmap = getBitmapByBg(bitmap, Color.parseColor("#ffffff"));
        //清除视图的绘图缓存
        rl_group.setDrawingCacheEnabled(false);

        // The white-backed copy is stored in bitmap as well as returned, which is why cancel and
        // dismiss can recycle it.
        return bitmap;
    }

    /**
     * 给bitmap设置白色背景
     */
    private Bitmap getBitmapByBg(Bitmap bitmap, int color) {
        // Makes a bitmap the same size as the source, fills it with the color, and draws the
        // source on top at 0,0, so the color shows only where the source is transparent.
        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(color);//关键代码，用来设置白色背景
        canvas.drawBitmap(bitmap, 0, 0, new Paint());
        return bmp;
    }

    /**
     * Builds both share popups and fills the screenshot card from the room and anchor data. It is
     * called from showAnchorInfo on every path, so each anchor reply rebuilds them.
     */
    public void initShare() {
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popueshareView = LayoutInflater.from(this).inflate(R.layout.popu_live_share, null);
        //设置窗口显示的View
        mPopupWindow1.setContentView(popueshareView);
        //设置窗口的背景
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //触摸点不是窗口
        mPopupWindow1.setOutsideTouchable(false);
        // Both popups are non-focusable and ignore outside touches, so they close only through
        // cancel, a share callback, or onDestroy.
        mPopupWindow1.setFocusable(false);
        mPopupWindow1.setClippingEnabled(true);
        //动画
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        //窗口输入法模式
        mPopupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //关闭事件1
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Restores full alpha for the activity that showShareWindow dimmed.
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(LivePreviewActivity.this, 1f);
            }
        });
        LinearLayout ll_weixin = (LinearLayout) popueshareView.findViewById(R.id.ll_weixin);
        LinearLayout ll_pengyouquan = (LinearLayout) popueshareView.findViewById(R.id.ll_pengyouquan);
        LinearLayout ll_qq = (LinearLayout) popueshareView.findViewById(R.id.ll_qq);
        LinearLayout ll_qqkj = (LinearLayout) popueshareView.findViewById(R.id.ll_qqkj);
        TextView tv_cancel = (TextView) popueshareView.findViewById(R.id.tv_cancel);

        // Each target first checks that its client app is installed; if it is not, it shows an
        // alert and does not share.
        ll_weixin.setOnClickListener(v -> {
            if (AppUtils.isWxInstall(LivePreviewActivity.this)) {
                shareWinxin();
            } else {
                UiUtils.alertShowCommon(LivePreviewActivity.this, "请先安装微信客户端");
            }
        });
        ll_pengyouquan.setOnClickListener(v -> {
            if (AppUtils.isWxInstall(LivePreviewActivity.this)) {
                sharePengyouq();
            } else {
                UiUtils.alertShowCommon(LivePreviewActivity.this, "请先安装微信客户端");
            }
        });
        ll_qq.setOnClickListener(v -> {
            if (AppUtils.isQQInstall(LivePreviewActivity.this)) {
                shareQQ();
            } else {
                UiUtils.alertShowCommon(LivePreviewActivity.this, "请先安装QQ客户端");
            }
        });
        ll_qqkj.setOnClickListener(v -> {
            if (AppUtils.isQQInstall(LivePreviewActivity.this)) {
                shareQZone();

            } else {
                UiUtils.alertShowCommon(LivePreviewActivity.this, "请先安装QQ客户端");
            }
        });
        // Closes both popups and recycles the captured bitmap; the next share tap captures a new
        // one.
        tv_cancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
            mPopupWindow.dismiss();
            if (bitmap != null) {
                bitmap.recycle();
            }
        });

        // The screenshot layout is inflated into a new RelativeLayout, which becomes popupView and
        // is the view the capture reads from.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_live_share_screenshot = new RelativeLayout(this);
        popupView = LayoutInflater.from(this).inflate(R.layout.popu_live_share_screenshot, rl_live_share_screenshot);
        //设置窗口显示的View
        mPopupWindow.setContentView(popupView);
        //设置窗口的背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //触摸点不是窗口
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setClippingEnabled(true);
        //动画
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Dismissing either popup closes the other: this listener closes the sheet, whose own
        // listener then restores the alpha.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupWindow.dismiss();
                mPopupWindow1.dismiss();
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        });
        // These lookups search the share layout, so they fill the card's copies and not the bound
        // preview views.
        tv_name_share = (TextView) popupView.findViewById(com.calmeno.tatavet.R.id.tv_name);
        tv_theme_share = (TextView) popupView.findViewById(R.id.tv_theme);
        iv_thumb_share = (SelectableRoundedImageView) popupView.findViewById(com.calmeno.tatavet.R.id.iv_thumb);
        iv_head_share = (SelectableRoundedImageView) popupView.findViewById(R.id.iv_head);
        // Room fields are filled only when the room extra is present.
        if (listsBean != null) {
            tv_name_share.setText(listsBean.getName());
            tv_theme_share.setText(listsBean.getTheme());
        }
        // The anchor head is set only when the anchor reply parsed, and the thumbnail only when
        // the room extra exists; otherwise those images keep their layout defaults.
        if (AnchorInfo != null) {
            ImageUrl.setImageURL5(this, iv_head_share, AnchorInfo.getThumb(), 0);
        }
        if (listsBean != null) {
            ImageUrl.setImageURL(this, iv_thumb_share, listsBean.getThumb(), 0);
        }

    }


    /**
     * All four share methods differ only in the platform: each wraps the last screenshot as the
     * image and as its own thumbnail, then shares it with the common listener.
     */
    public void sharePengyouq() {
        if (bitmapShare == null)
            return;
        UMImage image = new UMImage(this, bitmapShare);//bitmap文件
        //缩略图
        image.setThumb(image);
        new ShareAction(LivePreviewActivity.this).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Sends to the WeChat chat platform.
     */
    public void shareWinxin() {
        if (bitmapShare == null)
            return;
        UMImage image = new UMImage(this, bitmapShare);//bitmap文件
        //缩略图
        image.setThumb(image);
        new ShareAction(LivePreviewActivity.this).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Sends to the QQ platform.
     */
    public void shareQQ() {
        if (bitmapShare == null)
            return;
        UMImage image = new UMImage(this, bitmapShare);//bitmap文件
        //缩略图
        image.setThumb(image);
        new ShareAction(LivePreviewActivity.this).withMedia(image)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Sends to the QZone platform.
     */
    public void shareQZone() {
        if (bitmapShare == null)
            return;
        UMImage image = new UMImage(this, bitmapShare);//bitmap文件
        //缩略图
        image.setThumb(image);
        new ShareAction(LivePreviewActivity.this).withMedia(image)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Shared by all four share actions; success and cancel close both popups, while start and
     * error only log.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("print", "onStart: " + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: " + platform.toString());
            // On success it shows a toast and then closes both popups; that path also recycles the
            // bitmap through the card's dismiss listener.
            Toast.makeText(LivePreviewActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            if (mPopupWindow1 != null) {
                mPopupWindow1.dismiss();
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // An error only logs, so the popups stay open and the user can pick another target.
            Log.e("print", "onError: " + platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: " + platform.toString());
            if (mPopupWindow1 != null) {
                mPopupWindow1.dismiss();
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    };

    /**
     * Handles the open-live reply, a JSON string with the fields secretid, secretkey and id. An
     * empty reply or any parse error leaves the push fields unchanged and sends no further
     * request.
     */
    @Override
    public void showOpenLive(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String secretId = jsonObject.getString("secretid");
                String secretKey = jsonObject.getString("secretkey");
                aid = jsonObject.getString("id");
                // Both configured strings are hashed with MD5, and every occurrence of each hash
                // is removed from the returned key; the rest is the signing key.
                String sign1 = LiveConfig.MD5(LiveConfig.sign1);
                String sign2 = LiveConfig.MD5(LiveConfig.sign2);
                String key = secretKey.replace(sign1, "").replace(sign2, "");
                if (!TextUtils.isEmpty(secretId)) {
                    // Stream names follow the pattern clb.<room>.<author>.stream; for example,
                    // room "12" and author "7" give "clb.12.7.stream".
                    StreamName = "clb." + roomid + "." + authorid + ".stream";
                    // The push address is signed with the key, the stream name, and the current
                    // timestamp plus 24*60*60 = 86400. For example, a stamp of 1000 gives 87400.
                    pushURL = "rtmp://" + LiveConfig.PushDomainName + "/" + LiveConfig.AppName + "/" + StreamName + "?" + LiveConfig.getSafeUrl(key, StreamName, DateUtils.date2TimeStamp(DateUtils.getCurrentDate()) + 24 * 60 * 60);
                    // The pull address carries no query string; only the push address gets the
                    // signed part.
                    pullURL = "rtmp://" + LiveConfig.PullDomainName + "/" + LiveConfig.AppName + "/" + StreamName;
                    // Registration runs only when secretid is non-empty; otherwise the addresses
                    // built earlier are never sent.
                    getPushAndPull();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles the reply to registering the push and pull addresses.
     */
    @Override
    public void showPushAndPull(String data) {
        Log.i("-----设置推流成功=", data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Only the string "true" in the result field counts as success; a missing field throws
            // and lands in the catch, which shows the same failure.
            if (jsonObject.getString("result").equals("true")) {
                // Passes the room, ids, push address and anchor to the live activity; pullURL is
                // sent only to the server and not forwarded.
                Intent intent = new Intent(LivePreviewActivity.this, LiveAnchorActivityActivity.class);
                intent.putExtra("listsBean", listsBean);
                intent.putExtra("authorid", authorid);
                intent.putExtra("pushURL", pushURL);
                intent.putExtra("roomid", roomid);
                intent.putExtra("aid", aid);
                intent.putExtra("AnchorInfo", AnchorInfo);
                // The preview activity finishes after the launch, so its onDestroy stops the
                // camera preview here.
                startActivity(intent);
                finish();
            } else {
                DialogUtil.showFail("开启直播失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            DialogUtil.showFail("开启直播失败");
        }
    }

    /**
     * Handles the anchor reply, where a Result of "0" is success and Data holds Base64 text of the
     * anchor JSON.
     */
    @Override
    public void showAnchorInfo(ReceiveData.BaseResponse data) {
        // Each failure path shows the server message: a non-zero result, an empty Data, the
        // literal "null", or an empty decoded string.
        if (data.Result.equals("0")) {
            if (TextUtils.isEmpty(data.Data) || data.Data.equals("null")) {
                DialogUtil.showFail(data.Message);
            } else {
                // Decodes with the platform default charset; what results is parsed as a single
                // anchor record.
                String decodeString = new String(Base64.decode(data.Data, Base64.DEFAULT));
                if (TextUtils.isEmpty(decodeString)) {
                    DialogUtil.showFail(data.Message);
                    return;
                } else {
                    LogUtils.i("print", "主播信息" + decodeString);
                    Gson gson = new Gson();
                    // On success the anchor replaces the room's name in tv_name and sets the
                    // avatar, so the anchor data wins over what showInfo wrote.
                    AnchorInfo = gson.fromJson(decodeString, new TypeToken<LiveAnchorEntity.DataBean>() {
                    }.getType());
                    if (AnchorInfo != null) {
                        ImageUrl.setImageURL5(LivePreviewActivity.this, iv_thumb, AnchorInfo.getThumb(), 0);
                        tv_name.setText(AnchorInfo.getName());
                    }
                }
            }
        } else {
            DialogUtil.showFail(data.Message);
        }
        // Runs for every result except an empty decoded string, which returns early above; so the
        // share popups usually exist after any reply.
        initShare();
    }

    /**
     * 获取主播信息
     */
    public void getAnchorInfo() {
        // Sends the stored user token with authorid; if showInfo found no room, authorid is still
        // empty when this runs.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "getauthorinfo");
        map.put("authorid", authorid);
        mPresenter.getAnchorInfo(map);
    }

    /**
     * 去开启直播
     */
    public void getOpenLive() {
        // Starts a session for this room and anchor; its reply arrives in showOpenLive.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "startvideo");
        map.put("authorid", authorid);
        map.put("roomid", roomid);
        // The null check on the presenter sends nothing if injection has not supplied one.
        if (mPresenter != null) {
            mPresenter.getOpenLive(map);
        }
    }

    /**
     * 设置推流地址和播放地址
     */
    private void getPushAndPull() {
        // Registers both addresses and the stream name built in showOpenLive; its reply arrives in
        // showPushAndPull.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "setpushandpull");
        map.put("roomid", roomid);
        map.put("push", pushURL);
        map.put("pull", pullURL);
        map.put("streamid", StreamName);
        if (mPresenter != null) {
            mPresenter.getPushAndPull(map);
        }
    }

    /**
     * 显示直播间数据
     */
    private void showInfo() {
        // Fills the cover and text from the room, and copies the room and author ids that the
        // requests and the start button depend on.
        if (listsBean != null) {
            ImageUrl.setImageURL(this, iv_cover, listsBean.getThumb(), 0);
            tv_name.setText(listsBean.getName());
            tv_theme.setText(listsBean.getTheme());
            roomid = listsBean.getId();
            authorid = listsBean.getAuthorid();
        }
    }
}
