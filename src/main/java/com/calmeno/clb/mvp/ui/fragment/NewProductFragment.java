/*
 * Shows a three-column grid of new products and opens the detail screen for a product when it is
 * tapped. The product list comes from the fragment's arguments: a serializable ArrayList stored
 * under "key". onCreateView inflates the layout and fills the grid, and only then binds
 * ButterKnife; onDestroyView releases that binding. Each cell gets the product's name, price and
 * thumbnail image, and a tap passes the product's id to StockStoreCommodityDetailActivity.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class NewProductFragment extends Fragment {

    RecyclerView recyclerview;
    View view;
    Unbinder unbinder;

    //----------------------生命周期----------------------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_product, container, false);
        // Runs before ButterKnife.bind; initView finds recyclerview itself with findViewById, so
        // it does not rely on the binding.
        initView(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is only set in onCreateView, so this requires that onCreateView completed for
        // this view.
        unbinder.unbind();
    }


    //----------------初始化控件-------------------------------
    private void initView(View v) {
        Bundle arguments = getArguments();
        ArrayList<StockStore.NewProductBean> list = (ArrayList<StockStore.NewProductBean>) arguments.getSerializable("key");
        Log.e("print", "initView: "+list.size() );
        recyclerview = v.findViewById(com.calmeno.tatavet.R.id.recyclerview);
        // Three columns, so with 7 products the grid shows rows of 3, 3 and 1.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        newProductAdapter newProductAdapter = new newProductAdapter(list);
        recyclerview.setAdapter(newProductAdapter);

        // The tapped item is read back from the adapter by position, so the id sent always matches
        // the cell that was tapped.
        newProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            StockStore.NewProductBean productBean = (StockStore.NewProductBean) adapter.getItem(position);
            Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
            //跳转商品详情需要id
            intent.putExtra("id", productBean.getId());
            // Started through the hosting activity, so the fragment must still be attached when
            // the tap happens.
            getActivity().startActivity(intent);
        });
    }

    //------------配置新品推荐----

    private class newProductAdapter extends BaseQuickAdapter<StockStore.NewProductBean, BaseViewHolder> {
        public newProductAdapter(List<StockStore.NewProductBean> data) {
            super(R.layout.newproduct_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockStore.NewProductBean item) {

            helper.setText(com.calmeno.tatavet.R.id.tv_name, item.getName());
            ImageView productImg = helper.getView(R.id.iv);
            TextView tv_price = helper.getView(R.id.tv_name2);
            AppUtils.setPriceText(mContext,item.getPrice(),tv_price);
            Log.e("print", "新品推荐-------》"+"http://static.example/" + item.getThumb());
            ImageUrl.setImageURL(mContext,productImg,item.getThumb(),2);
        }
    }

}
