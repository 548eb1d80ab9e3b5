/*
 * Lays out each market row as two weighted bars whose widths come from three numeric strings on
 * the item. The first row and the fifth row get different dividers and styling. Positions are
 * counted after any header views, so these special cases follow the data index rather than the
 * adapter index.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MobileMaket;

import java.util.List;

public class MobileMarketAdapter extends BaseQuickAdapter<MobileMaket, BaseViewHolder> {

    public MobileMarketAdapter(List<MobileMaket> mjsonArray) {
        super(R.layout.mobilemarket_item, mjsonArray);
    }

    private String formatStr(float price) {
        return String.format("%.2f", price * 100);
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileMaket item) {
        TextView tvLing = helper.getView(R.id.tv_ling);
        TextView tv_product = helper.getView(R.id.tv_product);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        View line0 = helper.getView(R.id.line0);
        View line1 = helper.getView(R.id.line1);
        View line2 = helper.getView(R.id.line2);

        tv2.setText(item.getProduct());
        tv_product.setText(item.getProduct_name());

        int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        // This is reset on every bind because rows are recycled; a view last bound at position 4
        // would otherwise keep this divider hidden.
        line2.setVisibility(View.VISIBLE);
        if (position == 0) {
            tvLing.setVisibility(View.VISIBLE);
            line0.setVisibility(View.GONE);
        } else if (position == 4) {
            line2.setVisibility(View.GONE);
            tvLing.setVisibility(View.GONE);
            line0.setVisibility(View.VISIBLE);
            tv_product.setText(Html.fromHtml("<font color='#FF7082'>" + item.getProduct_name() + "</font>"));
        } else {
            tvLing.setVisibility(View.GONE);
            line0.setVisibility(View.VISIBLE);
        }

        // Each parse throws NumberFormatException if its string is not a number. Example: product
        // "30", count "100" and count_child "20" give b1 = 0.3, so tv1 gets weight 0.3 and tv2
        // gets weight 0.2. A product of "80" gives 0.8, which is above 0.7, so the weights are
        // fixed at 0.7 and 0.3. A count of "0" with a positive product makes b1 infinite, which
        // also takes the capped branch.
        float cp = Float.parseFloat(item.getProduct());
        float cz = Float.parseFloat(item.getCount());
        float cc = Float.parseFloat(item.getCount_child());
        float b1 = cp / cz;

        if (b1 > 0.7) {
            ViewLayoutParams(tv1, "0.7");
            ViewLayoutParams(tv2, "0.3");
        } else {
            ViewLayoutParams(tv1, String.valueOf(b1));
            float b2 = cc / cz;
            ViewLayoutParams(tv2, String.valueOf(b2));
        }

    }

    /**
     * Sets the width to 0 with the given weight, so the parent LinearLayout sizes the view from
     * its share of the spare space. An empty string leaves the old params in place.
     */
    private void ViewLayoutParams(TextView view, String value) {
        if (TextUtils.isEmpty(value))
            return;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, Float.parseFloat(value));
        view.setLayoutParams(layoutParams);
    }

}
