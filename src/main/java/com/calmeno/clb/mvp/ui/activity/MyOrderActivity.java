/*
 * Shows the signed-in user's orders in three tabs (all, unpaid, paid), each a
 * MyOrderCommonFragment keyed by a type string. Fragments call back into getData, delOrder,
 * commitOrder and getOrderDetail, which pass the user's token to the presenter. The presenter
 * answers through the View methods with the same type string, and the activity routes each answer
 * to the fragment whose type matches. Tab index and type value run in different orders: index 1 is
 * unpaid ("0") and index 2 is paid ("1"), so the index-based and type-based lookups must stay in
 * step.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMyOrderComponent;
import com.calmeno.clb.di.module.MyOrderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyOrderContract;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.MyOrderPresenter;
import com.calmeno.clb.mvp.ui.fragment.MyOrderCommonFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View {

    /**
     * Request code for the detail screen; onActivityResult refreshes the visible tab only when
     * this code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;

    public static final String ALL = "all";//全部
    public static final String YI_FU = "1";//已付款
    public static final String WEI_FU = "0";//未付款

    /**
     * Titles in tab order; index 1 belongs to WEI_FU and index 2 to YI_FU, the reverse of their
     * type values, as getTitle shows.
     */
    public static final String[] sTitle = {"全部", "未付款", "已付款"};

    private List<Fragment> fragments;
    private MyOrderCommonFragment AllFragment;
    private MyOrderCommonFragment YiFuFragment;
    private MyOrderCommonFragment WeiFuFragment;

    public String mStartTime = "";
    public String mEndTime = "";

    @BindView(com.calmeno.tatavet.R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(com.calmeno.tatavet.R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView mRight1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView mRight2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects mPresenter;
        // mPresenter stays unset until this injection has run.
        DaggerMyOrderComponent
                .builder()
                .appComponent(appComponent)
                .myOrderModule(new MyOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to use rather than inflating it here; the
        // tablet check only changes window gravity.
        if (AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;//平板上窗口靠右显示
        }
        return R.layout.activity_my_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("我的订单");
        setTitle("我的订单");
        mRight1.setVisibility(View.GONE);

        // The same sTitle array is handed to the adapter below, which keeps labels aligned with
        // the fragment order.
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.setupWithViewPager(mViewPager);

        AllFragment = MyOrderCommonFragment.newInstance(ALL);
        YiFuFragment = MyOrderCommonFragment.newInstance(YI_FU);
        WeiFuFragment = MyOrderCommonFragment.newInstance(WEI_FU);

        // Order matters: unpaid is added before paid, so list index 1 is WeiFuFragment and index 2
        // is YiFuFragment. This matches sTitle and the index switches in onActivityResult and
        // OnClick.
        fragments = new ArrayList<>();
        fragments.add(AllFragment);
        fragments.add(WeiFuFragment);
        fragments.add(YiFuFragment);

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapter);
        //设置是否允许滑动
        mViewPager.setNoScroll(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    /**
     * No-op; loading state is shown per tab through showLoading(String).
     */
    @Override
    public void showLoading() {
        //显示加载
    }

    @Override
    public void hideLoading() {
        //隐藏加载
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
    public void showLoading(String type) {
        // TextUtils.equals is null-safe, so a null or unknown type matches no branch and nothing
        // happens; the same dispatch repeats in the methods below.
        if (TextUtils.equals(type, ALL)) {
            AllFragment.showLoading(type);
        } else if (TextUtils.equals(type, YI_FU)) {
            YiFuFragment.showLoading(type);
        } else if (TextUtils.equals(type, WEI_FU)) {
            WeiFuFragment.showLoading(type);
        }
    }

    @Override
    public void hideLoading(String type) {
        if (TextUtils.equals(type, ALL)) {
            AllFragment.hideLoading(type);
        } else if (TextUtils.equals(type, YI_FU)) {
            YiFuFragment.hideLoading(type);
        } else if (TextUtils.equals(type, WEI_FU)) {
            WeiFuFragment.hideLoading(type);
        }
    }

    @Override
    public void startLoadMore(String type) {
        if (TextUtils.equals(type, ALL)) {
            AllFragment.startLoadMore(type);
        } else if (TextUtils.equals(type, YI_FU)) {
            YiFuFragment.startLoadMore(type);
        } else if (TextUtils.equals(type, WEI_FU)) {
            WeiFuFragment.startLoadMore(type);
        }
    }

    @Override
    public void endLoadMore(String type) {
        if (TextUtils.equals(type, ALL)) {
            AllFragment.endLoadMore(type);
        } else if (TextUtils.equals(type, YI_FU)) {
            YiFuFragment.endLoadMore(type);
        } else if (TextUtils.equals(type, WEI_FU)) {
            WeiFuFragment.endLoadMore(type);
        }
    }

    @Override
    public void getOrderListResult(ArrayList<MyOrder> arrayList, String type) {
        // Hands the presenter's page of orders to the tab that asked for it; for example, type "0"
        // goes to WeiFuFragment, shown at tab index 1.
        if (TextUtils.equals(type, ALL)) {
            AllFragment.updateData(arrayList);
        } else if (TextUtils.equals(type, YI_FU)) {
            YiFuFragment.updateData(arrayList);
        } else if (TextUtils.equals(type, WEI_FU)) {
            WeiFuFragment.updateData(arrayList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tab on screen is refreshed; the other tabs keep their current lists.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            switch (mViewPager.getCurrentItem()) {
                case 0:
                    AllFragment.onRefresh();
                    break;
                case 1:
                    WeiFuFragment.onRefresh();
                    break;
                case 2:
                    YiFuFragment.onRefresh();
                    break;
            }
        }
    }


    /**
     * Opens the detail screen with the order as a Serializable extra under "order" and waits for a
     * result under REQUEST_CODE.
     */
    public void getOrderDetail(MyOrder data) {
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("order", data);
        intent.putExtras(mBundle);
        startActivityForResult(intent, REQUEST_CODE);
    }


    /**
     * type must not be null, since a switch on a null String throws NullPointerException. Every
     * type ends in the same presenter call with the current user's token and the requested page.
     */
    public void getData(boolean isRefresh, String type, String searchkey, int currentPage) {
        switch (type) {
            case ALL:

                break;
            case YI_FU:

                break;
            case WEI_FU:

                break;
        }
        mPresenter.getOrderList(isRefresh, type, UserManage.getInstance().getUser().getToken(), currentPage);
    }




    /**
     * Maps a type to its label; for example, YI_FU ("1") gives sTitle[2]. An unknown type returns
     * an empty string, and a null type throws, as any String switch does.
     */
    public static String getTitle(String type) {
        switch (type) {
            case ALL:
                return sTitle[0];
            case YI_FU:
                return sTitle[2];
            case WEI_FU:
                return sTitle[1];
        }
        return "";
    }


    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2})
    public void OnClick(View view) {
        switch (view.getId()) {
            //返回
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            //设置查询条件
            case com.calmeno.tatavet.R.id.nav_right_text2:
                // The search opens on whichever fragment is on screen, using the same index order
                // as the fragment list.
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        AllFragment.clickSearch();
                        break;
                    case 1:
                        WeiFuFragment.clickSearch();
                        break;
                    case 2:
                        YiFuFragment.clickSearch();
                        break;
                }
                break;
        }
    }



    //删除订单
    public void delOrder(int position, String orderId) {
        // position goes with the request to the presenter; the answer comes back through
        // delOrderResult, keyed by type.
        mPresenter.delOrder(UserManage.getInstance().getUser().getToken(), orderId, position);
    }

    @Override
    public void delOrderResult(boolean baseBean, String type) {
        // A false result leaves every list untouched. On success only the fragment matching type
        // is told to remove, and removeItem receives no index from here.
        if (baseBean) {
            if (TextUtils.equals(type, ALL)) {
                AllFragment.removeItem();
            } else if (TextUtils.equals(type, YI_FU)) {
                YiFuFragment.removeItem();
            } else if (TextUtils.equals(type, WEI_FU)) {
                WeiFuFragment.removeItem();
            }
        }
    }




    public void commitOrder(String orderId, int payType,int isUseVarticket) {
        // Starts payment for an existing order; the presenter's reply arrives in
        // commitOrderResult.
        mPresenter.commitOrder(orderId, payType,isUseVarticket);
    }

    @Override
    public void commitOrderResult(OrderResult orderResult) {
        // Passes the presenter's OrderResult to PaySelectActivity under "order". This is a plain
        // start, so nothing returns to onActivityResult.
        Intent in = new Intent(this, PaySelectActivity.class);
        in.putExtra("order", orderResult);
        startActivity(in);
    }

    @Override
    public void showConfirmReceipt(Boolean stockedIn) {

    }

    @Override
    public void showGoodsStockIn(Boolean stockedIn) {

    }

    @Override
    public void finishedOrderResult(Boolean stockedIn) {

    }
}
