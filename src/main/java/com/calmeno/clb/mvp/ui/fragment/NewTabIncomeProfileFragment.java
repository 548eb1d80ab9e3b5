/*
 * Shows an income summary for a date range, and optionally for a chosen shop, as a grid of 13 rows
 * by 10 columns of amounts. A query starts in getData, which builds a request map from the two
 * date fields and query_shop and hands it to the presenter. The presenter answers through
 * showIncomeStat, which parses the JSON into StatIncomeEntity, fills rows 1 to 12 from twelve
 * sub-objects, and derives row 13 as payments minus refunds and expenses. Queries run from the
 * query button, from a shop pick, and from a sticky refresh event whose position is 0. Date
 * presets and the clear icon change only the date fields and the highlight, and never fetch.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabIncomeProfileComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabIncomeProfileContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatIncomeEntity;
import com.calmeno.clb.mvp.presenter.NewTabIncomeProfilePresenter;
import com.calmeno.clb.mvp.ui.event.NewTabOperationReportRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View so the presenter injected in setupFragmentComponent can push the
 * income response back through showIncomeStat. mPresenter comes from the BaseFragment generic
 * parameter.
 */
public class NewTabIncomeProfileFragment extends BaseFragment<NewTabIncomeProfilePresenter> implements NewTabIncomeProfileContract.View {


    /**
     * Heading above the grid; showIncomeStat rewrites it on each accepted response as "start~end"
     * plus the fixed table caption. It is bound from the com.calmeno.clb R class, while some other
     * views use the imported R, so each id must exist in the class it names.
     */
    @BindView(com.calmeno.clb.R.id.tv_tilte)
    TextView tvTilte;
    /**
     * Start and end date fields. They are shown as text and are also the only storage for the
     * range: getData reads them back as the begin and end request values, and the clear icon may
     * leave them empty.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.clb.R.id.tv_today)
    TextView tvToday;
    @BindView(com.calmeno.clb.R.id.tv_week)
    TextView tvWeek;
    @BindView(com.calmeno.clb.R.id.tv_month)
    TextView tvMonth;
    @BindView(com.calmeno.clb.R.id.tv_qury)
    TextView tvQury;
    /**
     * Clear icon for the date range. It is made visible whenever a date is set, and hidden
     * (INVISIBLE, so the layout keeps its space) once the range is cleared.
     */
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Shop selector label. It is shown only when initQueryShop's permission and account checks
     * pass, otherwise it is GONE.
     */
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    /**
     * Each grid row holds nine columns (cash, alipay, wechat, pos, petpay, meituan, dazhong,
     * koubei, other) plus a total. Row 1 is filled from the cashier payment bean and is added into
     * row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_1)
    TextView tvCash1;
    @BindView(com.calmeno.clb.R.id.tv_alipay_1)
    TextView tvAlipay1;
    @BindView(com.calmeno.clb.R.id.tv_wechat_1)
    TextView tvWechat1;
    @BindView(com.calmeno.clb.R.id.tv_pos_1)
    TextView tvPos1;
    @BindView(com.calmeno.clb.R.id.tv_petpay_1)
    TextView tvPetpay1;
    @BindView(com.calmeno.clb.R.id.tv_meituan_1)
    TextView tvMeituan1;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_1)
    TextView tvDazhong1;
    @BindView(com.calmeno.clb.R.id.tv_koubei_1)
    TextView tvKoubei1;
    @BindView(com.calmeno.clb.R.id.tv_other_1)
    TextView tvOther1;
    @BindView(com.calmeno.clb.R.id.tv_total_1)
    TextView tvTotal1;
    /**
     * Row 2 comes from the cashier refund bean and is subtracted in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_2)
    TextView tvCash2;
    @BindView(com.calmeno.clb.R.id.tv_alipay_2)
    TextView tvAlipay2;
    @BindView(com.calmeno.clb.R.id.tv_wechat_2)
    TextView tvWechat2;
    @BindView(com.calmeno.clb.R.id.tv_pos_2)
    TextView tvPos2;
    @BindView(com.calmeno.clb.R.id.tv_petpay_2)
    TextView tvPetpay2;
    @BindView(com.calmeno.clb.R.id.tv_meituan_2)
    TextView tvMeituan2;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_2)
    TextView tvDazhong2;
    @BindView(com.calmeno.clb.R.id.tv_koubei_2)
    TextView tvKoubei2;
    @BindView(com.calmeno.clb.R.id.tv_other_2)
    TextView tvOther2;
    @BindView(com.calmeno.clb.R.id.tv_total_2)
    TextView tvTotal2;
    /**
     * Row 3 comes from the books income bean and is added in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_3)
    TextView tvCash3;
    @BindView(com.calmeno.clb.R.id.tv_alipay_3)
    TextView tvAlipay3;
    @BindView(com.calmeno.clb.R.id.tv_wechat_3)
    TextView tvWechat3;
    @BindView(com.calmeno.clb.R.id.tv_pos_3)
    TextView tvPos3;
    @BindView(com.calmeno.clb.R.id.tv_petpay_3)
    TextView tvPetpay3;
    @BindView(com.calmeno.clb.R.id.tv_meituan_3)
    TextView tvMeituan3;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_3)
    TextView tvDazhong3;
    @BindView(com.calmeno.clb.R.id.tv_koubei_3)
    TextView tvKoubei3;
    @BindView(com.calmeno.clb.R.id.tv_other_3)
    TextView tvOther3;
    @BindView(com.calmeno.clb.R.id.tv_total_3)
    TextView tvTotal3;
    /**
     * Row 4 comes from the books expend bean and is subtracted in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_4)
    TextView tvCash4;
    @BindView(com.calmeno.clb.R.id.tv_alipay_4)
    TextView tvAlipay4;
    @BindView(com.calmeno.clb.R.id.tv_wechat_4)
    TextView tvWechat4;
    @BindView(com.calmeno.clb.R.id.tv_pos_4)
    TextView tvPos4;
    @BindView(com.calmeno.clb.R.id.tv_petpay_4)
    TextView tvPetpay4;
    @BindView(com.calmeno.clb.R.id.tv_meituan_4)
    TextView tvMeituan4;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_4)
    TextView tvDazhong4;
    @BindView(com.calmeno.clb.R.id.tv_koubei_4)
    TextView tvKoubei4;
    @BindView(com.calmeno.clb.R.id.tv_other_4)
    TextView tvOther4;
    @BindView(com.calmeno.clb.R.id.tv_total_4)
    TextView tvTotal4;
    /**
     * Row 5 comes from the wechat payment bean and is added in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_5)
    TextView tvCash5;
    @BindView(com.calmeno.clb.R.id.tv_alipay_5)
    TextView tvAlipay5;
    @BindView(com.calmeno.clb.R.id.tv_wechat_5)
    TextView tvWechat5;
    @BindView(com.calmeno.clb.R.id.tv_pos_5)
    TextView tvPos5;
    @BindView(com.calmeno.clb.R.id.tv_petpay_5)
    TextView tvPetpay5;
    @BindView(com.calmeno.clb.R.id.tv_meituan_5)
    TextView tvMeituan5;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_5)
    TextView tvDazhong5;
    @BindView(com.calmeno.clb.R.id.tv_koubei_5)
    TextView tvKoubei5;
    @BindView(com.calmeno.clb.R.id.tv_other_5)
    TextView tvOther5;
    @BindView(com.calmeno.clb.R.id.tv_total_5)
    TextView tvTotal5;
    /**
     * Row 6 comes from the wechat refund bean and is subtracted in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_6)
    TextView tvCash6;
    @BindView(com.calmeno.clb.R.id.tv_alipay_6)
    TextView tvAlipay6;
    @BindView(com.calmeno.clb.R.id.tv_wechat_6)
    TextView tvWechat6;
    @BindView(com.calmeno.clb.R.id.tv_pos_6)
    TextView tvPos6;
    @BindView(com.calmeno.clb.R.id.tv_petpay_6)
    TextView tvPetpay6;
    @BindView(com.calmeno.clb.R.id.tv_meituan_6)
    TextView tvMeituan6;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_6)
    TextView tvDazhong6;
    @BindView(com.calmeno.clb.R.id.tv_koubei_6)
    TextView tvKoubei6;
    @BindView(com.calmeno.clb.R.id.tv_other_6)
    TextView tvOther6;
    @BindView(com.calmeno.clb.R.id.tv_total_6)
    TextView tvTotal6;
    /**
     * Row 7 comes from the card payment bean and is added in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_7)
    TextView tvCash7;
    @BindView(com.calmeno.clb.R.id.tv_alipay_7)
    TextView tvAlipay7;
    @BindView(com.calmeno.clb.R.id.tv_wechat_7)
    TextView tvWechat7;
    @BindView(com.calmeno.clb.R.id.tv_pos_7)
    TextView tvPos7;
    @BindView(com.calmeno.clb.R.id.tv_petpay_7)
    TextView tvPetpay7;
    @BindView(com.calmeno.clb.R.id.tv_meituan_7)
    TextView tvMeituan7;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_7)
    TextView tvDazhong7;
    @BindView(com.calmeno.clb.R.id.tv_koubei_7)
    TextView tvKoubei7;
    @BindView(com.calmeno.clb.R.id.tv_other_7)
    TextView tvOther7;
    @BindView(com.calmeno.clb.R.id.tv_total_7)
    TextView tvTotal7;
    /**
     * Row 8 comes from the card refund bean and is subtracted in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_8)
    TextView tvCash8;
    @BindView(com.calmeno.clb.R.id.tv_alipay_8)
    TextView tvAlipay8;
    @BindView(com.calmeno.clb.R.id.tv_wechat_8)
    TextView tvWechat8;
    @BindView(com.calmeno.clb.R.id.tv_pos_8)
    TextView tvPos8;
    @BindView(com.calmeno.clb.R.id.tv_petpay_8)
    TextView tvPetpay8;
    @BindView(com.calmeno.clb.R.id.tv_meituan_8)
    TextView tvMeituan8;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_8)
    TextView tvDazhong8;
    @BindView(com.calmeno.clb.R.id.tv_koubei_8)
    TextView tvKoubei8;
    @BindView(com.calmeno.clb.R.id.tv_other_8)
    TextView tvOther8;
    @BindView(com.calmeno.clb.R.id.tv_total_8)
    TextView tvTotal8;

    /**
     * Row 9 comes from the foster payment bean and is added in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_9)
    TextView tvCash9;
    @BindView(com.calmeno.clb.R.id.tv_alipay_9)
    TextView tvAlipay9;
    @BindView(com.calmeno.clb.R.id.tv_wechat_9)
    TextView tvWechat9;
    @BindView(com.calmeno.clb.R.id.tv_pos_9)
    TextView tvPos9;
    @BindView(com.calmeno.clb.R.id.tv_petpay_9)
    TextView tvPetpay9;
    @BindView(com.calmeno.clb.R.id.tv_meituan_9)
    TextView tvMeituan9;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_9)
    TextView tvDazhong9;
    @BindView(com.calmeno.clb.R.id.tv_koubei_9)
    TextView tvKoubei9;
    @BindView(com.calmeno.clb.R.id.tv_other_9)
    TextView tvOther9;
    @BindView(com.calmeno.clb.R.id.tv_total_9)
    TextView tvTotal9;
    /**
     * Row 10 comes from the foster refund bean and is subtracted in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_10)
    TextView tvCash10;
    @BindView(com.calmeno.clb.R.id.tv_alipay_10)
    TextView tvAlipay10;
    @BindView(com.calmeno.clb.R.id.tv_wechat_10)
    TextView tvWechat10;
    @BindView(com.calmeno.clb.R.id.tv_pos_10)
    TextView tvPos10;
    @BindView(com.calmeno.clb.R.id.tv_petpay_10)
    TextView tvPetpay10;
    @BindView(com.calmeno.clb.R.id.tv_meituan_10)
    TextView tvMeituan10;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_10)
    TextView tvDazhong10;
    @BindView(com.calmeno.clb.R.id.tv_koubei_10)
    TextView tvKoubei10;
    @BindView(com.calmeno.clb.R.id.tv_other_10)
    TextView tvOther10;
    @BindView(com.calmeno.clb.R.id.tv_total_10)
    TextView tvTotal10;
    /**
     * Row 11 comes from the appointment payment bean and is added in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_11)
    TextView tvCash11;
    @BindView(com.calmeno.clb.R.id.tv_alipay_11)
    TextView tvAlipay11;
    @BindView(com.calmeno.clb.R.id.tv_wechat_11)
    TextView tvWechat11;
    @BindView(com.calmeno.clb.R.id.tv_pos_11)
    TextView tvPos11;
    @BindView(com.calmeno.clb.R.id.tv_petpay_11)
    TextView tvPetpay11;
    @BindView(com.calmeno.clb.R.id.tv_meituan_11)
    TextView tvMeituan11;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_11)
    TextView tvDazhong11;
    @BindView(com.calmeno.clb.R.id.tv_koubei_11)
    TextView tvKoubei11;
    @BindView(com.calmeno.clb.R.id.tv_other_11)
    TextView tvOther11;
    @BindView(com.calmeno.clb.R.id.tv_total_11)
    TextView tvTotal11;
    /**
     * Row 12 comes from the appointment refund bean and is subtracted in row 13.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_12)
    TextView tvCash12;
    @BindView(com.calmeno.clb.R.id.tv_alipay_12)
    TextView tvAlipay12;
    @BindView(com.calmeno.clb.R.id.tv_wechat_12)
    TextView tvWechat12;
    @BindView(com.calmeno.clb.R.id.tv_pos_12)
    TextView tvPos12;
    @BindView(com.calmeno.clb.R.id.tv_petpay_12)
    TextView tvPetpay12;
    @BindView(com.calmeno.clb.R.id.tv_meituan_12)
    TextView tvMeituan12;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_12)
    TextView tvDazhong12;
    @BindView(com.calmeno.clb.R.id.tv_koubei_12)
    TextView tvKoubei12;
    @BindView(com.calmeno.clb.R.id.tv_other_12)
    TextView tvOther12;
    @BindView(com.calmeno.clb.R.id.tv_total_12)
    TextView tvTotal12;

    /**
     * Row 13 has no bean of its own. Each column is the sum of the odd rows minus the even rows,
     * and its total is built from the row totals already on screen.
     */
    @BindView(com.calmeno.clb.R.id.tv_cash_13)
    TextView tvCash13;
    @BindView(com.calmeno.clb.R.id.tv_alipay_13)
    TextView tvAlipay13;
    @BindView(com.calmeno.clb.R.id.tv_wechat_13)
    TextView tvWechat13;
    @BindView(com.calmeno.clb.R.id.tv_pos_13)
    TextView tvPos13;
    @BindView(com.calmeno.clb.R.id.tv_petpay_13)
    TextView tvPetpay13;
    @BindView(com.calmeno.clb.R.id.tv_meituan_13)
    TextView tvMeituan13;
    @BindView(com.calmeno.clb.R.id.tv_dazhong_13)
    TextView tvDazhong13;
    @BindView(com.calmeno.clb.R.id.tv_koubei_13)
    TextView tvKoubei13;
    @BindView(com.calmeno.clb.R.id.tv_other_13)
    TextView tvOther13;
    @BindView(com.calmeno.clb.R.id.tv_total_13)
    TextView tvTotal13;

    /**
     * Takes no arguments; all state starts from field defaults and is set up in initData.
     */
    public static NewTabIncomeProfileFragment newInstance() {
        return new NewTabIncomeProfileFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection must finish before any getData call, because getData silently does nothing
        // while mPresenter is still null.
        DaggerNewTabIncomeProfileComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id bound above; inflating with attachToRoot false lets the
        // fragment machinery attach the view.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_income_profile, container, false);
    }

    /**
     * Shop key sent as query_shop. It starts empty and is replaced by the key of whatever the shop
     * dialog returns; getData sends it only when it is non-empty.
     */
    String query_shop = "";//查询门店，默认当前门店

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration happens before the date fields are filled. A sticky refresh event can
        // therefore reach onRefreshEvent with empty dates, which is why getData fills empty fields
        // with defaults itself.
        isPrepared = true;
        EventBus.getDefault().register(this);
        // The default range is the first day of the current month through today, which matches the
        // month preset, though no preset button is highlighted here.
        tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        ivQingchu.setVisibility(View.VISIBLE);
        // Runs after the dates are set; it decides whether the shop selector is visible and wires
        // its click handler.
        initQueryShop();
    }


    @Override
    public void onResume() {
        super.onResume();
        // showIncomeStat checks the flag set here and ignores responses while it is false.
        setResume(true);
        Log.d("setUserVisibleHint", "onResume  NewTabIncomeProfileFragment  ");
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this, any response still in flight is dropped by showIncomeStat, and the table
        // keeps its previous numbers until another getData call.
        setResume(false);
    }

    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only stored and logged here; no shown path reads it when deciding whether to load.
        this.isVisibleToUser = isVisibleToUser;
        Log.d("setUserVisibleHint", isVisibleToUser + " NewTabIncomeProfileFragment  ");
    }

    /**
     * 收到 position 为 0 的刷新事件时重新加载数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabOperationReportRefreshEvent event) {
        // Removing the sticky copy first stops the same event from being redelivered to this
        // subscriber when it next registers. It is removed even when the position does not match.
        EventBus.getDefault().removeStickyEvent(event);
        // Position 0 is the only value that triggers a reload here; any other position is consumed
        // without fetching.
        if (event.getPosition() == 0) {
            Log.d("onRefreshEvent", "newtabincome");
            getData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData; without it the bus would keep delivering
        // refresh events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 查询门店
     */
    public void initQueryShop() {
        // All three checks must pass: the version-authority check for "5", isoriginaladmin equal
        // to "1", and parentid equal to "0". getData repeats the same test, so a stored query_shop
        // is never sent for a user who fails it.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            // Two choices are offered. The first has key "" and the user's own shop name, so
            // picking it makes getData omit query_shop. The second has key "1" and the all-shops
            // label.
            ArrayList<DialogSelete> seleteList = new ArrayList<>();
            seleteList.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            seleteList.add(new DialogSelete("1", "全部店铺"));
            // The dialog receives the current query_shop so it can mark the active entry; the
            // remaining numeric arguments are passed through to DialogUtil unchanged.
            tvStoreQuery.setOnClickListener(v -> DialogUtil.showPadMultipleChoice(getContext(), v,
                    true, 1, seleteList,
                    query_shop, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                        @Override
                        public void onPadSelete(String orderType, String seleteName) {
                            // The selection is stored before getData runs, so the new request
                            // already carries the chosen shop. The label shows the picked name
                            // rather than the default shop name.
                            query_shop = orderType;
                            tvStoreQuery.setText(seleteName);
                            getData();
                        }
                    }, 200, 0));
        } else {
            // No click handler is attached in this branch, so query_shop stays empty and getData
            // never adds it.
            tvStoreQuery.setVisibility(View.GONE);

        }
    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message instead of showing an empty
        // snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails the same way before any launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Builds the request from the current on-screen state and sends it. Nothing happens if
     * injection has not yet set mPresenter.
     */
    public void getData() {
        Log.d("getData", "getDatagetData");
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // "income_stat" is the only act value this fragment sends; the presenter method is
            // chosen to match it.
            map.put("act", "income_stat");
            // An empty start date, after the clear icon or before initData fills it, is replaced
            // by the first day of the month both on screen and in the request. The two then match,
            // and the heading built later uses the same value.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                map.put("begin", tvStartTime.getText().toString());
            } else {
                tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
                map.put("begin", TimeUtils.getCurrentMonthFirstDay());
            }
            // Same fallback for the end date, which becomes today. For example, after clearing, a
            // query becomes the first of the month through today, which is the month preset's
            // range.
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                map.put("end", tvEndTime.getText().toString());
            } else {
                tvEndTime.setText(TimeUtils.getCurrentDate());
                map.put("end", TimeUtils.getCurrentDate());
            }
            //门店查询
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
                map.put("query_shop", query_shop);
            }
            // The raw map goes through AppUtils.getHashMapData before reaching the presenter,
            // whose answer comes back through showIncomeStat.
            mPresenter.getIncomeStat(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showIncomeStat(String response) {
        // Drops the whole response while paused, including the heading update, so nothing is
        // written to views the user cannot see.
        if (!isResume()) {
            return;
        }
        // An empty or null response leaves the previous table and heading unchanged.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        StatIncomeEntity bean = new Gson().fromJson(response, new TypeToken<StatIncomeEntity>() {
        }.getType());
        // The heading is built from the date fields as they read when the response arrives, not as
        // they read when the request was sent.
        tvTilte.setText(tvStartTime.getText().toString() + "~" + tvEndTime.getText().toString() + "收入概况表");
        if (bean != null) {
            // Twelve sub-objects, one per grid row 1 to 12. Each exposes the same nine amount
            // getters, which the rows below read in column order.
            StatIncomeEntity.CashierPaymentBean cashierPaymentBean = bean.getCashier_payment();
            StatIncomeEntity.CashierRefundBean cashierRefundBean = bean.getCashier_refund();
            StatIncomeEntity.BooksIncomeBean booksIncomeBean = bean.getBooks_income();
            StatIncomeEntity.BooksExpendBean booksExpendBean = bean.getBooks_expend();
            StatIncomeEntity.WechatPaymentBean wechatPaymentBean = bean.getWechat_payment();
            StatIncomeEntity.WechatRefundBean wechatRefundBean = bean.getWechat_refund();
            StatIncomeEntity.CardPaymentBean cardPaymentBean = bean.getCard_payment();
            StatIncomeEntity.CardRefundBean cardRefundBean = bean.getCard_refund();
            StatIncomeEntity.FosterPaymentBean fosterPaymentBean = bean.getFoster_payment();
            StatIncomeEntity.FosterRefundBean fosterRefundBean = bean.getFoster_refund();
            StatIncomeEntity.AppointmentPaymentBean appointmentPaymentBean = bean.getAppointment_payment();
            StatIncomeEntity.AppointmentRefundBean appointmentRefundBean = bean.getAppointment_refund();

            // Every cell goes through AppUtils.formatDouble. The row-13 grand total later parses
            // these displayed totals back, so formatDouble output must stay parseable by
            // Double.valueOf.
            tvCash1.setText(AppUtils.formatDouble(cashierPaymentBean.getCash()));
            tvAlipay1.setText(AppUtils.formatDouble(cashierPaymentBean.getAlipay()));
            tvWechat1.setText(AppUtils.formatDouble(cashierPaymentBean.getWechat()));
            tvPos1.setText(AppUtils.formatDouble(cashierPaymentBean.getPos()));
            tvPetpay1.setText(AppUtils.formatDouble(cashierPaymentBean.getPetpay()));
            tvMeituan1.setText(AppUtils.formatDouble(cashierPaymentBean.getMeituan()));
            tvDazhong1.setText(AppUtils.formatDouble(cashierPaymentBean.getDazhong()));
            tvKoubei1.setText(AppUtils.formatDouble(cashierPaymentBean.getKoubei()));
            tvOther1.setText(AppUtils.formatDouble(cashierPaymentBean.getOther()));
            // A row total is the plain sum of its nine columns. For example, cash 100, alipay 50.5
            // and all others 0 gives d1 = 150.5, shown in tvTotal1.
            double d1 = cashierPaymentBean.getCash() + cashierPaymentBean.getAlipay() + cashierPaymentBean.getWechat() + cashierPaymentBean.getPos() + cashierPaymentBean.getPetpay() + cashierPaymentBean.getMeituan() + cashierPaymentBean.getDazhong() + cashierPaymentBean.getKoubei() + cashierPaymentBean.getOther();
            tvTotal1.setText(AppUtils.formatDouble(d1));
            tvCash2.setText(AppUtils.formatDouble(cashierRefundBean.getCash()));
            tvAlipay2.setText(AppUtils.formatDouble(cashierRefundBean.getAlipay()));
            tvWechat2.setText(AppUtils.formatDouble(cashierRefundBean.getWechat()));
            tvPos2.setText(AppUtils.formatDouble(cashierRefundBean.getPos()));
            tvPetpay2.setText(AppUtils.formatDouble(cashierRefundBean.getPetpay()));
            tvMeituan2.setText(AppUtils.formatDouble(cashierRefundBean.getMeituan()));
            tvDazhong2.setText(AppUtils.formatDouble(cashierRefundBean.getDazhong()));
            tvKoubei2.setText(AppUtils.formatDouble(cashierRefundBean.getKoubei()));
            tvOther2.setText(AppUtils.formatDouble(cashierRefundBean.getOther()));
            // Refund rows are summed the same way with positive amounts; the subtraction happens
            // only in row 13.
            double d2 = cashierRefundBean.getCash() + cashierRefundBean.getAlipay() + cashierRefundBean.getWechat() + cashierRefundBean.getPos() + cashierRefundBean.getPetpay() + cashierRefundBean.getMeituan() + cashierRefundBean.getDazhong() + cashierRefundBean.getKoubei() + cashierRefundBean.getOther();
            tvTotal2.setText(AppUtils.formatDouble(d2));
            tvCash3.setText(AppUtils.formatDouble(booksIncomeBean.getCash()));
            tvAlipay3.setText(AppUtils.formatDouble(booksIncomeBean.getAlipay()));
            tvWechat3.setText(AppUtils.formatDouble(booksIncomeBean.getWechat()));
            tvPos3.setText(AppUtils.formatDouble(booksIncomeBean.getPos()));
            tvPetpay3.setText(AppUtils.formatDouble(booksIncomeBean.getPetpay()));
            tvMeituan3.setText(AppUtils.formatDouble(booksIncomeBean.getMeituan()));
            tvDazhong3.setText(AppUtils.formatDouble(booksIncomeBean.getDazhong()));
            tvKoubei3.setText(AppUtils.formatDouble(booksIncomeBean.getKoubei()));
            tvOther3.setText(AppUtils.formatDouble(booksIncomeBean.getOther()));
            // Row 3 total, computed the same way as row 1.
            double d3 = booksIncomeBean.getCash() + booksIncomeBean.getAlipay() + booksIncomeBean.getWechat() + booksIncomeBean.getPos() + booksIncomeBean.getPetpay() + booksIncomeBean.getMeituan() + booksIncomeBean.getDazhong() + booksIncomeBean.getKoubei() + booksIncomeBean.getOther();
            tvTotal3.setText(AppUtils.formatDouble(d3));
            tvCash4.setText(AppUtils.formatDouble(booksExpendBean.getCash()));
            tvAlipay4.setText(AppUtils.formatDouble(booksExpendBean.getAlipay()));
            tvWechat4.setText(AppUtils.formatDouble(booksExpendBean.getWechat()));
            tvPos4.setText(AppUtils.formatDouble(booksExpendBean.getPos()));
            tvPetpay4.setText(AppUtils.formatDouble(booksExpendBean.getPetpay()));
            tvMeituan4.setText(AppUtils.formatDouble(booksExpendBean.getMeituan()));
            tvDazhong4.setText(AppUtils.formatDouble(booksExpendBean.getDazhong()));
            tvKoubei4.setText(AppUtils.formatDouble(booksExpendBean.getKoubei()));
            tvOther4.setText(AppUtils.formatDouble(booksExpendBean.getOther()));
            // Row 4 is subtracted in row 13 like the refund rows, even though its source is the
            // expend bean.
            double d4 = booksExpendBean.getCash() + booksExpendBean.getAlipay() + booksExpendBean.getWechat() + booksExpendBean.getPos() + booksExpendBean.getPetpay() + booksExpendBean.getMeituan() + booksExpendBean.getDazhong() + booksExpendBean.getKoubei() + booksExpendBean.getOther();
            tvTotal4.setText(AppUtils.formatDouble(d4));
            tvCash5.setText(AppUtils.formatDouble(wechatPaymentBean.getCash()));
            tvAlipay5.setText(AppUtils.formatDouble(wechatPaymentBean.getAlipay()));
            tvWechat5.setText(AppUtils.formatDouble(wechatPaymentBean.getWechat()));
            tvPos5.setText(AppUtils.formatDouble(wechatPaymentBean.getPos()));
            tvPetpay5.setText(AppUtils.formatDouble(wechatPaymentBean.getPetpay()));
            tvMeituan5.setText(AppUtils.formatDouble(wechatPaymentBean.getMeituan()));
            tvDazhong5.setText(AppUtils.formatDouble(wechatPaymentBean.getDazhong()));
            tvKoubei5.setText(AppUtils.formatDouble(wechatPaymentBean.getKoubei()));
            tvOther5.setText(AppUtils.formatDouble(wechatPaymentBean.getOther()));
            // Row 5 total, computed the same way as row 1.
            double d5 = wechatPaymentBean.getCash() + wechatPaymentBean.getAlipay() + wechatPaymentBean.getWechat() + wechatPaymentBean.getPos() + wechatPaymentBean.getPetpay() + wechatPaymentBean.getMeituan() + wechatPaymentBean.getDazhong() + wechatPaymentBean.getKoubei() + wechatPaymentBean.getOther();
            tvTotal5.setText(AppUtils.formatDouble(d5));
            tvCash6.setText(AppUtils.formatDouble(wechatRefundBean.getCash()));
            tvAlipay6.setText(AppUtils.formatDouble(wechatRefundBean.getAlipay()));
            tvWechat6.setText(AppUtils.formatDouble(wechatRefundBean.getWechat()));
            tvPos6.setText(AppUtils.formatDouble(wechatRefundBean.getPos()));
            tvPetpay6.setText(AppUtils.formatDouble(wechatRefundBean.getPetpay()));
            tvMeituan6.setText(AppUtils.formatDouble(wechatRefundBean.getMeituan()));
            tvDazhong6.setText(AppUtils.formatDouble(wechatRefundBean.getDazhong()));
            tvKoubei6.setText(AppUtils.formatDouble(wechatRefundBean.getKoubei()));
            tvOther6.setText(AppUtils.formatDouble(wechatRefundBean.getOther()));
            // Row 6 total, computed the same way as row 1.
            double d6 = wechatRefundBean.getCash() + wechatRefundBean.getAlipay() + wechatRefundBean.getWechat() + wechatRefundBean.getPos() + wechatRefundBean.getPetpay() + wechatRefundBean.getMeituan() + wechatRefundBean.getDazhong() + wechatRefundBean.getKoubei() + wechatRefundBean.getOther();
            tvTotal6.setText(AppUtils.formatDouble(d6));
            tvCash7.setText(AppUtils.formatDouble(cardPaymentBean.getCash()));
            tvAlipay7.setText(AppUtils.formatDouble(cardPaymentBean.getAlipay()));
            tvWechat7.setText(AppUtils.formatDouble(cardPaymentBean.getWechat()));
            tvPos7.setText(AppUtils.formatDouble(cardPaymentBean.getPos()));
            tvPetpay7.setText(AppUtils.formatDouble(cardPaymentBean.getPetpay()));
            tvMeituan7.setText(AppUtils.formatDouble(cardPaymentBean.getMeituan()));
            tvDazhong7.setText(AppUtils.formatDouble(cardPaymentBean.getDazhong()));
            tvKoubei7.setText(AppUtils.formatDouble(cardPaymentBean.getKoubei()));
            tvOther7.setText(AppUtils.formatDouble(cardPaymentBean.getOther()));
            // Row 7 total, computed the same way as row 1.
            double d7 = cardPaymentBean.getCash() + cardPaymentBean.getAlipay() + cardPaymentBean.getWechat() + cardPaymentBean.getPos() + cardPaymentBean.getPetpay() + cardPaymentBean.getMeituan() + cardPaymentBean.getDazhong() + cardPaymentBean.getKoubei() + cardPaymentBean.getOther();
            tvTotal7.setText(AppUtils.formatDouble(d7));
            tvCash8.setText(AppUtils.formatDouble(cardRefundBean.getCash()));
            tvAlipay8.setText(AppUtils.formatDouble(cardRefundBean.getAlipay()));
            tvWechat8.setText(AppUtils.formatDouble(cardRefundBean.getWechat()));
            tvPos8.setText(AppUtils.formatDouble(cardRefundBean.getPos()));
            tvPetpay8.setText(AppUtils.formatDouble(cardRefundBean.getPetpay()));
            tvMeituan8.setText(AppUtils.formatDouble(cardRefundBean.getMeituan()));
            tvDazhong8.setText(AppUtils.formatDouble(cardRefundBean.getDazhong()));
            tvKoubei8.setText(AppUtils.formatDouble(cardRefundBean.getKoubei()));
            tvOther8.setText(AppUtils.formatDouble(cardRefundBean.getOther()));
            // Row 8 total, computed the same way as row 1.
            double d8 = cardRefundBean.getCash() + cardRefundBean.getAlipay() + cardRefundBean.getWechat() + cardRefundBean.getPos() + cardRefundBean.getPetpay() + cardRefundBean.getMeituan() + cardRefundBean.getDazhong() + cardRefundBean.getKoubei() + cardRefundBean.getOther();
            tvTotal8.setText(AppUtils.formatDouble(d8));
            tvCash9.setText(AppUtils.formatDouble(fosterPaymentBean.getCash()));
            tvAlipay9.setText(AppUtils.formatDouble(fosterPaymentBean.getAlipay()));
            tvWechat9.setText(AppUtils.formatDouble(fosterPaymentBean.getWechat()));
            tvPos9.setText(AppUtils.formatDouble(fosterPaymentBean.getPos()));
            tvPetpay9.setText(AppUtils.formatDouble(fosterPaymentBean.getPetpay()));
            tvMeituan9.setText(AppUtils.formatDouble(fosterPaymentBean.getMeituan()));
            tvDazhong9.setText(AppUtils.formatDouble(fosterPaymentBean.getDazhong()));
            tvKoubei9.setText(AppUtils.formatDouble(fosterPaymentBean.getKoubei()));
            tvOther9.setText(AppUtils.formatDouble(fosterPaymentBean.getOther()));
            // Row 9 total, computed the same way as row 1.
            double d9 = fosterPaymentBean.getCash() + fosterPaymentBean.getAlipay() + fosterPaymentBean.getWechat() + fosterPaymentBean.getPos() + fosterPaymentBean.getPetpay() + fosterPaymentBean.getMeituan() + fosterPaymentBean.getDazhong() + fosterPaymentBean.getKoubei() + fosterPaymentBean.getOther();
            tvTotal9.setText(AppUtils.formatDouble(d9));
            tvCash10.setText(AppUtils.formatDouble(fosterRefundBean.getCash()));
            tvAlipay10.setText(AppUtils.formatDouble(fosterRefundBean.getAlipay()));
            tvWechat10.setText(AppUtils.formatDouble(fosterRefundBean.getWechat()));
            tvPos10.setText(AppUtils.formatDouble(fosterRefundBean.getPos()));
            tvPetpay10.setText(AppUtils.formatDouble(fosterRefundBean.getPetpay()));
            tvMeituan10.setText(AppUtils.formatDouble(fosterRefundBean.getMeituan()));
            tvDazhong10.setText(AppUtils.formatDouble(fosterRefundBean.getDazhong()));
            tvKoubei10.setText(AppUtils.formatDouble(fosterRefundBean.getKoubei()));
            tvOther10.setText(AppUtils.formatDouble(fosterRefundBean.getOther()));
            // Row 10 total, computed the same way as row 1.
            double d10 = fosterRefundBean.getCash() + fosterRefundBean.getAlipay() + fosterRefundBean.getWechat() + fosterRefundBean.getPos() + fosterRefundBean.getPetpay() + fosterRefundBean.getMeituan() + fosterRefundBean.getDazhong() + fosterRefundBean.getKoubei() + fosterRefundBean.getOther();
            tvTotal10.setText(AppUtils.formatDouble(d10));
            tvCash11.setText(AppUtils.formatDouble(appointmentPaymentBean.getCash()));
            tvAlipay11.setText(AppUtils.formatDouble(appointmentPaymentBean.getAlipay()));
            tvWechat11.setText(AppUtils.formatDouble(appointmentPaymentBean.getWechat()));
            tvPos11.setText(AppUtils.formatDouble(appointmentPaymentBean.getPos()));
            tvPetpay11.setText(AppUtils.formatDouble(appointmentPaymentBean.getPetpay()));
            tvMeituan11.setText(AppUtils.formatDouble(appointmentPaymentBean.getMeituan()));
            tvDazhong11.setText(AppUtils.formatDouble(appointmentPaymentBean.getDazhong()));
            tvKoubei11.setText(AppUtils.formatDouble(appointmentPaymentBean.getKoubei()));
            tvOther11.setText(AppUtils.formatDouble(appointmentPaymentBean.getOther()));
            // Row 11 total, computed the same way as row 1.
            double d11 = appointmentPaymentBean.getCash() + appointmentPaymentBean.getAlipay() + appointmentPaymentBean.getWechat() + appointmentPaymentBean.getPos() + appointmentPaymentBean.getPetpay() + appointmentPaymentBean.getMeituan() + appointmentPaymentBean.getDazhong() + appointmentPaymentBean.getKoubei() + appointmentPaymentBean.getOther();
            tvTotal11.setText(AppUtils.formatDouble(d11));
            tvCash12.setText(AppUtils.formatDouble(appointmentRefundBean.getCash()));
            tvAlipay12.setText(AppUtils.formatDouble(appointmentRefundBean.getAlipay()));
            tvWechat12.setText(AppUtils.formatDouble(appointmentRefundBean.getWechat()));
            tvPos12.setText(AppUtils.formatDouble(appointmentRefundBean.getPos()));
            tvPetpay12.setText(AppUtils.formatDouble(appointmentRefundBean.getPetpay()));
            tvMeituan12.setText(AppUtils.formatDouble(appointmentRefundBean.getMeituan()));
            tvDazhong12.setText(AppUtils.formatDouble(appointmentRefundBean.getDazhong()));
            tvKoubei12.setText(AppUtils.formatDouble(appointmentRefundBean.getKoubei()));
            tvOther12.setText(AppUtils.formatDouble(appointmentRefundBean.getOther()));
            // Row 12 total, computed the same way as row 1; it is the last row taken straight from
            // a bean.
            double d12 = appointmentRefundBean.getCash() + appointmentRefundBean.getAlipay() + appointmentRefundBean.getWechat() + appointmentRefundBean.getPos() + appointmentRefundBean.getPetpay() + appointmentRefundBean.getMeituan() + appointmentRefundBean.getDazhong() + appointmentRefundBean.getKoubei() + appointmentRefundBean.getOther();
            tvTotal12.setText(AppUtils.formatDouble(d12));
            // 合计行：各收入项之和减去各退款/支出项
            double dCash = cashierPaymentBean.getCash() + booksIncomeBean.getCash() + wechatPaymentBean.getCash() + cardPaymentBean.getCash() + fosterPaymentBean.getCash() + appointmentPaymentBean.getCash() - cashierRefundBean.getCash() - booksExpendBean.getCash() - wechatRefundBean.getCash() - cardRefundBean.getCash() - fosterRefundBean.getCash() - appointmentRefundBean.getCash();
            tvCash13.setText(AppUtils.formatDouble(dCash));
            double dAlipay = cashierPaymentBean.getAlipay() + booksIncomeBean.getAlipay() + wechatPaymentBean.getAlipay() + cardPaymentBean.getAlipay() + fosterPaymentBean.getAlipay() + appointmentPaymentBean.getAlipay() - cashierRefundBean.getAlipay() - booksExpendBean.getAlipay() - wechatRefundBean.getAlipay() - cardRefundBean.getAlipay() - fosterRefundBean.getAlipay() - appointmentRefundBean.getAlipay();
            tvAlipay13.setText(AppUtils.formatDouble(dAlipay));
            // Same pattern for the wechat column. The variable name's spelling doesn't matter,
            // since it is used only on the next line.
            double dWecaht = cashierPaymentBean.getWechat() + booksIncomeBean.getWechat() + wechatPaymentBean.getWechat() + cardPaymentBean.getWechat() + fosterPaymentBean.getWechat() + appointmentPaymentBean.getWechat() - cashierRefundBean.getWechat() - booksExpendBean.getWechat() - wechatRefundBean.getWechat() - cardRefundBean.getWechat() - fosterRefundBean.getWechat() - appointmentRefundBean.getWechat();
            tvWechat13.setText(AppUtils.formatDouble(dWecaht));
            double dPos = cashierPaymentBean.getPos() + booksIncomeBean.getPos() + wechatPaymentBean.getPos() + cardPaymentBean.getPos() + fosterPaymentBean.getPos() + appointmentPaymentBean.getPos() - cashierRefundBean.getPos() - booksExpendBean.getPos() - wechatRefundBean.getPos() - cardRefundBean.getPos() - fosterRefundBean.getPos() - appointmentRefundBean.getPos();
            tvPos13.setText(AppUtils.formatDouble(dPos));
            double dPetpay = cashierPaymentBean.getPetpay() + booksIncomeBean.getPetpay() + wechatPaymentBean.getPetpay() + cardPaymentBean.getPetpay() + fosterPaymentBean.getPetpay() + appointmentPaymentBean.getPetpay() - cashierRefundBean.getPetpay() - booksExpendBean.getPetpay() - wechatRefundBean.getPetpay() - cardRefundBean.getPetpay() - fosterRefundBean.getPetpay() - appointmentRefundBean.getPetpay();
            tvPetpay13.setText(AppUtils.formatDouble(dPetpay));
            double dMeituan = cashierPaymentBean.getMeituan() + booksIncomeBean.getMeituan() + wechatPaymentBean.getMeituan() + cardPaymentBean.getMeituan() + fosterPaymentBean.getMeituan() + appointmentPaymentBean.getMeituan() - cashierRefundBean.getMeituan() - booksExpendBean.getMeituan() - wechatRefundBean.getMeituan() - cardRefundBean.getMeituan() - fosterRefundBean.getMeituan() - appointmentRefundBean.getMeituan();
            tvMeituan13.setText(AppUtils.formatDouble(dMeituan));
            double dDazhong = cashierPaymentBean.getDazhong() + booksIncomeBean.getDazhong() + wechatPaymentBean.getDazhong() + cardPaymentBean.getDazhong() + fosterPaymentBean.getDazhong() + appointmentPaymentBean.getDazhong() - cashierRefundBean.getDazhong() - booksExpendBean.getDazhong() - wechatRefundBean.getDazhong() - cardRefundBean.getDazhong() - fosterRefundBean.getDazhong() - appointmentRefundBean.getDazhong();
            tvDazhong13.setText(AppUtils.formatDouble(dDazhong));
            double dKoubei = cashierPaymentBean.getKoubei() + booksIncomeBean.getKoubei() + wechatPaymentBean.getKoubei() + cardPaymentBean.getKoubei() + fosterPaymentBean.getKoubei() + appointmentPaymentBean.getKoubei() - cashierRefundBean.getKoubei() - booksExpendBean.getKoubei() - wechatRefundBean.getKoubei() - cardRefundBean.getKoubei() - fosterRefundBean.getKoubei() - appointmentRefundBean.getKoubei();
            tvKoubei13.setText(AppUtils.formatDouble(dKoubei));
            // The other column closes the per-column net figures. Each of the nine row-13 columns
            // follows the same six-added, six-subtracted split.
            double dOther = cashierPaymentBean.getOther() + booksIncomeBean.getOther() + wechatPaymentBean.getOther() + cardPaymentBean.getOther() + fosterPaymentBean.getOther() + appointmentPaymentBean.getOther() - cashierRefundBean.getOther() - booksExpendBean.getOther() - wechatRefundBean.getOther() - cardRefundBean.getOther() - fosterRefundBean.getOther() - appointmentRefundBean.getOther();
            tvOther13.setText(AppUtils.formatDouble(dOther));
            // Unlike the column nets, the grand total reads the formatted text of tvTotal1 to
            // tvTotal12 and converts it back to numbers. Odd rows are added and even rows
            // subtracted, so it depends on the totals above being written first. For example,
            // totals 150.5 and 30 with all others 0 give 120.5.
            double dTotal = Double.valueOf(tvTotal1.getText().toString()) + Double.valueOf(tvTotal3.getText().toString()) + Double.valueOf(tvTotal5.getText().toString()) + Double.valueOf(tvTotal7.getText().toString()) + Double.valueOf(tvTotal9.getText().toString()) + Double.valueOf(tvTotal11.getText().toString()) - Double.valueOf(tvTotal2.getText().toString()) - Double.valueOf(tvTotal4.getText().toString()) - Double.valueOf(tvTotal6.getText().toString()) - Double.valueOf(tvTotal8.getText().toString()) - Double.valueOf(tvTotal10.getText().toString()) - Double.valueOf(tvTotal12.getText().toString());
            tvTotal13.setText(AppUtils.formatDouble(dTotal));
        }
    }

    /**
     * One handler covers the two date fields, the three presets, the query button and the clear
     * icon. It switches on view id, and the ids come from two R classes.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_today, com.calmeno.clb.R.id.tv_week, com.calmeno.clb.R.id.tv_month, com.calmeno.clb.R.id.tv_qury, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker writes the chosen date straight into tvStartTime; the callback then
                // shows the clear icon and removes any preset highlight, because a hand-picked
                // date need not match a preset.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        resetTimeBtn(0);

                    }
                });
                break;
            case R.id.tv_end_time:
                // Same as the start-date case, but for tvEndTime. The start date is not checked
                // against it.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        resetTimeBtn(0);

                    }
                });
                break;
            case com.calmeno.clb.R.id.tv_today:
                // Each preset highlights its own button, rewrites both dates and shows the clear
                // icon, but does not query; the user still has to press the query button.
                resetTimeBtn(1);
                tvStartTime.setText(TimeUtils.getCurrentDate());
                tvEndTime.setText(TimeUtils.getCurrentDate());
                ivQingchu.setVisibility(View.VISIBLE);

                break;
            case com.calmeno.clb.R.id.tv_week:
                // The week preset runs from this week's Monday, as TimeUtils computes it, through
                // today.
                resetTimeBtn(2);
                tvStartTime.setText(TimeUtils.getWeekMonday());
                tvEndTime.setText(TimeUtils.getCurrentDate());
                ivQingchu.setVisibility(View.VISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_month:
                resetTimeBtn(3);
                tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
                tvEndTime.setText(TimeUtils.getCurrentDate());
                ivQingchu.setVisibility(View.VISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_qury:
                // This is the only click that fetches. It sends whatever dates are currently
                // shown.
                getData();
                break;
            case R.id.iv_qingchu:
                // Both fields become empty rather than being reset to defaults; the next getData
                // refills them with the first of the month and today.
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.INVISIBLE);
                resetTimeBtn(0);
                break;
        }
    }

    /**
     * Highlights at most one preset. Type 0 clears all three, and values other than 0 to 3 leave
     * the backgrounds as they were.
     */
    public void resetTimeBtn(int type) {
        //0-都不选 1-今天 2-本周 3-本月
        if (type == 0) {
            tvToday.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
            tvWeek.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
            tvMonth.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
        } else if (type == 1) {
            tvToday.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg1);
            tvWeek.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
            tvMonth.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
        } else if (type == 2) {
            tvToday.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
            tvWeek.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg1);
            tvMonth.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
        } else if (type == 3) {
            tvToday.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
            tvWeek.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_tab_stroke);
            tvMonth.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg1);
        }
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


}
