/*
 * Lists the user's coupons page by page. When started with the "gwc" extra set, it lets the user
 * pick one coupon and returns it to the caller. initData reads gwc, builds the adapter, wires the
 * click, refresh and load-more listeners, and requests page 1. getData stores the page in indexs
 * and calls the presenter with the token, page, page size and gwc. The presenter answers through
 * renderCouponListResult, which replaces or appends by indexs. The title-bar button opens a code
 * dialog, and a true renderGetCodeResult reloads page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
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
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerStoreDiscountComponent;
import com.calmeno.clb.di.module.StoreDiscountModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreDiscountContract;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.presenter.StoreDiscountPresenter;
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

public class StoreDiscountActivity extends BaseActivity<StoreDiscountPresenter> implements StoreDiscountContract.View {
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
    private int indexs = 1;
    private int pageNumber = 10;
    /**
     * Handed to the adapter at start and replaced only by a non-empty page 1 in
     * renderCouponListResult; the load-more listener reads its size to decide if more pages exist.
     */
    ArrayList<Coupon> jhtjBeanArrayList =new ArrayList<>();
    private View emptyView;
    private String from = "";
    /**
     * Picking mode, read from the "gwc" extra (default false); it changes item-click handling and
     * is also passed to the adapter and to the presenter.
     */
    boolean gwc = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreDiscountComponent
                .builder()
                .appComponent(appComponent)
                .storeDiscountModule(new StoreDiscountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_store_discount;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener((v) -> finish());
        navTitle.setText("优惠券");
        navRight.setText("券码兑换");
        navRight.setVisibility(View.VISIBLE);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navRight.setOnClickListener((v) -> {
            showCodeDialog();
        });
        gwc =getIntent().getBooleanExtra("gwc",false);
        Log.e("print", "initData: 购物车 -- - - -- -- - ？"+gwc );
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StoreDiscountAdapter(jhtjBeanArrayList,gwc);
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((v) -> {
            indexs = 1;
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Coupon item = (Coupon) adapter.getItem(position);

            // The item's tv_goto button opens BindStoreDiscountActivity with the tapped coupon
            // under the "data" extra.
            if (view.getId() == com.calmeno.clb.R.id.tv_goto) {
                Log.e("print", "initData: 去详情" );
                Intent intent = new Intent(this, BindStoreDiscountActivity.class);
                intent.putExtra("data",item);
                startActivity(intent);
            }

        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Coupon item = (Coupon) adapter.getItem(position);
            // In picking mode only a coupon with can_selected "1" is returned; any other value
            // just shows an alert and the screen stays open.
            if (gwc){
                if (item.getCan_selected().equals("1")){
                    finishResultOK(item);
                }else {
                    UiUtils.alertShowCommon(this,"优惠劵不可用");
                }
            }else {
                // Outside picking mode a tap only checks expiry: exptime is in seconds and is
                // compared with the current time divided by 1000. For example, exptime 1000 with a
                // current time of 2000 s shows the expired alert. An unexpired coupon does
                // nothing.
                if (!TextUtils.isEmpty(item.getExptime())&&Long.parseLong(item.getExptime())<System.currentTimeMillis()/1000){
                    UiUtils.alertShowCommon(this,"优惠券已到期");
                }

            }

        });
        //智能刷新
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after 500 ms whether or not data has come back.
                refreshLayout.finishRefresh(500);
                getData(1);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            // Fewer stored coupons than pageNumber means the list was already short, so paging
            // stops; otherwise the next page is requested on a later message-loop pass.
            if (jhtjBeanArrayList.size()<pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》"+indexs+"ssss"+pageNumber);
                indexs += 1;
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);
        // The first page is requested directly here; the refresh header is not triggered on entry.
        getData(1);
    }

    private void getData(int indexs) {
        this.indexs = indexs;

        if (mPresenter != null) {
            mPresenter.getCouponList(UserManage.getInstance().getUser().token,indexs,pageNumber,gwc);

        }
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

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void renderCouponListResult(ArrayList<Coupon> couponList) {

        // Same replace/append rule as the coupon area screen: page 1 replaces the list, and later
        // pages append. A page shorter than pageNumber, or an empty page, calls loadMoreEnd() to
        // stop paging.
        if (indexs == 1) {
            if (couponList.size() > 0) {
                Log.e("print", "showData: " + couponList.size());
                jhtjBeanArrayList = couponList;
                mAdapter.setNewData(couponList);
                if (couponList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(couponList);
            }

        } else {
            if (couponList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(couponList);
                if (couponList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void renderGetCodeResult(boolean result) {
        // Only a true result shows the success alert and reloads page 1 to show the redeemed
        // coupon.
        if (result){
            UiUtils.alertShowCommon(this, "领取成功！");
            getData(1);
        }

    }





    /**
     * The dialog hands its input view to the listener, which casts it to NewClearEditText. Blank
     * input gives an alert instead of a request.
     */
    public void showCodeDialog() {
        DialogUtil.showNewCommonEditDialog(this, "优惠券编码", "请输入优惠券编码", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = ((NewClearEditText) view).getText().toString();
                if (!TextUtils.isEmpty(content)){
                    mPresenter.getCode(UserManage.getInstance().getUser().getToken(),content);
                }else {
                    UiUtils.alertShowCommon(StoreDiscountActivity.this,"请输入优惠劵编码");
                }

            }
        }, "确定", "取消", "2");
    }

    /**
     * Returns the chosen coupon under the "coupon" extra with RESULT_OK and closes this screen, so
     * the caller receives it in its activity result.
     */
    private void finishResultOK(Coupon coupon) {

        Intent intent = new Intent();
        intent.putExtra("coupon", coupon);
        setResult(Activity.RESULT_OK, intent);
        //结束掉该Activity
        finish();

    }
}
