/*
 * Shows the cashier's product picker. On the left is a category list whose categories expand into
 * sub-categories, and on the right is a three-column product grid that can be searched, refreshed
 * and paged. Category and sub-category taps, search edits, pull-to-refresh and load-more all lead
 * into getData, which sends the page, page size, keyword and category ids to the presenter.
 * Results come back as JSON in showProductListData, which replaces or appends the grid. Each
 * product's checked flag mirrors the host activity's selection list: taps push changes to the
 * activity, and seletePro and deletePro let the activity push changes back.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerChshierTabProductComponent;
import com.calmeno.clb.mvp.contract.ChshierTabProductContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;
import com.calmeno.clb.mvp.model.entity.ChshierTabProduct;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.ChshierTabProductPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChshierTabProductFragment extends BaseFragment<ChshierTabProductPresenter> implements ChshierTabProductContract.View {

    @BindView(com.calmeno.clb.R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_chaxun)
    TextView tvChaxun;
    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Makes the refresh listener setup and the first autoRefresh happen only on the first
     * initRecyclerView call.
     */
    private boolean isFirstEnter = true;
    /**
     * Page last requested, starting at 1; getData overwrites it and load-more increments it.
     */
    private int indexs = 1; //现在的页数
    /**
     * Size of the most recently received page; load-more compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0; //当前的个数
    /**
     * Also sent as rollpage; any page shorter than this marks the end of the list.
     */
    private int pageNumber = 10;//每页返回的条数
    private String type = "";
    ChshierProductAdapter mAdapter;

    ArrayList<NewPhoneCategoryManage> categoryManages;
    /**
     * scatid is the chosen sub-category id and bcatid its parent category's id, both sent with
     * every product request; both are empty after 全部 is tapped or before any sub-category is
     * chosen.
     */
    String scatid = "";
    String bcatid = "";
    /**
     * Nonempty after 全部 is tapped and emptied when any other category is tapped, so tapping 全部
     * again does not reload products.
     */
    private String isALL = "";

    public static ChshierTabProductFragment newInstance() {
        return new ChshierTabProductFragment();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects into this
     * fragment, which fills mPresenter; until that happens, getData and getFeileiData do nothing.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChshierTabProductComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_chshier_tab_product, container, false);
    }

    /**
     * Host activity, cast in initData; the fragment must be hosted by
     * NewTabCashierSeleteConsumeActivity or the cast throws ClassCastException. Product taps and
     * hasCheck use it to read and change the selection list.
     */
    NewTabCashierSeleteConsumeActivity activity;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity is set before anything else because product taps and hasCheck depend on it;
        // the product adapter also exists before the category request goes out.
        activity = (NewTabCashierSeleteConsumeActivity) getActivity();
        initRecyclerView();
        getFeileiData();

    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms whatever the request does, then reloads from
                    // page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Fires onRefresh straight away, so the first product page is requested when the view
            // opens.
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
            public void afterTextChanged(Editable editable) {
                // Every edit, including each keystroke and clearing the field, reloads page 1 with
                // the current text as keyword.
                getData(1);
            }
        });
        ArrayList<ChshierTabProduct> mainAllReportSummaryMemberList = new ArrayList<>();
        recyclerviewRight.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        mAdapter = new ChshierProductAdapter(mainAllReportSummaryMemberList);
        recyclerviewRight.setAdapter(mAdapter);
        View inflate = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder starts the refresh animation and requests page 1.
        inflate.setOnClickListener(o -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // A last response shorter than a full page means no more data. For example, pages of
            // 10 then 4 give nowNum 4 and loading ends, while a second page of 10 would lead to a
            // request for page 3.
            if (nowNum < pageNumber) {
                //数据全部加载完毕
                mAdapter.loadMoreEnd(true);

            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posted to the RecyclerView with no delay, so the request runs on a later
                // main-thread pass rather than inside the load-more callback.
                recyclerviewRight.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerviewRight);
        //商品点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChshierTabProduct item = (ChshierTabProduct) adapter.getItem(position);
            // Toggles the product and redraws its cell. The activity is then told: a checked
            // product goes to addProToCard, an unchecked one to deleteMainArrayList, each as a
            // ChshierSeletePro of type "0", the type that hasCheck, seletePro and deletePro match
            // on.
            item.setCheck(!item.isCheck());
            adapter.notifyItemChanged(position);

            // Reads the same position again, so item1 is the product just toggled and
            // exchangeSeleteState receives its new state.
            ChshierTabProduct item1 = (ChshierTabProduct) adapter.getItem(position);

            if (item1.isCheck()) {
                activity.addProToCard(new ChshierSeletePro(item.getName(), "0", item.getId()));
            } else {
                activity.deleteMainArrayList(new ChshierSeletePro(item.getName(), "0", item.getId()));
            }
            activity.exchangeSeleteState(item1.isCheck(), new ChshierSeletePro(item1.getName(), "0", item1.getId()));
        });
    }

    /**
     * Stores the page in indexs so showProductListData can tell a first page, which replaces the
     * grid, from later pages, which append. Nothing is sent if the presenter has not been
     * injected.
     */
    private void getData(int i) {
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("act", "product_list");
            stringStringHashMap.put("p", indexs + "");
            stringStringHashMap.put("rollpage", pageNumber + "");
            String trim = clearSerach.getText().toString();
            // keyword is sent only when the search field is nonempty; the category ids are always
            // sent, as empty strings when no sub-category is selected.
            if (!TextUtils.isEmpty(trim)) {
                stringStringHashMap.put("keyword", trim);
            }
            stringStringHashMap.put("scatid", scatid);
            stringStringHashMap.put("bcatid", bcatid);
            mPresenter.getProductList(AppUtils.getHashMapData(stringStringHashMap));
        }
    }


    @Override
    public void showMessage(String message) {
        // message, and intent in launchActivity, must be non-null, or Preconditions.checkNotNull
        // throws.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Receives one page of products as a JSON array string; a null or empty string counts as an
     * empty page.
     */
    @Override
    public void showProductListData(String productList) {
        //刷新可能在adapter创建之前就请求了数据，所以这里加个判空
        if (mAdapter == null) {
            return;
        }
        ArrayList<ChshierTabProduct> mainAllReportSummaryMemberList;
        if (TextUtils.isEmpty(productList)) {
            mainAllReportSummaryMemberList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:收银台版商品列表" + productList);
            Gson gson = new Gson();
            // Gson maps each array element to a ChshierTabProduct; malformed JSON makes fromJson
            // throw.
            mainAllReportSummaryMemberList = gson.fromJson(productList, new TypeToken<ArrayList<ChshierTabProduct>>() {
            }.getType());
        }
        // Recorded before any early return, so load-more always sees this page's size.
        nowNum = mainAllReportSummaryMemberList.size();

        if (indexs == 1) {
            if (mainAllReportSummaryMemberList.size() > 0) {
                Log.e("print", "showData: " + mainAllReportSummaryMemberList.size());

                //总数据包含此数据
                if (mAdapter.getData().containsAll(mainAllReportSummaryMemberList)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }
                mAdapter.setNewData(mainAllReportSummaryMemberList);
                //设置没有更多
                if (mainAllReportSummaryMemberList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                // An empty first page ends loading and clears the grid, so the empty view set in
                // initRecyclerView can show.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mainAllReportSummaryMemberList);
            }
        } else {
            // Later pages are appended; a short or empty page ends load-more.
            if (mainAllReportSummaryMemberList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mainAllReportSummaryMemberList);
                if (mainAllReportSummaryMemberList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        //  数据更新完毕 需要更新状态
        initSeleteData();

    }

    /**
     * Sets each loaded product's check flag from hasCheck; it changes flags only and calls no
     * notify method.
     */
    private void initSeleteData() {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ChshierTabProduct item = mAdapter.getData().get(i);
                if (hasCheck(item)) {
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
            }
        }


    }

    /**
     * Scans the activity's selected list for an entry of type "0" with the same id. When called
     * from initSeleteData, the cost grows with grid size times selection size.
     */
    private boolean hasCheck(ChshierTabProduct item) {
        ChshierSeleteProAdapter chshierSeleteProAdapter = activity.getChshierSeleteProAdapter();
        for (int i = 0; i < chshierSeleteProAdapter.getData().size(); i++) {
            ChshierSeletePro item1 = chshierSeleteProAdapter.getData().get(i);
            if (item1.getType().equals("0") && item.getId().equals(item1.getId())) {

                return true;
            }
        }
        return false;
    }

    /**
     * 取消选中数据
     */
    public void deletePro(ChshierSeletePro pro) {
        // Called by the activity; it is ignored before the adapter exists. Only the first matching
        // product is unchecked and redrawn.
        if (pro == null || mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChshierTabProduct item = mAdapter.getData().get(i);
            if (pro.getType().equals("0") && item.getId().equals(pro.getId())) {
                mAdapter.getData().get(i).setCheck(false);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }

    }


    /**
     * Requests the categories once, asking for page 1 with 1000 rows so they arrive in a single
     * page; skipped when mPresenter is null.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("act", "category_list");
            stringStringHashMap.put("p", 1 + "");
            stringStringHashMap.put("rollpage", 1000 + "");
            mPresenter.getCategoryList(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    @Override
    public void showCategoryListData(String data) {
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:收银台商品分类列表" + data);
            Gson gson = new Gson();
            categoryManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
        //默认第一个是  全部
        NewPhoneCategoryManage reportProController = new NewPhoneCategoryManage();
        reportProController.setName("全部");
        reportProController.setId("");
        //设置选中全部
        reportProController.setCheck(true);
        categoryManages.add(0, reportProController);
        Log.e("print", "showCategoryListData: " + categoryManages.size());

        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
        ChshierProductCategoryAdapter myTeamAdapter = new ChshierProductCategoryAdapter(categoryManages);
        myTeamAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewPhoneCategoryManage item = (NewPhoneCategoryManage) adapter.getItem(position);
            // 全部 is recognised by its name. It clears both category ids and reloads page 1, but
            // only while isALL is empty, so a second 全部 tap in a row returns early.
            if (item.getName().equals("全部")) {
                if (!TextUtils.isEmpty(isALL)) {
                    return;
                }
                isALL = "00xxx";
                scatid = "";
                bcatid = "";
                getData(1);
            } else {
                // Tapping another category leaves scatid and bcatid unchanged, so the grid keeps
                // showing the last chosen sub-category's products.
                isALL = "";
                // Tapping the category that is already checked does nothing. Tapping a category
                // does not load products; it only expands that category's children.
                if (item.isCheck()) {
                    return;
                }
            }
            // Unchecks every category, and every sub-category in all of them, before checking the
            // tapped one, so only it is expanded and old sub-category highlights are cleared.
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((NewPhoneCategoryManage) adapter.getData().get(i)).setCheck(false);
                for (int j = 0; ((NewPhoneCategoryManage) adapter.getData().get(i)).getChild() != null && j < ((NewPhoneCategoryManage) adapter.getData().get(i)).getChild().size(); j++) {
                    ((NewPhoneCategoryManage) adapter.getData().get(i)).getChild().get(j).setSelete(false);
                }
            }
            item.setCheck(true);
            adapter.notifyDataSetChanged();
        });
        recyclerViewLeft.setAdapter(myTeamAdapter);

    }

    /**
     * 选中数据
     */
    public void seletePro(ChshierSeletePro pro) {
        if (pro == null || mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChshierTabProduct item = mAdapter.getData().get(i);
            if (pro.getType().equals("0") && item.getId().equals(pro.getId())) {
                mAdapter.getData().get(i).setCheck(true);
                mAdapter.notifyItemChanged(i);

            }
        }
    }

    @Override
    public void showSetProductListData(String productList) {

    }

    @Override
    public void showProductFrequentState(Boolean ret) {
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Category list; a checked category is drawn bold on a yellow background and shows its
     * sub-category list below its name.
     */
    private class ChshierProductCategoryAdapter extends BaseQuickAdapter<NewPhoneCategoryManage, BaseViewHolder> {

        public ChshierProductCategoryAdapter(List<NewPhoneCategoryManage> orderList) {
            super(com.calmeno.clb.R.layout.chshierproductcategory_item, orderList);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewPhoneCategoryManage item) {
            TextView tvName = helper.getView(R.id.tv_name);
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            recyclerview.setHasFixedSize(true);
            // A new layout manager, and further down a new child adapter, are set on every bind.
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
            tvName.setText(item.getName());
            if (item.isCheck()) {
                recyclerview.setVisibility(View.VISIBLE);
                tvName.setTextColor(Color.parseColor("#333336"));
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvName.setTextSize(12);
                tvName.setBackgroundColor(Color.parseColor("#FFDD03"));
            } else {
                tvName.setTextSize(12);
                tvName.setBackgroundColor(Color.parseColor("#ffffff"));
                tvName.setTextColor(Color.parseColor("#333336"));
                recyclerview.setVisibility(View.GONE);
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }

            // A sub-category tap selects only that entry within this category, sets scatid to its
            // id and bcatid to the parent category's id, and reloads page 1.
            if (item.getChild() != null) {
                ChshierProductChildAdapter newProductChildAdapter = new ChshierProductChildAdapter(item.getChild());
                recyclerview.setAdapter(newProductChildAdapter);
                newProductChildAdapter.setOnItemClickListener((adapter, view, position) -> {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((NewPhoneCategoryManage.ChildBean) adapter.getData().get(i)).setSelete(false);
                    }
                    NewPhoneCategoryManage.ChildBean item1 = (NewPhoneCategoryManage.ChildBean) adapter.getItem(position);
                    item1.setSelete(true);
                    adapter.notifyDataSetChanged();

                    scatid = item1.getId();
                    bcatid = item.getId();
                    Log.e("print", "小类: " + scatid);
                    Log.e("print", "小类: " + bcatid);
                    ChshierTabProductFragment.this.getData(1);

                });
            }
        }

        /**
         * Sub-category row; the selected one shows the triangle marker and bold text.
         */
        private class ChshierProductChildAdapter extends BaseQuickAdapter<NewPhoneCategoryManage.ChildBean, BaseViewHolder> {

            public ChshierProductChildAdapter(List<NewPhoneCategoryManage.ChildBean> orderList) {
                super(com.calmeno.clb.R.layout.chshierproductchild_item, orderList);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewPhoneCategoryManage.ChildBean item) {
                TextView tvName = helper.getView(R.id.tv_name);
                ImageView ivTriangle = helper.getView(com.calmeno.clb.R.id.iv_triangle);
                tvName.setText(item.getName());
                if (item.isSelete()) {
                    ivTriangle.setVisibility(View.VISIBLE);
                    tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvName.setTextSize(12);
                    tvName.setBackgroundColor(Color.parseColor("#fff7f7f7"));
                } else {
                    tvName.setBackgroundColor(Color.parseColor("#fff7f7f7"));
                    ivTriangle.setVisibility(View.GONE);
                    tvName.setTextSize(12);
                    tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Product grid cell; its background switches to the highlighted drawable while the product is
     * checked.
     */
    private class ChshierProductAdapter extends BaseQuickAdapter<ChshierTabProduct, BaseViewHolder> {

        public ChshierProductAdapter(List<ChshierTabProduct> orderList) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_item, orderList);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChshierTabProduct item) {
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout constraintLayout = helper.getView(com.calmeno.clb.R.id.main_layout);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_center_left = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tv_price_left = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tv_price_right = helper.getView(com.calmeno.clb.R.id.tv_price_right);
            if (item.isCheck()) {
                constraintLayout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
            } else {
                constraintLayout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            tv_center_right.setText(item.getSpec());
            tv_center_left.setText("库存：" + item.getNumbers());
            tv_center_right.setText("规格：" + item.getSpec());
            tv_name.setText(item.getName());
            tv_price_left.setText("会员价：" + item.getMember_price());
            tv_price_right.setText("零售价：" + item.getSell_price());
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        }
    }
}
