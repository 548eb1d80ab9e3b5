/*
 * Shows a paged list of online orders in a pull-to-refresh list, with a header of sales, cost and
 * profit totals and a side drawer of two single-choice tag filters for order state and payment
 * method. Every reload goes through getDatas, which sends two requests to the presenter with the
 * same page, date range, state and payment values: one for the order rows and one for the totals.
 * The presenter answers through showOnLineOrderlist and showOnLineOrderlistData. The shared index
 * field decides whether a reply replaces the list (page 1) or is appended to it. Refresh, drawer
 * confirm, an empty-view tap, a new date range and an OK result from the order screens all reset
 * index to 1 before reloading.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOnLineComponent;
import com.calmeno.clb.di.module.OnLineModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OnLineContract;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlist;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlistData;
import com.calmeno.clb.mvp.presenter.OnLinePresenter;
import com.calmeno.clb.mvp.ui.activity.OnLineOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ReturnOnLineOrderActivity;
import com.calmeno.clb.mvp.ui.activity.SendOnLineOrderActivity;
import com.calmeno.clb.mvp.ui.adapter.OnLineAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OnLineFragment extends BaseFragment<OnLinePresenter> implements OnLineContract.View {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.flowlayout_1)
    TagFlowLayout flowlayout1;
    @BindView(R.id.flowlayout_2)
    TagFlowLayout flowlayout2;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.drawer_content)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawer_layout)
    CustomDrawerLayout drawerLayout;

    TagAdapter adapterFenlei;
    TagAdapter adapterpayType;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    Unbinder unbinder;
    /**
     * 1-based page number of the latest request; showOnLineOrderlist reads it to choose between
     * replace and append, so it must be set before getDatas is called.
     */
    private int index = 1;

    private View containerView;
    private View emptyView;
    private View headView;
    /**
     * Backing list handed to the adapter at construction; showOnLineOrderlist later points it at
     * the first page's list, and the load-more check compares its size with pageNumber.
     */
    private ArrayList<OnLineOrderlist> sales = new ArrayList<>();
    private OnLineAdapter adapter = new OnLineAdapter(sales);

    public static OnLineFragment newInstance() {
        OnLineFragment fragment = new OnLineFragment();
        return fragment;
    }


    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;

    private TextView text1;
    private TextView text2;
    private TextView text3;

    /**
     * Current filter IDs sent as the type and payment_code params; an empty string sends the param
     * with no value. They are set by the tag listeners and cleared by setUnSelect.
     */
    String type = "";
    String payID = "";

    /**
     * Unchecks every tag of the given layout and redraws it, then clears both filter values, not
     * only the one tied to this layout. Assumes child i is the TagView for adapter position i; if
     * no adapter is set, the views are left alone.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {

        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
            adapter.notifyDataChanged();
        }

        type = "";
        payID = "";
    }


    /**
     * Fills the state filter with seven labels; the label at position i maps to the ID at the same
     * index in arrayListFenleiID, so both lists must keep the same length and order. With at most
     * one selection, picking position 2 sets type to "3", and deselecting sets it back to empty.
     */
    void configTagLayoutFenlei(TagFlowLayout tagLayout) {
        List<String> mVals = new ArrayList<>();
        List<String> arrayListFenleiID = new ArrayList<>();


        mVals.add("待支付");
        mVals.add("待发货");
        mVals.add("待收货");
        mVals.add("待退款");
        mVals.add("已驳回");
        mVals.add("已退款");
        mVals.add("待成团");


        arrayListFenleiID.add("1");
        arrayListFenleiID.add("2");
        arrayListFenleiID.add("3");
        arrayListFenleiID.add("4");
        arrayListFenleiID.add("5");
        arrayListFenleiID.add("6");
        arrayListFenleiID.add("7");

        tagLayout.setMaxSelectCount(1);
        tagLayout.setAdapter(adapterFenlei = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String el) {
                // Inflated with a null parent, so layout params on the item layout's root are not
                // applied.
                TextView tv = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.flowlayout_item5,
                                null, false);
                tv.setText(el);

                return tv;
            }
        });

        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The set holds at most one position because of setMaxSelectCount(1), so its first
                // element is the selection.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];

                    type = arrayListFenleiID.get(position);
                } else {
                    type = "";
                }
            }
        });
    }


    /**
     * Same scheme as the state filter for three payment labels, writing the chosen ID, "1" to "3",
     * into payID.
     */
    void configTagLayoutType(TagFlowLayout tagLayout) {
        List<String> mVals = new ArrayList<>();
        List<String> arrayListFenleiID = new ArrayList<>();


        mVals.add("线上支付");
        mVals.add("其它支付");
        mVals.add("会员卡支付");


        arrayListFenleiID.add("1");
        arrayListFenleiID.add("2");
        arrayListFenleiID.add("3");


        tagLayout.setMaxSelectCount(1);
        tagLayout.setAdapter(adapterFenlei = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String el) {
                TextView tv = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.flowlayout_item5,
                                null, false);
                tv.setText(el);

                return tv;
            }
        });

        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];

                    payID = arrayListFenleiID.get(position);
                } else {
                    payID = "";
                }
            }
        });
    }


    /**
     * Builds the component from the app component and a module holding this view, then injects
     * mPresenter; getDatas skips all requests while mPresenter is null.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOnLineComponent
                .builder()
                .appComponent(appComponent)
                .onLineModule(new OnLineModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates a fresh root on each call, first detaching any root kept from an earlier call from
     * its old parent. It wires the header and empty view into the adapter, which outlives the
     * view, sets both date bounds, and starts the refresh spinner that showOnLineOrderlist turns
     * off.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (containerView != null) {
            ViewGroup parent = (ViewGroup) containerView.getParent();
            if (parent != null) {
                parent.removeView(containerView);
            }
        }
        containerView = inflater.inflate(R.layout.fragment_on_line, container, false);

        // Views from an earlier inflation are cleared before the fields are pointed at the new
        // ones.
        if (mRecyclerView != null) {
            mRecyclerView.removeAllViews();
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.removeAllViews();
        }

        // These two views are looked up through the com.calmeno.tatavet R class, not com.calmeno.clb.R.
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page 1 with the current dates and filters.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeRefreshLayout.setRefreshing(true);
                index = 1;
                getDatas(index, pageNumber);
            }
        });

        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);


        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);

        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);


        // The adapter is a field that survives view recreation, so old headers are removed first
        // to avoid stacking one header per call.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headView);
        // Both bounds start as the same value from TimeUtils.getCurrentDate, so the first load
        // uses one date for start and end.
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();

        adapter.setEmptyView(emptyView);
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(adapter);

        //设置进度条颜色（设置多种颜色，交替变化）
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        //下拉监听
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload runs 1200 ms after the pull. The spinner is cleared right after the
            // requests are sent, without waiting for the reply.
            new Handler().postDelayed(() -> {
                adapter.setNewData(sales);
                index = 1;
                getDatas(index, pageNumber);
                //结束刷新
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });


        return containerView;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    private String total = "";

    /**
     * Takes a new start and end date and reloads from page 1 with the current tag filters.
     */
    public void getTimeData(String total1, String total2) {

        time1 = total1;
        time2 = total2;
        index = 1;

        getDatas(index, pageNumber);
    }

    private String time1 = "";
    private String time2 = "";


    /**
     * Page size sent as rollpage; a reply shorter than this is treated as the last page.
     */
    private int pageNumber = 10;

    /**
     * The index parameter shadows the field, and callers pass the field. Nothing is sent while
     * mPresenter is null. Both requests carry the same paging, dates and filters, so the list and
     * totals describe one selection, e.g. p=1, rollpage=10, type="2", payment_code="". The token
     * is read from the current user on each call.
     */
    void getDatas(int index, int p) {
        if (mPresenter != null) {
            Map<String, String> params;
            // 获取订单列表
            params = new HashMap<>();
            params.put("act", "orderlist");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("p", "" + index);
            params.put("rollpage", "" + p);//每页显示条数
            params.put("starttime", time1);//开始时间
            params.put("endtime", time2);//结束时间
            params.put("type", type);//状态ID
            params.put("payment_code", payID);//支付ID


            mPresenter.getOnLineOrderlist(params);


            // 获取统计
            params = new HashMap<>();
            params.put("act", "orderapp");
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("p", "" + index);
            params.put("rollpage", "" + p);//每页显示条数
            params.put("starttime", time1);//开始时间
            params.put("type", type);//状态ID
            params.put("payment_code", payID);//支付ID
            params.put("endtime", time2);//结束时间
            mPresenter.getOnLineOrderlistData(params);


        }
    }


    /**
     * Opens the filter drawer if it is closed, otherwise closes it.
     */
    public void showRight() {
        if (drawerLayout.isDrawerOpen(drawerContent)) {
            drawerLayout.closeDrawer(drawerContent);
        } else {
            drawerLayout.openDrawer(drawerContent);
        }
    }

    /**
     * Hides the top bar, fills both filters, wires reset and confirm, loads page 1, then sets the
     * load-more and row-button handlers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        rlTop.setVisibility(View.GONE);
        configTagLayoutFenlei(flowlayout1);
        configTagLayoutType(flowlayout2);
        // Reset only clears the selections and filter values; the list is not reloaded until
        // confirm is pressed.
        tvResetEnd.setOnClickListener(v -> {
            setUnSelect(flowlayout1);
            setUnSelect(flowlayout2);
        });

        tvConfirmEnd.setOnClickListener(v -> {


            index = 1;
            getDatas(index, pageNumber);


            drawerLayout.closeDrawers();
        });


        getDatas(index, pageNumber);


        // If the list that sales refers to has fewer than pageNumber rows, the end marker is
        // shown. Otherwise index moves one page ahead before the request, so the reply is
        // appended; for example, a full page 1 of 10 rows leads to a request for p=2.
        adapter.setOnLoadMoreListener(() -> {
            if (sales.size() < pageNumber) {   //当返回数据size小于每页数据，说明已经没有更多数据。设置loadMoreEnd。
                adapter.loadMoreEnd();
            } else {
                // 还有数据
                Log.e("print", "initData: --》" + index + "ssss" + pageNumber);
                index = index + 1;
                // Posted with zero delay so the request runs after the current callback returns.
                mRecyclerView.postDelayed(() -> {
                    //上拉加载，传入页码，需要在传入的时候是下一页
                    getDatas(index, pageNumber);
                }, 0);
            }
        }, mRecyclerView);


        // All three buttons open their screen with request code 2, so an OK result reloads page 1
        // in onActivityResult. The detail screen gets the state ID under "id" and the order ID
        // under "orderid"; the other two get the order ID under "id".
        adapter.setOnItemChildClickListener((adapter, view, position) -> {


            OnLineOrderlist order = (OnLineOrderlist) adapter.getItem(position);
            String tag = order.getStateid();
            switch (view.getId()) {
                case R.id.tv_fahuo:

                    Intent intent = new Intent(getContext(), SendOnLineOrderActivity.class);
                    intent.putExtra("id", order.getOrder_id());
                    startActivityForResult(intent, 2);


                    break;
                case R.id.tv_xiangxi:


                    intent = new Intent(getContext(), OnLineOrderDetailActivity.class);
                    intent.putExtra("id", tag);
                    intent.putExtra("orderid", order.getOrder_id());
                    startActivityForResult(intent, 2);

                    break;
                case R.id.tv_cancel://退款

                    intent = new Intent(getContext(), ReturnOnLineOrderActivity.class);
                    intent.putExtra("id", order.getOrder_id());
                    startActivityForResult(intent, 2);


                    break;
            }

        });


    }


    /**
     * Request code shared by the three order screens opened from the list rows.
     */
    private static final int code1 = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("print", "requestCode:== " + requestCode + "resultCode==" + resultCode);

        // Only an OK result from those screens reloads; any other result keeps the current list.
        if (requestCode == code1 && resultCode == Activity.RESULT_OK) {

            index = 1;
            getDatas(index, pageNumber);
        }


    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the BindView fields to the view returned by the base fragment and keeps the
        // unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone.
        unbinder.unbind();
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
     * Uses index to tell a first page from a later one. On page 1 the rows replace the list; a
     * full page (size equal to pageNumber, e.g. 10) keeps load-more on, and any other size ends
     * it. On later pages the rows are appended, and an empty or short page ends load-more. An
     * empty first page shows the empty view through setNewData.
     */
    @Override
    public void showOnLineOrderlist(List<OnLineOrderlist> data) {

        mSwipeRefreshLayout.setRefreshing(false);

        if (index == 1) {
            if (data.size() > 0) {
                // sales now refers to this page's list, which the load-more size check reads.
                sales = (ArrayList) data;
                adapter.setNewData(data);
                if (data.size() != pageNumber) {
                    Log.e("print", "showUserListResult: 加载更多");
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                }

            } else {
                Log.e("print", "showUserListResult: 没有数据了");
                adapter.loadMoreEnd();
                adapter.setNewData(data);
            }
        } else {
            Log.e("print", "data .size(): " + data.size());
            if (data.size() > 0) {

                adapter.loadMoreComplete();
                adapter.addData(data);
                if (data.size() != pageNumber) {
                    adapter.loadMoreEnd();
                }
            } else {
                adapter.loadMoreEnd();
            }

        }


    }

    /**
     * Sets fixed labels and fills the header with the sales, cost and profit strings from the
     * reply; the header views are created in initView.
     */
    @Override
    public void showOnLineOrderlistData(OnLineOrderlistData data) {


        text1.setText("销售额(元)");
        text2.setText("成本(元)");
        text3.setText("毛利(元)");
        mHendText1.setText(data.getSales());
        mHendText2.setText(data.getCost());
        mHendText3.setText(data.getProfit());
    }
}
