/*
 * Binds a product picker row with a quantity stepper. Besides name, spec and stock, prices and
 * thumbnail, it shows the chosen count from getSeletebNumbers in item_number beside tv_item_drop
 * and tv_item_add. The adapter only reflects the count. Whatever handles the stepper child clicks
 * must update the item's count and notify the adapter so convert rebinds. A count of "0" hides the
 * minus button and the number, leaving only the add control.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewPhoneProductSeleteManageAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {


    public NewPhoneProductSeleteManageAdapter(List<NewPhoneProductManage> data) {
        super(R.layout.newphoneproductseletemanageadapter_item, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
        ImageView image_2 = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_guig_kucun = helper.getView(R.id.tv_guig_kucun);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_menber_price = helper.getView(R.id.tv_menber_price);

        // Stock is shown without a unit, with "无 " and "0" as the fallbacks for an empty spec and
        // empty numbers.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(item.getSpec())) {
            stringBuffer.append("规格型号：" + item.getSpec());
        } else {
            stringBuffer.append("规格型号：" + "无 ");
        }
        if (!TextUtils.isEmpty(item.getNumbers())) {
            stringBuffer.append("     库存数量：" + item.getNumbers());
        } else {
            stringBuffer.append("     库存数量：" + "0");
        }
        tv_guig_kucun.setText(stringBuffer);
        tv_menber_price.setText("会员价: ￥" + item.getMember_price());
        AppUtils.setPriceText(mContext, item.getSell_price(), tv_price);
        tv_name.setText("【" + item.getBrand_name() + "】" + item.getName());
        // Without thumbnails the image view is cleared.
        if (item.getThumb() != null && item.getThumb().size() > 0) {
            ImageUrl.setImageURL3(mContext, image_2, item.getThumb().get(0).getThumb(), 0);
        } else {
            Glide.with(mContext).clear(image_2);
            image_2.setImageDrawable(null);
        }
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.main);
        TextView item_number = helper.getView(R.id.item_number);
        TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
        TextView tv_item_add = helper.getView(R.id.tv_item_add);
        // The three stepper ids join delete, edit and main as child clicks, so the handler must
        // branch on the clicked view id.
        helper.addOnClickListener(R.id.item_number);
        helper.addOnClickListener(R.id.tv_item_drop);
        helper.addOnClickListener(R.id.tv_item_add);
        // getSeletebNumbers is shown as text and compared textually below. Only exactly "0" hides
        // the controls, so "00" or "0.0" would still show them, and a null count would fail at
        // equals.
        item_number.setText(item.getSeletebNumbers());
        if (item.getSeletebNumbers().equals("0")) {
            tv_item_drop.setVisibility(View.GONE);
            item_number.setVisibility(View.GONE);
        } else {
            // Non-zero counts make both controls visible again, which is needed because a recycled
            // holder may have left them GONE. The minus background is also reset on each such
            // bind.
            tv_item_drop.setVisibility(View.VISIBLE);
            item_number.setVisibility(View.VISIBLE);
            tv_item_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
        }
    }

}
