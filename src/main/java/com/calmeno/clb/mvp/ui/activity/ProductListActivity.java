/*
 * Shows a swipeable list of products with edit and delete actions, and a filter panel built from
 * supplier and category data. initData asks the presenter for suppliers and the category tree.
 * SupplierResult and productTreeResult turn those replies into tag groups for the filter grid, and
 * renderProductListResult replaces or appends rows in mData. Filter choices are kept in supplierid
 * and scatid, which getData sends with every list request. Adding and editing happen in
 * ProductAddEditActivity, and an OK result from it triggers a refresh that clears and refills the
 * list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerProductListComponent;
import com.calmeno.clb.di.module.ProductListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ProductListContract;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ProductListPresenter;
import com.calmeno.clb.mvp.ui.adapter.SwipeItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class ProductListActivity extends BaseRRCActivity<ProductListPresenter>
        implements ProductListContract.View {

    @BindView(R.id.nav_title)
    TextView mTitle;

    /**
     * Back closes the screen, the first right button calls clickSearch, and the second opens the
     * add screen. Supplier and category lists are attached only when already loaded and non-empty,
     * so the add screen gets neither if the startup requests have not returned yet.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right_text1, R.id.nav_right_text2})
    public void click(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.clb.R.id.nav_right_text1:
                clickSearch();
                break;
            case R.id.nav_right_text2:
                Intent intent = new Intent(this, ProductAddEditActivity.class);
                bundle = new Bundle();
                if (mSuppliers != null && mSuppliers.size() > 0) {
                    bundle.putSerializable("gys", mSuppliers);
                }
                if (productTypes != null && productTypes.size() > 0) {
                    bundle.putSerializable("productTypes", productTypes);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView tvRight1;

    @BindView(R.id.nav_right_text2)
    TextView tvRight2;

    /**
     * Used for both add and edit launches so that onActivityResult can recognise a reply from
     * ProductAddEditActivity.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * This list is also the adapter's backing list. It is changed in place and the adapter is
     * notified, so reassigning it would detach the adapter from the data.
     */
    private ArrayList<Product> mData = new ArrayList<>();
    private SwipeItemAdapter adapter;
    /**
     * Row index of the product whose delete was confirmed. The confirm handler sets it and
     * deleteProductResult reads it, and -1 means no delete is pending.
     */
    private int mPosition = -1;
    /**
     * An empty string means no filter. supplierid holds at most one supplier id, and scatid holds
     * a comma-joined list of category ids.
     */
    private String supplierid = "";
    private String scatid = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list, so backing out of the add/edit screen leaves the rows
        // untouched.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            pullToRefresh = true;
            getData();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProductListComponent
                .builder()
                .appComponent(appComponent)
                .productListModule(new ProductListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets the nav texts and gives the list a vertical layout, a swipe touch listener and
     * dividers. Item clicks are dispatched by the id of the clicked child view.
     */
    private void initView() {
        mTitle.setText("商品");
        setTitle("商品");
        tvRight1.setText("筛选");
        tvRight1.setVisibility(View.VISIBLE);
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new SwipeItemAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, final Object data, final int position) {
                // Only the edit and delete child views act, and any other id is ignored.
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.edit:
                        Intent intent = new Intent(ProductListActivity.this, ProductAddEditActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product", (Product) data);
                        if (mSuppliers != null && mSuppliers.size() > 0) {
                            bundle.putSerializable("gys", mSuppliers);
                        }
                        if (productTypes != null && productTypes.size() > 0) {
                            bundle.putSerializable("productTypes", productTypes);
                        }
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    case com.calmeno.clb.R.id.delete:
                        // The dialog is kept in mDialog so that both button handlers can dismiss
                        // it.
                        mDialog = DialogUtil.showCommonConfirm(ProductListActivity.this, "确定删除该商品？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Product product = (Product) data;
                                // The position is stored before the request so deleteProductResult
                                // knows which row to drop. product.id is parsed with
                                // Integer.valueOf, which throws NumberFormatException if it is not
                                // numeric.
                                mPosition = position;
                                mPresenter.deleteProduct(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id));
                                mDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * productTypes and mSuppliers stay null until their presenter callbacks run, and both are
     * forwarded to the add/edit screen.
     */
    private ArrayList<ProductType> productTypes;
    private Dialog mDialog;
    private Tree mTree;
    private ArrayList<Supplier> mSuppliers = null;
    /**
     * Marks the supplier group. clickOk compares each selected tag's tagsId to this value to tell
     * a supplier choice from a category choice.
     */
    private String mTagsId = "gys";
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;

    @Override
    protected void initSearch() {
        // The filter panel is a white RecyclerView added to mLayout, laid out as a three-column
        // grid whose span sizes come from SectionedSpanSizeLookup over the same adapter.
        searchRecyclerView = new RecyclerView(this);
        searchRecyclerView.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams ll1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchRecyclerView.setPadding(AppUtils.dip2px(this,14),0,AppUtils.dip2px(this,24),0);
        mLayout.addView(searchRecyclerView, ll1);

        searchAdapter = new SearchAdapter(this);
        GridLayoutManager mManager = new GridLayoutManager(this, 3);
        mManager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, mManager));
        searchRecyclerView.setLayoutManager(mManager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> mList) {
                // Both filters are rebuilt from scratch on each OK. For example, supplier "12"
                // (tagsId "gys") plus categories "3" and "7" give supplierid "12" and scatid
                // "3,7,", which is trimmed to "3,7". If several suppliers are selected, the last
                // one wins.
                supplierid = "";
                scatid = "";
                for (int i = 0; i < mList.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = mList.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId)) {
                        supplierid = tagInfo.tagId;
                    } else {
                        scatid += (tagInfo.tagId + ",");
                    }
                }
                if (scatid.endsWith(",")) {
                    scatid = scatid.substring(0, scatid.length() - 1);
                }
                // Reloads with the refresh flag set so updateData clears the old rows, then calls
                // clickSearch.
                pullToRefresh = true;
                getData();
                clickSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> mList) {
                // Clears the filters and reloads from the first page so the list matches the
                // cleared state.
                supplierid = "";
                scatid = "";
                pullToRefresh = true;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        mTree = UserManage.getInstance().getAuthList();
        initView();
        mPresenter.getSupplierList(UserManage.getInstance().getUser().getToken(), "", 1, 50);
        mPresenter.getProductTree(UserManage.getInstance().getUser().getToken(), 0);
    }

    @Override
    protected void getData() {
        // Sends the current filters, the search key mKey and, as the last argument, the number of
        // rows already loaded.
        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(), supplierid, "", scatid, mKey, "", mData.size());
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void renderProductListResult(ArrayList<Product> mList) {
        updateData(mList);
    }

    @Override
    public void deleteProductResult(boolean isOk, String message) {
        if (isOk) {
            if (mPosition >= 0) {
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        }
    }

    @Override
    public void productTreeResult(ArrayList<ProductType> productTypes) {
        this.productTypes = productTypes;
        ArrayList<HotelEntity.TagsEntity> list = new ArrayList<>();
        for (ProductType tree : productTypes) {
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = tree.catname;
            LogUtils.d(tree.toString());
            ArrayList<HotelEntity.TagsEntity.TagInfo> mInfoList = new ArrayList<>();
            // tree.child must be non-null here, or the loop throws NullPointerException.
            for (int i = 0; i < tree.child.size(); i++) {
                HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
                tagInfo.tagsId = tree.child.get(i).parentid;
                tagInfo.tagId = tree.child.get(i).id;
                tagInfo.tagName = tree.child.get(i).catname.replace("宠物","").replace("用品","");
                mInfoList.add(tagInfo);
            }
            tagsEntity.tagInfoList = mInfoList;
            list.add(tagsEntity);
        }
        searchAdapter.update(list);
    }


    @Override
    public void SupplierResult(ArrayList<Supplier> suppliers) {
        this.mSuppliers = suppliers;
        ArrayList<HotelEntity.TagsEntity> list = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "供应商";
        tagsEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> mInfoList = new ArrayList<>();
        for (Supplier tree : suppliers) {
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = mTagsId;
            tagInfo.tagId = tree.id;
            tagInfo.tagName = tree.companyname;
            mInfoList.add(tagInfo);
        }
        tagsEntity.tagInfoList = mInfoList;
        list.add(tagsEntity);

        searchAdapter.update(list);
    }

    /**
     * 更新数据
     */
    public void updateData(ArrayList<Product> mList) {
        // On a refresh, clears the rows and resets NullTime to 0. A null or empty page then adds
        // nothing and increments NullTime instead, so a refresh returning no items leaves an empty
        // list with NullTime 1. refreshView runs in every case.
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (mList != null && mList.size() > 0) {
            mData.addAll(mList);
            adapter.notifyDataSetChanged();
        } else {
            NullTime = NullTime + 1;
        }
        refreshView();
    }
}
