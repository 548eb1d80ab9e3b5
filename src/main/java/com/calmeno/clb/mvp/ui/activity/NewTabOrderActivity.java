/*
 * Shows a paged, filterable order list. getData turns the search text, the start and end dates and
 * the chosen type into a request map and passes it to the presenter. The presenter's JSON string
 * comes back through showOrderListData, which replaces the adapter's rows for page 1 and appends
 * them for later pages. Pull-to-refresh, the empty view and each filter change reload from page 1,
 * while the adapter's load-more callback moves to the next page only when the last page came back
 * full. The fields indexs, nowNum and pageNumber carry state between request and response, and a
 * RESULT_OK return from the detail screen reloads the list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabOrderComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.presenter.NewTabOrderPresenter;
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

public class NewTabOrderActivity extends BaseActivity<NewTabOrderPresenter> implements NewTabOrderContract.View {
    /**
     * Request code for the detail screen; onActivityResult reloads the list only when a result
     * comes back with this code.
     */
    private static final int CODE_EDIT = 2;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Lets initRecyclerView install the refresh listener and start the first automatic refresh
     * only once.
     */
    private boolean isFirstEnter = true;
    NewTabOrderActivity.NewOrderListDataAdapter mAdapter;
    /**
     * Row count of the most recently received page; the load-more callback compares it with
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page. getData overwrites it, and showOrderListData reads it to choose
     * between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a response shorter than this marks the last page.
     */
    private int pageNumber = 10;
    /**
     * Id picked in the type dialog; while empty, no "type" parameter is sent.
     */
    private String type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. getData checks mPresenter for null and sends nothing until this has
        // run.
        DaggerNewTabOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_tab_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(com.calmeno.clb.R.color.newwhite));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("订单管理");
        // Fills the date range before any request, so the first load carries both begin and end:
        // the end is the current date and the start is TimeUtils.getOffsetData(-7).
        tvEndTime.setText(TimeUtils.getCurrentDate());
        tvStartTime.setText(TimeUtils.getOffsetData(-7));
        // The clear icon is shown because both dates start filled; the clear handler hides it
        // again.
        ivQingchu.setVisibility(View.VISIBLE);
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the search text sends its own page-1 request, with the text as
                // typed.
                getData(1);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Only the header animation is closed after 300 ms; the data request goes out
                    // on its own through getData(1).
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
            // Triggers onRefresh above, which makes the first page-1 request. A response that
            // arrives while mAdapter is still null is dropped by showOrderListData.
            refreshLayout.autoRefresh();
        }

        List<NewOrderListData> list0 = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewOrderListDataAdapter(list0);
        recyclerview.setAdapter(mAdapter);
        // Adds a one-dp divider between rows, converted to pixels for this screen.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.new_rv_line_color));
        // 空列表时显示的图片
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view restarts from page 1, both through the refresh header and
        // directly.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means the end of the list. With pageNumber 10, a page of 7 rows
            // ends load-more, while a full page of 10 moves indexs from 1 to 2 and asks for page
            // 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with no delay makes the request run after this load-more callback has
                // returned, not inside it.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            NewOrderListData bean = mAdapter.getItem(position);
            // Only the view that convert registers with addOnClickListener reaches this check.
            if (view12.getId() == com.calmeno.clb.R.id.main) {
                // Opens nothing unless NewPermission allows access for "9".
                if (!NewPermission.checkAccess(this, "9"))
                    return;
                Intent intent = new Intent(this, NewOrderListDetailActivity.class);
                intent.putExtra("data", bean);
                startActivityForResult(intent, CODE_EDIT);

            }
        });

    }

    /**
     * Stores the page in the field first, so showOrderListData can tell a first page from a later
     * one. With no filters, page 2 gives {act=lists, p=2, rollpage=10}; empty date, type and
     * keyword values are left out.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "lists");
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);
            // After the clear button empties both dates, the begin and end keys are omitted
            // altogether.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString() + "");
            }

            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString() + "");
            }
            if (!TextUtils.isEmpty(type)) {
                map.put("type", type);
            }

            String trim = clearSerach.getText().toString();

            if (!TextUtils.isEmpty(trim)) {
                map.put("keyword", trim);
            }

            // The map sent to the presenter is the one AppUtils.getHashMapData returns, not the
            // one built above.
            map = AppUtils.getHashMapData(map);
            mPresenter.getOrderList(map);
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
        // Throws if message is null, before anything is shown.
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
    public void showOrderListData(String data) {
        // With no adapter there is nowhere to put rows, so the response is ignored.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewOrderListData> list;
        // A null or empty response counts as an empty page; any other text is parsed as a JSON
        // array of NewOrderListData.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            list = gson.fromJson(data, new TypeToken<ArrayList<NewOrderListData>>() {
            }.getType());
        }
        // Saved for the next load-more decision.
        nowNum = list.size();
        // On page 1 the rows replace the list. Ten rows call loadMoreComplete so more can load,
        // and four rows call loadMoreEnd(true) because that page was the last.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print",
                        "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends load-more and clears the list, so the empty view
                // appears.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // A later page is appended; if it is shorter than pageNumber or empty, load-more is
            // ended.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    /**
     * Binds one order per row; the "main" child click is handled by the activity's item-child
     * listener.
     */
    private class NewOrderListDataAdapter extends BaseQuickAdapter<NewOrderListData, BaseViewHolder> {


        public NewOrderListDataAdapter(List<NewOrderListData> data) {
            super(com.calmeno.clb.R.layout.neworderlistdataadapter_act_item, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, NewOrderListData bean) {
            // Registers the row's main view so that taps reach onItemChildClickListener with the
            // row position.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tv_order_num = helper.getView(com.calmeno.clb.R.id.tv_order_num);
            TextView tv_user = helper.getView(R.id.tv_user);
            TextView tv_total = helper.getView(com.calmeno.clb.R.id.tv_total);
            TextView tv_youhui = helper.getView(com.calmeno.clb.R.id.tv_youhui);
            TextView tv_shishou = helper.getView(com.calmeno.clb.R.id.tv_shishou);
            TextView tv_time = helper.getView(R.id.tv_time);
            // For isrefund values other than "0" and "1", neither branch sets the order number
            // text.
            if (bean.getIsrefund().equals("0")) { //0不是退单  1退单
                tv_order_num.setText(bean.getOrdernum());
            }
            if (bean.getIsrefund().equals("1")) { //0不是退单  1退单
                tv_order_num.setText(bean.getOrdernum() + "「已退单」");
            }

            // Without a name, a fixed guest label is shown; otherwise the name is followed by the
            // phone number in parentheses.
            if (TextUtils.isEmpty(bean.getTruename())) {
                tv_user.setText("散客");
            } else {
                tv_user.setText(bean.getTruename() + "(" + bean.getPhone() + ")");
            }

            tv_total.setText("总金额：" + bean.getOriginal_amout());
            // The discount is the original amount minus the paid amount, both parsed as float:
            // 100.00 − 85.50 = 14.5, which goes to AppUtils.StringFormat. A non-numeric amount
            // throws NumberFormatException.
            tv_youhui.setText("优惠金额：" + AppUtils.StringFormat("" + (Float.parseFloat(bean.getOriginal_amout()) - Float.parseFloat(bean.getPay_amount()))));
            tv_shishou.setText("实收金额：" + AppUtils.StringFormat("" + bean.getPay_amount()));
            // inputtime must parse as a long; TimeUtils formats it into the row's time text.
            tv_time.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(bean.getInputtime())));

        }

    }


    /**
     * One handler for back, the two date fields, the type selector and the clear icon.
     */
    @OnClick({R.id.nav_back, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_selete_type, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_start_time:
                // After a start date is picked, the list reloads only if an end date is also set,
                // so a half-filled range sends no request.
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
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
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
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
                // Emptying both dates removes begin and end from the next request. The icon stays
                // hidden until a date is picked again.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);

                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                // Opens the type dialog with the current id preselected. The chosen id is stored
                // for the next request, its name is shown, and the list reloads from page 1.
                DialogUtil.showPadMultipleChoice(this, view, true, 1, Constants.getOrderUserType(), type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String select_id, String select_name) {
                        type = select_id;
                        tvSeleteType.setText(select_name);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 250, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen opened with CODE_EDIT reloads the list;
        // cancelling leaves it as it is.
        if (requestCode == CODE_EDIT && RESULT_OK == resultCode) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }

    }
}
