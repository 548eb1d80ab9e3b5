/*
 * Shows a paged, refreshable list of clerks' commission figures for a chosen date range, and opens
 * a detail screen for a tapped clerk. initData wires the views, loads page 1 for the current
 * month's range and sends requests to the presenter through getData. The presenter answers through
 * showData, which replaces or appends rows and advances the page. The date range and page number
 * live in static fields shared by refresh, load-more, the date popup and item taps, so getData
 * must set them before any follow-up request uses them. A PopupWindow is rebuilt on every opening
 * to let the user pick a new range, and popupClosed tracks whether it is open.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSalesclerkComponent;
import com.calmeno.clb.di.module.SalesclerkModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SalesclerkContract;
import com.calmeno.clb.mvp.model.entity.SalesBean;
import com.calmeno.clb.mvp.model.entity.Salesclerk;
import com.calmeno.clb.mvp.presenter.SalesclerkPresenter;
import com.calmeno.clb.mvp.ui.adapter.SalesclerkAdapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 佣金提成
 */
public class SalesclerkActivity extends BaseActivity<SalesclerkPresenter> implements SalesclerkContract.View, View.OnClickListener {
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.cb_show_pie)
    CheckBox cbShowPie;
    /**
     * Page size sent with every request, and the length that marks a full page; a shorter reply
     * means there are no more pages.
     */
    private int pageNumber = 10;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;

    private TextView text1;
    private TextView text2;
    private TextView text3;


    private View headView;
    private View containerView;

    private View emptyView;
    /**
     * Next page to request, starting at 1. Because it is static, every instance shares it and it
     * outlives one activity until onDestroy resets it.
     */
    private static int indexs = 1;

    /**
     * Start and end dates of the current query. Like indexs they are static, and each getData call
     * replaces them.
     */
    private static String time1 = "";
    private static String time2 = "";

    private TextView searchStartTime = null;
    private TextView searchEndTime = null;
    private TextView searchBtnCancel = null;
    private TextView searchBtnOk = null;

    protected PopupWindow popupWindow;
    /**
     * True while no popup is showing. Every toggle reads it to choose between opening the popup
     * and dismissing it; popupWindow is null until the first opening.
     */
    protected boolean popupClosed = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter;
        // getData sends nothing until that field is set.
        DaggerSalesclerkComponent
                .builder()
                .appComponent(appComponent)
                .salesclerkModule(new SalesclerkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_salesclerk;
    }

    private SalesclerkAdapter mAdapter;

    private ArrayList<Salesclerk> jhtjBeanArrayList = new ArrayList<>();

    /**
     * Creates the adapter over the initially empty list so it already exists when initData
     * attaches it. showData later swaps in the received list.
     */
    public SalesclerkActivity() {
        mAdapter = new SalesclerkAdapter(jhtjBeanArrayList);
    }

    public void setIndex(int index) {
        indexs = index;
    }

    /**
     * Stores the range and page in the static fields before calling the presenter, so refresh and
     * load-more repeat the same query. For example, the OK button passes page 1 and size 10, and
     * afterwards load-more asks for page 2 of that same range.
     */
    public void getData(String startTime, String endTime, int i, int pageSize) {
        time1 = startTime;
        time2 = endTime;
        indexs = i;
        if (mPresenter != null)
            mPresenter.getData("lists", UserManage.getInstance().getUser().token, time1, time2, indexs, pageSize);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navRightText2.setOnClickListener(this);
        cbShowPie.setVisibility(View.GONE);
        // Tapping either date label toggles the range popup, the same way the right nav text does.
        tvSelectDate.setOnClickListener(v -> {
            if (popupClosed) {
                showPopuWindow();
            } else {
                popupClosed = true;
                popupWindow.dismiss();
            }
        });
        tvSelectDate2.setOnClickListener(v -> {
            if (popupClosed) {
                showPopuWindow();
            } else {
                popupClosed = true;
                popupWindow.dismiss();
            }
        });
        navIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        navTitle.setText("店员提成");
        mRecyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Default range runs from TimeUtils.getFirstDate to the current date. It is set before the
        // first load and before any retry from the empty view.
        time1 = TimeUtils.getFirstDate();
        time2 = TimeUtils.getCurrentDate();
        // Tapping the empty view shows the spinner and retries from page 1 with the stored range.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(time1, time2, 1, pageNumber);
        });
        headView = LayoutInflater.from(this).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        mHendText3 = headView.findViewById(R.id.head_text3);
        LinearLayout ll_center = headView.findViewById(R.id.ll_center);
        ll_center.setVisibility(View.GONE);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // After a 1.2 second delay the current list is re-shown and page 1 is requested again. The
        // spinner is stopped here as well as in showData.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(time1, time2, indexs, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        // The first load uses the shared indexs, which is 1 on a fresh start or after onDestroy
        // has reset it.
        getData(time1, time2, indexs, pageNumber);
        // Load-more stops when the stored list holds fewer than pageNumber rows. Otherwise it
        // posts a request for page indexs, which showData has already moved past the last loaded
        // page.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData(time1, time2, indexs, pageNumber), 0);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped clerk's fields into a serializable SalesBean and passes it
                // under "bean" to CommissionActivity, together with the range as sTime and eTime.
                Salesclerk salesclerk = (Salesclerk) adapter.getItem(position);
                Log.e("print", "onItemClick: " + salesclerk.toString());
                // 跳转店员提成明细
                Intent intent = new Intent(SalesclerkActivity.this, CommissionActivity.class);
                intent.putExtra("sTime", time1);
                intent.putExtra("eTime", time2);
                Bundle bundle = new Bundle();
                SalesBean bean = new SalesBean();
                bean.id = salesclerk.getId();
                bean.groupid = salesclerk.getGroupid();
                bean.truename = salesclerk.getTruename();
                bean.phone = salesclerk.getPhone();
                bean.shopid = salesclerk.getShopid();
                bean.groupname = salesclerk.getGroupname();
                bean.pro_com = salesclerk.getPro_com();
                bean.ser_com = salesclerk.getSer_com();
                bean.all_sell_amount = salesclerk.getAll_sell_amount();
                bean.pro_sell_amount = salesclerk.getPro_sell_amount();
                bean.ser_sell_amount = salesclerk.getSer_sell_amount();
                bean.pro_csn = salesclerk.getPro_csn();
                bean.ser_csn = salesclerk.getSer_csn();
                bean.all_csn = salesclerk.getAll_csn();
                bean.shopname = salesclerk.getShopname();
                bundle.putSerializable("bean", bean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Receives each page of results and returns early if the views are not set up yet or the list
     * is null. Page 1 replaces the adapter data and later pages are appended. Each accepted page
     * advances indexs, and a page whose size differs from pageNumber ends load-more. With
     * pageNumber 10, replies of 10, 10 and 3 rows fill pages 1 to 3, leave indexs at 4 and stop
     * further loading.
     */
    @Override
    public void showData(ArrayList<Salesclerk> entity) {
        if (mSwipeRefreshLayout == null) return;
        mSwipeRefreshLayout.setRefreshing(false);
        if (entity == null) return;

        // Shows the range that produced this result in the two date labels.
        setSelectDate(time1, time2);
        if (indexs == 1) {
            if (entity != null) {
                jhtjBeanArrayList = entity;
                mAdapter.setNewData(entity);
                indexs++;
                if (entity.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }

        } else {
            if (entity != null) {
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(entity);
                if (entity.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared page counter so the next instance starts from page 1; time1 and time2
        // keep their values.
        indexs = 1;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    protected TextView navRightText2;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.tv_select_date2)
    TextView tvSelectDate2;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Writes start and end into the two date labels; initPopupView later copies these labels back
     * as the popup's initial values.
     */
    public void setSelectDate(String time1, String time2) {
        tvSelectDate.setText(time1);
        tvSelectDate2.setText(time2);
    }

    @Override
    public void onClick(View view) {
        // Handles clicks from the popup's date fields and buttons and from the right nav text,
        // telling them apart by view id.
        switch (view.getId()) {
            case R.id.search_start_time:
                // Opens the TimeUtils picker, which writes into the popup's start field; the end
                // field below works the same way.
                TimeUtils.showTime(this, searchStartTime, "");
                break;
            case R.id.search_end_time:
                TimeUtils.showTime(this, searchEndTime, "");
                break;
            case R.id.search_btn_cancel:
                popupClosed = true;
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    exchangeTextRightDrawable(false);
                }
                break;
            case R.id.search_btn_ok:
                // Confirms the popup by reloading page 1 with 10 rows for the chosen dates, and
                // getData then stores those dates as the current range.
                mSwipeRefreshLayout.setRefreshing(true);
                popupClosed = true;
                popupWindow.dismiss();
                getData(searchStartTime.getText().toString(), searchEndTime.getText().toString(), 1, 10);
                break;
            case com.calmeno.tatavet.R.id.nav_right_text2:
                if (popupClosed) {
                    showPopuWindow();
                } else {
                    popupClosed = true;
                    popupWindow.dismiss();
                }
                break;
        }
    }

    protected void showPopuWindow() {
        // Marks the popup as open, flips the arrow icon, builds a fresh popup and shows it below
        // the top bar rlTop.
        popupClosed = false;
        exchangeTextRightDrawable(true);
        initPopupWindow();
        popupWindow.showAsDropDown(rlTop);
    }

    /**
     * Switches the right nav text's trailing icon to the shouqi image when up is true and to the
     * zhankai image otherwise. setCompoundDrawables draws using the drawable's bounds, which is
     * why setBounds is called explicitly.
     */
    protected void exchangeTextRightDrawable(boolean up) {
        Drawable right;
        if (up) {
            right = getResources().getDrawable(R.mipmap.shouqi);
        } else {
            right = getResources().getDrawable(R.mipmap.zhankai);
        }
        // 这一步必须要做,否则不会显示.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        navRightText2.setCompoundDrawables(null, null, right, null);
    }

    /**
     * 初始化PopupWindow
     */
    protected void initPopupWindow() {
        // The window spans the full width with content height. A transparent background together
        // with outside touch lets a tap outside the window close it.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.layout_select_time, null);
        popupWindow.setContentView(popupWindowView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        // On any dismissal the arrow icon returns to its down state.
        popupWindow.setOnDismissListener(() -> {
            exchangeTextRightDrawable(false);
            popupWindow.dismiss();
        });
        initPopupView(popupWindowView);
    }

    /**
     * 初始化PopupWindow布局
     */
    protected void initPopupView(View view) {
        // Prefills the popup's start and end with the dates currently shown and hides the search
        // input. The clicks of all four controls go to onClick.
        searchStartTime = (TextView) view.findViewById(R.id.search_start_time);
        searchEndTime = (TextView) view.findViewById(R.id.search_end_time);
        searchBtnCancel = (TextView) view.findViewById(R.id.search_btn_cancel);
        searchBtnOk = (TextView) view.findViewById(R.id.search_btn_ok);
        EditText inputSearchQuery = view.findViewById(R.id.input_search_query);
        inputSearchQuery.setVisibility(View.GONE);
        searchStartTime.setText(tvSelectDate.getText().toString());
        searchEndTime.setText(tvSelectDate2.getText().toString());
        searchStartTime.setOnClickListener(this);
        searchEndTime.setOnClickListener(this);
        searchBtnCancel.setOnClickListener(this);
        searchBtnOk.setOnClickListener(this);
    }
}
