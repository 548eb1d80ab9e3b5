/*
 * Binds each SetMealEntity into a package row: name, package price, a start-to-end date range, and
 * a one-line list of the goods the package contains. Delete and row taps go to the item-child
 * click listener.
 */
package com.calmeno.clb.wechat.mall.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;

import java.util.List;

public class SetMealAdapter extends BaseQuickAdapter<SetMealEntity, BaseViewHolder> {


    public SetMealAdapter(List<SetMealEntity> data) {
        super(R.layout.wmall_setmeal_manager_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetMealEntity item) {
        helper.addOnClickListener(R.id.layoutMain).addOnClickListener(com.calmeno.tatavet.R.id.tvDelete);
        helper.setText(com.calmeno.tatavet.R.id.tvGoodsName, item.getName());
        helper.setText(R.id.tv_price, "套餐价:" + item.getPrice());
        helper.setText(com.calmeno.tatavet.R.id.tv_time, TimeUtils.timeStampToDate(item.getStart_time(), TimeUtils.FORMAT_SHORT) + "-" + TimeUtils.timeStampToDate(item.getEnd_time(), TimeUtils.FORMAT_SHORT));
        // 套餐内商品，以"、"分隔
        List<SetMealEntity.GoodsListBean> goodsList = item.getGoodsList();
        // Each good appends "titleXnum、" and the last "、" is then cut; for example, A with 2 and B
        // with 1 build "AX2、BX1、" and end as "AX2、BX1". A null or empty list leaves the text
        // empty.
        String spce_title = "";
        if (goodsList != null && item.getGoodsList().size() > 0) {
            for (SetMealEntity.GoodsListBean bean : item.getGoodsList()) {
                spce_title += bean.getTitle() + "X" + bean.getNum() + "、";
            }
            if (!StringUtils.isEmpty(spce_title)) {
                spce_title = spce_title.substring(0, spce_title.lastIndexOf("、"));
            }
        }
        helper.setText(R.id.tv_setmeal_content, spce_title);
    }
}
