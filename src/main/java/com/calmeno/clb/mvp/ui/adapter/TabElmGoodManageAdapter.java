/*
 * Binds rows of Eleme goods: image, name, Eleme stock, bound local stock, a shelf button and the
 * price. Four buttons are registered as child views, so their clicks go to the adapter's
 * item-child click listener along with the row position. The text on the bind and shelf buttons
 * follows the item's state, so whoever handles those clicks has to read the same fields to know
 * which action the row offered.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.utils.DataFormatUtils;

import java.util.List;

public class TabElmGoodManageAdapter extends BaseQuickAdapter<ElemeGoodManageBean, BaseViewHolder> {

    public TabElmGoodManageAdapter(List<ElemeGoodManageBean> list) {
        super(R.layout.tab_elm_good_manage_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElemeGoodManageBean item) {
        helper.addOnClickListener(R.id.tv_bind);
        helper.addOnClickListener(R.id.tv_sole_state);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);

        // getPhotos must be non-null; with no photos the image view is cleared.
        if (item.getPhotos().size()>0){
            // Only the URL of the first photo is shown.
            ImageUrl.setImageURL(mContext,(ImageView)  helper.getView(R.id.iv), item.getPhotos().get(0).getUrl(),0);
        }else{
            // Clearing through Glide cancels any load still pending for this recycled view before
            // the drawable is set to null, so an earlier row's image cannot arrive here
            // afterwards.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv));
            ((ImageView) helper.getView(R.id.iv)).setImageDrawable(null);
        }
        helper.setText(com.calmeno.tatavet.R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "无" : item.getName());
        // Adding "" makes the count a string. Passed as an int, setText would treat it as a string
        // resource id.
        helper.setText(R.id.tv_eleme_kucun, item.getLeft_num()+"");
        // A non-null clb_extra means the goods are bound to a local product. In that case its
        // numbers value is shown and the button reads "unbind". Otherwise local stock reads "not
        // bound" and the button reads "bind".
        if (item.getClb_extra()!=null){
            helper.setText(R.id.tv_local_kucun, item.getClb_extra().getNumbers()+"");
            helper.setText(R.id.tv_bind, "取消绑定");
            helper.getView(R.id.tv_bind).setBackgroundResource( R.drawable.bg_meituan_order_stroke_btn);
        }else{
            helper.setText(R.id.tv_local_kucun, "未绑定");
            helper.setText(R.id.tv_bind, "绑定");
            helper.getView(R.id.tv_bind).setBackgroundResource( R.drawable.new_common_bg1);
        }
        // status must be non-null. "0" labels the button 上架 (put on sale) and "1" labels it 下架
        // (take off sale), each with its own background.
        if (item.getStatus().equals("0")){
            helper.setText(R.id.tv_sole_state, "上架");
            helper.getView(R.id.tv_sole_state).setBackgroundResource( R.drawable.new_common_bg1);
        }else if (item.getStatus().equals("1")){
            helper.setText(R.id.tv_sole_state, "下架");
            helper.getView(R.id.tv_sole_state).setBackgroundResource( R.drawable.bg_meituan_order_stroke_btn);
        }
        // sale_price is in hundredths, so 1999 becomes 19.99 before DataFormatUtils.twoDecimal
        // formats it.
        helper.setText(R.id.tv_price, DataFormatUtils.twoDecimal(item.getSale_price()/100.0));

    }
}
