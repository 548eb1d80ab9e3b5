/*
 * Shows a two-pane picker for promotional activities: the left list holds activities supplied
 * through setData or showCashierConsumeGiftList, and the right grid pages through the products of
 * whichever activity is checked. initData must run after that list has been supplied, because it
 * checks the first entry, stores its id in active_id, fills the header and sends the first
 * request. Every request goes through getData, which records the page in indexs;
 * showActiveDetailList then replaces or appends rows depending on that page and on whether the
 * page came back full. Tapping a product leaves it as the only checked row and hands its id to the
 * hosting NewCashierEventActivity, whose stored product id is also used to re-check matching rows
 * after each load.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calmeno.clb.di.component.DaggerCashierConsumeGiftListComponent;
import com.calmeno.clb.mvp.contract.CashierConsumeGiftListContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ActiveDetail;
import com.calmeno.clb.mvp.model.entity.CashierConsumeGiftList;
import com.calmeno.clb.mvp.presenter.CashierConsumeGiftListPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierEventActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CashierConsumeGiftListFragment extends BaseFragment<CashierConsumeGiftListPresenter> implements CashierConsumeGiftListContract.View {
    @BindView(com.calmeno.clb.R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.cos_search)
    ConstraintLayout cosSearch;
    @BindView(com.calmeno.clb.R.id.tv_chaxun)
    TextView tvChaxun;
    /**
     * Gives callers outside the fragment direct access to the product grid.
     */
    public RecyclerView getRecyclerviewRight() {
        return recyclerviewRight;
    }

    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //控制進入列表首動加載數據，而非每次實例化frgment都重新加載數據
    private boolean isFirstEnter = true;
    /**
     * Page number of the latest request; getData overwrites it and showActiveDetailList reads it
     * to choose between replacing the grid (page 1) and appending to it.
     */
    private int indexs = 1;
    /**
     * Row count of the last page received; the load-more listener asks for another page only while
     * this is at least pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage; a page that comes back with a different number of rows is
     * treated as the last one.
     */
    private int pageNumber = 10;
    private String type = "";
    /**
     * Read from the fragment arguments in initData; "1" and "2" select the two header text
     * formats, and any other value leaves the header text unset.
     */
    String types  = "";




    /**
     * Returns an instance with no arguments; when the activity list is non-empty, initData reads a
     * "types" argument, so the caller must attach one before the fragment's data is initialised.
     */
    public static CashierConsumeGiftListFragment newInstance() {
        CashierConsumeGiftListFragment fragment = new CashierConsumeGiftListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into mPresenter.
        DaggerCashierConsumeGiftListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_cashier_consume_gift_list, container, false);
    }

    CashierConsumeGiftListAdapter mAdapter;
    NewCashierEventActivity activity;
    TextView tvName;
    TextView tvNote;
    @Override
    public void initData(Bundle savedInstanceState) {
        // The host must be a NewCashierEventActivity, otherwise this cast throws
        // ClassCastException.
        activity = (NewCashierEventActivity) getActivity();
        ArrayList<ActiveDetail> activeDetails = new ArrayList<>();
        // Tablets get a two-column product grid, phones a single column.
        if (AppUtils.isPad(getContext())){
            recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }else {
            recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 1));
        }
        mAdapter = new CashierConsumeGiftListAdapter(activeDetails);
        recyclerviewRight.setAdapter(mAdapter);
        LayoutInflater inflater2 = LayoutInflater.from(getContext());
        View view=inflater2.inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View view_empty = view.findViewById(com.calmeno.clb.R.id.layout_empty);
        view_empty.setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation when the layout is bound and
        // requests page 1 again.
        view.setOnClickListener(view1 -> {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
            getData(1);
        });
        mAdapter.setEmptyView(view);


        // Only when activities were supplied: the first is checked and loaded, and the header is
        // added; with none, the product grid shows its empty view and no request is sent from
        // here.
        if (cashierConsumeGiftList.size() > 0) {
            cashierConsumeGiftList.get(0).setIscheck(true);
            initRecyclerView();
            // active_id must be set before getData(1), because getData sends it as the activity to
            // load.
            active_id = cashierConsumeGiftList.get(0).getId();
            getData(1);
            View view2 = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.huodong_layout, null);
            tvName = view2.findViewById(R.id.tv_name);
            tvNote = view2.findViewById(com.calmeno.clb.R.id.tv_note);
            // The header is added once; the left-list click handler below rewrites its two text
            // views instead of adding another.
            mAdapter.addHeaderView(view2);
            types = getArguments().getString("types");
            // For types "1", an activity named A with min_amount 100 produces "A（满100赠）"; types
            // "2" appends add_amount as well.
            if (types.equals("1")){
                tvName.setText(cashierConsumeGiftList.get(0).getName() + "（满" + cashierConsumeGiftList.get(0).getMin_amount() + "赠）");
                tvNote.setText("备注：" + cashierConsumeGiftList.get(0).getNote());
            }
            if (types.equals("2")){
                tvName.setText(cashierConsumeGiftList.get(0).getName() + "（满"+cashierConsumeGiftList.get(0).getMin_amount()+"加"+cashierConsumeGiftList.get(0).getAdd_amount()+")");
                tvNote.setText("备注：" + cashierConsumeGiftList.get(0).getNote());
            }
        }
        CashierConsumeGiftAdapter cashierConsumeGiftAdapter = new CashierConsumeGiftAdapter(cashierConsumeGiftList);
        cashierConsumeGiftAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CashierConsumeGiftList cashierConsumeGiftList = (CashierConsumeGiftList) adapter.getItem(position);
            // Tapping the activity that is already selected returns early, so the grid is not
            // reloaded.
            if (TextUtils.equals(cashierConsumeGiftList.getId(), active_id)) {

                return;
            }
            if (types.equals("1")){
                tvName.setText(cashierConsumeGiftList.getName() + "（满" + cashierConsumeGiftList.getMin_amount() + "赠）");
                tvNote.setText("备注：" + cashierConsumeGiftList.getNote());
            }
            if (types.equals("2")){
                tvName.setText(cashierConsumeGiftList.getName() + "（满" + cashierConsumeGiftList.getMin_amount() + "加"+cashierConsumeGiftList.getAdd_amount()+")");
                tvNote.setText("备注：" + cashierConsumeGiftList.getNote());
            }

            // Clearing every flag before checking the tapped item keeps exactly one activity
            // marked.
            for (int i = 0; i < adapter.getData().size(); i++) {
                CashierConsumeGiftList cashierConsumeGiftList2 = (CashierConsumeGiftList) adapter.getData().get(i);
                cashierConsumeGiftList2.setIscheck(false);
            }

            cashierConsumeGiftList.setIscheck(true);
            adapter.notifyDataSetChanged();
            // The new id is stored before getData(1), so the request targets the tapped activity
            // and, being page 1, replaces the grid contents.
            active_id = cashierConsumeGiftList.getId();

            getData(1);
        });

        recyclerViewLeft.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerViewLeft.setAdapter(cashierConsumeGiftAdapter);

    }

    /**
     * Adapter for the activity list; a checked item shows the triangle marker and a bold name.
     */
    private class CashierConsumeGiftAdapter extends BaseQuickAdapter<CashierConsumeGiftList, BaseViewHolder> {

        public CashierConsumeGiftAdapter(List<CashierConsumeGiftList> cashierConsumeGiftList) {
            super(com.calmeno.clb.R.layout.chshierproductchild_item, cashierConsumeGiftList);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashierConsumeGiftList item) {
            TextView tvName = helper.getView(R.id.tv_name);
            ImageView imageView = helper.getView(com.calmeno.clb.R.id.iv_triangle);
            tvName.setText(item.getName());
            // Visibility and typeface are set in both branches because rows are recycled and would
            // otherwise keep the previous item's style.
            if (item.isIscheck()) {
                imageView.setVisibility(View.VISIBLE);
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvName.setTextSize(12f);


            } else {
                imageView.setVisibility(View.GONE);
                tvName.setTextSize(12f);

                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }


    /**
     * Replaced as a whole by setData or showCashierConsumeGiftList, so it has to be filled before
     * initData reads it.
     */
    ArrayList<CashierConsumeGiftList> cashierConsumeGiftList = new ArrayList<>();
    /**
     * Stays empty until initData or a tap on the left list selects an activity.
     */
    String active_id = "";

    private void initRecyclerView() {
        // The refresh listener and autoRefresh are set up only once, while the text watcher,
        // load-more and item-click registrations below run on every call.
        if (isFirstEnter) {
            isFirstEnter = false;
            //刷新
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The header closes 300 ms later whatever the outcome of the request.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                }
            });
            // autoRefresh fires onRefresh, which sends another page-1 request.
            refreshLayout.autoRefresh();
        }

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


//加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last page of 10 rows moves indexs from 1 to 2 and requests
            // page 2; a last page of 7 rows ends loading instead.
            if (nowNum >=pageNumber) { //上一页是满页，说明可能还有数据
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still posts the request to a later turn of the message loop,
                // outside the load-more callback.
                recyclerviewRight.postDelayed(() -> getData(indexs), 0);//加载更多
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }, recyclerviewRight);


        //点击选中商品
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every product is unchecked, the tapped one is checked, and its id
            // goes to the host through setPagerAdapter.
            ActiveDetail using_getCoupon = (ActiveDetail) adapter.getItem(position);
            for (int i = 0; i < adapter.getData().size(); i++) {
                ActiveDetail adapterBean = (ActiveDetail) adapter.getData().get(i);
                adapterBean.setCheck(false);
            }

            using_getCoupon.setCheck(true);
            adapter.notifyDataSetChanged();
            activity.setPagerAdapter( using_getCoupon.getId());

        });


    }




    /**
     * Records the page before sending, so the response handler knows whether to replace or append;
     * does nothing when no presenter has been injected. Sends act, active_id, p and rollpage, plus
     * keyword only when the search box is not empty; page 2 with an empty search box sends p=2 and
     * rollpage=10 with no keyword.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "get_active_detail");
            params.put("active_id", active_id);
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            // The keyword is read at request time, so load-more pages keep the filter currently in
            // the search box.
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                params.put("keyword", keyword);
            }
            mPresenter.getActiveDetail((AppUtils.getHashMapData(params)));
        }
    }




    @Override
    public void setData(Object data) {
        // A null value keeps the current list; any other value is cast unchecked to the activity
        // list type and replaces it.
        if (data != null) {
            cashierConsumeGiftList = (ArrayList<CashierConsumeGiftList>) data;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing it in a snackbar.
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
    public void showCashierConsumeGiftList(String CashierConsumeGiftList) {
        // Empty or null JSON yields an empty list, so initData makes no selection and sends no
        // request.
        if (TextUtils.isEmpty(CashierConsumeGiftList)) {
            cashierConsumeGiftList = new ArrayList<CashierConsumeGiftList>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:满赠" + CashierConsumeGiftList);
            cashierConsumeGiftList = new Gson().fromJson(CashierConsumeGiftList, new TypeToken<ArrayList<CashierConsumeGiftList>>() {
            }.getType());
        }
    }

    @Override
    public void showActiveDetailList(String CashierConsumeProductMsg) {

        Log.e("print", "满赠换购的数据: "+CashierConsumeProductMsg );
        // Responses that arrive before initData has built the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<ActiveDetail> activeProductGifts;
        if (TextUtils.isEmpty(CashierConsumeProductMsg)) {
            activeProductGifts = new ArrayList<ActiveDetail>();
        } else {
            LogUtils.i("print", "满赠活动" + CashierConsumeProductMsg);
            activeProductGifts = new Gson().fromJson(CashierConsumeProductMsg, new TypeToken<ArrayList<ActiveDetail>>() {
            }.getType());
        }
        nowNum = activeProductGifts.size();
        // Page 1 with 10 rows replaces the grid and keeps loading open; page 1 with 4 rows
        // replaces it and ends loading; a later page with 3 rows is appended and ends loading; an
        // empty later page only ends loading.
        if (indexs == 1) {
            if (activeProductGifts.size() > 0) {
                Log.e("print", "showData: " + activeProductGifts.size());
                mAdapter.setNewData(activeProductGifts);
                if (activeProductGifts.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page still replaces the data, so old rows go and the empty view
                // shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(activeProductGifts);
            }
        } else if (activeProductGifts.size() > 0) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(activeProductGifts);
            if (activeProductGifts.size() != pageNumber) {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            mAdapter.loadMoreEnd(true);
        }

        // Rows whose id matches the product stored on the host are checked again, so that
        // selection stays highlighted after a reload or search.
        if (!TextUtils.isEmpty(activity.getAdd_active_product_ID())) {
            for (int i = 0; i <mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getId().equals(  activity.getAdd_active_product_ID())){
                    mAdapter.getData().get(i).setCheck(true);
                }
            }
        }

    }

    /**
     * Adapter for the product grid; its rows carry the check flag set by taps and by the host-id
     * match.
     */
    public class CashierConsumeGiftListAdapter extends BaseQuickAdapter<ActiveDetail, BaseViewHolder> {

        public CashierConsumeGiftListAdapter(List<ActiveDetail> data) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_item, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ActiveDetail activeDetail) {

            ImageView imageView = baseViewHolder.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout new_layout = baseViewHolder.getView(com.calmeno.clb.R.id.main_layout);
            TextView name = baseViewHolder.getView(R.id.tv_name);
            TextView sangeruijin_tv = baseViewHolder.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView ruzhu_tv = baseViewHolder.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView shengyurijing = baseViewHolder.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView ruzhudate = baseViewHolder.getView(com.calmeno.clb.R.id.tv_price_right);

            // The right-hand centre text is always hidden in this list.
            ruzhu_tv.setVisibility(View.GONE);



            // The yellow selected background marks the checked row; all others get the plain
            // background.
            if (activeDetail.isCheck() ){
                new_layout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);

            }else {
                new_layout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }

            // Type "0" shows the spec in the centre text; any other type shows the barcode.
            if (activeDetail.getType().equals("0")){
                sangeruijin_tv.setText(activeDetail.getSpec());
            }else {
                sangeruijin_tv.setText(activeDetail.getBarcode());
            }

            shengyurijing.setText("零售价"+ activeDetail.getSell_price());


            // Active type "0" and "1" each choose one of the two labels for the right-hand price
            // text.
            if (activeDetail.getActive_type().equals("0")){
                ruzhudate.setText("满赠");

            }
            if (activeDetail.getActive_type().equals("1")) {
                ruzhudate.setText("换购");

            }


            name.setText(activeDetail.getName());

            ImageUrl.setImageURL4(mContext, imageView, "1", 0);

        }
    }
}
