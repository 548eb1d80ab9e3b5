package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.statusbar.Eyes;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.NewTabShopFragment;

/**
 * 店铺管理 on the phone: the chain's shops (add, edit, clear data, delete) as on the pad, shown by
 * NewTabShopFragment full screen.
 */
public class NewTabShopActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            // shown as the pad's pager shows its current page: the fragment loads once it is visible
            NewTabShopFragment fragment = NewTabShopFragment.newInstance();
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, fragment)
                    .commit();
        }
    }
}
