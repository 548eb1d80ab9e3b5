/*
 * Shows a paged stock list that is filtered either by a search keyword or by category, brand,
 * supplier and state choices made in a right-hand drawer. getData builds the request map from the
 * current page and filter fields and hands it to the presenter. The presenter's reply arrives in
 * showInventoryList, which parses the JSON with Gson and replaces or appends adapter rows. The
 * filter option lists are fetched once in initData and stored by the showXxxListData callbacks,
 * and initRightView rebuilds the drawer from them each time it is opened. A scan result is written
 * into the search box, which triggers a page-1 load, and showInventoryList then opens the detail
 * screen for the first match.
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
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommodityInventoryComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.CommodityInventoryContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.CommodityInventoryPresenter;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.CommodityInventoryDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.CommodityInventoryAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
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
import java.util.HashSet;
import java.util.Set;

/**
 * View half of CommodityInventoryContract; mPresenter is injected by the Dagger component built in
 * setupFragmentComponent, and every request method skips silently while it is still null.
 */
public class CommodityInventoryFragment extends BaseFragment<CommodityInventoryPresenter> implements CommodityInventoryContract.View {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_right_zhuangtai)
    TextView tvRightZhuangtai;
    @BindView(R.id.tv_right_flowlayout_zhuangtai)
    TagFlowLayout tvRightFlowlayoutZhuangtai;
    @BindView(R.id.rl_zhuangtai)
    RelativeLayout rlZhuangtai;
    @BindView(R.id.cb_right_zhuangtai)
    CheckBox cbRightZhuangtai;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.tv_right_flowlayout_pinpai)
    TagFlowLayout tvRightFlowlayoutPinpai;
    @BindView(R.id.rl_pinpai)
    RelativeLayout rlPinpai;
    @BindView(R.id.cb_right_pinpai)
    CheckBox cbRightPinpai;
    @BindView(R.id.tv_right_gys)
    TextView tvRightGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.tatavet.R.id.layout_access_tis)
    TextView layoutAccessTis;

    /**
     * Makes initRecyclerView register the refresh listener and fire the first auto refresh only
     * once per fragment instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last page received; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number; onResume and a scan reset it to 1, load-more increments it, and
     * getData overwrites it with the page it asks for.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a reply shorter than this is treated as the last page.
     */
    private int pageNumber = 10;
    CommodityInventoryAdapter mAdapter;
    /**
     * Selected filter ids: an empty string means "no filter", and all five are sent only while the
     * search box is empty.
     */
    private String supplier_id = "";//供应商ID
    private String scatid = "";//分类ID
    private String bcatid = "";
    private String pinpai_id = "";//品牌ID
    private String state_id = "";//状态ID
    /**
     * These three stay null until their presenter callback runs; initRightView skips any section
     * whose list is still null or empty.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneBrandManage> brandManages;
    ArrayList<NewPhoneSupplierManage> supplierManages;

    /**
     * Request code for the scanner; it is started through the host activity, so the result reaches
     * the activity's onActivityResult, which has to pass it on through setScannerClearSerachText.
     */
    private static final int CODE_SCANNER = 4;//扫码
    /**
     * Non-empty only between a scan and the next list reply; showInventoryList uses it to decide
     * whether to open the first result, then clears it.
     */
    String code_scanner = "";//扫码数字

    public static CommodityInventoryFragment newInstance() {
        CommodityInventoryFragment fragment = new CommodityInventoryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects the
        // presenter into this fragment.
        DaggerCommodityInventoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commodity_inventory, container, false);
    }

    @Override
    public void onResume() {
        // Reloads from page 1 on every resume; the null check covers a resume before the
        // ButterKnife views are bound.
        super.onResume();
        if (refreshLayout != null) {
            indexs = 1;
            refreshLayout.autoRefresh();
        }

        // Without access code "212" the layoutAccess overlay is shown, and its empty click
        // listener consumes taps so the list beneath cannot be used.
        if (!NewPermission.checkAccess2(getContext(), "212")){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {//无权限时拦截下层点击
                @Override
                public void onClick(View view) {
                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pans the window instead of resizing it when the keyboard opens over the search box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移布局
        Eyes.setStatusBarLightMode(getActivity(), getResources().getColor(R.color.newnav_white));
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入框的改变之前字符串
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入框改变之中
            }

            // Every edit, including setText from a scan, restarts the list from page 1 with the
            // new keyword, so each keystroke sends one request.
            @Override
            public void afterTextChanged(Editable s) {
                //输入框改变之后字符串
                getData(1);
            }
        });

        // Must run before any reply can arrive, because showInventoryList returns early while
        // mAdapter is null.
        initRecyclerView();//初始化列表

        //获取 供应商 品类 品牌分类
        getSupplierData();
        // The three option requests are independent; their results only fill the fields the drawer
        // reads the next time it is opened.
        getCategoryList();
        getBrandList();

        initDraLayout();
    }

    /**
     * 左右滑动布局
     */
    private void initDraLayout() {
        //禁止手势滑出抽屉
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerOpened(View view) {
                // Making the drawer view clickable stops touches on it from reaching the list
                // underneath.
                view.setClickable(true);//保证在该界面滑动时，DrawerLayout上面的view没有焦点，即不会触发点击事件
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Re-locks after each close so a swipe cannot reopen the drawer.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {

        if (isFirstEnter) {
            isFirstEnter = false;
            // Pull-to-refresh always reloads page 1; paging is handled by the adapter's load-more
            // listener, not by onLoadMore here.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is dismissed after 300 ms no matter how long the request takes.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            refreshLayout.autoRefresh();//刷新
        }
        // The adapter starts empty and is filled only by showInventoryList.
        ArrayList<NewInventoryData> dataLis = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommodityInventoryAdapter(dataLis);
        recyclerview.setAdapter(mAdapter);
        // Empty-state view shown when the adapter has no rows; tapping it reloads page 1.
        View recyclerviewEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        recyclerviewEmptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        recyclerviewEmptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(recyclerviewEmptyView);
        // Example: with pageNumber 10, a last page of 7 rows ends paging, while a full page of 10
        // increments indexs and requests the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                //加载更多
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting the request to the view's queue runs it after the current load-more
                // callback returns rather than inside it.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        // Only taps on the R.id.main child are handled; the row's item travels to the detail
        // screen under the "data" extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewInventoryData data = (NewInventoryData) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    // Both checks have to pass: version authority "3" or "5", then access code
                    // "76"; if either fails the tap is ignored.
                    if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"}))
                        return;
                    if (!NewPermission.checkAccess(getContext(), "76")) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), CommodityInventoryDetailActivity.class);
                    intent.putExtra("data", data);
                    startActivity(intent);
                    break;
            }
        });
    }

    /**
     * 获取 库存数据
     */
    private void getData(int index) {
        // Records the requested page so that showInventoryList knows whether to replace the rows
        // (page 1) or append them.
        indexs = index;
        if (mPresenter != null) {
            HashMap map = new HashMap();
            map.put("act", "inventory_list");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);
            String editText = clearSerach.getText().toString();
            // A keyword replaces every drawer filter; for example, with text "ABC" and a brand
            // selected, only act, p, rollpage and keyword are sent.
            if (!TextUtils.isEmpty(editText)) {
                map.put("keyword", editText);
            } else {

                if (!TextUtils.isEmpty(pinpai_id)) {
                    map.put("brand_id", pinpai_id);//品牌
                }
                if (!TextUtils.isEmpty(supplier_id)) {
                    map.put("supplier_id", supplier_id);//供应商
                }
                if (!TextUtils.isEmpty(bcatid)) {
                    map.put("bcatid", bcatid);
                }
                if (!TextUtils.isEmpty(scatid)) {
                    map.put("scatid", scatid);
                }
                if (!TextUtils.isEmpty(state_id)) {
                    map.put("inventory_state", state_id);
                }
            }
            // The raw map goes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    @OnClick({R.id.iv_qr_code, R.id.tv_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code://扫码
                Intent intent = new Intent(getContext(), BaseScannerActivity.class);
                // Launched from the activity rather than the fragment, which is why the result has
                // to come back through setScannerClearSerachText.
                getActivity().startActivityForResult(intent, CODE_SCANNER);
                break;
            case R.id.tv_filtrate://右侧滑动
                // Rebuilt before every toggle so the drawer shows the option lists and the
                // currently stored ids.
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
     * 初始化 右侧 筛选 视图
     */
    private void initRightView() {
        // The category adapter gets the current scatid so it can mark the stored choice.
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
        if (categoryManages != null && categoryManages.size() > 0) {
            RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);//初始化 品类分类  适配器
            // A category tap only stores bcatid and scatid; the list is not reloaded until confirm
            // is pressed.
            rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String bcatid, String scatid, String name) {
                    CommodityInventoryFragment.this.scatid = scatid;
                    CommodityInventoryFragment.this.bcatid = bcatid;
                }
            });
        }

//        供应商
        ArrayList<String> gysLists = new ArrayList<>();
        // Tapping the section row flips its checkbox, and the checkbox shows or hides the tag
        // list; these listeners replace the ones set on any earlier open.
        if (supplierManages != null && supplierManages.size() > 0) {
            rlGys.setOnClickListener(view -> {
                cbRightGys.setChecked(!cbRightGys.isChecked());
            });
            cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutGys.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < supplierManages.size(); i++) {
                gysLists.add(supplierManages.get(i).getCompanyname());
            }
//            记录选中 位置
            int clickId = -1;
            for (int i = 0; i < supplierManages.size(); i++) {
                if (supplierManages.get(i).getId().equals(supplier_id)) {
                    clickId = i;
                    break;
                }
            }
            // gysLists is built in supplierManages order, so a tag position maps straight back to
            // a supplierManages index in conf2.
            conf2(tagRightFlowlayoutGys, gysLists, clickId);
        }

//            品牌
        ArrayList<String> pinpaiLists = new ArrayList<>();
        if (brandManages != null && brandManages.size() > 0) {
            rlPinpai.setOnClickListener(view -> {
                cbRightPinpai.setChecked(!cbRightPinpai.isChecked());
            });
            cbRightPinpai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        tvRightFlowlayoutPinpai.setVisibility(View.VISIBLE);
                    } else {
                        tvRightFlowlayoutPinpai.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < brandManages.size(); i++) {
                pinpaiLists.add(brandManages.get(i).getName());
            }
//            记录选中 位置
            int clickId = -1;
            // Same lookup as for suppliers: the brand position matching pinpai_id, or -1.
            for (int i = 0; i < brandManages.size(); i++) {
                if (brandManages.get(i).getId().equals(pinpai_id)) {
                    clickId = i;
                    break;
                }
            }
            conf1(tvRightFlowlayoutPinpai, pinpaiLists, clickId);
        }

//            状态
        ArrayList<String> zhuangtaiList = new ArrayList<>();
        // The state options come from Constants rather than the server, so this section does not
        // depend on any presenter reply.
        if (Constants.getInventoryState().size() > 0) {
            rlZhuangtai.setOnClickListener(view -> {
                cbRightZhuangtai.setChecked(!cbRightZhuangtai.isChecked());
            });
            cbRightZhuangtai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        tvRightFlowlayoutZhuangtai.setVisibility(View.VISIBLE);
                    } else {
                        tvRightFlowlayoutZhuangtai.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < Constants.getInventoryState().size(); i++) {
                zhuangtaiList.add(Constants.getInventoryState().get(i).getName());
            }
//            记录选中 位置
            int clickId = -1;
            for (int i = 0; i < Constants.getInventoryState().size(); i++) {
                if (Constants.getInventoryState().get(i).getId().equals(state_id)) {
                    clickId = i;
                    break;
                }
            }
            conf3(tvRightFlowlayoutZhuangtai, zhuangtaiList, clickId);
        }

        // Confirm closes the drawer and auto refreshes, which runs onRefresh and so getData(1)
        // with the stored ids.
        tvConfirmEnd.setOnClickListener(view -> {//确定
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        tvResetEnd.setOnClickListener(view -> {//重置
            //分类   清空
            RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    TagAdapter flAdapter = tagFlowLayout == null ? null : tagFlowLayout.getAdapter();
                    if (flAdapter != null)
                        flAdapter.setSelectedList(new HashSet<Integer>());
                }
            }

//            品牌 清空
            setUnSelect(tvRightFlowlayoutPinpai);
//            供应商  清空
            setUnSelect(tagRightFlowlayoutGys);
//            状态 清空
            setUnSelect(tvRightFlowlayoutZhuangtai);
//            这些 清空ID内容

            pinpai_id = "";
            scatid = "";
            bcatid = "";
            supplier_id = "";
            state_id = "";
        });
    }


    /**
     * 全部恢复未选中
     *
     * @param tagRight
     */
    private void setUnSelect(TagFlowLayout tagRight) {
        // Does nothing when the tag list was never built; otherwise it unchecks each child
        // TagView, assuming child i is the tag for adapter position i.
        TagAdapter adapter = tagRight.getAdapter();
        if (adapter != null) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                TagView tagView = (TagView) tagRight.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * @param tags     标签控件
     * @param lists    数据源
     * @param clickPos 记录选中位置
     */
    private void conf1(TagFlowLayout tags, ArrayList<String> lists, int clickPos) {
        // Allows one brand at a time, so the selection set holds zero or one position.
        tags.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter1 = new TagAdapter<String>(lists) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(o);
                return tv;
            }
        };
        tags.setAdapter(tagAdapter1);
        // Maps the selected position back to brandManages, which lists brands in the same order as
        // the tag labels; an empty selection clears pinpai_id.
        tags.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object itemPos[] = selectPosSet.toArray();
                Log.e("print", "onSelected: " + "品牌");
                if (itemPos.length > 0) {
                    int itemId = (int) itemPos[0];
                    pinpai_id = brandManages.get(itemId).getId();

                } else {
                    pinpai_id = "";
                    Log.e("print", "onSelected:" + "品牌");
                }
            }
        });
        // Restores the stored brand as selected when the drawer is rebuilt.
        if (clickPos != -1) {
            tagAdapter1.setSelectedList(clickPos);
        }
    }

    /**
     * 供应商
     *
     * @param tags     标签控件
     * @param lists    数据源
     * @param clickPos 记录选中位置
     */
    private void conf2(TagFlowLayout tags, ArrayList<String> lists, int clickPos) {
        // Supplier version of conf1: single choice, with the position mapped to supplierManages
        // ids.
        tags.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter2 = new TagAdapter<String>(lists) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(o);
                return tv;
            }
        };
        tags.setAdapter(tagAdapter2);
        tags.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object itemPos[] = selectPosSet.toArray();
                Log.e("print", "onSelected: " + "供应商");
                if (itemPos.length > 0) {
                    int itemId = (int) itemPos[0];
                    // Position i is the i-th entry of supplierManages because gysLists was filled
                    // in that order.
                    supplier_id = supplierManages.get(itemId).getId();
                    Log.e("print", "供应商: ==>" + supplierManages.get(itemId).getCompanyname());
                } else {
                    supplier_id = "";
                    Log.e("print", "onSelected:" + "尚未 供应商");
                }

            }
        });
        // Restores the stored supplier as selected when the drawer is rebuilt.
        if (clickPos != -1) {
            tagAdapter2.setSelectedList(clickPos);
        }

    }

    /**
     * State version of conf1: single choice, with the position mapped to ids from
     * Constants.getInventoryState.
     */
    private void conf3(TagFlowLayout tags, ArrayList<String> lists, int clickPos) {
        //最大允许 选择个数
        tags.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter2 = new TagAdapter<String>(lists) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(o);
                return tv;
            }
        };
        tags.setAdapter(tagAdapter2);
        tags.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object itemPos[] = selectPosSet.toArray();
                if (itemPos.length > 0) {
                    int itemId = (int) itemPos[0];

                    // Relies on Constants.getInventoryState returning the same order as when
                    // zhuangtaiList was built.
                    state_id = Constants.getInventoryState().get(itemId).getId();

                } else {
                    state_id = "";
                    Log.e("print", "onSelected:" + "状态");
                }
            }
        });
        // Restores the stored state as selected when the drawer is rebuilt.
        if (clickPos != -1) {
            tagAdapter2.setSelectedList(clickPos);
        }
    }

    /**
     * 扫码获取结果
     *
     * @param s
     */
    public void setScannerClearSerachText(String s) {
        // code_scanner must be set before setText, because setText fires the TextWatcher, which
        // loads page 1, and the reply checks code_scanner.
        indexs = 1;
        code_scanner = s;
        clearSerach.setText(code_scanner);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before it is started through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 显示 库存列表
     *
     * @param data
     */
    @Override
    public void showInventoryList(String data) {
        // A reply that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewInventoryData> list;
        // An empty reply becomes an empty list, so nowNum is 0 and paging ends.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版库存列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }
        // Stored for the load-more listener's next decision.
        nowNum = list.size();

        // Page 1 replaces all rows; for example, 10 rows with pageNumber 10 keep load-more open,
        // while 4 rows end it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {//如果没有后续数据了
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);//没有更多数据
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended; a short page appends its rows and then ends paging, and an
            // empty page only ends it.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {//如果是最后加载了 就是提示没有更多数据
                    mAdapter.loadMoreEnd(true);//没有更多数据
                }
            } else {
                mAdapter.loadMoreEnd(true);//没有更多数据
            }

        }

//        判断是扫码后的 返回
        if (!TextUtils.isEmpty(code_scanner)) {
            if (list.size() > 0) {

                NewInventoryData newInventoryData = list.get(0);
                Intent intent = new Intent(getContext(), CommodityInventoryDetailActivity.class);
                intent.putExtra("data", newInventoryData);
                startActivity(intent);
            }
        }
        // Cleared on every reply so that only the reply right after a scan can open the detail
        // screen.
        code_scanner = "";
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 获取供应商数据
     */
    private void getSupplierData() {
        // Requests page 1 with a page size of 1111 in one call; the reply arrives in
        // showSupplierListData.
        if (mPresenter != null) {
            HashMap map = new HashMap();
            map.put("act", "supplier_list");
            map.put("p", "1");
            map.put("rollpage", "1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 获取 商品分类
     */
    private void getCategoryList() {
        // Same single-page request for categories, with a page size of 1000.
        if (mPresenter != null) {
            HashMap map = new HashMap();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }


    /**
     * 获取 商品品牌分类
     */
    private void getBrandList() {
        // Same single-page request for brands, with a page size of 1000.
        if (mPresenter != null) {
            HashMap map = new HashMap();
            map.put("act", "brand_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getBrandList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCategoryListData(String data) {
        // 商品分类列表
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            categoryManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    @Override
    public void showBrandListData(String data) {
        // 商品品牌列表
        if (TextUtils.isEmpty(data)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            brandManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    @Override
    public void showSupplierListData(String data) {
        // 商品供应商列表
        if (TextUtils.isEmpty(data)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品供应商列表" + data);
            supplierManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }
    }


}
