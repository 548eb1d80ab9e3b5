/*
 * Lists RecommendRecord shops in recommendrecord_item rows with shop name, phone, level, status,
 * and registration, audit and upgrade times. Each row also has a detail section that follows the
 * record's open flag. convert runs showFABAnimation or hideFABAnimation on every bind, so the
 * section's expanded state is derived from the record each time the row is bound. Time fields are
 * numeric strings parsed with Long.parseLong and formatted by TimeUtils.getTimeStrDate2.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.RecommendRecord;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

public class RecommendRecordAdapter extends BaseQuickAdapter<RecommendRecord, BaseViewHolder> {

    public RecommendRecordAdapter(List<RecommendRecord> data) {
        super(R.layout.recommendrecord_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendRecord item) {
        TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
        TextView tv_state1 = helper.getView(R.id.tv_state1);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);
        TextView tv_time2 = helper.getView(R.id.tv_time2);
        TextView tv_state2 = helper.getView(R.id.tv_state2);
        TextView tv_time3 = helper.getView(R.id.tv_time3);
        LinearLayout ll_detail = helper.getView(R.id.ll_detail);
        // One of the two animations runs on every bind, which also resets a recycled row's detail
        // section to this record's state.
        if(item.isOpen()){
            showFABAnimation(ll_detail);
        }else{
            hideFABAnimation(ll_detail);
        }
        tv_name.setText(item.getShopname());
        tv_phone.setText(item.getPhone());
        // Both lookups use Constants: level gives the membership name, and shop_status gives the
        // status text that tv_state1 and tv_state2 both show.
        tv_state.setText(Constants.getLevelName(item.getLevel()));//实际会员等级
        tv_state1.setText(Constants.getShopStatusStr(item.getShop_status()));//实际咨询状态
        // Only an empty registration time counts as missing. Unlike the audit and upgrade times
        // below, "0" is parsed and formatted.
        if(TextUtils.isEmpty(item.getInputtime())){
            tv_time.setText("注册时间 暂无");//注册时间
        }else{
            tv_time.setText("注册时间 "+ TimeUtils.getTimeStrDate2(Long.parseLong(item.getInputtime())));//注册时间
        }
        // An empty audit time or "0" means no audit time.
        if(!TextUtils.isEmpty(item.getAudittime())){
            if(item.getAudittime().equals("0")){
                tv_time2.setText("暂无");//审核时间
            }else{
                tv_time2.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getAudittime())));//审核时间
            }

        }else{
            tv_time2.setText("暂无");//审核时间
        }
        tv_state2.setText(Constants.getShopStatusStr(item.getShop_status()));//状态
        // Upgrade time follows the same rule: empty or "0" shows "暂无".
        if(!TextUtils.isEmpty(item.getUpgradetime())){
            if(item.getUpgradetime().equals("0")){
                tv_time3.setText("暂无");//升级时间
            }else{
                tv_time3.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getUpgradetime())));//升级时间
            }
        }else{
            tv_time3.setText("暂无");//升级时间
        }
    }

    /**
     * 显示动画
     */
    public void showFABAnimation(View target) {
        // Animates alpha and both scales over 400 ms from their current values, such as 0 after a
        // hide, to 1. The view is set VISIBLE as soon as the animation starts.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha",1f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX",1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY",1f);
        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                target, alpha, scaleX, scaleY);
        objectAnimator.setDuration(400).start();
        target.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏动画
     */
    public void hideFABAnimation(View target) {
        // Animates alpha and both scales to 0 over 400 ms, and sets the view GONE right after
        // starting that animation.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha",0f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX",0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY",0f);

        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                target, alpha, scaleX, scaleY);
        objectAnimator.setDuration(400).start();
        target.setVisibility(View.GONE);
    }
}
