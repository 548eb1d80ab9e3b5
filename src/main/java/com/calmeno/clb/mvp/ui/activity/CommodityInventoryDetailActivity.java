/*
 * Shows one product's stock details and a paged, filterable list of its inventory records.
 * initData reads the product passed in the intent, fills the header, and sets up a pull-to-refresh
 * list. The refresh listener, search box, date pickers and type popup all reload page 1 through
 * getData. That method builds the request map from the current filters and hands it to the
 * presenter. The presenter answers through showProductInventoryDetail, which replaces or appends
 * rows depending on the page number getData last stored in indexs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerCommodityInventoryDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.CommodityInventoryDetailContract;
import com.calmeno.clb.mvp.model.NewInventoryDetailsBean;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.CommodityInventoryDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewInventoryDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryTypeButtomPopup2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommodityInventoryDetailActivity extends BaseActivity<CommodityInventoryDetailPresenter> implements CommodityInventoryDetailContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * This guards initRecyclerView, so the refresh listener is attached and the first auto-refresh
     * starts only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last response, which the load-more callback compares with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page number of the request in flight; getData overwrites it, and showProductInventoryDetail
     * reads it to tell page 1 from later pages.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage" and used as the full-page threshold.
     */
    private int pageNumber = 10;
    /**
     * Type code chosen in the popup, held as a numeric string; empty means no type filter.
     */
    private String leixing_type = "";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(com.calmeno.clb.R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(com.calmeno.clb.R.id.tv_spec)
    TextView tvSpec;
    @BindView(com.calmeno.clb.R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(com.calmeno.clb.R.id.iv)
    ImageView iv;
    @BindView(com.calmeno.clb.R.id.tv_avg_price_total)
    TextView tvAvgPriceTotal;
    @BindView(com.calmeno.clb.R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(com.calmeno.clb.R.id.tv_chengbenjia)
    TextView tvChengbenjia;
    NewInventoryDetailAdapter mAdapter;
    NewInventoryData newInventoryData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommodityInventoryDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_commodity_inventory_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        butterknife.ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(CommodityInventoryDetailActivity.this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));//设置状态栏颜色
        // The activity must be started with a NewInventoryData under "data", because initGoodsInfo
        // and getData dereference it.
        newInventoryData = (NewInventoryData) getIntent().getSerializableExtra("data");
        navTitle.setText("商品库存详情");
        navBack.setOnClickListener(v -> finish());

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the search text reloads page 1 with the new keyword.
                getData(1);

            }
        });
        initGoodsInfo();
        initRecyclerView();
        // Without permission "78" both average-price views and the total-cost view are hidden.
        if (!NewPermission.checkAccess2(CommodityInventoryDetailActivity.this, "78")) {
            tvAvgPrice.setVisibility(View.GONE);
            tvChengbenjia.setVisibility(View.GONE);
            tvAvgPriceTotal.setVisibility(View.GONE);
        }
    }

    private void initGoodsInfo() {
        tvName.setText(newInventoryData.getName());
        tvBarcode.setText(newInventoryData.getBarcode());
        // A numeric stock count is formatted through AppUtils.formatDouble before the unit name is
        // appended. Any other non-empty value is shown as it is, followed by the unit name.
        if (!TextUtils.isEmpty(newInventoryData.getNumbers())) {
            if (AppUtils.isFloat(newInventoryData.getNumbers())) {
                tvNumbers.setText(AppUtils.formatDouble(Float.valueOf(newInventoryData.getNumbers())) + newInventoryData.getUnit_name());

            } else {
                tvNumbers.setText(newInventoryData.getNumbers() + newInventoryData.getUnit_name());

            }
        } else {
            tvNumbers.setText("无");

        }

        if (TextUtils.isEmpty(newInventoryData.getSpec())) {
            tvSpec.setText("无");
        } else {
            tvSpec.setText(newInventoryData.getSpec());
        }
        AppUtils.setPriceTextNoColorNo(CommodityInventoryDetailActivity.this, newInventoryData.getAvg_price(), tvAvgPrice);
        ImageUrl.setImageURL4(CommodityInventoryDetailActivity.this, iv, newInventoryData.getThumb(), 0);
        // Total cost is avg_price times numbers. For example, 2.5 and 4 give "10.0", which
        // setPriceTextNormal then formats. It is only set when both strings are non-empty.
        if (!TextUtils.isEmpty(newInventoryData.getAvg_price()) && !TextUtils.isEmpty(newInventoryData.getNumbers())) {
            tvAvgPriceTotal.setText("库存总成本：" + AppUtils.setPriceTextNormal(String.valueOf(Double.valueOf(newInventoryData.getAvg_price()) * Double.valueOf(newInventoryData.getNumbers()))));
        }
        // The presale total uses the same product as above, with sell_price in place of avg_price.
        if (!TextUtils.isEmpty(newInventoryData.getSell_price()) && !TextUtils.isEmpty(newInventoryData.getNumbers())) {
            tvPriceTotal.setText("库存预售金额：" + AppUtils.setPriceTextNormal(String.valueOf(Double.valueOf(newInventoryData.getSell_price()) * Double.valueOf(newInventoryData.getNumbers()))));
        }

    }


    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            //刷新
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // finishRefresh(300) lets the header animation close after a short delay,
                    // while getData(1) starts the actual reload.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // autoRefresh triggers onRefresh above, which loads the first page.
            refreshLayout.autoRefresh();
        }
        List<NewInventoryDetailsBean> beanList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewInventoryDetailAdapter(beanList);
        recyclerview.setAdapter(mAdapter);
        // Type 0 is the adapter's mode for the default and the 100+ type codes; the popup switches
        // it to 1 for codes below 100.
        mAdapter.setType(0);
        //设置空数据时的布局显示
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A previous page shorter than pageNumber means no further data, so load-more is
            // closed. For example, 7 rows against 10 end the list. A full page of 10 moves indexs
            // from 1 to 2 and requests it.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);


        mAdapter.setOnItemClickListener((adapter, view, position) ->

        {
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            switch (view.getId()) {
                default:
                    break;
            }
        });
    }


    private void getData(int index) {
        // indexs is stored before the request so the response handler knows whether to replace the
        // list (page 1) or append to it.
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("act", "product_inventory_detail");
            mHashMap.put("p", indexs + "");
            mHashMap.put("rollpage", pageNumber + "");
            mHashMap.put("productid", newInventoryData.getId() + "");

            // Begin and end dates are sent only when set, so either bound may be missing.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                mHashMap.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                mHashMap.put("end", tvEndTime.getText().toString());
            }
            // Codes of 100 and above are sent as "type" minus 100, and "100" itself adds no type.
            // For example, "103" sends type=3. Codes below 100 add stock_type=1, plus "type"
            // unless the code is "0". For example, "5" sends stock_type=1 and type=5.
            if (!TextUtils.isEmpty(leixing_type)) {
                if (Integer.valueOf(leixing_type) >= 100) {
                    if (!leixing_type.equals("100")) {
                        mHashMap.put("type", String.valueOf(Integer.valueOf(leixing_type) - 100));
                    }
                } else {
                    mHashMap.put("stock_type", "1");
                    if (!leixing_type.equals("0")) {
                        mHashMap.put("type", leixing_type);
                    }
                }
            }

            String serach = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(serach)) {
                mHashMap.put("keyword", serach);
            }
            // The raw filter map goes through AppUtils.getHashMapData before the presenter
            // receives it.
            mPresenter.getProductInventoryDetail(AppUtils.getHashMapData(mHashMap));
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private SeleteInventoryTypeButtomPopup2 popupView;

    @OnClick({R.id.iv_qingchu, com.calmeno.clb.R.id.tv_breakup, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // After a start date is picked, the clear icon appears. The list reloads only if
                // an end date is already set, so a range is never sent with just one end chosen by
                // this picker.
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });


                break;
            case R.id.tv_end_time:
                // This mirrors the start-date case: it reloads only when a start date is already
                // present.
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });


                break;
            case com.calmeno.clb.R.id.tv_filtrate:
                showPartShadow(view);

                break;
            case R.id.iv_qingchu:
                // Clearing both dates removes begin and end from the next request, and the refresh
                // reloads page 1 without a date range.
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.INVISIBLE);
                refreshLayout.autoRefresh();

                break;
            case com.calmeno.clb.R.id.tv_breakup:
                Intent intent = new Intent(CommodityInventoryDetailActivity.this, InventoryBreakupActivity.class);
                // The same product object is passed on under the "data" key.
                intent.putExtra("data", newInventoryData);
                startActivity(intent);

                break;
            default:
                break;
        }

    }


    private void showPartShadow(View view) {
        // While the popup is open, another tap only re-applies the current selection. Otherwise
        // the popup is built once on first use, anchored to the tapped view, and shown again on
        // later taps.
        if (popupView != null && popupView.isShow()) {
            popupView.setDuf(leixing_type);
        } else {
            if (popupView == null) {
                popupView = (SeleteInventoryTypeButtomPopup2) new XPopup.Builder(this)
                        .atView(view)  // 依附于所点击的View
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated() {
                                super.onCreated();
                            }

                            @Override
                            public void onShow() {


                            }

                            @Override
                            public void onDismiss() {


                            }
                        })
                        .asCustom(new SeleteInventoryTypeButtomPopup2(this, Constants.getPutStorageSaleType(), Constants.getOntStorageSaleType()));
            }
            popupView.show();
            // The selection callback is re-attached on every show. It stores the chosen code,
            // shows its name, picks adapter mode 0 for codes of 100 and above or 1 for lower
            // codes, and refreshes the list.
            popupView.setCustomPartShadow(new SeleteInventoryTypeButtomPopup2.CustomPartShadow() {
                @Override
                public void onCustomSelete(String noc, String name) {
                    leixing_type = noc;
                    tvFiltrate.setText(name);
                    if (Integer.valueOf(leixing_type) >= 100) {
                        mAdapter.setType(0);
                    } else {
                        mAdapter.setType(1);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            });

            // This marks the currently active type code as the popup's default, so it shows the
            // existing filter.
            popupView.setDuf(leixing_type);

        }
    }

    @Override
    public void showProductInventoryDetail(String data) {
        // The response is ignored if the list has not been set up yet.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewInventoryDetailsBean> messageCenterBeans;
        // An empty payload is treated as a page with no rows, so the paging logic below still
        // runs. Otherwise the JSON is parsed as an array of NewInventoryDetailsBean.
        if (TextUtils.isEmpty(data)) {
            messageCenterBeans = new ArrayList<>();

        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版活体列表" + data);
            Gson gson = new Gson();
            messageCenterBeans = gson.fromJson(data, new TypeToken<ArrayList<NewInventoryDetailsBean>>() {
            }.getType());

        }
        nowNum = messageCenterBeans.size();
        // On page 1 the rows replace the list. On any other page they are appended. In both cases
        // a page whose size differs from pageNumber ends load-more. For example, 10 rows keep it
        // open and 4 rows close it.
        if (indexs == 1) {
            if (messageCenterBeans.size() > 0) {
                Log.e("print", "showData: " + messageCenterBeans.size());
                mAdapter.setNewData(messageCenterBeans);
                if (messageCenterBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(messageCenterBeans);

            }

        } else {
            if (messageCenterBeans.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(messageCenterBeans);
                if (messageCenterBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
}
