/*
 * Shows a staff statistics screen: a date range, a search box, column headers and a swipe-refresh
 * list. Dagger supplies the presenter in setupActivityComponent, the layout id comes from
 * initView, and ButterKnife binds the annotated fields in onCreate after the super call. initData
 * sets the title, puts today's date in both range fields, wires the back arrow, prepares an
 * empty-state view and asks getData for the current page. Tapping the empty view shows the refresh
 * spinner and reloads from page 1.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerShopStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.ShopStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.ShopStatisticsPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

public class ShopStatisticsActivity extends BaseActivity<ShopStatisticsPresenter> implements ShopStatisticsContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.cst_time)
    ConstraintLayout cstTime;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.cst_center)
    ConstraintLayout cstCenter;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;



    /**
     * Page index passed to getData; starts at 1 and goes back to 1 when the empty view is tapped.
     */
    private int indexs=1;
    private int pageNumber=10;
    private View emptyView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view, so the presenter it builds talks back
        // through ShopStatisticsContract.View.
        DaggerShopStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .shopStatisticsModule(new ShopStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, so the fields are set from that point
        // on.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_statistics;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        navTitle.setText("店员统计");
        // Start and end of the range are both set to TimeUtils.getCurrentDate, so on first load
        // they are equal.
        tvTime1.setText(TimeUtils.getCurrentDate());
        tvTime2.setText(TimeUtils.getCurrentDate());

         // The back arrow only calls finish; there is no other cleanup here.
         navBack.setOnClickListener(v -> finish());

         //*************************空布局设置start
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty,null,false);
        // Inflated with a null parent and attachToRoot false, so it belongs to no hierarchy yet;
        // layout_empty is forced visible so the view shows its content whenever it is attached.
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        //*************************空布局设置end
        getData(indexs);
        // Retry on tap: the spinner starts first, then the index is reset so the reload begins at
        // the first page.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs=1;
            getData(indexs);
        });
        
    }

    private void getData(int start) {



    }

    /**
     * The empty override replaces the base class's behaviour for this screen.
     */
    @Override
    protected void setScreenBgLight(){

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message; otherwise the text is shown to the user as a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // A null intent throws before it reaches UiUtils.startActivity.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the view contract.
        finish();
    }


}
