/*
 * Loads product sales statistics for a date range and shows them as two lists of pie-chart cards.
 * One list has an amount breakdown that can be switched between brand, category and supplier; the
 * other has a quantity breakdown that switches between the top ten and the bottom ten. initData
 * builds a second presenter by hand, fills the color palette and asks for today's figures. The
 * radio group, pull-to-refresh and getTimeData1 all send the same "productStat" request, built
 * from the shared time1/time2 range and the scatid/supplierid filters. showMobileSalesStatement
 * parses the JSON reply, turns each list into a ChartMobileSales through setDatas or setDatas1,
 * and installs fresh adapters.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerMobileProductMarketComponent;
import com.calmeno.clb.di.module.MobileProductMarketModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileProductMarketContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.ChartMobileSales;
import com.calmeno.clb.mvp.model.entity.MobileRemovalstatistics;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.presenter.MobileProductMarketPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneNewSalesStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter1;
import com.calmeno.clb.mvp.ui.adapter.ChartMobileSalesAdapter2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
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

/**
 * 手机端商品销售统计
 */
public class MobileProductMarketFragment extends BaseFragment<MobileProductMarketPresenter> implements MobileProductMarketContract.View, MobileSalesStatementContract.View {
    /**
     * Holds the single top-ten or bottom-ten quantity card built in showMobileSalesStatement.
     */
    @Nullable
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    /**
     * Holds the single amount card, which starts on the category breakdown and can switch to brand
     * or supplier.
     */
    @Nullable
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Nullable
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Slice palette that setDatas and setDatas1 index by item position. It holds 120 entries, so
     * each chart list must stay within 120 items.
     */
    List<Integer> colors10;
    @Nullable
    @BindView(R.id.rd_group)
    RadioGroup rdGroup;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Built once by showLoading and reused after that; onDestroy clears it so a later showLoading
     * builds a new one.
     */
    private Dialog loadingDialog;
    /**
     * Built in setupActivityComponent instead of by Dagger, with this fragment passed as its
     * MobileSalesStatementContract.View. getTimeData and getTimeData1 send nothing while it is
     * null.
     */
    private MobileSalesStatementPresenter mPresenter3;
    /**
     * Category and supplier filters sent with every request. Both are empty until getTimeData1
     * sets them, and reset empties them again. getTimeData keeps whatever values were last set.
     */
    private String scatid = "", supplierid = "";
    /**
     * True only while getTimeData1 clears the radio group, so the change listener does not send
     * its own request in that window.
     */
    boolean isClean = false;
    /**
     * Last requested range, in the yyyy-MM-dd style that TimeUtils returns. Pull-to-refresh sends
     * it again.
     */
    private String time1 = "", time2 = "";

    /**
     * Takes no arguments; every range and filter arrives later through method calls.
     */
    public static MobileProductMarketFragment newInstance() {
        MobileProductMarketFragment fragment = new MobileProductMarketFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter the base class uses. The sales-statement presenter that actually
        // loads this screen's data is built separately.
        DaggerMobileProductMarketComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mobileProductMarketModule(new MobileProductMarketModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_mobile_product_market, container, false);
    }

    /**
     * Assembles MobileSalesStatementPresenter from the application-wide AppComponent: repository
     * manager, error handler, image loader and app manager.
     */
    private void setupActivityComponent() {
        mPresenter3 = new MobileSalesStatementPresenter(new MobileSalesStatementModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before getTimeData below; otherwise mPresenter3 is still null and no request is
        // sent.
        setupActivityComponent();
        recyclerview1.setNestedScrollingEnabled(false);//禁止滑动
        recyclerview1.setHasFixedSize(true);//使RecyclerView保持固定的大小
        // A grid with one span lays out as a plain vertical list of cards.
        recyclerview1.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerview2.setNestedScrollingEnabled(false);//禁止滑动
        recyclerview2.setHasFixedSize(true);//使RecyclerView保持固定的大小
        recyclerview2.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Ten colors (pie_8 is not among them) repeated twelve times. Slice i of any chart gets
        // entry i, so neighbouring slices always differ in color.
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

        // The first load covers today only, with the same date as start and end.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1, time2);
        // Maps the checked preset to a date range and reloads. When clearCheck reports -1, no case
        // matches and start and end stay empty; the isClean guard stops that empty range from
        // being sent.
        rdGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            String start = "", end = "";
            switch (i) {
                case R.id.rd_group1:
                    start = TimeUtils.getCurrentDate();
                    end = TimeUtils.getCurrentDate();
                    break;
                case R.id.rd_group2:
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date(System.currentTimeMillis());
                    format.format(date);
                    format.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    format.format(TimeUtils.getLastDayOfWeek(date).getTime());

                    // The week preset formats the week's first and last day from TimeUtils as
                    // yyyy-MM-dd.
                    start = format.format(TimeUtils.getFirstDayOfWeek(date).getTime());
                    end = format.format(TimeUtils.getLastDayOfWeek(date).getTime());
                    break;
                case R.id.rd_group3:
                    // The month and year presets take both ends directly from TimeUtils as
                    // strings.
                    start = TimeUtils.getCurrentMonthFirstDay();
                    end = TimeUtils.getLastMonthDate();
                    break;
                case R.id.rd_group4:
                    start = TimeUtils.getCurrYearFirst();
                    end = TimeUtils.getLastYear();
                    break;
            }
            // getTimeData also stores the new range in time1/time2, so a later pull-to-refresh
            // repeats this preset.
            if (!isClean) {
                showLoading();
                getTimeData(start, end);
            }
        });
        // Only onRefresh does any work; the header-moving and load-more callbacks are left empty.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation ends after 500 ms whatever happens to the request. The
                // reload uses the stored range and filters and shows no loading dialog.
                refreshlayout.finishRefresh(500);
                getTimeData(getTime1(), getTime2());
            }
        });
    }

    /**
     * Read by pull-to-refresh to repeat the last range.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    /**
     * Only clears the filters and sends no request; the next getTimeData is then unfiltered.
     */
    public void reset() {
        scatid = "";
        supplierid = "";
    }

    /**
     * Stores the range, mirrors it into the host activity's date labels, then sends "productStat"
     * with the current filters. The reply is handled in showMobileSalesStatement.
     */
    public void getTimeData(String time11, String time22) {
        time1 = time11;
        time2 = time22;
        Log.e("print", time1 + "getTi---meData: " + time2);
        if (null != mPresenter3) {
            // The cast throws unless the host activity is PhoneNewSalesStatisticsActivity.
            PhoneNewSalesStatisticsActivity activity = (PhoneNewSalesStatisticsActivity) getActivity();
            activity.setTvSelectDate(time1);
            activity.setTvSelectDate2(time2);
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "productStat");
            // getUser() must return a logged-in user, or reading token fails.
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("start", time1);//开始时间
            params.put("end", time2);//结束时间
            params.put("scatid", scatid);//分类id
            params.put("supplierid", supplierid);//供应商id
            mPresenter3.MobileSalesStatement(params);
        }
    }

    /**
     * Applies a custom range plus category and supplier filters. The order matters: isClean is
     * raised before clearCheck and lowered after it, because clearCheck calls the change listener
     * synchronously and that listener would otherwise send an empty range. Clearing the selection
     * also stops a preset from staying checked against a custom range.
     */
    public void getTimeData1(String time11, String time22, String scatid, String supplierid) {
        isClean = true;
        rdGroup.clearCheck();
        isClean = false;
        showLoading();
        time1 = time11;
        time2 = time22;
        // The parameters shadow the fields, hence this.; the request below uses the same values
        // that are stored here.
        this.scatid = scatid;
        this.supplierid = supplierid;
        Log.e("print", time1 + "getTi---meData: " + time2);
        if (null != mPresenter3) {
            PhoneNewSalesStatisticsActivity activity = (PhoneNewSalesStatisticsActivity) getActivity();
            activity.setTvSelectDate(time1);
            activity.setTvSelectDate2(time2);
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "productStat");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("start", time1);//开始时间
            params.put("end", time2);//结束时间
            params.put("scatid", scatid);//分类id
            params.put("supplierid", supplierid);//供应商id
            mPresenter3.MobileSalesStatement(params);
        }
    }

    /**
     * 隐藏加载对话框
     */
    @Override
    public void hideLoading() {
        // Dismisses the dialog and cancels the pending 20-second timeout, so the timeout does not
        // fire later against a dialog shown again.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Created with the fragment, on the thread that constructs it; it runs the loading timeout.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout action posted by showLoading; it closes the dialog if no reply has hidden it.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the fragment. Setting it to null
        // makes a timeout that is still pending find nothing to close, because closeDialog checks
        // for null.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds a 60dp square dialog showing an animated GIF the first time, then shows it if hidden.
     * Every call posts another 20 s timeout; removeCallbacks later removes every pending copy of
     * that runnable at once.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The GifDrawable constructor can throw IOException, which is the main reason for
                // the try/catch around this block.
                final GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                // The user can cancel by tapping outside or pressing back. The timeout stays
                // posted and finds the dialog already hidden.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same steps as hideLoading; runnableLoading calls this one when the 20-second timeout fires.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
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
    public void setData(@Nullable Object data) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 绑定到butterknife
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView returns the view from initView. The @Nullable fields stay null if the
        // layout lacks one of their ids.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so they are not held after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void killMyself() {

    }

    //计算占比百分比
    private String getPercent(float sum, String current) {
        // Example: sum 200 and current "50" give "25.00%". An empty or all-zero list gives 0/0 =
        // NaN, which String.format prints as "NaN" and which becomes "0%". The decimal separator
        // follows the default locale.
        float angle = Float.parseFloat(current) / sum * 100;
        String percent = String.format("%.2f", angle);
        if (percent.equals("NaN")) return "0%";
        return percent + "%";
    }

    /**
     * Builds one amount card: each slice gets a palette color, the item name, its amount and its
     * share of the total amount. Both flags are stored inverted, so hiecount=false gives
     * setHiedCount(true) and isHiendView=false gives setHiendView(true).
     */
    private ChartMobileSales setDatas(boolean hiecount, String countText, String count, String name, String headeText1, String headeText2, String headeText3, boolean isHiendView, String endText1, String endText2, String endText3, String endValue1, String endValue2
            , String endValue3, List<MobileRemovalstatistics.SupplierDataBean> piemodel) {
        ChartMobileSales chartMobileSales = new ChartMobileSales();
        chartMobileSales.setName(name);
        chartMobileSales.setHeadeText1(headeText1);
        chartMobileSales.setHeadeText2(headeText2);
        chartMobileSales.setHeadeText3(headeText3);
        ArrayList<PieModel> pieModels = new ArrayList<>();
        // A null list yields a card with no slices rather than failing.
        if (null == piemodel) piemodel = new ArrayList<>();
        float sum = 0;
        for (int i = 0; i < piemodel.size(); i++) {
            // Every amount must parse as a float; a non-numeric value throws NumberFormatException
            // out of showMobileSalesStatement.
            sum = sum + Float.parseFloat(piemodel.get(i).getAmount());
        }
        for (int i = 0; i < piemodel.size(); i++) {
            pieModels.add(new PieModel(colors10.get(i), piemodel.get(i).getName(), piemodel.get(i).getAmount(), getPercent(sum, piemodel.get(i).getAmount()), false));
        }
        if (hiecount) {
            chartMobileSales.setHiedCount(false);
            chartMobileSales.setCountText(countText);
            // For this count label the value is truncated to a whole number, for example "12.0"
            // becomes "12"; any other label keeps the text unchanged.
            if ("销售总数量".equals(countText)) {
                chartMobileSales.setCountName("" + (int) Float.parseFloat(count));
            } else {
                chartMobileSales.setCountName(count);
            }
        } else chartMobileSales.setHiedCount(true);

        chartMobileSales.setPieModels(pieModels);
        if (isHiendView) chartMobileSales.setHiendView(false);
        else chartMobileSales.setHiendView(true);
        chartMobileSales.setEndText1(endText1);
        chartMobileSales.setEndText2(endText2);
        chartMobileSales.setEndText3(endText3);
        chartMobileSales.setEndValue1(endValue1);
        chartMobileSales.setEndValue2(endValue2);
        chartMobileSales.setEndValue3(endValue3);
        return chartMobileSales;
    }

    /**
     * Same as setDatas, except that slices, the total and the percentages use each item's quantity
     * (getNumbers) instead of its amount.
     */
    private ChartMobileSales setDatas1(boolean hiecount, String countText, String count, String name, String headeText1, String headeText2, String headeText3, boolean isHiendView, String endText1, String endText2, String endText3, String endValue1, String endValue2
            , String endValue3, List<MobileRemovalstatistics.SupplierDataBean> piemodel) {
        ChartMobileSales chartMobileSales = new ChartMobileSales();
        chartMobileSales.setName(name);
        chartMobileSales.setHeadeText1(headeText1);
        chartMobileSales.setHeadeText2(headeText2);
        chartMobileSales.setHeadeText3(headeText3);
        ArrayList<PieModel> pieModels = new ArrayList<>();
        if (null == piemodel) piemodel = new ArrayList<>();
        float sum = 0;
        for (int i = 0; i < piemodel.size(); i++) {
            // Quantities are parsed as floats here, so "3.0" is accepted, unlike in getSum.
            sum = sum + Float.parseFloat(piemodel.get(i).getNumbers());
        }
        for (int i = 0; i < piemodel.size(); i++) {
            pieModels.add(new PieModel(colors10.get(i), piemodel.get(i).getName(), piemodel.get(i).getNumbers(), getPercent(sum, piemodel.get(i).getNumbers()), false));
        }
        if (hiecount) {
            chartMobileSales.setHiedCount(false);
            chartMobileSales.setCountText(countText);
            if ("销售总数量".equals(countText)) {
                chartMobileSales.setCountName("" + (int) Float.parseFloat(count));
            } else {
                chartMobileSales.setCountName(count);
            }
        } else chartMobileSales.setHiedCount(true);
        chartMobileSales.setPieModels(pieModels);
        if (isHiendView) chartMobileSales.setHiendView(false);
        else chartMobileSales.setHiendView(true);
        chartMobileSales.setEndText1(endText1);
        chartMobileSales.setEndText2(endText2);
        chartMobileSales.setEndText3(endText3);
        chartMobileSales.setEndValue1(endValue1);
        chartMobileSales.setEndValue2(endValue2);
        chartMobileSales.setEndValue3(endValue3);
        return chartMobileSales;
    }

    /**
     * Integer total of quantities for the card footer; a null list gives "0". parseInt rejects
     * decimal text such as "3.0".
     */
    private String getSum(List<MobileRemovalstatistics.SupplierDataBean> piemodel) {
        int sum = 0;
        if (null != piemodel) {
            for (int i = 0; i < piemodel.size(); i++) {
                sum = sum + Integer.parseInt(piemodel.get(i).getNumbers());
            }
        }
        return "" + sum;
    }

    /**
     * Float total of profits. Concatenating a float gives text like "12.5", or "0.0" for a null or
     * empty list.
     */
    private String getSum2(List<MobileRemovalstatistics.SupplierDataBean> piemodel) {
        float sum = 0;
        if (null != piemodel) {
            for (int i = 0; i < piemodel.size(); i++) {
                sum = sum + Float.parseFloat(piemodel.get(i).getProfit());
            }
        }
        return "" + sum;
    }

    /**
     * Float total of sales amounts, built the same way as getSum2.
     */
    private String getSum1(List<MobileRemovalstatistics.SupplierDataBean> piemodel) {
        float sum1 = 0;
        if (null != piemodel) {
            for (int i = 0; i < piemodel.size(); i++) {
                sum1 = sum1 + Float.parseFloat(piemodel.get(i).getAmount());
            }
        }
        return "" + sum1;
    }

    @Override
    public void showMobileSalesStatement(String data) {
        // An empty reply leaves the existing cards on screen.
        if (TextUtils.isEmpty(data)) return;
        LogUtils.i("print", "showMobileSalesStatement:商品销售 " + data);
        MobileRemovalstatistics fromJson = new Gson().fromJson(data, new TypeToken<MobileRemovalstatistics>() {
        }.getType());

        // These five lists feed the charts; a missing list reaches setDatas as null and becomes an
        // empty card.
        List<MobileRemovalstatistics.SupplierDataBean> sales_low_product = fromJson.getSales_low_product();
        List<MobileRemovalstatistics.SupplierDataBean> sales_top_product = fromJson.getSales_top_product();
        List<MobileRemovalstatistics.SupplierDataBean> brand_data = fromJson.getBrand_data();
        List<MobileRemovalstatistics.SupplierDataBean> category_data = fromJson.getCategory_data();
        List<MobileRemovalstatistics.SupplierDataBean> supplier_data = fromJson.getSupplier_data();
        List<ChartMobileSales> piemodel = new ArrayList<>();
        // All three amount cards pass false for both flags, so the count is hidden and
        // setHiendView gets true.
        ChartMobileSales chartMobileSales2 = setDatas(false, "", "", "按品牌比例", "类型", "销售金额", "金额占比", false, "", "", "", "", "", "", brand_data);
        piemodel.add(chartMobileSales2);
        List<ChartMobileSales> piemodel2 = new ArrayList<>();
        ChartMobileSales chartMobileSales3 = setDatas(false, "", "", "按分类比例", "类型", "销售金额", "金额占比", false, "", "", "", "", "", "", category_data);
        piemodel2.add(chartMobileSales3);
        //供应商销量统计
        List<ChartMobileSales> piemodel3 = new ArrayList<>();
        ChartMobileSales chartMobileSales4 = setDatas(false, "", "", "按供应商比例", "类型", "销售金额", "金额占比", false, "", "", "", "", "", "", supplier_data);
        piemodel3.add(chartMobileSales4);

//销量统计  商品分类销量统计
        ChartMobileSalesAdapter2 caMobileSalesAdapter2 = new ChartMobileSalesAdapter2(piemodel2);
        // The settings icon reads the current card title from the row and offers the three
        // breakdowns. The choice swaps in one of the lists already built, with no new request.
        caMobileSalesAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_shezhi1) {
                // The clicked row must be laid out in recyclerview2, or getViewByPosition returns
                // null.
                TextView tv = (TextView) caMobileSalesAdapter2.getViewByPosition(recyclerview2, position, com.calmeno.tatavet.R.id.tv_name);
                String s = tv.getText().toString();
                ArrayList<String> lis = new ArrayList<>();
                lis.add("按分类比例");
                lis.add("按品牌比例");
                lis.add("按供应商比例");
                DialogUtil.marketSelect(getActivity(), s, lis, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String sele) {
                        if (sele.equals("按分类比例")) {
                            caMobileSalesAdapter2.setNewData(piemodel2);
                        }
                        if (sele.equals("按品牌比例")) {
                            caMobileSalesAdapter2.setNewData(piemodel);
                        }
                        if (sele.equals("按供应商比例")) {
                            caMobileSalesAdapter2.setNewData(piemodel3);
                        }
                    }
                });

            }
        });
        recyclerview2.setAdapter(caMobileSalesAdapter2);
        //销售前十
        List<ChartMobileSales> piemodel1 = new ArrayList<>();
        // Footer values for the top ten: total quantity, total amount and total profit, computed
        // with getSum, getSum1 and getSum2.
        ChartMobileSales chartMobileSales1 = setDatas1(false, "", "", "销售前十", "商品名称", "商品销量", "销量占比", true, "总销售数量", "销售金额", "销售利润", getSum(sales_top_product), getSum1(sales_top_product), getSum2(sales_top_product), sales_top_product);
        piemodel1.add(chartMobileSales1);
        List<ChartMobileSales> piemodel11 = new ArrayList<>();
        //销售后十
        ChartMobileSales chartMobileSales5 = setDatas1(false, "", "", "销售后十", "商品名称", "商品销量", "销量占比", true, "总销售数量", "销售金额", "销售利润", getSum(sales_low_product), getSum1(sales_low_product), getSum2(sales_low_product), sales_low_product);
        piemodel11.add(chartMobileSales5);
        ChartMobileSalesAdapter1 chartMobileSalesAdapter = new ChartMobileSalesAdapter1(piemodel1);
        // The check box is read after the click has toggled it: checked shows the top-ten card,
        // unchecked the bottom-ten card, both built from this same reply.
        chartMobileSalesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.check_) {
                CheckBox checkBox = view.findViewById(R.id.check_);
                if (checkBox.isChecked()) {
                    Log.e("print", "onCheckedChanged:前十 ");
                    chartMobileSalesAdapter.setNewData(piemodel1);
                } else {
                    chartMobileSalesAdapter.setNewData(piemodel11);
                    Log.e("print", "onCheckedChanged:后十");
                }
            }
        });
        // Every reply creates new adapters, so a dialog choice or toggle made earlier is lost on
        // reload.
        recyclerview1.setAdapter(chartMobileSalesAdapter);

    }
}
