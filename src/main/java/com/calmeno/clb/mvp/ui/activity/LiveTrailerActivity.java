/*
 * Shows a trailer screen for a live stream and lets the user share it as a rendered image card.
 * The stream is the VideoInfoEntity.ListsBean passed in the launching Intent under "listsBean",
 * and a RecyclerView lists its cover and extra thumbnails. initData asks the presenter for the
 * anchor's details, and showAnchorInfo decodes the Base64 JSON reply into AnchorInfo, then pushes
 * the avatar into the adapter and the share card. initShare builds two popups: a bottom bar of
 * share targets and a centred card. When the share button is pressed, showShareWindow renders the
 * card to a bitmap and shows both popups. A share target with a rendered bitmap reports the share
 * through getSharerooms and sends the bitmap with a Umeng ShareAction; the loading dialog is
 * closed by hideLoading or by a Handler after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLiveTrailerComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LiveTrailerContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LiveAnchorEntity;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.presenter.LiveTrailerPresenter;
import com.calmeno.clb.mvp.ui.adapter.LiveDetailsAdapter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class LiveTrailerActivity extends BaseActivity<LiveTrailerPresenter> implements LiveTrailerContract.View {

    /**
     * Anchor view for both popups' showAtLocation calls.
     */
    @BindView(R.id.ll_group)
    LinearLayout ll_group;
    /**
     * The two title-bar ids come from com.calmeno.tatavet.R rather than this package's R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.rv_details)
    RecyclerView recyclerView;
    //商店名
    TextView tv_name_share;
    //主题
    TextView tv_theme_share;
    //直播封面
    SelectableRoundedImageView iv_thumb_share;
    //头像
    SelectableRoundedImageView iv_head_share;
    @BindView(R.id.nav_right)
    TextView nav_right;
    /**
     * Created in initData with the still-empty head; setHead gives it the avatar once anchor info
     * arrives.
     */
    LiveDetailsAdapter mAdapter;

    /**
     * Image URLs for the adapter: the cover at index 0, then each entry of getAllthumbs in order.
     */
    List<String> data = new ArrayList<>();
    //主播头像
    String head = "";
    /**
     * Read from the Intent in initData; initShare and every share method dereference it, so it
     * must be set before they run.
     */
    VideoInfoEntity.ListsBean listsBean;
    /**
     * Stays null until showAnchorInfo parses a successful reply; initShare and showAnchorInfo
     * check it before loading the avatar.
     */
    LiveAnchorEntity.DataBean AnchorInfo;
    /**
     * The centred card whose content is captured as the share image; initShare replaces it on each
     * call.
     */
    PopupWindow mPopupWindow;
    /**
     * The bottom bar of share targets; initShare replaces it on each call.
     */
    PopupWindow mPopupWindow1;
    //弹框dialog
    private Dialog loadingDialog;
    //弹框布局
    View popupView;
    /**
     * Last rendered card image; recycled when the user cancels or when the card popup is
     * dismissed.
     */
    Bitmap bitmap;
    /**
     * The image the share methods send; it is null if popupView did not exist when the share
     * button was pressed, and then each share method returns without sharing.
     */
    Bitmap bitmapShare;

    /**
     * Builds the Dagger component from the app component and this view; inject(this) fills
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveTrailerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_trailer;
    }

    /**
     * listsBean is read first because almost every later step uses it. initShare runs here so both
     * popups exist before the share button can be tapped.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Callers must put a ListsBean under "listsBean"; the lines below dereference it without a
        // null check.
        listsBean = (VideoInfoEntity.ListsBean) getIntent().getSerializableExtra("listsBean");
        navBack.setOnClickListener(view -> finish());

        navTitle.setText("直播预告");
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // The dialog stays up until hideLoading, closeDialog or the 20-second timeout.
        showLoading();
        getAnchorInfo(listsBean.getAuthorid());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter = new LiveDetailsAdapter(this, head, listsBean, data));
        // With a cover and two extra thumbnails, data ends up holding three URLs, the cover first.
        data.clear();
        data.add(listsBean.getThumb());
        // A null or empty getAllthumbs leaves only the cover.
        if (listsBean.getAllthumbs() != null && listsBean.getAllthumbs().size() > 0) {
            for (int i = 0; i < listsBean.getAllthumbs().size(); i++) {
                data.add(listsBean.getAllthumbs().get(i));
            }
        }
        nav_right.setVisibility(View.VISIBLE);
        // The text is cleared so the button shows only the share icon set below.
        nav_right.setText("");
        initShare();
        Drawable icon_fx = getResources().getDrawable(R.mipmap.icon_fx);
        //这一步必须要做,否则不会显示.
        icon_fx.setBounds(0, 0, icon_fx.getMinimumWidth(), icon_fx.getMinimumHeight());
        nav_right.setCompoundDrawables(icon_fx, null, null, null);
        nav_right.setOnClickListener(view -> {
            showShareWindow();
        });
    }

    /**
     * The dialog is built once and reused: a 60dp square ImageView playing the GIF resource, which
     * back or an outside touch can cancel.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParmasd = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60f), AppUtils.dip2px(this, 60.0f));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParmasd);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts runnableLoading again; one removeCallbacks in closeDialog or
            // hideLoading clears all pending posts of it at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created while the activity is constructed, so it is bound to the main thread's Looper and
     * runnableLoading runs on the UI thread.
     */
    private Handler mHandler = new Handler();

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Timeouts are removed only when the dialog is showing; after the user cancels it, a pending
     * timeout still runs later and finds nothing to dismiss.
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
     * Removing the timeout and dismissing the dialog before super.onDestroy keeps the dialog from
     * outliving the activity's window.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 获取主播信息
     */
    public void getAnchorInfo(String authorid) {
        // Request parameters; the token is read from the current UserManage user on each call.
        HashMap<String, String> map = new HashMap<>();
        //用户token
        map.put("token", UserManage.getInstance().getUser().token);
        //函数名
        map.put("act", "getauthorinfo");
        //主播id
        map.put("authorid", authorid);
        mPresenter.getAnchorInfo(map);
    }

    /*
     * 主播信息
     * */
    @Override
    public void showAnchorInfo(ReceiveData.BaseResponse obj) {
        // Only a Result of "0" counts as success; any other code shows obj.Message.
        if (obj.Result.equals("0")) {
            // An empty Data or the literal text "null" is treated as a failure even when Result is
            // "0".
            if (TextUtils.isEmpty(obj.Data) || obj.Data.equals("null")) {
                DialogUtil.showCommonError(this, obj.Message);
            } else {
                // Data holds Base64-encoded JSON; Base64.decode throws IllegalArgumentException on
                // malformed input, and that exception is not caught here.
                byte[] decode = Base64.decode(obj.Data, Base64.DEFAULT);
                String s = new String(decode);
                // This early return also skips the popup rebuild and the adapter refresh below.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                LogUtils.i("print", "主播信息" + s);
                Gson gson = new Gson();
                // The anonymous TypeToken subclass carries the DataBean type to Gson.
                Type type = new TypeToken<LiveAnchorEntity.DataBean>() {
                }.getType();
                AnchorInfo = gson.fromJson(s, type);
                head = AnchorInfo.getThumb();
                // The new avatar takes effect when notifyDataSetChanged runs at the end of this
                // method.
                mAdapter.setHead(head);
            }
        } else {
            DialogUtil.showCommonError(this, obj.Message);
        }
        // Rebuilding replaces both popup windows and popupView, so the avatar appears on the share
        // card; while the card is showing, the avatar is loaded into it in place instead.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            if (AnchorInfo != null) {
                ImageUrl.setImageURL5(this, iv_head_share, AnchorInfo.getThumb(), 0);
            }
        } else {
            initShare();
        }
        // Runs on every path except the early return after an empty decode.
        mAdapter.notifyDataSetChanged();
    }

    /*
     * 显示分享弹框
     * */
    public void showShareWindow() {
        // The card is rendered before anything is shown; the result is null if initShare has not
        // built popupView yet.
        bitmapShare = showScreenshotWindow();
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            //显示窗口
            mPopupWindow1.showAtLocation(ll_group, Gravity.BOTTOM, 0, 0);
            // Dims the activity to half opacity; the bar's dismiss listener sets it back to 1.
            ViewUtils.backgroundAlpha(this, 0.5f);
        }
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // Centred, with a y offset of -130 pixels, which moves the card upward.
            mPopupWindow.showAtLocation(ll_group, Gravity.CENTER, 0, -130);
        }
    }

    /*
     * 截屏
     * */
    public Bitmap showScreenshotWindow() {
        // No card layout exists before initShare has run.
        if (popupView == null) {
            return null;
        }
        // The capture is taken from rl_group inside the card layout, not from the popup window.
        final RelativeLayout rl_group = (RelativeLayout) popupView.findViewById(R.id.rl_group);
        rl_group.setDrawingCacheEnabled(true);
        // An UNSPECIFIED spec lets the card take its natural size, so it can be measured and laid
        // out even when the popup has never been shown.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        rl_group.measure(widthSpec, heightSpec); // 测量大小
        // Laying it out at the origin makes the drawing cache cover its full measured size.
        rl_group.layout(0, 0, rl_group.getMeasuredWidth(),
                rl_group.getMeasuredHeight()); // 大小设置
        rl_group.buildDrawingCache(); // 创建缓存
        // The bitmap is taken from the cache before setDrawingCacheEnabled(false) below discards
        // it.
        bitmap = Bitmap.createBitmap(rl_group.getDrawingCache());
        // Draws the capture over a solid background so transparent areas of the card come out
        // opaque in the shared image.
        bitmap = getBitmapByBg(bitmap, Color.parseColor("#ffffff"));
        rl_group.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /*
     * 分享弹框
     * */
    public void initShare() {

        // Each call builds fresh windows, views and listeners and overwrites both popup fields, so
        // later calls refer to the newest windows.
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取布局
        View view = LayoutInflater.from(this).inflate(R.layout.popu_live_share, null);
        mPopupWindow1.setContentView(view);
        // A transparent background leaves only the inflated layout visible.
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0));

        // Neither popup is focusable or outside-touchable, so a tap outside does not close them;
        // only tv_cancel, dismissing the card, or a cancelled share does.
        mPopupWindow1.setOutsideTouchable(false);
        mPopupWindow1.setFocusable(false);

        mPopupWindow1.setClippingEnabled(true);

        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);

        mPopupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Restores the full opacity set to 0.5 in showShareWindow.
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 此处在每次PopupWindow 消失的时候 都会执行
                ViewUtils.backgroundAlpha(LiveTrailerActivity.this, 1f);
            }
        });
        LinearLayout ll_weixin = view.findViewById(R.id.ll_weixin);
        LinearLayout ll_pengyouquan = view.findViewById(R.id.ll_pengyouquan);
        LinearLayout ll_qq = view.findViewById(R.id.ll_qq);
        LinearLayout ll_qqkj = view.findViewById(R.id.ll_qqkj);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // Each target first checks that its client app is installed; the share method then also
        // returns early if no image was rendered.
        ll_weixin.setOnClickListener(view1 -> {
            if (AppUtils.isWxInstall(this)) {
                shareWinxin();
            } else {
                UiUtils.alertShowCommon(this, "请先安装微信客户端");
            }
        });
        ll_pengyouquan.setOnClickListener(view1 -> {
            if (AppUtils.isWxInstall(this)) {
                sharePengyouq();
            } else {
                UiUtils.alertShowCommon(this, "请先安装微信客户端");
            }
        });
        ll_qq.setOnClickListener(view1 -> {
            if (AppUtils.isQQInstall(this)) {
                shareQQ();
            } else {
                UiUtils.alertShowCommon(this, "请先安装QQ客户端");
            }
        });
        ll_qqkj.setOnClickListener(view1 -> {
            if (AppUtils.isQQInstall(this)) {
                shareQZone();
            } else {
                UiUtils.alertShowCommon(this, "请先安装QQ客户端");
            }
        });
        // Closes both popups and recycles the rendered image; the next tap on the share button
        // renders a new one.
        tv_cancel.setOnClickListener(view1 -> {
            mPopupWindow1.dismiss();
            mPopupWindow.dismiss();
            if (bitmap != null) {
                bitmap.recycle();
            }
        });
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取布局
        RelativeLayout parent = new RelativeLayout(this);
        popupView = LayoutInflater.from(this).inflate(R.layout.popu_live_share_screenshot, parent);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Dismissing the card also closes the bar, whose own listener restores the background, and
        // recycles the rendered image.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 此处在每次PopupWindow 消失的时候 都会执行
                mPopupWindow.dismiss();
                mPopupWindow1.dismiss();
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        });
        // The name and cover ids come from com.calmeno.tatavet.R; the theme and avatar ids come
        // from com.calmeno.clb.R.
        tv_name_share = popupView.findViewById(com.calmeno.tatavet.R.id.tv_name);
        tv_theme_share = popupView.findViewById(R.id.tv_theme);
        iv_thumb_share = popupView.findViewById(com.calmeno.tatavet.R.id.iv_thumb);
        iv_head_share = popupView.findViewById(R.id.iv_head);
        tv_name_share.setText(listsBean.getName());
        tv_theme_share.setText(listsBean.getTheme());
        // If anchor info has not arrived yet, the avatar stays empty until showAnchorInfo rebuilds
        // or updates the card.
        if (AnchorInfo != null) {
            ImageUrl.setImageURL5(this, iv_head_share, AnchorInfo.getThumb(), 0);
        }
        ImageUrl.setImageURL(this, iv_thumb_share, listsBean.getThumb(), 0);

    }

    //将生成的图片背景设置为白色
    private Bitmap getBitmapByBg(Bitmap bitmap1, int bgColor) {
        // ARGB_4444 stores 2 bytes per pixel: a 600×800 card takes 960,000 bytes, half of
        // ARGB_8888, at lower colour depth.
        Bitmap returnBm = Bitmap.createBitmap(bitmap1.getWidth(),
                bitmap1.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(returnBm);
        // The background is filled first, then the source is drawn at the origin with a default
        // Paint, so it shows through only where the source is transparent.
        canvas.drawColor(bgColor);
        canvas.drawBitmap(bitmap1, 0, 0, new Paint());
        return returnBm;
    }

    //分享到朋友圈
    public void sharePengyouq() {
        // Nothing is reported or shared if no card image was rendered.
        if (bitmapShare == null) {
            return;
        }
        // The share is reported to the server before sharing starts, whatever the share's outcome.
        getSharerooms(listsBean.getId());
        UMImage image = new UMImage(this, bitmapShare);
        // The same image also serves as its own thumbnail.
        image.setThumb(image);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
    }

    //分享到微信
    public void shareWinxin() {
        if (bitmapShare == null) {
            return;
        }
        getSharerooms(listsBean.getId());
        UMImage image = new UMImage(this, bitmapShare);//bitmap文件
        image.setThumb(image);
        // Same steps as sharePengyouq, sent to SHARE_MEDIA.WEIXIN.
        new ShareAction(this).withMedia(image).setPlatform(
                SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
    }

    //分享到QQ
    public void shareQQ() {
        if (bitmapShare == null) {
            return;
        }
        getSharerooms(listsBean.getId());
        UMImage image = new UMImage(this, bitmapShare);//bitmap文件
        image.setThumb(image);
        // Same steps as sharePengyouq, sent to SHARE_MEDIA.QQ.
        new ShareAction(this).withMedia(image).setPlatform(
                SHARE_MEDIA.QQ).setCallback(shareListener).share();
    }

    //分享到QQ空间
    public void shareQZone() {
        if (bitmapShare == null) {
            return;
        }
        getSharerooms(listsBean.getId());
        UMImage image = new UMImage(this, bitmapShare);//bitmap文件
        image.setThumb(image);
        // Same steps as sharePengyouq, sent to SHARE_MEDIA.QZONE.
        new ShareAction(this).withMedia(image).setPlatform(
                SHARE_MEDIA.QZONE).setCallback(shareListener).share();
    }

    /**
     * Shared by all four share methods. Only onCancel closes the popups; after success or an error
     * they stay open.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.e("print", "onStart: " + platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("print", "onResult: " + platform.toString());
            Toast.makeText(LiveTrailerActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("print", "onError: " + platform.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("print", "onCancel: " + platform.toString());
            // Dismissing the card also runs its listener, which recycles the rendered image.
            if (mPopupWindow1 != null) {
                mPopupWindow1.dismiss();
            }
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK needs activity results forwarded to UMShareAPI to deliver
        // shareListener callbacks for platforms that return through them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //上报分享
    public void getSharerooms(String roomid) {
        // If the presenter has not been injected, the share goes unreported and no dialog is
        // shown.
        if (mPresenter != null) {
            // The dialog is closed by hideLoading or by the 20-second timeout.
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            //用户token
            map.put("token", UserManage.getInstance().getUser().token);
            //函数名
            map.put("act", "sharerooms");
            //直播间id
            map.put("roomid", roomid);
            //店长id
            map.put("shop_manager_id", UserManage.getInstance().getUser().id);
            mPresenter.getSharerooms(map);
        }
    }

    @Override
    public void showSharerooms(String obj) {
        // The server's reply to a share report is only logged.
        Log.i("------分享成功=", obj);
    }
}
