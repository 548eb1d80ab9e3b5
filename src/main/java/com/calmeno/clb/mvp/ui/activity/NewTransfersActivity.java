/*
 * Lists stock transfers between shops, with outgoing and incoming tabs, a keyword search, a filter
 * popup and paging. Every reload ends in getData: pull-to-refresh, typing, a tab switch, closing
 * the filter, or a 200 result from the detail or add screen. getData builds a request map from the
 * shared filter fields and sends it through the presenter. The presenter answers on
 * showTransferList, which replaces or appends rows depending on indexs. The shop list is loaded
 * once into shopList for the shop picker, and onResume covers the screen with layoutAccess when
 * the version or access checks fail.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.di.component.DaggerNewTransfersComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTransfersContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.model.entity.NewTransfersData;
import com.calmeno.clb.mvp.presenter.NewTransfersPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTransfersAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteShopPopup;
import com.calmeno.clb.mvp.ui.widget.TransfersFiltratePopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class NewTransfersActivity extends BaseActivity<NewTransfersPresenter> implements NewTransfersContract.View{


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_out)
    TextView tvOut;
    @BindView(com.calmeno.clb.R.id.tv_in)
    TextView tvIn;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    /**
     * The filter popup's confirm and reset callbacks set these fields, and getData reads them. A
     * null or empty mState_id makes getData send state "4".
     */
    private String mState_id;
    private String mStartTime;
    private String mEndTime;

    /**
     * Makes sure the refresh listener and the first autoRefresh are set up only once.
     */
    private boolean isFirstEnter = true;
    /**
     * nowNum is the row count of the last page received. Load-more compares it with pageNumber to
     * decide whether another page may exist.
     */
    private int nowNum = 0;
    private int indexs = 1;//当前页数
    /**
     * Page size, sent as "rollpage". A page shorter than this is taken as the last one.
     */
    private int pageNumber = 10;
    NewTransfersAdapter mAdapter;
    /**
     * The detail and add screens share this request code, so a 200 result from either one
     * refreshes the list.
     */
    private int REQUEST_CODE = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTransfersComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The empty listeners make layoutAccess clickable, so taps on it are consumed instead of
        // reaching the views beneath. Running in onResume re-checks access every time the screen
        // returns.
        if (!NewPermission.checkVersionAuthority2(NewTransfersActivity.this, new String[]{"5"})) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // The version check passed, so access code "215" is checked next. The overlay stays
            // hidden only when both checks pass.
            layoutAccess.setVisibility(View.GONE);
            //特殊权限判断
            if (!NewPermission.checkAccess2(NewTransfersActivity.this, "215")) {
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
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_transfers;
    }

    @Override
    public void initData(@NonNull Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("调拨功能");
        navBack.setOnClickListener(v -> finish());
        // The default date range runs from seven days ago to today and is used until the filter
        // popup changes it.
        mStartTime = TimeUtils.getOffsetData(-7);
        mEndTime = TimeUtils.getCurrentDate();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads page 1. A non-empty keyword makes getData drop the date,
                // state, type and shop filters.
                getData(1);
            }
        });
        initRecyclerView();
        getShopList();
        // The outgoing tab starts selected, which matches out_in_type "0" and makes getData send
        // type "1".
        tvOut.setSelected(true);


    }


    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The header closes after 300 ms whether or not the request has answered. Rows
                    // arrive separately through showTransferList.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
            // autoRefresh fires onRefresh, which gives the first load of page 1.
            refreshLayout.autoRefresh();
        }
        // The adapter starts with an empty list; showTransferList fills it later.
        ArrayList<NewTransfersData> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTransfersAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        //自定义空布局
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null,
                false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view shows the refresh header and reloads page 1.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        //上拉加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // If the last page had fewer rows than pageNumber, there is nothing more to load. For
            // example, 7 of 10 rows ends loading, while a full 10 raises indexs from 1 to 2 and
            // asks for page 2. postDelayed with a delay of 0 posts the request to run after the
            // adapter's callback returns.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                ++indexs;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }

        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Opening a row needs access code "85" while the outgoing tab is selected and "89"
            // otherwise. If the check fails, nothing opens.
            NewTransfersData entity = (NewTransfersData) adapter.getItem(position);
            if (view.getId()==com.calmeno.clb.R.id.main){
                if(tvOut.isSelected()){//调出
                    if (!NewPermission.checkAccess(this, "85")){
                        return;
                    }
                }else {//调入
                    if (!NewPermission.checkAccess(this, "89")){
                        return;
                    }
                }
                Intent intent = new Intent(this, NewTransfersDetailsActivity.class);
                intent.putExtra("data",entity);
                startActivityForResult(intent,REQUEST_CODE);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 reloads the list. The null check covers the case where the view is
        // no longer bound.
        if (requestCode == REQUEST_CODE){
            if (resultCode == 200){
                if (refreshLayout != null){
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    @OnClick({com.calmeno.clb.R.id.tv_filtrate, R.id.tv_add, com.calmeno.clb.R.id.tv_out, com.calmeno.clb.R.id.tv_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_filtrate:
                showPartShadow(view);
                break;
            case R.id.tv_add:
                // Adding needs access code "84". The add screen uses the same REQUEST_CODE, so a
                // 200 result refreshes the list.
                if (!NewPermission.checkAccess(this, "84")){
                    return;
                }
                Intent intent = new Intent(this, NewAddTransfersActivity.class);
                startActivityForResult(intent,REQUEST_CODE);
                break;
            case com.calmeno.clb.R.id.tv_out:
                initTranType("0");
                break;
            case com.calmeno.clb.R.id.tv_in:
                initTranType("1");
                break;
        }
    }
    /**
     * out_in_type is "0" for outgoing and "1" for incoming, and it is passed to the filter popup
     * through setDuf. getData reads the tvOut selection instead of this field.
     */
    String out_in_type = "0";//调入调出默认为调出 0
    /**
     * "0" selects the outgoing tab and any other value selects incoming. The method keeps the tabs
     * and out_in_type in step, then autoRefresh reloads page 1 with the new type.
     */
    public void initTranType(String type){
        if (type.equals("0")) {
            tvOut.setSelected(true);
            tvIn.setSelected(false);
            out_in_type = "0";
        }else{
            tvOut.setSelected(false);
            tvIn.setSelected(true);
            out_in_type = "1";
        }
        refreshLayout.autoRefresh();

    }
    TransfersFiltratePopup filtratePopup;
    /**
     * The popup is built once and reused. Any dismissal copies the popup's tab selection back into
     * tvOut and tvIn, updates out_in_type and reloads. setDuf and the callback object are applied
     * again on every show.
     */
    private void showPartShadow(View view) {
        if (filtratePopup == null) {
            filtratePopup = (TransfersFiltratePopup) new XPopup.Builder(this)
                    .atView(view)// 依附于所点击的View
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onDismiss() {
                            // The dismiss handler reads the popup's tab selection directly, so
                            // changing the tab inside the popup takes effect even without pressing
                            // confirm.
                            tvOut.setSelected(filtratePopup.getTvOut().isSelected());
                            tvIn.setSelected(filtratePopup.getTvIn().isSelected());
                            if (tvOut.isSelected()){
                                out_in_type = "0";//调入调出默认为调出
                            }else {
                                out_in_type = "1";
                            }
                            refreshLayout.autoRefresh();
                        }

                        @Override
                        public void beforeShow() {

                        }

                        @Override
                        public void onCreated() {

                        }

                        @Override
                        public boolean onBackPressed() {
                            return false;
                        }
                    })
                    .autoOpenSoftInput(true)
                    .asCustom(new TransfersFiltratePopup(this));

        }
        filtratePopup.show();
        filtratePopup.setDuf(out_in_type);
        filtratePopup.setCustomPartShadow(new TransfersFiltratePopup.CustomPartShadow() {
            @Override
            public void onCustomConfirm(String startime, String endtime, String mstate_id) {
                mStartTime = startime;
                mEndTime = endtime;
                mState_id = mstate_id;
            }

            @Override
            public void onReset(String startime, String endtime, String mstate_id) {
                mStartTime = startime;
                mEndTime = endtime;
                mState_id = mstate_id;
                shop_id = "";
            }

            @Override
            public void onClickShop(String type) {
                showShopPopu(type);
            }

            @Override
            public void onCleanShop(String shopname) {
                //筛选清除条件
                shop_id = "";
            }
        });


    }

    /**
     * indexs is set before the request so that showTransferList knows whether to replace or
     * append. Example with no keyword, no state, the outgoing tab and no shop: act, p=1,
     * rollpage=10, begin, end, state=4 and type=1. With a keyword, only act, p, rollpage and
     * keyword are sent. If mPresenter is null, no request goes out.
     */
    private void getData(int p) {
        indexs = p;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "transfer_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            } else {
                if (!TextUtils.isEmpty(mStartTime))
                    map.put("begin", mStartTime);
                if (!TextUtils.isEmpty(mEndTime))
                    map.put("end", mEndTime);
                if (!TextUtils.isEmpty(mState_id)) {
                    map.put("state", mState_id);
                } else {
                    map.put("state", "4");
                }
                if (tvOut.isSelected()) {
                    map.put("type", "1");//调入调出默认为调出
                } else {
                    map.put("type", "2");
                }
                if (!TextUtils.isEmpty(shop_id)) {
                    map.put("shopid", shop_id);
                }
            }
            // The map goes through AppUtils.getHashMapData before the presenter sends it.
            mPresenter.getTransferList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showTransferList(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewTransfersData> list;
        // Null or empty data counts as a page with no rows.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            Type type = new TypeToken<ArrayList<NewTransfersData>>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(data, type);
        }
        nowNum = list.size();
        // Page 1 replaces the rows and later pages append them. For example, a first page of 10
        // rows calls loadMoreComplete so more can load, while 6 rows ends loading.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());

                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    //不足一页，加载完毕
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {//没有数据了
                // An empty first page clears the list so that the empty view shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // For a later page, complete the loading state first, then add the rows. A short
                // page also ends loading.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    //不足一页，加载完毕
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    /**
     * Asks for up to 1000 shops in one page with type "1". The answer arrives in showShopList.
     */
    public void getShopList(){
        if (mPresenter != null){
            HashMap<String,String> parames = new HashMap<>();
            parames.put("act","shop_list");
            parames.put("p","1");
            parames.put("rollpage","1000");
            parames.put("type","1");
            mPresenter.getShopList(AppUtils.getHashMapData(parames));
        }
    }
    @Override
    public void showShopList(String data) {
        ArrayList<NewShopData> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店铺列表" + data);
            Type type = new TypeToken<ArrayList<NewShopData>>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(data, type);
        }
        // shopList is cleared and refilled in place rather than replaced, so the field keeps the
        // same list object that was given to the shop popup.
        shopList.clear();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                shopList.add(new DialogSelete(list.get(i).getId(), list.get(i).getShopname()));
            }
        }
    }
    private String shop_id = "";
    ArrayList<DialogSelete> shopList = new ArrayList<>();
    SeleteShopPopup shopPopuView;
    /**
     * Returns at once if the picker is already showing, and creates it once around shopList. The
     * selection callback is set again on each call to capture the current type. Type "1" sets the
     * filter's shop name and any other type sets its target shop. Picking the user's own shop is
     * ignored, leaving shop_id unchanged.
     */
    private void showShopPopu(String type) {
        if (shopPopuView != null && shopPopuView.isShow()) {
            return;
        }
        if (shopPopuView == null) {
            shopPopuView = (SeleteShopPopup) new XPopup.Builder(this)
                    .maxHeight(500)
                    .autoOpenSoftInput(true)//自动显示键盘
                    .hasShadowBg(false)
                    .asCustom(new SeleteShopPopup(this, shopList));
        }
        shopPopuView.show();

        shopPopuView.setCustomPartShadow(new SeleteShopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String shopid, String shopname) {
                if (shopid.equals(UserManage.getInstance().getUser().shopid)) {
                    return;
                }
                shop_id = shopid;
                if (type.equals("1")) {
                    if (filtratePopup != null) {
                        filtratePopup.setShopName(shopname);
                    }
                } else {
                    if (filtratePopup != null) {
                        filtratePopup.setTargetShop(shopname);
                    }

                }
            }
        });

    }
    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before it reaches the snackbar.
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
