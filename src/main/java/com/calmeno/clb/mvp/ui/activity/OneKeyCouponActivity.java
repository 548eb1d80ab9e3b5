/*
 * Shows a paged coupon list and lets the user redeem a coupon code, in one of two modes chosen by
 * the boolean intent extra "gwc". In select mode, tapping a coupon whose can_selected is "1"
 * returns it to the caller through setResult. Otherwise a tap only warns when the coupon's expiry
 * time has passed. getData records the requested page in indexs and asks the presenter for that
 * page. renderCouponListResult reads indexs to decide whether the result replaces the list (page
 * 1) or is appended, and whether load-more should continue. Pull-to-refresh, the empty view and a
 * successful code redemption all reload from page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerOneKeyCouponComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.presenter.OneKeyCouponPresenter;
import com.calmeno.clb.mvp.ui.adapter.StoreDiscountAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;

/**
 * The presenter is injected by Dagger in setupActivityComponent and reports back through
 * renderCouponListResult and renderGetCodeResult.
 */
public class OneKeyCouponActivity extends BaseActivity<OneKeyCouponPresenter> implements OneKeyCouponContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    StoreDiscountAdapter mAdapter;

    /**
     * Read from the "gwc" intent extra; it selects the item-click behaviour, is passed to the
     * adapter and is sent with every list request.
     */
    boolean gwc = false;
    /**
     * 1-based number of the page last requested; getData sets it, and renderCouponListResult reads
     * it to choose between replace and append.
     */
    private int indexs = 1;
    /**
     * Used as the page size: each request asks for this many items, and a page shorter than this
     * ends load-more.
     */
    private int pageNumber = 10;
    private View emptyView;
    /**
     * Backs the adapter; after the first non-empty page it refers to the list returned for page 1.
     */
    ArrayList<Coupon> jhtjBeanArrayList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOneKeyCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is taken from com.calmeno.clb's R, while most bound ids come from
        // com.calmeno.tatavet's R, so this layout must contain ids from both.
        return com.calmeno.clb.R.layout.activity_one_key_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("优惠券");
        navRight.setText("券码兑换");
        navRight.setVisibility(View.VISIBLE);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navRight.setOnClickListener(view -> {
            showCodeDialog();
        });
        gwc = getIntent().getBooleanExtra("gwc",false);
        Log.e("print", "initData: 购物车 -- - - -- -- - ？"+gwc );
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StoreDiscountAdapter(jhtjBeanArrayList,gwc);
        // Inflated with no parent; the adapter shows it whenever the list is empty, and tapping it
        // reloads page 1.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            indexs = 1;
            getData(indexs);
        });
        mAdapter.setEmptyView(emptyView);
        // Only taps on the tv_goto child react, opening BindStoreDiscountActivity with the coupon
        // under the "data" extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon coupon = (Coupon) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.tv_goto){
                Log.e("print", "initData: 去详情");
                Intent intent = new Intent(OneKeyCouponActivity.this,BindStoreDiscountActivity.class);
                intent.putExtra("data",coupon);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Coupon coupon = (Coupon)adapter.getItem(position);
            if (gwc){
                // Only a coupon whose can_selected is exactly "1" is returned to the caller; any
                // other value shows a warning and the screen stays open.
                if (coupon.getCan_selected().equals("1")){
                    finishResultOK(coupon);
                }else{
                    UiUtils.alertShowCommon(this,"优惠劵不可用");
                }
            }else{

                if (!TextUtils.isEmpty(coupon.getExptime())){
                    // Exptime is compared in seconds, so milliseconds are divided by 1000; with
                    // exptime 1000 and a current time of 1500000 ms (1500 s), 1000 < 1500 and the
                    // expiry alert is shown. An empty exptime skips the check.
                    if (Long.parseLong(coupon.getExptime()) < System.currentTimeMillis()/1000){
                        UiUtils.alertShowCommon(this,"优惠券已到期");
                    }
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after 500 ms whether or not the request has returned.
                refreshLayout.finishRefresh(500);
                // Restarts from page 1, so the result replaces the list rather than being
                // appended.
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
                    // Checks the size of the current backing list: if it holds fewer than a full
                    // page, for example 7 of 10, no further pages are requested.
                    if (jhtjBeanArrayList.size() < pageNumber) {
                        mAdapter.loadMoreEnd();
                    } else {
                        Log.e("print", "initData: --》"+indexs+"ssss"+pageNumber);
                        indexs++;
                        // Posting with no delay runs the request on a later pass of the main loop
                        // rather than inside the adapter's load-more callback.
                        mRecyclerView.postDelayed(() -> {
                            getData(indexs);
                        }, 0);
                    }
                }
                , mRecyclerView);
        // Loads the first page when the screen opens.
        getData(1);
    }

    private void getData(int indexs) {
        // Stores the page before the request so the result is handled with the matching page
        // number.
        this.indexs = indexs;
        // Skips the request if injection has not provided a presenter.
        if (mPresenter != null){
            mPresenter.getCouponList(UserManage.getInstance().getUser().token,indexs,pageNumber,gwc);
        }
    }

    /**
     * Returns the chosen coupon to the calling activity under the "coupon" extra with RESULT_OK,
     * then closes.
     */
    private void finishResultOK(Coupon coupon) {
        Intent intent = new Intent();
        intent.putExtra("coupon", coupon);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void renderCouponListResult(ArrayList<Coupon> jhtjBeanArrayList) {
        // Page 1 replaces the list; a page of exactly 10 items leaves load-more open, while 7
        // items ends it.
        if (indexs == 1) {
            if (jhtjBeanArrayList.size() > 0) {
                Log.e("print", "showData: " + jhtjBeanArrayList.size());
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);

                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends load-more and shows the empty view through the empty
                // list.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(jhtjBeanArrayList);
            }
        } else {
            // Later pages are appended; a short page, such as 4 of 10, is added and then ends
            // load-more, and an empty page only ends it.
            if (jhtjBeanArrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void renderGetCodeResult(boolean b) {
        // On success the list is reloaded from page 1 so the redeemed coupon appears; on failure
        // nothing is shown here.
        if (b){
            UiUtils.alertShowCommon(this,"领取成功！");
            getData(1);
        }
    }

    public void showCodeDialog() {
        DialogUtil.showNewCommonEditDialog(this, "优惠券编码", "请输入优惠券编码", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Casts the clicked view to NewClearEditText, so the dialog must pass its edit
                // field to this listener.
                NewClearEditText clearEditText = (NewClearEditText) view;
                String code = clearEditText.getText().toString();
                // An empty code is not sent; the user is asked to enter one instead.
                if (!TextUtils.isEmpty(code)) {
                    mPresenter.getCode(UserManage.getInstance().getUser().getToken(), code);
                } else {
                    UiUtils.alertShowCommon(OneKeyCouponActivity.this, "请输入优惠劵编码");
                }
            }
        }, "确定", "取消", "2");

    }
}
