/*
 * Binds each TeacherDetail.ListsBean to a teacherdetail_item card with thumbnail, title, intro,
 * subscriber count, like count and price. The thumbnail is loaded through ImageUrl.setImageURL
 * with the adapter's mContext.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.TeacherDetail;

import java.util.List;

public class TeacherDetailAdapter extends BaseQuickAdapter<TeacherDetail.ListsBean, BaseViewHolder> {


    public TeacherDetailAdapter(List<TeacherDetail.ListsBean> data){
        super(R.layout.teacherdetail_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherDetail.ListsBean item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_title2 = helper.getView(R.id.tv_title2);
        TextView tv_dingyue = helper.getView(R.id.tv_dingyue);
        TextView tv_zan = helper.getView(R.id.tv_zan);
        TextView tv_price = helper.getView(R.id.tv_price);

        ImageUrl.setImageURL(mContext, iv, item.getThumb(),0);
        tv_title.setText(item.getTitle());
        tv_title2.setText(item.getIntro());
        tv_dingyue.setText("订阅人数 "+item.getLearn());
        tv_zan.setText(item.getLike()+"赞");


        // The price string is parsed only to choose the label. When it is positive, the original
        // string is shown after the currency sign, so "19.90" stays "19.90". Values such as "0" or
        // "0.00" parse to 0.0 and show the free label.
        float f = Float.parseFloat(item.getPrice());
        if(f > 0.0f){
            tv_price.setText("￥"+item.getPrice());
        }else {
            tv_price.setText("免费");
        }
    }
}
