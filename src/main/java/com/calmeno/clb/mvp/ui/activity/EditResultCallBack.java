package com.calmeno.clb.mvp.ui.activity;

/**
 * Gets the number entered in the quantity dialog.
 */
public interface EditResultCallBack {
    void getResult(int num);
}
