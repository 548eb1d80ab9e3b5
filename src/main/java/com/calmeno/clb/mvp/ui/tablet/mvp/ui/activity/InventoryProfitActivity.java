/*
 * Shows inventory surplus and loss totals for a date range as a chart, with a toggle for each
 * series, a grouping by day, week or month, and a chart style. initData fills in the range and
 * asks the presenter for data. The result comes back through showData, which caches the list and
 * redraws. Each full redraw goes through isCheck, which calls refreshData for daily points or
 * refreshData1 for week or month buckets built by regroup. Both rebuild the series names, colors
 * and chart manager, which the style picker then reuses.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SalesAmount;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerInventoryProfitComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.InventoryProfitModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.InventoryProfitContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.InventoryProfitPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ChartUtils;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 盘盈盘亏
 */
public class InventoryProfitActivity extends BaseActivity<InventoryProfitPresenter> implements InventoryProfitContract.View {
    /**
     * Toggles the series built from each record's getInventory_profit value; checkService toggles
     * the getInventory_loss series, and a change to either redraws with the current grouping.
     */
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    /**
     * Start and end dates of the query, held as text; getData reads them back as they are and the
     * date pickers write into them.
     */
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    /**
     * Its label text (按天, 按周 or 按月) is the grouping state: showData, the check listeners and
     * setDay read it instead of a separate field.
     */
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    /**
     * Its label text (综合, 线形图 or 柱状图) is mapped to showType each time data arrives.
     */
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.cst)
    ConstraintLayout cst;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    /**
     * Shared by both picker dialogs; each dismiss lambda reads this field, so it must hold the
     * dialog that is on screen.
     */
    Dialog dialogSelect;
    /**
     * Rebuilt on every redraw and bound to chartXsje; it stays null until the first non-empty
     * result is drawn, which is why the picker callbacks check it.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Names and colors of the drawn series, in the same order as their value lists; both are
     * rebuilt on each redraw and handed to the style calls from the chart picker.
     */
    List<String> strings;
    List<Integer> colors4;

    /**
     * These three views are bound through another package's R class, unlike the rest of the
     * layout.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;

    /**
     * Last result from the presenter, kept so toggles and grouping changes can redraw without a
     * new request; records are matched to dates by getName.
     */
    ArrayList<SalesAmount> list;
    private Dialog loadingDialog;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper; it only
     * schedules the loading timeout.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Builds the Dagger component from the app-wide graph and a module that holds this view, then
     * injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInventoryProfitComponent
                .builder()
                .appComponent(appComponent)
                .inventoryProfitModule(new InventoryProfitModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_inventory_profit;
    }

    /**
     * Seeds the query with a seven-day window, from six days back through today, and requests data
     * at once, so the chart fills without a tap.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("盘盈盘亏");
        setCheck();
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
    }

    /**
     * The presenter answers through showData; the dates are sent as the labels show them, with no
     * check that the start comes before the end.
     */
    private void getData() {
        String time1 = tvTime1.getText().toString();
        String time2 = tvTime2.getText().toString();
        mPresenter.getData(time1, time2);
    }

    /**
     * Both series start enabled; the listeners are attached after setChecked, so these two calls
     * do not trigger a redraw.
     */
    private void setCheck() {
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Any toggle redraws from the cached list; nothing is drawn while that list is
                // null or empty.
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
    }

    /**
     * Dispatches on the grouping label: week and month go through bucket sums, and day plots each
     * record; a label that matches none of the three draws nothing.
     */
    private void isCheck(String t) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (t.equals("按周")) {
            refreshData1("周");
        }
        if (t.equals("按月")) {
            refreshData1("月");
        }
        if (t.equals("按天")) {
            refreshData();
        }
    }

    /**
     * Draws week or month buckets. regroup returns two parallel lists, with profit sums at index 0
     * and loss sums at index 1, one entry per bucket, aligned with the labels from getX. Each
     * checked box adds its list twice (once as bar data, once as line data), plus a name and a
     * color, so with only the loss box checked listy holds just the loss list at index 0.
     */
    private void refreshData1(String t) {
        List<List<Float>> list1=regroup(t,list);
        Log.e("print", "refreshData1: "+list1.size() );
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> xx = getX(t,list);
        List<List<Float>> listy = new ArrayList<>();
        List<List<Float>> listz = new ArrayList<>();

        int type = 0;

        if (checkProduct.isChecked()) {
            type ++;
            strings.add("盘盈");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            listy.add(list1.get(0));
            listz.add(list1.get(0));
        }
        if (checkService.isChecked()) {
            type ++;
            strings.add("盘亏");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            listy.add(list1.get(1));
            listz.add(list1.get(1));
        }

        // With both boxes unchecked the chart is only hidden; the manager from the last redraw
        // stays in the field.
        if (type == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (type == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(t);
                combineChartManager4_3.showCombinedChart(xx, listy.get(0), listz.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                Log.e("print", "" + colors4.size() + "---refreshData1:--- " + listy.size());
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType(t);
                combineChartManager4_3.showCombinedChart(xx, listy, listz, colors4, colors4, 0.5f);
            }
            // Applies the style chosen earlier, since the new manager starts without it.
            if(showType==0){
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if(showType==1){
                combineChartManager4_3.showMoreLine(colors4);
            }
            if(showType==2){
                combineChartManager4_3.showMoreChart(colors4);
            }

            // The marker gets the same lists, colors and names as the chart, so a tapped point can
            // show every visible series.
            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, listy, colors4, strings,"11");
            chartXsje.setMarker(mv);
        }
    }

    /**
     * Draws one point per record, with the record's name as the x label. Values come from string
     * fields through Float.valueOf, so a non-numeric field throws here. For example, three records
     * with profits "1", "2.5" and "0" give the profit series [1.0, 2.5, 0.0].
     */
    private void refreshData() {
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        List<String> xx = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xx.add(list.get(i).getName());
        }

        List<List<Float>> listy = new ArrayList<>();
        List<List<Float>> listz = new ArrayList<>();
        int type = 0;

        if (checkProduct.isChecked()) {
            type ++;
            strings.add("盘盈");
            colors4.add(getResources().getColor(R.color.pie_3_0));
            List<Float> y = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                y.add(Float.valueOf(list.get(i).getInventory_profit()));
            }
            listy.add(y);
            listz.add(y);
        }
        if (checkService.isChecked()) {
            type ++;
            strings.add("盘亏");
            colors4.add(getResources().getColor(R.color.pie_3_3));
            List<Float> y1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                y1.add(Float.valueOf(list.get(i).getInventory_loss()));
            }
            listy.add(y1);
            listz.add(y1);
        }

        if (type == 0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            if (type == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xx, listy.get(0), listz.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.showCombinedChart(xx, listy, listz, colors4, colors4, 0.5f);
                // The two-series path sets the day type here; the single-series path gets it only
                // from setDay below.
                combineChartManager4_3.setType("天");
            }
            if(showType==0){
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if(showType==1){
                combineChartManager4_3.showMoreLine(colors4);
            }
            if(showType==2){
                combineChartManager4_3.showMoreChart(colors4);
            }

            SalesAmountActivity.MyMarkerView mv = new SalesAmountActivity.MyMarkerView(this, listy, colors4, strings,"11");
            chartXsje.setMarker(mv);
            // Copies the grouping label onto the manager; in this path the label is 按天, so the
            // type becomes 天.
            setDay(tvSeachDay);
        }
    }

    /**
     * Splits the records into week or month buckets and sums each one. Bucket bounds come from
     * getDay or getDayMonth. Each bound is turned into a record index with getDataIndex, and every
     * record from the start index to the end index inclusive is taken. For example, with records
     * for seven consecutive days and a week running from the third to the fifth day, indices 2 to
     * 4 are summed. Only 周 and 月 fill list3.
     */
    private List<List<Float>> regroup(String t, ArrayList<SalesAmount> list) {
        List<ChartUtils.KeyValueForDate> list3 = null;
        if (t.equals("月")) {
            list3 = new ArrayList<>();
            List<ChartUtils.MonthInfos> types = getDayMonth(list);
            for (int i = 0; i < types.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate(types.get(i).getStartTime());
                keyValueForDate.setEndDate(types.get(i).getEndTime());
                list3.add(keyValueForDate);
            }
        }
        if (t.equals("周")) {
            list3 = getDay(list);

        }
        // 按周或月拆分原始数据
        ArrayList<ArrayList<SalesAmount>> entities = new ArrayList<>();
        // 拆分数据
        for (int i = 0; i < list3.size(); i++) {
            ArrayList<SalesAmount> entityList = new ArrayList<>();
            // A bound with no matching record resolves to index 0, so a missing end date gives an
            // empty bucket unless the start also sits at index 0.
            int jj = getDataIndex(list, list3.get(i).getEndDate());
            int j = getDataIndex(list, list3.get(i).getStartDate());
            Log.e("print", jj+"regroup: jjjj===>"+j );
            for (; j <= jj; j++) {
                entityList.add(list.get(j));
                Log.e("print", "regroup: "+list.get(j).toString() );
            }
            entities.add(entityList);
        }

        List<List<Float>> y=new ArrayList<>();
        // 按分组汇总盘盈、盘亏
        List<Float> y2 = new ArrayList<>();
        List<Float> y3 = new ArrayList<>();
        // Sums use Float.parseFloat on the string fields; a bucket with no records yields 0.0 for
        // both series.
        for (int i = 0; i < entities.size(); i++) {
            float c1 = 0.0f;
            float c2 = 0.0f;
            for (int j = 0; j < entities.get(i).size(); j++) {
                SalesAmount amount = entities.get(i).get(j);
                c1 = c1+ Float.parseFloat(amount.getInventory_profit());
                c2 = c2+ Float.parseFloat(amount.getInventory_loss());

            }
            y2.add(c1);
            y3.add(c2);
        }
        y.add(y2);
        y.add(y3);
        return y;
    }
    /**
     * Linear scan for the first record whose name equals the date; with duplicate names the
     * earliest wins, and no match returns 0.
     */
    private int getDataIndex(ArrayList<SalesAmount> list, String endDate) {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(endDate)) {
                return i;
            }
        }
        return 0;

    }

    /**
     * Maps the label text to the manager's type word; the label itself is set back unchanged.
     */
    private void setDay(TextView t) {
        if (t.getText().toString().equals("按天")) {
            tvSeachDay.setText("按天");
            combineChartManager4_3.setType("天");
        }
        if (t.getText().toString().equals("按月")) {
            tvSeachDay.setText("按月");
            combineChartManager4_3.setType("月");
        }
        if (t.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }

    /**
     * Builds one label per bucket, in the same order regroup uses. Weeks are numbered from 1 and
     * months use getMonth, each followed by the bucket's start and end dates formatted with
     * getTimeStrDate4. Any other grouping returns null.
     */
    private List<String> getX(String t, ArrayList<SalesAmount> list) {
        if (t.equals("周")) {
            List<ChartUtils.KeyValueForDate> types = getDay(list);
            List<String> xx = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                xx.add((i + 1) + t + " " + TimeUtils.getTimeStrDate4(types.get(i).getStartDate()) + "-" + TimeUtils.getTimeStrDate4(types.get(i).getEndDate()));

            }
            return xx;
        } else if (t.equals("月")) {

            List<ChartUtils.MonthInfos> types = getDayMonth(list);
            List<String> xx = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                xx.add(types.get(i).getMonth() + t + " " + TimeUtils.getTimeStrDate4(types.get(i).getStartTime()) + "-" + TimeUtils.getTimeStrDate4(types.get(i).getEndTime()));

            }
            return xx;
        }
        return null;
    }
    /**
     * Takes the first and last record names as the ends of the range, so the list must be
     * non-empty and is read as ordered by date; ChartUtils.getType gives each week as a start and
     * end pair.
     */
    private List<ChartUtils.KeyValueForDate> getDay(ArrayList<SalesAmount> list) {
        List<String[]> types = ChartUtils.getType(list.get(0).getName(),list.get(list.size()-1).getName());
        List<ChartUtils.KeyValueForDate> list3=new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                ChartUtils.KeyValueForDate keyValueForDate = new ChartUtils.KeyValueForDate();
                keyValueForDate.setStartDate( types.get(i)[0]);
                keyValueForDate.setEndDate(types.get(i)[1]);
                Log.e("print", "getDay:000 "+types.get(i)[0] );
                Log.e("print", "getDay:111 "+types.get(i)[1] );
                list3.add(keyValueForDate);
            }
        return list3;
    }

    /**
     * Uses the same range ends as getDay; if ChartUtils.getMonths throws, the stack trace is
     * printed and null is returned.
     */
    private List<ChartUtils.MonthInfos> getDayMonth(ArrayList<SalesAmount> list) {
        Log.e("print", "getDayMonth: "+list.get(0).getName() );
        Log.e("print", "getDayMonth:--- "+list.get(list.size()-1).getName() );
        List<ChartUtils.MonthInfos> types=null;
        try {
            types = ChartUtils.getMonths(list.get(0).getName(),list.get(list.size()-1).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return types;
    }
    /**
     * Chart style: 0 for 综合 (showMoreChartOrLine), 1 for 线形图 (showMoreLine), 2 for 柱状图
     * (showMoreChart).
     */
    private int showType=0;
    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list = list;
        if(list==null||list.size()==0){
            chartXsje.setVisibility(View.GONE);
            return;
        }

        if (tvSeachChart.getText().toString().equals("综合")) {
            showType=0;
        }if (tvSeachChart.getText().toString().equals("线形图")) {
            showType=1;
        }
        if (tvSeachChart.getText().toString().equals("柱状图")) {
            showType=2;
        }
        if (tvSeachDay.getText().toString().equals("按周")) {
            isCheck("按周");
        }
        if (tvSeachDay.getText().toString().equals("按月")) {
            isCheck("按月");
        }
        if (tvSeachDay.getText().toString().equals("按天")) {
            isCheck("按天");
        }

    }

    /**
     * Builds the dialog once and reuses it: a 60dp square image showing the GIF resource, which
     * the back key or a touch outside can dismiss. Errors, such as a failed resource decode, are
     * printed and ignored.
     */
    @Override
    public void showLoading() {
        try {
            if (null == loadingDialog) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Closes the loading dialog after 20 seconds if no hide call comes first. Each call
            // replaces any earlier pending callback.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Run by the timeout runnable; it dismisses the dialog only if it is showing, and cancels any
     * pending timeout.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {

                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same steps as closeDialog, under the name the view contract requires.
     */
    @Override
    public void hideLoading() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the timeout so it cannot fire after destruction, then dismisses the dialog and drops
     * the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (null != loadingDialog) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    /**
     * Only rejects a null message; nothing is shown to the user.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Rejects a null intent before handing it to UiUtils.startActivity.
     */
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
    protected void setScreenBgLight() {
        //无需设置
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The date labels open pickers that write into them, search reloads with those dates, and the
     * two other labels open the style and grouping pickers.
     */
    @OnClick({R.id.tv_seach, R.id.tv_seach_chart, R.id.tv_seach_day, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;

            case R.id.tv_seach:
                getData();
                break;
            case R.id.tv_seach_chart:
                // The style picker restyles the chart in place without rebuilding it; the choice
                // is kept in showType for later redraws.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), this, (View.OnClickListener) (view1) -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {

                    public void OnDialogSelectClickListener(String result) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + result);
                        if (result.equals("综合")) {
                            showType=0;
                            tvSeachChart.setText("综合");
                            // Uses the manager built by the last redraw; before any data has been
                            // drawn it is null and only the choice is recorded.
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChartOrLine(colors4);
                        }
                        if (result.equals("线形图")) {
                            showType=1;
                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreLine(colors4);
                        }
                        if (result.equals("柱状图")) {
                            showType=2;
                            tvSeachChart.setText("柱状图");
                            if (combineChartManager4_3 != null) combineChartManager4_3.showMoreChart(colors4);
                        }

                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_seach_day:

                // The grouping picker sets the label first, because isCheck and setDay read the
                // grouping from it, then redraws if data is cached.
                dialogSelect = DialogUtil.getDialogDay(tvSeachDay.getText().toString(), this, (View.OnClickListener) (view1) -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {

                    public void OnDialogSelectClickListener(String result) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + result);
                        if (result.equals("按天")) {
                            tvSeachDay.setText("按天");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("天");
                            if (list != null && !list.isEmpty()) isCheck("按天");
                        }
                        if (result.equals("按月")) {
                            tvSeachDay.setText("按月");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("月");
                            if (list != null && !list.isEmpty()) isCheck("按月");
                        }
                        if (result.equals("按周")) {
                            // Here the redraw runs before setType; refreshData1 builds a new
                            // manager and sets 周 on it itself, so the later call sets the same
                            // value again.
                            tvSeachDay.setText("按周");
                            if (list != null && !list.isEmpty()) isCheck("按周");
                            if (combineChartManager4_3 != null) combineChartManager4_3.setType("周");
                        }
                    }
                });
                dialogSelect.show();
                break;
        }
    }


}
