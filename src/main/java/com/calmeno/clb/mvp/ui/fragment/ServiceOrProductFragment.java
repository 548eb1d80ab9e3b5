/*
 * Shows sales statistics for either products or services, chosen by the "KEY" argument, as pie
 * charts or as a list. When the page becomes visible, setUserVisibleHint calls getDatas with the
 * last saved date range, or with the current month up to today. getDatas records the filters,
 * pushes the range to the host SalesStatisticsActivity2Activity and asks the presenter for counts
 * or a list, depending on the activity's checkbox. The show* callbacks turn the replies into
 * ProductPie charts or list rows. Ranges and filters live in static fields that onDestroy clears.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.data.PieEntry;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerServiceOrProductComponent;
import com.calmeno.clb.di.module.ServiceOrProductModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ServiceOrProductContract;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.model.entity.ProductCount;
import com.calmeno.clb.mvp.model.entity.ProductOrServerCountBean;
import com.calmeno.clb.mvp.model.entity.ProductPie;
import com.calmeno.clb.mvp.model.entity.ServerCount;
import com.calmeno.clb.mvp.presenter.ServiceOrProductPresenter;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity2Activity;
import com.calmeno.clb.mvp.ui.adapter.ServiceOrProductAdapter;
import com.calmeno.clb.mvp.ui.adapter.ServiceOrProductListAdapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One class serves both the product page and the service page; each branching method tells them
 * apart only by comparing key with the two constants below.
 */
public class ServiceOrProductFragment extends BaseFragment<ServiceOrProductPresenter> implements ServiceOrProductContract.View {

    /**
     * Expected values of the "KEY" argument. onResume and getDatas ignore any other value, while
     * setUserVisibleHint treats every non-product value as the service page.
     */
    private static final String PRODUCT_ACCOUNT = "product_account";
    private static final String SERVICE_ACCOUNT = "service_account";
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Overlay that onResume shows when the user lacks the authority code for this page and hides
     * otherwise.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Read from the arguments in initData. onResume and setUserVisibleHint call key.equals
     * directly, so key must be set before they run; getDatas skips its requests while key is null.
     */
    private String key;
    Unbinder unbinder;
    /**
     * Colour resource ids indexed by slice position: the i-th item of any chart takes
     * colorArray[i], so after the first twenty entries the same pie_ colours come round again.
     * Each helper stores the raw id in PieModel and passes the colour resolved through
     * getResources().getColor to the chart.
     */
    private int[] colorArray = {
            R.color.pie_1,
            R.color.pie_2,
            R.color.pie_3,
            R.color.pie_4,
            R.color.pie_5,
            R.color.pie_6,
            R.color.pie_7,
            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_1,
            R.color.pie_2,
            R.color.pie_3,
            R.color.pie_4,
            R.color.pie_5,
            R.color.pie_6,
            R.color.pie_7,
            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_6,
            R.color.pie_7,
            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_6,
            R.color.pie_7,
            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_6,
            R.color.pie_7,
            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_6,
            R.color.pie_7,
            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,

            R.color.pie_8,
            R.color.pie_9,
            R.color.pie_10,
            R.color.pie_11,
            R.color.pie_12,
            R.color.pie_13,
            R.color.pie_14,
            R.color.pie_15,
            R.color.pie_16,
            R.color.pie_17,
            R.color.pie_18,
            R.color.pie_19,
            R.color.pie_20,
    };
    /**
     * Set by setUserVisibleHint. getDatas sends no request while it is false, so data is only
     * fetched for the page the user is looking at.
     */
    private boolean isVisible = false;

    /**
     * Sets no arguments, so the caller must attach a Bundle holding "KEY" before the fragment is
     * created, because initData reads it from getArguments().
     */
    public static ServiceOrProductFragment newInstance() {
        ServiceOrProductFragment fragment = new ServiceOrProductFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The product page checks authority code "54" against UserManage's list, and the service
        // page checks "55"; the check runs again on every resume, so a changed authority list
        // applies the next time the page resumes.
        if (key.equals(PRODUCT_ACCOUNT)) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "54")) {
                layoutAccess.setVisibility(View.VISIBLE);
                // swallow clicks so the views beneath the overlay can't be used
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                // Hiding the overlay here undoes a VISIBLE state left by an earlier resume.
                layoutAccess.setVisibility(View.GONE);
            }
        }

        if (key.equals(SERVICE_ACCOUNT)) {
            if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "55")) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }else {
                layoutAccess.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerServiceOrProductComponent.builder()
                .appComponent(appComponent)
                .serviceOrProductModule(new ServiceOrProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_or_product, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs arguments to have been set. If "KEY" is absent, key stays null.
        key = getArguments().getString("KEY");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Calling super first makes getUserVisibleHint return the new value on the next line.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // isVisible has to be true before getDatas runs, since getDatas sends nothing while it
            // is false.
            isVisible = true;
            if (key.equals(PRODUCT_ACCOUNT)){
                // time1 stays "" until a product request stores a range. Without a saved range,
                // the request covers TimeUtils' first day of the current month through today's
                // date. Every visibility change resets the keyword, pet-type, category and
                // supplier filters to "" and 0.
                if (!time1.equals("")){
                    getDatas(time1, time2, "","",0,0);
                }else {
                    getDatas(TimeUtils.getCurrentMonthFirstDay(), TimeUtils.getCurrentDate(), "","",0,0);
                }
            }else {
                if (!timeType1.equals("")){
                    getDatas(timeType1, timeType2, "","",0,0);
                }else {
                    getDatas(TimeUtils.getCurrentMonthFirstDay(), TimeUtils.getCurrentDate(), "","",0,0);
                }
            }
        } else {
            isVisible = false;
        }
    }

    /**
     * Return the range from the most recent product request (time1/time2) or service request
     * (timeType1/timeType2), or "" before any request and after onDestroy.
     */
    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public String getTimeType1() {
        return timeType1;
    }

    public String getTimeType2() {
        return timeType2;
    }

    /**
     * Static, so every instance of this fragment shares these values and they persist until
     * onDestroy clears the ranges. The product and service pages keep separate ranges, but both
     * write the same bcatids, supploerids, keys1 and petTypes.
     */
    static String timeType1 = "";
    static String timeType2 = "";
    private static String time1 = "";
    private static String time2 = "";
    static int bcatids;
    static int supploerids;
    static String keys1;
    static String petTypes;
    ServiceOrProductListAdapter adapter;

    /**
     * These static getters return the filters of the latest getDatas call from any instance,
     * including calls made while the page was hidden.
     */
    public static int getBcatids() {
        return bcatids;
    }

    public static int getSupploerids() {
        return supploerids;
    }

    public static String getKeys1() {
        return keys1;
    }

    public static String getPetTypes() {
        return petTypes;
    }

    @Override
    public void onDestroy() {
        // Clears all four static ranges, so destroying either the product or the service instance
        // makes both fall back to the current month on their next visibility change. The filter
        // fields are not reset here.
        super.onDestroy();
        timeType1 = "";
        timeType2 = "";
        time1="";
        time2 = "";
    }


    /**
     * Main loading path: it stores the filters, then sends one of four presenter requests, but
     * only while the page is visible and key is set. The host's getCb_checked() picks the count
     * request over the list request. The host must be SalesStatisticsActivity2Activity, because
     * getActivity() is cast before any check.
     */
    public void getDatas(String time1, String time2, String keys,String petTypes,int bcatids,int supploerids) {
        // The parameters shadow the static fields, so these assignments go through this. They run
        // before the visibility check, so a hidden page still records the filters.
        this.petTypes = petTypes;
        this.keys1 = keys;
        this.bcatids = bcatids;
        this.supploerids = supploerids;
        SalesStatisticsActivity2Activity activity = (SalesStatisticsActivity2Activity) getActivity();
        if (isVisible&&key!=null) {
            if (key.equals(PRODUCT_ACCOUNT)) {
                // Logs the range saved by the previous product request, because the new one is
                // stored further down.
                Log.e("print",  "产品统计: " + this.time1 + "-----" + this.time2);
                // Both branches store the same range and push it to the activity with
                // setSelectDate before the request. They differ only in whether getProductCount or
                // getProductList is called, and both pass the same keyword, category, supplier and
                // pet-type filters.
                if (activity.getCb_checked()) {
                    this.time1 = time1;
                    this.time2 = time2;
                    activity.setSelectDate(time1,time2);
                    mPresenter.getProductCount(time1, time2, keys, bcatids,0, 0, supploerids,petTypes);
                } else {
                    this.time1 = time1;
                    this.time2 = time2;
                    activity.setSelectDate(time1,time2);
                    mPresenter.getProductList(time1, time2, keys, bcatids,0, 0, supploerids,petTypes);
                }
            }


            // Writes only the service range, so the product range is left alone. The service
            // requests receive the range, a fixed 0 and the keyword, but not the category,
            // supplier or pet-type filters.
            if (key.equals(SERVICE_ACCOUNT)) {
                Log.e("print", "服务统计: " + this.timeType1 + "-----" + this.timeType2);

                if (activity.getCb_checked()) {
                    this.timeType1 = time1;
                    this.timeType2 = time2;
                    activity.setSelectDate(time1,time2);
                    mPresenter.getServiceCount(time1, time2, 0,keys);
                } else {
                    this.timeType1 = time1;
                    this.timeType2 = time2;
                    activity.setSelectDate(time1,time2);
                    mPresenter.getServerCountList(time1, time2, 0,keys);
                }
            }
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting it through UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class produces the view; ButterKnife then fills listView and layoutAccess from
        // it, and the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets listView and layoutAccess back to null; a second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void showServerCountData(ServerCount serverCount) {
        SalesStatisticsActivity2Activity activity = (SalesStatisticsActivity2Activity) getActivity();

        ArrayList<ProductPie> pies = new ArrayList<>();
        pies.add(getChartservice(serverCount.getChartservice()));
        listView.setAdapter(new ServiceOrProductAdapter(getContext(), pies));
    }

    @Override
    public void showProductCountData(ProductCount productList) {
        if (productList == null) {
            return;
        }
        SalesStatisticsActivity2Activity activity = (SalesStatisticsActivity2Activity) getActivity();
        ArrayList<ProductPie> pies = new ArrayList<>();
        // The category pie is built inline with the same share arithmetic as the helpers below.
        // Unlike them, it is added only when its total is above zero.
        if (productList.getCharttype() != null) {
            float total = 0;
            for (int i = 0; productList.getCharttype() != null && i < productList.getCharttype().size(); i++) {
                // Each total arrives as text and is parsed with Float.parseFloat; the sum must be
                // complete before the second loop can compute shares.
                total = total + Float.parseFloat(productList.getCharttype().get(i).getTotal());
            }
            ArrayList<PieEntry> pieValues = new ArrayList<>();
            ArrayList<Integer> pieColors = new ArrayList<>();
            ArrayList<PieModel> pieModels = new ArrayList<>();
            for (int i = 0; productList.getCharttype() != null && i < productList.getCharttype().size(); i++) {
                float count = 0;
                float v = Float.parseFloat(productList.getCharttype().get(i).getTotal());
                // Share of the whole. For example, totals "30" and "10" give total 40 and shares
                // 0.75 and 0.25.
                count = v / total;
                // The slice value is 10 × share + 20, so those shares become 27.5 and 22.5 and
                // draw as 55% against 45% of the pie. The exact percentage goes to PieModel
                // instead.
                pieValues.add(new PieEntry(10 * (count) + 20,
                        productList.getCharttype().get(i).getName()));
                pieColors.add(getResources().getColor(colorArray[i]));
                // PieModel keeps the colour resource id, the name, the raw total string and the
                // share formatted by df, for example "75.0%".
                pieModels.add(new PieModel(colorArray[i],
                        productList.getCharttype().get(i).getName(),
                        productList.getCharttype().get(i).getTotal(),
                        df.format(count)));
            }

            if (total > 0) {
                // total + "" gives Java's float text, for example "40.0".
                pies.add(new ProductPie("按分类比例", total + "", pieValues, pieColors, pieModels));
            }
        }


        // getChartpettype returns null for a null or empty list, so this pie can be skipped. The
        // brand and supplier helpers always return a ProductPie, so their null checks always pass.
        // Each helper runs twice, once for the check and once for the add.
        if ((getChartpettype(productList.getChartpettype()))!=null)
        pies.add(getChartpettype(productList.getChartpettype()));
        if ((getChartbrand(productList.getChartbrand()))!=null)
        pies.add(getChartbrand(productList.getChartbrand()));
        if (getChartsupplier(productList.getChartsupplier())!=null)
        pies.add(getChartsupplier(productList.getChartsupplier()));
        listView.setAdapter(new ServiceOrProductAdapter(getContext(), pies));
    }
    /**
     * Sums every total, then adds one slice per item using the same share and 10 × share + 20
     * rules as the product pies. A null list yields a pie with no slices and total "0.0".
     */
    private ProductPie getChartservice(List<ServerCount.ChartserviceBean> chartspettype) {

        ArrayList<PieEntry> pieValues = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();
        ArrayList<PieModel> pieModels = new ArrayList<>();
        float total = 0;
        for (int i = 0; chartspettype != null && i < chartspettype.size(); i++) {
            total = total + Float.parseFloat(chartspettype.get(i).getTotal());
        }
        for (int i = 0; chartspettype != null && i < chartspettype.size(); i++) {
            float count = 0;
            float v = Float.parseFloat(chartspettype.get(i).getTotal());
            count = v / total;
            pieValues.add(new PieEntry(10 * (count) + 20,
                    chartspettype.get(i).getName()));
            pieColors.add(getResources().getColor(colorArray[i]));
            pieModels.add(new PieModel(colorArray[i],
                    chartspettype.get(i).getName(),
                    chartspettype.get(i).getTotal(),
                    df.format(count)));
        }


        return new ProductPie("服务消费分析", total + "", pieValues, pieColors, pieModels);
    }
    /**
     * Same arithmetic as getChartservice, applied to supplier totals. It never returns null.
     */
    private ProductPie getChartsupplier(List<ProductCount.CharttypeBean> chartspettype) {

        ArrayList<PieEntry> pieValues = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();
        ArrayList<PieModel> pieModels = new ArrayList<>();
        float total = 0;
        for (int i = 0; chartspettype != null && i < chartspettype.size(); i++) {
            total = total + Float.parseFloat(chartspettype.get(i).getTotal());
        }
        for (int i = 0; chartspettype != null && i < chartspettype.size(); i++) {
            float count = 0;
            float v = Float.parseFloat(chartspettype.get(i).getTotal());
            count = v / total;
            pieValues.add(new PieEntry(10 * (count) + 20,
                    chartspettype.get(i).getName()));
            pieColors.add(getResources().getColor(colorArray[i]));
            pieModels.add(new PieModel(colorArray[i],
                    chartspettype.get(i).getName(),
                    chartspettype.get(i).getTotal(),
                    df.format(count)));
        }


        return new ProductPie("按供应商比例", total + "", pieValues, pieColors, pieModels);
    }
    /**
     * Same arithmetic as getChartsupplier, applied to brand totals. It never returns null.
     */
    private ProductPie getChartbrand(List<ProductCount.CharttypeBean> chartspettype) {

        ArrayList<PieEntry> pieValues = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();
        ArrayList<PieModel> pieModels = new ArrayList<>();
        float total = 0;
        for (int i = 0; chartspettype != null && i < chartspettype.size(); i++) {
            total = total + Float.parseFloat(chartspettype.get(i).getTotal());
        }
        for (int i = 0; chartspettype != null && i < chartspettype.size(); i++) {
            float count = 0;
            float v = Float.parseFloat(chartspettype.get(i).getTotal());
            count = v / total;
            pieValues.add(new PieEntry(10 * (count) + 20,
                    chartspettype.get(i).getName()));
            pieColors.add(getResources().getColor(colorArray[i]));
            pieModels.add(new PieModel(colorArray[i],
                    chartspettype.get(i).getName(),
                    chartspettype.get(i).getTotal(),
                    df.format(count)));
        }


        return new ProductPie("按品牌比例", total + "", pieValues, pieColors, pieModels);
    }
    /**
     * Unlike the brand and supplier helpers, this one returns null for a null or empty list so
     * that showProductCountData drops the pet-type pie.
     */
    private ProductPie getChartpettype(List<ProductCount.CharttypeBean> chartspettype) {

        if (chartspettype==null||chartspettype.size()==0){
            return null;
        }

        ArrayList<PieEntry> pieValues = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();
        ArrayList<PieModel> pieModels = new ArrayList<>();
        float total = 0;
        for (int i = 0; chartspettype != null && i < chartspettype.size(); i++) {
            total = total + Float.parseFloat(chartspettype.get(i).getTotal());
        }
        for (int i = 0; chartspettype != null && i < chartspettype.size(); i++) {
            float count = 0;
            float v = Float.parseFloat(chartspettype.get(i).getTotal());
            count = v / total;
            pieValues.add(new PieEntry(10 * (count) + 20,
                    chartspettype.get(i).getName()));
            pieColors.add(getResources().getColor(colorArray[i]));
            pieModels.add(new PieModel(colorArray[i],
                    chartspettype.get(i).getName(),
                    chartspettype.get(i).getTotal(),
                    df.format(count)));
        }


        return new ProductPie("按宠物比例", total + "", pieValues, pieColors, pieModels);
    }
    /**
     * Multiplies a share by 100 and keeps one decimal, so 0.256 becomes "25.6%".
     */
    private DecimalFormat df = new DecimalFormat("0.0%");

    @Override
    public void showProductList(ArrayList<ProductOrServerCountBean> list) {
        SalesStatisticsActivity2Activity activity = (SalesStatisticsActivity2Activity) getActivity();
        Log.e("print", "getDatas: " + time1 + "=====" + time2);
        Log.e("print", "getDatas:3333 " + time1 + "=====" + time2);
        adapter = new ServiceOrProductListAdapter(getContext(), list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }

    @Override
    public void showServerCountList(ArrayList<ProductOrServerCountBean> list) {
        SalesStatisticsActivity2Activity activity = (SalesStatisticsActivity2Activity) getActivity();
        Log.e("print", "showServerCountList: " + timeType1 + timeType2);
        // Pushes the service range timeType1/timeType2 to the activity.
        activity.setSelectDate(timeType1, timeType2);
        // The adapter field is overwritten by each list reply; the chart callbacks set their own
        // adapter on listView without touching this field.
        adapter = new ServiceOrProductListAdapter(getContext(), list);
        listView.setAdapter(adapter);

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

}
