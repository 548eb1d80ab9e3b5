/*
 * Lets the user pick goods and quantities for a gift list passed in through the "list" extra, or
 * only view that list when a "detail" extra is present. Product, supplier and category data are
 * requested through the injected presenter and come back as JSON strings in the View callbacks,
 * where Gson parses them. The selection list modelGiftBeans is shared state: plus and minus taps
 * in the main list and in the bottom popup both change it, and each product page load copies its
 * counts back onto matching rows. The filter fields supplier_id, scatid and bcatid go into every
 * product query, and indexs and nowNum drive paging. Submitting returns the edited list with
 * RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneProductManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerCardSeleteLookAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneProductSeleteManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteProductPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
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
import java.util.List;
import java.util.Set;

/**
 * ================================================
 * Description: 商品管理
 * ================================================
 */
public class NewMenberSeleteProductManageActivity extends BaseActivity<NewPhoneProductManagePresenter> implements NewPhoneProductManageContract.View {
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    /**
     * Main product list adapter. It is only created in edit mode, so it stays null in read-only
     * mode, and showProductListData and the popup handlers check for that.
     */
    NewPhoneProductSeleteManageAdapter mAdapter;
    //底部相关UI
    TextView tvSeleteBottom;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSearch;
    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog that created it.
     */
    Dialog dialogDelet;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    //供应商
    ArrayList<NewPhoneSupplierManage> supplierManages;
    @BindView(R.id.tv_right_gys)
    TextView tvRightGys;
    /**
     * Filter and mode values. An empty string means no filter, and reset sets all three filters
     * back to "". A non-empty detail switches the screen to read-only.
     */
    private String supplier_id = "", scatid = "", bcatid = "", detail = "";
    private boolean isFirstEnterRightView = true;
    /**
     * Filled only by showCategoryListData and read by initRightView, which calls size() on it.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    /**
     * Request codes matched in onActivityResult; CODE_EDIT and CODE_ADD share the same reload
     * branch.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SCANNER = 4;
    /**
     * Row index saved when a delete is confirmed, so showDeleteProductState knows which row to
     * remove after the asynchronous reply.
     */
    int positon = -1;
    /**
     * Guards initRecyclerView so the refresh listener is attached, and the first auto refresh
     * fired, only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Paging state. For example, with pageNumber 10, a page of 10 leaves nowNum at 10, so
     * load-more asks for page indexs+1; a page of 7 sets nowNum to 7, so load-more ends.
     */
    private int nowNum = 0;//本次刷新个数
    private int indexs = 1;//下次刷新页数
    private int pageNumber = 10;//每条数据个数
    String type="";
    /**
     * 右边布局初始化与事件
     */
    private void initRightView() {
        //初始化设置右侧分类
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(NewMenberSeleteProductManageActivity.this, 1));
        // The category adapter is built only when categories exist. It receives the current scatid
        // so an earlier choice shows as selected again. Its callback only stores the ids; the
        // query runs later, when the drawer is confirmed.
        if (categoryManages != null && categoryManages.size() > 0) {
            RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
            rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String bscatid, String scatid, String otherid) {
                    NewMenberSeleteProductManageActivity.this.scatid = scatid;
                    NewMenberSeleteProductManageActivity.this.bcatid = bscatid;
                }
            });
        }
        // Names are added in the same order as supplierManages, so tag position i in the flow
        // layout maps back to supplierManages.get(i).
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (supplierManages != null && supplierManages.size() > 0) {
            // Tapping the supplier row toggles the checkbox, and the checkbox listener shows or
            // hides the supplier tags.
            rlGys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cbRightGys.setChecked(!cbRightGys.isChecked());
                }
            });
            cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutGys.setVisibility(View.GONE);
                    }
                }
            });
            for (int i = 0; i < supplierManages.size(); i++) {
                stringArrayList.add(supplierManages.get(i).getCompanyname());
            }
            // Finds the index of the supplier already chosen so conf2 can mark it again. It stays
            // -1 when supplier_id is "" or matches no supplier, and then nothing is preselected.
            int inti = -1;
            for (int i = 0; i < supplierManages.size(); i++) {
                if (supplierManages.get(i).getId().equals(supplier_id)) {
                    inti = i;
                    break;
                }
            }
            conf2(tagRightFlowlayoutGys, stringArrayList, inti);
        }
        // Confirm closes the drawer and calls autoRefresh, whose onRefresh calls getData(1) with
        // the filter fields as they stand.
        tvConfirmEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                refreshLayout.autoRefresh();
            }
        });
        // Reset clears the tag selection in each category row and in the supplier tags, then
        // blanks the three filter fields. No new query is sent until confirm is tapped.
        tvResetEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
                    // The flow layout inside each category row is found through the adapter by row
                    // position and view id.
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    TagAdapter tagAdapter = tagFlowLayout == null ? null : tagFlowLayout.getAdapter();
                    if (tagAdapter != null) {
                        tagAdapter.setSelectedList(new HashSet<>());
                    }
                }
                setUnSelect(tagRightFlowlayoutGys);
                scatid = "";
                bcatid = "";
                supplier_id = "";
            }
        });
    }

    /**
     * Unchecks each child TagView directly rather than through the adapter's selected list. That
     * is why the reset handler also clears supplier_id itself.
     */
    private void setUnSelect(TagFlowLayout tagFlowLayout) {
        TagAdapter tagAdapter = tagFlowLayout.getAdapter();
        if (tagAdapter != null) {
            //取消所有选中
            for (int i = 0; i < tagAdapter.getCount(); i++) {
                TagView view = (TagView) tagFlowLayout.getChildAt(i);
                view.setChecked(false);
            }
        }
    }

    /**
     * 同步设置供应商
     *
     * @param tagFlowLayout
     * @param stringArrayList
     * @param position
     */
    private void conf2(TagFlowLayout tagFlowLayout, ArrayList<String> stringArrayList, int position) {
        // Only one supplier can be selected at a time, so the select listener receives at most one
        // position.
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(stringArrayList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = LayoutInflater.from(NewMenberSeleteProductManageActivity.this).inflate(R.layout.new_flowlayout_item, null, false);
                TextView textView = (TextView) inflate;
                textView.setText(s);
                return textView;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // Maps the selected tag back to a supplier id. For example, tapping the third tag gives
        // the set {2}, so supplier_id becomes supplierManages.get(2).getId(). Deselecting gives an
        // empty set, which clears the filter.
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                Log.e("print", "onSelected: 供应商");
                if (objects.length > 0) {
                    int[] ints = new int[objects.length];
                    ints[0] = (int) objects[0];
                    supplier_id = supplierManages.get(ints[0]).getId();
                    Log.e("print", "供应商: ==>" + supplierManages.get(ints[0]).getCompanyname());
                } else {
                    supplier_id = "";
                    Log.e("print", "onSelected:尚未 供应商");
                }
            }
        });
        //重置已经选中过的供应商
        if (position != -1) {
            // Runs after setAdapter, so the tags exist when the earlier choice is highlighted
            // again.
            tagAdapter.setSelectedList(position);
        }
    }

    /**
     * 供应商列表
     */
    private void getSupplierData() {
        // Requests the supplier list through the presenter when it has been injected; the reply
        // arrives in showSupplierListData.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("act", "supplier_list");
            params.put("p", "1");
            params.put("rollpage", "1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 分类列表
     */
    private void getFeileiData() {
        // Requests the category list in the same way; the reply arrives in showCategoryListData.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("act", "category_list");
            params.put("p", "1");
            params.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(params));
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter, which
        // the request methods check for null.
        DaggerNewPhoneProductManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout id is what the base activity inflates for this screen.
        return R.layout.activity_new_selete_phone_product_manage;
    }

    /**
     * 赠送类型
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans;
    /**
     * 解决输入法跟随界面的变化进行变化
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Adjust-resize makes the window shrink when the soft keyboard opens, so the search box
        // and bottom bar stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The right nav button is hidden, so the nav_right branch of onViewClicked runs only if it
        // is made visible.
        navRight.setVisibility(View.GONE);
        navRight.setText("更多管理");
        // The caller's gift list. This same list object is edited by both steppers and returned on
        // submit; it stays null when no extra was passed.
        if (getIntent().getSerializableExtra("list") != null) {
            modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");
        }
        //======================选中商品统计UI初始化
        tvSeleteBottom = findViewById(R.id.tv_selete_bottom);
        // Shows the starting total from the passed-in list before any product data loads.
        initSeleteBottomSize();
        TextView tvSelteSubmit = findViewById(R.id.tv_selete_bottom_submit);
        RelativeLayout rlButtom = findViewById(R.id.rl_buttom);
        // Tapping the count text opens a popup anchored to the bottom bar that lists the selected
        // gifts with their own plus and minus buttons.
        tvSeleteBottom.setOnClickListener(v -> {
            SeleteProductPopup seleteProductPopup = new SeleteProductPopup(this);
            BasePopupView xPopup = new XPopup.Builder(this)
                    .atView(rlButtom)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {//容器创建完毕
                            super.onCreated();
                            // onCreated runs after the popup's view is built, so its RecyclerView
                            // can be found and set up here. This happens again each time the popup
                            // is opened.
                            RecyclerView mRecyclerViews = seleteProductPopup.findViewById(R.id.recyclerview);
                            mRecyclerViews.setLayoutManager(new GridLayoutManager(NewMenberSeleteProductManageActivity.this, 1));
                            // A new adapter over modelGiftBeans with type "4" is created for every
                            // popup. Data is set only when the list is non-empty.
                            seleteProductPopupAdapter = new SeleteProductPopup.SeleteProductPopupAdapter(modelGiftBeans, "4");
                            mRecyclerViews.setAdapter(seleteProductPopupAdapter);
                            if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
                                seleteProductPopupAdapter.setNewData(modelGiftBeans);
                            }
                            seleteProductPopupAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                                // The row's displayed count text is the source for the new value,
                                // so it must hold a plain integer.
                                TextView tvNumber = (TextView) baseQuickAdapter.getViewByPosition(mRecyclerViews, i, R.id.item_number);
                                CardModelInfo.ModelGiftBean giftBean = (CardModelInfo.ModelGiftBean) baseQuickAdapter.getItem(i);
                                switch (view.getId()) {
                                    case R.id.tv_item_add:
                                        // Adds one to the count, for example "2" to "3"; a
                                        // negative value is shown as "0" instead.
                                        int b = Integer.parseInt(tvNumber.getText().toString());
                                        if (b >= 0) {
                                            b++;
                                            tvNumber.setText(b + "");
                                        } else {
                                            tvNumber.setText("0");
                                        }
                                        // Writes the new count into the gift entry, then looks for
                                        // the main-list row whose id equals the gift's extra_id so
                                        // both lists show the same number.
                                        giftBean.setNumbers(tvNumber.getText().toString());
                                        int index = -1;
                                        //底部列表相匹配
                                        if (mAdapter != null && mAdapter.getData() != null) {
                                            for (int j = 0; j < mAdapter.getData().size(); j++) {
                                                if (giftBean.getExtra_id().equals(mAdapter.getData().get(j).getId())) {
                                                    index = j;
                                                    break;
                                                }
                                            }
                                        }
                                        // The main list is updated only when that product is in
                                        // the loaded pages. Otherwise getisSelete copies the count
                                        // onto the row when the product loads later.
                                        if (mAdapter != null && mAdapter.getData() != null && index != -1) {
                                            //引起外围列表的变化
                                            mAdapter.getData().get(index).setSeletebNumbers(tvNumber.getText().toString());
                                            mAdapter.notifyItemChanged(index);
                                        }
                                        seleteProductPopupAdapter.notifyItemChanged(i);
                                        Log.e("print", "initRecyclerView: " + modelGiftBeans.size());
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_item_drop:
                                        // Subtracts one but never goes below zero, for example "1"
                                        // to "0", and "0" stays "0".
                                        int a = Integer.parseInt(tvNumber.getText().toString());
                                        if (a > 0) {
                                            a = a - 1;
                                            if (a == 0) {
                                                tvNumber.setText("0");
                                            } else {
                                                tvNumber.setText(a + "");
                                            }
                                        } else {
                                            tvNumber.setText("0");
                                        }
                                        giftBean.setNumbers(tvNumber.getText().toString());
                                        int indexDrop = -1;
                                        //底部列表相匹配
                                        if (mAdapter != null && mAdapter.getData() != null) {
                                            for (int j = 0; j < mAdapter.getData().size(); j++) {
                                                if (giftBean.getExtra_id().equals(mAdapter.getData().get(j).getId())) {
                                                    indexDrop = j;
                                                    break;
                                                }
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && indexDrop != -1) {
                                            //引起外围列表的变化
                                            mAdapter.getData().get(indexDrop).setSeletebNumbers(tvNumber.getText().toString());
                                            mAdapter.notifyItemChanged(indexDrop);
                                        }
                                        //内部移除
                                        if (tvNumber.getText().toString().equals("0")) {
                                            seleteProductPopupAdapter.remove(i);
                                        } else {
                                            seleteProductPopupAdapter.notifyItemChanged(i);
                                        }
                                        // Recounts the total so the bottom text matches the edited
                                        // quantities.
                                        initSeleteBottomSize();
                                        break;
                                }
                            });
                        }
                    })
                    .asCustom(seleteProductPopup);
            xPopup.show();
        });

        // Submit returns modelGiftBeans under "list" with RESULT_OK. If no list exists, it
        // finishes without setting a result, so the caller receives RESULT_CANCELED.
        tvSelteSubmit.setOnClickListener(v -> {
            if (modelGiftBeans!=null) {
                Intent intent = new Intent();
                //把返回数据存入Intent
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (java.io.Serializable) modelGiftBeans);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());
            }
            finish();
        });

        //请求供应商数据
        getSupplierData();
        //请求分类数据
        getFeileiData();
        // Every text change, whether typed, cleared or set from a scan, reloads page 1 with the
        // current keyword.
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
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))){
            type=getIntent().getStringExtra("type");
            navTitle.setText("选择商品");
        }
        // A non-empty detail extra makes the screen read-only: the bottom selection bar and the
        // search area are hidden.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("detail"))){
            detail=getIntent().getStringExtra("detail");
            navTitle.setText("查看赠送的商品");
            rlButtom.setVisibility(View.GONE);
            rlSearch.setVisibility(View.GONE);
        }else{
            navTitle.setText("选择赠送的商品");
        }
        // Edit mode builds the paged product list and the filter drawer. Read-only mode shows only
        // the type "4" entries of the passed list, so it needs the "list" extra to be present.
        if (TextUtils.isEmpty(detail)){
            initRecyclerView();
            initDraLayout();
        }else{
            //====================只显示商品列表类型
            List<CardModelInfo.ModelGiftBean> modelGiftBeansNow = new ArrayList<>();
            recyclerview.setLayoutManager(new LinearLayoutManager(NewMenberSeleteProductManageActivity.this));
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("4")) {
                    modelGiftBeansNow.add(modelGiftBeans.get(i));
                }
            }
            NewMenBerCardSeleteLookAdapter newMenBerCardSeleteLookAdapter = new NewMenBerCardSeleteLookAdapter(modelGiftBeansNow);
            recyclerview.setAdapter(newMenBerCardSeleteLookAdapter);
        }
    }

    /**
     * Recreated in each popup's onCreated, so it always refers to the most recently opened popup.
     */
    SeleteProductPopup.SeleteProductPopupAdapter seleteProductPopupAdapter;

    /***
     * 设置底部的已选商品的数量大小
     */
    final void initSeleteBottomSize() {
        // Adds up the numbers of the type "4" entries only. For example, type "4" entries with "2"
        // and "3", plus an entry of another type with "5", show "已选商品 5 件". Each counted numbers
        // value must parse as an int.
        int a = 0;
        if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
            //统计商品
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("4")) {
                    a = a + Integer.parseInt(modelGiftBeans.get(i).getNumbers());
                }
            }
            tvSeleteBottom.setText("已选商品 " + a + " 件");
        } else {
            tvSeleteBottom.setText("已选商品 0 件");
        }
    }

    /**
     * The drawer starts locked closed, so a swipe cannot open it and only the filter button can.
     * It is unlocked while open so a swipe can close it, and locked again on close.
     */
    private void initDraLayout() {
        //设置 DrawerLayout 不可滑动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //设置监听
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            //state   DragState状态
            @Override
            public void onDrawerStateChanged(int state) {
            }

            //滑动过程中的监听
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            //抽屉打开时的操作
            //drawerView   抽屉本身
            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawerView.setClickable(true);
            }

            //抽屉关闭时的操作
            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
    }

    private void initRecyclerView() {
        //创建时
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent,
                                           int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // finishRefresh(300) ends the header animation after a fixed delay, separately
                    // from the request, and getData(1) then resets paging to the first page.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; showProductListData fills it with setNewData or addData.
        List<NewPhoneProductManage> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(NewMenberSeleteProductManageActivity.this));
        mAdapter = new NewPhoneProductSeleteManageAdapter(data);
        recyclerview.setAdapter(mAdapter);

        // The empty view is clickable and reloads page 1, so an empty result can be retried.
        View empty = LayoutInflater.from(NewMenberSeleteProductManageActivity.this).inflate(R.layout.common_new_empty, null, false);
        empty.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        empty.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);
        // Decides from the size of the last page. A full page (nowNum equal to pageNumber) asks
        // for page indexs+1; a short page ends loading, for example 6 rows against 10.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay posts the request to the message queue instead of running it inside
                // the load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
        });
        // The row's item object and its count view are both read here; the count view's text holds
        // the quantity before the change.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
            TextView tvNumber = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.item_number);
            switch (view.getId()) {
                case R.id.tv_delete:
                    //删除
                    dialogDelet = DialogUtil.showNewCommonConfirm(NewMenberSeleteProductManageActivity.this, "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("act", "delete_product");
                            params.put("ids", item.getId());
                            mPresenter.deleteProduct(AppUtils.getHashMapData(params));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    //编辑
                    Intent intent = new Intent(NewMenberSeleteProductManageActivity.this, NewPhoneAddProductActivity.class);
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_item_add:
                    // Adds one to the displayed count and the row's seletebNumbers, then makes
                    // modelGiftBeans match: an existing type "4" entry with the same extra_id is
                    // updated, otherwise a new entry is appended.
                    int b = Integer.parseInt(tvNumber.getText().toString());
                    if (b >= 0) {
                        b++;
                        tvNumber.setText(b + "");
                    } else {
                        tvNumber.setText("0");
                    }
                    item.setSeletebNumbers(tvNumber.getText().toString());
                    // This local indexs hides the paging field of the same name, so the page
                    // counter is not changed here.
                    int indexs = -1;
                    if (modelGiftBeans != null) {
                        for (int i = 0; i < modelGiftBeans.size(); i++) {
                            //先筛选相同，再进行相加变化
                            if (modelGiftBeans.get(i).getExtra_id().equals(item.getId())) {
                                if (modelGiftBeans.get(i).getType().equals("4")) {
                                    Log.e("print", "initRecyclerView: 存在相同的数据" + item.getName());
                                    indexs = i;
                                    break;
                                }
                            }
                        }

                        // After a plus tap the count is normally at least 1, so the entry is
                        // updated in place. It also gets a fresh type, extra_id and name so it
                        // matches the row.
                        if (!tvNumber.getText().toString().equals("0")) {
                            if (modelGiftBeans != null) {
                                Log.e("print", "initRecyclerView: " + indexs);
                                if (indexs != -1) {
                                    //更新数据
                                    modelGiftBeans.get(indexs).setNumbers(tvNumber.getText().toString());
                                    modelGiftBeans.get(indexs).setType("4");
                                    modelGiftBeans.get(indexs).setExtra_id(item.getId());
                                    modelGiftBeans.get(indexs).getInfo().setName(item.getName());
                                } else {
                                    //重新生成数据存储
                                    CardModelInfo.ModelGiftBean modelGiftBean = new CardModelInfo.ModelGiftBean();
                                    modelGiftBean.setExtra_id(item.getId());
                                    modelGiftBean.setNumbers(tvNumber.getText().toString());
                                    modelGiftBean.setType("4");
                                    CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                                    infoBean.setName(item.getName());
                                    modelGiftBean.setInfo(infoBean);
                                    modelGiftBeans.add(modelGiftBean);
                                }
                            }
                        }
                    } else {
                        // When no list was passed in, a new one is created here, so submit will
                        // then return it with this first entry.
                        modelGiftBeans = new ArrayList<>();
                        CardModelInfo.ModelGiftBean modelGiftBean = new CardModelInfo.ModelGiftBean();
                        modelGiftBean.setExtra_id(item.getId());
                        modelGiftBean.setNumbers(tvNumber.getText().toString());
                        CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                        infoBean.setName(item.getName());
                        modelGiftBean.setInfo(infoBean);
                        modelGiftBean.setType("4");
                        modelGiftBeans.add(modelGiftBean);
                    }
                    adapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + modelGiftBeans.size());
                    initSeleteBottomSize();
                    break;
                case R.id.tv_item_drop:
                    // Subtracts one with a floor of zero, then finds the type "4" selection entry
                    // with the same extra_id.
                    int a = Integer.parseInt(tvNumber.getText().toString());
                    if (a > 0) {
                        a = a - 1;
                        if (a == 0) {
                            tvNumber.setText("0");
                        } else {
                            tvNumber.setText(a + "");
                        }
                    } else {
                        tvNumber.setText("0");
                    }
                    item.setSeletebNumbers(tvNumber.getText().toString());
                    int indexChild = -1;
                    if (modelGiftBeans != null) {
                        for (int i = 0; i < modelGiftBeans.size(); i++) {
                            //先筛选相同，再进行相减变化
                            if (modelGiftBeans.get(i).getExtra_id().equals(item.getId()) && modelGiftBeans.get(i).getType().equals("4")) {
                                indexChild = i;
                                break;
                            }
                        }
                    }
                    // A non-zero count updates the entry and replaces its info with a new InfoBean
                    // holding the item name. Zero removes the entry, so only entries with positive
                    // counts remain after a minus tap.
                    if (!tvNumber.getText().toString().equals("0")) {
                        if (modelGiftBeans != null && indexChild != -1) {
                            modelGiftBeans.get(indexChild).setNumbers(tvNumber.getText().toString());
                            CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                            infoBean.setName(item.getName());
                            modelGiftBeans.get(indexChild).setInfo(infoBean);
                            modelGiftBeans.get(indexChild).setType("4");
                            modelGiftBeans.get(indexChild).setExtra_id(item.getId());
                        }
                    } else {
                        if (modelGiftBeans != null && indexChild != -1) {
                            modelGiftBeans.remove(indexChild);
                        }
                    }
                    adapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
            }
        });
    }

    /**
     * 查询数据
     *
     * @param indexs
     */
    private void getData(int indexs) {
        // The page is stored first so showProductListData can tell a first page (replace) from a
        // later page (append). The keyword is sent only when non-empty, but the three filters are
        // always sent, as "" when unset.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("act", "product_list");
            params.put("p", indexs + "");
            params.put("rollpage", pageNumber + "");
            String key = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(key)) {
                params.put("keyword", key);
            }
            params.put("supplier_id", supplier_id);
            params.put("scatid", scatid);
            params.put("bcatid", bcatid);
            mPresenter.getProductList(AppUtils.getHashMapData(params));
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
        // Only checks for null; no message is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks for null; the intent is not started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showProductListData(String data) {
        // In read-only mode there is no product adapter, so a product reply is ignored.
        if (mAdapter == null)
            return;
        ArrayList<NewPhoneProductManage> newPhoneProductManages;
        // An empty reply is treated as an empty page, so paging and the empty view still update.
        if (TextUtils.isEmpty(data)) {
            newPhoneProductManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品列表" + data);
            Gson gson = new Gson();
            newPhoneProductManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }
        // The page size is recorded so the next load-more can tell whether another page may exist.
        nowNum = newPhoneProductManages.size();
        // Page 1 replaces the list. If every parsed item is already present (compared with the
        // items' equals), it returns at once, which also skips the selection sync at the end.
        if (indexs == 1) {
            if (newPhoneProductManages.size() > 0) {
                Log.e("print", "showData: " + newPhoneProductManages.size());
                if (mAdapter.getData().containsAll(newPhoneProductManages)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }
                mAdapter.setNewData(newPhoneProductManages);
                // With pageNumber 10, a first page of 10 keeps load-more enabled; a page of 4
                // marks the end.
                if (newPhoneProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    //隐藏脚布局
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newPhoneProductManages);
            }

        } else {
            // Later pages are appended, and a short page also marks the end; an empty later page
            // only marks the end.
            if (newPhoneProductManages.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(newPhoneProductManages);
                if (newPhoneProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

        // After each load, the counts of the type "4" selections are copied onto the matching
        // loaded rows, so the steppers show choices made earlier or passed in.
        if (modelGiftBeans != null) {
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("4")) {
                    getisSelete(modelGiftBeans.get(i));
                }
            }
        }
    }

    /**
     * Scans every loaded row and sets seletebNumbers on each whose id equals the gift's extra_id;
     * rows with no match are left as they are.
     */
    private void getisSelete(CardModelInfo.ModelGiftBean modelGiftBean) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:选中的id" + modelGiftBean.getExtra_id());
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(modelGiftBean.getExtra_id())) {
                    mAdapter.getData().get(i).setSeletebNumbers(modelGiftBean.getNumbers());
                }
            }
        }
    }

    @Override
    public void showProductFrequentState(Boolean state) {
    }

    @Override
    public void showProductTagState(Boolean state) {
    }

    @Override
    public void showDeleteProductState(Boolean data) {
        // On success, removes the row at the position saved when the delete was confirmed.
        if (data) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    @Override
    public void showCategoryListData(String data) {
        // Stores the categories for the next time initRightView runs; an empty reply gives an
        // empty list, so no category adapter is built.
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            Gson gson = new Gson();
            categoryManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    @Override
    public void showBrandListData(String data) {
        ArrayList<NewPhoneBrandManage> newPhoneBrandManages;

        if (TextUtils.isEmpty(data)) {
            newPhoneBrandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Gson gson = new Gson();
            newPhoneBrandManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    @Override
    public void showSupplierListData(String data) {
        // Stores the suppliers for initRightView; an empty reply gives an empty list, so the
        // supplier tags and row listener are not set up.
        if (TextUtils.isEmpty(data)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            Gson gson = new Gson();
            supplierManages = gson.fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }
    }

    /**
     * Popup attached to the right nav button with three entries that open the brand, supplier and
     * category management screens.
     */
    private class MoreXPopup extends AttachPopupView {
        public MoreXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.moremanerxpopup_layout;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvFenlei = findViewById(R.id.tv_fenlei);
            TextView tvPinpai = findViewById(R.id.tv_pinpai);
            TextView tvGys = findViewById(R.id.tv_gongyingshang);
            tvPinpai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class));
                }
            });
            tvGys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class));
                }
            });
            tvFenlei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class));
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife binds here, after super.onCreate, which fills the @BindView fields.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the clicks bound by ButterKnife for the back, right nav, filter and scan views.
     */
    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_filtrate, R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                // The scanner's result comes back under CODE_SCANNER and fills the search box.
                startActivityForResult(new Intent(NewMenberSeleteProductManageActivity.this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                //我的更多管理
                XPopup.Builder builder = new XPopup.Builder(NewMenberSeleteProductManageActivity.this)
                        .atView(navRight)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .offsetX(-10)
                        .offsetY(-40)
                        .hasShadowBg(false);//去掉半透明背景
                // Shown without a dim background and offset from the button it is attached to.
                MoreXPopup mMainConfirmXPopup = new MoreXPopup(NewMenberSeleteProductManageActivity.this);
                builder.asCustom(mMainConfirmXPopup).show();
                break;
            case R.id.tv_filtrate:
                //侧滑栏
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // Only RESULT_OK is handled. Edit and add reload page 1. A scan sets the search text, and
        // its TextWatcher then reloads with that code as the keyword.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_EDIT:
                case CODE_ADD:
                    getData(1);
                    break;
                case CODE_SCANNER:
                    clearSerach.setText(data.getStringExtra("code"));
                    break;
            }
        }
    }
}
