/*
 * Drives the tablet home dashboard: it shows today's income, order, booking, message and boarding
 * counts, plus a grid of shortcuts to other screens. The presenter is built by hand in
 * setupFragmentComponent. Each onResume sends three token-based requests, whose results come back
 * through getTongJiResult, indexStatResult and renderRemind to fill the tiles. Permission flags
 * are read once from the user's authorization tree in initData. They decide both which numbers are
 * shown and which taps open a screen. Logout runs from showConfirm through the presenter to
 * logoutResult, which clears push tags and the saved user, then opens the login screen.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.manage.DataManage;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.model.HomeModel;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Notrecharge;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.HomePresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.activity.AutomaticReminderActivity;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.GoodsStatisticsActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryActivity;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipCardsActivity;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductActivity;
import com.calmeno.clb.mvp.ui.activity.ProductOrderActivity;
import com.calmeno.clb.mvp.ui.activity.SalesQueryActivity;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;
import com.calmeno.clb.mvp.ui.activity.ShopActivity;
import com.calmeno.clb.mvp.ui.activity.XpenseTrackerActivity;
import com.calmeno.clb.mvp.ui.adapter.ParadiseGridAdapter;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.mvp.ui.widget.PullScrollView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * Acts as the contract's view for HomePresenter and as the pull-to-refresh listener; onTurn from
 * PullScrollView does nothing.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, PullScrollView.OnTurnListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(com.calmeno.clb.R.id.tablet_home_top)
    LinearLayout layoutTop;
    @BindView(com.calmeno.clb.R.id.home_grid_view)
    GridViewForScrollView mGridViewTop;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(com.calmeno.clb.R.id.today_income)
    TextView tvIncome;
    @BindView(com.calmeno.clb.R.id.today_cashincome)
    TextView tvCashincome;
    @BindView(com.calmeno.clb.R.id.home_dd)
    TextView tvDD;
    @BindView(com.calmeno.clb.R.id.home_yy)
    TextView tvYY;
    @BindView(com.calmeno.clb.R.id.home_xx)
    TextView tvXX;
    @BindView(com.calmeno.clb.R.id.home_jy)
    TextView tvJY;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Authorization tree loaded in initData; every Permission.hasAuth and Permission.checkAccess
     * call in this class queries it.
     */
    private Tree mTree = null;
    private String mNow = TimeUtils.getCurrentDate();
    /**
     * Shared by callPhone and showConfirm; their listeners dismiss whatever dialog was stored
     * last, so opening one replaces the other's reference.
     */
    private Dialog mDialog;
    /**
     * Cached results of Permission.hasAuth, set once in initData and not refreshed afterwards;
     * they gate both tile text and tile clicks, and while false the tiles show zero or an alert.
     */
    private boolean Jin_Ri_SHOU_RU = false;
    private boolean Jin_Ri_Ji_Zhang = false;
    private boolean Ding_Dan = false;
    private boolean Xiao_Xi = false;
    private boolean Yu_Yue_Fu_Wu = false;
    private boolean Ji_Yang = false;
    /**
     * Static, so it is shared across instances; logoutResult increments it before each
     * JPushInterface.cleanTags call so every call carries a new sequence number.
     */
    public static int sequence = 1;

    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private RxPermissions mRxPermissions;

    private ImageLoader mImageLoader;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Built from the hosting activity and handed out through getRxPermissions; onDestroy
        // clears it again.
        mRxPermissions = new RxPermissions(getActivity());
        mImageLoader = appComponent.imageLoader();
        // Runs after the fields above, so mPresenter exists before initData and onResume use it.
        setupActivityComponent();
    }

    // Builds the presenter by hand from the application's component
    public void setupActivityComponent() {
        mPresenter = new HomePresenter(new HomeModel(BaseApplication.GetAppContext().getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    private static final int REQUEST_CODE1 = 1;
    private static final int REQUEST_CODE2 = 2;
    private static final int REQUEST_CODE3 = 3;
    private static final int REQUEST_CODE4 = 4;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(com.calmeno.clb.R.layout.tablet_fragment_home, container, false);
    }


    @Override
    public void onResume() {
        // Fires all three requests on every resume, so returning from any launched screen reloads
        // the counts; it assumes getUser returns a user.
        super.onResume();
        mPresenter.getJinRiTongJi(UserManage.getInstance().getUser().getToken());
        mPresenter.indexStat(UserManage.getInstance().getUser().getToken());
        mPresenter.getRemind(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserManage.getInstance().getUser();
        mTree = UserManage.getInstance().getAuthList();
        // Without authorization "2" an overlay is shown, and its empty click listener makes it
        // clickable so it consumes taps instead of passing them to the views beneath.
        if (!Permission.hasAuth(mTree, "2")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

        // Each flag takes the hasAuth result for one ID string; later code reads only these
        // booleans, not the tree.
        Jin_Ri_SHOU_RU = Permission.hasAuth(mTree, "8");
        Jin_Ri_Ji_Zhang = Permission.hasAuth(mTree, "126");
        Ding_Dan = Permission.hasAuth(mTree, "10");
        Xiao_Xi = Permission.hasAuth(mTree, "11");
        Yu_Yue_Fu_Wu = Permission.hasAuth(mTree, "12");
        Ji_Yang = Permission.hasAuth(mTree, "13");

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();
        // Copies the icon resource IDs into an int array, with 0 for an entry that is not a
        // resource; recycle is needed to release the TypedArray after reading.
        TypedArray icons = getActivity().getResources().obtainTypedArray(com.calmeno.clb.R.array.image_id22);
        int length = icons.length();
        int[] imageIds = new int[length];
        for (int i = 0; i < length; i++) {
            imageIds[i] = icons.getResourceId(i, 0);
        }
        icons.recycle();

        // The adapter pairs icons and titles by index, so both arrays must list entries in the
        // same order; each column gets one seventh of the screen width in pixels.
        String[] titles = getActivity().getResources().getStringArray(com.calmeno.clb.R.array.tag_array22);
        mGridViewTop.setColumnWidth(AppUtils.getWidthPx() / 7);
        ParadiseGridAdapter adapter = new ParadiseGridAdapter(imageIds, titles, getActivity().getApplicationContext());
        mGridViewTop.setAdapter(adapter);
        mGridViewTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow the resource arrays' order; each gated case opens its screen
                // only when Permission.checkAccess returns true.
                switch (position) {
                    case 0:
                        if (Permission.checkAccess(getActivity(), mTree, "132"))
                            startActivity(new Intent(getActivity(), SalesQueryActivity.class));
                        break;
                    case 1:
                        if (Permission.checkAccess(getActivity(), mTree, "133"))
                            startActivity(new Intent(getActivity(), XpenseTrackerActivity.class));
                        break;
                    case 2:
                        if (Permission.checkAccess(getActivity(), mTree, "134"))
                            startActivity(new Intent(getActivity(), MembershipCardsActivity.class));
                        break;
                    case 3:
                        if (Permission.checkAccess(getActivity(), mTree, "15")) {
                            // For a shop whose level equals Constants.LevelZY, this shows a copy
                            // dialog with a fixed number instead of opening statistics, and its
                            // call callback goes to the presenter.
                            if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                                DialogUtil.showCopyTis(getActivity(), "13000000000", new DialogUtil.CopyDialogListener() {
                                    @Override
                                    public void callPhone(String phone) {
                                        mPresenter.callPhone(phone);
                                    }
                                });
                            } else {
                                startActivity(new Intent(getActivity(), SalesStatisticsActivity2Activity.class));
                            }
                        }
                        break;
                    case 4:
                        if (Permission.checkAccess(getActivity(), mTree, "16"))
                            startActivity(new Intent(getActivity(), GoodsStatisticsActivity.class));
                        break;
                    case 5:
                        if (Permission.checkAccess(getActivity(), mTree, "17"))
                            launchActivity(new Intent(getActivity(), InventoryActivity.class));
                        break;
                    case 6:
                        if (Permission.checkAccess(getActivity(), mTree, "18"))
                            startActivity(new Intent(getActivity(), ShopActivity.class));
                        break;
                    // Uses the flag cached in initData and an alert instead of checkAccess;
                    // position 9 has no check, and position 7 falls to default and does nothing.
                    case 8://记账
                        if (Jin_Ri_Ji_Zhang) {
                            Intent intent = new Intent(getActivity(), ChargeAccountActivity.class);
                            startActivity(intent);
                        } else {
                            UiUtils.alertShowCommon(getActivity(), "未开启记账权限");
                        }
                        break;
                    case 9://自动提醒
                        startActivity(new Intent(getActivity(), AutomaticReminderActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });

        // Matches the top row's minimum height to the grid's column width.
        layoutTop.setMinimumHeight(AppUtils.getWidthPx() / 7);
    }

    /**
     * Asks for confirmation first; only the confirm button passes the number to the presenter, and
     * both buttons dismiss the dialog.
     */
    public void callPhone(final String phone) {
        String msg = "确认呼叫\n" + phone;
        mDialog = DialogUtil.showCommonConfirm(getContext(), msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.callPhone(phone);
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
     * Each dashboard tile checks its cached flag and either opens its screen or shows an alert;
     * the two income tiles share one flag and one target.
     */
    @OnClick({com.calmeno.clb.R.id.today_income_layout, com.calmeno.clb.R.id.today_cashincome_layout, com.calmeno.clb.R.id.home_dd_layout, com.calmeno.clb.R.id.home_yy_layout, com.calmeno.clb.R.id.home_xx_layout, com.calmeno.clb.R.id.home_jy_layout})
    public void doClick(View v) {
        switch (v.getId()) {
            case com.calmeno.clb.R.id.today_income_layout:
            case com.calmeno.clb.R.id.today_cashincome_layout:
                if (Jin_Ri_SHOU_RU) {
                    startActivity(new Intent(getActivity(), SalesQueryActivity.class));
                } else {
                    UiUtils.alertShowCommon(getActivity(), "无销售查询权限");
                }
                break;
            case com.calmeno.clb.R.id.home_dd_layout:
                if (Ding_Dan) {
                    Intent intent = new Intent(getActivity(), ProductOrderActivity.class);
                    // Passes conTotalIncome from the statistics that initJinRi last saved, which
                    // happens only when income was non-empty and the income flag was set.
                    intent.putExtra("total", DataManage.getInstance().getJinRiTongJi().conTotalIncome);
                    startActivity(intent);
                } else {
                    UiUtils.alertShowCommon(getActivity(), "无查看订单权限");
                }
                break;
            case com.calmeno.clb.R.id.home_xx_layout:
                if (Xiao_Xi) {
                    // Both message and booking use REQUEST_CODE4; onActivityResult only delegates
                    // to super, and the counts are reloaded by onResume when the user comes back.
                    startActivityForResult(new Intent(getContext(), MessageActivity.class), REQUEST_CODE4);
                } else {
                    UiUtils.alertShowCommon(getActivity(), "无查看消息权限");
                }
                break;
            case com.calmeno.clb.R.id.home_jy_layout:
                if (Ji_Yang) {
                    Intent intent = new Intent(getActivity(), NewProductActivity.class);
                    // The position extra is sent as the string "3", not as an int.
                    intent.putExtra("position", "3");
                    launchActivity(intent);
                } else {
                    UiUtils.alertShowCommon(getActivity(), "无寄养权限");
                }
                break;
            case com.calmeno.clb.R.id.home_yy_layout:
                if (Yu_Yue_Fu_Wu) {
                    startActivityForResult(new Intent(getContext(), BookingManageActivity.class), REQUEST_CODE4);
                } else {
                    UiUtils.alertShowCommon(getActivity(), "无查看预约权限");
                }
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the refresh layout makes the null checks in showLoading and hideLoading skip the
        // spinner for results that arrive after the view is gone.
        mGridViewTop = null;
        mImageLoader = null;
        mSwipeRefreshLayout = null;
    }

    public void showConfirm() {
        // The dialog is dismissed before logout is requested; the outcome arrives in logoutResult.
        mDialog = DialogUtil.showCommonConfirm(getActivity(), "确认退出？", new View.OnClickListener() {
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


    /**
     * The change is posted to the main thread, so the presenter may call this from any thread. The
     * null check is made both at posting and when the lambda runs.
     */
    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                    });
        }
    }

    @Override
    public void hideLoading() {
        // Unlike showLoading, this runs on the caller's thread without posting to the main thread.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any alert is shown.
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(getContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Silently does nothing when there is no user or its token is empty, so every launch
        // through this method needs a logged-in user.
        Preconditions.checkNotNull(intent);
        LoginUser user = UserManage.getInstance().getUser();
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            UiUtils.startActivity(intent);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onTurn() {

    }

    @Override
    public void onRefresh() {
        mPresenter.getJinRiTongJi(UserManage.getInstance().getUser().getToken());
        mPresenter.getRemind(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void showHomeBannerData(ArrayList<HomeBanner> list) {

    }

    @Override
    public void showAppNotice(AppNotice appNotice) {

    }

    @Override
    public void onRequestPermissionSuccess(String phone) {
        // Builds a tel URI, for example "123" becomes "tel:123", and dials through launchActivity,
        // so no call is placed without a logged-in user.
        Uri data = Uri.parse(String.format("tel:%s", phone));
        launchActivity(new Intent(Intent.ACTION_CALL, data));
    }

    @Override
    public void showRechargeData(Recharge recharge) {

    }

    @Override
    public void showNotrechargeData(Notrecharge notrecharge) {

    }

    @Override
    public void showCheckrechargeData(Checkrecharge checkrecharge) {

    }

    @Override
    public void getTongJiResult(JinRiTongJi tongJi) {
        // The spinner is hidden even for a null result, because initJinRi handles null by showing
        // zero amounts.
        hideLoading();
        initJinRi(tongJi);
    }

    @Override
    public void indexStatResult(IndexStat stat) {
        hideLoading();
        if (stat != null) {
            initIndex(stat);
        }
    }

    @Override
    public void logoutResult(Boolean isSuc) {
        // On success it bumps the sequence, clears push tags and stops push, saves a user with
        // blank fields over the stored one, exits the app's activities and opens login; on false
        // it does nothing.
        if (isSuc) {
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            LoginUser user = new LoginUser("", "", "", "", "", "", "", "", "", "", "", null, "", "");
            UserManage.getInstance().saveUser(user);
            AppUtils.exit(getContext());
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void initJinRi(JinRiTongJi tongJi) {
        // Stores and shows data only when income is non-empty and the income flag is set; for
        // example income "12.50" with an empty cashincome shows "￥12.50" and "￥0".
        if (tongJi != null && !TextUtils.isEmpty(tongJi.income) && Jin_Ri_SHOU_RU) {
            DataManage.getInstance().saveJinRiTongJi(tongJi);
            tvIncome.setText("￥" + tongJi.income + "\n今日收入");
            String cashIncome = "0";
            if (!TextUtils.isEmpty(tongJi.cashincome))
                cashIncome = tongJi.cashincome;
            tvCashincome.setText("￥" + cashIncome + "\n现金");
        } else {
            tvIncome.setText("￥0.00\n今日收入");
            tvCashincome.setText("￥0.00\n现金");
        }
    }

    private void initIndex(IndexStat stat) {
        // Each tile shows its server count only when its flag is set and the value is non-empty;
        // otherwise it shows "0" with the same label.
        if (Ding_Dan && !TextUtils.isEmpty(stat.todayOrderCount)) {
            tvDD.setText(stat.todayOrderCount + "\n商品订单");
        } else {
            tvDD.setText("0\n商品订单");
        }
        if (Yu_Yue_Fu_Wu && !TextUtils.isEmpty(stat.bespeakCount)) {
            tvYY.setText(stat.bespeakCount + "\n预约服务");
        } else {
            tvYY.setText("0\n预约服务");

        }
        if (Xiao_Xi && !TextUtils.isEmpty(stat.remainCount)) {
            tvXX.setText(stat.remainCount + "\n消息");
        } else {
            tvXX.setText("0\n消息");
        }
        if (Ji_Yang && !TextUtils.isEmpty(stat.fosterCount)) {
            tvJY.setText(stat.fosterCount + "\n寄养");
        } else {
            tvJY.setText("0\n寄养");
        }
    }

    /**
     * Adds up six reminder counters, skipping empty values and the literal "true"; for example
     * "2", "true", "3" and three empty values give 5. Both this method and initIndex write tvXX,
     * so whichever response arrives later decides the text.
     */
    @Override
    public void renderRemind(Remind remind) {
        if (remind != null) {
            int count = 0;
            int remindCount = 0;
            if (!TextUtils.isEmpty(remind.memberbirthdaycount) && !TextUtils.equals("true", remind.memberbirthdaycount))
                remindCount = remindCount + Integer.valueOf(remind.memberbirthdaycount.toString());
            if (!TextUtils.isEmpty(remind.petbirthdaycount) && !TextUtils.equals("true", remind.petbirthdaycount))
                remindCount = remindCount + Integer.valueOf(remind.petbirthdaycount.toString());
            if (!TextUtils.isEmpty(remind.memberlosscount) && !TextUtils.equals("true", remind.memberlosscount))
                remindCount = remindCount + Integer.valueOf(remind.memberlosscount.toString());
            if (!TextUtils.isEmpty(remind.cardvalidcount) && !TextUtils.equals("true", remind.cardvalidcount))
                remindCount = remindCount + Integer.valueOf(remind.cardvalidcount.toString());
            if (!TextUtils.isEmpty(remind.inventorycount) && !TextUtils.equals("true", remind.inventorycount))
                remindCount = remindCount + Integer.valueOf(remind.inventorycount.toString());
            if (!TextUtils.isEmpty(remind.memberamountcount) && !TextUtils.equals("true", remind.memberamountcount))
                remindCount = remindCount + Integer.valueOf(remind.memberamountcount.toString());
            // count starts at 0, so it always equals remindCount here.
            count = count + remindCount;
            if (Xiao_Xi)
                tvXX.setText(String.valueOf(count) + "\n消息");
            else
                tvXX.setText("0\n消息");
        }
    }

    private void setText(TextView text, String app) {
        // Converts 24sp and 18sp to pixels and passes them, with two colours, to
        // TextViewUtil.highlight to style the given text.
        int size1 = (int) TextViewUtil.sp2px(getContext(), 24);
        int size2 = (int) TextViewUtil.sp2px(getContext(), 18);
        text.setText(TextViewUtil.highlight(app, Color.parseColor("#423b3f"), Color.parseColor("#999999"), size1, size2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getRxPermissions returns null.
        this.mRxPermissions = null;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }
}
