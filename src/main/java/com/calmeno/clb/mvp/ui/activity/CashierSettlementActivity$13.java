package com.calmeno.clb.mvp.ui.activity;

import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;

/**
 * Pet picker callback: shows the chosen names in the row's text view and stores the chosen ids on
 * that consume entry.
 */
class CashierSettlementActivity$13 implements DialogUtil.OnDialogSelectPetClickListener {
    final CashierSettlementActivity this$0;
    final TextView val$textView;
    final CurrentConsume val$currentConsume;
    CashierSettlementActivity$13(CashierSettlementActivity cashierSettlementActivity, TextView textView, CurrentConsume currentConsume) {
        this.this$0 = cashierSettlementActivity;
        this.val$textView = textView;
        this.val$currentConsume = currentConsume;
    }



    @Override
    public void OnDialogSelectClickListener(ArrayList<String> arrayPat, ArrayList<String> arrayPetName) {
        // Assumes arrayPetName has at least one element; an empty list throws here. The
        // placeholder first entry means nothing was picked.
        if (arrayPetName.get(0).equals("请选择宠物")) {
            val$textView.setText("请选择宠物");
        } else {
            val$textView.setText(arrayPetName.toString());
        }
        // Stored even when the placeholder was shown, so arrayPat replaces the previous selection
        // either way.
        val$currentConsume.arrayPat = arrayPat;
    }



}
