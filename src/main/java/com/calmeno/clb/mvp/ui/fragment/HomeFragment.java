/*
 * Runs the home tab: a dashboard (banner, notice marquee, today's income, shortcut grid) plus an
 * embedded cashier holding one current member and a product cart. initData first builds the
 * cashier side, including the hand-made CashierPresenter and NewCashierPresenter, then asks the
 * injected HomePresenter for banner, recharge-check and notice data; all three presenters answer
 * through this fragment's callbacks. mDataCurrent and mDataProduct are handed to their adapters at
 * construction, and each reply changes them and then calls notifyDataSetChanged. Child activities
 * report back through onActivityResult by request code. The recharge check drives expiry, payment
 * and shop-review prompts, throttled through SharedPreferences timestamps.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerHomeComponent;
import com.calmeno.clb.di.module.HomeModule;
import com.calmeno.clb.manage.DataManage;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.contract.NewCashierContract;
import com.calmeno.clb.mvp.model.CashierModel;
import com.calmeno.clb.mvp.model.NewCashierModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.Cancelled;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Notrecharge;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.CashierPresenter;
import com.calmeno.clb.mvp.presenter.HomePresenter;
import com.calmeno.clb.mvp.presenter.NewCashierPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.activity.AutomaticReminderActivity;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;
import com.calmeno.clb.mvp.ui.activity.BusinessCollegeActivity;
import com.calmeno.clb.mvp.ui.activity.CancelledListActivity;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;
import com.calmeno.clb.mvp.ui.activity.CashierSettlementActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.MemberAddActivity;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.activity.MemberEditActivity;
import com.calmeno.clb.mvp.ui.activity.MemberSelectActivity;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.activity.ProductOrderActivity;
import com.calmeno.clb.mvp.ui.activity.ReviewActivity;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.activity.ScannerProductActivity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;
import com.calmeno.clb.mvp.ui.activity.TabMainActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.adapter.ParadiseGridAdapter;
import com.calmeno.clb.mvp.ui.adapter.ProductItemAdapter2;
import com.calmeno.clb.mvp.ui.adapter.UserItemAdapter2;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.mvp.ui.widget.PullScrollView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements the home, cashier and new-cashier view contracts, so HomePresenter, CashierPresenter
 * and NewCashierPresenter all report into this one instance; it is also the click listener for the
 * cashier buttons wired up in initShouyinData.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, PullScrollView.OnTurnListener, SwipeRefreshLayout.OnRefreshListener, OnBannerListener, CashierContract.View, NewCashierContract.View, View.OnClickListener {
    /**
     * Overlay that onResume shows when the authority list lacks code "4" and hides otherwise.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.stick_img)
    CircleImageView imgLogo;
    @BindView(R.id.marquee1)
    TextView marquee1;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.home_jy)
    TextView tvJY;
    @BindView(R.id.home_dd)
    TextView tvDD;
    @BindView(R.id.home_xx)
    TextView tvXX;
    @BindView(R.id.home_yy)
    TextView tvYY;
    @BindView(R.id.today_income)
    TextView tvIncome;
    @BindView(R.id.today_cashincome)
    TextView tvCashincome;
    /**
     * Built in setupFragmentComponent from the host activity, handed out by getRxPermissions and
     * set to null in onDestroy, after which the getter returns null.
     */
    private RxPermissions mRxPermissions;
    private ImageLoader mImageLoader;
    @BindView(R.id.home_grid_view)
    GridViewForScrollView mGridViewTop;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Static, so it keeps rising across fragment instances in one process; logoutResult increments
     * it before each JPush cleanTags call and passes it as that call's sequence number.
     */
    public static int sequence = 1;
    /**
     * Amount string that both renew links of the expiry popup send to getRecharge.
     */
    private final String MONEY = "199";
    /**
     * Stays true until the payment handler sees a successful result; while it is true, closing the
     * expiry popup calls getNotrecharge, and after a success it no longer does.
     */
    private boolean isRecharge = true;
    private String mNow = TimeUtils.getCurrentDate();

    /**
     * The null check covers calls made before ButterKnife has bound the views or after
     * onDestroyView has unbound them.
     */
    public void setimgLogo(String url) {
        if (imgLogo != null) {
            ImageUrl.setImageURL4(getContext(), imgLogo, url, 0);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Needs the fragment attached, because the permission helper is tied to getActivity().
        mRxPermissions = new RxPermissions(getActivity());

        this.mImageLoader = appComponent.imageLoader();

        // Dagger fills mPresenter here; HomeModule is given this fragment as the view, so
        // HomePresenter's results come back through the HomeContract.View methods below.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Public way to rerun the recharge check; the null guard covers calls made before injection
     * has set mPresenter.
     */
    public void getCheckTime() {
        if (null != mPresenter) mPresenter.getCheckrecharge();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so a changed authority list takes effect when the user returns
        // to this tab; the scan button in doClick tests the same code "4".
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "4")) {

            layoutAccess.setVisibility(View.VISIBLE);

            // Registering a listener makes the overlay clickable, so it consumes taps that would
            // otherwise reach the views beneath it; the empty body is intended to do nothing else.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

        // The notice marquee is refreshed on each resume as well as once in initData.
        if (null != mPresenter)
            mPresenter.getAppNotice();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Auto-play is started here and stopped in onStop, so the carousel only runs while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        banner.stopAutoPlay();
    }

    /**
     * Last list given to initBanner; OnBannerClick indexes it by the clicked position, so it must
     * stay in the same order as the images handed to the banner.
     */
    ArrayList<HomeBanner> arrayList;

    /**
     * Routes a banner tap by its jumptype: "userdefined" opens the college screen only when url is
     * "school", "app" opens the discount screen, "page" opens the web view with the item's title
     * and url, and "notpage" or any other value does nothing. A null list or null jumptype returns
     * early.
     */
    @Override
    public void OnBannerClick(int position) {
        if (arrayList == null) return;
        String jumptype = arrayList.get(position).getJumptype();
        if (jumptype == null) return;
        if (jumptype.equals("userdefined")) {
            String url = arrayList.get(position).getUrl();
            if (url.equals("school")) {
                startActivity(new Intent(getActivity(), BusinessCollegeActivity.class));
            }
        }

        if (jumptype.equals("app")) {
            startActivity(new Intent(getActivity(), StoreDiscountActivity.class));
        }
        if (jumptype.equals("notpage")) {

        }

        //page  | notpage | app | userdefined
        if (jumptype.equals("page")) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", arrayList.get(position).getTitle());
            intent.putExtra("url", arrayList.get(position).getUrl());
            startActivity(intent);
        }
    }

    /**
     * Builds index-aligned title and image lists from the same items, so banner position i matches
     * arrayList.get(i); a null list keeps the previous banner and click data.
     */
    private void initBanner(ArrayList<HomeBanner> arrayList) {
        if (arrayList == null) return;
        this.arrayList = arrayList;
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            titles.add(arrayList.get(i).getTitle());
            images.add(arrayList.get(i).getAdvimg());
        }

        banner.setIndicatorGravity(4);

        // start() comes last so the banner is built from the images, titles, loader and click
        // listener set before it.
        banner.setImages(images).setBannerTitles(titles).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
    }

    /**
     * Day count passed to the last initPopupWindow call, zero or negative when expired; other code
     * reads it through getPopupWindowDay.
     */
    private int popupWindowDay = 0;

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public int getPopupWindowDay() {
        return popupWindowDay;
    }

    /**
     * Replaced on each initPopupWindow call; btnRemind and tvRemind always point into the newest
     * popup's content view.
     */
    PopupWindow popupWindow;
    Button btnRemind;
    TextView tvRemind;

    /**
     * Shows the renewal popup centred over the activity with the window dimmed. day <= 0 gives the
     * expired variant: not focusable, not outside-touchable and unclipped, with the number of days
     * past expiry. Otherwise the popup keeps PopupWindow's default touch settings, shows a visible
     * close icon, the remaining days and a date formatted by TimeUtils. In both variants the renew
     * link calls getRecharge, whose reply arrives at showRechargeData.
     */
    private void initPopupWindow(Checkrecharge checkrecharge, int day) {
        popupWindowDay = day;

        if (day <= 0) {   //系统已到期
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_renew, null);
            popupWindow.setContentView(view);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(false);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(false);
            // Restores full window opacity and, while no payment has succeeded, reports to the
            // server through getNotrecharge; the close icon's dismiss call ends up in this same
            // listener.
            popupWindow.setOnDismissListener(() -> {
                backgroundAlpha(1f);//关闭时恢复透明度
                popupWindow.dismiss();
                if (isRecharge)
                    mPresenter.getNotrecharge();
            });

            // Dims the whole activity window to 70% while the popup is open; the dismiss listener
            // sets it back to 1.
            backgroundAlpha(0.7f);//0.0-1.0
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            tvRemind = view.findViewById(R.id.tv_remind);
            btnRemind = view.findViewById(R.id.btn_remind);
            ImageView close = view.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            btnRemind.setText("您的系统已到期");
            // day is zero or negative in this branch, so its magnitude is the number of days past
            // expiry, e.g. day -3 reads as 3 days.
            String str = "已到期<font color='#EB2A17'> " + Math.abs(day) + " </font>天";
            tvRemind.setText(Html.fromHtml(str));
            TextView tv_renew = view.findViewById(R.id.tv_renew);
            //点击立即续费
            tv_renew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //续费199接口
                    mPresenter.getRecharge(MONEY);
                }
            });
        } else {     //系统未到期
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_renew, null);
            popupWindow.setContentView(view);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOnDismissListener(() -> {
                backgroundAlpha(1f);//关闭时恢复透明度
                popupWindow.dismiss();
                if (isRecharge)
                    mPresenter.getNotrecharge();
            });
            backgroundAlpha(0.7f);//0.0-1.0
            popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            tvRemind = view.findViewById(R.id.tv_remind);
            btnRemind = view.findViewById(R.id.btn_remind);
            ImageView close = view.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            close.setVisibility(View.VISIBLE);

            // Html.fromHtml renders the font tags, so only the numbers are coloured; with day 7
            // the button text says 7 days remain.
            String str = "使用时长仅剩<font color='#EB2A17'> " + day + " </font>天";
            String str2 = "\"您的系统将于<font color='#EB2A17'> " + TimeUtils.getTimeStrDate2(Long.parseLong(checkrecharge.getTime())) + " </font>到期哦\"";
            btnRemind.setText(Html.fromHtml(str));
            tvRemind.setText(Html.fromHtml(str2));
            TextView tv_renew = view.findViewById(R.id.tv_renew);
            //点击立即续费
            tv_renew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //199系统续费接口
                    mPresenter.getRecharge(MONEY);
                }
            });
        }
    }

    /**
     * Each preference file stores one server timestamp marking when a prompt last ran;
     * showCheckrechargeData compares the next server time against it so each prompt runs at most
     * once per day unit.
     */
    SharedPreferences settings;
    SharedPreferences settings2;
    SharedPreferences settings_wtg;
    SharedPreferences settings_wtg1;
    SharedPreferences settings_wtg3;
    SharedPreferences settings_wtg4;

    /**
     * Handles the recharge-check reply in a fixed order: save shop status, throttled expiry popup,
     * forced popup when expired, throttled and seven-day review checks, status-specific mall
     * button states, then save the days since registration. Several branches return early and skip
     * everything after them, including saveAuthTime. The host must be TabMainActivity, since its
     * mall fragment is cast and called, and the timestamp and counter fields are parsed as
     * numbers, so non-numeric text throws NumberFormatException.
     */
    @Override
    public void showCheckrechargeData(Checkrecharge checkrecharge) {
        // Nothing is saved or shown for a null reply or an empty shop status.
        if (checkrecharge == null || TextUtils.isEmpty(checkrecharge.getShop_status()))
            return;
        Log.e("print", "sFhowCheckrechargeData: " + checkrecharge.toString());
        Log.e("print", "店铺状态: " + checkrecharge.getShop_status());
        UserManage.getInstance().saveShopStatus(checkrecharge.getShop_status());
        settings = getActivity().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        long time = settings.getLong("time", 0);
        // 0 is the default for a missing key, so the very first check stores the server time and
        // goes straight to the expiry popup logic.
        if (time == 0) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
            editor.commit();
            isShowWindow(checkrecharge);
        } else {
            //大的时间戳减去小的时间戳
            long value = Long.parseLong(checkrecharge.getTime()) - time;
            Log.e("print", "g隔一天显示一次 " + getDay(value));
            // With second timestamps, a gap of 90000 gives getDay 1, so the popup logic runs and
            // the stored time moves forward; a gap of 80000 gives 0 and nothing happens until a
            // later check.
            int day = getDay(value);
            if (day >= 1) {//大于一天
                SharedPreferences.Editor editor = settings.edit();
                editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                editor.commit();
                isShowWindow(checkrecharge);  //弹出框隔天打开一次
            }
        }


        // Days until expiry, truncated toward zero by getDay: 1.5 days left counts as 1, and half
        // a day past expiry gives 0, which the check below already treats as expired.
        long timeDay = Long.parseLong(checkrecharge.getExpiretime()) - Long.parseLong(checkrecharge.getTime());
        int day = getDay(timeDay);
        Log.e("print", "timetimetime:到期时间戳 " + day);
        //正式到期了
        if (day <= 0) {
            // Forces the popup when expired even if the daily throttle skipped it, unless an
            // expiry popup is already on screen; isShowWindow still returns without a popup for
            // the free tier.
            if (null == popupWindow || !popupWindow.isShowing()) {
                isShowWindow(checkrecharge);
            }
        }

        // Separate throttle for audit, using key "time1" in its own file so its timing is
        // independent of the expiry popup's.
        settings2 = getActivity().getSharedPreferences("Preferences2", Context.MODE_PRIVATE);
        long time1 = settings2.getLong("time1", 0);
        if (time1 == 0) {
            SharedPreferences.Editor editor2 = settings2.edit();
            editor2.putLong("time1", Long.parseLong(checkrecharge.getTime()));
            editor2.commit();
            audit(checkrecharge);
        } else {
            long value = Long.parseLong(checkrecharge.getTime()) - time1;
            Log.e("print", "g隔一天显示一次 " + getDay(value));
            int day1 = getDay(value);
            if (day1 >= 1) {//大于一天
                SharedPreferences.Editor editor2 = settings2.edit();
                editor2.putLong("time1", Long.parseLong(checkrecharge.getTime()));
                editor2.commit();
                audit(checkrecharge);
            }
        }

        // Once seven or more day units have passed since register_time, audit runs on every check
        // instead of once a day, unless the free-tier review popup is currently showing.
        if (!TextUtils.isEmpty(checkrecharge.getRegister_time())) {
            //注册时间
            long value_zc = Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time());
            Log.e("print", "showCheckrechargeData:审核到期时间 " + getDay(value_zc));
            int day9 = getDay(value_zc);
            if (day9 >= 7) {  //大于7天
                if (null == popupWindow_authentication || !popupWindow_authentication.isShowing()) {
                    audit(checkrecharge);
                }
            }
        }


        //店铺审核提醒操作
        if (checkrecharge.getShop_status().equals("1")) {
            // Status "1" with three or more submissions and an update older than the last audit
            // sets the mall button to the contact-support text with flag true and returns here,
            // skipping the remaining checks and saveAuthTime; the emptiness checks guard these
            // parses.
            if (!TextUtils.isEmpty(checkrecharge.getNumber()) && !TextUtils.isEmpty(checkrecharge.getUpdatetime()) && !TextUtils.isEmpty(checkrecharge.getAudittime())) {
                if (Integer.parseInt(checkrecharge.getNumber()) >= 3) {
                    if (
                            Integer.parseInt(checkrecharge.getUpdatetime()) < Integer.parseInt(checkrecharge.getAudittime())) {
                        Log.e("print", "showCheckrechargeData: -----过了三次-----");
                        ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("联系客服", true);
                        return;
                    } else {
                        Log.e("print", "showCheckrechargeData: -      //审核中      //审核中---------");
                    }
                }
            }
        } else if (checkrecharge.getShop_status().equals("5")) {
            // Status "5" only changes the mall fragment's access layout, and only when that
            // fragment exists.
            TabMainActivity tabMainActivity = (TabMainActivity) getActivity();
            if (null != tabMainActivity.getMall2Fragment())
                tabMainActivity.getMall2Fragment().setLayoutAccess2();
        }

        // From here the status comes from the cached login user, mapped through
        // Constants.getShopStatus, rather than from the reply checked above.
        String shopStatus = UserManage.getInstance().getUser().shop_status;
        if (
                Constants.getShopStatus(shopStatus).equals("1")) {
            // These parses have no emptiness check, so number, updatetime and audittime must be
            // numeric when the mapped status is "1"; a nonzero submission count with an update
            // newer than the last audit sets the mall button to the under-review text with flag
            // false.
            if (Integer.parseInt(checkrecharge.getNumber()) != 0) {
                Log.e("print", "showCheckrechargeData: 强制弹出位审核中");
                if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                    ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核中", false);
                    long value2 = Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time());
                    Log.e("print", "showCheckrechargeData: " + getDay(value2));
                    if (getDay(value2) >= 7) {
                        if (checkrecharge.getNumber().equals("3")) {
                        }
                    }
                } else {
                    Log.e("print", "showCheckrechargeData:+审核不通过啊 ");
                    long value2 = Long.parseLong(checkrecharge.getTime());
                    long date = Long.parseLong(checkrecharge.getRegister_time());
                }
            }
        }

        // Review reminders for mapped status "1", throttled through Preferences_wtg for submission
        // count 1 and then Preferences_wtg3 for count 2. Within the same day unit as the stored
        // time, the matching count sets the mall button by comparing updatetime with audittime and
        // returns early; after a day or more the stored time advances and SHZ applies the same
        // comparison.
        if (Constants.getShopStatus(shopStatus).equals("1")) {
            settings_wtg = getActivity().getSharedPreferences("Preferences_wtg", Context.MODE_PRIVATE);
            long time2 = settings_wtg.getLong("time", 0);
            Log.e("print", "showCheckrechargeData: " + time2);
            if (time2 == 0) {
                SharedPreferences.Editor editor = settings_wtg.edit();
                editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                editor.commit();
                SHZ(checkrecharge);
            } else {
                //大的时间戳减去小的时间戳
                long value = Long.parseLong(checkrecharge.getTime()) - time2;
                Log.e("print", "g隔一天显示一次 " + getDay(value));
                // Example: a time stored two hours earlier and number 1 give getDay 0, so the
                // button is set now and the method ends here.
                if (getDay(value) == 0 && (Integer.parseInt(checkrecharge.getNumber()) == 1)) {
                    if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                        //弹出审核中
                        ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核中", false);
                        SharedPreferences.Editor editor = settings_wtg.edit();
                        // Resetting the stored time to 0 makes the next check take the first-run
                        // path above and call SHZ straight away.
                        editor.putLong("time", 0);
                        editor.commit();
                    } else {
                        ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核未通过", true);
                        Log.e("print", "showCheckrechargeData: 审核未通过");
                    }
                    return;
                } else {
                    if (getDay(value) >= 1) {//大于一天
                        SharedPreferences.Editor editor = settings_wtg.edit();
                        editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                        editor.commit();
                        SHZ(checkrecharge);
                    }
                }
            }

            // Second throttle file, for submission count 2; reached only when the count-1 branch
            // above did not return.
            settings_wtg3 = getActivity().getSharedPreferences("Preferences_wtg3", Context.MODE_PRIVATE);
            long time3 = settings_wtg3.getLong("time", 0);
            Log.e("print", "showCheckrechargeData: " + time3);
            if (time3 == 0) {
                SharedPreferences.Editor editor = settings_wtg3.edit();
                editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                editor.commit();
                SHZ(checkrecharge);
            } else {
                //大的时间戳减去小的时间戳
                long value = Long.parseLong(checkrecharge.getTime()) - time3;
                Log.e("print", "g隔一天显示一次 " + getDay(value));
                if (getDay(value) == 0 && (Integer.parseInt(checkrecharge.getNumber()) == 2)) {
                    if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                        //弹出审核中
                        ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核中", false);
                        SharedPreferences.Editor editor = settings_wtg3.edit();
                        editor.putLong("time", 0);
                        editor.commit();
                    } else {
                        ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核未通过", true);
                        Log.e("print", "showCheckrechargeData: 审核未通过");
                    }
                    return;
                } else {
                    if (getDay(value) >= 1) {//大于一天
                        SharedPreferences.Editor editor = settings_wtg.edit();
                        editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                        editor.commit();
                        SHZ(checkrecharge);
                    }

                    // A further throttle file named Preferences_wtg5, held in settings_wtg4,
                    // reached only when the count-2 branch above did not return.
                    settings_wtg4 = getActivity().getSharedPreferences("Preferences_wtg5", Context.MODE_PRIVATE);
                    long time4 = settings_wtg4.getLong("time", 0);
                    Log.e("print", "showCheckrechargeData: " + time3);
                    if (time4 == 0) {

                        SharedPreferences.Editor editor = settings_wtg4.edit();
                        editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                        editor.commit();
                        SHZ(checkrecharge);
                    } else {
                        long value_wtg5 = Long.parseLong(checkrecharge.getTime()) - time3;
                        Log.e("print", "g隔一天显示一次 " + getDay(value_wtg5));

                        if (getDay(value_wtg5) == 0 && (Integer.parseInt(checkrecharge.getNumber()) == 2)) {
                            if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                                //弹出审核中
                                ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核中", false);
                                SharedPreferences.Editor editor = settings_wtg4.edit();
                                editor.putLong("time", 0);
                                editor.commit();
                            } else {
                                ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核未通过", true);
                                Log.e("print", "showCheckrechargeData: 审核未通过");
                            }
                            return;
                        } else {
                            if (getDay(value) >= 1) {//大于一天
                                SharedPreferences.Editor editor = settings_wtg4.edit();
                                editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                                editor.commit();
                                SHZ(checkrecharge);
                            }
                        }
                    }
                }
            }
        }

        //没审核
        if (Constants.getShopStatus(shopStatus).equals("0")) {
            // For mapped status "0": an updatetime of "0" changes nothing; a nonzero updatetime
            // with audittime "0" shows the under-review text, refreshes the Preferences_wtg1 stamp
            // and returns before saveAuthTime.
            if (TextUtils.equals(checkrecharge.getUpdatetime(), "0")) {
                //未审核
                Log.e("print", "audit: ----000---");
            } else {
                Log.e("print", "audit: -------");
                if (TextUtils.equals(checkrecharge.getAudittime(), "0")) {
                    Log.e("print", "getAudittime: ---000----");
                    //走审核中样式
                    ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核中", false);
                    settings_wtg1 = getActivity().getSharedPreferences("Preferences_wtg1", Context.MODE_PRIVATE);
                    long timeWtg1 = settings_wtg1.getLong("time", 0);
                    // The refresh test below measures whole day units since register_time, not
                    // since the stored stamp.
                    long value_wtg1 = Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time());
                    Log.e("print", "showCheckrechargeData: " + timeWtg1);
                    if (timeWtg1 == 0) {
                        SharedPreferences.Editor editor = settings_wtg1.edit();
                        editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                        editor.commit();
                    } else {
                        if (getDay(value_wtg1) >= 1) {//大于一天
                            SharedPreferences.Editor editor = settings_wtg1.edit();
                            editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                            editor.commit();
                        }
                    }
                    return;
                } else {
                    Log.e("print", "getAudittime: -------");
                }
            }
        }

        // Reached only when no branch above returned; stores the whole day units since
        // registration through saveAuthTime.
        long audit = Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time());
        int day_zc = getDay(audit);

        UserManage.getInstance().saveAuthTime(day_zc);
    }

    /**
     * Sets the mall button from the review fields: it acts only when updatetime and audittime are
     * both not "0" and number is 1 or 2; then an update newer than the last audit gives the
     * under-review text with flag false, otherwise the not-passed text with flag true. Every other
     * combination leaves the button as it was.
     */
    private void SHZ(Checkrecharge checkrecharge) {
        getDay(Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time()));
        if (TextUtils.equals(checkrecharge.getUpdatetime(), "0")) {
            //未审核
            Log.e("print", "audit: ----000---");
        } else {
            Log.e("print", "audit: -------");
            if (!TextUtils.equals(checkrecharge.getAudittime(), "0")) {
                Log.e("print", "getAudittime: ---不为空----");

                if (Integer.parseInt(checkrecharge.getNumber()) == 2 || Integer.parseInt(checkrecharge.getNumber()) == 1) {
                    if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                        //弹出审核中
                        ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核中", false);
                    } else {
                        ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核未通过", true);
                    }
                    return;
                }
            }
        }
    }


    /**
     * Latest failed-review popup; recreated on each authenticationnum3 call and exposed through
     * its getter.
     */
    private PopupWindow popupWindow_authenticationnum3;

    public PopupWindow getPopupWindow_authenticationnum3() {
        return popupWindow_authenticationnum3;
    }

    /**
     * 认证失败弹框
     */
    private void authenticationnum3(int day1) {
        // Closes the under-review popup first so two full-width popups do not stack.
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            popupWindow2.dismiss();
        }
        // Blocking variant: not focusable, not outside-touchable and unclipped, with no close
        // handler, so the user leaves it through its two buttons: one logs out, the other offers a
        // support call.
        popupWindow_authenticationnum3 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_authentication5, null);
        popupWindow_authenticationnum3.setContentView(view);
        popupWindow_authenticationnum3.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow_authenticationnum3.setOutsideTouchable(false);
        popupWindow_authenticationnum3.setClippingEnabled(false);
        popupWindow_authenticationnum3.setFocusable(false);
        popupWindow_authenticationnum3.setOnDismissListener(() -> {
            backgroundAlpha(1f);//关闭时恢复透明度
            popupWindow_authenticationnum3.dismiss();
        });
        backgroundAlpha(0.7f);//0.0-1.0
        popupWindow_authenticationnum3.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView tv_authentication = view.findViewById(R.id.tv_authentication);
        Button btnWait = view.findViewById(R.id.btn_wait);
        Button btnStart = view.findViewById(R.id.btn_start);
        btnWait.setOnClickListener(v -> {
            mPresenter.logout(UserManage.getInstance().getUser().token);
        });
        btnStart.setOnClickListener(v -> {
            initDialog();
        });
        String str = "提示：你的账号认证失败超过<font color='#EB2A17'> " + day1 + " </font>次，将永久性定制此账号的使用权。\n\n" + "如遇到任何问题可电话联系我们：4000-123-458";
        //设置内容
        tv_authentication.setText(Html.fromHtml(str.replace("\n", "<br />").replace("6", "&emsp;")));
    }

    /**
     * 审核弹框
     */
    private void windowWTG(int day) {
        // Forwards the day count unchanged, so authentication2's seven-day split between blocking
        // and dismissible applies here too.
        authentication2(day);
    }

    /**
     * Review check run by showCheckrechargeData. Without register_time it returns at once. Status
     * "5" updates the mall access layout. For status "0", a submitted but not yet audited shop
     * (updatetime not "0", audittime "0") shows the under-review text and returns; otherwise four
     * or more day units since registration shows the unverified text with flag true, and fewer
     * clears the "time1" stamp.
     */
    private void audit(Checkrecharge checkrecharge) {
        Log.e("print", "audit: 66666");
        if (TextUtils.isEmpty(checkrecharge.getRegister_time())) return;
        long audit = Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time());
        int day = getDay(audit);
        Log.e("print", "audit: -----" + day);
        TabMainActivity tabMainActivity = (TabMainActivity) getActivity();
        String shop_status = UserManage.getInstance().getUser().shop_status;
        if (Constants.getShopStatus(shop_status).equals("5") && null != tabMainActivity.getMall2Fragment()) {
            tabMainActivity.getMall2Fragment().setLayoutAccess2();
        }
        //没审核
        if (Constants.getShopStatus(shop_status).equals("0")) {
            if (TextUtils.equals(checkrecharge.getUpdatetime(), "0")) {
                //未审核
                Log.e("print", "audit: ----000---");
            } else {
                Log.e("print", "audit: -------");
                if (TextUtils.equals(checkrecharge.getAudittime(), "0")) {
                    Log.e("print", "getAudittime: ---000----");
                    //走审核中样式
                    ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("审核中", false);
                    return;
                } else {
                    Log.e("print", "getAudittime: -------");
                }

            }
            Log.e("print", "showCheckrechargeData:---新店注册使用时间 " + day);
            // Together these tests mean day >= 4: day 3 resets the stamp, while day 4 or day 9
            // shows the unverified button.
            if (day == 4 || day == 5 || day == 6 || day >= 7) {
                ((TabMainActivity) getActivity()).getMall2Fragment().setBtnStart("未认证", true);
            } else {
                // settings2 is assigned in showCheckrechargeData before either audit call there;
                // zeroing "time1" makes the next check run audit again instead of waiting a day.
                SharedPreferences.Editor editor1 = settings2.edit();
                editor1.putLong("time1", 0);
                editor1.commit();
            }
        }
    }

    /**
     * Offers a support call; on confirm it requests CALL_PHONE through a fresh RxPermissions and,
     * only when granted, opens the dialer with a fixed number. A denial does nothing, and the
     * empty onError ignores failures.
     */
    private void initDialog() {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打02100001234?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions1 =
                        new RxPermissions(getActivity());
                rxPermissions1
                        .request("android.permission.CALL_PHONE")
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    Intent phoneIntent = new Intent(
                                            "android.intent.action.DIAL", Uri.parse("tel:4000123458"));
                                    //开启系统拨号器
                                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(phoneIntent);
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
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        dialog1.show();
    }

    /**
     * Decides whether to show the expiry popup: the free tier never gets one, and otherwise only
     * the listed day counts do. Example: 15 days left shows nothing, 10 shows the reminder, and -2
     * shows the expired variant.
     */
    private void isShowWindow(Checkrecharge checkrecharge) {
        String level = Constants.getLevelName(checkrecharge.getLevel());
        //免费版
        if (level.equals("免费版")) {
            Log.e("print", "showCheckrechargeData: 用户为免费版");
            return;
        } else {
            Log.e("print", "showCheckrechargeData:店铺等级为==》 " + level);
        }
        // Expiry and current time must both be present before they are parsed here.
        if (null != checkrecharge && null != checkrecharge.getExpiretime() && null != checkrecharge.getTime()) //到期时间
        {
            Log.e("print", "showCheckrechargeData: 系统当前时间" + TimeUtils.getTimeStrDate2(Long.parseLong(checkrecharge.getTime())));

            Log.e("print", "showCheckrechargeData: 店铺到期时间" + TimeUtils.getTimeStrDate2(Long.parseLong(checkrecharge.getExpiretime())));

            long t = Long.parseLong(checkrecharge.getExpiretime()) - Long.parseLong(checkrecharge.getTime());
            Log.e("print", "timetimetime:到期时间戳 " + t);
            int day = getDay(t);

            Log.e("print", "showCheckrechargeData:到期天数==》 " + day);
            // Each milestone is an exact match, so a milestone day on which no check runs gets no
            // reminder; the daily throttle in showCheckrechargeData decides which days are
            // checked.
            if (day == 30) {//30天提前
                initPopupWindow(checkrecharge, day);
            }
            if (day == 20) {//20天提前
                initPopupWindow(checkrecharge, day);
            }
            if (day == 10) {//10天提前
                initPopupWindow(checkrecharge, day);
            }
            if (day == 7) {//7天提前
                initPopupWindow(checkrecharge, day);
            }
            if (day == 5) {//5天提前
                initPopupWindow(checkrecharge, day);
            }
            if (day == 3) {//3天提前
                initPopupWindow(checkrecharge, day);
            }
            if (day == 2) {//2天提前
                initPopupWindow(checkrecharge, day);
            }
            if (day == 1) {//1天提前
                initPopupWindow(checkrecharge, day);
            }
            if (day <= 0) {//已到期
                initPopupWindow(checkrecharge, day);
            }
        }
    }

    /**
     * 传入秒数返回天数
     *
     * @param ms
     * @return
     */
    private static int getDay(long ms) {
        // Integer division by 86400 truncates toward zero: 172799 gives 1, -86399 gives 0 and
        // -86400 gives -1.
        return (int) (ms / (24 * 3600));
    }

    /**
     * Takes Date values in milliseconds and returns the absolute whole-day gap, so argument order
     * does not matter; a 36-hour gap gives 1.
     */
    private static long daysBetween(Date smdate, Date bdate) {
        long time1 = smdate.getTime();
        long time2 = bdate.getTime();
        long between_days = (time2 - time1) / (1000 * 3600 * 24);
        return Math.abs(between_days);
    }

    /**
     * A null reply shows an error; otherwise the order string goes to gotoPay, which pays on a
     * worker thread and reports to mHandler. The PayTask built here only supplies a version string
     * for the log.
     */
    @Override
    public void showRechargeData(Recharge data) {
        //支付宝网关返回请求
        if (null == data) {
            UiUtils.alertShowError(getContext(), "服务商统一下单失败，请重试!");
        } else {
            //成功
            //调起支付宝支付调起安全支付sdk
            gotoPay(data.getOrderres());
            String version = new PayTask(getActivity()).getVersion();
            LogUtils.d("version=" + version);
        }
    }

    @Override
    public void showNotrechargeData(Notrecharge data) {
        // Only logs the reply; nothing on screen changes.
        Log.e("print", "showNotrechargeData 老子不想缴费 " + data.toString());
    }

    /**
     * Message code that ties gotoPay's posted result to the branch in mHandler; messages with
     * other what values are ignored there.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void showAppNotice(AppNotice data) {
        // A null notice leaves the previous marquee text in place.
        if (null != data) {
            String title = data.getContent();
            marquee1.setText(title);
        }
    }


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * handleMessage runs there and can touch views even though payV2 ran on a worker thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    isRecharge = false;
                    // Clearing isRecharge first stops the popup's dismiss listener from calling
                    // getNotrecharge; the success dialog then closes the renewal popup when it is
                    // dismissed.
                    UiUtils.alertShowSuccess(getContext(), "支付成功", new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            popupWindow.dismiss();
                        }
                    }, false);
                } else {
                    // Any other status only shows a generic failure and leaves the renewal popup
                    // open for another try.
                    UiUtils.alertShowCommon(getContext(), "支付失败");
                }
            }
        }
    };

    /**
     * payV2 blocks until the payment flow finishes, so it runs on a new thread and its result map
     * is posted to mHandler; an empty order string starts nothing and gives no feedback.
     */
    public void gotoPay(final String orderInfo) {
        if (!TextUtils.isEmpty(orderInfo)) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not just this fragment, so each popup
        // that dims must restore 1f on dismiss; needs an attached activity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Free-tier review popup built by authentication; showCheckrechargeData checks whether it is
     * showing before rerunning audit.
     */
    PopupWindow popupWindow_authentication;

    public PopupWindow getPopupWindow_authentication() {
        return popupWindow_authentication;
    }

    /**
     * Day count given to the last authentication call; the dismissible variant's text is built
     * from it.
     */
    private int popupWindow_authenticationDay = 0;

    public int getPopupWindow_authenticationDay() {
        return popupWindow_authenticationDay;
    }


    /**
     * Under-review popup from authentication3; authenticationnum3 dismisses it before showing its
     * own.
     */
    private PopupWindow popupWindow2;
    /**
     * Verification prompt from authentication2, reachable both directly and through its getter.
     */
    public PopupWindow popupWindow_authentication2;

    public PopupWindow getPopupWindow2() {
        return popupWindow2;
    }

    public PopupWindow getPopupWindow_authentication2() {
        return popupWindow_authentication2;
    }

    /**
     * 审核中弹窗
     */
    private void authentication3(int day1) {
        // Closes the free-tier review popup first. At seven or more day units the under-review
        // popup is blocking, with no close icon; below that it is focusable, closes on outside
        // touches and has a close icon. Both variants log out from one button and offer a support
        // call from the other.
        if (popupWindow_authentication != null && popupWindow_authentication.isShowing()) {
            popupWindow_authentication.dismiss();
        }

        if (day1 >= 7) {
            popupWindow2 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_authentication5, null);
            popupWindow2.setContentView(view);
            popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow2.setOutsideTouchable(false);
            popupWindow2.setClippingEnabled(false);
            popupWindow2.setFocusable(false);
            popupWindow2.setOnDismissListener(() -> {
                backgroundAlpha(1f);//关闭时恢复透明度
                popupWindow2.dismiss();
            });
            backgroundAlpha(0.7f);//0.0-1.0
            popupWindow2.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            TextView tv_authentication = view.findViewById(R.id.tv_authentication);
            Button btnWait = view.findViewById(R.id.btn_wait);
            Button btnStart = view.findViewById(R.id.btn_start);
            ImageView close = view.findViewById(R.id.close);
            close.setVisibility(View.GONE);
            btnWait.setOnClickListener(v -> {
                mPresenter.logout(UserManage.getInstance().getUser().token);
            });
            btnStart.setOnClickListener(v -> {
                initDialog();
            });
            String str = "提示：你的账号正在审核中如遇到任何问题可电话联系我们：4000-123-458";
            //设置内容
            tv_authentication.setText(Html.fromHtml(str.replace("\n", "<br />").replace("6", "&emsp;")));
        } else {
            popupWindow2 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_authentication5, null);
            popupWindow2.setContentView(view);
            popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow2.setOutsideTouchable(true);
            popupWindow2.setClippingEnabled(true);
            popupWindow2.setFocusable(true);
            popupWindow2.setOnDismissListener(() -> {
                backgroundAlpha(1f);//关闭时恢复透明度
                popupWindow2.dismiss();
            });
            backgroundAlpha(0.7f);//0.0-1.0
            popupWindow2.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            TextView tv_authentication = view.findViewById(R.id.tv_authentication);
            Button btnWait = view.findViewById(R.id.btn_wait);
            Button btnStart = view.findViewById(R.id.btn_start);
            ImageView close = view.findViewById(R.id.close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(v -> popupWindow2.dismiss());
            btnWait.setOnClickListener(v -> {
                //退出登录
                mPresenter.logout(UserManage.getInstance().getUser().token);
            });
            btnStart.setOnClickListener(v -> {
                initDialog();
            });
            String str = "提示：你的账号正在审核中如遇到任何问题可电话联系我们：4000-123-458";
            //设置内容
            tv_authentication.setText(Html.fromHtml(str.replace("\n", "<br />").replace("6", "&emsp;")));
        }
    }

    /**
     * 去认证
     *
     * @param day1
     */
    private void authentication2(int day1) {
        // Seven or more day units give a blocking prompt with the close icon hidden; fewer give a
        // dismissible one that also closes itself after opening the review screen.
        if (day1 >= 7) {
            popupWindow_authentication2 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_authentication4, null);
            popupWindow_authentication2.setContentView(view);
            popupWindow_authentication2.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow_authentication2.setOutsideTouchable(false);
            popupWindow_authentication2.setClippingEnabled(false);
            popupWindow_authentication2.setFocusable(false);
            popupWindow_authentication2.setOnDismissListener(() -> {
                backgroundAlpha(1f);//关闭时恢复透明度
                popupWindow_authentication2.dismiss();
            });
            backgroundAlpha(0.7f);//0.0-1.0
            popupWindow_authentication2.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            Button button = view.findViewById(R.id.btn_start);
            ImageView close = view.findViewById(R.id.close);
            close.setVisibility(View.GONE);
            close.setOnClickListener(v -> popupWindow_authentication2.dismiss());
            button.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ReviewActivity.class);
                Shop shop = new Shop();
                shop.shopid = UserManage.getInstance().getUser().shopid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("shop", shop);
                intent.putExtras(bundle);
                // Started through the host activity, so the result is delivered to the activity's
                // onActivityResult, not to this fragment's REQUEST_CODE2 branch.
                getActivity().startActivityForResult(intent, 2);
            });

        } else {
            popupWindow_authentication2 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_authentication4, null);
            popupWindow_authentication2.setContentView(view);
            popupWindow_authentication2.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow_authentication2.setOutsideTouchable(true);
            popupWindow_authentication2.setClippingEnabled(true);
            popupWindow_authentication2.setFocusable(true);
            popupWindow_authentication2.setOnDismissListener(() -> {
                backgroundAlpha(1f);//关闭时恢复透明度
                popupWindow_authentication2.dismiss();
            });
            backgroundAlpha(0.7f);//0.0-1.0
            if (!popupWindow_authentication2.isShowing()) {
                popupWindow_authentication2.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
            Button button = view.findViewById(R.id.btn_start);
            ImageView close = view.findViewById(R.id.close);
            close.setOnClickListener(v -> popupWindow_authentication2.dismiss());
            button.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), ReviewActivity.class);
                Shop shop = new Shop();
                shop.shopid = UserManage.getInstance().getUser().shopid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("shop", shop);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent, 2);
                popupWindow_authentication2.dismiss();
            });
        }
    }

    /**
     * 免费版体验到期认证提醒
     */
    private void authentication(int day1) {
        // Same blocking or dismissible split at seven day units as authentication2. Both variants
        // open ReviewActivity through the host activity; the blocking one hides the close and wait
        // buttons so submitting is the only way out.
        popupWindow_authenticationDay = day1;

        if (day1 >= 7) {
            popupWindow_authentication = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_authentication, null);
            popupWindow_authentication.setContentView(view);
            popupWindow_authentication.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow_authentication.setOutsideTouchable(false);
            popupWindow_authentication.setClippingEnabled(false);
            popupWindow_authentication.setFocusable(false);
            popupWindow_authentication.setOnDismissListener(() -> {
                backgroundAlpha(1f);//关闭时恢复透明度
                popupWindow_authentication.dismiss();
            });
            backgroundAlpha(0.7f);//0.0-1.0
            popupWindow_authentication.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            TextView tv_authentication = view.findViewById(R.id.tv_authentication);
            Button btnWait = view.findViewById(R.id.btn_wait);
            Button btnStart = view.findViewById(R.id.btn_start);
            ImageView close = view.findViewById(R.id.close);
            close.setOnClickListener(v -> popupWindow_authentication.dismiss());
            btnStart.setOnClickListener(v -> {
                //打开认证界面
                Intent intent = new Intent(getActivity(), ReviewActivity.class);
                Shop shop = new Shop();
                shop.shopid = UserManage.getInstance().getUser().shopid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("shop", shop);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent, 2);
            });
            close.setVisibility(View.GONE);
            btnWait.setVisibility(View.GONE);
            // Every "\n" becomes <br /> because fromHtml treats raw line breaks as spaces, and
            // every character 6 becomes an em space, turning each "66" into an indent at the start
            // of a paragraph.
            String str = " 尊敬的老板：\n\n66您好！您的免费版体验权限已经到期，请您提交店铺资料进行认证，认证通过后可获得永久免费版的使用权限。\n\n66如遇到任何问题可电话联系我们：4000-123-458";
            //设置内容
            tv_authentication.setText(Html.fromHtml(str.replace("\n", "<br />").replace("6", "&emsp;")));
        } else {
            popupWindow_authentication = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_authentication, null);
            popupWindow_authentication.setContentView(view);
            popupWindow_authentication.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow_authentication.setOutsideTouchable(true);
            popupWindow_authentication.setClippingEnabled(true);
            popupWindow_authentication.setFocusable(true);
            popupWindow_authentication.setOnDismissListener(() -> {
                backgroundAlpha(1f);//关闭时恢复透明度
                popupWindow_authentication.dismiss();
            });
            backgroundAlpha(0.7f);//0.0-1.0
            popupWindow_authentication.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            TextView tv_authentication = view.findViewById(R.id.tv_authentication);
            Button btnWait = view.findViewById(R.id.btn_wait);
            Button btnStart = view.findViewById(R.id.btn_start);
            ImageView close = view.findViewById(R.id.close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(v -> popupWindow_authentication.dismiss());
            btnStart.setOnClickListener(v -> {
                //打开认证界面
                Intent intent = new Intent(getActivity(), ReviewActivity.class);
                Shop shop = new Shop();
                shop.shopid = UserManage.getInstance().getUser().shopid;
                Bundle bundle = new Bundle();
                bundle.putSerializable("shop", shop);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent, 2);
                popupWindow_authentication.dismiss();
            });
            // Days left are shown as 8 minus the stored day count: a popupWindow_authenticationDay
            // of 3 reads as 5 days, 6 reads as 2.
            String str = "尊敬的老板：\n\n66您好！您的免费版体验权限将在<font color='#EB2A17'> " + (8 - popupWindow_authenticationDay) + " </font>天后到期，请您提交店铺资料进行认证，认证通过后可获得永久免费版的使用权限。\n\n66如遇到任何问题可电话联系我们：4000-123-458";
            btnWait.setVisibility(View.VISIBLE);
            btnWait.setOnClickListener(v -> popupWindow_authentication.dismiss());
            //设置内容
            tv_authentication.setText(Html.fromHtml(str.replace("\n", "<br />").replace("6", "&emsp;")));
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The cashier part must come first: it creates presenter2, presenter3 and the adapters,
        // which resetInput and later callbacks use.
        initShouyinData();

        //1.图片数据
        mPresenter.getHomeBannerData("");

        mPresenter.getCheckrecharge();

        mPresenter.getAppNotice();

        // Logo source order: the saved manage image, then the user's thumb, then the user's logo;
        // the stored user must not be null here.
        LoginUser user = UserManage.getInstance().getUser();
        String imgUrl = UserManage.getInstance().getManageImg();
        Log.e("print", "initData:图片地址------ " + imgUrl);
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageUrl.setImageURL4(getContext(), imgLogo, imgUrl, 0);
        } else {
            if (!TextUtils.isEmpty(user.thumb)) {
                ImageUrl.setImageURL4(getContext(), imgLogo, user.thumb, 0);
            } else {
                ImageUrl.setImageURL4(getContext(), imgLogo, user.logo, 0);
            }
        }

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);

        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();

        //加载 GridView 顶部图标
        TypedArray imgs2 = getActivity().getResources().obtainTypedArray(R.array.image_id2);
        // Resource ids are copied out before recycle, since a recycled TypedArray must not be read
        // again.
        int[] imgsId2 = new int[imgs2.length()];
        for (int i = 0; i < imgsId2.length; i++) {
            imgsId2[i] = imgs2.getResourceId(i, 0);
        }

        imgs2.recycle();

        String[] tags2 = getActivity().getResources().getStringArray(R.array.tag_array2);

        // Three columns across the full screen width.
        mGridViewTop.setColumnWidth(AppUtils.getWidthPx() / 3);

        ParadiseGridAdapter adapter2 = new ParadiseGridAdapter(imgsId2, tags2, getActivity().getApplicationContext());

        mGridViewTop.setAdapter(adapter2);

        mGridViewTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //自动提醒
                if (position == 8) {
                    // Only grid position 8 reacts to taps; every other icon does nothing here.
                    Intent intent = new Intent(getActivity(), AutomaticReminderActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    Dialog mDialog;
    Dialog mDialogData;

    /**
     * Confirms the number, then hands it to HomePresenter.callPhone; the dialog is dismissed
     * either way.
     */
    public void callPhone(String phone1) {
        mDialog = DialogUtil.showCommonConfirm(getContext(), "确认呼叫\n" + phone1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.callPhone(phone1);
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Handles the header and dashboard taps. Scanning needs authority "4" and silently does
     * nothing without it; its request code 3 matches REQUEST_CODE3. Bookings and messages use 4,
     * the same code as member selection, so their returns pass through the REQUEST_CODE4 branch of
     * onActivityResult.
     */
    @OnClick({R.id.home_jy, R.id.home_yy, R.id.home_dd, R.id.home_books, R.id.home_xx, R.id.home_ji_er, R.id.nav_right, R.id.stick_img})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.nav_right:
                //扫一扫
                boolean b = Permission.hasAuth(UserManage.getInstance().getAuthList(), "4");
                if (b) {
                    Intent intent = new Intent(getActivity(), ScannerProductActivity.class);
                    Bundle bundle = new Bundle();
                    // The scan screen gets the current member when there is one.
                    if (mDataCurrent.size() > 0)
                        bundle.putSerializable("user", mDataCurrent.get(0));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 3);
                }
                break;
            case R.id.stick_img:
                ((TabMainActivity) getActivity()).openDrawer();
                break;
            case R.id.home_jy:
                Intent intent = new Intent(getActivity(), NewProductActivity.class);
                intent.putExtra("position", "3");
                // launchActivity drops the intent when no user token is stored.
                launchActivity(intent);
                break;
            case R.id.home_ji_er:
                //销售查询
                startActivity(new Intent(getActivity(), SalesQueryActivity.class));
                break;
            case R.id.home_dd:
                //产品订单
                Intent intent1 = new Intent(getActivity(), ProductOrderActivity.class);
                // Passes the income total that initJinRi cached in DataManage.
                intent1.putExtra("total", DataManage.getInstance().getJinRiTongJi().conTotalIncome);
                startActivity(intent1);
                break;
            case R.id.home_books:
                startActivity(new Intent(getActivity(), ChargeAccountActivity.class));
                break;
            case R.id.home_yy:
                startActivityForResult(new Intent(getContext(), BookingManageActivity.class), 4);
                break;
            case R.id.home_xx:
                startActivityForResult(new Intent(getContext(), MessageActivity.class), 4);
                break;
        }
    }


    /**
     * Logout confirmation; the server's answer arrives at logoutResult.
     */
    public void showConfirm(Context context) {

        mDialog = DialogUtil.showCommonConfirm(context, "确认退出？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mPresenter.logout(UserManage.getInstance().getUser().getToken());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if (null != mSwipeRefreshLayout) {
            // observeOn moves setRefreshing onto the main thread whichever thread calls
            // showLoading.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        if (null != mSwipeRefreshLayout)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before any dialog is built.
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        LoginUser user = UserManage.getInstance().getUser();
        // Without a logged-in user and token the intent is silently dropped;
        // onRequestPermissionSuccess and the dashboard shortcut go through this check too.
        if (null == user || TextUtils.isEmpty(user.getToken())) return;
        UiUtils.startActivity(intent);
    }

    @Override
    public void onRequestPermissionSuccess(String phone1) {
        //请求权限成功，后去权限拨打电话
        Uri uri = Uri.parse(String.format("tel:%s", phone1));
        // ACTION_CALL places the call without going through the dialer and requires the CALL_PHONE
        // permission.
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        launchActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks for today's statistics and the reminder counts; getTongJiResult
        // stops the spinner.
        mPresenter.getJinRiTongJi(
                UserManage.getInstance().getUser().getToken()
        );
        mPresenter.getRemind(
                UserManage.getInstance().getUser().getToken()
        );
    }

    @Override
    public void getTongJiResult(JinRiTongJi data) {
        // The spinner is stopped before the data is looked at, so an empty reply also ends the
        // refresh animation.
        hideLoading();

        initJinRi(data);
    }

    @Override
    public void indexStatResult(IndexStat stat) {
        hideLoading();
        if (null == stat) return;
        initIndex(stat);
    }

    private void initIndex(IndexStat stat) {

    }

    @Override
    public void showHomeBannerData(ArrayList<HomeBanner> imgData) {
        initBanner(imgData);
    }

    /**
     * Factory that attaches the given arguments bundle to a new instance.
     */
    public static HomeFragment newInstance(Bundle bundle) {

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * On a successful logout: bump sequence and clear JPush tags, stop push, replace the stored
     * user with one that keeps only phone and password, call clearWxState and clearHistory, exit
     * through AppUtils.exit and open the login screen. A false result does nothing.
     */
    @Override
    public void logoutResult(Boolean data) {
        if (data) {
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);

            JPushInterface.stopPush(BaseApp.getContext());
            Log.e("print", "退出账号: " + UserManage.getInstance().getUser().phone);
            // Phone and password are read from the current user before the save replaces it; every
            // other field is blank or null.
            UserManage.getInstance().saveUser(new LoginUser("", "",
                    "", "", "",
                    "", "",
                    UserManage.getInstance().getUser().phone,
                    UserManage.getInstance().getUser().password,
                    "", "", null, "", ""));
            UserManage.getInstance().clearWxState();
            UserManage.getInstance().clearHistory();
            AppUtils.exit(getContext());
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * An empty income shows zero amounts and caches nothing, so DataManage keeps the last
     * statistics that had an income.
     */
    private void initJinRi(JinRiTongJi data) {
        if (null == data || TextUtils.isEmpty(data.income)) {

            tvIncome.setText("￥ 0.00");
            TextViewUtil.fromHtml("<font color='#ff6b7d'>现金 ￥0.00</font>", tvCashincome);
            return;
        }

        DataManage.getInstance().saveJinRiTongJi(data);

        tvIncome.setText("￥" + data.income);
        // With income "12.50" and an empty cashincome the screen shows ￥12.50 and cash ￥0; the
        // char '0' concatenates as the text 0.
        String str = "<font color='#ff6b7d'>现金 ￥"
                + (TextUtils.isEmpty(data.cashincome) ? '0' : data.cashincome)
                + "</font>";

        TextViewUtil.fromHtml(str, tvCashincome);
    }

    @Override
    public void renderRemind(Remind remind) {
        if (null == remind) return;
        int birthDay = 0;
        int doghirthDay = 0;
        int outTime = 0;
        int expiredTime = 0;
        int warehouseTime = 0;
        int surplusTime = 0;

        // Each count is parsed only when non-empty and not the text "true"; any other non-numeric
        // text makes Integer.valueOf throw. The message tile is then set to a fixed text through
        // setText.
        if (!TextUtils.isEmpty(remind.memberbirthdaycount) && !TextUtils.equals("true", remind.memberbirthdaycount))
            birthDay = Integer.valueOf(remind.memberbirthdaycount);

        if (!TextUtils.isEmpty(remind.petbirthdaycount) && !TextUtils.equals("true", remind.petbirthdaycount))
            doghirthDay = Integer.valueOf(remind.petbirthdaycount);

        if (!TextUtils.isEmpty(remind.memberlosscount) && !TextUtils.equals("true", remind.memberlosscount))
            outTime = Integer.valueOf(remind.memberlosscount);

        if (!TextUtils.isEmpty(remind.cardvalidcount) && !TextUtils.equals("true", remind.cardvalidcount))
            expiredTime = Integer.valueOf(remind.cardvalidcount);

        if (!TextUtils.isEmpty(remind.inventorycount) && !TextUtils.equals("true", remind.inventorycount))
            warehouseTime = Integer.valueOf(remind.inventorycount);

        if (!TextUtils.isEmpty(remind.memberamountcount) && !TextUtils.equals("true", remind.memberamountcount))
            surplusTime = Integer.valueOf(remind.memberamountcount);

        setText(tvXX, "0\n消息");
    }

    private void setText(TextView textView, String str) {
        // Sizes are given in sp and converted to pixels for this display before
        // TextViewUtil.highlight styles the text; needs an attached context.
        int big = (int) TextViewUtil.sp2px(getContext(), 22);
        int small = (int) TextViewUtil.sp2px(getContext(), 12);

        textView.setText(TextViewUtil.highlight(str, Color.parseColor("#423b3f"), Color.parseColor("#999999"), big, small));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getRxPermissions returns null after this.
        this.mRxPermissions = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    /**
     * Current member; initUserInfo keeps it to one entry by clearing before adding, and the delete
     * path empties it. Its first entry's phone keys every cart call, and an empty list sends an
     * empty phone.
     */
    private ArrayList<UserInfo> mDataCurrent = new ArrayList<>();
    /**
     * Cart rows shown by adapterProduct and sent whole to the settlement screen; every change here
     * is followed by notifyDataSetChanged.
     */
    private ArrayList<CurrentConsume> mDataProduct = new ArrayList<>();
    private UserItemAdapter2 adapterCurrentUser;
    private ProductItemAdapter2 adapterProduct;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView mRecyclerViewCurrent;
    @BindView(R.id.recyclerView_p)
    RecyclerView mRecyclerViewProduct;
    @BindView(R.id.layout_user)
    RelativeLayout layoutUser;
    @BindView(R.id.tv_product_clear)
    TextView tvProductClear;
    @BindView(R.id.tv_product_add)
    TextView tvProductAdd;
    /**
     * Summary line with item count and total; set to the zero text on clear and on reset.
     */
    @BindView(R.id.new_cashier_number)
    TextView tvNumber;
    /**
     * Compact header shown instead of layoutUser once the product list scrolls past its first row.
     */
    @BindView(R.id.rl_layout_header)
    RelativeLayout rlLayoutHeader;
    /**
     * Header row of the product list holding the clear and add actions.
     */
    private View headView;
    /**
     * Built by setupActivityComponent rather than by Dagger, so both stay null until
     * initShouyinData has run.
     */
    CashierPresenter presenter2;
    NewCashierPresenter presenter3;

    @Override
    public void onTurn() {

    }

    @Override
    public void GetUserListResult(ArrayList<UserInfo> list) {
    }

    @Override
    public void getCashOrderNumResult(Sales sales) {
    }

    @Override
    public void GetUserResult(UserInfo data) {
        initUserInfo(data);
    }

    /**
     * A null member or a blank userid leaves the current member unchanged; otherwise the list is
     * replaced with this one member.
     */
    private void initUserInfo(UserInfo data) {
        if (null == data)
            return;
        if (TextUtils.isEmpty(data.userid))
            return;
        mDataCurrent.clear();
        mDataCurrent.add(data);
        adapterCurrentUser.notifyDataSetChanged();
    }

    @Override
    public void getCashierListResult(ArrayList<Cashier> list) {
        if (null != list)
            UserManage.getInstance().saveCashierList(list);
    }

    @Override
    public void getUnConsumeListResult(ConsumePackage cp) {
        // Copies consumelist into lists because isDelete, updateData and setNumber read lists. The
        // cart is emptied first and stays empty when isDelete is true, and the member shown comes
        // from the same reply.
        cp.lists = cp.consumelist;
        mDataProduct.clear();
        if (!isDelete(cp))
            updateData(cp);
        adapterProduct.notifyDataSetChanged();

        initUserInfo(cp.memberinfo);
    }

    /**
     * 单据属于某个会员却没有返回会员信息时为 true
     *
     * @param cp
     * @return
     */
    private boolean isDelete(ConsumePackage cp) {
        // Example: no memberinfo and a first row with userid "57" gives true, "0" or empty gives
        // false; a non-numeric userid makes Long.valueOf throw.
        if (cp.memberinfo != null) return false;
        if (cp.lists != null && cp.lists.size() > 0) {
            if (!TextUtils.isEmpty(cp.lists.get(0).userid)) {
                return Long.valueOf(cp.lists.get(0).userid) > 0;
            }
        }
        return false;
    }

    @Override
    public void IncreaseSelectProductResult(CurrentConsume data) {
        // Increase, reduce, number change and delete all end in updateItem, which patches the row
        // locally and then refetches the cart.
        updateItem(data);
    }

    @Override
    public void ReduceSelectProductResult(CurrentConsume data) {
        updateItem(data);
    }

    @Override
    public void changeNumberResult(CurrentConsume data) {
        updateItem(data);
    }

    @Override
    public void DeleteSelectProductResult(CurrentConsume data) {
        updateItem(data);
    }


    @Override
    public void AddSelectProductResult(ConsumePackage cp) {
        Log.e("print", "AddSelectProductResult: " + cp.toString());
        //更新数据
        if (null != cp && cp.lists != null && cp.lists.size() > 0) {
            Log.e("print", "AddSelectProductResult: " + cp.toString());
            // Only a non-empty reply replaces the cart; an empty one leaves the current rows,
            // whereas updateData itself would clear them.
            updateData(cp);
        }
    }

    /**
     * Set to "-1" when product selection returns; while non-empty, updateData scrolls to the end
     * and the scroll listener collapses the member panel once and clears it.
     */
    private String resultType = "";

    /**
     * Replaces all rows with the reply, or clears the cart and shows a zero total when the reply
     * is null or has no rows.
     */
    public void updateData(ConsumePackage cp) {
        mDataProduct.clear();
        if (null != cp && cp.lists != null && cp.lists.size() > 0) {
            mDataProduct.addAll(cp.lists);
            adapterProduct.notifyDataSetChanged();
            // BaseQuickAdapter's getItemCount counts the header and footer added in
            // initShouyinData, so the target is the footer below the newest row; a single row
            // needs no scroll.
            if (!TextUtils.isEmpty(resultType) && mDataProduct.size() > 1)
                mRecyclerViewProduct.smoothScrollToPosition(adapterProduct.getItemCount() - 1);
            setNumber(cp);
        } else {
            //数量为0
            adapterProduct.notifyDataSetChanged();
            tvNumber.setText("共 0 件，合计 ￥ 0.00");
        }
    }

    @Override
    public void GetBarcodeInResult(ConsumePackage cp) {

    }

    @Override
    public void showGetBarcodeIn(ProductScanner cp) {

    }

    @Override
    public void GetSelectProductResult(ConsumePackage cp) {
        updateData(cp);
    }

    @Override
    public void AddSelectServiceResult(ConsumePackage cp) {

    }

    /**
     * Quantities are parsed as floats and added into an int; compound assignment truncates after
     * each addition, so 1.5 then 2.5 gives 1 and then 3. A missing total_bill shows the zero
     * summary whatever the count.
     */
    private void setNumber(ConsumePackage cp) {
        int number = 0;
        for (int i = 0; i < cp.lists.size(); i++) {
            if (null != cp && cp.lists != null && cp.lists.size() > 0) {
                Log.e("print", "setNumber: " + number);
                number += Float.parseFloat(cp.lists.get(i).numbers);
            }
        }
        Log.e("print", "setNumber: " + number);
        if (null == cp || TextUtils.isEmpty(cp.total_bill)) {
            tvNumber.setText("共 0 件，合计 ￥ 0.00");
            return;
        }
        tvNumber.setText("共 " + number + " 件，合计 ￥" + cp.total_bill);
    }

    /**
     * Index of the first row with the same id, or -1 when none matches.
     */
    private int getPosition(CurrentConsume data) {
        int position = -1;
        for (int i = 0; i < mDataProduct.size(); i++) {
            CurrentConsume dataCurrent = mDataProduct.get(i);
            if (!TextUtils.equals(data.id, dataCurrent.id)) {
                continue;
            }
            position = i;
            break;
        }
        return position;
    }

    /**
     * Applies the reply locally for immediate feedback, then refetches the whole cart for the
     * current member's phone, or an empty phone when there is no member.
     */
    public void updateItem(CurrentConsume data) {
        updateItem1(data);
        String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
    }

    public void updateItem1(CurrentConsume data) {
        //更新数据
        int position = getPosition(data);
        // A reply for a row no longer in the cart changes nothing locally; the refetch in
        // updateItem still runs.
        if (position < 0) return;

        // A quantity of zero or less removes the row; numbers must parse as a number here.
        if (!TextUtils.isEmpty(data.numbers) && Float.parseFloat(data.numbers) > 0) {
            mDataProduct.get(position).numbers = data.numbers;
            mDataProduct.get(position).amount = data.amount;
        } else {
            mDataProduct.remove(position);
        }
        adapterProduct.notifyDataSetChanged();
    }

    @Override
    public void GetCancelledResult(String data) {
        // data is the value returned for GetCancelled; an empty value shows nothing. The dialog
        // collects a note, then DoCancelled sends token, member phone, that value and the note.
        if (!TextUtils.isEmpty(data)) {
            mDialog = DialogUtil.showEditText(getContext(), data, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    ClearEditText mEditText = (ClearEditText) mDialog.findViewById(R.id.edit_dialog_note);

                    String i = mEditText.getText().toString();//可输入
                    String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";

                    presenter2.DoCancelled(UserManage.getInstance().getUser().getToken(),
                            phone,
                            data,
                            i
                    );
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void DoCancelledResult(boolean data) {
        // On success the input resets only after the success dialog is dismissed, and resetInput
        // reloads the pending list from the server.
        if (data) {
            UiUtils.alertShowSuccess(getContext(), "挂单成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    resetInput();
                }
            });
        } else {
            UiUtils.alertShowError(getContext(), "挂单失败，请重试");
        }
    }

    @Override
    public void ClearSelectProductResult(boolean data) {
        // Clears locally first so the screen empties at once, then refetches so the cart matches
        // the server.
        if (data) {
            tvNumber.setText("共 0 件，合计 ￥0.00");
            mDataProduct.clear();
            adapterProduct.notifyDataSetChanged();
            String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
            presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
        } else {
            UiUtils.alertShowError(getContext(), "清除失败！");
        }
    }

    @Override
    public void delUnConsumeListResult(boolean data) {
        if (!data) {
            UiUtils.alertShowError(getContext(), "清除失败！");
            return;
        }
        // Shows the product empty view and hides the member footer, the same state resetInput
        // sets.
        menberInfoView_foot.setVisibility(View.GONE);
        menber_product_empty.setVisibility(View.VISIBLE);

        mDataProduct.clear();
        adapterProduct.notifyDataSetChanged();
        mDataCurrent.clear();
        adapterCurrentUser.notifyDataSetChanged();

        // mDataCurrent was cleared just above, so this refetch always uses an empty phone.
        String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
    }

    @Override
    public void ProductToUserResult(ConsumePackage cp, String phone) {
        // A non-empty reply fills the cart directly; an empty one falls back to fetching the cart
        // for the phone the products were moved to.
        if (null != cp && cp.lists != null && cp.lists.size() > 0) {
            mDataProduct.clear();
            mDataProduct.addAll(cp.lists);
            adapterProduct.notifyDataSetChanged();
            setNumber(cp);
        } else {
            //数量为0
            //强行拉商品
            presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
        }
    }

    @Override
    public void killMyself() {

    }

    /**
     * Empty and footer views built in initShouyinData; isExpand, resetInput,
     * delUnConsumeListResult and onActivityResult toggle their visibility.
     */
    View menber_product_empty;
    View menberInfoView;
    View menberInfoView_foot;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.nav_right)
    TextView tvRight2;

    /**
     * Suspended orders need authority "74" through Permission.checkAccess. Settlement passes the
     * member, if any, and all cart rows, and uses REQUEST_CODE3, the same code as scanning, so a
     * RESULT_OK return resets the cashier.
     */
    @OnClick({R.id.new_cashier_gd, R.id.new_cashier_js})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.new_cashier_gd:
                if (Permission.checkAccess(getContext(), UserManage.getInstance().getAuthList(), "74")) {
                    startActivityForResult(new Intent(getContext(), CancelledListActivity.class), REQUEST_CODE2);
                }
                break;
            case R.id.new_cashier_js:
                //结算
                if (mDataProduct.size() > 0) {
                    Intent intent = new Intent(getContext(), CashierSettlementActivity.class);
                    Bundle bundle = new Bundle();
                    if (mDataCurrent.size() > 0)
                        bundle.putSerializable("user", mDataCurrent.get(0));
                    bundle.putSerializable("list", mDataProduct);
                    intent.putExtras(bundle);
                    Log.e("print", "click: " + mDataProduct.toString());
                    startActivityForResult(intent, REQUEST_CODE3);
                } else {
                    UiUtils.alertShowCommon(getContext(), "未选择产品或服务");
                }
                break;
            default:
                break;
        }
    }

    void initShouyinData() {
        // presenter2 and presenter3 are created first because resetInput and getCashierList at the
        // end call presenter2. On a pad the scan button is hidden and the title is left as it is.
        setupActivityComponent();
        if (AppUtils.isPad(getContext()))
            tvRight2.setVisibility(View.GONE);
        else {
            tvTitle.setText("收银");
            TextViewUtil.setLeftDrawable(tvRight2, "", R.mipmap.saoyisao);
            tvRight2.setVisibility(View.VISIBLE);
        }

        tvProductClear.setOnClickListener(this);
        tvProductAdd.setOnClickListener(this);
        mRecyclerViewCurrent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The member adapter shows menberInfoView, with its new and select buttons, while empty,
        // and menberInfoView_foot below the member.
        adapterCurrentUser = new UserItemAdapter2(mDataCurrent, getContext());
        adapterCurrentUser.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                final UserInfo item = (UserInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.delete:
                        // The delete icon offers suspending the cart or switching member rather
                        // than deleting at once.
                        cancelConfirm();
                        break;
                    case R.id.member_phone:
                        //打电话
                        initDialog(item.phone);
                        break;

                    //充值记录
                    case R.id.chong_zhi:
                        Intent intent1 = new Intent(getContext(), HistoryConsumeActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("member", item);
                        intent1.putExtras(bundle1);
                        startActivity(intent1);
                        break;

                    //会员卡
                    case R.id.ll_hyk:
                        Intent intent = new Intent(getContext(), CardList2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("member", item);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 5);
                        break;

                    case R.id.ll_zxf:
                        if (item != null) {
                            Intent intent2 = new Intent(getContext(), MemberConsumeRecordActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("user", item);
                            intent2.putExtras(bundle2);
                            startActivity(intent2);
                        }
                        break;
                    case R.id.main:
                    case R.id.rl_center:
                        // Tapping the row body toggles the member's expanded state.
                        isExpand(item);
                        break;
                    //清除
                    case R.id.history:
                        clearData();
                        break;
                }

                adapterCurrentUser.setonClickItem(new UserItemAdapter2.onClickItem() {
                    @Override
                    public void onClick(View view) {
                        if (item != null) {
                            Intent intent = new Intent(getContext(), MemberEditActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("member", item);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        mRecyclerViewCurrent.setAdapter(adapterCurrentUser);
        mRecyclerViewProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        menberInfoView = LayoutInflater.from(getContext()).inflate(R.layout.menberinfo_empty, null);
        menberInfoView_foot = LayoutInflater.from(getContext()).inflate(R.layout.menberinfo_foot, null);
        menberInfoView_foot.setVisibility(View.GONE);
        Button btnNEw = menberInfoView.findViewById(R.id.btn_new);
        Button btnSelect = menberInfoView.findViewById(R.id.btn_select);
        Button btnSaoyisao = menberInfoView_foot.findViewById(R.id.btn_saoyisao);
        Button btnProduct = menberInfoView_foot.findViewById(R.id.btn_select_product);
        btnSaoyisao.setOnClickListener(this);
        btnProduct.setOnClickListener(this);
        btnNEw.setOnClickListener(this);
        btnSelect.setOnClickListener(this);

        adapterCurrentUser.setEmptyView(menberInfoView);
        adapterCurrentUser.addFooterView(menberInfoView_foot);

        // The product list shows menber_product_empty while the cart is empty, the clear and add
        // header above the rows and the suspend button below.
        adapterProduct = new ProductItemAdapter2(mDataProduct);
        menber_product_empty = LayoutInflater.from(getContext()).inflate(R.layout.menber_product_empty, null);
        View iv_saoyisao1 = menber_product_empty.findViewById(R.id.iv_saoyisao);
        iv_saoyisao1.setOnClickListener(this);
        View btn_saoyisao1 = menber_product_empty.findViewById(R.id.btn_saoyisao);
        btn_saoyisao1.setOnClickListener(this);
        View btn_find_and_new = menber_product_empty.findViewById(R.id.btn_find_and_new);
        btn_find_and_new.setOnClickListener(this);
        adapterProduct.setEmptyView(menber_product_empty);
        adapterProduct.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                final CurrentConsume data = (CurrentConsume) adapter.getItem(position);
                // The row id falls back to 0 when empty; the quantity is truncated, so "2.5"
                // counts as 2.
                int id = TextUtils.isEmpty(data.id) ? 0 : Integer.valueOf(data.id);
                int number = TextUtils.isEmpty(data.numbers) ? 0 : (int) Float.parseFloat(data.numbers); //当前数量

                switch (view.getId()) {
                    //+号
                    case R.id.cashier_item_add:
                        presenter2.IncreaseSelectProduct(UserManage.getInstance().getUser().getToken(),
                                id);
                        break;
                    //-号
                    case R.id.cashier_item_drop:
                        // At a quantity of 1 or less the minus button deletes the row instead of
                        // reducing it to zero.
                        if (number > 1) {
                            //减
                            presenter2.ReduceSelectProduct(UserManage.getInstance().getUser().getToken(),
                                    id);
                        } else {
                            presenter2.DeleteSelectProduct(UserManage.getInstance().getUser().getToken(),
                                    id);
                        }
                        break;
                    //输入数量
                    case R.id.item_number:
                        final TextView mTextView = (TextView) view;
                        String n = mTextView.getText().toString();///当前数量

                        DialogUtil.showCommonEdit(getContext(), "请输入数量", n, new DialogUtil.listenerData() {
                            @Override
                            public void ok(String str) {
                                // Non-numeric input is ignored; decimals are truncated, so "2.7"
                                // sets 2.
                                if (AppUtils.isFloat(str)) {
                                    int int_number = (int) Float.parseFloat(str); //当前数量
                                    presenter2.changeNumber(UserManage.getInstance().getUser().getToken(),
                                            id,
                                            int_number
                                    );
                                }
                            }
                        });
                        break;

                    case R.id.tv_delect:
                        presenter2.DeleteSelectProduct(UserManage.getInstance().getUser().getToken(),
                                id);
                        break;
                    default:
                        break;
                }
            }
        });
        mRecyclerViewProduct.setAdapter(adapterProduct);
        // Clear asks for confirmation through clear(); add opens product selection.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.cashier_product_right_add, null);
        headView.findViewById(R.id.cashier_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
            }
        });
        headView.findViewById(R.id.cashier_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加商品
                selectProduct();
            }
        });

        adapterProduct.addHeaderView(headView);

        // Footer button for suspending the cart, handled in onClick under btn_guadan.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.product_foot, null);
        Button btnProductGua = view.findViewById(R.id.btn_guadan);
        btnProductGua.setOnClickListener(this);
        adapterProduct.addFooterView(view);

        // Resets the cashier view and loads the pending list, then fetches the cashier list, whose
        // reply getCashierListResult stores in UserManage.
        resetInput();

        presenter2.getCashierList(
                UserManage.getInstance().getUser().getToken()
        );
        // The custom listener swaps layoutUser and rlLayoutHeader as the product list scrolls.
        mRecyclerViewProduct.setOnScrollListener(new MyRecyclerViewScrollListener());
    }

    /**
     * Toggles the member's isExpand flag. Collapsing hides the footer and shows the product empty
     * view; expanding with an empty cart shows the footer and slides the empty view up by its own
     * height over 500 ms while hiding it; with items in the cart the footer stays hidden.
     */
    private void isExpand(UserInfo userInfo) {
        if (userInfo.isExpand) {
            userInfo.isExpand = false;
            adapterCurrentUser.notifyDataSetChanged();
            //隐藏
            menberInfoView_foot.setVisibility(View.GONE);
            menber_product_empty.setVisibility(View.VISIBLE);
            return;
        }
        userInfo.isExpand = true;
        adapterCurrentUser.notifyDataSetChanged();
        //显示
        if (mDataProduct.size() > 0) {
            menberInfoView_foot.setVisibility(View.GONE);
        } else {
            menberInfoView_foot.setVisibility(View.VISIBLE);
            Animation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f);
            mHiddenAction.setDuration(500);
            menber_product_empty.setAnimation(mHiddenAction);
            menber_product_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Animates alpha and both scales from their current values to 1 over 400 ms; the local named
     * translationY is only the alpha target.
     */
    public void showFABAnimation(View menu) {
        float translationY = 1f;
        ObjectAnimator translationUp = ObjectAnimator.
                ofPropertyValuesHolder(menu,
                        PropertyValuesHolder.ofFloat("alpha", translationY),
                        PropertyValuesHolder.ofFloat("scaleX", 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f)
                );
        translationUp.setDuration(400);
        translationUp.start();
    }

    /**
     * Mirror of showFABAnimation toward 0; callers set visibility right after starting it.
     */
    public void hideFABAnimation(View menu) {
        float translationY = 0f;
        ObjectAnimator translationUp = ObjectAnimator.
                ofPropertyValuesHolder(menu,
                        PropertyValuesHolder.ofFloat("alpha", translationY),
                        PropertyValuesHolder.ofFloat("scaleX", 0f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f)
                );
        translationUp.setDuration(400);
        translationUp.start();
    }

    //删除
    public void cancelConfirm() {
        // Two choices: "挂单" asks the server for a suspend value only when the cart has rows,
        // leading to GetCancelledResult; "切换会员" opens member search with request code 4, handled
        // by the REQUEST_CODE4 branch.
        mDialog = DialogUtil.showCommonConfirm(getContext(), "此操作会清空选择商品数据，是否挂单保存？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mDataProduct.size() > 0) {
                    presenter2.GetCancelled(UserManage.getInstance().getUser().getToken());
                } else {
                    UiUtils.alertShowCommon(getContext(), "未选择产品或服务");
                }
            }
        }, "挂单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Intent intent = new Intent(getContext(), MemberSelectActivity.class);
                startActivityForResult(intent, 4);
            }
        }, "切换会员");

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        mDialog.show();
    }

    // 清空
    public void clear() {
        // On confirm, presenter3 clears the cart for the current member's phone;
        // ClearSelectProductResult then empties the list and refetches.
        mDialog = DialogUtil.showCommonConfirm(getContext(), "确认清除商品？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
                presenter3.ClearSelectProduct(UserManage.getInstance().getUser().getToken(), phone);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }

    /**
     * Returns the cashier to its starting look: member panel shown, compact header hidden, zero
     * total, no member. Product rows are not cleared here; the getUnConsumeList reply replaces
     * them through getUnConsumeListResult.
     */
    private void resetInput() {
        Log.e("print", "初始化view");
        layoutUser.setVisibility(View.VISIBLE);
        menberInfoView_foot.setVisibility(View.GONE);
        menber_product_empty.setVisibility(View.VISIBLE);
        menberInfoView.setVisibility(View.VISIBLE);
        rlLayoutHeader.setVisibility(View.GONE);
        tvNumber.setText("共 0 件，合计 ￥0.00");
        showFABAnimation(layoutUser);
        mDataCurrent.clear();
        adapterCurrentUser.notifyDataSetChanged();
        presenter2.getUnConsumeList(UserManage.getInstance().getUser().getToken());
    }

    private Dialog dialog1;

    private void initDialog(String phone) {
        // Same flow as initDialog() but dials the phone passed from the member row; a granted
        // CALL_PHONE opens the dialer with that number.
        dialog1 = DialogUtil.showCommonConfirm(getContext(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions1 =
                        new RxPermissions(getActivity());
                rxPermissions1
                        .request("android.permission.CALL_PHONE")
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    Intent phoneIntent = new Intent(
                                            "android.intent.action.DIAL", Uri.parse("tel:" + phone));
                                    //开启系统拨号器
                                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(phoneIntent);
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
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        dialog1.show();
    }


    /**
     * Scroll listener for the product list that swaps the full member panel for the compact header
     * and back.
     */
    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

        private boolean visible = true;
        private boolean visible2 = false;
        private int distance;

        /**
         * True when the view's visible rectangle starts at its own top edge, meaning its top is
         * not clipped.
         */
        public boolean isVisibleLocal(View view) {
            Rect rect = new Rect();
            view.getLocalVisibleRect(rect);
            return rect.top == 0;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }


        /**
         * @param layoutManager
         * @return int
         * 说明：get竖直方向滑动的距离
         */
        public int getScollYDistance(RecyclerView.LayoutManager layoutManager) {
            // Estimates the scroll offset assuming every row is as tall as the first visible one:
            // position 3, height 100 and top -40 give 340. Returns 0 for layout managers that are
            // not linear.
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return 0;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            View firstVisiableChildView = layoutManager.findViewByPosition(position);
            int itemHeight = firstVisiableChildView.getHeight();
            return (position) * itemHeight - firstVisiableChildView.getTop();
        }

        int disy = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).
                        findFirstVisibleItemPosition();
                Log.e("print", "firstVisibleItemPosition: " + firstVisibleItemPosition);
                // Only the settling state, after a fling or a smooth scroll, decides: first
                // visible row 0 shows the member panel, anything else hides it and shows the
                // compact header.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    Log.e("print", "RecyclerView.SCROLL_STATE_SETTLING -- 拖动哈哈哈-----");
                    if (firstVisibleItemPosition == 0) {
                        layoutUser.setVisibility(View.VISIBLE);
                        showFABAnimation(layoutUser);
                        rlLayoutHeader.setVisibility(View.GONE);
                    } else {
                        hideFABAnimation(layoutUser);
                        layoutUser.setVisibility(View.GONE);
                        rlLayoutHeader.setVisibility(View.VISIBLE);
                    }

                }
                Log.e("print", "onScrollStateChanged: " + resultType);
                // After a product selection set resultType, the first state change with the list
                // off its first row collapses the member panel and clears resultType, so this
                // happens once per selection.
                if (!TextUtils.isEmpty(resultType) && firstVisibleItemPosition != 0) {
                    layoutUser.setVisibility(View.GONE);
                    hideFABAnimation(layoutUser);
                    resultType = "";
                    rlLayoutHeader.setVisibility(View.VISIBLE);
                }

            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds after super.onCreateView has built the view; onDestroyView releases the binding.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields must not be used; setimgLogo checks imgLogo for
        // null for that reason.
        this.unbinder.unbind();
    }

    Unbinder unbinder;

    /**
     * Builds both cashier presenters by hand from the application's AppComponent, each with its
     * own model and Gson and this fragment as view; it must run before any presenter2 or
     * presenter3 call.
     */
    public void setupActivityComponent() {
        presenter2 = new CashierPresenter(
                new CashierModel(
                        BaseApplication.GetAppContext().getAppComponent().
                                repositoryManager(),
                        new Gson(),
                        BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

        presenter3 = new NewCashierPresenter(
                new NewCashierModel(
                        BaseApplication.GetAppContext().getAppComponent().
                                repositoryManager(),
                        new Gson(),
                        BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * On confirm deletes the pending list for the current member's phone; delUnConsumeListResult
     * then clears member and cart.
     */
    public void clearData() {
        mDialogData = DialogUtil.showCommonConfirm(getContext(), "确认清除数据？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogData.dismiss();
                String phone = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
                presenter2.delUnConsumeList(UserManage.getInstance().getUser().getToken(),
                        phone);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogData.dismiss();
            }
        });
        mDialogData.show();
    }

    /**
     * Opens product selection with REQUEST_CODE1, passing the member when there is one; the chosen
     * rows come back as the "list" extra.
     */
    private void selectProduct() {
        Intent intent = new Intent(getContext(), NewProductSelectActivity.class);
        if (mDataCurrent.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", mDataCurrent.get(0));
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, REQUEST_CODE1);
    }

    /**
     * The literal codes 3, 4 and 5 used in doClick, cancelConfirm and the member card row match
     * REQUEST_CODE3, 4 and 5, so those returns use these branches.
     */
    private static final int REQUEST_CODE1 = 1;
    private static final int REQUEST_CODE2 = 2;
    public static final int REQUEST_CODE3 = 3;
    private static final int REQUEST_CODE4 = 4;
    private static final int REQUEST_CODE5 = 5;

    /**
     * Dispatches child-screen results by request code. Card list (5) refreshes the member and
     * moves the cart to that phone whatever the result code. Scan or settlement (3) resets on
     * RESULT_OK and otherwise refetches the cart. Member selection (4) loads the chosen member, or
     * on other results uses the static phone1 once. Suspended orders (2) restore member and cart.
     * Product selection (1) adds the chosen items.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "orequestCode: " + requestCode + "resultCode" + resultCode);
        // pname gathers product ids for the REQUEST_CODE1 case; it is declared outside the switch.
        String pname = "";
        switch (requestCode) {
            case REQUEST_CODE5:
                if (mDataCurrent.size() > 0) {
                    UserInfo userInfo = mDataCurrent.get(0);
                    if (null != userInfo && !TextUtils.isEmpty(userInfo.phone)) {
                        presenter2.GetUser(
                                UserManage.getInstance().getUser().getToken(),
                                userInfo.phone
                        );
                        presenter3.ProductToUser(
                                UserManage.getInstance().getUser().getToken(),
                                "",
                                userInfo.phone
                        );
                        menberInfoView_foot.setVisibility(View.GONE);
                    }
                }
                //刷新产品
                break;
            //扫码
            case REQUEST_CODE3:
                Log.e("print", "onActivityResult:  //扫码");
                if (resultCode == Activity.RESULT_OK) {
                    //重置
                    resetInput();
                } else {
                    //若失败则请求当前用户的商品数据
                    String phone2 = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";
                    presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone2);
                }
                break;
            case REQUEST_CODE4:
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK a data intent is required; the member comes from the "member"
                    // extra and is used only when it has a phone.
                    UserInfo userInfo = (UserInfo) data.getSerializableExtra("member");
                    Log.e("print", "onActivityResult: 选择的会员为" + userInfo);
                    if (null != userInfo && !TextUtils.isEmpty(userInfo.phone)) {
                        presenter2.GetUser(
                                UserManage.getInstance().getUser().getToken(),
                                userInfo.phone
                        );
                        presenter3.ProductToUser(
                                UserManage.getInstance().getUser().getToken(),
                                "",
                                userInfo.phone
                        );
                    }
                    //刷新产品
                } else {
                    //没选到会员
                    if (!TextUtils.isEmpty(phone1)) {
                        // Here phone1 is the static field; it is cleared after one use, so a later
                        // cancelled selection does not reload the same member.
                        presenter2.GetUser(
                                UserManage.getInstance().getUser().getToken(),
                                phone1
                        );
                        presenter3.ProductToUser(
                                UserManage.getInstance().getUser().getToken(),
                                "",
                                phone1
                        );
                        phone1 = "";
                    }
                }
                // Both outcomes end with the member footer hidden and the product empty view
                // shown.
                menberInfoView_foot.setVisibility(View.GONE);
                menber_product_empty.setVisibility(View.VISIBLE);
                break;
            case REQUEST_CODE2:
                if (resultCode == Activity.RESULT_OK) {
                    // A restored suspended order reloads member and cart by that order's phone.
                    Cancelled item = (Cancelled) data.getSerializableExtra("cancelled");
                    if (null != item) {
                        presenter2.GetUser(
                                UserManage.getInstance().getUser().getToken(),
                                item.phone
                        );
                        presenter2.GetSelectProduct(
                                UserManage.getInstance().getUser().getToken(),
                                item.phone
                        );
                    }
                }
                break;
            case REQUEST_CODE1:
                // Set before the result check, so even a cancelled selection marks resultType;
                // updateData and the scroll listener read it.
                resultType = "-1";
                if (resultCode == Activity.RESULT_OK) {
                    //刷新当前产品
                    String phone1 = mDataCurrent.size() > 0 ? mDataCurrent.get(0).phone : "";

                    // The phone1 declared just above is a local that hides the static field of the
                    // same name within this case; the "list" extra holds the selected rows.
                    ArrayList<CurrentConsume> list = (ArrayList<CurrentConsume>) data.getSerializableExtra("list");
                    // The add below answers the refreshed cart; a refresh sent beside it could land
                    // after it and empty the list, so the cart is only refreshed when nothing is added.
                    if (null == list) {
                        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), phone1);
                        return;
                    }
                    String serverid = "";
                    String livingSerid = "";
                    String fosterRsid = "";
                    for (int i = 0; i < list.size(); i++) {
                        CurrentConsume currentConsume = list.get(i);
                        String product_type = currentConsume.product_type;
                        int judgeString;
                        // product_type must not be null, as a switch on a null String throws
                        // NullPointerException; an unknown type maps to -1 and its id is dropped
                        // from every group.
                        switch (product_type) {
                            case "ji_yang":
                                judgeString = 3;
                                break;
                            case "huo_ti":
                                judgeString = 2;
                                break;
                            case "product":
                                judgeString = 0;
                                break;
                            case "service":
                                judgeString = 1;
                                break;
                            default:
                                judgeString = -1;
                                break;
                        }
                        switch (judgeString) {
                            case 0: //商品
                                pname += currentConsume.id + ",";
                                break;
                            case 1: //服务
                                serverid += currentConsume.id + ",";
                                break;
                            case 2: //活体
                                livingSerid += currentConsume.id + ",";
                                break;
                            case 3: //寄养
                                fosterRsid += currentConsume.id + ",";
                                break;
                        }
                    }
                    // Trims the trailing comma: "12,15," becomes "12,15", and an empty group stays
                    // empty.
                    if (pname.endsWith(",")) {
                        pname = pname.substring(0, pname.length() - 1);
                    }

                    if (serverid.endsWith(",")) {
                        serverid = serverid.substring(0, serverid.length() - 1);
                    }

                    if (livingSerid.endsWith(",")) {
                        livingSerid = livingSerid.substring(0, livingSerid.length() - 1);
                    }
                    if (fosterRsid.endsWith(",")) {
                        fosterRsid = fosterRsid.substring(0, fosterRsid.length() - 1);
                    }
                    menberInfoView_foot.setVisibility(View.GONE);
                    Log.e("print", "onActivityResult: " + pname + "serviceid：" + serverid + "living：" + livingSerid + "fosterid：" + fosterRsid);
                    //请求商品到当前用户
                    presenter3.AddSelectProduct(UserManage.getInstance().getUser().getToken(),
                            "",
                            phone1,
                            pname,
                            serverid,
                            livingSerid,
                            fosterRsid

                    );
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set from outside through setValue and read once by the non-OK REQUEST_CODE4 branch, which
     * clears it.
     */
    static String phone1 = "";

    public static void setValue(String phone) {
        phone1 = phone;
    }

    /**
     * Handles the cashier buttons registered in initShouyinData. Suspending needs at least one
     * cart row. Scanning from the cashier passes the member and uses REQUEST_CODE3. A new member
     * needs authority "175" and, like member search, returns through REQUEST_CODE4.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_guadan:
                if (mDataProduct.size() > 0) {
                    presenter2.GetCancelled(UserManage.getInstance().getUser().getToken());
                } else {
                    UiUtils.alertShowCommon(getContext(), "未选择产品或服务");
                }
                break;
            case R.id.btn_saoyisao:
            case R.id.iv_saoyisao:
                Intent intent = new Intent(getContext(), ScannerProductActivity.class);
                Bundle bundle = new Bundle();
                if (mDataCurrent.size() > 0)
                    bundle.putSerializable("user", mDataCurrent.get(0));
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE3);
                break;

            case R.id.btn_new:
                //新建
                boolean b = Permission.checkAccess(getActivity(),
                        UserManage.getInstance().getAuthList(), "175"
                );
                if (!b) {
                    return;
                }

                intent = new Intent(getContext(), MemberAddActivity.class);
                intent.putExtra("id", "NEW");
                startActivityForResult(intent, REQUEST_CODE4);
                break;

            //检索我们的会员
            case R.id.btn_select:
                intent = new Intent(getContext(), MemberSelectActivity.class);
                startActivityForResult(intent, REQUEST_CODE4);
                break;

            case R.id.btn_select_product:
            case R.id.tv_product_add:
                selectProduct();
                break;

            case R.id.tv_product_clear:
                clear();
                break;

            case R.id.btn_find_and_new:
                selectProduct();
                break;

            default:
        }
    }
}
