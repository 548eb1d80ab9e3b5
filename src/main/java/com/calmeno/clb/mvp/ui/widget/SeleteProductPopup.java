/*
 * Shows a partial-shadow popup whose list rows each display a gift item's count, name and image,
 * with the count, minus and plus views wired as child click targets. The adapter is built with a
 * type string, and each row whose item type differs from it is hidden and shrunk to zero size, so
 * one data list can feed the grid while only one type appears. Each row view caches its inflated
 * margins so that a recycled row can be shown again at its original spacing. The popup supplies
 * its layout, and its RecyclerView is reached through a getter and setter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SeleteProductPopup extends PartShadowPopupView {

    SeleteProductPopupAdapter seleteProductPopupAdapter;
    RecyclerView recyclerView;
    private int scaleRatio = 2;
    private int blurRadius = 4;
    List<CardModelInfo.ModelGiftBean> modelGiftBeans = new ArrayList<>();

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public SeleteProductPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_selete_product;
    }

    /**
     * Keeps the type string given at construction. Rows are filtered only visually against it and
     * are not removed from the data, so adapter positions still match the full list.
     */
    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {
        String type;
        public SeleteProductPopupAdapter(List<CardModelInfo.ModelGiftBean> data, String s) {
            super(R.layout.newphoneproductseletemanageadapter_pop_item, data);
            this.type=s;

        }

        @Override
        protected void convert(BaseViewHolder helper, CardModelInfo.ModelGiftBean item) {
            TextView item_number = helper.getView(R.id.item_number);
            TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
            TextView tv_item_add = helper.getView(R.id.tv_item_add);
            // Registering these ids lets whoever sets the adapter's child-click listener receive
            // taps on the count, minus and plus views.
            helper.addOnClickListener(R.id.item_number);
            helper.addOnClickListener(R.id.tv_item_drop);
            helper.addOnClickListener(R.id.tv_item_add);
            EasySwipeMenuLayout es = helper.getView(R.id.es);
            item_number.setText(item.getNumbers());
            // Only a count of exactly "0" gets the greyed minus background, and any other string
            // gets the active one. Calling equals means getNumbers must not return null.
            if (item.getNumbers().equals("0")) {
                tv_item_drop.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
            } else {
                tv_item_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
            }
            // The cast assumes the row is laid out by a GridLayoutManager. These params are
            // changed in place and reapplied below.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) es.getLayoutParams();
            // The first bind of a view stores its inflated margins under the R.id.es tag, and
            // later binds reuse that array. Because of this, margins zeroed for a hidden item are
            // never mistaken for the originals when the view is recycled for a visible one.
            if (es.getTag(R.id.es) == null) {
                es.setTag(R.id.es, new int[]{layoutParams.leftMargin, layoutParams.topMargin,
                        layoutParams.rightMargin, layoutParams.bottomMargin});
            }
            int[] margins = (int[]) es.getTag(R.id.es);
            // Items of another type are collapsed to zero size
            if(!item.getType().equals(type))
            {
                // Visibility, size and all four margins are cleared together so that the hidden
                // row takes up no space in the grid.
                es.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                layoutParams.topMargin=0;
                layoutParams.bottomMargin=0;
                layoutParams.leftMargin=0;
                layoutParams.rightMargin=0;
            }
            else
            {
                // Margins zeroed while hidden are restored from the ones the row was inflated with.
                es.setVisibility(View.VISIBLE);
                layoutParams.leftMargin = margins[0];
                layoutParams.topMargin = margins[1];
                layoutParams.rightMargin = margins[2];
                layoutParams.bottomMargin = margins[3];
                // Visible rows get a fixed height of 60 converted by AppUtils.dip2px, and they
                // fill the row width.
                layoutParams.height =AppUtils.dip2px(mContext,60);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
             // Reassigning the params requests a new layout, which is what applies the size
             // change.
             es.setLayoutParams(layoutParams);
            ImageView iv = helper.getView(R.id.iv);
            // The name view id comes from the com.calmeno.tatavet R class, unlike the other ids in
            // this method.
            TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView tv_guig_kucun = helper.getView(R.id.tv_guig_kucun);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_menber_price = helper.getView(R.id.tv_menber_price);
            // Without info the name is cleared.
            if(item.getInfo()!=null)
            tv_name.setText(item.getInfo().getName());
            else
            tv_name.setText("");
            ImageUrl.setImageURL3(mContext, iv, "2",0);


        }
    }
}
