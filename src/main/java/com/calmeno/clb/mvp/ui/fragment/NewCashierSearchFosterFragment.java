/*
 * Shows a searchable, paged list of foster records and lets the user pick rows into the host
 * activity's selection. Typing in the search box, pulling to refresh or tapping the empty view
 * calls getData with page 1, which sends the query to the presenter. The presenter answers through
 * showFosterData with a JSON string, and the rows in the adapter are either replaced by it or
 * extended with it. indexs and nowNum carry the current page and the size of the last page between
 * getData, showFosterData and the load-more listener. Each row's check flag holds its selection;
 * it is restored from the activity's shopCartList after every load and cleared through setDelItem
 * and setClearItem.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewCashierSearchFosterComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchFosterContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierSearchSeleteEntity;
import com.calmeno.clb.mvp.model.entity.ChshierFoster;
import com.calmeno.clb.mvp.presenter.NewCashierSearchFosterPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewCashierSearchFosterFragment extends BaseFragment<NewCashierSearchFosterPresenter> implements NewCashierSearchFosterContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新控件
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    /**
     * Guards the one-time setup of the refresh listener and the initial autoRefresh in
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;
    /**
     * 1-based page most recently requested; getData overwrites it, and showFosterData reads it to
     * choose between replacing the rows (page 1) and appending them.
     */
    private int indexs = 1;
    /**
     * Row count of the most recent response; the load-more listener asks for another page only
     * when this is at least pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as rollpage; a response shorter than this ends load-more.
     */
    private int pageNumber = 10;

    /**
     * Host activity, which supplies the userid filter and shopCartList and receives setListData
     * calls; initData sets it by a cast, so the fragment must be hosted by
     * NewCashierSearchSeleteActivity.
     */
    NewCashierSearchSeleteActivity mActivity;
    FosterAdapter mAdapter;

    public static NewCashierSearchFosterFragment newInstance() {
        NewCashierSearchFosterFragment fragment = new NewCashierSearchFosterFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view and then injects
     * mPresenter; getData does nothing while mPresenter is still null.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewCashierSearchFosterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_cashier_search_foster, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mActivity = (NewCashierSearchSeleteActivity) getActivity();
        initRecyclerView();
        // Every edit, including clearing the box, reloads page 1 with the current text as keyword.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;

            // Reads the view from the fragment's root view, so this must run after initView has
            // returned that view.
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms without waiting for the response; the rows
                    // themselves arrive later through showFosterData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }
            });
            // Fires onRefresh, which loads the first page.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; rows arrive only through showFosterData.
        ArrayList<ChshierFoster> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FosterAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries the first page.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Runs when the list reaches its end. A short last page (e.g. 7 rows with pageNumber 10)
        // means there is no more data; a full page advances indexs and requests the next one.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request until the current callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // Only clicks on the row container are handled. The loop visits every row: any checked row
        // other than the clicked one is unchecked, and the clicked row has its flag flipped. Each
        // change goes to mActivity.setListData with the row's label, owner text, fee, date range
        // and new flag, so afterwards at most the clicked row is checked.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChshierFoster info = mAdapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.main) {
                String fee = "";
                for (int i = 0; i < adapter.getData().size(); i++) {
                    String time = "";
                    if (mAdapter.getData().get(i).isCheck()) {
                        // Fee and date range are rebuilt for each row in the loop. They default to
                        // 0.00 and an empty string, and they follow the same rules as
                        // FosterAdapter.convert.
                        fee = "总费用：0.00";
                        if (!TextUtils.isEmpty(mAdapter.getData().get(i).getStartime()) && !TextUtils.isEmpty(mAdapter.getData().get(i).getEndtime())) {
                            time = TimeUtils.getTimeStrDate2(Long.valueOf(mAdapter.getData().get(i).getStartime())) + " 至 " + TimeUtils.getTimeStrDate2(Long.valueOf(mAdapter.getData().get(i).getEndtime()));
                        }
                        // Per-day billing is price times days; for example, price 50 for 3 days
                        // gives 总费用：150.00.
                        if (mAdapter.getData().get(i).getFoster_way().equals("0")) {//按天计费
                            if (!TextUtils.isEmpty(mAdapter.getData().get(i).getPrice()) && mAdapter.getData().get(i).getDays() != 0) {
                                fee = "总费用：" + String.format("%.2f", (Double.valueOf(mAdapter.getData().get(i).getPrice()) * Double.valueOf(mAdapter.getData().get(i).getDays())));
                            }
                        } else {//按月计费
                            if (!TextUtils.isEmpty(mAdapter.getData().get(i).getPrice()) && mAdapter.getData().get(i).getDays() != 0) {
                                if (Integer.valueOf(mAdapter.getData().get(i).getDays()) > 30) {
                                    fee = "总费用：" + String.format("%.2f", (Integer.valueOf(mAdapter.getData().get(i).getDays()) / 30 + 1) * Double.valueOf(mAdapter.getData().get(i).getPrice()));
                                } else {
                                    fee = "总费用：" + String.format("%.2f", Double.valueOf(mAdapter.getData().get(i).getPrice()));
                                }
                            }

                        }
                        // The clicked row toggles and is reported with its new state.
                        if (mAdapter.getData().get(i).getId().equals(info.getId())) {
                            info.setCheck(!info.isCheck());
                            mAdapter.notifyItemChanged(position);
                            mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_FOSTER, info.getId(), "", info.getPetname() + " (" + info.getBreed_small_id() + ")", info.getTruename() + " (" + info.getPhone() + ")", fee, time, "", info.isCheck());
                        } else {
                            mAdapter.getData().get(i).setCheck(false);
                            mAdapter.notifyItemChanged(i);
                            mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_FOSTER, mAdapter.getData().get(i).getId(), "", mAdapter.getData().get(i).getPetname() + " (" + mAdapter.getData().get(i).getBreed_small_id() + ")", mAdapter.getData().get(i).getTruename() + " (" + mAdapter.getData().get(i).getPhone() + ")", fee, time, "", mAdapter.getData().get(i).isCheck());
                        }
                    } else {
                        // An unchecked row is touched only when it is the clicked one, which then
                        // becomes checked.
                        if (mAdapter.getData().get(i).getId().equals(info.getId())) {
                            fee = "总费用：0.00";
                            if (!TextUtils.isEmpty(mAdapter.getData().get(i).getStartime()) && !TextUtils.isEmpty(mAdapter.getData().get(i).getEndtime())) {
                                time = TimeUtils.getTimeStrDate2(Long.valueOf(mAdapter.getData().get(i).getStartime())) + " 至 " + TimeUtils.getTimeStrDate2(Long.valueOf(mAdapter.getData().get(i).getEndtime()));
                            }
                            if (mAdapter.getData().get(i).getFoster_way().equals("0")) {//按天计费
                                if (!TextUtils.isEmpty(mAdapter.getData().get(i).getPrice()) && mAdapter.getData().get(i).getDays() != 0) {
                                    fee = "总费用：" + String.format("%.2f", (Double.valueOf(mAdapter.getData().get(i).getPrice()) * Double.valueOf(mAdapter.getData().get(i).getDays())));
                                }
                            } else {//按月计费
                                if (!TextUtils.isEmpty(mAdapter.getData().get(i).getPrice()) && mAdapter.getData().get(i).getDays() != 0) {
                                    if (Integer.valueOf(mAdapter.getData().get(i).getDays()) > 30) {
                                        fee = "总费用：" + String.format("%.2f", (Integer.valueOf(mAdapter.getData().get(i).getDays()) / 30 + 1) * Double.valueOf(mAdapter.getData().get(i).getPrice()));
                                    } else {
                                        fee = "总费用：" + String.format("%.2f", Double.valueOf(mAdapter.getData().get(i).getPrice()));
                                    }
                                }

                            }
                            info.setCheck(!info.isCheck());
                            mAdapter.notifyItemChanged(position);
                            mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_FOSTER, info.getId(), "", info.getPetname() + " (" + info.getBreed_small_id() + ")", info.getTruename() + " (" + info.getPhone() + ")", fee, time, "", info.isCheck());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it in a snackbar.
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
     * Builds the foster_list request. p is the page, keyword is added only for non-empty search
     * text, userid only when the activity has one, and rollpage is the page size. The map passes
     * through AppUtils.getHashMapData before reaching the presenter. Storing the page in indexs
     * first lets showFosterData tell a first page from a later one.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {//获取寄养列表
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "foster_list");
            hashMap.put("p", indexs + "");
            String search = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                hashMap.put("keyword", search);
            }
            if (!TextUtils.isEmpty(mActivity.getUserid()))
                hashMap.put("userid", mActivity.getUserid());
            hashMap.put("rollpage", pageNumber + "");
            mPresenter.getFosterList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showFosterData(String msg) {
        // A response that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<ChshierFoster> list;
        // An empty response counts as a page with no rows.
        if (TextUtils.isEmpty(msg)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版寄养列表" + msg);
            Gson gson = new Gson();
            list = gson.fromJson(msg, new TypeToken<ArrayList<ChshierFoster>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces the rows. A page shorter than pageNumber, including an empty one, ends
        // load-more, while a full page leaves it open.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());

                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {//服务器返回的活动数量小于请求的数量的时候，禁用上拉加载
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended; an empty or short page ends load-more.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {//服务器返回的活动数量小于请求的数量的时候，禁用上拉加载
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Re-marks the rows the cart already holds, so a reload keeps the selection.
        initSeleteData();
    }

    /**
     * For every cart entry of TYPE_FOSTER, checks each row whose id equals that entry's pid;
     * nothing happens when shopCartList is null. The cost is cart size times row count.
     */
    private void initSeleteData() {
        for (int i = 0; mActivity.shopCartList != null && i < mActivity.shopCartList.size(); i++) {
            CashierSearchSeleteEntity mode = mActivity.shopCartList.get(i);
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                ChshierFoster info = mAdapter.getData().get(j);
                if (mode.getType().equals(NewCashierSearchSeleteActivity.TYPE_FOSTER)) {
                    if (info.getId().equals(mode.getPid())) {
                        info.setCheck(true);
                    }
                }
            }
        }
    }

    /**
     * Binds one foster record per row and registers the row container for child clicks, so taps
     * reach the fragment's click handler.
     */
    private class FosterAdapter extends BaseQuickAdapter<ChshierFoster, BaseViewHolder> {
        public FosterAdapter(List<ChshierFoster> data) {
            super(com.calmeno.clb.R.layout.new_cashier_search_cuse_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChshierFoster info) {
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_spec = helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_menber_price = helper.getView(com.calmeno.clb.R.id.tv_menber_price);
            TextView tv_sell_price = helper.getView(com.calmeno.clb.R.id.tv_sell_price);
            TextView tv_number = helper.getView(com.calmeno.clb.R.id.tv_number);
            TextView tv_days = helper.getView(com.calmeno.clb.R.id.tv_days);
            tv_days.setVisibility(View.VISIBLE);
            RelativeLayout main = helper.getView(com.calmeno.clb.R.id.main);
            tv_name.setText(info.getPetname() + " (" + info.getBreed_small_id() + ")");
            // Every row shows the same local mipmap image.
            ImageUrl.setImageURLFromRes(NewCashierSearchFosterFragment.this.getContext(), iv, "1", com.calmeno.clb.R.mipmap.living_logo, 0);
            tv_days.setText(info.getDays() + "天");
            // The background follows the check flag, so a change to the flag needs
            // notifyItemChanged or notifyDataSetChanged before it shows.
            if (info.isCheck()) {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            tv_spec.setText(info.getTruename() + " (" + info.getPhone() + ")");
            // The date range is shown only when both timestamps are present; each is parsed as a
            // long and formatted by TimeUtils.getTimeStrDate2.
            if (!TextUtils.isEmpty(info.getStartime()) && !TextUtils.isEmpty(info.getEndtime())) {
                tv_menber_price.setText(TimeUtils.getTimeStrDate2(Long.valueOf(info.getStartime())) + " 至 " + TimeUtils.getTimeStrDate2(Long.valueOf(info.getEndtime())));
            }
            // The fee uses the same per-day and per-month rules as the click handler; a missing
            // price or zero days shows 0.00.
            if (info.getFoster_way().equals("0")) {//按天计费
                if (!TextUtils.isEmpty(info.getPrice()) && info.getDays() != 0) {
                    tv_number.setText("总费用：" + String.format("%.2f", (Double.valueOf(info.getPrice()) * Double.valueOf(info.getDays()))));
                } else {
                    tv_number.setText("总费用：0.00");
                }
            } else {//按月计费
                if (!TextUtils.isEmpty(info.getPrice()) && info.getDays() != 0) {
                    if (Integer.valueOf(info.getDays()) > 30) {
                        tv_number.setText("总费用：" + String.format("%.2f", (Integer.valueOf(info.getDays()) / 30 + 1) * Double.valueOf(info.getPrice())));
                    } else {
                        tv_number.setText("总费用：" + String.format("%.2f", Double.valueOf(info.getPrice())));
                    }
                } else {
                    tv_number.setText("总费用：0.00");
                }

            }
        }
    }

    /**
     * Unchecks the first row whose id equals itemId and redraws only that row. No match, or no
     * adapter yet, changes nothing; itemId must not be null.
     */
    public void setDelItem(String itemId) {
        int finalI = -1;
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            if (itemId.equals(mAdapter.getData().get(i).getId())) {
                finalI = i;
                break;
            }
        }
        if (finalI != -1) {
            mAdapter.getData().get(finalI).setCheck(false);
            mAdapter.notifyItemChanged(finalI);
        }
    }

    /**
     * Unchecks every row when the activity empties its cart; nothing happens while mAdapter is
     * null.
     */
    public void setClearItem() {
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setCheck(false);
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }
}
