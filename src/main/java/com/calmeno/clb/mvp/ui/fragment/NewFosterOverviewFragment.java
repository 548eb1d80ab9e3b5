/*
 * Shows a two-column, paged list of foster stays fetched through the presenter, with a search box
 * and a drawer of single-choice filters for room type and state. Every list load goes through
 * getData, which sends the page index, a page size of 10, and either the search keyword or the
 * filter ids. The presenter answers with a JSON string in showFosterHotelView, which replaces or
 * appends to the adapter depending on the shared page index indexs. Room types arrive separately
 * through showRoomTypeList into roomList and appear in the drawer only when it is opened after
 * that answer. Pull-to-refresh, becoming visible, search edits, filter confirm or reset, and a
 * 2001 result from the details screen all reload page 1.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterOverviewComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewFosterOverviewContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewFosterTodayData;
import com.calmeno.clb.mvp.model.entity.RoomTypeData;
import com.calmeno.clb.mvp.presenter.NewFosterOverviewPresenter;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewFosterOverviewAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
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
import java.util.Set;

/**
 * 寄养
 */
public class NewFosterOverviewFragment extends BaseFragment<NewFosterOverviewPresenter> implements NewFosterOverviewContract.View {


    /**
     * Search input. Every text change reloads page 1, and while the box is non-empty its text is
     * sent instead of the drawer filters.
     */
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 筛选
     */
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_right_flowlayout_state)
    TagFlowLayout tagRightFlowlayoutState;
    @BindView(R.id.cb_right_state)
    CheckBox cbRightState;

    @BindView(R.id.rl_root_type)
    RelativeLayout rlRootType;
    @BindView(R.id.tv_right_root_type)
    TextView tvRightRootType;
    @BindView(R.id.cb_right_root_type)
    CheckBox cbRightRootType;
    @BindView(R.id.tv_right_flowlayout_root_type)
    TagFlowLayout tagRightFlowlayoutRootType;
    /**
     * Created in initRecyclerView. showFosterHotelView drops responses while it is still null.
     */
    NewFosterOverviewAdapter mAdapter;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Inflated root, kept so setUserVisibleHint can tell whether the views exist yet.
     */
    View rootview;

    public static NewFosterOverviewFragment newInstance() {
        NewFosterOverviewFragment fragment = new NewFosterOverviewFragment();
        return fragment;
    }

    /**
     * Builds the injection component from the app component and this view, then injects, which
     * sets mPresenter. Until then getData and getRoomTypeList send nothing.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterOverviewComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject( this);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before initView runs, when refreshLayout is not bound yet, so the
        // call returns early.
        if (rootview == null) {
            return;
        }
        if (isVisibleToUser) {
            // autoRefresh shows the header and runs onRefresh, which loads page 1.
            refreshLayout.autoRefresh();
        }
    }
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_new_foster_overview, container, false);
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The permission is checked again on every resume, so a change made elsewhere takes effect
        // when the user returns to this screen.
        boolean access = NewPermission.checkAccess2(getContext(), "30");
        if (!access) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay consume taps, so the list beneath cannot be
            // used without access.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecyclerView must run first, because it creates mAdapter and registers the refresh
        // listener that later reloads depend on.
        initRecyclerView();
        getRoomTypeList();
        initDraLayout();
        // Every edit reloads page 1, so each keystroke sends a request.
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
    private void initDraLayout() {
        // Locked closed so the drawer cannot be swiped open. onViewClicked opens it
        // programmatically, which DrawerLayout still allows in this mode.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
                // A clickable drawer consumes touches, so they do not pass through to the list
                // behind it.
                view.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View view) {
                // Re-locks after each close, so swipe-open stays disabled.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
    }
    /**
     * True until initRecyclerView first runs. It limits the refresh listener and the initial
     * autoRefresh to one time, while the adapter setup below runs on every call.
     */
    boolean flag = true;
    private void initRecyclerView() {
        if (flag) {
            flag = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after 300 ms, whenever the data actually arrives.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Initial load: this triggers onRefresh, and so getData(1).
            refreshLayout.autoRefresh();
        }
        ArrayList<NewFosterTodayData> socketOrderCenterlist = new ArrayList<>();
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new NewFosterOverviewAdapter(socketOrderCenterlist);
        recyclerview.setAdapter(mAdapter);
        // The adapter shows this view when it has no rows. Tapping it reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty)
                .setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // The decision uses the size of the last response. For example, 7 items with a page size
        // of 10 means the end was reached, so no request is made. Exactly 10 items moves indexs
        // from 1 to 2 and requests page 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            }
            else{
                indexs = indexs+1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay runs the request on a later main-thread pass, after this
                // callback has returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only taps on the child with id main open the details screen. The item itself is put in
        // the intent, so NewFosterTodayData must be Serializable or Parcelable. Request code 1002
        // routes the answer back to onActivityResult.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterTodayData fosterTodayData = (NewFosterTodayData) adapter.getItem(position);
            if (view.getId() == R.id.main) {
                Intent intent = new Intent(getContext(), NewFosterDetailsActivity.class);
                intent.putExtra("fosterid", fosterTodayData.getFosterid());
                intent.putExtra("from", "from_hotel_view");
                intent.putExtra("room_info_data",fosterTodayData);
                startActivityForResult(intent,1002);
            }
        });


    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2001 from the details screen reloads page 1.
        if (requestCode == 1002 && resultCode == 2001) {
            refreshLayout.autoRefresh();
        }
        // Result 2003 is passed up. Its member and foster ids are copied into a new intent, set as
        // the host activity's result with the same code, and then the host is finished. This path
        // needs data to be non-null.
        if (requestCode == 1002 && resultCode == 2003) {
            LogUtils.i("----------寄养结算","------------");
            String menberid = data.getStringExtra("menberid");
            String fosterid = data.getStringExtra("fosterid");
            Intent intent = new Intent();
            intent.putExtra("fosterid",fosterid);
            intent.putExtra("menberid",menberid);
            getActivity().setResult(2003,intent);
            getActivity().finish();
        }

    }
    /**
     * nowNum is the item count of the last response. indexs is the 1-based page last requested,
     * shared by getData, load-more and showFosterHotelView. pageNumber is the page size, sent as
     * rollpage.
     */
    private int nowNum = 0;
    private int indexs = 1;
    private int pageNumber = 10;
    private void getData(int pageIndex) {
        // Stored before the request, so showFosterHotelView knows whether the answer is page 1
        // (replace) or a later page (append).
        indexs = pageIndex;
        if (mPresenter != null) {
            HashMap params = new HashMap();
            params.put("act","app_foster_hotel_view");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber+"");
            String s = clearSerach.getText().toString();
            // A non-empty keyword is sent alone. The state and room-type filters apply only while
            // the search box is empty.
            if (!TextUtils.isEmpty(s)) {
                params.put("keyword",s);
            } else {
                if (!TextUtils.isEmpty(state_id)) {
                    params.put("state", state_id);
                }
                if (!TextUtils.isEmpty(room_type_id)) {
                    params.put("room_type_id", room_type_id);
                }
            }
            mPresenter.getFosterHotelView(AppUtils.getHashMapData(params));
        }
    }
    @Override
    public void showFosterHotelView(String data) {
        // Answers can arrive before the adapter exists, and are dropped in that case.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewFosterTodayData> fls;
        // Empty or missing data counts as an empty page.
        if (TextUtils.isEmpty(data)) {
            fls = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:今日寄养"+data);
            Gson gson = new Gson();
            fls = gson.fromJson(data, new TypeToken<ArrayList<NewFosterTodayData>>() {
            }.getType());
        }
        // The load-more listener reads this to decide whether another page may exist.
        nowNum = fls.size();
        if (indexs == 1) {
            if (fls.size() > 0) {
                Log.e("print", "showData: " + fls.size());
                mAdapter.setNewData(fls);
                // A full first page of 10 items leaves load-more enabled. Any other count, for
                // example 4, ends it.
                if (fls.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
                else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                //到底了
                mAdapter.loadMoreEnd(true);
                // Setting the empty list clears rows left from an earlier search or filter.
                mAdapter.setNewData(fls);
            }
        } else {
            if (fls.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(fls);
                // A short later page, for example 3 items, means the last page was reached.
                if (fls.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {//数据加完了
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @OnClick({R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filtrate:
                // The tag lists are rebuilt on every press, so they reflect the current roomList
                // and the selected ids.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            default:
        }
    }

    /**
     * 获取房型列表
     */
    @Override
    public void showRoomTypeList(String data) {
        ArrayList<RoomTypeData> fls;
        if (TextUtils.isEmpty(data)) {
            fls = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:房型列表"+data);
            Gson gson = new Gson();
            fls = gson.fromJson(data, new TypeToken<ArrayList<RoomTypeData>>() {
            }.getType());
        }
        // Replaces the previous list. The drawer reads roomList only when it is next opened.
        roomList.clear();
        if (fls.size()>0){
            for (int i = 0; i < fls.size(); i++) {
                // Keeps each id with its display name, so a tag position maps back to its room
                // type id.
                roomList.add(new DialogSelete(fls.get(i).getId(),fls.get(i).getRoom_type()));
            }
        }
    }
    public void getRoomTypeList() {
        if (mPresenter != null) {
            HashMap params = new HashMap();
            params.put("act", "room_type_list");
            mPresenter.getRoomTypeList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 筛选
     */
    ArrayList<DialogSelete> roomList = new ArrayList<>();
    /**
     * Selected filter ids. When one is empty, that parameter is left out of the request.
     */
    private String room_type_id = "";
    private String state_id = "";
    private void initRightView() {
        ArrayList<String> rootTypeList = new ArrayList<>();
        // The room-type section is wired only after room types have loaded.
        if (roomList.size() > 0) {
            // Tapping the row toggles the checkbox, and the checkbox shows or hides the tags.
            rlRootType.setOnClickListener(v -> {
                cbRightRootType.setChecked(!cbRightRootType.isChecked());
            });
            cbRightRootType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        tagRightFlowlayoutRootType.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutRootType.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < roomList.size(); i++) {
                rootTypeList.add(roomList.get(i).getName());
            }
            // Position of the currently selected room type in roomList, or -1 if no id matches. It
            // is used to pre-select that tag.
            int find2 = -1;
            for (int i = 0; i < roomList.size(); i++) {
                if (roomList.get(i).getId().equals(room_type_id)) {
                    find2 = i;
                    break;
                }
            }
            conf1(tagRightFlowlayoutRootType, rootTypeList, find2);
        }
        ArrayList<String> stateList = new ArrayList<>();
        // The state options come from Constants.getFosterRoomTypeView(), which is read again at
        // each use below.
        if (Constants.getFosterRoomTypeView().size() > 0) {
            rlState.setOnClickListener(v -> {
                cbRightState.setChecked(!cbRightState.isChecked());
            });
            cbRightState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        tagRightFlowlayoutState.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutState.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < Constants.getFosterRoomTypeView().size(); i++) {
                stateList.add(Constants.getFosterRoomTypeView().get(i).getName());
            }
            int find = -1;
            for (int i = 0; i < Constants.getFosterRoomTypeView().size(); i++) {
                if (Constants.getFosterRoomTypeView().get(i).getId().equals(state_id)) {
                    find = i;
                    break;
                }
            }
            conf3(tagRightFlowlayoutState, stateList, find);
        }

        // Confirm closes the drawer and reloads page 1 with the ids set by the tag listeners.
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        // Reset clears the tags and both ids and reloads, leaving the drawer open.
        tvResetEnd.setOnClickListener(v -> {
            setUnSelect(tagRightFlowlayoutRootType);
            setUnSelect(tagRightFlowlayoutState);
            state_id = "";
            room_type_id = "";
            refreshLayout.autoRefresh();

        });
    }

    /**
     * Unchecks each tag view, taking child i as the view for adapter position i. It does not touch
     * the ids; callers clear those themselves.
     */
    private void setUnSelect(TagFlowLayout mFlowLayout) {
        TagAdapter mTagAdapter = mFlowLayout.getAdapter();
        if (mTagAdapter != null) {
            for (int i = 0; i < mTagAdapter.getCount(); i++) {
                TagView childView = (TagView) mFlowLayout.getChildAt(i);
                childView.setChecked(false);
            }
        }
    }

    /**
     * Sets up single-choice room-type tags. The selected position indexes roomList, so uses must
     * be in roomList order. Clearing the selection clears room_type_id, and a find other than -1
     * pre-selects that tag.
     */
    private void conf1(TagFlowLayout mFlowLayout, ArrayList<String> uses, int find) {
        mFlowLayout.setMaxSelectCount(1);
        TagAdapter mTagAdapter = new TagAdapter<String>(uses) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mTagAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int sd = (int) objects[0];

                    room_type_id = roomList.get(sd).getId();

                } else {
                    room_type_id = "";
                }
            }
        });
        if (find != -1) {
            mTagAdapter.setSelectedList(find);
        }
    }
    /**
     * Same as conf1 for states: the selected position indexes Constants.getFosterRoomTypeView()
     * and sets state_id.
     */
    private void conf3(TagFlowLayout mFlowLayout, ArrayList<String> uses, int find) {
        mFlowLayout.setMaxSelectCount(1);
        TagAdapter mTagAdapter = new TagAdapter<String>(uses) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        mFlowLayout.setAdapter(mTagAdapter);
        mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int sd = (int) objects[0];
                    state_id = Constants.getFosterRoomTypeView().get(sd).getId();
                } else {
                    state_id = "";
                    Log.e("print", "onSelected:状态");
                }
            }
        });
        if (find != -1) {
            mTagAdapter.setSelectedList(find);
        }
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
     * Rejects a null message before showing it in a snackbar. launchActivity checks its intent the
     * same way.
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
}
