/*
 * Shows a paged, searchable product list with filters, delete, edit and add actions, fed by the
 * injected presenter through the NewTabProductContract.View callbacks. Setup runs once through
 * init(), only after initData, visibility and the parent fragment's resume state all allow it.
 * Setup attaches a debounced search watcher, requests supplier and category lists for the filter
 * drawer, and wires the RecyclerView so that auto-refresh loads page 1. Every product request goes
 * through getData, which sends the shared page, keyword and filter fields. The ShuaiProXPopup
 * drawer writes those filter fields and reloads page 1 on confirm.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.di.component.DaggerNewTabProductComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewTabProductContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewTabProductPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneProductTabManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.event.NewProductOrServiceTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 商品页
 * ================================================
 */
public class NewTabProductFragment extends BaseFragment<NewTabProductPresenter> implements NewTabProductContract.View {
    /**
     * Search box. Its text becomes the keyword in getData, each edit starts the debounced reload,
     * and a CODE_SCANNER result writes into it.
     */
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Created in initRecyclerView and null until then; showProductListData returns early while it
     * is null.
     */
    NewPhoneProductTabManageAdapter mAdapter;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SCANNER = 4;
    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog that contains it.
     */
    Dialog dialogDelet;
    /**
     * Adapter index of the row whose delete was confirmed; showDeleteProductState removes this
     * index after the server reports success.
     */
    int positon=-1;
    /**
     * Item count of the last parsed page; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page currently requested, starting at 1. getData overwrites it and the load-more listener
     * increments it.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage. A page of exactly this many items means more may follow; a
     * shorter page ends loading.
     */
    private int pageNumber = 10;
    /**
     * Filled by showCategoryListData and showSupplierListData and read when the filter drawer
     * builds its content; null until the first response arrives.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneSupplierManage> supplierManages;

    /**
     * init() proceeds only when isFirstEnter, isPrepared and isVisibleToUser are all true, so
     * setup waits for both the view and visibility and then runs a single time.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;

    public static NewTabProductFragment newInstance() {
        NewTabProductFragment fragment = new NewTabProductFragment();
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // When the check with this code fails, the overlay is shown and given an empty click
        // listener, so taps are consumed by the overlay instead of reaching the list beneath it.
        if (!NewPermission.checkAccess2(getActivity(), "208")){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    //刷新数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewProductOrServiceTabRefreshEvent event) {
        // The sticky event is removed so that a later registration does not deliver it again. Only
        // position 0 makes this tab retry init().
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            init();
        }
    }

    /**
     * Can be called before the view exists, so it only records visibility and lets init() decide,
     * using isPrepared, whether setup can run yet.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "NewTabProductFragment" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        init();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabProductComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(NewTabProductFragment.this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_product, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        isPrepared = true;
        // Registration comes before init() so that a sticky refresh event posted earlier is
        // delivered here as soon as the fragment registers.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called from setUserVisibleHint, initData and the refresh event. getParentFragment is cast to
     * NewProductOrServiceTabFragment and its isResume() is one of the conditions. isFirstEnter is
     * cleared first, so later calls do nothing and listeners are not attached twice.
     */
    public void init() {
        NewProductOrServiceTabFragment newProductOrServiceTabFragment = (NewProductOrServiceTabFragment) getParentFragment();
        if (isFirstEnter && isPrepared && isVisibleToUser && newProductOrServiceTabFragment.isResume()) {
            isFirstEnter = false;
            // Each edit stores the current time and posts the shared runnable after delayMillis.
            // Only the run that finds no newer edit fetches. Example: edits at t=0 and t=600 ms;
            // the run at 1000 ms sees 400 ms elapsed and skips, and the run at 1600 ms loads page
            // 1.
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    mill = System.currentTimeMillis();
                    handler.postDelayed(splashhandler, delayMillis);
                }
            });
            // Supplier and category lists are only stored for the filter drawer. initRecyclerView
            // then starts the product load through autoRefresh.
            getSupplierData();
            getFeileiData();
            initRecyclerView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Requests page 1 of suppliers with the given rollpage value. The result arrives in
     * showSupplierListData.
     */
    private void getSupplierData(){
        if (mPresenter !=null){
            HashMap<String,String>map=new HashMap<>();
            map.put("act","supplier_list");
            map.put("p","1");
            map.put("rollpage","1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData(map));
        }
    }
/**
 * Requests page 1 of categories. The result arrives in showCategoryListData and is shown as the
 * category rows of the drawer.
 */
private void getFeileiData(){
        if (mPresenter!=null){
            HashMap<String,String>map=new HashMap<>();
            map.put("act","category_list");
            map.put("p","1");
            map.put("rollpage","1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
}
    /**
     * Pull-to-refresh ends its animation after 300 ms regardless of when the response arrives, and
     * reloads from page 1. Later pages come from the adapter's load-more callback, not from this
     * layout's onLoadMore.
     */
    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // autoRefresh shows the header and triggers onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
        ArrayList<NewPhoneProductManage> new_datas = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewPhoneProductTabManageAdapter(new_datas));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1,
                AppUtils.dip2px(getContext(), 1.0f), R.color.divide_gray_color));
        // Tapping the empty placeholder starts the refresh animation and requests page 1 again.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);

        // Continues only after a full page. Example: with pageNumber 10, a last page of 10 items
        // makes indexs 2 and calls getData(2); a last page of 6 ends loading with no request.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);


        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewPhoneProductManage data = (NewPhoneProductManage) adapter.getItem(position);
        });

        // Each row's child views are dispatched by id, and each acts on the item at the tapped
        // position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewPhoneProductManage data = (NewPhoneProductManage) adapter.getItem(position);
            switch (view.getId()) {
                // Sends delete_product with the item id under the key "id" right away, with no
                // confirm dialog and no permission check.
                case R.id.tv_changyong:
                    HashMap<String, String> product_maps = new HashMap<>();
                    product_maps.put("act", "delete_product");
                    product_maps.put("id", data.getId());
                    mPresenter.deleteProduct(AppUtils.getHashMapData(product_maps));

                    break;
                // Opens the product screen for this item with type "1". The CODE_EDIT result
                // reloads page 1.
                case R.id.tv_detail:
                    Intent product = new Intent(getContext(), NewPhoneAddProductActivity.class);
                    product.putExtra("data", data);
                    product.putExtra("type", "1");
                    startActivityForResult(product, CODE_EDIT);
                    break;
                // Opens the product screen without a type extra after the permission check. An OK
                // result reloads page 1.
                case R.id.tv_edit:
                    if (!NewPermission.checkAccess(getActivity(),"61")){
                        return;
                    }
                    Intent add_product = new Intent(getContext(), NewPhoneAddProductActivity.class);
                    add_product.putExtra("data", data);
                    startActivityForResult(add_product, CODE_EDIT);
                    break;
                // After the permission check and confirmation, the tapped position is stored and
                // delete_product is sent with the id under "ids". The row leaves the list only
                // when showDeleteProductState receives true.
                case R.id.tv_delete:
                    if (!NewPermission.checkAccess(getActivity(),"62")){
                        return;
                    }

                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" +position);
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_product");
                            map.put("ids", data.getId());
                            mPresenter.deleteProduct(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");

                    break;
            }
        });
    }
    /**
     * State shared by the search watcher and Splashhandler: mill is the time of the latest edit,
     * and the same runnable instance is posted once per edit.
     */
    long mill;
    Handler handler = new Handler();
    long delayMillis = 1000;
    Splashhandler splashhandler = new Splashhandler();

    //搜索输入停止 delayMillis 后才刷新列表
    private class Splashhandler implements Runnable {
        @Override
        public void run() {
            // Fetches only when no edit has happened since this run was posted, so a burst of
            // typing causes a single request.
            if (System.currentTimeMillis() - mill >= delayMillis) {
                getData(1);
            }
        }
    }

    /**
     * Sets indexs before building the request so that showProductListData knows whether to replace
     * or append. The keyword is sent only when non-empty. The three filter fields are always sent;
     * they are empty strings until the drawer sets them.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map2 = new HashMap<>();
            map2.put("act", "product_list");
            map2.put("p", "" + indexs);
            map2.put("rollpage", "" + pageNumber);
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                map2.put("keyword", s);
            }
            map2.put("supplier_id", supplier_id);
            map2.put("scatid", scatid);
            map2.put("bcatid", bcatid);

            mPresenter.getProductList(AppUtils.getHashMapData(map2));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message, then shows it through ArmsUtils' snackbar helper.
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

    QMUIPopup mGlobalAction;

    @OnClick({R.id.iv_qr_code, R.id.tv_add, R.id.tv_more, R.id.tv_shuaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                //新增商品
                if (!NewPermission.checkAccess(getActivity(),"188")){
                    return;
                }
                // Opens the product screen with no data extra. A RESULT_OK for CODE_ADD reloads
                // page 1.
                Intent add_product = new Intent(getContext(), NewPhoneAddProductActivity.class);

                startActivityForResult(add_product, CODE_ADD);

                break;
            case R.id.tv_more:
                // The popup is built and shown anchored to the tapped view on every tap. Its
                // entries are looked up from the decor view after show(), and each entry checks
                // its own permission code before opening its screen.
                mGlobalAction = QMUIPopups.popup(getContext())
                        .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                        .view(R.layout.moremanerxpopup_layout)
                        .shadow(true)
                        .radius(QMUIDisplayHelper.dp2px(getContext(), 10))
                        .bgColor(Color.parseColor("#fefefe"))
                        .arrow(true)
                        .arrowSize(QMUIDisplayHelper.dp2px(getContext(), 8), QMUIDisplayHelper.dp2px(getContext(), 8))
                        .dimAmount(0.1f)
                        .animStyle(3)
                        .onDismiss(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        }).show(view);
                TextView tvPinpai = mGlobalAction.getDecorView().findViewById(R.id.tv_pinpai);
                TextView tvGongyingshang = mGlobalAction.getDecorView().findViewById(R.id.tv_gongyingshang);
                TextView tvFenlei = mGlobalAction.getDecorView().findViewById(R.id.tv_fenlei);
                tvPinpai.setOnClickListener(v -> {
                    if (!NewPermission.checkAccess(getActivity(),"66")){
                        return;
                    }
                    startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class));

                });
                tvGongyingshang.setOnClickListener(v -> {
                    if (!NewPermission.checkAccess(getActivity(),"65")){
                        return;
                    }
                    startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class));
                });
                tvFenlei.setOnClickListener(v -> {
                    if (!NewPermission.checkAccess(getActivity(),"64")){
                        return;
                    }
                    startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class));
                });
                break;
            case R.id.tv_shuaixuan:

                // A new drawer is created on each tap, so it reads the current lists and filter
                // fields when it builds its content.
                new XPopup.Builder(getContext()).hasShadowBg(true).popupPosition(PopupPosition.Right)
                        .asCustom(new ShuaiProXPopup(getContext())).show();
                break;
        }
    }

    /**
     * Parses the JSON array, treating an empty string as an empty page. Page 1 replaces the data
     * and later pages append. A page shorter than pageNumber ends load-more. Example: page 1 with
     * 10 items gives loadMoreComplete, page 1 with 7 gives loadMoreEnd, and a page 2 with 3
     * appends then ends.
     */
    @Override
    public void showProductListData(String data) {
        if (mAdapter == null) {
            return;
        }
        List<NewPhoneProductManage> managerBeanList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStatement:新版商品列表" + data);
            managerBeanList = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }

        // Stored before any early return so the next load-more decision uses this page's size.
        nowNum = managerBeanList.size();
        if (indexs == 1) {
            if (managerBeanList.size() > 0) {
                Log.e("print", "showData: "+managerBeanList.size());
                // When containsAll reports that every item of the new first page is already in the
                // adapter, the method returns and leaves the list and its load-more state as they
                // are.
                if (mAdapter.getData().containsAll(managerBeanList)){
                    Log.e("print", "showProductListData:包含这些数据 " );
                    return;
                }

                mAdapter.setNewData(managerBeanList);
                if (managerBeanList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(managerBeanList);
            }

        } else {
            if (managerBeanList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(managerBeanList);
                if (managerBeanList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Removes the row saved in positon when the confirmed delete succeeds; a false state changes
     * nothing.
     */
    @Override
    public void showDeleteProductState(Boolean state) {
        if (state) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    /**
     * An empty response becomes an empty list rather than null, and the drawer then builds no
     * category rows.
     */
    @Override
    public void showCategoryListData(String data) {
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
        ArrayList<NewPhoneBrandManage> brandManages;
        if (TextUtils.isEmpty(data)) {
            brandManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            brandManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }

    }

    /**
     * Same parsing as the category list. Indexes in supplierManages must match tag positions in
     * the drawer, because selection maps back by index.
     */
    @Override
    public void showSupplierListData(String data) {
        if (TextUtils.isEmpty(data)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            supplierManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }

    }

    /**
     * Tagging success reloads from page 1 so that the list reflects the change.
     */
    @Override
    public void showProductTagState(Boolean state) {
        if (state) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }
    }

    @Override
    public void setData(Object data) {

    }
    /**
     * Filter values sent by getData. The drawer's selection callbacks set them, and its reset
     * clears them to empty strings.
     */
    private String supplier_id = "";
    private String scatid = "";
    private String bcatid = "";

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Results other than RESULT_OK are ignored. Setting scanner text fires the search watcher,
     * which starts the debounced reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.e("print", "requestCode: "+requestCode );
    Log.e("print", "resultCode: "+resultCode );
    if (resultCode == Activity.RESULT_OK){
        switch (requestCode){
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
    /**
     * Right-side drawer for filtering. onCreate binds its views and builds content from the
     * fragment's lists and current filter fields. Selections write the fragment's fields straight
     * away, and only confirm triggers a reload.
     */
    private class ShuaiProXPopup extends DrawerPopupView {
        RecyclerView tvRightRecyclerview;
        TextView tvRightGys;
        CheckBox cbRightGys;
        RelativeLayout rlGys;
        TagFlowLayout tagRightFlowlayoutGys;
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        @Override
        protected void onCreate() {
            super.onCreate();
            tvRightRecyclerview = findViewById(R.id.tv_right_recyclerview);
            tvRightGys = findViewById(R.id.tv_right_gys);
            cbRightGys = findViewById(R.id.cb_right_gys);
            rlGys = findViewById(R.id.rl_gys);
            tagRightFlowlayoutGys = findViewById(R.id.tv_right_flowlayout_gys);
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            initRightView();
        }

        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }


        /**
         * Builds category rows when categories exist and supplier tags when suppliers exist. The
         * confirm and reset buttons are wired in every case.
         */
        private void initRightView() {
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // categoryManages stays null until showCategoryListData has run (an empty list for an
        // empty response), and then no categories are shown. The same holds for supplierManages below.
        if (categoryManages != null && categoryManages.size()>0){
            // The current scatid is passed in for the adapter's own use. The callback stores its
            // second argument in scatid and its first in bcatid, and nothing is fetched until
            // confirm.
            RightCategoryManagesAdapter adapter = new RightCategoryManagesAdapter(categoryManages,scatid,tvRightRecyclerview);
            tvRightRecyclerview.setAdapter(adapter);
            adapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                @Override
                public void onClick(String categoryID, String brandID, String brandsName) {
                    scatid = brandID;
                    bcatid = categoryID;
                }
            });
        }
            ArrayList<String> mVals = new ArrayList<>();
            // The supplier tags sit behind a checkbox. Tapping the row toggles the checkbox, and
            // the checkbox shows or hides the tag layout.
            if (supplierManages != null && supplierManages.size() >0){
                rlGys.setOnClickListener(v -> {
                    cbRightGys.setChecked(!cbRightGys.isChecked());
                });
                cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked){
                                tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                            }else {
                                tagRightFlowlayoutGys.setVisibility(View.GONE);
                            }
                    }
                });
                // Tag labels are built in list order, so tag position k names supplierManages[k].
                for (int k = 0; k < supplierManages.size(); k++) {

                    mVals.add(supplierManages.get(k).getCompanyname());
                }
                // Finds the position of the currently applied supplier_id to preselect it; it
                // stays -1 when no id matches, leaving no tag selected.
                int index = -1;
                for (int i = 0; i <supplierManages.size() ; i++) {
                    if (supplierManages.get(i).getId().equals(supplier_id)){
                        index = i;
                        break;
                    }
                }
                conf2(tagRightFlowlayoutGys, mVals,index);
            }
            // Closes the drawer and reloads page 1 with whatever the selections have written.
            tvConfirmEnd.setOnClickListener(v -> {
                dismiss();
                getData(1);
            });
            // Clears the category selections in rows that currently have views; rows without a
            // view return null and are skipped. Supplier tags are then unchecked and all three
            // filter fields emptied. No request is sent until confirm.
            tvResetEnd.setOnClickListener(v -> {
                RightCategoryManagesAdapter adapter1 = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                if (adapter1 != null) {
                    for (int i = 0; i <adapter1.getData().size(); i++) {
                        TagFlowLayout tagFlowlayout= (TagFlowLayout) adapter1.getViewByPosition(tvRightRecyclerview,i,R.id.tv_right_flowlayout_feilei);
                        if (tagFlowlayout == null) {
                            continue;
                        }
                        TagAdapter adapter = tagFlowlayout.getAdapter();
                        if (adapter !=null){
                            adapter.setSelectedList(new HashSet<>());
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
         * Unchecks each child view of the flow layout one by one, using the adapter's count as the
         * number of tags.
         */
        private void setUnSelect(TagFlowLayout flowLayout){
            TagAdapter adapter = flowLayout.getAdapter();
            if (adapter!=null){
                for (int i = 0; i <adapter.getCount() ; i++) {
                    TagView tagView = (TagView)flowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }

            }

        }
        /**
         * Limits the layout to a single selection and wires it so that choosing a tag sets
         * supplier_id from the same index, while clearing the selection sets it back to an empty
         * string. An index other than -1 is preselected after the adapter is set.
         */
        private void conf2(TagFlowLayout tflst, ArrayList<String> data,int index){
            tflst.setMaxSelectCount(1);
            TagAdapter<String> adapter = new TagAdapter<String>(data) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item,null,false);
                    TextView textView = (TextView) view;
                    textView.setText(s);
                    return view;
                }
            };
            tflst.setAdapter(adapter);
            tflst.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    Log.e("print", "onSelected: 供应商");
                    if (objects.length > 0) {
                        int isUsed = (int) objects[0];
                        supplier_id = supplierManages.get(isUsed)
                                .getId();
                        Log.e("print", "供应商: ==>"+supplierManages.get(isUsed).getCompanyname());
                    }else {
                        supplier_id = "";
                        Log.e("print", "onSelected:尚未 供应商");
                    }
                }
            });
            if (index != -1){
                adapter.setSelectedList(index);
            }
        }
        /**
         * Layout inflated by DrawerPopupView as the drawer content; the ids looked up in onCreate
         * come from it.
         */
        @Override
        protected int getImplLayoutId(){
            return R.layout.pro_drawerpop;
        }
    }

}
