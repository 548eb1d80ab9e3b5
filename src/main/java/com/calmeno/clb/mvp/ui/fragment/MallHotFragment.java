/*
 * Shows one type of mall product in a paged grid and loads each page through a parent mall
 * fragment held by the base class. getData asks the parent for products, using the current list
 * size as the offset. It records each requested offset so the same page is not requested twice.
 * Results arrive through updateData, which appends them and refreshes the adapter. A
 * pull-to-refresh clears both the offsets and the list. Tapping a product opens its detail screen,
 * and the cart button sends the product id to the parent.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.Banner;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.mvp.ui.activity.MallProductDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.MallProductItemAdapter;
import com.calmeno.clb.mvp.ui.decoration.SpacesItemDecoration;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;

public class MallHotFragment extends BaseFragment6 {
    ArrayList<MallProduct> mData = new ArrayList<>();
    private MallProductItemAdapter mAdapter;
    /**
     * Offsets (list sizes) already requested since the last refresh; a second getData at the same
     * size returns early.
     */
    private ArrayList<Integer> pages = new ArrayList<>();

    /**
     * A newly built fragment has no arguments, so an empty bundle is set here; newInstance then
     * replaces it with one holding the type.
     */
    public MallHotFragment() {
        // Required public no-arg constructor
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static MallHotFragment newInstance(int type) {
        MallHotFragment fragment = new MallHotFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void updateData(Object data) {
        // A refresh empties the old list and resets the empty-page counter before the new page is
        // appended.
        if (pullToRefresh){
            mData.clear();
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (data != null) {
            // data must be an ArrayList, or the cast throws ClassCastException. An empty page
            // increments NullTime and leaves the list unchanged.
            if (((ArrayList<MallProduct>)data).size() > 0){
                mData.addAll((ArrayList<MallProduct>)data);
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }else {
                NullTime++;
            }
        }
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    @Override
    protected void getData() {
        if (pullToRefresh){
            pages.clear();
        }else if (pages.contains(getDataSize())){
            return;
        }
        mall2Fragment.getProductByType(pullToRefresh,mType,getDataSize());
        // The recorded offset is the size at request time; on a refresh it is 0, the size once
        // updateData clears the list.
        pages.add(pullToRefresh ? 0 : getDataSize());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mData != null) mData.clear();
        if (pages != null) pages.clear();
        // getData and the cart callback both use mall2Fragment, so neither may run after the view
        // is destroyed.
        mSwipeRefreshLayout = null;
        mall2Fragment = null;
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Four columns on a tablet, two otherwise.
        if (AppUtils.isPad(getContext())){
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4, RecyclerView.VERTICAL,false));
        }else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2, RecyclerView.VERTICAL,false));
        }
    }

    private void initAdapter(){
        mAdapter = new MallProductItemAdapter(mData, getActivity(),
                new MallProductItemAdapter.ItemClickListener() {
                    @Override
                    public void goDetail(MallProduct product) {
                        // 跳转
                        Intent intent = new Intent(getActivity(), MallProductDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mallProduct", product);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    @Override
                    public void addToCart(MallProduct product,View view) {
                        mall2Fragment.addToCart(product.getId(),view);
                    }
                });
        mRecyclerView.setAdapter(mAdapter);

        // The same 12dp spacing is passed for both arguments of the decoration.
        int spacingOne = AppUtils.dip2px(getActivity(), 12f);
        int spacingTwo = AppUtils.dip2px(getActivity(), 12f);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(spacingOne, spacingTwo));
        mRecyclerView.setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    /**
     * These view callbacks are empty; this fragment's list changes only through updateData.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void getCartInfoResult(CartInfo cartInfo) {

    }

    @Override
    public void addProductResult(AddCartBean json) {

    }

    @Override
    public void renderProductListResult(ArrayList<MallProduct> mallProductGroup, int type) {

    }

    @Override
    public void renderBannerListResult(ArrayList<Banner> banners) {

    }

    @Override
    public void renderProductListResult(SCActivity scActivity) {

    }
}
