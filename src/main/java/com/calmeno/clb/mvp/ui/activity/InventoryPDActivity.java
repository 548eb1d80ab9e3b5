/*
 * Runs a stock-count screen in which a camera scanner decodes barcodes continuously, and each
 * code, or text typed in the search box, goes to the presenter. The presenter's results replace or
 * extend the in-memory list mData, which InventoryPDAdapter shows. Typed input is searched by
 * product name or by barcode, depending on the mode label picked from a dropdown popup; a name
 * search opens a result popup from which one product is added by its productid. Row buttons change
 * a count or delete a row through the presenter. Pull-to-refresh reloads the list, scrolling to
 * the end appends more, and submit sends the whole list after a confirmation dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.Intents;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerInventoryPDComponent;
import com.calmeno.clb.di.module.InventoryPDModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InventoryPDContract;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.presenter.InventoryPDPresenter;
import com.calmeno.clb.mvp.ui.adapter.InventoryPDAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存盘点
 */
public class InventoryPDActivity extends BaseLoadActivity<InventoryPDPresenter> implements InventoryPDContract.View, SwipeRefreshLayout.OnRefreshListener, DecoratedBarcodeView.TorchListener {
    @BindView(R.id.input_code)
    ClearEditText cetCode;
    @BindView(R.id.inventory_pd_total)
    TextView tvTotal;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.rl_group1)
    RelativeLayout rlGroup1;
    /**
     * The text of this label doubles as the search mode: the btn_ok branch compares it with the
     * exact label the dropdown popup writes into it.
     */
    @BindView(R.id.tv_chenge)
    TextView tvChenge;
    /**
     * Created in initData and used by every lifecycle override below, so it must be set before
     * onResume, onPause or onDestroy reach it.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    Button switchFlashlightButton;
    protected RelativeLayout mEmptyLayout;
    /**
     * Each popup field is reassigned on every show, so the click and dismiss lambdas always act on
     * the instance most recently opened.
     */
    PopupWindow mPopupWindow;
    PopupWindow mPopupWindow1;

    private List<Product> mData = new ArrayList<>();
    private InventoryPDAdapter adapter;
    /**
     * Index of the row whose count change is waiting for a reply; renderUpdateStockNumberResult
     * writes the new count into this row. The value -1 means no row.
     */
    private int mPosition = -1;
    /**
     * Count sent in the pending updateStockNumber call, copied into the row on success and set
     * back to -1 afterwards.
     */
    private int mNumber = -1;
    /**
     * Decides whether the next updateData call clears mData first (true, for the first load and
     * for a refresh) or appends to it (false, set by onLoadMore).
     */
    protected boolean pullToRefresh = true;
    protected RecyclerView mRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected Paginate mPaginate;
    /**
     * Set by startLoadMore and cleared by endLoadMore; Paginate reads it through isLoading so that
     * it does not ask for a second page while one is loading.
     */
    protected boolean isLoadingMore;
    /**
     * Number of empty pages received since the last clearing load; hasMore turns false once it
     * reaches 3.
     */
    protected int NullTime = 0;
    /**
     * Kept in a field so the confirm and cancel listeners created in submitStock can dismiss the
     * dialog they belong to.
     */
    private Dialog mDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInventoryPDComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inventoryPDModule(new InventoryPDModule(this))
                .build()
                .inject(this);
    }

    /**
     * Opens the search-mode dropdown under the mode label; each choice sets the input hint and the
     * label text that onClick later compares against.
     */
    private void showPopupWindow(View v) {

        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout ll_add = new LinearLayout(this);
        // With a non-null root, inflate attaches the layout to ll_add and returns that wrapper, so
        // the popup content is the LinearLayout that holds the layout.
        View view = LayoutInflater.from(this).inflate(R.layout.mymessage_layout, ll_add);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView shouming = (TextView) view.findViewById(R.id.tv_delete);
        TextView quanbu = (TextView) view.findViewById(R.id.tv_yidu);
        shouming.setText("按商品名");
        quanbu.setText("按条形码");
        // These label strings must stay identical to the one tested in the btn_ok branch, or a
        // name search would fall through to the barcode path.
        shouming.setOnClickListener((v1) -> {
            mPopupWindow.dismiss();
            cetCode.setHint("按商品名称搜索");
            tvChenge.setText("按商品名");
        });
        quanbu.setOnClickListener((v1) -> {
            mPopupWindow.dismiss();
            cetCode.setHint("按条形码搜索");
            tvChenge.setText("按条形码");
        });
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(InventoryPDActivity.this, 1.0f);
            mPopupWindow.dismiss();
        });
        // Dims the window while the popup is up; the dismiss listener sets the alpha back to 1.0
        // however the popup closes.
        ViewUtils.backgroundAlpha(InventoryPDActivity.this, 0.7f);

        mPopupWindow.showAsDropDown( v, 0, 0,3);


    }

    /**
     * Lists name-search matches in a centered popup, headed with the keyword currently in the
     * input box; tapping an item's tv_pandian child asks the presenter to add that product.
     */
    private void showPopupWindow1(ArrayList<Product> list) {
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.win_inventory_layout, null);

        mPopupWindow1.setContentView(view);
        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView   mRecyclerView = (RecyclerView) view.findViewById(com.calmeno.tatavet.R.id.recyclerview);
        ImageView ivClose=(ImageView) view.findViewById(R.id.iv_close);
        TextView tvZi=(TextView) view.findViewById(R.id.tv_zi);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        tvZi.setText("关键字搜索："+cetCode.getText().toString());

        ivClose.setOnClickListener((v1) -> {
            mPopupWindow1.dismiss();
        });
        InventoryAdapter adapter = new InventoryAdapter(list);
        mRecyclerView.setAdapter(adapter);
        // Only views registered with addOnClickListener in InventoryAdapter.convert (tv_pandian)
        // trigger this listener; a tap elsewhere on the row does nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                Product item = (Product) adapter.getItem(i);
                Log.e("print","需要盘点的商品: " + item.name);
                // Items are added by productid here, whereas the count and delete actions on the
                // main list use the row's id field.
                mPresenter.inStockByBarcodeId(UserManage.getInstance().getUser().token, item.productid);
            }
        });
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(InventoryPDActivity.this, 1.0f);
            mPopupWindow1.dismiss();
        });
        ViewUtils.backgroundAlpha(InventoryPDActivity.this, 0.7f);

        mPopupWindow1.showAtLocation(rlGroup1, Gravity.CENTER, 0, 0);


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_inventory_pd;
    }

    /**
     * One handler for back, search, submit and bulk delete, dispatched on the id of the clicked
     * view.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.btn_ok, R.id.inventory_pd_submit,R.id.inventory_pd_delect})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.btn_ok:
                String code = tvChenge.getText().toString();
                String input = cetCode.getText().toString();
                // Only the exact name-mode label selects a name search; any other label text,
                // including whatever the layout shows at first, sends the input as a barcode.
                if (code.equals("按商品名")) {
                    if (!TextUtils.isEmpty(input)) {
                        mPresenter.getProductList(input);
                    } else {
                        UiUtils.alertShowError(this, "请输入商品名称");
                    }
                } else {
                    if (!TextUtils.isEmpty(input)) {
                        // Same request that a camera scan makes in returnResult, so typed and
                        // scanned barcodes follow one path.
                        mPresenter.inStockByBarcode(UserManage.getInstance().getUser().getToken(), input);
                    } else {
                        UiUtils.alertShowError(this, "请输入条码");
                    }
                }
                break;
            case R.id.inventory_pd_submit:
                submitStock();
                break;
            case R.id.inventory_pd_delect:
                // Gathers the id of every loaded row and deletes them all in a single request;
                // AppUtils.getIds turns the list into the parameter that deleteStock takes.
                ArrayList<String> list=new ArrayList<>();
                if (mData.size()>0){
                    for (int i=0;i<mData.size();i++){
                        list.add(mData.get(i).id);
                    }
                    mPresenter.deleteStock(UserManage.getInstance().getUser().token, AppUtils.getIds(list));
                }else{
                    UiUtils.alertShowError(this, "暂无数据");
                }

                break;
        }
    }

    /**
     * Asks for confirmation before sending the counted list; with no rows it only shows an error
     * and sends nothing.
     */
    private void submitStock() {
        if (getDataSize() > 0) {
            mDialog = DialogUtil.showCommonConfirm(this, "确定提交更新库存？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the entire mData list as it stands, including counts changed through
                    // the row buttons and the edit dialog.
                    mPresenter.submitStock(UserManage.getInstance().getUser().getToken(), mData);
                    mDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        } else {
            UiUtils.alertShowError(this, "请添加盘点数据");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Wires the scanner, the search-mode label and the list, then starts the first load;
        // capture must exist before decodeContinuous and the lifecycle forwards use it.
        switchFlashlightButton = (Button) findViewById(R.id.switch_flashlight);
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);
        tvChenge.setOnClickListener((v) -> {
            showPopupWindow(tvChenge);
        });

        // 如果没有闪光灯功能，就去掉相关按钮
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }

        capture = new CaptureManager(this, barcodeScannerView);

        // Keeps decoding frame after frame; the callback pauses the view for each hit, and
        // renderBarcodeListResult starts it again.
        capture.decodeContinuous(callback);


        mRecyclerView = (RecyclerView) findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        // Gives initial focus to the list container rather than to the search field.
        mSwipeRefreshLayout.requestFocus();
        mEmptyLayout = (RelativeLayout) findViewById(R.id.layout_empty);
        mTitle.setText("库存盘点");
        setTitle("库存盘点");
        //设置 RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置侧滑菜单的触摸处理
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter holds the same mData list object, so changes made to mData show after a
        // notifyDataSetChanged call.
        adapter = new InventoryPDAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Row actions are told apart by the id of the child view clicked inside the row.
                switch (view.getId()) {

                    case R.id.item_number:
                        mPosition = position;
                        Product product = (Product) data;
                        // The edit dialog opens filled with the count currently shown on the
                        // clicked view.
                        DialogUtil.showCommonEdit(InventoryPDActivity.this, "请输入数量", ((TextView) view).getText().toString(), new DialogUtil.listenerData() {
                            @Override
                            public void ok(String value) {
                                // Empty or non-numeric input is ignored silently, and no request
                                // is made.
                                if (!TextUtils.isEmpty(value) && PatternUtils.isNumber(value)) {
                                    mNumber = Integer.valueOf(value);
                                    mPresenter.updateStockNumber(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id), mNumber);
                                }
                            }
                        });
                        break;
                    case R.id.delete:
                        Product product1 = (Product) data;
                        // Deletes one row by its id; the local list is left unchanged here.
                        mPresenter.deleteStock(UserManage.getInstance().getUser().getToken(), product1.id);
                        break;
                    case R.id.cashier_item_add:
                        mPosition = position;
                        Product pro_add = (Product) data;
                        if (!TextUtils.isEmpty(pro_add.numbers)) {
                            // Example: numbers "4" sends 5; the row shows 5 only after
                            // renderUpdateStockNumberResult reports success.
                            mNumber = Integer.valueOf(pro_add.numbers) + 1;
                            mPresenter.updateStockNumber(UserManage.getInstance().getUser().getToken(), Integer.valueOf(pro_add.id), mNumber);
                        }
                        break;
                    case R.id.cashier_item_drop:
                        mPosition = position;
                        Product pro_drop = (Product) data;
                        if (!TextUtils.isEmpty(pro_drop.numbers)) {
                            mNumber = Integer.valueOf(pro_drop.numbers) - 1;
                            // Example: numbers "0" gives -1, so no request is sent and the count
                            // never goes below zero.
                            if (mNumber >= 0) {
                                mPresenter.updateStockNumber(UserManage.getInstance().getUser().getToken(), Integer.valueOf(pro_drop.id), mNumber);
                            }
                        }
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

        // initRecycleView replaces the LinearLayoutManager set above with a grid layout manager.
        initRecycleView();
        initPaginate();

        // First load: pullToRefresh starts true, so this result replaces the list.
        getData();

    }

    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        pullToRefresh = true;
        getData();
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        super.hideLoading();
    }

    /**
     * Sends the refresh flag and the number of rows already held; what the presenter does with
     * that count is up to GetStockList.
     */
    protected void getData() {
        mPresenter.GetStockList(pullToRefresh, UserManage.getInstance().getUser().getToken(), mData.size());
    }

    public int getDataSize() {
        return mData.size();
    }

    /**
     * Three columns on a tablet, as judged by AppUtils.isPad, and one column otherwise.
     */
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }

    }

    /**
     * Allows more pages until three empty responses arrive without a clearing load between them;
     * for example, pages returning 10, 0, 0, 0 rows leave NullTime at 3, and loading stops.
     */
    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        }
        return false;
    }

    /**
     * Sets up end-of-list loading; with threshold 0 a request fires when the last item comes into
     * view. The footer starts hidden until startLoadMore turns it on.
     */
    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Clearing the flag makes the coming updateData call append rather than replace.
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                int size = getDataSize();
                // An empty list never loads more pages; it needs a pull-to-refresh, which resets
                // NullTime.
                if (size > 0 && hasMore()) {
                    getData();
                } else {
                    // The footer change is deferred with post instead of being made inside the
                    // Paginate callback.
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mPaginate.setHasMoreDataToLoad(false);
                        }
                    });
                }
            }

            @Override
            public boolean isLoading() {
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !hasMore();
            }
        };
        mPaginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
        if (mPaginate != null) {
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }
        });
    }

    @Override
    public void renderStockListResult(ArrayList<Product> list) {
        updateData(list);
    }

    @Override
    public void renderBarcodeListResult(ArrayList<Product> list) {
        if (list != null && list.size() > 0) {
            mData.clear();
            adapter.notifyDataSetChanged();
            updateData(list);
        }
        // Restarts the scanner, which barcodeResult paused; this runs even when the result was
        // empty.
        barcodeScannerView.resume();
        capture.cancel();
        capture.start();
    }

    @Override
    public void renderUpdateStockNumberResult(Boolean result) {
        if (result) {
            if (mPosition >= 0) {
                if (!TextUtils.isEmpty(mData.get(mPosition).numbers)) {
                    mData.get(mPosition).numbers = String.valueOf(mNumber);
                    adapter.notifyDataSetChanged();
                }
                mNumber = -1;
            }
        }
    }

    @Override
    public void renderSubmitStockResult(boolean result) {
        if (result) {
            UiUtils.alertShowSuccess(this, "盘点成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    killMyself();
                }
            });
        }
    }

    @Override
    public void renderDeleteStockResult(ArrayList<Product> list) {
        mData.clear();
        adapter.notifyDataSetChanged();
        updateData(list);
    }

    @Override
    public void renderProductListResult(ArrayList<Product> list) {
        if (list.size() > 0) {
            showPopupWindow1(list);
        } else {
            Toast.makeText(InventoryPDActivity.this, "无结果！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Shows the list when it holds rows and the empty layout otherwise; it does nothing if any of
     * the three views is missing.
     */
    protected void refreshView() {
        if (mSwipeRefreshLayout == null || mRecyclerView == null || mEmptyLayout == null)
            return;
        int size = getDataSize();
        if (size > 0) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Central place where fetched rows reach the list. With pullToRefresh set it clears mData and
     * NullTime first; it then appends any rows, or counts an empty page. Example: 20 rows held and
     * 5 arrive, giving 5 rows on a refresh or 25 on a load-more.
     */
    public void updateData(ArrayList<Product> data) {
        if (pullToRefresh) {
            mData.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            NullTime = 0;

        }
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        // The header shows the row count in red; it is rebuilt on every update, even when no views
        // are present.
        TextViewUtil.fromHtml("总共<font color='#d0021b'>" + getDataSize() + "</font>件盘点", tvTotal);
        if (mSwipeRefreshLayout == null || mRecyclerView == null || mEmptyLayout == null)
            return;
        int size = getDataSize();
        if (size > 0) {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For each decoded code: pause the camera, beep and vibrate, then hand the result on for
     * lookup.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pausing stops further hits from being decoded while the lookup for this code is
            // running.
            barcodeScannerView.pause();
            capture.playBeepSoundAndVibrate();
            returnResult(result);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected void onResume() {
        // Forwarded so the capture manager follows the activity's camera lifecycle.
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets the scanner view handle the key first; only keys it does not consume get the
        // default activity handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * 判断是否有闪光灯功能
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Toggles the torch according to the button's current text; onTorchOn and onTorchOff rewrite
     * that text, so the text always matches the last torch change.
     */
    public void switchFlashlight(View view) {
        if (getString(R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    @Override
    public void onTorchOn() {
        switchFlashlightButton.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText(R.string.turn_on_flashlight);
    }

    /**
     * Takes a decoded barcode, logs the scan details, normalizes the code and sends it for a stock
     * lookup; an empty code shows a toast instead.
     */
    protected void returnResult(BarcodeResult rawResult) {
        // Builds the standard scan-result Intent only to read its extras; apart from logging, only
        // RESULT and RESULT_FORMAT change what happens.
        Intent intent = CaptureManager.resultIntent(rawResult, capture.getBarcodeImagePath(rawResult));
        String ACTION = intent.getStringExtra(Intents.Scan.ACTION);
        String RESULT_FORMAT = intent.getStringExtra(Intents.Scan.RESULT_FORMAT);
        String RESULT_UPC_EAN_EXTENSION = intent.getStringExtra(Intents.Scan.RESULT_UPC_EAN_EXTENSION);
        String RESULT_ORIENTATION = intent.getStringExtra(Intents.Scan.RESULT_ORIENTATION);
        String RESULT_ERROR_CORRECTION_LEVEL = intent.getStringExtra(Intents.Scan.RESULT_ERROR_CORRECTION_LEVEL);
        String RESULT_BARCODE_IMAGE_PATH = intent.getStringExtra(Intents.Scan.RESULT_BARCODE_IMAGE_PATH);
        LogUtils.d("ACTION：" + ACTION);
        LogUtils.d("RESULT_FORMAT：" + RESULT_FORMAT);
        LogUtils.d("RESULT_UPC_EAN_EXTENSION：" + RESULT_UPC_EAN_EXTENSION);
        LogUtils.d("RESULT_ORIENTATION：" + RESULT_ORIENTATION);
        LogUtils.d("RESULT_ERROR_CORRECTION_LEVEL：" + RESULT_ERROR_CORRECTION_LEVEL);
        LogUtils.d("RESULT_BARCODE_IMAGE_PATH：" + RESULT_BARCODE_IMAGE_PATH);
        String result = intent.getStringExtra(Intents.Scan.RESULT);
        LogUtils.d("returnResult-result：" + result);
        //EAN_13 或 CODE_128 条码首位为0时去掉首位
        if (!TextUtils.isEmpty(result)) {
            if (TextUtils.equals(RESULT_FORMAT, "EAN_13") || TextUtils.equals(RESULT_FORMAT, "CODE_128")) {
                // Example: an EAN_13 read of "0123456789012" becomes "123456789012"; other
                // formats, or codes without a leading zero, are left as they are.
                if (result.startsWith("0")) {
                    result = result.substring(1);
                }
            }
            // The code is echoed into the input box, so pressing the search button later sends the
            // same value again.
            cetCode.setText(result);
            mPresenter.inStockByBarcode(UserManage.getInstance().getUser().getToken(), result);
        } else {
            Toast.makeText(this, "条码为空", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Binds name-search results for the picker popup: name, company name and sell price, with
     * tv_pandian as the clickable action.
     */
    private class InventoryAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

        public InventoryAdapter(List<Product> data) {
            super(R.layout.inventoryadapter_item,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Product item) {
            TextView tv_name = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
            // Registering this child is what routes its taps to the OnItemChildClickListener set
            // in showPopupWindow1.
            helper.addOnClickListener(R.id.tv_pandian);
            TextView tv_gysName = (TextView) helper.getView(R.id.tv_gys);
            TextView tv_price = (TextView) helper.getView(R.id.tv_price);

            tv_name.setText(item.name);
            tv_gysName.setText(item.companyname);

            tv_price.setText("售价￥:" + item.sell_price);


        }
    }




}
