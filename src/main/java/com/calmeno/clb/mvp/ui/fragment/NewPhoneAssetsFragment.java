/*
 * Shows a store's asset summary as a two-card list. The presenter is asked for capital statistics,
 * and the JSON string it hands back through showCapitalStat is parsed with Gson into
 * StatCapitalEntity. That result becomes an inventory card (type 1) and a prepaid-income card
 * (type 2), which are bound with a fresh DataAssetsAdapter. Data is requested once in initData,
 * again on pull-to-refresh, and again whenever a shop is picked in the store popup. The shop
 * choice lives in query_shop, which getData reads, so the popup callback must set it before
 * calling getData.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewPhoneAssetsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneAssetsContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatCapitalEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneAssetsPresenter;
import com.calmeno.clb.mvp.ui.widget.CustomSingleTopPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 手机收银工作台版本的资产
 */
public class NewPhoneAssetsFragment extends BaseFragment<NewPhoneAssetsPresenter> implements NewPhoneAssetsContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    /**
     * Code of the shop picked in the popup. Empty means the logged-in user's own shop, and getData
     * then sends no query_shop parameter. It is also passed to setDuf so the popup marks the
     * current choice.
     */
    String query_shop = "";
    /**
     * Built on the first showStoreQuery call and reused afterwards, so the popup is constructed
     * with its entry list only once.
     */
    CustomSingleTopPopup shopPopuView;

    public static NewPhoneAssetsFragment newInstance() {
        NewPhoneAssetsFragment fragment = new NewPhoneAssetsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewPhoneAssetsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_assets, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not only once, so a change in access is picked up when the user
        // comes back to this screen.
        if (NewPermission.checkAccess2(getContext(), "137")) {
            layoutAccess.setVisibility(View.GONE);
        } else {
            layoutAccess.setVisibility(View.VISIBLE);
            // Setting a listener makes the overlay clickable, so it consumes taps and the list and
            // shop selector underneath cannot be used while it is visible; the empty body means
            // taps simply stop here.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(300) ends the refresh animation after 300 ms. It does not wait for
                // the request to complete, so the spinner is independent of the network.
                refreshlayout.finishRefresh(300);
                getData();
            }
        });
        // Initial load. It runs with query_shop still empty, so the first request is for the
        // user's own shop.
        getData();

        initQueryShop();
    }

    /**
     * 总部支持切换门店
     */
    public void initQueryShop() {

        // The selector appears only when all three checks pass: the version authority check,
        // isoriginaladmin equal to "1", and parentid equal to "0". equals is called on the user's
        // fields, so a null field throws a NullPointerException instead of hiding the selector.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            // Starts with the user's own shop name, which matches the empty query_shop used by the
            // first request.
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            tvStoreQuery.setOnClickListener((v) -> {
                showStoreQuery(tvStoreQuery);
            });
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    /**
     * 切换门店
     *
     * @param view
     */
    public void showStoreQuery(View view) {
        // If the popup is already open, only its marked entry is re-synced from query_shop. It is
        // not shown again and no new listener is attached.
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }
        // Entry codes go straight into query_shop. The empty code stands for the user's own shop
        // and is therefore left out of the request, while "1" is sent as query_shop for the
        // all-shops entry.
        ArrayList<DialogSelete> datas = new ArrayList<>();
        datas.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        datas.add(new DialogSelete("1", "全部店铺"));
        if (null == shopPopuView) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(view)
                    .hasShadowBg(true)
                    .asCustom(
                            new CustomSingleTopPopup(getContext(), datas)
                    );
        }
        shopPopuView.show();
        // The listener is set again on every opening, replacing the previous one. A pick stores
        // its code before calling getData, so the new request carries the selection, and the label
        // switches to the picked name.
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String code, String name) {
                query_shop = code;
                tvStoreQuery.setText(name);
                getData();
            }
        });
        // Called after show so the popup marks whichever code is currently held in query_shop.
        shopPopuView.setDuf(query_shop);
    }

    private void getData() {
        // Without a presenter nothing is requested, and the list keeps whatever it showed before.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "capital_stat");
            if (!TextUtils.isEmpty(query_shop)) {
                map.put("query_shop", query_shop);
            }
            mPresenter.getCapitalStat(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showCapitalStat(String data) {

        // Null or empty responses return early, leaving the previously bound adapter and figures
        // on screen.
        if (TextUtils.isEmpty(data)) {
            return;
        }


        Gson gson = new Gson();
        // Gson throws if the string is not valid JSON for StatCapitalEntity, and nothing here
        // catches it.
        StatCapitalEntity capitalEntity = gson.fromJson(data, new TypeToken<StatCapitalEntity>() {
        }.getType());

        ArrayList<DataAssets> list = new ArrayList<>();
        DataAssets db1 = new DataAssets();
        db1.setItemTypes("1");
        db1.setTitle("库存资产");


        db1.setHt(AppUtils.formatDouble(capitalEntity.getLiving_cost()));
        // Inventory total is the cost of every category plus the living cost. For example,
        // categories costing 100.5 and 20 with a living cost of 30 give 150.5. The living cost is
        // added only inside the null check, so with no category list the total stays 0 while the
        // living-cost line still shows its own figure.
        double sum1 = 0;
        if (null != capitalEntity.getCat_list()) {

            db1.setCatListBeans(capitalEntity.getCat_list());

            for (int i = 0; i < capitalEntity.getCat_list().size(); i++) {
                sum1 += capitalEntity.getCat_list().get(i).getCost();
            }
            sum1 = sum1 + capitalEntity.getLiving_cost();
        }
        db1.setSum(AppUtils.formatDouble(sum1));
        list.add(db1);


        DataAssets db = new DataAssets();
        db.setItemTypes("2");
        db.setTitle("预收入");

        // The card total is the plain sum of these five amounts, e.g. 500 + 50 + 120 + 80 + 200 =
        // 950. It is computed from the raw doubles, not from the separately formatted strings.
        double cz = capitalEntity.getCard_amount();
        double zc = capitalEntity.getCard_gift_amount();
        double ck = capitalEntity.getCard_ci_amount();
        double fw = capitalEntity.getAppointment_amount();
        double jy = capitalEntity.getFoster_deposit();

        db.setCz(AppUtils.formatDouble(cz));
        db.setZc(AppUtils.formatDouble(zc));
        db.setCk(AppUtils.formatDouble(ck));
        db.setFw(AppUtils.formatDouble(fw));
        db.setJy(AppUtils.formatDouble(jy));
        db.setSum(AppUtils.formatDouble(jy + fw + ck + zc + cz));
        list.add(db);


        // A new adapter is built on every response, so each refresh or shop switch rebinds the
        // whole list rather than updating it in place.
        DataAssetsAdapter assetsAdapter = new DataAssetsAdapter(list);

        recyclerview.setAdapter(assetsAdapter);
    }


    /**
     * One card of the asset list. itemTypes holds the view type as a string and getItemType parses
     * it, so it must be numeric, and only "1" and "2" have layouts in DataAssetsAdapter. All
     * amounts are stored already formatted, ready for display.
     */
    private class DataAssets implements MultiItemEntity {
        private String itemTypes;

        private String title;
        private String cz; // 充值
        private String zc; // 赠送
        private String ck; // 次卡
        private String fw; // 服务
        private String jy; // 寄养

        /**
         * Formatted card total: the inventory cost sum for type 1, or the sum of the five prepaid
         * amounts for type 2.
         */
        private String sum;
        private String ht; // 活体成本

        private List<StatCapitalEntity.CatListBean> catListBeans;// 产品部分


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getItemTypes() {
            return itemTypes;
        }

        public void setItemTypes(String itemType) {
            this.itemTypes = itemType;
        }

        public String getCz() {
            return cz;
        }

        public void setCz(String cz) {
            this.cz = cz;
        }

        public String getZc() {
            return zc;
        }

        public void setZc(String zc) {
            this.zc = zc;
        }

        public String getCk() {
            return ck;
        }

        public void setCk(String ck) {
            this.ck = ck;
        }

        public String getFw() {
            return fw;
        }

        public void setFw(String fw) {
            this.fw = fw;
        }

        public String getJy() {
            return jy;
        }

        public void setJy(String jy) {
            this.jy = jy;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getHt() {
            return ht;
        }

        public void setHt(String ht) {
            this.ht = ht;
        }

        public List<StatCapitalEntity.CatListBean> getCatListBeans() {
            return catListBeans;
        }

        public void setCatListBeans(List<StatCapitalEntity.CatListBean> catListBeans) {
            this.catListBeans = catListBeans;
        }

        @Override
        public int getItemType() {
            // Integer.parseInt throws NumberFormatException if itemTypes was never set or is not a
            // number, so setItemTypes must be called before the item reaches the adapter.
            return Integer.parseInt(itemTypes);
        }
    }

    private class DataAssetsAdapter extends BaseMultiItemQuickAdapter<DataAssets, BaseViewHolder> {

        public DataAssetsAdapter(List<DataAssets> data) {
            super(data);
            // These two view types must match the strings given to setItemTypes in
            // showCapitalStat.
            addItemType(1, com.calmeno.clb.R.layout.assets_item1);
            addItemType(2, com.calmeno.clb.R.layout.assets_item2);
        }


        @Override
        protected void convert(BaseViewHolder helper, DataAssets item) {
            // The view type from getItemType, not the item's fields, decides which card layout is
            // filled.
            int type = helper.getItemViewType();
            if (type == 1) {
                TextView title = (TextView) helper.getView(com.calmeno.clb.R.id.tv_title);
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerview);
                TextView tvht = (TextView) helper.getView(com.calmeno.clb.R.id.tv_ht);
                TextView tvsum = (TextView) helper.getView(com.calmeno.clb.R.id.tv_sum);
                // A new layout manager, and when there are categories a new nested adapter, is
                // created on every bind of this card.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                title.setText(item.getTitle());
                tvht.setText("￥" + item.getHt());
                tvsum.setText("￥" + item.getSum());
                AppUtils.setTypeface(mContext, tvsum);
                // The nested category list is hidden when it is null or empty, leaving only the
                // title, living cost and total.
                if (item.getCatListBeans() != null && item.getCatListBeans().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);

                    BaseQuickAdapter<StatCapitalEntity.CatListBean, BaseViewHolder> adapter = new BaseQuickAdapter<StatCapitalEntity.CatListBean, BaseViewHolder>(com.calmeno.clb.R.layout.assets_child_item, item.getCatListBeans()) {
                        @Override
                        protected void convert(BaseViewHolder helper, StatCapitalEntity.CatListBean item) {
                            TextView name = (TextView) helper.getView(R.id.tv_name);
                            TextView values = (TextView) helper.getView(com.calmeno.clb.R.id.tv_values);
                            name.setText(item.getName()); // 产品名称
                            values.setText("￥" + AppUtils.formatDouble(item.getCost())); // 成本总价
                        }
                    };
                    recyclerView.setAdapter(adapter);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }

                // The help text explains that inventory cost is quantity times average cost price
                // per item, and that for live stock it is the purchase price of everything unsold.
                helper.getView(com.calmeno.clb.R.id.tv_cost_price_sign).setOnClickListener((v) -> {
                    DialogUtil.showTextRemind(NewPhoneAssetsFragment.this.getContext(), v, "库存成本总价：该分类下所有商品的库存总成本之和。\n库存总成本 = 库存数量 * 平均成本价。\n活体类的库存成本总价为所有未出售的活体的进货价之和。", 0.1f);
                });

            } else if (type == 2) {
                TextView title = (TextView) helper.getView(com.calmeno.clb.R.id.tv_title);
                TextView cz = (TextView) helper.getView(com.calmeno.clb.R.id.tv_cz);
                TextView zs = (TextView) helper.getView(com.calmeno.clb.R.id.tv_zs);
                TextView ck = (TextView) helper.getView(com.calmeno.clb.R.id.tv_ck);
                TextView fw = (TextView) helper.getView(com.calmeno.clb.R.id.tv_fw);
                TextView jy = (TextView) helper.getView(com.calmeno.clb.R.id.tv_jy);
                TextView sum = (TextView) helper.getView(com.calmeno.clb.R.id.tv_sum);

                title.setText(item.getTitle());
                cz.setText("￥" + item.getCz());
                zs.setText("￥" + item.getZc());
                ck.setText("￥" + item.getCk());
                fw.setText("￥" + item.getFw());
                jy.setText("￥" + item.getJy());
                sum.setText("￥" + item.getSum());
                AppUtils.setTypeface(mContext, sum);
                // The help text explains that the card balance splits into a recharged principal
                // part and a gifted part, each summed over all members of the store.
                helper.getView(com.calmeno.clb.R.id.tv_menber_cart_sign).setOnClickListener((v) -> {
                    DialogUtil.showTextRemind(NewPhoneAssetsFragment.this.getContext(), v, "会员卡总余额分充值本金部分和赠送部分\n充值：本店所有会员的会员卡余额中充值部分之和\n赠送：本店所有会员的会员卡余额中赠送部分之和", 0.1f);
                });
            }

        }
    }
}
