package com.calmeno.clb.mvp.ui.activity;

/**
 * Told whether the quantity dialog was confirmed.
 */
public interface ClickListener {
    void getStatus(boolean statu);
}
