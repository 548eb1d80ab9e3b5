/*
 * Binds each course of the business college list: title, intro, chapter and learner counts,
 * teacher name, image, a hot badge, a purchased label, a price and an action label. The price text
 * and the numeric price come from share_price when is_share is "1" and from price otherwise. The
 * action label then depends on is_free, the course type and whether that price is above zero.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeList;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class CommerceCollegeAdapter extends BaseQuickAdapter<CommerceCollegeList, BaseViewHolder> {
    public CommerceCollegeAdapter(@Nullable List<CommerceCollegeList> data) {
        super(R.layout.commercecollege_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommerceCollegeList item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_laoshi = helper.getView(R.id.tv_laoshi);
        TextView tv_hot = helper.getView(R.id.tv_hot);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView yiguo = helper.getView(R.id.yiguo);
        TextView tv_zhangjie = helper.getView(R.id.tv_zhangjie);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_shidu = helper.getView(R.id.tv_shidu);
        TextView tv_xiangqing = helper.getView(R.id.tv_xiangqing);
        tv_title.setText(item.getTitle());
        tv_xiangqing.setText(item.getIntro());
        tv_zhangjie.setText("共"+item.getCourse_count()+"个章节     "+item.getLearn()+"人已学习");
        AppUtils.setTypeface(mContext,tv_price);
        // When the chosen price field is empty, price stays 0 and the text stays free, so an empty
        // price also counts as free for the action label below. A non-numeric price throws
        // NumberFormatException.
        float price = 0;
        tv_price.setText("免费");
        // For example, is_share "1" with share_price "9.9" shows ￥9.9, while "0" or "-1" shows
        // free.
        if (item.getIs_share().equals("1")){
            if (!TextUtils.isEmpty(item.getShare_price())){
                price = Float.parseFloat(item.getShare_price());
                if (price > 0){
                    tv_price.setText("￥"+item.getShare_price());
                } else {
                    tv_price.setText("免费");
                }
            }
        } else {
            if (!TextUtils.isEmpty(item.getPrice())){
                price = Float.parseFloat(item.getPrice());
                if (price > 0){
                    tv_price.setText("￥"+item.getPrice());
                } else {
                    tv_price.setText("免费");
                }
            }
        }
        // Only the exact string "0" hides the hot badge; any other value shows it, and is_buy
        // works the same way for the purchased label.
        if (item.getIs_hot().equals("0")){
            tv_hot.setVisibility(View.GONE);
        } else {
            tv_hot.setVisibility(View.VISIBLE);
        }
        tv_laoshi.setText("本期老师:  "+item.getAuthor_name());
        if (item.getIs_buy() == 0){
            yiguo.setText("尚未购买");
            yiguo.setVisibility(View.GONE);
        } else {
            yiguo.setVisibility(View.VISIBLE);
            yiguo.setText("已购买");

        }
        // Free courses get a trial label by type: type "1" shows free listening and type "0" shows
        // free viewing, or limited-time claim when price is not above zero. Other types leave the
        // label from the recycled row. Paid courses show buy course, or limited-time claim at
        // price zero.
        if (item.getIs_free().equals("1")){
            if (item.getType().equals("1")){
                if (price > 0){
                    tv_shidu.setText("免费试听");
                } else {
                    tv_shidu.setText("限时领取");
                }
            }
            else if (item.getType().equals("0")){
                if (price > 0) {
                    tv_shidu.setText("免费试看");
                } else {
                    tv_shidu.setText("限时领取");
                }
            }
         } else {// 付费
            if (price > 0) {
                tv_shidu.setText("购买课程");
            } else {
                tv_shidu.setText("限时领取");
            }
        }
        ImageUrl.setImageURL(mContext,iv,item.getAuthor_thumb(),0);
    }
}
