/*
 * Lists orders page by page, filtered by a date range, a type chosen from a dialog and a debounced
 * keyword, and opens a detail screen from each row. Setup is lazy: init does its work once, only
 * after both initData and a visible hint have arrived. Every load goes through getData, which
 * records the page index and sends the filters to the presenter; the reply arrives in
 * showOrderListData as JSON, replacing the list for page 1 and appending otherwise. indexs, nowNum
 * and pageNumber are shared by the request side and the load-more listener to decide when paging
 * stops.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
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
import android.widget.RelativeLayout;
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
import com.calmeno.clb.di.component.DaggerNewTabOrderComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.presenter.NewTabOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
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

public class NewTabOrderFragment extends BaseFragment<NewTabOrderPresenter> implements NewTabOrderContract.View {
    /**
     * Request code for the detail screen; onActivityResult refreshes only for this code.
     */
    private static final int CODE_EDIT = 2;
    /**
     * 1-based index of the page last requested; getData sets it and showOrderListData reads it to
     * choose between replacing and appending.
     */
    private int indexs = 1;
    NewOrderListDataAdapter mAdapter;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_manual_in)
    TextView tvManualIn;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;


    /**
     * Row count of the last response; load-more stops when it is below pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as rollpage; a response shorter than this is treated as the last page.
     */
    private int pageNumber = 10;


    /**
     * Selected type filter value; while empty, no type parameter is sent.
     */
    private String type = "";
    /**
     * Lazy-init flags: init proceeds only when isPrepared and isVisibleToUser are both true and
     * isFirstEnter has not yet been cleared.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    /**
     * Time of the latest keyword edit, read by Splashhandler to tell whether typing has paused.
     */
    long mill;
    /**
     * A no-argument Handler uses the looper of the thread that creates the fragment, so the search
     * runnable runs there.
     */
    Handler handler = new Handler();

    public static NewTabOrderFragment newInstance() {
        NewTabOrderFragment fragment = new NewTabOrderFragment();
        return fragment;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume; when access is missing the overlay is shown and its empty click
        // listener makes it swallow taps meant for the list.
        if (!NewPermission.checkAccess2(getActivity(), "197")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }


    @Override
    public void setUserVisibleHint( boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "NewTabOrderFragment" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The hint and initData can arrive in either order, so both call init and whichever comes
        // last passes the guard: a hidden page gets isPrepared from initData but loads only when
        // the hint turns true.
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        init();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject( this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_order, container, false);
    }


    public void init() {
        if (isFirstEnter && isPrepared && isVisibleToUser) {
            isFirstEnter = false;
            // Sets a default date range ending today and shows the clear icon, since there is now
            // a range to clear.
            tvEndTime.setText(TimeUtils.getCurrentDate());
            tvStartTime.setText(TimeUtils.getOffsetData(-7));
            ivQingchu.setVisibility(View.VISIBLE);
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit stamps the time and schedules the shared runnable, so earlier runs
                    // see a newer stamp and skip: with edits at 0 ms and 300 ms and a longer
                    // delay, only the run queued at 300 loads page 1.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);
                }
            });
            initRecyclerView();
        }
    }

    Splashhandler splashhandler = new Splashhandler();

    // Reloads the first page once typing has paused for delayMillis
    private class Splashhandler implements Runnable {

        @Override
        public void run() {
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }


            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(300) closes the header after 300 ms whatever the request does; the
                // reload always starts from page 1.
                refreshlayout.finishRefresh(300);
                getData(1);
            }


            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
            // autoRefresh animates the header and fires onRefresh above, which issues the first
            // page request.
            refreshLayout.autoRefresh();




        List<NewOrderListData> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewOrderListDataAdapter(data);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), RecyclerView.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));//Y轴上空格

        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnLoadMoreListener(() -> {
            // Paging stops once a response came back short: after a full page of 10, indexs goes
            // from 1 to 2 and p=2 is requested; if that returns 4 rows, nowNum is 4 and the next
            // load-more call ends the list.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request to a later message on the view's queue
                // instead of running it inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only tv_handle clicks arrive here, because convert registers that child view; the
        // request code lets onActivityResult refresh the list after an edit.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOrderListData item = (NewOrderListData) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_handle:
                    // Without access for this code the click is ignored and no detail screen
                    // opens.
                    if (!NewPermission.checkAccess(getActivity(), "9"))
                        return;
                    Intent intent = new Intent(getContext(), NewOrderListDetailActivity.class);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
            }
        });
    }

    private void getData(int indexs) {
        // The index is stored even when no presenter is attached, so showOrderListData always
        // compares against the page last asked for.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap map = new HashMap();
            map.put("act", "lists");
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);
            // Only non-empty filters are sent; for page 2 with no dates, type or keyword, the map
            // holds just act=lists, p=2 and rollpage=10.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(type)) {
                map.put("type", type);
            }
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            mPresenter.getOrderList(
                    AppUtils.getHashMapData(map)
            );
        }
    }

    @Override
    public void showMessage( String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity( Intent intent) {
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

    @OnClick({R.id.iv_qingchu, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_selete_type, R.id.tv_manual_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {



            case R.id.iv_qingchu:
                // Clearing both dates drops begin and end from the next request, so the refresh
                // loads orders without a date bound.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();

                ivQingchu.setVisibility(View.INVISIBLE);

                break;
            case R.id.tv_end_time:
                // After an end date is picked the list reloads only if a start date exists too;
                // the start picker below mirrors this.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1,
                        Constants.getOrderUserType(), type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                                    @Override
                                    public void onPadSelete(String value, String label) {
                                        // The chosen value becomes the type filter sent by
                                        // getData, and its label is shown in place of the previous
                                        // one.
                                        type = value;
                                        tvSeleteType.setText(label);
                                        if (refreshLayout != null)
                                            refreshLayout.autoRefresh();
                                    }
                                }, 150, 0
                );
                break;
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText()))
                            refreshLayout.autoRefresh();
                    }
                });
                break;
        }
    }

    @Override
    public void showOrderListData(String data) {
        // Replies that arrive before initRecyclerView has built the adapter are dropped.
        if (mAdapter == null) return;
        List<NewOrderListData> datas;
        // A null or empty reply counts as an empty list; otherwise it must be a JSON array of
        // order objects.
        if (TextUtils.isEmpty(data)) {
            datas = new ArrayList<>();
        } else {
            datas = new Gson().fromJson(data, new TypeToken<ArrayList<NewOrderListData>>() {
            }.getType());
        }
        nowNum = datas.size();
        // Page 1 replaces the list and later pages append: page 1 with 10 rows keeps load-more
        // open, page 2 with 3 rows is appended and ends it, and an empty page 1 clears the list so
        // the empty view shows.
        if (indexs == 1) {
            if (datas.size() > 0) {
                Log.e("print", "showData: " + datas.size());
                mAdapter.setNewData(datas);
                if (datas.size() != pageNumber) {
                    // loadMoreEnd(true) ends paging and hides the end-of-list footer.
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(datas);
            }
        } else {
            if (datas.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(datas);
                if (datas.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    private class NewOrderListDataAdapter extends BaseQuickAdapter<NewOrderListData, BaseViewHolder> {

        public NewOrderListDataAdapter(List<NewOrderListData> list) {
            super(com.calmeno.clb.R.layout.neworderlistdataadapter_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOrderListData item) {
            // Registers tv_handle so its clicks reach the child-click listener set in
            // initRecyclerView.
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_handle);
            TextView tvOrderNum = helper.getView(com.calmeno.clb.R.id.tv_order_num);
            TextView tvUser = helper.getView(R.id.tv_user);
            TextView tvTotal = helper.getView(com.calmeno.clb.R.id.tv_total);
            TextView tvYouhui = helper.getView(com.calmeno.clb.R.id.tv_youhui);
            TextView tvShishou = helper.getView(com.calmeno.clb.R.id.tv_shishou);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvHandle = helper.getView(com.calmeno.clb.R.id.tv_handle);

            if (item.getIsrefund().equals("0")) {
                tvOrderNum.setText(item.getOrdernum());
            }
            // An isrefund of "1" adds a refunded marker after the order number.
            if (item.getIsrefund().equals("1")) {
                tvOrderNum.setText(item.getOrdernum()+"「已退单」");
            }
            // An empty name falls back to a fixed walk-in customer label.
            if (TextUtils.isEmpty(item.getTruename())) {
                tvUser.setText("散客");
            } else {
                tvUser.setText(item.getTruename());
            }
            tvTotal.setText(item.getOriginal_amout());
            // Discount is the original amount minus the amount paid, both parsed as floats: 100
            // and 85.5 give 14.5 before AppUtils.StringFormat formats it; a non-numeric amount
            // throws NumberFormatException.
            tvYouhui.setText(AppUtils.StringFormat("" + (Float.parseFloat(item.getOriginal_amout()) - Float.parseFloat(item.getPay_amount()))));
            tvShishou.setText(AppUtils.StringFormat("" + item.getPay_amount()));
            // inputtime must parse as a long; TimeUtils turns that timestamp into the displayed
            // date and time.
            tvTime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen reloads the list; cancelling leaves it as
        // it was.
        if (requestCode == CODE_EDIT) {
            if (Activity.RESULT_OK == resultCode) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

}
