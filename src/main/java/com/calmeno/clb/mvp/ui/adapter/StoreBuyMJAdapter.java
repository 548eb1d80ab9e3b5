/*
 * Renders store promotion activities, each row showing the activity name above a three-column
 * nested grid of promotion tiers built by the inner StoreBuyMJAdapter2. Each tier is styled by its
 * can_selected and is_selected flags and labelled by its type code, with the buy and derate
 * amounts passed through strToIntToStr. A click on a tier's tv goes through the inner adapter's
 * child-click listener to onItemStoreBuyMJ with the outer row index and the tier index.
 * onItemStoreBuyMJ must be set before a tier can be clicked, because the listener calls it without
 * a null check.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreBuy;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class StoreBuyMJAdapter extends BaseQuickAdapter<StoreBuy.GoodsListBean.ActivityBean, BaseViewHolder> {
    private onItemStoreBuyMJ onItemStoreBuyMJ;
    private onItemStoreBuyZP onItemStoreBuyZP;

    public StoreBuyMJAdapter(List<StoreBuy.GoodsListBean.ActivityBean> data) {
        super(R.layout.storebuymj_item1, data);
    }

    public void setOnItemStoreBuyMJ(StoreBuyMJAdapter.onItemStoreBuyMJ onItemStoreBuyMJ) {
        this.onItemStoreBuyMJ = onItemStoreBuyMJ;
    }

    public void setOnItemStoreBuyZP(StoreBuyMJAdapter.onItemStoreBuyZP onItemStoreBuyZP) {
        this.onItemStoreBuyZP = onItemStoreBuyZP;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBuy.GoodsListBean.ActivityBean item) {
        TextView tv = helper.getView(R.id.tv);
        TextView tv2 = helper.getView(R.id.tv2);
        RecyclerView recyclerView_houdong2 = helper.getView(R.id.recyclerview_houdong2);
        helper.addOnClickListener(R.id.recyclerview_houdong2);
        // Subtracting the header count turns the layout position into a data index: with one
        // header, layout position 3 becomes index 2. It is captured as final so the nested click
        // listener reports the outer row.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        tv.setText(item.getName());
        // The adapter is cleared first so a recycled row does not keep the previous item's tiers
        // when this item has a null or empty list.
        recyclerView_houdong2.setAdapter(null);
        if (item.getLists() != null) {
            if (item.getLists().size() > 0) {
                StoreBuyMJAdapter2 storeBuyMJAdapter2 = new StoreBuyMJAdapter2(item.getLists());
                recyclerView_houdong2.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView_houdong2.setAdapter(storeBuyMJAdapter2);
                // The inner grid does not scroll on its own and instead moves with the outer list.
                recyclerView_houdong2.setNestedScrollingEnabled(false);
                storeBuyMJAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
                        // The adapter passed on is the inner tier adapter, position is the outer
                        // activity index and position1 is the tier index within it.
                        onItemStoreBuyMJ.onMJChildClickListener(adapter, position, position1);
                    }
                });
            }
        }
    }

    /**
     * A non-static inner class, so it can use the enclosing adapter's strToIntToStr.
     */
    public class StoreBuyMJAdapter2 extends BaseQuickAdapter<StoreBuy.GoodsListBean.ActivityBean.ListsBean, BaseViewHolder> {

        @BindView(R.id.tv)
        TextView tv;

        public StoreBuyMJAdapter2(List<StoreBuy.GoodsListBean.ActivityBean.ListsBean> data) {
            super(R.layout.storebuymj_item, data);
        }

        @Override
        public void setOnItemChildClickListener(OnItemChildClickListener listener) {
            super.setOnItemChildClickListener(listener);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBuy.GoodsListBean.ActivityBean.ListsBean item) {
            TextView tv = helper.getView(R.id.tv);
            helper.addOnClickListener(R.id.tv);


            // "0" shows a grey disabled chip, and "1" enables it, with a red fill if is_selected
            // is "1" or a white fill with a red outline if it is "0". Any other value leaves
            // whatever styling the recycled view already had.
            if (item.getCan_selected().equals("0")) {
                GradientDrawable myGrad = new GradientDrawable();
                myGrad.setColor(Color.parseColor("#F1F1F1"));
                myGrad.setCornerRadius(10);
                tv.setTextColor(Color.parseColor("#DADADA"));
                tv.setBackgroundDrawable(myGrad);
                tv.setEnabled(false);
            }

            if (item.getCan_selected().equals("1")) {
                tv.setEnabled(true);
                if (item.getIs_selected().equals("1")) {
                    GradientDrawable myGrad = new GradientDrawable();
                    myGrad.setColor(Color.parseColor("#FFFE5339"));
                    myGrad.setCornerRadius(10);
                    tv.setTextColor(Color.parseColor("#ffffff"));
                    tv.setBackgroundDrawable(myGrad);
                }

                if (item.getIs_selected().equals("0")) {
                    GradientDrawable myGrad = new GradientDrawable();
                    myGrad.setColor(Color.parseColor("#ffffff"));
                    myGrad.setCornerRadius(10);
                    tv.setTextColor(Color.parseColor("#EA2417"));
                    myGrad.setStroke(3, Color.parseColor("#EA2417"));
                    tv.setBackgroundDrawable(myGrad);
                }
            }

            // The label follows the type code: 1 spend X yuan get Y yuan off, 2 spend X yuan get Y
            // items, 3 buy X items get Y items, 4 buy X items for a discount, 5 spend X yuan for a
            // discount, 6 spend X yuan get Y yuan back.
            if (item.getType().equals("1")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "元减" + strToIntToStr(item.getDerate()) + "元");
            }
            if (item.getType().equals("2")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "元送" + strToIntToStr(item.getDerate()) + "个");
            }
            if (item.getType().equals("3")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "个送" + strToIntToStr(item.getDerate()) + "个");
            }
            if (item.getType().equals("4")) {
                // Derate is read in tenths and printed with one decimal: derate "85" becomes 8.5,
                // giving 满…个打8.5折. An empty derate makes strToIntToStr return "", and
                // Float.parseFloat("") throws NumberFormatException.
                tv.setText("满" + strToIntToStr(item.getBuy()) + "个打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getDerate())) / 10) + "折");
            }
            if (item.getType().equals("5")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getDerate())) / 10) + "折");
            }
            if (item.getType().equals("6")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "元返" + strToIntToStr(item.getDerate()) + "元");
            }
        }


    }

    /**
     * Null or empty input returns "". Otherwise the text is formatted by AppUtils.formatDouble
     * after Float.parseFloat has thrown NumberFormatException on any non-numeric value.
     */
    private String strToIntToStr(String cale) {
        String result = "";
        if (!TextUtils.isEmpty(cale)) {
            // parsed only to reject non-numeric input
            float price = Float.parseFloat(String.valueOf(cale));
            result = AppUtils.formatDouble(cale);
            return result;
        }
        return result;
    }

    /**
     * Receives the inner tier adapter, the outer activity index and the tier index from a tier
     * click.
     */
    public interface onItemStoreBuyMJ {
        void onMJChildClickListener(BaseQuickAdapter adapter, int position, int position1);
    }

    public interface onItemStoreBuyZP {
        void onZPChildClickListener(BaseQuickAdapter adapter, int position, int position1);
    }
}
