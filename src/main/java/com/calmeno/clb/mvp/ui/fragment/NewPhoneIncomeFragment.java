/*
 * Shows income statistics as a vertical list of tables: one net-total table followed by six
 * per-source tables. initData fills default dates and requests data. Date pickers, the period
 * preset dialog, the clear icon, pull-to-refresh and the store switcher can all end in getData,
 * which sends a parameter map to the presenter. The presenter answers through showIncomeStat,
 * which parses the JSON, nets payments against refunds per channel, and installs a fresh adapter
 * and scroll listener. The tag bar and the data list share index order, so a tag click scrolls the
 * list and list scrolling re-selects the matching tag.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.calmeno.clb.di.component.DaggerNewPhoneIncomeComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneIncomeContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatIncomePhoneEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneIncomePresenter;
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
 * Implements the contract's View so the injected presenter can push results back through
 * showIncomeStat and messages through showMessage. mPresenter is inherited from BaseFragment and
 * is filled by setupFragmentComponent.
 */
public class NewPhoneIncomeFragment extends BaseFragment<NewPhoneIncomePresenter> implements NewPhoneIncomeContract.View {
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    @BindView(com.calmeno.clb.R.id.recyclerview_tag)
    RecyclerView recyclerviewTag;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    /**
     * Store filter sent as query_shop. While it is empty, the key is left out of the request.
     * Choosing the popup's own-shop entry produces that empty value, while the all-stores entry
     * sets it to "1".
     */
    String query_shop = "";
    /**
     * Top offset in pixels and adapter position of the first visible data row.
     * getPositionAndOffset refreshes both, and scrollToPosition reads them to move and re-check
     * the tag bar.
     */
    int lastOffset=0;
    int lastPosition=0;
    /**
     * Created lazily on the first showStoreQuery call and reused afterwards, so its option list
     * keeps the shop name read on that first call.
     */
    CustomSingleTopPopup shopPopuView;
    /**
     * Held so showIncomeStat can detach the previous listener before adding a new one. Without
     * that, every data load would stack another listener on the same RecyclerView.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public static NewPhoneIncomeFragment newInstance() {
        NewPhoneIncomeFragment fragment = new NewPhoneIncomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter. getData does nothing until this has run, because it checks mPresenter for
        // null.
        DaggerNewPhoneIncomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_income, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both dates are set before the first getData call, so the empty-field fallbacks in
        // getData are not taken on first load.
        tvStartTime.setText(TimeUtils.getFirstDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every autoRefresh call in this class arrives at onRefresh, so this listener is the
        // common path from date and preset changes to getData.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed after 300 ms no matter when the response arrives. The
                // request itself is started by getData and answered later through showIncomeStat.
                refreshLayout.finishRefresh(300);
                getData();
            }
        });

        getData();
        // The tag bar is built here and again on every showIncomeStat, and each rebuild puts the
        // check back on the first tag.
        initTagRe();
        // Decides whether the store switcher is visible for the current user.
        initQueryShop();
    }

    public void initQueryShop() {
        // The switcher appears only when the version authority check for "5" passes, the user's
        // isoriginaladmin is "1" and parentid is "0". Otherwise the view is gone and query_shop
        // stays empty, so requests carry no store filter.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})
                && UserManage.getInstance().getUser().isoriginaladmin.equals("1")
                && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            // Labels the switcher with the user's own shop name, which is also the popup's first
            // entry, the one whose id is empty.
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            tvStoreQuery.setOnClickListener(v -> showStoreQuery(tvStoreQuery));
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    public void showStoreQuery(View v) {
        // When the popup is already open, a second tap only re-marks the current choice instead of
        // building or showing it again.
        if (shopPopuView != null && shopPopuView.isShow()) {
            //更新下选中的
            shopPopuView.setDuf(query_shop);
            return;
        }
        // Two fixed options: the user's shop with an empty id, which clears the filter in getData,
        // and id "1" for all stores.
        List<DialogSelete> list = new ArrayList<>();
        list.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        list.add(new DialogSelete("1", "全部店铺"));
        // Anchored to the tapped view with a shadow background. Because it is built only once,
        // later calls reuse the same list and anchor.
        if (shopPopuView == null) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(v)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(),list));
        }
        // The listener is attached again on every open. A selection stores the id, relabels the
        // switcher and calls getData directly, without going through the refresh header.
        shopPopuView.show();
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String queryShop,String shop) {
                query_shop = queryShop;
                tvStoreQuery.setText(shop);
                //刷新数据
                getData();
            }
        });
        // Marks the current query_shop as selected after show, so reopening the popup reflects the
        // last choice.
        shopPopuView.setDuf(query_shop);
    }

    /**
     * 初始化标签RecyclerView
     *
     */
    private void initTagRe() {
        // Seven tags, first one checked, in the same order as the rows showIncomeStat builds. The
        // click handler and scrollToPosition depend on index i naming the same section in both
        // lists.
        ArrayList<ItemS> list=new ArrayList<>();
        list.add(new ItemS("收入合计",true));
        list.add(new ItemS("收银台",false));
        list.add(new ItemS("记账本",false));
        list.add(new ItemS("微信商城",false));
        list.add(new ItemS("会员",false));
        list.add(new ItemS("寄养预存",false));
        list.add(new ItemS("服务押金",false));

        //装载标签
        recyclerviewTag.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // convert picks new_checked_bg2 or new_normal_bg2 from each tag's flag. A flag change
        // therefore only shows up after notifyDataSetChanged redraws the bar.
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<ItemS, BaseViewHolder>(com.calmeno.clb.R.layout.item_incom_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ItemS item) {
                TextView tvText = helper.getView(com.calmeno.clb.R.id.tv_text);
                tvText.setText(item.getText());
                if (item.ischeck){
                    tvText.setBackgroundResource(com.calmeno.clb.R.drawable.new_checked_bg2);
                }else {
                    tvText.setBackgroundResource(com.calmeno.clb.R.drawable.new_normal_bg2);
                }
            }
        };
        recyclerviewTag.setAdapter(mAdapter);
        // A click makes the tapped tag the only checked one, redraws the bar and scrolls the data
        // list to the row with the same index. For example, tapping the tag at position 3 brings
        // the 微信商城 row into view.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //状态设置
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((ItemS)adapter.getData().get(i)).setIscheck(false);
            }
            ((ItemS)adapter.getItem(position)).setIscheck(true);
            // Redraws every tag because the loop above may have cleared the flag on any of them.
            adapter.notifyDataSetChanged();

            recyclerview.scrollToPosition(position);
        });

    }

    /**
     * Builds the income_stat request from the two date fields and the store filter, then hands it
     * to the presenter after AppUtils.getHashMapData processes the map. Nothing is sent before
     * injection has set mPresenter.
     */
    public void getData() {
        if (mPresenter != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("act", "income_stat");
            // An empty start field, as after the clear icon, is refilled from
            // TimeUtils.getCurrentMonthFirstDay, and that same value is sent. The request
            // therefore always carries a begin value.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                hashMap.put("begin", tvStartTime.getText().toString());
            } else {
                tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
                hashMap.put("begin", TimeUtils.getCurrentMonthFirstDay());
            }

            // Same fallback for the end field, using TimeUtils.getCurrentDate, the same call
            // initData uses for the default end.
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                hashMap.put("end", tvEndTime.getText().toString());
            } else {
                tvEndTime.setText(TimeUtils.getCurrentDate());
                hashMap.put("end", TimeUtils.getCurrentDate());
            }
            // Only a non-empty store id is added, so the own-shop choice and users without the
            // switcher send no query_shop key.
            if (!TextUtils.isEmpty(query_shop)) {
                hashMap.put("query_shop", query_shop);
            }
            mPresenter.getIncomeStat(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails in checkNotNull before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails in checkNotNull before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.iv_qingchu, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                // Opens the picker bound to the end field. When the picker's callback fires, the
                // list refreshes only if the start field also holds a date, and the period label
                // switches to "时间段" to mark a custom range.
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
            case R.id.tv_start_time:
                // Mirror of the end-date case: the refresh waits until the end field also holds a
                // date.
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
            case R.id.iv_qingchu:
                //切换至时间段选择
                tvStartTime.setText("");
                // With both fields cleared, the refresh makes getData fall back to its month-start
                // and current-date defaults, and it writes them back into the fields.
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);

                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                // Shows the period presets from Constants, with the label's current text passed as
                // the selected entry.
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(), 0.1f, 10, new DialogUtil.PadSeleteListener() {

                    @Override
                    public void onPadSelete(String id, String content) {
                        // Each matching preset writes both date fields and then triggers a
                        // refresh. A choice matching none of the four titles below only changes
                        // the label and refreshes with the dates already shown.
                        tvSeleteType.setText(content);
                        // 今日 puts the same TimeUtils.getCurrentDate value in both fields, giving a
                        // one-day range.
                        if (content.equals("今日")) {
                            tvStartTime.setText(TimeUtils.getCurrentDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (content.equals("本周")) {
                            // Week bounds are formatted as yyyy-MM-dd strings before being placed
                            // in the date fields.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date date2 = new Date(System.currentTimeMillis());
                            String nowDate = sdf.format(date2);
                            // The week preset starts on the week's first day and ends on the
                            // week's last day. nowDate is not used.
                            tvStartTime.setText(sdf.format(TimeUtils.getFirstDayOfWeek(date2)));
                            tvEndTime.setText(sdf.format(TimeUtils.getLastDayOfWeek(date2).getTime()));
                        }
                        // 本月 and 本年 start at TimeUtils.getFirstDate and TimeUtils.getCurrYearFirst
                        // respectively, and both end at TimeUtils.getCurrentDate.
                        if (content.equals("本月")) {
                            tvStartTime.setText(TimeUtils.getFirstDate());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }
                        if (content.equals("本年")) {
                            tvStartTime.setText(TimeUtils.getCurrYearFirst());
                            tvEndTime.setText(TimeUtils.getCurrentDate());
                        }

                        // autoRefresh routes through onRefresh, which calls getData with the dates
                        // just written.
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }
                }, 250, 0);

                break;
        }
    }

    @Override
    public void showIncomeStat(String stat) {
        // An empty response returns early, leaving the current table, tags and scroll listener as
        // they were.
        if (TextUtils.isEmpty(stat)) return;
        // The JSON must contain all twelve payment and refund sections read below, because each
        // section object is dereferenced without a null check.
        StatIncomePhoneEntity statIncomePhoneEntity = new Gson().fromJson(stat, new TypeToken<StatIncomePhoneEntity>() {
        }.getType());

        //切换标签
        initTagRe();

        // Two parallel lists in matching order, so index i pairs a source's payments with its
        // refunds: cashier, books, wechat, card, foster and appointment. The netting loop relies
        // on this pairing.
        List<StatIncomePhoneEntity.CashierPaymentBean> cashier_payment = new ArrayList<>();
        List<StatIncomePhoneEntity.CashierPaymentBean> cashier_refund = new ArrayList<>();
        List<DataItem> itemList=new ArrayList<>();
        cashier_payment.add(statIncomePhoneEntity.getCashier_payment());
        cashier_payment.add(statIncomePhoneEntity.getBooks_income());
        cashier_payment.add(statIncomePhoneEntity.getWechat_payment());
        cashier_payment.add(statIncomePhoneEntity.getCard_payment());
        cashier_payment.add(statIncomePhoneEntity.getFoster_payment());
        cashier_payment.add(statIncomePhoneEntity.getAppointment_payment());

        // Refunds are added in exactly the same source order as the payments above; reordering one
        // list alone would subtract the wrong refunds.
        cashier_refund.add(statIncomePhoneEntity.getCashier_refund());
        cashier_refund.add(statIncomePhoneEntity.getBooks_expend());
        cashier_refund.add(statIncomePhoneEntity.getWechat_refund());
        cashier_refund.add(statIncomePhoneEntity.getCard_refund());
        cashier_refund.add(statIncomePhoneEntity.getFoster_refund());
        cashier_refund.add(statIncomePhoneEntity.getAppointment_refund());

        // Indices 0 to 9 accumulate net amounts per channel across all six sources, in the order
        // creatData expects: wechat, alipay, cash, pos, meituan, dazhong, koubei, other, petpay,
        // ele.
        double[] doubles = new double[12];
        // Example: cashier wechat 100 with refund 20, plus books income wechat 50 with expend 10,
        // leaves doubles[0] at 100 - 20 + 50 - 10 = 120. Refunds larger than payments can drive a
        // total negative.
        for (int i = 0; i < cashier_payment.size(); i++) {
            doubles[0] += cashier_payment.get(i).getWechat();
            doubles[1] += cashier_payment.get(i).getAlipay();
            doubles[2] += cashier_payment.get(i).getCash();
            doubles[3] += cashier_payment.get(i).getPos();
            doubles[4] += cashier_payment.get(i).getMeituan();
            doubles[5] += cashier_payment.get(i).getDazhong();
            doubles[6] += cashier_payment.get(i).getKoubei();
            doubles[7] += cashier_payment.get(i).getOther();
            doubles[8] += cashier_payment.get(i).getPetpay();
            doubles[9] += cashier_payment.get(i).getEle();

            // Subtracting inside the same iteration nets each source against its own refund
            // section.
            doubles[0] -= cashier_refund.get(i).getWechat();
            doubles[1] -= cashier_refund.get(i).getAlipay();
            doubles[2] -= cashier_refund.get(i).getCash();
            doubles[3] -= cashier_refund.get(i).getPos();
            doubles[4] -= cashier_refund.get(i).getMeituan();
            doubles[5] -= cashier_refund.get(i).getDazhong();
            doubles[6] -= cashier_refund.get(i).getKoubei();
            doubles[7] -= cashier_refund.get(i).getOther();
            doubles[8] -= cashier_refund.get(i).getPetpay();
            doubles[9] -= cashier_refund.get(i).getEle();
        }
        //获取收入合计数据
        itemList.add(creatData("收入合计","1", doubles[0], 0, doubles[1], 0,
                doubles[2], 0,doubles[3], 0,doubles[4], 0,
                doubles[5], 0, doubles[6], 0, doubles[7], 0,
                doubles[8], 0,doubles[9], 0,0,0));
        // The total row added just above uses type "1" and zero for every out amount, and the
        // type-1 layout shows only the in side. Detail rows like this one use type "2" and pass
        // each channel's payment next to its matching refund.
        itemList.add(creatData("收银台","2", statIncomePhoneEntity.getCashier_payment().getWechat(), statIncomePhoneEntity.getCashier_refund().getWechat(), statIncomePhoneEntity.getCashier_payment().getAlipay(), statIncomePhoneEntity.getCashier_refund().getAlipay(),
                statIncomePhoneEntity.getCashier_payment().getCash(), statIncomePhoneEntity.getCashier_refund().getCash(),statIncomePhoneEntity.getCashier_payment().getPos(), statIncomePhoneEntity.getCashier_refund().getPos(),
                statIncomePhoneEntity.getCashier_payment().getMeituan(), statIncomePhoneEntity.getCashier_refund().getMeituan(), statIncomePhoneEntity.getCashier_payment().getDazhong(), statIncomePhoneEntity.getCashier_refund().getDazhong(),
                statIncomePhoneEntity.getCashier_payment().getKoubei(), statIncomePhoneEntity.getCashier_refund().getKoubei(), statIncomePhoneEntity.getCashier_payment().getOther(), statIncomePhoneEntity.getCashier_refund().getOther(),
                statIncomePhoneEntity.getCashier_payment().getPetpay(), statIncomePhoneEntity.getCashier_refund().getPetpay(),statIncomePhoneEntity.getCashier_payment().getEle(), statIncomePhoneEntity.getCashier_refund().getEle(),0,0));
        // The books row pairs income with expend, and like the cashier row it fills the ele pair.
        itemList.add(creatData("记账本", "2",statIncomePhoneEntity.getBooks_income().getWechat(), statIncomePhoneEntity.getBooks_expend().getWechat(), statIncomePhoneEntity.getBooks_income().getAlipay(), statIncomePhoneEntity.getBooks_expend().getAlipay(),
                statIncomePhoneEntity.getBooks_income().getCash(), statIncomePhoneEntity.getBooks_expend().getCash(),statIncomePhoneEntity.getBooks_income().getPos(), statIncomePhoneEntity.getBooks_expend().getPos(),
                statIncomePhoneEntity.getBooks_income().getMeituan(), statIncomePhoneEntity.getBooks_expend().getMeituan(), statIncomePhoneEntity.getBooks_income().getDazhong(), statIncomePhoneEntity.getBooks_expend().getDazhong(),
                statIncomePhoneEntity.getBooks_income().getKoubei(), statIncomePhoneEntity.getBooks_expend().getKoubei(), statIncomePhoneEntity.getBooks_income().getOther(), statIncomePhoneEntity.getBooks_expend().getOther(),
                statIncomePhoneEntity.getBooks_income().getPetpay(), statIncomePhoneEntity.getBooks_expend().getPetpay(),statIncomePhoneEntity.getBooks_income().getEle(), statIncomePhoneEntity.getBooks_expend().getEle(),0,0));
        // This row carries only the wechat pair, with every other channel passed as zero. The
        // total above still includes all of this source's channels.
        itemList.add(creatData("微信商城", "2",statIncomePhoneEntity.getWechat_payment().getWechat(), statIncomePhoneEntity.getWechat_refund().getWechat(),0,0,
                0,0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // The member, foster and appointment rows pass zero for ele, so only the cashier and books
        // rows carry ele amounts.
        itemList.add(creatData("会员", "2",statIncomePhoneEntity.getCard_payment().getWechat(), statIncomePhoneEntity.getCard_refund().getWechat(), statIncomePhoneEntity.getCard_payment().getAlipay(), statIncomePhoneEntity.getCard_refund().getAlipay(),
                statIncomePhoneEntity.getCard_payment().getCash(), statIncomePhoneEntity.getCard_refund().getCash(),statIncomePhoneEntity.getCard_payment().getPos(), statIncomePhoneEntity.getCard_refund().getPos(),
                statIncomePhoneEntity.getCard_payment().getMeituan(), statIncomePhoneEntity.getCard_refund().getMeituan(), statIncomePhoneEntity.getCard_payment().getDazhong(), statIncomePhoneEntity.getCard_refund().getDazhong(),
                statIncomePhoneEntity.getCard_payment().getKoubei(), statIncomePhoneEntity.getCard_refund().getKoubei(), statIncomePhoneEntity.getCard_payment().getOther(), statIncomePhoneEntity.getCard_refund().getOther(),
                statIncomePhoneEntity.getCard_payment().getPetpay(), statIncomePhoneEntity.getCard_refund().getPetpay(),0,0,0,0));
        itemList.add(creatData("寄养预存", "2",statIncomePhoneEntity.getFoster_payment().getWechat(), statIncomePhoneEntity.getFoster_refund().getWechat(), statIncomePhoneEntity.getFoster_payment().getAlipay(), statIncomePhoneEntity.getFoster_refund().getAlipay(),
                statIncomePhoneEntity.getFoster_payment().getCash(), statIncomePhoneEntity.getFoster_refund().getCash(),statIncomePhoneEntity.getFoster_payment().getPos(), statIncomePhoneEntity.getFoster_refund().getPos(),
                statIncomePhoneEntity.getFoster_payment().getMeituan(), statIncomePhoneEntity.getFoster_refund().getMeituan(), statIncomePhoneEntity.getFoster_payment().getDazhong(), statIncomePhoneEntity.getFoster_refund().getDazhong(),
                statIncomePhoneEntity.getFoster_payment().getKoubei(), statIncomePhoneEntity.getFoster_refund().getKoubei(), statIncomePhoneEntity.getFoster_payment().getOther(), statIncomePhoneEntity.getFoster_refund().getOther(),
                statIncomePhoneEntity.getFoster_payment().getPetpay(), statIncomePhoneEntity.getFoster_refund().getPetpay(),0,0,0,0));
        itemList.add(creatData("服务押金", "2",statIncomePhoneEntity.getAppointment_payment().getWechat(), statIncomePhoneEntity.getAppointment_refund().getWechat(), statIncomePhoneEntity.getAppointment_payment().getAlipay(), statIncomePhoneEntity.getAppointment_refund().getAlipay(),
                statIncomePhoneEntity.getAppointment_payment().getCash(), statIncomePhoneEntity.getAppointment_refund().getCash(),statIncomePhoneEntity.getAppointment_payment().getPos(), statIncomePhoneEntity.getAppointment_refund().getPos(),
                statIncomePhoneEntity.getAppointment_payment().getMeituan(), statIncomePhoneEntity.getAppointment_refund().getMeituan(), statIncomePhoneEntity.getAppointment_payment().getDazhong(), statIncomePhoneEntity.getAppointment_refund().getDazhong(),
                statIncomePhoneEntity.getAppointment_payment().getKoubei(), statIncomePhoneEntity.getAppointment_refund().getKoubei(), statIncomePhoneEntity.getAppointment_payment().getOther(), statIncomePhoneEntity.getAppointment_refund().getOther(),
                statIncomePhoneEntity.getAppointment_payment().getPetpay(), statIncomePhoneEntity.getAppointment_refund().getPetpay(),0,0,0,0));


        // A new adapter replaces the old one on every response instead of updating its data, and
        // the list's row count stays at seven, matching the tag bar.
        recyclerview.setAdapter(new DataIncomeAdapter(itemList));

        //监听RecyclerView的滑动
        if (scrollListener != null) {
            // Detaches the listener from the previous response before a new one is attached.
            recyclerview.removeOnScrollListener(scrollListener);
        }
        // Reacts to scroll state changes rather than to each scroll step, so the tags are
        // re-synced whenever a drag starts, the list settles or scrolling stops.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The layout manager check guards the cast in getPositionAndOffset.
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        };
        recyclerview.addOnScrollListener(scrollListener);

    }
    /**
     * 监听RecyclerView的滑动，根据滑动的位置获取RecyclerView滚动的位置和偏移量
     */
    private void getPositionAndOffset() {
        // The cast relies on the LinearLayoutManager installed in initData.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        View topView = layoutManager.getChildAt(0);//获取可视的第一个view
        if (topView != null) {
            // Once a row is partly scrolled off the top, its top is zero or negative.
            lastOffset = topView.getTop();//获取与该view的顶部的偏移量
            // Converts the child view back to its adapter position, which is the index
            // scrollToPosition applies to the tag bar.
            lastPosition = layoutManager.getPosition(topView);  //获取当前第一个可见view的position
            scrollToPosition();
        }
    }
    /**
     * 按滚动位置同步标签栏的位置和选中状态
     */
    private void scrollToPosition() {

        // Applies the data row's index to the tag list and passes lastOffset unchanged as the tag
        // bar's offset. For example, a first visible row at position 2 checks the 记账本 tag, since
        // both lists hold the same seven sections in the same order.
        if (recyclerviewTag.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) recyclerviewTag.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
            // The cast matches the BaseQuickAdapter set up in initTagRe.
            BaseQuickAdapter quickadapter= (BaseQuickAdapter) recyclerviewTag.getAdapter();
            // Clears every tag and then checks the one at lastPosition, leaving exactly one
            // checked tag.
            for (int i = 0; i < quickadapter.getData().size(); i++) {
                ((ItemS)quickadapter.getData().get(i)).setIscheck(false);
            }
            ((ItemS)quickadapter.getItem(lastPosition)).setIscheck(true);
            // A full redraw repaints both the tag that lost its check and the one that gained it.
            quickadapter.notifyDataSetChanged();
        }
    }

    /**
     * Multi-type adapter. The value getItemType parses selects dataincome_item1 for the total row
     * (type 1) and dataincome_item2 for source rows (type 2). An unregistered type would have no
     * layout.
     */
    private class DataIncomeAdapter extends BaseMultiItemQuickAdapter<DataItem, BaseViewHolder> {
        public DataIncomeAdapter(List<DataItem> data) {
            super(data);
            addItemType(1, com.calmeno.clb.R.layout.dataincome_item1);
            addItemType(2, com.calmeno.clb.R.layout.dataincome_item2);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataItem item) {
            // Each case binds its own view ids. Type 1 writes its total into tv_count and type 2
            // into tv_countin, matching the two separate layouts.
            switch (helper.getItemViewType()) {
                case 1:
                    //收入
                    TextView tv_wxin = helper.getView(com.calmeno.clb.R.id.tv_wxin);
                    TextView tv_aliin = helper.getView(com.calmeno.clb.R.id.tv_aliin);
                    TextView tv_xjin = helper.getView(com.calmeno.clb.R.id.tv_xjin);
                    TextView tv_posin = helper.getView(com.calmeno.clb.R.id.tv_posin);
                    TextView tv_mtin = helper.getView(com.calmeno.clb.R.id.tv_mtin);
                    TextView tv_dzin = helper.getView(com.calmeno.clb.R.id.tv_dzin);
                    TextView tv_kbin = helper.getView(com.calmeno.clb.R.id.tv_kbin);
                    TextView tv_qtin = helper.getView(com.calmeno.clb.R.id.tv_qtin);
                    TextView tv_cfbin = helper.getView(com.calmeno.clb.R.id.tv_cfbin);
                    TextView tv_countin = helper.getView(com.calmeno.clb.R.id.tv_count);
                    TextView tv_elein = helper.getView(com.calmeno.clb.R.id.tv_elein);
                    // Each amount is the string creatData already formatted, shown with a ￥
                    // prefix.
                    tv_wxin.setText("￥" + item.getWxIn());
                    tv_aliin.setText("￥" + item.getAliIn());
                    tv_xjin.setText("￥" + item.getXjIn());
                    tv_posin.setText("￥" + item.getPosIn());
                    tv_mtin.setText("￥" + item.getMtIn());
                    tv_dzin.setText("￥" + item.getDzIn());
                    tv_kbin.setText("￥" + item.getKbIn());
                    tv_qtin.setText("￥" + item.getQtIn());
                    tv_cfbin.setText("￥" + item.getCfbIn());
                    tv_elein.setText("￥" + item.getEleIn());
                    tv_countin.setText("￥" + item.getCountIn());
                    // Gives the total cell the AppUtils typeface, as the type-2 case does for both
                    // of its totals.
                    AppUtils.setTypeface(mContext, tv_countin);
                    break;
                case 2:
                    // Type-2 rows show both the in and out amount for every channel, plus both
                    // totals.
                    TextView tv_title = helper.getView(com.calmeno.clb.R.id.tv_title);
                    //支出
                    TextView tv_wxout = helper.getView(com.calmeno.clb.R.id.tv_wxout);
                    TextView tv_aliout = helper.getView(com.calmeno.clb.R.id.tv_aliout);
                    TextView tv_xjout = helper.getView(com.calmeno.clb.R.id.tv_xjout);
                    TextView tv_posout = helper.getView(com.calmeno.clb.R.id.tv_posout);
                    TextView tv_mtout = helper.getView(com.calmeno.clb.R.id.tv_mtout);
                    TextView tv_dzout = helper.getView(com.calmeno.clb.R.id.tv_dzout);
                    TextView tv_kbout = helper.getView(com.calmeno.clb.R.id.tv_kbout);
                    TextView tv_qtout = helper.getView(com.calmeno.clb.R.id.tv_qtout);
                    TextView tv_cfbout = helper.getView(com.calmeno.clb.R.id.tv_cfbout);
                    TextView tv_countout = helper.getView(com.calmeno.clb.R.id.tv_countout);
                    TextView tv_eleout = helper.getView(com.calmeno.clb.R.id.tv_eleout);

                    //收入
                    TextView tv_wxin1 = helper.getView(com.calmeno.clb.R.id.tv_wxin);
                    TextView tv_aliin1 = helper.getView(com.calmeno.clb.R.id.tv_aliin);
                    TextView tv_xjin1 = helper.getView(com.calmeno.clb.R.id.tv_xjin);
                    TextView tv_posin1 = helper.getView(com.calmeno.clb.R.id.tv_posin);
                    TextView tv_mtin1 = helper.getView(com.calmeno.clb.R.id.tv_mtin);
                    TextView tv_dzin1 = helper.getView(com.calmeno.clb.R.id.tv_dzin);
                    TextView tv_kbin1 = helper.getView(com.calmeno.clb.R.id.tv_kbin);
                    TextView tv_qtin1 = helper.getView(com.calmeno.clb.R.id.tv_qtin);
                    TextView tv_cfbin1 = helper.getView(com.calmeno.clb.R.id.tv_cfbin);
                    TextView tv_countin1 = helper.getView(com.calmeno.clb.R.id.tv_countin);
                    TextView tv_elein1 = helper.getView(com.calmeno.clb.R.id.tv_elein);
                    LinearLayout llWx = helper.getView(com.calmeno.clb.R.id.ll_wx);
                    LinearLayout llEle = helper.getView(com.calmeno.clb.R.id.ll_ele);
                    // Visibility is set in both branches because holders are recycled. A holder
                    // reused from another row must not keep that row's ll_wx or ll_ele state.
                    // ll_wx is hidden only on the 微信商城 row, and ll_ele is shown only on the 收银台
                    // row.
                    if (item.getTitle().equals("微信商城")) {
                        llWx.setVisibility(View.GONE);
                    } else {
                        llWx.setVisibility(View.VISIBLE);
                    }
                    if (item.getTitle().equals("收银台")) {
                        llEle.setVisibility(View.VISIBLE);
                    }else {
                        llEle.setVisibility(View.GONE);
                    }
                    tv_title.setText(item.getTitle());
                    // The in values fill the same ids as the type-1 layout, so both layouts must
                    // define them.
                    tv_wxin1.setText("￥" + item.getWxIn());
                    tv_aliin1.setText("￥" + item.getAliIn());
                    tv_xjin1.setText("￥" + item.getXjIn());
                    tv_posin1.setText("￥" + item.getPosIn());
                    tv_mtin1.setText("￥" + item.getMtIn());
                    tv_dzin1.setText("￥" + item.getDzIn());
                    tv_kbin1.setText("￥" + item.getKbIn());
                    tv_qtin1.setText("￥" + item.getQtIn());
                    tv_cfbin1.setText("￥" + item.getCfbIn());
                    tv_elein1.setText("￥" + item.getEleIn());
                    tv_wxout.setText("￥" + item.getWxOut());
                    tv_aliout.setText("￥" + item.getAliOut());
                    tv_xjout.setText("￥" + item.getXjOut());
                    tv_posout.setText("￥" + item.getPosOut());
                    tv_mtout.setText("￥" + item.getMtOut());
                    tv_dzout.setText("￥" + item.getDzOut());
                    tv_kbout.setText("￥" + item.getKbOut());
                    tv_qtout.setText("￥" + item.getQtOut());
                    tv_cfbout.setText("￥" + item.getCfbOut());
                    tv_eleout.setText("￥" + item.getEleOut());
                    // Totals come from creatData's own sums, not from adding the displayed
                    // strings.
                    tv_countin1.setText("￥" + item.getCountIn());
                    tv_countout.setText("￥" + item.getCountOut());
                    AppUtils.setTypeface(mContext, tv_countin1);
                    AppUtils.setTypeface(mContext, tv_countout);

                    break;
            }
        }
    }
    /**
     * Formats each channel's in and out amounts through AppUtils.formatDouble and computes both
     * totals from the raw doubles, so rounding happens once per total rather than once per part.
     * For example, wx_in 120 and ali_in 30.5 with every other in value at zero give countIn
     * formatted from 150.5.
     */
    private DataItem creatData(String title, String itemType,double wx_in, double wx_out,
                               double ali_in, double ali_out,
                               double xj_in, double xj_out,
                               double pos_in, double pos_out,
                               double mt_in, double mt_out,
                               double dz_in, double dz_out,
                               double kb_in, double kb_out,
                               double qt_in, double qt_out,
                               double cfb_in, double cfb_out,
                               double ele_in, double ele_out,
                               double count_in, double count_out) {
        // itemType must be "1" or "2", because getItemType parses it to choose one of the two
        // layouts registered in DataIncomeAdapter.
        DataItem item = new DataItem();
        item.setTitle(title);
        item.setItemTypes(itemType);
        item.setWxIn(AppUtils.formatDouble(wx_in));
        item.setWxOut(AppUtils.formatDouble(wx_out));
        item.setAliIn(AppUtils.formatDouble(ali_in));
        item.setAliOut(AppUtils.formatDouble(ali_out));
        item.setXjIn(AppUtils.formatDouble(xj_in));
        item.setXjOut(AppUtils.formatDouble(xj_out));
        item.setPosIn(AppUtils.formatDouble(pos_in));
        item.setPosOut(AppUtils.formatDouble(pos_out));
        item.setMtIn(AppUtils.formatDouble(mt_in));
        item.setMtOut(AppUtils.formatDouble(mt_out));
        item.setDzIn(AppUtils.formatDouble(dz_in));
        item.setDzOut(AppUtils.formatDouble(dz_out));
        item.setKbIn(AppUtils.formatDouble(kb_in));
        item.setKbOut(AppUtils.formatDouble(kb_out));
        item.setQtIn(AppUtils.formatDouble(qt_in));
        item.setQtOut(AppUtils.formatDouble(qt_out));
        item.setCfbIn(AppUtils.formatDouble(cfb_in));
        item.setCfbOut(AppUtils.formatDouble(cfb_out));
        item.setEleIn(AppUtils.formatDouble(ele_in));
        item.setEleOut(AppUtils.formatDouble(ele_out));


        // The totals add all ten channels, including ele, which is zero on rows that pass no ele
        // amount.
        item.setCountIn(AppUtils.formatDouble(wx_in + ali_in + xj_in + pos_in + mt_in + dz_in + kb_in + qt_in + cfb_in + ele_in ));
        item.setCountOut(AppUtils.formatDouble(wx_out + ali_out + xj_out + pos_out+ mt_out + dz_out + kb_out + qt_out + cfb_out+ ele_out));

        return item;
    }

    /**
     * Row model for the income list. Amounts are held as display strings, and eleIn and eleOut
     * start at "0", so an ele cell shows 0 even if never set.
     */
    private class DataItem implements MultiItemEntity {
        private String title;
        /**
         * Parsed by getItemType, so it must hold a number.
         */
        private String itemTypes;// 表格种类 1收入合计，2分类明细
        private String payType;
        private String wxIn;
        private String wxOut;
        private String aliIn;
        private String aliOut;
        private String xjIn;
        private String xjOut;
        private String posIn;
        private String posOut;
        private String mtIn;
        private String mtOut;
        private String dzIn;
        private String dzOut;
        private String kbIn;
        private String kbOut;
        private String qtIn;
        private String qtOut;
        private String cfbIn;
        private String cfbOut;
        private String eleIn="0";
        private String eleOut="0";
        private String countIn;
        private String countOut;

        public String getEleIn() {
            return eleIn;
        }

        public void setEleIn(String eleIn) {
            this.eleIn = eleIn;
        }

        public String getEleOut() {
            return eleOut;
        }

        public void setEleOut(String eleOut) {
            this.eleOut = eleOut;
        }

        public String getMtIn() {
            return mtIn;
        }

        public void setMtIn(String mtIn) {
            this.mtIn = mtIn;
        }

        public String getMtOut() {
            return mtOut;
        }

        public void setMtOut(String mtOut) {
            this.mtOut = mtOut;
        }

        public String getDzIn() {
            return dzIn;
        }

        public void setDzIn(String dzIn) {
            this.dzIn = dzIn;
        }

        public String getDzOut() {
            return dzOut;
        }

        public void setDzOut(String dzOut) {
            this.dzOut = dzOut;
        }

        public String getKbIn() {
            return kbIn;
        }

        public void setKbIn(String kbIn) {
            this.kbIn = kbIn;
        }

        public String getKbOut() {
            return kbOut;
        }

        public void setKbOut(String kbOut) {
            this.kbOut = kbOut;
        }

        public String getQtIn() {
            return qtIn;
        }

        public void setQtIn(String qtIn) {
            this.qtIn = qtIn;
        }

        public String getQtOut() {
            return qtOut;
        }

        public void setQtOut(String qtOut) {
            this.qtOut = qtOut;
        }

        public String getCfbIn() {
            return cfbIn;
        }

        public void setCfbIn(String cfbIn) {
            this.cfbIn = cfbIn;
        }

        public String getCfbOut() {
            return cfbOut;
        }

        public void setCfbOut(String cfbOut) {
            this.cfbOut = cfbOut;
        }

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

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getWxIn() {
            return wxIn;
        }

        public void setWxIn(String wxIn) {
            this.wxIn = wxIn;
        }

        public String getWxOut() {
            return wxOut;
        }

        public void setWxOut(String wxOut) {
            this.wxOut = wxOut;
        }

        public String getAliIn() {
            return aliIn;
        }

        public void setAliIn(String aliIn) {
            this.aliIn = aliIn;
        }

        public String getAliOut() {
            return aliOut;
        }

        public void setAliOut(String aliOut) {
            this.aliOut = aliOut;
        }

        public String getXjIn() {
            return xjIn;
        }

        public void setXjIn(String xjIn) {
            this.xjIn = xjIn;
        }

        public String getXjOut() {
            return xjOut;
        }

        public void setXjOut(String xjOut) {
            this.xjOut = xjOut;
        }

        public String getPosIn() {
            return posIn;
        }

        public void setPosIn(String posIn) {
            this.posIn = posIn;
        }

        public String getPosOut() {
            return posOut;
        }

        public void setPosOut(String posOut) {
            this.posOut = posOut;
        }

        public String getCountIn() {
            return countIn;
        }

        public void setCountIn(String countIn) {
            this.countIn = countIn;
        }

        public String getCountOut() {
            return countOut;
        }

        public void setCountOut(String countOut) {
            this.countOut = countOut;
        }

        /**
         * Integer.parseInt throws NumberFormatException on a null or non-numeric itemTypes while
         * rows are laid out. creatData always sets "1" or "2".
         */
        @Override
        public int getItemType() {
            return Integer.parseInt(itemTypes);
        }
    }
    /**
     * 标签的状态
     * */
    private class ItemS {
        /**
         * Label plus checked flag for one tag. The click handler and scrollToPosition keep exactly
         * one tag checked, and the tag adapter picks each background from this flag.
         */
        public ItemS(String text, boolean ischeck) {
            this.text = text;
            this.ischeck = ischeck;
        }

        private String text;
        private boolean ischeck = false;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }
}
