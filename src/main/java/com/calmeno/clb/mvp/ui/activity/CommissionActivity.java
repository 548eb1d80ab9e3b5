/*
 * Shows one staff member's commissions in four tabbed lists, one per sales kind, each held by a
 * ProductCommissionFragment created with its list key. The staff member comes from the SalesBean
 * extra and the time range from the sTime and eTime extras. getData passes these, together with a
 * list key and a page, to the injected presenter. The presenter reports back through contract
 * methods that each carry the list key, and the activity routes every call to the fragment for
 * that key. The four keys, the titles in sTitle and fragment1 to fragment4 share the same order,
 * index 0 to 3.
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
import com.calmeno.clb.di.component.DaggerCommissionComponent;
import com.calmeno.clb.di.module.CommissionModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommissionContract;
import com.calmeno.clb.mvp.model.entity.CommissionList;
import com.calmeno.clb.mvp.model.entity.SalesBean;
import com.calmeno.clb.mvp.presenter.CommissionPresenter;
import com.calmeno.clb.mvp.ui.fragment.ProductCommissionFragment;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CommissionActivity extends BaseActivity<CommissionPresenter> implements CommissionContract.View{

    /**
     * List keys: each one names a tab's fragment, the request sent by getData and the fragment
     * that receives the presenter's callbacks.
     */
    public static final String PROLIST = "proList";
    public static final String SERLIST = "serList";
    public static final String JYLIST = "fosterList";
    public static final String HTLIST = "livingList";

    /**
     * Tab titles, indexed in the same order as the list keys.
     */
    public static final String[] sTitle = new String[]{"产品销售", "服务销售", "寄养销售", "活体销售"};
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;
    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager mViewPager;
    private SalesBean bean;
    private ProductCommissionFragment fragment1;
    private ProductCommissionFragment fragment2;
    private ProductCommissionFragment fragment3;
    private ProductCommissionFragment fragment4;

    private List<Fragment> fragments;


    private String eTime;
    private String sTime;

    /**
     * Maps a list key to its tab title through its index, and an unknown key gives an empty
     * string. Example: SERLIST gives position 1, so sTitle[1] is returned. A null type throws
     * NullPointerException, since a switch on a null String does.
     */
    public static String getTitle(String type){
        String res = "";
        int position = -1;
        switch (type){
            case PROLIST:
                position = 0;

                break;
            case SERLIST:
                position = 1;

                break;
            case JYLIST:
                position = 2;

                break;
            case HTLIST:
                position = 3;
                break;
            default:
                break;
        }
        switch (position){
            case 0:
                res = sTitle[0];
                break;
            case 1:
                res = sTitle[1];
                break;
            case 2:
                res = sTitle[2];
                break;
            case 3:
                res = sTitle[3];
                break;
            default:
                res = "";
                break;
        }
        return res;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommissionComponent
                .builder()
                .appComponent(appComponent)
                .commissionModule(new CommissionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commission;
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2})
    public void OnClick(View view){
        int id = view.getId();
        if(id == com.calmeno.tatavet.R.id.nav_back){
            killMyself();
        }else if(id == com.calmeno.tatavet.R.id.nav_right_text2){
            // Sends the filter click to the fragment of the page now shown; page 2, for example,
            // goes to fragment3.
            int position = mViewPager.getCurrentItem();

            switch (position){
                case 0:
                    fragment1.clickSearch();
                    break;
                case 1:
                    fragment2.clickSearch();
                    break;
                case 2:
                    fragment3.clickSearch();
                    break;
                case 3:
                    fragment4.clickSearch();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bean extra must be present: a null bean throws here on toString, and getData later
        // reads its id.
        bean = (SalesBean) getIntent().getSerializableExtra("bean");
        LogUtils.d(bean.toString());
        mTitle.setText("店员提成");
        setTitle("店员提成");
        mRight1.setVisibility(View.GONE);
        mRight2.setText("筛选");
        // The filter button gets its text but is hidden.
        mRight2.setVisibility(View.GONE);

        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[3]));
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
        // TabLayout 的 viewpager 联动
        mTabLayout.setupWithViewPager(mViewPager);
        fragment1 = findOrCreateFragment(PROLIST);
        fragment2 = findOrCreateFragment(SERLIST);
        fragment3 = findOrCreateFragment(JYLIST);
        fragment4 = findOrCreateFragment(HTLIST);
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapter);
        // A limit of 8 covers the other three pages, so all four fragments stay created and can
        // receive routed updates while off screen.
        mViewPager.setOffscreenPageLimit(8);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "select page:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Returns the fragment restored by the fragment manager for the list key, or a new one.
     */
    private ProductCommissionFragment findOrCreateFragment(String listKey) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            Bundle args = f == null ? null : f.getArguments();
            if (f instanceof ProductCommissionFragment && args != null) {
                for (String k : args.keySet()) {
                    if (listKey.equals(args.get(k))) return (ProductCommissionFragment) f;
                }
            }
        }
        return ProductCommissionFragment.newInstance(listKey);
    }

    /**
     * Exposes the staff member read from the intent.
     */
    public SalesBean getBean() {
        return bean;
    }

    /**
     * Reads the time range from the intent on every call, and a missing extra is passed as null.
     * An empty bean id sends staff id 0; a non-numeric id throws NumberFormatException.
     */
    public void getData(boolean refresh, String sResTypeEn, int page){
        sTime = getIntent().getStringExtra("sTime");
        eTime = getIntent().getStringExtra("eTime");
        int staffId = 0;
        if(!TextUtils.isEmpty(bean.id))
            staffId = Integer.valueOf(bean.id);
        mPresenter.getCommissionList(refresh, sResTypeEn, UserManage.getInstance().getUser().getToken(), staffId, sTime, eTime, page);
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the list's references to the fragments; the null check covers a destroy that comes
        // before initData built the list.
        if(null != fragments){
            fragments.clear();
            fragments = null;
        }
    }

    /**
     * 显示加载
     *
     * @param listKey
     */
    @Override
    public void showLoading(String listKey) {
        // TextUtils.equals accepts null, so a null or unknown key matches no branch and the call
        // is dropped.
        if(TextUtils.equals(listKey, PROLIST)){
            fragment1.showLoading(listKey);
        }else if(TextUtils.equals(listKey, SERLIST)){
            fragment2.showLoading(listKey);
        }else if(TextUtils.equals(listKey, JYLIST)){
            fragment3.showLoading(listKey);
        }else if(TextUtils.equals(listKey, HTLIST)){
            fragment4.showLoading(listKey);
        }
    }

    /**
     * 隐藏加载
     *
     * @param listKey
     */
    @Override
    public void hideLoading(String listKey) {
        if(TextUtils.equals(listKey, PROLIST)){
            fragment1.hideLoading(listKey);
        }else if(TextUtils.equals(listKey, SERLIST)){
            fragment2.hideLoading(listKey);
        }else if(TextUtils.equals(listKey, JYLIST)){
            fragment3.hideLoading(listKey);
        }else if(TextUtils.equals(listKey, HTLIST)){
            fragment4.hideLoading(listKey);
        }
    }

    /**
     * 开始加载更多
     *
     * @param listKey
     */
    @Override
    public void startLoadMore(String listKey) {
        if(TextUtils.equals(listKey, PROLIST)){
            fragment1.startLoadMore(listKey);
        }else if(TextUtils.equals(listKey, SERLIST)){
            fragment2.startLoadMore(listKey);
        }else if(TextUtils.equals(listKey, JYLIST)){
            fragment3.startLoadMore(listKey);
        }else if(TextUtils.equals(listKey, HTLIST)){
            fragment4.startLoadMore(listKey);
        }
    }

    /**
     * 结束加载更多
     *
     * @param listKey
     */
    @Override
    public void endLoadMore(String listKey) {
        if(TextUtils.equals(listKey, PROLIST)){
            fragment1.endLoadMore(listKey);
        }else if(TextUtils.equals(listKey, SERLIST)){
            fragment2.endLoadMore(listKey);
        }else if(TextUtils.equals(listKey, JYLIST)){
            fragment3.endLoadMore(listKey);
        }else if(TextUtils.equals(listKey, HTLIST)){
            fragment4.endLoadMore(listKey);
        }
    }

    /**
     * 渲染提成数据
     *
     * @param res
     * @param listKey
     */
    @Override
    public void renderCommissionResult(CommissionList res, String listKey) {
        // res must not be null; its lists and csn values go to the fragment for the key.
        if(TextUtils.equals(listKey, PROLIST)){
            fragment1.updateData(res.lists, res.csn);
        }else if(TextUtils.equals(listKey, SERLIST)){
            fragment2.updateData(res.lists, res.csn);
        }else if(TextUtils.equals(listKey, JYLIST)){
            fragment3.updateData(res.lists, res.csn);
        }else if(TextUtils.equals(listKey, HTLIST)){
            fragment4.updateData(res.lists, res.csn);
        }
    }

    /**
     * The loading calls without a key do nothing; loading state is shown per list through the
     * keyed overloads.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
