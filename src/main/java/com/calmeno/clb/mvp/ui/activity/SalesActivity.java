/*
 * Shows the day's sales orders in a swipe-to-refresh list, with a header total read from the
 * launching intent's "total" extra. The presenter fetches pages through getSalesList and hands
 * them back to renderSalesList. Four shared values decide whether a page replaces or extends
 * mUsers and whether Paginate asks for more: pullToRefresh, isLoadingMore, isRefreshing and the
 * empty-page counter NullTime. Tapping a row opens its details. Its SMS and cancel buttons go
 * through confirmation dialogs to sendSMS and BackOrder, whose results return in
 * renderSendSMSResult and renderBackOrderResult.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.di.component.DaggerSalesComponent;
import com.calmeno.clb.di.module.SalesModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RegisterContract;
import com.calmeno.clb.mvp.contract.SalesContract;
import com.calmeno.clb.mvp.contract.SalesStatisticsContract;
import com.calmeno.clb.mvp.model.RegisterModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AdminPhone;
import com.calmeno.clb.mvp.model.entity.Consume;
import com.calmeno.clb.mvp.model.entity.FosterConsume;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.model.entity.ProductService;
import com.calmeno.clb.mvp.model.entity.ProductServiceS;
import com.calmeno.clb.mvp.model.entity.RefundMoney;
import com.calmeno.clb.mvp.model.entity.RevokeCheck2;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Verification;
import com.calmeno.clb.mvp.presenter.RegisterPresenter;
import com.calmeno.clb.mvp.presenter.SalesPresenter;
import com.calmeno.clb.mvp.ui.adapter.SalesAdapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Also implements RegisterContract.View so that presenter2 can take this activity as its view.
 */
public class SalesActivity extends BaseActivity<SalesPresenter> implements SalesContract.View, SwipeRefreshLayout.OnRefreshListener, SalesStatisticsContract.View, RegisterContract.View {
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nav_title)
    TextView textView;
    @BindView(R.id.header_total)
    TextView tvTotal;
    /**
     * Passed to SalesAdapter when the adapter is created; each change made to it here is followed
     * by a notify call on mAdapter.
     */
    private List<Sales> mUsers = new ArrayList<>();
    private DefaultAdapter mAdapter;
    private Paginate mPaginate;
    /**
     * Set and cleared by the presenter through startLoadMore and endLoadMore; onRefresh is dropped
     * while it is true.
     */
    private boolean isLoadingMore;
    /**
     * Set by onRefresh and cleared by hideLoading or by a refresh page arriving; together with
     * isLoadingMore it makes Paginate's isLoading report true.
     */
    private boolean isRefreshing;
    private RxPermissions mRxPermissions;
    private View emptyView;
    private Dialog mDialog;
    private String orderNumber;
    private int lastIndex = 1;
    /**
     * True for a refresh and false once Paginate asks for the next page; renderSalesList reads it
     * to choose replace or append, so it must be set before the request is made.
     */
    boolean pullToRefresh = true;
    private Dialog mDialog1;
    /**
     * Counts empty pages since the last refresh; once it reaches 3, hasLoadedAllItems returns true
     * and onLoadMore stops requesting.
     */
    int NullTime = 0;
    /**
     * Row index of the last tapped item, or -1; changeItem uses it to mark that row as refunded
     * after a successful revoke.
     */
    private int mPosition = -1;
    RegisterPresenter presenter2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);

        DaggerSalesComponent
                .builder()
                .appComponent(appComponent)
                .salesModule(new SalesModule(this))
                .build()
                .inject(this);
        // Runs after injection, so the injected presenter and presenter2 both exist once this
        // method returns.
        setupActivityComponent();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sales;
    }

    /**
     * Builds a RegisterPresenter by hand from the application component's repository manager,
     * error handler, image loader and app manager, with this activity as its view.
     */
    public void setupActivityComponent() {
        presenter2 = new RegisterPresenter(new RegisterModel(
                BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @OnClick(R.id.nav_back)
    public void onClick(ImageView imageView) {
        if (imageView.getId() == R.id.nav_back) {
            killMyself();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        textView.setText("今日销售");
        setTitle("今日销售");
        tvTotal.setText(TextViewUtil.CommonHeaderStyle(this, getIntent().getStringExtra("total"), "今日销售（元）"));
        // Inflated with no parent and handed to the list as its empty view; tapping its icon
        // starts a new refresh.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);
        // The null check makes setAdapter, and with it the layout manager, decorations and
        // Paginate setup, run only once per activity instance.
        if (mAdapter == null) {
            mAdapter = new SalesAdapter(mUsers);
            setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    Sales user = (Sales) data;
                    // Recorded on every tap, so a later revoke result applies to the row tapped
                    // most recently.
                    mPosition = position;
                    switch (view.getId()) {
                        case R.id.today_sales_sms:
                            showConfirm(user.ordernum);
                            break;
                        case R.id.today_sales_cancel_order:
                            // Only orders with isrefund "0" can be revoked; changeItem sets "1"
                            // afterwards, so the same row cannot be revoked again from this
                            // screen.
                            if (TextUtils.equals(user.isrefund, "0")) {
                                revokeOrder(user.ordernum, user.order_amout);
                            }
                            break;
                        default:
                            // Any other view id, including the row itself, opens
                            // SaleDetailActivity with the row's detail and note as serializable
                            // extras.
                            Intent intent = new Intent(SalesActivity.this, SaleDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("detail", user.detail);
                            bundle.putSerializable("note", user.note);
                            intent.putExtras(bundle);
                            startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Shows the revoke dialog with the order amount and the payment methods from Constants; on
     * confirm it sends the order number and the chosen method to BackOrder.
     */
    private void revokeOrder(String orderNum, String amount) {
        RevokeCheck2 revokeCheck = new RevokeCheck2();
        revokeCheck.amount = amount;
        revokeCheck.payList.addAll(Constants.getPays());
        mDialog = DialogUtil.showConfirmRevoke(SalesActivity.this, null, "",
                revokeCheck, new DialogUtil.dialogListener() {
                    @Override
                    public void getVerification() {
                    }

                    @Override
                    public void ok(String method, String verification) {
                        mPresenter.BackOrder(UserManage.getInstance().getUser().getToken(), orderNum, method, "");
                        // The request is already started when the dialog closes; its outcome
                        // arrives later in renderBackOrderResult.
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }

    private void showConfirm(String orderNumber) {
        mDialog1 = DialogUtil.showCommonConfirm(this, "确认发送短信提醒？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the parameter, not the orderNumber field of the same name.
                        mPresenter.sendSMS(UserManage.getInstance().getUser().getToken(), orderNumber);
                        mDialog1.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog1.dismiss();
                    }
                });
        mDialog1.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume loads the list on first start and reloads it on return from
        // SaleDetailActivity.
        onRefresh();
    }

    /**
     * Requests a full reload unless a load-more is in flight. The offset passed is the current
     * list size, read before renderSalesList clears the list.
     */
    @Override
    public void onRefresh() {
        // A running load-more wins: the refresh is dropped and the spinner hidden, so two requests
        // never fill mUsers at the same time.
        if (isLoadingMore) {
            hideLoading();
            return;
        }
        isRefreshing = true;
        pullToRefresh = true;
        mPresenter.getSalesList(UserManage.getInstance().getUser().getToken(), pullToRefresh, mUsers.size());
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,
                R.color.refresh_color2);
        mSwipeRefreshLayout.setBackgroundResource(R.color.background2);
        mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this, 10), AppUtils.dip2px(this, 10), 0, 0);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, AppUtils.dip2px(this, 10),
                R.color.divide_gray_color));
        // Tablets get three columns and an extra horizontal divider between them; phones get a
        // single column.
        if (AppUtils.isPad(this)) {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.HORIZONTAL, AppUtils.dip2px(this, 10),
                    R.color.divide_gray_color));
        } else {
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        }
    }

    @Override
    public void showLoading() {
        // Routing through the main-thread scheduler lets the presenter call this from any thread;
        // the null check runs on the calling thread.
        if (mSwipeRefreshLayout != null)
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
    }

    @Override
    public void hideLoading() {
        // Also clears isRefreshing, so Paginate may trigger load-more again.
        isRefreshing = false;
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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


    /**
     * 设置适配器
     */
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
        // The adapter is set first because Paginate, built in initPaginate, works with the adapter
        // already on the RecyclerView.
        initRecycleView();
        initPaginate();
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        LogUtils.d("endLoadMore");
        isLoadingMore = false;
        // Posted to the RecyclerView so the loading row is switched off on the UI thread, after
        // any pending layout work.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }
        });


    }

    @Override
    public void renderSalesList(ArrayList<Sales> users) {
        // A refresh replaces the whole list and starts the empty-page count again.
        if (pullToRefresh) {
            mUsers.clear();
            NullTime = 0;
            isRefreshing = false;
        }
        // The size before appending is where new rows start; with 10 rows and a page of 5, the
        // call below is notifyItemRangeInserted(10, 5).
        int size = mUsers.size();
        if (users != null && users.size() != 0) {
            mUsers.addAll(users);
            lastIndex = mUsers.size();
            if (pullToRefresh) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyItemRangeInserted(size, users.size());
            }
        } else {
            // Empty pages increase the counter, which is reset on each refresh. After three
            // empty responses, loading stops until the next refresh.
            NullTime++;
            // An empty refresh page still notifies, so the cleared list and the empty view are
            // shown.
            if (pullToRefresh) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void renderBackOrderResult(MyResponse data) {

        // Only a successful revoke updates the row; otherwise nothing changes here.
        if (data.isSuccess) {
            UiUtils.alertShowSuccess(SalesActivity.this, "撤销成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    // The row is updated only after the success dialog is dismissed.
                    changeItem();

                }
            });


        }

    }

    @NonNull
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * 初始化分页加载
     */
    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Cleared before the request so renderSalesList appends the page rather than
                    // replacing the list.
                    pullToRefresh = false;
                    // Paging continues only when at least one row is loaded; an empty list
                    // switches the loading row off.
                    if (getDataSize() > 0) {
                        if (NullTime >= 3) {
                            mRecyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mPaginate != null)
                                        mPaginate.setHasMoreDataToLoad(false);
                                }
                            });
                        } else {
                            // The offset is the current row count; with 20 rows loaded, the next
                            // page is requested from 20.
                            mPresenter.getSalesList(UserManage.getInstance().getUser().getToken(), pullToRefresh, mUsers.size());
                        }
                    } else {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mPaginate != null) {
                                    mPaginate.setHasMoreDataToLoad(false);
                                }
                            }
                        });
                    }

                }

                @Override
                public boolean isLoading() {
                    // While either flag is set, Paginate starts no new load.
                    return isLoadingMore || isRefreshing;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return NullTime >= 3;
                }
            };
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            // Starts with the loading row hidden; no load has been requested yet.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Holders are released while the RecyclerView is still attached. mPaginate is nulled
        // afterwards, so posted runnables that check it for null do nothing.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        this.mRxPermissions = null;
        this.mPaginate = null;
    }

    /**
     * 获取内部存储的数据源大小
     */
    public int getDataSize() {
        if (mUsers != null) {
            return mUsers.size();
        }
        return 0;
    }

    @Override
    public void renderUserListResult(Consume s2, String msg) {

    }


    @Override
    public void showRefundMoney(RefundMoney money) {

    }

    @Override
    public void showVerification(Verification v) {

    }

    public void changeItem() {
        if (mPosition >= 0) {
            // Marks the order as refunded so its cancel button no longer revokes. Resetting
            // mPosition to -1 keeps a second result from changing the same row.
            mUsers.get(mPosition).isrefund = "1";
            mAdapter.notifyItemChanged(mPosition);
            mPosition = -1;
        }
    }

    @Override
    public void showAdminPhone(AdminPhone adminPhone) {

    }

    @Override
    public void onRequestPermissionSuccess(String message) {

    }

    @Override
    public void renderNameValueListResult(ArrayList<NameValue> nameValues, String msg) {

    }

    @Override
    public void renderRevokeFosterOrderResult(MyResponse data) {

    }

    @Override
    public void renderProductServiceListResult(ProductService data, String msg) {

    }

    @Override
    public void renderProductServiceSListResult(ArrayList<ProductServiceS> data, String msg) {

    }

    @Override
    public void renderSendSMSResult(MyResponse data) {

        // Only a successful send shows the confirmation; a failure shows nothing here.
        if (data.isSuccess) {
            UiUtils.alertShowSuccess(SalesActivity.this, "发送成功！", null);
        }
    }

    @Override
    public void renderFosterConsumeListResult(FosterConsume s2, String msg) {

    }

    @Override
    public void getCashOrderNumResult(Sales data) {

    }

    @Override
    public void RenderCodeResult(String data, String message) {

    }

    @Override
    public void RenderVistorRegisterResult(ReceiveData.BaseResponse data) {

    }

    @Override
    public void RenderRegisterResult(ReceiveData.BaseResponse data) {

    }

    @Override
    public void gotoMain(LoginEntity loginEntity) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading(String message) {

    }

    @Override
    public void startLoadMore(String message) {

    }

    @Override
    public void endLoadMore(String message) {

    }
}
