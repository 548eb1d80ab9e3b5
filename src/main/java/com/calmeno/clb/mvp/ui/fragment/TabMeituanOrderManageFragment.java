/*
 * Shows a paged, pull-to-refresh list of orders in one of five modes, held in mParam1 as "1" to
 * "5". The mode picks the request action, the filter controls shown and the header labels. Each
 * refresh or load-more builds a parameter map from the mode, search text, status or date range and
 * hands it to the presenter, which reports back through getOrdersDetailDataResult, setPageNum and
 * finishRefresh or finishLoadMore. Row buttons either open other screens, passing the order as
 * JSON or by id, or send accept, reminder-reply and detail requests whose outcomes return through
 * getCommitOrder, getRemindReply and getOrderDetailResult. The dropdown handlers, the event
 * subscriber and the request builder all share mParam1, state and pageNum, so a change to any of
 * them shapes the next request.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.calmeno.clb.di.component.DaggerTabMeituanOrderManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TabMeituanOrderManageContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.TabMeituanOrderManagePresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanInputDistributionActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDetailActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDisposeActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanShippingInformationActivity;
import com.calmeno.clb.mvp.ui.adapter.TabMeituanOrderManageAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanOrderManagerEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ButterKnife ids come from two resource classes, the imported R and the fully qualified one,
 * and every bound id must exist in the layout inflated by initView.
 */
public class TabMeituanOrderManageFragment extends BaseFragment<TabMeituanOrderManagePresenter> implements TabMeituanOrderManageContract.View {

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(com.calmeno.clb.R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(com.calmeno.clb.R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(com.calmeno.clb.R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(com.calmeno.clb.R.id.ll_time)
    LinearLayout llTime;
    /**
     * Built once in initRecyclerView and given the mode string current at that moment.
     */
    TabMeituanOrderManageAdapter mOrderManageAdapter;
    /**
     * Guards initRecyclerView so the adapter, divider and child-click listener are set up only on
     * the first initData call; a second setup would stack another divider on the list.
     */
    private boolean isFirstEnter = true;
    /**
     * Page sent by the next load-more; reset to 1 by search input and otherwise changed only
     * through setPageNum.
     */
    private int pageNum = 1;//当前页数
    /**
     * Page size, sent as rollpage with every list request.
     */
    private int pageNumber = 10;//每页总条数
    /**
     * List mode, "1" to "5". It defaults to "1" when no argument bundle is given and is replaced
     * from the order-type dropdown. It must stay a non-null numeric string, because the string
     * switches fail on null and onRefreshListener parses it with Integer.parseInt.
     */
    String mParam1 = "1";

    /**
     * No arguments are set, so mParam1 keeps its default "1".
     */
    public static TabMeituanOrderManageFragment newInstance() {
        TabMeituanOrderManageFragment fragment = new TabMeituanOrderManageFragment();
        return fragment;
    }

    /**
     * Stores param1 under "arg_param", which initData reads back as the mode, so callers must pass
     * one of "1" to "5".
     */
    public static TabMeituanOrderManageFragment newInstance(String param1) {
        TabMeituanOrderManageFragment fragment = new TabMeituanOrderManageFragment();
        Bundle args = new Bundle();
        args.putString("arg_param", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the generated component from the app component and this view, then injects this
        // fragment's dependencies.
        DaggerTabMeituanOrderManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_tab_meituan_order_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString("arg_param");
        }
        // initRefreshListener runs before initRecyclerView triggers autoRefresh, so that first
        // automatic refresh reaches onRefresh and loads page 1.
        initBtn();
        initSearch();
        initRefreshListener();
        initRecyclerView();
    }

    public void initSearch() {
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including clearing the box, resets paging and requests page 1
                // directly, with no refresh animation; with empty text the request omits key.
                pageNum = 1;
                initRefresh();
            }
        });
    }

    /**
     * Case "1" has no break, so it sets the status label to "新订单" and then runs case "2": date row
     * hidden, status dropdown shown. Mode "4" relabels the time column as refund time. Mode "5"
     * shows the date range and hides the status dropdown. Any other mode keeps only the two
     * default labels.
     */
    public void initBtn() {
        tvDeliveryTime.setText("建议送达时间");
        tvOrderStatus.setText("未处理");
        switch (mParam1) {
            case "1":
                tvOrderStatus.setText("新订单");
            case "2":
                llTime.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                break;
            case "3":
                llTime.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                break;
            case "4":
                llTime.setVisibility(View.GONE);
                tvOrderStatus.setVisibility(View.VISIBLE);
                tvDeliveryTime.setText("退款时间");
                break;
            case "5":
                llTime.setVisibility(View.VISIBLE);
                tvOrderStatus.setVisibility(View.GONE);
                break;
        }
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // autoRefresh drives onRefresh, which issues the first page request through
            // refreshData.
            refreshLayout.autoRefresh();
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            MyDividerItemDecoration divider = new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color);
            recyclerview.addItemDecoration(divider);
            List<MeituanOrderListEntity> mDatsa = new ArrayList<>();
            // The adapter starts empty; rows arrive through getOrdersDetailDataResult.
            mOrderManageAdapter = new TabMeituanOrderManageAdapter(mDatsa, mParam1);
            recyclerview.setAdapter(mOrderManageAdapter);
            setEmptyView();

            mOrderManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps are ignored while the refresh header is open, so no action runs against
                    // a list that is about to be replaced.
                    if (refreshLayout.getState().isOpening) {
                        return;
                    }
                    MeituanOrderListEntity meituanOrderListEntity = (MeituanOrderListEntity) adapter.getData().get(position);
                    String orderid;
                    switch (view.getId()) {
                        case com.calmeno.clb.R.id.tv_refund_dispose://处理退款
                            Intent intent = new Intent(getContext(), MeituanRefundDisposeActivity.class);
                            // The whole row entity is serialized to JSON under "ordermsg", so the
                            // receiving screen must parse that same entity type.
                            intent.putExtra("ordermsg", new Gson().toJson(mOrderManageAdapter.getData().get(position)));
                            startActivity(intent);
                            break;
                        case com.calmeno.clb.R.id.tv_detail://查看详情
                            orderid = meituanOrderListEntity.getOrder_id();
                            Intent intent1 = new Intent(getContext(), MeituanOrderDetailActivity.class);
                            intent1.putExtra("Order_ID", orderid);
                            startActivity(intent1);
                            break;
                        case com.calmeno.clb.R.id.tv_print_order://打印订单
                            // Printing fetches the full detail first; getOrderDetailResult then
                            // broadcasts it because isPrint is true.
                            requestOrderDetail(mOrderManageAdapter.getData().get(position).getOrder_id(), true);
                            break;
                        case com.calmeno.clb.R.id.tv_reminder_reply://提醒回复
                            XPopup.Builder builder = new XPopup.Builder(getContext())
                                    .hasShadowBg(true);//是否有阴影背景
                            // Fixed reply texts. The tapped index plus one goes out as reply_id,
                            // so the first text sends 1 and "其他" sends 4.
                            String[] cancel_reason = {"商品准备配送，请耐心等候！", "送货员已上路，马上就到啦！", "天气恶劣，送货员狂奔中！", "其他"};
                            BasePopupView basePopupView = builder.asBottomList("", cancel_reason, new OnSelectListener() {
                                @Override
                                public void onSelect(int list_position, String text) {
                                    // position is the row index from the outer click, captured
                                    // when the popup was built.
                                    requestRemindReply(text, list_position + 1, position);
                                }
                            });
                            basePopupView.show();
                            break;
                        case com.calmeno.clb.R.id.tv_receive_order://接单
                            // On success getCommitOrder shows a toast and reloads the list.
                            requestCommitOrder(mOrderManageAdapter.getData().get(position).getOrder_id());
                            break;
                        case com.calmeno.clb.R.id.tv_distribution_msg://配送信息
                            // With isPrint false, getOrderDetailResult picks the next screen by
                            // whether a dispatcher mobile is present.
                            requestOrderDetail(mOrderManageAdapter.getData().get(position).getOrder_id(), false);
                            break;
                        case com.calmeno.clb.R.id.tv_cancel_order://取消订单
                            Intent intent_cancel = new Intent(getContext(), MeituanOrderCancelActivity.class);
                            intent_cancel.putExtra("ordermsg", new Gson().toJson(mOrderManageAdapter.getData().get(position)));
                            startActivity(intent_cancel);
                            break;
                        case com.calmeno.clb.R.id.tv_refund_detail://退款详情
                            Intent intent_refund_detail = new Intent(getContext(), MeituanRefundDetailActivity.class);
                            intent_refund_detail.putExtra("ordermsg", new Gson().toJson(mOrderManageAdapter.getData().get(position)));
                            startActivity(intent_refund_detail);
                            break;
                    }
                }
            });
        }
    }

    public void setEmptyView() {
        // The whole empty view is clickable and starts a new refresh, so a failed or empty load
        // can be retried by tapping.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> refreshLayout.autoRefresh());
        mOrderManageAdapter.setEmptyView(emptyView);
    }

    /**
     * 获取订单详情 订单打印
     */
    public void requestOrderDetail(String mOrderId, boolean isPrint) {
        // isPrint stays out of the request map and goes to the presenter beside it;
        // getOrderDetailResult later acts on the same flag to choose between printing and
        // navigation.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "order_detail");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("order_id", mOrderId);
        params.put("is_mt_logistics", "1");
        mPresenter.getOrderDetail(params, isPrint);
    }

    public void sendBroadcastPrint(MeituanOrderDetail ordersDetail) {
        // The broadcast is local to this process, so a receiver must register for the
        // "ACTION_PRINT_ORDER" action through LocalBroadcastManager and read the detail from the
        // "order" extra. putExtra with an object needs MeituanOrderDetail to be Serializable or
        // Parcelable.
        Intent intent = new Intent();
        intent.setAction("ACTION_PRINT_ORDER");
        intent.putExtra("order", ordersDetail);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * 接单
     */
    public void requestCommitOrder(String mOrderId) {
        // Sends order_confirm for a single order id with the stored user's token.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "order_confirm");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("order_id", mOrderId);
        mPresenter.requestCommitOrder(params);
    }

    /**
     * 提醒回复
     */
    public void requestRemindReply(String replyContent, int replyStatus, int position) {
        // Unlike the other requests, this one names the row by its id field rather than order_id.
        // reply_id is the 1-based option index, so choosing the second text sends "2".
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "remind_reply");
        params.put("id", mOrderManageAdapter.getData().get(position).getId());
        params.put("reply_id", replyStatus + "");
        params.put("reply_content", replyContent);
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestRemindReply(params);
    }

    public void initRefreshListener() {
        // Pull-down and pull-up are both enabled; each callback only logs and delegates to
        // initRefresh or initLoadMore.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onLoadMore");
                initLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("initRefreshListener", "onRefresh");
                initRefresh();
            }
        });
    }

    public void initRefresh() {
        // refreshData sends p=1 whenever isRefresh is true, but pageNum is still passed on to the
        // presenter unchanged.
        refreshData(true, pageNum);

    }

    public void initLoadMore() {
        // This fragment never increments pageNum; only setPageNum and the search reset change it.
        refreshData(false, pageNum);
    }

    public void refreshData(boolean isRefresh, int page) {
        // Builds the list request from the current mode and filters. For example, mode "2" on a
        // load-more with search "abc", state "1" and pageNum 3 sends act=order_list, key=abc,
        // token, p=3, rollpage=10, order_type=2, state=1. Mode "5" sends begin and end only when
        // those labels are non-empty, and never sends state.
        String query = clearSerach.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        // The switch also sets search-box visibility, so the box shows only in modes 1, 2 and 5.
        // Modes 3 and 4 ignore any typed text, and an unknown mode adds no act at all.
        switch (mParam1) {
            case "1":
            case "2":
                params.put("act", "order_list");
                if (!TextUtils.isEmpty(query)) {
                    params.put("key", query);
                }
                clearSerach.setVisibility(View.VISIBLE);
                break;
            case "3":
                params.put("act", "remind_list");
                clearSerach.setVisibility(View.GONE);
                break;
            case "4":
                params.put("act", "refund_list");
                clearSerach.setVisibility(View.GONE);
                break;
            case "5":
                params.put("act", "history_order");
                if (!TextUtils.isEmpty(query)) {
                    params.put("key", query);
                }
                clearSerach.setVisibility(View.VISIBLE);
                break;
        }
        params.put("token", UserManage.getInstance().getUser().getToken());
        // A refresh pins p to 1 whatever page holds, while the presenter still receives page.
        if (isRefresh) {
            params.put("p", "1");
        } else {
            params.put("p", page + "");
        }
        params.put("rollpage", pageNumber + "");
        // order_type is simply the mode, and is sent only for modes "1" and "2".
        if (mParam1.equals("1") || mParam1.equals("2")) {
            params.put("order_type", mParam1);
        }
        if (mParam1.equals("5")) {
            if (!StringUtils.isEmpty(tvStartTime.getText().toString())) {
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!StringUtils.isEmpty(tvEndTime.getText().toString())) {
                params.put("end", tvEndTime.getText().toString());
            }
        } else {
            // state is the status-dropdown value. It resets to "1" on an order-type change and is
            // overwritten by incoming events.
            params.put("state", state);
        }
        mPresenter.getOrdersDetailData(params, page, isRefresh);
    }

    /**
     * 状态设置
     */
    String state = "1";

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the snackbar.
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
    public void getOrdersDetailDataResult(List<MeituanOrderListEntity> list, boolean isRefresh) {
        // Column visibility is checked again on every result because the order type can change
        // between requests: delivery time hides in mode 5, order time in mode 4.
        if (mParam1.equals("5")) {
            tvDeliveryTime.setVisibility(View.GONE);
        } else {
            tvDeliveryTime.setVisibility(View.VISIBLE);
        }
        if (mParam1.equals("4")) {
            tv_order_time.setVisibility(View.GONE);
        } else {
            tv_order_time.setVisibility(View.VISIBLE);
        }
        // A null list leaves the adapter as it was, so the previous rows stay; a refresh replaces
        // the rows and a load-more appends to them.
        if (list != null) {
            if (isRefresh) {
                mOrderManageAdapter.setNewData(list);
            } else {
                mOrderManageAdapter.addData(list);
            }
        }
    }

    @Override
    public int setPageNum(int pageNum) {
        // Lets the presenter store the page the next load-more will request; the returned 0
        // carries nothing.
        this.pageNum = pageNum;
        return 0;
    }

    @Override
    public void finishRefresh() {
        // Until this runs the header stays open, and the isOpening checks keep blocking row taps
        // and both dropdowns.
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getRemindReply(boolean status) {
        // On success the list reloads so the row shows its new reminder state.
        if (status) {
            ToastUtils.showToast("已催单");
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    @Override
    public void getCommitOrder(boolean status) {
        if (status) {
            ToastUtils.showToast("成功处理");
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    @Override
    public void getOrderDetailResult(MeituanOrderDetail ordersDetail, boolean isPrint) {
        // A null detail is ignored and no message is shown.
        if (ordersDetail == null) {
            return;
        }
        if (!isPrint) {
            // An empty dispatcher mobile means no courier is assigned, so the manual-entry screen
            // opens with the order id. Otherwise the courier's name and phone go to the
            // shipping-information screen.
            if (StringUtils.isEmpty(ordersDetail.getLogistics_dispatcher_mobile())) {
                //未分配配送员
                Intent intent_msg_tilte = new Intent(getContext(), MeituanInputDistributionActivity.class);
                intent_msg_tilte.putExtra("orderid", ordersDetail.getOrder_id());
                startActivity(intent_msg_tilte);
            } else {
                //已分配配送员
                Intent intent = new Intent(getContext(), MeituanShippingInformationActivity.class);
                intent.putExtra("name", ordersDetail.getLogistics_dispatcher_name());
                intent.putExtra("phone", ordersDetail.getLogistics_dispatcher_mobile());
                startActivity(intent);
            }
        } else {
            sendBroadcastPrint(ordersDetail);
        }
    }

    @OnClick({R.id.iv_qingchu, R.id.tv_end_time, com.calmeno.clb.R.id.tv_order_status, com.calmeno.clb.R.id.tv_order_type, R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qingchu:
                // Clears both dates and reloads without a range; the clear icon stays hidden until
                // a date is picked again.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_order_status:
                if (refreshLayout.getState().isOpening) {
                    return;
                }
                ArrayList<DialogSelete> mStatus = new ArrayList<>();
                // The first option's label follows the mode but its value is always "1", matching
                // setInitDisposeStatus; the current state marks the preselected choice.
                if (mParam1.equals("1")) {
                    mStatus.add(new DialogSelete("1", "新订单"));
                } else {
                    mStatus.add(new DialogSelete("1", "未处理"));
                }
                mStatus.add(new DialogSelete("2", "已处理"));
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, mStatus, state, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String mType, String mContent) {
                        // The chosen value replaces state, and the refresh below sends it.
                        state = mType;
                        tvOrderStatus.setText(mContent);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case com.calmeno.clb.R.id.tv_order_type:
                if (refreshLayout.getState().isOpening) {
                    return;
                }
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getMeiTuanOrderType(), mParam1, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String mType, String mContent) {
                        // Changes the request mode in place. setInitDisposeStatus then resets
                        // state to "1", so a status picked under the old type does not carry over.
                        mParam1 = mType;
                        setInitDisposeStatus(mParam1);
                        tvOrderType.setText(mContent);
                        // Applies initBtn's visibility and label rules for the new mode without
                        // its fall-through.
                        if (mParam1.equals("5")) {
                            llTime.setVisibility(View.VISIBLE);
                            tvOrderStatus.setVisibility(View.GONE);
                        } else {
                            llTime.setVisibility(View.GONE);
                            tvOrderStatus.setVisibility(View.VISIBLE);
                        }
                        if (mParam1.equals("4")) {
                            tvDeliveryTime.setText("退款时间");
                        } else {
                            tvDeliveryTime.setText("建议送达时间");
                        }
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);

                break;
            case R.id.tv_start_time:
                // A reload starts only once both dates are set. Picking a start date alone shows
                // the clear icon and waits for the end date, and the end-date handler below
                // mirrors this.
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
        }
    }



    public void setInitDisposeStatus(String mParam1) {
        // The parameter shadows the field, so the caller decides which mode string picks the
        // label. The label follows the mode, but state always returns to "1".
        if (mParam1.equals("1")) {
            tvOrderStatus.setText("新订单");
        } else {
            tvOrderStatus.setText("未处理");
        }
        state = "1";
    }


    /**
     * Sticky, so an event posted before this subscriber registers is still delivered when it does,
     * on the main thread. It always overwrites state but reloads only when the event's page equals
     * this fragment's mode; for example, getPage() 4 reloads only a fragment in the refund-list
     * mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanOrderManagerEvent mEvent) {
        state = mEvent.getState();
        if (Integer.parseInt(mParam1) == mEvent.getPage()) {
            initRefresh();
        }
    }

}
