/*
 * Shows an inventory report as a list of pie-chart cards for a chosen date range, and keeps the
 * host activity's two date labels in step with it. A range from the radio buttons, pull-to-refresh
 * or a caller goes through getTimeData or getTimeData1. These store it in time1 and time2 and send
 * an inventoryReport request through a sales-statement presenter that the fragment builds itself.
 * The reply arrives through showMobileSalesStatement, which parses the JSON, turns five figures
 * into cards via setDatas and hands them to the adapter. A GIF loading dialog is shown around
 * requests and closes itself after 20 seconds if hideLoading has not run.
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
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobileInventoryStatementComponent;
import com.calmeno.clb.di.module.MobileInventoryStatementModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileInventoryStatementContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileInventory;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileInventoryStatementPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneSalesStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements both view contracts so it can be the view of the injected inventory presenter and of
 * the sales-statement presenter it creates; in this class only the latter sends requests.
 */
public class MobileInventoryStatementFragment extends BaseFragment<MobileInventoryStatementPresenter> implements MobileInventoryStatementContract.View , MobileSalesStatementContract.View {
    Unbinder unbinder;
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    ArrayList<ChartMobileSales> arrayList;
    ChartMobileSalesAdapter chartMobileSalesAdapter;
    List<Integer> colors10;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set true only while getTimeData1 clears the radio group, so the check listener skips the
     * request it would otherwise send for the cleared state.
     */
    boolean isClean = false;
    /**
     * Last requested start and end dates, kept in the form the caller passed; pull-to-refresh
     * repeats the request with them.
     */
    private String time1;
    private String time2;

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Always stores the range. Once setupActivityComponent has created mPresenter2, it also
     * updates the host's date labels and requests the report from time1 to time2 with the user's
     * token. The host must be a PhoneSalesStatisticsActivity or the cast throws. It does not show
     * the loading dialog: initData and the radio listener call showLoading first, pull-to-refresh
     * does not.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1 + "getTi---meData: " + time2);
        if (mPresenter2 != null) {

            PhoneSalesStatisticsActivity activity1 = (PhoneSalesStatisticsActivity) getActivity();
            activity1.setTvSelectDate(time1);
            activity1.setTvSelectDate2(time2);
            HashMap map = new HashMap();
            map.put("act", "inventoryReport");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            mPresenter2.MobileSalesStatement(map);
        }
    }
    /**
     * Sends the same request as getTimeData for a range chosen outside the radio buttons, and
     * shows the loading dialog itself. It clears the radio selection first. clearCheck fires the
     * check listener with no button checked, so isClean is raised around it to stop that call from
     * sending a request with empty dates.
     */
    public void getTimeData1(String time1, String time2) {
        isClean=true;
        rdGroup.clearCheck();
        isClean=false;
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1 + "getTimeData1---meData: " + time2);
        if (mPresenter2 != null) {
            showLoading();
            PhoneSalesStatisticsActivity activity1 = (PhoneSalesStatisticsActivity) getActivity();
            activity1.setTvSelectDate(time1);
            activity1.setTvSelectDate2(time2);
            HashMap map = new HashMap();
            map.put("act", "inventoryReport");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            mPresenter2.MobileSalesStatement(map);
        }
    }

    public static MobileInventoryStatementFragment newInstance() {
        MobileInventoryStatementFragment fragment = new MobileInventoryStatementFragment();
        return fragment;
    }

    /**
     * Dagger injects the inventory presenter with this fragment as its view; report requests in
     * this class go through mPresenter2 instead.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobileInventoryStatementComponent
                .builder()
                .appComponent(appComponent)
                .mobileInventoryStatementModule(new MobileInventoryStatementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_inventory_statement, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mPresenter2 must exist before getTimeData runs, otherwise the first request is skipped
        // and only the dates are stored.
        setupActivityComponent();

        // Both ends default to today, so the first report covers a single day.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1, time2);
        // Each checked button maps to a start and end date and triggers a new request; an id
        // matching no case leaves both dates empty.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String string1 = "";
            String string2 = "";
            switch (checkedId) {

                case R.id.rd_group1://今天
                    string1 = TimeUtils.getCurrentDate();
                    string2 = TimeUtils.getCurrentDate();
                    break;

                case R.id.rd_group2://本周
                    // The week range is formatted as yyyy-MM-dd from the first and last day of the
                    // week that holds the current time.
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    sDateFormat.format(date);
                    sDateFormat.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    sDateFormat.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    string1 = sDateFormat.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    string2 = sDateFormat.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    break;

                case R.id.rd_group3://本月
                    string1 = TimeUtils.getCurrentMonthFirstDay();
                    string2 = TimeUtils.getLastMonthDate();
                    break;

                case R.id.rd_group4://全年
                    string1 = TimeUtils.getCurrYearFirst();
                    string2 = TimeUtils.getLastYear();
                    break;

            }
            // Skipped while getTimeData1 is clearing the group.
            if (!isClean) {
                showLoading();
                getTimeData(string1, string2);


            }

        });


        // setDatas colours the first slice of every card with the first entry and the second slice
        // with the second entry.
        colors10 = new ArrayList<>();
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(500) closes the header after half a second without waiting for the
                // reply; the request repeats the stored range and shows no loading dialog.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


            }
        });


        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview.setNestedScrollingEnabled(false);
        // The adapter starts on an empty list; showMobileSalesStatement gives it a new list on
        // each reply.
        arrayList = new ArrayList<>();
        chartMobileSalesAdapter = new ChartMobileSalesAdapter(arrayList);
        recyclerview.setAdapter(chartMobileSalesAdapter);
    }

    /**
     * Builds one card from the row's header texts and two slice values, sale_number_ch and
     * sale_number_val, which must parse as numbers or parseFloat throws. Pattern 0 labels the
     * slices as product and living stock, pattern 2 as stock in and stock out; any other pattern
     * gives no slices. hiedCount and hiedView are stored negated through setHiedCount and
     * setHiendView, so passing true makes that part shown.
     */
    private ChartMobileSales setDatas(boolean hiedCount, String countText, String Countnumber, String model_name, String model_text, String sale_number, String proportion, boolean hiedView, String enddate, String end_value, String yuyue_value, String endday, String end_value_ch, String yuyue_value_ch,String sale_number_ch,String sale_number_val,int pattern) {
        ChartMobileSales user = new ChartMobileSales();
        user.setName(model_name);
        user.setHeadeText1(model_text);
        user.setHeadeText2(sale_number);
        user.setHeadeText3(proportion);

        ArrayList<PieModel> pieModels = new ArrayList<>();
        float  proportion1=0;
        float  proportion2=0;
        // Each share is its value over the sum of both values, with negatives counted as zero. For
        // 30 and 10 the total is 40, giving 75.00 and 25.00. For -5 and 10 the total is 10, so the
        // second slice reads 100.00.
        if(pattern==2|| pattern==0){
           float  proportion_all = Math.max(0f, Float.parseFloat(sale_number_ch)) + Math.max(0f, Float.parseFloat(sale_number_val));

            proportion1 = Float.parseFloat(sale_number_ch) /  proportion_all;
             proportion2 = Float.parseFloat(sale_number_val) /  proportion_all;
        }



        // When neither value is positive the total is 0, and the division gives NaN or an
        // infinity. The branches below show 0% for a negative value and for the NaN text.
        String proportionStr = String.format("%.2f", proportion1 * 100);
        String proportionStrch = String.format("%.2f", proportion2 * 100);
        String.format("%.2f", 0f);
        String.format("%.2f", 0f);
        Log.e("print",proportionStr+ "setDatas: "+proportion1 );
        Log.e("print",proportionStr+ "setDatas: "+proportion2 );
        if (pattern == 0) {
            // A negative value keeps its raw text as the slice value, but its share always reads
            // 0%.
            if (Float.parseFloat(sale_number_ch) < 0) {
                pieModels.add(new PieModel(colors10.get(0), "商品", sale_number_ch, "0%", false));
            } else {
                if (proportionStr.equals("NaN")) {
                    pieModels.add(new PieModel(colors10.get(0), "商品", sale_number_ch, "0%", false));
                } else {
                    pieModels.add(new PieModel(colors10.get(0), "商品", sale_number_ch, proportionStr + "%", false));
                }
            }
            if (Float.parseFloat(sale_number_val) < 0) {
                pieModels.add(new PieModel(colors10.get(1), "活体", sale_number_val, "0%", false));

            } else {
                if (proportionStrch.equals("NaN")) {
                    pieModels.add(new PieModel(colors10.get(1), "活体", sale_number_val, "0%", false));
                } else {
                    pieModels.add(new PieModel(colors10.get(1), "活体", sale_number_val, proportionStrch + "%", false));
                }
                Log.e("print", "setDatas: position" + 0);
            }

        }
        if (pattern == 2) {

            if(Float.parseFloat(sale_number_ch) < 0){
                pieModels.add(new PieModel(colors10.get(0),"入库",sale_number_ch,"0%",false));
            }else {
                if (proportionStr.equals("NaN")) {
                    pieModels.add(new PieModel(colors10.get(0), "入库", sale_number_ch, "0%", false));
                } else {
                    pieModels.add(new PieModel(colors10.get(0), "入库", sale_number_ch, proportionStr + "%", false));
                }
            }
            if(Float.parseFloat(sale_number_val) < 0){
                pieModels.add(new PieModel(colors10.get(1),"出库", sale_number_val,"0%",false));
            }else {
                if (proportionStrch.equals("NaN")) {
                    pieModels.add(new PieModel(colors10.get(1), "出库", sale_number_val, "0%", false));
                } else {
                    pieModels.add(new PieModel(colors10.get(1), "出库", sale_number_val, proportionStrch + "%", false));
                }
            }
        }


        if (hiedCount) {
            user.setHiedCount(false);
            user.setCountText(countText);
            // Only these count texts show a whole number: "15.00" becomes 15, and "12.75" is
            // truncated to 12. Other counts keep their text as given.
            if ("进出库数量".equals(countText) || "总库存".equals(countText)) {
                float v = Float.parseFloat(Countnumber);
                int v1 = (int) v;
                user.setCountName(v1 + "");
            } else {
                user.setCountName(Countnumber);
            }


        } else {
            user.setHiedCount(true);
        }
        user.setPieModels(pieModels);
        if (hiedView) {
            user.setHiendView(false);

        } else {
            user.setHiendView(true);

        }
        // The end texts and values are copied as given; every call in this class passes empty
        // strings.
        user.setEndText1(enddate);
        user.setEndText2(end_value);
        user.setEndText3(yuyue_value);
        user.setEndValue1(endday);
        user.setEndValue2(end_value_ch);
        user.setEndValue3(yuyue_value_ch);

        return user;

    }

    /**
     * Stays null until initData calls setupActivityComponent; while it is null, the request
     * methods only store the dates.
     */
    private MobileSalesStatementPresenter mPresenter2;

    /**
     * 手动创建销售报表的Presenter
     */
    private void setupActivityComponent() {
        // Wires a new model over the app component's repository manager, a fresh Gson and the
        // application, with this fragment as the presenter's view.
        mPresenter2 = new MobileSalesStatementPresenter(
                new MobileSalesStatementModel(
                        BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

    }


    @Override
    public void hideLoading() {
        // Dismisses the dialog and cancels its timeout only when it is showing; any exception is
        // printed and swallowed.
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog. A timeout that is still pending afterwards reaches
        // closeDialog, finds loadingDialog null and does nothing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
    private Dialog loadingDialog;
    /**
     * Created with the fragment, so it posts to the Looper of the thread that constructs the
     * fragment.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showLoading() {
        // Builds the dialog once and reuses it: a 60dp square ImageView playing the loading GIF,
        // which can be cancelled by back or by an outside touch. It closes itself 20 seconds after
        // showLoading if hideLoading has not run. Failures, such as the GIF resource failing to
        // load, are printed and ignored.
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Any earlier timeout is removed before a new one is posted, so only the latest call's
            // timeout is pending.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading,20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Run by the timeout; it performs the same checks and dismissal as hideLoading.
     */
    protected void closeDialog() {

        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Only checks that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Only checks that the intent is non-null; nothing is started.
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMobileSalesStatement(String s) {
        // Ignores null or empty replies and leaves the current cards in place. Otherwise it parses
        // the reply into MobileInventory and rebuilds five cards in order: stock in/out quantity,
        // stock in/out cost, total inventory, inventory cost and presale amount. Each section and
        // its fields must be present and numeric, since sum and setDatas parse them.
        if (TextUtils.isEmpty(s)) return;
        Log.e("print", "showMobileSalesStatement:库存报表 "+ s);
        Gson gson = new Gson();
        MobileInventory mobileInventory = gson.fromJson(s, new TypeToken<MobileInventory>() {
        }.getType());
        MobileInventory.InventoryNumbersBean inventory_numbers = mobileInventory.getInventory_numbers();
        MobileInventory.InventoryCostBean inventory_cost = mobileInventory.getInventory_cost();
        MobileInventory.InventorySumBean inventory_sum = mobileInventory.getInventory_sum();
        MobileInventory.StockCostBean stock_cost = mobileInventory.getStock_cost();
        MobileInventory.InventoryAmountBean inventory_amount = mobileInventory.getInventory_amount();


        // A fresh list each time, so the cards from the previous range are replaced rather than
        // appended.
        arrayList = new ArrayList<>();
        //进出库  总类 数量
        arrayList.add(setDatas(false, "无", sum(inventory_numbers.getStock_in(), inventory_numbers.getStock_out()), "进出库数量", "类别", "数量", "数量占比", false, "", "", "", "", "", "", inventory_numbers.getStock_in(), inventory_numbers.getStock_out(), 2));
        //进出库成本
        arrayList.add(setDatas(false, "无", "0", "进出库成本", "类别", "成本", "成本占比", false, "", "", "", "", "", "",stock_cost.getStock_in(), stock_cost.getStock_out(), 2));

        // Its count text matches a quantity case in setDatas, so the summed count is shown as a
        // whole number; product is the first slice and living the second.
        arrayList.add(setDatas(true, "总库存", sum(inventory_sum.getLiving(), inventory_sum.getProduct()), "库存总量",
                "类别", "库存数量", "数量占比", false,
                "", "", "",
                "",
                "", "", inventory_sum.getProduct(), inventory_sum.getLiving(), 0));

        //总成本
        arrayList.add(setDatas(true, "总成本", sum(inventory_cost.getLiving(),inventory_cost.getProduct()), "库存成本", "类别", "库存成本", "库存占比", false, "", "", "", "", "", "",inventory_cost.getProduct(),inventory_cost.getLiving(), 0));

        //总计
        arrayList.add(setDatas(true, "总计", sum(inventory_amount.getProduct(),inventory_amount.getLiving()), "预售金额", "类别", "预售金额", "金额占比", false, "", "", "", "", "", "",inventory_amount.getProduct(), inventory_amount.getLiving(), 0));



        chartMobileSalesAdapter.setNewData(arrayList);

    }

    /**
     * Adds two numeric strings and formats the result with two decimals in the default locale, so
     * "12.5" and "3" give "15.50"; null or non-numeric input throws.
     */
    private String sum(String a1, String a2) {
        String format = String.format("%.2f", Double.parseDouble(a1) + Double.parseDouble(a2));
        return format;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are filled here, after the base class builds the view; initData and
        // every method that touches rdGroup, recyclerview or refreshLayout depend on this binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding made in onCreateView; the bound view fields are not usable after
        // this.
        unbinder.unbind();
    }
}
