/*
 * Shows today's foster rooms as a two-column grid that loads page by page from the presenter, with
 * a date picker, a search box and a right-hand filter drawer. Every reload goes through getData,
 * which builds a request map from the current page, the shown date and either the search keyword
 * or the three filter ids. The presenter answers through showFosterRoomList, which replaces the
 * list on page 1 and appends on later pages. Room-type filter options arrive in showRoomTypeList
 * and are cached in roomList. initRightView rebuilds the three tag groups each time the drawer is
 * toggled, and their select listeners write the chosen ids into shared fields that the next
 * getData reads.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterTodayComponent;
import com.calmeno.clb.mvp.contract.NewFosterTodayContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.mvp.model.entity.RoomTypeData;
import com.calmeno.clb.mvp.presenter.NewFosterTodayPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterHotelActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewFosterTodayAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Acts as the contract's View: the injected presenter pushes JSON strings into showFosterRoomList
 * and showRoomTypeList, and the fragment turns them into adapter data and filter options.
 */
public class NewFosterTodayFragment extends BaseFragment<NewFosterTodayPresenter> implements NewFosterTodayContract.View {
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cb_right_root_type)
    CheckBox cbRightRootType;
    @BindView(R.id.rl_root_type)
    RelativeLayout rlRootType;
    @BindView(R.id.tv_right_root_type)
    TextView tvRightRootType;
    @BindView(R.id.tv_right_flowlayout_root_type)
    TagFlowLayout tagRightFlowlayoutRootType;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.cb_right_sort)
    CheckBox cbRightSort;
    @BindView(R.id.tv_right_sort)
    TextView tvRightSort;
    @BindView(R.id.tv_right_flowlayout_sort)
    TagFlowLayout tagRightFlowlayoutSort;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.cb_right_state)
    CheckBox cbRightState;
    @BindView(R.id.tv_right_flowlayout_state)
    TagFlowLayout tagRightFlowlayoutState;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    /**
     * Set in initView and null until then; setUserVisibleHint uses it to avoid touching
     * refreshLayout before the layout exists and the views are bound.
     */
    View rootview;
    /**
     * Makes initRecyclerView attach the refresh listener and fire the first auto-refresh only once
     * per fragment instance.
     */
    private boolean isFirstEnter=true;
    /**
     * Size of the most recently received page; the load-more listener compares it with pageNumber
     * to decide whether another page can exist.
     */
    private int nowNum = 0;//当前页获取的数据数量
    /**
     * Page currently requested, starting at 1; getData overwrites it, and showFosterRoomList reads
     * it to choose between replacing and appending.
     */
    private int indexs = 1;//起始页数
    /**
     * Page size sent as rollpage; any page shorter than this is treated as the last one.
     */
    private int pageNumber = 10;//一页的数据多少条

    public static NewFosterTodayFragment newInstance() {
        NewFosterTodayFragment fragment = new NewFosterTodayFragment();
        return fragment;
    }


    /**
     * Builds the Dagger component with this fragment as the view and injects mPresenter; until
     * this has run, getData and getRoomTypeList send nothing because they check mPresenter for
     * null.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterTodayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Can be called before initView, so the rootview check keeps it from using unbound views; each
     * time the fragment becomes visible the list reloads through the refresh listener.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootview == null) {
            return;
        }
        if (isVisibleToUser) {
            //刷新数据
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_new_foster_today, container, false);
        return rootview;
    }


    /**
     * Order matters: the date text is set first because getData sends it as the date parameter,
     * and initRecyclerView fires the first auto-refresh that calls getData. The room-type request
     * is sent here so the filter drawer has options by the time it is opened.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTime.setText(TimeUtils.getCurrentDate());
        //初始化列表
        initRecyclerView();
        getRoomTypeList();
        initDraLayout();
        // Every edit of the search box, including clearing it, reloads page 1; while the box holds
        // text the filter ids are left out of the request.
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
     * Keeps the drawer locked closed so it cannot be swiped open, leaving openDrawer from the
     * filter button as the way in; the lock is put back each time it closes.
     */
    private void initDraLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // A clickable drawer view takes taps on its blank areas instead of letting them
                // reach the list behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Created in initRecyclerView; showFosterRoomList returns early while it is still null.
     */
    NewFosterTodayAdapter mAdapter;

    /**
     * Installs a fresh, empty adapter with its empty view, paging and click handling on every
     * call, while the refresh listener is attached only on the first.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter=false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes 300 ms later whether or not the request has returned; the
                    // list itself is filled by showFosterRoomList.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Triggers onRefresh once, which loads page 1 for the first display.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewFosterTodayData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(),2));
        mAdapter = new NewFosterTodayAdapter(list);
        recyclerview.setAdapter(mAdapter);
        // Shown by the adapter while its data is empty; tapping it both plays the refresh header
        // and reloads page 1.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // A last page shorter than pageNumber, e.g. 7 of 10, ends loading with loadMoreEnd(true);
        // a full page of 10 advances indexs to 2 and requests it. The request is posted to the
        // view's queue, so it runs after this callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
            //当前页数不足
        }, recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Only the main child is handled. Room state 1 opens the add screen with the room id and
        // in_type add; any other state opens the details screen with the foster id and the whole
        // item as an extra. Both use request code 1002, which onActivityResult checks.
        mAdapter.setOnItemChildClickListener((adapter, itemView, position) -> {
            NewFosterTodayData item = (NewFosterTodayData) adapter.getItem(position);
            switch (itemView.getId()) {
                case R.id.main:
                    if (item.getState() == 1) {
                        Intent intent = new Intent(getContext(), NewAddFosterHotelActivity.class);
                        intent.putExtra("in_type", "add");
                        intent.putExtra("foster_room_id", item.getId());
                        startActivityForResult(intent, 1002);
                    } else {
                        Intent intent = new Intent(getContext(), NewFosterDetailsActivity.class);
                        intent.putExtra("fosterid", item.getFosterid());
                        intent.putExtra("from", "from_hotel_today");
                        intent.putExtra("room_info_data", item);
                        startActivityForResult(intent, 1002);
                    }
                    break;
            }
        });

    }

    /**
     * Result 2001 from either opened screen only reloads the list. Result 2003 passes menberid and
     * fosterid on to the host activity under the same code 2003 and then finishes that activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("-------ss-requestCode=", requestCode + "     " + resultCode);
        if (requestCode == 1002 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
        if (requestCode == 1002 && resultCode == 2003) {
            Log.i("----------寄养结算", "------------");
            String menberid = data.getStringExtra("menberid");
            String fosterid = data.getStringExtra("fosterid");
            Intent intent = new Intent();
            intent.putExtra("fosterid", fosterid);
            intent.putExtra("menberid", menberid);
            getActivity().setResult(2003, intent);
            getActivity().finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages from the presenter appear as a snackbar; a null message fails the precondition
     * check.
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
    public void setData(@Nullable Object data) {

    }



    /**
     * The date picker writes the chosen date into tvTime before its callback auto-refreshes, so
     * the reload sends the new date. The filter button rebuilds the drawer from the current ids
     * before toggling it.
     */
    @OnClick({R.id.tv_time, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                TimeUtils.showNewTime(getContext(), tvTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        refreshLayout.autoRefresh();
                    }

                });
                break;
            case R.id.tv_filtrate:
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
        }
    }
    /**
     * Sets indexs first so the response handler knows which page it is answering. A non-empty
     * keyword replaces all three filters; e.g. keyword A with a room type chosen sends only act,
     * p, rollpage, date and keyword. Empty filter ids are left out rather than sent blank.
     */
    private void getData(int page) {
        indexs = page;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "foster_room_list");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);
            map.put("date", tvTime.getText().toString());
            String key = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                map.put("keyword", key);
            } else {
                if (!TextUtils.isEmpty(state_id)) {
                    map.put("state", state_id);
                }
                if (!TextUtils.isEmpty(sort_id)) {
                    map.put("sort", sort_id);
                }
                if (!TextUtils.isEmpty(room_type_id)) {
                    map.put("room_type_id", room_type_id);
                }
            }
            mPresenter.getFosterRoomList(AppUtils.getHashMapData(map));
        }
    }
    /**
     * An empty result counts as a zero-item page. On page 1 the list is replaced; exactly
     * pageNumber items leaves load-more on and anything shorter ends it. Later pages are appended,
     * and a short or empty page ends load-more. nowNum keeps the size for the load-more listener.
     */
    @Override
    public void showFosterRoomList(String result) {
        if (mAdapter == null) {
            return;
        }
        List<NewFosterTodayData> orderList;
        if (TextUtils.isEmpty(result)) {
            orderList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:今日寄养" + result);
            // The result must be a JSON array of room entries; Gson throws on a malformed string.
            orderList = new Gson().fromJson(result, new TypeToken<ArrayList<NewFosterTodayData>>() {
            }.getType());
        }
        nowNum = orderList.size();
        if (indexs == 1) {
            if (orderList.size() > 0) {
                Log.e("print", "showData: " + orderList.size());
                mAdapter.setNewData(orderList);
                if (orderList.size()==pageNumber){
                    mAdapter.loadMoreComplete();
                }else{
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(orderList);
            }
        } else {
            if (orderList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(orderList);
                if (orderList.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
    /**
     * Room-type options for the drawer, filled by showRoomTypeList; conf1 maps a selected tag
     * position back into this list, so tag order and list order must match.
     */
    ArrayList<DialogSelete> roomList = new ArrayList<>();
    /**
     * Replaces roomList with id and name pairs from the room-type JSON; an empty result clears it,
     * after which initRightView skips setting up the room-type tags.
     */
    @Override
    public void showRoomTypeList(String result) {
        List<RoomTypeData> orderList;
        if (TextUtils.isEmpty(result)) {
            orderList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:房型列表" + result);
            orderList = new Gson().fromJson(result, new TypeToken<ArrayList<RoomTypeData>>() {
            }.getType());
        }
        roomList.clear();
        if (orderList.size()>0){
            for (int i =0;i<orderList.size();i++){
                roomList.add(new DialogSelete(orderList.get(i).getId(),orderList.get(i).getRoom_type()));
            }
        }
    }

    /**
     * Sent once from initData; the answer arrives in showRoomTypeList.
     */
    public void getRoomTypeList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "room_type_list");
            mPresenter.getRoomTypeList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * For each of the three groups, tapping the row toggles its checkbox, which shows or hides its
     * tags, and the tag whose id equals the stored room_type_id, sort_id or state_id is
     * preselected. Confirm closes the drawer and reloads; reset clears the ids and the visible
     * checks and reloads.
     */
    private void initRightView() {
        //类型
        ArrayList<String> rootTypeList = new ArrayList<>();
        // Stays -1 when no entry's id equals the stored id, in which case no tag is preselected;
        // reset to -1 before each group.
        int selected = -1;
        if (roomList.size()>0){
            rlRootType.setOnClickListener(v->{
                cbRightRootType.setChecked(!cbRightRootType.isChecked());
            });
            cbRightRootType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutRootType.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutRootType.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < roomList.size(); i++) {
                rootTypeList.add(roomList.get(i).getName());
            }
            // Looks for the stored room type; the first match wins.
            for(int i=0;i<roomList.size();i++){
                if(roomList.get(i).getId().equals(room_type_id)){
                    selected = i;
                    break;
                }
            }
            conf1(tagRightFlowlayoutRootType, rootTypeList,selected);
        }

        //排序
        ArrayList<String> sortList = new ArrayList<>();
         selected = -1;
        // Sort tag labels and ids come from Constants.getFosterRoomSort, matched to the tags by
        // position.
        if (com.calmeno.clb.utils.Constants.getFosterRoomType().size() > 0) {
            rlSort.setOnClickListener(v->{
                cbRightSort.setChecked(!cbRightSort.isChecked());
            });
            cbRightSort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutSort.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutSort.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < com.calmeno.clb.utils.Constants.getFosterRoomSort().size(); i++) {
                sortList.add(com.calmeno.clb.utils.Constants.getFosterRoomSort().get(i).getName());
            }
            for(int i=0;i<com.calmeno.clb.utils.Constants.getFosterRoomSort().size();i++){
                if(com.calmeno.clb.utils.Constants.getFosterRoomSort().get(i).getId().equals(sort_id)){
                    selected = i;
                    break;
                }
            }
            conf2(tagRightFlowlayoutSort, sortList,selected);
        }

        //状态
        ArrayList<String> statusList = new ArrayList<>();
         selected = -1;
        // State tag labels and ids come from Constants.getFosterRoomType, matched to the tags by
        // position.
        if (com.calmeno.clb.utils.Constants.getFosterRoomType().size() > 0) {
            rlState.setOnClickListener(v->{
                cbRightState.setChecked(!cbRightState.isChecked());
            });
            cbRightState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutState.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutState.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < com.calmeno.clb.utils.Constants.getFosterRoomType().size(); i++) {
                statusList.add(com.calmeno.clb.utils.Constants.getFosterRoomType().get(i).getName());
            }
            for(int i=0;i<com.calmeno.clb.utils.Constants.getFosterRoomType().size();i++){
                if(com.calmeno.clb.utils.Constants.getFosterRoomType().get(i).getId().equals(state_id)){
                    selected = i;
                    break;
                }
            }
            conf3(tagRightFlowlayoutState, statusList,selected);
        }

        // The tag listeners have already stored the chosen ids, so confirm only closes the drawer
        // and triggers onRefresh, which calls getData(1).
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        // Clears the check marks and the stored ids and reloads; the drawer stays open.
        tvResetEnd.setOnClickListener(v -> {
            setUnSelect(tagRightFlowlayoutRootType);
            setUnSelect(tagRightFlowlayoutState);
            setUnSelect(tagRightFlowlayoutSort);
            state_id = "";
            sort_id = "";
            room_type_id = "";
            refreshLayout.autoRefresh();
        });

    }

    /**
     * Unchecks each tag view directly, casting each child to TagView, one per adapter item; the
     * caller clears the stored filter ids itself.
     */
    private void setUnSelect(TagFlowLayout tag) {
        TagAdapter tagAdapter = tag.getAdapter();
        if (tagAdapter != null) {
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView tagView = (TagView) tag.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }





    /**
     * Sets up single-choice room-type tags. The listener maps the chosen position into roomList,
     * e.g. the second tag stores roomList.get(1).getId(), and clears room_type_id when nothing is
     * selected. Any preselection is applied after the listener is set.
     */
    private void conf1(TagFlowLayout tag, ArrayList<String> list1, int selected) {
        tag.setMaxSelectCount(1);
        TagAdapter<String> sortTag = new TagAdapter<String>(list1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        tag.setAdapter(sortTag);
        tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int n = (int) objects[0];
                    room_type_id = roomList.get(n).getId();
                }else{
                    room_type_id = "";

                }
            }
        });
        if (selected!=-1){
            sortTag.setSelectedList(selected);
        }
    }

    /**
     * Current filter ids shared by the tag listeners, the preselection in initRightView and
     * getData; an empty string means no filter, and getData leaves it out.
     */
    private String room_type_id = "";
    private String state_id = "";
    private String sort_id = "";

    /**
     * Same single-choice setup for the sort tags; the chosen position is looked up in
     * Constants.getFosterRoomSort to store sort_id, which is cleared when nothing is selected.
     */
    private void conf2(TagFlowLayout tag, ArrayList<String> list1, int selected) {
        tag.setMaxSelectCount(1);
        TagAdapter<String> sortTag = new TagAdapter<String>(list1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        tag.setAdapter(sortTag);
        tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int n = (int) objects[0];
                    sort_id = com.calmeno.clb.utils.Constants.getFosterRoomSort().get(n).getId();
                }else{
                    sort_id = "";
                }
            }
        });
        if (selected!=-1){
            sortTag.setSelectedList(selected);
        }
    }

    /**
     * Same setup for the state tags; the position is looked up in Constants.getFosterRoomType to
     * store state_id, and deselecting clears it.
     */
    private void conf3(TagFlowLayout tag, ArrayList<String> list1,int selected) {
        tag.setMaxSelectCount(1);
        TagAdapter<String> sortTag = new TagAdapter<String>(list1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        tag.setAdapter(sortTag);
        tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int n = (int) objects[0];
                    state_id = com.calmeno.clb.utils.Constants.getFosterRoomType().get(n).getId();
                }else{
                    state_id = "";
                    Log.e("print", "onSelected:状态");
                }
            }
        });
        if (selected!=-1){
            sortTag.setSelectedList(selected);
        }
    }

}
