/*
 * Shows the user's claimed rewards and the friends whose recommendations earned them, and lets the
 * user share a recommendation link. showMyAward takes a MyAward result and fills a vertical list
 * of rewards, a horizontal list of recommended friends and a count line, through adapters built in
 * field initialisers over lists this activity owns. The header image and the shared link both come
 * from the static RecommendActivity.recommend, which must be set before this screen starts.
 * Tapping share opens a bottom popup over a dimmed window offering four platforms, with outcomes
 * reported to shareListener and activity results forwarded to the share SDK. One reusable loading
 * dialog is opened by showLoading and closed by hideLoading, by the user, or by a 20 second timer.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMyAwardComponent;
import com.calmeno.clb.di.module.MyAwardModule;
import com.calmeno.clb.mvp.contract.MyAwardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MyAward;
import com.calmeno.clb.mvp.presenter.MyAwardPresenter;
import com.calmeno.clb.mvp.ui.adapter.MyAward1Adapter;
import com.calmeno.clb.mvp.ui.adapter.MyAward2Adapter;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

/**
 * View side of the MyAward contract; mPresenter, used in initData, is filled by the injection in
 * setupActivityComponent.
 */
public class MyAwardActivity extends BaseActivity<MyAwardPresenter> implements MyAwardContract.View {
    /**
     * These fields are bound by ButterKnife in onCreate; ids come from two different R classes,
     * and each must exist in the inflated layout or binding fails.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Placeholder handed to award2Adapter as its empty view in initData.
     */
    private View emptyView;

    /**
     * Backing lists owned by the activity and passed to the adapters at construction; showMyAward
     * appends to them and hands the same list objects back through setNewData.
     */
    ArrayList<MyAward.MyPriceBean> award1s = new ArrayList<>();
    ArrayList<MyAward.RecommendListBean> award2s = new ArrayList<>();
    MyAward1Adapter award1Adapter = new MyAward1Adapter(award1s);
    MyAward2Adapter award2Adapter = new MyAward2Adapter(award2s);


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyAwardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myAwardModule(new MyAwardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_award; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请return 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("我的领取");
        // Requests the award data; since the adapters already exist from the field initialisers, a
        // result can be applied even before the lists below are configured.
        mPresenter.getMyAward();
        // Inflated without a parent, so the root's layout params are ignored until the adapter
        // attaches it; layout_empty is made visible explicitly so the placeholder shows whenever
        // this view is displayed.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        // Only the recommend list gets an empty view.
        award2Adapter.setEmptyView(emptyView);
        // The reward list's own size does not depend on its content, which lets RecyclerView skip
        // re-measuring itself when items change.
        recyclerview.setHasFixedSize(true);
        //纵向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(award1Adapter);

        //横向
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview2.setLayoutManager(layoutManager2);
        recyclerview2.setAdapter(award2Adapter);

        // Both lists stop nested scrolling, so they do not consume drags on behalf of a scrolling
        // parent in the layout.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview2.setNestedScrollingEnabled(false);
        // Reads the static RecommendActivity.recommend, so that object must be set before this
        // activity opens.
        ImageUrl.setImageURL(this, ivImg, RecommendActivity.recommend.getImg(), 0);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler after the superclass creation
        // steps have run.
        ButterKnife.bind(this);
    }

    /**
     * One handler for three views, told apart by id; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_history, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, HistoryGetActivity.class));
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

    /**
     * Builds a new popup, share content and listeners on every tap; nothing is kept between
     * openings.
     */
    private void share() {
        //参数1为弹窗的宽度，参数2为弹窗的高度
        final PopupWindow mPop = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View mView = LayoutInflater.from(this).inflate(R.layout.share_popopview, null);
        mPop.setContentView(mView);
        //  设置背景色
        ColorDrawable cw = new ColorDrawable(0);
        mPop.setBackgroundDrawable(cw);
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        mPop.setClippingEnabled(true);
        //设置动画
        mPop.setAnimationStyle(R.style.store_pop_anim);
        // Restores full window brightness whenever the popup closes, undoing the 0.6 dimming
        // applied just before it is shown.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(MyAwardActivity.this, 1.0f);
            }
        });
        LinearLayout llWeibo = mView.findViewById(R.id.ll_weibo);
        LinearLayout llWeixin = mView.findViewById(R.id.ll_weixin);
        LinearLayout llQq = mView.findViewById(R.id.ll_qq);
        LinearLayout ll_pengyouquan = mView.findViewById(R.id.ll_pengyouquan);

        View tvCancel = mView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> mPop.dismiss());
        // The launcher icon is decoded from its raw stream and recoloured for the share thumbnail;
        // the stream is closed in finally even if decoding throws.
        InputStream iconStream = getResources().openRawResource(R.mipmap.ic_launcher);
        Bitmap bitmap;
        try {
            bitmap = BitmapUtil.changeColor(BitmapFactory.decodeStream(iconStream));
        } finally {
            try {
                iconStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        UMImage thumb = new UMImage(this, bitmap);
        // A single web share with the link from RecommendActivity.recommend is built here and
        // reused by all four platform buttons.
        UMWeb web = new UMWeb(RecommendActivity.recommend.getUrl());
        web.setTitle("宠老板福利到！注册有礼！");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("就是现在！注册成功即送100条短信！还有更多福利哦！宠老板等你来...");//描述
        // Each platform button first checks that its client app is installed and shows an alert
        // instead of sharing when it is not; the WeChat Moments button reuses the WeChat check.
        llWeibo.setOnClickListener(v -> {
            if (AppUtils.isWbInstall(this)) {
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA) // 设置分享的平台
                        .setCallback(shareListener) // 执行分享的回调
                        .share(); // 执行分享
            } else {
                UiUtils.alertShowCommon(this, "请先安装微博客户端");
            }
        });
        llWeixin.setOnClickListener(v -> {
            if (AppUtils.isWxInstall(this)) {
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN) // 设置分享的平台
                        .setCallback(shareListener) // 执行分享的回调
                        .share(); // 执行分享
            } else {
                UiUtils.alertShowCommon(this, "请先安装微信客户端");
            }
        });
        llQq.setOnClickListener(v -> {
            if (AppUtils.isQQInstall(this)) {
                new ShareAction(this).withMedia(web)
                        .setCallback(shareListener) // 执行分享的回调
                        .setPlatform(SHARE_MEDIA.QQ)
                        .share();
            } else {
                UiUtils.alertShowCommon(this, "请先安装QQ客户端");
            }
        });
        ll_pengyouquan.setOnClickListener(v -> {
            if (AppUtils.isWxInstall(this)) {
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE) // 设置分享的平台
                        .setCallback(shareListener) // 执行分享的回调
                        .share(); // 执行分享
            } else {
                UiUtils.alertShowCommon(this, "请先安装微信客户端");
            }
        });
        // Dims the activity behind to 60% alpha, then shows the popup at the bottom of the window
        // with no offset; rlTop only supplies the window to attach to.
        ViewUtils.backgroundAlpha(this, 0.6f);
//设置弹窗位置
        mPop.showAtLocation(this.rlTop, Gravity.BOTTOM, 0, 0);   //位置
    }

    /**
     * 分享监听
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
            // Only the success callback tells the user anything; start, error and cancel just
            // write a log line with the platform.
            Log.e("print", "onResult: " + platform.toString());
            Toast.makeText(MyAwardActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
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
        // Forwards results coming back from the platform client apps to the share SDK, which needs
        // them to finish shares and call shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showMyAward(MyAward myAward) {
        // A null result leaves the screen unchanged; each list is filled only when its part of the
        // result is non-null.
        if (myAward == null) return;
        if (myAward.getMy_price() != null) {
            // Appends rather than replaces, so a second call adds its items after those of the
            // first.
            award1s.addAll(myAward.getMy_price());
            award1Adapter.setNewData(award1s);
        }

        if (myAward.getRecommend_list() != null) {
            award2s.addAll(myAward.getRecommend_list());
            award2Adapter.setNewData(award2s);
            // The count is the size of this response's list, not of award2s after appending; with
            // 3 earlier items and 2 new ones it shows 2.
            tvRecommend.setText("推荐成功且您已领取奖励的小伙伴" + myAward.getRecommend_list().size() + "位");
        }
    }

    @Override
    public void hideLoading() {
        // Same steps as closeDialog; the timeout is cancelled only while the dialog is showing, so
        // after a user cancel the timer still fires later and finds nothing to close.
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
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog; a timeout still pending after this finds loadingDialog
        // null in closeDialog and does nothing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Created by the first showLoading and reused by later calls until onDestroy clears it.
     */
    private Dialog loadingDialog;

    @Override
    public void showLoading() {
        try {
            // Built once: a 60dp square ImageView playing the loading GIF inside a cancelable
            // dialog; the GifDrawable constructor can throw IOException, which the catch below
            // absorbs.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView img = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                img.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(img, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Restarts the 20000 ms timeout on every call, so repeated calls extend it instead of
            // queuing several close runnables.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created on the thread constructing the activity, the main thread, so runnableLoading runs on
     * the UI thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Timeout target; checking both null and showing makes it a no-op after hideLoading, a user
     * cancel or onDestroy.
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
}
