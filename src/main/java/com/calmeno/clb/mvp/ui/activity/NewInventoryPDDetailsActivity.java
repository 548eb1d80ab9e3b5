/*
 * Shows the details of one stock count order. The header fields come from the NewInventoryPDBean
 * passed in the launching Intent under "data", and the item rows come from the presenter. initData
 * fills the header, builds the list with its empty-state view, and then asks the presenter for the
 * rows. The presenter answers through showStockOrderDetail, which parses the JSON and feeds the
 * adapter. This order matters because showStockOrderDetail drops any result that arrives while
 * mAdapter is still null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewInventoryPDDetailsComponent;
import com.calmeno.clb.mvp.contract.NewInventoryPDDetailsContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryPDDetailsBean;
import com.calmeno.clb.mvp.presenter.NewInventoryPDDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInventoryPDDetailsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 盘点详情
 * */
public class NewInventoryPDDetailsActivity extends BaseActivity<NewInventoryPDDetailsPresenter> implements NewInventoryPDDetailsContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_ordernum)
    TextView tvOrderNum;
    @BindView(com.calmeno.clb.R.id.tv_profit)
    TextView tvProfit;
    @BindView(com.calmeno.clb.R.id.tv_inputtime)
    TextView tvInputtime;
    @BindView(com.calmeno.clb.R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(com.calmeno.clb.R.id.tv_note)
    TextView tvNote;
    /**
     * Created in initRecyclerView and read by showStockOrderDetail, so it must exist before the
     * request goes out.
     */
    NewInventoryPDDetailsAdapter mAdapter;
    NewInventoryPDBean newInventoryPDBean;
    private boolean isFirstEnter = true;
    private int nowNum = 0;
    /**
     * Page number of the current load: 1 means the result replaces the list, and any other value
     * appends to it.
     */
    private int indexs=1;
    /**
     * Expected rows per page; a result of any other size is taken as the last page.
     */
    private int pageNumber=10;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewInventoryPDDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_inventory_p_d_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("盘点详情");
        navBack.setOnClickListener((view) -> {
            finish();
        });
        // The extra must be present and hold a NewInventoryPDBean, because the header lines below
        // and the request in getStockOrderDetail all read it.
        newInventoryPDBean= (NewInventoryPDBean) getIntent().getSerializableExtra("data");
        tvOrderNum.setText(newInventoryPDBean.getOrdernum());
        // Inputtime is a numeric string parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException here.
        tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(newInventoryPDBean.getInputtime())));
        tvManagerName.setText(newInventoryPDBean.getManager_name());
        tvNote.setText(newInventoryPDBean.getNote());
        tvProfit.setText(AppUtils.setPriceTextNormal(newInventoryPDBean.getProfit()));
        // Adds a plus sign to non-negative profits, so "12.5" shows as "+" followed by the
        // formatted value while "-3" keeps its own sign; an empty profit keeps the text set on the
        // line above.
        if (!TextUtils.isEmpty(newInventoryPDBean.getProfit())){
            if (newInventoryPDBean.getProfit().startsWith("-")){
                tvProfit.setText(AppUtils.setPriceTextNormal(newInventoryPDBean.getProfit()));
            }else {
                tvProfit.setText("+"+AppUtils.setPriceTextNormal(newInventoryPDBean.getProfit()));
            }

        }
        // The adapter is built before the request is sent, so the answer always finds mAdapter
        // set.
        initRecyclerView();
        getStockOrderDetail();
    }

    private void initRecyclerView() {
        ArrayList<NewInventoryPDDetailsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewInventoryPDDetailsAdapter(list));
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // The adapter shows this inflated layout whenever its data list is empty.
        mAdapter.setEmptyView(view);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        finish();
    }

    @Override
    public void showStockOrderDetail(String result) {
        if (mAdapter==null){
            return;
        }
        ArrayList<NewInventoryPDDetailsBean> showData = null;
        // A null or empty result counts as no rows; otherwise it is parsed as a JSON array of
        // NewInventoryPDDetailsBean.
        if (TextUtils.isEmpty(result)) {
            showData = new ArrayList<NewInventoryPDDetailsBean>();
        } else {
            showData = new Gson().fromJson(result, new TypeToken<ArrayList<NewInventoryPDDetailsBean>>() {
            }.getType());
        }
        nowNum = showData.size();
        // On the first page the list is replaced. With pageNumber 10, exactly 10 rows calls
        // loadMoreComplete and leaves load-more open, while 7 rows or 0 rows calls
        // loadMoreEnd(true), which ends it with the footer hidden.
        if (indexs==1) {
            if (showData.size() > 0) {
                Log.e("print", "showData: " + showData.size());
                mAdapter.setNewData(showData);
                if (showData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();//设置成完成的状态，还原为上拉加载
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(showData);
            }
        } else {
            // Later pages are appended, and load-more closes once a short or empty page arrives.
            if (showData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(showData);
                if (showData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
    /**
     * Does nothing when no presenter was injected. Otherwise it asks for page 1 with rollpage
     * 10000, so the order's rows come back in a single page of up to 10000.
     */
    public void getStockOrderDetail() {
       if(mPresenter!=null){
           HashMap<String, String> map = new HashMap<>();
           map.put("act","stock_order_detail");
           map.put("p", "1");
           map.put("rollpage", "10000");//每次刷新量
          // The order id comes from the bean read in initData, which must run first.
          map.put("order_id",newInventoryPDBean.getId());
           mPresenter.getStockOrderDetail(AppUtils.getHashMapData(map));
       }
    }
}
