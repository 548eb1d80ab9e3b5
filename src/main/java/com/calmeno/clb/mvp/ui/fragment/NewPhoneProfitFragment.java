/*
 * Shows a profit summary for a date range and, for qualifying head accounts, for the user's own
 * shop or for all shops. The two date TextViews and query_shop hold the query state. initData
 * fills a default range and fetches. Date pickers, presets, the clear icon and the shop popup
 * change that state and refetch, mostly through autoRefresh. The presenter answers getData through
 * showProfitStat with a JSON string. That string is parsed, reduced to a profit figure plus income
 * and expense breakdowns, and shown as three typed rows. onResume covers the screen when access is
 * denied.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewPhoneProfitComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneProfitContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatProfitEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneProfitPresenter;
import com.calmeno.clb.mvp.ui.widget.CustomSingleTopPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：利润统计
 */

public class NewPhoneProfitFragment extends BaseFragment<NewPhoneProfitPresenter> implements NewPhoneProfitContract.View {
    /**
     * Overlay that is made visible over the content when the access check in onResume fails.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;

    /**
     * Created on the first showStoreQuery call and reused after that. The options list is handed
     * over only at creation.
     */
    CustomSingleTopPopup shopPopuView;
    /**
     * Shop filter sent as query_shop. While it is empty the parameter is left out. The all-shops
     * option sets it to "1", and the own-shop option sets it back to empty.
     */
    String query_shop = "";

    public static NewPhoneProfitFragment newInstance() {
        return new NewPhoneProfitFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneProfitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a change in access is applied when the user returns to this
        // screen.
        if (!NewPermission.checkAccess2(getContext(), "138")){
            layoutAccess.setVisibility(View.VISIBLE);
            //拦截点击，无权限时屏蔽下层操作
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_profit, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Default range runs from TimeUtils.getFirstDate to the current date. It matches the 本月
        // preset, which sets the same two values.
        tvStartTime.setText(TimeUtils.getFirstDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(300) ends the pull animation after 300 ms, whether or not the
                // request below has finished.
                refreshLayout.finishRefresh(300);
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Fetches before initQueryShop. query_shop is still empty here, so the first request
        // carries no shop filter.
        getData();
        initQueryShop();
    }

    /**
     * The shop selector is shown only when version authority "5" is granted and the user has
     * isoriginaladmin "1" and parentid "0". In every other case it is hidden and query_shop stays
     * empty.
     */
    public void initQueryShop() {
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})
                && UserManage.getInstance().getUser().isoriginaladmin.equals("1") //主账号
                && UserManage.getInstance().getUser().parentid.equals("0")
        ) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            tvStoreQuery.setOnClickListener(view1 -> showStoreQuery(tvStoreQuery));
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    /**
     * If the popup is already open, only the current selection is passed to it again and nothing
     * else is rebuilt.
     */
    public void showStoreQuery(View view) {
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }

        // Two options: the user's own shop with an empty id, which means no filter, and 全部店铺 with
        // id "1".
        List<DialogSelete> popdropdata = new ArrayList<>();
        popdropdata.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        popdropdata.add(new DialogSelete("1", "全部店铺"));

        if (shopPopuView == null) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(view)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(), popdropdata));
        }
        shopPopuView.show();
        // The selection callback is replaced on every show. Picking an option stores its id in
        // query_shop, shows its name, and fetches at once instead of through autoRefresh.
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String id, String name) {
                NewPhoneProfitFragment.this.query_shop = id;
                tvStoreQuery.setText(name);
                getData(); //数据变化重新拉取数据
            }
        });
        // Passes the current query_shop to the popup through setDuf after it opens.
        shopPopuView.setDuf(query_shop);
    }

    /***** 网络请求 **************************************************************************/

    private void getData() {
        // Returns without a request if the presenter has not been injected yet.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "profit_stat");
            // begin and end are sent only when their TextViews hold text. After the clear icon
            // empties both dates, the request carries only act and, if set, query_shop.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            }
            if (!TextUtils.isEmpty(query_shop)) {
                map.put("query_shop", query_shop);
            }
            // The map goes through AppUtils.getHashMapData before it reaches the presenter. The
            // result arrives later in showProfitStat.
            mPresenter.getProfitStat(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({com.calmeno.clb.R.id.tv_selete_type, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time: //开始时间
                // After a start time is picked, the list refreshes only if the end date is already
                // filled. The preset label then changes to 时间段 to mark a custom range.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                        }
                    }
                });
                break;
            case R.id.tv_end_time: //结束时间
                // Same rule as the start picker: the list refreshes only once the start date is
                // also filled.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                        }
                    }
                });
                break;
            case R.id.iv_qingchu:
                // Clearing both dates makes getData send no range at all. The clear icon is hidden
                // with INVISIBLE, so the layout keeps its space.
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                // Opens a single-choice list of Constants.getTimeSeleteType, with the current
                // label preselected. The chosen name decides which dates are written below.
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(), 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String ids, String names) {
                        tvSeleteType.setText(names);
                        //设置时间
                        if (names.equals("今日")) {
                            tvStartTime.setText(TimeUtils.getCurrentDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (names.equals("本周")) {  //时间
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = new Date(System.currentTimeMillis());
                            sdf.format(date);
                            // The week preset starts on the week's first day and ends on the week's
                            // last day, as given by TimeUtils.
                            tvStartTime.setText(sdf.format(TimeUtils.getFirstDayOfWeek(date)));
                            // SimpleDateFormat.format accepts a Long and treats it as epoch
                            // milliseconds, so this formats the same instant as the Date itself.
                            tvEndTime.setText(sdf.format(Long.valueOf(TimeUtils.getLastDayOfWeek(date).getTime())));
                        }
                        if (names.equals("本月")) {
                            tvStartTime.setText(TimeUtils.getFirstDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (names.equals("本年")) {
                            // 本年 runs from TimeUtils.getCurrYearFirst to today.
                            tvStartTime.setText(TimeUtils.getCurrYearFirst());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (refreshLayout != null) refreshLayout.autoRefresh(); //加载数据
                    }
                }, 250, 0);
                break;
            default:
                break;
        }
    }

    /**************利润**********/
    @Override
    public void showProfitStat(String data) {
        // An empty response returns early and leaves the previous adapter and rows on screen.
        if (TextUtils.isEmpty(data)) return;
        Gson gson = new Gson();
        StatProfitEntity statProfitEntity = gson.fromJson(data, new TypeToken<StatProfitEntity>() {
        }.getType());
        List<ProfitData> profitDataList = new ArrayList<>();

        // Profit is the three income amounts minus the nine cost amounts. For example, cashier 100
        // + wechat 50 + books 20 = 170, minus costs totalling 120, gives lr = 50. The same nine
        // costs are listed one by one in the expense row.
        double lr = statProfitEntity.getCashier_amount() + statProfitEntity.getWechat_amount() + statProfitEntity.getBooks_income()
                - (statProfitEntity.getCashier_cost() + statProfitEntity.getWechat_cost() + statProfitEntity.getCashier_gift_cost() + statProfitEntity.getIntegral_cost()
                + statProfitEntity.getBooks_expend() + statProfitEntity.getSelf_cost() + statProfitEntity.getUnuse_cost() + statProfitEntity.getOther_cost() + statProfitEntity.getInventory_loss_cost()
        );

        ProfitData profitData = new ProfitData();
        profitData.setLr(AppUtils.formatDouble(lr));
        profitData.setTitle("利润");
        // Item types are stored as strings and parsed by getItemType. "1", "2" and "3" must match
        // the keys registered with addItemType in ProfitDataAdapter.
        profitData.setItemTypes("1");
        profitDataList.add(profitData);

        ProfitData profitData2 = new ProfitData();
        profitData2.setTitle("收入");
        profitData2.setItemTypes("2");
        profitData2.setSr_md(AppUtils.formatDouble(statProfitEntity.getCashier_amount()));
        profitData2.setSr_wx(AppUtils.formatDouble(statProfitEntity.getWechat_amount()));
        profitData2.setSr_jz(AppUtils.formatDouble(statProfitEntity.getBooks_income()));
        profitDataList.add(profitData2);

        ProfitData profitData3 = new ProfitData();
        profitData3.setTitle("支出");
        profitData3.setItemTypes("3");
        profitData3.setCashier_cost(AppUtils.formatDouble(statProfitEntity.getCashier_cost()));
        profitData3.setWechat_cost(AppUtils.formatDouble(statProfitEntity.getWechat_cost()));
        profitData3.setCashier_gift_cost(AppUtils.formatDouble(statProfitEntity.getCashier_gift_cost()));
        profitData3.setIntegral_cost(AppUtils.formatDouble(statProfitEntity.getIntegral_cost()));
        profitData3.setBooks_expend(AppUtils.formatDouble(statProfitEntity.getBooks_expend()));
        profitData3.setSelf_cost(AppUtils.formatDouble(statProfitEntity.getSelf_cost()));
        profitData3.setUnuse_cost(AppUtils.formatDouble(statProfitEntity.getUnuse_cost()));
        profitData3.setOther_cost(AppUtils.formatDouble(statProfitEntity.getOther_cost()));
        profitData3.setInventory_loss_cost(AppUtils.formatDouble(statProfitEntity.getInventory_loss_cost()));
        profitDataList.add(profitData3);

        // Each response builds a new adapter, so the list always holds exactly these three rows in
        // the order profit, income, expense.
        recyclerview.setAdapter(new ProfitDataAdapter(profitDataList));
    }

    /**
     * One row class for all three row kinds. Each row fills only the fields its layout shows, and
     * the rest stay null.
     */
    private class ProfitData implements MultiItemEntity {
        private String title;  //标题
        private String itemTypes; //条目item 类型
        private String lr;
        private String sr_md;  //收入门店
        private String sr_wx; //微信
        private String sr_jz; //记账

        private String cashier_cost; //支出项目
        private String wechat_cost;
        private String cashier_gift_cost;
        private String integral_cost;
        private String books_expend;
        private String self_cost;
        private String unuse_cost;
        private String other_cost;
        private String inventory_loss_cost;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getItemTypes() {
            return itemTypes;
        }

        public void setItemTypes(String itemTypes) {
            this.itemTypes = itemTypes;
        }

        public String getLr() {
            return lr;
        }

        public void setLr(String lr) {
            this.lr = lr;
        }

        public String getSr_md() {
            return sr_md;
        }

        public void setSr_md(String sr_md) {
            this.sr_md = sr_md;
        }

        public String getSr_wx() {
            return sr_wx;
        }

        public void setSr_wx(String sr_wx) {
            this.sr_wx = sr_wx;
        }

        public String getSr_jz() {
            return sr_jz;
        }

        public void setSr_jz(String sr_jz) {
            this.sr_jz = sr_jz;
        }

        //支出内容
        public String getCashier_cost() {
            return cashier_cost;
        }

        public void setCashier_cost(String cashier_cost) {
            this.cashier_cost = cashier_cost;
        }

        public String getWechat_cost() {
            return wechat_cost;
        }

        public void setWechat_cost(String wechat_cost) {
            this.wechat_cost = wechat_cost;
        }

        public String getCashier_gift_cost() {
            return cashier_gift_cost;
        }

        public void setCashier_gift_cost(String cashier_gift_cost) {
            this.cashier_gift_cost = cashier_gift_cost;
        }

        public String getIntegral_cost() {
            return integral_cost;
        }

        public void setIntegral_cost(String integral_cost) {
            this.integral_cost = integral_cost;
        }

        public String getBooks_expend() {
            return books_expend;
        }

        public void setBooks_expend(String books_expend) {
            this.books_expend = books_expend;
        }

        public String getSelf_cost() {
            return self_cost;
        }

        public void setSelf_cost(String self_cost) {
            this.self_cost = self_cost;
        }

        public String getUnuse_cost() {
            return unuse_cost;
        }

        public void setUnuse_cost(String unuse_cost) {
            this.unuse_cost = unuse_cost;
        }

        public String getOther_cost() {
            return other_cost;
        }

        public void setOther_cost(String other_cost) {
            this.other_cost = other_cost;
        }

        public String getInventory_loss_cost() {
            return inventory_loss_cost;
        }

        public void setInventory_loss_cost(String inventory_loss_cost) {
            this.inventory_loss_cost = inventory_loss_cost;
        }

        @Override
        public int getItemType() {
            // Throws NumberFormatException if itemTypes is null or not a number. showProfitStat
            // sets it on every row it creates.
            return Integer.parseInt(itemTypes);
        }


    }

    /**
     * Maps each item type to its row layout. A type with no registered layout would have no view
     * to bind.
     */
    private class ProfitDataAdapter extends BaseMultiItemQuickAdapter<ProfitData, BaseViewHolder> {
        public ProfitDataAdapter(List<ProfitData> data) {
            super(data);
            addItemType(1, com.calmeno.clb.R.layout.profit_item1);
            addItemType(2, com.calmeno.clb.R.layout.profit_item2);
            addItemType(3, com.calmeno.clb.R.layout.profit_item3);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ProfitData profitData) {
            // Branches on the view type, which comes from ProfitData.getItemType through the
            // mapping above.
            switch (baseViewHolder.getItemViewType()) {
                case 1:
                    TextView tvlr = baseViewHolder.getView(com.calmeno.clb.R.id.tv_lirun);
                    // The profit row shows the formatted number without the ￥ prefix, and its
                    // title is not displayed.
                    tvlr.setText(profitData.getLr());
                    break;
                case 2:
                    TextView tv_title = baseViewHolder.getView(com.calmeno.clb.R.id.tv_title);
                    TextView tv_md = baseViewHolder.getView(com.calmeno.clb.R.id.tv_md);
                    TextView tv_wx = baseViewHolder.getView(com.calmeno.clb.R.id.tv_wx);
                    TextView tv_jz = baseViewHolder.getView(com.calmeno.clb.R.id.tv_jz);
                    tv_title.setText(profitData.getTitle());
                    // Income amounts get a ￥ prefix in front of the string that
                    // AppUtils.formatDouble produced.
                    tv_md.setText("￥" + profitData.getSr_md());
                    tv_wx.setText("￥" + profitData.getSr_wx());
                    tv_jz.setText("￥" + profitData.getSr_jz());
                    break;
                case 3:
                    TextView tv_zctitle = baseViewHolder.getView(com.calmeno.clb.R.id.tv_title);
                    TextView tv_zf1 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_mddd);
                    TextView tv_zf2 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_wxsc);
                    TextView tv_zf3 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_zscb);
                    TextView tv_zf4 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_jfdh);
                    TextView tv_zf5 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_jzbzc);
                    TextView tv_zf6 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_zyck);
                    TextView tv_zf7 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_bfck);
                    TextView tv_zf8 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_qtchuk);
                    TextView tv_zf9 = baseViewHolder.getView(com.calmeno.clb.R.id.tv_pkck);
                    tv_zctitle.setText(profitData.getTitle());
                    // The nine expense views are filled in the same order as the costs subtracted
                    // in showProfitStat, one view per cost field.
                    tv_zf1.setText("￥" + profitData.getCashier_cost());
                    tv_zf2.setText("￥" + profitData.getWechat_cost());
                    tv_zf3.setText("￥" + profitData.getCashier_gift_cost());
                    tv_zf4.setText("￥" + profitData.getIntegral_cost());
                    tv_zf5.setText("￥" + profitData.getBooks_expend());
                    tv_zf6.setText("￥" + profitData.getSelf_cost());
                    tv_zf7.setText("￥" + profitData.getUnuse_cost());
                    tv_zf8.setText("￥" + profitData.getOther_cost());
                    tv_zf9.setText("￥" + profitData.getInventory_loss_cost());
                    break;
            }

        }
    }

}
