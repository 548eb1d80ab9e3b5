/*
 * Builds the dog-products tab of the stock store, which has a fixed ten-entry category grid, one
 * banner image and a paged two-column list of hot-selling goods. initData sets up both grids and
 * then asks the presenter for the banner and for page 1. The presenter answers through
 * showBannerList and showHotselllist with raw JSON strings, which are parsed here with Gson.
 * Paging state sits in indexs (the page last requested), nowNum (the size of the last page) and
 * pageNumber (the page size), and getData, the load-more listener and showHotselllist all share
 * it. Taps on menu items, goods and the banner open other activities, and banner taps also record
 * analytics events through setStatistics.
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
import com.calmeno.clb.di.component.DaggerNewStockStoreDogComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreDogContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewStoreBannerEntity;
import com.calmeno.clb.mvp.model.entity.NewStoreHotsellEntity;
import com.calmeno.clb.mvp.model.entity.StoreTop;
import com.calmeno.clb.mvp.presenter.NewStockStoreDogPresenter;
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

public class NewStockStoreDogFragment extends BaseFragment<NewStockStoreDogPresenter> implements NewStockStoreDogContract.View {

    /**
     * Display titles for the category grid. They are matched by index with sTitleID and with the
     * drawables that initRvMenu reads from R.array.image_id3.
     */
    private static final String[] sTitles = {"干粮", "零食", "保健品", "玩具", "洗护", "进口", "湿粮", "窝垫", "日用", "服饰"};
    /**
     * Category keys sent to StockClassifyActivity as the "key" extra. The entry "进口" is not a
     * category key; the click listener sends it to the search-result list instead.
     */
    private static final String[] sTitleID = {"17", "19", "16", "10", "5", "进口", "18", "6", "7", "12"};
    /**
     * Makes sure the refresh listener is registered only on the first call to initRvGoods.
     */
    private boolean isFirstEnter = true;
    /**
     * Item count of the most recent hot-sell response. Load-more asks for another page only when
     * this count reached pageNumber.
     */
    private int nowNum = 0;
    /**
     * 1-based page number of the latest request. showHotselllist uses it to choose between
     * replacing the list (page 1) and appending to it.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage". A response shorter than this ends paging.
     */
    private int pageNumber = 10;

    MemuItemAdapter memuItemAdapter;
    GoodsAdapter mAdapter;

    @BindView(R.id.recyclerView_memu)
    RecyclerView recyclerViewMemu;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    ArrayList<StoreTop> memuList = new ArrayList<>();
    @BindView(R.id.iv_adv)
    SelectableRoundedImageView ivAdv;
    /**
     * Last parsed banner response, read when ivAdv is tapped. It stays null until a banner has
     * been parsed.
     */
    NewStoreBannerEntity bannerEntity = null;

    public static NewStockStoreDogFragment newInstance() {
        NewStockStoreDogFragment fragment = new NewStockStoreDogFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // inject(this) fills mPresenter. getData and getBannerList check that field for null and
        // skip the request when it is missing.
        DaggerNewStockStoreDogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned to the caller, which attaches it.
        View view = inflater.inflate(R.layout.fragment_new_stock_store_dog, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both adapters are created before the requests go out, because showHotselllist returns at
        // once while mAdapter is null.
        initRvMenu();
        initRvGoods();
        getBannerList();
        getData(1);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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

    }

    /**
     * Rebuilds the menu from the typed array, so the array's length sets the item count. Each
     * index i is also used in sTitles and sTitleID, so the array may hold at most ten entries.
     */
    public void initRvMenu() {
        // Clearing first stops a repeated call from duplicating entries.
        memuList.clear();
        TypedArray ar = getActivity().getResources().obtainTypedArray(R.array.image_id3);
        int len = ar.length();
        for (int i = 0; i < len; i++) {
            StoreTop memu = new StoreTop();
            memu.setSrcId(ar.getResourceId(i, 0));
            memu.setStrId(sTitles[i]);
            memu.setIndexId(sTitleID[i]);
            memuList.add(memu);
        }
        // The resource ids have already been copied into the StoreTop items, so the TypedArray can
        // be released and must not be read afterwards.
        ar.recycle();
        // Five columns, so the ten entries fill two rows. Nested scrolling is turned off so the
        // outer scroll container handles the scroll.
        recyclerViewMemu.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerViewMemu.setHasFixedSize(true);
        recyclerViewMemu.setNestedScrollingEnabled(false);
        memuItemAdapter = new MemuItemAdapter(memuList);
        recyclerViewMemu.setAdapter(memuItemAdapter);
        memuItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreTop memu = (StoreTop) adapter.getItem(position);
                // The import entry opens the search results with empty brand and category ids,
                // pettype "1" and isinternal "2". Every other entry opens its category screen with
                // pettype "1".
                if (memu.getIndexId().equals("进口")) {
                    startActivity_List("", "", "", "1", "2");
                } else {
                    Intent intent = new Intent(getContext(), StockClassifyActivity.class);
                    intent.putExtra("key", memu.getIndexId());
                    intent.putExtra("pettype", "1");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens the search-result list. Each argument is passed as a string extra under a fixed
     * lowercase key.
     */
    private void startActivity_List(String brandId, String scatId, String bcatId, String pettype, String isinternal) {
        Intent intent = new Intent(getActivity(), StockStoreSearchResultActivity.class);
        intent.putExtra("brandid", brandId);
        intent.putExtra("scatid", scatId);
        intent.putExtra("bcatid", bcatId);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        // Started through the host activity, so any result would go to the activity.
        getActivity().startActivity(intent);
    }

    /**
     * Sets up the goods grid with two columns and an empty starting list. It also wires refresh,
     * load-more, the empty view and item taps.
     */
    public void initRvGoods() {
        List<NewStoreHotsellEntity> lists = new ArrayList<>();
        recyclerViewGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerViewGoods.addItemDecoration(new RecyclerGridViewItemDecoration(-1, 6, 6));
        mAdapter = new GoodsAdapter(lists);
        recyclerViewGoods.setAdapter(mAdapter);
        if (isFirstEnter) {
            isFirstEnter = false;
            // Pull-to-refresh reloads page 1 and the banner. finishRefresh(300) closes the header
            // after 300 ms without waiting for either response.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    //终止刷新
                    refreshLayout.finishRefresh(300);
                    getData(1);
                    getBannerList();
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }
            });
        }
        // The adapter shows this view while the list has no items. Tapping it starts a refresh
        // animation and reloads page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);

        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(emptyView);
        // Worked example: page 1 returns 10 items, so nowNum is 10, which is not below 10, and
        // indexs goes to 2 and page 2 is requested. If that page returns 4 items, nowNum becomes 4
        // and the next load-more call ends paging at once.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // The zero delay posts the request to the next turn of the message loop instead of
                // running it inside the adapter's load-more callback.
                recyclerViewGoods.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }

        }, recyclerViewGoods);
        // Only the R.id.main child, registered in GoodsAdapter.convert, reaches this listener. The
        // item id is sent both as "id" and as "type", and request code 1 goes to the host
        // activity.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewStoreHotsellEntity entity = (NewStoreHotsellEntity) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:
                    Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
                    intent.putExtra("id", entity.getId());
                    intent.putExtra("type", entity.getId());
                    getActivity().startActivityForResult(intent, 1);
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Requests banner data with act "banner_list", the agent id and type "3". The map is passed
     * through AppUtils.getHashMapData before it goes to the presenter.
     */
    private void getBannerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "banner_list");
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("type", "3");
            mPresenter.getBannerList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Stores the page number in indexs before the request, so showHotselllist knows which page the
     * reply belongs to. "p" carries the page and "rollpage" the page size.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap map = new HashMap<>();
            map.put("act", "hotselllist");
            map.put("agentid", UserManage.getInstance().getAgentId());
            map.put("pettype", "1");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            mPresenter.getHotselllist(AppUtils.getHashMapData(map));
        }
    }

    /**
     * An empty reply leaves the banner as it was. Only the first dog_banner entry is shown, and
     * the image is hidden when there are no entries.
     */
    @Override
    public void showBannerList(String list) {
        if (TextUtils.isEmpty(list)) return;
        try {
            Gson gson = new Gson();
            bannerEntity = gson.fromJson(list, new TypeToken<NewStoreBannerEntity>() {
            }.getType());
            if (bannerEntity.getDog_banner() != null && bannerEntity.getDog_banner().size() > 0) {
                ivAdv.setVisibility(View.VISIBLE);
                ImageUrl.setImageURL(getContext(), ivAdv, bannerEntity.getDog_banner().get(0).getThumb(), 0);
            }else{
                ivAdv.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Turns a JSON array into goods items and updates the list and the paging footer. An empty
     * string and a failed parse both lead to an empty list.
     */
    @Override
    public void showHotselllist(String list) {
        if (mAdapter == null) return;
        List<NewStoreHotsellEntity> lists;
        if (TextUtils.isEmpty(list)) {
            lists = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:狗用热卖" + list);
            Gson gson = new Gson();
            // As on the banner path, a parse failure is caught; it counts as an empty page.
            try {
                lists = gson.fromJson(list, new TypeToken<ArrayList<NewStoreHotsellEntity>>() {
                }.getType());
            } catch (Exception e) {
                lists = null;
            }
        }
        if (lists == null) {
            lists = new ArrayList<>();
        }
        // Set before branching, so the load-more listener sees the size of this page.
        nowNum = lists.size();
        // Page 1 replaces the data. With 10 items the footer stays ready for more; with 7,
        // loadMoreEnd(true) ends paging; with 0, the empty list brings up the empty view.
        if (indexs == 1) {
            if (lists.size() > 0) {
                Log.e("print", "showData: " + lists.size());
                mAdapter.setNewData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(lists);
            }
        } else {
            // Later pages are appended. A short page, for example 3 of 10, appends and then ends
            // paging, and an empty page only ends paging.
            if (lists.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Binds one goods cell with its image, name and real_price. AppUtils.setPriceText3 formats the
     * price in red.
     */
    public class GoodsAdapter extends BaseQuickAdapter<NewStoreHotsellEntity, BaseViewHolder> {

        public GoodsAdapter(List<NewStoreHotsellEntity> data) {
            super(R.layout.new_stock_store_hotsell_goods_item, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, NewStoreHotsellEntity item) {
            // Registers R.id.main so taps on it reach the fragment's item-child click listener.
            helper.addOnClickListener(R.id.main);
            ImageView imageView = helper.getView(R.id.iv);
            TextView tvName = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView tvPrice = helper.getView(R.id.tv_price);
            ImageUrl.setImageURL(mContext, imageView, item.getThumb(), 0);
            tvName.setText(item.getName());
            AppUtils.setPriceText3(mContext, item.getReal_price(), tvPrice, "#FE3A22");
        }
    }

    /**
     * Binds one category cell, using the title as text and srcId as the drawable.
     */
    public class MemuItemAdapter extends BaseQuickAdapter<StoreTop, BaseViewHolder> {

        public MemuItemAdapter(List<StoreTop> data) {
            super(R.layout.store_top_recyclerview_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreTop item) {
            TextView memuText = helper.getView(R.id.grid_view_item_text);
            ImageView memuIv = helper.getView(R.id.grid_view_item_image);
            memuText.setText(item.getStrId());
            memuIv.setImageResource(item.getSrcId());
        }
    }

    /**
     * Acts only once a banner has been parsed that has at least one dog_banner entry, and then
     * opens the first one.
     */
    @OnClick({R.id.iv_adv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_adv:
                if (bannerEntity != null) {
                    if (bannerEntity.getDog_banner() != null && bannerEntity.getDog_banner().size() > 0) {
                        startToActivity(bannerEntity.getDog_banner().get(0));
                    }
                }
                break;
        }
    }

    /**
     * Picks a destination by the banner's type string. "2" opens a web page with its name and url,
     * and "3" opens the search list with the banner's filters and an empty isinternal. "4" opens
     * the product detail, "7" to "10" and "13" open zones, and "11" opens the brand promotion.
     * "12", any other type and any other object class do nothing.
     */
    public void startToActivity(Object object) {
        if (object instanceof NewStoreBannerEntity.DogBannerBean) {
            if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("2")) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", ((NewStoreBannerEntity.DogBannerBean) object).getName());
                intent.putExtra("url", ((NewStoreBannerEntity.DogBannerBean) object).getUrl());
                getActivity().startActivity(intent);
            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("3")) {
                startActivity_List(((NewStoreBannerEntity.DogBannerBean) object).getBrandid(), ((NewStoreBannerEntity.DogBannerBean) object).getScatid(),
                        ((NewStoreBannerEntity.DogBannerBean) object).getBcatid(),
                        ((NewStoreBannerEntity.DogBannerBean) object).getPettype(), "");
            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("4")) {
                startDetalProduct(((NewStoreBannerEntity.DogBannerBean) object).getGoodsid());
            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("7")) {
                // Flag "1" marks the open as coming from the banner, so startZone records the
                // banner event.
                startZone("7", "1");
            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("8")) {
                startZone("8", "1");
            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("9")) {
                startZone("9", "1");
            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("10")) {
                startZone("10", "1");
            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("11")) {
                startBrand("1", ((NewStoreBannerEntity.DogBannerBean) object).getBrandid(),
                        ((NewStoreBannerEntity.DogBannerBean) object).getBrandname(),
                        ((NewStoreBannerEntity.DogBannerBean) object).getOffers_buy(),
                        ((NewStoreBannerEntity.DogBannerBean) object).getOffers_derate(),
                        ((NewStoreBannerEntity.DogBannerBean) object).getOffers_type(),
                        ((NewStoreBannerEntity.DogBannerBean) object).getOffers_endtime());
            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("12")) {

            } else if (((NewStoreBannerEntity.DogBannerBean) object).getType().equals("13")) {
                // Passes an empty flag. In startZone's "13" branch only "1" records an event, so
                // the discount screen opens without one.
                startZone("13", "");
            }
        }
    }

    /**
     * Opens the same detail screen as a goods tap, with the id sent as both "id" and "type".
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * Opens the zone screen for type "7", "8", "9", "10" or "13", and does nothing for "12" or any
     * other type. In "7" to "10", an empty or null flag records the generic open event, "1"
     * records the banner event, and any other flag records nothing. Branch "13" calls flag.equals
     * directly, so flag must be non-null there.
     */
    public void startZone(String type, String flag) {
        if (type.equals("7")) {
            if (TextUtils.isEmpty(flag)) {
                setStatistics("打开新人专区次数", "stock_store_new");
            } else if (flag.equals("1")) {
                setStatistics("进货狗用banner进入新人专区", "StockStore_Newcomer_banner_dog");
            }
            Intent intent = new Intent(getContext(), NewcomerAreaActivity.class);
            startActivity(intent);
        } else if (type.equals("8")) {
            if (TextUtils.isEmpty(flag)) {
                setStatistics("打开新品专区次数", "NewArrivalCome");
            } else if (flag.equals("1")) {
                setStatistics("进货狗用banner进入新品专区", "StockStore_NewArrivalCome_banner_dog");
            }
            Intent intent = new Intent(getContext(), NewStoreNewProductZoneActivity.class);
            startActivity(intent);
        } else if (type.equals("9")) {
            if (TextUtils.isEmpty(flag)) {
                setStatistics("打开特卖专区次数", "SpecialSaleCome");
            } else if (flag.equals("1")) {
                setStatistics("进货狗用banner进入特卖专区", "StockStore_SpecialSaleCome_banner_dog");
            }
            Intent intent = new Intent(getContext(), StoreSpecialSaleActivity.class);
            startActivity(intent);
        } else if (type.equals("10")) {
            if (TextUtils.isEmpty(flag)) {
                setStatistics("打开秒杀专区次数", "SeckillCome");
            } else if (flag.equals("1")) {
                setStatistics("进货狗用banner进入秒杀专区", "StockStore_SeckillCome_banner_dog");
            }
            Intent intent = new Intent(getContext(), StoreSeckillActivity.class);
            startActivity(intent);
        } else if (type.equals("12")) {

        } else if (type.equals("13")) {
            if (flag.equals("1")) {
                setStatistics("进货狗用banner进入优惠券专区", "StockStore_Discount_banner_dog");
            }
            Intent intent = new Intent(getContext(), StoreDiscountActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Sends the promotion fields under the keys "buy", "derate", "type" and "endTime". The banner
     * event is recorded only after the activity has been started, and only when flag is "1".
     */
    private void startBrand(String flag, String brandid, String name, String offers_buy, String offers_derate, String offers_type, String offers_endtime) {
        Intent intent = new Intent(getContext(), PromotionActivity.class);
        intent.putExtra("brandid", brandid);
        intent.putExtra("name", name);
        intent.putExtra("buy", offers_buy);
        intent.putExtra("derate", offers_derate);
        intent.putExtra("type", offers_type);
        intent.putExtra("endTime", offers_endtime);
        startActivity(intent);
        if (flag.equals("1")) {
            setStatistics("进货狗用banner进入品牌促销", "StockStore_Brand_banner_dog");
        }
    }

    /**
     * Adds shop name, agent name, manager name, the type label and the current time to the
     * analytics event.
     */
    public void setStatistics(String type, String eventid) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);//门店名称
            map.put("agentname", UserManage.getInstance().getAgentName());//所属办事处
            map.put("truename", UserManage.getInstance().getUser().truename);//业务经理
            map.put("type", type);
            map.put("time", TimeUtils.getCurrentDateAll());//时间
            MobclickAgent.onEvent(getContext(), eventid, map);
        } catch (Exception ignored) {
        }
    }
}
