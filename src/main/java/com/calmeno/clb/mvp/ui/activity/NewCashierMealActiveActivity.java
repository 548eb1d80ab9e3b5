/*
 * Lets a cashier fill a meal package with products. The package arrives as a CashierMealLeft in
 * the "data" extra, and its type picks the mode. For type "1" (fixed combo) each row shows a
 * preset count. Otherwise each row has a plus/minus/edit stepper whose changes are stored on the
 * row item and summed into the header by initSeleteBottomSize. The product list loads through the
 * presenter on pull-to-refresh, starting with an automatic refresh, and comes back in
 * showCashierMealActiveProductList; the add button sends confirm_meal_active, and a true reply in
 * showConfirmMealActive returns result 200 and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewCashierMealActiveComponent;
import com.calmeno.clb.mvp.contract.NewCashierMealActiveContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierMealLeft;
import com.calmeno.clb.mvp.model.entity.CashierMealRight;
import com.calmeno.clb.mvp.presenter.NewCashierMealActivePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 套餐商品选择：固定搭配按套餐数量提交，任意搭配需选满套餐件数
 */
public class NewCashierMealActiveActivity extends BaseActivity<NewCashierMealActivePresenter> implements NewCashierMealActiveContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    String typeFrom = "";

    /**
     * Set to false on the first initRecyclerView call, so the refresh listener and the opening
     * auto-refresh are installed only once; the adapter is still rebuilt on each call.
     */
    private boolean isFirstEnter = true;
    /**
     * Page number of the latest list request. getData writes it and load-more advances it; the
     * response handler reads it to choose between replacing the list (page 1) and appending.
     */
    private int indexs = 1;
    /**
     * Row count of the last response. Load-more compares it with pageNumber, so a page with fewer
     * than 10 rows ends paging.
     */
    private int nowNum = 0;
    /**
     * Page size the paging checks expect. getData asks for up to 1000 rows per page, so a first
     * page of any size other than exactly 10 ends load-more at once.
     */
    private int pageNumber = 10;
    /**
     * Package passed in under "data": its type picks the mode, its id is sent as package_id, and
     * its numbers is the total an any-combo selection must reach.
     */
    CashierMealLeft cashierMealLeft;

    NewCashierMealActiveAdapter mAdapter;

    private String type = "";

    String package_id = "";

    /**
     * Read from the optional "userid" extra and sent with confirm only when non-empty.
     */
    String userid = "";

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects the
     * presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierMealActiveComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_cashier_meal_active; //这里是对应的layout布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the soft keyboard opens, for example for the
        // count edit dialog.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navBack.setOnClickListener(v -> {
            finish();
        });

        // The caller must pass a CashierMealLeft under "data"; without it the cast yields null and
        // the next line throws.
        cashierMealLeft = (CashierMealLeft) getIntent().getSerializableExtra("data");
        type = cashierMealLeft.getType();
        if (type.equals("1")) {
            navTitle.setText("固定搭配");
        } else {
            navTitle.setText("任意搭配");
            navRight.setVisibility(View.VISIBLE);
            // Any combo starts with nothing picked, so the header reads 0 of the package total,
            // for example 任选0/3件; initSeleteBottomSize rewrites it after each change.
            navRight.setText("任选0/" + cashierMealLeft.getNumbers() + "件");
        }
        package_id = cashierMealLeft.getId();
        userid = getIntent().getStringExtra("userid");

        initRecyclerView();

        // Submit handler: builds the (product id, count) pairs for the current mode, checks them,
        // and asks the presenter to confirm.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Gson gson = new Gson();
                List<MealActive> datas = new ArrayList<>();
                // Fixed combo: every row whose preset numbers is not "0" is sent with that preset
                // count, which the user cannot change here.
                if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {
                    for (int a = 0; (mAdapter != null && a < mAdapter.getData().size()); a++) {
                        if (!mAdapter.getData().get(a).getNumbers().equals("0")) {
                            datas.add(new MealActive(mAdapter.getData().get(a).getId(), mAdapter.getData().get(a).getNumbers()));
                        }
                    }
                }
                // Any combo: rows with a non-zero selected count are summed and collected.
                // Example: for package numbers 3, picks of 2 and 1 give a total of 3 and the
                // request is sent; picks of 2 and 0 give 2, so the fail dialog shows and nothing
                // is sent.
                if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "2")) {
                    int total = 0;
                    for (int b = 0; (mAdapter != null && b < mAdapter.getData().size()); b++) {
                        if (!mAdapter.getData().get(b).getSeleteNumber().equals("0")) {
                            // Integer.parseInt throws on a count that is not an int. The edit
                            // dialog accepts whole numbers only, so a typed value such as "1.5"
                            // never reaches here.
                            total = total + Integer.parseInt(mAdapter.getData().get(b).getSeleteNumber());
                            datas.add(new MealActive(mAdapter.getData().get(b).getId(), mAdapter.getData().get(b).getSeleteNumber()));
                        }
                    }
                    if (Integer.parseInt(cashierMealLeft.getNumbers()) != total) {
                        DialogUtil.showFail("搭配数量不满足套餐数量");
                        return;
                    }
                }

                // jsonStr is the Gson form of the collected MealActive list, for example
                // [{"id":"12","numbers":"2"}]. For a type other than "1" or "2" the list stays
                // empty.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("act", "confirm_meal_active");
                hashMap.put("package_id", package_id);
                hashMap.put("jsonStr", gson.toJson(datas));
                if (!TextUtils.isEmpty(userid)) {
                    hashMap.put("userid", userid);
                }
                // With no injected presenter the tap does nothing.
                if (mPresenter != null) {
                    mPresenter.confirmMealActive(AppUtils.getHashMapData(hashMap));
                }


            }
        });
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sets up pull-to-refresh once, then a fresh empty adapter with its empty view, paging and
     * per-row click handling; mAdapter is reassigned on each call.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms and reloads from page 1; the
                    // autoRefresh call below triggers this for the first load.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            refreshLayout.autoRefresh();
        }
        List<CashierMealRight> datas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewCashierMealActiveAdapter(datas));
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);

        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries the load.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onLoadMoreRequested() {
                // A last page shorter than pageNumber means there is no more data. Example: 10
                // rows last time, so page indexs+1 is requested; 7 rows, so paging ends.
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd(true);

                } else {
                    indexs++;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // Runs the request on a later turn of the main loop rather than inside the
                    // adapter's load-more callback.
                    recyclerview.postDelayed(() -> {
                        getData(indexs);
                    }, 0);
                }
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // domain is the row's data and tv is its count view; the count shown in tv is
                // parsed, changed and then stored back into domain.
                CashierMealRight domain = (CashierMealRight) adapter.getItem(position);
                TextView tv = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.tv_item_number);
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.tv_item_add:
                        //加--
                        int dataInt = Integer.parseInt(tv.getText().toString());
                        // Adds one with no upper limit, so "2" becomes "3"; a total above the
                        // package number is only rejected at submit.
                        dataInt = dataInt + 1;
                        if (dataInt >= 0) {
                            tv.setText("" + dataInt);
                        } else {
                            tv.setText("0");
                        }
                        // Stores the new count on the item and rebinds the row, so convert can
                        // show or hide the minus button and count, then refreshes the header
                        // total.
                        domain.setSeleteNumber(tv.getText().toString());
                        mAdapter.notifyItemChanged(position);

                        initSeleteBottomSize();
                        break;

                    case com.calmeno.clb.R.id.tv_item_drop:
                        //减--
                        int dataInt1 = Integer.parseInt(tv.getText().toString());
                        // Subtracts one but never goes below zero, so "1" becomes "0"; convert
                        // then hides the minus button and count, leaving only plus.
                        dataInt1 = dataInt1 - 1;

                        if (dataInt1 <= 0) {
                            tv.setText("0");
                        } else if (dataInt1 == 0) {
                            tv.setText("0");
                        } else {
                            tv.setText("" + dataInt1);
                        }
                        domain.setSeleteNumber(tv.getText().toString());
                        mAdapter.notifyItemChanged(position);

                        initSeleteBottomSize();
                        break;

                    case com.calmeno.clb.R.id.tv_item_number:
                        //点击编辑
                        DialogUtil.showNewCommonEditDialog(NewCashierMealActiveActivity.this, "提示", "请输入数量", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String remark = ((NewClearEditText) v).getText().toString();
                                if (TextUtils.isEmpty(remark)) {
                                    DialogUtil.showFail("请输入数量");
                                    return;
                                }

                                // Accepts only strings that AppUtils.isFloat accepts and that are
                                // all digits, so "-1" or "2a" is refused; "0" is refused just
                                // below.
                                if (!AppUtils.isFloat(remark) || !TextUtils.isDigitsOnly(remark)) {
                                    DialogUtil.showFail("请输入正确格式");
                                    return;
                                }

                                if (remark.equals("0")) {
                                    DialogUtil.showFail("请输入数量");
                                    return;
                                }

                                // Replaces the count rather than adding to it, then stores it,
                                // rebinds the row and refreshes the header as the buttons do.
                                tv.setText(remark);
                                domain.setSeleteNumber(remark);
                                mAdapter.notifyItemChanged(position);

                                initSeleteBottomSize();
                            }
                        }, "确定", "取消", "1");
                        break;
                }

            }
        });
    }

    /**
     * Sums the selected counts of all rows, zeros included, and writes the header. Example: picks
     * "1", "0" and "2" for a package of 3 give 任选3/3件. Every seleteNumber must parse as an int.
     */
    final void initSeleteBottomSize() {
        List<CashierMealRight> mDatas = mAdapter.getData();
        int total = 0;
        if (mDatas != null && mAdapter.getData().size() > 0) {
            int dataInt = 0;
            for (int l = 0; l < mAdapter.getData().size(); l++) {
                dataInt = dataInt + Integer.parseInt(mAdapter.getData().get(l).getSeleteNumber());
            }
            total = dataInt;
        }

        navRight.setText("任选" + total + "/" + cashierMealLeft.getNumbers() + "件");
    }

    /**
     * Records index as the current page, then requests that page of this package with up to 1000
     * rows; the presenter answers through showCashierMealActiveProductList.
     */
    private void getData(int index) {
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "cashier_meal_active_product_list");
            hashMap.put("package_id", package_id);
            hashMap.put("p", "" + indexs);
            hashMap.put("rollpage", "1000");
            mPresenter.getCashierMealActiveProductList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showCashierMealActiveProductList(String response) {
        if (mAdapter == null) {
            return;
        }
        List<CashierMealRight> datas;
        // An empty or null response counts as an empty page; otherwise the response is parsed as a
        // JSON array of CashierMealRight.
        if (TextUtils.isEmpty(response)) {
            datas = new ArrayList<>();
        } else {
            LogUtils.i("print", "套餐" + response);
            datas = new Gson().fromJson(response, new TypeToken<ArrayList<CashierMealRight>>() {
            }.getType());
        }

        nowNum = datas.size();
        // Page 1 replaces the list and later pages append. Example: a first page of 7 rows is
        // shown and paging ends; exactly 10 rows marks the load complete, so the adapter may ask
        // for page 2.
        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // loadMoreEnd(true) hides the end-of-list footer; with no rows the adapter shows
                // the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }
        } else {
            if (datas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showConfirmMealActive(Boolean response) {
        // Only a true response closes the screen, returning result code 200 to the caller; false
        // leaves the selection as it is.
        if (response) {
            setResult(200);
            DialogUtil.showCompleted("添加成功");
            finish();
        }
    }

    //已选提交的数据
    private class MealActive  {
        /**
         * These field names become the JSON keys in jsonStr, so renaming them changes the request
         * sent to the server.
         */
        private String id;
        private String numbers;

        public MealActive(String id, String numbers) {
            this.id = id;
            this.numbers = numbers;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }

    /**
     * Binds each product or service row; the mode comes from the activity's type field, read at
     * bind time.
     */
    class NewCashierMealActiveAdapter extends BaseQuickAdapter<CashierMealRight, BaseViewHolder> {
        public NewCashierMealActiveAdapter(List<CashierMealRight> datas) {
            super(com.calmeno.clb.R.layout.new_cashier_meal_active_item, datas);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, CashierMealRight item) {
            //关键是这里需要给RecyclerView的每个条目的子View设置点击事件
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            // Registers the plus, minus and count views for onItemChildClick; the main view is
            // registered too but matches no case there, so its clicks do nothing.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_number);

            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_spec = helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_inventory = helper.getView(com.calmeno.clb.R.id.tv_inventory);
            TextView tv_price = helper.getView(com.calmeno.clb.R.id.tv_price);

            TextView tv_numbers = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tv_item_add = helper.getView(com.calmeno.clb.R.id.tv_item_add);
            TextView tv_item_drop = helper.getView(com.calmeno.clb.R.id.tv_item_drop);
            TextView tv_item_number = helper.getView(com.calmeno.clb.R.id.tv_item_number);
            LinearLayout ll_add_drop = helper.getView(com.calmeno.clb.R.id.ll_add_drop);

            tv_name.setText(item.getName());
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
            // 0:商品，1：服务
            if (item.getType().equals("0")) {
                tv_spec.setText("规格型号：" + item.getSpec());
                tv_price.setText("零售价：" + item.getSell_price());

                tv_inventory.setVisibility(View.VISIBLE);
                tv_inventory.setText("库存：" + item.getInventory());
            } else {
                tv_inventory.setVisibility(View.GONE);
                tv_spec.setText("服务分类：" + item.getType_name());
                tv_price.setText("零售价：" + item.getSell_price());
            }

            // Fixed combo shows the preset count as, for example, X2. Any combo shows the stepper,
            // and a count of "0" hides minus and the count so only plus remains.
            if (type.equals("1")) {
                ll_add_drop.setVisibility(View.GONE);
                tv_numbers.setVisibility(View.VISIBLE);
                tv_numbers.setText("X" + item.getNumbers());
            } else {
                tv_numbers.setVisibility(View.GONE);
                ll_add_drop.setVisibility(View.VISIBLE);
                tv_item_number.setText(item.getSeleteNumber());
                if(item.getSeleteNumber().equals("0")){
                    tv_item_drop.setVisibility(View.GONE);
                    tv_item_number.setVisibility(View.GONE);
                }else{
                    tv_item_drop.setVisibility(View.VISIBLE);
                    tv_item_number.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
