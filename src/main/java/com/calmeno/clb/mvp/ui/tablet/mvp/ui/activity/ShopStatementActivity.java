/*
 * Drives a tablet store-report screen: two date fields feed the presenter, and the presenter's
 * result arrives in showData, which fills five summary tiles and rebuilds four single-column
 * lists. initData shows today's date in both fields and fetches at once; later fetches happen only
 * when the search view is tapped. showData must build all four adapters through the setData
 * methods before initRecyclerView attaches them and their click listeners. Tapping the top area of
 * a list row opens a popup whose layout depends on the length of the color array that row's list
 * passes. A reusable loading dialog is shown and hidden by the presenter, with a 20-second
 * self-dismiss.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ShopStatementData;
import com.calmeno.clb.mvp.model.entity.ShopStatementXs;
import com.calmeno.clb.mvp.ui.adapter.ShopStatementXsAdapter;
import com.calmeno.clb.mvp.ui.adapter.ShopStatementXsAdapter1;
import com.calmeno.clb.mvp.ui.adapter.ShopStatementXsAdapter2;
import com.calmeno.clb.mvp.ui.adapter.ShopStatementXsAdapter3;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerShopStatementComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.ShopStatementModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatementContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.ShopStatementPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Tablet门店账单
 */
public class ShopStatementActivity extends BaseActivity<ShopStatementPresenter> implements ShopStatementContract.View {


    /**
     * Its children are recolored one by one in initTopTextView, so every child must be a TextView
     * and there must be no more children than entries in colors.
     */
    @BindView(R.id.cst_center)
    ConstraintLayout cstCenter;
    @BindView(R.id.tv_xsje)
    TextView tvXsje;
    @BindView(R.id.tv_xscb)
    TextView tvXscb;
    @BindView(R.id.tv_xstk)
    TextView tvXstk;
    @BindView(R.id.tv_xstc)
    TextView tvXstc;
    @BindView(R.id.tv_xslr)
    TextView tvXslr;
    /**
     * The four lists are filled with the rows built by setData1, setData2, setData3 and setData4,
     * in that order.
     */
    @BindView(R.id.recyclerview_xs)
    RecyclerView recyclerviewXs;
    @BindView(R.id.recyclerview_cb)
    RecyclerView recyclerviewCb;
    @BindView(R.id.recyclerview_hy)
    RecyclerView recyclerviewHy;
    @BindView(R.id.recyclerview_dy)
    RecyclerView recyclerviewDy;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    /**
     * Builds the Dagger component with this activity as the view for ShopStatementModule, then
     * injects mPresenter; it must run before any getData call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopStatementComponent
                .builder()
                .appComponent(appComponent)
                .shopStatementModule(new ShopStatementModule(this))
                .build()
                .inject(this);
    }

    /**
     * Left empty, so the base class's screen-brightness handling is replaced with nothing for this
     * screen.
     */
    @Override
    protected void setScreenBgLight() {  }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_statement;
    }

    /**
     * Sends the raw text of both date fields to the presenter with no check of format or order, so
     * whatever is on screen is queried.
     */
    private void getData() {
        String date1 = tvTime1.getText().toString();
        String date2 = tvTime2.getText().toString();
        mPresenter.getData(date1, date2);
    }

    /**
     * Sets the title and back button, puts today's date in both fields, then fetches once so the
     * screen is filled without a tap.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("门店报表");
        tvTime1.setText(TimeUtils.getCurrentDate());
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
        // Picking a new date does not reload; only this search view triggers another fetch with
        // the current field texts.
        tvSeach.setOnClickListener(v -> {
            getData();
        });
    }

    private int[] colorArray = {R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5};

    /**
     * 初始化顶部textview
     *
     * @param xsje 销售金额
     * @param xscb 销售成本
     * @param xstk 销售退款
     * @param xstc 销售提成
     * @param xslr 销售利润
     */
    private void initTopTextView(String xsje, String xscb, String xstk, String xstc, String xslr) {
        // Child i takes colors[i], so a sixth child would index past the five-entry array and
        // throw.
        for (int i = 0; i < cstCenter.getChildCount(); i++) {
            TextView tx = (TextView) cstCenter.getChildAt(i);
            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setCornerRadius(10);
            // The stroke is 1 px with zero alpha, so only the fill color and the rounded corners
            // show.
            myGrad.setStroke(1, Color.parseColor("#00ffffff"));
            myGrad.setColor(Color.parseColor(colors[i]));
            tx.setBackgroundDrawable(myGrad);
        }
        // Each tile is built as HTML: a small caption, two line breaks, then the value, passed
        // through Html.fromHtml for display.
        String xsjestr = "<body>";
        xsjestr += " <small>销售金额</small><br /><br />";
        xsjestr += "<font size=28px>" + xsje + "</font></body>";
        tvXsje.setText(Html.fromHtml(xsjestr));
        String xscbstr = "<body>";
        xscbstr += "  <small>销售成本</small><br /><br />";
        xscbstr += "<font size=28px> " + xscb + "</font></body>";
        tvXscb.setText(Html.fromHtml(xscbstr));
        String xstkstr = "<body>";
        xstkstr += " <small>销售退款</small><br /><br />";
        xstkstr += "<font size=28px>" + xstk + "</font></body>";
        tvXstk.setText(Html.fromHtml(xstkstr));
        String xstcstr = "<body>";
        xstcstr += "<small>销售提成</small><br /><br />";
        xstcstr += "<font size=28px>" + xstc + "</font></body>";
        tvXstc.setText(Html.fromHtml(xstcstr));
        String xslrstr = "<body>";
        xslrstr += "<small>销售利润</small><br /><br />";
        xslrstr += "<font size=28px>" + xslr + "</font></body>";
        tvXslr.setText(Html.fromHtml(xslrstr));
    }

    /**
     * These are replaced on every showData call, so each fetch gets fresh adapters.
     */
    ShopStatementXsAdapter adapter1;
    ShopStatementXsAdapter1 adapter2;
    ShopStatementXsAdapter2 adapter3;
    ShopStatementXsAdapter3 adapter4;

    /**
     * Must run after setData1 to setData4 have assigned the adapters; called earlier, the listener
     * setup would hit null adapters.
     */
    private void initRecyclerView() {
        recyclerviewXs.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewCb.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewHy.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewDy.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerviewXs.setNestedScrollingEnabled(false);
        recyclerviewCb.setNestedScrollingEnabled(false);
        recyclerviewHy.setNestedScrollingEnabled(false);
        recyclerviewDy.setNestedScrollingEnabled(false);
        recyclerviewXs.setAdapter(adapter1);
        recyclerviewCb.setAdapter(adapter2);
        recyclerviewHy.setAdapter(adapter3);
        recyclerviewDy.setAdapter(adapter4);
        // Each list passes a color array of its own length (4, 2, 2, 1), and showPopupWindow picks
        // its layout from that length.
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cos_top) {
                String[] color1 = new String[]{"#64B1FE", "#7DE0B8", "#FFD647", "#FF8E3F"};
                ShopStatementXs item = (ShopStatementXs) adapter.getItem(position);
                showPopupWindow(view, color1, item);
            }
        });
        adapter2.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cos_top) {
                String[] color1 = new String[]{"#D36CA2", "#8DCC46"};
                ShopStatementXs item = (ShopStatementXs) adapter.getItem(position);
                showPopupWindow(view, color1, item);
            }
        });
        adapter3.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cos_top) {
                String[] color1 = new String[]{"#47DBED", "#FF6B7D"};
                ShopStatementXs item = (ShopStatementXs) adapter.getItem(position);
                showPopupWindow(view, color1, item);
            }
        });
        adapter4.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cos_top) {
                String[] color1 = new String[]{"#47DBED"};
                ShopStatementXs item = (ShopStatementXs) adapter.getItem(position);
                showPopupWindow(view, color1, item);
            }
        });
    }

    /**
     * Overwritten on each row tap; only the latest popup is kept here.
     */
    private PopupWindow popupWindow;

    /**
     * Inflates a four-row legend, hides rows by the length of strings, fills the visible rows from
     * item and anchors the popup under view.
     */
    private void showPopupWindow(View view, String[] strings, ShopStatementXs item) {
        popupWindow = new PopupWindow(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View contentview = LayoutInflater.from(this).inflate(R.layout.shopsta_window_view, null);
        popupWindow.setContentView(contentview);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // Dims the activity to 0.9 alpha while the popup is open; the dismiss listener puts it
        // back to 1.
        ViewUtils.backgroundAlpha(ShopStatementActivity.this, 0.9f);
        popupWindow.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(ShopStatementActivity.this, 1f);
            popupWindow.dismiss();
        });

        View view1 = contentview.findViewById(R.id.view1);
        View view2 = contentview.findViewById(R.id.view2);
        View view3 = contentview.findViewById(R.id.view3);
        View view4 = contentview.findViewById(R.id.view4);
        LinearLayout ll1 = (LinearLayout) contentview.findViewById(R.id.ll1);
        LinearLayout ll2 = (LinearLayout) contentview.findViewById(R.id.ll2);
        LinearLayout ll3 = (LinearLayout) contentview.findViewById(R.id.ll3);
        LinearLayout ll4 = (LinearLayout) contentview.findViewById(R.id.ll4);
        TextView tv_tilte = (TextView) contentview.findViewById(R.id.tv_tilte);
        TextView tv_name1 = (TextView) contentview.findViewById(R.id.tv_name1);
        TextView tv_name2 = (TextView) contentview.findViewById(R.id.tv_name2);
        TextView tv_name3 = (TextView) contentview.findViewById(R.id.tv_name3);
        TextView tv_name4 = (TextView) contentview.findViewById(R.id.tv_name4);
        Log.e("print", "showPopupWindow: ---》" + strings.length);
        int length = strings.length;
        // Both two-color branches do the same work: rows 3 and 4 are hidden, the title joins name
        // and name1 with "/", and rows 1 and 2 show product1 and product2.
        if (strings.length == 2 && !strings[0].equals("#47DBED")) {
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            tv_tilte.setText(item.getName() + "/" + item.getName1());
            view1.setBackgroundColor(Color.parseColor(strings[0]));
            view2.setBackgroundColor(Color.parseColor(strings[1]));
            tv_name1.setText(item.getName() + " " + item.getProduct1());
            tv_name2.setText(item.getName1() + " " + item.getProduct2());
        }else if (strings.length == 2 && strings[0].equals("#47DBED")) {
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            tv_tilte.setText(item.getName() + "/" + item.getName1());
            view1.setBackgroundColor(Color.parseColor(strings[0]));
            view2.setBackgroundColor(Color.parseColor(strings[1]));
            tv_name1.setText(item.getName() + " " + item.getProduct1());
            tv_name2.setText(item.getName1() + " " + item.getProduct2());
        }
        // With one color only row 1 stays, and the title is hidden too.
        if (strings.length == 1) {
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            tv_tilte.setVisibility(View.GONE);
            view1.setBackgroundColor(Color.parseColor(strings[0]));
            tv_name1.setText(item.getName() + " " + item.getProduct1());
        }
        // With four colors every row is shown under item's name, each with a fixed label and
        // product1 to product4 in order.
        if (strings.length == 4) {
            tv_tilte.setText(item.getName());
            view1.setBackgroundColor(Color.parseColor(strings[0]));
            view2.setBackgroundColor(Color.parseColor(strings[1]));
            view3.setBackgroundColor(Color.parseColor(strings[2]));
            view4.setBackgroundColor(Color.parseColor(strings[3]));
            tv_name1.setText("服务  " + item.getProduct1());
            tv_name2.setText("寄养  " + item.getProduct2());
            tv_name3.setText("活体  " + item.getProduct3());
            tv_name4.setText("商品  " + item.getProduct4());
        }
        // Offsets are in pixels: 500 to the right of the anchor and 100 above its bottom edge.
        popupWindow.showAsDropDown(view, 500, -100);
    }


    /**
     * Tile fills for initTopTextView by child index; entries 0 to 2 are also passed as row colors
     * by setData3.
     */
    String[] colors = new String[]{"#64B1FE", "#7DE0B8", "#FFD647", "#FF8E3F", "#FF6B7D"};

    /**
     * The dialog is built only once and reused; each call shows it if it is hidden and schedules
     * closeDialog 20 s later, so a reply that never ends the loading cannot leave it stuck.
     */
    @Override
    public void showLoading() {
        try {
            // Any failure, such as loading the GIF resource, is caught and printed, so no loading
            // indicator appears.
            if (loadingDialog == null) {
                //gif格式
                GifDrawable gifdrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(ShopStatementActivity.this, R.style.CustomDialog);
                ImageView image = new ImageView(ShopStatementActivity.this);
                ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(AppUtils.dip2px(ShopStatementActivity.this, 60), AppUtils.dip2px(ShopStatementActivity.this, 60));
                image.setImageDrawable(gifdrawable);
                loadingDialog.setContentView(image, layout);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            // A new delayed close is posted on every call, even when the dialog was already
            // showing.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Created lazily by showLoading and nulled in onDestroy, so a later showLoading would build a
     * new one.
     */
    private Dialog loadingDialog;
    /**
     * Created on the thread that builds the activity, normally the main thread, so the delayed
     * close runs where the dialog can be touched.
     */
    private Handler mHandler = new Handler();
    /**
     * Fires 20 s after showLoading unless hideLoading or closeDialog removed it first.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }

    };
    /**
     * Dismisses only a showing dialog and cancels the pending auto-close, so a later timeout
     * cannot act on a dialog shown again.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Does the same as closeDialog; it is the contract method the presenter calls.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(runnableLoading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only rejects null; no message is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Rejects a null intent, then starts it through UiUtils instead of this activity's own
     * startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dismisses a showing dialog so it does not outlive the window, then drops the reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Expects base_data, sales_data, inventory, member and manager all to be present; any missing
     * one throws a NullPointerException.
     */
    @Override
    public void showData(ShopStatementData shopStatementData) {
        //底层数据
        ShopStatementData.BaseDataBean base_data = shopStatementData.getBase_data();
        initTopTextView(base_data.getSales_amount(),
                base_data.getSales_cost(),
                base_data.getSales_refund(),
                base_data.getSales_commision(),
                base_data.getSales_profit());
        // These four calls must come before initRecyclerView because they assign the adapters it
        // attaches.
        setData1(shopStatementData);
        setData2(shopStatementData);
        setData3(shopStatementData);
        setData4(shopStatementData);
        // Layout managers and listeners are set again on each fetch, replacing those from the
        // previous one.
        initRecyclerView();

    }

    /**
     * Builds five rows, one per sales measure. Each splits four category values into shares of
     * their sum and carries a second figure: refunds for the first four rows, the order count for
     * the last.
     */
    private void setData1(ShopStatementData shopStatementData) {
        Log.e("print", "setData1: " + shopStatementData.toString());
        ArrayList<ShopStatementXs> data1 = new ArrayList<>();
        //销售数量
        ShopStatementData.SalesDataBean.NumbersBean numbers = shopStatementData.getSales_data().getNumbers();
        //销售金额
        ShopStatementData.SalesDataBean.AmountBean amount = shopStatementData.getSales_data().getAmount();
        //销售成本
        ShopStatementData.SalesDataBean.CostBean cost = shopStatementData.getSales_data().getCost();
        //销售提成
        ShopStatementData.SalesDataBean.CommisionBean commision = shopStatementData.getSales_data().getCommision();
        //销售利润
        ShopStatementData.SalesDataBean.ProfitBean profit = shopStatementData.getSales_data().getProfit();
        // Passing 0 as total3 makes avg store "0.00" in total3 for this row and the next three.
        ShopStatementXs item1 = avg("销售数量", "退货数量", numbers.getService(), numbers.getFoster(), numbers.getLiving(), numbers.getProduct(),
                numbers.getRefund(), 0);
        data1.add(item1);
        ShopStatementXs item2 = avg("销售金额", "退货金额", amount.getService(), amount.getFoster(), amount.getLiving(), amount.getProduct()
                , amount.getRefund(), 0);
        data1.add(item2);
        ShopStatementXs item3 = avg("销售成本", "退货成本", cost.getService(), cost.getFoster(), cost.getLiving(), cost.getProduct()
                , cost.getRefund(), 0);
        data1.add(item3);
        ShopStatementXs item4 = avg("销售提成", "退货提成", commision.getService(), commision.getFoster(), commision.getLiving(), commision.getProduct(), commision.getRefund(), 0);
        data1.add(item4);
        // Only this last row has a third figure: the order count goes in as total1 and the
        // customer price as total3.
        float order_numbers = shopStatementData.getSales_data().getOrder_numbers();
        float customer_price = shopStatementData.getSales_data().getCustomer_price();
        ShopStatementXs item5 = avg("销售利润", "订单数", profit.getService(), profit.getFoster(), profit.getLiving(), profit.getProduct(), order_numbers, customer_price);
        Log.e("print", "setData1:客单价客单价 " + shopStatementData.getSales_data().getCustomer_price());
        data1.add(item5);
        adapter1 = new ShopStatementXsAdapter(data1);
    }

    /**
     * Splits four values into percent strings of their sum, and keeps the raw values and totals as
     * text. Example: 10, 30, 40, 20 give a total of 100 and percents "10.00", "30.00", "40.00",
     * "20.00". If all four are 0, each percent text reads "0.00".
     */
    private ShopStatementXs avg(String name, String name1, float percent1, float percent2, float percent3, float percent4, float total1, float total3) {
        // Only the four category values form the total; total1 is carried separately and is never
        // added in.
        float total = (percent1 + percent2 + percent3 + percent4);
        Log.e("print", "avg:：：：： " + total);
        Log.e("print", "total3: " + total3);
        ShopStatementXs m1 = new ShopStatementXs();
        m1.setName(name);
        m1.setName1(name1);
        // formatStr multiplies by 100, so a share of 0.1 becomes "10.00".
        m1.setPercent1(formatStr(total == 0 ? 0 : percent1 / total));//服务
        m1.setPercent2(formatStr(total == 0 ? 0 : percent2 / total));//寄养
        m1.setPercent3(formatStr(total == 0 ? 0 : percent3 / total));//活体
        m1.setPercent4(formatStr(total == 0 ? 0 : percent4 / total));//商品
        m1.setProduct1(percent1 + "");
        m1.setProduct2(percent2 + "");
        m1.setProduct3(percent3 + "");
        m1.setProduct4(percent4 + "");
        // The count row shows whole numbers: totals and values are cut to int, so 12.7 shows as
        // "12". The other rows keep two decimals through formatStr1.
        if (name.equals("销售数量")) {
            m1.setTotal1((int) total + "");
            m1.setTotal2((int) total1 + "");
            m1.setProduct1((int) percent1 + "");
            m1.setProduct2((int) percent2 + "");
            m1.setProduct3((int) percent3 + "");
            m1.setProduct4((int) percent4 + "");
        } else {
            m1.setProduct1(percent1 + "");
            m1.setProduct2(percent2 + "");
            m1.setProduct3(percent3 + "");
            m1.setProduct4(percent4 + "");
            m1.setTotal1(formatStr1(total));
            m1.setTotal2(formatStr1(total1));
        }
        // A total3 of zero or below is written as "0.00" instead of being formatted.
        if (total3 > 0) {
            m1.setTotal3(formatStr1(total3));
        } else {
            m1.setTotal3("0.00");
        }
        return m1;
    }

    private void setData2(ShopStatementData shopStatementData) {
        ArrayList<ShopStatementXs> data2 = new ArrayList<>();
        shopStatementData.getInventory().getNumbers();
        shopStatementData.getInventory().getInventory_cost();
        shopStatementData.getInventory().getInventory();
        shopStatementData.getInventory().getGoods_cost();
        shopStatementData.getInventory().getAdvance_sale();
        adapter2 = new ShopStatementXsAdapter1(data2);
    }

    /**
     * Two-value version of avg: each value's share of their sum as a percent. Example: 3 and 1
     * give a total of 4 and "75.00" / "25.00". For the two count names, totals and values are cut
     * to int; otherwise two decimals. total3 is set only when it is positive and is otherwise left
     * unset.
     */
    private ShopStatementXs avg1(String name, String name1, float product1, float product2, float total3) {
        float total;
        total = (product1 + product2);
        ShopStatementXs m1 = new ShopStatementXs();
        m1.setName(name);
        m1.setName1(name1);
        m1.setPercent1(formatStr(product1 / total));
        m1.setPercent2(formatStr(product2 / total));
        m1.setProduct1(product1 + "");
        m1.setProduct2(product2 + "");

        // total2 here is product2 itself, not a second independent figure.
        if (name.equals("商品库存") || name.equals("进库数量")) {
            m1.setTotal1((int)total + "");
            m1.setTotal2((int) product2 + "");
            m1.setProduct1((int) product1 + "");
            m1.setProduct2((int) product2 + "");
        } else {
            m1.setProduct1(product1 + "");
            m1.setProduct2(product2 + "");
            m1.setTotal1(formatStr1(total));
            m1.setTotal2(formatStr1(product2));
        }
        if (total3 > 0) {
            m1.setTotal3(formatStr1(total3));
        }
        return m1;
    }

    /**
     * Builds three member rows, each a pair of opposite counts plus a third figure, colored with
     * colors[0] to colors[2].
     */
    private void setData3(ShopStatementData shopStatementData) {
        ArrayList<ShopStatementXs> data3 = new ArrayList<>();
        //会员数据
        ShopStatementData.MemberBean member = shopStatementData.getMember();
        // The third figure is the member-increase count, shown as total3 only when it is above
        // zero.
        ShopStatementXs item1 = avg2("会员开卡", "会员退卡", "会员新增",
                member.getOpen_card(),
                member.getRefund_card(),
                member.getMember_increase(), colors[0]);
        data3.add(item1);
        ShopStatementXs item2 = avg2("消费会员人数", "会员退货", "消费会员人数",
                member.getMember_consume_number(),
                member.getRefund_goods(),
                member.getMember_consume_number(), colors[1]);
        data3.add(item2);
        ShopStatementXs item3 = avg2("会员充值", "会员退款", "会员充值人数",
                member.getMember_recharge(),
                member.getRefund_money(),
                member.getMember_recharge_number(), colors[2]);
        data3.add(item3);
        adapter3 = new ShopStatementXsAdapter2(data3);
    }

    /**
     * Builds one staff row from total commission, average commission and staff count, with no
     * percent split.
     */
    private void setData4(ShopStatementData shopStatementData) {
        ArrayList<ShopStatementXs> data4 = new ArrayList<>();
        ShopStatementData.ManagerBean manager = shopStatementData.getManager();
        ShopStatementXs item1 = avg3("店员提成", "平均提成", "店员数量",
                manager.getCommission(),
                manager.getAvg_conmmision(),
                manager.getNumbers(), "#FF6B7D");
        data4.add(item1);
        adapter4 = new ShopStatementXsAdapter3(data4);
    }

    /**
     * Gives each of the first two values a share of their sum and shows all counts as ints.
     * Example: 8 and 2 give "80.00" / "20.00", total1 "10" and total2 "2". total3 is set only for
     * a positive third value.
     */
    private ShopStatementXs avg2(String name, String name1, String name2, float percent1, float percent2, float percent3, String color) {
        float total = (percent1 + percent2);
        ShopStatementXs m1 = new ShopStatementXs();
        m1.setName(name);
        m1.setName1(name1);
        m1.setName2(name2);
        m1.setPercent1(formatStr(total == 0 ? 0 : percent1 / total));
        m1.setPercent2(formatStr(total == 0 ? 0 : percent2 / total));
        m1.setTotal1((int) total + "");
        m1.setTotal2((int) percent2 + "");
        m1.setColor(color);
        m1.setProduct1((int) percent1 + "");
        m1.setProduct2((int) percent2 + "");
        if (percent3 > 0) {
            m1.setTotal3((int) percent3 + "");
        }
        return m1;
    }

    /**
     * Copies the three figures without dividing. The product fields are cut to int while the
     * totals keep the float text, so 12.5 shows as "12" and "12.5".
     */
    private ShopStatementXs avg3(String name, String name1, String name2, float total1, float total2, float total3, String color) {
        ShopStatementXs m1 = new ShopStatementXs();
        m1.setName(name);
        m1.setName1(name1);
        m1.setName2(name2);

        m1.setProduct1((int) total1 + "");
        m1.setProduct2((int) total2 + "");
        m1.setTotal1(total1 + "");
        m1.setTotal2(total2 + "");
        m1.setColor(color);
        m1.setTotal3(total3 + "");
        return m1;
    }

    /**
     * Turns a 0..1 fraction into a percent string with two decimals; String.format uses the
     * default locale, so the decimal separator can be a comma.
     */
    private String formatStr(float total) {
        double multiply = total * 100;
        return String.format("%.2f", multiply);
    }

    /**
     * Formats the value as it is, with two decimals and no scaling.
     */
    private String formatStr1(float total) {
        return String.format("%.2f", total);
    }

    /**
     * Both date fields start at TimeUtils.getCurrentDate() and are read as plain text by getData.
     */
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    private String time1 = "";
    private String time2 = "";

    /**
     * Each tap hands the tapped field to TimeUtils.showTime with its own prompt; the choice is not
     * fetched until the search view is tapped.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time1:
                TimeUtils.showTime(this, tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(this, tvTime2, "请选择结束时间", "1");
                break;
        }
    }
}
