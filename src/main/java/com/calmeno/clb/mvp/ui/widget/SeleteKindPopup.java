/*
 * Shows a part-shadow popup with a one-column list of CardModelInfo.ModelGiftBean rows, each with
 * a count, minus and plus controls, a name and an image. The list starts out empty in
 * modelGiftBeans. The adapter and RecyclerView exist only after onCreate. Callers reach them
 * through getSeleteProductPopupAdapter and getRecyclerView to load data and to handle the child
 * clicks the adapter registers. Rows whose type is "5" are shown at 60dp height, and every other
 * row is collapsed to zero size.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class SeleteKindPopup extends PartShadowPopupView  {

    RecyclerView recyclerView;
    private int scaleRatio = 2;
    private int blurRadius = 4;
    SeleteProductPopupAdapter seleteProductPopupAdapter;
    List<CardModelInfo.ModelGiftBean> modelGiftBeans=new ArrayList<>();
    /**
     * Returns null until onCreate has looked the view up.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * A view set here before creation is replaced when onCreate looks up recyclerview.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    @Override
    protected void onDismiss() {
    }




    public SeleteKindPopup(Context context) {
        super(context);
    }



    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.custom_selete_product;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        // Backed by modelGiftBeans, which is still empty at this point.
        seleteProductPopupAdapter = new SeleteProductPopupAdapter(modelGiftBeans);
        recyclerView.setAdapter(seleteProductPopupAdapter);


    }

    /**
     * Static, so it can be built without a popup instance.
     */
    public  static class SeleteProductPopupAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {


        public SeleteProductPopupAdapter(List<CardModelInfo.ModelGiftBean> data) {
            super(com.calmeno.clb.R.layout.newphoneproductseletemanageadapter_pop_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardModelInfo.ModelGiftBean item) {
            TextView tv_item_num = helper.getView(com.calmeno.clb.R.id.item_number);

            TextView tv_item_drop = helper.getView(com.calmeno.clb.R.id.tv_item_drop);
            TextView tv_item_add = helper.getView(com.calmeno.clb.R.id.tv_item_add);
            // Clicks on the count, minus and plus views go to the adapter's item-child click
            // listener, set by whoever uses getSeleteProductPopupAdapter, and not to the row
            // click.
            helper.addOnClickListener(com.calmeno.clb.R.id.item_number);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_drop);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_item_add);
            EasySwipeMenuLayout es = helper.getView(com.calmeno.clb.R.id.es);
            tv_item_num.setText(item.getNumbers());
            // A count of exactly "0" gets the shangcheng_jian_hui background on the minus view,
            // and any other string gets shangcheng_jian.
            if (item.getNumbers().equals("0")){
                tv_item_drop.setBackgroundResource(com.calmeno.clb.R.mipmap.shangcheng_jian_hui);
            }else {
                tv_item_drop.setBackgroundResource(com.calmeno.clb.R.mipmap.shangcheng_jian);
            }

            // The cast to GridLayoutManager.LayoutParams requires es to be the row's root inside a
            // RecyclerView that uses a GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) es.getLayoutParams();
            // The first bind of a holder stores the layout's margins in a tag, because a collapsed
            // row zeroes them and a recycled holder would otherwise lose them. For margins 8, 4,
            // 8, 4, a non-"5" item sets all four to 0, and a later "5" item on the same holder
            // puts 8, 4, 8, 4 back.
            if (es.getTag(com.calmeno.clb.R.id.es) == null) {
                es.setTag(com.calmeno.clb.R.id.es, new int[]{layoutParams.leftMargin, layoutParams.topMargin,
                        layoutParams.rightMargin, layoutParams.bottomMargin});
            }
            int[] margins = (int[]) es.getTag(com.calmeno.clb.R.id.es);
            if (item.getType().equals("5")){
                es.setVisibility(View.VISIBLE);
                layoutParams.leftMargin = margins[0];
                layoutParams.topMargin = margins[1];
                layoutParams.rightMargin = margins[2];
                layoutParams.bottomMargin = margins[3];
                layoutParams.height = AppUtils.dip2px(mContext,60);
                // -1 is MATCH_PARENT, so a visible row fills the list's width.
                layoutParams.width = -1;
            }else {
                // Hidden rows get zero size and zero margins, so they leave no gap between visible
                // rows.
                es.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width =0;
                layoutParams.topMargin =0;
                layoutParams.bottomMargin =0;
                layoutParams.leftMargin =0;
                layoutParams.rightMargin =0;
            }
            es.setLayoutParams(layoutParams);
            //商品图片 商品名字 规格库存 价格 会员价
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_guig_kucun = helper.getView(com.calmeno.clb.R.id.tv_guig_kucun);
            TextView tv_price = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tv_menber_price = helper.getView(com.calmeno.clb.R.id.tv_menber_price);
            // A missing info object blanks the name, so a recycled row does not keep the previous
            // item's text.
            if (item.getInfo() != null){
                tv_name.setText(item.getInfo().getName());
            } else {
                tv_name.setText("");
            }
            ImageUrl.setImageURL3(mContext,iv,"2",0);
        }
    }


    @Override
    protected void onShow() {
        super.onShow();

    }

    /**
     * Returns null until onCreate has built the adapter, so data must be loaded after the popup is
     * created.
     */
    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }
}
