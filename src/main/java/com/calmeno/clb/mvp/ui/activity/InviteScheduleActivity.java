/*
 * Shows the progress of an invite task: a countdown to the task's deadline, a scrolling list of
 * recent prize claims, a grid of invite progress, and a button that claims the prize. initData
 * reads the task and share settings from the launching Intent, starts the countdown, and asks the
 * presenter for the claim list, the progress and the address list. The presenter answers through
 * getLotteryListResult, getRecommendPercent and renderAddressListResult. needPeople, set from the
 * progress result, gates the claim button, and prize picks between the address popup and a coupon
 * notice. Confirming an address asks the presenter to claim, and a successful claim reloads the
 * progress.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerRecommendedScheduleComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteScheduleContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentBean;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentListBean;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;
import com.calmeno.clb.mvp.presenter.InviteSchedulePresenter;
import com.calmeno.clb.mvp.ui.adapter.RecommendedScheduleAdapter;
import com.calmeno.clb.mvp.ui.widget.ActivitAddressPopup;
import com.calmeno.clb.mvp.ui.widget.ActivitConfirmPopupwindow;
import com.calmeno.clb.mvp.ui.widget.ActivitPosterPopup;
import com.calmeno.clb.mvp.ui.widget.ScrollTextView;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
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
 * 邀请进度页面
 */
public class InviteScheduleActivity extends BaseActivity<InviteSchedulePresenter> implements InviteScheduleContract.View {

    /**
     * Request code for AddAddressActivity; onActivityResult reloads addresses only when this code
     * comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;

    @BindView(R.id.nav_title)
    TextView nav_title;
    @BindView(R.id.nav_right_text)
    TextView nav_right_text;
    @BindView(R.id.scrollTextView)
    ScrollTextView mScrollTextView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time_explains)
    TextView tv_time_explains;
    @BindView(R.id.tv_person_explain)
    TextView tv_person_explain;

    /**
     * Parsed from the task_id extra; stays 0 when that extra is empty, and is then what the
     * progress, claim and record requests get.
     */
    private int taskId;

    /**
     * Kept so onDestroy can cancel it, which stops onTick from writing to views after the activity
     * is gone.
     */
    private CountDownTimer countDownTimer;

    RecommendedScheduleAdapter mRecommendedScheduleAdapter;
    /**
     * Backing list handed to the adapter in initData; getRecommendPercent replaces the adapter
     * data with the list from the response.
     */
    List<InviteRecommendPercentListBean> mRecommendedScheduleList;

    /**
     * Built lazily on the first showLoading and reused afterwards.
     */
    private Dialog loadingDialog;

    //分享
    private String showtitle = "";
    private String showcontent = "";
    private String showthumb = "";
    private String share_url = "";
    /**
     * Per the branch comments in onViewClick, "1" means a physical prize, which needs an address,
     * and "2" means a coupon, which is sent automatically; other values make the claim button do
     * nothing.
     */
    private String prize = "1";
    //  需要邀请人数
    private int needPeople = 1;

    /**
     * Collects every address list the presenter delivers; the popup adapter receives only the
     * latest list.
     */
    List<Address> mAddressList = new ArrayList<>();

    //收货地址弹框
    private ActivitAddressPopup mAddressPopup;

    /**
     * Runs runnableLoading 20 seconds after each showLoading call, so the loading dialog closes
     * even if hideLoading never arrives.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which fills mPresenter before it is used in initData.
        DaggerRecommendedScheduleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // Gives the status bar a white background and dark icons, and fits the content below it.
        ImmersionBar
                .with(this)
                .reset()
                .statusBarDarkFont(true, .2f)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();

        // The returned layout id is what the view bindings and the fields annotated with @BindView
        // resolve against.
        return R.layout.activity_recommended_schedule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取传递的数据
        Intent intent = getIntent();

        // The task_id extra arrives as a String and is converted to taskId further down.
        String activityOnTime = intent.getStringExtra("task_id");
        showtitle = intent.getStringExtra("showtitle");
        showcontent = intent.getStringExtra("showcontent");
        showthumb = intent.getStringExtra("showthumb");
        share_url = intent.getStringExtra("share_url");
        prize = intent.getStringExtra("prize");

        // 活动截止时间 戳
        int stopTime = intent.getIntExtra("limittime", 0);
        KLog.i("limittime", ">>>>>>>>>>" + stopTime);

        // Seconds are converted to milliseconds before subtracting the current time. A deadline of
        // 0 or one in the past gives a duration of zero or less, and CountDownTimer then calls
        // onFinish at once, showing the expired text.
        Long todayTime = Long.valueOf(stopTime) * 1000 - System.currentTimeMillis();

        countDownTimer = new CountDownTimer(todayTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_time.setVisibility(View.VISIBLE);
                // Whole days are split off first and then folded back into hours, so the display
                // never shows days. For 90,061,000 ms: day 1, hour 1, min 1, s 1, giving
                // "25:01:01".
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                long min = ((millisUntilFinished - day * (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
                long s = (((millisUntilFinished - day * (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
                String sh = getTimeUnit(day * 24 + hour) + ":" + getTimeUnit(min) + ":" + getTimeUnit(s);
                tv_time.setText(sh);
            }

            @Override
            public void onFinish() {
                tv_time_explains.setText("活动已过期");
                tv_time.setVisibility(View.GONE);
            }
        }.start();

        // Without a task id, taskId keeps its default of 0 instead of failing in Integer.valueOf.
        if (!StringUtils.isEmpty(activityOnTime)) {
            taskId = Integer.valueOf(activityOnTime);
        }
        nav_title.setText("推荐进度");
        // The three presenter requests are independent; each answer arrives through its own View
        // callback below.
        mPresenter.getLotteryList();
        mPresenter.getRecommendPercent(taskId);
        // The token comes from the logged-in user; the final argument 10 is passed to the
        // presenter as given.
        mPresenter.getAddressList(true, UserManage.getInstance().getUser().getToken(), 10);

        mAddressPopup = new ActivitAddressPopup(getContext());
        // Three columns; the invite tile appended by getRecommendPercent takes the next free cell.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecommendedScheduleList = new ArrayList<>();
        mRecommendedScheduleAdapter = new RecommendedScheduleAdapter(mRecommendedScheduleList);
        mRecyclerView.setAdapter(mRecommendedScheduleAdapter);

        mRecommendedScheduleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KLog.i("position:", ">>>>>>  " + position);
                List<InviteRecommendPercentListBean> dataList = adapter.getData();
                // Only the type 1 tile added by getRecommendPercent reacts. It opens the poster
                // popup for share_url, and that popup's click starts the share.
                if (dataList.get(position).getType() == 1) {
                    ActivitPosterPopup mActivitPosterPopup = new ActivitPosterPopup(getContext(), share_url);
                    new XPopup.Builder(getContext())
                            .atView(rootView)
                            .moveUpToKeyboard(false)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onCreated() {
                                    super.onCreated();

                                }
                            })
                            .dismissOnTouchOutside(false)
                            .asCustom(mActivitPosterPopup)
                            .show();

                    // The listener is attached right after show(), on the same popup instance that
                    // is being displayed.
                    mActivitPosterPopup.setOnClickListenter(new ActivitPosterPopup.OnViewClickListener() {
                        @Override
                        public void onViewClick(View view) {
                            shareWinxin();
                        }
                    });
                }
            }
        });

        mAddressPopup.setOnViewClickListener(new ActivitAddressPopup.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // ll_add_address leaves for AddAddressActivity and comes back through
                // onActivityResult; btn_ok claims the prize with the position the popup reports,
                // and the answer arrives in getReceivePrize.
                switch (view.getId()) {
                    case R.id.ll_add_address: {
                        Intent intent = new Intent(getContext(), AddAddressActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                    break;
                    case R.id.btn_ok: {
                        mPresenter.getReceivePrize(taskId, position);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Pads to two digits: 5 becomes "05", while 25 and 100 stay as they are. That is why hours
     * beyond 99 still print in full.
     */
    private String getTimeUnit(long num) {
        if (num < 10) {
            return "0" + num;
        } else {
            return num + "";
        }

    }

    @OnClick({R.id.nav_back, R.id.nav_right_text, R.id.btn_accept_prize})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text: {
                Intent intent = new Intent(getContext(), InviteRecordActivity.class);
                intent.putExtra("task_id", taskId);
                startActivity(intent);
            }
            break;
            // The popups only open once needPeople is 0; the claim request itself is sent from the
            // address popup's btn_ok handler.
            case R.id.btn_accept_prize: {

                //打开收货信息弹窗
                if (needPeople == 0) {
                    // Calling equals on prize assumes the extra was supplied.
                    if (prize.equals("1")) { // 实物
                        new XPopup.Builder(getContext())
                                .atView(rootView)
                                .moveUpToKeyboard(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated() {
                                        super.onCreated();

                                    }
                                })
                                .dismissOnTouchOutside(false)
                                .asCustom(mAddressPopup)
                                .show();
                    } else if (prize.equals("2")) { // 优惠券
                        // 优惠券自动发放 领取成功后弹窗
                        ActivitConfirmPopupwindow popupwindow = new ActivitConfirmPopupwindow(getContext(), "领取成功，优惠券已经放入账户中，可在“我的奖品”、商城中“我的“页面中查询");

                        new XPopup.Builder(getContext())
                                .atView(rootView)
                                .moveUpToKeyboard(false)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated() {
                                        super.onCreated();

                                    }
                                })
                                .dismissOnTouchOutside(false)
                                .asCustom(popupwindow)
                                .show();
                    }
                } else {
                    ToastUtils.showToast("请先完成任务再领取奖励");
                }

            }
            break;
        }
    }

    /**
     * Cancels the pending 20-second auto-close as it dismisses. Exceptions from dismissing, for
     * example once the window is gone, are printed instead of crashing.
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
    public void showLoading() {
        try {
            // The GIF-backed dialog is created only once; later calls just show it again.
            if (loadingDialog == null) {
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
            // A new delayed close is posted on every call, even if the dialog was already showing.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // Mirrors closeDialog: dismisses the dialog and removes the pending auto-close.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    @Override
    public void getLotteryListResult(ArrayList<LotteryListBean> lotteryList) {
        // Each winner becomes one line of phone number plus the suffix for a successful claim, and
        // scrolling restarts with the new list.
        List<String> list = new ArrayList<>();
        for (LotteryListBean lottery : lotteryList) {
            list.add(lottery.getPhone() + " 领取成功");
        }
        mScrollTextView.setList(list);
        mScrollTextView.startScroll();
    }

    @Override
    public void getRecommendPercent(InviteRecommendPercentBean bean) {
        if (bean != null) {
            //建议人数
            int recommend_num = Integer.valueOf(bean.getPeople());
            //需要建议人数
            needPeople = Integer.valueOf(bean.getNeed_people());

            tv_person_explain.setText("邀请" + recommend_num + "人可领取，目前还差" + needPeople + "人");

            List<InviteRecommendPercentListBean> data = bean.getList();
            // The type 1 item carries no other data; it exists only so the grid shows a tile that
            // opens the share poster while invitees are missing.
            if (needPeople > 0) {
                InviteRecommendPercentListBean inviteItem = new InviteRecommendPercentListBean();
                inviteItem.setType(1);
                data.add(inviteItem);
            }

            // Passes bean.getList() rather than data; the tile appears because data is that same
            // returned list.
            mRecommendedScheduleAdapter.setNewData(bean.getList());

        }
    }

    @Override
    public void renderAddressListResult(ArrayList<Address> list) {
        if (list != null) {
            mAddressList.addAll(list);
            // The popup's adapter field is reached directly, so the popup must exist; initData
            // creates it after the address request is sent, before any answer can arrive on the
            // main thread.
            mAddressPopup.mActivitAddressAdapter.setNewData(list);
        }
    }

    @Override
    public void getReceivePrize(Boolean result) {
        // A successful claim re-requests progress, which refreshes the label, the grid and
        // needPeople.
        if (result) {
            mPresenter.getRecommendPercent(taskId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mScrollTextView != null) {
            mScrollTextView.stopScroll();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mScrollTextView != null) {
            mScrollTextView.startScroll();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A new address was probably saved, so the list is fetched again and the popup is reopened
        // for the user to pick from.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            mPresenter.getAddressList(true, UserManage.getInstance().getUser().getToken(), 10);
            mAddressPopup.show();
        }
    }


    /**
     * Builds a web share for share_url and sends it to the WEIXIN platform, with results reported
     * to shareListener.
     */
    public void shareWinxin() {
        UMWeb web = new UMWeb(share_url);
        // showthumb is a path resolved through ImageUrl.getImageUrs. Without it, the bundled
        // sc_share image is decoded, the stream is closed, and the bitmap is passed through
        // BitmapUtil.changeColor before use.
        if (!TextUtils.isEmpty(showthumb)) {
            UMImage image = new UMImage(InviteScheduleActivity.this, ImageUrl.getImageUrs(showthumb));
            web.setThumb(image);
        } else {
            InputStream inputStream = getResources().openRawResource(R.mipmap.sc_share);
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            bmp = BitmapUtil.changeColor(bmp);
            UMImage image = new UMImage(InviteScheduleActivity.this, bmp);
            web.setThumb(image);
        }

        if (!TextUtils.isEmpty(showtitle)) {
            web.setTitle(showtitle);
        } else {
            web.setTitle(getResources().getString(R.string.app_name_words) + "商城上线！特卖专区，优惠多多！");
        }
        if (!TextUtils.isEmpty(showcontent)) {
            web.setDescription(showcontent);
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");
        }

        new ShareAction(this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }


    /***
     * 友盟分享回调接口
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

}
