/*
 * Lets the user pick a meal package from a left-hand list and set product quantities for it in a
 * right-hand grid, then confirm the package. initData builds the adapters and requests the package
 * list. showCashierMealActiveList parses the list, selects the first package through initPacka and
 * loads its products with getData. showCshierMealActiveProductList fills or pages the product
 * grid, and the submit button sends the package id with the chosen quantities. The fields
 * package_id, type, numbers, indexs and nowNum hold the current selection and paging state that
 * these callbacks share, and the host activity must be a NewTabCashierSeleteConsumeActivity
 * because initData casts it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerChshierTabMealActiveComponent;
import com.calmeno.clb.mvp.contract.ChshierTabMealActiveContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierMealLeft;
import com.calmeno.clb.mvp.model.entity.CashierMealRight;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;
import com.calmeno.clb.mvp.presenter.ChshierTabMealActivePresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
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

import static android.app.Activity.RESULT_OK;

/**
 * View side of the contract; the presenter calls back into the show* methods with raw JSON strings
 * or a boolean result.
 */
public class ChshierTabMealActiveFragment extends BaseFragment<ChshierTabMealActivePresenter> implements ChshierTabMealActiveContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;

    @BindView(com.calmeno.clb.R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;

    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Guards only the refresh-listener block in initRecyclerView, so that block and its
     * autoRefresh run on the first package selection alone.
     */
    private boolean isFirstEnter = true;
    /**
     * Current product page; getData sets it and load-more increments it, and
     * showCshierMealActiveProductList reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Size of the last product page received; the load-more listener compares it with pageNumber
     * to decide whether another page exists.
     */
    private int nowNum = 0;
    /**
     * Expected page size for the load-more checks. It matches the rollpage "100" that getData
     * requests, so a full page of 100 keeps paging open.
     */
    private int pageNumber = 100;

    /**
     * Left-column adapter of packages; it is created in showCashierMealActiveList, so it stays
     * null until the package list arrives.
     */
    CashierMealLeftAdapter cashierConsumeGiftAdapter;
    /**
     * Parsed package list; after showCashierMealActiveList it is non-null, either parsed from JSON
     * or a new empty list.
     */
    ArrayList<CashierMealLeft> CashierMealLeft;
    /**
     * Flex list of selected tags; it holds one entry for the current package, created with type
     * "5".
     */
    ChshierSeleteProAdapter chshierSeleteProAdapter;
    /**
     * Two-column product grid with the package header view; its row binding reads the fragment's
     * type field.
     */
    CashierMealRightListAdapter mAdapter;
    @BindView(com.calmeno.clb.R.id.tv_chaxun)
    TextView tvChaxun;
    //头布局
    View viewHead;
    /**
     * Host activity, used for the user id and its own selected-tag adapter.
     */
    NewTabCashierSeleteConsumeActivity activity;
    private TextView tvName;
    private TextView tvNote;
    /**
     * Selected package id, sent with every product-list and confirm request; it stays "" until a
     * package is chosen.
     */
    private String package_id = "";
    private String package_name = "";
    /**
     * Package mode from the server: "1" is labelled fixed combination, "2" any combination.
     */
    private String type = "";
    /**
     * Number of items that an any-combination package requires; initPacka forces it to "0" for
     * fixed packages.
     */
    private String numbers = "0";

    public static ChshierTabMealActiveFragment newInstance() {
        ChshierTabMealActiveFragment fragment = new ChshierTabMealActiveFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment bound as the contract view and injects
        // it, which supplies mPresenter to the base fragment.
        DaggerChshierTabMealActiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.calmeno.clb.R.layout.fragment_chshier_tab_meal_active, container, false);
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //从头布局中findId
        viewHead = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.huodong_layout, null);
        // Header views that show the selected package's name, with its mode label, and its note
        // above the product grid.
        tvName = viewHead.findViewById(R.id.tv_name);
        tvNote = viewHead.findViewById(com.calmeno.clb.R.id.tv_note);

        List<CashierMealRight> supplierRightList = new ArrayList<>();
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new CashierMealRightListAdapter(supplierRightList);
        recyclerviewRight.setAdapter(mAdapter);
        // Logs the header count before the header is added.
        Log.e("print", "initRecyclerView:===> " + mAdapter.getHeaderLayoutCount());
        mAdapter.addHeaderView(viewHead);
        // The empty view reloads page 1 and starts the refresh animation when tapped, so an empty
        // result can be retried.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // Must run before getChierMealList, which reads the user id from the activity.
        activity = (NewTabCashierSeleteConsumeActivity) getActivity();
        getChierMealList();
        // Submit handler, registered through the AppUtils wrapper; it builds the confirm request
        // from the current package and its product rows.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Gson gson = new Gson();
                List<MealActive> mealActive = new ArrayList<MealActive>();
                // Fixed packages send each product whose preset numbers value is not "0", so the
                // server-defined quantities are used unchanged.
                if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {
                    //固定搭配
                    for (int i = 0; mAdapter != null && i < mAdapter.getData().size(); i++) {
                        if (!mAdapter.getData().get(i).getNumbers().equals("0")) {
                            mealActive.add(new MealActive(mAdapter.getData().get(i).getId(), mAdapter.getData().get(i).getNumbers()));
                        }
                    }
                }
                // Any-combination packages send the user's selected counts and refuse to submit
                // while their total is below the required count. With numbers "3" and selections 1
                // and 1, cuSun is 2, and 3 > 2 shows the failure dialog. Because the add button
                // stops at the required count, only an exact total reaches the request.
                if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "2")) {
                    //任意搭配
                    int cuSun = 0;
                    for (int i = 0; mAdapter != null && i < mAdapter.getData().size(); i++) {
                        if (!mAdapter.getData().get(i).getSeleteNumber().equals("0")) {
                            cuSun += Integer.parseInt(mAdapter.getData().get(i).getSeleteNumber());

                            mealActive.add(new MealActive(mAdapter.getData().get(i).getId(), mAdapter.getData().get(i).getSeleteNumber()));
                        }
                    }
                    // Integer.parseInt throws NumberFormatException if numbers is not a plain
                    // integer string.
                    int sum = Integer.parseInt(numbers);
                    if (sum > cuSun) {
                        DialogUtil.showFail("搭配数量不满足套餐数量");
                        return;
                    }

                }

                // jsonStr is a JSON array of MealActive objects, such as
                // [{"id":"12","numbers":"2"}]. The user id is added only when non-empty, while
                // getChierMealList checks only for null.
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "confirm_meal_active");
                map.put("package_id", package_id);
                map.put("jsonStr", gson.toJson(mealActive));
                if (!TextUtils.isEmpty(activity.getUserid())) {
                    map.put("userid", activity.getUserid());
                }
                // If the presenter is absent, the click does nothing and the activity is not
                // closed.
                if (mPresenter != null) {
                    mPresenter.confirmMealActive(AppUtils.getHashMapData(map));
                }
            }
        });

        List<ChshierSeletePro> list = new ArrayList<>();
        // Wrapping row flexbox, so the selected-tag chips flow left to right and break onto new
        // lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerview.setLayoutManager(flexboxLayoutManager);
        chshierSeleteProAdapter = new ChshierSeleteProAdapter(list);
        chshierSeleteProAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("print", "initRecyclerView: " + position);
            if (position >= 0) {
                ChshierSeletePro chshierSeletePro = chshierSeleteProAdapter.getItem(position);
            }
        });
        recyclerview.setAdapter(chshierSeleteProAdapter);


    }


    /**
     * Requests the package list; the presenter delivers the JSON to showCashierMealActiveList. An
     * empty user id is still sent, since only null is skipped.
     */
    private void getChierMealList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "cashier_meal_active_list");
            if (activity.getUserid() != null) {
                map.put("userid", activity.getUserid());
            }
            mPresenter.getCashierMealActiveList(AppUtils.getHashMapData(map));
        }
    }

    //根据套餐id获取相关的产品
    private void getData(int index) {
        // The index is stored before the request so the response handler can tell a first page,
        // which replaces the data, from a later page, which appends.
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "cashier_meal_active_product_list");
            map.put("package_id", package_id);
            map.put("p", indexs + "");
            // The server page size is "100", the same as pageNumber.
            map.put("rollpage", "100");
            // The search box text filters products by keyword; an empty box sends no keyword and
            // so requests every product of the package.
            String search = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                map.put("keyword", search);
            }
            mPresenter.getCshierMealActiveProductList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Called from initPacka on every package selection. Only the first call installs the refresh
     * listener; the search watcher and the adapter listeners are set on each call.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The refresh animation is closed after 300 ms on its own timer rather than
                    // when the data arrives. The reload always restarts at page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Left empty; paging is handled by the adapter's load-more listener instead of the
                // refresh layout.
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
            // Triggers onRefresh once programmatically, which reloads page 1 for the package just
            // selected.
            refreshLayout.autoRefresh();
        }
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads page 1 with the new keyword, which resets paging and the
                // product list.
                getData(1);
            }
        });
        // Stops paging after a short page and otherwise fetches the next one. After a full page of
        // 100, nowNum is 100, so indexs becomes 2 and page 2 is requested. After a page of 40,
        // loadMoreEnd closes paging.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting to the view defers the request until the adapter's load-more callback
                // has returned.
                recyclerviewRight.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerviewRight);

        // Quantity buttons act only for non-fixed packages; fixed rows hide their buttons in
        // convert, and clicks on item_number match no case and do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Log.e("print", "initRecyclerView: " + type);
            CashierMealRight supplierRight = mAdapter.getItem(position);
            if (!type.equals("1")) {
                int sum = Integer.parseInt(numbers);
                switch (view.getId()) {
                    // Decrements the row's selected count but never below 0.
                    case com.calmeno.clb.R.id.tv_item_drop: {
                        int num = Integer.parseInt(supplierRight.getSeleteNumber());
                        if (num > 0) {
                            num--;
                        } else {
                            num = 0;
                        }
                        if (num == 0) {
                            num = 0;
                        }
                        supplierRight.setSeleteNumber(num + "");
                        adapter.notifyDataSetChanged();
                        break;
                    }
                    // Sums every row's current selected count before the increment and refuses
                    // once that total reaches the required count. With numbers "3", totals 0, 1
                    // and 2 allow another add, and at 3 the failure dialog shows and nothing
                    // changes.
                    case com.calmeno.clb.R.id.tv_item_add: {
                        int num = Integer.parseInt(supplierRight.getSeleteNumber());
                        if (num >= 0) {
                            num++;
                        } else {
                            num = 0;
                        }
                        int cuSun = 0;
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            cuSun += Integer.parseInt(mAdapter.getData().get(i).getSeleteNumber());
                        }
                        Log.e("print", "cuSun: " + cuSun);
                        Log.e("print", "sum: " + sum);
                        if (cuSun >= sum) {
                            DialogUtil.showFail("已超出搭配数量");
                            return;
                        }
                        supplierRight.setSeleteNumber(num + "");
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }


            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows presenter messages as a snackbar; a null message fails the precondition check.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty, so the presenter's requests to close the screen or toggle loading have no
     * visible effect here.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Runs initRecyclerView before storing the package state. numbers becomes "0" for type "1" and
     * the package's count for type "2", and any other type keeps the previous value.
     */
    private void initPacka(String package_id, String package_name, String type, String numbers) {
        initRecyclerView();
        this.package_id = package_id;
        this.type = type;
        if (type.equals("1")) {
            this.numbers = "0";
        }
        if (this.type.equals("2")) {
            this.numbers = numbers;
        }

        this.package_name = package_name;
    }

    @Override
    public void showCashierMealActiveList(String data) {
        // Empty data becomes an empty list, so the size checks below never see null for that case.
        if (TextUtils.isEmpty(data)) {
            CashierMealLeft = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + data);
            Gson gson = new Gson();
            CashierMealLeft = gson.fromJson(data, new TypeToken<ArrayList<CashierMealLeft>>() {
            }.getType());
        }
        Log.e("print", "showCashierMealActiveList:===》 " + CashierMealLeft.size());
        // With at least one package, the first one is selected: header text, checked flag, package
        // state, a page-1 product load and a fresh type "5" tag. With no packages, initPacka never
        // runs, so package_id stays "" and the product listeners are not installed.
        if (CashierMealLeft.size() != 0) {
            if (CashierMealLeft.get(0).getType().equals("1")) {
                tvName.setText(CashierMealLeft.get(0).getName() + "（固定搭配)");
                tvNote.setText("备注：" + CashierMealLeft.get(0).getNote());

            }
            if (CashierMealLeft.get(0).getType().equals("2")) {
                tvName.setText(CashierMealLeft.get(0).getName() + "（任意搭配)");
                tvNote.setText("备注：" + CashierMealLeft.get(0).getNote());
            }
            CashierMealLeft.get(0).setCheck(true);
            Log.e("print", "showCashierMealActiveList:==> " + CashierMealLeft.get(0).isCheck());
            // initPacka runs before getData(1) so the request carries the new package_id.
            initPacka(CashierMealLeft.get(0).getId(), CashierMealLeft.get(0).getName(), CashierMealLeft.get(0).getType(), CashierMealLeft.get(0).getNumbers());

            getData(1);
            for (int i = 0; this.chshierSeleteProAdapter != null && i < this.chshierSeleteProAdapter.getData().size(); i++) {
                this.chshierSeleteProAdapter.getData().remove(i);
            }
            // Tag type "5" marks a package entry; hasCheck and deletePro match on that type
            // together with the id.
            this.chshierSeleteProAdapter.addData(new ChshierSeletePro(CashierMealLeft.get(0).getName(), "5", CashierMealLeft.get(0).getId()));


        }
        // The left adapter is rebuilt on every list response, so an empty list shows an empty
        // column.
        cashierConsumeGiftAdapter = new CashierMealLeftAdapter(CashierMealLeft);
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerViewLeft.setAdapter(cashierConsumeGiftAdapter);
        cashierConsumeGiftAdapter.setOnItemClickListener((adapter, view, position) -> {
            CashierMealLeft item = (CashierMealLeft) adapter.getItem(position);
            // Tapping the package that is already selected returns early and reloads nothing.
            if (TextUtils.equals(item.getId(), package_id)) {
                return;
            }
            // Clears every checked flag first, so exactly one package is highlighted after the
            // tap.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((CashierMealLeft) adapter.getData().get(i)).setCheck(false);
            }
            item.setCheck(true);
            if (item.getType().equals("1")) {
                tvName.setText(item.getName() + "（固定搭配)");
                tvNote.setText("备注：" + item.getNote());
            }
            if (item.getType().equals("2")) {
                tvName.setText(item.getName() + "（任意搭配)");
                tvNote.setText("备注：" + item.getNote());
            }
            for (int i = 0; this.chshierSeleteProAdapter != null && i < this.chshierSeleteProAdapter.getData().size(); i++) {
                this.chshierSeleteProAdapter.getData().remove(i);
            }
            this.chshierSeleteProAdapter.addData(new ChshierSeletePro(item.getName(), "5", item.getId()));
            Log.e("print", "showCashierMealActiveList: " + item.getType());
            // The new package state is stored before notifying and reloading, so the header, the
            // row binding and the getData request all use the tapped package.
            initPacka(item.getId(), item.getName(), item.getType(), item.getNumbers());

            adapter.notifyDataSetChanged();
            getData(1);
        });


    }

    /**
     * Sets each package's checked flag to whether the host activity's selected list has a matching
     * package tag, then leaves redrawing to the caller.
     */
    private void initSeleteData() {
        if (cashierConsumeGiftAdapter != null) {
            for (int i = 0; i < cashierConsumeGiftAdapter.getData().size(); i++) {
                CashierMealLeft item = cashierConsumeGiftAdapter.getData().get(i);
                if (hasCheck(item)) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        }
    }

    //判断该条目是否已经被选中过
    private boolean hasCheck(CashierMealLeft item) {
        // Scans the host activity's tag adapter linearly; a match needs both type "5" and the same
        // id, so product tags with equal ids do not count.
        ChshierSeleteProAdapter adapter = activity.getChshierSeleteProAdapter();
        for (int j = 0; j < adapter.getData().size(); j++) {
            ChshierSeletePro chshierSeletePro = adapter.getData().get(j);
            if (chshierSeletePro.getType().equals("5") && item.getId().equals(chshierSeletePro.getId())) {
                return true;
            }
        }
        return false;

    }

    /**
     * Unchecks the first package whose id matches a package tag and redraws only that row. A null
     * tag, a missing left adapter or a non-"5" tag changes nothing.
     */
    public void deletePro(ChshierSeletePro chshierSeletePro) {
        if (chshierSeletePro != null && cashierConsumeGiftAdapter != null) {
            for (int i = 0; i < cashierConsumeGiftAdapter.getData().size(); i++) {
                CashierMealLeft item = cashierConsumeGiftAdapter.getData().get(i);
                if (chshierSeletePro.getType().equals("5") && item.getId().equals(chshierSeletePro.getId())) {
                    cashierConsumeGiftAdapter.getData().get(i).setCheck(false);
                    cashierConsumeGiftAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void showCshierMealActiveProductList(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<CashierMealRight> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "套餐" + data);
            Gson gson = new Gson();
            list = gson.fromJson(data, new TypeToken<ArrayList<CashierMealRight>>() {
            }.getType());
        }


        // Recorded for the load-more listener before the branch, including empty pages, where it
        // becomes 0 and stops further paging.
        nowNum = list.size();
        // Page 1 replaces the grid. A full page of 100 calls loadMoreComplete so more can load; 37
        // items end paging. An empty page ends paging and clears the data so the empty view shows.
        // loadMoreEnd(true) hides the "no more data" footer rather than showing it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages append. A short page appends and then ends paging, and an empty one only
            // ends it.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {

                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showConfirmMealActive(Boolean data) {
        // On success, the host activity gets RESULT_OK before it finishes, and a false result
        // leaves the screen open with no message.
        if (data) {
            getActivity().setResult(RESULT_OK);
            DialogUtil.showCompleted("添加套餐成功");
            getActivity().finish();
        }
    }

    /**
     * Binds one product card. As an inner class it reads the fragment's current type, so its
     * visible controls change when another package is selected and the list is redrawn.
     */
    public class CashierMealRightListAdapter extends BaseQuickAdapter<CashierMealRight, BaseViewHolder> {

        public CashierMealRightListAdapter(List<CashierMealRight> data) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_activity_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashierMealRight item) {
            // Registering these ids routes their taps to the fragment's item-child click listener.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
            helper.addOnClickListener(com.calmeno.clb.R.id.item_number);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
            TextView tvDrop = helper.getView(com.calmeno.clb.R.id.tv_item_drop);
            TextView itemNumber = helper.getView(com.calmeno.clb.R.id.item_number);
            TextView tvAdd = helper.getView(com.calmeno.clb.R.id.tv_item_add);
            RelativeLayout layout = helper.getView(com.calmeno.clb.R.id.rl_handle);
            ImageView imageView = helper.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout layoutMain = helper.getView(com.calmeno.clb.R.id.main_layout);
            TextView name = helper.getView(R.id.tv_name);
            TextView tvCenterLeft = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tvCenterRight = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tvPriceLeft = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            tvCenterRight.setVisibility(View.GONE);
            // Product type "0" shows the spec, and other types show the barcode; type "2" then
            // replaces it with a labelled barcode.
            if (item.getType().equals("0")) {
                tvCenterLeft.setText(item.getSpec());
            } else {
                tvCenterLeft.setText(item.getBarcode());
            }
            tvPriceLeft.setText("零售价" + item.getSell_price());
            if (item.getType().equals("2")) {
                tvCenterRight.setText(item.getType_name());
                tvCenterLeft.setText("条形码：" + item.getBarcode());
            }
            name.setText(item.getName());

            // Fixed packages hide the +/- buttons, show the preset quantity and always use the
            // highlighted background.
            if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {
                tvAdd.setVisibility(View.GONE);
                tvDrop.setVisibility(View.GONE);
                itemNumber.setText(item.getNumbers());
                layoutMain.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
            }
            // Any-combination packages show the user's count and are highlighted only while that
            // count is non-zero.
            if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "2")) {//任意搭配
                tvAdd.setVisibility(View.VISIBLE);
                tvDrop.setVisibility(View.VISIBLE);
                itemNumber.setText(item.getSeleteNumber());
                if (item.getSeleteNumber().equals("0")) {
                    layoutMain.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
                } else {
                    layoutMain.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
                }
            }

            ImageUrl.setImageURL4(mContext, imageView, (!TextUtils.isEmpty(item.getThumb()) ? item.getThumb() : "1"), 0);
        }
    }

    /**
     * Binds one package row in the left column: a mode prefix with the price, and a bold,
     * grey-backed row with a triangle marker when checked.
     */
    private class CashierMealLeftAdapter extends BaseQuickAdapter<CashierMealLeft, BaseViewHolder> {

        public CashierMealLeftAdapter(List<CashierMealLeft> data) {
            super(com.calmeno.clb.R.layout.chshierproductchild_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashierMealLeft item) {
            TextView name = helper.getView(R.id.tv_name);
            ImageView iv_triangle = helper.getView(com.calmeno.clb.R.id.iv_triangle);
            if (item.getType().equals("1")) {
                name.setText("[固]" + item.getPrice());
            }
            if (item.getType().equals("2")) {
                name.setText("[任]" + item.getPrice());
            }

            Log.e("print", "convert====是否选中: " + item.isCheck());
            if (item.isCheck()) {
                iv_triangle.setVisibility(View.VISIBLE);
                name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                name.setTextSize(12);
                name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            } else {
                name.setBackgroundColor(Color.parseColor("#ffffff"));
                iv_triangle.setVisibility(View.GONE);
                name.setTextSize(12);
                name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Request item for jsonStr; Gson serializes its two fields by name as id and numbers.
     */
    private class MealActive {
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
}
