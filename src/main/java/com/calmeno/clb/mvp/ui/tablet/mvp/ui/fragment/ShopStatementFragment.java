/*
 * Shows a store report for a date range: the start and end dates live as text in two views,
 * getData sends that text to the presenter, and the showData callback fills five summary tiles and
 * four lists. showData turns the raw figures into ShopStatementXs rows through setData1 to
 * setData4 and the avg helpers, builds a new adapter per list, and only then initRecyclerView
 * attaches those adapters and their tap handlers. Tapping a row's top area opens a popup whose
 * layout is chosen by how many colors the handler passes. A loading dialog is built once, shown
 * through showLoading, and closed by hideLoading or by a 20-second timeout posted on mHandler.
 * onResume covers the screen with an overlay when the permission check fails.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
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

public class ShopStatementFragment extends BaseFragment<ShopStatementPresenter> implements ShopStatementContract.View  {

    /**
     * Start and end dates are held only as this text; getData sends exactly what these views show,
     * so the format the date picker writes is the format the presenter receives.
     */
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    /**
     * The five summary tiles are filled by initTopTextView with an HTML label and value taken from
     * the response's base figures.
     */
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
     * The four lists get their layout managers, adapters and tap handlers in initRecyclerView,
     * which runs again after every showData.
     */
    @BindView(R.id.recyclerview_xs)
    RecyclerView recyclerviewXs;
    @BindView(R.id.recyclerview_cb)
    RecyclerView recyclerviewCb;
    @BindView(R.id.recyclerview_hy)
    RecyclerView recyclerviewHy;
    @BindView(R.id.recyclerview_dy)
    RecyclerView recyclerviewDy;
    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    /**
     * initTopTextView casts every child of this layout to TextView and colors it from colors by
     * index, so it must contain only TextViews and no more than five children.
     */
    @BindView(R.id.cst_center)
    ConstraintLayout cstCenter;
    /**
     * Overlay shown or hidden by the permission check in onResume.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;


    /**
     * Each adapter is replaced by a new instance in setData1 to setData4 on every response, so
     * listeners set on an old instance are lost until initRecyclerView sets them again.
     */
    ShopStatementXsAdapter xsAdapter;
    ShopStatementXsAdapter1 cbAdapter;
    ShopStatementXsAdapter2 hyAdapter;
    ShopStatementXsAdapter3 dyAdapter;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private int[] colorArray = new int[]{R.color.pie_1, R.color.pie_2, R.color.pie_3, R.color.pie_4, R.color.pie_5};
    private String time1 = "";
    private String time2 = "";
    /**
     * Read by index: initTopTextView uses one entry per summary tile, and setData3 passes the
     * first three as member row colors.
     */
    String[] colors = {"#64B1FE", "#7DE0B8", "#FFD647", "#FF8E3F", "#FF6B7D"};
    /**
     * Built lazily by the first showLoading, reused by later calls, and cleared in onDestroy.
     */
    private Dialog loadingDialog;

    /**
     * No arguments bundle is set; all of the fragment's data comes from the presenter.
     */
    public static ShopStatementFragment newInstance() {
        ShopStatementFragment fragment = new ShopStatementFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so a change in the user's auth list takes effect when
        // the user returns to this screen.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "168")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so it consumes taps and the controls
            // beneath it receive none.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            // Hiding the overlay frees taps for the report controls again.
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects mPresenter,
        // which getData relies on.
        DaggerShopStatementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shopStatementModule(new ShopStatementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the caller attaches the returned view.
        return inflater.inflate(R.layout.activity_shop_statement1, container, false);
    }

    /**
     * Reads both dates at the moment of the call and passes the text as it stands.
     */
    public void getData() {
        String startTime = tvTime1.getText().toString();
        String endTime = tvTime2.getText().toString();
        mPresenter.getData(startTime, endTime);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both dates start as today, so the first request, sent right away, covers a single day.
        tvTime1.setText(TimeUtils.getCurrentDate());
        tvTime2.setText(TimeUtils.getCurrentDate());
        getData();
        // The search button re-reads both date views, picking up any dates chosen since the last
        // request.
        tvSeach.setOnClickListener(v -> {
            getData();
        });

    }

    private void initRecyclerView() {
        // A one-column grid lays each list out as a single vertical column; nested scrolling is
        // turned off so each list does not take part in nested scrolling with its parent.
        recyclerviewXs.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerviewCb.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerviewHy.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerviewDy.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerviewXs.setNestedScrollingEnabled(false);
        recyclerviewCb.setNestedScrollingEnabled(false);
        recyclerviewHy.setNestedScrollingEnabled(false);
        recyclerviewDy.setNestedScrollingEnabled(false);
        // The adapters are null until setData1 to setData4 have built them, so this method must
        // run after those; showData keeps that order.
        recyclerviewXs.setAdapter(xsAdapter);
        recyclerviewCb.setAdapter(cbAdapter);
        recyclerviewHy.setAdapter(hyAdapter);
        recyclerviewDy.setAdapter(dyAdapter);

        // Sales rows pass four colors, which makes showPopupWindow show four category lines with
        // the row's four product values.
        xsAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.cos_top:
                            if (view.getId() == R.id.cos_top) {
                                showPopupWindow(view, new String[]{"#64B1FE", "#7DE0B8", "#FFD647", "#FF8E3F"}, xsAdapter.getItem(position));
                            }
                            break;
                    }
                });
        // Cost rows pass two colors, so the popup shows two lines named by the row's two labels.
        cbAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.cos_top:
                            if (view.getId() == R.id.cos_top) {
                                showPopupWindow(view, new String[]{"#D36CA2", "#8DCC46"}, cbAdapter.getItem(position));
                            }
                            break;
                    }
                });
        // Member rows also pass two colors; their first color is the value showPopupWindow checks
        // to tell them from cost rows, though both two-color branches set the same views.
        hyAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.cos_top:
                            if (view.getId() == R.id.cos_top) {
                                showPopupWindow(view, new String[]{"#47DBED", "#FF6B7D"}, hyAdapter.getItem(position));
                            }
                            break;
                    }
                });
        // The staff row passes a single color, which gives a one-line popup with no title.
        dyAdapter.setOnItemChildClickListener(
                (adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.cos_top:
                            if (view.getId() == R.id.cos_top) {
                                showPopupWindow(view, new String[]{"#47DBED"}, dyAdapter.getItem(position));
                            }
                            break;
                    }
                });
    }

    /**
     * Replaced by a new window on every showPopupWindow call; the dismiss listener acts on
     * whatever this field holds when it runs.
     */
    private PopupWindow popupWindow;

    /**
     * Builds the popup content for one row, choosing its layout by the length of colorStrings:
     * four colors give a titled four-line breakdown, two give a two-line comparison, one gives a
     * single line, and the anchor is the tapped view.
     */
    private void showPopupWindow(View view, String[] colorStrings, ShopStatementXs xs) {
        // 一个自定义的布局，作为显示的内容
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the popup sizes itself from the WRAP_CONTENT dimensions
        // given to the window.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.shopsta_window_view, null);
        popupWindow.setContentView(contentView);
        // A non-null transparent background together with outside-touchable and focusable lets a
        // tap outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // Dims the screen to 0.9 alpha while the popup is open; the dismiss listener restores full
        // alpha.
        ViewUtils.backgroundAlpha(getActivity(), 0.9F);
        popupWindow.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(getActivity(), 1f);
            popupWindow.dismiss();
        });
        View view1 = contentView.findViewById(R.id.view1);
        View view2 = contentView.findViewById(R.id.view2);
        View view3 = contentView.findViewById(R.id.view3);
        View view4 = contentView.findViewById(R.id.view4);

        LinearLayout ll1 = contentView.findViewById(R.id.ll1);
        LinearLayout ll2 = contentView.findViewById(R.id.ll2);
        LinearLayout ll3 = contentView.findViewById(R.id.ll3);
        LinearLayout ll4 = contentView.findViewById(R.id.ll4);

        TextView title = contentView.findViewById(R.id.tv_tilte);
        TextView tv_name1 = contentView.findViewById(R.id.tv_name1);
        TextView tv_name2 = contentView.findViewById(R.id.tv_name2);
        TextView tv_name3 = contentView.findViewById(R.id.tv_name3);
        TextView tv_name4 = contentView.findViewById(R.id.tv_name4);

        Log.e("print", "showPopupWindow: ---》" + colorStrings.length);
        int length = colorStrings.length;
        // Two colors: rows three and four are hidden, the title joins both row labels with a
        // slash, and each line pairs a label with its product value, for example "name 5.0".
        if (colorStrings.length == 2 && !colorStrings[0].equals("#47DBED")) {
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            title.setText(xs.getName() + "/" + xs.getName1());
            view1.setBackgroundColor(Color.parseColor(colorStrings[0]));
            view2.setBackgroundColor(Color.parseColor(colorStrings[1]));
            tv_name1.setText(xs.getName() + " " + xs.getProduct1());
            tv_name2.setText(xs.getName1() + " " + xs.getProduct2());
        } else if (colorStrings.length == 2 && colorStrings[0].equals("#47DBED")) {
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            title.setText(xs.getName() + "/" + xs.getName1());
            view1.setBackgroundColor(Color.parseColor(colorStrings[0]));
            view2.setBackgroundColor(Color.parseColor(colorStrings[1]));
            tv_name1.setText(xs.getName() + " " + xs.getProduct1());
            tv_name2.setText(xs.getName1() + " " + xs.getProduct2());

        }
        // One color: rows two to four and the title are hidden, leaving only the first label and
        // its value.
        if (colorStrings.length == 1) {
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            view1.setBackgroundColor(Color.parseColor(colorStrings[0]));
            tv_name1.setText(xs.getName() + " " + xs.getProduct1());
        }
        // Four colors: the title is the row label, and the four lines carry fixed category labels
        // followed by product values one to four in order.
        if (colorStrings.length == 4) {
            title.setText(xs.getName());
            view1.setBackgroundColor(Color.parseColor(colorStrings[0]));
            view2.setBackgroundColor(Color.parseColor(colorStrings[1]));
            view3.setBackgroundColor(Color.parseColor(colorStrings[2]));
            view4.setBackgroundColor(Color.parseColor(colorStrings[3]));
            tv_name1.setText("服务  " + xs.getProduct1());
            tv_name2.setText("寄养  " + xs.getProduct2());
            tv_name3.setText("活体  " + xs.getProduct3());
            tv_name4.setText("商品  " + xs.getProduct4());

        }
        // Shown below the tapped view, shifted 500 px right and 100 px up.
        popupWindow.showAsDropDown(view, 500, -100);
    }

    /**
     * Gives every child of cstCenter a rounded background in its indexed color, then writes each
     * figure under a small label using HTML text.
     */
    private void initTopTextView(String xsje, String xscb, String xstk, String xstc, String xslr) {
        for (int i = 0; i < cstCenter.getChildCount(); i++) {
            TextView textView = (TextView) cstCenter.getChildAt(i);
            GradientDrawable gradientDrawable = new GradientDrawable();//实例化对象
            gradientDrawable.setCornerRadius(10);//设置边界圆角半径
            // A 1 px fully transparent stroke, so only the corner radius and fill color show.
            gradientDrawable.setStroke(1, Color.parseColor("#00ffffff"));//设置边界宽度，前景色
            gradientDrawable.setColor(Color.parseColor(colors[i]));//设置背景色
            textView.setBackgroundDrawable(gradientDrawable);
        }
        // Each tile shows a small label, two line breaks, then the value inserted into the markup
        // as received.
        String xsjeStr = "<body> <small>销售金额</small><br /><br /><font size=28px>" + xsje + "</font></body>";
        tvXsje.setText(Html.fromHtml(xsjeStr));
        String xscbStr = "<body>  <small>销售成本</small><br /><br /><font size=28px> " + xscb + "</font></body>";
        tvXscb.setText(Html.fromHtml(xscbStr));
        String xstkStr = "<body> <small>销售退款</small><br /><br /><font size=28px>" + xstk + "</font></body>";
        tvXstk.setText(Html.fromHtml(xstkStr));
        String xstcStr = "<body><small>销售提成</small><br /><br /><font size=28px>" + xstc + "</font></body>";
        tvXstc.setText(Html.fromHtml(xstcStr));
        String xslrStr = "<body><small>销售利润</small><br /><br /><font size=28px>" + xslr + "</font></body>";
        tvXslr.setText(Html.fromHtml(xslrStr));
    }


    /*显示加载动画*/
    @Override
    public void showLoading() {
        // Creates the dialog only once; the GIF view is sized at 60 dp square, and tapping outside
        // or pressing back cancels it.
        try {
            if (loadingDialog == null) {
                // This constructor can throw an IOException, which the catch below handles by
                // printing it, leaving no dialog shown.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);// gif格式动画资源
                loadingDialog = new Dialog(getActivity(), R.style.CustomDialog);
                // 显示Gif动画的图片控件
                ImageView imageView = new ImageView(getActivity());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(getActivity(), 60), AppUtils.dip2px(getActivity(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, lp);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);// 按返回键是否取消
            }
            // The dialog is shown only if it is not already visible, but each call still posts
            // another 20000 ms timeout to mHandler that closes the dialog through closeDialog.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 设置超时关闭
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the timeout runnable; it removes pending timeouts only when it actually dismisses
     * a visible dialog.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the looper of the thread that constructs the fragment, so the timeout runs on
     * that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Posted by showLoading and removed by closeDialog, hideLoading and onDestroy.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

    /*隐藏加载动画*/
    @Override
    public void hideLoading() {
        // removeCallbacks drops every pending post of runnableLoading, so timeouts queued by
        // repeated showLoading calls are all cleared at once.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference lets the next showLoading build a new dialog. Any pending timeout
        // callback is removed here.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the null check runs; the message is not displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through UiUtils after rejecting a null intent.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showData(ShopStatementData shopStatementData) {
        // Each section getter is dereferenced directly, so a response missing base_data,
        // sales_data, inventory, member or manager throws a NullPointerException here or in a
        // setData method.
        ShopStatementData.BaseDataBean base_data = shopStatementData.getBase_data();
        initTopTextView(base_data.getSales_amount(), base_data.getSales_cost(),
                base_data.getSales_refund(), base_data.getSales_commision(), base_data.getSales_profit());
        setData1(shopStatementData);
        setData2(shopStatementData);
        setData3(shopStatementData);
        setData4(shopStatementData);
        // Must follow the four setData calls, because it attaches the adapters they have just
        // created.
        initRecyclerView();
    }

    /**
     * Builds five sales rows, each splitting one measure across service, foster, living and
     * product with a second figure in total2.
     */
    private void setData1(ShopStatementData shopStatementData) {
        ArrayList<ShopStatementXs> shopStatementXsList = new ArrayList<>();
        ShopStatementData.SalesDataBean.NumbersBean numbers = shopStatementData.getSales_data().getNumbers();
        ShopStatementData.SalesDataBean.AmountBean amount = shopStatementData.getSales_data().getAmount();
        ShopStatementData.SalesDataBean.CostBean cost = shopStatementData.getSales_data().getCost();
        ShopStatementData.SalesDataBean.CommisionBean commision = shopStatementData.getSales_data().getCommision();
        ShopStatementData.SalesDataBean.ProfitBean profit = shopStatementData.getSales_data().getProfit();
        // The first row's label selects avg's integer branch, so counts appear without decimals.
        shopStatementXsList.add(avg("销售数量", "退货数量", numbers.getService(), numbers.getFoster(), numbers.getLiving(), numbers.getProduct(), numbers.getRefund(), 0));
        shopStatementXsList.add(avg("销售金额", "退货金额", amount.getService(), amount.getFoster(), amount.getLiving(), amount.getProduct(), amount.getRefund(), 0));
        shopStatementXsList.add(avg("销售成本", "退货成本", cost.getService(), cost.getFoster(), cost.getLiving(), cost.getProduct(), cost.getRefund(), 0));
        shopStatementXsList.add(avg("销售提成", "退货提成", commision.getService(), commision.getFoster(), commision.getLiving(), commision.getProduct(), commision.getRefund(), 0));
        // The profit row puts the order count in total2 and the customer price in total3; the
        // other rows pass 0, so their total3 becomes "0.00".
        shopStatementXsList.add(avg("销售利润", "订单数", profit.getService(), profit.getFoster(), profit.getLiving(), profit.getProduct(), shopStatementData.getSales_data().getOrder_numbers(), shopStatementData.getSales_data().getCustomer_price()));

        xsAdapter = new ShopStatementXsAdapter(shopStatementXsList);
    }

    /**
     * Float division: when the four parts sum to zero, each percent is shown as zero. This
     * method never throws on zero input.
     */
    private ShopStatementXs avg(String text, String text1, float num1, float num2, float num3, float num4, float text2, float text3) {
        // The four category values are summed; each percent is a part of this sum.
        float avg = (num1 + num2 + num3 + num4);
        Log.e("print", "avg:：：：： " + avg);
        ShopStatementXs shopStatementXs = new ShopStatementXs();
        shopStatementXs.setName(text);
        shopStatementXs.setName1(text1);
        // Example: parts 3, 1, 0, 0 give a sum of 4, percent1 "75.00", percent2 "25.00" and the
        // rest "0.00".
        shopStatementXs.setPercent1(formatStr(avg == 0 ? 0 : num1 / avg));
        shopStatementXs.setPercent2(formatStr(avg == 0 ? 0 : num2 / avg));
        shopStatementXs.setPercent3(formatStr(avg == 0 ? 0 : num3 / avg));
        shopStatementXs.setPercent4(formatStr(avg == 0 ? 0 : num4 / avg));
        shopStatementXs.setProduct1(num1 + "");
        shopStatementXs.setProduct2(num2 + "");
        shopStatementXs.setProduct3(num3 + "");
        shopStatementXs.setProduct4(num4 + "");

        // For the quantity row the totals and products are truncated to int, so 3.0 shows as "3";
        // other rows show products as float text like "3.0" and totals with two decimals like
        // "4.00".
        if (text.equals("销售数量")) {
            shopStatementXs.setTotal1(((int) avg) + "");
            shopStatementXs.setTotal2(((int) text2) + "");
            shopStatementXs.setProduct1(((int) num1) + "");
            shopStatementXs.setProduct2(((int) num2) + "");
            shopStatementXs.setProduct3(((int) num3) + "");
            shopStatementXs.setProduct4(((int) num4) + "");
        } else {
            shopStatementXs.setProduct1(num1 + "");
            shopStatementXs.setProduct2(num2 + "");
            shopStatementXs.setProduct3(num3 + "");
            shopStatementXs.setProduct4(num4 + "");
            shopStatementXs.setTotal1(formatStr1(avg));
            shopStatementXs.setTotal2(formatStr1(text2));
        }
        // A positive text3 is written as float text, for example 45.5 gives "45.5"; zero or
        // negative gives "0.00".
        if (text3 > 0) {
            shopStatementXs.setTotal3(text3 + "");
        } else {
            shopStatementXs.setTotal3("0.00");
        }
        return shopStatementXs;
    }

    /**
     * Builds five stock rows: the first two compare inbound and outbound through avg1 with float
     * figures, and the last three compare product and living through avg11 with figures received
     * as strings.
     */
    private void setData2(ShopStatementData shopStatementData) {
        ArrayList<ShopStatementXs> shopStatementXsList = new ArrayList<>();
        ShopStatementData.InventoryBeanX.NumbersBeanX numbers = shopStatementData.getInventory().getNumbers();
        ShopStatementData.InventoryBeanX.InventoryCostBean inventory_cost = shopStatementData.getInventory().getInventory_cost();
        ShopStatementData.InventoryBeanX.InventoryBean inventory = shopStatementData.getInventory().getInventory();
        ShopStatementData.InventoryBeanX.GoodsCostBean goods_cost = shopStatementData.getInventory().getGoods_cost();
        ShopStatementData.InventoryBeanX.AdvanceSaleBean advance_sale = shopStatementData.getInventory().getAdvance_sale();
        shopStatementXsList.add(avg1("进库数量", "出库数量", numbers.getInbound(), numbers.getOutbound(), 0));
        shopStatementXsList.add(avg1("进库成本", "出库成本", inventory_cost.getInbound(), inventory_cost.getOutbound(), 0));
        shopStatementXsList.add(avg11("商品库存", "活体库存", inventory.getProduct(), inventory.getLiving(), 0));
        shopStatementXsList.add(avg11("商品成本", "活体成本", goods_cost.getProduct(), goods_cost.getLiving(), 0));
        shopStatementXsList.add(avg11("商品预售", "活体预售", advance_sale.getProduct(), advance_sale.getLiving(), 0));

        cbAdapter = new ShopStatementXsAdapter1(shopStatementXsList);
    }

    /**
     * Splits two values into percents of their sum; total1 is the sum and total2 is the second
     * value, shown as ints or with two decimals depending on the label.
     */
    private ShopStatementXs avg1(String text, String text1, float num2, float num3, float text2) {
        float avg = num2 + num3;
        ShopStatementXs shopStatementXs = new ShopStatementXs();
        shopStatementXs.setName(text);
        shopStatementXs.setName1(text1);
        shopStatementXs.setPercent1(formatStr(avg == 0 ? 0 : num2 / avg));
        shopStatementXs.setPercent2(formatStr(avg == 0 ? 0 : num3 / avg));
        shopStatementXs.setProduct1(num2 + "");
        shopStatementXs.setProduct2(num3 + "");

        // Among setData2's avg1 calls, only the inbound-quantity row matches here; the
        // product-stock label is handled by avg11 instead.
        if (text.equals("商品库存") || text.equals("进库数量")) {
            shopStatementXs.setTotal1(((int) avg) + "");
            shopStatementXs.setTotal2(((int) num3) + "");
            shopStatementXs.setProduct1(((int) num2) + "");
            shopStatementXs.setProduct2(((int) num3) + "");
        } else {
            shopStatementXs.setProduct1(num2 + "");
            shopStatementXs.setProduct2(num3 + "");
            shopStatementXs.setTotal1(formatStr1(avg));
            shopStatementXs.setTotal2(formatStr1(num3));
        }

        // Total3 stays unset when text2 is not positive, and setData2 passes 0 in each call.
        if (text2 > 0) {
            shopStatementXs.setTotal3(text2 + "");
        }
        return shopStatementXs;
    }

    /**
     * Like avg1 but takes its two values as strings, keeping the raw strings as product text and
     * parsing them only for percents and totals.
     */
    private ShopStatementXs avg11(String text, String text1, String num2, String num3, float text2) {
        Log.e("print", "avg11:11111 " + num2);
        Log.e("print", "avg11: " + num3);
        // parseFloat throws NumberFormatException on text that is not a number and
        // NullPointerException on null, so one bad value from the response stops showData.
        float a = Float.parseFloat(num2);
        float b = Float.parseFloat(num3);
        // The sum is truncated to long for the totals, while the percents divide by the full sum.
        // For example, 1.5 + 1.2 shows a total of 2, and the first percent is 55.56.
        long avg = (long) (a + b);
        ShopStatementXs shopStatementXs = new ShopStatementXs();
        shopStatementXs.setProduct1(num2);
        shopStatementXs.setProduct2(num3);
        shopStatementXs.setName(text);
        shopStatementXs.setName1(text1);
        shopStatementXs.setPercent1(formatStr(a + b == 0 ? 0 : a / (a + b)));
        shopStatementXs.setPercent2(formatStr(a + b == 0 ? 0 : b / (a + b)));
        // Only the product-stock row matches here, showing total2 as a truncated int; the other
        // rows show it with two decimals, while total1 is the truncated long sum either way.
        if (text.equals("商品库存") || text.equals("进库数量")) {
            shopStatementXs.setTotal1(avg + "");
            shopStatementXs.setTotal2(((int) b) + "");
            Log.e("print", "商品库存-----》: " + num3);
        } else {
            Log.e("print", "avg11-----》: " + num3);
            shopStatementXs.setTotal1(avg + "");
            shopStatementXs.setTotal2(formatStr1(b));
        }
        if (text2 > 0) {
            shopStatementXs.setTotal3(text2 + "");
        }
        return shopStatementXs;
    }

    /**
     * Builds three member rows, each colored by the matching entry of colors.
     */
    private void setData3(ShopStatementData shopStatementData) {
        ArrayList<ShopStatementXs> shopStatementXsList = new ArrayList<>();
        ShopStatementData.MemberBean member = shopStatementData.getMember();
        shopStatementXsList.add(avg2("会员开卡", "会员退卡", "会员新增", member.getOpen_card(), member.getRefund_card(), member.getMember_increase(), colors[0]));
        shopStatementXsList.add(avg2("会员消费", "会员退货", "会员消费", member.getMember_consume(), member.getRefund_goods(), member.getMember_consume_number(), colors[1]));
        shopStatementXsList.add(avg2("会员充值", "会员退款", "会员充值人数", member.getMember_recharge(), member.getRefund_money(), member.getMember_recharge_number(), colors[2]));
        hyAdapter = new ShopStatementXsAdapter2(shopStatementXsList);
    }

    /**
     * Builds the single staff row with a fixed color.
     */
    private void setData4(ShopStatementData shopStatementData) {
        ArrayList<ShopStatementXs> shopStatementXsList = new ArrayList<>();
        ShopStatementData.ManagerBean manager = shopStatementData.getManager();
        shopStatementXsList.add(avg3("店员提成", "平均提成", "店员数量", manager.getCommission(), manager.getAvg_conmmision(), manager.getNumbers(), "#FF6B7D"));
        dyAdapter = new ShopStatementXsAdapter3(shopStatementXsList);
    }

    /**
     * Splits two member figures into percents of their sum, all shown as truncated ints; for
     * example open 8 and refund 2 give "80.00", "20.00" and total1 "10".
     */
    private ShopStatementXs avg2(String text, String text1, String text2, float num1, float num2, float num3, String color) {
        float avg = num1 + num2;
        ShopStatementXs shopStatementXs = new ShopStatementXs();
        shopStatementXs.setName(text);
        shopStatementXs.setName1(text1);
        shopStatementXs.setName2(text2);
        shopStatementXs.setPercent1(formatStr(avg == 0 ? 0 : num1 / avg));
        shopStatementXs.setPercent2(formatStr(avg == 0 ? 0 : num2 / avg));
        shopStatementXs.setTotal1(((int) avg) + "");
        shopStatementXs.setTotal2(((int) num2) + "");
        shopStatementXs.setColor(color);
        shopStatementXs.setProduct1(((int) num1) + "");
        shopStatementXs.setProduct2(((int) num2) + "");
        // The third figure appears only when positive, so zero leaves total3 unset.
        if (num3 > 0) {
            shopStatementXs.setTotal3(((int) num3) + "");
        }
        return shopStatementXs;
    }

    /**
     * No percents here: products are truncated ints while totals keep float text, so 12.5 gives
     * product "12" and total "12.5", and total3 is always set.
     */
    private ShopStatementXs avg3(String text, String text1, String text2, float num1, float num2, float num3, String color) {
        ShopStatementXs shopStatementXs = new ShopStatementXs();
        shopStatementXs.setName(text);
        shopStatementXs.setName1(text1);
        shopStatementXs.setName2(text2);
        shopStatementXs.setProduct1(((int) num1) + "");
        shopStatementXs.setProduct2(((int) num2) + "");

        shopStatementXs.setTotal1(num1 + "");
        shopStatementXs.setTotal2(num2 + "");
        shopStatementXs.setColor(color);
        shopStatementXs.setTotal3(num3 + "");
        return shopStatementXs;
    }

    /**
     * Turns a 0 to 1 fraction into a two-decimal percent, for example 0.756 gives "75.60";
     * String.format uses the default locale, so the decimal separator follows the device settings.
     */
    private String formatStr(float num) {
        String val = String.format("%.2f", num * 100);
        return val;
    }

    /**
     * Two decimals without scaling, for example 4 gives "4.00", with the same locale rule.
     */
    private String formatStr1(float num) {
        String val = String.format("%.2f", num);
        return val;
    }

    /**
     * Opens a date picker for the tapped date view; getData later reads whatever text that view
     * holds.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time1:
                TimeUtils.showTime(getContext(), tvTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_time2:
                TimeUtils.showTime(getContext(), tvTime2, "请选择结束时间", "1");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view from the base class; they are null until this
        // runs.
        unbinder = ButterKnife.bind(this, view);//绑定到butterknife
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings so the fragment holds no references to views of a destroyed
        // layout.
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {

    }
}
