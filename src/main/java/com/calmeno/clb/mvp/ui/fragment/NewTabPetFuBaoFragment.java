/*
 * Shows one of three panels based on an account state fetched once, and for states 1 and 4 a
 * paged, filterable list of billing records. Loading is lazy: setUserVisibleHint and initData each
 * call init, which sends getShouqianbaState only once the view is both prepared and visible.
 * showShouqianbaState picks the panel and, in the list case, wires the refresh layout and adapter,
 * whose refresh and load-more callbacks call getData. getData builds the request from the page
 * index, the two date fields and the payway filter, and showBillingRecord replaces or appends the
 * returned page and decides whether more pages may follow.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calmeno.clb.di.component.DaggerNewTabPetFuBaoComponent;
import com.calmeno.clb.mvp.contract.NewTabPetFuBaoContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewPetFuBaoListEntity;
import com.calmeno.clb.mvp.presenter.NewTabPetFuBaoPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyFirstActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabPetFuBaoAdapter;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTabPetFuBaoFragment extends BaseFragment<NewTabPetFuBaoPresenter> implements NewTabPetFuBaoContract.View {

    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Cleared by init when the state request is first sent, so later visibility changes never send
     * it again.
     */
    private boolean isFirstEnter = true;
    /**
     * Last value passed to setUserVisibleHint; together with isPrepared it gates init.
     */
    private boolean isVisibleToUser = false;
    /**
     * Set in initData, so init cannot reach views or mPresenter before initData has run.
     */
    private boolean isPrepared = false;
    /**
     * Row count of the most recent page; the load-more listener stops paging when it is below
     * pageNumber.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page index; getData overwrites it with the requested page and
     * showBillingRecord reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage and compared with each page's size: a page of exactly 10 rows
     * means another page may follow.
     */
    private int pageNumber = 10;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Created only in initRecyclerView, so it stays null until the list panel is shown.
     */
    NewTabPetFuBaoAdapter mAdapter;

    /**
     * Puts nothing in an arguments Bundle; every field starts from its default.
     */
    public static NewTabPetFuBaoFragment newInstance() {
        NewTabPetFuBaoFragment fragment = new NewTabPetFuBaoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // inject then supplies mPresenter through NewTabPetFuBaoFragment_MembersInjector.
        DaggerNewTabPetFuBaoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated layout root is returned rather than added to
        // container here.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_pet_fu_bao, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before the view exists, which is why init also checks isPrepared.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        init();
    }

    /**
     * Called from both setUserVisibleHint and initData because either may come first. Example: a
     * visible hint before initData does nothing; initData then sets isPrepared and this call sends
     * the request.
     */
    public void init() {
        if (isFirstEnter && isPrepared && isVisibleToUser) {
            isFirstEnter = false;
            getShouqianbaState();

        }
    }

    private void initRecyclerView() {
        // onHeaderMoving and onLoadMore do nothing, so paging comes only from the adapter's
        // load-more listener below.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 300 ms without waiting for the reply, and page 1 is
                // requested.
                refreshLayout.finishRefresh(300);
                getData(1);
            }


        });
        // Fires onRefresh, which makes the first page-1 request.
        refreshLayout.autoRefresh();

        List<NewPetFuBaoListEntity.ListsBean> mlsit = new ArrayList<>();


        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows arrive only through showBillingRecord.
        recyclerview.setAdapter(mAdapter = new NewTabPetFuBaoAdapter(mlsit));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1),
                com.calmeno.clb.R.color.new_rv_line_color));

        // Inflated without a parent because the adapter hosts it as its empty view.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries from page 1.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(view);

        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with pageNumber 10, a last page of 7 rows ends paging; a page of 10 rows
            // moves indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
                return;
            }
            indexs += 1;
            Log.e("print", "initRecyclerView: 加载更多");
            // getData is posted to the RecyclerView's message queue instead of running inside the
            // load-more callback.
            recyclerview.postDelayed(() -> getData(indexs), 0);
        }, recyclerview);
    }

    /**
     * indexs is set before anything else, so showBillingRecord treats the next reply as page i.
     */
    private void getData(int i) {
        indexs=i;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "billing_record");
            hashMap.put("p", "" + indexs);
            hashMap.put("rollpage", "" + pageNumber);

            // Empty date fields are left out, so the range can be open at either end.
            if(!TextUtils.isEmpty(tvStartTime.getText().toString())){
                hashMap.put("begin", tvStartTime.getText().toString());
            }
            if(!TextUtils.isEmpty(tvEndTime.getText().toString())){
                hashMap.put("end", tvEndTime.getText().toString());
            }
            // "0" means all payment ways and sends no payway key; other ids come from the type
            // dialog.
            if(!state.equals("0")){
                hashMap.put("payway", ""+state);
            }
            // The map passes through AppUtils.getHashMapData before reaching the presenter.
            mPresenter.getBillingRecord(AppUtils.getHashMapData(hashMap));
        }
    }

    /**
     * Turns one reply into a page: an empty reply or a missing lists field counts as zero rows,
     * and indexs decides whether the page replaces the list or is appended. It returns early while
     * mAdapter is still null.
     */
    @Override
    public void showBillingRecord(String result) {
        if (mAdapter == null) return;
        List<NewPetFuBaoListEntity.ListsBean> items = new ArrayList<>();
        if (TextUtils.isEmpty(result)) {
            items.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:流水" + result);
            NewPetFuBaoListEntity entity = new Gson().fromJson(result, new TypeToken<NewPetFuBaoListEntity>() {
            }.getType());
            if (entity.getLists() != null) {
                items = entity.getLists();
            }
        }
        // Kept for the load-more listener's end check.
        nowNum = items.size();
        if (indexs == 1) {
            if (items.size() > 0) {
                Log.e("print", "showData: " + items.size());
                mAdapter.setNewData(items);
                // A first page with exactly pageNumber rows keeps load-more open; fewer rows, say
                // 4, mark the end.
                if (items.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends paging and replaces any rows shown before with an empty
                // list.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(items);
            }
        } else {
            if (items.size() > 0) {
                // The pending load-more is finished before appending; a short page then closes
                // paging.
                mAdapter.loadMoreComplete();
                mAdapter.addData(items);
                if (items.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page adds nothing and ends paging.
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    /**
     * Bound to the same view as the tv_selete_type case below, so each tap on it also runs this
     * method.
     */
    @OnClick(com.calmeno.clb.R.id.tv_selete_type)
    public void onViewClicked() {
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
    public void showMessage(String message) {
        // A null message is rejected before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.iv_qingchu, com.calmeno.clb.R.id.tv_selete_type, com.calmeno.clb.R.id.tv_copy, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With both dates cleared, the refresh reloads page 1 without begin and end, and the
            // clear icon stays hidden until a date is picked again.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                // Cleared first so repeated opens do not add the four options again.
                stateList.clear();
                stateList.add(new DialogSelete("0","所有收款"));
                stateList.add(new DialogSelete("1","支付宝"));
                stateList.add(new DialogSelete("2","微信"));
                stateList.add(new DialogSelete("3","其他"));
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1,
                        stateList, state, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                            @Override
                            public void onPadSelete(String item, String itemName) {
                                // The picked id becomes the payway filter read by getData, the
                                // label shows its name, and the refresh reloads page 1 with it.
                                state = item;
                                tvSeleteType.setText(itemName);
                                if (refreshLayout != null) {
                                    refreshLayout.autoRefresh();
                                }
                            }
                        }, 300, 0);
                break;
            case com.calmeno.clb.R.id.tv_copy:

                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text of the WX field as plain text under the label "text".
                ClipData clip = ClipData.newPlainText("text", WX);
                clipboard.setPrimaryClip(clip);
                DialogUtil.showCompleted("复制成功");
                break;
            case R.id.tv_start_time:
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        // Any picked date makes the clear icon visible.
                        ivQingchu.setVisibility(View.VISIBLE);
                        // Reloads only once an end date is also set; a lone start date waits for
                        // the other side.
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
                        // Same rule as the start date: reloads only if a start date is already
                        // set.
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }

                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_apply:
                // Starts NewPetFuBaoApplyFirstActivity with no extras.
                startActivity(new Intent(getContext(),NewPetFuBaoApplyFirstActivity.class));
                break;
        }
    }

    @BindView(com.calmeno.clb.R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(com.calmeno.clb.R.id.ll_billing_record)
    LinearLayout llBillingRecord;
    @BindView(com.calmeno.clb.R.id.tv_tip)
    TextView tvTip;
    @BindView(com.calmeno.clb.R.id.rl_to_apply)
    RelativeLayout rlToApply;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;


    /**
     * Sends nothing when mPresenter is null; the reply arrives in showShouqianbaState.
     */
    public void getShouqianbaState() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "get_shouqianba_state");
            mPresenter.getShouqianbaState(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showShouqianbaState(String result) {
        // An empty reply leaves every panel as it was.
        if (TextUtils.isEmpty(result)) return;
        try {
            JSONObject jsonObject = new JSONObject(result);
            // This local shadows the state field, so the payway filter is not changed here; a
            // missing key throws JSONException, caught below.
            String state = jsonObject.getString("state");
            // 0、2 显示审核提示；1、4 显示收款流水；其余显示申请入口
            if (state.equals("0")) {
                llBillingRecord.setVisibility(View.GONE);
                rlToApply.setVisibility(View.GONE);
                rlCheck.setVisibility(View.VISIBLE);
                tvTip.setText("当前状态：未审核；可联系客服查看进度");
            } else if (state.equals("2")) {
                llBillingRecord.setVisibility(View.GONE);
                rlToApply.setVisibility(View.GONE);
                rlCheck.setVisibility(View.VISIBLE);
                tvTip.setText("当前状态：审核不通过；可联系客服了解详情");
            } else if (state.equals("1") || state.equals("4")) {
                llBillingRecord.setVisibility(View.VISIBLE);
                rlToApply.setVisibility(View.GONE);
                rlCheck.setVisibility(View.GONE);
                initRecyclerView();
            } else {
                llBillingRecord.setVisibility(View.GONE);
                rlCheck.setVisibility(View.GONE);
                rlToApply.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Payway filter id; "0" sends no payway parameter.
     */
    String state = "0";
    /**
     * Text put on the clipboard by the tv_copy click.
     */
    String WX = "service_demo01";
    /**
     * Options for the type dialog, refilled on each open.
     */
    ArrayList<DialogSelete> stateList = new ArrayList<>();

}
