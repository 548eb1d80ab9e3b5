/*
 * Fills one newgiftpromanageadapter_item row per ProductSeleteEntity with image, title, spec
 * label, price and a quantity stepper. The count and the minus button appear only when the entity
 * holds a number that is neither empty nor "0", so a product with no quantity shows just the add
 * control. The adapter only reflects num and never changes it.
 */
package com.calmeno.clb.wechat.mall.mvp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSeleteEntity;

import java.util.List;

public class ProductSeleteAdapter extends BaseQuickAdapter<ProductSeleteEntity, BaseViewHolder> {
    public ProductSeleteAdapter(List<ProductSeleteEntity> data) {
        super(R.layout.newgiftpromanageadapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ProductSeleteEntity entity) {
        ImageView imageView = baseViewHolder.getView(R.id.iv);
        //商品名字
        TextView nameTv = baseViewHolder.getView(com.calmeno.tatavet.R.id.tv_name);
        //规格
        TextView guigKucunTv = baseViewHolder.getView(R.id.tv_guig_kucun);
        //价格
        TextView tvPrice = baseViewHolder.getView(R.id.tv_price);

        //常用
        TextView changYong = baseViewHolder.getView(R.id.tv_changyong);

        // Spec text falls back to "规格型号：无 " when spec_name is null or empty; for example, spec
        // "500g" gives "规格型号：500g".
        StringBuffer guigText = new StringBuffer();
        if (!TextUtils.isEmpty(entity.getSpec_name())) {
            guigText.append("规格型号：" + entity.getSpec_name());
        } else {
            guigText.append("规格型号：无 ");
        }
        guigKucunTv.setText(guigText);
        AppUtils.setPriceText(mContext, entity.getSpec_price(), tvPrice);
        nameTv.setText(entity.getTitle());
        ImageUrl.setImageURL4(mContext, imageView, entity.getThumb(), 0);
        // Delete, edit, common-use and the stepper controls all report through the item-child
        // click listener.
        baseViewHolder.addOnClickListener(R.id.tv_delete);
        baseViewHolder.addOnClickListener(R.id.tv_edit);
        baseViewHolder.addOnClickListener(R.id.tv_changyong);
        //数量
        TextView numberTv = baseViewHolder.getView(R.id.tv_number);
        baseViewHolder.addOnClickListener(R.id.tv_number);
        baseViewHolder.addOnClickListener(R.id.tv_item_drop);
        baseViewHolder.addOnClickListener(R.id.tv_item_add);
        baseViewHolder.addOnClickListener(R.id.tv_number);

        TextView dropNumber = baseViewHolder.getView(R.id.tv_item_drop);

        numberTv.setText(entity.getNum());

        // isEmpty runs first, so equals is reached only when it returned false; num "0" hides the
        // minus button and the count, while "3" shows both.
        if (StringUtils.isEmpty(entity.getNum()) || entity.getNum().equals("0")) {
            dropNumber.setVisibility(View.GONE);
            numberTv.setVisibility(View.GONE);
        } else {
            dropNumber.setVisibility(View.VISIBLE);
            numberTv.setVisibility(View.VISIBLE);
        }
    }
}
