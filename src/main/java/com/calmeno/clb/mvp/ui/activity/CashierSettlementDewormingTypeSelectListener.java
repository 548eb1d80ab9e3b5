/*
 * Handles a choice in the deworming-type dialog at checkout. The chosen text is shown in the given
 * TextView and converted by AppUtils.getQuchongType into the medicine_type of the consumption item
 * being settled. The stored value is whatever that mapping returns for the text.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.util.Log;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

class CashierSettlementDewormingTypeSelectListener implements DialogUtil.OnDialogSelectClickListener {
    final CashierSettlementActivity activity;
    final TextView textView;
    final CurrentConsume currentConsume;
    CashierSettlementDewormingTypeSelectListener(CashierSettlementActivity cashierSettlementActivity, TextView textView, CurrentConsume currentConsume) {
        this.activity = cashierSettlementActivity;
        this.textView = textView;
        this.currentConsume = currentConsume;
    }



    @Override
    public void OnDialogSelectClickListener(String s) {
        textView.setText(s);
        currentConsume.medicine_type = AppUtils.getQuchongType(s);
        Log.e("print","驱虫类型: "+currentConsume.medicine_type);
    }


}
