/*
 * Shows a sales statement for a chosen date range as three lists: sales figures, gift figures and
 * a discount breakdown. Requests go through a second presenter built by hand in initData, not
 * through the injected one. getTimeData or getTimeData1 stores the range, writes it to the host
 * activity's date labels and sends a query map; the reply reaches showMobileSalesStatement as a
 * JSON string. That reply is parsed into mobileSales, which the picker dialogs on the image
 * buttons reuse to switch a list to another measure without a new request. A GIF dialog, built on
 * first use, marks loading and closes itself after twenty seconds if nothing hides it.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMobileMarketDataComponent;
import com.calmeno.clb.di.module.MobileMarketDataModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MobileMarketDataContract;
import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;
import com.calmeno.clb.mvp.model.MobileSalesStatementModel;
import com.calmeno.clb.mvp.model.entity.MobileMaket;
import com.calmeno.clb.mvp.model.entity.MobileMarketData;
import com.calmeno.clb.mvp.presenter.MobileMarketDataPresenter;
import com.calmeno.clb.mvp.presenter.MobileSalesStatementPresenter;
import com.calmeno.clb.mvp.ui.activity.PhoneNewSalesStatisticsActivity;
import com.calmeno.clb.mvp.ui.adapter.MobileMarketAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Serves as the view for both the injected presenter and mPresenter2, but in this class data is
 * only handled in showMobileSalesStatement; setData ignores its argument.
 */
public class MobileMarketDataFragment  extends BaseFragment<MobileMarketDataPresenter> implements MobileMarketDataContract.View, MobileSalesStatementContract.View {
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding twice throws.
     */
    Unbinder unbinder;
    /**
     * Created once by the first showLoading call and reused after that; onDestroy dismisses it and
     * drops the reference.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading with a 20,000 ms delay so a request that never answers does not leave
     * the dialog up; hideLoading and closeDialog remove it only when they dismiss a showing
     * dialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Last parsed statement, replaced on every non-empty reply; the picker callbacks rebuild lists
     * from it instead of asking the server again.
     */
    MobileMarketData mobileSales;
    /**
     * Built in setupActivityComponent during initData, so both time methods do nothing before then
     * because they check it for null.
     */
    private MobileSalesStatementPresenter mPresenter2;
    public static MobileMarketDataFragment newInstance() {
        MobileMarketDataFragment fragment = new MobileMarketDataFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMobileMarketDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mobileMarketDataModule(new MobileMarketDataModule(this))
                .build()
                .inject(this);
    }
    /**
     * Wires the sales-statement presenter from the application component's repository manager,
     * error handler, image loader and app manager, with this fragment as its view; each initData
     * call replaces the previous one.
     */
    private void setupActivityComponent() {
        mPresenter2 = new MobileSalesStatementPresenter(
                new MobileSalesStatementModel(BaseApplication.GetAppContext()
                        .getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

    }
    /**
     * Current start and end of the range; both start as today's date in initData and are reused
     * when the list is pulled to refresh.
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
     * Stores the range, shows it on the host activity and requests the statement without showing
     * the loading dialog; the host must be PhoneNewSalesStatisticsActivity or the cast throws
     * ClassCastException.
     */
    public void getTimeData(String time1,String time2){
        this.time1=time1;
        this.time2=time2;
        Log.e("print", time1+"getTi---meData: "+time2);
        if(mPresenter2!=null){
              PhoneNewSalesStatisticsActivity activity=(PhoneNewSalesStatisticsActivity)getActivity();
              activity.setTvSelectDate(time1);
              activity.setTvSelectDate2(time2);
              // Query parameters: the salesStat action, the signed-in user's token, and the start
              // and end dates.
              HashMap<String, String> map = new HashMap<>();
              map.put("act", "salesStat");
              map.put("token", UserManage.getInstance().getUser().token);
              map.put("start", time1);
              map.put("end", time2);
              mPresenter2.MobileSalesStatement(map);
        }
    }
    /**
     * Same request as getTimeData but shows the loading dialog first; the dialog appears only when
     * mPresenter2 exists, so a skipped request leaves no spinner open.
     */
    public void getTimeData1(String time1,String time2){
        this.time1=time1;
        this.time2=time2;
        Log.e("print", time1+"getTimeData1---meData: "+time2);
        if(mPresenter2!=null){
            showLoading();
            PhoneNewSalesStatisticsActivity activity=(PhoneNewSalesStatisticsActivity)getActivity();
            activity.setTvSelectDate(time1);
            activity.setTvSelectDate2(time2);
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "salesStat");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("start", time1);
            map.put("end", time2);
            mPresenter2.MobileSalesStatement(map);
        }
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile_market_data, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the presenter must exist before getTimeData runs below, or its null check
        // skips the first request.
        setupActivityComponent();
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after 500 ms whatever the request does, and the
                // reload reuses the stored range without the loading dialog.
                refreshLayout.finishRefresh(500);
                getTimeData(getTime1(),getTime2());
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        // Start and end are both today, so the first load covers a single day.
        time1= TimeUtils.getCurrentDate();
        time2=TimeUtils.getCurrentDate();
        showLoading();
        getTimeData(time1,time2);

    }

    /**
     * Fills the list with the four categories plus a total row; quantity
     * statistics show the total rounded to a whole number.
     */
    private void setDataAdapter(RecyclerView recyclerView, MobileMarketData.GifitCostBean sales_amount, String name) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // A one-column grid lays the rows out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Rows are the four categories in fixed order, then the total row; values are numeric
        // strings, and a null or non-numeric one makes new BigDecimal throw.
        ArrayList<MobileMaket> dayMaketBeans = new ArrayList<>();
        MobileMaket maket1 = new MobileMaket();
        maket1.setProduct_name("商品");
        maket1.setProduct(sales_amount.getProduct());
        MobileMaket maket2 = new MobileMaket();
        maket2.setProduct_name("服务");
        maket2.setProduct(sales_amount.getService());
        MobileMaket maket3 = new MobileMaket();
        maket3.setProduct_name("活体");
        maket3.setProduct(sales_amount.getLiving());
        MobileMaket maket4 = new MobileMaket();
        maket4.setProduct_name("寄养");
        maket4.setProduct(sales_amount.getFoster());

        // The total row starts at "0" and is appended only after the sum, so its placeholder never
        // enters the sum.
        MobileMaket maket5 = new MobileMaket();
        maket5.setProduct_name("总计");
        maket5.setProduct("0");

        dayMaketBeans.add(maket1);
        dayMaketBeans.add(maket2);
        dayMaketBeans.add(maket3);
        dayMaketBeans.add(maket4);
        // Summing as BigDecimal keeps decimal strings exact; for example "2", "3.5", "0" and "1"
        // give 6.5.
        BigDecimal num = BigDecimal.ZERO;
        for (int i = 0; i < dayMaketBeans.size(); i++) {
            num = num.add(new BigDecimal(dayMaketBeans.get(i).getProduct()));
        }
        dayMaketBeans.add(maket5);
        // Only the two quantity labels round the total, and only on an exact string match; a sum
        // of 6.5 shows as 7 under HALF_UP.
        if((name.equals("销售数量"))||(name.equals("赠送数量"))){
            maket5.setProduct(""+num.setScale(0, RoundingMode.HALF_UP));
            for (int i = 0; i < dayMaketBeans.size(); i++) {
                // Every row, total included, gets the unrounded sum as count and the sum minus its
                // own value as count_child; with 2, 3, 0 and 1 that is 6 with children 4, 3, 6, 5
                // and 0, while a sum of 6.5 shown as 7 gives the total row a child of -0.5.
                dayMaketBeans.get(i).setCount("" + num);
                BigDecimal count_child = num.subtract(new BigDecimal(dayMaketBeans.get(i).getProduct()));
                dayMaketBeans.get(i).setCount_child("" + (count_child));
            }
        }else{
            // Raising the scale to at least one never needs rounding, so a whole sum such as 6
            // displays as 6.0 and 6.25 stays 6.25.
            maket5.setProduct("" + num.setScale(Math.max(1, num.scale())));
            for (int i = 0; i < dayMaketBeans.size(); i++) {
                dayMaketBeans.get(i).setCount("" + num);
                // For the total row this is the sum minus itself, for example 6 minus 6.0, which
                // prints 0.0.
                BigDecimal count_child = num.subtract(new BigDecimal(dayMaketBeans.get(i).getProduct()));
                dayMaketBeans.get(i).setCount_child("" + (count_child));
            }
        }

        recyclerView.setAdapter(new MobileMarketAdapter(dayMaketBeans));
    }
    @Override
    public void hideLoading() {
        // Same body as closeDialog; the auto-close is cancelled only when a showing dialog is
        // dismissed.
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
        // Dismissing before dropping the reference keeps the window from outliving the fragment; a
        // pending auto-close then finds loadingDialog null and does nothing.
        if (loadingDialog != null){
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
    @Override
    public void showLoading() {
        try {
            // The dialog is a 60 dp square ImageView playing the loading GIF, and it can be
            // cancelled with back or by touching outside.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = null;
                gifDrawable = new GifDrawable(this.getResources(),
                        R.mipmap.loadding);

                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);

                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams pm = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(getContext(), 60),
                        AppUtils.dip2px(getContext(), 60));

                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, pm);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();

            // Each call posts another 20-second auto-close, even when the dialog was already
            // showing, and whichever fires first closes it.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            // Errors while decoding the GIF or building the dialog are printed and ignored, and
            // then no dialog appears.
            e.printStackTrace();
        }
    }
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
    public void showMessage(String message) {
        // These two callbacks only fail fast on null arguments; the message is not shown and the
        // intent is not started.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    /**
     * Empty: the fragment neither closes itself nor takes data through setData.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound here on the view the base class returns, and onDestroyView releases
        // them.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_1,  R.id.iv_2, R.id.iv_3})
    public void onViewClicked(View view) {
        // Each picker opens on the current label, and its callback replaces that list with the
        // chosen measure from the stored reply.
        switch (view.getId()) {
            case R.id.iv_1:
                //销售数据
                String name=tvName.getText().toString();
                ArrayList<String> listData=new ArrayList<>();
                listData.add("销售数量");
                listData.add("销售金额");
                listData.add("销售成本");
                // The callback ignores the selection until the first response has set mobileSales.
                // The label passed to setDataAdapter must exactly
                // match the strings it tests for rounding.
                DialogUtil.marketSelect(getActivity(), name, listData, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String name) {
                        if(mobileSales==null)
                            return;
                        // The label is set before the rebuild, so the next picker opens on this
                        // choice.
                        tvName.setText(name);
                        //根据选择的内容重新加载
                        if(name.equals("销售数量"))
                        setDataAdapter(recyclerview,mobileSales.getSales_numbers(),"销售数量");
                        if(name.equals("销售金额"))
                        setDataAdapter(recyclerview,mobileSales.getSales_amount(),"销售金额");
                        if(name.equals("销售成本"))
                        setDataAdapter(recyclerview,mobileSales.getSales_cost(),"销售成本");
                    }
                });
                break;


            case R.id.iv_2:
                //赠送数据
                String name1=tvName1.getText().toString();
                ArrayList<String> listData1=new ArrayList<>();
                listData1.add("赠送数量");
                listData1.add("赠送成本");
                DialogUtil.marketSelect(getActivity(), name1, listData1, new DialogUtil.OnDialogSelectClickListener() {
                    @Override
                    public void OnDialogSelectClickListener(String name) {
                        if(mobileSales==null)
                            return;
                        tvName1.setText(name);
                        //根据选择的内容重新加载
                        if(name.equals("赠送数量"))
                            setDataAdapter(recyclerview1,mobileSales.getGift_numbers(),"赠送数量");
                        if(name.equals("赠送成本"))
                            setDataAdapter(recyclerview1,mobileSales.getGifit_cost(),"赠送成本");
                    }
                });
                break;
        }
    }

    @Override
    public void showMobileSalesStatement(String time) {
        // An empty reply returns early and keeps the previous lists and mobileSales.
        if(TextUtils.isEmpty(time)){

            return;
        }
        Log.e("print", "showMobileSalesStatement:销售数据 "+time );
        // Malformed JSON makes Gson throw JsonSyntaxException here, before mobileSales is
        // replaced.
        MobileMarketData salesStat = new Gson().fromJson(time, new TypeToken<MobileMarketData>(){}.getType());
        mobileSales=salesStat;
        // The labels return to the default measures so they match the lists rebuilt below; the
        // discount list has no picker and tvName2 is left as it is.
        tvName.setText("销售数量");
        tvName1.setText("赠送数量");
        setDataAdapter(recyclerview,salesStat.getSales_numbers(),"销售数量");//销售数量
        setDataAdapter(recyclerview1,salesStat.getGift_numbers(),"赠送数量");//赠送数量
        // The discount total keeps at least one decimal place because its label is not one of the
        // quantity labels.
        setDataAdapter(recyclerview2,salesStat.getDiscount(),"优惠金额");//优惠金额
    }
}
