/*
 * Shows a paged list of claimable coupons for the current agent and lets the user claim one.
 * initData sets up the title bar and calls initRecyclerView, which wires the refresh and load-more
 * listeners, and the first autoRefresh loads page 1. Every load goes through getData, which stores
 * the page in indexs before asking the presenter. The presenter answers through showCouponRegion,
 * which replaces the list on page 1 and appends on later pages. It also stores the page size in
 * nowNum, so the next load-more knows whether another page can exist. A non-empty answer to a
 * claim reloads page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerStoreCouponAreaComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.model.entity.CouponRegionEntity;
import com.calmeno.clb.mvp.presenter.StoreCouponAreaPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreCouponAreaActivity extends BaseActivity<StoreCouponAreaPresenter> implements StoreCouponAreaContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cleared on the first call so the refresh listener is wired and autoRefresh is fired at most
     * once per activity instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Item count of the most recent page from showCouponRegion; the load-more listener compares it
     * with pageNumber to decide if another page may exist.
     */
    private int nowNum = 0;
    CouponAdapter mAdapter;
    /**
     * Current 1-based page; showCouponRegion reads it to choose between replacing and appending,
     * so it must be set before each request is sent.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage"; a page that comes back with exactly this many items means
     * more may follow.
     */
    private int pageNumber = 10;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which getData and getCouponRegionCollect check for null before use.
        DaggerStoreCouponAreaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_store_coupon_area;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener((v) -> finish());
        navTitle.setText("优惠券专区");
        initRecyclerView();

    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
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
                    // Closes the refresh header after 300 ms whether or not data has arrived; the
                    // list itself is updated later in showCouponRegion.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // Fires onRefresh and so the page-1 request; showCouponRegion drops any answer that
            // arrives while mAdapter is still null.
            refreshLayout.autoRefresh();
        }

        ArrayList<CouponRegionEntity> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled only by setNewData/addData in showCouponRegion.
        mAdapter = new CouponAdapter(list);

        recyclerview.setAdapter(mAdapter);
        View inflate = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        inflate.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view restarts loading from page 1.
        inflate.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page ends paging: 7 items gives nowNum 7 < 10, so loadMoreEnd(true); a
            // full page of 10 moves indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay sends the request on a later pass of the message loop
                // instead of inside the adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponRegionEntity item = (CouponRegionEntity) adapter.getItem(position);

            if (view.getId() == com.calmeno.clb.R.id.tv_goto) {
                // Mirrors the button text set in convert: states "1" and "2" only show a failure,
                // and any other state sends a claim for the item's id. getState() must be non-null
                // here.
                if (item.getState().equals("1")) {
                    DialogUtil.showFail("已达上限");
                } else if (item.getState().equals("2")) {
                    DialogUtil.showFail("已抢完");
                } else {
                    getCouponRegionCollect(item.getId());
                }
            }

        });
    }

    /**
     * Records the requested page in indexs first, so the answer is placed correctly. The request
     * map holds the action, the agent id, the page and the page size. With no presenter, nothing
     * is sent but indexs still changes.
     */
    private void getData(int indexs) {
        this.indexs = indexs;

        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "coupon_region");
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("p", this.indexs + "");
            map.put("rollpage", pageNumber + "");
            mPresenter.getCouponRegion(AppUtils.getHashMapData(map));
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
        // Throws on a null message before the snackbar is shown.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showCouponRegion(String jsonData) {
        // A response that arrives before initRecyclerView has built the adapter is ignored.
        if (mAdapter == null) {
            return;
        }
        ArrayList<CouponRegionEntity> couponRegionEntitiesList;
        // A null or empty response counts as an empty page, so paging still ends cleanly.
        if (TextUtils.isEmpty(jsonData)) {
            couponRegionEntitiesList = new ArrayList<>();

        } else {
            LogUtils.i("print", "showMobileSalesStatement:优惠券专区列表" + jsonData);
            couponRegionEntitiesList = new Gson().fromJson(jsonData, new TypeToken<ArrayList<CouponRegionEntity>>() {
            }.getType());
        }
        // Saved for the load-more listener, which stops paging when this is below pageNumber.
        nowNum = couponRegionEntitiesList.size();
        // Page 1 replaces the list. With 10 items, loadMoreComplete leaves load-more open; with 6,
        // loadMoreEnd(true) stops it; with 0, the empty view shows.
        if (indexs == 1) {
            if (couponRegionEntitiesList.size() > 0) {
                Log.e("print", "showData: " + couponRegionEntitiesList.size());

                mAdapter.setNewData(couponRegionEntitiesList);
                if (couponRegionEntitiesList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(couponRegionEntitiesList);
            }

        } else {
            // Later pages are appended. A short page (for example 4 of 10) is added and then ends
            // paging; an empty page just ends it.
            if (couponRegionEntitiesList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(couponRegionEntitiesList);
                if (couponRegionEntitiesList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Sends a claim request for one coupon id; the answer comes back through
     * showCouponRegionCollect.
     */
    private void getCouponRegionCollect(String id) {

        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "coupon_region_collect");
            map.put("id", id);

            mPresenter.getCouponRegionCollect(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCouponRegionCollect(String jsonData) {
        // Only a non-empty answer counts as success; it shows the alert and reloads page 1 so each
        // item's state and button are refreshed.
        if (!TextUtils.isEmpty(jsonData)) {
            UiUtils.alertShowCommon(this, "领取成功！");
            getData(1);
        }

    }

    /**
     * Binds each CouponRegionEntity to one store_coupon_area_item row; every getter compared with
     * equals() must be non-null.
     */
    public class CouponAdapter extends BaseQuickAdapter<CouponRegionEntity, BaseViewHolder> {


        public CouponAdapter(@Nullable List<CouponRegionEntity> data) {
            super(com.calmeno.clb.R.layout.store_coupon_area_item, data);
        }


        @Override
        protected void convert(@NonNull BaseViewHolder holder, CouponRegionEntity bean) {

            // Registers tv_goto so that its clicks reach the item-child listener set up in
            // initRecyclerView.
            holder.addOnClickListener(com.calmeno.clb.R.id.tv_goto);
            TextView tvPrice = holder.getView(com.calmeno.clb.R.id.tv_price);
            TextView tvType = holder.getView(R.id.tv_type);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvMenkan = holder.getView(com.calmeno.clb.R.id.tv_menkan);
            TextView tvLimit = holder.getView(com.calmeno.clb.R.id.tv_limit);
            TextView tvTime = holder.getView(R.id.tv_time);
            TextView tvGoto = holder.getView(com.calmeno.clb.R.id.tv_goto);
            RelativeLayout main = holder.getView(com.calmeno.clb.R.id.main);
            tvName.setText(bean.getDiscribe());
            // State "1" (limit reached) and "2" (all claimed) give a grey button with the matching
            // text; any other state gives the red "claim now" button. The card background is the
            // same in all three cases.
            if (bean.getState().equals("1")) {
                main.setBackgroundResource(com.calmeno.clb.R.mipmap.coupon_bg_usable);
                tvGoto.setBackgroundResource(com.calmeno.clb.R.drawable.shangcheng_button_bg10);
                tvGoto.setTextColor(Color.parseColor("#626262"));
                tvGoto.setText("已达上限");
            } else if (bean.getState().equals("2")) {
                main.setBackgroundResource(com.calmeno.clb.R.mipmap.coupon_bg_usable);
                tvGoto.setBackgroundResource(com.calmeno.clb.R.drawable.shangcheng_button_bg10);
                tvGoto.setTextColor(Color.parseColor("#626262"));
                tvGoto.setText("已抢完");
            } else {
                main.setBackgroundResource(com.calmeno.clb.R.mipmap.coupon_bg_usable);
                tvGoto.setBackgroundResource(com.calmeno.clb.R.drawable.shangcheng_button_bg2);
                tvGoto.setTextColor(Color.parseColor("#FE3A22"));
                tvGoto.setText("立即领取");
            }
            // Coupon type "1" is for specified goods, "2" for a specified brand, and anything else
            // is store-wide.
            if (bean.getCouptype().equals("1")) {
                tvType.setText("指定商品可用");
            } else if (bean.getCouptype().equals("2")) {
                tvType.setText("指定品牌可用");
            } else {
                tvType.setText("全场通用");
            }
            // Discount type "1" shows edu as an amount. Any other type treats edu as a number
            // divided by 10 with a " 折" suffix: edu "85" becomes 8.5f and shows "8.5 折". A
            // non-numeric edu throws here.
            if (bean.getDiscounttype().equals("1")) {
                AppUtils.setPriceYouHuiTextNoColor(mContext, bean.getEdu(), tvPrice);
            } else {
                float v = Float.parseFloat(bean.getEdu()) / 10;
                SpannableString spannableString = new SpannableString(v + " 折");

                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.4f); //set size
                // Shrinks only the last character, the "折" suffix, to 40% of the text size.
                spannableString.setSpan(sizeSpan, spannableString.length() - 1, spannableString.length(), 0);
                AppUtils.setTypeface(mContext, tvPrice);
                tvPrice.setText(spannableString);
            }
            // Expiry type "1" shows a fixed window built from the start and end time strings
            // parsed as longs. If either string is empty, tvTime is left unchanged. Any other type
            // shows "valid for N days after claiming".
            if (bean.getExpiretype().equals("1")) {
                if (!TextUtils.isEmpty(bean.getStarttime()) && !TextUtils.isEmpty(bean.getExptime())) {
                    tvTime.setText("有效期:" + TimeUtils.getTimeStrDate2(Long.parseLong(bean.getStarttime())) + "至" + TimeUtils.getTimeStrDate2(Long.parseLong(bean.getExptime())));
                }
            } else {
                tvTime.setText("领取后" + bean.getDays() + "天内有效");
            }

            // Types "1" and "2" both show the threshold in yuan; any other type shows it as a
            // count of items.
            if (bean.getDiscounttype().equals("1")) {
                tvMenkan.setText("满" + bean.getUsecondition() + "元可用");
            } else if (bean.getDiscounttype().equals("2")) {
                tvMenkan.setText("满" + bean.getUsecondition() + "元可用");
            } else {
                tvMenkan.setText("满" + bean.getUsecondition() + "件可用");

            }
            // Only "1" marks the coupon as combinable with promotions; any other value, including
            // empty, shows it as not combinable.
            if (bean.getIsjoin().equals("1")) {
                tvLimit.setText("可与活动同享");
            } else {
                tvLimit.setText("不可与活动同享");
            }

        }
    }
}
