/*
 * Shows sales statistics for a chosen date range as two switchable ranked charts, top and bottom
 * sellers, inside a host PhoneNewSalesStatisticsActivity. initData builds a separate
 * sales-statement presenter and then loads today's range. Radio presets, getTimeData1 and
 * pull-to-refresh all send the same request with start and end dates. Each request stores its
 * range in time1 and time2 and shows it in the host's date labels, so a refresh reloads whatever
 * range was asked for last. The presenter answers through showMobileSalesStatement, which parses
 * the JSON, builds chart rows and installs a new adapter. A shared loading dialog closes on
 * hideLoading or after a 20-second timeout.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobileLivingMarketComponent;
import com.calmeno.clb.di.module.MobileLivingMarketModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileLivingMarketContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileRemovalstatistics;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileLivingMarketPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneNewSalesStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter1;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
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

public class MobileLivingMarketFragment extends BaseFragment<MobileLivingMarketPresenter> implements MobileLivingMarketContract.View,
        MobileSalesStatementContract.View {

    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(R.id.rd_group4)
    RadioButton rdGroup4;
    Unbinder unbinder;
    /**
     * Set only while getTimeData1 clears the radio group, so the change listener that clearCheck
     * fires does not start a second request.
     */
    boolean isClean = false;
    /**
     * Built by hand in setupActivityComponent rather than injected; while it is still null,
     * getTimeData and getTimeData1 store the range but send nothing.
     */
    private MobileSalesStatementPresenter mPresenter3;
    /**
     * Created lazily by showLoading and reused by later requests; onDestroy dismisses it and drops
     * the reference.
     */
    private Dialog loadingDialog;
    /**
     * Last requested start and end dates, read back by the refresh listener through getTime1 and
     * getTime2.
     */
    private String time1 = "";
    private String time2 = "";
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading so that a request that never answers still clears the dialog after 20
     * seconds.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Slice colours indexed by row position in setDatas: ten colours repeated four times, so a
     * list can hold at most 40 entries before colors10.get runs past its end.
     */
    List<Integer> colors10;

    public static MobileLivingMarketFragment newInstance() {
        MobileLivingMarketFragment fragment = new MobileLivingMarketFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobileLivingMarketComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mobileLivingMarketModule(new MobileLivingMarketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_living_market, container, false);
    }

    /**
     * Builds the sales-statement presenter from the application's AppComponent, with this fragment
     * as its view, so its responses arrive in showMobileSalesStatement.
     */
    private void setupActivityComponent() {


        mPresenter3 = new MobileSalesStatementPresenter(
                new MobileSalesStatementModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the first getTimeData, which sends nothing while mPresenter3 is null.
        setupActivityComponent();
        recyclerview1.setNestedScrollingEnabled(false);
        recyclerview1.setHasFixedSize(true);
        // A one-column grid lays rows out as a vertical list.
        GridLayoutManager nlayoutManager1 = new GridLayoutManager(getContext(), 1);
        recyclerview1.setLayoutManager(nlayoutManager1);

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

        // The first range runs from today to today, the same range the first preset requests.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1, time2);


        // Each preset fills local start and end dates. An unmatched id, such as the -1 that
        // clearCheck sends, leaves both empty. While isClean is set, nothing is requested.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String time1 = "";
            String time2 = "";
            switch (checkedId) {
                case R.id.rd_group1:
                    time1 = TimeUtils.getCurrentDate();
                    time2 = TimeUtils.getCurrentDate();
                    break;
                case R.id.rd_group2:
                    // Week preset: the first and last day of the current week as TimeUtils
                    // computes them, formatted as yyyy-MM-dd.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    //获取日期字符串
                    Date date1 = new Date(System.currentTimeMillis());
                    String s = sdf.format(date1);
                    String s1 = sdf.format(TimeUtils.getFirstDayOfWeek(date1).getTime());
                    String s2 = sdf.format(TimeUtils.getLastDayOfWeek(date1).getTime());
                    time1 = sdf.format(TimeUtils.getFirstDayOfWeek(date1).getTime());
                    time2 = sdf.format(TimeUtils.getLastDayOfWeek(date1).getTime());
                    break;
                // The month and year presets take both of their bounds from TimeUtils.
                case R.id.rd_group3:
                    time1 = TimeUtils.getCurrentMonthFirstDay();
                    time2 = TimeUtils.getLastMonthDate();
                    break;
                case R.id.rd_group4:
                    time1 = TimeUtils.getCurrYearFirst();
                    time2 = TimeUtils.getLastYear();
                    break;
            }
            if (!isClean) {
                showLoading();
                String finalTime1 = time1;
                String finalTime2 = time2;
                getTimeData(finalTime1, finalTime2);
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 500 ms, whether or not the response has arrived
                // by then.
                refreshLayout.finishRefresh(500);
                // Reloads the range stored last, whether it came from getTimeData or
                // getTimeData1.
                getTimeData(getTime1(), getTime2());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }
        });


    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    //获取时间
    public void getTimeData(String time1, String time2) {
        // The range is stored before the presenter check, so even a request that is skipped
        // changes what a refresh reloads.
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1 + "getTi---meData: " + time2);
        //请求活体销售统计数据
        if (mPresenter3 != null) {
            // Assumes the host is PhoneNewSalesStatisticsActivity; any other host throws
            // ClassCastException at this cast.
            PhoneNewSalesStatisticsActivity semiFinishRetrunActivity = (PhoneNewSalesStatisticsActivity) getActivity();
            semiFinishRetrunActivity.setTvSelectDate(time1);
            semiFinishRetrunActivity.setTvSelectDate2(time2);
            // Request parameters: the livingStat action, the current user's token, and the start
            // and end dates in whatever format the caller passed.
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "livingStat");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("start", time1);
            params.put("end", time2);
            mPresenter3.MobileSalesStatement(params);
        }
    }

    /**
     * Loads a range picked outside the radio group. It clears the group's check first so no preset
     * stays highlighted. Like getTimeData it stores time1 and time2, so refresh reloads this range.
     */
    public void getTimeData1(String time1, String time2) {
        // clearCheck fires the group's listener at once. With isClean true, that listener skips
        // its own request, so only the request below is sent. The flag is reset right after.
        isClean = true;
        rdGroup.clearCheck();
        isClean = false;
        this.time1 = time1;
        this.time2 = time2;
        Log.e("print", time1 + "getTi---meData: " + time2);
        //请求活体销售统计数据
        if (mPresenter3 != null) {
            PhoneNewSalesStatisticsActivity semiFinishRetrunActivity = (PhoneNewSalesStatisticsActivity) getActivity();
            semiFinishRetrunActivity.setTvSelectDate(time1);
            semiFinishRetrunActivity.setTvSelectDate2(time2);
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "livingStat");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("start", time1);
            params.put("end", time2);
            mPresenter3.MobileSalesStatement(params);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    /**
     * Does the same as closeDialog: it dismisses the dialog and cancels the pending timeout, but
     * only when the dialog is showing. Failures are printed, not thrown.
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
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses before dropping the reference, so the dialog window does not outlive the
        // fragment.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // The dialog holds a 60 dp square GIF, is built once and then reused, and can be
            // cancelled with back or a touch outside it.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView im = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));

                im.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(im, layoutParams1);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts a new 20-second timeout. removeCallbacks in closeDialog or
            // hideLoading clears every pending copy, because they all share one Runnable.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Target of the timeout in runnableLoading; it only acts while the dialog is showing.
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

    /**
     * Returns the share of numbers in sum as a two-decimal percentage: sum 200 and numbers "50"
     * give "25.00%". When both are zero the division is NaN and the result is "0%".
     */
    private String getPercent(float sum, String numbers) {
        String percent = String.format("%.2f", (Float.parseFloat(numbers) / sum) * 100f);
        if (percent.equals("NaN")) {
            percent = "0%";
        } else {
            percent = percent + "%";
        }
        return percent;
    }

    /**
     * Builds one chart row with one pie slice per entry, coloured by position from colors10 and
     * labelled with its share of the summed numbers. When name4 is true the count line shows label
     * name3 and value name2; if name3 equals the literal below, name2 is cut to a whole number, so
     * "12.0" becomes "12". hiendView is passed on inverted: true becomes setHiendView(false).
     */
    private ChartMobileSales setDatas(boolean name4, String name3, String name2, String name, String headeText1, String headeText2, String headeText3, boolean hiendView, String endText1, String endText2, String endText3, String endValue1, String endValue2, String endValue3, List<MobileRemovalstatistics.SupplierDataBean> supplierData) {
        ChartMobileSales data = new ChartMobileSales();
        data.setName(name);
        data.setHeadeText1(headeText1);
        data.setHeadeText2(headeText2);
        data.setHeadeText3(headeText3);
        List<PieModel> models = new ArrayList<>();
        float sum = 0;
        // The total is computed first because every slice's percentage divides by it.
        for (int i = 0; i < supplierData.size(); i++) {
            sum = sum + Float.parseFloat(supplierData.get(i).getNumbers());
        }
        for (int i = 0; i < supplierData.size(); i++) {
            PieModel model = new PieModel(colors10.get(i), supplierData.get(i).getName(), supplierData.get(i).getNumbers(), getPercent(sum, supplierData.get(i).getNumbers()), false);
            models.add(model);
        }
        if (name4) {
            data.setHiedCount(false);
            data.setCountText(name3);
            if ("销售总数量".equals(name3)) {
                data.setCountName("" + (int) Float.parseFloat(name2));
            } else {
                data.setCountName(name2);
            }
        } else {
            data.setHiedCount(true);
        }
        data.setPieModels(models);
        if (hiendView) {
            data.setHiendView(false);
        } else {
            data.setHiendView(true);
        }
        data.setEndText1(endText1);
        data.setEndText2(endText2);
        data.setEndText3(endText3);
        data.setEndValue1(endValue1);
        data.setEndValue2(endValue2);
        data.setEndValue3(endValue3);
        return data;
    }


    /**
     * Totals the numbers as integers, so each entry must pass Integer.parseInt: "3.0" would throw
     * NumberFormatException. An empty list gives "0".
     */
    private String getSum(List<MobileRemovalstatistics.SupplierDataBean> supplierData) {
        int sum = 0;
        for (int i = 0; i < supplierData.size(); i++) {
            sum = sum + Integer.parseInt(supplierData.get(i).getNumbers());
        }
        return sum + "";
    }

    /**
     * Totals the amounts as float and returns Float's string form: "10.5" and "20" give "30.5",
     * and an empty list gives "0.0".
     */
    private String getSum1(List<MobileRemovalstatistics.SupplierDataBean> supplierData) {
        float sum = 0L;
        for (int i = 0; i < supplierData.size(); i++) {
            sum = sum + Float.parseFloat(supplierData.get(i).getAmount());
        }
        return sum + "";
    }

    /**
     * Works like getSum1, but over profit.
     */
    private String getSum2(List<MobileRemovalstatistics.SupplierDataBean> supplierData) {
        float sum = 0L;
        for (int i = 0; i < supplierData.size(); i++) {
            sum = sum + Float.parseFloat(supplierData.get(i).getProfit());
        }
        return sum + "";
    }

    @Override
    public void showMobileSalesStatement(String data) {
        // An empty response leaves the current adapter and chart unchanged.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:活体 " + data);
        MobileRemovalstatistics removalstatistics = new Gson().fromJson(data, new TypeToken<MobileRemovalstatistics>() {
        }.getType());
        // The top and bottom rankings each become one chart row. Both rows hide the count line,
        // pass hiendView as true, and use the totals of count, amount and profit as footer values.
        List<MobileRemovalstatistics.SupplierDataBean> living_sales_top = removalstatistics.getLiving_sales_top();
        List<MobileRemovalstatistics.SupplierDataBean> living_sales_low = removalstatistics.getLiving_sales_low();
        //前10
        List<ChartMobileSales> datas = new ArrayList<>();
        datas.add(setDatas(false, "", "", "销售前十", "活体名称", "销售数量", "数量占比", true
                , "总销售数量", "销售金额", "销售利润",
                getSum(living_sales_top), getSum1(living_sales_top), getSum2(living_sales_top), living_sales_top));
        //后10
        List<ChartMobileSales> data1 = new ArrayList<>();
        ChartMobileSales chartMobileSales = setDatas(false, "", "", "销售后十", "活体名称", "销售数量", "数量占比", true
                , "总销售数量", "销售金额", "销售利润",
                getSum(living_sales_low), getSum1(living_sales_low), getSum2(living_sales_low), living_sales_low);
        data1.add(chartMobileSales);
        // The adapter starts on the top-ten row. The row's check box swaps the whole list: checked
        // shows datas (top), unchecked shows data1 (bottom).
        ChartMobileSalesAdapter1 adapter11 = new ChartMobileSalesAdapter1(datas);
        adapter11.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.check_) {
                    CheckBox checkBox = view.findViewById(R.id.check_);
                    if (checkBox.isChecked()) {
                        Log.e("print", "onCheckedChanged:前十 ");
                        adapter11.setNewData(datas);
                    } else {
                        adapter11.setNewData(data1);
                        Log.e("print", "onCheckedChanged:后十");
                    }
                }
            }
        });
        // Each response installs a new adapter, which replaces the previous one and shows the top
        // list again.
        recyclerview1.setAdapter(adapter11);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the @BindView fields to the view that initView inflated. They stay null until this
        // runs and are cleared again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
