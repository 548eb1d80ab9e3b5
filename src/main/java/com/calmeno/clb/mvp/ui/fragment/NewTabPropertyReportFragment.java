/*
 * Shows a store's asset report: on a tab-position-1 refresh event, a query click or a shop choice,
 * it sends a capital_stat request through the presenter, then parses the JSON reply into two ring
 * pie charts, a legend grid, a category list and text totals. The first chart holds live-stock
 * cost plus each category's stock cost; the second holds card balances and deposits. The fields
 * total, total2, colorsList and LegendList are rebuilt on every reply. A loading dialog with a
 * 20-second timeout covers each request. initData must run before any reply, because it creates
 * the legend adapter and the color table that the reply handling uses.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabPropertyReportComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabPropertyReportContract;
import com.calmeno.clb.mvp.model.entity.ChartLegendEntity;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCapitalEntity;
import com.calmeno.clb.mvp.presenter.NewTabPropertyReportPresenter;
import com.calmeno.clb.mvp.ui.event.NewTabOperationReportRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PieChartManagger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 财产报表
 */
public class NewTabPropertyReportFragment extends BaseFragment<NewTabPropertyReportPresenter> implements NewTabPropertyReportContract.View {

    @BindView(R.id.chart_pie)
    PieChart chartPie;
    @BindView(R.id.tv_living_cost)
    TextView tvLivingCost;
    @BindView(R.id.tv_menber_cart_sign)
    TextView tvMenberCartSign;//会员卡总余额
    @BindView(R.id.tv_card_amount)
    TextView tvCardAmount;
    @BindView(R.id.tv_card_gift_amount)
    TextView tvCardGiftAmount;
    @BindView(R.id.tv_card_ci_amount)
    TextView tvCardCiAmount;
    @BindView(R.id.tv_appointment_amount)
    TextView tvAppointmentAmount;
    @BindView(R.id.tv_foster_deposit)
    TextView tvFosterDeposit;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Replaced by a new instance on each reply in initRecyclerView.
     */
    ClassifyAdapter mAdapter;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.legend_recyclerview)
    RecyclerView legendRecyclerview;
    @BindView(R.id.chart_pie_2)
    PieChart chartPie2;
    /**
     * Shop filter id chosen in the store picker. When it is empty the request carries no
     * query_shop; "1" is the all-shops option.
     */
    String query_shop = "";
    private Dialog loadingDialog;
    @BindView(R.id.tv_cost_price_sign)
    TextView tvCostPriceSign;
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_total_2)
    TextView tvTotal2;
    /**
     * Shared by both charts. initRecyclerView and showRingPieChart2 each assign a fresh list
     * before use, so neither chart gets the other's colors.
     */
    List<Integer> colorsList;
    LegendAdapter legendAdapter;
    public static NewTabPropertyReportFragment newInstance() {
        NewTabPropertyReportFragment fragment = new NewTabPropertyReportFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission "137" is checked on every resume, so the overlay follows changes made while
        // the fragment was paused. The empty listener makes the overlay clickable, so taps on it
        // stop there and do not reach the report beneath.
        if (!NewPermission.checkAccess2(getContext(), "137")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

    }

    /**
     * Sticky, so an event posted before the register call in initData is still delivered once
     * registration happens. Removing it stops the same event from being delivered again on a later
     * registration. Only position 1 triggers a reload; other positions are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabOperationReportRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if(event.getPosition()==1){
            Log.d("onRefreshEvent","newtabproperty");
            getCapitalStat();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabPropertyReportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_property_report, container, false);
    }

    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initChartLegend and initColors must run before any reply reaches showCapitalStat,
        // because initRecyclerView uses legendAdapter and colors10.
        isPrepared = true;
        EventBus.getDefault().register(this);
        initChartLegend();
        initColors();
        initQueryShop();
    }

    public void initQueryShop() {
        // The shop picker is shown only when version authority "5" is granted and the user has
        // isoriginaladmin "1" and parentid "0". It offers two options: id "" for the user's own
        // shop and id "1" for all shops.
        if(NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")){
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            ArrayList<DialogSelete> image_list = new ArrayList<>();
            image_list.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            image_list.add(new DialogSelete("1", "全部店铺"));
            // The picker is given query_shop as the current choice. Picking an option stores its
            // id, shows its label and reloads the report at once.
            tvStoreQuery.setOnClickListener(v -> DialogUtil.showPadMultipleChoice(getContext(), v, true, 1, image_list, query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                @Override
                public void onPadSelete(String id, String content) {
                    NewTabPropertyReportFragment.this.query_shop = id;
                    tvStoreQuery.setText(content);
                    getCapitalStat();
                }
            }, 200,0));
        }else{
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    /**
     * Palette of 21 colors. Indices 0 to 19 are cycled for categories, and index 20 is kept for
     * the live-stock slice.
     */
    List<Integer> colors10;

    public void initColors() {
        colors10 = new ArrayList<>();
        colors10.add(getResources().getColor(R.color.pie_2));
        colors10.add(getResources().getColor(R.color.pie_4));
        colors10.add(getResources().getColor(R.color.pie_5));
        colors10.add(getResources().getColor(R.color.pie_7));
        colors10.add(getResources().getColor(R.color.pie_9));
        colors10.add(getResources().getColor(R.color.pie_10));
        colors10.add(getResources().getColor(R.color.pie_19));
        colors10.add(getResources().getColor(R.color.pie_20));
        colors10.add(getResources().getColor(R.color.yellow));
        colors10.add(getResources().getColor(R.color.pie_21));
        colors10.add(getResources().getColor(R.color.pie_22));
        colors10.add(getResources().getColor(R.color.pie_10_9));
        colors10.add(getResources().getColor(R.color.colorGreen));
        colors10.add(getResources().getColor(R.color.colorRed));
        colors10.add(getResources().getColor(R.color.pie_0));
        colors10.add(getResources().getColor(R.color.pie_15));
        colors10.add(getResources().getColor(R.color.pie_16));
        colors10.add(getResources().getColor(R.color.pie_17));
        colors10.add(getResources().getColor(R.color.pie_4_1));
        colors10.add(getResources().getColor(R.color.pie_10_10));
        colors10.add(getResources().getColor(R.color.pie_5_3));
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
    public void setData(Object data) {

    }

    public void getCapitalStat() {
        // Does nothing before the presenter has been injected.
        if (mPresenter != null) {
            HashMap<String, String> obj = new HashMap<>();
            obj.put("act", "capital_stat");
            // query_shop is sent only when it is set and the user still passes the same checks
            // that show the picker in initQueryShop. Otherwise the request carries only act, so
            // choosing the own-shop option (id "") also omits it.
            if(!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")){
                obj.put("query_shop", query_shop);
            }
            showLoading();
            mPresenter.getCapitalStat(AppUtils.getHashMapData(obj));
        }
    }

    double total = 0;
    double total2 = 0;

    @Override
    public void showCapitalStat(String result) {
        // The totals are reset before the empty check. An empty reply therefore zeroes them but
        // leaves every view showing the previous figures.
        total = 0;
        total2 = 0;
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Gson gson = new Gson();
        StatCapitalEntity stat = gson.fromJson(result, new TypeToken<StatCapitalEntity>() {
        }.getType());

        if (stat != null) {
            // This runs for every result. With an empty or null cat_list, the first chart, its
            // legend and the category list are reset to the live-stock slice alone.
            initRecyclerView(stat);
            tvLivingCost.setText(AppUtils.formatDouble(stat.getLiving_cost()));
            // initRecyclerView has already added every category cost to total, so adding the
            // live-stock cost here gives the full stock value. For example, living cost 100 with
            // categories 50 and 30 shows 180 in tvTotal.
            total+=stat.getLiving_cost();
            tvTotal.setText(AppUtils.formatDouble(total));
            tvCardAmount.setText(AppUtils.formatDouble(stat.getCard_amount()));//会员卡余额
            tvCardGiftAmount.setText(AppUtils.formatDouble(stat.getCard_gift_amount()));//会员卡赠送
            tvCardCiAmount.setText(AppUtils.formatDouble(stat.getCard_ci_amount()));//次卡余额
            tvAppointmentAmount.setText(AppUtils.formatDouble(stat.getAppointment_amount()));//服务押金总额
            tvFosterDeposit.setText(AppUtils.formatDouble(stat.getFoster_deposit()));//寄养预存款
            // All five balances are summed. For card 200, gift 50, count card 30, deposit 20 and
            // foster 0, tvTotal2 shows 300.
            total2=stat.getCard_amount()+stat.getCard_gift_amount()+stat.getCard_ci_amount()+stat.getAppointment_amount()+stat.getFoster_deposit();
            tvTotal2.setText(AppUtils.formatDouble(total2));
            showRingPieChart2(stat);
        }
    }

    /**
     * Builds the second ring chart with four slices, merging the recharged and gifted card
     * balances into one. With the numbers above, the first slice is 250. Values are cast to float
     * for the chart entries.
     */
    private void showRingPieChart2(StatCapitalEntity stat) {
        List<PieEntry> yValues = new ArrayList<>();
        yValues.add(new PieEntry((float) (stat.getCard_amount()+stat.getCard_gift_amount()), "会员卡总余额"));
        yValues.add(new PieEntry((float) stat.getCard_ci_amount(), "次卡总余额"));
        yValues.add(new PieEntry((float) stat.getAppointment_amount(), "服务押金总额"));
        yValues.add(new PieEntry((float) stat.getFoster_deposit(), "寄养预存款总额"));

        colorsList = new ArrayList<>();
        colorsList.add(getResources().getColor(R.color.pie_2));
        colorsList.add(getResources().getColor(R.color.pie_5));
        colorsList.add(getResources().getColor(R.color.pie_21));
        colorsList.add(getResources().getColor(R.color.pie_9));

        PieChartManagger pieChartManagger = new PieChartManagger(chartPie2);
        pieChartManagger.showRingPieChart(yValues, colorsList, true);
    }

    /**
     * Rebuilds the first chart, its legend and the category list from one reply. As a side effect
     * it adds each category cost to total, so showCapitalStat must zero total before calling it.
     */
    private void initRecyclerView(StatCapitalEntity stat) {
        // LegendList is cleared in place because it is the same list object handed to
        // legendAdapter in initChartLegend. The notifyDataSetChanged call at the end then redraws
        // the grid from it.
        LegendList.clear();
        List<PieEntry> yValues = new ArrayList<>();
        colorsList = new ArrayList<>();

        List<StatCapitalEntity.CatListBean> catListBeans = new ArrayList<>();
        yValues.add(new PieEntry((float) stat.getLiving_cost(), "活体"));
        // The live-stock slice always comes first and uses colors10 index 20, which the category
        // loop never reaches.
        colorsList.add(colors10.get(20));
        LegendList.add(new ChartLegendEntity(colors10.get(20),"活体"));
        // A null cat_list ends the loop at once. Category colors wrap every 20, so category 0 and
        // category 20 both get colors10 index 0.
        for (int i = 0; stat.getCat_list() != null && i < stat.getCat_list().size(); i++) {
            catListBeans.add(stat.getCat_list().get(i));
            yValues.add(new PieEntry((float) stat.getCat_list().get(i).getCost(), stat.getCat_list().get(i).getName()));
            colorsList.add(colors10.get(i%20));
            total+=stat.getCat_list().get(i).getCost();
            LegendList.add(new ChartLegendEntity(colors10.get(i%20),stat.getCat_list().get(i).getName()));
        }

        PieChartManagger pieChartManagger = new PieChartManagger(chartPie);
        pieChartManagger.showRingPieChart(yValues, colorsList, false);

        // A new layout manager and adapter are set on each reply, so the list shows exactly this
        // reply's categories.
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ClassifyAdapter(catListBeans);
        recyclerview.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
        legendAdapter.notifyDataSetChanged();
    }

    /**
     * The two info labels open explanatory text popups. tv_qury requests the report again with the
     * current shop filter.
     */
    @OnClick({R.id.tv_cost_price_sign, R.id.tv_menber_cart_sign, R.id.tv_qury})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cost_price_sign:
                DialogUtil.showTextRemind(getContext(), view, "库存成本总价：该分类下所有商品的库存总成本之和。\n库存总成本 = 库存数量 * 平均成本价。\n活体类的库存成本总价为所有未出售的活体的进货价之和。", 0.1f);
                break;
            case R.id.tv_menber_cart_sign:
                DialogUtil.showTextRemind(getContext(), view, "会员卡总余额分充值本金部分和赠送部分\n充值：本店所有会员的会员卡余额中充值部分之和\n赠送：本店所有会员的会员卡余额中赠送部分之和", 0.1f);
                break;
            case R.id.tv_qury:
                getCapitalStat();
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog and cancels the pending timeout only if the dialog is still
        // showing. Exceptions are printed and not rethrown.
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
        // Dismisses and drops the dialog, and clears every pending post on mHandler, including the
        // timeout. It also unregisters from EventBus, matching the register call in initData.
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built once, as a 60dp square GIF image, and reused on later calls.
            // Back or an outside touch can cancel it, which leaves hideLoading with nothing to
            // dismiss.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutDialog = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutDialog);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // This is a 20-second fallback that closes the dialog if hideLoading never comes. Each
            // showLoading replaces any pending callback, so a timeout left by a cancelled dialog
            // cannot close a later one.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the thread that constructs the fragment, so runnableLoading runs on that thread's
     * Looper.
     */
    private Handler mHandler = new Handler();

    /**
     * Timeout task that showLoading posts with a 20-second delay.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Called by runnableLoading when the timeout fires. It dismisses the dialog but keeps the
     * object, so showLoading can reuse it.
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
     * Legend rows for the first chart. The fragment owns this list and passes the same reference
     * to legendAdapter.
     */
    List<ChartLegendEntity> LegendList = new ArrayList<>();

    private void initChartLegend() {
        // Four legend entries per row.
        legendRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        legendAdapter = new LegendAdapter(LegendList);
        legendRecyclerview.setAdapter(legendAdapter);
        legendAdapter.notifyDataSetChanged();
    }

    /**
     * Draws each legend row as a color swatch next to the category name.
     */
    class LegendAdapter extends BaseQuickAdapter<ChartLegendEntity, BaseViewHolder> {

        public LegendAdapter(List<ChartLegendEntity> data) {
            super(R.layout.chart_legend_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChartLegendEntity item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView iv = helper.getView(R.id.iv);
            iv.setBackgroundColor(item.getColor());
            tv_name.setText(item.getName());
        }
    }

    /**
     * Shows one row per category with its name and its cost formatted by AppUtils.formatDouble.
     */
    class ClassifyAdapter extends BaseQuickAdapter<StatCapitalEntity.CatListBean, BaseViewHolder> {

        public ClassifyAdapter(List<StatCapitalEntity.CatListBean> dataList) {
            super(R.layout.newtab_stat_classify_item, dataList);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatCapitalEntity.CatListBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_cost = helper.getView(R.id.tv_cost);
            tv_name.setText(item.getName());
            tv_cost.setText(AppUtils.formatDouble(item.getCost()));
        }
    }
}
