/*
 * Fills one row of the member-card transaction list for each WaterCard, and shows or hides each
 * labelled block by which fields are present. Separate branches handle the time, the name and card
 * number, the card type, the salesperson, the recharge amount or count with its bonus, the payment
 * method, whether the card was opened or recharged, and the amount paid. Every branch that hides a
 * block makes it visible again in its other case. Row views are reused, so a block hidden for one
 * record must reappear for the next record that has data.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.WaterCard;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * 会员消费
 */
public class MemberCExpenseAdapter extends BaseQuickAdapter<WaterCard, BaseViewHolder> {
    public MemberCExpenseAdapter(List<WaterCard> lists) {
        super(R.layout.running_water_card_item, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterCard item) {

        TextView time = helper.getView(R.id.water_item_time);
        TextView project = helper.getView(R.id.water_item_project);
        TextView dis = helper.getView(R.id.water_item_dis);
        TextView water_item_card = helper.getView(R.id.water_item_card);
        TextView water_item_sales = helper.getView(R.id.water_item_sales);
        TextView water_item_cz = helper.getView(R.id.water_item_cz);
        TextView water_item_zs = helper.getView(R.id.water_item_zs);
        TextView water_item_zffs = helper.getView(R.id.water_item_zffs);
        TextView water_item_zf = helper.getView(R.id.water_item_zf);
        TextView water_item_zffy = helper.getView(R.id.water_item_zffy);

        RelativeLayout item_layout1 = helper.getView(R.id.water_item_layout1);
        RelativeLayout item_layout2 = helper.getView(R.id.water_item_layout2);
        RelativeLayout item_layout3 = helper.getView(R.id.water_item_layout3);
        RelativeLayout item_layout4 = helper.getView(R.id.water_item_layout4);
        RelativeLayout item_layout5 = helper.getView(R.id.water_item_layout5);
        RelativeLayout item_layout6 = helper.getView(R.id.water_item_layout6);
        RelativeLayout item_layout7 = helper.getView(R.id.water_item_layout7);
        RelativeLayout item_layout9 = helper.getView(R.id.water_item_layout9);



        // If inputtime is empty the time text is cleared.
        if (!TextUtils.isEmpty(item.inputtime)){
            // A non-empty inputtime must parse as a long, or Long.valueOf throws.
            time.setText(TimeUtils.getTimeStrDate(Long.valueOf(item.inputtime))); //时间
        }else{
            time.setText("");
        }



        // The name-and-card block is hidden only when both fields are empty. If just one is
        // present, the block is shown and the other text view is left blank.
        if (TextUtils.isEmpty(item.truename)&& TextUtils.isEmpty(item.cardnumber)){
            item_layout2.setVisibility(View.GONE);
        }else{
            item_layout2.setVisibility(View.VISIBLE);
            project.setText(item.truename);
            dis.setText(item.cardnumber);//会员卡号
        }

        if (!TextUtils.isEmpty(item.cardtype)){
            // Constants.getName turns the card type code into the text shown. An empty code blanks
            // the view so a reused row does not keep an earlier label.
            water_item_card.setText(Constants.getName(item.cardtype));//卡类型
        }else{
            water_item_card.setText("");
        }


        if (TextUtils.isEmpty(item.manager)){  //销售
            item_layout3.setVisibility(View.GONE);
        }else{
            item_layout3.setVisibility(View.VISIBLE);
            water_item_sales.setText(item.manager);
        }

        // A positive count marks a count-based recharge, so the count and the bonus count are
        // shown. Otherwise a non-empty money shows the amount and the bonus money in the same two
        // views. counts must parse as an int when non-empty. Example: counts "0" with money "200"
        // takes the second branch and shows 200.
        if (!TextUtils.isEmpty(item.counts)&&Integer.valueOf(item.counts)>0){//充值次数
            water_item_cz.setText(item.counts);
            water_item_zs.setText(item.givecount);  //赠送次数

            item_layout5.setVisibility(View.VISIBLE);
            item_layout6.setVisibility(View.VISIBLE);
        }else if (!TextUtils.isEmpty(item.money)){//充值金额
            water_item_cz.setText(item.money);
            water_item_zs.setText(item.givemoney);
            item_layout5.setVisibility(View.VISIBLE);
            item_layout6.setVisibility(View.VISIBLE);
        }else{
            item_layout5.setVisibility(View.GONE);
            item_layout6.setVisibility(View.GONE);
        }



        // Constants.getPayName turns the payment type code into its label. The block is hidden
        // when no code is present.
        if (!TextUtils.isEmpty(item.ptype)){//支付方式
            water_item_zffs.setText(Constants.getPayName(item.ptype));
            item_layout7.setVisibility(View.VISIBLE);
        }else{
            item_layout7.setVisibility(View.GONE);
        }


        // isnew "1" marks a card opening and "0" a recharge. Any other non-empty value keeps the
        // block visible without setting its text here.
        if (!TextUtils.isEmpty(item.isnew)){
            if (TextUtils.equals(item.isnew,"1")){ //开卡或充值
                water_item_zf.setText("开卡");
            }else if (TextUtils.equals(item.isnew,"0")){
                water_item_zf.setText("充值");
            }

            item_layout9.setVisibility(View.VISIBLE);
        }else{
            item_layout9.setVisibility(View.GONE);
        }


        // The paid amount falls back in order: payforcount if it is above 0, then money, then
        // con_money. payforcount must parse as a float. If all are empty, the text is cleared.
        if (!TextUtils.isEmpty(item.payforcount)&&Float.valueOf(item.payforcount)>0){
            water_item_zffy.setText(item.payforcount);
        }else if (!TextUtils.isEmpty(item.money)){
            water_item_zffy.setText(item.money);
        }else if (!TextUtils.isEmpty(item.con_money)){
            water_item_zffy.setText(item.con_money);
        }else{
            water_item_zffy.setText("");
        }


    }
}
