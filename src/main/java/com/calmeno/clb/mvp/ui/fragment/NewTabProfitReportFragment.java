/*
 * Shows a profit report for a date range and an optional store. The start and end labels, the
 * store selector, and the query and clear buttons all lead to getProfitStat. It builds a request
 * map, opens the loading dialog and passes the map to the presenter, and a sticky
 * NewTabOperationReportRefreshEvent with position 2 does the same. The presenter's JSON answer
 * arrives in showProfitStat, which fills the amount labels, computes the total and redraws the
 * income and cost pie charts. The loading dialog closes through hideLoading or after 20 seconds,
 * and onResume covers the report with an overlay whenever the access check fails.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabProfitReportComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabProfitReportContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatProfitEntity;
import com.calmeno.clb.mvp.presenter.NewTabProfitReportPresenter;
import com.calmeno.clb.mvp.ui.event.NewTabOperationReportRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PieChartManagger;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class NewTabProfitReportFragment extends BaseFragment<NewTabProfitReportPresenter> implements NewTabProfitReportContract.View {
    /**
     * The text of these two labels is what getProfitStat sends as begin and end; an empty label
     * drops that key from the request.
     */
    @BindView(com.calmeno.tatavet.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.calmeno.tatavet.R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * The clear icon is shown whenever a date was set, by initData or by a picker, and hidden
     * after the clear tap empties both labels.
     */
    @BindView(com.calmeno.tatavet.R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_qury)
    TextView tvQury;
    @BindView(R.id.tv_cashier_amount)
    TextView tvCashierAmount;
    @BindView(R.id.tv_wechat_amount)
    TextView tvWechatAmount;
    @BindView(R.id.tv_books_income)
    TextView tvBooksIncome;
    @BindView(R.id.tv_cashier_cost)
    TextView tvCashierCost;
    @BindView(R.id.tv_wechat_cost)
    TextView tvWechatCost;
    @BindView(R.id.tv_gift_cost)
    TextView tvGiftCost;
    @BindView(R.id.tv_integral_cost)
    TextView tvIntegralCost;
    @BindView(R.id.tv_books_expend)
    TextView tvBooksExpend;
    @BindView(R.id.tv_self_cost)
    TextView tvSelfCost;
    @BindView(R.id.tv_unuse_cost)
    TextView tvUnuseCost;
    @BindView(R.id.tv_other_cost)
    TextView tvOtherCost;
    @BindView(R.id.tv_inventory_loss_cost)
    TextView tvInventoryLossCost;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.chart_pie)
    PieChart chartPie;
    @BindView(R.id.chart_pie_2)
    PieChart chartPie2;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;
    private Dialog loadingDialog;

    /**
     * Holds the id picked in the store selector: the own-store option has id "" and is never sent,
     * while the all-stores option has id "1".
     */
    String query_shop = ""; //获取门店盈亏时提交的查询门店
    private boolean isFirstEnter = true;
    private boolean isPrepared = false; //没用
    private boolean isVisibleToUser = false; //是否可见，没用

    public static NewTabProfitReportFragment newInstance() {
        NewTabProfitReportFragment fragment = new NewTabProfitReportFragment();
        return fragment;
    }


    @Override
    public void onResume() {
        // The access check repeats on every resume, so a change in permissions shows up the next
        // time the tab comes back.
        super.onResume();
        // 判断权限
        if (!NewPermission.checkAccess2(getContext(), "138")){
            layoutAccess.setVisibility(View.VISIBLE);
            // Setting a listener, even an empty one, makes the overlay clickable, so taps on it
            // are consumed instead of reaching the report beneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }


    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabProfitReportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_profit_report, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        // Paired with unregister in onDestroy. Because onRefreshEvent is sticky, an event posted
        // before this registration is still delivered.
        EventBus.getDefault().register(this);
        // The default range runs from the first day of the current month to today, so the clear
        // icon starts visible.
        tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        ivQingchu.setVisibility(View.VISIBLE);
        initQueryShop();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(NewTabOperationReportRefreshEvent event) {
        // The sticky event is removed on arrival whatever its position, so a later registration,
        // including a recreated fragment, does not receive it again; only position 2 leads to a
        // query.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 2) {
            Log.d("onRefreshEvent", "newtabprofit");
            getProfitStat();
        }
    }

    /**
     * The store selector appears only when the version check passes and the user is an original
     * admin with parentid "0". getProfitStat repeats the same test before sending query_shop, so
     * the value stays unsent if the test later fails.
     */
    public void initQueryShop(){
        //筛选门店相关
        // 判断权限 判断是否为总店
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})
                && UserManage.getInstance().getUser().isoriginaladmin.equals("1")
                && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
            dialogSeletes.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            dialogSeletes.add(new DialogSelete("1", "全部店铺"));
            // Picking an option stores its id, shows its name and queries at once; query_shop is
            // passed as the current selection.
            tvStoreQuery.setOnClickListener(view1 -> DialogUtil.showPadMultipleChoice(getContext(), view1, true, 1, dialogSeletes, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                @Override
                public void onPadSelete(String id, String name) {
                    query_shop = id;
                    tvStoreQuery.setText(name);
                    getProfitStat();
                }
            }, 200, 0));
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // The timeout is removed only when the dialog was still showing. If the user cancelled it
        // first, runnableLoading stays posted and later reaches closeDialog, which finds nothing
        // showing and does nothing.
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

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog while its fragment is going away keeps its window from outliving
        // the host, and nulling the field releases it.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        // Clears the pending timeout so runnableLoading never runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; the timeout runs on that
     * thread.
     */
    private Handler mHandler = new Handler();

    /**
     * One shared instance, so removeCallbacks in showLoading, hideLoading and closeDialog can find
     * the posted timeout.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setData(Object data) {

    }

    /**
     * A single loading dialog is built on first use and reused after that. Each call replaces any
     * pending 20-second timeout. closeDialog and hideLoading remove the posted callbacks when they
     * dismiss.
     */
    @Override
    public void showLoading() {
        // 最长显示20秒
        try {
            // GifDrawable can throw IOException while reading the resource, which the surrounding
            // catch absorbs; the dialog is then not built and loadingDialog stays null for the
            // next call.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams =
                        new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                // Back or an outside tap can close the dialog early.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Removing before posting restarts the timer: calls at 0 s and 5 s close the dialog at
            // 25 s, not at 20 s.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the timeout; it uses the same checks as hideLoading and does nothing on a
     * dismissed or never-built dialog.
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

    @OnClick({com.calmeno.tatavet.R.id.tv_start_time, com.calmeno.tatavet.R.id.tv_end_time, com.calmeno.tatavet.R.id.iv_qingchu, R.id.tv_qury})
    public void onViewClicked(View view) {
        // Picking a date only changes the label and shows the clear icon; no query runs until the
        // query button is tapped.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case com.calmeno.tatavet.R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case com.calmeno.tatavet.R.id.iv_qingchu:
                // Clearing both dates and querying at once sends a request without begin and end
                // keys.
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                getProfitStat();
                break;
            case R.id.tv_qury:
                getProfitStat();
                break;
            default:
                break;
        }
    }

    public void getProfitStat() {
        // Before injection mPresenter is null and the call does nothing, not even open the loading
        // dialog.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            // Example: with the start label filled, the end label empty and the own store
            // selected, the map is {act=profit_stat, begin=<start text>}; choosing all stores adds
            // query_shop=1.
            params.put("act", "profit_stat");
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                params.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                params.put("query_shop", query_shop);
            }
            // The dialog opens before the request goes out; hideLoading or the 20-second timeout
            // closes it.
            showLoading();
            mPresenter.getProfitStat(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showProfitStat(String result) {
        // An empty or null answer leaves every label and chart as it was.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Gson gson = new Gson();
        // Gson returns null for a JSON null, which the next check also leaves untouched.
        StatProfitEntity statEntity = gson.fromJson(result, new TypeToken<StatProfitEntity>() {
        }.getType());
        if (statEntity != null) {
            tvCashierAmount.setText(AppUtils.formatDouble(statEntity.getCashier_amount()));
            tvWechatAmount.setText(AppUtils.formatDouble(statEntity.getWechat_amount()));
            tvBooksIncome.setText(AppUtils.formatDouble(statEntity.getBooks_income()));
            tvCashierCost.setText(AppUtils.formatDouble(statEntity.getCashier_cost()));
            tvWechatCost.setText(AppUtils.formatDouble(statEntity.getWechat_cost()));
            tvGiftCost.setText(AppUtils.formatDouble(statEntity.getCashier_gift_cost()));
            tvIntegralCost.setText(AppUtils.formatDouble(statEntity.getIntegral_cost()));
            tvBooksExpend.setText(AppUtils.formatDouble(statEntity.getBooks_expend()));
            tvSelfCost.setText(AppUtils.formatDouble(statEntity.getSelf_cost()));
            tvUnuseCost.setText(AppUtils.formatDouble(statEntity.getUnuse_cost()));
            tvOtherCost.setText(AppUtils.formatDouble(statEntity.getOther_cost()));
            tvInventoryLossCost.setText(AppUtils.formatDouble(statEntity.getInventory_loss_cost()));
            // Three income terms minus eight cost terms. For example, income of 100 + 50 + 10 and
            // costs of 30 + 20 + 5 + 5 + 10 + 5 + 5 + 0 give 160 − 80 = 80.
            double total = statEntity.getCashier_amount() + statEntity.getWechat_amount() + statEntity.getBooks_income()
                    - statEntity.getCashier_cost() - statEntity.getWechat_cost() - statEntity.getCashier_gift_cost()
                    - statEntity.getIntegral_cost() - statEntity.getBooks_expend() - statEntity.getSelf_cost()
                    - statEntity.getUnuse_cost() - statEntity.getOther_cost();
            tvTotal.setText(AppUtils.formatDouble(total));

            showRingPieChart(statEntity);
            showRingPieChart2(statEntity);
        }
    }

    /**
     * Shared by both charts: showRingPieChart clears and refills the current list in place, while
     * showRingPieChart2 assigns a new one. As a result, on the next pass showRingPieChart refills
     * the list that was previously given to the second chart.
     */
    List<Integer> colorsList = new ArrayList<>();

    /**
     * Income chart with three slices (store orders, WeChat mall and account-book income), colored
     * in list order; the doubles are narrowed to float for PieEntry.
     */
    private void showRingPieChart(StatProfitEntity statEntity) {
        List<PieEntry> PieEntryList = new ArrayList<>();
        PieEntryList.add(new PieEntry((float) statEntity.getCashier_amount(), "门店订单"));
        PieEntryList.add(new PieEntry((float) statEntity.getWechat_amount(), "微信商城"));
        PieEntryList.add(new PieEntry((float) statEntity.getBooks_income(), "记账本收入"));

        colorsList.clear();
        colorsList.add(getResources().getColor(R.color.pie_2));
        colorsList.add(getResources().getColor(R.color.pie_5));
        colorsList.add(getResources().getColor(R.color.pie_21));
        colorsList.add(getResources().getColor(R.color.pie_9));
        new PieChartManagger(chartPie).showSolidPieChart(PieEntryList, colorsList, true);
    }

    /**
     * Cost chart with four slices: sales cost groups cashier, WeChat, gift and integral cost, and
     * manual outbound groups self, unuse and other cost. With the numbers from the total example,
     * the slices are 60, 10, 10 and the inventory loss value.
     */
    private void showRingPieChart2(StatProfitEntity statEntity) {
        List<PieEntry> PieEntryList = new ArrayList<>();
        double cashierCost = statEntity.getCashier_cost() + statEntity.getWechat_cost() + statEntity.getCashier_gift_cost() + statEntity.getIntegral_cost();
        double unuseCost = statEntity.getSelf_cost() + statEntity.getUnuse_cost() + statEntity.getOther_cost();
        PieEntryList.add(new PieEntry((float) cashierCost, "销售成本"));
        PieEntryList.add(new PieEntry((float) statEntity.getBooks_expend(), "记账本支出"));
        PieEntryList.add(new PieEntry((float) unuseCost, "手动出库"));
        PieEntryList.add(new PieEntry((float) statEntity.getInventory_loss_cost(), "盘亏出库"));

        colorsList = new ArrayList<>();
        colorsList.add(getResources().getColor(R.color.pie_2));
        colorsList.add(getResources().getColor(R.color.pie_5));
        colorsList.add(getResources().getColor(R.color.pie_21));
        colorsList.add(getResources().getColor(R.color.pie_9));
        new PieChartManagger(chartPie2).showSolidPieChart(PieEntryList, colorsList, true);
    }
}
