/*
 * Binds member cards with a swipe-out action menu. The card type decides the label text, whether
 * the balance is shown and which background is used. Tapping the card opens its right-side menu
 * only when no menu is open, and otherwise resets this row. The menu buttons are reported through
 * the adapter's item-child click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.guanaj.easyswipemenulibrary.State;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardList2;
import com.calmeno.clb.utils.Constants;

import java.util.List;

public class CardList2Adapter extends BaseQuickAdapter<CardList2,BaseViewHolder> {
    public CardList2Adapter(List<CardList2> data) {
        super(R.layout.member_card_item ,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardList2 item) {

        // The card name is taken from Constants.getName for the card type.
        helper.setText(com.calmeno.tatavet.R.id.card_name,Constants.getName(item.getCardtype()));
        helper.setText(R.id.card_rice,item.getBalance()+"元");
        TextView tvBalanceType = helper.getView(R.id.card_phone);
        TextView tvBalance = helper.getView(R.id.card_rice);
        LinearLayout llBg = helper.getView(R.id.member_card_bg);
        // EasySwipeMenuLayout.getStateCache is static, so the check covers every row: a null value
        // means no menu is open anywhere.
        llBg.setOnClickListener(v -> {
            EasySwipeMenuLayout es = helper.getView(R.id.es);
            String stateCache = EasySwipeMenuLayout.getStateCache();
            if (stateCache == null) {
                //没有打开的
                if (es.isCanRightSwipe()) {
                    es.handlerSwipeMenu(State.RIGHTOPEN);
                }
            } else {
                //有别打开的
                es.resetStatus();
            }
        });
        // These four menu actions go to the item-child click listener, with no handler in this
        // class.
        helper.addOnClickListener(R.id.tv_rechenge);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_return);
        helper.addOnClickListener(R.id.tv_rechenge_record);
        // Type "0" shows a validity line, falling back to the long-term text when no valid time is
        // set, and shows the balance. Every other type hides the balance and shows the remaining
        // count instead.
        if (TextUtils.equals(item.getCardtype(),"0")){
            tvBalanceType.setText("有效期 "+ (TextUtils.isEmpty(item.getValidtime())?"长期":item.getValidtime()));
            tvBalance.setVisibility(View.VISIBLE);
        }else {
            tvBalance.setVisibility(View.GONE);
            tvBalanceType.setText("剩余次数 "+item.getScount());
        }
        llBg.setBackgroundResource(getRid(item.getCardtype()));
    }

    /**
     * Types "0", "1" and "9" each map to their own card background; any other type, including
     * null, gets the same background as "1".
     */
    private int getRid(String cardtype) {
        if (TextUtils.equals("0",cardtype)){
            return R.mipmap.huiyuanka3;
        }else if(TextUtils.equals("1",cardtype)){
            return R.mipmap.huiyuanka2;
        }else if (TextUtils.equals("9",cardtype)){
            return R.mipmap.huiyuanka1;
        }
        return R.mipmap.huiyuanka2;
    }
}
