/*
 * Referral screen. On start and on each pull-to-refresh it asks the presenter for the current
 * campaign, and showMarketActivity renders the returned Recommend as a banner, referral link, QR
 * code, progress bar and reward-tier list. It also stores that Recommend in the static recommend
 * field. The claim and share handlers read this stored object, so they depend on data having
 * arrived first. Sharing opens a bottom popup that builds one UMWeb link card and sends it through
 * the Umeng share API. Any activity result reloads the campaign.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRecommendComponent;
import com.calmeno.clb.di.module.RecommendModule;
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.Recommend;
import com.calmeno.clb.mvp.presenter.RecommendPresenter;
import com.calmeno.clb.mvp.ui.adapter.RecommendAdapter;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.calmeno.clb.utils.ZXingUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 *      推荐有礼
 *
 */
public class RecommendActivity extends BaseActivity<RecommendPresenter> implements RecommendContract.View {
    /**
     * Navigation bar ids are taken from the com.calmeno.tatavet R class and the page ids below from
     * com.calmeno.clb R; both must resolve in the inflated layout.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progressbar)
    ProgressBar progress;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Last QR code bitmap produced by showMarketActivity; share() declares its own local bitmap of
     * the same name for the thumbnail.
     */
    Bitmap bitmap;
    /**
     * Static, so the last loaded campaign is shared by every instance of this activity and keeps
     * its value after the activity finishes; it is null until the presenter first delivers data.
     */
    public static Recommend recommend;
    /**
     * Request code used when opening the address form; onActivityResult does not check it and
     * reloads for any code.
     */
    private static int RESULTCODE1=1;
    RecommendAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendComponent
                .builder()
                .appComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLogginimg(Logginimg mLogginimg) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));//状态栏设为白色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,R.color.refresh_color2);
        // A pull waits 1200 ms before asking the presenter again; the null check covers the
        // presenter being gone by the time the delayed task runs. hideLoading stops the spinner
        // when the load ends.
        mSwipeRefreshLayout.setOnRefreshListener(() ->   new Handler().postDelayed(() -> {
            if (mPresenter != null){
                mPresenter.getMarketActivity();
            }
        }, 1200));
        // Initial load, called directly without the null check used in the delayed refresh.
        mPresenter.getMarketActivity();
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("推荐有礼");
        navRightText2.setText("推荐记录");
        navRightText2.setVisibility(View.VISIBLE);
        // Passing four nulls clears any compound drawable the shared nav layout places on this
        // text.
        navRightText2.setCompoundDrawables(null, null, null, null);//去掉原来的图标
        navRightText2.setOnClickListener(v -> {
            startActivity(new Intent(RecommendActivity.this, RecommendRecordActivity.class));
        });
        // Each paragraph starts with a 6 placed before its rule number; the replacements below
        // turn that 6 into an indent, so 61. is shown as an em space followed by 1.
        String text = "61.推荐注册的新用户须在活动期内升级连锁版或单店版才算成功哦！其中只要邀请新用户注册审核通过，新老用户均可获得短信100条。" +
                "\n\n62.完成推荐任务，但未在本次活动内领取产品，视为默认放弃领取，赠送系统500条短信，所以要记得及时领取属于你的奖品哦！" +
                "\n\n63.活动时间内可多次参与，不限制次数。" +
                "\n\n64.填写领取奖品信息后记得与客服联系，我们会尽快发出奖品。";
        // Html.fromHtml ignores plain newlines, so they become <br /> tags first; each blank line
        // between rules becomes two breaks.
        String info = text.replace("\n", "<br />");
        // Replaces every 6 in the string, which relies on the rule text containing no other 6; a 6
        // added anywhere in the text would also become an indent.
        String info2 = info.replace("6", "&emsp;");
        tvContent.setText(Html.fromHtml(info2));
    }

    /**
     * Called when a load ends; it stops the spinner whether a pull or showLoading started it.
     */
    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only checks that the message is non-null; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recommend;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    Dialog getDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires onViewClicked to the four ids listed on it.
        ButterKnife.bind(this);
    }


    /**
     * One handler for copy, claim, share and my-awards; the claim branch decides what to offer
     * from the stored recommend.
     */
    @OnClick({R.id.tv_copy, R.id.tv_get, R.id.tv_share, R.id.tv_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                // Copies whatever the link text view shows, which showMarketActivity sets to the
                // referral URL.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvUrl.getText().toString());
                Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_get:
                // With no campaign loaded yet, the user is told to contact support instead of
                // claiming.
                if (recommend == null) {
                    UiUtils.alertShowCommon(RecommendActivity.this,"请联系客服");
                    return;
                }
                // A share count of exactly "0" means nothing can be claimed yet, so a confirm
                // dialog offers to start sharing; the dialog is kept in shareDialog so that both
                // of its buttons can dismiss it.
                if (recommend.getNumbers().equals("0")) {
                    shareDialog = DialogUtil.showCommonConfirm(this, "您当前未成功分享，是否发起分享？",v -> {
                        shareDialog.dismiss();
                        share();
                    },"分享",v -> shareDialog.dismiss(),"取消");
                    shareDialog.show();
                    return;
                } else {
                    //记录下分享次数在领取的区间
                    int number = Integer.parseInt(recommend.getNumbers());
                    // Index of the reward tier to offer, chosen by the loop below.
                    int index = -1;

                    //集合不为空的话
                    if (recommend.getPrice() != null) {
                        //取出处理
                        List<Recommend.PriceBean> price = recommend.getPrice();
                        // Scans all tiers and keeps the last one whose step_num is at most the
                        // share count, skipping empty or zero steps. With steps 2, 5, 10 and 6
                        // shares, tiers 0 and 1 match and index ends at 1.
                        for (int i = 0; i < price.size(); i++) {
                            if (!TextUtils.isEmpty(price.get(i).getStep_num()) && !price.get(i).getStep_num().equals("0")) {
                                int step_num = Integer.parseInt(price.get(i).getStep_num());
                                Log.e("print", i + "==onViewClicked:======？ " + step_num);
                                if (number >= step_num) {
                                    Log.e("print", number + "当前可领取" + price.get(i).toString());
                                    index = i;
                                }
                            }
                        }

                        if (index == -1) {
                            break;
                        }
                        // 领取
                        getDialog = DialogUtil.showGetGift(this, R.mipmap.lingqujiangli_, recommend.getNumbers(), recommend.getPrice().get(index).getName(), "取消", "领取", "", new DialogUtil.GetGiftListener() {
                            @Override
                            public void ok(String message) {
                                // Confirming closes the dialog and opens the address form with
                                // RESULTCODE1; its return reaches onActivityResult, which reloads
                                // the campaign.
                                getDialog.dismiss();
                                //跳转到填写收获地址的页面
                                startActivityForResult(new Intent(RecommendActivity.this, WriteAddressActivity.class), RESULTCODE1);
                            }

                            @Override
                            public void cencel(String message) {
                               getDialog.dismiss();
                            }
                        });
                    }
                }
                break;
            case R.id.tv_share:
                share();
                break;
            case R.id.tv_mine:
                startActivity(new Intent(this,MyAwardActivity.class));
                break;
                default:
        }
    }
    Dialog shareDialog;
    /**
     * Builds a new bottom popup on each call; the four platform rows all share one UMWeb card
     * built from the stored recommend's URL.
     */
    private void share() {
        if (recommend == null) {
            UiUtils.alertShowCommon(RecommendActivity.this,"请联系客服");
            return;
        }
        PopupWindow popupWindow;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        @SuppressLint("InflateParams") View menuView = LayoutInflater.from(this).inflate(R.layout.share_popopview, null);
        popupWindow.setContentView(menuView);
        // A transparent background drawable, together with outside-touchable and focusable, lets a
        // tap outside or the back key close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Restores full window brightness on any dismissal, undoing the 0.6 dimming applied before
        // showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(RecommendActivity.this, 1.0f);
            }
        });
        LinearLayout ll_weibo = menuView.findViewById(R.id.ll_weibo);
        LinearLayout ll_weixin = menuView.findViewById(R.id.ll_weixin);
        LinearLayout ll_qq = menuView.findViewById(R.id.ll_qq);
        LinearLayout ll_pengyouquan = menuView.findViewById(R.id.ll_pengyouquan);

        menuView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        // The launcher icon, passed through BitmapUtil.changeColor, becomes the card's thumbnail.
        Bitmap bitmap = null;
        try (InputStream in = getResources().openRawResource(R.mipmap.ic_launcher)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }

        // Reads recommend.getUrl(), so showMarketActivity must already have stored a campaign.
        UMWeb web = new UMWeb(recommend.getUrl());
        Bitmap changeColor = BitmapUtil.changeColor(bitmap);
        UMImage image = new UMImage(RecommendActivity.this, changeColor);
        web.setTitle(getResources().getString(R.string.app_name_words)+"福利到！注册有礼！");
        web.setThumb(image);
        web.setDescription("就是现在！注册成功即送100条短信！还有更多福利哦！"+getResources().getString(R.string.app_name_words) + "等你来...");
        // Each row checks that the target app is installed before sharing and shows an install
        // hint otherwise; share outcomes go to shareListener.
        ll_weibo.setOnClickListener(v -> {
            if (AppUtils.isWbInstall(RecommendActivity.this)) {
                new ShareAction(RecommendActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener).share();
            } else {
                UiUtils.alertShowCommon(RecommendActivity.this, "请先安装微博客户端");
            }
        });
        ll_weixin.setOnClickListener(v -> {
            if (AppUtils.isWxInstall(RecommendActivity.this)) {
                new ShareAction(RecommendActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
            } else {
                UiUtils.alertShowCommon(RecommendActivity.this, "请先安装微信客户端");
            }
        });
        ll_qq.setOnClickListener(v -> {
            if (AppUtils.isQQInstall(RecommendActivity.this)) {
                new ShareAction(RecommendActivity.this).withMedia(web).setCallback(shareListener)
                        .setPlatform(SHARE_MEDIA.QQ).share();
            } else {
                UiUtils.alertShowCommon(RecommendActivity.this, "请先安装QQ客户端");
            }
        });
        ll_pengyouquan.setOnClickListener(v -> {
            // WeChat Moments uses the WeChat install check because it is shared through the WeChat
            // client.
            if (AppUtils.isWxInstall(RecommendActivity.this)) {
                new ShareAction(RecommendActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).share();
            } else {
                UiUtils.alertShowCommon(RecommendActivity.this, "请先安装微信客户端");
            }
        });

        // Dims the window to 0.6 alpha, then shows the popup at the bottom of the window that
        // rlTop belongs to.
        ViewUtils.backgroundAlpha(RecommendActivity.this, 0.6f);
        popupWindow.showAtLocation(rlTop, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the Umeng share SDK can complete platform callbacks that come back as
        // activity results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);


        // Reloads the campaign after every result, whether from sharing or from the address form,
        // so the counts and claim state are refreshed.
        mPresenter.getMarketActivity();

    }

    /**
     * 分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("print", "onStart: "+share_media.toString() );
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("print", "onResult: "+share_media.toString() );
            Toast.makeText(RecommendActivity.this,"分享成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("print", "onError: "+share_media.toString() );
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("print", "onCancel: "+share_media.toString() );
        }
    };


    /**
     * Renders one campaign; a null result leaves the screen unchanged.
     */
    @Override
    public void showMarketActivity(Recommend mMarketActivity) {

        if (mMarketActivity==null){
            return;
        }
        // Assigned through this but stored in the static field, so the claim branch and share()
        // see the latest campaign.
        this.recommend =mMarketActivity;

        ImageUrl.setImageURL(this,ivImg,mMarketActivity.getImg(),0);
        // The adapter receives an empty list and the share count first; the tiers are added at the
        // end and passed in with setNewData.
        ArrayList<Recommend.PriceBean> list=new ArrayList<>();
        adapter = new RecommendAdapter(list,mMarketActivity.getNumbers());

        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // Nested scrolling is turned off so the list moves with the surrounding page instead of
        // scrolling on its own.
        recyclerview.setNestedScrollingEnabled(false);//解决与滚动冲突

        // Encodes the referral URL as a 200 by 200 QR bitmap and keeps it in the bitmap field.
        bitmap = ZXingUtils.createQRImage(mMarketActivity.getUrl(), 200, 200);
        ivQr.setImageBitmap(bitmap);

        List<Recommend.PriceBean> price = mMarketActivity.getPrice();

        tvUrl.setText(mMarketActivity.getUrl());
        // Shows shares over the last tier's step_num, so the tier list must be non-empty and have
        // its largest step last.
        tvNumber.setText(mMarketActivity.getNumbers()+"/"+mMarketActivity.getPrice().get(price.size() - 1).getStep_num());
        //进度条
        int max = Integer.parseInt(mMarketActivity.getPrice().get(price.size() - 1).getStep_num());
        // Progress is a 0 to 100 percentage of the last tier's step. With 3 shares and a last step
        // of 5 it is 300 / 5 = 60; counts above the step are clamped, so 8 shares show 100.
        if (mMarketActivity.getNumbers().equals("0")){
            progress.setProgress(0);
        }else {
            int number = Integer.parseInt(mMarketActivity.getNumbers());
            if (number>=max){
                number=max;

            }
            int progres = (number*100)/max;

            progress.setProgress(progres);
        }



        // The adapter and list refer to the same list object here, so setNewData receives the
        // tiers just added.
        list.addAll(mMarketActivity.getPrice());

        adapter.setNewData(list);
    }

    /**
     * Shows the refresh spinner while the presenter loads; hideLoading stops it.
     */
    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Only calls the base class; the static recommend keeps its value after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
