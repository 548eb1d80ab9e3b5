/*
 * Lists products page by page so the user can pick gift goods. Picking a row opens a dialog for
 * points and quantity, and the pick is passed to the host through mNewFragmentAddGiftNotify.
 * initData asks the presenter for the supplier and category lists and sets up the refresh
 * listener; its autoRefresh reaches getData(1). The presenter answers through the show callbacks,
 * which parse JSON with Gson either into the adapter or into lists that the filter drawer reads
 * when it opens. The fields supplier_id, scatid and bcatid are shared: the drawer writes them and
 * getData sends them with every product request. The static mAdapter lets the static
 * mINewAddGiftNotify clear row selections from outside the instance.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.core.AttachPopupView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewGiftGoodsListComponent;
import com.calmeno.clb.mvp.contract.NewGiftGoodsListContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewGiftGoodsListPresenter;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddGiftActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneJfProductManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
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
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the contract's View so the injected presenter can deliver product, category, brand
 * and supplier results and delete, tag and frequent states back to this screen.
 */
public class NewGiftGoodsListFragment extends BaseFragment<NewGiftGoodsListPresenter> implements NewGiftGoodsListContract.View {


    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    /**
     * Created on the first showLoading, then reused for every later call; onDestroy dismisses it
     * and sets it to null.
     */
    private Dialog loadingDialog;


    /**
     * Static, so it is shared by every instance and reachable from mINewAddGiftNotify.
     * initRecyclerView replaces it and onDestroy sets it to null, and showProductListData returns
     * early while it is null.
     */
    private static NewPhoneJfProductManageAdapter mAdapter;

    /**
     * Selected supplier id, written by the tag listener in conf2 and cleared by the drawer's
     * reset; getData sends it even while it is empty.
     */
    private String supplier_id = "";
    /**
     * Written together with bcatid from the category adapter's click callback, and sent as the
     * scatid request parameter.
     */
    private String scatid = "";
    private String bcatid = "";
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.tv_right_gys)
    TextView tvRightGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    /**
     * Adapter index of the row whose delete was last confirmed; showDeleteProductState removes the
     * row at this index when the server reports success.
     */
    int positon = -1;

    /**
     * Rebuilds the filter drawer each time it is opened from categoryManages and supplierManages,
     * the results of showCategoryListData and showSupplierListData, which initData requests; a
     * list not arrived yet leaves its section empty.
     */
    private void initRightView() {
        // A one-column grid, so each category group takes a full row.
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        if (categoryManages != null && categoryManages.size() > 0) {
            // The adapter receives the current scatid and the RecyclerView along with the category
            // list.
            RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
            rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String id, String s, String str) {
                    // The callback's second argument becomes scatid and its first becomes bcatid;
                    // neither takes effect until the confirm button triggers a refresh.
                    NewGiftGoodsListFragment.this.scatid = s;
                    NewGiftGoodsListFragment.this.bcatid = id;
                }
            });
        }
        // Names are added in supplierManages order, so a tag's index is also the supplier's index,
        // which the select listener in conf2 relies on.
        ArrayList<String> tis2 = new ArrayList<>();
        if (supplierManages != null && supplierManages.size() > 0) {
            // Tapping the row toggles the checkbox, and the checkbox listener shows or hides the
            // supplier tag list.
            rlGys.setOnClickListener(v -> cbRightGys.setChecked(!cbRightGys.isChecked()));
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
                tis2.add(supplierManages.get(i).getCompanyname());
            }
            // Index of the supplier whose id equals supplier_id, or -1 when none matches, so a
            // previous choice is shown again. For example, with ids "5" and "8" and supplier_id
            // "8", tac is 1.
            int tac = -1;
            for (int i = 0; i < supplierManages.size(); i++) {
                if (supplierManages.get(i).getId().equals(supplier_id)) {
                    tac = i;
                    break;
                }
            }
            conf2(tagRightFlowlayoutGys, tis2, tac);
        }


        // Closing the drawer and calling autoRefresh goes through onRefresh to getData(1), so the
        // list reloads from page 1 with the current filters.
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();


        });
        // Reset clears the tag selection in each category row whose view is bound.
        // getViewByPosition returns null for rows that have no view, and those are skipped. The
        // filter fields are cleared too, but the list does not reload until the user confirms.
        tvResetEnd.setOnClickListener(v -> {
            RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    TagFlowLayout flowLayout = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    if (flowLayout == null) {
                        continue;
                    }
                    TagAdapter adapter1 = flowLayout.getAdapter();
                    if (adapter1 != null) {
                        adapter1.setSelectedList(new HashSet<Integer>());
                    }
                }
            }
            setUnSelect(tagRightFlowlayoutGys);
            scatid = "";
            bcatid = "";
            supplier_id = "";
        });
    }

    /**
     * Unchecks each child view of the layout; each child is cast to TagView, one per adapter item.
     */
    private void setUnSelect(TagFlowLayout tags) {
        TagAdapter adapter1 = tags.getAdapter();
        if (adapter1 != null) {
            for (int i = 0; i < adapter1.getCount(); i++) {
                TagView tagView = (TagView) tags.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Null until showCategoryListData runs, and an empty list when the response is empty; in both
     * cases initRightView leaves the category section empty.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;

    /**
     * Binds a single-choice tag list. A selected index is read back as an index into
     * supplierManages, and a tag of -1 leaves nothing preselected.
     */
    private void conf2(TagFlowLayout flowlayout, ArrayList<String> type, int tag) {
        flowlayout.setMaxSelectCount(1);
        TagAdapter<String> stringTagAdapter2 = new TagAdapter<String>(type) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(stringTagAdapter2);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With at most one selection allowed, the set holds one index or none; an empty
                // set means the user deselected and supplier_id is cleared.
                Object[] dd = selectPosSet.toArray();
                Log.e("print", "onSelected: 供应商");
                if (dd.length > 0) {
                    int des = (int) dd[0];
                    supplier_id = supplierManages.get(des).getId();
                    Log.e("print", "供应商: ==>" + supplierManages.get(des).getCompanyname());
                } else {
                    supplier_id = "";
                    Log.e("print", "onSelected:尚未 供应商");
                }
            }
        });
        if (tag != -1) {
            stringTagAdapter2.setSelectedList(tag);
        }

    }

    ArrayList<NewPhoneSupplierManage> supplierManages;

    /**
     * Asks for page 1 with a rollpage of 1111, so a single request covers a supplier list of up to
     * that many entries; nothing is sent while the presenter has not been injected.
     */
    private void getSupplierData() {
        if (mPresenter != null) {
            HashMap<String, String> hashMapData = new HashMap<>();
            hashMapData.put("act", "supplier_list");
            hashMapData.put("p", "1");
            hashMapData.put("rollpage", "1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData(hashMapData));
        }
    }

    /**
     * Same pattern as getSupplierData, with a rollpage of 1000 for categories.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> hashMapData = new HashMap<>();
            hashMapData.put("act", "category_list");
            hashMapData.put("p", "1");
            hashMapData.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(hashMapData));
        }
    }


    /**
     * Dispatches by the clicked view's id; ids not matched by a case do nothing.
     */
    @OnClick({2131298827, 2131298840, 2131301073, 2131298088, 2131300733})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                Intent intent = new Intent(getActivity(), BaseScannerActivity.class);
                startActivityForResult(intent, CODE_SCANNER);
                break;
            case R.id.nav_right:
                // Shows a popup anchored to the clicked view. Its views with ids tv_fenlei,
                // tv_pinpai and tv_gongyingshang open the category, brand and supplier management
                // screens.
                mGlobalAction = QMUIPopups.popup(getActivity())
                        .animStyle(3)
                        .preferredDirection(0)
                        .shadow(true)
                        .edgeProtection(QMUIDisplayHelper.dp2px(getActivity(), 10))
                        .offsetYIfTop(QMUIDisplayHelper.dp2px(getActivity(), 5))
                        .skinManager(QMUISkinManager.defaultInstance(getActivity()))
                        .view(R.layout.moremanerxpopup_layout)
                        .onDismiss(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                            }
                        })
                        .show(view);
                TextView tv_pinpai = mGlobalAction.getDecorView().findViewById(R.id.tv_fenlei);
                TextView tv_danweixunshenshezhi = mGlobalAction.getDecorView().findViewById(R.id.tv_pinpai);
                TextView tv_baobiaoshezhi = mGlobalAction.getDecorView().findViewById(R.id.tv_gongyingshang);
                tv_danweixunshenshezhi.setOnClickListener(v -> startActivity(new Intent(getActivity(), NewPhoneBrandManageActivity.class)));
                tv_baobiaoshezhi.setOnClickListener(c -> startActivity(new Intent(getActivity(), NewPhoneSupplierActivity.class)));
                tv_pinpai.setOnClickListener(c -> startActivity(new Intent(getActivity(), NewPhoneCategoryActivity.class)));
                break;
            case R.id.tv_add:
                Intent intent1 = new Intent(getActivity(), NewPhoneAddProductActivity.class);
                // Started for a result, with CODE_ADD as the request code.
                startActivityForResult(intent1, CODE_ADD);

                break;
            case R.id.tv_filtrate:
                // The drawer is rebuilt before each toggle, so it reflects lists that have arrived
                // since the last open and the current filter values.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            default:
        }

    }

    @BindView(R.id.nav_back)
    ImageView navBack;
    /**
     * Makes the refresh listener setup and the first autoRefresh happen only once, even if
     * initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Number of items in the most recent page; the load-more listener compares it with pageNumber
     * to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number. getData overwrites it and load-more increments it, and
     * showProductListData reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage and used to detect a short, final page.
     */
    private int pageNumber = 10;
    String type = "";
    /**
     * Request codes passed to startActivityForResult for add, edit and scan.
     */
    private static final int CODE_ADD = 3;
    private static final int CODE_EDIT = 2;
    private static final int CODE_SCANNER = 4;
    /**
     * Set to SWITCH_PRODUCT_FREQUENT just before the frequent-toggle request is sent.
     */
    private String cuType = "";
    private String SWITCH_PRODUCT_FREQUENT = "switch_product_frequent";
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment; it runs the loading timeout.
     */
    private Handler mHandler = new Handler();
    private boolean isFirstEnterRightView = true;


    public static NewGiftGoodsListFragment newInstance() {
        NewGiftGoodsListFragment fragment = new NewGiftGoodsListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewGiftGoodsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_gift_goods_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getSupplierData();
        getFeileiData();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the search text reloads page 1, and the request includes the
                // keyword when the text is not empty.
                getData(1);
            }
        });
        navTitle.setText("选择商品");
        initRecyclerView();
        initDraLayout();
    }


    private void initDraLayout() {
        // Locked closed so the drawer cannot be swiped open. openDrawer in the tv_filtrate case
        // still opens it, and onDrawerClosed locks it again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerView.setClickable(true);  //设置点击内置布局内容不可穿透
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);  //将抽屉锁定关闭
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void initRecyclerView() {
        // On the first call only, this looks up refreshLayout and sets its listener; later calls
        // only rebuild the adapter.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                    // The header animation ends 300 ms after it starts, whether or not the product
                    // request has answered.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }
            });
            // Fires onRefresh, which is how the first page gets requested.
            refreshLayout.autoRefresh();

        }
        ArrayList<NewPhoneProductManage> newPhoneProductManages = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts from an empty list; data arrives through showProductListData.
        mAdapter = new NewPhoneJfProductManageAdapter(newPhoneProductManages);
        recyclerview.setAdapter(mAdapter);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view calls autoRefresh, which already reaches getData(1) through
        // onRefresh, and also calls getData(1) directly.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // A page shorter than pageNumber means there is nothing more. For example, with
            // pageNumber 10, a last page of 7 ends loading, while a page of 10 requests page
            // indexs plus one.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A delay of 0 only defers the request until after the adapter's load-more
                // callback returns.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(position);
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            NewPhoneProductManage item = (NewPhoneProductManage) adapter.getItem(i);
            switch (view1.getId()) {
                // Tapping the row's main view opens the points-and-quantity dialog for the item at
                // adapter index i.
                case R.id.main:
                    if (mAdapter != null) {
                        showDialog(mAdapter.getData().get(i), i);
                    }
                    break;
                case R.id.tv_changyong:
                    cuType = SWITCH_PRODUCT_FREQUENT;
                    HashMap<String, String> hashMapData = new HashMap<>();
                    hashMapData.put("act", SWITCH_PRODUCT_FREQUENT);
                    // An is_frequent of "1" sends type "2" and anything else sends type "1";
                    // showProductFrequentState then reloads page 1.
                    if (item.getIs_frequent().equals("1")) {
                        hashMapData.put("type", "2");

                    } else {
                        hashMapData.put("type", "1");
                    }
                    hashMapData.put("proids", item.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(hashMapData));
                    break;
                case R.id.tv_delete:
                    // The row index is saved in positon only when the user confirms, so
                    // showDeleteProductState removes the row that was confirmed.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + i);
                            dialogDelet.dismiss();
                            positon = i;
                            HashMap<String, String> hashMapData = new HashMap<>();
                            hashMapData.put("act", "delete_product");
                            hashMapData.put("ids", item.getId());
                            mPresenter.deleteProduct(AppUtils.getHashMapData(hashMapData));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    Intent intent = new Intent(getActivity(), NewPhoneAddProductActivity.class);
                    // The item is passed under the key "data", with CODE_EDIT as the request code.
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Kept in a field so the confirm listener can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;

    private Dialog mDialog = null;

    /**
     * Builds a new dialog on each call. position is the adapter index of the tapped row, and the
     * text fields are read only when the user confirms.
     */
    private void showDialog(NewPhoneProductManage newPhoneProductManage, int position) {

        Dialog mDialog = new Dialog(getActivity(), R.style.CustomDialog);
        mDialog.setContentView(R.layout.layout_add_gitf_setup_dialog);
        TextView tv_good_name = mDialog.findViewById(R.id.tv_good_name);
        TextView et_need_integral = mDialog.findViewById(R.id.et_need_integral);
        TextView et_surplus_num = mDialog.findViewById(R.id.et_surplus_num);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        tv_good_name.setText(newPhoneProductManage.getName());
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                NewAddGiftActivity.DataBean dataBean = new NewAddGiftActivity.DataBean();
                // Points and quantity are passed on as the raw text typed into the dialog.
                dataBean.setIntegral(et_need_integral.getText().toString());
                dataBean.setNumbers(et_surplus_num.getText().toString());
                dataBean.setType("0");
                dataBean.setProductid(newPhoneProductManage.getId());
                dataBean.setName(newPhoneProductManage.getName());
                // The row position is stored in the bean; a later "0" notification finds the row
                // by the product id instead.
                dataBean.setPosition(position);
                // The row is marked selected and redrawn before the host is told;
                // mINewAddGiftNotify later clears the mark.
                mAdapter.getData().get(position).setSelected(true);
                mAdapter.notifyItemChanged(position);
                // setNewFragmentAddGiftNotify must have been called before any confirm, because
                // the callback is used without a null check.
                mNewFragmentAddGiftNotify.onNewAddGiftNotify("goods", position, dataBean);

            }
        });
        mDialog.show();
    }

    /**
     * @param indexs 当前第几页
     */
    private void getData(int indexs) {
        // Storing the page before the request lets showProductListData know whether the answer
        // replaces or extends the list.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> hashMapData = new HashMap<>();
            hashMapData.put("act", "product_list");
            hashMapData.put("p", "" + this.indexs);
            hashMapData.put("rollpage", "" + pageNumber);
            String searchContent = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(searchContent)) {
                hashMapData.put("keyword", searchContent);
            }
            hashMapData.put("supplier_id", supplier_id);
            hashMapData.put("scatid", scatid);
            hashMapData.put("bcatid", bcatid);
            mPresenter.getProductList(AppUtils.getHashMapData(hashMapData));
        }
    }

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Closes the loading dialog when its timeout expires.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getActivity(), R.style.CustomDialog);
                ImageView im = new ImageView(getActivity());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getActivity(), 60), AppUtils.dip2px(getActivity(), 60));
                im.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(im, layoutParams
                );
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another 20-second timeout; removeCallbacks in hideLoading or
            // closeDialog drops every pending post of this runnable.
            mHandler.postDelayed(runnableLoading, 1000 * 20);
        }

        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Setting the static adapter to null makes showProductListData ignore answers that arrive
        // after the fragment is gone.
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        mAdapter = null;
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
    }

    /**
     * Same steps as hideLoading; the timeout runnable calls this one.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProductListData(String raw) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewPhoneProductManage> newPhoneProductManages;
        if (TextUtils.isEmpty(raw)) {
            newPhoneProductManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品列表" + raw);
            newPhoneProductManages = new Gson().fromJson(raw, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }
        nowNum = newPhoneProductManages.size();
        if (indexs == 1) {
            if (newPhoneProductManages.size() > 0) {
                Log.e("print", "showData: " + newPhoneProductManages.size());
                // Whether this matches depends on how NewPhoneProductManage defines equals.
                if (mAdapter.getData().containsAll(newPhoneProductManages)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                } else {
                    mAdapter.setNewData(newPhoneProductManages);
                }

                if (newPhoneProductManages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading and clears the list, which shows the empty
                // view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newPhoneProductManages);
            }
        } else {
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
    }

    @Override
    public void showDeleteProductState(Boolean success) {
        if (success) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    @Override
    public void showCategoryListData(String raw) {
        if (TextUtils.isEmpty(raw)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + raw);
            categoryManages = new Gson().fromJson(raw, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    @Override
    public void showBrandListData(String raw) {
        ArrayList<NewPhoneBrandManage> newPhoneBrandManages;
        if (TextUtils.isEmpty(raw)) {
            newPhoneBrandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + raw);
            newPhoneBrandManages = new Gson().fromJson(raw, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    @Override
    public void showSupplierListData(String raw) {
        if (TextUtils.isEmpty(raw)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + raw);
            supplierManages = new Gson().fromJson(raw, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }
    }

    @Override
    public void showProductTagState(Boolean success) {
        if (success) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }
    }

    @Override
    public void showProductFrequentState(Boolean success) {
        if (success) {
            getData(1);
        }
    }

    /**
     * A shared callback for NewAddGiftActivity. Type "0" clears the selection on the row of the
     * product id stored in the bean, and "3" clears every selected row. It uses the static mAdapter, so it assumes the
     * list is currently shown.
     */
    public static final NewAddGiftActivity.INewAddGiftNotify mINewAddGiftNotify = new NewAddGiftActivity.INewAddGiftNotify() {
        @Override
        public void onNewAddGiftNotify(String type, int position, NewAddGiftActivity.DataBean dataBean) {
            if ("0".equals(type)) {
                // The row is found by the product id saved in the bean when the product was
                // picked, since the list may have changed since then.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    NewPhoneProductManage picked = mAdapter.getData().get(i);
                    if (TextUtils.equals(picked.getId(), dataBean.getProductid())) {
                        picked.setSelected(false);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            } else if ("3".equals(type)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    NewPhoneProductManage newPhoneProductManage = mAdapter.getData().get(i);
                    if (newPhoneProductManage.isSelected()) {
                        newPhoneProductManage.setSelected(false);
                        mAdapter.notifyItemChanged(i);
                    }
                }

            }
        }
    };

    /**
     * Host callback that receives each confirmed pick as type "goods" with the row index and the
     * filled DataBean.
     */
    private NewAddGiftActivity.INewFragmentAddGiftNotify mNewFragmentAddGiftNotify;

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    public NewGiftGoodsListFragment setNewFragmentAddGiftNotify(NewAddGiftActivity.INewFragmentAddGiftNotify newFragmentAddGiftNotify) {
        mNewFragmentAddGiftNotify = newFragmentAddGiftNotify;
        return this;
    }

    /**
     * Holds the most recently shown popup, whose decor view supplies the three entry views.
     */
    QMUIPopup mGlobalAction;

    /**
     * An attach-style popup built on the same layout, whose onCreate wires the same three entries
     * to the brand, supplier and category screens.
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
            TextView tv_pinpai = findViewById(R.id.tv_fenlei);
            TextView tv_danweixunshenshezhi = findViewById(R.id.tv_pinpai);
            TextView tv_baobiaoshezhi = findViewById(R.id.tv_gongyingshang);
            tv_danweixunshenshezhi.setOnClickListener(v -> NewGiftGoodsListFragment.this.startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class)));
            tv_baobiaoshezhi.setOnClickListener(c -> NewGiftGoodsListFragment.this.startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class)));
            tv_pinpai.setOnClickListener(c -> NewGiftGoodsListFragment.this.startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class)));

        }
    }
}
