/*
 * A product-picker screen for a cashier search: it loads the product category list once and pages
 * of products through the presenter, parses each JSON reply with Gson, and shows products in a
 * list whose rows toggle a check mark and report the change to the host activity. Page 1 is
 * requested on pull-to-refresh, on every edit of the search box, from the empty view and after the
 * filter drawer is confirmed; load-more asks for the next page. The fields indexs, pageNumber,
 * nowNum, scatid and bcatid are shared state: getData writes the page and reads the filters,
 * showProductListData reads the page to decide between replacing and appending, and the drawer
 * writes the filters. initData must run after the views are bound, because it attaches listeners
 * to them and casts the host activity.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.di.component.DaggerNewCashierSearchProductComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchProductContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierSearchSeleteEntity;
import com.calmeno.clb.mvp.model.entity.ChshierTabProduct;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewCashierSearchProductPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class NewCashierSearchProductFragment extends BaseFragment<NewCashierSearchProductPresenter> implements NewCashierSearchProductContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    /**
     * Set in initData from getActivity(); receives every check-state change and supplies
     * shopCartList, which initSeleteData uses to re-mark rows after each load.
     */
    NewCashierSearchSeleteActivity mActivity;

    //商品分类List
    ArrayList<NewPhoneCategoryManage> categoryManages;

    /**
     * 分类数据
     */
    private void getFeileiData() {
        // With no injected presenter the category request is silently skipped, and categoryManages
        // stays null.
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            // Uses the same p and rollpage keys that getData fills with the page index and page
            // size, here page 1 with rollpage 1000.
            hashMap.put("act", "category_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(hashMap));
        }

    }

    @Override
    public void showCategoryListData(String data) {
        // An empty reply gives an empty list, not null, so initRightView's size check skips the
        // category adapter either way.
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();

        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType();
            categoryManages = gson.fromJson(data, type);
        }
    }

    public static NewCashierSearchProductFragment newInstance() {
        NewCashierSearchProductFragment fragment = new NewCashierSearchProductFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierSearchProductComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_cashier_search_product, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getFeileiData();
        // The cast throws ClassCastException if the fragment is hosted by any other activity; it
        // must run before a row click or initSeleteData reads mActivity.
        mActivity = (NewCashierSearchSeleteActivity) getActivity();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed or deleted character, reloads page 1 with the
                // current box text as keyword.
                getData(1);
            }
        });
        initRecyclerView();
    }

    /**
     * Limits the refresh listener and the first autoRefresh to one time per fragment instance; the
     * adapter part of initRecyclerView runs on every call.
     */
    private boolean isFirstEnter = true;

    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;
            // Reads the view from getView(), so this needs the fragment's view to exist already,
            // which holds once initView has inflated it.
            refreshLayout = getView().findViewById(R.id.refreshLayout);

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whatever the request's outcome, then page 1
                    // is requested.
                    refreshLayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Opens the header and fires onRefresh, which makes the first getData(1) call; this is
            // the initial product load.
            refreshLayout.autoRefresh();
        }

        List<ChshierTabProduct> mylist = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerview.setLayoutManager(mLayoutManager);
        // A fresh adapter starts with an empty list; showProductListData drops any reply that
        // arrives while mAdapter is still null.
        mAdapter = new ChshierProductAdapter(mylist);
        recyclerview.setAdapter(mAdapter);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);

        // Tapping the empty view both shows the refresh header and asks for page 1 directly.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // nowNum is the size of the last reply: with pageNumber 10, a last page of 7 items (7 <
        // 10) ends load-more, while a full page of 10 moves indexs from 1 to 2 and asks for page
        // 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request until the current load-more callback has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerview);

        // A row tap flips its check flag, redraws only that row and sends the product's fields and
        // new state to the activity, so the activity's list follows each toggle.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChshierTabProduct item = (ChshierTabProduct) adapter.getItem(position);
            if (view.getId() == R.id.main) {
                item.setCheck(!item.isCheck());
                mAdapter.notifyItemChanged(position);
                mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_PRO, item.getId(), item.getThumb(), item.getName(),
                        item.getSpec(), item.getNumbers(), item.getMember_price(), item.getSell_price(),
                        item.isCheck());
                mActivity.setRefresh("0");
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Current 1-based page number; getData overwrites it, and load-more increments it before
     * calling getData.
     */
    private int indexs = 1;

    /**
     * Builds a product_list request for the given page; the keyword goes in only when the box is
     * non-empty, while scatid and bcatid are always sent, as "" when no category is chosen.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "product_list");
            hashMap.put("p", indexs + "");
            hashMap.put("rollpage", pageNumber + "");
            String string = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(string)) {
                hashMap.put("keyword", string);
            }
            hashMap.put("scatid", scatid);
            hashMap.put("bcatid", bcatid);
            mPresenter.getProductList(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Created in initRecyclerView; null before that, which setDelItem, setClearItem and
     * showProductListData check for.
     */
    ChshierProductAdapter mAdapter;
    /**
     * scatid and bcatid are written by the drawer's category click and set back to "" by its reset
     * button.
     */
    private String scatid = "";//二级分类ID
    private String bcatid = "";

    /**
     * nowNum holds the item count of the last reply, and pageNumber is both the requested page
     * size and the full-page mark used to detect the last page.
     */
    private int nowNum = 0;//当前商品数量
    private int pageNumber = 10;

    /**
     * Page 1 replaces the list and later pages append. For example, 10 items on page 1 call
     * setNewData and loadMoreComplete, then 4 items on page 2 call addData and, since 4 != 10,
     * loadMoreEnd.
     */
    @Override
    public void showProductListData(String data) {
        if (mAdapter == null) {
            return;
        }
        List<ChshierTabProduct> mylist;
        if (TextUtils.isEmpty(data)) {
            mylist = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:收银台版商品列表" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<ChshierTabProduct>>() {
            }.getType();
            mylist = gson.fromJson(data, type);
        }

        nowNum = mylist.size();

        if (indexs == 1) {
            if (mylist.size() > 0) {
                Log.e("print", "showData: " + mylist.size());
                // If every item in the reply already equals one in the adapter, the reply is
                // ignored and the method returns before initSeleteData runs.
                if (mAdapter.getData().containsAll(mylist)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }
                mAdapter.setNewData(mylist);
                if (mylist.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends load-more and clears the list to empty.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mylist);
            }
        } else {
            if (mylist.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mylist);
                if (mylist.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page just ends load-more and keeps the rows already shown.
                mAdapter.loadMoreEnd(true);
            }

        }

        // Runs after each applied reply so that rows already in the cart show as checked again.
        initSeleteData();

    }

    /**
     * For each cart entry of TYPE_PRO, sets the check flag on every adapter row whose id equals
     * the entry's pid. It only ever sets flags to true and does not notify the adapter itself. The
     * work grows with cart size times list size.
     */
    private void initSeleteData() {
        if (mActivity.shopCartList != null) {
            for (int j = 0; j < mActivity.shopCartList.size(); j++) {
                CashierSearchSeleteEntity cashierSearchSeleteEntity = mActivity.shopCartList.get(j);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ChshierTabProduct item = mAdapter.getData().get(i);
                    if (cashierSearchSeleteEntity.getType().equals(NewCashierSearchSeleteActivity.TYPE_PRO)) {
                        if (item.getId().equals(cashierSearchSeleteEntity.getPid())) {
                            item.setCheck(true);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void showProductFrequentState(Boolean data) {

    }

    @Override
    public void showSetProductListData(String data) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Each tap builds a new drawer, so its category view is rebuilt from categoryManages and the
     * current scatid every time.
     */
    @OnClick(R.id.tv_filtrate)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filtrate:
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new ShuaiProXPopup(getContext()))
                        .show();
                break;
        }
    }

    /**
     * Binds one product row and registers R.id.main as the child-click target handled in
     * initRecyclerView.
     */
    private class ChshierProductAdapter extends BaseQuickAdapter<ChshierTabProduct, BaseViewHolder> {
        public ChshierProductAdapter(@Nullable List<ChshierTabProduct> data) {
            super(R.layout.new_cashier_search_cuse_item, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ChshierTabProduct item) {
            holder.addOnClickListener(R.id.main);
            ImageView iv = (ImageView) holder.getView(R.id.iv);
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            TextView tv_spec = (TextView) holder.getView(R.id.tv_spec);
            TextView tv_menber_price = (TextView) holder.getView(R.id.tv_menber_price);
            TextView tv_sell_price = (TextView) holder.getView(R.id.tv_sell_price);
            TextView tv_number = (TextView) holder.getView(R.id.tv_number);
            RelativeLayout main = (RelativeLayout) holder.getView(R.id.main);
            tv_name.setText(item.getName());

            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);

            // The row background is the only sign of the check state, so notifyItemChanged is
            // needed after any flag change.
            if (item.isCheck()) {
                main.setBackgroundResource(R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(R.drawable.new_common_bg2);
            }

            // An empty spec shows a "none" label, and empty stock or prices show 0, so no label is
            // left without a value.
            if (!TextUtils.isEmpty(item.getSpec())) {
                tv_spec.setText("规格型号：" + item.getSpec());
            } else {
                tv_spec.setText("规格型号：无");
            }

            if (!TextUtils.isEmpty(item.getNumbers())) {
                tv_number.setText("库存：" + item.getNumbers());
            } else {
                tv_number.setText("库存：0");
            }

            if (!TextUtils.isEmpty(item.getMember_price())) {
                tv_menber_price.setText("会员价：" + item.getMember_price());
            } else {
                tv_menber_price.setText("会员价：0");
            }

            if (!TextUtils.isEmpty(item.getSell_price())) {
                tv_sell_price.setText("零售价：" + item.getSell_price());
            } else {
                tv_sell_price.setText("零售价：0");
            }
        }
    }

    /**
     * Unchecks and redraws the first row whose id equals the given one; nothing happens if no row
     * matches or the adapter is missing. id must be non-null, as id.equals is called on it.
     */
    public void setDelItem(String id) {
        int j = -1;
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            ChshierTabProduct item = mAdapter.getData().get(i);
            if (id.equals(item.getId())) {
                j = i;
                break;
            }
        }

        if (j != -1) {
            mAdapter.getData().get(j).setCheck(false);
            mAdapter.notifyItemChanged(j);
        }
    }

    /**
     * Clears every row's check flag, then redraws the whole list once.
     */
    public void setClearItem() {
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setCheck(false);
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    /**
     * Right-side filter drawer: onCreate finds its views in the getImplLayoutId layout and then
     * wires them in initRightView.
     */
    private class ShuaiProXPopup extends DrawerPopupView {
        RecyclerView tvRightRecyclerview;
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        @Override
        protected void onCreate() {
            super.onCreate();
            tvRightRecyclerview = (RecyclerView) findViewById(R.id.tv_right_recyclerview);
            tvResetEnd = (TextView) findViewById(R.id.tv_reset_end);
            tvConfirmEnd = (TextView) findViewById(R.id.tv_confirm_end);
            initRightView();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pro_drawerpop_cashier_pro;
        }

        public ShuaiProXPopup(Context context) {
            super(context);
        }

        /**
         * categoryManages is null until showCategoryListData has run, so opening the drawer before
         * the category response arrives shows no categories.
         */
        private void initRightView() {
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            if (categoryManages != null && categoryManages.size() > 0) {
                // The category adapter gets the current scatid and the list view it lives in.
                RightCategoryManagesAdapter categoryAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(categoryAdapter);
                categoryAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bcatid, String scatid, String scatname) {
                        NewCashierSearchProductFragment.this.scatid = scatid;
                        NewCashierSearchProductFragment.this.bcatid = bcatid;
                    }
                });
            }

            // Confirming runs the refresh, whose onRefresh calls getData(1) with the stored scatid
            // and bcatid, and then closes the drawer.
            tvConfirmEnd.setOnClickListener(view -> {
                refreshLayout.autoRefresh();
                dismiss();
            });

            tvResetEnd.setOnClickListener(view -> { //重置

                RightCategoryManagesAdapter categoryManagesAdapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                // getViewByPosition returns null for rows that are not laid out, so those rows are
                // skipped by the null checks.
                for (int i = 0; categoryManagesAdapter != null && i < categoryManagesAdapter.getData().size(); i++) {
                    //根据指定位置获取item视图
                    TagFlowLayout tag_flowlayout = (TagFlowLayout) categoryManagesAdapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    TagAdapter adapter = tag_flowlayout != null ? tag_flowlayout.getAdapter() : null;
                    if (adapter != null) {
                        adapter.setSelectedList(new HashSet<>());
                    }
                }

                refreshLayout.autoRefresh();
                // With both ids set to "", later requests send no category filter.
                scatid = "";
                bcatid = "";
            });

        }
    }

    /**
     * Lets other code trigger a page-1 reload; it does nothing when refreshLayout is null, as it
     * is after unbind.
     */
    public void setRefreshData() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
