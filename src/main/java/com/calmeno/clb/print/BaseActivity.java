package com.calmeno.clb.print;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.print.utils.AidlUtil;

/**
 * Base of screens that may print on the terminal's built-in printer: connects to the printer
 * service when created.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AidlUtil.getInstance().isConnect(this);
    }
}
