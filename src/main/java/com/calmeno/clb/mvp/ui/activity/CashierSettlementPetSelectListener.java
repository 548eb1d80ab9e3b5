/*
 * Receives the pet choice from the DialogUtil pet dialog, shows the chosen names in the given
 * TextView and stores the chosen ids on the current consume record.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;

class CashierSettlementPetSelectListener implements DialogUtil.OnDialogSelectPetClickListener {
    final CashierSettlementActivity activity;
    final TextView textView;
    final CurrentConsume currentConsume;
    CashierSettlementPetSelectListener(CashierSettlementActivity cashierSettlementActivity, TextView textView, CurrentConsume currentConsume) {
        this.activity = cashierSettlementActivity;
        this.textView = textView;
        this.currentConsume = currentConsume;
    }



    @Override
    public void OnDialogSelectClickListener(ArrayList<String> arrayPat, ArrayList<String> arrayPetName) {
        // When the first name is the "please select a pet" placeholder, the label is reset to that
        // prompt. Otherwise the list is shown in its toString form, e.g. [A, B]. An empty name
        // list throws here.
        if (arrayPetName.get(0).equals("请选择宠物")) {
            textView.setText("请选择宠物");
        } else {
            textView.setText(arrayPetName.toString());
        }
        // The ids are stored in both branches, so each callback replaces the previous selection.
        currentConsume.arrayPat = arrayPat;
    }



}
