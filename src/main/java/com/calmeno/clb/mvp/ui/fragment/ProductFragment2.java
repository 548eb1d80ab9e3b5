/*
 * Lists products for management inside NewProductActivity, which fetches pages, deletes products
 * and holds the supplier and product-type lists. The search panel built in initSearch has
 * supplier, category and subcategory tag sections; on confirm it turns the chosen tags into filter
 * ids and asks the activity to reload. Pages arrive through updateData, which fills the data list
 * behind SelectItemAdapter2. Each row's edit and delete buttons are checked against the user's
 * permission list first. Edit opens ProductAddEditActivity. Delete asks for confirmation, asks the
 * activity to delete, and removes the row only when deleteProductResult reports success.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.ui.activity.NewProductActivity;
import com.calmeno.clb.mvp.ui.activity.ProductAddEditActivity;
import com.calmeno.clb.mvp.ui.adapter.SelectItemAdapter2;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment2 extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    private SelectItemAdapter2 adapter;
    /**
     * Backing list handed to the adapter by reference. It is cleared, appended and trimmed in
     * place, never reassigned.
     */
    private List<Product> data = new ArrayList<>();
    private View footView;

    String total;
    /**
     * Filter ids sent with every fetch. They start empty and are reset to empty on cancel. bcatid
     * and scatid are comma-separated.
     */
    private String supplierid = "";
    private String bcatid = "";
    private String scatid = "";
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;


    /**
     * Section ids stamped on each TagInfo so the listeners can tell which section a tag belongs
     * to: category, subcategory or supplier.
     */
    private String mTagsId1 = "type1";
    private String mTagsId2 = "type2";
    private String mTagsId = "gys";

    private String mType1;
    private String mType2;

    /**
     * Host activity, cast from getActivity() in initData or, if still null, in getData.
     */
    protected NewProductActivity activity;
    private Dialog mDialog;
    /**
     * Stays -1 while no delete is pending. The delete confirm sets it together with
     * mDeleteProduct, and a successful deleteProductResult resets both.
     */
    private int mPosition = -1;
    private Product mDeleteProduct;

    /**
     * Gives an instance made with the plain constructor an arguments bundle too.
     */
    public ProductFragment2() {
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            setArguments(bundle);
        }
    }

    /**
     * Replaces the constructor's empty bundle with one that carries the type under the key "type".
     */
    public static ProductFragment2 newInstance(String type) {
        ProductFragment2 fragment = new ProductFragment2();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initSearch() {
        // The filter panel is built in code on top of the inherited mLayout. Its size depends on
        // the device class, as set just below.
        searchRecyclerView = new RecyclerView(getActivity());
        searchRecyclerView.setBackgroundColor(Color.WHITE);

        searchRecyclerView.setPadding(AppUtils.dip2px(getActivity(), 14), 0, AppUtils.dip2px(getActivity(), 24), 0);
        // On tablets the panel is a fixed-width column pinned to the right and full height. On
        // phones it spans the width and wraps its content. getDimension already returns pixels.
        if (AppUtils.isPad(getContext())) {
            int width = (int) getActivity().getResources().getDimension(R.dimen.tablet_width);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            searchRecyclerView.setLayoutParams(params);
            mLayout.addView(searchRecyclerView,params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mLayout.addView(searchRecyclerView,params);
        }


        // Three columns per row. SectionedSpanSizeLookup sets each item's span from the adapter's
        // sections, so headers and tags can differ in width.
        searchAdapter = new SearchAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, manager));
        searchRecyclerView.setLayoutManager(manager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setCheckListener(new SearchAdapter.CheckListener() {
            @Override
            public void checkChange(int position, boolean isCheck, String mTagsId) {
                // Only category check changes rebuild the subcategory section. Supplier and
                // subcategory changes are ignored here.
                if (TextUtils.equals(mTagsId, mTagsId1)) {
                    getTypeList2(position, isCheck, mTagsId);
                }
            }
        });
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> results) {
                // Filters are rebuilt on each confirm. For example, chosen tags gys:5, type1:2,
                // type1:3 and type2:9 give supplierid "5", bcatid "2,3" and scatid "9". If several
                // suppliers are chosen, the last one wins.
                supplierid = "";
                bcatid = "";
                scatid = "";
                for (int i = 0; i < results.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo tagInfo = results.get(i);
                    if (TextUtils.equals(tagInfo.tagsId, mTagsId)) {
                        supplierid = tagInfo.tagId;
                    } else if (TextUtils.equals(tagInfo.tagsId, mTagsId1)) {
                        bcatid += (tagInfo.tagId + ",");
                    } else if (TextUtils.equals(tagInfo.tagsId, mTagsId2)) {
                        scatid += (tagInfo.tagId + ",");
                    }
                }
                // Removes the trailing comma the loop leaves. A section with no chosen tags stays
                // empty.
                if (bcatid.endsWith(",")) {
                    bcatid = bcatid.substring(0,bcatid.length() - 1);
                }
                if (scatid.endsWith(",")) {
                    scatid = scatid.substring(0,scatid.length() - 1);
                }
                // Forces a reload from the start with the new filters, then calls the inherited
                // clickSearch.
                pullToRefresh = true;
                getData();
                clickSearch();
            }

            @Override
            public void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> results) {
                // Cancel ignores the results, clears all filters and reloads the unfiltered list.
                supplierid = "";
                scatid = "";
                bcatid = "";
                pullToRefresh = true;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void getData() {
        // activity may still be null if getData runs before initData.
        if (activity == null) {
            activity = (NewProductActivity) ProductFragment2.this.getActivity();
        }
        // The list is not cleared here. On a refresh it is emptied only when updateData receives
        // the result, so the size passed is the number of products on screen at the time of the
        // call.
        activity.getData(pullToRefresh, mType, supplierid, bcatid, scatid, "", data.size());
    }


    public void getTypeList1() {
        // Builds the category section once, and only when the activity already has product types.
        if (searchAdapter.hasTagsId(mTagsId1)) {
            return;
        }
        ArrayList<HotelEntity.TagsEntity.TagInfo> list1 = new ArrayList<>();
        ArrayList<ProductType> productTypeList = activity.getProductType();
        if (productTypeList != null) {
            HotelEntity.TagsEntity tagsEntity1 = new HotelEntity.TagsEntity();
            tagsEntity1.tagsName = "类别";
            tagsEntity1.tagsId = mTagsId1;
            for (ProductType productType : productTypeList) {
                HotelEntity.TagsEntity.TagInfo tagInfo1 = new HotelEntity.TagsEntity.TagInfo();
                tagInfo1.tagsId = mTagsId1;
                tagInfo1.tagId = productType.id;
                tagInfo1.tagName = productType.catname;
                list1.add(tagInfo1);
            }
            tagsEntity1.tagInfoList = list1;
            ArrayList<HotelEntity.TagsEntity> tagsEntityArrayList = new ArrayList<>();
            tagsEntityArrayList.add(tagsEntity1);
            searchAdapter.update(tagsEntityArrayList);
        }
    }

    /**
     * bcatId is used as an index into the activity's product-type list, the order getTypeList1
     * built the category tags in. Changes inside the subcategory section itself do not rebuild it.
     */
    public void getTypeList2(int bcatId, boolean isSelect, String mTagsId) {
        if (TextUtils.equals(mTagsId, mTagsId2)) {
            return;
        }
        // Removed on every category change. Deselecting a category leaves no subcategory section,
        // and selecting another replaces it.
        searchAdapter.removeItem(mTagsId2);
        if (isSelect) {
            ArrayList<ProductType> productTypeList = activity.getProductType();
            if (productTypeList != null && productTypeList.get(bcatId).child != null) {
                ArrayList<HotelEntity.TagsEntity.TagInfo> list1 = new ArrayList<>();
                for (ProductType.Child child : productTypeList.get(bcatId).child) {
                    HotelEntity.TagsEntity.TagInfo tagInfo1 = new HotelEntity.TagsEntity.TagInfo();
                    tagInfo1.tagsId = mTagsId2;
                    tagInfo1.tagId = child.id;
                    // Shortens the label by stripping two fixed substrings from the child category
                    // name.
                    tagInfo1.tagName = child.catname.replace("宠物","").replace("用品","");
                    list1.add(tagInfo1);
                }
                HotelEntity.TagsEntity tagsEntity1 = new HotelEntity.TagsEntity();
                tagsEntity1.tagsName = "小分类";
                tagsEntity1.tagsId = mTagsId2;
                tagsEntity1.tagInfoList = list1;
                ArrayList<HotelEntity.TagsEntity> tagsEntityArrayList = new ArrayList<>();
                tagsEntityArrayList.add(tagsEntity1);
                searchAdapter.update(tagsEntityArrayList);
            }

        }
    }

    /**
     * Adds the supplier section once. Each supplier becomes a tag whose tagId is the supplier id
     * and whose label is the company name.
     */
    public void SupplierResult() {
        if (searchAdapter.hasTagsId(mTagsId)) {
            return;
        }
        ArrayList<HotelEntity.TagsEntity> mTagsEntity = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "供应商";
        tagsEntity.tagsId = mTagsId;
        ArrayList<HotelEntity.TagsEntity.TagInfo> infoList = new ArrayList<>();
        ArrayList<Supplier> list = activity.getSuppliers();
        for (Supplier supplier : list) {
            HotelEntity.TagsEntity.TagInfo info = new HotelEntity.TagsEntity.TagInfo();
            info.tagsId = mTagsId;
            info.tagId = supplier.id;
            info.tagName = supplier.companyname;
            infoList.add(info);
        }
        tagsEntity.tagInfoList = infoList;
        mTagsEntity.add(tagsEntity);
        searchAdapter.update(mTagsEntity);
    }

    public void updateData(Object data) {
        // On a refresh the old rows and the inherited empty-page counter NullTime are cleared
        // before the new page is added.
        if (pullToRefresh) {
            this.data.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            NullTime = 0;
        }
        List<Product> list = (List<Product>) data;
        if (list != null) {
            // A non-empty page is appended. An empty page only increments NullTime, and a null
            // page changes neither.
            if (list != null && list.size() > 0) {
                this.data.addAll(list);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                NullTime++;
            }
        }
        // Runs for every result, including null and empty pages.
        refreshView();
    }

    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }

    @Override
    public void initData() {
        // activity must be set here, because the edit and delete handlers below read it.
        activity = (NewProductActivity) ProductFragment2.this.getActivity();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new SelectItemAdapter2(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Product product = (Product) data;

                switch (view.getId()) {
                    case R.id.edit: {
                        // Edit needs permission code "157". If checkAccess fails, the case breaks
                        // without opening anything.
                        if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "157")) {
                            break;
                        }
                        Intent goIntent = new Intent(activity, ProductAddEditActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product", product);
                        // The supplier and product-type lists are sent as extras under "gys" and
                        // "productTypes" only when non-empty, so the edit screen may get neither.
                        if (activity.getSuppliers() != null && activity.getSuppliers().size() > 0) {
                            bundle.putSerializable("gys", activity.getSuppliers());
                        }
                        if (activity.getProductType() != null && activity.getProductType().size() > 0) {
                            bundle.putSerializable("productTypes", activity.getProductType());
                        }
                        goIntent.putExtras(bundle);
                        // Started from the fragment with request code 1, so the result goes to
                        // this fragment's onActivityResult.
                        ProductFragment2.this.startActivityForResult(goIntent, 1);
                    }
                    break;
                    case R.id.delete: {
                        // Delete needs permission code "158" and otherwise does nothing.
                        if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "158")) {
                            break;
                        }
                        deleteProduct(position, product);
                    }
                    break;
                }
            }
        });
        // Sets the list's background from the background2 color resource.
        mRecyclerView.setBackgroundResource(R.color.background2);
        mRecyclerView.setAdapter(adapter);
        initAuth();
    }

    /**
     * Nothing is recorded until the user confirms. Cancelling only closes the dialog and leaves
     * any pending delete as it was.
     */
    private void deleteProduct(int position, Product product) {
        mDialog = DialogUtil.showCommonConfirm(activity, "确定删除该商品？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembers the row and product so deleteProductResult can remove them once the
                // activity reports the outcome.
                mPosition = position;
                mDeleteProduct = product;
                // product.id must parse as an int, or Integer.valueOf throws NumberFormatException
                // before the dialog is dismissed.
                activity.deleteProduct(Integer.valueOf(product.id));
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Removes the product recorded at confirm time, located by its current index. If it is no
     * longer in the list, nothing is removed. The recorded state is reset afterwards.
     */
    public void deleteProductResult(boolean isSuccess, String mess) {
        // mPosition >= 0 means a confirm happened. On failure nothing is removed, and the recorded
        // product stays until the next confirm overwrites it.
        if (isSuccess && mPosition >= 0) {
            // The row is looked up again with indexOf, which compares with equals, because the
            // list may have changed since the confirm. notifyItemRemoved then updates only that
            // row.
            int index = data.indexOf(mDeleteProduct);
            if (index >= 0) {
                data.remove(index);
                adapter.notifyItemRemoved(index);
            }
            mPosition = -1;
            mDeleteProduct = null;
        }
    }

    @Override
    public int getDataSize() {
        return data.size();
    }

    @Override
    public void showSearch() {
        // Adds the supplier section before the category section. Both are skipped while present,
        // so opening the panel again adds nothing.
        SupplierResult();
        getTypeList1();
    }

    private void initAuth() {
    }

}
