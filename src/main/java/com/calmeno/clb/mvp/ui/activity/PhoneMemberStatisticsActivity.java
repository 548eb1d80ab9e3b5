/*
 * Shows member statistics for a date range on a phone screen. It requests the figures from
 * MobileSalesStatementPresenter and renders the JSON reply as three single-card ranking lists.
 * initData builds two presenters by hand, loads member levels through MenbersNewPresenter to fill
 * a level filter, sets up card filter tags and loads today's figures. The range lives in time1 and
 * time2 and is changed by the day/week/month/year radio group, the two date pickers, the drawer's
 * confirm button or pull-to-refresh; each change ends in a memberStat request that carries the
 * selected level id and card type. The reply arrives in showMobileSalesStatement, which replaces
 * all three adapters every time, and a GIF dialog marks loading and closes itself after 20 seconds
 * if nothing hides it sooner.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPhoneMemberStatisticsComponent;
import com.calmeno.clb.di.module.PhoneMemberStatisticsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.contract.PhoneMemberStatisticsContract;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.PhoneMemberStatistics;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.presenter.PhoneMemberStatisticsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter1;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter3;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 手机端会员统计
 */
public class PhoneMemberStatisticsActivity  extends BaseActivity<PhoneMemberStatisticsPresenter> implements PhoneMemberStatisticsContract.View, MenbersNewContract.View,
        MobileSalesStatementContract.View {
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.check_level)
    CheckBox checkLevel;
    @BindView(R.id.check_car)
    CheckBox checkCar;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.flowlayout_car)
    TagFlowLayout flowlayoutCar;
    @BindView(R.id.flowlayout_level)
    TagFlowLayout flowlayoutLevel;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built by hand in the private setupActivityComponent, not injected; it sends the memberStat
     * request, and the reply comes back through showMobileSalesStatement.
     */
    private   MobileSalesStatementPresenter mPresenter3;
    /**
     * Also built by hand; its getUserLevel reply arrives in getUserLevelResult and fills the level
     * filter.
     */
    private   MenbersNewPresenter mPresenter2;
    /**
     * Start of the current range, kept so pull-to-refresh can repeat the last query; set by
     * getTimeData and getTimeData1 and set to today in initData.
     */
    private String time1 = "";
    private String time2 = "";
    /**
     * Slice colours for setDatas, indexed by row position; initData fills twenty entries, so a
     * ranking list longer than twenty rows would make colors10.get throw.
     */
    List<Integer> colors10;
    /**
     * Created on the first showLoading and reused after that; set to null in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Levels from the server; index i lines up with stringArrayList index i, which is how a
     * selected tag position is turned into a level id.
     */
    ArrayList<UserLevel> userLevels;
    ArrayList<String> stringArrayList;
    /**
     * Card labels, with the id for each label at the same index in cartId: 综合卡 0, 美容卡 1, 疫苗卡 9,
     * 洗澡卡 11.
     */
    ArrayList<String> cartStr = new ArrayList<>();
    ArrayList<String> cartId = new ArrayList<>();
    /**
     * Created along with the activity on the main thread, so runnableLoading runs there and may
     * touch the dialog.
     */
    private Handler mHandler = new Handler();
    /**
     * Loading timeout: showLoading posts it and hiding the dialog removes it, so it fires only if
     * nothing has hidden the dialog first.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneMemberStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .phoneMemberStatisticsModule(new PhoneMemberStatisticsModule(this))
                .build()
                .inject(this);
    }
    /**
     * No-argument overload called from initData. It builds the two extra presenters from the
     * application component's repository manager, error handler, image loader and app manager,
     * with this activity as their view, so their results come back to the MenbersNewContract and
     * MobileSalesStatementContract callbacks below. It must run before any getTimeData call,
     * because those skip the request while mPresenter3 is null.
     */
    private void setupActivityComponent() {
        mPresenter3 = new MobileSalesStatementPresenter(new MobileSalesStatementModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

        mPresenter2 = new MenbersNewPresenter(new MenbersNewModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    /**
     * Read by pull-to-refresh to reload the last range.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Stores the range, shows it in the two date fields and sends a memberStat request with the
     * token, start, end, the selected level as groupid and the selected card as cardType. It does
     * not show the loading dialog itself; callers call showLoading first. While mPresenter3 is
     * null nothing is sent, though the range is still stored. Example: choosing 周 mid-week sends
     * that week's first and last days as yyyy-MM-dd strings.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1+"getTi---meData: " + time2);
        if(mPresenter3!=null){
            tvSelectDate.setText(time1);
            tvSelectDate2.setText(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "memberStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            // An empty string when no level tag is selected or after reset.
            map.put("groupid", level);
            map.put("cardType", card);
            mPresenter3.MobileSalesStatement(map);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navIvBack.setOnClickListener(view -> finish());
        navTitle.setText("会员统计");
        // Must come before the getUserLevel call and the first getTimeData, which use the
        // presenters it creates.
        setupActivityComponent();//调新接口

        // Asynchronous; the level tags appear only once getUserLevelResult runs.
        mPresenter2.getUserLevel(UserManage.getInstance().getUser().token);

        navRightText2.setVisibility(View.VISIBLE);
        // The drawer starts closed, so the nav text gets the expand icon.
        exchangeTextRightDrawable(true);
        // Labels and ids must stay in the same order, since configcard maps a tag position to the
        // cartId entry at that position.
        cartStr.add("综合卡");
        cartStr.add("美容卡");
        cartStr.add("疫苗卡");
        cartStr.add("洗澡卡");
        cartId.add("0");
        cartId.add("1");
        cartId.add("9");
        cartId.add("11");
        configcard(flowlayoutCar, cartStr);
        // The first range is today to today, the same as the 日 option.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        // The loading dialog shows before the first request, because getTimeData does not show it.
        showLoading();
        getTimeData(time1, time2);
        // When checked, this box hides the card tags and is labelled 展开; when unchecked, it shows
        // them and is labelled 折叠.
        checkCar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkCar.setText("展开");
                    flowlayoutCar.setVisibility(View.GONE);
                } else {
                    checkCar.setText("折叠");
                    flowlayoutCar.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same collapse toggle for the level tags.
        checkLevel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkLevel.setText("展开");
                    flowlayoutLevel.setVisibility(View.GONE);
                } else {
                    checkLevel.setText("折叠");
                    flowlayoutLevel.setVisibility(View.VISIBLE);
                }
            }
        });

        // Locked closed so a swipe cannot open the drawer; it opens only through the nav text
        // button in onViewClicked.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {//打开
                // Unlocked while open so the user can swipe it shut; a clickable drawer view
                // consumes touches so they do not reach the content behind it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);
                exchangeTextRightDrawable(false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {//关闭
                // Locked again so a swipe cannot reopen it.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                exchangeTextRightDrawable(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Nested scrolling is turned off for each list, and a one-column GridLayoutManager lays
        // out the rows as a vertical list.
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview1.setHasFixedSize(true);
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 1));

        recyclerview2.setNestedScrollingEnabled(false);
        recyclerview2.setHasFixedSize(true);
        recyclerview2.setLayoutManager(new GridLayoutManager(this, 1));

        recyclerview3.setNestedScrollingEnabled(false);
        recyclerview3.setHasFixedSize(true);
        recyclerview3.setLayoutManager(new GridLayoutManager(this, 1));

        // Ten colours listed twice, giving twenty; slice i takes colours10 index i, so rows 11 to
        // 20 reuse the colours of rows 1 to 10.
        colors10 = new ArrayList<>();
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));

        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));

        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_6));
        colors10.add(getResources().getColor(R.color.pie_7));

        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_11));

        // Preset ranges. clearCheck in getTimeData1 also fires this listener with checkedId -1,
        // which matches no case and leaves both dates empty; isClean is true during that call, so
        // no request goes out then.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String timeStar = "";
            String timeEnd = "";
            switch (checkedId) {
                case R.id.rd_group1: //日
                    timeStar = TimeUtils.getCurrentDate();
                    timeEnd = TimeUtils.getCurrentDate();
                    break;
                case R.id.rd_group2:  //周
                    // Week bounds come from TimeUtils and are formatted as yyyy-MM-dd.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    String tday = simpleDateFormat.format(date);
                    String vr = simpleDateFormat.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    String df = simpleDateFormat.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    timeStar = simpleDateFormat.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    timeEnd = simpleDateFormat.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    break;
                case R.id.rd_group3: //月
                    // Month and year bounds come from TimeUtils helpers as ready-made strings.
                    timeStar = TimeUtils.getCurrentMonthFirstDay();
                    timeEnd = TimeUtils.getLastMonthDate();
                    break;
                case R.id.rd_group4:  //年
                    timeStar = TimeUtils.getCurrYearFirst();
                    timeEnd = TimeUtils.getLastYear();
                    break;
            }
            // Every preset choice made by the user shows the loading dialog and then requests the
            // new range.
            if (!isClean) {
                showLoading();
                getTimeData(timeStar, timeEnd);
            }

        });

        // Pull-to-refresh repeats the last range. The header closes after 500 ms whether or not
        // the reply has arrived, and the loading dialog is not shown.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });
    }

    /**
     * true shows the zhankai icon for a closed drawer, false shows the shouqi icon. setBounds is
     * needed because setCompoundDrawables draws with the drawable's own bounds, which are empty on
     * a freshly loaded drawable.
     */
    protected void exchangeTextRightDrawable(boolean isClose) {
        Drawable drawable;
        if (isClose) {
            drawable = getResources().getDrawable(R.mipmap.zhankai);
        } else {
            drawable = getResources().getDrawable(R.mipmap.shouqi);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Dismisses the dialog and cancels every pending runnableLoading post; does nothing if the
     * dialog was never created or is already hidden. Exceptions thrown while dismissing are caught
     * and printed.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its window. Because the field is
        // then set to null, a runnableLoading still queued finds no dialog in closeDialog and does
        // nothing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

    }

    /**
     * The dialog is a 60 dp square ImageView playing the loadding GIF, and the back key or an
     * outside tap cancels it. Each call posts another 20-second timeout; hiding the dialog removes
     * all of them at once because they share one Runnable. If loading the GIF throws, the
     * exception is printed and the field stays null, so the next call tries again.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 10000 * 2 ms is 20 seconds.
            mHandler.postDelayed(runnableLoading, 10000 * 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as hideLoading; runnableLoading calls this when the timeout expires.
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void showEditUserState(Boolean editUserState) {

    }

    @Override
    public void delUserResult(Boolean delUserResult) {

    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> userList) {
        userLevels = userList;
        stringArrayList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            stringArrayList.add(userList.get(i).getName());
        }
        configLevel(flowlayoutLevel, stringArrayList);
    }
    /**
     * The selected level id as text, sent as groupid; empty when no level is chosen.
     */
    private String level = "";

    /**
     * Single-choice tag list for levels; a null name list leaves the layout untouched. The select
     * listener takes the only selected position, looks it up in userLevels and stores its id in
     * level; clearing the selection clears level. Example: selecting the second tag sets level to
     * the id of userLevels element 1.
     */
    void configLevel(TagFlowLayout flowlayout, ArrayList<String> stringArrayList) {
        if (stringArrayList == null)
            return;
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(stringArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Inflated with attachToRoot false so that TagFlowLayout adds the view itself.
                TextView tv = (TextView) LayoutInflater.from(PhoneMemberStatisticsActivity.this).inflate(R.layout.flowlayout_item10, flowlayout, false);
                tv.setText(o);
                return tv;
            }
        });
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                Object[] values = set.toArray();
                if (values.length > 0) {
                    Log.e("print", "会员等级:===> " + userLevels.get((Integer) values[0]).getName());
                    level = userLevels.get((Integer) values[0]).getId() + "";
                } else {
                    level = "";
                }
                Log.e("print", "会员等级： " + level);
            }
        });
    }
    /**
     * The cartId value of the selected card tag, or empty; sent as cardType.
     */
    private String card="";
    /**
     * Same single-choice setup as configLevel, but the position is looked up in cartId: selecting
     * 疫苗卡 at position 2 stores "9", and clearing the selection stores an empty string.
     */
    void configcard(TagFlowLayout flowlayout, ArrayList<String> stringcard) {
        if (stringcard == null)
            return;
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(stringcard) {
            @Override
            public View getView(FlowLayout parent, int position, String stringcard) {
                TextView tv = (TextView) LayoutInflater.from(PhoneMemberStatisticsActivity.this).inflate(R.layout.flowlayout_item10, flowlayout, false);
                tv.setText(stringcard);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                Object[] values = set.toArray();
                if (values.length > 0) {
                    Log.e("print", "会员卡:===> " + cartId.get((Integer) values[0]));
                    card = cartId.get((Integer) values[0]);
                } else {
                    card = "";
                }
                Log.e("print", "会员卡： " + card);
            }
        });
    }
    /**
     * true only while getTimeData1 clears the radio group, so the group's listener ignores that
     * change.
     */
    boolean isClean = false;
    /**
     * Handles the nav drawer toggle, the drawer's confirm and reset buttons and the two date
     * fields.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_right_text2, R.id.tv_confirm_end, R.id.tv_reset_end, R.id.tv_select_date, R.id.tv_select_date2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_right_text2:
                // Toggles the filter drawer rlEnd; the drawer listener then swaps the icon and the
                // lock mode.
                if (drawerLayout.isDrawerOpen(rlEnd)) {
                    drawerLayout.closeDrawer(rlEnd);
                } else {
                    drawerLayout.openDrawer(rlEnd);
                }
                break;
            case R.id.tv_confirm_end:
                Log.e("print", card + "onViewClicked: "+level );
                // Reads back the dates shown in the two fields, so the request uses the current
                // range with the level and card just chosen in the drawer.
                String xz_time = tvSelectDate.getText().toString();
                String xz_time2 = tvSelectDate2.getText().toString();
                showLoading();
                getTimeData(xz_time, xz_time2);
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_reset_end:
                // Unchecks every tag on screen and clears both stored selections; no request is
                // sent until confirm or another range change.
                setUnSelect(flowlayoutCar);
                setUnSelect(flowlayoutLevel);
                level="";
                card="";
                break;
            case R.id.tv_select_date:
                // The picker targets tvSelectDate. When it reports back, both fields are read, so
                // the request uses the new start with the existing end, and getTimeData1 clears
                // the preset choice.
                TimeUtils.showTime(this, tvSelectDate, "", new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        Log.e("print",tvSelectDate.getText().toString()+ "onshowTimeListen: "+tvSelectDate2.getText().toString());
                        String xz_time = tvSelectDate.getText().toString();
                        String xz_time2 = tvSelectDate2.getText().toString();
                        getTimeData1(xz_time, xz_time2);
                    }
                });
                break;
            case R.id.tv_select_date2:
                // Same flow for the end date field.
                TimeUtils.showTime(this, tvSelectDate2, "", new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        Log.e("print",tvSelectDate.getText().toString()+ "onshowTimeListen: "+tvSelectDate2.getText().toString());
                        String xz_time = tvSelectDate.getText().toString();
                        String xz_time2 = tvSelectDate2.getText().toString();
                        getTimeData1(xz_time, xz_time2);
                    }
                });
                break;
        }
    }

    /**
     * Used after a manual date pick. It clears the radio group with isClean set, so the group's
     * listener does not send a second request with empty dates, then stores the range and sends
     * the same memberStat request as getTimeData. Unlike getTimeData, it shows the loading dialog
     * itself, and only when mPresenter3 exists.
     */
    public void getTimeData1(String time1, String time2) {
        isClean = true;
        rdGroup.clearCheck();
        isClean = false;
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1+"getTimeData1---meData: " + time2);
        if(mPresenter3!=null){
            showLoading();
            tvSelectDate.setText(time1);
            tvSelectDate2.setText(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "memberStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            map.put("groupid", level);
            map.put("cardType", card);
            mPresenter3.MobileSalesStatement(map);
        }
    }
    /**
     * Walks the adapter's item count and unchecks the child at each position. Each child is cast
     * to TagView, so the layout's children must be TagViews in adapter order. A layout with no
     * adapter yet is left alone.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void onRequestPermissionSuccess(String name) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_member_statistics;
    }
    @Override
    public void showUserListResult(List<UserInfo> userList) {

    }
    /**
     * Parses the memberStat JSON and rebuilds all three lists with new adapters; an empty reply
     * returns early and keeps the previous charts. Each adapter starts with its top list, and its
     * check_ box switches between the top and bottom lists. For the level chart, the unchecked
     * state shows an empty list.
     */
    @Override
    public void showMobileSalesStatement(String mobileSalesStatementBeans) {
        if (TextUtils.isEmpty(mobileSalesStatementBeans))
            return;
        Log.e("print", "showMobileSalesStatement:会员统计 " + mobileSalesStatementBeans);
        Gson gson = new Gson();//手机端会员统计
        PhoneMemberStatistics phoneMemberStatistics = gson.fromJson(mobileSalesStatementBeans, new TypeToken<PhoneMemberStatistics>() {
        }.getType());
        // If any of these lists is null, setDatas throws when it reads its size.
        List<PhoneMemberStatistics.ConsumeTopBean> consumeTopList = phoneMemberStatistics.getConsume_top();
        List<PhoneMemberStatistics.ConsumeTopBean> consumeButomList = phoneMemberStatistics.getConsume_low();
        List<PhoneMemberStatistics.ConsumeTopBean> creditTopList = phoneMemberStatistics.getRecharge_top();
        List<PhoneMemberStatistics.ConsumeTopBean> creditButomList = phoneMemberStatistics.getRecharge_low();
        List<PhoneMemberStatistics.ConsumeTopBean> groupTopList = phoneMemberStatistics.getGroup_top();
        List<PhoneMemberStatistics.ConsumeTopBean> groupButomList = phoneMemberStatistics.getGroup_low();
        //消费前十
        List<ChartMobileSales> listAllData4 = new ArrayList<>();
        // Every card here hides the count row and the switch row, so only the title, three column
        // headers and rows are filled.
        ChartMobileSales data41 = setDatas(false, "","", "消费前十", "会员名称", "消费金额", "金额占比"
                , false, "", "", "", "", "", "", consumeTopList);
        listAllData4.add(data41);
        //消费后十
        List<ChartMobileSales> listAllDataXZ = new ArrayList<>();
        ChartMobileSales dataXZ = setDatas(false, "","", "消费后十", "会员名称", "消费金额", "金额占比",
                false, "", "", "", "", "", "",consumeButomList);
        listAllDataXZ.add(dataXZ);
        //充值前十
        List<ChartMobileSales> listAllDataCZ = new ArrayList<>();
        ChartMobileSales dataQZ = setDatas(false, "","", "充值前十", "会员名称", "充值金额", "金额占比",
                false, "", "", "", "", "", "",creditTopList);
        listAllDataCZ.add(dataQZ);
        //充值后十
        List<ChartMobileSales> listAllDataCZBomton = new ArrayList<>();
        ChartMobileSales dataCZHS = setDatas(false, "","", "充值后十", "会员名称", "充值金额", "金额占比",
                false, "", "", "", "", "", "",creditButomList);
        listAllDataCZBomton.add(dataCZHS);
        //按等级比例分层
        List<ChartMobileSales> listAllDataAnDJBL = new ArrayList<>();
        ChartMobileSales dataDJBL = setDatas(false, "","", "按等级比例", "等级名称", "充值金额", "占比",
                false, "", "", "", "", "", "", groupTopList);
        listAllDataAnDJBL.add(dataDJBL);

        // Shown when the level chart's box is unchecked, since no bottom list is shown for levels.
        List<ChartMobileSales> defaultNoDataList = new ArrayList<>();
        //消费前十
        ChartMobileSalesAdapter1 chartMobileSalesAdapter1 = new ChartMobileSalesAdapter1(listAllData4);
        // The checkbox state is read after the click: checked restores the top-ten list, unchecked
        // shows the bottom-ten list.
        chartMobileSalesAdapter1.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.check_) {
                CheckBox checkBox=view.findViewById(R.id.check_);
                if (checkBox.isChecked()){//选中前十
                    Log.e("print", "onCheckedChanged:前十 ");
                    chartMobileSalesAdapter1.setNewData(listAllData4);
                }else {
                    chartMobileSalesAdapter1.setNewData(listAllDataXZ);
                    Log.e("print", "onCheckedChanged:后十" );
                }
            }
        });
        recyclerview1.setAdapter(chartMobileSalesAdapter1);

        //充值前十
        ChartMobileSalesAdapter1 chartMobileSalesAdapter4 = new ChartMobileSalesAdapter1(listAllDataCZ);
        chartMobileSalesAdapter4.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.check_) {
                CheckBox checkBox=view.findViewById(R.id.check_);
                if (checkBox.isChecked()){//选中前十
                    Log.e("print", "onCheckedChanged:前十 ");
                    chartMobileSalesAdapter4.setNewData(listAllDataCZ);
                }else {
                    chartMobileSalesAdapter4.setNewData(listAllDataCZBomton);
                    Log.e("print", "onCheckedChanged:后十" );
                }
            }
        });
        recyclerview2.setAdapter(chartMobileSalesAdapter4);
        //按等级比例
        ChartMobileSalesAdapter3 chartMobileSalesAdapter3 = new ChartMobileSalesAdapter3(listAllDataAnDJBL);
        chartMobileSalesAdapter3.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.check_) {
                CheckBox checkBox=view.findViewById(R.id.check_);
                if (checkBox.isChecked()){//选中前十
                    Log.e("print", "onCheckedChanged:前十 ");
                    chartMobileSalesAdapter3.setNewData(listAllDataAnDJBL);
                }else {
                    chartMobileSalesAdapter3.setNewData(defaultNoDataList);
                    Log.e("print", "onCheckedChanged:后十" );
                }
            }
        });
        recyclerview3.setAdapter(chartMobileSalesAdapter3);
    }
    /**
     * Returns xiaohao as a share of total with two decimals and a percent sign. Example: a total
     * of 250 and "50" give 0.2, then "20.00%". A zero total with a zero amount gives 0/0, which
     * formats as NaN and is returned as "0%". xiaohao must parse as a float, or parseFloat throws.
     */
    private String getPercent(float total, String xiaohao) {
        float value = Float.parseFloat(xiaohao) / total;
        String percent = String.format("%.2f", value * 100f);
        if (percent.equals("NaN")) {
            return "0%";
        } else {
            return percent + "%";
        }
    }
    /**
     * Fills one ChartMobileSales card: the title and headers, one PieModel per row, and the count
     * and switch rows. Rows take their colour by index from colors10 and get a percent of the
     * summed amounts; for example, amounts "30" and "70" sum to 100 and give "30.00%" and
     * "70.00%". pieListBlls must be non-null and every amount must be numeric.
     */
    private ChartMobileSales setDatas(boolean countShow, String countText,String countlName, String name, String headeText1, String headeText2, String headeText3,
                                      boolean viewQiehuanShow, String viewQiehuanText1, String viewQiehuanText2, String viewQiehuanText3
            , String qiehuan, String qiehuan2, String qiehuan3, List<PhoneMemberStatistics.ConsumeTopBean> pieListBlls) {
        ChartMobileSales data = new ChartMobileSales();
        data.setName(name);
        data.setHeadeText1(headeText1);
        data.setHeadeText2(headeText2);
        data.setHeadeText3(headeText3);
        ArrayList<PieModel> pieModels = new ArrayList<>();
        float xiaoshouze = 0f;
        // The first pass sums every amount so the second pass can compute each share.
        for (int i = 0; i < pieListBlls.size(); i++) {
            xiaoshouze = xiaoshouze + Float.parseFloat(pieListBlls.get(i).getAmount());
        }
        for (int i = 0; i < pieListBlls.size(); i++) {
            pieModels.add(new PieModel(colors10.get(i), pieListBlls.get(i).getName(),
                    pieListBlls.get(i).getAmount(),
                    getPercent(xiaoshouze, pieListBlls.get(i).getAmount()), false));
        }
        // The count row shows only when countShow is true; for the 销售总数量 label the value is cut to
        // a whole number, so "12.8" becomes "12".
        if (countShow) {
            data.setHiedCount(false);
            data.setCountText(countText);
            if ("销售总数量".equals(countText)) {//保留取整数
                data.setCountName(((int)Float.parseFloat(countlName)) + "");
            } else {
                data.setCountName(countlName);
            }
        } else {
            data.setHiedCount(true);
        }
        data.setPieModels(pieModels);
        // The switch row is hidden unless viewQiehuanShow is true; its texts and values are stored
        // either way.
        if (viewQiehuanShow) {
            data.setHiendView(false);
        } else {
            data.setHiendView(true);
        }
        data.setEndText1(viewQiehuanText1);
        data.setEndText2(viewQiehuanText2);
        data.setEndText3(viewQiehuanText3);
        data.setEndValue1(qiehuan);
        data.setEndValue2(qiehuan2);
        data.setEndValue3(qiehuan3);
        return data;
    }

}
