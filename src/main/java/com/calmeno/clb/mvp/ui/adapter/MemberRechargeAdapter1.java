/*
 * Draws a bar chart in which each ChartBean is one bar, labelled with its name in the item's own
 * text colour and size. On each bind the totals of all entries are summed, and the bar height is
 * picked from fixed steps by this entry's share of that sum. The bar colour comes from the item's
 * colour string, and a triangle marker is toggled by getGove. The fields marked with @BindView are
 * filled only by MemberRechargeAdapter1_ViewBinding; convert looks up its own views through the
 * helper.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;

import java.util.List;

public class MemberRechargeAdapter1 extends BaseQuickAdapter<MemberRecharge.ChartBean, BaseViewHolder> {
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.iv_triangle)
    ImageView ivTriangle;

    public MemberRechargeAdapter1(List<MemberRecharge.ChartBean> data) {
        super(R.layout.memberrecharge_item1, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRecharge.ChartBean item) {
        TextView tvStore = helper.getView(R.id.tv_store);
        tvStore.setText(item.getName());
        // getTextColor must be a colour string that Color.parseColor accepts, or it throws an
        // IllegalArgumentException.
        tvStore.setTextColor(Color.parseColor(item.getTextColor()));
        tvStore.setTextSize(item.getTextSize());
        ImageView ivCover = helper.getView(R.id.iv_cover);
        float sum = 0;
        // Every total must parse as a float. A non-numeric total anywhere in the data makes every
        // row's bind throw.
        for (int i = 0; i < getData().size(); i++) {
            sum = sum + Float.parseFloat(getData().get(i).getTotal());
            Log.e("print", "convert: " + Float.parseFloat(getData().get(i).getTotal()));
        }
        Log.e("print", "sum: ===" + sum);

        // Bar height grows with this entry's share of the total
        ViewGroup.LayoutParams lp = ivCover.getLayoutParams();
        // The layout's original height is stored once per view under the iv_cover key. Each later
        // bind starts from it, so a recycled bar that was made tall for one entry returns to the
        // base height when the next entry's share is zero.
        if (ivCover.getTag(R.id.iv_cover) == null) {
            ivCover.setTag(R.id.iv_cover, lp.height);
        }
        lp.height = (Integer) ivCover.getTag(R.id.iv_cover);
        // Worked example: totals "25" and "75" give a sum of 100. The first bar has share 0.25,
        // which passes the 0.2 step, so its height is 170. The second has share 0.75, so its
        // height is 220. Each later check overrides the earlier ones, so the highest threshold
        // passed wins. A share of exactly 1 gives 250. If the sum is 0, the share is NaN, every
        // check fails, and the original height stays.
        float count = Float.parseFloat(item.getTotal()) / sum;
        if (count>0){
            lp.height = 30;
        }
        if (count > 0.1) {
            lp.height = 90;
        }
        if (count > 0.2) {
            lp.height = 170;
        }
        if (count > 0.3) {
            lp.height = 180;
        }
        if (count > 0.4) {
            lp.height = 190;
        }
        if (count > 0.5) {
            lp.height = 200;
        }
        if (count > 0.6) {
            lp.height = 210;
        }
        if (count > 0.7) {
            lp.height = 220;
        }
        if (count > 0.8) {
            lp.height = 230;
        }
        if (count > 0.9) {
            lp.height = 240;
        }
        if (count == 1) {
            lp.height = 250;
        }
        ivCover.setLayoutParams(lp);
        // mutate() gives this view its own drawable state, so changing the colour does not
        // recolour other bars that share the same background resource.
        GradientDrawable background = (GradientDrawable) ivCover.getBackground().mutate();
        background.setColor(Color.parseColor(item.getColor()));

        ImageView ivTriangle = helper.getView(R.id.iv_triangle);
        // Only 1 hides and 0 shows the triangle. Any other value leaves the visibility from the
        // view's previous bind.
        if (item.getGove() == 1) {
            ivTriangle.setVisibility(View.GONE);
        }
        if (item.getGove() == 0) {
            ivTriangle.setVisibility(View.VISIBLE);
        }

    }
}
