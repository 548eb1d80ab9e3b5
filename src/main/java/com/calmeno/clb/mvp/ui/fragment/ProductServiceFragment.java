/*
 * Shows a paged sales list for products or services, with a header of totals and a search panel
 * that filters by keyword, date range, category and sub-category. newInstance stores the type
 * string in the arguments, and mType decides which header is built and is passed to every query.
 * The search panel's category grid is filled from activity.getProductType() when the search is
 * shown. Checking a category swaps in a second section holding its children. OK copies the inputs
 * and the checked tag ids into fields and the host activity, then calls activity.getData. Each
 * response comes back through updateData, which replaces or appends rows and rewrites the header
 * totals.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductService;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.ui.adapter.ProductServiceAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductServiceFragment extends BaseSalesFragment implements SwipeRefreshLayout.OnRefreshListener, SalesStatisticsContract.BaseView, View.OnClickListener {


    /**
     * Keyword from etKey, copied in searchGo and set to "" by resetSearch; it is null until one of
     * those runs.
     */
    String mKey;

    /**
     * The same list object is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged. Its size is also the paging offset sent with each query.
     */
    private List<Product> data = new ArrayList<>();
    private ProductServiceAdapter adapter;

    private View headView;
    private TextView tvTitle1, tvTitle2, tvTitle3;
    /**
     * Last non-empty response, cached so initHeadFoot can fill a newly built header with totals
     * that arrived earlier.
     */
    ProductService mProductService;

    protected View mLayout0;
    private RecyclerView searchRecyclerView;
    private SearchAdapter searchAdapter;
    protected ClearEditText etKey;
    protected TextView btnCancel, btnOk;
    /**
     * These section ids let checked tags be told apart: tags from "type1" go to mType1 and tags
     * from "type2" go to mType2.
     */
    private String mTagsId1 = "type1";
    private String mTagsId2 = "type2";

    /**
     * Tag ids of the checked category and sub-category, or "" when none is checked. If several
     * tags in one section are checked, the last one returned by getChecked wins.
     */
    private String mType1, mType2;


    // type：product 产品，service 服务
    public static ProductServiceFragment newInstance(String type) {

        ProductServiceFragment fragment = new ProductServiceFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initSearch() {
        // The view is inflated without a parent, so the layout params passed to addView below
        // decide its size.
        mLayout0 = LayoutInflater.from(getContext()).inflate(R.layout.search_layout3, null, false);

        // On a pad the panel wraps its width and fills the height, like a side column. On a phone
        // it fills the width and wraps its height.
        if (AppUtils.isPad(getContext())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mLayout.addView(mLayout0, layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLayout.addView(mLayout0, layoutParams);
        }


        searchRecyclerView = mLayout0.findViewById(R.id.search_layout_type);
        searchRecyclerView.setVisibility(View.VISIBLE);

        searchAdapter = new SearchAdapter(getActivity());
        searchAdapter.setHasFoot(false);
        // A check change in either section comes here. getTypeList2 ignores changes from the
        // sub-category section itself.
        searchAdapter.setCheckListener(new SearchAdapter.CheckListener() {
            @Override
            public void checkChange(int position, boolean checked, String tagsId) {
                getTypeList2(position, checked, tagsId);
            }
        });

        // A three-column grid whose span sizes come from the adapter through
        // SectionedSpanSizeLookup.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, manager));
        searchRecyclerView.setLayoutManager(manager);
        searchRecyclerView.setAdapter(searchAdapter);


        etKey = mLayout0.findViewById(R.id.search_et_input);

        etStartTime = mLayout0.findViewById(R.id.search_start_time);
        etStartTime.setOnClickListener(this);
        etEndTime = mLayout0.findViewById(R.id.search_end_time);
        etEndTime.setOnClickListener(this);
        btnCancel = mLayout0.findViewById(R.id.search_btn_cancel);
        btnCancel.setOnClickListener(this);
        btnOk = mLayout0.findViewById(R.id.search_btn_ok);
        btnOk.setOnClickListener(this);

    }

    /**
     * The hasTagsId guard builds the category section only once, so calling showSearch again keeps
     * the user's checks. If getProductType() returns null, nothing is added and the next call
     * tries again.
     */
    public void getTypeList1() {
        if (searchAdapter.hasTagsId(mTagsId1)) return;
        ArrayList<HotelEntity.TagsEntity.TagInfo> list = new ArrayList<>();

        ArrayList<ProductType> productType = activity.getProductType();
        if (productType != null) {
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = "类别";
            tagsEntity.tagsId = mTagsId1;
            for (ProductType type : productType) {
                HotelEntity.TagsEntity.TagInfo info = new HotelEntity.TagsEntity.TagInfo();
                info.tagsId = mTagsId1;
                info.tagId = type.id;
                info.tagName = type.catname;
                list.add(info);
            }
            tagsEntity.tagInfoList = list;
            ArrayList<HotelEntity.TagsEntity> list1 = new ArrayList<>();
            list1.add(tagsEntity);
            searchAdapter.update(list1);
        }

    }

    /**
     * Any previous sub-category section is removed first, so at most one exists. Unchecking a
     * category leaves it removed. position is used as an index into getProductType(), which
     * matches because getTypeList1 added the categories in that same order. For example, checking
     * the third category (position 2) lists the children of productType.get(2).
     */
    public void getTypeList2(int position, boolean checked, String tagsId) {
        if (TextUtils.equals(tagsId, mTagsId2)) return;
        searchAdapter.removeItem(mTagsId2);
        if (checked) {
            ArrayList<ProductType> productType = activity.getProductType();
            if (productType == null) return;
            List<ProductType.Child> child = productType.get(position).child;
            if (child == null) return;
            ArrayList<HotelEntity.TagsEntity.TagInfo> list = new ArrayList<>();
            for (ProductType.Child child2 : child) {
                HotelEntity.TagsEntity.TagInfo info = new HotelEntity.TagsEntity.TagInfo();
                info.tagsId = mTagsId2;
                info.tagId = child2.id;
                // Strips the substrings "宠物" and "用品" from each sub-category label to shorten it.
                // The tag id is left unchanged.
                info.tagName = child2.catname.replace("宠物", "").replace("用品", "");
                list.add(info);
            }
            HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
            tagsEntity.tagsName = "小分类";
            tagsEntity.tagsId = mTagsId2;
            tagsEntity.tagInfoList = list;
            ArrayList<HotelEntity.TagsEntity> list1 = new ArrayList<>();
            list1.add(tagsEntity);
            searchAdapter.update(list1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_end_time:
                TimeUtils.showTime(getContext(), etEndTime, "");
                break;
            case R.id.search_start_time:
                TimeUtils.showTime(getContext(), etStartTime, "");
                break;
            case R.id.search_btn_ok:
                // Cleared before the scan so that a section with nothing checked sends "" rather
                // than a stale id.
                mType1 = "";
                mType2 = "";
                ArrayList<HotelEntity.TagsEntity.TagInfo> checked = searchAdapter.getChecked();
                for (int i = 0; i < checked.size(); i++) {
                    HotelEntity.TagsEntity.TagInfo info = checked.get(i);
                    if (TextUtils.equals(info.tagsId, mTagsId1)) {
                        mType1 = info.tagId;
                    } else if (TextUtils.equals(info.tagsId, mTagsId2)) {
                        mType2 = info.tagId;
                    }
                }
                searchGo();
                break;
            case R.id.search_btn_cancel:
                // Cancel clears the inputs and the checks but does not reload the list.
                resetSearch();
                searchAdapter.clearChecked();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Does not touch the tag grid, so callers that want the checks cleared must also call
     * searchAdapter.clearChecked().
     */
    private void resetSearch() {
        etStartTime.setText("");
        etEndTime.setText("");
        etKey.setText("");
        mKey = "";
        // The date range is stored on the host activity rather than in this fragment.
        activity.mStartTime = "";
        activity.mEndTime = "";
        mType1 = "";
        mType2 = "";
    }

    private void searchGo() {
        mKey = etKey.getText().toString();
        activity.mStartTime = etStartTime.getText().toString();
        activity.mEndTime = etEndTime.getText().toString();

        // The search is refused with a toast only when all five criteria are empty. Any single one
        // is enough to query.
        if (TextUtils.isEmpty(mKey) && TextUtils.isEmpty(activity.mStartTime) && TextUtils.isEmpty(activity.mEndTime) && TextUtils.isEmpty(mType1) && TextUtils.isEmpty(mType2)) {
            Toast.makeText(getContext(), "请输入查询条件", Toast.LENGTH_SHORT).show();
            return;
        }
        // Marks the load as a refresh, so updateData clears the old rows before adding the new
        // ones.
        pullToRefresh = true;
        getData();
        clickSearch();
    }

    @Override
    protected void getData() {
        LogUtils.d("search-getData");
        // Skipped when no activity is attached. The sixth argument is always "", and the offset is
        // the current row count.
        if (activity != null)
            activity.getData(pullToRefresh, mType, mKey, mType1, mType2, "", getDataSize());
    }

    @Override
    protected void showSearch() {
        // Builds the category section lazily, the first time the search panel is shown.
        getTypeList1();
    }

    @Override
    public void initData() {
        adapter = new ProductServiceAdapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                onClick(data);
            }
        });
        mRecyclerView.setAdapter(adapter);

        // Must run after the adapter is created, because initHeadFoot adds the header to it.
        initHeadFoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        // The rows are cleared along with the view, so a recreated view starts at offset 0.
        if (data != null) data.clear();
        mLayout0 = null;
        headView = null;
    }

    /**
     * "product" gets a three-total header (turnover, cost, profit) and "service" gets a one-total
     * header. Cached values fill it, and empty fields keep the layout's default text.
     */
    private void initHeadFoot() {
        if (TextUtils.equals(mType, "product")) {
            headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head2, null);
            tvTitle1 = headView.findViewById(R.id.head_text1);
            tvTitle2 = headView.findViewById(R.id.head_text2);
            tvTitle3 = headView.findViewById(R.id.head_text3);
            if (mProductService != null && !TextUtils.isEmpty(mProductService.turnover))
                tvTitle1.setText(TextViewUtil.CommonHeaderStyle(getContext(), mProductService.turnover, "总营业额（元）"));
            if (mProductService != null && !TextUtils.isEmpty(mProductService.cb))
                tvTitle2.setText(TextViewUtil.CommonHeaderStyle(getContext(), mProductService.cb, "总成本（元）"));
            if (mProductService != null && !TextUtils.isEmpty(mProductService.yl))
                tvTitle3.setText(TextViewUtil.CommonHeaderStyle(getContext(), mProductService.yl, "总利润（元）"));
        } else if (TextUtils.equals(mType, "service")) {
            headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head1, null);
            tvTitle1 = headView.findViewById(R.id.head_text1);
            if (mProductService != null && !TextUtils.isEmpty(mProductService.turnover))
                tvTitle1.setText(TextViewUtil.CommonHeaderStyle(getContext(), mProductService.turnover, "总营业额（元）"));
        }


        adapter.addHeaderView(headView);
    }

    /**
     * Unlike initHeadFoot, this writes every field without checking for empty values. It relies on
     * initHeadFoot having created the matching TextViews.
     */
    private void setHeadData(ProductService service) {
        this.mProductService = service;
        if (TextUtils.equals(mType, "product")) {
            tvTitle1.setText(TextViewUtil.CommonHeaderStyle(getContext(), service.turnover, "总营业额（元）"));
            tvTitle2.setText(TextViewUtil.CommonHeaderStyle(getContext(), service.cb, "总成本（元）"));
            tvTitle3.setText(TextViewUtil.CommonHeaderStyle(getContext(), service.yl, "总利润（元）"));
        } else if (TextUtils.equals(mType, "service")) {
            tvTitle1.setText(TextViewUtil.CommonHeaderStyle(getContext(), service.turnover, "总营业额（元）"));
        }
    }

    @Override
    public void updateData(Object object) {
        // On a refresh the old rows are dropped and the empty-page counter is reset.
        if (pullToRefresh) {
            data.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (object != null) {
            ProductService dataBean = (ProductService) object;
            // Only a non-empty page updates the header and appends rows. For example, a refresh
            // returning 20 rows leaves data at 20, and the next getData sends 20 as the offset.
            if (dataBean.lists != null && dataBean.lists.size() > 0) {
                setHeadData(dataBean);
                data.addAll(dataBean.lists);
                if (adapter != null) adapter.notifyDataSetChanged();
            } else {
                // Counts empty pages since the last refresh. A null response changes neither the
                // rows nor the counter.
                NullTime++;
            }
        }
        refresh();
    }


    private void onClick(Object data) {
        Product detail = (Product) data;

    }

    @Override
    public int getDataSize() {
        // Row count only; the header view is not included.
        return data.size();
    }
}
