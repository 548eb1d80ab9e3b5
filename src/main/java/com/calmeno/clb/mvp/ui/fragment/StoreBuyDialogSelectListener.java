/*
 * Handles a choice in the fragment's selection dialog: it closes the dialog, shows the chosen text
 * in tvDaili, resets the shared isCars flag, and broadcasts the text under a fixed action.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;

import com.calmeno.clb.utils.DialogUtil;

class StoreBuyDialogSelectListener implements DialogUtil.OnDialogSelectClickListener {
    final StoreBuyFragment fragment;

    StoreBuyDialogSelectListener(StoreBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnDialogSelectClickListener(String string) {
        fragment.dialogSelectDLS.dismiss();
        fragment.tvDaili.setText(string);
        // isCars is static, so this reset applies to every StoreBuyFragment, not only this one.
        StoreBuyFragment.isCars ="0";
        Intent intent=new Intent();
        intent.setAction("com.calmeno.clb.mvp.ui");
        // Receivers registered for this action read the chosen text from the msg extra.
        intent.putExtra("msg",string);
        fragment.getActivity().sendBroadcast(intent);
    }
}
