/*
 * Hosts the order management screen: five tabs, each a MyOrder2Fragment page, in a pager driven by
 * a tab strip. initSmartTab builds the pages from sTitle and a matching "key" argument per page,
 * attaches them to the pager, and then links the tab strip to that pager. Views are bound in
 * onCreate and used by initData.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.di.component.DaggerMyOrder2Component;
import com.calmeno.clb.di.module.MyOrder2Module;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.presenter.MyOrder2Presenter;
import com.calmeno.clb.mvp.ui.fragment.MyOrder2Fragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class MyOrder2Activity extends BaseActivity<MyOrder2Presenter> implements MyOrder2Contract.View {
    /**
     * Tab titles by position; initSmartTab uses indices 0 to 4, so this array and the five bundles
     * must stay in the same order.
     */
    private static final String[] sTitle = new String[]{"全部", "待付款", "待发货", "待收货","已完成"};
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    private FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyOrder2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myOrder2Module(new MyOrder2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_my_order2; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请return 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("订单管理");
        // Back is wired with a plain listener here rather than through a ButterKnife click
        // binding.
        navBack.setOnClickListener(view -> finish());
        initSmartTab();
    }

    private void initSmartTab() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();
        Bundle bundle4 = new Bundle();
        Bundle bundle5 = new Bundle();
        // Every page uses the same fragment class with a different "key" string: empty for the
        // first tab, then "0", "7", "8" and "9" in tab order.
        bundle.putString("key", "");
        bundle2.putString("key", "0");
        bundle3.putString("key", "7");
        bundle4.putString("key", "8");
        bundle5.putString("key", "9");
        // The adapter creates each fragment from its class and bundle when the pager first needs
        // that position.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], MyOrder2Fragment.class, bundle)
                .add(sTitle[1], MyOrder2Fragment.class, bundle2)
                .add(sTitle[2], MyOrder2Fragment.class, bundle3)
                .add(sTitle[3], MyOrder2Fragment.class, bundle4)
                .add(sTitle[4], MyOrder2Fragment.class, bundle5)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);//默认第一个
        // A limit of 6 exceeds the four neighbours any page can have among five, so once created
        // every page stays alive while switching; from tab 0, tabs 1 to 4 are all within 6.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setNoScroll(false);
        // Must follow setAdapter, because the tab strip builds its tabs from the titles of the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Returning false leaves the event unconsumed, so the pager still handles the touch itself
        // after the log line.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.e("print", "onTouch: " );
                return false;
            }
        });
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the four annotated views that initData and initSmartTab use.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPintuanOrderCancel(String message) {

    }
}
