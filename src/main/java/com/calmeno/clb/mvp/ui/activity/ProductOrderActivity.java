/*
 * Shows the current user's product orders on five tabs, and each page is an OrderAllFragment
 * created with one status key (all, dai, yi, complete or cancel). Requests go to the presenter
 * with the user's token. getData turns the key into a server status code and adds the shared date
 * range, while the send, finish and delete calls act on one order id. Results come back through
 * the view callbacks tagged with the key, and the key picks the fragment to update. Page positions
 * 0 to 4, the sTitle entries and the fragment list must stay in the same order, because the filter
 * click and the return from the detail screen pick a fragment by page index.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.calmeno.clb.di.component.DaggerProductOrderComponent;
import com.calmeno.clb.di.module.ProductOrderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ProductOrderContract;
import com.calmeno.clb.mvp.model.entity.ProductOrder;
import com.calmeno.clb.mvp.presenter.ProductOrderPresenter;
import com.calmeno.clb.mvp.ui.fragment.OrderAllFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the product order contract, and fans each callback out to one of its
 * five tab fragments.
 */
public class ProductOrderActivity extends BaseActivity<ProductOrderPresenter> implements ProductOrderContract.View {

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

    /**
     * Status keys. Each one goes to a fragment at creation and to the presenter on each request,
     * and the callbacks below compare against these exact strings to choose a fragment.
     */
    public static final String ALL = "all";
    public static final String DAI = "dai";
    public static final String YI = "yi";
    public static final String COMPLETE = "complete";
    public static final String CANCEL = "cancel";

    /**
     * Tab titles in page order: index 0 is the ALL page and index 4 is the CANCEL page. getTitle
     * and the pager adapter both rely on this order.
     */
    public static final String[] sTitle = new String[]{"全部", "待发货", "已发货", "已完成", "已取消"};

    /**
     * Used only for the order detail screen, so onActivityResult refreshes a page only for results
     * that carry this code.
     */
    private static final int REQUEST_CODE = 0x01;
    private List<Fragment> fragments;

    /**
     * The five fields stay null until initData runs, so every dispatch method below assumes
     * initData has already been called.
     */
    private OrderAllFragment AllFragment;
    private OrderAllFragment DaiFragment;
    private OrderAllFragment YiFragment;
    private OrderAllFragment CompleteFragment;
    private OrderAllFragment CancelFragment;

    /**
     * Date range sent with every getData call. Both fields start empty and are public, so a change
     * affects the next request from any tab.
     */
    public String mStartTime = "";
    public String mEndTime = "";


    /**
     * Builds the Dagger component with a module that holds this view, and inject then sets
     * mPresenter through the members injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductOrderComponent.builder()
                .appComponent(appComponent)
                .productOrderModule(new ProductOrderModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource that the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_order;
    }

    /**
     * Back closes the screen. The filter text asks the fragment on the visible page to handle its
     * search, so page 2, for example, reaches YiFragment. Any index outside 0 to 4 is ignored.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.nav_right_text2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        AllFragment.clickSearch();
                        break;
                    case 1:
                        DaiFragment.clickSearch();
                        break;
                    case 2:
                        YiFragment.clickSearch();
                        break;
                    case 3:
                        CompleteFragment.clickSearch();
                        break;
                    case 4:
                        CancelFragment.clickSearch();
                        break;
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("商品订单");
        setTitle("商品订单");
        mRight1.setVisibility(View.GONE);
        mRight2.setText("筛选");
        mRight2.setVisibility(View.VISIBLE);
        // Tabs are added in sTitle order and then linked to the pager, so selecting a tab and
        // changing the page follow each other.
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[3]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[4]));
        mTabLayout.setupWithViewPager(mViewPager);

        // Each fragment gets its own key, and the order in which it is added to the list gives its
        // page index.
        AllFragment = OrderAllFragment.newInstance(ALL);
        DaiFragment = OrderAllFragment.newInstance(DAI);
        YiFragment = OrderAllFragment.newInstance(YI);
        CompleteFragment = OrderAllFragment.newInstance(COMPLETE);
        CancelFragment = OrderAllFragment.newInstance(CANCEL);
        fragments = new ArrayList<>();
        fragments.add(AllFragment);
        fragments.add(DaiFragment);
        fragments.add(YiFragment);
        fragments.add(CompleteFragment);
        fragments.add(CancelFragment);
        // The adapter receives the same sTitle array as the page titles, which keeps the tab
        // labels in line with the fragment order.
        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapter);
        mViewPager.setNoScroll(true);
    }

    @Override
    protected void setScreenBgLight() {

    }

    /**
     * Loading is shown per tab through the title-taking overloads below, so these no-argument
     * versions do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message throws from the check before any snackbar is shown.
     */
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

    /**
     * Maps a status key to its tab title, so getTitle("yi") returns sTitle[2]. An unknown key
     * gives an empty string, and a null key throws NullPointerException because a switch on a null
     * String does.
     */
    public static String getTitle(String str) {
        switch (str) {
            case ALL:
                return sTitle[0];
            case DAI:
                return sTitle[1];
            case YI:
                return sTitle[2];
            case COMPLETE:
                return sTitle[3];
            case CANCEL:
                return sTitle[4];
            default:
                return "";
        }
    }

    /**
     * Builds one list request for a tab: the key chooses the status code, and the order number,
     * shared date range and page are passed along. For example, "dai" becomes status "2". Unknown
     * keys act like "all" and send no status filter, and a null title throws in the switch.
     */
    public void getData(boolean loadmore, String title, String order_sn, int page) {
        // Order status filter sent to the server; empty means no filter
        String status;
        switch (title) {
            case ALL:
                status = "";
                break;
            case DAI:
                status = "2";
                break;
            case YI:
                status = "3";
                break;
            case COMPLETE:
                status = "4";
                break;
            case CANCEL:
                status = "5";
                break;
            default:
                status = "";
                break;
        }
        // The key is passed to the presenter next to the status code, so the loading and result
        // callbacks below can send the response back to the tab that asked for it.
        mPresenter.getOrderList(loadmore, title, UserManage.getInstance().getUser().getToken(), status, order_sn, mStartTime, mEndTime, page);
    }

    /**
     * TextUtils.equals handles null keys, so a null or unknown key updates no fragment. The
     * loading, load-more and result callbacks below all use this same chain.
     */
    @Override
    public void showLoading(String title) {
        if (TextUtils.equals(title, ALL)) {
            AllFragment.showLoading(title);
        } else if (TextUtils.equals(title, DAI)) {
            DaiFragment.showLoading(title);
        } else if (TextUtils.equals(title, YI)) {
            YiFragment.showLoading(title);
        } else if (TextUtils.equals(title, COMPLETE)) {
            CompleteFragment.showLoading(title);
        } else if (TextUtils.equals(title, CANCEL)) {
            CancelFragment.showLoading(title);
        }
    }

    @Override
    public void hideLoading(String title) {
        if (TextUtils.equals(title, ALL)) {
            AllFragment.hideLoading(title);
        } else if (TextUtils.equals(title, DAI)) {
            DaiFragment.hideLoading(title);
        } else if (TextUtils.equals(title, YI)) {
            YiFragment.hideLoading(title);
        } else if (TextUtils.equals(title, COMPLETE)) {
            CompleteFragment.hideLoading(title);
        } else if (TextUtils.equals(title, CANCEL)) {
            CancelFragment.hideLoading(title);
        }
    }

    @Override
    public void startLoadMore(String title) {
        if (TextUtils.equals(title, ALL)) {
            AllFragment.startLoadMore(title);
        } else if (TextUtils.equals(title, DAI)) {
            DaiFragment.startLoadMore(title);
        } else if (TextUtils.equals(title, YI)) {
            YiFragment.startLoadMore(title);
        } else if (TextUtils.equals(title, COMPLETE)) {
            CompleteFragment.startLoadMore(title);
        } else if (TextUtils.equals(title, CANCEL)) {
            CancelFragment.startLoadMore(title);
        }
    }

    @Override
    public void endLoadMore(String title) {
        if (TextUtils.equals(title, ALL)) {
            AllFragment.endLoadMore(title);
        } else if (TextUtils.equals(title, DAI)) {
            DaiFragment.endLoadMore(title);
        } else if (TextUtils.equals(title, YI)) {
            YiFragment.endLoadMore(title);
        } else if (TextUtils.equals(title, COMPLETE)) {
            CompleteFragment.endLoadMore(title);
        } else if (TextUtils.equals(title, CANCEL)) {
            CancelFragment.endLoadMore(title);
        }
    }

    /**
     * Hands the fetched page of orders to the matching tab's fragment, and the fragment decides
     * how to merge or replace it.
     */
    @Override
    public void getOrderListResult(ArrayList<ProductOrder> mList, String title) {
        if (TextUtils.equals(title, ALL)) {
            AllFragment.updateData(mList);
        } else if (TextUtils.equals(title, DAI)) {
            DaiFragment.updateData(mList);
        } else if (TextUtils.equals(title, YI)) {
            YiFragment.updateData(mList);
        } else if (TextUtils.equals(title, COMPLETE)) {
            CompleteFragment.updateData(mList);
        } else if (TextUtils.equals(title, CANCEL)) {
            CancelFragment.updateData(mList);
        }
    }

    /**
     * The page is chosen by the current pager index, not by key, so only the visible tab reloads.
     * A cancelled result or any other request code leaves every page as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        AllFragment.onRefresh();
                        break;
                    case 1:
                        DaiFragment.onRefresh();
                        break;
                    case 2:
                        YiFragment.onRefresh();
                        break;
                    case 3:
                        CompleteFragment.onRefresh();
                        break;
                    case 4:
                        CancelFragment.onRefresh();
                        break;
                }
            }
        }
    }

    /**
     * The order is passed as a Serializable extra under "order", and the result comes back through
     * onActivityResult with REQUEST_CODE.
     */
    public void getOrderDetail(ProductOrder order) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    public void sendOrder(int id) {
        mPresenter.sendOrder(UserManage.getInstance().getUser().getToken(), id);
    }

    /**
     * On success the order leaves both the "dai" and "all" lists. On failure only the "all" tab
     * reloads its data.
     */
    @Override
    public void sendOrderResult(boolean result) {
        Log.e("print", "sendOrderResult: " + result);
        if (result) {
            DaiFragment.removeItem();
            AllFragment.removeItem();
        } else {
            AllFragment.getData();
        }
    }

    public void finishedOrder(int id) {
        mPresenter.finishedOrder(UserManage.getInstance().getUser().getToken(), id);
    }

    /**
     * Only the "yi" tab drops the item on success, and a failed result changes nothing on screen.
     */
    @Override
    public void finishedOrderResult(boolean result) {
        if (result) {
            YiFragment.removeItem();
        }
    }

    /**
     * The key is sent with the request so that delOrderResult can remove the item from the tab
     * that started the delete.
     */
    public void delOrder(int id, String title) {
        mPresenter.delOrder(UserManage.getInstance().getUser().getToken(), title, id);
    }

    @Override
    public void delOrderResult(boolean result, String title) {
        if (result) {
            if (TextUtils.equals(title, ALL)) {
                AllFragment.removeItem();
            } else if (TextUtils.equals(title, DAI)) {
                DaiFragment.removeItem();
            } else if (TextUtils.equals(title, YI)) {
                YiFragment.removeItem();
            } else if (TextUtils.equals(title, COMPLETE)) {
                CompleteFragment.removeItem();
            } else if (TextUtils.equals(title, CANCEL)) {
                CancelFragment.removeItem();
            }
        }
    }
}
