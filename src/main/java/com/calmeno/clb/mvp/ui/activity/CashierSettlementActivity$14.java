package com.calmeno.clb.mvp.ui.activity;

import android.util.Log;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

/**
 * Single-choice callback for the deworming type of one consume entry.
 */
class CashierSettlementActivity$14 implements DialogUtil.OnDialogSelectClickListener {
    final CashierSettlementActivity this$0;
    final TextView val$textView;
    final CurrentConsume val$currentConsume;
    CashierSettlementActivity$14(CashierSettlementActivity cashierSettlementActivity, TextView textView, CurrentConsume currentConsume) {
        this.this$0 = cashierSettlementActivity;
        this.val$textView = textView;
        this.val$currentConsume = currentConsume;
    }



    @Override
    public void OnDialogSelectClickListener(String s) {
        val$textView.setText(s);
        // The display text is kept as shown, while medicine_type holds the value
        // AppUtils.getQuchongType derives from that same text.
        val$currentConsume.medicine_type = AppUtils.getQuchongType(s);
        Log.e("print","驱虫类型: "+val$currentConsume.medicine_type);
    }


}
