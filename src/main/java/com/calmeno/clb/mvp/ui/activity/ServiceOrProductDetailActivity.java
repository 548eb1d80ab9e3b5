/*
 * Screen that inflates a detail layout holding a toolbar, app bar, tab strip and view pager, then
 * fills the four fields with ButterKnife before calling initView.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.R;

public class ServiceOrProductDetailActivity extends AppCompatActivity {

    /**
     * The toolbar and view pager ids come from com.calmeno.tatavet.R, while the layout and the other
     * two ids come from com.calmeno.clb.R.
     */
    @BindView(com.calmeno.tatavet.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;

    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_product_detail);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; binding earlier would fail on the required views.
        ButterKnife.bind(this);


        initView();
    }

    private void initView() {
    }

}
