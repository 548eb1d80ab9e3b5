/*
 * Shows a paged list of StatCiCardBuckleEntity records fetched through the presenter, filtered by
 * start and end time, a search keyword and, for some admins, a store. Each request is built in
 * getData, which puts act buckle_card_ci_record, page p and rollpage into a map and hands it to
 * the presenter. The JSON answer comes back in showBuckleCardCiRecord, which replaces the list for
 * page 1 and appends for later pages. indexs, nowNum and query_shop are shared by these paths: the
 * load-more listener reads nowNum to decide whether another page exists, and StoreSelectListener
 * writes query_shop. Pull to refresh, the query button, the clear icon, the empty view, a store
 * choice, a sticky refresh event and typing in the search box all lead back to page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calmeno.clb.di.component.DaggerNewTabStatMenberCiCardBuckleComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabStatMenberCiCardBuckleContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCiCardBuckleEntity;
import com.calmeno.clb.mvp.presenter.NewTabStatMenberCiCardBucklePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStatMenberCiCardBuckleAdapter;
import com.calmeno.clb.mvp.ui.event.NewTabStatMemberCiCardRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getData sends nothing while mPresenter is null, so requests only go out once
 * setupFragmentComponent has injected the presenter.
 */
public class NewTabStatMenberCiCardBuckleFragment extends BaseFragment<NewTabStatMenberCiCardBucklePresenter> implements NewTabStatMenberCiCardBuckleContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewTabStatMenberCiCardBuckleAdapter mAdapter;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    @BindView(com.calmeno.clb.R.id.tv_reset)
    TextView tvReset;
    /**
     * Size of the last page received; the load-more listener compares it with pageNumber, so a
     * page of 10 rows allows another load and a page of 7 ends paging.
     */
    private int nowNum = 0;//当前的集合大小
    /**
     * Page of the latest request; getData sets it and showBuckleCardCiRecord reads it to choose
     * between replacing and appending rows.
     */
    private int indexs = 1;//初始页
    /**
     * Sent as rollpage and also used as the full-page size when deciding whether more pages exist.
     */
    private int pageNumber = 10;//设置分页加载要加载的内容

    /**
     * Store id chosen in the store dialog; while empty, getData sends no shopid. Written by
     * StoreSelectListener.
     */
    String query_shop = "";
    /**
     * handler, splashhandler and mill together delay the keyword search until typing pauses; see
     * Splashhandler.
     */
    Handler handler = new Handler();//搜索防抖
    Splashhandler splashhandler = new Splashhandler();
    long mill;
    private boolean isFirstEnter = true;  //是否第一次进入
    private boolean isPrepared = false;   //fragment是否初始化完成，
    private boolean isVisibleToUser = false; //fragment是否可见


    public static NewTabStatMenberCiCardBuckleFragment newInstance() {
        NewTabStatMenberCiCardBuckleFragment fragment = new NewTabStatMenberCiCardBuckleFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view and injects this fragment,
     * which fills mPresenter through NewTabStatMenberCiCardBuckleFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStatMenberCiCardBuckleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_stat_menber_ci_card_buckle, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception; this registration is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        resetData();
        initRecyclerView();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every keystroke stamps mill and posts another run; only the run that finds no
                // newer stamp goes on to fetch.
                mill = System.currentTimeMillis();
                handler.postDelayed(splashhandler, delayMillis);
            }
        });

        initQueryShop();
    }

    /**
     * Runs delayMillis after a keystroke and fetches page 1 only if no later keystroke moved mill.
     * With a 500 ms delay, keys at 0 and 200 ms post runs at 500 and 700 ms; the first sees 500 -
     * 200 = 300 and does nothing, the second sees 500 and fetches.
     */
    private class Splashhandler implements Runnable {
        public void run() {
            if (System.currentTimeMillis() - mill >= delayMillis)
                getData(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sticky, so an event posted before this fragment registered still arrives when it registers;
     * removing it stops a later registration from getting it again. Only position 1 starts a
     * refresh; other positions are ignored here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabStatMemberCiCardRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);//移除粘性事件
        if (event.getPosition() == 1) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 重置数据
     */
    public void resetData() {
        query_shop = "";
        indexs = 1;
    }

    public void initQueryShop() {
        // The store picker appears only when the version check for "5" passes and the user has
        // isoriginaladmin "1" and parentid "0"; getData applies the same test before sending
        // shopid, so other users never send one.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {//没有子管理员权限
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            // Choosing the first entry sets query_shop to an empty id, so getData leaves shopid
            // out; choosing the second sends -999, labelled 全部店铺.
            ArrayList<DialogSelete> mList = new ArrayList<>();
            mList.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));//默认门店
            mList.add(new DialogSelete("-999", "全部店铺"));
            // Reads query_shop on each click, so the dialog opens with the current choice marked;
            // StoreSelectListener writes the new choice back and refreshes.
            tvStoreQuery.setOnClickListener(v -> {
                DialogUtil.showPadMultipleChoice(getContext(), v, true,
                        1, mList, query_shop, 0.1f, 10,
                        new StoreSelectListener(this), 200, 0);
            });
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        //上拉下拉
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(300) ends the header animation after 300 ms without waiting for
                // the response, then page 1 is requested again.
                refreshLayout.finishRefresh(300);
                getData(1);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // The adapter starts with an empty list; showBuckleCardCiRecord replaces or extends it.
        ArrayList<StatCiCardBuckleEntity> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewTabStatMenberCiCardBuckleAdapter(list));
        recyclerview.addItemDecoration(
                new MyDividerItemDecoration(getContext(), 1,  // 设置分割线
                        AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        // The adapter shows this view while it has no rows; tapping it asks for page 1 again.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // Paging stops once the last page was shorter than pageNumber: nowNum 10 asks for the next
        // page, nowNum 4 ends loading. indexs grows before getData runs, so the response is seen
        // as a later page and appended.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {//当前服务端返回的集合的大小<设置的分页加载的数值
                mAdapter.loadMoreEnd(true);//true,传入  没有更多数据了
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request until the adapter's callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
    }

    /**
     * 获取数据
     */
    private void getData(int indexs) {
        // Stored so the response handler knows whether this request was for page 1.
        this.indexs = indexs;
        if (mPresenter != null) {//会员卡次卡扣卡
            HashMap<String, String> map = new HashMap<>();//分页必须添加p 参数
            map.put("act", "buckle_card_ci_record");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            // Only non-empty filters are sent; begin and end take the text shown in the time views
            // as it is.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }

            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword))
                map.put("keyword", keyword);//搜索框的条件
            // Sent only when a store was picked and the user passes the same test that shows the
            // store picker.
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                map.put("shopid", query_shop);//存储当前选中的门店id
            }
            //进行网络请求
            mPresenter.getBuckleCardCiRecord(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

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

    /**
     * 次卡扣卡记录
     * @param data
     */
    @Override
    public void showBuckleCardCiRecord(String data) {
        // Returns before parsing if the list has not been set up yet.
        if (null == mAdapter) return;
        ArrayList<StatCiCardBuckleEntity> beanList;
        // Null or empty data counts as an empty page, which ends paging below.
        if (TextUtils.isEmpty(data)) {
            beanList = new ArrayList<>();
        } else {
            //json转换为集合之gson
            LogUtils.i("print", "showMobileSalesStatement:会员卡次卡扣卡" + data);
            // 绑定适配器获取第一批要绑定的list数据。可使用gson，也可使用fastJson
            beanList = new Gson().fromJson(data, new TypeToken<ArrayList<StatCiCardBuckleEntity>>() {}.getType());
        }
        nowNum = beanList.size();//将当前的大小赋值
        //集合进行赋值
        if (indexs == 1) {//动态展示条目（无新数据时，添加了缺省）
            if (beanList.size() > 0) {
                Log.e("print", "showData: " + beanList.size());
                mAdapter.setNewData(beanList);
                if (beanList.size() != pageNumber) {//（当前服务器返回的集合大小,不是每页的数值）
                    mAdapter.loadMoreEnd(true);//true,传入  没有更多数据了( 主要是点击事件穿透和显示结束，有无加载更多view的操作)
                } else {
                    mAdapter.loadMoreComplete();//完成加载
                }
            } else {//（服务器返回空数绑定，显示没有更多数据了）
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(beanList);
            }
        } else {
            // Later pages append: loadMoreComplete closes the loading footer first, then a page
            // shorter than 10 ends paging; an empty page only ends paging and keeps the rows
            // already shown.
            if (beanList.size() > 0) {//服务器返回的数据大于0，加载更多
                mAdapter.loadMoreComplete();
                //不绑定之前的数据，只绑定新查询来的数据
                mAdapter.addData(beanList);
                if (beanList.size() != pageNumber) {//返回条数不足一页
                    mAdapter.loadMoreEnd(true);//true,传入  没有更多数据了( 主要是点击事件穿透和显示结束，有无加载更多view的操作)
                }
            } else {//（服务器返回空数绑定，显示没有更多数据了）
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showCardCiModelList(String data) {

    }


    @Override
    public void showManagerList(String data) {

    }

    /**
     * The date pickers write straight into the text views that getData reads, so a picked date
     * takes effect at the next refresh.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_type, com.calmeno.clb.R.id.tv_qury, com.calmeno.clb.R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The callback passed here shows the clear icon next to the dates.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);

                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);

                    }
                });
                break;
            // Clears both dates and refreshes page 1 right away.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            // Refreshes page 1 through onRefresh with the current filters.
            case com.calmeno.clb.R.id.tv_qury://搜索按钮
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            // Clears the dates and hides the clear icon without refreshing; the keyword and store
            // filter stay, and the shown rows stay until the next refresh.
            case com.calmeno.clb.R.id.tv_reset:
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.GONE);
                break;
        }
    }

}
