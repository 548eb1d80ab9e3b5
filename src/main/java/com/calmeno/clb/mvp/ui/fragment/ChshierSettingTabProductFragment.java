/*
 * Shows the cashier settings product screen: a left list of categories that expand into
 * subcategories, and a right three-column grid of products loaded in pages of ten. initData wires
 * the grid, pull-to-refresh and search box first, then requests the categories. Every product
 * request goes through getData, which sends the current page, the search text and the
 * scatid/bcatid filters; the presenter answers through showSetProductListData, which replaces or
 * appends rows. Tapping a product asks the presenter to flip its frequent flag, and
 * showProductFrequentState writes the pending value kept in types into the remembered item.
 * getData and getFeileiData send nothing while mPresenter is null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.presenter.ChshierTabProductPresenter;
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

public class ChshierSettingTabProductFragment extends BaseFragment<ChshierTabProductPresenter> implements ChshierTabProductContract.View {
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
     * Guards the refresh listener setup and the first autoRefresh so they run once per fragment
     * instance, even if initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;
    /**
     * Current 1-based page sent as p; getData overwrites it, and showSetProductListData reads it
     * to choose between replacing the list (page 1) and appending.
     */
    private int indexs = 1;
    /**
     * Compared with pageNumber by the load-more listener: a last response of 7 rows against a page
     * size of 10 means there is no next page.
     */
    private int nowNum = 0; //返回的数据量
    /**
     * Page size sent as rollpage and also used as the full-page threshold when deciding whether
     * more pages exist.
     */
    private int pageNumber = 10;
    private String type = "";
    /**
     * Subcategory filter sent with every product request; empty until a subcategory is tapped, and
     * reset to empty by the 全部 entry.
     */
    String scatid = "";
    /**
     * Parent category id of the chosen subcategory, set together with scatid.
     */
    String bcatid = "";

    /**
     * Non-empty after 全部 is tapped, so a repeat tap on it is ignored; it starts empty, so the
     * first tap on 全部 still reloads even though that entry starts checked.
     */
    private String isALL = "";
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ChshierProductAdapter mAdapter;
    /**
     * Row index of the last tapped product.
     */
    private int position1 = -1;
    /**
     * Last tapped product, looked up again in the current list when the toggle result comes back.
     */
    private NewPhoneProductManage frequentItem;
    /**
     * Frequent value requested by the last product tap; written into the item only when the
     * presenter reports success.
     */
    private String types = "";

    public static ChshierSettingTabProductFragment newInstance() {
        ChshierSettingTabProductFragment fragment = new ChshierSettingTabProductFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which getData and getFeileiData check before sending
        // anything.
        DaggerChshierTabProductComponent //如找不到该类,请编译一下项目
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

    @Override
    public void initData(Bundle savedInstanceState) {
        // The grid and its adapter are set up before the category request, so mAdapter exists by
        // the time product responses arrive.
        initRecyclerView();
        getFeileiData();

    }

    /**
     * Exposes the product grid to callers outside the fragment.
     */
    public RecyclerView getRecyclerviewRight() {
        return recyclerviewRight;
    }

    private void initRecyclerView() {
        if (isFirstEnter) {//加载第一页数据
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms regardless of the request; the list itself is
                    // updated later by showSetProductListData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // autoRefresh fires onRefresh, which is what loads the first page on first entry.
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
                // Every edit, including clearing the box, reloads page 1 with the current text; an
                // empty box sends no keyword.
                getData(1);
            }
        });

        // The grid starts empty; setNewData and addData fill it from server responses.
        ArrayList<NewPhoneProductManage> list = new ArrayList<>();
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerviewRight.setAdapter(mAdapter = new ChshierProductAdapter(list));
        /**
         * 没有数据的时候的显示的空视图
         */
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // A tap on the empty view both starts a refresh, whose onRefresh calls getData(1), and
        // calls getData(1) directly.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means the end was reached, so paging is closed instead of
            // requesting another page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                // The page is advanced before the request; getData then stores the same value
                // again.
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request until after the current load-more callback
                // returns.
                recyclerviewRight.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerviewRight);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
            // The tapped item is remembered so the toggle result can find it again in the current
            // list.
            position1 = position;
            frequentItem = item;
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "switch_product_frequent");
            // A current is_frequent of "1" requests "2", any other value requests "1"; the same
            // string later becomes the item's is_frequent.
            if (item.getIs_frequent().equals("1")) {
                map.put("type", "2");
                types = "2";
            } else {
                map.put("type", "1");
                types = "1";
            }
            map.put("proids", item.getId()); //商品的 ID
            mPresenter.switchProductFrequent(AppUtils.getHashMapData(map));
        });
    }

    /**
     * 获取商品数据
     */

    private void getData(int indexsSS) {
        // Storing the page here lets the response handler know whether this request was a first
        // page or a later one.
        this.indexs = indexsSS;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_list");
            //p 页码   rollpage 每页数量   keyword  搜索的关键字   scatid  子类id
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String s = clearSerach.getText().toString();
            // The keyword is only sent when the search box has text.
            if (!TextUtils.isEmpty(s)) {
                map.put("keyword", s);
            }
            // Both filters are always sent, as empty strings when nothing is chosen.
            map.put("scatid", scatid);
            map.put("bcatid", bcatid);
            mPresenter.getSetProductList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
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
    }

    // 获取收银商品分类列表

    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list"); // 分类列表
            // One page of up to 1000 categories, so the whole list arrives in a single request.
            map.put("p", "1");//页码
            map.put("rollpage", "1000");//每页数量
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCategoryListData(String json) {
        // A null or empty response still yields a list, so the 全部 entry is shown on its own.
        if (TextUtils.isEmpty(json)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:收银台商品分类列表" + json);
            Gson gson = new Gson();
            categoryManages = gson.fromJson(json, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
        // A synthetic 全部 entry with an empty id is put first and checked, so it starts
        // highlighted.
        NewPhoneCategoryManage manage = new NewPhoneCategoryManage();
        manage.setName("全部");
        manage.setId("");
        manage.setCheck(true);
        categoryManages.add(0, manage);
        Log.e("print", "showCategoryListData: " + categoryManages.size());
        // A new single-column adapter is built on every category response.
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(getContext(), 1));
        ChshierProductCategoryAdapter adapter = new ChshierProductCategoryAdapter(categoryManages);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            NewPhoneCategoryManage item = (NewPhoneCategoryManage) adapter1.getItem(position);
            // The 全部 entry is recognised by its name.
            if (item.getName().equals("全部")) {
                if (!TextUtils.isEmpty(isALL)) {
                    return;
                } else {
                    isALL = "00xxx";
                    scatid = "";
                    bcatid = "";
                    getData(1);
                }
            } else {
                // Leaving 全部 clears the marker, so tapping 全部 later reloads all products again.
                isALL = "";
                // Tapping a top-level category only reloads nothing; when it is already checked,
                // the tap is ignored.
                if (item.isCheck()) {
                    return;
                }
            }
            // Unchecks every category and deselects every subcategory (categories with a null
            // child list are skipped by the loop condition), then checks the tapped one; convert
            // shows the child list only for the checked category, so this expands it.
            for (int i = 0; i < adapter1.getData().size(); i++) {
                ((NewPhoneCategoryManage) adapter1.getData().get(i)).setCheck(false);
                for (int j = 0; ((NewPhoneCategoryManage) adapter1.getData().get(i)).getChild() != null && j < ((NewPhoneCategoryManage) adapter1.getData().get(i)).getChild().size(); j++) {
                    ((NewPhoneCategoryManage) adapter1.getData().get(i)).getChild().get(j).setSelete(false);
                }
            }
            item.setCheck(true);
            adapter1.notifyDataSetChanged();
        });
        recyclerViewLeft.setAdapter(adapter);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showProductListData(String json) {

    }

    //分类的适配器
    private class ChshierProductCategoryAdapter extends BaseQuickAdapter<NewPhoneCategoryManage, BaseViewHolder> {

        public ChshierProductCategoryAdapter(List<NewPhoneCategoryManage> data) {
            super(com.calmeno.clb.R.layout.chshierproductcategory_item, data);
        }

        /**
         * A checked category shows its child list, bold text and a yellow background; an unchecked
         * one hides the children and uses normal text on white.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewPhoneCategoryManage item) {  //大分类
            final TextView tv_name = helper.getView(R.id.tv_name);
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            recyclerview.setHasFixedSize(true);
            // The layout manager is set on each bind because row views are reused.
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
            tv_name.setText(item.getName());
            if (item.isCheck()) {
                recyclerview.setVisibility(View.VISIBLE);
                tv_name.setTextColor(Color.parseColor("#333336"));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_name.setTextSize(12);
                tv_name.setBackgroundColor(Color.parseColor("#FFDD03"));
            } else {
                tv_name.setTextSize(12);
                tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
                tv_name.setTextColor(Color.parseColor("#333336"));
                recyclerview.setVisibility(View.GONE);
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // The child adapter and its click handler are built only for categories with a
            // non-null child list.
            if (item.getChild() != null) {
                ChshierProductChildAdapter adapter = new ChshierProductChildAdapter(item.getChild());
                recyclerview.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    // Only siblings within this category are deselected here; the other
                    // categories' children were already cleared when this category was checked.
                    for (int i = 0; i < adapter1.getData().size(); i++) {
                        ((NewPhoneCategoryManage.ChildBean) adapter1.getData().get(i)).setSelete(false);
                    }
                    NewPhoneCategoryManage.ChildBean item1 = (NewPhoneCategoryManage.ChildBean) adapter1.getItem(position);
                    item1.setSelete(true);
                    adapter1.notifyDataSetChanged();
                    scatid = item1.getId();
                    // item is the parent category bound in this convert call, so the tap records
                    // both the subcategory and its parent before reloading page 1.
                    bcatid = item.getId();
                    Log.e("print", "小类: " + scatid);
                    Log.e("print", "小类: " + bcatid);
                    ChshierSettingTabProductFragment.this.getData(1);
                });
            }
        }

        //小分类
        private class ChshierProductChildAdapter extends BaseQuickAdapter<NewPhoneCategoryManage.ChildBean, BaseViewHolder> {

            public ChshierProductChildAdapter(List<NewPhoneCategoryManage.ChildBean> data) {
                super(com.calmeno.clb.R.layout.chshierproductchild_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewPhoneCategoryManage.ChildBean item) {  //小分类
                final TextView tv_name = helper.getView(R.id.tv_name);
                ImageView iv_triangle = helper.getView(com.calmeno.clb.R.id.iv_triangle);
                tv_name.setText(item.getName());
                // A selected subcategory shows the triangle marker and bold text; the background
                // is the same in both states.
                if (item.isSelete()) {
                    iv_triangle.setVisibility(View.VISIBLE);
                    tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_name.setTextSize(12);
                    tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
                } else {
                    tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
                    iv_triangle.setVisibility(View.GONE);
                    tv_name.setTextSize(12);
                    tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }


    /**
     * 适配器
     */
    public class ChshierProductAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {

        public ChshierProductAdapter(List<NewPhoneProductManage> data) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout mainLayout = helper.getView(com.calmeno.clb.R.id.main_layout);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_center_left = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tv_price_left = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tv_price_right = helper.getView(com.calmeno.clb.R.id.tv_price_right);
            // Products whose is_frequent is "1" get the highlighted background.
            if (item.getIs_frequent().equals("1")) {
                mainLayout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
            } else {
                mainLayout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            tv_center_right.setText(item.getSpec());
            tv_center_left.setText("库存：" + item.getNumbers());
            tv_center_right.setText("规格：" + item.getSpec());
            tv_name.setText(item.getName());
            tv_price_left.setText("会员价：" + item.getMember_price());
            tv_price_right.setText("零售价：" + item.getSell_price());
            // Only the first thumbnail is loaded, and only when the list is non-null and
            // non-empty.
            if (item.getThumb() != null && item.getThumb().size() > 0) {
                ImageUrl.setImageURL3(mContext, iv, item.getThumb().get(0).getThumb(), 0);
            }

        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 解析商品列表数据
     */
    @Override
    public void showSetProductListData(String json) {
        // Responses that arrive before the grid is set up are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewPhoneProductManage> saleProductManages = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            saleProductManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:收银台版商品列表" + json);
            Gson gson = new Gson();
            saleProductManages = gson.fromJson(json, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }
        // Saved for the load-more listener, which compares it with pageNumber.
        nowNum = saleProductManages.size();
        if (indexs == 1) {
            if (saleProductManages.size() > 0) {
                Log.e("print", "showData: " + saleProductManages.size());
                // containsAll uses equals; when every returned item is already in the list, the
                // method returns without replacing rows or changing the paging state.
                if (mAdapter.getData().containsAll(saleProductManages)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }
                mAdapter.setNewData(saleProductManages);
                // A full page keeps paging open: 10 rows calls loadMoreComplete, 6 rows closes
                // paging.
                if (saleProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page closes paging and clears the list, so the empty view shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(saleProductManages);
            }
        } else {
            if (saleProductManages.size() > 0) {
                // Later pages are appended; a page shorter than pageNumber closes paging after the
                // rows are added.
                mAdapter.loadMoreComplete();
                mAdapter.addData(saleProductManages);
                if (saleProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showProductFrequentState(Boolean state) {
        // A false result leaves the list unchanged.
        if (state) {
            DialogUtil.showCompleted("操作成功");
            // indexOf uses equals; when the remembered item is no longer in the list, for example
            // after a reload, nothing is updated.
            int index = mAdapter.getData().indexOf(frequentItem);
            if (index >= 0) {
                mAdapter.getData().get(index).setIs_frequent(types);
                mAdapter.notifyItemChanged(index);
            }
        }
    }


}
