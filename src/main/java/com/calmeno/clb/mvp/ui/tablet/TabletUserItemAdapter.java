/*
 * Binds each UserInfo row of a tablet list into the tabletuser_item layout through
 * BaseQuickAdapter's convert callback, which runs every time a row is bound or rebound. Tapping
 * iv2 or iv_note flips the item's isExpand flag and then calls notifyDataSetChanged. That rebind
 * makes convert choose between the ll_1 and ll_2 panels from the flag. The flag is kept on the
 * data item rather than the view, so the panel choice survives view recycling. Two helpers animate
 * a given view in or out.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class TabletUserItemAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public TabletUserItemAdapter(List<UserInfo> data) {
        super(R.layout.tabletuser_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserInfo item) {


        ImageView ivNote = helper.getView(R.id.iv_note);
        // Ids passed to addOnClickListener are reported, with the row position, to whatever
        // item-child click listener is set on this adapter, so the screen that owns the adapter
        // handles those taps.
        helper.addOnClickListener(R.id.iv_note);
        TextView tvPhone0 = helper.getView(R.id.tv_phone0);
        ImageView ivmore = helper.getView(R.id.iv_more);
        helper.addOnClickListener(R.id.iv_more);
        ImageView ivhead = helper.getView(R.id.iv_head);
        helper.addOnClickListener(R.id.iv_head);

        TextView tvLevel = helper.getView(R.id.tv_level);
        // This id comes from the com.calmeno.tatavet R class, not com.calmeno.clb like the others, so the
        // layout must carry a view with that id.
        TextView tvname = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvCountMoney = helper.getView(R.id.tv_count_money);
        TextView tvJifen = helper.getView(R.id.tv_jifen);
        helper.addOnClickListener(R.id.tv_jifen);
        TextView tvHistory = helper.getView(R.id.tv_history);
        helper.addOnClickListener(R.id.tv_history);
        TextView tvChongzhi = helper.getView(R.id.tv_chongzhi);
        helper.addOnClickListener(R.id.tv_chongzhi);

        LinearLayout ll1 = helper.getView(R.id.ll_1);

        ImageView iv2 = helper.getView(R.id.iv2);
        helper.addOnClickListener(R.id.iv2);
        TextView tvPhone = helper.getView(R.id.iv_phone);
        helper.addOnClickListener(R.id.iv_phone);

        TextView tvNote = helper.getView(R.id.tv_note);
        ImageView ivClear = helper.getView(R.id.iv_clear);
        helper.addOnClickListener(R.id.iv_clear);
        ClearEditText cedtNote = helper.getView(R.id.cedt_note);
        helper.addOnClickListener(R.id.cedt_note);
        TextView tvClear = helper.getView(R.id.tv_clear);
        helper.addOnClickListener(R.id.tv_clear);
        TextView tvEdit = helper.getView(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_edit);
        LinearLayout ll2 = helper.getView(R.id.ll_2);
        // Flips isExpand on the bound item. The visibility calls here last only until
        // notifyDataSetChanged rebinds every row and convert sets ll_1 and ll_2 again from the new
        // flag value.
        iv2.setOnClickListener(v -> {

            if (item.isExpand) {
                item.isExpand = false;
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
            } else {
                item.isExpand = true;
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        });
        // Also flips isExpand but sets visibility only when expanding. Either way, the rebind from
        // notifyDataSetChanged decides the final panels from the flag.
        ivNote.setOnClickListener(v -> {

            if (item.isExpand) {
                item.isExpand = false;
            } else {
                item.isExpand = true;
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        });
        tvEdit.setText("编辑");
        // Expanded items show ll_2 and hide ll_1, and collapsed items the reverse. This runs on
        // every bind, so a recycled view never keeps another item's panel state.
        if (item.isExpand) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
        } else {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
        }
        // Empty balance or point clears the text the recycled view held before.
        if (!TextUtils.isEmpty(item.balance)) {
            tvCountMoney.setText(item.balance);
        } else {
            tvCountMoney.setText("");
        }
        if (!TextUtils.isEmpty(item.point)) {
            tvJifen.setText(item.point);
        } else {
            tvJifen.setText("");
        }
        // The level text is the shop name, a slash, then the name Constants maps from groupid:
        // shop "A" with level name "B" gives "A/B". String concatenation writes a null shopname as
        // the text null.
        tvLevel.setText(item.shopname + "/" + Constants.getLevelName2(item.groupid));
        tvname.setText(item.truename);
        // Both phone views get the same prefixed text; a null phone shows as the text null.
        tvPhone0.setText("电话 " + item.phone);
        tvPhone.setText("电话 " + item.phone);
        cedtNote.setText(item.note);

    }


    /**
     * Animates from the view's current alpha and scale up to 1 over 400 ms. Visibility is not
     * changed, so a view set to GONE stays hidden.
     */
    public void showFABAnimation(View view) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f)).setDuration(400L)
                .start();
    }


    /**
     * Animates alpha and scale down to 0 over 400 ms. The view keeps its visibility and its layout
     * space and is only drawn transparent at zero size.
     */
    public void hideFABAnimation(View view) {
        ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha", (float) 0),
                PropertyValuesHolder.ofFloat("scaleX", 0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f)).setDuration(400L)
                .start();
    }


}
