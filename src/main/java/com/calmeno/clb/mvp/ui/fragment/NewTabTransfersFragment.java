/*
 * Shows a paged list of transfer orders that the user filters by type, shop, state and date range,
 * or searches by keyword, with each page fetched through the presenter. Setup is lazy: init runs
 * once, and only after initData has run and the fragment has been shown to the user. Every filter
 * change calls refreshLayout.autoRefresh, whose onRefresh calls getData(1). The presenter answers
 * through showTransferList, which uses the stored page number to either replace the list or append
 * to it. The shop list is requested once during init and feeds the shop filter dialog, while
 * onResume covers the screen with an overlay when the version or permission check fails.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewTabTransfersComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabTransfersContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.model.entity.NewTransfersData;
import com.calmeno.clb.mvp.presenter.NewTabTransfersPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewTransfersDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabTransfersAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteShopPopup;
import com.calmeno.clb.mvp.ui.widget.TransfersFiltratePopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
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

/**
 * 调拨列表
 */
public class NewTabTransfersFragment extends BaseFragment<NewTabTransfersPresenter>
        implements NewTabTransfersContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    NewTabTransfersAdapter mAdapter;
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Size of the last page returned; the load-more listener compares it with pageNumber to decide
     * whether more pages exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1. getData stores it and showTransferList reads it to
     * decide between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage. A response shorter than this is treated as the last page.
     */
    private int pageNumber = 10;
    /**
     * Selected transfer type id. Reset puts it back to "1" with the label 调出, and the detail
     * permission check treats "2" as 调入.
     */
    String transfers_type = "1";
    private String mStartTime;
    private String mEndTime;
    /**
     * Time of the latest keystroke in the search box. Splashhandler compares against it so that
     * only the last keystroke in a burst reloads the list.
     */
    private long mill;
    private String mState_id;
    TransfersFiltratePopup filtratePopup;
    SeleteShopPopup shopPopuView;
    /**
     * The three flags below gate init: isPrepared is set by initData, isVisibleToUser by
     * setUserVisibleHint, and isFirstEnter is cleared after the first run.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    Handler handler = new Handler();
    /**
     * Every keystroke posts this same runnable again, so several runs can be pending at once; each
     * run checks mill itself.
     */
    NewTabTransfersFragment.Splashhandler splashhandler = new NewTabTransfersFragment.Splashhandler();
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * Request code for the detail screen. A result of 200 for it triggers a reload in
     * onActivityResult.
     */
    private int REQUEST_CODE = 1;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.clb.R.id.tv_transfers_type)
    TextView tvTransfersType;
    @BindView(com.calmeno.clb.R.id.tv_transfers_shop)
    TextView tvTransfersShop;
    @BindView(com.calmeno.clb.R.id.tv_transfers_state)
    TextView tvTransfersState;
    /**
     * Shop choices for the shop filter dialog, filled in place by showShopList. The list stays
     * empty until that response arrives.
     */
    ArrayList<DialogSelete> shopList = new ArrayList<>();
    private String shop_id = "";
    private String target_shop_id = "";

    public static NewTabTransfersFragment newInstance() {
        NewTabTransfersFragment fragment = new NewTabTransfersFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabTransfersComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The version check runs first. If it fails, the overlay gets its text and the method
        // returns without running the permission check.
        boolean checkVersionAuthority = NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"});
        if (!checkVersionAuthority) {  //版本是否可用
            layoutAccess1.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            // The empty listener consumes taps on the overlay so they do not reach the list
            // underneath.
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return;
        } else {
            layoutAccess1.setVisibility(View.GONE);  //不可见
        }
        // When the permission check fails, the overlay is shown without setting its text, so
        // whatever text the view already has is kept.
        boolean result = NewPermission.checkAccess2(getContext(), "215");
        if (!result) {   //判断权限
            layoutAccess1.setVisibility(View.VISIBLE);
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return;
        } else {
            layoutAccess1.setVisibility(View.GONE);  //不可见
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_transfers, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the view exists; init guards against running too early.
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        // If the fragment is already visible, this call is the one that performs setup; otherwise
        // setUserVisibleHint(true) will perform it later.
        init();
    }

    public void init() {
        // Setup proceeds only when the view is ready, the fragment is visible and setup has not
        // yet run. This keeps listeners from being registered twice and the list from loading
        // twice.
        if (!isPrepared || !isVisibleToUser || !isFirstEnter) {
            return;
        }
        isFirstEnter = false;
        // The default date range ends at the current date and starts at the offset of -7 given by
        // TimeUtils.
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        ivQingchu.setVisibility(View.VISIBLE);
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { //输入前
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { //输入时
            }

            @Override
            public void afterTextChanged(Editable editable) {//输入后
                // Debounce for the search box: record the time of this edit and schedule a check
                // after delayMillis.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });

        // The list is set up before the shop request is sent. autoRefresh inside initRecyclerView
        // starts the first page load.
        initRecyclerView();
        getShopList();
    }

    private void initRecyclerView() {  //初始化数据列表
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) { //下拉中
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {  //下拉刷新
                // The header closes after 300 ms, regardless of when the data arrives.
                refreshLayout.finishRefresh(300);
                // Page 1 resets indexs, so the response replaces the list instead of being
                // appended.
                getData(1);  //获取数据列表
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        refreshLayout.autoRefresh();
        ArrayList arrayList = new ArrayList<NewTransfersData>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabTransfersAdapter(arrayList);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayout.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        View ViewEmpty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        ViewEmpty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        ViewEmpty.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(ViewEmpty);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means the data is exhausted. For example, 7 items returned with a
            // page size of 10 ends loading, while 10 items returned fetches page indexs+1.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true); //显示没有更多数据
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The fetch is deferred until the current load-more callback has finished.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewTransfersData bean = (NewTransfersData) adapter.getItem(position);
            int i = view.getId();
            // Opening a detail needs permission 89 for incoming transfers (type "2") or 85
            // otherwise. A failed check returns without opening the screen.
            if (i == com.calmeno.clb.R.id.tv_detail) {    //查看
                if (transfers_type.equals("2")) {   //调入
                    boolean result2 = NewPermission.checkAccess(getContext(), "89");
                    if (!result2) return;
                } else {  //调出
                    boolean result2 = NewPermission.checkAccess(getContext(), "85");
                    if (!result2) return;
                }

                Intent intent = new Intent(getContext(), NewTransfersDetailsActivity.class);
                intent.putExtra("data", bean);
                startActivityForResult(intent, REQUEST_CODE);
            }


        });

    }

    @OnClick({R.id.tv_add, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_transfers_state, com.calmeno.clb.R.id.tv_reset, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_transfers_type, com.calmeno.clb.R.id.tv_transfers_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_transfers_type:
                // The chosen id and label are stored, and autoRefresh reloads from page 1 through
                // onRefresh.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getTransfersType(), transfers_type, 0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String beanId, String beanName) {
                                transfers_type = beanId;
                                tvTransfersType.setText(beanName);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 150, 0);
                break;

            case com.calmeno.clb.R.id.tv_transfers_shop:
                // The dialog is built from shopList, so it has no choices if the shop response has
                // not arrived yet.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, shopList, shop_id, 0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String beanId, String beanName) {
                                shop_id = beanId;
                                tvTransfersShop.setText(beanName);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 300, 0);
                break;

            case com.calmeno.clb.R.id.tv_transfers_state:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getTransfersState(), mState_id, 0.1f, 10,
                        new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String pamentId, String pamentName) {
                                mState_id = pamentId;
                                tvTransfersState.setText(pamentName);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 150, 0);
                break;

            case R.id.tv_start_time:
                // After a start time is picked, the list reloads only if an end time is also set,
                // so a half-filled range does not trigger a request.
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
                // This mirrors the start-time case: the list reloads only when a start time
                // already exists.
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

            case com.calmeno.clb.R.id.tv_reset:  //重置
                // Reset clears both dates and every filter, and puts the type back to "1" with its
                // default labels, then reloads.
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                mState_id = "";
                shop_id = "";
                transfers_type = "1";
                tvTransfersType.setText("调出");
                tvTransfersShop.setText("调至店铺");
                tvTransfersState.setText("调拨状态");
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;

            case R.id.iv_qingchu:
                // This clears only the date range; the type, shop and state filters are kept.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;

            case R.id.tv_add:  //新增调拨单
                // Creating a transfer needs permission 84. The screen opens with request 1001, and
                // a result of 2001 later reloads the list.
                boolean result = NewPermission.checkAccess(getContext(), "84");
                if (!result) return;
                startActivityForResult(new Intent(getContext(), NewTabAddTransfersActivity.class), 1001);
                break;


        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each screen reloads the list only for its own success code. Any other result leaves the
        // list as it is.
        if (requestCode == 1001 && resultCode == 2001) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
        if (requestCode == REQUEST_CODE && resultCode == 200) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    // 搜索输入停顿 delayMillis 后才刷新列表
    private class Splashhandler implements Runnable {
        /**
         * Only the run that belongs to the last keystroke fires. For example, with keystrokes at
         * t=0 and t=300 and a delay over 300, the run at t=delay finds now-mill = delay-300 below
         * the delay and skips, while the run at t=300+delay loads.
         */
        public void run() {
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    private void getData(int indexs) {  //调拨列表
        // The page is stored before the request, so showTransferList can tell whether to replace
        // or append.
        this.indexs = indexs;
        if (mPresenter == null) return;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("act", "transfer_list");
        map.put("p", indexs + "");
        map.put("rollpage", pageNumber + "");
        String text = clearSerach.getText().toString();
        // A non-empty keyword replaces every other filter: only act, p, rollpage and keyword are
        // sent.
        if (!TextUtils.isEmpty(text)) {
            map.put("keyword", text + "");
        } else {
            if (!(TextUtils.isEmpty(tvStartTime.getText().toString()))) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            // Type is always sent when there is no keyword. Dates, state and shop are added only
            // when they are set.
            map.put("type", transfers_type);

            // The state stays out of the request while it is null or empty, which is its initial
            // value.
            if (!TextUtils.isEmpty(mState_id) && !mState_id.equals(4)) {
                map.put("state", mState_id);
            }
            if (!TextUtils.isEmpty(shop_id)) {
                map.put("shopid", shop_id);
            }
        }


        mPresenter.getTransferList(AppUtils.getHashMapData(map));
    }


    @Override
    public void showTransferList(String data) {       //调拨单列表
        // Responses that arrive before the adapter exists are dropped.
        if (mAdapter == null) return;
        ArrayList<NewTransfersData> dataList;
        // An empty response is treated as an empty page, so the page-end logic below still runs.
        if (TextUtils.isEmpty(data)) {
            dataList = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            dataList = gson.fromJson(data, new TypeToken<ArrayList<NewTransfersData>>() {
            }.getType());
        }
        nowNum = dataList.size();  //本次返回条数
        // Page 1 replaces the list. A full page leaves load-more open, and anything shorter ends
        // it.
        if (indexs == 1) {   //第一页
            if (dataList.size() > 0) {
                Log.e("print", "showData: " + dataList.size());
                mAdapter.setNewData(dataList);
                if (dataList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true); //显示没有更多数据
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends load-more and clears the list, so the adapter shows its
                // empty view.
                mAdapter.loadMoreEnd(true); //显示没有更多数据
                mAdapter.setNewData(dataList);
            }
        } else {
            // Later pages are appended. For example, page 3 returning 4 of 10 items is added and
            // then loading ends. An empty page only ends loading.
            if (dataList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(dataList);
                if (dataList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true); //显示没有更多数据
                }
            } else {
                mAdapter.loadMoreEnd(true); //显示没有更多数据
            }
        }
    }

    public void getShopList() {
        if (mPresenter == null) return;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("act", "shop_list");
        map.put("p", "1");
        // Up to 1000 shops are requested in a single page, so the filter dialog needs no paging.
        map.put("rollpage", "1000");
        map.put("type", "1");

        mPresenter.getShopList(AppUtils.getHashMapData(map));
    }

    @Override
    public void showShopList(String data) {
        ArrayList<NewShopData> dataList;
        if (TextUtils.isEmpty(data)) {
            dataList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店铺列表" + data);
            Gson gson = new Gson();
            dataList = gson.fromJson(data, new TypeToken<ArrayList<NewShopData>>() {
            }.getType());
        }
        // The list is cleared in place before refilling, because the dialogs hold this same
        // instance and repeated responses must not add duplicates.
        shopList.clear();
        if (dataList.size() > 0) {
            for (int a = 0; a < dataList.size(); a++) {
                // Each shop becomes a choice made of its id and its shopname.
                shopList.add(new DialogSelete(dataList.get(a).getId(), dataList.get(a).getShopname()));
            }
        }

    }

    private void showShopPopu(String mType) {
        // One popup instance is reused. A second call while it is showing does nothing.
        if (shopPopuView != null && shopPopuView.isShow()) return;
        if (shopPopuView == null) {
            shopPopuView = (SeleteShopPopup) new XPopup.Builder(getContext())
                    .maxHeight(400)
                    .autoOpenSoftInput(true)
                    .hasShadowBg(false)
                    .asCustom(new SeleteShopPopup(getContext(), shopList));
        }
        shopPopuView.show();
        // The listener is replaced on every show, so the latest mType decides the target. "1" sets
        // shop_id and the shop label; any other value sets target_shop_id and the target-shop
        // label.
        shopPopuView.setCustomPartShadow(new SeleteShopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String shopId, String shopName) {
                if (mType.equals("1")) {
                    shop_id = shopId;
                    if (filtratePopup != null) {
                        filtratePopup.getTvShopName().setText(shopName);
                    }
                } else {
                    target_shop_id = shopId;
                    if (filtratePopup != null) {
                        filtratePopup.getTvTargetShop().setText(shopName);
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


}
