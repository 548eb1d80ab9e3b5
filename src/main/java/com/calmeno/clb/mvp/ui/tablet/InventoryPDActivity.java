/*
 * Stock-count screen: the user scans or types barcodes, and the counted products are kept in mData
 * and shown in a RecyclerView through InventoryPDAdapter. Every server request goes through an
 * InventoryPDPresenter built by hand in setupActivityComponent. Results come back through the
 * render callbacks, which replace or extend mData and then refresh the adapter, the total text and
 * the empty view. A quantity change stores the row in mPosition and the target count in mNumber
 * before its request, and renderUpdateStockNumberResult writes them into the row on success.
 * Paging uses Paginate and a count of consecutive empty loads, stopping after three.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InventoryPDContract;
import com.calmeno.clb.mvp.model.InventoryPDModel;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.presenter.InventoryPDPresenter;
import com.calmeno.clb.mvp.ui.activity.BaseLoadActivity;
import com.calmeno.clb.mvp.ui.adapter.InventoryPDAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存盘点 添加 删除
 */
public class InventoryPDActivity extends BaseLoadActivity<InventoryPDPresenter> implements InventoryPDContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.input_code)
    EditText cetCode;
    @BindView(R.id.inventory_pd_total)
    TextView tvTotal;
    /**
     * These three views are looked up with findViewById in initData rather than bound by
     * annotation, so they are null before that runs.
     */
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected RecyclerView mRecyclerView;

    protected RelativeLayout mEmptyLayout;



    private InventoryPDAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so changing it here and calling
     * notifyDataSetChanged is what updates the display.
     */
    private List<Product> mData = new ArrayList<>();
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog mDialog;

    /**
     * Set by startLoadMore and cleared by endLoadMore; Paginate reads it through isLoading.
     */
    protected boolean isLoadingMore;

    protected Paginate mPaginate;

    /**
     * Row index of the pending quantity change, -1 while none has been chosen; mNumber is the
     * requested count and goes back to -1 once applied.
     */
    private int mPosition = -1;
    private int mNumber = -1;

    /**
     * True means the next list result replaces mData, false means it is appended; onRefresh sets
     * it true and onLoadMore sets it false.
     */
    protected boolean pullToRefresh = true;

    /**
     * 连续加载到空数据的次数
     */
    protected int NullTime = 0;

    /**
     * The given component is ignored; the no-argument overload builds the presenter from the
     * application's component instead.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        setupActivityComponent();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_inventory_pd;
    }



    public void setupActivityComponent(){

        // Every request in this class goes through mPresenter, so it must be set before any click
        // handler or getData runs.
        mPresenter = new InventoryPDPresenter(new InventoryPDModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),new Gson(),BaseApplication.GetAppContext()),this,BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),BaseApplication.GetAppContext(),BaseApplication.GetAppContext().getAppComponent().imageLoader(),BaseApplication.GetAppContext().getAppComponent().appManager());
    }



    @OnClick({R.id.btn_ok,R.id.inventory_pd_delect,R.id.inventory_pd_submit,com.calmeno.tatavet.R.id.nav_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.btn_ok:
                // This path sends the text as typed, while the Enter key path below trims and
                // filters it and clears the field first.
                String barCode = cetCode.getText().toString();
                if (!TextUtils.isEmpty(barCode)){
                    mPresenter.inStockByBarcode(UserManage.getInstance().getUser().getToken(), barCode);
                }else{
                    UiUtils.alertShowError(this,"请输入条码");
                }
                break;
            case R.id.inventory_pd_delect:
                // Bulk delete collects the id of every loaded row, joins them with AppUtils.getIds
                // and sends them in one request; the reply arrives at renderDeleteStockResult.
                ArrayList<String> ids = new ArrayList<>();
                if(mData.size()>0){
                    for (int i=0;i<mData.size();i++){
                        ids.add(mData.get(i).id);
                    }
                    mPresenter.deleteStock(UserManage.getInstance().getUser().token, AppUtils.getIds(ids));
                }else{
                    UiUtils.alertShowError(this,"暂无数据");
                }
                break;
            case R.id.inventory_pd_submit:
                    submitStock();
                break;
            default:
                break;
        }
    }

    //提交更新库存数据
    private void submitStock() {
        // Confirmation is asked only when rows exist, and its confirm button submits the whole of
        // mData.
        if(getDataSize()>0){
            mDialog = DialogUtil.showCommonConfirm(this, "确定提交更新库存？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.submitStock(UserManage.getInstance().getUser().getToken(),mData);
                    mDialog.dismiss();
                }
            },new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
        }else{
            UiUtils.alertShowError(this,"请添加盘点数据");
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        cetCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent event) {
                // 判断是否是回车键
                if (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // The field is cleared before the request so the next code starts from an
                    // empty input.
                    String phones = StringUtils.stringFilter(view.getText().toString().trim());
                    if (!TextUtils.isEmpty(phones)){
                        view.setText("");
                        mPresenter.inStockByBarcode(UserManage.getInstance().getUser().getToken(), phones);
                    }
                }
                // Returning true consumes every editor action, including those that sent nothing.
                return true;
            }
        });
        mRecyclerView =(RecyclerView) findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout =(SwipeRefreshLayout) findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mEmptyLayout =(RelativeLayout) findViewById(R.id.layout_empty);
        mTitle.setText("库存盘点");
        setTitle("库存盘点");
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new InventoryPDAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, final int position) {
                switch (view.getId()) {
                    case R.id.cashier_item_add:
                        // The count is not changed here; the request asks for one more, e.g.
                        // numbers "4" gives mNumber 5, and the row is updated only when
                        // renderUpdateStockNumberResult reports success.
                        mPosition = position;
                        Product item = (Product) data;
                        if(!TextUtils.isEmpty(item.numbers)){
                            mNumber = Integer.valueOf(item.numbers)+1;
                            mPresenter.updateStockNumber(UserManage.getInstance().getUser().getToken(),Integer.valueOf(item.id),mNumber);
                        }
                        break;
                    case R.id.cashier_item_drop:
                        mPosition = position;
                        Product item1 = (Product) data;
                        if(!TextUtils.isEmpty(item1.numbers)){
                            // At a count of "0" this gives -1, which the check below rejects, so a
                            // decrement never asks for a negative count.
                            mNumber = Integer.valueOf(item1.numbers)-1;
                            if(mNumber>=0){
                                mPresenter.updateStockNumber(UserManage.getInstance().getUser().getToken(),Integer.valueOf(item1.id),mNumber);
                            }
                        }
                        break;
                    case R.id.delete:
                        // mPosition is not set here because the delete reply rebuilds the whole
                        // list rather than changing one row.
                        Product item2 = (Product) data;
                        mPresenter.deleteStock(UserManage.getInstance().getUser().getToken(),item2.id);
                        break;
                    case R.id.item_number:
                        mPosition = position;
                        final Product item3 = (Product) data;
                        // The dialog starts with the number view's current text; its result is
                        // sent only when it is non-empty and PatternUtils.isNumber accepts it, and
                        // item3 is final so the callback can use it.
                        DialogUtil.showCommonEdit(InventoryPDActivity.this, "请输入数量", ((TextView) view).getText().toString(),new DialogUtil.listenerData() {
                            @Override
                            public void ok(String str) {
                                if (!TextUtils.isEmpty(str) && PatternUtils.isNumber(str)) {
                                    mNumber = Integer.valueOf(str);
                                    mPresenter.updateStockNumber(UserManage.getInstance().getUser().getToken(),Integer.valueOf(item3.id),mNumber);
                                }
                            }
                        });
                        break;
                }
            }

        });
        mRecyclerView.setAdapter(adapter);
        // The adapter is set first, then the layout and paging, and the first load runs with
        // pullToRefresh still true, so it replaces the list.
        initRecycleView();
        initPaginate();
        getData();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden after one second whether or not the reply has arrived; hideLoading
        // also hides it when loading ends.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null)
                        mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        }
        pullToRefresh = true;
        getData();
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        super.hideLoading();
    }

    protected void getData() {
        // Passes the current number of loaded rows with the refresh flag; updateData uses the same
        // flag to decide between replacing and appending.
        mPresenter.GetStockList(pullToRefresh,UserManage.getInstance().getUser().getToken(), mData.size());
    }

    public int getDataSize() {
        return mData.size();
    }

    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Three columns when AppUtils.isPad reports a tablet, one column otherwise.
        if (AppUtils.isPad(this)) { //PAD
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
        } else { //手机
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }
    }

    /**
     * True while fewer than three loads in a row came back empty: after empty results NullTime
     * goes 1, 2, 3 and this returns false from 3 on.
     */
    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setScreenBgLight() {

    }

    protected void initPaginate() {
        Paginate.Callbacks callbacks = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Marks the next result as an append before any request is made.
                pullToRefresh = false;
                LogUtils.d("onLoadMore");
                // No request is made when the list is empty or paging has stopped; the loading row
                // is turned off instead, posted to run after the current layout pass.
                if (getDataSize() > 0 && hasMore()) {
                    getData();
                } else {
                    mRecyclerView.post(new Runnable() { //防止立即触发加载更多
                        @Override
                        public void run() {
                            mPaginate.setHasMoreDataToLoad(false);
                        }
                    });
                }
            }

            @Override
            public boolean isLoading() {
                // Indicate whether new page loading is in progress or not
                return isLoadingMore;
            }

            @Override
            public boolean hasLoadedAllItems() {
                // Indicate whether all data (pages) are loaded or not
                return !hasMore();
            }
        };
        // A threshold of 0 triggers onLoadMore only when the last item comes into view.
        mPaginate = Paginate.with(mRecyclerView, callbacks).setLoadingTriggerThreshold(0).build();
        // The loading row starts hidden; startLoadMore turns it on while a page is fetched.
        mPaginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
        if (mPaginate != null)
            mPaginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        mRecyclerView.post(new Runnable() { //防止立即触发加载更多
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null)
                    mPaginate.setHasMoreDataToLoad(false);
            }
        });
    }

    @Override
    public void renderProductListResult(ArrayList<Product> stringBeans) {

    }

    @Override
    public void renderStockListResult(ArrayList<Product> stringBeans) {
        updateData(stringBeans);
    }

    @Override
    public void renderBarcodeListResult(ArrayList<Product> models) {
        // An empty barcode result leaves the list as it was; a non-empty one clears mData and then
        // fills it through updateData.
        if(models!=null&&models.size()>0){
            mData.clear();
            adapter.notifyDataSetChanged();
            updateData(models);
        }
        // Focus goes back to the code field so the next code can be entered without touching it.
        cetCode.setFocusable(true);
        cetCode.setFocusableInTouchMode(true);
        cetCode.requestFocus();
    }

    @Override
    public void renderUpdateStockNumberResult(Boolean bool) {
        // The pending count is applied only on success and only if a row was chosen; a row whose
        // numbers is empty stays unchanged, and mPosition keeps its value while mNumber is reset.
        if(bool){
            if(mPosition>=0){
                if(!TextUtils.isEmpty(mData.get(mPosition).numbers)){
                    mData.get(mPosition).numbers = String.valueOf(mNumber);
                    adapter.notifyDataSetChanged();
                }
                mNumber = -1;
            }
        }

    }

    @Override
    public void renderSubmitStockResult(boolean bool) {
        if(bool){
            // The activity finishes when the success dialog is dismissed.
            UiUtils.alertShowSuccess(InventoryPDActivity.this, "盘点成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    killMyself();
                }
            });
        }
    }

    @Override
    public void renderDeleteStockResult(ArrayList<Product> stringBeans) {
        // The delete reply rebuilds the list from the returned products; an empty reply leaves the
        // list empty and counts as an empty load in NullTime.
        mData.clear();
        adapter.notifyDataSetChanged();
        updateData(stringBeans);
    }

    public void updateData(ArrayList<Product> stringBeans) {
        // For example, a refresh returning 5 products leaves mData with 5 rows and NullTime 0, and
        // a following load-more returning none leaves 5 rows and NullTime 1.
        if (pullToRefresh) {
            mData.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (stringBeans != null && stringBeans.size() > 0) {
            mData.addAll(stringBeans);
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } else {
            NullTime = NullTime + 1;
        }
        // The total is rendered from HTML so the count shows in red.
        TextViewUtil.fromHtml("总共<font color='#d0021b'>"+getDataSize()+"</font>件盘点",tvTotal);
        // The null checks skip the visibility switch when this runs before initData has looked the
        // views up.
        if (mSwipeRefreshLayout != null && mRecyclerView != null && mEmptyLayout != null) {
            if (getDataSize() > 0) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the same empty-or-list visibility rule as the end of updateData without changing any
     * data.
     */
    protected void refreshView() {
        if (mSwipeRefreshLayout != null && mRecyclerView != null && mEmptyLayout != null) {
            if (getDataSize() > 0) {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
