/*
 * Draws recommendation milestones from Recommend.PriceBean steps, each with an image, the step
 * count, a name and two connector bars. The numbers string given to the constructor is compared
 * with each step's step_num to colour its connectors. The adapter keeps its own reference to the
 * data list so it can index by position and find the last step.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Recommend;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<Recommend.PriceBean, BaseViewHolder> {
    private List<Recommend.PriceBean> data;

    private String numbers;

    public RecommendAdapter(List<Recommend.PriceBean> data, String numbers) {
        super(R.layout.recommend_item, data);
        this.data = data;
        this.numbers = numbers;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Recommend.PriceBean item) {
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_1 = helper.getView(R.id.tv_1);
        TextView tv_2 = helper.getView(R.id.tv_2);
        RelativeLayout rl_huang = helper.getView(R.id.rl_huang);
        RelativeLayout rl_hei = helper.getView(R.id.rl_hei);
        // Subtracting the header count turns the holder's layout position into an index into data.
        // This keeps data.get and the first and last checks aligned when headers exist.
        int layoutPosition=helper.getLayoutPosition() - getHeaderLayoutCount();
        Log.e("print", "convert:=====》 "+layoutPosition);
        // When numbers is "0", every step uses recommend_activity1. Otherwise, with numbers "3",
        // steps with step_num 1 to 3 get recommend_activity and a step of 5 gets
        // recommend_activity1. Both values are parsed with Integer.parseInt, so non-numeric text
        // throws NumberFormatException.
        if (numbers.equals("0")){//如果=0，全灰色
            rl_huang.setBackgroundResource(R.drawable.recommend_activity1);
            rl_hei.setBackgroundResource(R.drawable.recommend_activity1);
        }else{//如果不为0开始判断
            if (Integer.parseInt(data.get(layoutPosition).getStep_num())>Integer.parseInt(numbers)){
                rl_huang.setBackgroundResource(R.drawable.recommend_activity1);
                rl_hei.setBackgroundResource(R.drawable.recommend_activity1);
            }else{
                rl_huang.setBackgroundResource(R.drawable.recommend_activity);
                rl_hei.setBackgroundResource(R.drawable.recommend_activity);
            }
        }
        // The first step hides its left connector and the last hides its right; visibility is
        // set on every bind, so a recycled row shows its connectors again.
        if(layoutPosition==0){
            rl_hei.setVisibility(View.GONE);
        }else{
            rl_hei.setVisibility(View.VISIBLE);
        }
        if(layoutPosition==data.size()-1){
            rl_huang.setVisibility(View.GONE);
        }else{
            rl_huang.setVisibility(View.VISIBLE);
        }
        ImageUrl.setImageURL(mContext, iv, item.getUrl(),5);
        tv_1.setText("成功推荐" + item.getStep_num() + "家付费版");
        tv_2.setText(item.getName());
    }
}
