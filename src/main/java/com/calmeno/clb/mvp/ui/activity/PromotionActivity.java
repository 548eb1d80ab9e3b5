/*
 * Shows a paged list of one brand's products in a time-limited promotion, with a per-second
 * countdown to the promotion's end and a cart count badge. Intent extras supply the brand id,
 * title, promotion type, thresholds and end time. initData wires up the list, pull-to-refresh and
 * load-more, and getData asks the injected presenter for a page, which comes back through
 * showData. An item's add button goes through a second, hand-built detail presenter:
 * showStoreBuyData either adds the product at once or opens a bottom popup whose spec chips set
 * propertyID, and showStockStoreProduct closes the popup and refreshes the cart count. The fields
 * id, propertyBeans, propertyID and the popup's views are shared across these steps, and the popup
 * assigns its views before any chip code reads them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calmeno.clb.di.component.DaggerPromotionComponent;
import com.calmeno.clb.di.module.PromotionModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.contract.StockStoreCommodityDetailContract;
import com.calmeno.clb.mvp.model.StockStoreCommodityDetailModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.Promotion;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.PromotionPresenter;
import com.calmeno.clb.mvp.presenter.StockStoreCommodityDetailPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.PromotionAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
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
 * 控销活动页面
 */
public class PromotionActivity extends BaseActivity<PromotionPresenter> implements PromotionContract.View ,StockStoreCommodityDetailContract.View  {
    /**
     * Fields marked BindView are filled when ButterKnife.bind runs in onCreate; several ids come
     * from a different generated R class than the layout's own.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    //RecyclerView列表
    @BindView(R.id.recyclerview_remai)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initData; showData, refresh and load-more all work through it.
     */
    private PromotionAdapter mAdapter;
    @BindView(R.id.iv_guowu)
    ImageView ivGuowu;
    /**
     * Holds the last non-empty first page; load-more compares its size with pageNumber, and
     * pull-to-refresh resets the adapter to it.
     */
    private ArrayList<Promotion> jhtjBeanArrayList = new ArrayList<>();
    private View emptyView;
    /**
     * 1-based page number of the latest request, written by getData; it is static, so every
     * instance of this activity shares one value.
     */
    private static int indexs = 1;
    /**
     * Page size sent with each request; a page with fewer rows than this is treated as the last
     * one.
     */
    private int pageNumber = 10;
    /**
     * Brand filter from the "brandid" extra, passed with every page request.
     */
    private String brandid = "";
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.rl_hudong)
    RelativeLayout rlHudong;
    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    /**
     * Runs TimerRunnable; onDestroy sets it to null, so the runnable stops re-posting itself the
     * next time it runs.
     */
    Handler handler;
    @BindView(R.id.tv_car_numbers)
    TextView tvCarNumbers;

    /**
     * Built by hand in setupActivityComponent1 rather than injected; it handles the detail,
     * add-to-cart and cart-count requests.
     */
    StockStoreCommodityDetailPresenter mPresenter2;//商品详情
    String id = "";//商品id
    /**
     * Adapters for the first and second chip rows, replaced each time a row is configured.
     */
    TagAdapter adapterguige1, adapterguige2;
    /**
     * First-level specs of the product in productCount; first-row chip position i maps to entry i.
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    /**
     * First-level spec names, in the same order as propertyBeans.
     */
    ArrayList<String> propertyString;
    /**
     * Second-level spec labels for the currently chosen first-level spec, rebuilt before each
     * second-row setup.
     */
    ArrayList<String> arrayListguige2;
    /**
     * This field and the popup views below are assigned in PagerBottomPopup.onCreate and stay null
     * until the popup has been created once.
     */
    TagFlowLayout flowlayoutGuige2;
    View viewLine;
    ImageView ivWindow;
    TextView tvWindowChicun;//型号
    TextView tvWindowKucun;//库存
    TextView tvWindowPrice;//价格
    /**
     * Last product detail received; showXPopWindow opens the popup only when its id is non-empty.
     */
    Goodsdetail productCount;
    /**
     * Spec id that confirm sends to the cart; an empty value means no spec is chosen.
     */
    String propertyID = "";//商品规格id
    /**
     * Promotion type, thresholds and end time, read from intent extras in initData; endTime is
     * compared with the clock in seconds.
     */
    String type = "";//活动类型
    String buy = "";//满购
    String derate = "";//减免
    String endTime = "";//结束时间
    //底部弹出popu
    BasePopupView basePopupView;


    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed to the base activity to use as the content view.
        return R.layout.activity_promotion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields to the views of this activity's content.
        ButterKnife.bind(this);
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view; inject then fills
        // mPresenter.
        DaggerPromotionComponent
                .builder()
                .appComponent(appComponent)
                .promotionModule(new PromotionModule(this))
                .build()
                .inject(this);
    }


    /**
     * Handles one page from the presenter. Page 1 replaces the list and later pages append to it;
     * any page shorter than pageNumber ends load-more. For example, with pageNumber 10, a first
     * page of 10 rows leaves load-more open, and a second page of 4 rows is appended and then ends
     * it.
     */
    @Override
    public void showData(ArrayList<Promotion> clbFirstBeans) {
        // The refresh spinner stops whatever the result.
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {//如果是加载的第一页数据，用 setNewData()
            if (clbFirstBeans.size() > 0) {//只有数据大于0的时候才显示这个
                // Keeps the first page for the load-more size check and for pull-to-refresh.
                jhtjBeanArrayList = clbFirstBeans;
                mAdapter.setNewData(clbFirstBeans);
                // A first page shorter than pageNumber means there is no second page.
                if (clbFirstBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends load-more and clears the list, so the empty view from
                // initData can show.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(clbFirstBeans);
            }
        } else {
            if (clbFirstBeans.size() > 0) {
                // Marks the current load finished before adding the rows, so the next scroll can
                // trigger load-more again.
                mAdapter.loadMoreComplete();
                mAdapter.addData(clbFirstBeans);//不是第一页数据，用 addData()
                if (clbFirstBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Receives the detail requested by an item's add button. A product with specs gets its chip
     * labels built and the spec popup opened; a product with no specs (or a null detail) is added
     * straight to the cart as one unit with an empty spec id.
     */
    @Override
    public void showStoreBuyData(Goodsdetail product) {
        productCount = product;
        if (product != null && product.getProperty() != null&&product.getProperty().size() > 0) {
            //弹出选择窗口
            propertyBeans=new ArrayList<>();
            propertyString=new ArrayList<>();
            // The labels are built in this list's order, so a chip position can index
            // propertyBeans directly.
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) product.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());//第一级规格名称
            }
            showXPopWindow();
            Log.e("print", "showStoreBuyData: --无默认---");
        }else {
            // Quantity "1" with no spec id, using the product id stored by the add button.
            mPresenter2.addStockStoreProduct(id,"","1");
            Log.e("print", "showStoreBuyData: --默认---");
        }

    }
    /**
     * Opens the spec popup only when the stored detail has a non-empty id; otherwise it shows a
     * toast asking the user to try again later.
     */
    private void showXPopWindow() {
        if (productCount != null&&!TextUtils.isEmpty(productCount.getId())){
            // The popup's onCreate fills the shared popup fields and then configures both chip
            // rows.
            basePopupView= new XPopup.Builder(this)
                    .moveUpToKeyboard(false) //弹窗不随软键盘上移
                    .asCustom(new PagerBottomPopup(this))
                    .show();
        }else {
            Toast.makeText(this, "请稍后再试！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sets up the first chip row as single-select over propertyString, checks chip 0 and sets
     * propertyID to the first spec's id. After that, picking a spec with children builds the
     * second row; picking one without children shows that spec's own price, stock, name and image;
     * clearing the choice resets everything to the "未选择" placeholders.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        // Unchecks the chips of any adapter already attached to this layout before the new adapter
        // replaces it.
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(PromotionActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // The listener is attached only afterwards, so this preselection does not fire it, which
        // is why propertyID is set directly on the next line.
        adapterguige1.setSelectedList(0);//默认选中第一条数据
        propertyID = propertyBeans.get(0).getId();
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With at most one selection allowed, the set holds zero or one position.
                Object[] selectPosArr = selectPosSet.toArray();
                if (selectPosArr.length > 0) {
                    int index = (int) selectPosArr[0];
                    Log.e("print", "onSelected:------已选规格 " + index);
                    if (propertyBeans.get(index).getChild() != null && propertyBeans.get(index).getChild().size() > 0) {
                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(index).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(index).getChild().get(i).getSpec());
                        }
                        // Rebuilding the second row checks its first chip and sets propertyID,
                        // price, stock, label and image from that child.
                        configTagLayoutGuige2(flowlayoutGuige2, index, 0);
                    } else {
                        flowlayoutGuige2.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        // A spec without children is itself the cart spec, so its own id becomes
                        // propertyID.
                        propertyID = propertyBeans.get(index).getId();//规格id
                        AppUtils.setPriceText(PromotionActivity.this, propertyBeans.get(index).getPrice(), tvWindowPrice);//价格
                        tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));//库存
                        tvWindowChicun.setText(propertyBeans.get(index).getProperty_name());//型号
                        ImageUrl.setImageURL2(PromotionActivity.this, ivWindow, propertyBeans.get(index).getImg(), 0);
                    }

                } else {
                    // Clearing the first row hides the second, shows the product thumbnail and
                    // empties propertyID, so confirm then asks for a choice unless the first spec
                    // is named "默认规格".
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(PromotionActivity.this, ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");//型号
                    tvWindowKucun.setText("未选择");//库存
                    tvWindowPrice.setText("未选择");//价格
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");

                }
            }
        });

    }

    //规格2
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int guige1Psition, int guige2Position) {
        // Shows arrayListguige2 as a single-select second row for first-level spec guige1Psition.
        // It checks chip 0, while the propertyID, price, stock, label and image set below come
        // from child guige2Position. Later taps update the same views from the tapped child.
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(PromotionActivity.this).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        adapterguige2.setSelectedList(0);//默认选中第一条数据
        ImageUrl.setImageURL2(this, ivWindow, propertyBeans.get(guige1Psition).getChild().get(guige2Position).getImg(), 0);

        // This child is the initial selection, so its id becomes the cart spec.
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(guige1Psition).getChild().get(guige2Position);
        propertyID = childBean.getId();//规格id
        AppUtils.setPriceText(this, childBean.getPrice(), tvWindowPrice);//价格
        tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));//库存
        // The label combines the parent spec's name and the child's spec, joined by "/".
        tvWindowChicun.setText(propertyBeans.get(guige1Psition).getProperty_name() + "/" + childBean.getSpec());//型号
        ImageUrl.setImageURL2(this, ivWindow, childBean.getImg(), 0);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] selectPosArr = selectPosSet.toArray();
                if (selectPosArr.length > 0) {
                    int index = (int) selectPosArr[0];
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(guige1Psition).getChild().get(index);
                    propertyID = childBean.getId();//规格id
                    AppUtils.setPriceText(PromotionActivity.this, childBean.getPrice(), tvWindowPrice);//价格
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));//库存
                    tvWindowChicun.setText(propertyBeans.get(guige1Psition).getProperty_name() + "/" + childBean.getSpec());//型号
                    ImageUrl.setImageURL2(PromotionActivity.this, ivWindow, propertyBeans.get(guige1Psition).getChild().get(index).getImg(), 0);
                } else {
                    // Clearing the second row empties propertyID and falls back to the parent
                    // spec's stock and name, with the product thumbnail.
                    propertyID = "";
                    tvWindowPrice.setText("未选择");
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(guige1Psition).getInventory()));
                    tvWindowChicun.setText(propertyBeans.get(guige1Psition).getProperty_name());
                    ImageUrl.setImageURL2(PromotionActivity.this, ivWindow, productCount.getThumb(), 0);
                }
            }
        });
    }

    //改变原始的选择状态，使成为原始的未选择状态
    private void setUnSelect(TagFlowLayout flowlayout) {
        // Unchecks every chip currently in the layout, counted by its adapter; a null layout or
        // one with no adapter yet is left as it is.
        if (flowlayout != null) {
            TagAdapter adapter = flowlayout.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    ((TagView) flowlayout.getChildAt(i)).setChecked(false);
                }

            }
        }

    }

    /**
     * Required by the detail contract; this screen has no address view.
     */
    @Override
    public void showAddressDatas(ArrayList<Address> addresses) {

    }

    @Override
    public void showAddressStatu(Boolean success) {

    }

    /**
     * Called after an add-to-cart request. A non-null numbers value counts as success: the popup
     * is closed, the cart count is requested again (arriving in showCartsp), and a rounded cart
     * toast is shown.
     */
    @Override
    public void showStockStoreProduct(StockStoreProduct success) {
        Log.e("print", "showStockStoreProduct:添加成功 " + success.toString());
        if (success.getNumbers() != null) {
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            mPresenter2.getCartsp();
            // The toast helper is initialised with the application context before each toast.
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);
        }
    }
    //手动创建商品详情的Presenter
    public void setupActivityComponent1() {
        // Builds the detail presenter from the application component's repository manager, error
        // handler, image loader and app manager, with this activity as its view, so detail and
        // cart results come back through the methods above. initData calls it before any other use
        // of mPresenter2.
        mPresenter2 = new StockStoreCommodityDetailPresenter(new StockStoreCommodityDetailModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),new Gson(),BaseApplication.GetAppContext()),this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),BaseApplication.GetAppContext().getAppComponent().imageLoader(),BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    /**
     * Required by the detail contract; delivery info is not shown here.
     */
    @Override
    public void showJDdelivery(Goodsdetail.JdextraBean jdextraBean) {

    }
    @Override
    public void showCartsp(StockStoreProduct product) {
        // A null count leaves the badge text unchanged.
        if (product.getNumbers()!= null){
            tvCarNumbers.setText(product.getNumbers());
        }
    }

    /**
     * Wiring order matters: mPresenter2 is built before any cart or detail call, the promotion
     * banner is shown only when a type extra is present, the countdown starts, page 1 is
     * requested, and then the adapter, empty view, refresh, load-more and click handlers are
     * attached.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //返回
        navBack.setOnClickListener(view -> finish());
        setupActivityComponent1();
        // The promotion banner stays hidden unless a type extra is present.
        rlHudong.setVisibility(View.GONE);
        //品牌id
        brandid = getIntent().getStringExtra("brandid");
        navTitle.setText(getIntent().getStringExtra("name"));
        //活动的类型
        type = getIntent().getStringExtra("type");
        buy = getIntent().getStringExtra("buy");
        derate = getIntent().getStringExtra("derate");
        //结束时间
        endTime = getIntent().getStringExtra("endTime");
        if (!TextUtils.isEmpty(type)) {
            rlHudong.setVisibility(View.VISIBLE);
            // Both type labels are filled from the type, buy and derate extras.
            Constants.getActivityType(tvType2, type, buy, derate);
            Constants.getActivityType2(tvType, type, buy, derate);
        }
        //计时器
        handler = new Handler();
        // Runs the countdown once right away; the runnable then re-posts itself every second.
        handler.postDelayed(new PromotionActivity.TimerRunnable(), 0);
        // Light status bar mode on a white colour.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        //请求数据
        getData(1);
        mAdapter = new PromotionAdapter(jhtjBeanArrayList);
        //空view加载
        emptyView = getLayoutInflater().inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData(1);
        });
        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1200 ms delay, it resets the adapter to the kept first page, sets the page to 1,
        // requests page 1 and stops the spinner; the response then replaces the list in showData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            // 记得一定要在主线程中刷新
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(1);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));
        mAdapter.setEmptyView(emptyView);
        //RecycleView的其他设置
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs++;
                // Posting with no delay runs the request after the current load-more callback
                // returns.
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        //条目点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Promotion bean = (Promotion) adapter.getItem(position);
            startDetalProduct(bean.getId());
        });
        // The add button stores the item's id in the shared field, which the direct add and the
        // popup later send, and requests the detail that arrives in showStoreBuyData.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.calmeno.tatavet.R.id.iv_add) {
                Promotion bean = (Promotion) adapter.getItem(position);
                    id = bean.getId();
                    if (!TextUtils.isEmpty(id)){
                        Log.e("print", "商品id为： "+id);
                        mPresenter2.getGoodsdetail(id);
                    }
            }

        });
        //进入购物车
        ivGuowu.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShoppingCartAActivity.class);
            intent.putExtra("type", "详情");
            startActivity(intent);
        });
        // Loads the initial cart count for the badge.
        mPresenter2.getCartsp();
    }

    //跳转商品详情
    private void startDetalProduct(String productId) {
        // Passes the product id under "id" and starts the activity for a result with request code
        // 1.
        Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", productId);
        startActivityForResult(intent, 1);
    }
    private void getData(int paging) {
        // Stores the page first so showData and load-more see the page being requested; nothing is
        // sent while mPresenter is null.
        indexs = paging;
        if (mPresenter != null) {
            mPresenter.getData(UserManage.getInstance().getUser().token, brandid, indexs, pageNumber);
        }
    }
    /**
     * Countdown step. endTime is taken as seconds and compared with the current time in seconds.
     * For example, with endTime 3661 seconds ahead, 3661 is handed to getTime_pinpai with the four
     * time views; at zero or below, "活动已结束" is shown. An empty endTime or a missing tvTime stops
     * the loop, and a non-numeric endTime makes parseLong throw.
     */
    class TimerRunnable implements Runnable {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(endTime)&&tvTime!=null) {
                Log.e("print", "initData: 结束时间 "+TimeUtils.getTimeStrDate3(Long.parseLong(endTime)));
                Log.e("print", "initData:0--》 "+System.currentTimeMillis());
                Log.e("print", "initData: 系统时间"+TimeUtils.getTimeStrDate3(System.currentTimeMillis()));
                // Divides milliseconds by 1000 so both sides are in seconds.
                if (Long.parseLong(endTime) - System.currentTimeMillis() / 1000 <= 0) {//活动已结束
                    tvTime.setText("活动已结束");
                } else {
                    //结束时间倒计时
                    TimeUtils.getTime_pinpai(Long.parseLong(endTime) - System.currentTimeMillis() / 1000,
                    tvTime, tvTime1, tvTime2, tvTime3);
                }
                // Re-posts itself every second while the handler is still set, including after the
                // promotion has ended.
                if (handler != null) {
                    handler.postDelayed(this, 1000);
                }
            }
        }

    }

    /**
     * Builds the GIF loading dialog once, shows it if hidden, and schedules runnableLoading to
     * close it after 20 seconds. Any exception, such as one from loading the GIF, is only printed.
     */
    @Override
    public void showLoading() {
        try {
            //加载中
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            //如果页面或dialog没展开
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another timeout; removeCallbacks in hideLoading or closeDialog drops
            // every pending copy.
            mHandler1.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // The pending timeout is removed only when the dialog was actually showing.
        try {
            //如果页面或dialog展开
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message; otherwise nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting it through UiUtils.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Created lazily by showLoading and released in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Created with the activity on the thread that constructs it, and used only for the loading
     * timeout.
     */
    private Handler mHandler1 = new Handler();
    /**
     * Loading timeout: closes the dialog if it is still showing 20 seconds after showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void onDestroy() {
        // Dismisses and releases the loading dialog, and nulls the countdown handler so
        // TimerRunnable stops re-posting.
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (handler != null) {
            handler = null;
        }

    }

    /**
     * 关闭dialog
     */
    protected void closeDialog() {
        // Same steps as hideLoading; it is used by the loading timeout.
        try {
            //如果页面或dialog展开
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler1.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bottom spec-and-quantity popup. It is an inner class, so it reads and writes the activity's
     * shared fields: id, propertyID, propertyBeans and the popup views.
     */
    class PagerBottomPopup extends BottomPopupView {
        private Context context;

        public PagerBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            // Layout holding the two chip rows, the quantity controls and the confirm button.
            return R.layout.stockstorecommodity_popopview;
        }

        /**
         * Assigns the shared popup views, wires the quantity and confirm controls, configures the
         * first chip row, then works out which spec to show first and fills the details for it.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            TagFlowLayout flowlayoutGuige1 = (TagFlowLayout) findViewById(R.id.flowlayout_guige1);
            TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
            TextView tvSubtract = (TextView) findViewById(R.id.tv_subtract);
            TextView tvNum = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_num);
            TextView tvAdd = (TextView) findViewById(com.calmeno.tatavet.R.id.tv_add);
            // These shared fields must be set before configTagLayoutGuige1 and the code below use
            // them.
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = (TextView) findViewById(R.id.tv_window_chicun);
            tvWindowPrice = (TextView) findViewById(R.id.tv_window_price);
            tvWindowKucun = (TextView) findViewById(R.id.tv_window_kucun);
            ivWindow = (ImageView) findViewById(R.id.iv_window);
            ImageView ivClosse = (ImageView) findViewById(R.id.iv_close);
            ivClosse.setOnClickListener(view -> {
                basePopupView.dismiss();
            });
            // The stock line is hidden in this popup, although it is still filled in.
            tvWindowKucun.setVisibility(View.GONE);
            // Decrements the quantity with a floor of 1; for example "3" becomes "2", and "1"
            // stays "1".
            tvSubtract.setOnClickListener(view -> {
                if (Integer.parseInt(tvNum.getText().toString()) < 0) {
                    tvNum.setText("1");
                } else {
                    int num = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (num == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(num + "");
                    }
                }
            });

            // Opens a number-entry dialog prefilled with the current quantity. A non-empty result
            // is added to the cart directly with the current propertyID, without going through
            // confirm.
            tvNum.setOnClickListener(view -> {
                int nummber = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", nummber + "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String text) {
                        Log.e("print", "ok: "+text );
                        if (!TextUtils.isEmpty(text)){
                            mPresenter2.addStockStoreProduct(id, propertyID, Integer.parseInt(text)+"");
                        }

                    }
                });
            });
            // Increments the quantity; a value of zero or less becomes "1".
            tvAdd.setOnClickListener(view -> {
                int nummber = Integer.parseInt(tvNum.getText().toString());
                if (nummber > 0) {
                    nummber = nummber + 1;
                    tvNum.setText(nummber + "");
                } else {
                    tvNum.setText("1");
                }
            });
            // An empty propertyID is accepted only when the first spec is named "默认规格", in which
            // case the item is added with no spec id; otherwise a toast asks for a choice. The
            // quantity comes from tvNum.
            tvConfirm.setOnClickListener(view -> {
                if (TextUtils.isEmpty(propertyID)) {
                    if (propertyBeans.size() > 0 && propertyBeans.get(0).getProperty_name().equals("默认规格")) {
                        mPresenter2.addStockStoreProduct(id, "", Integer.parseInt(tvNum.getText().toString()) + "");
                    } else {
                        Toast.makeText(context, "请选择商品属性", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mPresenter2.addStockStoreProduct(id, propertyID, Integer.parseInt(tvNum.getText().toString()) + "");
                }
            });
            // Assigned before the first row is configured, because its selection handler and the
            // code below show or hide this row.
            flowlayoutGuige2 = (TagFlowLayout) findViewById(R.id.flowlayout_guige2);
            // This also checks first-row chip 0 and sets propertyID to the first spec's id.
            configTagLayoutGuige1(flowlayoutGuige1);

            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);
            // Both positions default to 0 when propertyID matches nothing.
            int flowlayoutGuige1Position = 0;//规格1位置
            int flowlayoutGuige2Position = 0;//规格2位置
            if (productCount.getProperty() != null && productCount.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                // Maps propertyID to positions: a first-level id match sets the first position and
                // stops the search, and a child id match sets both positions.
                if (!TextUtils.isEmpty(propertyID)) {//选择的规格id不为空
                    flag:
                    for (int i = 0; i < productCount.getProperty().size(); i++) {
                        if (productCount.getProperty().get(i).getId().equals(propertyID)) {//先判断第一级规格的id是否和当前选择的id一致
                            flowlayoutGuige1Position = i;
                            Log.e("print", "当前选择的规格: " + productCount.getProperty().get(i).getSpec());
                            productCount.getProperty().get(i).getSpec();
                            // The labelled break leaves the whole search.
                            break flag;
                        } else {//再查找第二级规格
                            if (productCount.getProperty().get(i).getChild() != null && productCount.getProperty().get(i).getChild().size() > 0) {
                                for (int j = 0; j < productCount.getProperty().get(i).getChild().size(); j++) {
                                    if (productCount.getProperty().get(i).getChild().get(j).getId().equals(propertyID)) {
                                        flowlayoutGuige1Position = i;
                                        flowlayoutGuige2Position = j;
                                        productCount.getProperty().get(i).getSpec();
                                        productCount.getProperty().get(i).getChild().get(j).getSpec();
                                        Log.e("print", "当前选择的规格:--- " + productCount.getProperty().get(i).getChild().get(j).getSpec());
                                        // This plain break leaves only the child loop, so the
                                        // outer loop goes on to the later first-level specs.
                                        break;
                                    }

                                }


                            }
                        }
                    }
                }
            }
            // A first spec named "默认规格" is shown from spec 0; any other is shown from the position
            // found above. In each case, a spec with children gets a second row and one without
            // children is shown as it is.
            if (propertyBeans.get(flowlayoutGuige1Position).getProperty_name().equals("默认规格")) {

                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                    propertyID = childBean.getId();//规格id
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);//价格
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));//库存
                    tvWindowChicun.setText(propertyBeans.get(0).getProperty_name() + "/" + childBean.getProperty_name());//型号
                    // The last argument here is 4, while the chip handlers pass 0.
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    // configTagLayoutGuige2 sets propertyID, price, stock, label and image again
                    // from child flowlayoutGuige2Position, so its values are the ones left
                    // showing.
                    configTagLayoutGuige2(flowlayoutGuige2, flowlayoutGuige1Position, flowlayoutGuige2Position);

                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    // With no children, the spec's own id is what confirm sends.
                    propertyID = propertyBeans.get(0).getId();//规格id
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);//价格
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getInventory()));//库存
                    tvWindowChicun.setText(propertyBeans.get(0).getProperty_name());//型号
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }
            } else {
                // A non-default spec with children gets its second row built from its own
                // children.
                if (propertyBeans.get(flowlayoutGuige1Position).getChild() != null && propertyBeans.get(flowlayoutGuige1Position).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(flowlayoutGuige1Position).getChild().get(flowlayoutGuige2Position);
                    propertyID = childBean.getId();//规格id
                    Log.e("print", "小规格id为=====: " + propertyID);
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);//价格
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));//库存
                    tvWindowChicun.setText(propertyBeans.get(flowlayoutGuige1Position).getProperty_name() + "/" + childBean.getProperty_name());//型号
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(flowlayoutGuige1Position).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(flowlayoutGuige1Position).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, flowlayoutGuige1Position, flowlayoutGuige2Position);

                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    // A non-default spec without children is itself the cart spec.
                    propertyID = propertyBeans.get(flowlayoutGuige1Position).getId();//规格id
                    AppUtils.setPriceText(context, propertyBeans.get(flowlayoutGuige1Position).getPrice(), tvWindowPrice);//价格
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(flowlayoutGuige1Position).getInventory()));//库存
                    tvWindowChicun.setText(propertyBeans.get(flowlayoutGuige1Position).getProperty_name());//型号
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(flowlayoutGuige1Position).getImg(), 4);
                }
            }


        }


    }

}
