/*
 * Shows one tab of Meituan orders as a paged, pull-to-refresh list and turns taps on rows and row
 * buttons into detail screens or presenter requests. The "arg_param" tab code picks the list
 * action in refreshData. Tab "1" loads at once, and the other tabs set up their list when a sticky
 * MeituanOrderManagerEvent names their page number. Refresh and load-more both go through
 * refreshData, which builds a parameter map from the token, state filter, page, date range and
 * page size. The presenter answers through getOrdersDetailDataResult, setPageNum and the finish
 * callbacks. A successful confirm or remind reply triggers a new refresh, and a fetched order
 * detail is either broadcast for printing or opens a delivery screen.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.calmeno.clb.di.component.DaggerMeituanOrderManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.MeituanOrderManagePresenter;
import com.calmeno.clb.mvp.ui.activity.MeituanInputDistributionActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDetailActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDisposeActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanShippingInformationActivity;
import com.calmeno.clb.mvp.ui.adapter.MeituanOrderManageAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanOrderManagerEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 美团的订单管理
 * ================================================
 */

public class MeituanOrderManageFragment extends BaseLoadFragment<MeituanOrderManagePresenter> implements MeituanOrderManageContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.rootView)
    RelativeLayout rootView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Search bar row; refreshData hides it at the start of every request and shows it again only
     * for tab "5", the history-order list.
     */
    @BindView(com.calmeno.clb.R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    /**
     * Guards initRecyclerView so listeners, layout manager and adapter are set up once, even
     * though initData and every matching sticky event call it.
     */
    private boolean isFirstEnter = true;
    MeituanOrderManageAdapter mOrderManageAdapter;
    /**
     * Page sent on load-more; setPageNum overwrites it from the presenter, while a refresh always
     * sends page "1" whatever this holds.
     */
    private int pageNum = 1;
    /**
     * Page size, sent on every list request as "rollpage".
     */
    private int pageNumber = 10;

    /**
     * Tab code read from "arg_param". The values "1" to "5" select the list action, and it is also
     * handed to the adapter and compared, through Integer.parseInt, with each event's page number.
     */
    private String mParam1;

    /**
     * State filter that every MeituanOrderManagerEvent replaces; an empty value or "-1" means
     * refreshData sends no "state" key.
     */
    private String state = "1";

    /**
     * Each picker writes the chosen time into its own TextView and refreshes only if the other end
     * of the range is already filled, so picking just the start date sends no request until an end
     * date exists.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getActivity(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getActivity(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so the tab code must
     * travel in the arguments Bundle rather than a constructor parameter.
     */
    public MeituanOrderManageFragment() {
    }

    public static MeituanOrderManageFragment newInstance() {
        return new MeituanOrderManageFragment();
    }

    /**
     * Stores the tab code under "arg_param", the key initData reads back into mParam1.
     */
    public static MeituanOrderManageFragment newInstance(String mParam1) {
        MeituanOrderManageFragment fragment = new MeituanOrderManageFragment();
        Bundle args = new Bundle();
        args.putString("arg_param", mParam1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the component from the app component and this view, then injects this fragment, which
     * supplies the mPresenter every request method calls.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {


        DaggerMeituanOrderManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * attachToRoot is false because the fragment machinery attaches the returned view to the
     * container itself.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_meituan_order_manage, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString("arg_param");
        }

        // Registered after the tab is read, since a sticky event is delivered straight away and
        // compares it, but before the tab check so that every tab still receives the sticky event
        // that activates it later; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Only tab "1" builds its list and loads immediately; the other tabs wait for a sticky
        // event whose page matches their code.
        if (mParam1.equals("1")) {
            initRecyclerView();
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Sets up the list on first call only: the refresh listener, a vertical layout manager, an
     * empty adapter, the empty view, and the row and button click handlers.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            initRefreshListener();
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

            mOrderManageAdapter = new MeituanOrderManageAdapter(new ArrayList<MeituanOrderListEntity>(), mParam1);
            recyclerview.setAdapter(mOrderManageAdapter);
            // Must come after the adapter is created, since setEmptyView attaches its view to
            // mOrderManageAdapter.
            setEmptyView();
            // Tapping a row opens the detail screen with that row's order id under "Order_ID".
            mOrderManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MeituanOrderListEntity> data = adapter.getData();
                    MeituanOrderListEntity meituanOrderListEntity = data.get(position);
                    String order_id = meituanOrderListEntity.getOrder_id();

                    Intent intent = new Intent(getContext(), MeituanOrderDetailActivity.class);
                    intent.putExtra("Order_ID", order_id);
                    startActivity(intent);
                }
            });

            // The clicked child's id decides the action. Refund detail, refund handling and cancel
            // each receive the whole row serialised to JSON with Gson under "ordermsg". Confirm
            // sends a request directly. Print and delivery info both fetch the order detail and
            // differ only in the isprint flag.
            mOrderManageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MeituanOrderListEntity> data = adapter.getData();

                    MeituanOrderListEntity meituanOrderListEntity = data.get(position);

                    switch (view.getId()) {
                        case com.calmeno.clb.R.id.tv_refund_detail:
                            //退款详情
                            Intent intent1 = new Intent(getContext(), MeituanRefundDetailActivity.class);
                            intent1.putExtra("ordermsg", new Gson().toJson(mOrderManageAdapter.getData().get(position)));
                            startActivity(intent1);
                            break;
                        case com.calmeno.clb.R.id.tv_refund_dispose:
                            //退款处理
                            Intent intent3 = new Intent(getContext(), MeituanRefundDisposeActivity.class);
                            intent3.putExtra("ordermsg", new Gson().toJson(mOrderManageAdapter.getData().get(position)));
                            startActivity(intent3);
                            break;
                        case com.calmeno.clb.R.id.tv_cancel_order:
                            //取消订单
                            Intent intent2 = new Intent(getContext(), MeituanOrderCancelActivity.class);
                            intent2.putExtra("ordermsg", new Gson().toJson(mOrderManageAdapter.getData().get(position)));
                            startActivity(intent2);
                            break;
                        case com.calmeno.clb.R.id.tv_receive_order:
                            //确认接单
                            requestCommitOrder(mOrderManageAdapter.getData().get(position).getOrder_id());
                            break;
                        case com.calmeno.clb.R.id.tv_print_order:
                            //美团订单详情
                            requestOrderDetail(mOrderManageAdapter.getData().get(position).getOrder_id(), true);
                            break;
                        case com.calmeno.clb.R.id.tv_distribution_msg:
                            //配送信息
                            requestOrderDetail(mOrderManageAdapter.getData().get(position).getOrder_id(), false);
                            break;
                        case com.calmeno.clb.R.id.tv_reminder_reply:
                            //回复催单接口
                            /**
                             *           商品准备配送，请耐心等候！	1
                             * 			 送货员已上路，马上就到啦！	2
                             * 			 天气恶劣，送货员狂奔中！	3
                             * 			 其他	4
                             *
                             * */
                            new XPopup.Builder(getContext())
                                    .hasShadowBg(true)
                                    .asBottomList("", new String[]{"商品准备配送，请耐心等候！", "送货员已上路，马上就到啦！", "天气恶劣，送货员狂奔中！", "其他"},
                                            new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position1, String text) {
                                                    // reply_id is the 1-based list index. Choosing the
                                                    // third entry gives position1 = 2 and sends reply_id
                                                    // 3 with that entry's text; the outer position still
                                                    // picks the row.
                                                    requestRemindReply(text, position1 + 1, position);
                                                }
                                            })
                                    .show();
                            break;
                    }

                }
            });
        }
    }

    //美团订单详情
    public void requestOrderDetail(String order_id, boolean isprint) {
        // Requests the detail with "is_mt_logistics" set to "1". isprint is not part of the
        // request map; getOrderDetailResult uses its own isprint argument to choose between
        // printing and the delivery screens.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("act", "order_detail");
        mHashMap.put("token", UserManage.getInstance().getUser().token);
        mHashMap.put("order_id", order_id);
        mHashMap.put("is_mt_logistics","1");
        mPresenter.getOrderDetail(mHashMap, isprint);
    }
    /**
     * 打印
     */
    public void sendBroadcastPrint(MeituanOrderDetail meituanOrderDetail) {
        // Sent through LocalBroadcastManager, so only receivers registered for
        // "ACTION_PRINT_ORDER" in this process get it. The putExtra overload used requires
        // MeituanOrderDetail to be Parcelable or Serializable.
        Intent intent = new Intent();
        intent.setAction("ACTION_PRINT_ORDER");
        intent.putExtra("order", meituanOrderDetail);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    //接单
    public void requestCommitOrder(String order_id) {
        // Confirms the order by id; getCommitOrder reloads the list when the presenter reports
        // success.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("act", "order_confirm");
        mHashMap.put("token", UserManage.getInstance().getUser().token);
        mHashMap.put("order_id", order_id);
        mPresenter.requestCommitOrder(mHashMap);
    }

    //回复催单接口
    public void requestRemindReply(String reply_content, int reply_id, int position) {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("act", "remind_reply");
        // Sends the row's getId() value rather than its order id. position must still index the
        // same row when the popup choice arrives.
        mHashMap.put("id", mOrderManageAdapter.getData().get(position).getId());
        mHashMap.put("reply_id", reply_id + "");
        mHashMap.put("reply_content", reply_content);
        mHashMap.put("token", UserManage.getInstance().getUser().token);

        mPresenter.requestRemindReply(mHashMap);
    }

    //设置空View
    public void setEmptyView() {
        // The empty view is inflated without a parent and becomes a retry button: tapping it calls
        // autoRefresh, which reaches initRefresh through the refresh listener.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> refreshLayout.autoRefresh());
        mOrderManageAdapter.setEmptyView(view);
    }

    //刷新加载监听
    public void initRefreshListener() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Routes both gestures, and every autoRefresh call elsewhere in this class, to initRefresh
        // or initLoadMore.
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

    // 刷新
    public void initRefresh() {
        // pageNum is passed but not used for the page: refreshData sends "p" = "1" whenever first
        // is true.
        refreshData(true, pageNum, state);
    }

    // 加载更多
    public void initLoadMore() {
        // Sends the current pageNum, which has to have been advanced by the presenter through
        // setPageNum for load-more to fetch a new page.
        refreshData(false, pageNum, state);
    }


    /**
     * Builds and sends one list request. Tabs "1" and "2" both use order_list and differ only by
     * order_type. "3" uses remind_list, "4" refund_list, and "5" history_order with the search bar
     * shown. Any other code adds no "act" key.
     */
    public void refreshData(boolean first, int currentPage, String state) {
        rlSousuo.setVisibility(View.GONE);
        HashMap<String, String> mHashMap = new HashMap<>();
        switch (mParam1) {
            case "1":
                mHashMap.put("act", "order_list");
                break;
            case "2":
                mHashMap.put("act", "order_list");
                break;
            case "3":
                mHashMap.put("act", "remind_list");
                break;
            case "4":
                mHashMap.put("act", "refund_list");
                break;
            case "5":
                mHashMap.put("act", "history_order");
                rlSousuo.setVisibility(View.VISIBLE);
                break;
        }
        mHashMap.put("token", UserManage.getInstance().getUser().getToken());
        // For example, state "2" sends state=2, while "-1" or an empty state leaves the key out.
        if (!StringUtils.isEmpty(state)) {
            if (!state.equals("-1")) {
                mHashMap.put("state", "" + state);

            }
        }
        if (mParam1.equals("1") || mParam1.equals("2")) {
            mHashMap.put("order_type", "" + mParam1);
        }
        if (first) {
            mHashMap.put("p", "1");
        } else {
            mHashMap.put("p", currentPage + "");
        }
        // Each date bound is sent only if its TextView holds text, so a request can carry begin,
        // end, both or neither.
        if (!StringUtils.isEmpty(tvStartTime.getText().toString())) {
            mHashMap.put("begin", tvStartTime.getText().toString());

        }
        if (!StringUtils.isEmpty(tvEndTime.getText().toString())) {
            mHashMap.put("end", tvEndTime.getText().toString());

        }
        mHashMap.put("rollpage", pageNumber + "");

        // The page and the refresh flag travel with the map; the outcome comes back through
        // getOrdersDetailDataResult, setPageNum and the finish callbacks.
        mPresenter.getOrdersDetailData(mHashMap, currentPage, first);
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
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


    /**
     * A null list leaves the adapter unchanged. A refresh replaces all rows, and a load-more
     * appends them after the existing ones.
     */
    @Override
    public void getOrdersDetailDataResult(List<MeituanOrderListEntity> meituanOrderListEntity, boolean isRefresh) {
        if (meituanOrderListEntity != null) {
            if (isRefresh) {
                mOrderManageAdapter.setNewData(meituanOrderListEntity);
            } else {
                mOrderManageAdapter.addData(meituanOrderListEntity);
            }
        }
    }

    /**
     * Stores the page for the next load-more; the return value is always 0.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return 0;
    }

    /**
     * Ends the refresh header animation; the presenter has to call this or the header keeps
     * spinning.
     */
    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    /**
     * On success this shows a toast and reloads the list so the reply shows up; on failure it only
     * shows a toast.
     */
    @Override
    public void getRemindReply(boolean isSucess) {
        if (isSucess) {
            ToastUtils.showToast("已催单");
            refreshLayout.autoRefresh();
        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    @Override
    public void getCommitOrder(boolean isSucess) {
        if (isSucess) {
            ToastUtils.showToast("成功处理");
            refreshLayout.autoRefresh();

        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    /**
     * A null detail is ignored. For delivery info, an empty dispatcher mobile opens the screen for
     * entering delivery details with "orderid". Otherwise the shipping screen opens with the
     * dispatcher's "name" and "phone".
     */
    @Override
    public void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail, boolean isprint) {
        if (meituanOrderDetail == null)
            return;
        if (!isprint) {

            if (StringUtils.isEmpty(meituanOrderDetail.getLogistics_dispatcher_mobile())) {
                Intent intent = new Intent(getContext(), MeituanInputDistributionActivity.class);
                intent.putExtra("orderid", meituanOrderDetail.getOrder_id());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), MeituanShippingInformationActivity.class);
                intent.putExtra("name", meituanOrderDetail.getLogistics_dispatcher_name());
                intent.putExtra("phone", meituanOrderDetail.getLogistics_dispatcher_mobile());
                startActivity(intent);
            }
        } else {
            sendBroadcastPrint(meituanOrderDetail);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData so the bus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, for events sent before or after registration. Every tab takes the
     * event's state, but only the tab whose code equals the event's page number builds its list
     * and refreshes. An event with page 3 reloads only tab "3". Integer.parseInt throws if the tab
     * code is not numeric.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshListener(MeituanOrderManagerEvent response) {
        state = response.getState();
        Log.d("onRefreshLocationListener", mParam1 + "   " + response.getPage() + " " + state);
        if (Integer.parseInt(mParam1) == response.getPage()) {
            initRecyclerView();
            refreshLayout.autoRefresh();
        }

    }
}
