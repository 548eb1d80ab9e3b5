/*
 * Drives a stock-taking screen: a paged, searchable product list fetched from the server, a
 * server-held cart of counted items shown in a side drawer, and a final submit. Each change to the
 * cart goes out as a request through the presenter (add, delete, change count), and the add and
 * delete replies trigger a fresh stock_list fetch whose result replaces shoppingCartList. Local
 * edits mark rows at once, so the screen reacts before the reply. Product rows are flagged
 * selected by matching the product id against each cart entry's productid, while server calls on
 * cart entries use the entry's own id. Submitting with confirm_stock clears the cart, sets result
 * 2001 and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabAddPdComponent;
import com.calmeno.clb.mvp.contract.NewTabAddPdContract;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.NewTabAddPdPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabAddPdAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the contract's View callbacks. The presenter calls the show* methods with raw result
 * strings, some of which are parsed here with Gson.
 */
public class NewTabAddPdActivity extends BaseActivity<NewTabAddPdPresenter> implements NewTabAddPdContract.View {

    /**
     * These views are filled by ButterKnife from the layout returned by initView. clearSerach
     * holds the search keyword that getData reads, and etNote holds the optional note sent on
     * submission.
     */
    @BindView(R.id.nav_back)
    TextView navBack;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.et_note)
    ClearEditText etNote;
    @BindView(R.id.tv_sum_number)
    TextView tvSumNumber;
    /**
     * drawerLayout is kept locked closed, so it opens only through the confirm button.
     * drawerContent is the panel passed to the open and close calls.
     */
    @BindView(R.id.drawerLayout)
    CustomDrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.recyclerview_drawer)
    RecyclerView recyclerviewDrawer;

    /**
     * Holds whichever confirm dialog was shown last, so that dialog's own button handler can
     * dismiss it.
     */
    private Dialog mDialog;
    /**
     * Makes initRecyclerView install the refresh listener and fire the first auto refresh only
     * once.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the most recently received product page. The load-more listener compares it with
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * The page currently requested, starting at 1. getData overwrites it so showInventoryList
     * knows whether to replace the list (page 1) or append to it.
     */
    private int indexs = 1;   //加载更多页码
    private int pageNumber = 10; // 分页中的每一页的数量
    /**
     * Mirrors the server's stock list. showStockList replaces it with a new list object on each
     * reply, and local add and remove steps edit it in the meantime.
     */
    List<NewAddPDBean> shoppingCartList = new ArrayList<>();
    NewTabAddPdAdapter mAdapter;
    /**
     * Runs the loading timeout; onDestroy clears every pending callback on it.
     */
    private Handler mHandler = new Handler();
    private Dialog loadingDialog;
    /**
     * Closes the loading dialog if no hideLoading arrives within the delay that showLoading posts.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };


    /**
     * Builds the Dagger component that injects mPresenter. Until it is set, the request methods
     * below do nothing because each of them checks mPresenter for null.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewTabAddPdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout the base activity sets as content, which is also where the bound views
     * come from.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_tab_add_pd;//如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Overridden without calling super, so the base class version of this hook does not run on
     * this screen.
     */
    @Override
    protected void setScreenBgLight() {

    }

    /**
     * Wires back and search, then requests the cart before the product list, so cart entries are
     * usually present when the first page arrives and its rows can be flagged. The order of the
     * replies is not enforced.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navBack = (TextView) findViewById(R.id.nav_back);
        navBack.setOnClickListener((v) -> { //点击取消

            finish();

        });

        // Only the keyboard's search action starts a query. An empty box shows a hint instead of
        // listing everything, and returning false leaves the default editor handling in place.
        clearSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(clearSerach.getText().toString())) {
                        DialogUtil.showFail("请输入商品名称/条形码/品牌名");
                    } else {
                        // A new search always restarts at page 1.
                        getData(1);
                    }
                }
                return false;
            }
        });
        getStockList();
        initRecyclerView();
        initDraLayout();
    }

    /**
     * Locking closed stops swipe-opening, but openDrawer still works from code. The listener
     * relocks the drawer after each close.
     */
    private void initDraLayout() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide( View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened( View drawerView) {
                // A clickable drawer consumes touches on its empty areas, so they do not reach the
                // product list underneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }


    /**
     * 列表展示
     */
    private void initRecyclerView() {
        // Guarded so that repeated calls do not stack listeners or fire extra refreshes.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header animation ends after 300 ms, independently of when the data reply
                    // arrives.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore( RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }
            });
            // Fires onRefresh above, which loads page 1 for the first view of the screen.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty and showInventoryList fills it.
        List<NewInventoryData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewTabAddPdAdapter(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 1), R.color.new_rv_line_color));
        // The adapter shows this view whenever its data is empty, and tapping it reloads page 1.
        View view = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener((maper) -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // A page shorter than pageNumber means the end was reached. For example, page 1 has 10
            // rows, so scrolling requests page 2; if that page has 4 rows, nowNum becomes 4 and
            // the next scroll ends loading instead of asking for page 3.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request until after the current load-more callback has
                // returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {

            // Here data.getId() is the product id; cart entries link to products only through
            // their productid.
            NewInventoryData data = (NewInventoryData) adapter.getItem(position);
            switch (view1.getId()) {
                case R.id.ll_add:     // 添加进购物车
                    // A selected product is removed by finding its cart entry. If no entry carries
                    // this productid, the row stays selected and nothing is sent.
                    if (data.isSelete()) {
                        //移除购物车
                        for (int i = 0; i < shoppingCartList.size(); i++) {
                            if (shoppingCartList.get(i).getProductid().equals(data.getId())) {
                                Log.e("print", "initRecyclerView: 存在相同的数据" + data.getName());
                                //存在，先删除掉下面popupwindow里的内容
                                getDeleteStock(shoppingCartList.get(i).getId());
                                data.setSelete(false);
                                shoppingCartList.remove(i);
                                mAdapter.notifyItemChanged(position);
                                break;
                            }
                        }
                    } else {
                        //加入购物车
                        getInStockByBarcode(data.getId());
                        // The server request adds the product, and a local entry with count 1 and
                        // the product's stock as inventory is added right away so the drawer and
                        // counters update before the reply. No entry id is set on this local entry
                        // until a stock_list reply replaces the list.
                        data.setSelete(true);

                        NewAddPDBean shoppingBean = new NewAddPDBean();
                        shoppingBean.setProductid(data.getId());
                        shoppingBean.setName(data.getName());
                        shoppingBean.setNumbers(1 + "");
                        shoppingBean.setInventory(data.getNumbers());
                        shoppingCartList.add(shoppingBean);
                        mAdapter.notifyItemChanged(position);
                    }
                    // Refreshes both counters after either branch.
                    initSeleteBottomSize();
                    break;
            }

        });

    }


    /**
     * All toolbar and bottom-bar buttons share this handler, dispatched by view id.
     */
    @OnClick({R.id.tv_clean, R.id.tv_confirm, R.id.tv_out, R.id.tv_reset, R.id.tv_qury})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:  // 清空购物车
                // Both empty checks give the same message, so the dialog appears only when there
                // is something to clear.
                if (shoppingCartList == null) {
                    DialogUtil.showFail("无商品清空");
                    return;
                }
                if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("无商品清空");
                    return;
                }
                showClearDialog();
                break;
            case R.id.tv_confirm:  // 盘点确认
                // getStockList only sends the request. initOutStorageListPopup runs at once on the
                // list currently held, and the reply updates the field later.
                getStockList();
                initSeleteBottomSize();
                initOutStorageListPopup();
                // The same button toggles the drawer open or closed.
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_out:    // 提交盘点
                // Submitting needs at least one cart entry.
                if (shoppingCartList == null) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (shoppingCartList.size() == 0) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                showConfirmDialog();
                break;
            // tv_qury reruns the current keyword from page 1, and tv_reset empties the keyword
            // first.
            case R.id.tv_qury:
                getData(1);
                break;
            case R.id.tv_reset:
                clearSerach.setText("");
                getData(1);
                break;
        }
    }

    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认清空？", (v) -> {
            // This deletes every cart entry with one request, using the comma-joined entry ids
            // from toIdStr. pdListPopupAdapter exists only after the drawer has been opened at
            // least once, so it is refreshed only when present.
            String idStr;
            // Unselects every loaded product row, sends one delete for all entries, then empties
            // the local list.
            if (shoppingCartList.size() > 0) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {// 改变勾选状态
                    mAdapter.getData().get(i).setSelete(false);
                }
                idStr = toIdStr().toString();
                getDeleteStock(idStr);
                shoppingCartList.clear();
                mAdapter.notifyDataSetChanged();
                if (pdListPopupAdapter != null) {
                    pdListPopupAdapter.notifyDataSetChanged();
                }
                initSeleteBottomSize();
            } else {
                DialogUtil.showFail("无商品清空");
            }
            mDialog.dismiss();
        }, "确定", "取消");
    }

    /**
     * Submission runs only after confirmation; the screen is closed later, in showConfirmStock.
     */
    private void showConfirmDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认提交？", (v) -> {
            getConfirmStock();
            mDialog.dismiss();
        }, "确定", "取消");
    }

    /**
     * Created anew by initOutStorageListPopup each time the drawer button is pressed, and null
     * before the first press, which is why other methods check it before refreshing.
     */
    PdListPopupAdapter pdListPopupAdapter;

    /**
     * Rebuilds the drawer list on every call. The divider is added only when none exists, so
     * repeated calls do not stack dividers.
     */
    public void initOutStorageListPopup() {
        recyclerviewDrawer = (RecyclerView) findViewById(R.id.recyclerview_drawer);
        recyclerviewDrawer.setLayoutManager(new LinearLayoutManager(this));
        if (recyclerviewDrawer.getItemDecorationCount() == 0) {
            recyclerviewDrawer.addItemDecoration(new MyDividerItemDecoration(this, 1,
                    AppUtils.dip2px(this, 1), R.color.new_rv_line_color));
        }
        // The adapter wraps the list object shoppingCartList refers to at this moment, so its
        // remove call also removes the entry from that list.
        pdListPopupAdapter = new PdListPopupAdapter(shoppingCartList);
        recyclerviewDrawer.setAdapter(pdListPopupAdapter);
        pdListPopupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewAddPDBean data = (NewAddPDBean) adapter.getItem(position);
            // The count view of the tapped row, looked up so the new value can be shown at once.
            TextView tvNumber = (TextView) adapter.getViewByPosition(recyclerviewDrawer, position, R.id.tv_number);
            switch (view.getId()) {
                case R.id.tv_item_add:
                    // Counts are parsed as floats. An empty count counts as 0, so the plus button
                    // turns it into 1.
                    float saleCount1 = TextUtils.isEmpty(data.getNumbers()) ? 0 : Float.parseFloat(data.getNumbers());
                    //处理+
                    tvNumber.setText(AppUtils.formatDouble(saleCount1 + 1));
                    // The formatted text, not the raw float, is stored and sent, which keeps the
                    // shown value and the sent value equal.
                    data.setNumbers(tvNumber.getText().toString());
                    // The change request is keyed by the cart entry id.
                    getChangeStockNumbers(data.getId(), data.getNumbers());
                    pdListPopupAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
                case R.id.tv_item_drop:
                    float saleCount = TextUtils.isEmpty(data.getNumbers()) ? 0 : Float.parseFloat(data.getNumbers());
                    //处理减少
                    float subNumber = saleCount - 1;
                    // The minus button never takes a count to zero or below: from 1 it returns
                    // with no change, while 1.5 becomes 0.5.
                    if (subNumber <= 0) {
                        return;
                    }
                    tvNumber.setText(AppUtils.formatDouble(subNumber));
                    data.setNumbers(tvNumber.getText().toString());
                    getChangeStockNumbers(data.getId(), data.getNumbers());
                    pdListPopupAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
                case R.id.tv_delete:
                    // Deletes by entry id on the server, clears the selection of the matching
                    // product row by productid, then drops the drawer row locally.
                    getDeleteStock(data.getId());
                    int adddposition = -1;
                    // 列表
                    for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                        if (data.getProductid().equals(mAdapter.getData().get(i).getId())) {
                            adddposition = i;
                            break;
                        }
                    }
                    if (mAdapter != null && mAdapter.getData() != null && adddposition != -1) {
                        mAdapter.getData().get(adddposition).setSelete(false);
                        mAdapter.notifyItemChanged(adddposition);
                    }
                    // BaseQuickAdapter.remove takes the row out of the adapter data and notifies
                    // the list of the removal.
                    pdListPopupAdapter.remove(position);
                    initSeleteBottomSize();
                    break;
                case R.id.tv_number:
                    double saleCount3 = 0;
                    if (!TextUtils.isEmpty(data.getNumbers())) {
                        saleCount3 = Double.parseDouble(data.getNumbers());
                    }
                    // The dialog's confirm handler receives the input field as its view, which is
                    // why it is cast to NewClearEditText below.
                    DialogUtil.showNewCommonEditDialog(
                            this, "盘点实存", "请输入数量", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View dialogView) {
                                    String newNumber = ((NewClearEditText) dialogView).getText().toString();
                                    if (TextUtils.isEmpty(newNumber)) {
                                        Toast.makeText(NewTabAddPdActivity.this, "请输入数量", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Only the exact text "0" is rejected here; any other input is
                                    // stored as typed.
                                    if (!newNumber.equals("0")) {
                                        tvNumber.setText(newNumber);
                                        data.setNumbers(newNumber);
                                        int addposition = -1;
                                        // 列表
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            // This compares the cart entry's productid with product
                                            // ids, as the delete branch does. When
                                            // no product matches, only the drawer row is updated.
                                            if (data.getProductid().equals(mAdapter.getData().get(i).getId())) {
                                                addposition = i;
                                                break;
                                            }
                                        }

                                        if (mAdapter != null && mAdapter.getData() != null && addposition != -1) {
                                            // The product row shows the counted number as well as
                                            // its selected state.
                                            mAdapter.getData().get(addposition).setSeletebNumbers(tvNumber.getText().toString());
                                            mAdapter.notifyItemChanged(addposition);
                                        }

                                        // The count is sent even when no product row matched.
                                        getChangeStockNumbers(data.getId(), data.getNumbers());
                                        pdListPopupAdapter.notifyItemChanged(position);
                                        initSeleteBottomSize();
                                    } else {
                                        DialogUtil.showFail("输入数量不能为0");
                                    }
                                }
                            }, "确定", "取消", "1"
                    );
                    break;
            }

        });
    }

    /**
     * 初始化选中数量
     */
    final void initSeleteBottomSize() {
        // Both counters show the number of cart entries, not the sum of the counted quantities. A
        // null or empty list shows 0.
        if (shoppingCartList != null && shoppingCartList.size() > 0) {
            tvTotalNum.setText(shoppingCartList.size() + "");
            tvSumNumber.setText(shoppingCartList.size() + "");
        } else {
            tvTotalNum.setText("0");
            tvSumNumber.setText("0");
        }
    }

    /**
     * Sends one inventory_list request for the given page, with pageNumber rows per page, and adds
     * the keyword only when the search box is not empty. The reply goes to showInventoryList.
     */
    private void getData(int index) {
        // Stored before the request, because showInventoryList reads indexs to tell which page the
        // reply belongs to.
        indexs = index;
        if (mPresenter != null) {

            HashMap<String, String> map = new HashMap<>();

            map.put("act", "inventory_list");
            map.put("p", "" + indexs);
            map.put("rollpage", "" + pageNumber);


            if (!TextUtils.isEmpty(clearSerach.getText().toString())) {
                map.put("keyword", clearSerach.getText().toString());
            }

            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Parses the product page, applies the paging state, flags products already in the cart, and
     * auto-adds a lone result.
     */
    @Override
    public void showInventoryList(String result) {
        // Replies that arrive before initRecyclerView has created the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewInventoryData> list;
        // An empty reply is treated as an empty page.
        if (TextUtils.isEmpty(result)) {
            list = new ArrayList<NewInventoryData>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版库存列表" + result);
            Gson gson = new Gson();
            list = gson.fromJson(result, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }
        nowNum = list.size();
        // Page 1 replaces the list and later pages append. Any page whose row count differs from
        // pageNumber ends load-more: 10 rows on page 1 keep it open, while 7 rows end it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            // An empty later page ends load-more without touching the rows already shown.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

        // 标记已在购物车中的商品
        if (shoppingCartList.size() > 0) {
            // For each cart entry, the first product with the same id is flagged. Products not in
            // the cart keep whatever flag they already had.
            for (int i = 0; i < shoppingCartList.size(); i++) {
                for (int j = 0; mAdapter.getData() != null && j < mAdapter.getData().size(); j++) {
                    if (mAdapter.getData().get(j).getId().equals(shoppingCartList.get(i).getProductid())) {
                        mAdapter.getData().get(j).setSelete(true);
                        break;
                    }
                }
            }
        }
        // 只有一条结果时自动加入购物车
        if (mAdapter.getData().size() == 1) {
            if (shoppingCartList.size() > 0) {
                boolean inCart = false;
                for (int i = 0; i < shoppingCartList.size(); i++) {
                    if (shoppingCartList.get(i).getProductid().equals(mAdapter.getData().get(0).getId())) {
                        mAdapter.getData().get(0).setSelete(true);
                        inCart = true;
                        break;
                    }
                }
                if (!inCart) {
                    getInStockByBarcode(mAdapter.getData().get(0).getId());
                    mAdapter.getData().get(0).setSelete(true);

                    NewAddPDBean shoppingBean = new NewAddPDBean();

                    shoppingBean.setProductid(mAdapter.getData().get(0).getId());
                    shoppingBean.setName(mAdapter.getData().get(0).getName());
                    shoppingBean.setNumbers(1 + "");
                    shoppingBean.setInventory(mAdapter.getData().get(0).getNumbers());
                    shoppingCartList.add(shoppingBean);
                    mAdapter.notifyItemChanged(0);
                }
            } else {
                getInStockByBarcode(mAdapter.getData().get(0).getId());
                mAdapter.getData().get(0).setSelete(true);

                NewAddPDBean shoppingBean = new NewAddPDBean();

                shoppingBean.setProductid(mAdapter.getData().get(0).getId());
                shoppingBean.setName(mAdapter.getData().get(0).getName());
                shoppingBean.setNumbers(1 + "");
                shoppingBean.setInventory(mAdapter.getData().get(0).getNumbers());
                shoppingCartList.add(shoppingBean);
                mAdapter.notifyItemChanged(0);
            }
        }

        // Redraws all rows so the flags set above become visible.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Called when a request ends. It also cancels the pending timeout, so a stale timeout cannot
     * close a later dialog early.
     */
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

    /**
     * Same steps as hideLoading; the timeout runnable calls this one.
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
     * Drops the dialog and every pending handler callback, so the timeout cannot run after the
     * activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The dialog and its GIF are built once and then reused. Each call posts another 20-second
     * timeout, and one hideLoading removes all of the pending ones at once.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable;
                gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, lp);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


//    ----------------------数据服务------------------------------------------------

    public void getInStockByBarcode(String id) {
        // Sends the product id as "id" only when it is not empty. The reply reloads the cart
        // through showInStockByBarcode.
        if (mPresenter != null) {

            HashMap<String, String> map = new HashMap<>();

            map.put("act", "inStockByBarcode");
            if (!TextUtils.isEmpty(id)) {
                map.put("id", id);
            }
            showLoading();
            mPresenter.getInStockByBarcode(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showInStockByBarcode(String result) {
        // The reply body is not read; the cart is reloaded from stock_list instead.
        getStockList();
    }

    private void getStockList() {
        // Asks for the full cart, which showStockList receives.
        if (mPresenter != null) {

            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_list");
            showLoading();
            mPresenter.getStockList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showStockList(String result) {

        // The whole list is replaced, discarding any local entries added since the last reply.
        // Only tvTotalNum is set here; tvSumNumber keeps its last value until initSeleteBottomSize
        // runs.
        if (TextUtils.isEmpty(result)) {
            shoppingCartList = new ArrayList<NewAddPDBean>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:库存列表" + result);
            Gson gson = new Gson();
            shoppingCartList = gson.fromJson(result, new TypeToken<ArrayList<NewAddPDBean>>() {
            }.getType());
        }
        if (shoppingCartList.size() > 0) {
            tvTotalNum.setText(shoppingCartList.size() + "");
        } else {
            tvTotalNum.setText("0");
        }
    }

    @Override
    public void showDeleteStock(String result) {
        // The reply is only logged, then the cart is reloaded.
        Log.i("-------删除=",result);
        getStockList();
    }

    /**
     * id_str takes one entry id, or several joined by commas as toIdStr builds them. The reply
     * reloads the cart.
     */
    public void getDeleteStock(String id) {
        if (mPresenter != null) {

            HashMap<String, String> map = new HashMap<>();
            map.put("act", "delete_stock");
            map.put("id_str", id);
            showLoading();
            mPresenter.getDeleteStock(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Joins the ids of all cart entries with commas, so entries with ids 12 and 15 give "12,15".
     * An empty cart gives an empty builder.
     */
    public StringBuilder toIdStr() {
        StringBuilder deleteStr = new StringBuilder();
        for (int i = 0; i < shoppingCartList.size(); i++) {
            if (deleteStr.length() > 0) {
                deleteStr.append(",");
            }
            NewAddPDBean shoppingBean = shoppingCartList.get(i);
            deleteStr.append(shoppingBean.getId());
        }
        return deleteStr;
    }


    /**
     * Drawer rows for cart entries; their child clicks are handled in initOutStorageListPopup.
     */
    public class PdListPopupAdapter extends BaseQuickAdapter<NewAddPDBean, BaseViewHolder> {

        public PdListPopupAdapter(List<NewAddPDBean> data) {
            super(R.layout.newtab_pd_list_popup_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewAddPDBean item) {
            TextView tvName = helper.getView(R.id.tv_name_drawer);
            TextView tvInventory = helper.getView(R.id.tv_inventory);
            TextView tvNumber = helper.getView(R.id.tv_number);
            TextView tvItemDrop = helper.getView(R.id.tv_item_drop);
            TextView tvItemAdd = helper.getView(R.id.tv_item_add);
            // Registering these ids routes their taps to the item-child click listener.
            helper.addOnClickListener(R.id.tv_number);
            helper.addOnClickListener(R.id.tv_item_drop);
            helper.addOnClickListener(R.id.tv_item_add);
            helper.addOnClickListener(R.id.tv_delete);
            // 实存数
            if (!TextUtils.isEmpty(item.getNumbers())) {
                if (AppUtils.isFloat(item.getNumbers())) {
                    tvNumber.setText(AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
                } else {
                    tvNumber.setText(item.getNumbers());
                }
            } else {
                tvNumber.setText("无");
            }
            tvName.setText(item.getName());
            //库存数量
            if (!TextUtils.isEmpty(item.getInventory())) {
                if (AppUtils.isFloat(item.getInventory())) {
                    tvInventory.setText(AppUtils.formatDouble(Float.valueOf(item.getInventory())));
                } else {
                    tvInventory.setText(item.getInventory());
                }
            } else {
                tvInventory.setText("无");
            }
        }
    }

    /**
     * Sends a new count for one cart entry. showChangeStockNumbers ignores the reply, so the local
     * value stays as it is shown.
     */
    public void getChangeStockNumbers(String id, String numbers) {
        if (mPresenter != null) {
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "change_stock_numbers");
            map.put("id", id);
            map.put("numbers", numbers);
            mPresenter.getChangeStockNumbers(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showChangeStockNumbers(String result) {
    }

    /**
     * Submits the cart held on the server, with the note only if one was typed. No loading dialog
     * is shown for this request.
     */
    public void getConfirmStock() {
        if (mPresenter != null) {

            HashMap<String, String> map = new HashMap<>();
            map.put("act", "confirm_stock");
            if (!TextUtils.isEmpty(etNote.getText().toString()))
                map.put("note", etNote.getText().toString());
            mPresenter.getConfirmStock(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showConfirmStock(String result) {
        // An empty reply leaves the screen and the cart untouched; any non-empty reply counts as
        // success.
        if (TextUtils.isEmpty(result)) {
            return;
        } else {
            DialogUtil.showCompleted("提交盘点成功");
            for (int i = 0; i < mAdapter.getData().size(); i++) {// 改变勾选状态
                mAdapter.getData().get(i).setSelete(false);
            }
            shoppingCartList.clear();
            mAdapter.notifyDataSetChanged();
            if (pdListPopupAdapter != null) {
                pdListPopupAdapter.notifyDataSetChanged();
            }
            drawerLayout.closeDrawer(drawerContent);
            initSeleteBottomSize();
            // Result code 2001 with an empty intent is returned to the caller before the screen
            // closes.
            setResult(2001, new Intent());
            finish();
        }
    }
}
