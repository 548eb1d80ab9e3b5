/*
 * Shows one member's orders in a pull-to-refresh list, 10 per page, filtered by a shop and an
 * optional start/end date range. initData sets the default dates, reads the member id from the
 * "key" argument and the shop from the logged-in user, asks for the shop list, and builds the
 * list. The first refresh calls getData(1). getData sends the request through the presenter, and
 * the reply reaches showOrderListData, which decodes Base64 JSON and then replaces or appends
 * rows. It ends load-more when a page is short. indexs and nowNum are shared by getData, the
 * load-more listener and showOrderListData, and showShopList fills the shopList that the shop
 * dialog reads.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMenberOrderComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenberOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.NewMenberOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMenberOrderFragment extends
        BaseFragment<NewMenberOrderPresenter> implements NewMenberOrderContract.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;

    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;

    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;

    /**
     * Null until initRecyclerView runs; showOrderListData does nothing while it is null.
     */
    NewMenberOrderAdapter mAdapter;
    /**
     * Makes the refresh listener and the first autoRefresh happen only on the first
     * initRecyclerView call of this instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the most recent page received; the load-more listener compares it with
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page number sent as "p"; getData overwrites it and load-more increments it, and
     * showOrderListData reads it to choose between replacing and appending.
     */
    private int indexs = 1;

    /**
     * Page size sent as "rollpage"; a page with exactly this many rows is treated as possibly
     * followed by more.
     */
    private int pageNumber = 10;

    /**
     * Sent as "userid" on every order request; filled from the "key" argument in initData.
     */
    String userid = "";
    private String shopid = "";//门店id

    public static NewMenberOrderFragment newInstance() {
        NewMenberOrderFragment fragment = new NewMenberOrderFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewMenberOrderComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_menber_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default range ends at the current date and starts from TimeUtils.getOffsetData(-7);
        // the clear icon is shown because the range is not empty.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);
        // Only sends a request if mPresenter is set; the reply arrives in showShopList.
        getShopList();
        userid = getArguments().getString("key");
        // The shop filter starts as the logged-in user's shop and is replaced when a shop is
        // picked in the dialog.
        shopid = UserManage.getInstance().getUser().shopid;
        tvSeleteType.setText(UserManage.getInstance().getUser().shopname);
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whatever the request returns, and getData(1)
                    // restarts from the first page.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

            });
            // autoRefresh fires onRefresh above, and that is what sends the first order request.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; every row comes from showOrderListData.
        ArrayList<NewOrderListData> mDatas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewMenberOrderAdapter(mDatas);
        recyclerview.setAdapter(mAdapter);

        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        // The empty view doubles as a retry button that reloads the first page.
        View moreView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        moreView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(moreView);
        moreView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);

        });
        mAdapter.setOnLoadMoreListener(() -> {
            // A last page shorter than pageNumber means there is nothing more; for example, nowNum
            // 7 < 10 ends load-more. Otherwise the next page is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero-delay post moves the request out of the adapter's load-more callback,
                // so it runs after that callback returns.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewOrderListData item = (NewOrderListData) adapter.getItem(position);
            // A click on the row opens the detail; the result comes back under request code 2.
            if (item != null) {
                Intent intent = new Intent(getContext(), NewOrderListDetailActivity.class);
                intent.putExtra("data", item);
                startActivityForResult(intent,2);
            }
        });


        // Only tv_handle is handled here; convert registers it with addOnClickListener, and it
        // opens the same detail screen as a row click.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOrderListData item = (NewOrderListData) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.tv_handle) {
                Intent intent = new Intent(getContext(), NewOrderListDetailActivity.class);
                intent.putExtra("data", item);
                startActivityForResult(intent,2);
            }
        });

    }

    //获取会员订单列表
    private void getData(int p) {
        // Recording the page here lets showOrderListData tell a first page (replace) from a later
        // one (append).
        this.indexs = p;
        // Without an injected presenter no request goes out, so the list and total stay as they
        // are.
        if (mPresenter != null) {
            HashMap<String, String> parms = new HashMap<>();
            parms.put("act", "member_order_lists");
            parms.put("p", indexs + "");
            parms.put("rollpage", pageNumber + "");
            parms.put("userid", userid);
            parms.put("shopid", shopid);
            parms.put("type", "1");
            // An empty date, for example after iv_qingchu clears both, leaves begin or end out of
            // the request, so that side of the range is unbounded.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                parms.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                parms.put("end", tvEndTime.getText().toString());
            }
            mPresenter.getOrderList(AppUtils.getHashMapData(parms));
        }
    }

    public void getShopList() {
        if (mPresenter != null) {
            HashMap<String, String> parms = new HashMap<>();
            parms.put("act", "shop_list");
            parms.put("p", "1");
            // Page 1 with rollpage 1000 asks for up to 1000 shops in a single request.
            parms.put("rollpage", "1000");
            mPresenter.getShopList(AppUtils.getHashMapData(parms));
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }



    /**
     * Binds one NewOrderListData per row using the newmenberorderadapter_item layout.
     */
    private class NewMenberOrderAdapter extends BaseQuickAdapter<NewOrderListData, BaseViewHolder> {


        public NewMenberOrderAdapter(List<NewOrderListData> data) {
            super(com.calmeno.clb.R.layout.newmenberorderadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOrderListData item) {
            TextView tv_name, tv_buttom_right, tv_buttom_left, tv_center_right, tv_center_left, tv_price_right;
            tv_name = helper.getView(R.id.tv_name);

            tv_buttom_right = helper.getView(com.calmeno.clb.R.id.tv_buttom_right);
            tv_buttom_left = helper.getView(com.calmeno.clb.R.id.tv_buttom_left);
            tv_center_right = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            tv_center_left = helper.getView(com.calmeno.clb.R.id.tv_center_left);

            tv_price_right = helper.getView(com.calmeno.clb.R.id.tv_price_right);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_handle);
            tv_name.setText(item.getOrdernum());
            tv_price_right.setText("总价:" + item.getOriginal_amout());
            // The discount is original minus paid, computed as floats; for example "100" and
            // "85.5" give 14.5 before AppUtils.StringFormat. A non-numeric amount makes parseFloat
            // throw.
            tv_center_left.setText("优惠金额:" + AppUtils.StringFormat((Float.parseFloat(item.getOriginal_amout()) - Float.parseFloat(item.getPay_amount())) + ""));
            tv_center_right.setText("实收:" + item.getPay_amount());

            tv_buttom_left.setText(item.getShop_name());
            // inputtime must be a numeric string; Long.parseLong throws otherwise.
            tv_buttom_right.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getInputtime())));
        }
    }


    @OnClick({com.calmeno.clb.R.id.tv_selete_type, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_selete_type:
                // Offers the shops in shopList, which is empty until showShopList has run. Picking
                // one replaces shopid and the label, and the refresh reloads page 1 for that shop.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, shopList, shopid, 0.1f, 10, new DialogUtil.PadSeleteListener() {

                    @Override
                    public void onPadSelete(String changespec, String specname) {
                        shopid = changespec;
                        tvSeleteType.setText(specname);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 150, 200);
                break;
            case R.id.tv_start_time:
                // A new start date only triggers a reload when an end date is also set; the
                // end-date branch below mirrors this.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }

                    }
                });
                break;
            case R.id.iv_qingchu:
                // Clearing both dates and refreshing requests orders with no date bounds; the
                // clear icon is hidden until a date is picked again.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void showOrderListData(ReceiveData.BaseResponse baseResponse) {
        if (mAdapter == null) {
            return;
        }
        String data = "";
        // Only result "0" decodes the data and updates the total. Any other result leaves data
        // empty, so it is handled like an empty page and ends load-more.
        if (baseResponse.result.equals("0")) {
            // The literal text "null" is treated the same as no data.
            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
            }
            if (TextUtils.isEmpty(baseResponse.extend_field.getTotal())) {
                tvTotal.setText("门店订单实付总计：¥0.00");
            } else {
                tvTotal.setText("门店订单实付总计：¥" + baseResponse.extend_field.getTotal());
            }
        }
        ArrayList<NewOrderListData> mData;
        if (TextUtils.isEmpty(data)) {
            mData = new ArrayList<>();
        } else {
            mData = new Gson().fromJson(data, new TypeToken<ArrayList<NewOrderListData>>() {
            }.getType());
        }

        // Kept for the next load-more decision in initRecyclerView.
        nowNum = mData.size();
        // Page 1 replaces all rows: for example, 10 rows call loadMoreComplete so scrolling can
        // ask for page 2, 6 rows end load-more, and 0 rows clear the list so the empty view shows.
        if (indexs == 1) {
            if (mData.size() > 0) {
                Log.e("print", "showData: " + mData.size());
                mAdapter.setNewData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mData);
            }
        } else {
            // Later pages append. A short page appends and then ends load-more, and an empty page
            // just ends it.
            if (mData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mData);
                if (mData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Filled by showShopList and read by the shop dialog in onViewClicked.
     */
    ArrayList<DialogSelete> shopList = new ArrayList<>();

    @Override
    public void showShopList(String data) {
        ArrayList<NewShopData> mData;
        if (TextUtils.isEmpty(data)) {
            mData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店铺列表" + data);
            mData = new Gson().fromJson(data, new TypeToken<ArrayList<NewShopData>>() {
            }.getType());
        }
        // Cleared before refilling so a repeated reply does not duplicate shops.
        shopList.clear();
        if (mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                shopList.add(new DialogSelete(mData.get(i).getId(), mData.get(i).getShopname()));
            }
        }
    }
}
