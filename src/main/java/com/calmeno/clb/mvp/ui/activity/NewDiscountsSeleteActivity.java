/*
 * Lets the user choose coupons and how many of each to give, or only view coupons already given,
 * and hands the edited selection back to the caller. initData reads the gift list from the "list"
 * extra and picks a mode. A non-empty "detail" extra gives a read-only list of the type "3"
 * entries. Otherwise initRecyclerView sets up pull-to-refresh and paging, getData asks the
 * presenter for a page, and showCouponData fills the adapter and restores chosen counts. The add
 * and drop buttons edit the shared modelGiftBeans list in place, initSeleteBottomSize recounts the
 * total, and the submit button returns that same list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewDiscountsComponent;
import com.calmeno.clb.mvp.contract.NewDiscountsContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewDiscounts;
import com.calmeno.clb.mvp.presenter.NewDiscountsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewDiscountsSeleteAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerCardSeleteLookAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.SeleteProductPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 优惠券选择
 */
public class NewDiscountsSeleteActivity extends BaseActivity<NewDiscountsPresenter> implements NewDiscountsContract.View {

    /**
     * These views are bound by ButterKnife.bind in onCreate, which runs after super.onCreate.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_state)
    TextView tvState;
    @BindView(com.calmeno.clb.R.id.tv_channel)
    TextView tvChannel;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.rl_)
    RelativeLayout rlTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Guards the one-time setup of the refresh listener and the first automatic load in
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;
    String userid = "";
    NewDiscountsSeleteAdapter mAdapter;
    /**
     * indexs is the 1-based page sent as "p". nowNum is the size of the last page received, and
     * pageNumber (10) is sent as "rollpage". Load-more asks for another page only when the last
     * page was full.
     */
    private int indexs = 1;
    private int nowNum = 0;
    private int pageNumber = 10;
    String detail;
    /**
     * An empty string means no filter; the first entry of each filter dialog has id "".
     */
    private String state = "";//状态: 1.待生效   2.正常  3.已过期  4.已禁用
    private String channel = "";//适用范围: 1.门店   2.微信商城  3.通用

    /**
     * Gift entries shared by every path. Type "3" entries are coupons, matched to a NewDiscounts
     * row by extra_id == id, with the count held as a string in numbers. Entries of other types
     * are left alone and returned as they came.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans;
    /**
     * Bottom-bar label showing the total coupon count; it must be assigned before
     * initSeleteBottomSize runs.
     */
    TextView tvSeleteBottom;
    String isShaixuan = "";//非空时只查询正常状态的会员优惠券

    /**
     * Dagger supplies mPresenter here; getData sends nothing while it is null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewDiscountsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_selete_discounts;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // An unchecked cast of the caller's list. Later edits change this same object, and the
        // submit button puts it back into the result.
        if (getIntent().getSerializableExtra("list") != null) {
            modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");
        }
        tvSeleteBottom = findViewById(com.calmeno.clb.R.id.tv_selete_bottom);
        // Shows the starting total from the entries passed in, before any list is loaded.
        initSeleteBottomSize();
        TextView tvSubMit = findViewById(com.calmeno.clb.R.id.tv_selete_bottom_submit);
        RelativeLayout layout = findViewById(com.calmeno.clb.R.id.rl_buttom);
        // Tapping the total opens a popup anchored above the bottom bar. The callback object gets
        // both this activity and the popup.
        tvSeleteBottom.setOnClickListener(pView -> {
            SeleteProductPopup commSeleteBottomPop = new SeleteProductPopup(this);
            new XPopup.Builder(this)
                    .atView(layout)
                    .moveUpToKeyboard(false)   //弹窗不随软键盘上移
                    .setPopupCallback(new NewDiscountsSeleteProductPopupListener(this, commSeleteBottomPop))
                    .asCustom(commSeleteBottomPop)
                    .show();

        });
        // RESULT_OK with the list is set only when a list exists. With nothing passed in and
        // nothing added, the screen just finishes with no result set.
        tvSubMit.setOnClickListener(v -> {
            if (modelGiftBeans != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) modelGiftBeans);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());
            }
            finish();
        });
        // Read-only mode: a non-empty detail hides both the bottom bar and the filter bar.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("detail"))) {
            detail = getIntent().getStringExtra("detail");
            navTitle.setText("查看赠送的优惠券");
            layout.setVisibility(View.GONE);
            rlTop.setVisibility(View.GONE);
        } else {
            navTitle.setText("选择赠送的优惠券");
        }
        if (TextUtils.isEmpty(detail)) {
            try {
                // getStringExtra returns null when the extra is absent. TextUtils.isEmpty treats
                // null as empty, so the normal filters stay in use.
                isShaixuan = getIntent().getStringExtra("isShaixuan");
            } catch (Exception exception) {

            }
            if (!TextUtils.isEmpty(isShaixuan)) {
                // With the preset query, the state and channel filters are not sent, so their bar
                // is hidden.
                rlTop.setVisibility(View.GONE);
            }
            initRecyclerView();
        } else {
            // The read-only mode reads modelGiftBeans directly, so callers that pass "detail" must
            // also pass "list". Only type "3" entries are shown.
            List<CardModelInfo.ModelGiftBean> pTargetList = new ArrayList<>();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("3")) {
                    pTargetList.add(modelGiftBeans.get(i));
                }
            }
            NewMenBerCardSeleteLookAdapter mSeleteLookAdapter = new NewMenBerCardSeleteLookAdapter(pTargetList);
            recyclerview.setAdapter(mSeleteLookAdapter);
        }
    }

    SeleteProductPopup.SeleteProductPopupAdapter seleteProductPopupAdapter;

    /**
     * Sums numbers over the type "3" entries only. Example: type "3" entries "2" and "1" plus
     * another type with "5" give "已选优惠券 3 张". A non-numeric numbers value makes parseInt throw.
     */
    final void initSeleteBottomSize() {
        if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
            int seleteBottomSize = 0;
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("3")) {
                    seleteBottomSize = seleteBottomSize + Integer.parseInt(modelGiftBeans.get(i).getNumbers());
                }
            }
            tvSeleteBottom.setText("已选优惠券 " + seleteBottomSize + " 张");
        } else {
            tvSeleteBottom.setText("已选优惠券 0 张");
        }
    }

    /**
     * Builds the paged coupon list. The refresh listener is attached once; each pull ends its
     * animation after 300 ms and reloads page 1. autoRefresh triggers that same path for the first
     * load.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Paging is driven by the adapter's load-more listener below, so the refresh
                // layout's own load-more stays empty.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

            });
            refreshLayout.autoRefresh();//自动刷新
        }
        // The adapter starts empty, and showCouponData fills it.
        List<NewDiscounts> mList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewDiscountsSeleteAdapter(mList);
        recyclerview.setAdapter(mAdapter);
        View mEmptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        mEmptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page 1.
        mEmptyView.setOnClickListener(v -> {
            //点击布局刷新
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(mEmptyView);
        // Example: if the last page held 7 rows (less than 10), the list is marked ended. If it
        // held 10, indexs goes from 1 to 2 and page 2 is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay runs the request on a later pass of the message loop, outside the
                // adapter's callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // The count is read from the row's item_number text, not from the bean. The bean's
        // seletebNumbers and the matching gift entry are then updated from that text.
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            int index = -1;
            NewDiscounts bean = (NewDiscounts) adapter.getItem(position);
            TextView tvnum = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.item_number);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.tv_item_add://优惠券增加
                    // Adding: a count of 2 becomes 3. The type "3" entry with this coupon's id
                    // gets numbers "3", or a new entry is appended when none matches.
                    int num = Integer.parseInt(tvnum.getText().toString());
                    if (num >= 0) {
                        num = num + 1;
                        tvnum.setText(num + "");
                    } else {
                        tvnum.setText("0");
                    }
                    bean.setSeletebNumbers(tvnum.getText().toString());
                    if (modelGiftBeans != null) {
                        for (int i = 0; i < modelGiftBeans.size(); i++) {
                            if (modelGiftBeans.get(i).getExtra_id().equals(bean.getId()) && modelGiftBeans.get(i).getType().equals("3")) {
                                index = i;
                                Log.e("print", "initRecyclerView: 存在相同的数据" + bean.getName());
                                break;
                            }
                        }
                        // The text is "0" only when it held a negative number before the tap. In
                        // that case no entry is written.
                        if (!tvnum.getText().toString().equals("0")) {
                            if (modelGiftBeans != null) {
                                Log.e("print", "initRecyclerView: " + index);
                                if (index != -1) {
                                    modelGiftBeans.get(index).setNumbers(tvnum.getText().toString());
                                    modelGiftBeans.get(index).setType("3");
                                    modelGiftBeans.get(index).setExtra_id(bean.getId());
                                    modelGiftBeans.get(index).getInfo().setName(bean.getName());
                                } else {
                                    CardModelInfo.ModelGiftBean bean1 = new CardModelInfo.ModelGiftBean();
                                    bean1.setExtra_id(bean.getId());
                                    bean1.setNumbers(tvnum.getText().toString());
                                    bean1.setType("3");
                                    CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                                    infoBean.setName(bean.getName());
                                    bean1.setInfo(infoBean);
                                    modelGiftBeans.add(bean1);
                                }
                            }
                        }
                    } else {
                        // The first coupon picked when no list was passed in. The list is created
                        // here, so the submit button then has a result to return.
                        modelGiftBeans = new ArrayList<>();
                        CardModelInfo.ModelGiftBean bean1 = new CardModelInfo.ModelGiftBean();
                        bean1.setExtra_id(bean.getId());
                        bean1.setNumbers(tvnum.getText().toString());
                        CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                        infoBean.setName(bean.getName());
                        bean1.setInfo(infoBean);
                        bean1.setType("3");
                        modelGiftBeans.add(bean1);
                    }
                    // Redraws the row from the bean's updated count, then recounts the bottom
                    // total.
                    mAdapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + modelGiftBeans.size());
                    initSeleteBottomSize();
                    break;
                case com.calmeno.clb.R.id.tv_item_drop://优惠券减少
                    // Dropping never goes below 0. Example: 3 becomes 2, and 1 becomes 0.
                    if (Integer.parseInt(tvnum.getText().toString()) <= 0) {
                        tvnum.setText("0");
                    } else {
                        int newNum = Integer.parseInt(tvnum.getText().toString()) - 1;
                        if (newNum == 0) {
                            tvnum.setText("0");
                        } else {
                            tvnum.setText(newNum + "");
                        }
                    }
                    bean.setSeletebNumbers(tvnum.getText().toString());
                    // As in the add path, only a type "3" entry with a matching extra_id is the
                    // one updated or removed.
                    for (int i = 0; modelGiftBeans != null && i < modelGiftBeans.size(); i++) {
                        if (modelGiftBeans.get(i).getExtra_id().equals(bean.getId()) && modelGiftBeans.get(i).getType().equals("3")) {
                            index = i;
                            break;
                        }
                    }
                    // At 0 the matching entry is removed, so it no longer counts toward the total
                    // or gets returned. Otherwise numbers is updated and info is replaced by a new
                    // InfoBean carrying only the name.
                    if (tvnum.getText().toString().equals("0")) {
                        if (modelGiftBeans != null && index != -1) {
                            modelGiftBeans.remove(index);
                        }
                    } else {
                        if (modelGiftBeans != null && index != -1) {
                            modelGiftBeans.get(index).setNumbers(tvnum.getText().toString());
                            CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                            infoBean.setName(bean.getName());
                            modelGiftBeans.get(index).setInfo(infoBean);
                            modelGiftBeans.get(index).setType("3");
                            modelGiftBeans.get(index).setExtra_id(bean.getId());
                        }
                    }
                    mAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a snackbar; a null message fails the check first.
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
    public void showLoading() {

    }

    /**
     * Stores the requested page in indexs, which showCouponData and load-more read later. With
     * isShaixuan set, the channel and state filters are swapped for the fixed type "4" and state
     * "2" query.
     */
    private void getData(int index) {
        this.indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("act", "coupon_list");
            param.put("p", indexs + "");
            param.put("rollpage", pageNumber + "");
            if (TextUtils.isEmpty(isShaixuan)) {
                param.put("channel", channel);
                param.put("state", state);
            } else {
                param.put("type", "4");
                param.put("state", "2");
            }
            mPresenter.getCouponList(AppUtils.getHashMapData(param));
        }
    }

    @Override
    public void showUserCouponData(String pMainData) {

    }

    /**
     * Receives a JSON array of coupons. An empty or null string is treated as an empty page.
     */
    @Override
    public void showCouponData(String pMainData) {//刷新优惠券列表
        if (mAdapter == null) {
            return;
        }

        List<NewDiscounts> pTargetList;
        if (TextUtils.isEmpty(pMainData)) {
            pTargetList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:优惠券" + pMainData);
            Gson gson = new Gson();
            pTargetList = gson.fromJson(pMainData, new TypeToken<List<NewDiscounts>>() {
            }.getType());
        }
        // The next load-more decision rests on this count.
        nowNum = pTargetList.size();
        // Page 1 replaces the rows and later pages append. Any page shorter than pageNumber ends
        // paging. Example: a first page of 10 rows leaves load-more open, while a first page of 4
        // rows ends it.
        if (indexs == 1) {
            if (pTargetList.size() > 0) {
                Log.e("print", "showData: " + pTargetList.size());
                mAdapter.setNewData(pTargetList);
                if (pTargetList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                //跟新数据
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(pTargetList);
            }
        } else {
            //赋值数据
            if (pTargetList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(pTargetList);
                if (pTargetList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Rows parsed from the server carry no chosen count, so the counts from the type "3" gift
        // entries are copied back onto the matching rows after each load.
        if (modelGiftBeans != null) {
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("3")) {
                    CardModelInfo.ModelGiftBean modelGiftBean = modelGiftBeans.get(i);
                    getisSelete(modelGiftBean);
                }
            }
        }
    }

    /**
     * Scans every loaded row for each chosen entry and sets seletebNumbers where the id matches
     * extra_id. The parameter shares its name with the field but is a single entry.
     */
    private void getisSelete(CardModelInfo.ModelGiftBean modelGiftBeans) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:选中的id" + modelGiftBeans.getExtra_id());
                Log.e("print", "getisSelete:会员d" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(modelGiftBeans.getExtra_id())) {
                    mAdapter.getData().get(i).setSeletebNumbers(modelGiftBeans.getNumbers());
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen without setting a result. The two filter labels open their pickers.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.tv_channel, com.calmeno.clb.R.id.tv_state, com.calmeno.clb.R.id.nav_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case com.calmeno.clb.R.id.tv_channel:
                seleteChannel();
                break;
            case com.calmeno.clb.R.id.tv_state:
                seleteState();
                break;
        }
    }


    /**
     * Wheel positions match the list order, so the selected position gives the state id. "全部状态"
     * gives "" and clears the filter. autoRefresh then runs onRefresh, which reloads from page 1
     * with the new state.
     */
    private void seleteState() {
        ArrayList<DialogSelete> pTargetList = new ArrayList<>();
        pTargetList.add(new DialogSelete("", "全部状态"));
        pTargetList.add(new DialogSelete("1", "待生效"));
        pTargetList.add(new DialogSelete("2", "正常"));
        pTargetList.add(new DialogSelete("3", "已过期"));
        pTargetList.add(new DialogSelete("4", "已禁用"));
        DialogUtil.showSeleteOneLineDialog(this, state,                "状态", pTargetList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                Log.e("print", "onClick: " + wv.getSelectedItem());
                Log.e("print", "onClick: " + wv.getSelectedPosition());
                state = pTargetList.get(wv.getSelectedPosition()).getId();
                Log.e("print", wv.getSelectedItem() + "状态" + state);
                tvState.setText(wv.getSelectedItem());
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    /**
     * Works like seleteState but sets the channel filter: position 0 clears it, and the other
     * positions give ids "1" to "3" before page 1 is reloaded.
     */
    private void seleteChannel() {
        ArrayList<DialogSelete> pTargetList = new ArrayList<>();
        pTargetList.add(new DialogSelete("", "全部适用"));
        pTargetList.add(new DialogSelete("1", "门店"));
        pTargetList.add(new DialogSelete("2", "微信商城"));
        pTargetList.add(new DialogSelete("3", "通用"));
        DialogUtil.showSeleteOneLineDialog(this, channel,                "适用范围", pTargetList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                Log.e("print", "onClick: " + wv.getSelectedItem());
                Log.e("print", "onClick: " + wv.getSelectedPosition());
                channel = pTargetList.get(wv.getSelectedPosition()).getId();
                Log.e("print", wv.getSelectedItem() + "适用范围" + channel);
                tvChannel.setText(wv.getSelectedItem());
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

}
