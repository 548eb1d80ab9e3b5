/*
 * Shows a paged list of living animals that the user can tick as gifts, and keeps the ticked ones
 * in the gift list passed in as the "list" extra. initData reads that list, turns its type "5"
 * entries into breed filter options and builds the starting breed filter. initRecyclerView then
 * wires the refresh layout and the adapter, so that getData asks the presenter for a page and
 * showLivingListData fills or extends the list. Ticking a row adds or removes a type "6" entry in
 * modelGiftBeans, which the bottom counter, the bottom popup and both exits all read. The list
 * goes back to the caller from the submit button, or straight after the reselect screen returns a
 * non-empty list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerCheckSeleteProductComponent;
import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.presenter.CheckSeleteProductPresenter;
import com.calmeno.clb.mvp.ui.adapter.CheckLivingPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.LivingRecordSeleteAdapter;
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

public class CheckSeleteLivingtActivity extends BaseActivity<CheckSeleteProductPresenter> implements CheckSeleteProductContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.clb.R.id.rl_)
    RelativeLayout rl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Guards the one-time setup in initRecyclerView: the refresh listener and the automatic first
     * refresh.
     */
    private boolean isFirstEnter = true;
    /**
     * 1-based page number last requested; getData overwrites it and the load-more listener
     * increments it.
     */
    private int indexs = 1;//加载第几页的数据
    /**
     * Row count of the last page received; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    private int pageNumber = 10;//每页条数
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private int positon = -1;
    /**
     * Holds either the single breed id picked in the filter dialog or, for the "all" option, the
     * value AppUtils.getIds builds from every breed id; getData sends it as living_type_id.
     */
    private String sale_type = "";//选中的品种id
    LivingRecordSeleteAdapter mAdapter;
    private Dialog dialogDelet;
    @BindView(com.calmeno.clb.R.id.tv_selete)
    TextView tvSelete;
    @BindView(com.calmeno.clb.R.id.rl_buttom)
    RelativeLayout rlButtom;
    /**
     * Looked up with findViewById in initButtomView rather than bound, so initSeleteBottomSize
     * must not run before that lookup.
     */
    TextView tvSeleteBottom;
    /**
     * Index 0 is always the "all" option with an empty id, and the rest are breeds taken from type
     * "5" gift entries; seleteKind maps the wheel position straight into this list.
     */
    ArrayList<DialogSelete> dialogSeletes = new ArrayList<DialogSelete>();//筛选的种类
    CheckLivingPopupAdapter checkLivingPopupAdapter;
    /**
     * Gift list shared by the row checkboxes, the bottom popup, the counter and the result intent;
     * type "6" entries are the animals ticked on this screen.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans;


    /**
     * Builds the Dagger component for this screen from the app-wide component and this view, then
     * injects the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCheckSeleteProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout for the framework to set as the content view.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_check_selete_product; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        navTitle.setText("查看赠送的活体");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        tvAdd.setVisibility(View.GONE);
        navRight.setText("重选");
        navRight.setVisibility(View.VISIBLE);
        // Reads modelGiftBeans at click time, so it sees the list loaded below and any later
        // edits; with no list nothing starts, and the result arrives in onActivityResult under
        // CODE_SELETE_PRO.
        navRight.setOnClickListener(view -> {
            Intent intent = new Intent(this, LivingRecordRestSeleteActivity.class);
            if (modelGiftBeans != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) modelGiftBeans);
                intent.putExtras(bundle);
                startActivityForResult(intent, CODE_SELETE_PRO);
            }
        });
        // Requires the launching intent to carry a "list" extra, because the loop below calls
        // size() on it with no null check.
        modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");


        if (modelGiftBeans.size() > 0) {
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                // Only type "5" entries become filter options, keyed by extra_id and labelled with
                // the info name.
                if (modelGiftBeans.get(i).getType().equals("5")) {
                    dialogSeletes.add(new DialogSelete(modelGiftBeans.get(i).getExtra_id(), modelGiftBeans.get(i).getInfo().getName()));
                }
            }
        }

        // Inserted after the loop so the "all" entry sits at index 0; the id collection below and
        // the one in seleteKind start at 1 to skip its empty id.
        dialogSeletes.add(0, new DialogSelete("", "所有可选"));

        ArrayList<String> strings = new ArrayList<>();
        for (int i = 1; i < dialogSeletes.size(); i++) {
            strings.add(dialogSeletes.get(i).getId());//把所有品种的Id拿出来
        }
        Log.e("print", "onClick: 我是所有品种" + AppUtils.getIds(strings));
        // The starting filter covers every breed: with breeds "3" and "8", both ids go to
        // AppUtils.getIds, and its result becomes living_type_id for the first request.
        sale_type = AppUtils.getIds(strings);//拼接字符串



        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        initRecyclerView();
        initButtomView();
    }

    /**
     * 更新底部已选活体数量
     */
    void initSeleteBottomSize() {
        // Counts only type "6" entries, because the type "5" breed entries in the same list are
        // not picked animals; two breeds plus three ticked rows show 3.
        if (modelGiftBeans != null) {
            if (modelGiftBeans.size() > 0) {
                int i = 0;
                for (int i1 = 0; i1 < modelGiftBeans.size(); i1++) {
                    if (modelGiftBeans.get(i1).getType().equals("6")) {
                        i++;
                    }
                }
                tvSeleteBottom.setText("已选活体" + i + " 只");
            } else {
                tvSeleteBottom.setText("已选活体 0 只");
            }
        } else {
            tvSeleteBottom.setText("已选活体 0 只");
        }
    }


    /**
     * Wires the bottom bar: the count label opens a popup listing modelGiftBeans, where entries
     * can be removed, and the submit button returns the list.
     */
    private void initButtomView() {
        tvSeleteBottom = findViewById(com.calmeno.clb.R.id.tv_selete_bottom);

        initSeleteBottomSize();

        TextView tvSubmit = findViewById(com.calmeno.clb.R.id.tv_selete_bottom_submit);

        tvSeleteBottom.setOnClickListener(v -> {
            SeleteProductPopup popup = new SeleteProductPopup(CheckSeleteLivingtActivity.this);
            new XPopup.Builder(CheckSeleteLivingtActivity.this)
                    .atView(rlButtom)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                            // Built in onCreated, once the popup's own views exist, so this lookup
                            // finds the popup's RecyclerView.
                            RecyclerView recyclerView = popup.findViewById(R.id.recyclerview);
                            recyclerView.setLayoutManager(new GridLayoutManager(CheckSeleteLivingtActivity.this, 1));
                            // The adapter is given modelGiftBeans itself as its data, so
                            // remove(position) below takes the entry out of the shared list, and
                            // initSeleteBottomSize then counts the shorter list.
                            checkLivingPopupAdapter = new CheckLivingPopupAdapter(modelGiftBeans);
                            recyclerView.setAdapter(checkLivingPopupAdapter);
                            if (modelGiftBeans != null) {
                                if (modelGiftBeans.size() > 0) {
                                    checkLivingPopupAdapter.setNewData(modelGiftBeans);
                                }
                            }


                            checkLivingPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                                TextView itemView = (TextView) adapter.getViewByPosition(popup.getRecyclerView(), position, com.calmeno.clb.R.id.item_number);
                                CardModelInfo.ModelGiftBean item = (CardModelInfo.ModelGiftBean) adapter.getItem(position);
                                if (view.getId() == com.calmeno.clb.R.id.cb_selete) {
                                    Log.e("print", "onCreated: ");
                                    if (mAdapter != null) {
                                        // Unticks every loaded row whose id matches the removed
                                        // entry's extra_id, so the main list stays in step with
                                        // the popup.
                                        if (mAdapter.getData().size() > 0) {//先在原始数据里面找
                                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                                if (mAdapter.getData().get(i).getId().equals(item.getExtra_id())) {
                                                    mAdapter.getData().get(i).setSelete(false);
                                                    mAdapter.notifyItemChanged(i);
                                                }
                                            }
                                        }
                                    }
                                    checkLivingPopupAdapter.remove(position);
                                    initSeleteBottomSize();
                                }
                            });
                        }
                    })
                    .asCustom(popup)
                    .show();

        });

        // Sets RESULT_OK with the list only when the list is non-empty; otherwise the screen
        // closes with no result set, which the caller receives as canceled.
        tvSubmit.setOnClickListener(v -> {
            if (modelGiftBeans != null) {
                if (modelGiftBeans.size() > 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());

                }
            }
            finish();
        });


    }

    /**
     * Sets up the main list. The first call installs the refresh listener and starts a refresh,
     * and every call creates a new empty adapter with its empty view, paging and checkbox
     * handling.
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
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Each pull-to-refresh reloads from page 1; finishRefresh(300) ends the header
                    // animation after 300 ms without waiting for the response.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // The automatic refresh fires onRefresh, which loads page 1; showLivingListData
            // ignores a response that arrives while mAdapter is still null.
            refreshLayout.autoRefresh();
        }
        List<LivingListData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(CheckSeleteLivingtActivity.this));
        recyclerview.setAdapter(mAdapter = new LivingRecordSeleteAdapter(list));
        View emptyView = LayoutInflater.from(CheckSeleteLivingtActivity.this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A last page shorter than pageNumber means there is no more data: 10 rows received
            // asks for page 2, while 7 rows ends loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        // Flips the row's ticked flag and mirrors it in modelGiftBeans. A ticked row adds a type
        // "6" entry carrying the row id and name; an unticked row removes the matching entry.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LivingListData item = (LivingListData) adapter.getItem(position);
            Log.e("print", "initRecyclerView: ");
            if (view.getId() == com.calmeno.clb.R.id.cb_selete) {
                Log.e("print", "initRecyclerView: ");
                item.setSelete(!item.isSelete());
                mAdapter.notifyItemChanged(position);

                LivingListData item1 = (LivingListData) adapter.getItem(position);
                // item1 is the same row as item, so this reads the state after the flip above.
                if (item1.isSelete()) {
                    CardModelInfo.ModelGiftBean modelGiftBean = new CardModelInfo.ModelGiftBean();
                    modelGiftBean.setExtra_id(item1.getId());
                    modelGiftBean.setType("6");
                    CardModelInfo.ModelGiftBean.InfoBean infoBeans = new CardModelInfo.ModelGiftBean.InfoBean();
                    infoBeans.setName(item1.getName());
                    modelGiftBean.setInfo(infoBeans);
                    modelGiftBeans.add(modelGiftBean);

                } else {
                    if (modelGiftBeans != null) {
                        if (modelGiftBeans.size() > 0) {
                            for (int i = 0; i < modelGiftBeans.size(); i++) {
                                // Only the first type-"6" entry with this extra_id is removed.
                                if (modelGiftBeans.get(i).getType().equals("6") && modelGiftBeans.get(i).getExtra_id().equals(item.getId())) {
                                    modelGiftBeans.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Recounts after every child click, including clicks on views other than the checkbox.
            initSeleteBottomSize();
        });
    }

    /**
     * Stores the page in indexs before requesting it, because showLivingListData uses indexs to
     * choose between replacing and appending.
     */
    private void getData(int i) {

        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> modelHashMap = new HashMap<>();
            modelHashMap.put("act", "living_list");
            modelHashMap.put("p", indexs + "");//第几页
            // The sale_type parameter is fixed at "0"; the breed filter travels as living_type_id
            // instead.
            modelHashMap.put("sale_type", "0");
            modelHashMap.put("living_type_id", sale_type);
            // Asks for pageNumber rows, the size against which paging judges a page full.
            modelHashMap.put("rollpage", pageNumber + "");
            mPresenter.getLivingList(AppUtils.getHashMapData(modelHashMap));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it as a snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Binds gift entries into cards where only type "5" entries take space; every other entry is
     * hidden with zero size and margins so it leaves no gap.
     */
    private class CheckSeleteProductAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {

        public CheckSeleteProductAdapter(List<CardModelInfo.ModelGiftBean> list) {
            super(com.calmeno.clb.R.layout.checkseletelivingadapter_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardModelInfo.ModelGiftBean item) {
            ImageView ivImage = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvGuig = helper.getView(com.calmeno.clb.R.id.tv_guig_kucun);
            TextView tvPrice = helper.getView(com.calmeno.clb.R.id.tv_price);
            TextView tvNumber = helper.getView(R.id.tv_num);
            EasySwipeMenuLayout layoutEs = helper.getView(com.calmeno.clb.R.id.es);


            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutEs.getLayoutParams();

            if (!item.getType().equals("5")) {
                layoutEs.setVisibility(View.GONE);

                lp.height = 0;
                lp.width = 0;
                lp.topMargin = 0;
                lp.bottomMargin = 0;
                lp.leftMargin = 0;
                lp.rightMargin = 0;
            } else {
                layoutEs.setVisibility(View.VISIBLE);
                // Type "5" cards are 80 dp high and full width, with 10 dp top, left and right
                // margins converted to pixels.
                lp.height = AppUtils.dip2px(mContext, 80);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.topMargin = AppUtils.dip2px(mContext, 10);
                lp.leftMargin = AppUtils.dip2px(mContext, 10);
                lp.rightMargin = AppUtils.dip2px(mContext, 10);

            }
            // The params are set on every bind because a recycled holder may have been collapsed
            // or expanded for an entry of another type.
            layoutEs.setLayoutParams(lp);

            if (item.getInfo() != null) {
                tvName.setText(item.getInfo().getName());
            }
            tvNumber.setText("已选 " + item.getNumbers() + " 只");
            ImageUrl.setImageURL3(mContext, ivImage, "2", 0);
        }
    }


    /**
     * Equals 2, the request code that onActivityResult checks.
     */
    private static final int CODE_SELETE_PRO = 0x02;

    /**
     * Back closes the screen; the breed label opens the filter dialog.
     */
    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.tv_selete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;

            case com.calmeno.clb.R.id.tv_selete:
                seleteKind();
                break;
        }
    }

    /**
     * Opens a one-column wheel over dialogSeletes, passing in the current sale_type; the chosen
     * wheel position indexes dialogSeletes directly.
     */
    private void seleteKind() {
        DialogUtil.showSeleteOneLineDialog(this, sale_type, "请选品种", dialogSeletes, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheel = (WheelView) view;
                Log.e("print", "onClick: " + wheel.getSelectedItem());
                Log.e("print", "onClick: " + wheel.getSelectedPosition());
                sale_type = dialogSeletes.get(wheel.getSelectedPosition()).getId();
                Log.e("print", wheel.getSelectedItem() + "选品种" + sale_type);

                // Picking index 0 ("所有可选") yields an empty id, so the filter is rebuilt from all
                // breed ids in the same way initData does it.
                if (TextUtils.isEmpty(sale_type)) {
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 1; i < dialogSeletes.size(); i++) {
                        strings.add(dialogSeletes.get(i).getId());//把所有品种的Id拿出来
                    }
                    Log.e("print", "onClick: 我是所有品种" + AppUtils.getIds(strings));
                    sale_type = AppUtils.getIds(strings);//拼接字符串
                }
                tvSelete.setText(wheel.getSelectedItem());
                // Any new filter reloads the list from page 1.
                getData(1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the reselect screen returns a non-empty list, that list replaces modelGiftBeans and
        // is passed straight back to this screen's caller, closing this screen; an empty list
        // replaces modelGiftBeans and the screen stays open.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            Log.e("print", "onActivityResult: 2");
            if (data.getSerializableExtra("list") != null) {
                modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");
                if (modelGiftBeans != null) {

                    if (modelGiftBeans.size() > 0) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) modelGiftBeans);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());
                        finish();
                    }
                }
            } else {
                Log.e("print", "onActivityResult:空的 2");
            }
        }
    }

    /**
     * Parses the JSON array into rows, with an empty or null string giving no rows; page 1
     * replaces the adapter data and later pages are appended.
     */
    @Override
    public void showLivingListData(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<LivingListData> livingListData;
        if (TextUtils.isEmpty(data)) {
            livingListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            Gson gson = new Gson();
            livingListData = gson.fromJson(data, new TypeToken<ArrayList<LivingListData>>() {
            }.getType());
        }
        nowNum = livingListData.size();
        if (indexs == 1) {
            if (livingListData.size() > 0) {
                Log.e("print", "showData: " + livingListData.size());
                mAdapter.setNewData(livingListData); // 数据不是空的  正常显示数据
                // A first page of exactly pageNumber rows leaves loading enabled, and any other
                // count, such as 4 rows, ends it; an empty first page shows the empty view.
                if (livingListData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);

                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                //设置空数据  进空布局
                mAdapter.setNewData(livingListData);
            }
        } else {
            if (livingListData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(livingListData);
                // A short later page is appended and then ends loading; an empty later page only
                // ends loading.
                if (livingListData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }

            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

        // Re-marks as ticked every loaded row that matches a type "6" entry, so selections survive
        // reloads and paging.
        if (modelGiftBeans != null) {
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("6")) {
                    getisSelete(modelGiftBeans.get(i));
                }
            }
        }


    }

    /**
     * Sets the ticked flag on each loaded row whose id equals the entry's extra_id, scanning all
     * loaded pages; it does not notify the adapter itself.
     */
    private void getisSelete(CardModelInfo.ModelGiftBean item) {

        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {

                Log.e("print", "getisSelete:选中的id" + item.getExtra_id());
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(item.getExtra_id())) {
                    mAdapter.getData().get(i).setSelete(true);
                }
            }
        }
    }
}
