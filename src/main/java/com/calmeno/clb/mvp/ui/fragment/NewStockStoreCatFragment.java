/*
 * Shows the cat store page: a five-column category menu built from a resource image array and two
 * parallel string arrays, one advertising banner, and a two-column paged list of hot-selling
 * goods. initData builds both lists, then asks the presenter for the banner and for page 1. The
 * presenter answers through showBannerList and showHotselllist with JSON strings, which Gson
 * parses. Paging state is shared through indexs (current page), nowNum (size of the last page) and
 * pageNumber (page size), and load-more asks for the next page only after a full one. Taps on menu
 * items, goods and the banner start other activities with intent extras, and banner or zone entry
 * can also record a MobclickAgent event.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStockStoreCatComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreCatContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreHotsellEntity;
import com.calmeno.clb.mvp.model.entity.StoreTop;
import com.calmeno.clb.mvp.presenter.NewStockStoreCatPresenter;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;
import com.calmeno.clb.mvp.ui.activity.PromotionActivity;
import com.calmeno.clb.mvp.ui.activity.StockClassifyActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.activity.StoreDiscountActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.RecyclerGridViewItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 猫用
 */
public class NewStockStoreCatFragment extends BaseFragment<NewStockStoreCatPresenter> implements NewStockStoreCatContract.View {


    /**
     * These four views are set by the view binding class when the layout is bound and set back to
     * null on unbind, so they can be used only between those two points.
     */
    @BindView(R.id.recyclerView_memu)
    RecyclerView recyclerViewMemu;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_adv)
    SelectableRoundedImageView ivAdv;
    /**
     * Created in initRvGoods; showHotselllist returns early while it is still null, so a reply
     * that arrives before that is dropped.
     */
    GoodsAdapter mAdapter;
    MemuItemAdapter memuItemAdapter;
    /**
     * Makes sure the refresh listener is attached only on the first initRvGoods call; nothing sets
     * it back to true.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the most recent page handled by showHotselllist; load-more compares it with
     * pageNumber to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1; getData overwrites it with the page it requests, and
     * showHotselllist reads it to tell a first page, which replaces the list, from a later one,
     * which is appended.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; any page with a different number of items is treated as the last
     * one.
     */
    private int pageNumber = 10;

    // 声明两个字符串数组
    private static final String[] sTitlessss = {"干粮", "零食", "保健品", "玩具", "洗护", "进口", "湿粮", "窝垫", "日用", "服饰"};
    /**
     * Parallel by index with sTitlessss and with the image_id3 resource array: entry i is the id
     * passed to the category screen, and the entry 进口 is a marker that sends the tap to the search
     * result list instead.
     */
    private static final String[] sTitleID = {"17", "19", "16", "10", "5", "进口", "18", "6", "7", "12"};
    /**
     * Backing list of the menu adapter; initRvMenu clears it before refilling, so calling it again
     * does not duplicate the entries.
     */
    ArrayList<StoreTop> memuList = new ArrayList<>();

    /**
     * Takes no arguments, and the fragment reads nothing from a Bundle.
     */
    public static NewStockStoreCatFragment newInstance() {
        NewStockStoreCatFragment fragment = new NewStockStoreCatFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then inject fills mPresenter
        // through the members injector.
        DaggerNewStockStoreCatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_stock_store_cat, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both adapters must exist before the requests are sent, because showHotselllist drops
        // results while mAdapter is null.
        initRvMenu();
        initRvGoods();
        getBannerList();
        getData(1);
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

    /**
     * Loading, finishing and setData do nothing here; the refresh header is closed by the fixed
     * finishRefresh delay in onRefresh.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Builds one StoreTop per entry of the image_id3 resource array, pairing image i with title i
     * and id i, so the resource array must not have more entries than the two string arrays.
     */
    public void initRvMenu() {
        memuList.clear();
        TypedArray ta = getActivity().getResources().obtainTypedArray(R.array.image_id3);
        int len = ta.length();
        for (int i = 0; i < len; i++) {
            StoreTop itemModel = new StoreTop();
            // getResourceId returns 0 when entry i is not a resource, and that item is then drawn
            // without an image.
            itemModel.setSrcId(ta.getResourceId(i, 0));
            itemModel.setStrId(sTitlessss[i]);
            itemModel.setIndexId(sTitleID[i]);
            memuList.add(itemModel);
        }
        // The TypedArray is released right after reading and must not be used after this call.
        ta.recycle();
        //设置布局管理器
        recyclerViewMemu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerViewMemu.setHasFixedSize(true);
        // Nested scrolling is off so the menu moves with its scrolling parent instead of scrolling
        // on its own.
        recyclerViewMemu.setNestedScrollingEnabled(false);
        recyclerViewMemu.setAdapter(memuItemAdapter = new MemuItemAdapter(memuList));
        memuItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreTop item = (StoreTop) adapter.getItem(position);
                // An item whose id is the marker 进口 opens the search result list with pet type 2,
                // isinternal 2 and empty brand and category ids. Any other item opens the category
                // screen with its id as key and pet type 2.
                if (item.getIndexId().equals("进口")) {
                    startActivity_List("", "", "", "2", "2");
                } else {
                    Intent intent = new Intent(getContext(), StockClassifyActivity.class);
                    intent.putExtra("key", item.getIndexId());
                    intent.putExtra("pettype", "2");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Empty strings stand for filters that do not apply, so each of the five keys is always
     * present on the intent.
     */
    private void startActivity_List(String brandid, String scatid, String bcatid, String pettype, String isinternal) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        getActivity().startActivity(intent);
    }

    /**
     * Starts the goods grid with an empty list, so the empty view shows until the first page
     * arrives, then wires pull-to-refresh, load-more and the item clicks.
     */
    public void initRvGoods() {
        ArrayList<NewStoreHotsellEntity> list = new ArrayList<>();
        recyclerViewGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewGoods.addItemDecoration(new RecyclerGridViewItemDecoration(0xFFFFFFFF, 6, 6));
        recyclerViewGoods.setAdapter(mAdapter = new GoodsAdapter(list));
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }

                @Override
                public void onRefresh(RefreshLayout layout) {
                    // The header closes after a fixed 300 ms delay whether or not the replies have
                    // arrived, and both page 1 and the banner are requested again.
                    layout.finishRefresh(300);
                    getData(1);
                    getBannerList();
                }
            });
        }
        // Automatic load-more on the refresh layout is turned off; paging comes from the adapter's
        // own load-more listener below.
        refreshLayout.setEnableAutoLoadMore(false);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        inflate.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation and asks for page 1.
        inflate.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        mAdapter.setOnLoadMoreListener(() -> {
            // A page smaller than pageNumber means no further page exists. For example, after 7
            // items nowNum is 7, which is less than 10, so loading ends. After a full page of 10,
            // indexs goes from 1 to 2 and page 2 is requested.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay posts the request to a later pass of the main thread loop instead
                // of running it inside the load-more callback.
                recyclerViewGoods.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerViewGoods);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewStoreHotsellEntity item = (NewStoreHotsellEntity) adapter.getItem(position);
            // Only clicks on the main child view open the detail screen, and that view is
            // registered in GoodsAdapter.convert. Both the id and type extras carry the goods id,
            // and the result returns to the hosting activity under request code 1.
            if (view.getId() == R.id.main) {
                Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("type", item.getId());
                getActivity().startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Skips the request while the presenter has not been injected; the reply arrives in
     * showBannerList.
     */
    private void getBannerList() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "banner_list");
            params.put("agentid", UserManage.getInstance().getAgentId());
            params.put("type", "2");
            mPresenter.getBannerList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Stores the requested page in indexs before sending, so showHotselllist can tell which page a
     * reply belongs to; rollpage carries the page size.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "hotselllist");
            params.put("agentid", UserManage.getInstance().getAgentId());
            params.put("pettype", "2");
            params.put("p", "" + this.indexs);
            params.put("rollpage", "" + pageNumber);
            mPresenter.getHotselllist(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Binds one hot-selling item per cell: the thumbnail, the name, and the real price drawn by
     * AppUtils.setPriceText3 in the color #FE3A22.
     */
    public class GoodsAdapter extends BaseQuickAdapter<NewStoreHotsellEntity, BaseViewHolder> {
        public GoodsAdapter(@Nullable List<NewStoreHotsellEntity> data) {
            super(R.layout.new_stock_store_hotsell_goods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreHotsellEntity item) {
            // Registers the main view as a child click target; without it the item child click
            // listener set in initRvGoods would not fire.
            helper.addOnClickListener(R.id.main);
            ImageView iv = helper.getView(R.id.iv);
            TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView tv_price = helper.getView(R.id.tv_price);
            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            tv_name.setText(item.getName());
            AppUtils.setPriceText3(mContext, item.getReal_price(), tv_price,"#FE3A22");
        }
    }

    @Override
    public void showBannerList(String data) {
        // Empty data leaves both the banner view and bannerEntity as they were. Only the first cat
        // banner is shown, and the image is hidden when the list is missing or empty. Any
        // exception while parsing or showing is caught and ignored.
        if (TextUtils.isEmpty(data)) return;
        try {
            Gson gson = new Gson();
            // Kept in a field so that a later tap on the image opens the same first banner.
            bannerEntity = gson.fromJson(data, new TypeToken<NewStoreBannerEntity>() {
            }.getType());
            if (bannerEntity.getCat_banner() != null && bannerEntity.getCat_banner().size() > 0) {
                ivAdv.setVisibility(View.VISIBLE);
                ImageUrl.setImageURL(getContext(), ivAdv, bannerEntity.getCat_banner().get(0).getThumb(), 0);
            } else {
                ivAdv.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showHotselllist(String data) {
        // Empty, unparsable or null JSON becomes an empty list, so every branch below works on a
        // non-null list.
        if (mAdapter == null) return;
        List newsLise = null;
        if (TextUtils.isEmpty(data)) {
            newsLise = new ArrayList();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:猫用热卖" + data);
            Gson gson = new Gson();
            try {
                newsLise = gson.fromJson(data, new TypeToken<ArrayList<NewStoreHotsellEntity>>() {
                }.getType());
            } catch (Exception e) {
                newsLise = null;
            }
        }
        if (newsLise == null) {
            newsLise = new ArrayList();
        }
        // Stored here because the next load-more decision reads it.
        nowNum = newsLise.size();
        // Page 1 replaces the adapter data and later pages are appended. In both cases a page
        // whose size differs from pageNumber ends loading: a first page of 10 items allows more, a
        // first page of 4 ends it.
        if (indexs == 1) {
            if (newsLise.size() > 0) {
                Log.e("print", "showData: " + newsLise.size());
                mAdapter.setNewData(newsLise);
                if (newsLise.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading and clears the list, which brings back the
                // empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newsLise);
            }
        } else {
            if (newsLise.size() > 0) {
                // The pending load-more is marked complete before appending, then ended if the
                // page was short.
                mAdapter.loadMoreComplete();
                mAdapter.addData(newsLise);
                if (newsLise.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    /**
     * Bound to the banner image; it opens the first cat banner only if showBannerList has stored
     * one.
     */
    @OnClick(R.id.iv_adv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_adv:
                if (bannerEntity != null && bannerEntity.getCat_banner() != null && bannerEntity.getCat_banner().size() > 0) {
                    startToActivity(bannerEntity.getCat_banner().get(0));
                }
                break;
        }
    }

    /**
     * Dispatches on the banner's type string: 2 opens a web page, 3 the search list, 4 the goods
     * detail, 7 to 10 a zone with fromBanner 1, 11 the brand promotion, and 13 a zone with an
     * empty fromBanner. Type 12, any other type, and any object that is not a CatBannerBean do
     * nothing.
     */
    public void startToActivity(Object object) {
        if (object instanceof NewStoreBannerEntity.CatBannerBean) {
            NewStoreBannerEntity.CatBannerBean dataBean = (NewStoreBannerEntity.CatBannerBean) object;
            if (dataBean.getType().equals("2")) {
                //H5网页
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", dataBean.getName());
                intent.putExtra("url", dataBean.getUrl());
                getActivity().startActivity(intent);
            } else if (dataBean.getType().equals("3")) {
                //搜索列表
                startActivity_List(dataBean.getBrandid(), dataBean.getScatid(), dataBean.getBcatid(), dataBean.getPettype(), "");
            } else if (dataBean.getType().equals("4")) {
                //商品详情
                startDetalProduct(dataBean.getGoodsid());
            } else if (dataBean.getType().equals("7")) {
                //新人专区
                startZone("7", "1");
            } else if (dataBean.getType().equals("8")) {
                //新品专区
                startZone("8", "1");
            } else if (dataBean.getType().equals("9")) {
                //特卖专区
                startZone("9", "1");
            } else if (dataBean.getType().equals("10")) {
                //秒杀专区
                startZone("10", "1");
            } else if (dataBean.getType().equals("11")) {
                //品牌详情专区
                startBrand("1", dataBean.getBrandid(), dataBean.getBrandname(),
                        dataBean.getOffers_buy(), dataBean.getOffers_derate(), dataBean.getOffers_type(), dataBean.getOffers_endtime());
            } else if (dataBean.getType().equals("12")) {
                //新人大礼包专区
            } else if (dataBean.getType().equals("13")) {
                //优惠券专区
                startZone("13", "");
            }
        }
    }

    /**
     * Passes the brand id, the name and the offer fields to the promotion screen after starting
     * it. The event is recorded only when showTitle is 1, which is the value the banner path
     * sends.
     */
    private void startBrand(String showTitle, String brandid, String name, String offers_buy,
                            String offers_derate, String offers_type, String offers_endtime) {
        Intent intent = new Intent(getContext(), PromotionActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("name", name);
        intent.putExtra("buy", offers_buy);
        intent.putExtra("derate", offers_derate);
        intent.putExtra("type", offers_type);
        intent.putExtra("endTime", offers_endtime);
        startActivity(intent);
        if (showTitle.equals("1")) {
            String title = "进货猫用banner进入品牌促销";
            String id = "StockStore_Brand_banner_cat";
            setStatistics(title, id);
        }
    }

    /**
     * Same extras as a goods tap: id and type both carry the goods id, and the result returns to
     * the activity under request code 1.
     */
    private void startDetalProduct(String goodsid) {
        Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", goodsid);
        intent.putExtra("type", goodsid);
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * 打开各专区并记录用户行为统计
     *
     * @param zoneType,fromBanner
     */
    public void startZone(String zoneType, String fromBanner) {
        //从进货页面banner进入各专区
        if (zoneType.equals("7")) {
            // For each zone, an empty fromBanner records the plain open event and 1 records the
            // banner event. Any other value records nothing, but the zone still opens.
            if (TextUtils.isEmpty(fromBanner)) {
                String title = "打开新人专区次数";
                String id = "stock_store_new";
                setStatistics(title, id);
            } else if (fromBanner.equals("1")) {
                String title = "进货猫用banner进入新人专区";
                String id = "StockStore_Newcomer_banner_cat";
                setStatistics(title, id);
            }
            startActivity(new Intent(getContext(), NewcomerAreaActivity.class));
        } else if (zoneType.equals("8")) {
            if (TextUtils.isEmpty(fromBanner)) {
                String title = "打开新品专区次数";
                String id = "NewArrivalCome";
                setStatistics(title, id);
            } else if (fromBanner.equals("1")) {
                String title = "进货猫用banner进入新品专区";
                String id = "StockStore_NewArrivalCome_banner_cat";
                setStatistics(title, id);
            }
            startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
        } else if (zoneType.equals("9")) {
            if (TextUtils.isEmpty(fromBanner)) {
                String title = "打开特卖专区次数";
                String id = "SpecialSaleCome";
                setStatistics(title, id);
            } else if (fromBanner.equals("1")) {
                String title = "进货猫用banner进入特卖专区";
                String id = "StockStore_SpecialSaleCome_banner_cat";
                setStatistics(title, id);
            }
            startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
        } else if (zoneType.equals("10")) {
            if (TextUtils.isEmpty(fromBanner)) {
                String title = "打开秒杀专区次数";
                String id = "SeckillCome";
                setStatistics(title, id);
            } else if (fromBanner.equals("1")) {
                String title = "进货猫用banner进入秒杀专区";
                String id = "StockStore_SeckillCome_banner_cat";
                setStatistics(title, id);
            }
            startActivity(new Intent(getContext(), StoreSeckillActivity.class));
        } else if (zoneType.equals("13")) {
            // Zone 13 has no plain open event and calls equals on fromBanner, so fromBanner must
            // not be null here.
            if (fromBanner.equals("1")) {
                String title = "进货猫用banner进入优惠券专区";
                String id = "StockStore_Discount_banner_cat";
                setStatistics(title, id);
            }
            startActivity(new Intent(getContext(), StoreDiscountActivity.class));
        }
    }

    /**
     * banner点击
     */
    NewStoreBannerEntity bannerEntity = null;

    /**
     * Sends a MobclickAgent event under id with the shop name, agent name, real name, the title as
     * type, and the current time. Any exception is swallowed, so the callers open their screens
     * whether or not recording works.
     */
    public void setStatistics(String title, String id) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);
            map.put("agentname", UserManage.getInstance().getAgentName());//用户登录名
            map.put("truename", UserManage.getInstance().getUser().truename);//真实姓名
            map.put("type", title);
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(getContext(), id, map);
        } catch (Exception e) {
        }
    }

    /**
     * Shows each menu entry's title and its drawable resource from StoreTop.
     */
    public class MemuItemAdapter extends BaseQuickAdapter<StoreTop, BaseViewHolder> {
        public MemuItemAdapter(@Nullable List<StoreTop> data) {
            super(R.layout.store_top_recyclerview_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreTop item) {
            TextView tv = helper.getView(R.id.grid_view_item_text);
            tv.setText(item.getStrId());
            ImageView iv = helper.getView(R.id.grid_view_item_image);
            iv.setImageResource(item.getSrcId());
        }
    }

}
