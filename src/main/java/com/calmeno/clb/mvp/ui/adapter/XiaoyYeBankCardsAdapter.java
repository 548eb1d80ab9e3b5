/*
 * Shows each bank card as a row holding its bank name and its card number. The number is shown
 * only as returned by AppUtils.hideCardNo.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.XiaoyYeBankCards;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class XiaoyYeBankCardsAdapter extends BaseQuickAdapter<XiaoyYeBankCards.BankCardsBean,BaseViewHolder> {
    public XiaoyYeBankCardsAdapter(List<XiaoyYeBankCards.BankCardsBean> list) {
        super(R.layout.xiaoyyebankcards_item,list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, XiaoyYeBankCards.BankCardsBean bankCardsBean) {
        // This name view id comes from the com.calmeno.tatavet R class, not from com.calmeno.clb.R like
        // the rest.
        baseViewHolder.setText(com.calmeno.tatavet.R.id.tv_name,bankCardsBean.getBankName());
        // The raw number is never set directly; only the value from AppUtils.hideCardNo is
        // displayed.
        baseViewHolder.setText(R.id.tv_no, AppUtils.hideCardNo(bankCardsBean.getBankcardNo()));
    }
}
