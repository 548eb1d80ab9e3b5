/*
 * Shows a paged, pull-to-refresh list of product specs fetched through the presenter and lets the
 * user set a quantity on each row, sending each entered quantity to the hosting
 * ProductSeleteGiftActivity through setListData. Filters live in the supplier_id, scatid and
 * bcatid fields. The right-side drawer writes them, getData sends them with the debounced search
 * text, and a reload of page 1 applies them. Each reply arrives in showProductListData, which
 * replaces or appends rows based on indexs and copies in quantities from the SetMealEntity
 * argument and the host's giftIdsList. The host pushes quantity changes back through setDelItem,
 * setClearItem and setUpdataItem.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.di.component.DaggerProductSeleteComponent;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.wechat.mall.mvp.adapter.ProductSeleteAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSeleteEntity;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeletePresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.ProductSeleteGiftActivity;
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
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class ProductSeleteFragment extends BaseFragment<ProductSeletePresenter> implements ProductSeleteContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    Dialog dialogDelet; //删除Dialog
    /**
     * Category groups for the filter drawer, filled by showCategoryListData and null until that
     * reply arrives.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    /**
     * Current filter values sent by getData, where an empty string means no filter; the drawer
     * sets them and its reset button clears them.
     */
    private String supplier_id = "";
    private String scatid = "";
    private String bcatid = "";
    /**
     * Adapter index of the row whose delete was confirmed; showDeleteProductState removes that
     * row. It is -1 until the first delete.
     */
    int positon = -1;
    private Dialog loadingDialog; //加载
    ProductSeleteAdapter mAdapter;
    /**
     * Limits the refresh listener registration and the first autoRefresh in initRecyclerView to a
     * single run per fragment instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last received page; load-more compares it with pageNumber to decide whether
     * another page can exist.
     */
    private int nowNum = 0;
    /**
     * 1-based page index of the latest request; showProductListData reads it to choose between
     * replacing the list (page 1) and appending.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a page shorter than this is taken as the last one.
     */
    private int pageNumber = 10;
    /**
     * Host activity, cast in initData; it receives quantities through setListData and exposes
     * giftIdsList.
     */
    ProductSeleteGiftActivity mActivity;
    ArrayList<NewPhoneSupplierManage> supplierManages;
    /**
     * Request codes matched in onActivityResult: edit and add both reload page 1, and the scanner
     * fills the search box.
     */
    private static final int CODE_EDIT = 2, CODE_ADD = 3, CODE_SCANNER = 4;
    /**
     * Optional set meal read from the "SetMealEntity" argument; its goods' quantities are copied
     * onto matching spec rows of every page received.
     */
    SetMealEntity setMealEntity = null;
    private String bigid = "";
    private String smallid = "";
    /**
     * Popup opened by nav_right, rebuilt on each tap.
     */
    QMUIPopup mGlobalAction;

    //获取供应商列表
    private void getSupplierData() {
        // Requests page 1 of the supplier list with the fixed rollpage value shown; the reply
        // arrives in showSupplierListData. The call is skipped when mPresenter is null.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "supplier_list");
            map.put("p", "1");
            map.put("rollpage", "1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData(map));
        }
    }

    //获取分类列表
    private void getFeileiData() {
        // Same pattern for categories; the reply arrives in showCategoryListData, which keeps
        // categoryManages for the drawer.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Arguments start as an empty Bundle, and initData reads "SetMealEntity" from them. A caller
     * that wants preset quantities adds that key before the fragment is attached; without it
     * getSerializable returns null and nothing is pre-filled.
     */
    public static ProductSeleteFragment newInstance() {
        ProductSeleteFragment fragment = new ProductSeleteFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Every request helper in this class checks mPresenter for null before it sends anything.
        DaggerProductSeleteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_selete, container, false);
    }


    /**
     * Order matters: supplier and category lists are requested before the filter drawer can be
     * opened, because the drawer reads their sizes and leaves a section empty until it arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast requires ProductSeleteGiftActivity as the host; any other activity throws
        // ClassCastException here.
        mActivity = (ProductSeleteGiftActivity) getActivity();
        // getArguments() is non-null for instances made by newInstance; a missing key leaves
        // setMealEntity null.
        setMealEntity = (SetMealEntity) getArguments().getSerializable("SetMealEntity");
        getSupplierData();
        getFeileiData();
        // initRecyclerView calls autoRefresh, and the resulting onRefresh requests page 1.
        initRecyclerView();
        initSearch();

    }

    /**
     * Each text change in the search box, including text set from a scan result, is debounced by
     * 300 ms. Quick typing of "abc" therefore yields one getData(1) call with the final text,
     * delivered on the main thread.
     */
    private void initSearch() {
        RxTextView.textChangeEvents(clearSerach)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped, and under the Rx contract no further events follow an
                    // onError.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent event) {

                        // Restarts at page 1, so a new keyword replaces the list instead of
                        // appending to it.
                        getData(1);
                    }
                });
    }

    private void initRecyclerView() {
        // Only the first call registers the listener and auto-refreshes; the adapter below is
        // rebuilt on every call.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not the page has arrived; the rows
                    // change only in showProductListData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Shows the header and fires onRefresh, which issues the first getData(1).
            refreshLayout.autoRefresh();
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list. The adapter stored in mAdapter is the one every callback and
        // the host's sync methods work on.
        recyclerview.setAdapter(mAdapter = new ProductSeleteAdapter(new ArrayList<>()));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        inflate.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads page 1.
        inflate.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last page of 7 rows ends paging here without a request. A full
            // page of 10 moves indexs from 1 to 2 and requests page 2.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still runs the request on a later pass of the main loop, outside
                // the adapter's load-more callback.
                recyclerview.postDelayed(()->{

                    getData(indexs);
                },0);
            }
        }, recyclerview);
        /*
         * 条目中的子控件点击事件监听
         * */
        mAdapter.setOnItemChildClickListener((adapters, childView, i) -> {
            // The row's quantity view is looked up by adapter position; the cases below write the
            // new value both to it and to item.
            TextView tvNumber = (TextView) adapters.getViewByPosition(recyclerview, i, R.id.tv_number);
            ProductSeleteEntity item = (ProductSeleteEntity) adapters.getItem(i);
            switch (childView.getId()) {
                case R.id.tv_edit://编辑
                    Intent intent = new Intent(getContext(), NewPhoneAddProductActivity.class);
                    intent.putExtra("data", item);
                    // The result returns in onActivityResult, which reloads page 1 on RESULT_OK.
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_changyong://标记常用
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "switch_product_frequent");
                    map.put("proids", item.getGoods_id());
                    // Sends the goods id; showProductFrequentState reloads page 1 when the reply
                    // is true.
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(map));
                    break;
                case R.id.tv_delete://删除
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + i);
                            dialogDelet.dismiss();
                            // The row index is kept so that showDeleteProductState removes the
                            // same row once the server confirms.
                            positon = i;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_product");
                            map.put("ids", item.getGoods_id());
                            mPresenter.deleteProduct(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");

                    break;
                case R.id.tv_item_drop:
                    // Decrement clamps at zero: "2.5" becomes 1.5, while "0.5" gives -0.5 and is
                    // shown as "0". item.getNum() must hold a parsable number, or parseFloat
                    // throws.
                    float v1 = Float.parseFloat(item.getNum()) - 1;
                    if (v1 <= 0.00) {
                        tvNumber.setText("0");
                    } else {
                        tvNumber.setText(AppUtils.formatDouble(v1));
                    }
                    // The text just shown becomes item's quantity and is sent to the host, so row
                    // and host hold the same value. notifyItemChanged then redraws the row from
                    // item.
                    item.setNum(tvNumber.getText().toString());
                    mActivity.setListData(item.getGoods_id(), item.getSpec_id(), tvNumber.getText().toString(), item.getTitle(), item.getSpec_price());
                    mAdapter.notifyItemChanged(i);
                    break;
                case R.id.tv_item_add:
                    // Increment has no upper bound; it adds 1 to the parsed value and formats the
                    // result with AppUtils.formatDouble.
                    tvNumber.setText(AppUtils.formatDouble(Float.parseFloat(item.getNum()) + 1));
                    item.setNum(tvNumber.getText().toString());
                    mActivity.setListData(item.getGoods_id(), item.getSpec_id(), tvNumber.getText().toString(), item.getTitle(), item.getSpec_price());
                    mAdapter.notifyItemChanged(i);
                    break;
                case R.id.tv_number:
                    // Opens an edit dialog whose click handler receives the input view, cast below
                    // to NewClearEditText.
                    DialogUtil.showNewCommonEditDialog(getContext(), "提示", "请输入数量", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    NewClearEditText newClearEditText = (NewClearEditText) v;
                                    String num = newClearEditText.getText().toString();
                                    // Empty or non-numeric input shows a failure message and
                                    // leaves the quantity unchanged.
                                    if (TextUtils.isEmpty(num)) {
                                        DialogUtil.showFail("请输入数量");
                                        return;
                                    }
                                    if (!AppUtils.isFloat(num)) {
                                        DialogUtil.showFail("请输入正确格式");
                                        return;
                                    }
                                    // Rounds to two decimals with Locale.US, so the separator is a
                                    // dot that parseFloat reads back; "3.456" becomes 3.46. A
                                    // device locale that formats with a comma would make
                                    // parseFloat throw.
                                    float number = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(num)));
                                    // An entry that rounds to zero, such as "0.001", is ignored
                                    // and the quantity stays as it was.
                                    if (number == 0.0) {
                                        return;
                                    }
                                    // As with the +/- buttons, the new value is written into item,
                                    // so the row redraw from notifyItemChanged shows it.
                                    tvNumber.setText(AppUtils.formatDouble(number));
                                    item.setNum(tvNumber.getText().toString());
                                    mActivity.setListData(item.getGoods_id(), item.getSpec_id(), tvNumber.getText().toString(), item.getTitle(), item.getSpec_price());
                                    mAdapter.notifyItemChanged(i);
                                }
                            }, "确定", "取消",
                            "1");
                    break;
            }
        });
    }

    private void getData(int index) {
        // Storing the page first lets showProductListData tell a first page from an appended one.
        indexs = index;
        if (mPresenter != null) {
            // bigid/smallid and bcatid/scatid carry the same two category values, and supplier_id
            // is sent even when empty.
            HashMap map = new HashMap();
            map.put("act", "spec_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("bigid", bcatid);
            map.put("smallid", scatid);
            String serachKey = clearSerach.getText().toString();
            // The keyword is added only when the search box has text.
            if (!TextUtils.isEmpty(serachKey)) {
                map.put("keyword", serachKey);
            }
            map.put("supplier_id", supplier_id);
            map.put("scatid", scatid);
            map.put("bcatid", bcatid);
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Timeout for the loading dialog: showLoading schedules runnableLoading, which closes the
     * dialog after 20 seconds if hideLoading has not.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void showLoading() {
        try {
            // The dialog is built once with an animated GIF and reused. setCancelable(false)
            // blocks back and outside taps, so it stays up until hideLoading, closeDialog, the
            // timer or onDestroy dismisses it.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call schedules another timeout; hideLoading and closeDialog remove every
            // pending one when they dismiss a showing dialog.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same steps as hideLoading; it is the target of the 20-second timeout.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog so it does not outlive the fragment; a later showLoading
        // would build a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
     * Parses the page JSON into spec rows and copies in preset quantities. It then replaces or
     * appends rows based on indexs and sets the load-more state from the page size. It returns at
     * once if the adapter does not exist yet.
     */
    @Override
    public void showProductListData(@NonNull String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<ProductSeleteEntity> list = new ArrayList<>();
        // An empty response is treated as an empty page.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<ProductSeleteEntity>>() {
            }.getType());
        }
        // Kept for the next load-more check.
        nowNum = list.size();
        // For each set-meal good, every row on this page with the same spec_id takes that good's
        // quantity and id, and the host is told through setListData. If the page repeats a
        // spec_id, each copy matches.
        if (setMealEntity != null && setMealEntity.getGoodsList() != null) {
            for (int i = 0; i < setMealEntity.getGoodsList().size(); i++) {
                SetMealEntity.GoodsListBean bean = setMealEntity.getGoodsList().get(i);
                for (int j = 0; j < nowNum; j++) {
                    if (list.get(j).getSpec_id().equals(bean.getSpec_id())) {
                        list.get(j).setNum(bean.getNum());
                        list.get(j).setId(bean.getId());
                        mActivity.setListData(list.get(j).getGoods_id(), list.get(j).getSpec_id(), bean.getNum(), list.get(j).getTitle(), list.get(j).getSpec_price());

                    }
                }
            }
        }
        // Page 1 replaces the list; later pages append.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                // If the adapter already holds every row of this page, judged by the entity's
                // equals, the method stops here. The list, the load-more state and the giftIdsList
                // merge below are then left unchanged.
                if (mAdapter.getData().containsAll(list)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }
                mAdapter.setNewData(list);
                // Exactly 10 rows keeps load-more open, while 1 to 9 rows ends paging.
                if (list.size() != pageNumber) {//不够10条
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // No rows ends paging and leaves the adapter empty, so its empty view shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);

            }
        } else {
            if (list.size() > 0) {
                // A later page is appended, and a short one ends paging. After two full pages, 4
                // rows on page 3 give 24 rows and no further load.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page ends paging without touching the list.
                mAdapter.loadMoreEnd(true);
            }
        }
        KLog.d("giftIdsList", ">>>>>>>" + JSON.toJSONString(list));
        // Quantities held by the host override row values across the whole adapter, not only the
        // new page. No redraw is requested here, so rows show the value the next time they are
        // bound.
        if (mActivity.giftIdsList != null) {
            for (int i = 0; i < mActivity.giftIdsList.size(); i++) {
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    if (mAdapter.getData().get(j).getSpec_id().equals(mActivity.giftIdsList.get(i).getSpec_id())) {
                        mAdapter.getData().get(j).setNum(mActivity.giftIdsList.get(i).getNum());
                    }
                }
            }
        }

    }

    @Override
    public void showDeleteProductState(@NonNull Boolean data) {
        if (data) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }

    }

    @Override
    public void showCategoryListData(@NonNull String data) {
        if (TextUtils.isEmpty(data)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            categoryManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    @Override
    public void showBrandListData(@NonNull String data) {
        ArrayList<NewPhoneBrandManage> list = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    @Override
    public void showSupplierListData(@NonNull String data) {
        if (TextUtils.isEmpty(data)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + data);
            supplierManages = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }
    }

    @Override
    public void showProductTagState(@NonNull Boolean data) {
        if (data) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }
    }

    @Override
    public void showProductFrequentState(@NonNull Boolean data) {
        if (data) {
            getData(1);
        }
    }


    @Override
    public void setData(@NonNull Object data) {

    }

    @OnClick({R.id.nav_right, R.id.tv_add, R.id.tv_filtrate, R.id.iv_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_right://更多
                mGlobalAction = QMUIPopups.popup(getContext())
                        .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                        .preferredDirection(QMUIPopup.DIRECTION_TOP)
                        .shadow(true)
                        .edgeProtection(QMUIDisplayHelper.dp2px(getContext(), 10))
                        .offsetYIfTop(QMUIDisplayHelper.dp2px(getContext(), 5))
                        .skinManager(QMUISkinManager.defaultInstance(getContext()))
                        .view(R.layout.moremanerxpopup_layout)
                        .onDismiss(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {

                            }
                        });
                // The popup's entries are looked up from its decor view after show, and each entry
                // opens its management activity without expecting a result.
                mGlobalAction.show(view);
                View decorView = mGlobalAction.getDecorView();
                TextView tvFenlei = decorView.findViewById(R.id.tv_fenlei);
                TextView tvPinpai = decorView.findViewById(R.id.tv_pinpai);
                TextView tvGongyingshang = decorView.findViewById(R.id.tv_gongyingshang);
                tvPinpai.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class)));
                tvGongyingshang.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class)));
                tvFenlei.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class)));
                break;
            case R.id.tv_add:
                // With CODE_ADD, onActivityResult reloads page 1 when the new product comes back
                // with RESULT_OK.
                startActivityForResult(new Intent(getContext(), NewPhoneAddProductActivity.class),
                        CODE_ADD);
                break;
            case R.id.tv_filtrate://筛选
                // Each tap builds a new drawer, which reads the current supplier and category
                // lists and filter fields when it is created.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new ShuaiProXPopup(getContext()))
                        .show();
                break;
            case R.id.iv_qr_code:
                Intent intent = new Intent(getContext(), BaseScannerActivity.class);
                // The scanned code comes back in onActivityResult and is written into the search
                // box.
                startActivityForResult(intent, CODE_SCANNER);
                break;
        }
    }

    /**
     * Right-side filter drawer. Taps write straight into the fragment's scatid, bcatid and
     * supplier_id fields. Confirm only triggers a refresh that sends them, and reset clears both
     * the shown selections and the fields.
     */
    private class ShuaiProXPopup extends DrawerPopupView {


        RecyclerView tvRightRecyclerview;

        RelativeLayout rlGys;
        TextView tvRightGys;
        CheckBox cbRightGys;
        TagFlowLayout tagRightFlowlayoutGys;

        TextView tvResetEnd;
        TextView tvConfirmEnd;


        /**
         * Views are looked up in the inflated drawer layout before initRightView wires them.
         */
        @Override
        protected void onCreate() {
            super.onCreate();

            tvRightRecyclerview = findViewById(R.id.tv_right_recyclerview);

            rlGys = findViewById(R.id.rl_gys);
            tvRightGys = findViewById(R.id.tv_right_gys);
            cbRightGys = findViewById(R.id.cb_right_gys);
            tagRightFlowlayoutGys = findViewById(R.id.tv_right_flowlayout_gys);

            // These drawer fields shadow the fragment's bound tvResetEnd and tvConfirmEnd, so
            // inside this class the names mean the drawer's own views.
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);

            initRightView();

        }

        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }

        private void initRightView() {
            // One column of category groups, each with its own tag layout.
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // categoryManages and supplierManages stay null until their lists arrive; a null or
            // empty list leaves that section without adapter or listeners.
            if (categoryManages != null && categoryManages.size() > 0) {
                RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
                rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bigid, String smallid, String id) {
                        // The pick goes straight into the fragment fields; the list changes only
                        // after confirm.
                        scatid = smallid;
                        ProductSeleteFragment.this.bcatid = bigid;
                    }
                });
            }
            //初始化供应商
            ArrayList<String> supplier_id = new ArrayList<>();
            // The local list named supplier_id holds company names as tag labels and shadows the
            // fragment field, hence the qualified ProductSeleteFragment.this.supplier_id below.
            KLog.d("print1", "33333333333");
            if (supplierManages != null && supplierManages.size() > 0) {
                // Tapping the row toggles the checkbox, and the checkbox shows or hides the
                // supplier tags.
                rlGys.setOnClickListener(v -> {
                    cbRightGys.setChecked(!cbRightGys.isChecked());
                });
                cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tagRightFlowlayoutGys.setVisibility(VISIBLE);
                        } else {
                            tagRightFlowlayoutGys.setVisibility(GONE);
                        }
                    }
                });
                int bransPosition = -1;
                // Labels follow supplierManages order, so tag position i maps back to
                // supplierManages.get(i) in conf2's listener.
                for (int i = 0; i < supplierManages.size(); i++) {
                    supplier_id.add(supplierManages.get(i).getCompanyname());
                }
                // Finds the tag to pre-select from the current supplier_id. When nothing matches,
                // as with the empty default, bransPosition stays -1 and no tag is selected.
                for (int i = 0; i < supplierManages.size(); i++) {
                    if (supplierManages.get(i).getId().equals(ProductSeleteFragment.this.supplier_id)) {
                        bransPosition = i;
                        break;
                    }
                }
                KLog.d("print1", "0000000000");
                conf2(tagRightFlowlayoutGys, supplier_id, bransPosition);
            }

            // Confirm uses autoRefresh, whose onRefresh sends getData(1) with the filters the taps
            // have already written.
            tvConfirmEnd.setOnClickListener(v -> {
                refreshLayout.autoRefresh();
                dismiss();
            });
            // Reset clears each category group's tag selection and the supplier tags, then empties
            // all three filters. It does not reload, so the list keeps its rows until confirm.
            tvResetEnd.setOnClickListener(v -> {
                RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                // Category groups that are not laid out return null from getViewByPosition and are
                // skipped.
                for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
                    TagFlowLayout vie = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    if (vie != null && vie.getAdapter() != null) {
                        vie.getAdapter().setSelectedList(new HashSet<Integer>());
                    }
                }
                setUnSelect(tagRightFlowlayoutGys);
                ProductSeleteFragment.this.supplier_id = "";
                ProductSeleteFragment.this.scatid = "";
                ProductSeleteFragment.this.bcatid = "";
            });
        }


        /**
         * Unchecks each child TagView directly rather than going through the adapter's selection
         * set.
         */
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();

            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {//一次遍历
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }

            }
        }

        private void conf2(TagFlowLayout mFlowLayout, ArrayList<String> mVals, int bransPosition) {

            // At most one supplier can be selected, so the set passed to onSelected holds zero or
            // one index.
            mFlowLayout.setMaxSelectCount(1);
            {
                KLog.d("print1", "11111111111");
                // This local mAdapter shadows the fragment's list adapter; it only builds one
                // TextView per company name.
                TagAdapter<String> mAdapter = new TagAdapter<String>(mVals) {

                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        String data = o;
                        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                        tv.setText(data);
                        return tv;
                    }
                };
                mFlowLayout.setAdapter(mAdapter);
                KLog.d("print1", "22222222222");
                mFlowLayout.setOnSelectListener(
                        new TagFlowLayout.OnSelectListener() {
                            @Override
                            public void onSelected(Set<Integer> selectPosSet) {
                                // A single index maps to that supplier's id, and an empty set,
                                // left by deselecting, clears the filter to "".
                                Object[] objects = selectPosSet.toArray();
                                KLog.d("print1", "33333333333");
                                Log.e("print", "onSelected: 供应商");
                                if (objects.length > 0) {
                                    int index = (int) objects[0];
                                    // Here supplier_id resolves to the fragment field, since conf2
                                    // declares no local of that name.
                                    supplier_id = supplierManages.get(index).getId();
                                    Log.e("print", "供应商: ==>" + supplierManages.get(index).getCompanyname());
                                } else {
                                    supplier_id = "";
                                    Log.e("print", "onSelected:尚未 供应商");
                                }
                            }
                        }
                );
                // Pre-selects the tag of the supplier already filtered on.
                if (bransPosition != -1) {
                    mAdapter.setSelectedList(bransPosition);
                }
            }
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pro_drawerpop_selete_pro;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_ADD:
                case CODE_EDIT:
                    getData(1);
                    break;
                case CODE_SCANNER:
                    String result = data.getStringExtra("code");
                    clearSerach.setText(result);
                    break;
            }
        }
    }

    /**
     * Called with a goods id. The first row whose goods_id matches is set to "0" and redrawn, and
     * an unknown id changes nothing. Unlike setUpdataItem this matches goods_id, so only the first
     * of several specs sharing that id is reset.
     */
    public void setDelItem(String itemid) {
        int position = -1;
        if (mAdapter != null) {
            for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                if (itemid.equals(mAdapter.getData().get(i).getGoods_id())) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                mAdapter.getData().get(position).setNum("0");
                mAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Sets every row to "0" and redraws the whole list; the host is not called from here.
     */
    public void setClearItem() {
        if (mAdapter != null) {
            for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setNum("0");
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Finds the first row with this spec_id and sets its quantity to num unparsed. Later +/- taps
     * parse that text, so num must be numeric.
     */
    public void setUpdataItem(String spec_id, String num) {
        int position = -1;
        if (mAdapter != null) {
            for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                if (spec_id.equals(mAdapter.getData().get(i).getSpec_id())) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                mAdapter.getData().get(position).setNum(num);
                mAdapter.notifyItemChanged(position);
            }
        }
    }
}
