/*
 * Shows nine kinds of transaction records as tabs, each backed by its own list fragment identified
 * by a type key string. initData builds the tabs and creates one fragment per type in the same
 * order as sTitle, then gives both to an AdapterViewPager set on the ViewPager. Presenter
 * callbacks for loading, load-more and results arrive with a type key, and each is forwarded to
 * the fragment created with that same key. The header filter button instead picks the fragment by
 * the pager's current page index. Fragment fields are set in initData and nulled in onDestroy, so
 * all routing here depends on initData having run first.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRunningWaterComponent;
import com.calmeno.clb.di.module.RunningWaterModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RunningWaterContract;
import com.calmeno.clb.mvp.model.entity.CFBRW;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.WaterProduct;
import com.calmeno.clb.mvp.presenter.RunningWaterPresenter;
import com.calmeno.clb.mvp.ui.fragment.WaterCFBFragment;
import com.calmeno.clb.mvp.ui.fragment.WaterCardFragment;
import com.calmeno.clb.mvp.ui.fragment.WaterCashierFragment;
import com.calmeno.clb.mvp.ui.fragment.WaterPSFragment;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 流水查看
 */

public class RunningWaterActivity extends BaseActivity<RunningWaterPresenter> implements RunningWaterContract.View {
    /**
     * Tab strip whose tabs are linked to the pager by setupWithViewPager in initData.
     */
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager mViewPager;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    /**
     * Hidden in initData; only the second right-hand header text is used on this screen.
     */
    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    /**
     * Header button labelled for filtering; its clicks reach OnClick, which forwards them to the
     * fragment on the visible page.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;

    /**
     * Type keys. Each is passed to a fragment factory in initData, and every presenter callback
     * compares its type argument against these to choose the target fragment.
     */
    public final static String MEMBER_PRODUCT = "memberproduct"; // 会员商品销售流水
    public final static String MEMBER_SERVICE = "memberservice"; // 会员服务消费流水
    public final static String FIT_PRODUCT = "fitproduct";      // 医院散客商品销售流水
    public final static String FIT_SERVICE = "fitservice";      // 医院散客服务消费流水
    public final static String CASHIER = "cashier";             // 收银流水
    public final static String DEPOSIT = "deposit";             // 会员充值
    public final static String SWIPING = "swiping";             // 会员卡消费
    public final static String FOSTER = "foster";             // 寄养资金流水
    public final static String PET_PAY = "petpay";            // 宠付宝
    /**
     * Permission tree read from UserManage in initData.
     */
    private Tree mTree;
    /**
     * Titles in page order. Index i is the page whose fragment is added i-th in initData and
     * handled as case i in OnClick; for example, index 4 is the CASHIER page.
     */
    public final static String[] sTitle = {"会员商品销售流水", "会员服务消费流水","散客商品消售流水","散客服务消费流水","收银流水","会员充值","会员卡消费","寄养资金流水","宠付宝"};
    /**
     * Maps a type key to its title through the string switch; for example, "deposit" matches
     * DEPOSIT and returns sTitle[5]. An unmatched key returns the empty string, and a null key
     * throws NullPointerException because Java string switches call hashCode on the value.
     */
    public static String getTitle(String name) {
        String sTitle = "";
        switch (name) {
            case MEMBER_PRODUCT:
                sTitle = RunningWaterActivity.sTitle[0];
                break;
            case MEMBER_SERVICE:
                sTitle = RunningWaterActivity.sTitle[1];
                break;
            case FIT_PRODUCT:
                sTitle = RunningWaterActivity.sTitle[2];
                break;
            case FIT_SERVICE:
                sTitle = RunningWaterActivity.sTitle[3];
                break;
            case CASHIER:
                sTitle = RunningWaterActivity.sTitle[4];
                break;
            case DEPOSIT:
                sTitle = RunningWaterActivity.sTitle[5];
                break;
            case SWIPING:
                sTitle = RunningWaterActivity.sTitle[6];
                break;
            case FOSTER:
                sTitle = RunningWaterActivity.sTitle[7];
                break;
            case PET_PAY:
                sTitle = RunningWaterActivity.sTitle[8];
                break;
        }
        return sTitle;
    }
    /**
     * Fragments handed to the pager adapter; their list order defines the page positions.
     */
    private List<Fragment> fragments;
    /**
     * Each page's fragment is kept in its own field so that callbacks and clicks can reach that
     * exact instance by type key or page index.
     */
    private WaterPSFragment waterCommonFragment1;//会员商品销售流水
    private WaterPSFragment waterCommonFragment2;//会员服务消费流水
    private WaterPSFragment waterCommonFragment3;//医院散客商品销售流水：
    private WaterPSFragment waterCommonFragment4;//医院散客服务消费流水
    private WaterCashierFragment cashierFragment;//收银流水
    private WaterCardFragment waterCardFragment1; //会员充值
    private WaterCardFragment waterCardFragment2; //会员卡消费
    private WaterPSFragment waterCommonFragment5; //寄养资金流水
    private WaterCFBFragment waterCFBFragment;   //宠付宝
    /**
     * Both ends of the date range start as the current date string from TimeUtils, taken when the
     * activity object is constructed.
     */
    public String mStartTime = TimeUtils.getCurrentDate();
    public String mEndTime = TimeUtils.getCurrentDate();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this view;
        // inject then supplies the presenter.
        DaggerRunningWaterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .runningWaterModule(new RunningWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout containing the tab strip, pager and header views that the bound fields refer to.
        return R.layout.activity_running_water;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() { }

    @Override
    public void showMessage(@NonNull String message) {
        // Null messages are rejected by Preconditions before the snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Back closes the screen. The filter button forwards the click to the fragment on the current
     * page.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2})
    public void OnClick(View view){
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                // The page index must map to the same fragment that sits at that position in the
                // fragments list; for example, page 6 calls waterCardFragment2, the SWIPING
                // fragment. An index outside 0 to 8 does nothing.
                switch (mViewPager.getCurrentItem()) {
                    case 0://0会员商品销售流水
                        waterCommonFragment1.clickSearch();
                        break;
                    case 1:// 1会员服务消费流水
                        waterCommonFragment2.clickSearch();
                        break;
                    case 2:// 2医院散客商品销售流水
                        waterCommonFragment3.clickSearch();
                        break;
                    case 3:// 3医院散客服务消费流水
                        waterCommonFragment4.clickSearch();
                        break;
                    case 4:// 4收银流水
                        cashierFragment.clickSearch();
                        break;
                    case 5:// 5会员充值
                        waterCardFragment1.clickSearch();
                        break;
                    case 6:// 6会员卡消费
                        waterCardFragment2.clickSearch();
                        break;
                    case 7:// 7寄养资金流水
                        waterCommonFragment5.clickSearch();
                        break;
                    case 8:// 8 宠付宝
                        waterCFBFragment.clickSearch();
                        break;
                }
                break;
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets both the header label and the window title to the same text.
        mTitle.setText("流水查询");
        setTitle("流水查询");
        mRight1.setVisibility(View.GONE);
        mRight2.setText("筛选");
        mRight2.setVisibility(View.VISIBLE);
        // Fetched once per initData call and kept in mTree.
        mTree = UserManage.getInstance().getAuthList();
        // Nine tabs in sTitle order, matching the fragment order built below.
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[3]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[4]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[5]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[6]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[7]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[8]));
        // Only logs the selected tab's text; page switching itself comes from the link to the
        // pager.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabSelected:" + tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 把 TabLayout 和 ViewPager 关联起来
        mTabLayout.setupWithViewPager(mViewPager);
        // Each fragment receives the type key that presenter callbacks later match on, so the key
        // given here and the key checked in the routing methods must agree.
        waterCommonFragment1 = WaterPSFragment.newInstance(MEMBER_PRODUCT);
        waterCommonFragment2 = WaterPSFragment.newInstance(MEMBER_SERVICE);
        waterCommonFragment3 = WaterPSFragment.newInstance(FIT_PRODUCT);
        waterCommonFragment4 = WaterPSFragment.newInstance(FIT_SERVICE);
        cashierFragment = WaterCashierFragment.newInstance(CASHIER);
        waterCardFragment1 = WaterCardFragment.newInstance(DEPOSIT);
        waterCardFragment2 = WaterCardFragment.newInstance(SWIPING);
        waterCommonFragment5 = WaterPSFragment.newInstance(FOSTER);
        waterCFBFragment = WaterCFBFragment.newInstance(PET_PAY);
        // Insertion order fixes page positions 0 to 8, and it must match sTitle and the cases in
        // OnClick.
        fragments = new ArrayList<>();
        fragments.add(waterCommonFragment1);
        fragments.add(waterCommonFragment2);
        fragments.add(waterCommonFragment3);
        fragments.add(waterCommonFragment4);
        fragments.add(cashierFragment);
        fragments.add(waterCardFragment1);
        fragments.add(waterCardFragment2);
        fragments.add(waterCommonFragment5);
        fragments.add(waterCFBFragment);

        // The adapter receives the fragments and the titles in the same index order.
        AdapterViewPager mAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments,sTitle);
        mViewPager.setAdapter(mAdapter);
        // Only logs the selected position and takes no other action on page changes.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "select page:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void getData(boolean isLoadMore, String filter, String orderid, String group_id, String petName, String name, int h) {

    }

    /**
     * Compares typeName with each key in turn and forwards the call to the first matching
     * fragment. TextUtils.equals returns false for a null typeName against every key, so a null or
     * unknown type does nothing.
     */
    @Override
    public void showLoading(String typeName) {
        if (TextUtils.equals(typeName, MEMBER_PRODUCT)) { //会员商品销售流水
            waterCommonFragment1.showLoading(typeName);
        } else if (TextUtils.equals(typeName, MEMBER_SERVICE)) { //会员服务消费流水
            waterCommonFragment2.showLoading(typeName);
        } else if (TextUtils.equals(typeName, FIT_PRODUCT)) { //医院散客商品销售流水
            waterCommonFragment3.showLoading(typeName);
        } else if (TextUtils.equals(typeName, FIT_SERVICE)) { //医院散客服务消费流水
            waterCommonFragment4.showLoading(typeName);
        } else if (TextUtils.equals(typeName, CASHIER)) { //收银流水
            cashierFragment.showLoading(typeName);
        } else if (TextUtils.equals(typeName, DEPOSIT)) { //会员充值
            waterCardFragment1.showLoading(typeName);
        } else if (TextUtils.equals(typeName, SWIPING)) { //会员卡消费
            waterCardFragment2.showLoading(typeName);
        }else if(TextUtils.equals(typeName, FOSTER)){ //寄养资金流水
            waterCommonFragment5.showLoading(typeName);
        }else if(TextUtils.equals(typeName, PET_PAY)){ // 宠付宝
            waterCFBFragment.showLoading(typeName);
        }
    }

    @Override
    public void hideLoading(String typeName) {
        if (TextUtils.equals(typeName, MEMBER_PRODUCT)) { //会员商品销售流水
            waterCommonFragment1.hideLoading(typeName);
        } else if (TextUtils.equals(typeName, MEMBER_SERVICE)) { //会员服务消费流水
            waterCommonFragment2.hideLoading(typeName);
        } else if (TextUtils.equals(typeName, FIT_PRODUCT)) { //医院散客商品销售流水
            waterCommonFragment3.hideLoading(typeName);
        } else if (TextUtils.equals(typeName, FIT_SERVICE)) { //医院散客服务消费流水
            waterCommonFragment4.hideLoading(typeName);
        } else if (TextUtils.equals(typeName, CASHIER)) { //收银流水
            cashierFragment.hideLoading(typeName);
        } else if (TextUtils.equals(typeName, DEPOSIT)) { //会员充值
            waterCardFragment1.hideLoading(typeName);
        } else if (TextUtils.equals(typeName, SWIPING)) { //会员卡消费
            waterCardFragment2.hideLoading(typeName);
        } else if(TextUtils.equals(typeName, FOSTER)){ //寄养资金流水
            waterCommonFragment5.hideLoading(typeName);
        }else if(TextUtils.equals(typeName, PET_PAY)){ // 宠付宝
            waterCFBFragment.hideLoading(typeName);
        }
    }

    /**
     * Signals the start of a further page load to the fragment for the given type.
     */
    @Override
    public void startLoadMore(String typeName) {
        if (TextUtils.equals(typeName, MEMBER_PRODUCT)) { //会员商品销售流水
            waterCommonFragment1.startLoadMore(typeName);
        } else if (TextUtils.equals(typeName, MEMBER_SERVICE)) { //会员服务消费流水
            waterCommonFragment2.startLoadMore(typeName);
        } else if (TextUtils.equals(typeName, FIT_PRODUCT)) { //医院散客商品销售流水
            waterCommonFragment3.startLoadMore(typeName);
        } else if (TextUtils.equals(typeName, FIT_SERVICE)) { //医院散客服务消费流水
            waterCommonFragment4.startLoadMore(typeName);
        } else if (TextUtils.equals(typeName, CASHIER)) { //收银流水
            cashierFragment.startLoadMore(typeName);
        } else if (TextUtils.equals(typeName, DEPOSIT)) { //会员充值
            waterCardFragment1.startLoadMore(typeName);
        } else if (TextUtils.equals(typeName, SWIPING)) { //会员卡消费
            waterCardFragment2.startLoadMore(typeName);
        } else if(TextUtils.equals(typeName, FOSTER)){ //寄养资金流水
            waterCommonFragment5.startLoadMore(typeName);
        }else if(TextUtils.equals(typeName, PET_PAY)){ // 宠付宝
            waterCFBFragment.startLoadMore(typeName);
        }
    }

    /**
     * Ends the load-more state on the fragment for the given type. An unmatched type leaves every
     * fragment unchanged.
     */
    @Override
    public void endLoadMore(String typeName) {
        if (TextUtils.equals(typeName, MEMBER_PRODUCT)) { //会员商品销售流水
            waterCommonFragment1.endLoadMore(typeName);
        } else if (TextUtils.equals(typeName, MEMBER_SERVICE)) { //会员服务消费流水
            waterCommonFragment2.endLoadMore(typeName);
        } else if (TextUtils.equals(typeName, FIT_PRODUCT)) { //医院散客商品销售流水
            waterCommonFragment3.endLoadMore(typeName);
        } else if (TextUtils.equals(typeName, FIT_SERVICE)) { //医院散客服务消费流水
            waterCommonFragment4.endLoadMore(typeName);
        } else if (TextUtils.equals(typeName, CASHIER)) { //收银流水
            cashierFragment.endLoadMore(typeName);
        } else if (TextUtils.equals(typeName, DEPOSIT)) { //会员充值
            waterCardFragment1.endLoadMore(typeName);
        } else if (TextUtils.equals(typeName, SWIPING)) { //会员卡消费
            waterCardFragment2.endLoadMore(typeName);
        }else if(TextUtils.equals(typeName, FOSTER)){ //寄养资金流水
            waterCommonFragment5.endLoadMore(typeName);
        }else if(TextUtils.equals(typeName, PET_PAY)){ // 宠付宝
            waterCFBFragment.endLoadMore(typeName);
        }
    }

    /**
     * After the base teardown, the list is emptied and every fragment field is nulled. Any routing
     * call after this point would dereference null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        waterCommonFragment1 = null;
        waterCommonFragment2 = null;
        waterCommonFragment3 = null;
        waterCommonFragment4 = null;
        cashierFragment = null;
        waterCardFragment1 = null;
        waterCardFragment2 = null;
        waterCommonFragment5 = null;
        waterCFBFragment = null;
    }

    /**
     * Forwards a WaterProduct result by type key. DEPOSIT and SWIPING are not checked here; their
     * data arrives through renderCardRWResult.
     */
    @Override
    public void renderProductRWResult(WaterProduct result, String type) {
        if (TextUtils.equals(type, MEMBER_PRODUCT)) { //会员商品销售流水
            waterCommonFragment1.updateData(result);
        } else if (TextUtils.equals(type, MEMBER_SERVICE)) { //会员服务消费流水
            waterCommonFragment2.updateData(result);
        } else if (TextUtils.equals(type, FIT_PRODUCT)) { //医院散客商品销售流水
            waterCommonFragment3.updateData(result);
        } else if (TextUtils.equals(type, FIT_SERVICE)) { //医院散客服务消费流水
            waterCommonFragment4.updateData(result);
        } else if (TextUtils.equals(type, CASHIER)) { //收银流水
            cashierFragment.updateData(result);
        } else if (TextUtils.equals(type, FOSTER)) {  //寄养资金流水
            waterCommonFragment5.updateData(result);
        }else if (TextUtils.equals(type, PET_PAY)) {  // 宠付宝
            waterCFBFragment.updateData(result);
        }
    }

    /**
     * Card results are handled only for the two card types. Any other type is ignored.
     */
    @Override
    public void renderCardRWResult(CardRW result, String type) {
        if (TextUtils.equals(type, DEPOSIT)) {// 会员充值
            waterCardFragment1.updateData(result);
        } else if (TextUtils.equals(type, SWIPING)) {// 会员卡消费
            waterCardFragment2.updateData(result);
        }
    }

    /**
     * Only PET_PAY is accepted. Any other type leaves the fragment untouched.
     */
    @Override
    public void renderWaterCFBListResult(CFBRW result, String type) {
        if (TextUtils.equals(type, PET_PAY)) {// 宠付宝
            waterCFBFragment.updateData(result);
        }
    }
}
