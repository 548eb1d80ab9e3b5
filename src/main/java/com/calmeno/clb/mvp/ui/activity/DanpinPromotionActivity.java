/*
 * Shows single-item promotions as a paged list with pull-to-refresh, and lets the user add a
 * listed product to the stock-store cart. The injected presenter loads pages into showData. A
 * second presenter, built by hand, loads product detail, adds to the cart and reads the cart
 * count. Adding goes from the add button through getGoodsdetail and showStoreBuyData, then either
 * adds at once or opens a bottom popup of spec tags that ends in addStockStoreProduct.
 * showStockStoreProduct then refreshes the badge through getCartsp and showCartsp. The fields id,
 * propertyID, propertyBeans and arrayListguige2 are set by one step and read by the next.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerDanpinPromotionComponent;
import com.calmeno.clb.di.module.DanpinPromotionModule;
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.DanpinPromotionPresenter;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.DanpinPromotionAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements both view contracts, so callbacks from the list presenter and from the hand-built
 * detail presenter land on this one screen.
 */
public class DanpinPromotionActivity extends BaseActivity<DanpinPromotionPresenter> implements DanpinPromotionContract.View, StockStoreCommodityDetailContract.View {
    @BindView(R.id.recyclerview_remai)
    RecyclerView mRecyclerView;
    private DanpinPromotionAdapter mAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the most recent non-empty first page. The load-more listener compares its size with
     * pageNumber to decide whether a second page can exist.
     */
    private ArrayList<DanpinPromotion> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Page number last requested, where 1 means the first page. showData reads it to choose
     * between replacing and appending. It is static, so its value is shared by every instance of
     * this class.
     */
    private static int indexs = 1;
    private View emptyView;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;
    /**
     * Page size sent with every request. A returned page shorter than this marks the last page.
     */
    private int pageNumber = 10;
    /**
     * Created in setupActivityComponent1, which initData calls before any use of this presenter.
     */
    StockStoreCommodityDetailPresenter mPresenter2;
    private Dialog loadingDialog;
    /**
     * showLoading posts runnableLoading here 20 s ahead, so the dialog closes even if hideLoading
     * never arrives.
     */
    private Handler mHandler1 = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            //超时关闭等待框
            closeDialog();
        }
    };

    /**
     * Dagger builds the component around this view and injects the list presenter that the base
     * class holds as mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDanpinPromotionComponent
                .builder()
                .appComponent(appComponent)
                .danpinPromotionModule(new DanpinPromotionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showAddressStatu(Boolean statu) {

    }

    @Override
    public void showAddressDatas(ArrayList<Address> jhtjBeanArrayList) {

    }

    /**
     * Called with each loaded page. Example with pageNumber 10: a first page of 10 items replaces
     * the list and calls loadMoreComplete, so scrolling can load more; a first page of 7 calls
     * loadMoreEnd. On a later page, 10 items are appended and loading stays open, while 3 items
     * are appended and then loading ends.
     */
    @Override
    public void showData(ArrayList<DanpinPromotion> jhtjBeanArrayList) {
        // The spinner is stopped for first pages and later pages alike.
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {//第一次进入，及刷新
            if (jhtjBeanArrayList.size() > 0) {
                // Keeping this reference lets the load-more listener see how large the first page
                // was.
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                // Any size other than pageNumber means the server has no further page.
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();//加载结束了，当数量不等于10个的时候（pageSize的大小）
                } else {
                    mAdapter.loadMoreComplete();//当数量等于10的时候则等待一次加载完成，准备进行再次加载
                }
            } else {
                // An empty first page leaves the adapter empty, so the empty view set in initData
                // appears.
                mAdapter.loadMoreEnd();//如果第一次加载数据就为0 （没有数据）
                mAdapter.setNewData(jhtjBeanArrayList);
            }

        } else {//点击加载更多（显示更多数据）
            if (jhtjBeanArrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    //有数据，且为最后一页，则加载结束
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();//如果没有更多数据
            }
        }
    }

    /**
     * indexs is set before the request, so showData can tell a first page from a later one when
     * the result arrives.
     */
    private void getData(int index) {
        indexs = index;
        mPresenter.getData(index, pageNumber);
    }

    /**
     * Builds the detail presenter from pieces of the app component and passes this activity as its
     * view, so the cart and detail callbacks below are called here.
     */
    public void setupActivityComponent1() {
        //这里实现自己的依赖注入
        mPresenter2 = new StockStoreCommodityDetailPresenter(new StockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * The order matters here. The second presenter is built before anything calls it, and the
     * adapter exists before setEmptyView and setAdapter. The first page is then requested, and the
     * cart count is read last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> {
            finish();
        });
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("单品促销");
        setupActivityComponent1();
        mAdapter = new DanpinPromotionAdapter(jhtjBeanArrayList);
        // Inflated without a parent for use as the adapter's empty view. Tapping it shows the
        // spinner and reloads page 1.
        emptyView = getLayoutInflater().inflate(R.layout.common_empty, null, false);
        View layout_empty = emptyView.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData(1);
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // On pull, the reload waits 1200 ms. It then resets the adapter to the kept first page,
        // sets the page back to 1 and requests it, and stops the spinner right away instead of
        // waiting for showData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(1);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);

        });
        mAdapter.setEmptyView(emptyView);

        // A grid with one span, so items lay out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(DanpinPromotionActivity.this, 1);
        UiUtils.configRecycleView(mRecyclerView, gridLayoutManager);
        // If the first page held fewer than pageNumber items, there is nothing more to load.
        // Otherwise the page number goes up, for example from 1 to 2, and the next page is
        // requested. The zero-delay post runs the request after the adapter's callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs++;
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            }
        }, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);
        // Tapping a row opens the product detail for that promotion's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DanpinPromotion danpinPromotion = (DanpinPromotion) adapter.getItem(position);
            String id = danpinPromotion.getId();
            startDetalProduct(id);
        });
        getData(1);
        // The add button stores the row's id in the field id, which showStoreBuyData and the popup
        // use later when adding to the cart. An empty id sends no request.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_add) {
                id = ((DanpinPromotion) adapter.getItem(position)).getId();
                if (!TextUtils.isEmpty(id)) {
                    Log.e("print", "商品id为：: " + id);
                    mPresenter2.getGoodsdetail(id);
                }
            }
        });
        // The cart icon opens the cart screen and passes "详情" under the key "type".
        ivGuowu.setOnClickListener(v -> {
            Intent intent = new Intent(DanpinPromotionActivity.this, ShoppingCartAActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
        // Asks for the current cart count; showCartsp writes it into the badge.
        mPresenter2.getCartsp();
    }


    /**
     * Opens the detail screen with the product id under the key "id", using request code 1.
     */
    private void startDetalProduct(String premainid) {
        Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", premainid);
        startActivityForResult(intent, 1);
    }

    /**
     * Dismisses the dialog only when it is showing, and then cancels the pending timeout. Any
     * exception is printed and not rethrown.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                //对话框解除
                loadingDialog.dismiss();
                //超时任务取消
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    /**
     * Dismisses a showing dialog and drops the reference, so a later showLoading would build a
     * fresh one.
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
    }

    /**
     * The dialog is built once, on first use: a 60 dp ImageView showing a GIF, which can be
     * cancelled by back or by an outside touch. Later calls reuse it and only show it again if it
     * is hidden.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                Drawable AVloading = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView image = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                image.setImageDrawable(AVloading);
                loadingDialog.setContentView(image, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another timeout. Handler.removeCallbacks in hideLoading and
            // closeDialog removes all pending posts of this runnable at once.
            mHandler1.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from the timeout and works the same way as hideLoading: it dismisses a showing dialog
     * and cancels the remaining timeouts.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                //取消加载框
                loadingDialog.dismiss();
                //取消任务
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message and displays nothing.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent and starts nothing.
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * State for the spec popup, shared by showStoreBuyData, the popup and the tag listeners. id is
     * the product being added. propertyID is the selected spec id, and an empty value means no
     * spec is selected.
     */
    BasePopupView basePopupView;
    ImageView ivWindow;
    TextView tvWindowChicun, tvWindowKucun, tvWindowPrice;
    View viewLine;
    Goodsdetail productCount;
    ArrayList<String> propertyString;
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    ArrayList<String> arrayListguige2;
    TagAdapter adapterguige1;
    TagAdapter adapterguige2;
    TagFlowLayout flowlayoutGuige2;
    String id = "";
    String propertyID = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Keeps the detail in productCount. If the product has specs, the first tag row is built from
     * their names and the popup opens. Otherwise the product is added at once with an empty spec
     * id and quantity 1.
     */
    @Override
    public void showStoreBuyData(Goodsdetail data) {
        productCount = data;
        //      规格
        if (data != null && data.getProperty() != null && data.getProperty().size() > 0) {
            propertyBeans = new ArrayList<>();
            propertyString = new ArrayList<>();
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) data.getProperty();
            // One label per property, in the same order as propertyBeans, so a tag position is
            // also an index into propertyBeans.
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            showXPopWindow();
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {
//          购物车添加商品
            mPresenter2.addStockStoreProduct(id, "", "1");
            Log.e("print", "showStoreBuyData: --默认---");
        }
    }

    /**
     * Opens the popup only when the detail has a non-empty id; otherwise a toast asks the user to
     * try again. moveUpToKeyboard(false) keeps the popup from shifting when a keyboard appears.
     */
    private void showXPopWindow() {
        if (productCount != null && !TextUtils.isEmpty(productCount.getId())) {
            basePopupView = new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .asCustom(new PagerBottomPopup(this))
                    .show();
        } else {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }
    }

    //商品规格底部弹出框
    class PagerBottomPopup extends BottomPopupView {
        /**
         * Used for toasts, the quantity dialog and price formatting inside the listeners.
         */
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }

        /**
         * Finds the popup's views, wires the quantity controls and confirm button, and builds the
         * first tag row. It then looks up propertyID among the properties and their children to
         * get propertyIndex and childIndex, and fills in price, stock, spec text and image from
         * that match.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            TagFlowLayout flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            TextView tvNum = findViewById(R.id.tv_num);
            TextView tvAdd = findViewById(R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView ivClose = findViewById(R.id.iv_close);

            ivClose.setOnClickListener(v -> {
                basePopupView.dismiss();
            });
            // The stock line stays hidden in this popup, even though the code below still sets its
            // text.
            tvWindowKucun.setVisibility(View.GONE);
            // Keeps the quantity at 1 or more. For example, 3 becomes 2, 1 would become 0 and
            // shows 1 instead, and a negative value is reset to 1.
            tvSubtract.setOnClickListener(v -> {
                if (Integer.parseInt(tvNum.getText().toString()) < 0) {
                    tvNum.setText("1");
                } else {
                    int num = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (num == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText("" + num);
                    }
                }
            });
            // The amount entered in the dialog is sent to the cart at once with the current
            // propertyID; it is not written back into tvNum.
            tvNum.setOnClickListener(v -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String num) {
                        Log.e("print", "ok: " + num);
                        if (!TextUtils.isEmpty(num)) {
                            mPresenter2.addStockStoreProduct(id, propertyID, "" + Integer.parseInt(num));
                        }
                    }
                });
            });
            // Adds one to a positive quantity; a quantity of zero or less is reset to 1.
            tvAdd.setOnClickListener(v -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num > 0) {
                    tvNum.setText((num + 1) + "");
                } else {
                    tvNum.setText("1");
                }
            });

            // With no spec selected, the add goes through with an empty spec id only if the first
            // property is named "默认规格"; otherwise a toast asks the user to pick one. With a spec
            // selected, its id and the shown quantity are sent.
            tvConfirm.setOnClickListener(v -> {
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals("默认规格")) {
                        mPresenter2.addStockStoreProduct(id, "", "" + Integer.parseInt(tvNum.getText().toString()));
                    } else {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mPresenter2.addStockStoreProduct(id, propertyID, "" + Integer.parseInt(tvNum.getText().toString()));
                }
            });
            // Assigned before configTagLayoutGuige1, because that method's select listener shows
            // and hides this row.
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige1(flowlayoutGuige1);
            // Default to the first property and its first child when no earlier selection is
            // found.
            int propertyIndex = 0;
            int childIndex = 0;
            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);
            if (productCount.getProperty() != null && productCount.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                // configTagLayoutGuige1 has just set propertyID to the first property's id, so
                // this search runs with that value.
                if (!TextUtils.isEmpty(propertyID)) {
                    for (int i = 0; i < productCount.getProperty().size(); i++) {
                        if (productCount.getProperty().get(i).getId().equals(propertyID)) {
                            String spec = productCount.getProperty().get(i).getSpec();
                            Log.e("print", "当前选择的规格: " + spec);
                            propertyIndex = i;
                            break;
                        }
                        if (productCount.getProperty().get(i).getChild() != null && productCount.getProperty().get(i).getChild().size() > 0) {
                            for (int j = 0; j < productCount.getProperty().get(i).getChild().size(); j++) {
                                if (productCount.getProperty().get(i).getChild().get(j).getId().equals(propertyID)) {
                                    String spec = productCount.getProperty().get(i).getSpec();
                                    String itemSpec = productCount.getProperty().get(i).getChild().get(j).getSpec();
                                    Log.e("print", "当前选择的规格:--- " + productCount.getProperty().get(i).getChild().get(j).getSpec());
                                    propertyIndex = i;
                                    childIndex = j;
                                    break;
                                }
                            }
                        }

                    }
                }
            }
            // For the default-spec property: if it has children, the first child becomes the
            // selection and the second row is labelled with the children's prices. If it has none,
            // the property itself is the selection and the second row is hidden.
            if (propertyBeans.get(propertyIndex).getProperty_name().equals("默认规格")) {
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    // The spec line reads as the parent name, a slash, then the child name.
                    tvWindowChicun.setText(propertyBeans.get(0).getProperty_name() + "/" + childBean.getProperty_name());
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, propertyIndex, childIndex);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(0).getProperty_name());
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }
            } else {
                // For any other property, the child at childIndex becomes the selection and the
                // second row is labelled with the children's specs.
                if (propertyBeans.get(propertyIndex).getChild() != null && propertyBeans.get(childIndex).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(propertyIndex).getChild().get(childIndex);
                    propertyID = childBean.getId();
                    Log.e("print", "小规格id为=====: " + propertyID);
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(propertyIndex).getProperty_name() + "/" + childBean.getProperty_name());
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(propertyIndex).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(propertyIndex).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, propertyIndex, childIndex);
                } else {
                    // Without children there is no second row, and the property's own id, price,
                    // stock and image are used.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(propertyIndex).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(propertyIndex).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(propertyIndex).getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(propertyIndex).getProperty_name());
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(propertyIndex).getImg(), 4);
                }
            }
        }

    }

    /**
     * Builds the first, single-choice row from propertyString and preselects tag 0, so propertyID
     * starts as the first property's id. For example, with properties A (children a1, a2) and B
     * (none), tapping B selects B.id and hides the second row. Tapping A shows a1 and a2 and
     * selects a1.id. Tapping the selected tag again clears everything to "未选择" and empties
     * propertyID.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {

        // Unchecks the tags the row already holds before a new adapter replaces them.
        setUnSelect(flowlayout);
        //单选
        flowlayout.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(DanpinPromotionActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige1);
        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // At most one tag can be selected, so the set holds either one position or none.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int index = (int) objects[0];
                    Log.e("print", "onSelected:------已选规格 " + index);
                    if (propertyBeans.get(index).getChild() != null && propertyBeans.get(index).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        // The second row's labels must be filled in before configTagLayoutGuige2
                        // reads arrayListguige2.
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(index).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(index).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, index, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(index).getId();
                        AppUtils.setPriceText(DanpinPromotionActivity.this, propertyBeans.get(index).getPrice(), tvWindowPrice);
                        tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));
                        tvWindowChicun.setText(propertyBeans.get(index).getProperty_name());
                        ImageUrl.setImageURL2(DanpinPromotionActivity.this, ivWindow, propertyBeans.get(index).getImg(), 0);
                    }

                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(DanpinPromotionActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowKucun.setText("未选择");
                    tvWindowPrice.setText("未选择");
                    // An empty propertyID makes the confirm button warn, unless the first property
                    // is the default spec.
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });
    }

    /**
     * Builds the second, single-choice row from arrayListguige2, which the caller must fill first.
     * Tag 0 is preselected, but the details shown come from childIndex. Selecting a child makes
     * its id the selection. Deselecting empties propertyID, shows "未选择" as the price, shows the
     * parent's stock and name, and loads the product thumbnail.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int propertyIndex, int childIndex) {
        //单选
        flowlayout.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(DanpinPromotionActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige2);
        adapterguige2.setSelectedList(0);
        ImageUrl.setImageURL2(DanpinPromotionActivity.this, ivWindow, propertyBeans.get(propertyIndex).getChild().get(childIndex).getImg(), 0);
        // The chosen child decides the id sent to the cart and the price, stock and "parent/spec"
        // text shown.
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(propertyIndex).getChild().get(childIndex);
        propertyID = childBean.getId();
        AppUtils.setPriceText(DanpinPromotionActivity.this, childBean.getPrice(), tvWindowPrice);
        tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
        tvWindowChicun.setText(propertyBeans.get(propertyIndex).getProperty_name() + "/" + childBean.getSpec());
        ImageUrl.setImageURL2(DanpinPromotionActivity.this, ivWindow, childBean.getImg(), 0);


        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int index = (int) objects[0];
                    // Tag positions follow the order of the children of propertyIndex, so index
                    // selects the matching child.
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(propertyIndex).getChild().get(index);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(DanpinPromotionActivity.this, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(propertyIndex).getProperty_name() + "/" + childBean.getSpec());
                    ImageUrl.setImageURL2(DanpinPromotionActivity.this, ivWindow, propertyBeans.get(propertyIndex).getChild().get(index).getImg(), 0);

                } else {
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(propertyIndex).getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(propertyIndex).getProperty_name());
                    ImageUrl.setImageURL2(DanpinPromotionActivity.this, ivWindow, productCount.getThumb(), 0);

                }
            }
        });
    }

    /**
     * Unchecks each TagView, treating the adapter position as the child index in the layout.
     * Nothing happens when the row or its adapter is null.
     */
    private void setUnSelect(TagFlowLayout flowLayout) {
        if (flowLayout != null) {
            TagAdapter adapter = flowLayout.getAdapter();
            if (adapter != null) {
                for (int childNum = 0; childNum < adapter.getCount(); childNum++) {
                    TagView tagView = (TagView) flowLayout.getChildAt(childNum);
                    tagView.setChecked(false);
                }
            }
        }

    }

    /**
     * A non-null count in the reply means the add worked. The popup is closed if it is open, the
     * badge is refreshed through getCartsp, and a cart toast is shown once ToastUtils has been
     * initialised with the app context.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct data) {
        Log.e("print", "showStockStoreProduct:添加成功 " + data.toString());
        if (data.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            mPresenter2.getCartsp();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }

    }

    /**
     * Writes the cart count string into the badge. A null count leaves the previous text in place.
     */
    @Override
    public void showCartsp(StockStoreProduct data) {
        if (data.getNumbers() != null) {
            tvCarNumbers.setText(data.getNumbers());
        }

    }


    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {

    }

    /**
     * Returns the layout that the base class inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_danpin_promotion; //返回一个用于显示界面的布局id
    }


}
