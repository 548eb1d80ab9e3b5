/*
 * Shows an order-management screen with three tabs, each tab a CommerceCollegeOrderFragment that
 * gets its own "key" argument. setupActivityComponent injects the presenter through Dagger, and
 * initView gives the layout id. initData then sets up the floating button popup, the status bar,
 * the title bar and the tabs through initSmartTab. It uses the bound views, so binding must be
 * done before it runs. The view callbacks from the contract show nothing; killMyself just closes
 * the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeOrderManageComponent;
import com.calmeno.clb.di.module.CommerceCollegeOrderManageModule;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderManageContract;
import com.calmeno.clb.mvp.presenter.CommerceCollegeOrderManagePresenter;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeOrderFragment;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.DragFloatActionButton;

/**
 * @desc :订单管理
 */
public class CommerceCollegeOrderManageActivity extends BaseActivity<CommerceCollegeOrderManagePresenter> implements CommerceCollegeOrderManageContract.View {

    /**
     * The nav, tab and pager ids come from com.calmeno.tatavet.R, while the floating button and
     * group ids come from com.calmeno.clb.R; all must exist in the layout that initView returns.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;


    /**
     * Built in initSmartTab and shared by the pager and the tab layout.
     */
    FragmentPagerItemAdapter adapter;
    /**
     * Tab titles in tab order; index i pairs with the i-th Bundle in initSmartTab.
     */
    private static final String[] sTitle = {
            "全部订单",
            "待付款",
            "已付款"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout id as the content view.
        return R.layout.activity_commerce_college_order_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup gets the button and the group layout; each click shows it using the button's
        // current getDragLeftOrRight() value, so it follows the side the button was dragged to.
        CollegePopupWindow collegePopupWindow = new CollegePopupWindow(dragfloatactionbutton, this, rlGroup);
        dragfloatactionbutton.setOnClickListener(v -> collegePopupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight()));
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        navTitle.setText("订单管理");
        // Back arrow closes the screen.
        navBack.setOnClickListener(v -> finish());

        initSmartTab();


    }

    private void initSmartTab() {
        // Each tab gets its own Bundle, passed as its fragment's arguments; the "key" values are
        // "", "2" and "1", in the same order as sTitle.
        Bundle bundle1 = new Bundle();
        bundle1.putString("key", "");
        Bundle bundle2 = new Bundle();
        bundle2.putString("key", "2");
        Bundle bundle3 = new Bundle();
        bundle3.putString("key", "1");

        // The adapter creates each fragment from its class and Bundle when the pager asks for that
        // page; the order of add() calls sets the page order, so it must match sTitle.
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add(sTitle[0], CommerceCollegeOrderFragment.class, bundle1)
                .add(sTitle[1], CommerceCollegeOrderFragment.class, bundle2)
                .add(sTitle[2], CommerceCollegeOrderFragment.class, bundle3)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // ViewPager raises an offscreen limit below 1 to 1, so each neighbouring page is still
        // kept.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setNoScroll(false);

        // Called after setAdapter because the tab layout builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only onPageSelected does anything: it logs the index of the selected page.
                Log.e("print", "onPageSelected:---> " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module wraps this activity as the contract's view; inject() then sets the presenter
        // field.
        DaggerCommerceCollegeOrderManageComponent
                .builder()
                .appComponent(appComponent)
                .commerceCollegeOrderManageModule(new CommerceCollegeOrderManageModule(this))
                .build()
                .inject(this);
    }

    /**
     * Loading indicators are not shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message; otherwise shows nothing.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent; the intent is not started.
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
// Closes the activity.
finish();
    }
}
