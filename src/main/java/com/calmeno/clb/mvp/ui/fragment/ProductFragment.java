/*
 * Shows a pick list of products for NewProductSelectActivity, which fetches the pages and holds
 * the product-type and supplier lists. The search panel built in initSearch has supplier, category
 * and subcategory tag sections. Confirming the panel turns the chosen tags into supplierid, bcatid
 * and scatid and asks the activity to reload. Each page comes back through updateData, which
 * appends it to the data list behind SelectItemAdapter. Tapping a row flips its check flag and
 * reports the product to the activity. showSearch uses both searchAdapter and activity, so
 * initSearch and initData must have set them first.
 */
package com.calmeno.clb.mvp.ui.fragment;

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
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.ui.activity.NewProductSelectActivity;
import com.calmeno.clb.mvp.ui.adapter.SelectItemAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {


    private SelectItemAdapter adapter;
    /**
     * Backing list handed to the adapter by reference. It is only cleared and appended in place,
     * never reassigned, so the adapter always shows this same list.
     */
    private List<Product> data = new ArrayList<>();
    private View footView;

    String total;
    /**
     * Filter values sent with every fetch. They start empty and are reset to empty on cancel.
     * bcatid and scatid hold comma-separated ids.
     */
    private String supplierid = "";
    private String bcatid = "";
    private String scatid = "";
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;


    /**
     * Section ids stamped on each TagInfo: category, subcategory and supplier. clickOk uses them
     * to tell which section a chosen tag came from.
     */
    private String mTagsId1 = "type1";
    private String mTagsId2 = "type2";
    private String mTagsId = "gys";

    private String mType1;
    private String mType2;

    protected NewProductSelectActivity activity;

    /**
     * Gives an instance made with the plain constructor an arguments bundle too, not only one made
     * through newInstance.
     */
    public ProductFragment() {
        if (getArguments() == null) {
            Bundle bundle = new Bundle();
            setArguments(bundle);
        }
    }

    /**
     * Replaces the constructor's empty bundle with one that carries the type under the key "type".
     */
    public static ProductFragment newInstance(String type) {
        ProductFragment fragment = new ProductFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initSearch() {
        // The panel is built in code and added to the inherited mLayout. It spans the full width
        // and is as tall as its content.
        searchRecyclerView = new RecyclerView(getActivity());
        searchRecyclerView.setBackgroundColor(Color.WHITE);

        searchRecyclerView.setPadding(AppUtils.dip2px(getActivity(), 14), 0, AppUtils.dip2px(getActivity(), 24), 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mLayout.addView(searchRecyclerView,params);

        searchAdapter = new SearchAdapter(getActivity());
        // Three columns per row. SectionedSpanSizeLookup sets each item's span from the adapter's
        // sections, so headers and tags can take different widths.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, manager));
        searchRecyclerView.setLayoutManager(manager);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setCheckListener(new SearchAdapter.CheckListener() {
            @Override
            public void checkChange(int position, boolean isCheck, String mTagsId) {
                // Only a check change in the category section rebuilds the subcategory section.
                // Supplier and subcategory changes do nothing here.
                if (TextUtils.equals(mTagsId, mTagsId1)) {
                    getTypeList2(position, isCheck, mTagsId);
                }
            }
        });
        searchAdapter.setSearChListener(new SearchAdapter.SearChListener() {
            @Override
            public void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> results) {
                // Filters are rebuilt from scratch on each confirm. For example, the chosen tags
                // gys:5, type1:2, type1:3 and type2:9 give supplierid "5", bcatid "2,3" and scatid
                // "9". If several supplier tags are chosen, the last one wins.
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
                // Drops the trailing comma the loop leaves. A section with no chosen tags stays an
                // empty string.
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
                // Cancel ignores the results, clears every filter and reloads the unfiltered list.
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
        // activity can still be null if getData runs before initData, so it is fetched here as
        // well.
        if (activity == null) {
            activity = (NewProductSelectActivity) ProductFragment.this.getActivity();
        }
        // On a refresh the list is emptied first, so the size passed below is 0. Otherwise the
        // activity gets the number of products already loaded, for example 20 after one page of
        // 20.
        if (pullToRefresh) {
            data.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        activity.getData(pullToRefresh, mType, supplierid, bcatid, scatid, data.size());
    }


    public void getTypeList1() {
        // Builds the category section only once; later calls return while it is present.
        if (searchAdapter.hasTagsId(mTagsId1)) {
            return;
        }
        ArrayList<HotelEntity.TagsEntity.TagInfo> list1 = new ArrayList<>();
        // When the activity has no product types yet, no section is added.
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
     * bcatId is used as an index into the activity's product-type list. getTypeList1 built the
     * category tags in that same order.
     */
    public void getTypeList2(int bcatId, boolean isSelect, String mTagsId) {
        if (TextUtils.equals(mTagsId, mTagsId2)) {
            return;
        }
        // The old subcategory section is removed on every category change. Deselecting a category
        // leaves no section, and selecting another replaces it.
        searchAdapter.removeItem(mTagsId2);
        if (isSelect) {
            ArrayList<ProductType> productTypeList = activity.getProductType();
            if (productTypeList != null && productTypeList.get(bcatId).child != null) {
                ArrayList<HotelEntity.TagsEntity.TagInfo> list1 = new ArrayList<>();
                for (ProductType.Child child : productTypeList.get(bcatId).child) {
                    HotelEntity.TagsEntity.TagInfo tagInfo1 = new HotelEntity.TagsEntity.TagInfo();
                    tagInfo1.tagsId = mTagsId2;
                    tagInfo1.tagId = child.id;
                    // Strips two fixed substrings from the child name to shorten the tag label.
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
     * Adds the supplier section once and returns early while it is present. Each supplier becomes
     * a tag whose tagId is the supplier id and whose label is the company name.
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
        // On a refresh the list and the inherited empty-page counter NullTime are reset before the
        // new page is added.
        if (pullToRefresh) {
            this.data.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            NullTime = 0;
        }
        List<Product> list = (List<Product>) data;
        if (list != null) {
            // A non-empty page is appended. An empty page adds nothing and increments NullTime. A
            // null page changes neither.
            if (list != null && list.size() > 0) {
                this.data.addAll(list);
                adapter.notifyDataSetChanged();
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
        // Sets activity before the row click handler below can use it.
        activity = (NewProductSelectActivity) ProductFragment.this.getActivity();

        // Routes touch events through SwipeItemLayout so rows can be swiped.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new SelectItemAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Product product = (Product) data;
                // Only a tap on the row's main view toggles selection; clicks on other child views
                // are ignored.
                switch (view.getId()) {
                    case R.id.main:
                        setCheck(product);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);


    }

    /**
     * Matches rows by id, not by identity, and flips isCheck on the first match. The activity then
     * gets the clicked product and the inverse of the new state: a row going from unchecked to
     * checked passes false. Every row is then redrawn.
     */
    private void setCheck(Product product) {
        for (Product p : data) {
            if (TextUtils.equals(p.id, product.id)) {
                p.isCheck = !p.isCheck;
                activity.updateProductToCard(product,!p.isCheck);
                break;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getDataSize() {
        return data.size();
    }

    /**
     * Adds the supplier section before the category section. Both are skipped while already
     * present, so opening the panel again adds nothing.
     */
    @Override
    public void showSearch() {
        SupplierResult();
        getTypeList1();
    }
}
