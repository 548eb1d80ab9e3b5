/*
 * Hosts three purchase-report fragments in a tabbed ViewPager and carries requests and results
 * between them and two presenters. A fragment calls getData with a type key (LISTS, SUPPLIER or
 * PRODUCT), which picks the PurchasePresenter request. The presenter's callbacks carry the same
 * key back, and each callback forwards the data only to the fragment that matches that key.
 * setupActivityComponent injects mPresenter and builds presenter2 by hand. initData then creates
 * or restores the fragments and asks presenter2 for suppliers, which SupplierResult caches for
 * getSupplier. The nav bar's right button forwards a click to the fragment on the current page.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPurchaseComponent;
import com.calmeno.clb.di.module.PurchaseModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ProductListContract;
import com.calmeno.clb.mvp.contract.PurchaseContract;
import com.calmeno.clb.mvp.model.ProductListModel;
import com.calmeno.clb.mvp.model.entity.JHTJList;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.ProductListPresenter;
import com.calmeno.clb.mvp.presenter.PurchasePresenter;
import com.calmeno.clb.mvp.ui.fragment.CPJHFXFragment;
import com.calmeno.clb.mvp.ui.fragment.GYSJHFragment;
import com.calmeno.clb.mvp.ui.fragment.JHTJFragment;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :进货统计（进货统计、供应商进货、产品进货）
 */
public class PurchaseActivity extends BaseActivity<PurchasePresenter> implements PurchaseContract.View, ProductListContract.View {

    /**
     * Type keys shared with the fragments and the presenter; every routing method compares them
     * with TextUtils.equals, so a fragment's type string must match one exactly or its data is
     * dropped.
     */
    public static final String SUPPLIER="supplier";
    public static final String PRODUCT="product";
    public static final String LISTS="lists";

    /**
     * Index order is load-bearing: positions 0, 1 and 2 match the tab order, the fragments list
     * order and the page-index switch in OnClick.
     */
    public static final String[] sTitle = new String[]{"进货统计", "供应商进货", "产品进货"};


    /**
     * Maps a type key to its title, e.g. getTitle(SUPPLIER) returns sTitle[1]; an unknown key
     * gives "", and a null key throws NullPointerException from the String switch.
     */
    public static String getTitle(String type) {
        String tag;
        switch (type) {
            case LISTS:
                tag= sTitle[0];
                break;
            case SUPPLIER:
                tag= sTitle[1];
                break;
            case PRODUCT:
                tag= sTitle[2];
                break;
            default:
                tag="";
                break;
        }
        return tag;
    }



    /**
     * Replaced in initData by the restored instances after recreation, so that callbacks reach the
     * fragments the pager actually shows.
     */
    private JHTJFragment jhtjFragment1;
    private GYSJHFragment gysjhFragment;
    private CPJHFXFragment cpjhfxFragment;

    private List<Fragment> fragments;

    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    ViewPager mViewPager;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;

    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;

    /**
     * Receives ProductListContract.View callbacks such as SupplierResult; built by hand rather
     * than injected.
     */
    private ProductListPresenter presenter2;

    /**
     * Stays null until SupplierResult runs, so callers of getSupplier must handle null.
     */
    private ArrayList<Supplier> supplier;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPurchaseComponent
                .builder()
                .appComponent(appComponent)
                .purchaseModule(new PurchaseModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    private void setupActivityComponent() {
        // Wires presenter2 from the application's AppComponent pieces, with this activity as its
        // view, so its results arrive at SupplierResult and productTreeResult.
        presenter2=new ProductListPresenter(new ProductListModel(BaseApplication.GetAppContext().getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }


    protected void getProductTree(){
        // Sends the current user's token and 0 through presenter2; the reply comes to
        // productTreeResult.
        presenter2.getProductTree(UserManage.getInstance().getUser().getToken(),0);
    }


    @Override
    protected void setScreenBgLight() {

    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2})
    public void OnClick(View view) {
        // nav_back closes the screen; nav_right_text2 calls clickSearch on the fragment for the
        // current page (0, 1 or 2, in fragments list order), and any other index does nothing.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                int index=mViewPager.getCurrentItem();
                switch (index) {
                    case 0:
                        jhtjFragment1.clickSearch();
                        break;
                    case 1:
                        gysjhFragment.clickSearch();
                        break;
                    case 2:
                        cpjhfxFragment.clickSearch();
                        break;
                }
                break;

        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_purchase;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is set once to the first tab's title; the tab and page listeners below only
        // log, so the title does not follow tab changes.
        mTitle.setText(sTitle[0]);
        setTitle(sTitle[0]);
        mRight1.setVisibility(View.GONE);
        mRight2.setText("筛选");
        mRight2.setVisibility(View.VISIBLE);
        // These manual tabs are replaced once the pager gets its adapter, because
        // setupWithViewPager repopulates the tabs from the adapter's page titles, which come from
        // the same sTitle array.
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "onTabSelected:"+tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // Fresh instances are made first; on recreation the FragmentManager has already restored
        // the old fragments, so the loop swaps in those by exact class match (subclasses would not
        // match). Without this, callbacks would update unattached fragments while the pager shows
        // the restored ones.
        jhtjFragment1 = JHTJFragment.newInstance(LISTS);
        gysjhFragment = GYSJHFragment.newInstance();
        cpjhfxFragment = CPJHFXFragment.newInstance();
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f == null) continue;
                if (f.getClass() == JHTJFragment.class) jhtjFragment1 = (JHTJFragment) f;
                else if (f.getClass() == GYSJHFragment.class) gysjhFragment = (GYSJHFragment) f;
                else if (f.getClass() == CPJHFXFragment.class) cpjhfxFragment = (CPJHFXFragment) f;
            }
        }
        // List order fixes page positions: 0 is the LISTS report, 1 suppliers, 2 products.
        fragments = new ArrayList<>();
        fragments.add(jhtjFragment1);
        fragments.add(gysjhFragment);
        fragments.add(cpjhfxFragment);

        AdapterViewPager pagerAdapter = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);

        mViewPager.setAdapter(pagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "select page:"+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });


        // Asks for suppliers with the token, an empty string, 1 and 50; the result is cached by
        // SupplierResult.
        presenter2.getSupplierList(UserManage.getInstance().getUser().getToken(),"",1,50);


    }


    /**
     * Called by the fragments; each key is tested separately, so an unknown type sends no request.
     * The PRODUCT request takes no edate.
     */
    public void getData(boolean isRefresh,String type,String sdate,String edate,String name,String productcode,int page){
        if (TextUtils.equals(type,LISTS))
            mPresenter.getJHTJList(isRefresh, UserManage.getInstance().getUser().getToken(), type, sdate, edate, name, productcode, page);
        if (TextUtils.equals(type,SUPPLIER))
            mPresenter.getGYSJHList(isRefresh, UserManage.getInstance().getUser().getToken(), type, sdate, edate, name, productcode, page);
        if (TextUtils.equals(type,PRODUCT))
            mPresenter.getCPJHFX(isRefresh, UserManage.getInstance().getUser().getToken(), type, sdate, name, productcode, page);

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String type) {
        // Only the LISTS fragment gets loading state from here; the other types are ignored by
        // this callback and by hideLoading, startLoadMore and endLoadMore.
        if (TextUtils.equals(type,LISTS)) {
            jhtjFragment1.showLoading(type);
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideLoading(String type) {
        if (TextUtils.equals(type,LISTS)) {
            jhtjFragment1.hideLoading(type);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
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
    public void startLoadMore() {
    }

    @Override
    public void startLoadMore(String type) {
        if (TextUtils.equals(type,LISTS)) {
            jhtjFragment1.startLoadMore(type);
        }
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void endLoadMore(String type) {
        if (TextUtils.equals(type,LISTS)) {
            jhtjFragment1.endLoadMore(type);
        }
    }



    @Override
    public  void renderJHTJRWResult(JHTJList jhtjList,String type){
        // Each render callback forwards only when the type matches its own key, e.g. a SUPPLIER
        // result passed here is dropped.
        if (TextUtils.equals(type,LISTS))
            jhtjFragment1.updateData(jhtjList);

    }

    @Override
    public  void renderNameValueResult(ArrayList<NameValue> nameValues,String type){
        if (TextUtils.equals(type,SUPPLIER))
            gysjhFragment.updateData(nameValues,type);

    }

    @Override
    public void renderCPJHFXNameValueResult(ArrayList<NameValue> nameValues,String type) {
        if (TextUtils.equals(type,PRODUCT))
            cpjhfxFragment.updateData(nameValues,type);
    }

    public ArrayList<Supplier> getSupplier(){
        return supplier;
    }

    @Override
    public void SupplierResult(ArrayList<Supplier> list) {
        // Logs the size, so a null list throws here; the list is kept by reference and getSupplier
        // returns that same object.
        LogUtils.d("supplier="+list.size());
        supplier=list;
    }

    @Override
    public void deleteProductResult(boolean result, String description) {

    }

    @Override
    public void renderProductListResult(ArrayList<Product> list) {
    }

    @Override
    public void productTreeResult(ArrayList<ProductType> list) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only drops this activity's list; the fragments themselves stay with the FragmentManager.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }
}
