/*
 * Shows a store flash-sale screen: a horizontal strip of session tabs grouped under heading tabs,
 * a countdown for the selected session, a reminder toggle and a paged list of that session's
 * products. Each pull-to-refresh asks the presenter for the session list. showSeckillList rebuilds
 * the tabs, picks the selected session through the shared field mId, and then requests page 1 of
 * that session's products, which arrive in showSeckillDetail. The fields mId, mState, mSystemTime
 * and mTimeBean hold the current selection and the server clock, and they are read by the
 * adapters, the countdown, the share popup and the reminder toggle. Buying goes through a
 * presenter detail call, a bottom quantity popup and then the confirm screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreSeckillComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StoreSeckillDetailBean;
import com.calmeno.clb.mvp.model.entity.StoreSeckillTimeBean;
import com.calmeno.clb.mvp.presenter.StoreSeckillPresenter;
import com.calmeno.clb.print.utils.BitmapUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the contract view: the presenter hands back raw JSON strings to the show* methods, which
 * parse them with Gson and update the adapters. Requests are sent as key/value maps built from
 * UserManage's agent id and token plus an "act" name.
 */
public class StoreSeckillActivity extends BaseActivity<StoreSeckillPresenter> implements StoreSeckillContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * Set to false by the first initRecyclerView call, so the refresh listener is registered only
     * once per activity instance.
     */
    private boolean isFirstEnter = true;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview_time)
    RecyclerView recyclerviewTime;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_remind)
    TextView tvRemind;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_seckill;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSeckillComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Row count of the most recently received product page. The load-more listener reads it to
     * decide whether a further page can exist.
     */
    private int nowNum = 0;

    /**
     * Page number of the product request in flight. getData sets it, and the load-more listener
     * increments it before requesting.
     */
    private int indexs = 1;
    /**
     * Products requested per page. A page with fewer rows than this is treated as the last one.
     */
    private int pageNumber = 20;
    ProAdapter mAdapter;
    /**
     * State string of the selected session. ProAdapter reads it at bind time to decide whether
     * rows get a buy button, so it must be updated before the product list is rebound.
     */
    String mState = "0";


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(StoreSeckillActivity.this, getResources().getColor(R.color.newnav_white));
        try {
            // Preselects a session by id. When the extra is absent, getStringExtra gives null,
            // which TextUtils.isEmpty treats as empty, so showSeckillList falls back to the first
            // session.
            mId = getIntent().getStringExtra("id");
        } catch (Exception e) {

        }
        navTitle.setText("限时秒杀");
        navBack.setOnClickListener(v -> finish());
        navRight.setVisibility(View.GONE);
        navRight.setText("规则");
        // Opens the rules screen with the content of the currently selected session. It does
        // nothing until a session list has produced mTimeBean.
        navRight.setOnClickListener(v -> {
            if (mTimeAdapter == null || mTimeAdapter.getData() == null) {
                return;
            }

            if (mTimeBean != null) {
                startActivity(new Intent(StoreSeckillActivity.this, NewStoreSeckillRuleActivity.class).putExtra("rule_content", mTimeBean.getContent()));

            }
        });
        initRecyclerView();
        initRecyclerViewTime();
        // Shares the first tab whose select flag is set; when no tab is selected, no popup opens.
        rlShare.setOnClickListener(v -> {
            if (mTimeAdapter == null || mTimeAdapter.getData() == null) {
                return;
            }
            for (int i = 0; i < mTimeAdapter.getData().size(); i++) {
                if (mTimeAdapter.getData().get(i).isSelect()) {
                    share(mTimeAdapter.getData().get(i));
                    return;
                }
            }
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Every refresh, whether pulled by the user or started by autoRefresh, funnels into
            // getSeckillList, so the whole screen reloads from the session list down.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Ends the header animation after 300 ms on its own schedule; the data arrives
                    // later through showSeckillList.
                    refreshLayout.finishRefresh(300);
                    getSeckillList();

                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
        }
        // The adapter starts empty; rows are supplied later through setNewData and addData in
        // showSeckillDetail.
        ArrayList list = new ArrayList();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new ProAdapter(list));
        View emptyview = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyview.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder restarts a refresh, so the user can retry after an empty
        // or failed load.
        emptyview.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getSeckillList();
        });
        mAdapter.setEmptyView(emptyview);


        mAdapter.setOnLoadMoreListener(() -> {

            // With pageNumber 20, a previous page of 13 rows ends paging here, while a full page
            // of 20 advances indexs to 2 and fetches the next page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Defers the request to a later message-loop turn instead of issuing it inside the
                // adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            }

        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // The buy label is read back from the bound row view, because ProAdapter encodes
        // availability only in that text.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TextView tvBug = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_go_buy);
            StoreSeckillDetailBean bean = (StoreSeckillDetailBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_go_buy:
                    // Only the "马上抢" label triggers a purchase. Sold-out rows show "已售罄" instead,
                    // and the presenter answers through showStoreBuyData.
                    if (tvBug.getText().equals("马上抢")) {

                        if (mPresenter != null) {
                            mPresenter.getNewcomerAreaGoodsdetail(bean.getId());
                        }

                    }
                    break;


                case R.id.main:
                    // Tapping anywhere on the row opens the product detail screen for that product
                    // id.
                    Intent intent = new Intent(StoreSeckillActivity.this, NewStoreSeckillProDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Sets up the horizontal session strip. Its click handler makes the tapped session the current
     * one and then reloads everything through autoRefresh.
     */
    public void initRecyclerViewTime() {
        ArrayList list = new ArrayList();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerviewTime.setLayoutManager(manager);
        recyclerviewTime.setAdapter(mTimeAdapter = new TimeAdapter(list));
        mTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreSeckillTimeBean.ListsBean bean = (StoreSeckillTimeBean.ListsBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_root:
                    // Heading tabs built in showSeckillList carry no id, so tapping them changes
                    // nothing.
                    if (TextUtils.isEmpty(bean.getId())) {
                        return;
                    }
                    // Copies the tapped session into the shared selection fields before the
                    // refresh, so the next session request keeps this tab selected and getData
                    // asks for its products.
                    bean.setSelect(true);
                    mId = bean.getId();
                    mState = bean.getState();


                    mTimeBean = bean;

                    String startTime = TimeUtils.getTimeStrDate5(Long.valueOf(bean.getStarttime()));
                    if (mState.equals("1") || mState.equals("2")) {
                        llTime.setVisibility(View.VISIBLE);
                        tvTimeTip.setText("距结束仅剩");

                        // Only one timer field exists, so the running countdown is stopped before
                        // a new one replaces it.
                        if (timeCount != null) {
                            timeCount.cancel();
                        }
                        // Both values are in seconds, as startTimeCount multiplies by 1000. For
                        // example, endtime "5000" and mSystemTime "1400" give 3600, which first
                        // shows 01:00:00.
                        Long time = Long.valueOf(bean.getEndtime()) - Long.valueOf(mSystemTime);
                        startTimeCount(time);
                    } else {
                        llTime.setVisibility(View.GONE);
                        tvTimeTip.setText(TimeUtils.getTimeStrDate6(Long.valueOf(bean.getStarttime())) + "开抢");

                    }

                    // Keeps exactly one selected tab by clearing every other index, including the
                    // heading tabs.
                    for (int i = 0; i < mTimeAdapter.getData().size(); i++) {
                        if (i != position) {
                            mTimeAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    mTimeAdapter.notifyDataSetChanged();

                    // Triggers onRefresh, which reloads the session list and, through it, the
                    // product list for the new mId.
                    refreshLayout.autoRefresh();


                    // The reminder button is shown only for state "0"; its label follows the
                    // session's is_remind flag, where "1" offers cancelling.
                    if (mState.equals("0")) {
                        tvRemind.setVisibility(View.VISIBLE);

                        if (bean.getIs_remind().equals("1")) {
                            tvRemind.setText("取消提醒");
                            tvRemind.setTextColor(getResources().getColor(R.color.color_FE3A22));
                            tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                        } else {
                            tvRemind.setText("设置提醒");
                            tvRemind.setTextColor(getResources().getColor(R.color.white));
                            tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg);
                        }

                    } else {
                        tvRemind.setVisibility(View.GONE);
                    }


                    break;
            }
        });
    }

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
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Server clock in seconds as a string, taken from the session data and advanced by one on each
     * countdown tick.
     */
    String mSystemTime = "";

    /**
     * Id of the selected session. It survives reloads, so showSeckillList can reselect the same
     * tab.
     */
    String mId = "";

    @Override
    public void showSeckillList(String response) {

        // TimeList is the adapter's backing list after setNewData, so it is emptied here and
        // refilled in full on every response.
        TimeList.clear();
        ArrayList<StoreSeckillTimeBean> list;
        // An empty response yields no tabs, but product page 1 is still requested.
        if (TextUtils.isEmpty(response)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:秒杀活动列表" + response);
            Type type = new TypeToken<ArrayList<StoreSeckillTimeBean>>() {
            }.getType();
            list = new Gson().fromJson(response, type);
        }

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                StoreSeckillTimeBean bean = list.get(i);
                String month = "";
                if (!TextUtils.isEmpty(bean.getName())) {
                    month = bean.getName();
                } else {
                    month = "";
                }

                // A heading tab carries only the group name with state "0" and no id. TimeAdapter
                // labels it "开抢场次", and the tab click handler ignores it.
                StoreSeckillTimeBean.ListsBean h_bean = new StoreSeckillTimeBean.ListsBean();
                h_bean.setName(month);
                h_bean.setDate(month);
                h_bean.setState("0");
                TimeList.add(h_bean);

                for (int j = 0; j < bean.getLists().size(); j++) {
                    StoreSeckillTimeBean.ListsBean list_bean = bean.getLists().get(j);
                    String startTime = TimeUtils.getTimeStrDate5(Long.valueOf(list_bean.getStarttime()));

                    // Overwritten on every session, so the last session's server time remains
                    // afterwards. The countdown computed below uses the value current at the
                    // selected session.
                    mSystemTime = list_bean.getSystem_time();

                    // No selection yet, so the first session met becomes the selected one and its
                    // id and state are stored.
                    if (TextUtils.isEmpty(mId)) {
                        mId = list_bean.getId();
                        mState = list_bean.getState();
                        // Builds a fresh tab bean rather than reusing the parsed one. Its name is
                        // the formatted start time, and its date is the group name.
                        StoreSeckillTimeBean.ListsBean addbean = new StoreSeckillTimeBean.ListsBean();
                        addbean.setId(list_bean.getId());
                        addbean.setName(startTime);
                        addbean.setSelect(true);
                        addbean.setDate(month);
                        addbean.setState(list_bean.getState());
                        addbean.setStarttime(list_bean.getStarttime());
                        addbean.setEndtime(list_bean.getEndtime());
                        addbean.setSystem_time(list_bean.getSystem_time());
                        addbean.setContent(list_bean.getContent());
                        addbean.setSharetitle(list_bean.getSharetitle());
                        addbean.setShareimg(list_bean.getShareimg());
                        addbean.setSharecontent(list_bean.getSharecontent());
                        addbean.setShare_url(list_bean.getShare_url());
                        addbean.setIs_remind(list_bean.getIs_remind());

                        mTimeBean = addbean;
                        TimeList.add(addbean);

                        // Stops any countdown from an earlier load before deciding whether this
                        // session needs a new one.
                        if (timeCount != null) {
                            timeCount.cancel();
                        }

                        // States "1" and "2" show the remaining time until endtime. Any other
                        // state hides the clock and shows the formatted start time followed by
                        // "开抢".
                        if (mState.equals("1") || mState.equals("2")) {
                            llTime.setVisibility(View.VISIBLE);
                            tvTimeTip.setText("距结束仅剩");

                            Long time = Long.valueOf(list_bean.getEndtime()) - Long.valueOf(mSystemTime);
                            startTimeCount(time);
                        } else {
                            llTime.setVisibility(View.GONE);
                            tvTimeTip.setText(TimeUtils.getTimeStrDate6(Long.valueOf(list_bean.getStarttime())) + "开抢");
                        }

                        if (mState.equals("0")) {
                            tvRemind.setVisibility(View.VISIBLE);

                            if (list_bean.getIs_remind().equals("1")) {
                                tvRemind.setText("取消提醒");
                                tvRemind.setTextColor(getResources().getColor(R.color.color_FE3A22));
                                tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                            } else {
                                tvRemind.setText("设置提醒");
                                tvRemind.setTextColor(getResources().getColor(R.color.white));
                                tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg);
                            }

                        } else {
                            tvRemind.setVisibility(View.GONE);
                        }

                    } else {

                        // Reselects the session whose id was kept from an earlier selection or the
                        // intent. Its state and countdown are refreshed from the new data.
                        if (mId.equals(list_bean.getId())) {

                            mId = list_bean.getId();
                            mState = list_bean.getState();


                            StoreSeckillTimeBean.ListsBean addbean = new StoreSeckillTimeBean.ListsBean();
                            addbean.setId(list_bean.getId());
                            addbean.setName(startTime);
                            addbean.setSelect(true);
                            addbean.setDate(month);
                            addbean.setState(list_bean.getState());
                            addbean.setStarttime(list_bean.getStarttime());
                            addbean.setEndtime(list_bean.getEndtime());
                            addbean.setSystem_time(list_bean.getSystem_time());
                            addbean.setContent(list_bean.getContent());
                            addbean.setSharetitle(list_bean.getSharetitle());
                            addbean.setShareimg(list_bean.getShareimg());
                            addbean.setSharecontent(list_bean.getSharecontent());
                            addbean.setShare_url(list_bean.getShare_url());
                            addbean.setIs_remind(list_bean.getIs_remind());

                            mTimeBean = addbean;
                            TimeList.add(addbean);

                            if (timeCount != null) {
                                timeCount.cancel();
                            }

                            if (mState.equals("1") || mState.equals("2")) {
                                llTime.setVisibility(View.VISIBLE);
                                tvTimeTip.setText("距结束仅剩");
                                Long time = Long.valueOf(list_bean.getEndtime()) - Long.valueOf(mSystemTime);
                                startTimeCount(time);
                            } else {
                                llTime.setVisibility(View.GONE);
                                tvTimeTip.setText(TimeUtils.getTimeStrDate6(Long.valueOf(list_bean.getStarttime())) + "开抢");
                            }

                            if (mState.equals("0")) {
                                tvRemind.setVisibility(View.VISIBLE);

                                if (list_bean.getIs_remind().equals("1")) {
                                    tvRemind.setText("取消提醒");
                                    tvRemind.setTextColor(getResources().getColor(R.color.color_FE3A22));
                                    tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg2);
                                } else {
                                    tvRemind.setText("设置提醒");
                                    tvRemind.setTextColor(getResources().getColor(R.color.white));
                                    tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg);
                                }

                            } else {
                                tvRemind.setVisibility(View.GONE);
                            }


                        } else {
                            // Every other session becomes an unselected tab with the same copied
                            // fields.
                            StoreSeckillTimeBean.ListsBean addbean = new StoreSeckillTimeBean.ListsBean();
                            addbean.setId(list_bean.getId());
                            addbean.setName(startTime);
                            addbean.setSelect(false);
                            addbean.setDate(month);
                            addbean.setState(list_bean.getState());
                            addbean.setStarttime(list_bean.getStarttime());
                            addbean.setEndtime(list_bean.getEndtime());
                            addbean.setSystem_time(list_bean.getSystem_time());
                            addbean.setContent(list_bean.getContent());
                            addbean.setSharetitle(list_bean.getSharetitle());
                            addbean.setShareimg(list_bean.getShareimg());
                            addbean.setSharecontent(list_bean.getSharecontent());
                            addbean.setShare_url(list_bean.getShare_url());
                            addbean.setIs_remind(list_bean.getIs_remind());
                            TimeList.add(addbean);

                        }
                    }


                }

            }
        }

        // Runs only after the loop, so mId already names the selected session. getData(1) also
        // resets paging to the first page.
        getData(1);
        // Swaps the rebuilt tab list into the strip.
        mTimeAdapter.setNewData(TimeList);

    }

    @Override
    public void showSeckillDetail(String response) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<StoreSeckillDetailBean> list;
        if (TextUtils.isEmpty(response)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商品列表" + response);
            Type type = new TypeToken<ArrayList<StoreSeckillDetailBean>>() {
            }.getType();
            list = new Gson().fromJson(response, type);
        }
        // Recorded before branching so the load-more listener sees this page's size.
        nowNum = list.size();
        // First page: 20 rows keep paging open via loadMoreComplete, 7 rows end it, and 0 rows end
        // it and show the empty view.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);

                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }


            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else if (list.size() > 0) {
            mAdapter.loadMoreComplete();
            mAdapter.addData(list);
            if (list.size() != pageNumber) {
                mAdapter.loadMoreEnd(true);
            }

        } else {
            mAdapter.loadMoreEnd(true);

        }
    }


    /**
     * Requests one product page for the selected session, storing the page number in indexs first
     * so showSeckillDetail can tell a first page from a later one.
     */
    private void getData(int page) {
        indexs = page;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "seckill_detail");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);
            // The empty-string prefix turns a null mId into the text "null" rather than a null map
            // value.
            map.put("id", "" + mId);
            mPresenter.getSeckillDetail(map);
        }

    }

    /**
     * Tab data for the session strip: heading tabs without an id, followed by that group's
     * sessions.
     */
    ArrayList<StoreSeckillTimeBean.ListsBean> TimeList = new ArrayList<>();
    TimeAdapter mTimeAdapter;


    /**
     * Selected session bean; the rules button reads its content from it.
     */
    StoreSeckillTimeBean.ListsBean mTimeBean;

    /**
     * Requests the grouped session list; the result comes back in showSeckillList.
     */
    private void getSeckillList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "seckill_list");
            mPresenter.getSeckillList(map);
        }
    }


    /**
     * Renders one session tab: the start time or group name, plus a status label that is
     * highlighted when selected.
     */
    class TimeAdapter extends BaseQuickAdapter<StoreSeckillTimeBean.ListsBean, BaseViewHolder> {

        public TimeAdapter(@Nullable List<StoreSeckillTimeBean.ListsBean> data) {
            super(R.layout.store_seckill_time_item, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, StoreSeckillTimeBean.ListsBean item) {

            ViewGroup.LayoutParams params = helper.getView(R.id.ll_root).getLayoutParams();
            // Sizes each tab to a fifth of the screen width, so five tabs fit across and more
            // scroll sideways.
            params.width = (UiUtils.getScreenWidth(StoreSeckillActivity.this) - AppUtils.dip2px(StoreSeckillActivity.this, 0)) / 5;
            helper.getView(R.id.ll_root).setLayoutParams(params);

            // Registers ll_root as a child click target; the strip's item child click listener is
            // what handles taps.
            helper.addOnClickListener(R.id.ll_root);

            TextView tvSeason = (TextView) helper.getView(R.id.tv_season);
            TextView tvStatus = (TextView) helper.getView(R.id.tv_status);

            tvSeason.setText(item.getName());

            // Tabs with an id map state "1", "2" and "3" to their labels, and any other state to
            // "即将开抢". Heading tabs always read "开抢场次".
            if (!TextUtils.isEmpty(item.getId())) {
                if (item.getState().equals("1")) {
                    tvStatus.setText("已开抢");
                } else if (item.getState().equals("2")) {
                    tvStatus.setText("正在抢");
                } else if (item.getState().equals("3")) {
                    tvStatus.setText("已结束");
                } else {
                    tvStatus.setText("即将开抢");
                }
            } else {
                tvStatus.setText("开抢场次");
            }

            // The selected tab gets white text on the button background, and others get a
            // transparent background.
            if (item.isSelect()) {
                tvStatus.setTextColor(getResources().getColor(R.color.white));
                tvStatus.setBackgroundResource(R.drawable.shangcheng_button_bg);
            } else {
                tvStatus.setTextColor(getResources().getColor(R.color.button_color1));
                tvStatus.setBackgroundColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            }
        }
    }

    /**
     * Countdown for the selected session. Each tick shows the remaining hours, minutes and seconds
     * and advances the cached server clock.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Shows 00:00:00 and then refreshes, so the new session states from the server replace
            // the finished one.
            timeCount.cancel();


            try {
                tvHour.setText("00");
                tvMinute.setText("00");
                tvSecond.setText("00");
            } catch (Exception e) {

            }
            refreshLayout.autoRefresh();

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Ticks are one second apart, so adding one keeps mSystemTime in step with real time.
            // A later tab tap then computes remaining time from the current moment, not from the
            // load time.
            mSystemTime = String.valueOf(Long.valueOf(mSystemTime) + 1);
            // Converts milliseconds to whole seconds, which is the unit format expects.
            format(millisUntilFinished / 1000);
        }
    }


    /**
     * Renders a product row: prices, title and image, plus a buy button whose visibility and label
     * depend on mState and remaining stock.
     */
    class ProAdapter extends BaseQuickAdapter<StoreSeckillDetailBean, BaseViewHolder> {

        public ProAdapter(@Nullable List<StoreSeckillDetailBean> data) {
            super(R.layout.store_seckill_pro_item, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, StoreSeckillDetailBean item) {
            // Both the row and the buy button report clicks through the activity's item child
            // click listener.
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_go_buy);
            ImageView mIcon = (ImageView) helper.getView(R.id.iv_product_img);
            TextView mTitle = (TextView) helper.getView(R.id.tv_tilte);
            TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
            TextView tvPrice2 = (TextView) helper.getView(R.id.tv_price2);
            TextView tvJianyi = (TextView) helper.getView(R.id.tv_jianyi);
            TextView tvBug = (TextView) helper.getView(R.id.tv_go_buy);

            AppUtils.setPriceText(StoreSeckillActivity.this, item.getPrice(), tvPrice);
            tvJianyi.setText("建议零售价￥" + item.getMarketprice());
            mTitle.setText(item.getGoodsname());
            ImageUrl.setImageURL(mContext, mIcon, item.getThumb(), 0);
            tvPrice2.setText("￥" + item.getSellprice());
            tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // setFlags replaces the whole flag set, so this call keeps strike-through and adds
            // anti-aliasing.
            tvPrice2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            tvBug.setVisibility(View.GONE);

            // The buy button appears only for sessions in state "1" or "2"; in other states it
            // stays hidden.
            if (mState.equals("1") || mState.equals("2")) {
                tvBug.setVisibility(View.VISIBLE);
                tvBug.setText("马上抢");
                tvBug.setTextColor(getResources().getColor(R.color.white));
                tvBug.setBackgroundResource(R.drawable.shangcheng_button_bg);

                // Empty stock fields count as 0, so a row with both fields empty has 0 left and
                // shows as sold out.
                int all_nums = 0;
                if (!TextUtils.isEmpty(item.getAll_nums())) {
                    all_nums = Integer.valueOf(item.getAll_nums());
                }

                int costnums = 0;
                if (!TextUtils.isEmpty(item.getCostnums())) {
                    costnums = Integer.valueOf(item.getCostnums());
                }

                // Remaining stock is all_nums minus costnums. For example, 10 and 10 give 0, so
                // the label becomes "已售罄" and taps stop buying.
                if (all_nums - costnums <= 0) {
                    tvBug.setText("已售罄");
                    tvBug.setTextColor(getResources().getColor(R.color.color_A6A6A6));
                    tvBug.setBackgroundResource(R.drawable.shangcheng_button_bg5);

                }


            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks update views after the activity is destroyed.
        super.onDestroy();

        if (timeCount != null) {
            timeCount.cancel();
        }


    }

    /**
     * The single running countdown; callers cancel it before starting another.
     */
    private TimeCount timeCount;

    /**
     * Takes a duration in seconds and ticks once per second. For example, 90 gives a 90,000 ms
     * timer.
     */
    public void startTimeCount(Long times) {
        timeCount = new TimeCount(times * 1000, 1000);
        timeCount.start();
    }

    /**
     * Takes whole seconds despite the parameter name, and shows them as two-digit hours, minutes
     * and seconds.
     */
    public void format(long ms) {
        // For example, 3725 gives h = 1 and last = 125, then m = 2 and s = 5, which is shown as
        // "01", "02", "05". Hours are not capped, so 100 hours show as "100".
        long h = ms / 3600;
        long last = ms % 3600;
        long m = last / 60;
        long s = last % 60;

        String hh = "";
        // Single digits get a leading zero; the 0 + "" trick forces string concatenation.
        if (h < 10) {
            hh = 0 + "" + h;
        } else {
            hh = h + "";

        }

        String mm = "";
        if (m < 10) {
            mm = 0 + "" + m;
        } else {
            mm = m + "";

        }

        String ss = "";
        if (s < 10) {
            ss = 0 + "" + s;
        } else {
            ss = s + "";

        }

        // Failures while setting the text are swallowed so a tick never crashes the screen.
        try {
            tvHour.setText(hh + "");
            tvMinute.setText(mm + "");
            tvSecond.setText(ss + "");
        } catch (Exception ex) {
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the whole screen each time it becomes visible. This is also what starts the
        // first load, because initData sends no request.
        refreshLayout.autoRefresh();
    }

    @BindView(R.id.rl_share)
    RelativeLayout rlShare;

    /**
     * Most recent share popup; the cancel button dismisses it.
     */
    PopupWindow mPopupWindow1;

    public void share(StoreSeckillTimeBean.ListsBean bean) {
        // A new popup and view are built on every share tap, bound to the session passed in.
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.share4_popopview, null);
        mPopupWindow1.setContentView(view);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(R.style.store_pop_anim);
        // Restores the full window brightness that was dimmed to 0.8 when the popup was shown.
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(StoreSeckillActivity.this, 1.0f);
            }
        });

        LinearLayout llWeixin = (LinearLayout) view.findViewById(R.id.ll_weixin);
        LinearLayout llCopy = (LinearLayout) view.findViewById(R.id.ll_copy);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);


        // Shares the session's link to WeChat through shareWinxin.
        llWeixin.setOnClickListener(v -> {
            shareWinxin(bean);
        });

        // Puts the session's share_url on the clipboard and confirms with a completion message.
        llCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", bean.getShare_url());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            DialogUtil.showCompleted("复制成功");
        });
        tvCancel.setOnClickListener(v -> {
            mPopupWindow1.dismiss();
        });

        // Anchors the popup to the bottom of the root layout rl and dims the window behind it.
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }
    }

    @BindView(R.id.rl)
    RelativeLayout rl;

    /**
     * Builds a WeChat web share for the session. Each missing share field falls back to a bundled
     * image, the app-name title or a fixed description.
     */
    public void shareWinxin(StoreSeckillTimeBean.ListsBean bean) {

        UMWeb web = new UMWeb(bean.getShare_url());
        if (!TextUtils.isEmpty(bean.getShareimg())) {
            // Uses the server share image when present, resolved through ImageUrl.getImageUrs.
            web.setThumb(new UMImage(StoreSeckillActivity.this, ImageUrl.getImageUrs(bean.getShareimg())));  //缩略图
        } else {
            Resources res = getResources();
            // Otherwise decodes the bundled share image and passes it through
            // BitmapUtil.changeColor before using it as the thumbnail.
            Bitmap bitmap = null;
            try (InputStream in = res.openRawResource(R.mipmap.sc_share)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            bitmap = BitmapUtil.changeColor(bitmap);
            web.setThumb(new UMImage(StoreSeckillActivity.this, bitmap));  //缩略图
        }

        // The fallback title is the app_name_words string followed by a fixed suffix.
        if (!TextUtils.isEmpty(bean.getSharetitle())) {
            web.setTitle(bean.getSharetitle());//标题
        } else {
            web.setTitle(getResources().getString(R.string.app_name_words) + "商城上线！秒杀专区！");//标题
        }
        if (!TextUtils.isEmpty(bean.getSharecontent())) {
            web.setDescription(bean.getSharecontent());
        } else {
            web.setDescription("商城汇集巅峰、勃林格、红狗、冠能等一线大牌，福利多多！");
        }


        // Sends the share to WeChat; shareListener receives the outcome.
        new ShareAction(StoreSeckillActivity.this)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Every callback only logs the platform; no outcome changes the screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("print", "onStart: " + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("print", "onResult: " + share_media.toString());

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("print", "onError: " + share_media.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("print", "onCancel: " + share_media.toString());

        }
    };

    @Override
    public void showSeckillRemind(String response, int oldposion) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        // state 为 "1" 表示已设置提醒，否则为已取消
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when "state" is missing; the catch below then leaves
            // the screen unchanged.
            String status = jsonObject.getString("state");

            if (status.equals("1")) {
                DialogUtil.showCompleted("设置成功");

                if (mTimeAdapter != null) {
                    // Stores the new flag on the tab bean, so a later tap on this tab shows the
                    // matching label.
                    mTimeAdapter.getData().get(oldposion).setIs_remind("1");
                    mTimeAdapter.notifyItemChanged(oldposion);
                }

                // The button stays visible only while the session is still in state "0".
                if (mTimeAdapter.getData().get(oldposion).getState().equals("0")) {
                    tvRemind.setVisibility(View.VISIBLE);
                } else {
                    tvRemind.setVisibility(View.GONE);
                }

                tvRemind.setText("取消提醒");
                tvRemind.setTextColor(getResources().getColor(R.color.color_FE3A22));
                tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg2);


            } else {
                DialogUtil.showCompleted("取消成功");
                if (mTimeAdapter != null) {
                    // Clears the flag on the tab so the button offers setting the reminder again.
                    mTimeAdapter.getData().get(oldposion).setIs_remind("0");
                    mTimeAdapter.notifyItemChanged(oldposion);
                }


                if (mTimeAdapter.getData().get(oldposion).getState().equals("0")) {
                    tvRemind.setVisibility(View.VISIBLE);
                } else {
                    tvRemind.setVisibility(View.GONE);
                }

                tvRemind.setText("设置提醒");
                tvRemind.setTextColor(getResources().getColor(R.color.white));
                tvRemind.setBackgroundResource(R.drawable.shangcheng_button_bg);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    Goodsdetail productCount;

    @Override
    public void showStoreBuyData(Goodsdetail productCount) {
        this.productCount = productCount;
        // A product without an id opens no popup.
        if (TextUtils.isEmpty(productCount.getId())) {
            return;
        }
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(new PagerBottomPopup(this))
                .show();

    }

    /**
     * Toggles the reminder for one session; oldposion travels with the request so
     * showSeckillRemind can update that tab.
     */
    private void getSeckillRemind(String id, int oldposion) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "seckill_remind");
            map.put("id", id);
            mPresenter.getSeckillRemind(map, oldposion);
        }
    }

    @OnClick({R.id.tv_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remind:
                if (mTimeAdapter == null || mTimeAdapter.getData() == null) {
                    return;
                }
                for (int i = 0; i < mTimeAdapter.getData().size(); i++) {
                    if (mTimeAdapter.getData().get(i).isSelect()) {
                        getSeckillRemind(mTimeAdapter.getData().get(i).getId(), i);
                        return;
                    }
                }

                break;
        }
    }

    /**
     * Bottom sheet for choosing a purchase quantity. It reads the outer productCount and passes
     * the choice on to the seckill confirm screen.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();


            TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
            TextView tvSubtract = (TextView) findViewById(R.id.tv_subtract);
            TextView tvNum = (TextView) findViewById(R.id.tv_num);
            TextView tvAdd = (TextView) findViewById(R.id.tv_add);
            TextView tvGuige = (TextView) findViewById(R.id.tv_guige1);
            TextView tvChicun = (TextView) findViewById(R.id.tv_window_chicun);
            TextView tvPrice = (TextView) findViewById(R.id.tv_window_price);
            TextView tvKucun = (TextView) findViewById(R.id.tv_window_kucun);
            ImageView ivIcon = (ImageView) findViewById(R.id.iv_window);
            // Fills the sheet from productCount, which showStoreBuyData set just before showing
            // it.
            ImageUrl.setImageURL2(context, ivIcon, productCount.getThumb(), 4);

            if (productCount.getType().equals("1")) {
                tvKucun.setVisibility(View.VISIBLE);
            } else {
                tvKucun.setVisibility(View.VISIBLE);
            }


            // Constants.getInventoryState turns the raw inventory value into the stock text shown.
            tvKucun.setText(Constants.getInventoryState(productCount.getInventory()));

            tvGuige.setText(productCount.getProperty_name());
            tvChicun.setText(productCount.getName());

            AppUtils.setPriceText(getContext(), productCount.getAmount(), tvPrice);

            ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(v -> {
                dismiss();
            });

            // Quantity never drops below 1: from "3" a tap gives "2", and from "1" it computes 0
            // and resets to "1".
            tvSubtract.setOnClickListener(v -> {
                int num = 0;
                if (Integer.parseInt(tvNum.getText().toString()) <= 0) {
                    tvNum.setText("1");
                } else {
                    num = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (num == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(num + "");
                    }

                }
            });

            // Opens an input dialog prefilled with the current quantity and accepts any non-empty
            // reply. The stepper handlers rely on the field holding integer text.
            tvNum.setOnClickListener(v -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String data) {
                        Log.e("print", "ok: " + data);
                        if (!TextUtils.isEmpty(data)) {
                            tvNum.setText(data);
                        }

                    }
                });
            });

            // Adds one to a positive quantity, and resets a zero or negative value to "1".
            tvAdd.setOnClickListener(v -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num > 0) {
                    tvNum.setText((num + 1) + "");
                } else {
                    tvNum.setText("1");
                }
            });

            tvConfirm.setOnClickListener(v -> {

                // Enforced only when g_limit_type is "1"; the values are compared as floats. For
                // example, limit "5" and quantity "6" show "限购5件" and stop here.
                if (productCount.getG_limit_type().equals("1") && Float.parseFloat(tvNum.getText().toString()) > Float.parseFloat(productCount.getG_limit_nums())) {

                    UiUtils.alertShowCommon(getContext(), "限购" + productCount.getG_limit_nums() + "件");

                    return;
                }

                // Passes the product id, brand, image, chosen quantity, price, name and property
                // name to the confirm screen under short extra keys.
                startActivity(new Intent(getContext(), NewStoreSeckillConfirmActivity.class).putExtra("ID", productCount.getId()).putExtra("PP", productCount.getBrand_name()).putExtra("IMG", productCount.getThumb()).putExtra("NUMBER", tvNum.getText().toString()).putExtra("PRICE", productCount.getAmount()).putExtra("NAME", productCount.getName()).putExtra("GG", productCount.getProperty_name()));

            });

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.newcommer_detail_popopview;
        }
    }
}
