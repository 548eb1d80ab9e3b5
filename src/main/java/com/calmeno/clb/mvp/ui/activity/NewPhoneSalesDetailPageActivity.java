/*
 * Shows the detail of one sales statistics record chosen by the caller. initData reads the string
 * extra detail_type and the serializable extra data, casts data to the entity class that matches
 * the type ("0" to "6"), fills the text views from it and shows or hides rows for that kind of
 * record. Numeric strings are parsed and printed with two decimals where the branch checks for
 * them, and timestamps are formatted through TimeUtils. The presenter is supplied through Dagger
 * in setupActivityComponent, and the remaining View methods forward messages and launches to
 * ArmsUtils or finish the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPhoneSalesDetailPageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSalesDetailPageContract;
import com.calmeno.clb.mvp.model.entity.SalesRetailEntity;
import com.calmeno.clb.mvp.model.entity.StatFosterEntity;
import com.calmeno.clb.mvp.model.entity.StatGiftEntity;
import com.calmeno.clb.mvp.model.entity.StatLivingEntity;
import com.calmeno.clb.mvp.model.entity.StatMallsEntity;
import com.calmeno.clb.mvp.model.entity.StatProductEntity;
import com.calmeno.clb.mvp.model.entity.StatServiceEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesDetailPagePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

/**
 * @explain : @类描述：销售明细详情
 */
public class NewPhoneSalesDetailPageActivity extends BaseActivity<NewPhoneSalesDetailPagePresenter> implements NewPhoneSalesDetailPageContract.View
{
    /**
     * navBack is an ImageView here; it gets its finish-on-click listener in initData.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * These ids come from the com.calmeno.clb R class while others use com.calmeno.tatavet.R; both
     * must resolve to the ids used in the inflated layout.
     */
    @BindView(com.calmeno.clb.R.id.tv_truename)
    TextView tvTruename;
    @BindView(com.calmeno.clb.R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(com.calmeno.clb.R.id.tv_rntv_numbers)
    TextView tvRntvNumbers;
    @BindView(com.calmeno.clb.R.id.tv_profit)
    TextView tvProfit;
    @BindView(com.calmeno.clb.R.id.tv_rntv_name)
    TextView tvRntvName;
    @BindView(com.calmeno.clb.R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(com.calmeno.clb.R.id.tv_cost)
    TextView tvCost;
    @BindView(com.calmeno.clb.R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(com.calmeno.clb.R.id.tv_settle_time)
    TextView tvSettleTime;
    @BindView(com.calmeno.clb.R.id.rl_ordernum)
    RelativeLayout rlOrdernum;
    @BindView(com.calmeno.clb.R.id.rl_cost)
    RelativeLayout rlCost;
    @BindView(com.calmeno.clb.R.id.tv_saler)
    TextView tvSaler;
    @BindView(com.calmeno.clb.R.id.rl_saler)
    RelativeLayout rlSaler;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(com.calmeno.clb.R.id.rl_sales)
    RelativeLayout rlSales;
    @BindView(com.calmeno.clb.R.id.rl_users)
    RelativeLayout rlUsers;
    /**
     * The pet row is made visible only in the product and service branches.
     */
    @BindView(com.calmeno.clb.R.id.tv_pet)
    TextView tv_pet;
    @BindView(com.calmeno.clb.R.id.rl_pet)
    RelativeLayout rl_pet;

    /**
     * At most one of these record fields is filled per launch, selected by type; the others stay
     * null.
     */
    StatProductEntity.ListsBean proData;
    StatMallsEntity.OrdergoodslistBean mallsData;
    StatServiceEntity.ListsBean serData;
    StatLivingEntity.ListsBean livingData;
    StatFosterEntity.ListsBean fosterData;
    StatGiftEntity.ListsBean giftData;
    SalesRetailEntity.ListsBean retailData;
    /**
     * initData replaces this with the detail_type extra, so the launching intent must carry that
     * extra, because the comparisons that follow call equals on the value it returns.
     */
    String type = "-1";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component needs both the app component and this view before build; inject then sets
        // the presenter through NewPhoneSalesDetailPageActivity_MembersInjector.
        DaggerNewPhoneSalesDetailPageComponent
        //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout comes from the com.calmeno.clb R class, which is why the clb ids are used for
        // most of the bindings.
        return com.calmeno.clb.R.layout.activity_new_phone_sales_detail_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData relies on the @BindView fields already being bound, because it uses them
        // directly.
        navBack.setOnClickListener(v->finish());
        navTitle.setText("明细详情");
        // ADJUST_PAN makes the window pan instead of resizing when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Uses a light status bar with the white colour from the clb resources, matching the white
        // navigation bar.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        type = getIntent().getStringExtra("detail_type");
        // Type "0" is a product record; in every branch the data extra must be an instance of the
        // class it is cast to, or the cast throws ClassCastException.
        if (type.equals("0")) {
            proData = (StatProductEntity.ListsBean) getIntent().getSerializableExtra("data");
            tvName.setText(proData.getName());
            tvTruename.setText(proData.getTruename());
            rlOrdernum.setVisibility(View.VISIBLE);
            tvOrdernum.setText(proData.getOrdernum());
            tv_pet.setText(proData.getPets());
            rl_pet.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for null as well as "", so only non-empty timestamps reach
            // Long.valueOf; they must be plain digit strings or parsing throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(proData.getSettle_time())) {
                tvSettleTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(proData.getSettle_time())));
            }
            // Only the first salesperson's name is shown; a null or empty list leaves the
            // salesperson text unchanged.
            if (proData.getSaler_list() != null) {
                if (proData.getSaler_list() != null && proData.getSaler_list().size() > 0) {
                    tvSaler.setText(proData.getSaler_list().get(0).getName());
                }
            }
            // Quantities are parsed as Float and prefixed with "×"; for example "3" is passed to
            // AppUtils.formatDouble as 3.0 before display.
            if (!TextUtils.isEmpty(proData.getNumbers())) {
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(proData.getNumbers())));
            }
            if (!TextUtils.isEmpty(proData.getPay_amount())) {
                // "%.2f" rounds to two decimals in the default locale, so "12.5" shows as 12.50
                // and "3.456" as 3.46.
                tvPayAmount.setText(String.format("%.2f", Double.valueOf(proData.getPay_amount())));
            }
            if (!TextUtils.isEmpty(proData.getCost())) {
                tvCost.setText(String.format("%.2f", Double.valueOf(proData.getCost())));
            }
            if (!TextUtils.isEmpty(proData.getProfit())) {
                tvProfit.setText(String.format("%.2f", Double.valueOf(proData.getProfit())));
            }
        } else if (type.equals("1")) {
            // Type "1" is a mall order line: its values are shown as they arrive, with no parsing
            // or formatting, and the salesperson row is hidden; the cost row is not touched and
            // keeps the layout's visibility.
            mallsData = (StatMallsEntity.OrdergoodslistBean) getIntent().getSerializableExtra("data");
            tvName.setText(mallsData.getGoods_name());
            tvNumbers.setText("×" + mallsData.getGoods_num());
            tvPayAmount.setText(mallsData.getGoods_price());
            tvCost.setText(mallsData.getAllmarket());
            tvProfit.setText(mallsData.getProfit());
            tvTruename.setText(mallsData.getUsername());
            rlOrdernum.setVisibility(View.VISIBLE);
            tvOrdernum.setText(mallsData.getOrder_sn());
            tvSettleTime.setText(mallsData.getAdd_time());
            rlSaler.setVisibility(View.GONE);
        } else if (type.equals("2")) {
            // Type "2" is a service record: the name label becomes the service label and the cost
            // and order-number rows are hidden, so no cost is set.
            serData = (StatServiceEntity.ListsBean) getIntent().getSerializableExtra("data");
            tvRntvName.setText("服务名称");
            tvName.setText(serData.getName());
            tv_pet.setText(serData.getPets());
            rl_pet.setVisibility(View.VISIBLE);
            tvTruename.setText(serData.getTruename());
            if (!TextUtils.isEmpty(serData.getSettle_time())) {
                tvSettleTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(serData.getSettle_time())));
            }
            if (serData.getSaler_list() != null) {
                if (serData.getSaler_list() != null && serData.getSaler_list().size() > 0) {
                    tvSaler.setText(serData.getSaler_list().get(0).getName());
                }
            }
            rlCost.setVisibility(View.GONE);
            rlOrdernum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(serData.getNumbers())) {
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(serData.getNumbers())));
            }
            if (!TextUtils.isEmpty(serData.getPay_amount())) {
                tvPayAmount.setText(String.format("%.2f", Double.valueOf(serData.getPay_amount())));
            }
            if (!TextUtils.isEmpty(serData.getProfit())) {
                tvProfit.setText(String.format("%.2f", Double.valueOf(serData.getProfit())));
            }
        } else if (type.equals("3")) {
            // Type "3" is a live-animal record: the cost row is shown and the order-number row
            // hidden.
            livingData = (StatLivingEntity.ListsBean) getIntent().getSerializableExtra("data");
            tvRntvName.setText("活体名称");
            tvName.setText(livingData.getName());
            tvTruename.setText(livingData.getTruename());
            if (!TextUtils.isEmpty(livingData.getSettle_time())) {
                tvSettleTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(livingData.getSettle_time())));
            }
            if (livingData.getSaler_list() != null) {
                if (livingData.getSaler_list() != null && livingData.getSaler_list().size() > 0) {
                    tvSaler.setText(livingData.getSaler_list().get(0).getName());
                }
            }
            rlCost.setVisibility(View.VISIBLE);
            rlOrdernum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(livingData.getNumbers())) {
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(livingData.getNumbers())));
            }
            if (!TextUtils.isEmpty(livingData.getPay_amount())) {
                tvPayAmount.setText(String.format("%.2f", Double.valueOf(livingData.getPay_amount())));
            }
            if (!TextUtils.isEmpty(livingData.getCost())) {
                tvCost.setText(String.format("%.2f", Double.valueOf(livingData.getCost())));
            }
            if (!TextUtils.isEmpty(livingData.getProfit())) {
                tvProfit.setText(String.format("%.2f", Double.valueOf(livingData.getProfit())));
            }
        } else if (type.equals("4")) {
            // Type "4" is a boarding record: the quantity label is changed to the boarding-days
            // label but keeps the "×" prefix, and the order-number row is shown.
            fosterData = (StatFosterEntity.ListsBean) getIntent().getSerializableExtra("data");
            tvRntvName.setText("宠物名称");
            tvRntvNumbers.setText("寄养天数");
            tvName.setText(fosterData.getName());
            tvTruename.setText(fosterData.getTruename());
            tvOrdernum.setText(fosterData.getOrdernum());
            if (!TextUtils.isEmpty(fosterData.getSettle_time())) {
                tvSettleTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(fosterData.getSettle_time())));
            }
            if (fosterData.getSaler_list() != null) {
                if (fosterData.getSaler_list() != null && fosterData.getSaler_list().size() > 0) {
                    tvSaler.setText(fosterData.getSaler_list().get(0).getName());
                }
            }
            rlCost.setVisibility(View.GONE);
            rlOrdernum.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(fosterData.getNumbers())) {
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(fosterData.getNumbers())));
            }
            if (!TextUtils.isEmpty(fosterData.getPay_amount())) {
                tvPayAmount.setText(String.format("%.2f", Double.valueOf(fosterData.getPay_amount())));
            }
            if (!TextUtils.isEmpty(fosterData.getProfit())) {
                tvProfit.setText(String.format("%.2f", Double.valueOf(fosterData.getProfit())));
            }
        } else if (type.equals("5")) {
            // Type "5" is a gift record, shown with the same service-name label and the same
            // hidden rows as type "2".
            giftData = (StatGiftEntity.ListsBean) getIntent().getSerializableExtra("data");
            tvRntvName.setText("服务名称");
            tvName.setText(giftData.getName());
            tvTruename.setText(giftData.getTruename());
            if (!TextUtils.isEmpty(giftData.getSettle_time())) {
                tvSettleTime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(giftData.getSettle_time())));
            }
            if (giftData.getSaler_list() != null) {
                if (giftData.getSaler_list() != null && giftData.getSaler_list().size() > 0) {
                    tvSaler.setText(giftData.getSaler_list().get(0).getName());
                }
            }
            rlCost.setVisibility(View.GONE);
            rlOrdernum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(giftData.getNumbers())) {
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(giftData.getNumbers())));
            }
            if (!TextUtils.isEmpty(giftData.getPay_amount())) {
                tvPayAmount.setText(String.format("%.2f", Double.valueOf(giftData.getPay_amount())));
            }
            if (!TextUtils.isEmpty(giftData.getProfit())) {
                tvProfit.setText(String.format("%.2f", Double.valueOf(giftData.getProfit())));
            }
        } else if (type.equals("6")) {
            // Type "6" is a retail record: the channel text is chosen from its type code, "10" or
            // "11"; any other code leaves tvType as the layout set it.
            retailData = (SalesRetailEntity.ListsBean) getIntent().getSerializableExtra("data");
            tvRntvName.setText("商品名称");
            tvName.setText(retailData.getName());
            if ("10".equals(retailData.getType())) {
                tvType.setText("美团");
            } else if ("11".equals(retailData.getType())) {
                tvType.setText("饿了么");
            }
            if (!TextUtils.isEmpty(retailData.getNumbers())) {
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(retailData.getNumbers())));
            }
            // o is avg_price times numbers; numbers is parsed again here without an empty check,
            // so it must be numeric whenever avg_price is present. For example, 2.5 × 4 shows
            // 10.00.
            double o = 0;
            if (!TextUtils.isEmpty(retailData.getAvg_price())) {
                o = Double.valueOf(retailData.getAvg_price()) * Double.valueOf(retailData.getNumbers());
                tvPayAmount.setText(String.format("%.2f", o));
            }
            // c is price times numbers; for example, 3 × 4 shows 12.00.
            double c = 0;
            if (!TextUtils.isEmpty(retailData.getPrice())) {
                c = Double.valueOf(retailData.getPrice()) * Double.valueOf(retailData.getNumbers());
                tvCost.setText(String.format("%.2f", c));
            }
            // Profit is shown as c minus o when either price is present, with an absent side
            // counted as 0; with the values above, 12.00 − 10.00 shows 2.00.
            if (!TextUtils.isEmpty(retailData.getAvg_price())||!TextUtils.isEmpty(retailData.getPrice())) {
                tvProfit.setText(String.format("%.2f", c - o));
            }

            tvOrdernum.setText(retailData.getOrder_num());

            // inputtime goes to TimeUtils.timeStampToDate with the FORMAT_LONG pattern, unlike the
            // settle_time fields used by the other branches.
            tvSettleTime.setText(TimeUtils.timeStampToDate(retailData.getInputtime(),TimeUtils.FORMAT_LONG));
            // Retail records have no salesperson or user rows; the sales-channel row is shown only
            // in this branch.
            rlSaler.setVisibility(View.GONE);
            rlUsers.setVisibility(View.GONE);
            rlCost.setVisibility(View.GONE);
            rlSales.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Loading indicators are not used by this screen, so both methods are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before ArmsUtils is asked to start the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
