/*
 * Shows member activity per week as a combined chart of up to four visit-count bands, for a start
 * and end date the user picks. On start it checks all four band boxes, fills the two date fields,
 * and asks the presenter for data; the presenter answers through showData, which stores the list
 * and redraws. Each redraw builds one series per checked box and a new CombinedChartManager, then
 * applies the chart style kept in showType. The date fields are read only when data is fetched, so
 * a picked date takes effect only after the search button is pressed. A loading dialog is shared
 * by showLoading, hideLoading and a 20-second timeout that closes it.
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
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerMemberLivenessComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.MemberLivenessModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberLivenessContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.MemberLivenessPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.CombinedChartManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 会员活跃度分析
 */
public class MemberLivenessActivity extends BaseActivity<MemberLivenessPresenter> implements MemberLivenessContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.tv_xianshi)
    TextView tvXianshi;
    @BindView(R.id.tv_seach_day)
    TextView tvSeachDay;
    @BindView(R.id.tv_seach_chart)
    TextView tvSeachChart;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(R.id.tv_tiaojian)
    TextView tvTiaojian;
    @BindView(R.id.check_product)
    CheckBox checkProduct;
    @BindView(R.id.check_service)
    CheckBox checkService;
    @BindView(R.id.check_2)
    CheckBox check2;
    @BindView(R.id.check_3)
    CheckBox check3;
    @BindView(R.id.cst_top2)
    LinearLayout cstTop2;
    @BindView(R.id.chart_xsje)
    CombinedChart chartXsje;
    @BindView(R.id.cst)
    ConstraintLayout cst;

    /**
     * The handler and runnable form the loading timeout: showLoading posts runnableLoading, and
     * hideLoading or closeDialog remove it.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    private Dialog loadingDialog;
    /**
     * Rebuilt on every redraw, so the chart-type dialog always restyles the chart that is
     * currently shown, or does nothing while this is still null.
     */
    CombinedChartManager combineChartManager4_3;
    /**
     * Last result from the presenter; null until the first showData, and refreshData does nothing
     * until then.
     */
    ArrayList<SalesAmount> list;
    Dialog dialogSelect;
    /**
     * Colors of the series in the current chart, in the same order as strings; the chart-type
     * dialog reuses them, so they must match the last redraw.
     */
    List<Integer> colors4;
    List<String> strings;
    private int showType = 0; // 0:combine 1:line 2:bar
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberLivenessComponent
                .builder()
                .appComponent(appComponent)
                .memberLivenessModule(new MemberLivenessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_liveness;
    }

    @Override
    protected void setScreenBgLight() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Butter Knife fills the @BindView fields here, which must happen before initData touches
        // any of them.
        ButterKnife.bind(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("会员活跃度分析");
        // The boxes are checked before their listeners are attached, so setting them does not
        // start a redraw before any data exists.
        setCheck();
        // The start date comes from TimeUtils.getOffsetData(-6) and the end date is the current
        // date; getData then sends these two strings.
        tvTime1.setText(TimeUtils.getOffsetData(-6));
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
    }
    /**
     * Sends whatever text the two date fields hold at this moment; the answer arrives later
     * through showData.
     */
    private void getData(){
        String startTime = tvTime1.getText().toString();
        String endTime = tvTime2.getText().toString();
        mPresenter.getData(startTime,endTime);
    }

    private void setCheck() {
        checkProduct.setChecked(true);
        checkService.setChecked(true);
        check2.setChecked(true);
        check3.setChecked(true);
        checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        checkService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
        check3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck(tvSeachDay.getText().toString());
            }
        });
    }

    /**
     * Redraws only when the period label reads 按周; any other label makes checkbox changes and
     * showData leave the chart unchanged.
     */
    private void isCheck(String isday) {
        if (isday.equals("按周")) {
            refreshData();
        }
    }

    private void refreshData() {
        // no data loaded yet
        if (list == null) {
            return;
        }
        colors4 = new ArrayList<>();
        strings = new ArrayList<>();
        // One x-axis label per row: its name, then its start and end converted by
        // TimeUtils.getStrtoData, joined by a dash.
        List<String> times=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            times.add(list.get(i).getName() + " " + TimeUtils.getStrtoData(list.get(i).getStart()) + "-" + TimeUtils.getStrtoData(list.get(i).getEnd()));
        }
        List<List<Float>> lists = new ArrayList<>();//这里的参数是对应上面的标题个数
        List<List<Float>> lists_count = new ArrayList<>();//这里的参数是对应上面的标题个数
        // Counts the checked boxes; this count picks between hiding the chart, the single-series
        // call and the multi-series call.
        int chartType=0;
        // Each checked box adds its label, color and series in a fixed order. For example, with
        // only the first and fourth boxes checked, strings becomes 2次 and 8次以上, colors4 becomes
        // pie_5_0 and pie_5_3, and chartType ends at 2.
        if (checkProduct.isChecked()) {
            strings.add("2次");
            colors4.add(getResources().getColor(R.color.pie_5_0));
            List<Float> floats=new ArrayList<>();
            for (int i=0;i<list.size();i++){
                floats.add(Float.valueOf(list.get(i).getLevel_1()));
            }
            lists.add(floats);            //最里面的参数是对应x轴个数
            // The same series object is added to both lists, so the chart's two data arguments
            // carry identical values.
            lists_count.add(floats);            //最里面的参数是对应x轴个数
            chartType++;
        }
        if (checkService.isChecked()) {
            strings.add("3-4次");
            colors4.add(getResources().getColor(R.color.pie_5_1));
            List<Float> floats=new ArrayList<>();
            for (int i=0;i<list.size();i++){
                floats.add(Float.valueOf(list.get(i).getLevel_2()));
            }
            lists.add(floats);
            lists_count.add(floats);
            chartType++;
        }
        if (check2.isChecked()) {
            strings.add("5-8次");
            colors4.add(getResources().getColor(R.color.pie_5_2));
            List<Float> floats=new ArrayList<>();
            for (int i=0;i<list.size();i++){
                floats.add(Float.valueOf(list.get(i).getLevel_3()));
            }
            lists.add(floats);
            lists_count.add(floats);
            chartType++;

        }
        if (check3.isChecked()) {
            strings.add("8次以上");
            colors4.add(getResources().getColor(R.color.pie_5_3));
            List<Float> floats=new ArrayList<>();
            for (int i=0;i<list.size();i++){
                floats.add(Float.valueOf(list.get(i).getLevel_4()));
            }
            lists.add(floats);
            lists_count.add(floats);
            chartType++;
        }
        if (chartType ==0) {
            chartXsje.setVisibility(View.GONE);
        } else {
            chartXsje.setVisibility(View.VISIBLE);
            // With a single series, the single-list form of showCombinedChart is used, and the one
            // color is passed for both roles.
            if (chartType == 1) {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType("周");
                combineChartManager4_3.showCombinedChart(times, lists.get(0), lists_count.get(0), colors4.get(0), colors4.get(0), 0.5f);
            } else {
                combineChartManager4_3 = new CombinedChartManager(chartXsje);
                combineChartManager4_3.setType("周");
                combineChartManager4_3.showCombinedChart(times, lists, lists_count, colors4, colors4, 0.5f);
            }
            // Restores the style the user last chose, since the new manager starts from the
            // default drawing.
            if (showType == 0) {
                combineChartManager4_3.showMoreChartOrLine(colors4);
            }
            if (showType == 1) {
                combineChartManager4_3.showMoreLine(colors4);
            }
            if (showType == 2) {
                combineChartManager4_3.showMoreChart(colors4);
            }
            // The marker gets the same series, colors and labels as the chart, so its entries line
            // up with the drawn bands.
            SalesAmountActivity.MyMarkerView markerView = new SalesAmountActivity.MyMarkerView(this, lists, colors4, strings, "11");
            chartXsje.setMarker(markerView);
            setDay(tvSeachDay);
        }
    }


    /**
     * Sets the chart's period type back to 周 only when the label reads 按周.
     */
    private void setDay(TextView tv2) {
        if (tv2.getText().toString().equals("按周")) {
            tvSeachDay.setText("按周");
            combineChartManager4_3.setType("周");
        }
    }
    @Override
    public void showData(ArrayList<SalesAmount> list) {
        this.list=list;
        if (list!=null&&list.size()!=0){
            if (tvSeachChart.getText().toString().equals("综合")){
                showType=0;
            }
            if (tvSeachChart.getText().toString().equals("线形图")){
                showType=1;
            }
            if (tvSeachChart.getText().toString().equals("柱状图")){
                showType=2;
            }
            if (tvSeachDay.getText().toString().equals("按周")){
                isCheck("按周");
            }
        } else {
            combineChartManager4_3 = null;
            chartXsje.clear();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused: a 60 dp GIF inside a dialog that touch or back
        // can cancel. Any error is only printed, so loading never stops the screen.
        try {
            if (loadingDialog == null){
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
                loadingDialog.setOnCancelListener(dialog -> mHandler.removeCallbacks(runnableLoading));
            }
            if(!loadingDialog.isShowing()){
                loadingDialog.show();
            }
            // Each call posts another timeout; removeCallbacks later clears all of them. After
            // 20000 ms without hideLoading, closeDialog dismisses the dialog.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The timeout is removed whether or not the dialog is still showing.
            mHandler.removeCallbacks(runnableLoading);
            if(loadingDialog!=null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭dialog
     */
    protected void closeDialog() {
        try {
            if(loadingDialog!=null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Checks only that the message is not null.
        Preconditions.checkNotNull(message);
    }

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
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // Dismissing a dialog that is still showing before the activity is gone avoids a leaked
        // window. A timeout that is still pending is removed.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_seach_day, R.id.tv_seach_chart, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seach:
                // Search fetches again with the current date fields; the redraw follows in
                // showData.
                getData();
                break;
            case R.id.tv_seach_chart:
                // The dismiss lambda reads dialogSelect only when it runs, after the field has
                // been assigned by this call. The choice updates showType and the label so later
                // redraws keep it, and restyles the current chart if one exists.
                dialogSelect = DialogUtil.getDialogLineOrChart(tvSeachChart.getText().toString(), MemberLivenessActivity.this, dialog -> dialogSelect.dismiss(), new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String idDialog) {
                        Log.e("print", "OnDialogSelectClickListener:---> " + idDialog);
                        if (idDialog.equals("综合")) {
                            showType=0;
                            tvSeachChart.setText("综合");
                            if (combineChartManager4_3 != null) {
                                combineChartManager4_3.showMoreChartOrLine(colors4);
                            }
                        }
                        if (idDialog.equals("线形图")) {
                            showType=1;
                            tvSeachChart.setText("线形图");
                            if (combineChartManager4_3 != null) {
                                combineChartManager4_3.showMoreLine(colors4);
                            }
                        }
                        if (idDialog.equals("柱状图")) {
                            showType=2;
                            tvSeachChart.setText("柱状图");
                            if (combineChartManager4_3 != null) {
                                combineChartManager4_3.showMoreChart(colors4);
                            }
                        }
                    }
                });
                dialogSelect.show();
                break;
            case R.id.tv_time1:
                // The picker writes the chosen date into tvTime1; nothing is fetched until search
                // is pressed.
                TimeUtils.showTime(MemberLivenessActivity.this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(MemberLivenessActivity.this, tvTime2, "请选择结束时间", "1");
                break;
            default:
                break;
        }
    }
}
