/*
 * Shows claimed referral rewards in historyget_item rows: the referral count, the reward name, its
 * image loaded via ImageUrl, a fixed claimed status and the activity's date range.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.HistoryGet;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class HistoryGetAdapter extends BaseQuickAdapter<HistoryGet, BaseViewHolder> {
    public HistoryGetAdapter(List<HistoryGet> list) {
        super(R.layout.historyget_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryGet item) {
        ImageView ivPic = helper.getView(R.id.iv);
        TextView tvNumber = helper.getView(R.id.tv_1);
        TextView tvName = helper.getView(R.id.tv_2);
        TextView tvIsget = helper.getView(R.id.tv_isget);
        TextView tvValid = helper.getView(com.calmeno.tatavet.R.id.tv_time);

        // A step_num of 3 reads 成功推荐3家付费版, which reports 3 successful paid-version referrals.
        tvNumber.setText("成功推荐" + item.getStep_num() + "家付费版");
        tvName.setText(item.getName());


        //设置图片
        ImageUrl.setImageURL(mContext, ivPic, item.getUrl(), 5);

        // Every row is labelled 已领取 (claimed), and no field of the item is read for this.
        tvIsget.setText("已领取");
        // begin_time and end_time must both be numeric strings; the two formatted dates are joined
        // with 至 (to).
        String strTime = TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin_time())) + " 至 " + TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd_time()));
        tvValid.setText("活动时间 " + strTime);
    }
}
