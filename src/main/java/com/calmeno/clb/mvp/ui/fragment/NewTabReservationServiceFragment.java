/*
 * Shows a paged, filterable list of service reservations and lets staff accept, cancel, complete,
 * check out, report on and delete each one. The presenter does the network work and answers
 * through the View callbacks here, which redraw or refresh the list. Filters, the search box and
 * the date range are kept in fields and sent again with every refresh and load-more request. Row
 * actions record the row in mPosition before calling the presenter, and the success callbacks
 * patch that row. Setup runs once, only after the fragment is both visible and initialised.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabReservationServiceComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabReservationServiceContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerList;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.model.entity.ReservationMsgEvent;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceDetailBean;
import com.calmeno.clb.mvp.model.entity.ServiceTypeTmpList;
import com.calmeno.clb.mvp.presenter.NewTabReservationServicePresenter;
import com.calmeno.clb.mvp.ui.activity.NrAddReportActivity;
import com.calmeno.clb.mvp.ui.activity.NrReportDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceDetailActivity;
import com.calmeno.clb.mvp.ui.activity.RsAddActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Both the row buttons and the presenter callbacks work through shared fields (mPosition,
 * is_ensure, typestr, cancelItem, acceptOrderId). A callback therefore acts on whichever row or
 * order the most recent request set up.
 */
public class NewTabReservationServiceFragment extends BaseFragment<NewTabReservationServicePresenter> implements NewTabReservationServiceContract.View {


    @BindView(R.id.mRootView)
    View mRootView;
    @BindView(R.id.addRsTv)
    TextView addRsTv;
    @BindView(R.id.nursingReportTv)
    TextView nursingReportTv;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.makeWayTv)
    TextView makeWayTv;
    @BindView(R.id.managerTv)
    TextView managerTv;
    @BindView(R.id.orderStatusTv)
    TextView orderStatusTv;
    @BindView(R.id.makeTypeTv)
    TextView makeTypeTv;
    @BindView(com.calmeno.tatavet.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.calmeno.tatavet.R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.tatavet.R.id.sortWayTv)
    TextView sortWayTv;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Built in initView() over reservationServiceBeanList, so changes to that list show only after
     * a notify call or an adapter add/remove.
     */
    private BaseQuickAdapter adapter;
    /**
     * 点击了哪个条目
     */
    private int mPosition;


    //服务预约
    private String qXyyID = "";
    /**
     * view holds the accept-price popup layout and viewTmp the cancel popup layout; each is
     * inflated once and reused.
     */
    private View view, viewTmp;
    /**
     * Cancel-reservation popup, created lazily in showPopupWindow and then reused.
     */
    private PopupWindow popupBigPhoto;
    /**
     * Accept-reservation popup for orders whose order_type is "1", created lazily in
     * showPopupWindowOfPrice.
     */
    private PopupWindow popupBigPhotoOfPrice;
    /**
     * EventBus tag; a String posted under it makes resultData refresh the list.
     */
    public static final String RS = "Rs";
    /**
     * Compared in onActivityResult against the result code, not the request code, even though add
     * screens are started with it as the request code.
     */
    public static final int RSADD = 115;



    /**
     * 默认检索数目
     */
    private static final int pageSize = 20;
    /**
     * One-based page number. refreshData resets it to 1, and loadData raises it by one, rolling it
     * back when there are no more pages.
     */
    private int page;
    /**
     * Paging info taken from the first row of a refresh response; it gives the page count that
     * loadData checks against.
     */
    private ReceiveData.PageInfo page_info;
    private Activity activity;
    /**
     * These three flags gate init(). Setup needs isVisibleToUser and isPrepared both true, and
     * isFirstEnter makes it run only once.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    public static NewTabReservationServiceFragment newInstance() {
        return new NewTabReservationServiceFragment();
    }


    /**
     * Dagger builds the component with the app component and this view, then injects mPresenter.
     * The data-loading methods guard against, or depend on, this having run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabReservationServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only inflates the layout. Lists, listeners and the first load are set up later in
     * initView(), once init() lets it run.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_new_tab_reservation, container, false);
    }


    /**
     * The visibility hint can arrive before or after initData, so both call init() and whichever
     * comes second triggers setup.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    /**
     * Marks the view as ready and registers for EventBus before trying setup. The matching
     * unregister is in onDestroy.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        EventBus.getDefault().register(this);
        activity = getActivity();
        init();
    }

    /**
     * Example: if the hint arrives first (visible=true, prepared=false) nothing happens; then
     * initData sets prepared=true and setup runs. Later hint changes find isFirstEnter false and
     * do nothing.
     */
    public void init() {
        if (isFirstEnter && isVisibleToUser && isPrepared) {
            isFirstEnter = false;
            initView();
            initSeleteData();
            getManagerList();
            getServiceTypelist();
        }
    }

    /**
     * Unregistering here pairs with the register in initData, so the "Rs" subscriber stops
     * receiving events once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Any String posted under the "Rs" tag triggers a pull-to-refresh. The null check covers
     * events that arrive before ButterKnife has bound the views.
     */
    @Subscriber(tag = RS)
    public void resultData(String event) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Resets every filter to empty, so the first refresh sends no filtering.
     */
    private void initSeleteData() {
        way = "";
        descs = "";
        state = "";
        manager_id = "";
        type = "";
        payWay = "";
    }

    /**
     * Asks for one page of up to 1000 service types. The result arrives in showServiceTypelistData
     * and fills the type filter menu.
     */
    private void getServiceTypelist() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Fetches up to 1000 staff in one page for the manager filter. The result arrives in
     * showManagerList; until then the manager menu does nothing.
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Backing list shared with the adapter. Refresh replaces its contents in place, and load-more
     * appends through the adapter.
     */
    private List<ReservationServiceBean> reservationServiceBeanList;

    /**
     * Sets up the list, its row binding, refresh and load-more handling, the empty view and the
     * debounced search. It ends by starting the first refresh.
     */
    void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerview.setLayoutManager(layoutManager);
        reservationServiceBeanList = new ArrayList<>();
        // Each row's typestate picks both the button labels and their visibility. The click
        // handlers then switch on the label text, so a label and its action must change together.
        adapter = new BaseQuickAdapter<ReservationServiceBean, BaseViewHolder>(R.layout.fragment_reservation_service_item, reservationServiceBeanList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final ReservationServiceBean item) {
                // Null rows draw nothing, and their views keep whatever an earlier bind left.
                if(item==null){
                    return;
                }
                // Captured when the row is bound and used by every click handler below as the row
                // to patch or delete.
                int position = helper.getLayoutPosition();
                LogUtils.debugInfo("11");
                helper.setText(com.calmeno.clb.R.id.petNameTv, item.getPetname());
                helper.setText(com.calmeno.clb.R.id.timeTv, item.getService_time());
                helper.setText(com.calmeno.clb.R.id.nameTv, item.getName());
                helper.setText(com.calmeno.clb.R.id.phoneTv, item.getPhone());
                helper.setText(com.calmeno.clb.R.id.bookingProjectTv, item.getPrice_name());
                TextView completionServiceTv = helper.getView(com.calmeno.clb.R.id.completionServiceTv);
                TextView writeReportTv = helper.getView(com.calmeno.clb.R.id.writeReportTv);
                TextView detailTv = helper.getView(com.calmeno.clb.R.id.detailTv);
                // Labels are cleared first because rows are recycled. A typestate of null skips
                // the switch, leaving blank buttons and an empty status.
                writeReportTv.setText("");
                completionServiceTv.setText("");
                String orderStatusTv = "";

                // Example: typestate "2" with wash_id 0 shows "完成服务" and "填写报告"; with wash_id 5
                // the second button reads "编辑报告".
                if (item.getTypestate() != null) {
                    String typestate = item.getTypestate();

                    // Any typestate not 0 to 4 falls to the default branch, which hides all
                    // actions and shows the rejected status.
                    switch (typestate) {
                        case "0"://已取消
                            detailTv.setVisibility(View.INVISIBLE);
                            writeReportTv.setVisibility(View.INVISIBLE);
                            completionServiceTv.setVisibility(View.INVISIBLE);
                            orderStatusTv = "已取消";
                            break;
                        case "1"://待接受
                            detailTv.setVisibility(View.VISIBLE);
                            completionServiceTv.setVisibility(View.VISIBLE);
                            completionServiceTv.setText("接受预约");
                            writeReportTv.setVisibility(View.VISIBLE);
                            writeReportTv.setText("取消预约");
                            orderStatusTv = "待接受";
                            break;
                        case "2"://待服务
                            detailTv.setVisibility(View.VISIBLE);
                            // wash_id 0 means no report exists yet, so the button offers to write
                            // one; otherwise it offers to edit.
                            if (item.getWash_id() == 0) {
                                writeReportTv.setText("填写报告");
                            } else {
                                writeReportTv.setText("编辑报告");
                            }
                            completionServiceTv.setText("完成服务");
                            writeReportTv.setVisibility(View.VISIBLE);
                            completionServiceTv.setVisibility(View.VISIBLE);
                            orderStatusTv = "待服务";
                            break;
                        case "3"://待结账
                            detailTv.setVisibility(View.VISIBLE);
                            writeReportTv.setVisibility(View.VISIBLE);
                            completionServiceTv.setVisibility(View.VISIBLE);
                            completionServiceTv.setText("去结账");
                            // Order type "1" hides the checkout button, and any other order type
                            // leaves it visible as set just above.
                            if ("0".equals(item.getOrder_type())) {
                                completionServiceTv.setVisibility(View.VISIBLE);
                            } else if ("1".equals(item.getOrder_type())) {
                                completionServiceTv.setVisibility(View.INVISIBLE);

                            }
                            if (item.getWash_id() == 0) {
                                writeReportTv.setText("填写报告");
                            } else {
                                writeReportTv.setText("编辑报告");
                            }
                            orderStatusTv = "待结账";
                            break;
                        case "4"://已完成
                            detailTv.setVisibility(View.VISIBLE);
                            writeReportTv.setVisibility(View.VISIBLE);
                            writeReportTv.setText("发送短信");
                            completionServiceTv.setVisibility(View.VISIBLE);
                            completionServiceTv.setText("查看报告");
                            orderStatusTv = "已完成";
                            break;
                        default://已拒绝
                            detailTv.setVisibility(View.INVISIBLE);
                            writeReportTv.setVisibility(View.INVISIBLE);
                            completionServiceTv.setVisibility(View.INVISIBLE);
                            orderStatusTv = "已拒绝";
                            break;
                    }
                }

                // Opens the detail screen for the row's id. It is hidden (not gone) for cancelled
                // and rejected rows.
                helper.getView(R.id.detailTv).setOnClickListener(view -> {
                    mContext.startActivity(new Intent(mContext, ReservationServiceDetailActivity.class).putExtra("id", item.getId()));
                });

                // Dispatches on the button's current label, which the typestate switch above set.
                completionServiceTv.setOnClickListener(view -> {
                    mPosition = position;
                    // mPosition was stored just above so that onOperationOrderSuccess can update
                    // this row after the server replies.
                    String typeStr = completionServiceTv.getText().toString();
                    switch (typeStr) {
                        case "接受预约":
                            // Order type "1" asks for confirmation in the price popup first; other
                            // types send the accept request (is_ensure 1) at once.
                            if ("1".equals(item.getOrder_type())) {
                                showPopupWindowOfPrice(item.getId());
                            } else {
                                operationOrder(item.getId(), "1");
                            }
                            break;
                        // The map goes straight to the presenter, unlike the list requests built
                        // elsewhere through AppUtils.getHashMapData. A success reply refreshes the
                        // whole list.
                        case "完成服务":
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "service_order_complete");
                            map.put("ids", item.getId());
                            mPresenter.serviceOrderComplete(map);
                            break;
                        // Checkout is handed to another screen through EventBus with the member id
                        // and order id. This fragment does nothing more for it.
                        case "去结账":
                            EventBus.getDefault().post(new ReservationMsgEvent(item.getMid(), item.getId()), "RESERVATIONMSGEVENT_PAD");
                            break;
                        // Opens the report by wash_id, converted to a String extra.
                        case "查看报告":
                            int wash_id = item.getWash_id();
                            mContext.startActivity(new Intent(mContext, NrReportDetailsActivity.class).putExtra("id","" + wash_id));
                            break;
                    }
                });
                // The second button sends an SMS for completed orders, writes or edits a report
                // for orders awaiting service or checkout, and cancels orders awaiting acceptance.
                writeReportTv.setOnClickListener(view -> {
                    mPosition = position;
                    // mPosition is kept here as well, though only the cancel path later patches a
                    // row through it.
                    String typeStr = writeReportTv.getText().toString();
                    switch (typeStr) {
                        case "发送短信":
                            sendSms(item.getId());
                            break;
                        case "填写报告":
                        case "编辑报告":
                            // The label is saved in typestr before loading details, because
                            // onLoadRsdSuccess uses it to choose between adding and editing a
                            // report.
                            typestr = writeReportTv.getText().toString();
                            //通过预约获取预约的信息
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "detail");
                            map.put("id", item.getId());
                            mPresenter.loadRsdData(map);
                            break;
                        // Passes false as isJiZhang, so after the refund step the order itself is
                        // cancelled through operationOrder.
                        case "取消预约":
                            showPopupWindow(item, false);
                            break;
                    }
                });
                // The status text is set after the switch. A row with a null typestate gets an
                // empty status.
                helper.setText(com.calmeno.clb.R.id.orderStatusTv, orderStatusTv);

                // Delete is offered only for states "0", "1", "3" and "4", read from getState, not
                // typestate. A null state would throw here.
                if (item.getState().equals("0") || item.getState().equals("1") || item.getState().equals("3") || item.getState().equals("4")) {
                    helper.getView(R.id.tv_del).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_del).setVisibility(View.GONE);
                }

                // A confirm dialog is created on each tap and kept in dialogDelet so that its
                // confirm handler can close it.
                helper.getView(R.id.tv_del).setOnClickListener(view -> {
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除服务",
                            "是否删除该服务？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The id is read from the backing list at the bound position,
                                    // rather than from item.
                                    String id = reservationServiceBeanList.get(position).getId();
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("act", "operation_order");
                                    map.put("id", id);
                                    map.put("is_ensure", "3");
                                    mPresenter.delReservationService(map);
                                    // Sets the row that onDelSuccess will remove once the server
                                    // confirms deletion (is_ensure 3).
                                    mPosition = position;

                                    dialogDelet.dismiss();
                                }
                            }, "确定", "取消");

                });
            }
        };
        // Also sets the layout manager above; the adapter needs both before the first refresh
        // fills the list.
        recyclerview.setAdapter(adapter);

        // Pull-down reloads page 1 with the current filters, and pull-up fetches the next page
        // through loadData.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is closed after 300 ms whatever the network does.
                // onRefreshSuccess closes it again when data arrives.
                refreshLayout.finishRefresh(300);
                //重新刷新数据
                refreshData();
            }
        });
        // Triggers onRefresh, and with it the first page request.
        refreshLayout.autoRefresh();
        // Shown by the adapter when the list is empty; tapping it retries with a refresh.
        View mAdapterEmptyView = LayoutInflater.from(activity).inflate(R.layout.common_new_empty, null, false);
        mAdapterEmptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapterEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        adapter.setEmptyView(mAdapterEmptyView);
        // Only afterTextChanged is used: each edit restarts the debounce timer in Splashhandler.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every keystroke records its time and posts the same runnable. Only the run that
                // finds 1500 ms of quiet since the last keystroke refreshes.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);

            }
        });
    }

    /**
     * Quiet period for search debouncing, also the delay each posted run waits.
     */
    private int delayMillis = 1500;//毫秒
    Handler handler = new Handler();
    long mill;
    /**
     * One shared Runnable is posted once per keystroke, so several copies may be queued at once;
     * the time check in run() decides which of them acts.
     */
    NewTabReservationServiceFragment.Splashhandler splashhandler = new NewTabReservationServiceFragment.Splashhandler();

    /**
     * Example: keys at 0 ms and 1000 ms. The run at 1500 ms sees 500 ms since the last key and
     * skips; the run at 2500 ms sees 1500 ms and refreshes.
     */
    private class Splashhandler implements Runnable {

        public void run() {
            // The >= lets a run fire exactly at the delay. A later keystroke moves mill forward
            // and cancels the effect of earlier runs.
            if (System.currentTimeMillis() - mill >= delayMillis) {
                //具体要执行的操作
                refreshData();
            }
        }
    }
    /**
     * Current filter values, sent with every list request. An empty string means no filter on that
     * field.
     */
    private String way = "", descs = "", state = "", manager_id = "", type = "";
    private Dialog dialogDelet;


    /**
     * Each filter menu stores the chosen value, updates its label and refreshes. The date pickers
     * refresh only once both ends are set.
     */
    @OnClick({R.id.makeWayTv, com.calmeno.tatavet.R.id.sortWayTv, R.id.orderStatusTv, R.id.managerTv, R.id.makeTypeTv, com.calmeno.tatavet.R.id.tv_start_time, com.calmeno.tatavet.R.id.tv_end_time, R.id.addRsTv, R.id.nursingReportTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.makeWayTv:
                // The current way value is passed so the menu can mark the present choice.
                // Choosing an entry refreshes the list.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getMakeWay(), way, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String label) {
                        way = value;
                        makeWayTv.setText(label);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case com.calmeno.tatavet.R.id.sortWayTv:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getDescs(), descs, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String label) {
                        descs = value;
                        sortWayTv.setText(label);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case R.id.orderStatusTv:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getState(), state, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String label) {
                        state = value;
                        orderStatusTv.setText(label);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case R.id.managerTv:
                // The staff list is null until getManagerList's reply arrives, so taps before then
                // are ignored.
                if (newManagerShopLis == null) {
                    return;
                }
                ArrayList<DialogSelete> arrayList = new ArrayList<>();
                // The first entry has an empty id, so choosing it clears the manager filter.
                arrayList.add(new DialogSelete("", "全部人员"));
                for (NewManagerList manager : newManagerShopLis) {
                    arrayList.add(new DialogSelete(manager.getId(), manager.getTruename()));
                }
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, arrayList, manager_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String label) {
                        manager_id = value;
                        managerTv.setText(label);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 600);
                break;
            case R.id.makeTypeTv:
                // Like the staff list, taps do nothing until the service-type reply has arrived.
                if(serviceTypelists==null){
                    return;
                }
                ArrayList<DialogSelete> arrayListt = new ArrayList<>();
                // Both fixed entries carry an empty value. The type filter below is set from the
                // label, not the value.
                arrayListt.add(new DialogSelete("", "默认"));
                arrayListt.add(new DialogSelete("", "寄养"));

                for (ServiceTypeTmpList manager : serviceTypelists) {
                    arrayListt.add(new DialogSelete(manager.getId(), manager.getName()));
                }
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, arrayListt, type, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String value, String label) {
                        // "默认" clears the type filter. Any other choice, "寄养" included, sends its
                        // label as the type.
                        if("默认".equals(label)){
                            type = "";
                        }else{
                            type = label;
                        }

                        makeTypeTv.setText(label);
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case com.calmeno.tatavet.R.id.tv_start_time:
                // The picker writes the chosen time into tvStartTime. The list refreshes only when
                // the end time is also set, so a range is never half sent.
                TimeUtils.showNewTime(getActivity(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // If the end time is empty, the new start time is kept and is sent with
                        // the next refresh from any trigger.
                        if(!TextUtils.isEmpty(tvEndTime.getText())){
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case com.calmeno.tatavet.R.id.tv_end_time:
                TimeUtils.showNewTime(getActivity(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if(!TextUtils.isEmpty(tvStartTime.getText())){
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.addRsTv:
                // Permission code "13" guards adding a reservation. The result is handled in
                // onActivityResult.
                if (NewPermission.checkAccess(activity, "13")) {
                    startActivityForResult(new Intent(activity, RsAddActivity.class), RSADD);
                }
                break;
            case R.id.nursingReportTv:
                // Request code 100 is not checked on return; only the result code is.
                startActivityForResult(new Intent(activity, NursingReportActivity.class).putExtra("Rs",true), 100);

                break;

        }
    }

    /**
     * The reply arrives in onSendSmsSuccess, which only shows a notice.
     */
    private void sendSms(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "send_sms");
        map.put("id", id);
        mPresenter.sendSms(map);
    }

    /**
     * Goes back to page 1 and sends every filter plus the search text, under both "keyword" and
     * "key".
     */
    private void refreshData() {
        // The reset and increment together make page 1.
        page = 0;
        page++;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "lists");
        // The date fields send their displayed text, empty when nothing has been picked.
        map.put("keyword", searchEt.getText().toString());
        map.put("start_time", tvStartTime.getText().toString());
        map.put("end_time", tvEndTime.getText().toString());
        map.put("way", way);
        map.put("descs", descs);
        map.put("state", state);
        map.put("key", searchEt.getText().toString());
        map.put("type", type);
        map.put("manager_id", manager_id);
        map.put("p", "" + page);
        map.put("rollpage", "" + pageSize);
        mPresenter.refreshData(map);
    }

    /**
     * Builds the same request as refreshData for the next page, after checking it against the last
     * known page count.
     */
    private void loadData() {
        page++;
        // page_info is set only by a successful refresh that returned rows. Loading more before
        // that, or after an empty first page, finds it null and counts as no more pages.
        int totalPages = page_info == null ? 0 : page_info.getTotalPages();
        // Example: with 3 pages and page at 3, the increment makes 4, which is more than 3, so
        // load-more ends with no more data.
        if (page > totalPages) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            Toast.makeText(activity, "没更多数据了", Toast.LENGTH_SHORT).show();
            // Rolled back so that the next try asks for the same next page again.
            page--;
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "lists");
        map.put("keyword", searchEt.getText().toString());
        map.put("start_time", tvStartTime.getText().toString());
        map.put("end_time", tvEndTime.getText().toString());
        map.put("way", way);
        map.put("descs", descs);
        map.put("state", state);
        map.put("key", searchEt.getText().toString());
        map.put("manager_id", manager_id);
        map.put("type", type);
        map.put("p", "" + page);
        map.put("rollpage", "" + pageSize);
        mPresenter.loadData(map);
    }


    /**
     * Replaces the list contents in place, so the adapter's reference stays valid, then redraws
     * every row.
     */
    @Override
    public void onRefreshSuccess(List<ReservationServiceBean> reservationServiceBeans) {
        refreshLayout.finishRefresh();
        // Paging info comes only from the first row. An empty response leaves page_info as it was.
        if (reservationServiceBeans != null && reservationServiceBeans.size() > 0) {
            page_info = reservationServiceBeans.get(0).page_info;
        }
        // clear() before addAll means rows from older pages do not survive a refresh.
        reservationServiceBeanList.clear();
        reservationServiceBeanList.addAll(reservationServiceBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * addData appends to the adapter's list, which is the same backing list, and notifies the
     * inserted range.
     */
    @Override
    public void onLoadSuccess(List<ReservationServiceBean> reservationServiceBeans) {
        refreshLayout.finishLoadMore();
        //追加数据
        adapter.addData(reservationServiceBeans);
    }

    /**
     * Removes the row recorded by the delete dialog without reloading the list.
     */
    @Override
    public void onDelSuccess() {
        adapter.remove(mPosition);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both overrides check for null first and then hand off to the framework's snackbar and
     * activity helpers.
     */
    @Override
    public void showMessage(@NonNull String message) {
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

    }

    @Override
    public void onLoadEditDataSuccess(NursingReportDetail nursingReportDetaill) {
    }

    /**
     * typestr, set when a report button is tapped, chooses between a new report and editing the
     * existing one (by wash_id). Both need permission code "14".
     */
    @Override
    public void onLoadRsdSuccess(ReservationServiceDetailBean reservationServiceDetailBean) {
        // "新增报告", the default value of typestr, matches neither branch, so details loaded without
        // a report tap open nothing.
        if ("填写报告".equals(typestr)) {
            if (NewPermission.checkAccess(getActivity(), "14")) {
                startActivityForResult(new Intent(getActivity(), NrAddReportActivity.class)
                        .putExtra("reservationServiceDetailBean", reservationServiceDetailBean)
                        .putExtra("mid", reservationServiceDetailBean.getMid())
                        .putExtra("isPda", true)
                        .putExtra("petid", reservationServiceDetailBean.getPetid())
                        .putExtra("addNoEdit", true)
                        , 2);
            }

        } else if ("编辑报告".equals(typestr) && NewPermission.checkAccess(getActivity(), "14")) {
            startActivityForResult(new Intent(getActivity(), NrAddReportActivity.class).putExtra("reservationServiceDetailBean", reservationServiceDetailBean)
                    .putExtra("addNoEdit", true)
                    .putExtra("id", reservationServiceDetailBean.getWash_id())
                    .putExtra("petid", reservationServiceDetailBean.getPetid())
                    .putExtra("mid", reservationServiceDetailBean.getMid())
                    .putExtra("isPda", true)
                    .putExtra("isEdit", true),
                    2);
        }
    }

    /**
     * Only shows a notice; the list is left as it is.
     */
    @Override
    public void onSendSmsSuccess() {
        UiUtils.alertShowCommon(getActivity(), "发送成功");
    }

    /**
     * Last report action chosen on a row, read by onLoadRsdSuccess.
     */
    String typestr = "新增报告";

    /**
     * Staff for the manager filter; null until the first reply arrives.
     */
    private ArrayList<NewManagerList> newManagerShopLis;

    /**
     * An empty reply gives an empty list, which still lets the menu open with only "全部人员".
     */
    @Override
    public void showManagerList(String s) {
        // Gson parses the JSON array into NewManagerList items.
        if (TextUtils.isEmpty(s)) {
            newManagerShopLis = new ArrayList<>();
        } else {
            com.calmeno.clb.utils.LogUtils.i("print", "showMobileSalesStatement:" + "店员列表" + s);
            newManagerShopLis = new Gson().fromJson(s, new TypeToken<ArrayList<NewManagerList>>() {
            }.getType());
        }
    }

    /**
     * Service types for the type filter, filled by showServiceTypelistData.
     */
    ArrayList<ServiceTypeTmpList> serviceTypelists = null;

    @Override
    public void showServiceTypelistData(String s) {
        if (TextUtils.isEmpty(s)) {
            serviceTypelists = new ArrayList<>();
        } else {
            com.calmeno.clb.utils.LogUtils.i("print", "showMobileSalesStatement:" + "新版服务分类列表" + s);
            serviceTypelists = new Gson().fromJson(s, new TypeToken<ArrayList<ServiceTypeTmpList>>() {
            }.getType());

        }
    }

    /**
     * Refreshes the whole list rather than patching a row, so the row picks up its new typestate
     * and buttons from the server.
     */
    @Override
    public void onServiceOrderCompleteSuccess(Object data) {
        UiUtils.alertShowCommon(getActivity(), "成功");
        refreshLayout.autoRefresh();
    }

    /**
     * Last action code sent by operationOrder: 1 accepts and 2 cancels. The cancel paths set it to
     * 2 before refunding.
     */
    private int is_ensure = 2;
    private boolean isJzTmp = false;
    private String acceptOrderId;

    /**
     * Records the action code so the success callback knows how to update the row, then sends it
     * with the order id.
     */
    private void operationOrder(String id, String is_ensure) {
        // Throws NumberFormatException for non-numeric input. Every call shown passes "1" or a
        // number as text.
        this.is_ensure = Integer.parseInt(is_ensure);
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "operation_order");
        map.put("id", id);
        map.put("is_ensure", "" + is_ensure);
        mPresenter.operationOrder(map);
    }

    /**
     * Example: accepting sets is_ensure 1, so the row at mPosition becomes typestate "2" and shows
     * "完成服务". Cancelling (2) makes it "0", which hides all its actions.
     */
    @Override
    public void onOperationOrderSuccess(Object data) {
        UiUtils.alertShowCommon(getActivity(), "成功");
        // mPosition must still point at the row that started the request; otherwise another row is
        // patched.
        if (is_ensure == 2) {
            reservationServiceBeanList.get(mPosition).setTypestate("0");
        } else {
            reservationServiceBeanList.get(mPosition).setTypestate("2");
        }
        adapter.notifyItemChanged(mPosition);
    }

    /**
     * Stores the id before showing the popup, because the popup's accept button reads
     * acceptOrderId rather than the argument.
     */
    private void showPopupWindowOfPrice(String id) {
        acceptOrderId = id;
        // The popup and its listeners are built only once. The accept listener reads the id from
        // acceptOrderId, so each open of the cached popup accepts the order it was opened for.
        if (popupBigPhotoOfPrice == null) {
            // Inflated once into the shared view field and reused for every later open.
            view = getLayoutInflater().inflate(R.layout.layout_accept_appointment_pop, null);
            popupBigPhotoOfPrice = new PopupWindow(view, AppUtils.dip2px(getActivity(), 350), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupBigPhotoOfPrice.setFocusable(true);
            popupBigPhotoOfPrice.setOutsideTouchable(true);
            TextView returnTv = view.findViewById(R.id.returnTv);
            TextView noReturnTv = view.findViewById(R.id.noReturnTv);

            // Sends accept (is_ensure 1). The row update then comes from onOperationOrderSuccess
            // through mPosition.
            returnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //接受预约
                    operationOrder(acceptOrderId, "1");
                }
            });
            noReturnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupBigPhotoOfPrice.dismiss();
                }
            });
            // A popup built a moment ago is never showing, so on the first open this always takes
            // the show branch.
            if (popupBigPhotoOfPrice.isShowing()) {
                popupBigPhotoOfPrice.dismiss();
            } else {
                // The dismiss listener restores full window brightness. It is set once and stays
                // for every later open.
                popupBigPhotoOfPrice.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
                popupBigPhotoOfPrice.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                // Dims the activity window to alpha 0.3 behind the popup until it is dismissed.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        } else {
            // Later opens only show the popup and dim again; the dismiss listener set at creation
            // undoes the dim.
            popupBigPhotoOfPrice.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.3f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
    }

    /**
     * Sends the refund choice for an order. is_refund is "1" for refund and "0" for no refund.
     * refundment is the pay-way value and refund_price the amount. The reply goes to
     * onRefundDeposit.
     */
    private void refundDeposit(String id, String isRefund, String refundment, String refundPrice) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "refund_deposit");
        map.put("id", id);
        map.put("is_refund", isRefund);
        map.put("refundment", refundment);
        map.put("refund_price", refundPrice);

        mPresenter.refundDeposit(map);
    }

    /**
     * Refund pay-way chosen in the cancel popup; it is reset to empty after a refund is sent.
     */
    private String payWay = "";
    private ReservationServiceBean cancelItem;


    /**
     * Keeps isJiZhang and the item in fields for the refund flow: onRefundDeposit reads isJzTmp,
     * and the listeners read cancelItem.
     */
    private void showPopupWindow(ReservationServiceBean item, boolean isJiZhang) {
        isJzTmp = isJiZhang;
        cancelItem = item;
        // Built once and then reused. The refund and no-refund listeners read the item from
        // cancelItem, so on later opens only the deposit text is updated (see the else branch),
        // and the id that gets sent is that of the item the popup was last opened for.
        if (popupBigPhoto == null) {
            // Built once. Its listeners capture the views found here, and the else branch looks up
            // the amount field again.
            viewTmp = getLayoutInflater().inflate(R.layout.layout_cancel_order_rs_pop, null);
            popupBigPhoto = new PopupWindow(viewTmp, AppUtils.dip2px(getActivity(), 350), WindowManager.LayoutParams.WRAP_CONTENT, true);
            popupBigPhoto.setOutsideTouchable(true);
            TextView tvNoReturn = viewTmp.findViewById(R.id.noReturnTv);
            TextView tvRefund = viewTmp.findViewById(R.id.returnTv);
            // Filled with the item's deposit as the default refund amount, and still editable
            // before sending.
            EditText eidtext = viewTmp.findViewById(R.id.mEditText);
            TextView payWayTv = viewTmp.findViewById(com.calmeno.tatavet.R.id.payWayTv);
            //预约定金使用该价钱退款
            eidtext.setText(item.getDeposit());
            //已完成的不能退款类型
            if ("4".equals(item)) {
                eidtext.setEnabled(false);
                eidtext.setFocusable(false);
                eidtext.setFocusableInTouchMode(false);
                eidtext.setKeyListener(null);
                eidtext.setClickable(false);
                //设置不可输入
                eidtext.setKeyListener(null);
            } else {
                payWayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        seletePayWay(payWayTv);
                    }
                });
            }
            // Refund path: needs a pay way, then sends the refund. qXyyID and is_ensure 2 are set
            // so that onRefundDeposit goes on to cancel this order.
            tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (payWay == "") {
                        Toast.makeText(getContext(), "请选择支付方式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The price popup is dismissed when it exists; the cancel popup itself closes
                    // in onRefundDeposit.
                    if (popupBigPhotoOfPrice != null) {
                        popupBigPhotoOfPrice.dismiss();
                    }
                    // Saved for onRefundDeposit, which cancels the order by this id after the
                    // refund reply.
                    qXyyID = cancelItem.getId();
                    is_ensure = 2;
                    //退款
                    if ("4".equals(way)) {
                        // When the list's way filter is "4", refundment "2" is sent in place of
                        // the chosen pay way.
                        refundDeposit(cancelItem.getId(), "1", "2", eidtext.getText().toString());
                    } else {
                        refundDeposit(cancelItem.getId(), "1", payWay, eidtext.getText().toString());
                    }
                    payWay = "";
                }
            });
            // No-refund path: sends is_refund "0" with amount "0" and then follows the same cancel
            // chain as the refund path.
            tvNoReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupBigPhotoOfPrice != null) {
                        popupBigPhotoOfPrice.dismiss();
                    }
                    // Same set-up as the refund path, so onRefundDeposit cancels this order.
                    qXyyID = cancelItem.getId();
                    is_ensure = 2;
                    // Again, way "4" sends refundment "2"; otherwise refundment is "0".
                    if ("4".equals(way)) {
                        refundDeposit(cancelItem.getId(), "0", "2", "0");
                    } else {
                        refundDeposit(cancelItem.getId(), "0", "0", "0");
                    }
                }
            });
            // As with the price popup, a new popup is not showing, so the first open always shows
            // it and dims the window.
            if (popupBigPhoto.isShowing()) {
                popupBigPhoto.dismiss();
            } else {
                popupBigPhoto.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
                popupBigPhoto.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.3f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        } else {
            // Reuse path: only the deposit amount is refreshed; cancelItem, already updated above,
            // supplies the id to the listeners.
            EditText eidtext = viewTmp.findViewById(R.id.mEditText);
            eidtext.setText(item.getDeposit());
            popupBigPhoto.showAtLocation(mRootView, Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.3f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
    }

    //选择退款方式
    private void seletePayWay(TextView textView) {
        // Uses the activity root as the anchor. The choice updates the popup's pay-way label and
        // payWay, which the refund button requires.
        DialogUtil.showPadMultipleChoice(getActivity(), mRootView, true, 1, Constants.getStatPaytypeOfRs(), this.payWay, 0.1f, 10, new DialogUtil.PadSeleteListener() {
            @Override
            public void onPadSelete(String value, String label) {
                textView.setText(label);
                payWay = value;
            }
        }, 200, 0);
    }

    /**
     * Closes the cancel popup, then either reports success and posts to "NEWSTOREBUSINESS_PAD", or
     * cancels the order so the row at mPosition turns to typestate "0".
     */
    @Override
    public void onRefundDeposit(Object data) {
        if (popupBigPhoto != null) {
            popupBigPhoto.dismiss();
        }
        // isJzTmp is false for the only call shown, so cancelling goes through operationOrder with
        // is_ensure 2.
        if (isJzTmp) {
            UiUtils.alertShowCommon(getActivity(), "成功");
            EventBus.getDefault().post("", "NEWSTOREBUSINESS_PAD");
        } else {
            operationOrder(qXyyID, is_ensure + "");
        }


    }

    /**
     * Refreshes when the add screen returns the result code 115 with data, or when any screen
     * returns RESULT_OK. Request codes are not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code against RSADD, so the add screen has to return 115 as its result
        // code for this branch to fire.
        if (resultCode == RSADD && data != null) {
            refreshLayout.autoRefresh();
        }


        //判断成功码是否正确
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK from any started screen, including report add or edit, reloads the list
            // from page 1.
            refreshLayout.autoRefresh();
        }
    }
}
