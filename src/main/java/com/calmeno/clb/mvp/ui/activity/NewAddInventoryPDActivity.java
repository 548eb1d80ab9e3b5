/*
 * Android screen for building a new stock count: it loads the pending count items from the server
 * into a list, adds goods by keyword search or barcode scan, edits an item's count, deletes one
 * item or all of them, and then hands the list and a note to a confirm screen. Every request goes
 * through the injected presenter, which answers through the show* callbacks. Add, edit and delete
 * responses reload page 1 through getData, so the server's list is what the adapter shows. A
 * lazily built loading dialog guards the add and edit requests and closes itself after a 20-second
 * timeout.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewAddInventoryPDComponent;
import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.NewAddInventoryPDPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewAddInventoryPDAdapter;
import com.calmeno.clb.mvp.ui.widget.NewAddPdSearchPopup;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteInventoryPDTypePopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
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
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the view side of the contract. mPresenter may be null, so every request method checks
 * it before building its parameter map.
 */
public class NewAddInventoryPDActivity extends BaseActivity<NewAddInventoryPDPresenter> implements NewAddInventoryPDContract.View {

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Recreated with an empty list each time initRecyclerView runs; showStockList ignores
     * responses while it is null.
     */
    NewAddInventoryPDAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_search_btn)
    TextView tvSearchBtn;


    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(com.calmeno.clb.R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(com.calmeno.clb.R.id.tv_selete_bottom)
    TextView tvSeleteBottom;

    /**
     * Built once on first use in showPartShadow and reused afterwards, so its anchor and offsets
     * come from the first call.
     */
    private SeleteInventoryPDTypePopup popupView;

    /**
     * Replaced with a new popup on every showSearchPopup call.
     */
    private NewAddPdSearchPopup searchPopup;

    /**
     * Keeps the refresh listener registration and the first auto refresh to a single run, even if
     * initRecyclerView is called again.
     */
    private boolean isFirstEnter = true;
    /**
     * Set to the item count of the latest stock list response.
     */
    private int nowNum = 0;
    /**
     * Current page, written by getData and by a scan result; showStockList replaces the list when
     * it is 1 and appends otherwise, and getInventoryList sends it as "p".
     */
    private int indexs = 1;
    /**
     * Expected page size: a response whose size differs from 10 is treated as the last page.
     */
    private int pageNumber = 10;

    /**
     * Request code for the barcode scanner; its result is read in onActivityResult.
     */
    private final static int CODE_SCANNER = 1;
    /**
     * Holds the last scanned barcode so showInventoryList can tell a scan result from a typed
     * search. It is reset to empty after every search result and after a scan's direct add.
     */
    String code_scanner = "";

    /**
     * The clear-all confirm dialog, kept so its own confirm handler can dismiss it.
     */
    private Dialog mDialog;
    /**
     * Request code for the confirm screen; a RESULT_OK from it closes this screen too.
     */
    private final static int CODE_CONFIRM = 2;

    //搜索类型
    private String search_type = "0";

    /**
     * Results of the latest keyword search, replaced by each showInventoryList call and handed to
     * the search popup.
     */
    ArrayList<NewInventoryData> searchData = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity, which sets mPresenter.
        DaggerNewAddInventoryPDComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_add_inventory_p_d;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar is set to light mode with the white nav colour before the list is built
        // and loaded.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));

        navTitle.setText("新增盘点");
        navBack.setOnClickListener(v -> {
            finish();
        });
        //设置RecyclerView
        initRecyclerView();
        //获取数据
        getData(1);
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Closes the refresh header after 300 ms without waiting for the request; the
                    // data arrives later in showStockList.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

            });
            refreshLayout.autoRefresh();
        }
        List<NewAddPDBean> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewAddInventoryPDAdapter(data);
        recyclerview.setAdapter(mAdapter);
        // Tapping the empty view starts a pull refresh, which reloads page 1.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The item is looked up by adapter position; its count TextView is found in the
            // visible row so the new value shows before the reload.
            NewAddPDBean bean = (NewAddPDBean) adapter.getItem(position);
            TextView tv_pd_numbers = (TextView) adapter.getViewByPosition(recyclerview, position, com.calmeno.clb.R.id.tv_pd_numbers);
            switch (view1.getId()) {
                case com.calmeno.clb.R.id.tv_pd_numbers:
                    // The confirm listener receives the dialog's NewClearEditText as v, as the
                    // cast relies on; empty input and non-numeric input each show an error and
                    // send nothing.
                    DialogUtil.showNewCommonEditDialog(this,
                            "商品数量", "请输入数量", "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //判断是否为浮点数字
                                    String s = ((NewClearEditText) v).getText().toString();
                                    if (TextUtils.isEmpty(s)) {
                                        DialogUtil.showFail("请输入数量");
                                    } else if (!AppUtils.isFloat(s)) {
                                        DialogUtil.showFail("请输入正确格式");
                                    } else {
                                        // Rounds to two decimals by formatting and parsing again,
                                        // so "3.456" becomes 3.46. String.format uses Locale.US,
                                        // so a comma-decimal device locale still gives "3.46".
                                        float mNumber = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(s)));
                                        // The same rounded string is shown in the row and sent to
                                        // the server, so both agree.
                                        tv_pd_numbers.setText(AppUtils.formatDouble(mNumber));

                                        //调用修改商品数量
                                        getChangeStockNumbers(bean.getId(), AppUtils.formatDouble(mNumber));
                                    }
                                }
                            }, "确定", "取消", "4");
                    break;
                case com.calmeno.clb.R.id.tv_delete:
                    // Deletes just this item: id_str holds one id here, whereas the clear-all path
                    // sends a comma list.
                    getDeleteStock(bean.getId());
                    break;
            }
        });
    }

    @OnClick({com.calmeno.clb.R.id.iv_qr_code, com.calmeno.clb.R.id.tv_clear, com.calmeno.clb.R.id.tv_next, com.calmeno.clb.R.id.tv_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.iv_qr_code:
                // Scanner result comes back through onActivityResult with CODE_SCANNER.
                Intent intent = new Intent(this, BaseScannerActivity.class);
                startActivityForResult(intent, CODE_SCANNER);
                break;
            case com.calmeno.clb.R.id.tv_clear:
                // Clearing is offered only when the list has items; otherwise an error toast is
                // shown.
                if (mAdapter.getData().size() > 0) {
                    showClearDialog();
                } else {
                    DialogUtil.showFail("无盘点商品清空");
                }
                break;
            case com.calmeno.clb.R.id.tv_next:
                if (mAdapter.getData().size() > 0) {
                    Intent intent2 = new Intent(this, NewAddPDConfirmActivity.class);
                    // The adapter's whole list goes as a Serializable extra, together with the
                    // note text.
                    intent2.putExtra("data", (Serializable) mAdapter.getData());
                    intent2.putExtra("note", tvBeizhu.getText().toString());
                    startActivityForResult(intent2, CODE_CONFIRM);
                } else {
                    DialogUtil.showFail("请选择盘点商品");
                }
                break;
            case com.calmeno.clb.R.id.tv_search_btn:
                // A search needs non-empty text; the typed text is then sent as the keyword.
                if (TextUtils.isEmpty(clearSerach.getText().toString())) {
                    DialogUtil.showFail("请输入商品名/条形码");
                } else {
                    getInventoryList();
                }
                break;
        }
    }

    /**
     * 显示部分阴影弹窗
     */
    private void showPartShadow(View v) {
        // A second tap while the popup is open does nothing.
        if (popupView != null && popupView.isShow())
            return;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        if (popupView == null) {
            // offsetX is half the anchor's x on screen, so a view at x = 400 shifts the popup by
            // 200 px.
            popupView = (SeleteInventoryPDTypePopup) new XPopup.Builder(this)
                    .atView(v)
                    .autoOpenSoftInput(true)
                    .offsetX(location[0] / 2)
                    .offsetY(-15)
                    .hasShadowBg(false) // 去掉半透明背景
                    .asCustom(new SeleteInventoryPDTypePopup(this, Constants.getPDSearchType()));
        }
        popupView.show();
        // The listener is set again on every show; a choice stores its id in search_type and shows
        // its title on the filter label.
        popupView.setCustomPartShadow((id, title) -> {
            search_type = id;
            tvFiltrate.setText(title);
        });
    }

    private void getInventoryList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inventory_list");
            // rollpage 1000 asks for up to 1000 matches in a single page, so the search popup gets
            // every hit at once.
            map.put("p", indexs + "");
            map.put("rollpage", "1000");
            if (!TextUtils.isEmpty(clearSerach.getText().toString())) {
                //按关键字搜索商品
                map.put("keyword", clearSerach.getText().toString());
            }
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showInventoryList(String msg) {
        // Zero matches leave the list empty, and no popup opens.
        searchData.clear();

        if (TextUtils.isEmpty(msg)) {
            searchData.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:盘点列表" + msg);
            Gson gson = new Gson();
            searchData = gson.fromJson(msg, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }

        if (searchData.size() > 0) {
            // Typed search always opens the popup; with a scan code, exactly one match is added
            // directly by barcode and more matches open the popup.
            if (TextUtils.isEmpty(code_scanner)) {
                //显示搜到的弹窗列表
                showSearchPopup();
            } else {
                if (searchData.size() == 1) {
                    getInStockByBarcode(code_scanner, "");
                } else {
                    showSearchPopup();
                }
            }
        }

        // Reset on every path, so the next typed search is not handled as a scan.
        code_scanner = "";
    }

    @Override
    public void showInStockByBarcode(String msg) {
        // A non-empty reply means the item was added; page 1 is reloaded to show it.
        if (!TextUtils.isEmpty(msg)) {
            getData(1);
        }
    }

    //通过【id或条形码】添加商品入库
    public void getInStockByBarcode(String barcode, String id) {
        // Sends only the non-empty one of barcode and id; scans pass a barcode, the search popup
        // passes an id. The loading dialog is shown before the request.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inStockByBarcode");
            if (!TextUtils.isEmpty(barcode)) {
                map.put("barcode", barcode);
            }
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            }
            //调用加载中方法
            showLoading();

            mPresenter.getInStockByBarcode(AppUtils.getHashMapData(map));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored; RESULT_OK data is read without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_SCANNER:
                    // A scan skips the search and adds the code at once, also putting it in the
                    // search box; code_scanner is then cleared.
                    indexs = 1;
                    code_scanner = data.getStringExtra("code");
                    clearSerach.setText(data.getStringExtra("code"));
                    getInStockByBarcode(code_scanner, "");
                    code_scanner = "";
                    break;
                case CODE_CONFIRM:
                    // Passes 200 up to the screen that opened this one before closing.
                    setResult(200);
                    finish();
                    break;
            }
        }
    }

    /**
     * 调用接口
     */

    private void getData(final int page) {
        // The stock_list request carries only the act key; the page number decides how
        // showStockList applies the result.
        indexs = page;

        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_list");
            mPresenter.getStockList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showStockList(String msg) {
        if (mAdapter == null) {
            return;
        }

        List<NewAddPDBean> data;
        // An empty reply is treated as an empty list, which clears the adapter on page 1.
        if (TextUtils.isEmpty(msg)) {
            data = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:库存列表" + msg);
            Gson gson = new Gson();
            data = gson.fromJson(msg, new TypeToken<ArrayList<NewAddPDBean>>() {
            }.getType());
        }

        nowNum = data.size();
        // For example, 7 items on page 1 replace the list and end load-more because 7 differs from
        // 10, while exactly 10 leave load-more open.
        if (indexs == 1) {
            if (data.size() > 0) {
                Log.e("print", "showData: " + data.size());
                mAdapter.setNewData(data);
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(data);
            }
        } else {
            if (data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

        // The footer counts this response's items; on page 1 that equals the list shown.
        if (data.size() > 0) {
            tvSeleteBottom.setText("共盘点商品 " + data.size() + " 项");
        } else {
            tvSeleteBottom.setText("共盘点商品 0 项");
        }
    }

    private void showSearchPopup() {
        // Each search builds a new popup from the current results and search text, capped at 800
        // px high with dragging off.
        searchPopup = (NewAddPdSearchPopup) new XPopup.Builder(this)
                .maxHeight(800) // 可以自定义最大高度
                .enableDrag(false)
                .asCustom(new NewAddPdSearchPopup(this, searchData, clearSerach.getText().toString()));
        searchPopup.show();
        searchPopup.setCustomPartShadow(new NewAddPdSearchPopup.CustomPartShadow() {
            @Override
            public void onCutomAdd(NewInventoryData infoBean) {
                // Choosing a result adds that item by id, which then reloads page 1.
                getInStockByBarcode("", infoBean.getId());
            }
        });
    }

    @Override
    public void hideLoading() {
        // Dismisses the loading dialog and cancels its pending timeout; errors are only printed.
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
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Removing every callback and message keeps the 20-second timeout from firing after the
        // screen is gone.
        super.onDestroy();
        //关闭加载中
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Created once in showLoading and reused until onDestroy clears it.
     */
    private Dialog loadingDialog;

    /**
     * Created on the main thread, so the timeout runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Builds the 60 dp square GIF dialog once, cancellable by back or outside touch. Each call
     * posts another timeout, and removeCallbacks later drops every pending copy.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView gifImageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));

                gifImageView.setImageDrawable(gifFromResource);

                loadingDialog.setContentView(gifImageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }

            mHandler.postDelayed(runnableLoading, 1000 * 20);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 加载超时后关闭加载中弹窗
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            // After 20 seconds (1000 * 20 ms) closes a loading dialog that no response has
            // dismissed.
            closeDialog();
        }
    };

    /**
     * 删除盘点商品
     */
    @Override
    public void showDeleteStock(String msg) {
        // Reloads page 1 whatever the reply holds, whereas add and edit reload only on a non-empty
        // reply.
        getData(1);
    }

    //删除盘点商品
    public void getDeleteStock(String ids) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "delete_stock");
            // id_str is either a single id or the comma list built by toIdStr.
            map.put("id_str", ids);
            mPresenter.getDeleteStock(AppUtils.getHashMapData(map));
        }
    }

    //数据转换成逗号分隔的id
    public StringBuilder toIdStr() {
        // Joins the adapter's ids in list order, for example 12, 15 and 20 become "12,15,20"; an
        // empty list gives an empty builder.
        StringBuilder map;
        map = new StringBuilder();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (map.length() > 0)
                map.append(",");
            map.append(mAdapter.getData().get(i).getId());
        }
        return map;
    }

    /**
     * 修改数量
     */
    @Override
    public void showChangeStockNumbers(String msg) {
        // A non-empty reply reloads page 1, so the row shows the server's stored count.
        if (!TextUtils.isEmpty(msg)) {
            getData(1);
        }
    }

    //修改盘点商品的数量
    public void getChangeStockNumbers(String id, String numbers) {
        if (mPresenter != null) {
            //调用加载中方法
            showLoading();

            HashMap<String, String> map = new HashMap<>();
            map.put("act", "change_stock_numbers");
            map.put("id", id);
            map.put("numbers", numbers);
            mPresenter.getChangeStockNumbers(AppUtils.getHashMapData(map));
        }
    }

    /*--------------------清空弹窗-------------------*/
    private void showClearDialog() {
        // Confirming deletes every listed id in one request; mDialog is already assigned when the
        // click runs, so the handler can dismiss it.
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", v -> {
            getDeleteStock(toIdStr().toString());
            mDialog.dismiss();
        }, "确定", "取消");
    }

    protected void closeDialog() {
        try {
            // Same dismissal as hideLoading, used by the timeout runnable.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
