/*
 * Shows a paged grid of foster-hotel rooms for a chosen date, filtered either by a search keyword
 * or by room type, state and sort order. Tapping a room opens a check-in screen or a details
 * screen. Loading starts lazily: init runs once, only after the views exist and the page is
 * visible, and then sets up the search box, the grid and the first room-type fetch. Every reload
 * goes through the refresh layout's onRefresh, which calls getData(1). The presenter answers
 * through showFosterRoomList, which replaces or appends rows depending on the page. The room-type
 * picker options come from showRoomTypeList and are fetched again whenever the room-type broadcast
 * arrives while the fragment is started.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabFosterHotelTypeComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabFosterHotelTypeContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.mvp.model.entity.RoomTypeData;
import com.calmeno.clb.mvp.presenter.NewTabFosterHotelTypePresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterHotelActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabFosterRoomListActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabFosterHotelTypeAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.RecyclerGridViewItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewTabFosterHotelTypeFragment extends BaseFragment<NewTabFosterHotelTypePresenter> implements NewTabFosterHotelTypeContract.View {
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView tvReset;
    @BindView(com.calmeno.clb.R.id.tv_room_type)
    TextView tvRoomType;
    @BindView(com.calmeno.clb.R.id.tv_state)
    TextView tvState;
    /**
     * Overlay that onResume shows over the content when the access check fails.
     */
    @BindView(R.id.layout_access1)
    RelativeLayout layoutAccess1;

    /**
     * Row count of the latest page. Load-more compares it with pageNumber to decide whether
     * another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page being requested, starting at 1. getData overwrites it, so a pull refresh restarts
     * paging.
     */
    private int indexs=1;
    /**
     * Page size, sent as rollpage. A page with fewer rows than this is taken to be the last one.
     */
    private int pageNumber=30;
    /**
     * Keeps the one-time setup in init from running twice, because both setUserVisibleHint and
     * initData call init.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser=false;
    private boolean isPrepared=false;
    //时间
    long mill;
    Handler handler = new Handler();
    Splashhandler splashhandler=new Splashhandler();

    NewTabFosterHotelTypeAdapter mAdapter;

    /**
     * Options for the room-type picker, rebuilt from each room-type response.
     */
    ArrayList<DialogSelete> roomList = new ArrayList<DialogSelete>();

    public static NewTabFosterHotelTypeFragment newInstance() {
        NewTabFosterHotelTypeFragment fragment = new NewTabFosterHotelTypeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter. mPresenter stays null until this runs, which is why the request methods check
        // it.
        DaggerNewTabFosterHotelTypeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The code "198" is passed as it stands. Without access the overlay is shown. Its empty
        // click listener makes it clickable, so it takes taps itself instead of passing them to
        // the list beneath. The check repeats on every resume.
        if (NewPermission.checkAccess2(getContext(), "198") == false) {
            layoutAccess1.setVisibility(View.VISIBLE);
            layoutAccess1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            layoutAccess1.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_foster_hotel_type, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before or after initData. Recording it here and calling init from
        // both places lets whichever call comes second start the loading.
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Marks the views as bound, because init uses them.
        isPrepared = true;
        init();
    }

    public void init() {
        // All three flags must hold. For example, a hidden tab gets initData first (prepared but
        // not visible) and waits; its first setUserVisibleHint(true) then runs the setup. Clearing
        // isFirstEnter first keeps a later hint from adding a second text watcher.
        if (isVisibleToUser && isPrepared && isFirstEnter) {
            isFirstEnter = false;
            tvStartTime.setText(TimeUtils.getCurrentDate());
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit records the time and schedules Splashhandler. Only a run that
                    // finds no newer edit fetches, so typing a word sends one request instead of
                    // one per character.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler,delayMillis);
                }
            });
            initRecyclerView();
            getRoomTypeList();
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(300) closes the header after 300 ms whatever the response.
                // getData(1) restarts at the first page. Every autoRefresh call in this class ends
                // up here.
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }
        });
        // Starts the first page load through onRefresh. showFosterRoomList returns early if the
        // adapter below has not been set yet.
        refreshLayout.autoRefresh();

        ArrayList<NewFosterTodayData> list = new ArrayList<>();
        // Five rooms per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerview.setAdapter(mAdapter = new NewTabFosterHotelTypeAdapter(list));
        recyclerview.addItemDecoration(new RecyclerGridViewItemDecoration(-1, 25, 25));
        View itemView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty,null,false);
        itemView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder reloads the first page.
        itemView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(itemView);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 30, a first page of 30 rows lets load-more ask for page 2. If page 2
            // returns 12 rows, nowNum becomes 12, and the next load-more call ends paging instead
            // of asking for page 3.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position)->{

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position)->{
            NewFosterTodayData item= (NewFosterTodayData) adapter.getItem(position);
            // A room with state 1 opens the add screen with its room id. Any other state opens
            // details with the foster id and the whole row. Both use request code 1002, so
            // onActivityResult handles what they return.
            switch (view.getId()){
                //处理跳转
                case com.calmeno.clb.R.id.main:
                    //可入住
                    if(item.getState()==1){
                        Intent intent=new Intent(getContext(), NewAddFosterHotelActivity.class);
                        intent.putExtra("in_type","add");//已进入添加过来
                        intent.putExtra("foster_room_id",item.getId());
                        startActivityForResult(intent,1002);
                    }else{
                        Intent intent = new Intent(getContext(), NewFosterDetailsActivity.class);
                        intent.putExtra("fosterid", item.getFosterid());
                        intent.putExtra("from","from_hotel_today");
                        intent.putExtra("room_info_data",item);
                        startActivityForResult(intent,1002);
                    }
                    break;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results of screens started with 1002. Result 2001 reloads the list. Result 2003
        // passes the returned menberid and fosterid to the parent fragment's setPagetoCashier.
        // Other codes are ignored.
        if (requestCode == 1002 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }else if(requestCode == 1002 && resultCode == 2003){
            ((NewStoreBusinessTabFragment) getParentFragment()).setPagetoCashier(data.getStringExtra("menberid"), data.getStringExtra("fosterid"));
        }
    }

    /**
     * 请求网络获取列表数据
     */
    private void getData(int indexs){
        // Storing the page here is what resets paging when a refresh asks for page 1.
        this.indexs=indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "foster_room_list");
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);
            // A blank date, as left by iv_qingchu, falls back to today's date, so every request
            // carries a date.
            if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("date", TimeUtils.getCurrentDate());
            } else {
                map.put("date", tvStartTime.getText().toString());
            }
            String keyword = clearSerach.getText().toString();
            // A non-empty keyword replaces the filters. State, sort and room type are sent only
            // while the search box is empty.
            if(!TextUtils.isEmpty(keyword)){
                map.put("keyword", keyword);
            }else {
                if (!TextUtils.isEmpty(state_id)) {
                    map.put("state", state_id);
                }
                if (!TextUtils.isEmpty(sort_id)) {
                    map.put("sort", sort_id);
                }
                if (!TextUtils.isEmpty(room_id)) {
                    map.put("room_type_id", room_id);
                }
            }
            mPresenter.getFosterRoomList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showFosterRoomList(String result) {
        // A response that arrives before initRecyclerView has run is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewFosterTodayData> lists = new ArrayList<>();
        // An empty body counts as zero rows. On page 1 that clears the grid and ends paging.
        if (TextUtils.isEmpty(result)) {
            lists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:今日寄养" + result);
            lists = new Gson().fromJson(result, new TypeToken<ArrayList<NewFosterTodayData>>() {
            }.getType());
        }
        nowNum = lists.size();
        // Page 1 replaces the rows and later pages append. Either way, a page shorter than
        // pageNumber ends load-more, and an exactly full page leaves it open.
        if (indexs == 1) {
            if (lists.size() > 0) {
                Log.e("print", "showData: " + lists.size());
                mAdapter.setNewData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(lists);
            }
        } else {
            if (lists.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showRoomTypeList(String result) {
        ArrayList<RoomTypeData> lists = new ArrayList<>();
        if (TextUtils.isEmpty(result)) {
            lists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:房型列表" + result);
            lists = new Gson().fromJson(result, new TypeToken<ArrayList<RoomTypeData>>() {
            }.getType());
        }
        // Cleared before refilling so a reload triggered by the broadcast does not duplicate
        // options. Each room type's id and room_type become the picker's selection id and label.
        roomList.clear();
        if (lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                roomList.add(new DialogSelete(lists.get(i).getId(), lists.get(i).getRoom_type()));
            }
        }
    }

    /**
     * 请求网络获取房型列表
     */
    public void getRoomTypeList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "room_type_list");
            mPresenter.getRoomTypeList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Selected filter ids. A null or empty value means no filter, and tv_reset sets all three to
     * empty.
     */
    String room_id;

    String state_id;

    String sort_id;

    @OnClick({R.id.tv_start_time, R.id.iv_qingchu, R.id.tv_sort, com.calmeno.clb.R.id.tv_reset, com.calmeno.clb.R.id.tv_room_type_setting,com.calmeno.clb.R.id.tv_room_type,com.calmeno.clb.R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择时间
            case R.id.tv_start_time:
                // The picker writes the chosen date into tvStartTime, which getData reads, and
                // then reloads.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                       refreshLayout.autoRefresh();
                    }
                });
                break;
            //重置
            case com.calmeno.clb.R.id.tv_reset:
                // Reset clears the filters and their labels, empties the search box and restores
                // today's date before reloading.
                room_id="";
                tvRoomType.setText("请选择房型");
                state_id="";
                tvState.setText("请选择状态");
                sort_id="";
                tvSort.setText("请选择排序方式");
                clearSerach.setText("");
                tvStartTime.setText(TimeUtils.getCurrentDate());
                refreshLayout.autoRefresh();
                break;
            //房型设置
            case com.calmeno.clb.R.id.tv_room_type_setting:
                // Without access "247" the click is dropped. The room settings screen uses request
                // code 1002 like the room screens.
                if (!NewPermission.checkAccess(getContext(), "247")) {
                    return;
                }
                Intent in = new Intent(getContext(), NewTabFosterRoomListActivity.class);
                startActivityForResult(in,1002);
                break;
            case R.id.iv_qingchu:
                // Clearing the date makes getData send today's date.
                tvStartTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_sort:
                // Each picker stores the chosen id and shows its label. Its callback checks
                // refreshLayout before reloading.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getFosterRoomSort(), sort_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String role_id, String role) {
                        sort_id = role_id;
                        tvSort.setText(role);
                        if(refreshLayout!=null){
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
            case com.calmeno.clb.R.id.tv_room_type:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, roomList, room_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String role_id, String role) {
                        room_id = role_id;
                        tvRoomType.setText(role);
                        if(refreshLayout!=null){
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 300, 0);
                break;
            case com.calmeno.clb.R.id.tv_state:
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getFosterRoomState(), state_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String role_id, String role) {
                        state_id = role_id;
                        tvState.setText(role);
                        if(refreshLayout!=null){
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 200, 0);
                break;
        }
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

    @Override
    public void showMessage( String message) {
        // A null message or intent throws instead of being passed on.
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


    /**
     * A new receiver is created on each onStart and unregistered in onStop, so each registration
     * is paired with one started period.
     */
    RoomTypeReceiver receiver;

    @Override
    public void onStart() {
        super.onStart();
        initReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();
        getContext().unregisterReceiver(receiver);
    }

    public class RoomTypeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //刷新房型设置列表
            getRoomTypeList();
        }
    }

    public void initReceiver() {
        //动态广播 刷新房型列表
        receiver = new RoomTypeReceiver();
        // Every "Update_RoomType_Receiver_Action" broadcast reloads the room-type options.
        IntentFilter intentFilter = new IntentFilter("Update_RoomType_Receiver_Action");
        getContext().registerReceiver(receiver, intentFilter);
    }

    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // Fetches only when no edit has happened for delayMillis since this run was scheduled.
            // Earlier runs see a newer mill and do nothing. A fetch restarts at page 1.
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }
}
