/*
 * Shows each MyPriceBean entry of a MyAward with its image, a line that embeds step_num in a
 * recommendation-count message, and its name.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MyAward;

import java.util.List;

public class MyAward1Adapter extends BaseQuickAdapter<MyAward.MyPriceBean, BaseViewHolder> {

    public MyAward1Adapter(List<MyAward.MyPriceBean> list) {
        super(R.layout.myaward1_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyAward.MyPriceBean item) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tv_1 = holder.getView(R.id.tv_1);
        TextView tv_2 = holder.getView(R.id.tv_2);
        // The image is loaded from the item's url through ImageUrl with the extra argument 5, the
        // same value the other image loads in these adapters pass.
        ImageUrl.setImageURL(mContext, iv, item.getUrl(), 5);
        tv_1.setText("成功推荐" + item.getStep_num() + "家付费版");
        tv_2.setText(item.getName());
    }

}
