/*
 * Shows a paged, searchable and sortable list of members in a tab nested inside
 * NewMemberCenterTabFragment, with detail, edit and delete actions on each row. Setup waits in
 * init until the views are prepared, the tab is visible, the parent is resumed and setup has not
 * already run; setUserVisibleHint, initData and a sticky refresh event all call it. Every fetch
 * goes through getData, which builds the request map and hands it to the presenter. Results come
 * back in showMemberListData, which replaces or appends adapter rows and drives the load-more
 * footer. Pull-to-refresh, search typing, sort changes and successful add or edit screens all end
 * in a page-1 reload.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMemberTabComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMemberTabContract;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMemberTabPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.NewMenbersListTabAdapter;
import com.calmeno.clb.mvp.ui.event.NewMemberCenterTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.CustomPartShadowPopupView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新会员
 */
public class NewMemberTabFragment extends BaseFragment<NewMemberTabPresenter> implements NewMemberTabContract.View, CancelAdapt {
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(com.calmeno.clb.R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(com.calmeno.clb.R.id.tv_more)
    TextView tvMore;
    @BindView(com.calmeno.clb.R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewMenbersListTabAdapter mAdapter;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    /**
     * Adapter index of the row whose delete was confirmed; showDeleteMenberState removes that row
     * once the server reports success. It is -1 until a delete is confirmed.
     */
    int positon = -1;
    /**
     * Size of the last page received. The load-more listener compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number. getData overwrites it with whatever page it requests, so
     * showMemberListData knows whether to replace or append rows.
     */
    private int indexs = 1;
    /**
     * Rows per page, sent as rollpage. A page with fewer rows than this marks the end of the list.
     */
    private int pageNumber = 10;
    /**
     * Filter id sent as type and also given to the adapter. onViewClicked sets it from the picker
     * together with name_type and sort_type.
     */
    private String type = "1";
    /**
     * Sort direction sent as sort_type: "1" when the chosen label contains 升序 (ascending), "0"
     * when it contains 降序 (descending).
     */
    String sort_type = "1";
    /**
     * Label of the current picker choice. It is shown in tvType and passed back to the picker as
     * the preselected entry.
     */
    String name_type = "按加入时间升序";
    Dialog dialogDelet;
    /**
     * Time in milliseconds of the last search text change. Splashhandler reads it to tell whether
     * typing has paused.
     */
    long mill;

    private CustomPartShadowPopupView popupView;

    //搜索输入停顿间隔（毫秒）
    public static final int
            delayMillis = 300;
    /**
     * Main-thread handler that delays the search runnable; the same Splashhandler instance is
     * posted once per text change.
     */
    Handler handler = new Handler();
    Splashhandler splashhandler = new Splashhandler();

    /**
     * Request codes for the detail/edit and add screens. onActivityResult reloads the list when
     * either screen returns RESULT_OK.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;

    @Override
    public void onResume() {
        super.onResume();
        // Without permission "220" the access overlay is shown. Setting even an empty click
        // listener makes it clickable, so the overlay consumes taps instead of letting them reach
        // the list beneath.
        if (!NewPermission.checkAccess2(getActivity(), "220")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }

    }

    public static NewMemberTabFragment newInstance() {
        NewMemberTabFragment fragment = new NewMemberTabFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewMemberTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_member_tab, container, false);
    }

    /**
     * Set from setUserVisibleHint; it is one of the four conditions init requires.
     */
    private boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "setUserVisibleHint NewMemberCenterTabFragment " + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    /**
     * isFirstEnter makes init's setup run only once. isPrepared is set in initData, so calls to
     * init from setUserVisibleHint before that point do nothing.
     */
    private boolean isFirstEnter = true;
    private boolean isPrepared = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onRefreshEvent can receive the sticky
        // event only between those two calls.
        EventBus.getDefault().register(this);
        isPrepared = true;
        init();
    }

    /**
     * 收到位置为 0 的刷新事件时初始化本页
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewMemberCenterTabRefreshEvent event) {
        // Removing the sticky event keeps it from being delivered again on a later registration.
        // Position 0 selects this tab, and other positions are ignored here.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            init();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void init() {
        NewMemberCenterTabFragment fragment = (NewMemberCenterTabFragment) getParentFragment();
        // All four conditions must hold. Because isFirstEnter is cleared inside this block, the
        // text watcher and list setup are added once, and later calls from visibility changes or
        // refresh events do nothing.
        if (isPrepared && isVisibleToUser && isFirstEnter && fragment.isResume()) {
            isFirstEnter = false;
            tvType.setText(name_type);
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Debounce: each change records its time and posts the runnable 300 ms later.
                    // Typing at 0 ms and 200 ms posts two runs. The run at 300 ms sees only 100 ms
                    // elapsed and skips; the run at 500 ms sees 300 ms and loads page 1 with the
                    // new keyword.
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);//延迟执行搜索
                }
            });

            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The spinner is closed after 300 ms no matter how the request goes, and the
                // reload always starts from page 1.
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
        // Triggers onRefresh above, which makes the first page request.
        refreshLayout.autoRefresh();
        ArrayList<NewMenbersList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewMenbersListTabAdapter(list, type);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1.0F), com.calmeno.clb.R.color.divide_gray_color));
        // The adapter shows this view when it has no rows; tapping it reloads page 1.
        View empty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        empty.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page (nowNum below pageNumber) means there is no more data, so the
            // footer is set to ended; otherwise the next page is fetched. With pageNumber 10, a
            // page of 7 rows ends loading, while a page of 10 asks for page indexs+1.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多" );
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Row buttons: tv_pet and tv_detail open the detail screen, and tv_pet also passes
            // parger "1". tv_edit opens the add screen with the row data, and tv_delete asks for
            // confirmation. Edit returns early without permission "113", and delete without "114".
            NewMenbersList item = (NewMenbersList) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_pet:
                    Intent intent = new Intent(getContext(), NewMenberDetailActivity.class);
                    intent.putExtra("userid", item.getId());
                    intent.putExtra("parger", "1");
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_detail:
                    Intent intent2 = new Intent(getContext(), NewMenberDetailActivity.class);
                    intent2.putExtra("userid", item.getId());
                    startActivityForResult(intent2, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_edit:
                    if (!NewPermission.checkAccess(getActivity(), "113")){
                        return;
                    }
                    Intent intent3 = new Intent(getContext(), AddNewMenbersActivity.class);
                    intent3.putExtra("data", item);
                    startActivityForResult(intent3, CODE_EDIT);
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    if (!NewPermission.checkAccess(getActivity(), "114")){
                        return;
                    }
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除会员", "是否删除该会员？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除"+position);
                            dialogDelet.dismiss();
                            // The position is remembered because the delete result arrives later
                            // in showDeleteMenberState, which removes the row at this index.
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_member");
                            map.put("id", item.getId());
                            mPresenter.deleteMenber(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;
            }
        });

    }

    /**
     * Records the page first, so showMemberListData treats the reply as a replacement when the
     * page is 1 and as an append otherwise. The request carries the page, the page size, an
     * optional keyword from the search box, the shop id, the filter type and the sort direction.
     * If there is no presenter, nothing is sent, but indexs still changes.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "member_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String content = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                map.put("keyword", content);
            }
            map.put("shopid", UserManage.getInstance().getUser().shopid);
            map.put("type", type);
            map.put("sort_type", sort_type);
            mPresenter.getMemberList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
     * 延迟任务，看是否还有下一个字符输入
     */
    private class Splashhandler implements Runnable {
        /**
         * Only the latest change triggers a search. An earlier post finds that mill has moved
         * forward and less than delayMillis has elapsed, so it does nothing.
         */
        public void run() {
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    @OnClick({R.id.tv_add, com.calmeno.clb.R.id.tv_shuaixuan, com.calmeno.clb.R.id.iv_qr_code, com.calmeno.clb.R.id.tv_more})
    public void onViewClicked(View view) {
        // Clicks on tv_shuaixuan and iv_qr_code also reach this method but match no case.
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_more:
                // Opens the sort/filter picker with name_type preselected. The chosen id becomes
                // type, and the label sets the sort direction by whether it contains 升序 or 降序;
                // then autoRefresh reloads page 1. A label containing neither keeps the previous
                // sort_type.
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 2, Constants.getMenberType(), name_type, 0.1F, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String id, String name) {
                        name_type = name;
                        type = id;
                        if (name.contains("升序")) {
                            sort_type = "1";
                        }
                        if (name.contains("降序")) {
                            sort_type = "0";
                        }
                       tvType.setText(name_type);
                        if (refreshLayout != null)
                        refreshLayout.autoRefresh();
                    }
                }, 280, 300);
                break;
            case R.id.tv_add:
                // Adding needs permission "95". The add screen is started with CODE_ADD, so a
                // successful save triggers a reload.
                if (!NewPermission.checkAccess(getActivity(), "95")){
                    return;
                }
                Intent intent3 = new Intent(getContext(), AddNewMenbersActivity.class);
                startActivityForResult(intent3, CODE_ADD);
                break;
        }
    }

    @Override
    public void showMemberListData(String data) {
        // Replies that arrive before initRecyclerView has created the adapter are dropped.
        if (mAdapter == null) return;
        mAdapter.setType(type);
        ArrayList<NewMenbersList> list = null;
        // An empty reply counts as an empty page; otherwise the JSON array is parsed into
        // NewMenbersList items.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewMenbersList>>() {
            }.getType());
        }
        // Stored for the load-more listener before any branch can return.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                //判断返回的数据是否在已存在于列表中
                if (mAdapter.getData().containsAll(list)) {
                    Log.e("print", "showProductListData:新版会员列表 ");
                    return;
                } else {
                    mAdapter.setNewData(list);
                    // A full page of 10 rows leaves load-more open; fewer rows, for example 4,
                    // mark the end.
                    if (list.size() != pageNumber) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            } else {
                // Empty first page: the footer is set to ended and the rows are cleared, so the
                // empty view set in initRecyclerView can show.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // Later pages are appended. A page shorter than pageNumber then closes loading,
                // and an empty page closes it directly.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns from the edit/detail or add screens trigger a reload; cancelled
        // screens leave the list alone.
        if (resultCode == Activity.RESULT_OK && (requestCode == CODE_EDIT || requestCode == CODE_ADD)) {
            if (refreshLayout!=null)
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showDeleteMenberState(Boolean state) {
        // On success, the row recorded in positon is removed locally instead of reloading the
        // list. A false state changes nothing.
        if (state) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }
}
