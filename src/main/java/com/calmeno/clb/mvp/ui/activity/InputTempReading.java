package com.calmeno.clb.mvp.ui.activity;

/**
 * Gets the text entered in the quantity dialog.
 */
public interface InputTempReading {
    void onConfirm(String value);
}
