/*
 * Lists products for picking gifts inside NewSeleteGiftProOrSerActivity, lets the user set a
 * quantity on each row, and reports every change to the host through setListData. initData asks
 * the presenter for suppliers and categories, builds the list, and starts a refresh. Each search
 * edit, pull-to-refresh, filter confirm or successful edit/add result then calls getData, and the
 * presenter answers through showProductListData. The paging fields indexs, nowNum and pageNumber
 * are shared by getData, the load-more listener and showProductListData. The drawer popup writes
 * supplier_id, scatid and bcatid, and getData reads them; the host can push quantities back
 * through setUpdataItem, setDelItem and setClearItem.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.di.component.DaggerNewSeleteGiftProManageComponent;
import com.calmeno.clb.mvp.contract.NewSeleteGiftProManageContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewSeleteGiftProManagePresenter;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewSeleteGiftProOrSerActivity;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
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
import java.util.Locale;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the contract's View, so the injected presenter hands back list JSON and operation
 * results through the show* callbacks below.
 */
public class NewSeleteGiftProManageFragment extends BaseFragment<NewSeleteGiftProManagePresenter> implements NewSeleteGiftProManageContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    /**
     * Always sent as supplier_id by getData, so an empty string goes out when no supplier is
     * chosen. The supplier tag selection sets it and the drawer's reset clears it.
     */
    private String supplier_id = "";
    NewSeleteGiftProManageAdapter mAdapter;
    /**
     * Set from the category adapter's fatherid in the drawer and sent as scatid; the drawer's
     * reset clears it back to "".
     */
    private String scatid = "";
    /**
     * Set from the category adapter's childid in the drawer and sent as bcatid; the drawer's reset
     * clears it back to "".
     */
    private String bcatid = "";
    private boolean isFirstEnterRightView = true;
    ArrayList<NewPhoneCategoryManage> categoryManages;//分类数据
    /**
     * Null until showSupplierListData runs. The drawer skips its supplier section while this is
     * null or empty, and conf2's selection callback indexes into it by tag position.
     */
    ArrayList<NewPhoneSupplierManage> supplierManages;//供货商数据
    /**
     * Row index saved when a delete is confirmed. showDeleteProductState reads it back to remove
     * that row once the server reports success, so only the latest confirmed delete is tracked.
     */
    int positon = -1;//标记item
    private boolean isFirstEnter = true;
    /**
     * Size of the most recently received page. The load-more listener compares it with pageNumber
     * to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1. getData overwrites it, and the load-more listener
     * increments it before requesting the next page.
     */
    private int indexs = 1;
    /**
     * Sent as rollpage. A page shorter than this ends load-more; for example, 7 rows on page 1
     * leads to loadMoreEnd, while exactly 10 rows allows another page.
     */
    private int pageNumber = 10;//每页条数
    /**
     * Host activity, cast in initData. It receives quantity changes through setListData and
     * supplies giftIdsList, which is merged back into reloaded rows.
     */
    NewSeleteGiftProOrSerActivity mActivity;
    QMUIPopup mGlobalAction;

    /**
     * Requests the first supplier page; the reply arrives in showSupplierListData and feeds the
     * drawer's supplier tags. Does nothing while mPresenter is null.
     */
    private void getSupplierData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "supplier_list");
            map.put("p", 1 + "");
            map.put("rollpage", "1111");
            // The request uses the map returned by AppUtils.getHashMapData, not the one built
            // above.
            map = AppUtils.getHashMapData(map);
            mPresenter.getSupplierList(map);
        }
    }

    /**
     * Requests the category list; the reply arrives in showCategoryListData and feeds the drawer's
     * category list. Does nothing while mPresenter is null.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", 1 + "");
            map.put("rollpage", "1000");
            map = AppUtils.getHashMapData(map);
            mPresenter.getCategoryList(map);
        }
    }


    /**
     * Takes no arguments; all state comes from the host activity, the presenter and user input.
     */
    public static NewSeleteGiftProManageFragment newInstance() {
        NewSeleteGiftProManageFragment fragment = new NewSeleteGiftProManageFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment bound as the contract View and injects
     * mPresenter. The mPresenter null checks elsewhere cover calls made before injection.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewSeleteGiftProManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_new_selete_gift_pro_manage, viewGroup, false);
    }

    @Override
    public void setData(@Nullable Object o) {
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast ties this fragment to NewSeleteGiftProOrSerActivity; any other host throws
        // ClassCastException here.
        mActivity = (NewSeleteGiftProOrSerActivity) getActivity();
        // Supplier and category data are requested up front so the filter drawer can fill its
        // lists when it is opened later.
        getSupplierData();
        getFeileiData();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit restarts the list at page 1 with the new keyword. This includes the
            // setText made from a scanner result.
            @Override
            public void afterTextChanged(Editable s) {

                getData(1);
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The refresh listener and the first autoRefresh are set up only once. The adapter, empty
        // view and click listeners below are recreated on each call.
        if (isFirstEnter) {
            isFirstEnter = false;
            // Re-reads the view from the fragment root, so this must run after the layout is
            // inflated.
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms whether or not the data has arrived; loading
                    // the rows is left to getData and showProductListData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Plays the refresh header, whose onRefresh calls getData(1); this is how the first
            // page is loaded.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewPhoneProductManage> newPhoneProductManages = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows arrive only through setNewData and addData in
        // showProductListData.
        mAdapter = new NewSeleteGiftProManageAdapter(newPhoneProductManages);
        recyclerview.setAdapter(mAdapter);
        View emptyLayout = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyLayout.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        // Tapping the empty view starts the refresh animation, whose onRefresh calls getData(1),
        // and also calls getData(1) directly.
        emptyLayout.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyLayout);
        // Example: if the last page held 10 rows (equal to pageNumber), indexs goes from 1 to 2
        // and getData(2) is posted. With 6 rows, load-more ends with no request.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay runs getData on a later pass of the message loop instead
                // of inside the adapter's load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);

                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewPhoneProductManage manage = mAdapter.getItem(position);
        });
        // Each quantity branch writes the new text into the row, copies it to the item's
        // seletebNumbers, reports it to the host with setListData, and rebinds the row so convert
        // redraws the minus and number visibility.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TextView tvNum = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);//显示数字
            NewPhoneProductManage manage = (NewPhoneProductManage) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete://删除
                    // The row is not removed here. The delete_product request carries the item id,
                    // and removal waits for showDeleteProductState.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_product");
                            map.put("ids", manage.getId());
                            mPresenter.deleteProduct(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    Intent intent1 = new Intent(getContext(), NewPhoneAddProductActivity.class);
                    // The whole item goes to the edit screen as the "data" extra. A RESULT_OK
                    // reply to CODE_EDIT reloads page 1 in onActivityResult.
                    intent1.putExtra("data", manage);
                    startActivityForResult(intent1, CODE_EDIT);
                    break;
                case R.id.tv_changyong://标记产品
                    // Toggles the frequent mark: an is_frequent of "1" sends type 2, anything else
                    // sends type 1. showProductFrequentState reloads page 1 on success so the icon
                    // follows the server.
                    cuType = SWITCH_PRODUCT_FREQUENT;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "switch_product_frequent");
                    if (manage.getIs_frequent().equals("1")) {
                        map.put("type", "2");//取消
                    } else {
                        map.put("type", "1");//标记
                    }
                    map.put("proids", manage.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(map));
                    break;
                case R.id.tv_number://数字直接修改
                    DialogUtil.showNewCommonEditDialog(getContext(), "提示", "请输入数量", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog hands its input field to this listener as the clicked
                            // view, so the cast reads the typed text.
                            NewClearEditText editText = (NewClearEditText) view;
                            String s = editText.getText().toString();
                            if (TextUtils.isEmpty(s)) {
                                DialogUtil.showFail("请输入数量");
                            } else if (!AppUtils.isFloat(s)) {
                                DialogUtil.showFail("请输入正确格式");
                            } else {
                                // Rounds to two decimals before use; for example, "2.456" becomes
                                // "2.46", and "0.004" becomes 0.00, which counts as zero.
                                float fl = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(s)));
                                // A zero result returns without changing anything, so this dialog
                                // cannot set a quantity to 0; only the minus button and the host's
                                // setDelItem and setClearItem do that.
                                if (fl == 0) {
                                    return;
                                } else {
                                    tvNum.setText(AppUtils.formatDouble(fl));
                                    manage.setSeletebNumbers(tvNum.getText().toString());
                                    mActivity.setListData("0", manage.getId(), manage.getName(), tvNum.getText().toString(), manage.getSell_price());
                                    mAdapter.notifyItemChanged(position);
                                }
                            }
                        }
                    }, "确定", "取消", "1");
                    break;
                case R.id.tv_item_add://+
                    // Adds one to the current selection count read as a float; for example, "1.5"
                    // becomes 2.5 before AppUtils.formatDouble formats it.
                    float aFloat = Float.parseFloat(manage.getSeletebNumbers());
                    aFloat = aFloat + 1;
                    tvNum.setText(AppUtils.formatDouble(aFloat));

                    manage.setSeletebNumbers(tvNum.getText().toString());
                    mActivity.setListData("0", manage.getId(), manage.getName(), tvNum.getText().toString(), manage.getSell_price());
                    mAdapter.notifyItemChanged(position);
                    break;
                case R.id.tv_item_drop://-
                    float f = Float.parseFloat(manage.getSeletebNumbers());
                    f = f - 1;
                    // Clamps at zero: "0.5" minus one is -0.5, which is shown as the literal "0".
                    // The rebind in convert then hides the minus button and the number.
                    if (f <= 0) {
                        tvNum.setText("0");
                    } else {
                        tvNum.setText(AppUtils.formatDouble(f));
                    }
                    manage.setSeletebNumbers(tvNum.getText().toString());
                    mActivity.setListData("0", manage.getId(), manage.getName(), tvNum.getText().toString(), manage.getSell_price());
                    mAdapter.notifyItemChanged(position);
                    break;
            }
        });
    }

    private void getData(int i) {
        // indexs is set before the request so showProductListData can tell a page-1 reply (replace
        // the rows) from a later page (append the rows).
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String name = clearSerach.getText().toString();
            // The keyword is added only when the box has text. The three filter ids below are
            // always sent, even when empty.
            if (!TextUtils.isEmpty(name)) {
                map.put("keyword", name);
            }
            map.put("supplier_id", supplier_id);//供应商id
            map.put("scatid", scatid);//一级分类id
            map.put("bcatid", bcatid);//二级分类id
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Kept as a field so the anonymous confirm listener can dismiss the dialog that was assigned
     * to it when the dialog was shown.
     */
    Dialog dialogDelet;
    /**
     * Request codes matched in onActivityResult: edit and add both reload page 1, and the
     * scanner's result fills the search box.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SCANNER = 4;

    /**
     * Only null-checks the message; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only null-checks the intent; no activity is started here.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {

    }

    private Dialog loadingDialog;

    @Override
    public void showLoading() {
        // GifDrawable's constructor can throw IOException, so the whole setup is wrapped. Any
        // failure is printed and no dialog appears.
        try {
            // The dialog is built once and reused: a 60 dp non-cancelable GIF that neither touches
            // outside nor back can close.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = null;
                gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView iv = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60f), AppUtils.dip2px(getContext(), 60f));
                iv.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(iv, params);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another 20-second fallback close, even when the dialog is already
            // showing. removeCallbacks in hideLoading and closeDialog clears every pending post of
            // runnableLoading.
            mHandler.postDelayed(runnableLoading, 20 * 1000);//延时20秒关闭弹窗
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dismissal as hideLoading; the 20-second fallback runnable calls it.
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

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment. The
     * delayed close therefore runs on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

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
    public void onDestroy() {
        super.onDestroy();
        // Drops the dialog after dismissing it. A fallback close that is still pending finds
        // loadingDialog null and does nothing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showProductListData(String json) {
        // Replies that arrive before initRecyclerView has created the adapter are ignored.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewPhoneProductManage> manages;
        if (TextUtils.isEmpty(json)) {
            manages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品列表" + json);
            manages = new Gson().fromJson(json, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }

        nowNum = manages.size();
        // Example: a page-1 reply with 10 rows replaces the list and keeps load-more open, a reply
        // with 4 rows replaces it and ends load-more, and an empty reply clears the list.
        if (indexs == 1) {
            if (manages.size() > 0) {
                Log.e("print", "showData: " + manages.size());
                // The containsAll check relies on the entity's equals. When it passes, the method
                // returns early, keeping the current rows and skipping the quantity merge below.
                if (mAdapter.getData().containsAll(manages)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                } else {
                    mAdapter.setNewData(manages);
                    if (manages.size() != pageNumber) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(manages);
            }
        } else {
            // Later pages are appended. A short or empty page ends load-more, so the next scroll
            // to the bottom sends no request.
            if (manages.size() > 0) {

                mAdapter.loadMoreComplete();
                mAdapter.addData(manages);
                if (manages.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Copies the host's chosen quantities into rows whose product id equals an entry's pid, so
        // reloaded or newly appended rows keep earlier selections. No notify call follows this
        // loop.
        if (mActivity.giftIdsList != null) {
            for (int i = 0; i < mActivity.giftIdsList.size(); i++) {
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    if (mAdapter.getData().get(j).getId().equals(mActivity.giftIdsList.get(i).getPid())) {
                        mAdapter.getData().get(j).setSeletebNumbers(mActivity.giftIdsList.get(i).getNumbers());
                    }
                }
            }
        }
    }

    /**
     * On success, removes the row index saved when the delete was confirmed. A false result leaves
     * the list unchanged.
     */
    @Override
    public void showDeleteProductState(Boolean isDelet) {
        if (isDelet) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    /**
     * Replaces the stored categories. The drawer reads them each time it is opened, because a new
     * drawer is built on every filter tap.
     */
    @Override
    public void showCategoryListData(String json) {
        if (TextUtils.isEmpty(json)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + json);
            categoryManages = new Gson().fromJson(json, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
    }

    @Override
    public void showBrandListData(String json) {
        ArrayList<NewPhoneBrandManage> manages;
        if (TextUtils.isEmpty(json)) {
            manages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + json);
            manages = new Gson().fromJson(json, new TypeToken<ArrayList<NewPhoneBrandManage>>() {
            }.getType());
        }
    }

    /**
     * Replaces the stored suppliers. Each new drawer builds its supplier tags from this list in
     * the same order, and the tag positions index back into it.
     */
    @Override
    public void showSupplierListData(String json) {
        if (TextUtils.isEmpty(json)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + json);
            supplierManages = new Gson().fromJson(json, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }
    }

    /**
     * On success, shows a completion notice and reloads page 1.
     */
    @Override
    public void showProductTagState(Boolean aBoolean) {
        if (aBoolean) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }

    }

    String type = "";
    private String cuType = "";
    private String SWITCH_PRODUCT_FREQUENT = "switch_product_frequent";

    /**
     * On success, reloads page 1 so the frequent icon reflects the server. The merge in
     * showProductListData restores the chosen quantities.
     */
    @Override
    public void showProductFrequentState(Boolean aBoolean) {
        if (aBoolean) {
            getData(1);
        }
    }

    @OnClick({R.id.nav_right, R.id.tv_add, R.id.tv_filtrate, R.id.iv_qr_code, R.id.tv_reset_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_right:
                // Shows a QMUI popup anchored to the tapped button. After show, the three menu
                // entries are looked up in its decor view and each is wired to open a management
                // screen.
                mGlobalAction =
                        QMUIPopups.popup(getContext())
                                .animStyle(3)
                                .preferredDirection(0)
                                .shadow(true)
                                .edgeProtection(QMUIDisplayHelper.dp2px(getContext(), 10))
                                .offsetYIfTop(QMUIDisplayHelper.dp2px(getContext(), 5))
                                .skinManager(QMUISkinManager.defaultInstance(getContext()))
                                .view(R.layout.moremanerxpopup_layout)
                                .onDismiss(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {

                                    }
                                })
                                .show(view);
                View viewx = mGlobalAction.getDecorView();
                TextView tvFeile = viewx.findViewById(R.id.tv_fenlei);
                TextView tvPinpai = viewx.findViewById(R.id.tv_pinpai);
                TextView tvGys = viewx.findViewById(R.id.tv_gongyingshang);
                tvPinpai.setOnClickListener(view12 -> {
                    startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class));
                });
                tvGys.setOnClickListener(view12 -> {
                    startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class));
                });
                tvFeile.setOnClickListener(view12 -> {
                    startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class));
                });
                break;
            case R.id.tv_add://添加商品
                // A RESULT_OK reply to CODE_ADD reloads page 1.
                startActivityForResult(new Intent(getContext(), NewPhoneAddProductActivity.class), CODE_ADD);
                break;
            case R.id.tv_filtrate://筛选
                // A new drawer is created on each tap, so its lists are rebuilt from the current
                // categoryManages, supplierManages and filter ids.
                XPopup.Builder builder = new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right);
                ShuaiProXPopup shuaiXPopup = new ShuaiProXPopup(getContext());
                builder
                        .asCustom(shuaiXPopup)
                        .show();
                break;
            case R.id.iv_qr_code:
                // The scanned code comes back through onActivityResult and goes into the search
                // box, which triggers a page-1 search.
                Intent intent = new Intent(getContext(), BaseScannerActivity.class);
                startActivityForResult(intent, CODE_SCANNER);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // Results other than RESULT_OK are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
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

    /**
     * One row per product. The child ids registered in convert are what make the fragment's
     * child-click listener receive delete, edit, frequent, number, plus and minus taps.
     */
    class NewSeleteGiftProManageAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {

        public NewSeleteGiftProManageAdapter(List<NewPhoneProductManage> data) {
            super(R.layout.newgiftpromanageadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
            ImageView ivImg = (ImageView) helper.getView(R.id.iv);
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvGuigeKucun = (TextView) helper.getView(R.id.tv_guig_kucun);
            TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
            TextView tvChangyong = (TextView) helper.getView(R.id.tv_changyong);//标记常用
            // Builds the spec/stock line: an empty spec is shown as none, and an empty stock count
            // is shown as 0 followed by the unit name.
            StringBuffer contSb = new StringBuffer();
            if (!TextUtils.isEmpty(item.getSpec())) {
                contSb.append("规格型号：" + item.getSpec());
            } else {
                contSb.append("规格型号：无 ");
            }
            if (!TextUtils.isEmpty(item.getNumbers())) {
                contSb.append("     库存数量：" + item.getNumbers() + item.getUnit_name());
            } else {
                contSb.append("     库存数量：0" + item.getUnit_name());
            }
            tvGuigeKucun.setText(contSb);
            AppUtils.setPriceText(mContext, item.getSell_price(), tvPrice);
            tvName.setText("【" + item.getBrand_name() + "】" + item.getName());

            // Uses the first thumbnail when the list is present and non-empty; otherwise it passes
            // "1" to ImageUrl.setImageURL4.
            if (item.getThumb() != null && item.getThumb().size() > 0) {
                ImageUrl.setImageURL4(mContext, ivImg, item.getThumb().get(0).getThumb(), 0);
            } else {
                ImageUrl.setImageURL4(mContext, ivImg, "1", 0);
            }
            Drawable drawable;
            // The icon shows the is_frequent state, which the frequent toggle flips on the server
            // before the list is reloaded.
            if (item.getIs_frequent().equals("1")) {//已标记
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_ch_cy);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_ch_sc);
            }
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; without bounds the icon would not be drawn at a usable size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvChangyong.setCompoundDrawables(null, null, drawable, null);
            helper.addOnClickListener(R.id.tv_delete);//编辑删除
            helper.addOnClickListener(R.id.tv_edit);//编辑删除
            helper.addOnClickListener(R.id.tv_changyong);//标记常用
            TextView tv_number = (TextView) helper.getView(R.id.tv_number);//数字显示
            helper.addOnClickListener(R.id.tv_number);//数字显示
            helper.addOnClickListener(R.id.tv_item_drop);//-
            helper.addOnClickListener(R.id.tv_item_add);//+
            helper.addOnClickListener(R.id.tv_number);//修改数字
            tv_number.setText(item.getSeletebNumbers());
            TextView tv_item_drop = (TextView) helper.getView(R.id.tv_item_drop);//减号按钮
            // Compares strings, not numbers, so only the literal "0" hides the minus button and
            // the count. The minus branch, setDelItem and setClearItem all write that literal.
            if (item.getSeletebNumbers().equals("0")) {
                tv_item_drop.setVisibility(View.GONE);
                tv_number.setVisibility(View.GONE);
            } else {
                tv_item_drop.setVisibility(View.VISIBLE);
                tv_number.setVisibility(View.VISIBLE);
            }
        }
    }

    //外部修改自动刷新item
    public void setUpdataItem(String id, String number) {
        // Looks for the first row whose id matches and updates only that row. An unknown id, or a
        // missing adapter, leaves the list unchanged.
        int itemid = -1;
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            if (id.equals(mAdapter.getData().get(i).getId())) {
                itemid = i;
                break;
            }
        }
        if (itemid != -1) {
            mAdapter.getData().get(itemid).setSeletebNumbers(number);
            mAdapter.notifyItemChanged(itemid);
        }
    }

    //外部删除item
    public void setDelItem(String id) {
        // The row stays in the list; its quantity becomes "0", and the rebind hides its minus
        // button and count.
        int itemid = -1;
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            if (id.equals(mAdapter.getData().get(i).getId())) {
                itemid = i;
                break;
            }
        }
        if (itemid != -1) {
            mAdapter.getData().get(itemid).setSeletebNumbers("0");
            mAdapter.notifyItemChanged(itemid);
        }
    }

    /**
     * Zeroes every row's quantity and redraws the whole list. Without an adapter, nothing happens.
     */
    public void setClearItem() {
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSeletebNumbers("0");
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();


    }

    /**
     * Inflates the same menu layout as the nav_right QMUI popup and wires the same three entries
     * to the brand, supplier and category screens.
     */
    private class MoreXPopup extends AttachPopupView {

        @Override
        protected int getImplLayoutId() {
            return R.layout.moremanerxpopup_layout;
        }

        public MoreXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tvFeile = findViewById(R.id.tv_fenlei);
            TextView tvPinpai = findViewById(R.id.tv_pinpai);
            TextView tvGys = findViewById(R.id.tv_gongyingshang);
            tvPinpai.setOnClickListener(view12 -> {
                startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class));
            });
            tvGys.setOnClickListener(view12 -> {
                startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class));
            });
            tvFeile.setOnClickListener(view12 -> {
                startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class));
            });
        }
    }

    /**
     * Right-side filter drawer. Choices write scatid, bcatid and supplier_id straight into the
     * fragment; confirm triggers the reload, and reset clears the ids without reloading.
     */
    private class ShuaiProXPopup extends DrawerPopupView {

        RecyclerView tvRightRecyclerview;
        TextView tvRightGys;
        CheckBox cbRightGys;
        TagFlowLayout tagRightFlowlayoutGys;
        RelativeLayout rlGys;
        /**
         * These fields shadow the fragment's bound views with the same ids. Inside this class they
         * refer to the drawer's own buttons, found in onCreate.
         */
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        @Override
        protected int getImplLayoutId() {
            return R.layout.pro_drawerpop_selete_pro;
        }

        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            // The views must be found before initRightView, because it wires listeners onto them.
            super.onCreate();
            tvRightRecyclerview = findViewById(R.id.tv_right_recyclerview);
            rlGys = findViewById(R.id.rl_gys);
            tvRightGys = findViewById(R.id.tv_right_gys);
            cbRightGys = findViewById(R.id.cb_right_gys);
            tagRightFlowlayoutGys = findViewById(R.id.tv_right_flowlayout_gys);
            tvResetEnd = findViewById(R.id.tv_reset_end);
            tvConfirmEnd = findViewById(R.id.tv_confirm_end);
            initRightView();
        }

        private void initRightView() {
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // categoryManages is filled by showCategoryListData and stays null until the list
            // arrives.
            if (categoryManages != null && categoryManages.size() > 0) {
                // The current scatid is passed in so the adapter can show the existing category
                // choice. The callback writes both ids as soon as a category is picked.
                RightCategoryManagesAdapter categoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(categoryManagesAdapter);
                categoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String childid, String fatherid, String nam) {
                        scatid = fatherid;
                        bcatid = childid;
                    }
                });
            }
            // Names are added in supplierManages order, so tag position i always maps to
            // supplierManages.get(i).
            ArrayList<String> arrays = new ArrayList<>();
            if (supplierManages != null && supplierManages.size() > 0) {
                // Tapping the supplier row flips the checkbox, and the checkbox listener shows or
                // hides the tag list.
                rlGys.setOnClickListener(view -> {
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
                for (int i = 0; i < supplierManages.size(); i++) {
                    arrays.add(supplierManages.get(i).getCompanyname());
                }
                // Finds the position of the current supplier_id to preselect it; for example, a
                // match at index 2 calls conf2 with 2, and no match passes -1.
                int gysid = -1;
                for (int i = 0; i < supplierManages.size(); i++) {
                    if (supplierManages.get(i).getId().equals(supplier_id)) {
                        gysid = i;
                        break;
                    }
                }
                conf2(tagRightFlowlayoutGys, arrays, gysid);
            }

            // Confirm plays the refresh header, whose onRefresh calls getData(1) with the filter
            // ids now set, and then closes the drawer.
            tvConfirmEnd.setOnClickListener(view -> {
                refreshLayout.autoRefresh();
                dismiss();
            });
            // Reset clears the category and supplier selections and all three ids. The list is not
            // reloaded until confirm is pressed.
            tvResetEnd.setOnClickListener(view -> {
                RightCategoryManagesAdapter adapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
                    // Category rows whose views do not exist are skipped by the null check below.
                    TagFlowLayout tag = (TagFlowLayout) adapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                    if (tag != null && tag.getAdapter() != null) {
                        tag.getAdapter().setSelectedList(new HashSet<>());
                    }
                }
                setUnSelect(tagRightFlowlayoutGys);
                scatid = "";
                bcatid = "";
                supplier_id = "";

            });
        }

        /**
         * Walks the first getCount() children, casting each to TagView, and unchecks it. The reset
         * handler clears supplier_id separately.
         */
        private void setUnSelect(TagFlowLayout flowLayout) {
            TagAdapter adapter = flowLayout.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    TagView tagView = (TagView) flowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

        //设置供应商标签，sel不为-1时默认选中该项
        private void conf2(TagFlowLayout flowLayout, ArrayList<String> arrayList, int sel) {
            // At most one supplier can be selected, which is why onSelected reads only the first
            // position.
            flowLayout.setMaxSelectCount(1);
            TagAdapter adapter = new TagAdapter<String>(arrayList) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tvFlow = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                    tvFlow.setText(o);
                    return tvFlow;
                }
            };
            flowLayout.setAdapter(adapter);
            flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {//选中的是供应商
                    Object[] posArray = selectPosSet.toArray();
                    Log.e("print", "onSelected: 供应商");
                    if (posArray.length > 0) {
                        // Tags were built from supplierManages in order, so the selected position
                        // is also the index of that supplier in the list.
                        int i = (int) posArray[0];
                        supplier_id = supplierManages.get(i).getId();
                        Log.e("print", "供应商: ==>" + supplierManages.get(i).getCompanyname());
                    } else {
                        // Deselecting the only tag clears supplier_id, so the next request goes
                        // out without a supplier filter.
                        supplier_id = "";
                        Log.e("print", "onSelected:尚未 供应商");
                    }
                }
            });

            // Preselects the supplier whose id matched supplier_id when the drawer opened; -1
            // leaves every tag unselected.
            if (sel != -1) {
                adapter.setSelectedList(sel);
            }
        }
    }


}
