/*
 * Lets the user re-pick which living items go into a gift list handed in by the caller, then hands
 * the edited list back. initData reads the "list" extra into modelGiftBeans, the selection state
 * shared by the row checkboxes, the bottom popup, the count label and the submit button. The
 * presenter loads the type list and pages of living records. showLivingListData parses each JSON
 * page, replaces or appends rows, and re-marks rows whose id is already in the selection. Filters
 * chosen in a right-hand drawer (sale_type, living_type_id) are sent with every list request, and
 * submit returns the list through setResult.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLivingRecordComponent;
import com.calmeno.clb.mvp.contract.LivingRecordContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.presenter.LivingRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.CheckLivingPopupAdapter;
import com.calmeno.clb.mvp.ui.adapter.LivingRecordSeleteAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteProductPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * @描述 活体-重新选赠送活体
 */
public class LivingRecordRestSeleteActivity extends BaseActivity<LivingRecordPresenter> implements LivingRecordContract.View {


    /**
     * Request codes for startActivityForResult; onActivityResult dispatches on them (scanner fills
     * the search box, add/edit reload page 1).
     */
    private static final int CODE_EDIT = 0x02;
    private static final int CODE_ADD = 0x03;
    private static final int CODE_SCANNER = 0x04;
    /**
     * Holds the paged rows; selection is matched between its items and modelGiftBeans by comparing
     * row id with extra_id.
     */
    LivingRecordSeleteAdapter mAdapter;
    /**
     * Recreated every time the bottom popup is created, so it always wraps the current
     * modelGiftBeans.
     */
    CheckLivingPopupAdapter checkLivingPopupAdapter;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.cb_right_pinzhong)
    CheckBox cbRightPinzhong;
    @BindView(R.id.rl_pinzhong)
    RelativeLayout rlPinzhong;
    @BindView(R.id.tv_right_flowlayout_pinzhong)
    TagFlowLayout tvRightFlowlayoutPinzhong;
    @BindView(R.id.cb_right_zhuangtai)
    CheckBox cbRightZhuangtai;
    @BindView(R.id.rl_zhuangtai)
    RelativeLayout rlZhuangtai;
    @BindView(R.id.tv_right_flowlayout_zhuangtai)
    TagFlowLayout tvRightFlowlayoutZhuangtai;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.nav_right)
    TextView navRight;
    /**
     * Makes the refresh listener registration and the initial autoRefresh in initRecyclerView run
     * only on the first call.
     */
    private boolean isFirstEnter = true;

    //当前页码
    private int indexs = 1;
    //本次加载的条数
    private int nowNum = 0;
    //每页条数
    private int pageNumber = 10;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Row index captured when a delete is confirmed and consumed by showdeleteShopLivingState
     * after the server answers; only one pending deletion is tracked, so a second confirm before
     * the reply overwrites it.
     */
    int positon = -1;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * Status filter sent with every list request; it starts as "0", a drawer tag replaces it with
     * that entry's DialogSelete id, and deselecting or reset sets it to an empty string.
     */
    private String sale_type = "0";
    private String living_type_id = "";
    /**
     * Filled only by showLivingTypeListData; until then it is null and initRightView skips the
     * type section.
     */
    ArrayList<LivingKind> livingKinds;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;


    /**
     * Builds the injection component with this activity as the contract's View, which supplies
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLivingRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_living_rest_selete_record;
    }

    /**
     * Order matters here: the type list is requested first, and initRecyclerView's autoRefresh
     * triggers onRefresh, which requests page 1 of the list.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navRight.setVisibility(View.GONE);
        navRight.setText("品种管理");
        navTitle.setText("重选赠送活体");
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Any change to the search text, including setText from a scan result, restarts the list
        // at page 1 with the new keyword.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passing page 1 makes showLivingListData replace the rows instead of appending.
                getData(1);

            }
        });
        getPinzhongData();
        initRecyclerView();
        initViews();
        initDraLayout();
        // The caller's selection; from here on the checkbox handlers add to and remove from this
        // list, and submit returns it.
        modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");
        modelGiftBeans.size();
        initButtomView();
    }
    /**
     * Bottom label showing how many living items are selected; kept current by
     * initSeleteBottomSize.
     */
    TextView tvSeleteBottom;
    /**
     * Wires the bottom bar: tapping the count opens a popup of the current selection, and the
     * submit button returns the selection to the caller.
     */
    private void initButtomView() {
        tvSeleteBottom = findViewById(R.id.tv_selete_bottom);
        initSeleteBottomSize();
        TextView tvSeleteSubmit = findViewById(R.id.tv_selete_bottom_submit);
        RelativeLayout rlButtom = findViewById(R.id.rl_buttom);

        // A new popup is built on every tap, anchored to the bottom bar, with keyboard lift
        // disabled.
        tvSeleteBottom.setOnClickListener(view -> {
            //底部弹窗
            SeleteProductPopup popup = new SeleteProductPopup(LivingRecordRestSeleteActivity.this);
            new XPopup.Builder(LivingRecordRestSeleteActivity.this)
                    .atView(rlButtom)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();

                            // The popup's list is set up in onCreated, once the popup's own views
                            // exist and findViewById can find its RecyclerView.
                            RecyclerView rvTwo = popup.findViewById(R.id.recyclerview);

                            rvTwo.setLayoutManager(new GridLayoutManager(LivingRecordRestSeleteActivity.this, 1));
                            checkLivingPopupAdapter = new CheckLivingPopupAdapter(modelGiftBeans);
                            rvTwo.setAdapter(checkLivingPopupAdapter);
                            if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
                                checkLivingPopupAdapter.setNewData(modelGiftBeans);
                            }
                            // Removing an entry in the popup must also clear the matching row's
                            // checkbox in the main list, otherwise the row would still show as
                            // selected.
                            checkLivingPopupAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                                TextView tvTogther = (TextView) adapter.getViewByPosition(popup.getRecyclerView(), position, R.id.item_number);
                                CardModelInfo.ModelGiftBean modelGiftBean = (CardModelInfo.ModelGiftBean) adapter.getItem(position);
                                switch (view1.getId()) {
                                    case R.id.cb_selete:
                                            Log.e("print", "onCreated: ");
                                            if (mAdapter != null && mAdapter.getData().size() > 0) {
                                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                                    // Popup entries carry the row id in extra_id. The
                                                    // loop has no break, so every main-list row with
                                                    // that id is cleared and redrawn.
                                                    if (mAdapter.getData().get(i).getId().equals(modelGiftBean.getExtra_id())) {
                                                        mAdapter.getData().get(i).setSelete(false);
                                                        mAdapter.notifyItemChanged(i);
                                                    }
                                                }
                                            }
                                        // Removal goes through the popup adapter, which was handed
                                        // modelGiftBeans; the count label is then recomputed from
                                        // modelGiftBeans.
                                        checkLivingPopupAdapter.remove(position);
                                            initSeleteBottomSize();
                                        break;
                                }

                            });

                        }
                    })
                    .asCustom(popup)
                    .show();

        });
        // A result is set only when the selection is non-empty; with nothing selected the activity
        // just finishes, and the caller gets the default cancelled result.
        tvSeleteSubmit.setOnClickListener(view -> {
            if (modelGiftBeans != null &&  modelGiftBeans.size() > 0){
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) modelGiftBeans);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());
            }
            finish();
        });
    }

    /**
     * Counts only entries whose type is "6", the type this screen gives the entries it creates;
     * other entries in the passed-in list are not counted. Example: types "6", "6", "3" give 2 in
     * the label.
     */
    final void initSeleteBottomSize() {
        if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
            int goods_size = 0;
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("6")) {
                    goods_size++;
                }

            }
            tvSeleteBottom.setText("已选活体"+ goods_size+" 只");

        }else {
            tvSeleteBottom.setText("已选活体 0 只");

        }
    }

    /**
     * The drawer stays locked closed so a swipe cannot open it; it opens only through the filter
     * button. It is unlocked while open so it can be swiped shut, and relocked on close.
     */
    private void initDraLayout() {
        //滑动事件不起作用
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                //滑动事件起作用
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // Making the drawer view clickable keeps taps on empty drawer space from reaching
                // the list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Asks for page 1 with a page size of 999 so a single response holds the whole type list; the
     * result comes back in showLivingTypeListData.
     */
    private void getPinzhongData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "living_type_list");
            map.put("p", "1");
            map.put("rollpage", "999");
            mPresenter.getLivingTypeList(AppUtils.getHashMapData(map));

        }
    }

    /**
     * Sets up pull-to-refresh, the empty view, paging and the row actions on the main list.
     */
    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The pull indicator is closed after 300 ms no matter when the data arrives;
                    // the reload itself is getData(1).
                    refreshLayout.finishRefresh(300);
                    getData(1);

                }

                // Paging is driven by the adapter's load-more listener below, not by the refresh
                // layout.
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {


                }
            });
            refreshLayout.autoRefresh();

        }
        ArrayList<LivingListData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LivingRecordSeleteAdapter(list);
        recyclerview.setAdapter(mAdapter);
        // Tapping the empty view retries the first page.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        View clEmpty = emptyView.findViewById(R.id.layout_empty);
        clEmpty.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //监听加载更多
        mAdapter.setOnLoadMoreListener(() -> {

            // nowNum is the size of the last page received. Fewer than pageNumber (10) means there
            // are no more pages; for example, 7 rows ends paging, while 10 rows advances indexs
            // and requests the next page.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is posted to the view's queue rather than made inside the load-more
                // callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.e("print", "initRecyclerView: 加载更多");
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LivingListData item = (LivingListData) adapter.getItem(position);

            switch (view.getId()) {
                case R.id.cb_selete://选择活体
                    Log.e("print", "initRecyclerView: ");
                    // The checkbox flag on the row is flipped first, and modelGiftBeans is then
                    // brought in line with the new state.
                    item.setSelete(!item.isSelete());
                    mAdapter.notifyItemChanged(position);
                    LivingListData livingListData = (LivingListData) adapter.getItem(position);
                    if (livingListData.isSelete()){
                        // A newly selected row becomes a gift entry with extra_id set to the row
                        // id, type "6" and the row name, the same shape initSeleteBottomSize and
                        // getisSelete look for.
                        CardModelInfo.ModelGiftBean modelGiftBean = new CardModelInfo.ModelGiftBean();
                        modelGiftBean.setExtra_id(livingListData.getId());
                        modelGiftBean.setType("6");
                        CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                        infoBean.setName(livingListData.getName());
                        modelGiftBean.setInfo(infoBean);
                        modelGiftBeans.add(modelGiftBean);
                    }else {
                        if (modelGiftBeans != null && modelGiftBeans.size() > 0){
                            for (int j = 0; j < modelGiftBeans.size(); j++) {
                                // Only the first entry with this id is removed because of the
                                // break; a duplicate entry with the same id would stay in the
                                // list.
                                if ("6".equals(modelGiftBeans.get(j).getType()) && modelGiftBeans.get(j).getExtra_id().equals(item.getId())){
                                    modelGiftBeans.remove(j);
                                    break;
                                }
                            }
                        }
                    }
                    initSeleteBottomSize();
                    break;
                case R.id.tv_delete:
                    // Deletion is confirmed by dialog first; the row is removed from the list only
                    // when showdeleteShopLivingState reports success.
                    dialogDelet = DialogUtil.showNewCommonConfirm(this, "删除品种", "是否删除该品种？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_living");
                            map.put("id", item.getId());
                            mPresenter.deleteShopLiving(AppUtils.getHashMapData(map));

                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    // Editing uses CODE_EDIT so a successful save reloads page 1; tapping the row
                    // body opens the same screen with type "1" and expects no result.
                    Intent intent = new Intent(this, AddLivingActivity.class);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.main:
                    Intent intent1 = new Intent(this, AddLivingActivity.class);
                    intent1.putExtra("data", item);
                    intent1.putExtra("type","1");
                    startActivity(intent1);
                    break;
            }
        });

    }
    /**
     * Shared selection list; null until initData reads the intent extra, which is why the loops
     * that use it check for null.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans;
    /**
     * Stores the page into the field so showLivingListData knows whether to replace or append. The
     * keyword is sent only when the search box is non-empty, while both filters are always sent.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "living_list");
            map.put("p", this.indexs + "");
            String search = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(search)) {
                map.put("keyword", search);
            }
            map.put("living_type_id", living_type_id);
            map.put("sale_type", sale_type);
            map.put("rollpage", this.pageNumber + "");

            mPresenter.getLivingList(AppUtils.getHashMapData(map));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. A scan result goes into the search box, and
        // the text watcher then reloads page 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_SCANNER:
                    String state = data.getStringExtra("code");
                    clearSerach.setText(state);
                    break;
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Only checks that the message is non-null; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The filter button rebuilds the drawer contents from the current filters on every tap before
     * toggling the drawer open or closed.
     */
    @OnClick({R.id.tv_add, R.id.tv_filtrate, R.id.iv_qr_code, R.id.nav_back,R.id.nav_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                startActivityForResult(new Intent(this, AddLivingActivity.class), CODE_ADD);
                break;
            case R.id.tv_filtrate:
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                startActivity(new Intent(this, LivingKindManageActivity.class));
                break;
        }
    }

    /**
     * Rows are parsed from a JSON array; null or empty data counts as a zero-row page. Page 1
     * replaces the rows and later pages are appended; a page shorter than pageNumber ends paging.
     * Example: page 1 with 10 rows leaves more allowed, and then page 2 with 4 rows is appended
     * and ends paging.
     */
    @Override
    public void showLivingListData(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<LivingListData> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + data);
            Type listType = new TypeToken<ArrayList<LivingListData>>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(data, listType);
        }
        // Recorded so the load-more listener can tell whether the last page was full.
        nowNum = list.size();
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
        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);

                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }

            } else {
                mAdapter.loadMoreEnd(true);
            }

        }
        // After every load, rows whose id is already in the selection are marked selected,
        // including rows on appended pages; only type "6" entries are matched.
        for (int i = 0; modelGiftBeans != null &&  i < modelGiftBeans.size(); i++) {
            if (modelGiftBeans.get(i).getType().equals("6")) {
                getisSelete(modelGiftBeans.get(i));
            }
        }
    }
    /**
     * Only ever sets the flag to true and never clears it; clearing happens in the checkbox and
     * popup handlers. It scans every row for each selected entry.
     */
    private void getisSelete(CardModelInfo.ModelGiftBean modelGiftBean){
        if (mAdapter != null ){
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:选中的id" + modelGiftBean.getExtra_id());
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(modelGiftBean.getExtra_id())) {
                    mAdapter.getData().get(i).setSelete(true);
                }
            }
        }
    }

    @Override
    public void showdeleteShopLivingState(Boolean isDeleted) {
        // Removal at positon happens only on success, so a failed delete leaves the row in place.
        if (isDeleted) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    Dialog dialogDelet;

    @Override
    public void showLivingTypeListData(String data) {
        // Empty data yields an empty list, so initRightView skips the type section.
        if (TextUtils.isEmpty(data)) {
            livingKinds = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:品种列表" + data);
            Type listType = new TypeToken<ArrayList<LivingKind>>() {
            }.getType();
            Gson gson = new Gson();
            livingKinds = gson.fromJson(data, listType);
        }
    }

    /**
     * Builds the drawer: status tags come from Constants.getLivingSaleType and type tags from
     * livingKinds, each preselected from the current filter. Tapping a section header toggles its
     * checkbox, which shows or hides that tag list. Confirm reloads through autoRefresh; reset
     * only clears the tags and filters, without reloading.
     */
    private void initRightView() {
        ArrayList<String> zhuangtai = new ArrayList<>();
        ArrayList<String> pinzhong = new ArrayList<>();
        if (Constants.getLivingSaleType().size() > 0) {
            rlZhuangtai.setOnClickListener(view -> cbRightZhuangtai.setChecked(!cbRightZhuangtai.isChecked()));
            cbRightZhuangtai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tvRightFlowlayoutZhuangtai.setVisibility(View.VISIBLE);
                    } else {
                        tvRightFlowlayoutZhuangtai.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < Constants.getLivingSaleType().size(); i++) {
                zhuangtai.add(Constants.getLivingSaleType().get(i).getName());
            }
            // The tag whose id equals sale_type is preselected; -1 means no match and nothing is
            // preselected.
            int index = -1;
            for (int i = 0; i < Constants.getLivingSaleType().size(); i++) {
                if (Constants.getLivingSaleType().get(i).getId().equals(sale_type)) {
                    index = i;
                    break;
                }
            }
            conf2(tvRightFlowlayoutZhuangtai, zhuangtai, index);
        }
        if (livingKinds != null && livingKinds.size() > 0) {
            if (livingKinds.size() > 0) {
                rlPinzhong.setOnClickListener(view -> cbRightPinzhong.setChecked(!cbRightPinzhong.isChecked()));
                cbRightPinzhong.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tvRightFlowlayoutPinzhong.setVisibility(View.VISIBLE);
                        } else {
                            tvRightFlowlayoutPinzhong.setVisibility(View.GONE);
                        }
                    }
                });
                for (int i = 0; i < livingKinds.size(); i++) {
                    pinzhong.add(livingKinds.get(i).getName());
                }
                // The type tag matching living_type_id is preselected in the same way; an empty
                // living_type_id matches only a type whose id is also empty.
                int index = -1;
                for (int i = 0; i < livingKinds.size(); i++) {
                    if (livingKinds.get(i).getId().equals(living_type_id)) {
                        index = i;
                        break;
                    }
                }
                conf3(tvRightFlowlayoutPinzhong, pinzhong, index);
            }
        }
        // Confirm closes the drawer and calls autoRefresh, which runs onRefresh and then
        // getData(1) with the filters as they now stand.
        tvConfirmEnd.setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();

        });
        // Reset changes only the local filter state; the list keeps its current rows until the
        // next refresh or confirm.
        tvResetEnd.setOnClickListener(view -> {
            setUnSelect(tvRightFlowlayoutPinzhong);
            setUnSelect(tvRightFlowlayoutZhuangtai);
            living_type_id = "";
            sale_type = "";

        });
    }

    /**
     * 清除标签的选中状态
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        // Walks the child TagViews by adapter index and unchecks each one; nothing happens if the
        // layout has no adapter yet.
        TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Single-select status tags. Position i maps back to entry i of Constants.getLivingSaleType
     * because the labels were built in that order.
     */
    private void conf2(TagFlowLayout tagFlowLayout, ArrayList<String> mVals, int index) {
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(LivingRecordRestSeleteActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With at most one selection the set holds zero or one position; an empty set
                // means the tag was deselected, which clears the filter.
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int position = (int) obj[0];
                    sale_type = Constants.getLivingSaleType().get(position).getId();
                    Log.e("print", "活体状态: ==>" + Constants.getLivingSaleType().get(position).getName());

                } else {
                    sale_type = "";
                    Log.e("print", "onSelected:尚未 活体状态");
                }
            }
        });
        // Preselection is applied after the select listener is set.
        if (index != -1) {
            tagAdapter.setSelectedList(index);
        }
    }

    /**
     * Same single-select setup as conf2, but a selected position writes the id at that index of
     * livingKinds into living_type_id.
     */
    private void conf3(TagFlowLayout tagFlowLayout, ArrayList<String> mVals, int index) {
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(LivingRecordRestSeleteActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] obj = selectPosSet.toArray();
                if (obj.length > 0) {
                    int position = (int) obj[0];
                    // Indexes livingKinds directly, so it relies on livingKinds being unchanged
                    // since the tags were built.
                    living_type_id = livingKinds.get(position).getId();
                    Log.e("print", "活体品种: ==>" + livingKinds.get(position).getName());

                } else {
                    living_type_id = "";
                    Log.e("print", "onSelected:尚未 活体品种");
                }
            }
        });
        if (index != -1) {
            tagAdapter.setSelectedList(index);
        }
    }

    /**
     * 底部(重置、确定)
     */
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;

    private void initViews() {

    }
}
