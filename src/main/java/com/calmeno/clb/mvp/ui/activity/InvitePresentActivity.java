/*
 * Shows the invite-reward screen: a list of invite tasks, with a header that holds a scrolling
 * line of recent claims, a "my prizes" button and a rules button, and a footer that holds a
 * new-user banner and a notice text. initData wires up the views and asks the presenter for the
 * task list, the claim ticker and the address list. The results come back through the contract's
 * View callbacks at the bottom of the class. A task click branches on its state: confirm and start
 * the task, share it or open its progress screen, or claim its prize by address or coupon. A
 * successful start or claim fetches the task list again, and the fields task_id and address_id
 * carry the user's choice into the popup callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerInvitePresentComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteActivit;
import com.calmeno.clb.mvp.model.entity.InviteActivitDetail;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.mvp.presenter.InvitePresentPresenter;
import com.calmeno.clb.mvp.ui.adapter.InviteActivitAdapter;
import com.calmeno.clb.mvp.ui.widget.ActivitAddressPopup;
import com.calmeno.clb.mvp.ui.widget.ActivitConfirmPopup;
import com.calmeno.clb.mvp.ui.widget.ActivitConfirmPopupwindow;
import com.calmeno.clb.mvp.ui.widget.ActivitPosterPopup;
import com.calmeno.clb.mvp.ui.widget.ActivitRulesPopup;
import com.calmeno.clb.mvp.ui.widget.RecycleViewDivider;
import com.calmeno.clb.mvp.ui.widget.ScrollTextView;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 邀请有礼
 */
public class InvitePresentActivity extends BaseActivity<InvitePresentPresenter> implements InvitePresentContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rootView)
    RelativeLayout rootView;
    /**
     * The empty list the adapter is built with in initData; later data reaches the adapter through
     * setNewData.
     */
    List<InviteActivit> mInviteActivits;
    InviteActivitAdapter mInviteActivitAdapter;
    /**
     * Ticker in the header view, filled and started by getLotteryListResult and paused and resumed
     * with onStop and onStart.
     */
    ScrollTextView mScrollTextView;
    ImageView iv_new_person;
    /**
     * Notice text in the footer, set only when the task list result is empty.
     */
    private TextView mTextView;
    /**
     * Created once in initData and reused for every address-type prize claim;
     * renderAddressListResult fills its adapter.
     */
    private ActivitAddressPopup mAddressPopup;
    /**
     * Id of the task clicked most recently, parsed from its string id; the coupon and address
     * confirm callbacks read it later, so they always claim for the last clicked task.
     */
    private int task_id;
    /**
     * Matched in onActivityResult to know that the add-address screen has returned.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component for this view and injects it, which supplies the mPresenter that
        // initData and the result callbacks call.
        DaggerInvitePresentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // White status bar with dark icons; fitsSystemWindows keeps the content below the status
        // bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true).init();
        return R.layout.activity_invite_present;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Header and footer are inflated without a parent because the adapter attaches them as its
        // header and footer below.
        View mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_invite_layout, null);
        View mFooterView = LayoutInflater.from(this).inflate(R.layout.footer_invite_layout, null);
        mTextView = mFooterView.findViewById(R.id.textView);
        iv_new_person = mFooterView.findViewById(R.id.iv_new_person);
        mScrollTextView = mHeaderView.findViewById(R.id.scrollTextView);
        // 我的奖品页面
        mHeaderView.findViewById(R.id.btn_mine_awrad).setOnClickListener(v -> startActivity(new Intent(getContext(), InviteAwardActivity.class)));
        // 进入活动规则页面
        mHeaderView.findViewById(R.id.ll_activity_rules).setOnClickListener(v -> {
            ActivitRulesPopup mActivitPopup = new ActivitRulesPopup(this);
            // The popup's height is capped at 80% of the screen, for example 1600 px on a 2000 px
            // screen, and it does not close on an outside touch.
            new XPopup.Builder(this)
                    .atView(rootView)// 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .maxHeight((int) (ScreenUtils.getScreenHeight(getContext()) * .8))
                    .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                        }
                    })
                    .dismissOnTouchOutside(false)
                    .asCustom(mActivitPopup)
                    .show();
        });
        // 进入新人专区,
        mFooterView.findViewById(R.id.iv_new_person).setOnClickListener(v -> startActivity(new Intent(this, NewcomerAreaActivity.class)));
        // These requests are answered later through getActivitListResult and getLotteryListResult.
        mPresenter.getActivitList();
        mPresenter.getLotteryList();
        // Rounds the banner's corners with a radius of 20 px.
        Glide.with(this).load(R.mipmap.icon_new_person).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into(iv_new_person);
        mInviteActivits = new ArrayList<>();
        mInviteActivitAdapter = new InviteActivitAdapter(mInviteActivits);
        mInviteActivitAdapter.addHeaderView(mHeaderView);
        mInviteActivitAdapter.addFooterView(mFooterView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 7 dp transparent gap between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(this, 7f), getResources().getColor(R.color.transparent)));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mInviteActivitAdapter);
        mAddressPopup = new ActivitAddressPopup(this);
        // 点击每个任务
        mInviteActivitAdapter.setOnItemClickListener(inviteActivitDetail -> {
            if (inviteActivitDetail != null) {
                // Stored before the switch so that every branch, and any popup callback opened
                // from it, uses this task's id.
                task_id = Integer.valueOf(inviteActivitDetail.getId());
                // State 0 asks for confirmation and then starts the task, 1 shares it or opens its
                // progress, 2 claims its prize; any other state does nothing.
                switch (inviteActivitDetail.getState()) {
                    case 0:// 任务开始
                        String content = "确定选择【" + inviteActivitDetail.getTask() + "】吗？\n确认后不可修改~\n同一活动只能开启一个任务";
                        ActivitConfirmPopup mConfirmPopup = new ActivitConfirmPopup(getContext(), content);
                        new XPopup.Builder(getContext())
                                .atView(rootView)// 依附于所点击的View，内部会自动判断在上方或者下方显示
                                .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated() {
                                        super.onCreated();
                                    }
                                })
                                .dismissOnTouchOutside(false)
                                .asCustom(mConfirmPopup)
                                .show();
                        // The listener is attached after show(); only the OK button starts the
                        // task, and the result arrives in sendReceiveTaskResult.
                        mConfirmPopup.setOnClickListenter(new ActivitConfirmPopup.OnViewClickListener() {
                            @Override
                            public void onViewClick(View view) {
                                if (view.getId() == R.id.btn_ok) {
                                    // 去完成任务
                                    mPresenter.sendReceiveTask(inviteActivitDetail.getId());
                                }
                            }
                        });
                        break;
                    case 1: // 完成任务开始,开启任务页面
                        // For tasks that need more than one invitee, the first click stores the
                        // task id in preferences under "invite_task_id_" plus the id and shows the
                        // share popup; later clicks find a value above 0 and open the progress
                        // screen. For example, task 12 with 3 people: the first click saves 12 and
                        // shares, the second reads 12 and opens InviteScheduleActivity. A task id
                        // of 0 is saved as 0, so it keeps sharing. Tasks for one person always
                        // share.
                        if (Integer.valueOf(inviteActivitDetail.getPeople()) > 1) {//邀请多个人才显示
                            // 任务下有多个邀请的人，查询当前用户该人id 有 关闭调整一页面
                            if ((int) SharedPreferencesUtils.getData("invite_task_id_"+task_id, 0) > 0) {
                                // The task's fields travel as extras; the end time is passed under
                                // the key "limittime".
                                Intent intent = new Intent(getContext(), InviteScheduleActivity.class);
                                intent.putExtra("task_id", inviteActivitDetail.getId());
                                intent.putExtra("showcontent", inviteActivitDetail.getShowcontent());
                                intent.putExtra("showthumb", inviteActivitDetail.getShowthumb());
                                intent.putExtra("share_url", inviteActivitDetail.getShare_url());
                                intent.putExtra("prize", inviteActivitDetail.getPrize());
                                intent.putExtra("limittime", inviteActivitDetail.getEnd());
                                startActivity(intent);
                            } else {
                                if (Integer.valueOf(inviteActivitDetail.getPeople()) > 1) {
                                    SharedPreferencesUtils.saveData("invite_task_id_"+task_id, task_id);
                                }
                                showSharePopup(inviteActivitDetail);
                            }
                        } else {
                            showSharePopup(inviteActivitDetail);
                        }
                        break;
                    case 2:
                        // 任务领取--判断地址还是卡
                        String mPrize = inviteActivitDetail.getPrize();
                        if (mPrize.equals("1")) {// 收货地址
                            // The claim itself happens in the address popup's listener, set near
                            // the end of initData.
                            new XPopup.Builder(getContext())
                                    .atView(rootView)// 依附于所点击的View，内部会自动判断在上方或者下方显示
                                    .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onCreated() {
                                            super.onCreated();
                                        }
                                    })
                                    .dismissOnTouchOutside(false)
                                    .asCustom(mAddressPopup)
                                    .show();
                        } else if (mPrize.equals("2")) { // 商城优惠券
                            ActivitConfirmPopupwindow mConfirmPopupwindow = new ActivitConfirmPopupwindow(getContext(), "领取成功，优惠券已经放入账户中，可在“我的奖品”、商城中“我的“页面中查询");
                            new XPopup.Builder(getContext())
                                    .atView(rootView)// 依附于所点击的View，内部会自动判断在上方或者下方显示
                                    .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onCreated() {
                                            super.onCreated();
                                        }
                                    })
                                    .dismissOnTouchOutside(false)
                                    .asCustom(mConfirmPopupwindow)
                                    .show();
                            mConfirmPopupwindow.setOnClickListenter(new ActivitConfirmPopupwindow.OnViewClickListener() {
                                @Override
                                public void onViewClick(View view) {
                                    if (view.getId() == R.id.btn_ok) {
                                        // A coupon claim sends address id 0.
                                        mPresenter.getReceivePrize(task_id, 0);
                                    }
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Load-more ends at once, so no paging happens; refresh fetches the task list again and
        // ends the refresh at once, without waiting for the result.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getActivitList();
                mRefreshLayout.finishRefresh();
            }
        });
        // 从网络获取地址列表
        mPresenter.getAddressList(true, UserManage.getInstance().getUser().getToken(), 10);
        mAddressPopup.setOnViewClickListener(new ActivitAddressPopup.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_ok: // 领取奖品
                        // Position 0 keeps the preselected address_id, and if none was loaded
                        // (still 0) the claim is refused with a toast. A positive position
                        // replaces address_id with that position value. For example, with a first
                        // address id of 57 loaded, pressing OK at position 0 claims with 57.
                        if (position == 0 && address_id == 0) {
                            ToastUtils.showToast("请选择地址!");
                            return;
                        }
                        if (position > 0) {
                            address_id = position;
                        }
                        mPresenter.getReceivePrize(task_id, address_id);
                        break;
                    case R.id.ll_add_address: // 添加新地址
                        // The result is handled in onActivityResult, which reloads the addresses
                        // and reopens this popup.
                        Intent intent = new Intent(InvitePresentActivity.this, AddAddressActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                }
            }
        });
    }

    /**
     * A new poster popup is built on each call from the task's share URL; any view click reported
     * by the popup starts the share.
     */
    private void showSharePopup(InviteActivitDetail inviteActivitDetail) {
        ActivitPosterPopup mSharePopup = new ActivitPosterPopup(getContext(), inviteActivitDetail.getShare_url());
        new XPopup.Builder(getContext())
                .atView(rootView)// 依附于所点击的View，内部会自动判断在上方或者下方显示
                .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        super.onCreated();
                    }
                })
                .dismissOnTouchOutside(false)
                .asCustom(mSharePopup)
                .show();
        mSharePopup.setOnClickListenter(new ActivitPosterPopup.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                shareWinxin(inviteActivitDetail);
            }
        });
    }

    /**
     * Builds a web share whose link is the task's share URL. The thumbnail is the task's image
     * path resolved through ImageUrl, or else the bundled icon recoloured by
     * BitmapUtil.changeColor. The title and description fall back to fixed text when the task's
     * own values are empty.
     */
    public void shareWinxin(InviteActivitDetail inviteActivitDetail) {
        UMWeb mWeb = new UMWeb(inviteActivitDetail.getShare_url());
        if (!TextUtils.isEmpty(inviteActivitDetail.getShowthumb())) {
            mWeb.setThumb(new UMImage(this, ImageUrl.getImageUrs(inviteActivitDetail.getShowthumb())));
        } else {
            InputStream mIconStream = getResources().openRawResource(R.mipmap.sc_share);
            Bitmap mIcon = BitmapFactory.decodeStream(mIconStream);
            try {
                // The stream is closed once the bitmap is decoded; a failure to close is only
                // logged.
                mIconStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapUtil.changeColor(mIcon);
            mWeb.setThumb(new UMImage(this, bitmap));
        }
        if (!TextUtils.isEmpty(inviteActivitDetail.getShowtitle())) {
            mWeb.setTitle(inviteActivitDetail.getShowtitle());
        } else {
            mWeb.setTitle(getResources().getString(R.string.app_name_words) + "商城上线！特卖专区，优惠多多！");//标题
        }
        if (!TextUtils.isEmpty(inviteActivitDetail.getShowcontent())) {
            mWeb.setDescription(inviteActivitDetail.getShowcontent());//描述
        } else {
            mWeb.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");
        }
        // Shares to SHARE_MEDIA.WEIXIN; the outcome is only reported to shareListener.
        new ShareAction(this)
                .withMedia(mWeb)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * Each callback only logs the platform under the tag "print"; nothing in the screen changes
     * after a share.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("print", "onStart: " + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("print", "onResult: " + share_media.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("print", "onError: " + share_media.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("print", "onCancel: " + share_media.toString());
        }
    };

    /**
     * Only the back button is bound, and it closes the screen.
     */
    @OnClick({R.id.nav_back})
    public void onViewClick(View view) {
        if (view.getId() == R.id.nav_back) {
            killMyself();
        }
    }

    /**
     * Called by the timeout runnable; it dismisses the dialog and removes any timeouts still
     * pending.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Created during construction, so it posts to the looper of the thread that builds the
     * activity.
     */
    private Handler mHandler = new Handler();
    private Dialog loadingDialog;

    /**
     * Posted by showLoading so that the dialog closes itself after 20 seconds.
     */
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            // 关闭等待框
            closeDialog();
        }
    };

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The dialog is built lazily on the first call and reused; it shows the GIF at 60
                // dp square and can be cancelled by back or an outside touch.
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another timeout, even when the dialog was already showing; for
            // example, showLoading at 0 ms with no hideLoading closes the dialog at 20000 ms.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Pending timeouts are removed only while the dialog is showing; if the user cancelled
            // it first, a later timeout finds it hidden and does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Throws on a null intent before the launch.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mInviteActivitAdapter != null) {
            // The adapter exists only after initData, hence the null check.
            mInviteActivitAdapter.cancelAllTimers();
        }
    }

    /**
     * True once the ticker has been filled and started by getLotteryListResult.
     */
    private boolean mScrollStarted;

    /**
     * The ticker restarts only after getLotteryListResult has filled it, so a stop and start
     * before the first result leaves it idle.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mScrollStarted && mScrollTextView != null) {
            mScrollTextView.startScroll();
        }
    }

    @Override
    protected void onStop() {
        // Pausing here and resuming in onStart keeps the ticker idle while the screen is not
        // visible.
        super.onStop();
        // The ticker is stopped here and restarted in onStart once it has been filled.
        if (mScrollTextView != null) {
            mScrollTextView.stopScroll();
        }
    }

    /**
     * Id of the first address from the latest list, or a popup position set by the OK button; 0
     * means no address is chosen.
     */
    private int address_id = 0;

    /**
     * 收货地址列表
     *
     * @param addresses
     */
    @Override
    public void renderAddressListResult(ArrayList<Address> addresses) {
        // A null or empty list leaves address_id and the popup's data unchanged. Otherwise the
        // first entry is marked selected and its id, for example "57", becomes address_id 57.
        if (addresses != null && addresses.size() > 0) {
            addresses.get(0).setSelect(true);
            address_id = Integer.valueOf(addresses.get(0).getId());
            mAddressPopup.mActivitAddressAdapter.setNewData(addresses);
        }
    }

    /**
     * 获取活动列表
     *
     * @param inviteActivits
     */
    @Override
    public void getActivitListResult(ArrayList<InviteActivit> inviteActivits) {
        // An empty result clears the old rows and sets the footer's notice text.
        if (inviteActivits != null && inviteActivits.size() > 0) {
            // A non-empty result replaces the adapter's rows.
            mInviteActivitAdapter.setNewData(inviteActivits);
        } else {
            mInviteActivitAdapter.setNewData(new ArrayList<>());
            mTextView.setText("现阶段暂无活动，敬请期待");
        }
    }

    /**
     * 开启任务
     *
     * @param aBoolean
     */
    @Override
    public void sendReceiveTaskResult(boolean aBoolean) {
        // Only a true result refreshes the task list, so the started task shows its new state;
        // false does nothing.
        if (aBoolean) {
            mPresenter.getActivitList();
        }
    }

    /**
     * 领取信息滚动条
     *
     * @param lotteryListBeans 数据
     */
    @Override
    public void getLotteryListResult(ArrayList<LotteryListBean> lotteryListBeans) {
        // Each claim becomes one line, the phone value followed by " 领取成功"; two entries give two
        // lines.
        List<String> list = new ArrayList<>();
        for (LotteryListBean lotteryListBean : lotteryListBeans) {
            list.add(lotteryListBean.getPhone() + " 领取成功");
        }
        mScrollTextView.setList(list);
        mScrollTextView.startScroll();
        // Lets onStart resume the ticker after it has been stopped.
        mScrollStarted = true;
    }

    /**
     * 领取奖品 （优惠券和地址）
     *
     * @param aBoolean
     */
    @Override
    public void getReceivePrize(Boolean aBoolean) {
        // A successful claim reloads the task list so the task's state is updated.
        if (aBoolean) {
            mPresenter.getActivitList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-address screen reloads the list and shows the
        // popup again; the popup is shown before the new list arrives, and renderAddressListResult
        // then replaces its data.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                mPresenter.getAddressList(true, UserManage.getInstance().getUser().getToken(), 10);
                mAddressPopup.show();
            }
        }
    }

}
