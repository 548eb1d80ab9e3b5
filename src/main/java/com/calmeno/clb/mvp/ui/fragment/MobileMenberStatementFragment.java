/*
 * Shows a member report for a date range. A start and end date are sent as a "memberReport"
 * request through a hand-built sales-statement presenter. The JSON reply is parsed into
 * MobileMenber, which fills three coloured headline tiles and a three-row list. The range comes
 * from four radio-button presets, from the host activity through getTimeData1, or from
 * pull-to-refresh, which reuses the stored time1/time2. Dagger injects the
 * MobileMenberStatementPresenter, but initData must build the other two presenters before the
 * first request. A GIF loading dialog is shown around requests and closed by hideLoading or by a
 * 20-second timeout.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobileMenberStatementComponent;
import com.calmeno.clb.di.module.MobileMenberStatementModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileMenberStatementContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.contract.PassengerOrBusinessContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.PassengerOrBusinessModel;
import com.calmeno.clb.mvp.model.entity.BusinessData;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileMenber;
import com.calmeno.clb.mvp.model.entity.PassengerData;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileMenberStatementPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.presenter.PassengerOrBusinessPresenter;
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
 * 会员报表统计
 */
public class MobileMenberStatementFragment extends BaseFragment<MobileMenberStatementPresenter> implements MobileMenberStatementContract.View,PassengerOrBusinessContract.View, MobileSalesStatementContract.View{
    /**
     * Builds the Dagger component with a module that holds this fragment as its view, then injects
     * it; the members injector below sets the base class's presenter from its provider.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobileMenberStatementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mobileMenberStatementModule(new MobileMenberStatementModule(this))
                .build()
                .inject(this);
    }

    /**
     * Built by hand in setupActivityComponent and used only by getData; the passenger and business
     * callbacks it drives are empty in this fragment.
     */
    private PassengerOrBusinessPresenter mPresenter3;


    /**
     * Builds both extra presenters from the application's AppComponent, with this fragment as the
     * view of each. It must run before any request: getTimeData skips the call while mPresenter2
     * is null, and getData would throw a NullPointerException on a null mPresenter3.
     */
    private void setupActivityComponent(){
        mPresenter3 = new PassengerOrBusinessPresenter(new PassengerOrBusinessModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),   new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

        mPresenter2 = new MobileSalesStatementPresenter(new MobileSalesStatementModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),   new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());

    }

    /**
     * These views are bound in onCreateView; refreshLayout and recyclerview take their ids from
     * com.calmeno.tatavet.R, not from this module's R.
     */
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_hyxz)
    TextView tvHyxz;
    @BindView(R.id.tv_xfhyrs)
    TextView tvXfhyrs;
    @BindView(R.id.tv_czhyrs)
    TextView tvCzhyrs;
    ArrayList<ChartMobileSales> arrayList;
    ChartMobileSalesAdapter chartMobileSalesAdapter;

    /**
     * True only while getTimeData1 clears the radio group. Clearing fires the checked-change
     * listener with id -1, and this flag stops that listener from sending a request with empty
     * dates.
     */
    boolean isClean = false;

    /**
     * Four pie colours loaded in initData; setDatas reads only indices 0 and 1.
     */
    List<Integer> colors10;
    private String dateType = "";


    private static final String YEAR="year";
    private static final String MONTH="month";
    private static final String TRENDS="trends";


    /**
     * Start and end of the last requested range. initData sets both to the current date, every
     * getTimeData or getTimeData1 call overwrites them, and pull-to-refresh sends them again.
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
     * Stores the range, copies both dates into the host activity's date labels, and sends a
     * "memberReport" request with the current user's token. The reply comes back through
     * showMobileSalesStatement. The getActivity() cast means the fragment must be hosted by
     * PhoneSalesStatisticsActivity. No loading dialog is shown here; callers show it when they
     * want one.
     */
    public void getTimeData(String time1,String time2){
        this.time1=time1;
        this.time2=time2;
        Log.e("print",time1+"getTi---meData: "+time2);
        // Before setupActivityComponent has run, the range is stored but nothing is sent.
        if (mPresenter2 != null) {
            PhoneSalesStatisticsActivity salesStatistics= (PhoneSalesStatisticsActivity) getActivity();
            salesStatistics.setTvSelectDate(time1);
            salesStatistics.setTvSelectDate2(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "memberReport");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start",time1);
            map.put("end", time2);
            mPresenter2.MobileSalesStatement(map);
        }
    }

    /**
     * Entry point for a range the host activity picks. It drops any preset selection so the radio
     * buttons no longer claim a range, then shows the loading dialog and sends the same request as
     * getTimeData.
     */
    public void getTimeData1(String time1,String time2){
        // The flag has to be set before clearCheck, because the listener runs during that call; it
        // is reset straight after, so later user taps send requests again.
        isClean=true;
        rdGroup.clearCheck();
        isClean=false;
        this.time1=time1;
        this.time2=time2;
        Log.e("print",time1+"getTimeData1---meData: "+time2);
        if (mPresenter2 != null) {
            showLoading();
            PhoneSalesStatisticsActivity salesStatistics= (PhoneSalesStatisticsActivity) getActivity();
            salesStatistics.setTvSelectDate(time1);
            salesStatistics.setTvSelectDate2(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "memberReport");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start",time1);
            map.put("end", time2);
            mPresenter2.MobileSalesStatement(map);
        }
    }



    /**
     * Inflates the report layout; onCreateView then binds its views with ButterKnife.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_menber_statement, container, false);
    }

    /**
     * Created lazily by showLoading and reused on later calls; onDestroy dismisses it and sets it
     * back to null.
     */
    private Dialog loadingDialog;

    /**
     * Passes act through to mPresenter3, so setupActivityComponent must have run first.
     */
    public void getData(String act) {
        mPresenter3.getPassengerData(act);
    }

    /**
     * Tile colours indexed by setTextView's position: 0 for new members, 1 for consuming members,
     * 2 for recharging members.
     */
    String[] colors = {"#8DCC47", "#43BDCC", "#F85D0F"};

    /**
     * Gives a tile a rounded background (radius 10 px, transparent 1 px stroke) filled with
     * colors[position]. Any position above 2 throws ArrayIndexOutOfBoundsException.
     */
    private void setTextView(TextView textView, int position) {
        GradientDrawable gradientDrawable = new GradientDrawable();// 创建drawable
        gradientDrawable.setCornerRadius(10);
        gradientDrawable.setStroke(1, Color.parseColor("#00ffffff"));
        gradientDrawable.setColor(Color.parseColor(colors[position]));
        textView.setBackgroundDrawable(gradientDrawable);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenters must exist before the request below, or getTimeData would only store the
        // dates.
        setupActivityComponent();
        time1 = com.calmeno.clb.utils.TimeUtils.getCurrentDate();
        time2 = com.calmeno.clb.utils.TimeUtils.getCurrentDate();
        // The first load covers today to today and shows no loading dialog.
        getTimeData(time1,time2);
        // Maps each preset to a date range: today; the first to the last day of the current week;
        // the first day of this month to TimeUtils.getLastMonthDate(); the first day of this year
        // to TimeUtils.getLastYear(). On a cleared selection (id -1) both dates stay empty.
        rdGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String sqsj1 = "";
            String sqsj2 = "";
            switch (checkedId) {
                case R.id.rd_group1:
                    sqsj1 =com.calmeno.clb.utils.TimeUtils.getCurrentDate();
                    sqsj2 = com.calmeno.clb.utils.TimeUtils.getCurrentDate();
                    break;
                case R.id.rd_group2:
                    // Both week bounds are worked out from the current time and formatted as
                    // yyyy-MM-dd.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    String format = sdf.format(date);
                    format = sdf.format(com.calmeno.clb.utils.TimeUtils.getFirstDayOfWeek(date).getTime());
                    String format1 = sdf.format(com.calmeno.clb.utils.TimeUtils.getLastDayOfWeek(date).getTime());
                    sqsj1 = sdf.format(com.calmeno.clb.utils.TimeUtils.getFirstDayOfWeek(date).getTime());
                    sqsj2 = sdf.format(com.calmeno.clb.utils.TimeUtils.getLastDayOfWeek(date).getTime());
                    break;
                case R.id.rd_group3:
                    sqsj1 = com.calmeno.clb.utils.TimeUtils.getCurrentMonthFirstDay();
                    sqsj2 = com.calmeno.clb.utils.TimeUtils.getLastMonthDate();
                    break;
                case R.id.rd_group4:
                    sqsj1 = com.calmeno.clb.utils.TimeUtils.getCurrYearFirst();
                    sqsj2 = com.calmeno.clb.utils.TimeUtils.getLastYear();
                    break;
            }
            // Skips the request while getTimeData1 is clearing the group, so a host-chosen range
            // is not sent twice or replaced by empty dates.
            if (isClean != true) {
                showLoading();
                getTimeData(sqsj1,sqsj2);
            }
        });
        // Order matters: setDatas takes the first two entries as the two pie slices.
        colors10 = new ArrayList<>();
        colors10.add(getResources().getColor(R.color.pie_1));
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_3));
        colors10.add(getResources().getColor(R.color.pie_4));

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }


            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 500 ms whether or not the reply has arrived, and the
                // re-sent request shows no loading dialog.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(),getTime2());
            }


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // A one-column grid. With nested scrolling off, the list does not take part in nested
        // scrolling and leaves scroll handling to its parent.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
        //设置嵌套滚动
        recyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * Every showLoading call posts this runnable as a 20-second timeout that closes the dialog if
     * no hideLoading call comes first.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Closes the dialog and cancels every pending timeout post of runnableLoading. It does nothing
     * if the dialog is missing or hidden, and exceptions are only printed.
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
     * Dismisses the dialog and drops it. A timeout still pending afterwards finds loadingDialog
     * null, so closeDialog does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * On first use, builds a cancelable dialog holding a 60 dp GIF image, then shows it if it is
     * hidden. Each call posts another 20000 ms timeout, and hideLoading removes all of them at
     * once. A failure, such as the GIF resource not loading, is printed and no dialog appears.
     */
    @Override
    public void showLoading() {
        try {
            if (null == loadingDialog) {
                GifDrawable gifDrawable = null;

                gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);

                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same as hideLoading; the timeout runnable calls it.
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
     * Only rejects a null message; nothing is displayed.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Only rejects a null intent; no activity is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showPassengerData(ArrayList<PassengerData> list) {

    }

    @Override
    public void showBusinessData(ArrayList<BusinessData> list) {

    }

    /**
     * Builds one chart card with two pie slices for positions 0, 1 and 2, each position with its
     * own pair of slice labels. Each slice's share is its value over the sum: "30" and "10" give
     * 30/40 = 75.00% and 25.00%. When both values are 0, the share is 0/0 = NaN, which formats as
     * "NaN" and is shown as "0%". A negative value also shows "0%". A value that is null or not a
     * number makes parseFloat throw.
     */
    private ChartMobileSales setDatas(boolean bl, String name, String namevalue, String cardname, String endView1, String endview2, String endView3, boolean view, String endtext1, String endtext2, String endtext3, String endname1, String endname2, String endname3, String value1, String value2, int postion) {
        ChartMobileSales chartMobileSales = new ChartMobileSales();
        chartMobileSales.setName(cardname);
        chartMobileSales.setHeadeText1(endView1);
        chartMobileSales.setHeadeText2(endview2);
        chartMobileSales.setHeadeText3(endView3);
        List<PieModel> datas = new ArrayList<>();
        float bl1 = 0;
        float bl2 = 0;
        // For any other position, both shares stay 0 and no slices are added.
        if (postion == 0 || postion == 1 || postion == 2) {
            float sz = 0;
            sz = Float.parseFloat(value1) + Float.parseFloat(value2);
            bl1 = Float.parseFloat(value1) / sz;
            bl2 = Float.parseFloat(value2) / sz;
        }
        String format1 = String.format("%.2f", 100 * bl1);
        String format2 = String.format("%.2f", 100 * bl2);
        Log.e("print", format1 + "setDatas: " + bl1);
        Log.e("print", format1 + "setDatas: " + bl2);
        if (postion == 0) {
            datas.add(Float.parseFloat(value1)<0?new PieModel(colors10.get(0), "开卡", value1, "0%", false):(format1.equals("NaN")?new PieModel(colors10.get(0), "开卡", value1, "0%", false) : new PieModel(colors10.get(0), "开卡", value1, format1 + "%", false)));
            PieModel pieModel;
            if (Float.parseFloat(value2) < 0) {
                pieModel = new PieModel(colors10.get(1), "退卡", value2, "0%", false);
            } else {
                pieModel = format1.equals("NaN") ? new PieModel(colors10.get(1), "退卡", value2, "0%", false) : new PieModel(colors10.get(1), "退卡", value2, format2 + "%", false);
                Log.e("print", "setDatas: position" + postion);
            }
            datas.add(pieModel);
        }
        if (postion == 1) {
            datas.add(Float.parseFloat(value1)<0?new PieModel(colors10.get(0), "充值", value1, "0%", false):(format1.equals("NaN")?new PieModel(colors10.get(0), "充值", value1, "0%", false) : new PieModel(colors10.get(0), "充值", value1, format1 + "%", false)));
            datas.add(Float.parseFloat(value2)<0?new PieModel(colors10.get(1), "退款", value2, "0%", false):(format1.equals("NaN")?new PieModel(colors10.get(1), "退款", value2, "0%", false) : new PieModel(colors10.get(1), "退款", value2, format2 + "%", false)));
        }
        if (postion == 2) {
            datas.add(Float.parseFloat(value1)<0?new PieModel(colors10.get(0), "消费", value1, "0%", false):(format1.equals("NaN")?new PieModel(colors10.get(0), "消费", value1, "0%", false) : new PieModel(colors10.get(0), "消费", value1, format1 + "%", false)));
            datas.add(Float.parseFloat(value2)<0?new PieModel(colors10.get(1), "退货", value2, "0%", false):(format1.equals("NaN")?new PieModel(colors10.get(1), "退货", value2, "0%", false) : new PieModel(colors10.get(1), "退货", value2, format2 + "%", false)));
        }
        // bl shows the count line. When name is "会员卡总计", the count is cut down to an integer, so
        // "12.0" shows as "12". view=true shows the footer view, because the hide flag is the
        // inverse.
        if (bl) {
            chartMobileSales.setHiedCount(false);
            chartMobileSales.setCountText(name);
            if ("会员卡总计".equals(name)){
                chartMobileSales.setCountName(""+(int)Float.parseFloat(namevalue));
            }else {
                chartMobileSales.setCountName(namevalue);
            }
        } else {
            chartMobileSales.setHiedCount(true);
        }
        chartMobileSales.setPieModels(datas);
        if (view) {
            chartMobileSales.setHiendView(false);
        } else {
            chartMobileSales.setHiendView(true);
        }
        chartMobileSales.setEndText1(endtext1);
        chartMobileSales.setEndText2(endtext2);
        chartMobileSales.setEndText3(endtext3);
        chartMobileSales.setEndValue1(endname1);
        chartMobileSales.setEndValue2(endname2);
        chartMobileSales.setEndValue3(endname3);
        return chartMobileSales;
    }

    /**
     * Row model for MobileSalesAdapter: two labels and the two matching values, kept as strings
     * from the reply.
     */
    private class MobleT {
        private String name;
        private String name1;
        private String value1;
        private String value2;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }
    }

    /**
     * Adds two numeric strings and formats the total to two decimals, so "1.5" and "2.25" give
     * "3.75".
     */
    private String sum(String value1, String value2) {
        return String.format("%.2f",(Float.parseFloat(value1) + Float.parseFloat(value2)));
    }

    /**
     * Built in setupActivityComponent; its replies reach showMobileSalesStatement.
     */
    private MobileSalesStatementPresenter mPresenter2;

    /**
     * Ignores a null or empty reply. Otherwise it fills the headline tiles, then builds three rows
     * in order: card open/return, recharge/refund, consume/goods return. Each reply installs a new
     * adapter, which replaces the previous list.
     */
    @Override
    public void showMobileSalesStatement(String mobileSalesStatement) {
        if (TextUtils.isEmpty(mobileSalesStatement)) return;
        Log.e("print", "showMobileSalesStatement: 会员报表"+mobileSalesStatement);
        Gson gson = new Gson();

        MobileMenber MobileMenber = gson.fromJson(mobileSalesStatement, new TypeToken< MobileMenber>() {
        }.getType());
        initTopTextView(MobileMenber.getNew_member(),MobileMenber.getMember_consume_numbers(),MobileMenber.getMember_recharge_numbers());
        MobileMenber.MemberCardBean memberCardBean = MobileMenber.getMember_card();
        MobileMenber.MemberRechargeBean memberRechargeBean = MobileMenber.getMember_recharge();
        MobileMenber.MemberCardConsumeBean memberCardConsumeBean = MobileMenber.getMember_card_consume();

        List<MobleT> list=new ArrayList<>();

        MobleT mobleT=new MobleT();
        mobleT.setName("会员卡开卡");
        mobleT.setName1("会员卡退卡");
        mobleT.setValue1(memberCardBean.getOpen());
        mobleT.setValue2(memberCardBean.getBack());
        list.add(mobleT);
        MobleT mobleT1=new MobleT();
        mobleT1.setName("会员卡充值");
        mobleT1.setName1("会员卡退款");
        mobleT1.setValue1(memberRechargeBean.getRecharge());
        mobleT1.setValue2(memberRechargeBean.getCancel());
        list.add(mobleT1);
        MobleT mobleT2=new MobleT();

        mobleT2.setName("会员卡消费");
        mobleT2.setName1("会员卡退货");
        mobleT2.setValue1(memberCardConsumeBean.getConsume());
        mobleT2.setValue2(memberCardConsumeBean.getRefund());
        list.add(mobleT2);
        MobileSalesAdapter mobileSalesAdapter=new MobileSalesAdapter(list);
        recyclerview.setAdapter(mobileSalesAdapter);
    }

   /**
    * Colours the three tiles, then sets each one to a small label, a line break and the value. The
    * values are placed into the HTML text unescaped.
    */
   private void initTopTextView(String new_member, String member_consume_numbers, String member_recharge_numbers){
        setTextView(tvHyxz, 0);
       setTextView(tvXfhyrs, 1);
       setTextView(tvCzhyrs, 2);
       String hyxz="<body>  <small>会员新增</small><br /><font size=28px> "+new_member+"</font></body>";
       tvHyxz.setText(Html.fromHtml(hyxz));
       String xfhyrs="<body> <small>消费会员人数</small><br /><font size=28px>"+member_consume_numbers+"</font></body>";
       tvXfhyrs.setText(Html.fromHtml(xfhyrs));
       String czhyrs="<body><small>充值会员人数</small><br /><font size=28px>"+member_recharge_numbers+"</font></body>";
       tvCzhyrs.setText(Html.fromHtml(czhyrs));

    }

   /**
    * Binds each row's two labels and two values into mobilesales_item.
    */
   private  class MobileSalesAdapter extends BaseQuickAdapter<MobleT, BaseViewHolder> {
        public MobileSalesAdapter(List<MobleT> data) {
            super(R.layout.mobilesales_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MobleT item) {
            TextView tv_name1 = helper.getView(R.id.tv_name1);
            TextView tv_name2 = helper.getView(R.id.tv_name2);
            TextView tv_value2 = helper.getView(R.id.tv_value2);
            TextView tv_value1 = helper.getView(R.id.tv_value1);
            tv_name1.setText(item.getName());
            tv_name2.setText(item.getName1());
            tv_value1.setText(item.getValue1());
            tv_value2.setText(item.getValue2());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view references. unbinder is set in onCreateView, so it is
        // not null here.
        super.onDestroyView();
        unbinder.unbind();
    }

}
