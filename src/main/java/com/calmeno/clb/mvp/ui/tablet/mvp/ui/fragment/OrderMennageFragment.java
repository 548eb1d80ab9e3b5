/*
 * Shows a paged list of sales orders, filtered by two dates and a search term, and lets the user
 * open a row's details, request a refund, print it or send an SMS reminder. getData reads the two
 * date views and the search box and asks the income presenter for one page. renderUserListResult
 * replaces the list on page 1 and appends on later pages, using the page size to decide whether
 * more can load. Refunds run in two steps: the tapped row is saved in refundSales, the sales
 * presenter fetches the refund amount, and showRefundMoney opens a dialog whose confirm calls
 * BackOrder. The page counter indexs is shared state, and every search, refresh, successful detail
 * result and successful refund resets it to 1 before reloading.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.IncomeMoneyContract;
import com.calmeno.clb.mvp.contract.SalesContract;
import com.calmeno.clb.mvp.model.IncomeMoneyModel;
import com.calmeno.clb.mvp.model.SalesModel;
import com.calmeno.clb.mvp.model.entity.AdminPhone;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.RefundMoney;
import com.calmeno.clb.mvp.model.entity.RevokeCheck2;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Sales3;
import com.calmeno.clb.mvp.model.entity.Verification;
import com.calmeno.clb.mvp.presenter.IncomeMoneyPresenter;
import com.calmeno.clb.mvp.presenter.SalesPresenter;
import com.calmeno.clb.mvp.ui.activity.SaleDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.OrderMennageAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerOrderMennageComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.OrderMennageModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OrderMennageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.OrderMennagePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderMennageFragment extends BaseFragment<OrderMennagePresenter> implements OrderMennageContract.View, IncomeMoneyContract.View, SalesContract.View {

    @BindView(R.id.tv_search_time1)
    TextView tvSearchTime1;
    @BindView(R.id.tv_search_time2)
    TextView tvSearchTime2;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    Unbinder unbinder;

    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    private IncomeMoneyPresenter presenter2;
    private SalesPresenter presenter3;
    /**
     * Row last tapped in the list. Refund, print and SMS read it.
     */
    Sales3.ListsBean  saless;
    /**
     * Copy of the row taken when a refund is requested; saless changes on every tap, but
     * showRefundMoney needs the row the refund amount was fetched for.
     */
    private Sales3.ListsBean refundSales;
    private View containerView;
    /**
     * Current 1-based page number, sent with every list request and read by renderUserListResult
     * to choose between replacing and appending rows.
     */
    private int indexs=1;
    /**
     * Rows asked for per page; a page shorter than this is taken to mean no more pages exist.
     */
    private int pageNumber=10;
    /**
     * Dialogs are kept in fields because their click listeners are built before the dialog exists
     * and read the field only when clicked, in order to dismiss it.
     */
    private Dialog mDialog;
    private Dialog mDialog1;
    private RecyclerView mRecyclerView;
    private View emptyView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private static final int REQUEST_CODE = 1;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    OrderMennageAdapter mAdapter;
    ArrayList<Sales3.ListsBean> sales3s = new ArrayList<>();
    /**
     * Code typed into the refund dialog, stored by its ok callback and sent along by BackOrder.
     */
    String verification;
    String phone;
    @Override
    public void onResume() {
        super.onResume();
        // Without auth code "136" the access overlay is shown, and its empty click listener makes
        // it take the taps meant for the views under it; the check reruns on every resume, so a
        // change in rights shows on return.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(),"136")){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }
    }


    public static OrderMennageFragment newInstance() {
        OrderMennageFragment fragment = new OrderMennageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the base presenter first, then builds the two extra presenters, because this
        // fragment also serves as the view for the income and sales contracts.
        DaggerOrderMennageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderMennageModule(new OrderMennageModule(this))
                .build()
                .inject(this);
        setupActivityComponent();
    }

    private void setupActivityComponent() {
        // Both presenters get the app-wide repository, error handler, image loader and app
        // manager, with this fragment as their view, so their results come back through the render
        // and show methods below.
        presenter3 = new SalesPresenter(new SalesModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        presenter2  = new IncomeMoneyPresenter(new IncomeMoneyModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),new Gson(),BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //业务逻辑,各种listener写这...
        containerView = inflater.inflate(R.layout.fragment_order_mennage, container, false);
        // These ids come from the com.calmeno.tatavet R class, not com.calmeno.clb, so the layout has to
        // hold views with those ids.
        mRecyclerView =  containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        //创建空view
        emptyView = inflater.inflate(R.layout.common_empty, container, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        // Tapping the empty placeholder starts the spinner and reloads from page 1.
        emptyView.setOnClickListener( view->{
            mSwipeRefreshLayout.setRefreshing(true);
            indexs=1;
            getData(indexs);});

        mAdapter = new OrderMennageAdapter(sales3s);
        mAdapter.setEmptyView(emptyView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        //摆放颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // The reload is delayed by 1200 ms; if the view was destroyed meanwhile, unbind has set
        // tvSearchTime1 to null and the task stops instead of touching dead views.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (tvSearchTime1 == null) {
                return;
            }
            mAdapter.setNewData(sales3s);
            indexs = 1;
            getData(indexs);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        return containerView;
    }
    /**
     * Sends the text of the date views and search box as they are, so an empty field goes out as
     * an empty string; the response reaches renderUserListResult.
     */
    private void getData(int index) {
        String begintime = tvSearchTime1.getText().toString();
        String endtime = tvSearchTime2.getText().toString();
        String bill = editSearch.getText().toString();
        presenter2.getConsumeList(begintime, endtime, bill, index, pageNumber);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both ends of the range default to today, so the first load shows only the current day.
        tvSearchTime1.setText(TimeUtils.getCurrentDate());
        tvSearchTime2.setText(TimeUtils.getCurrentDate());
        getData(indexs);
        mAdapter.setOnLoadMoreListener(() -> { //最好不要用匿名内部类

                    // Example: if page 1 brought 7 rows, 7 < 10 ends loading with no request; with
                    // 10 rows the page number goes to 2 and page 2 is requested.
                    if (sales3s.size()<pageNumber){

                        mAdapter.loadMoreEnd();
                    }else {
                        Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                        indexs++;

                        mRecyclerView.postDelayed(() -> {

                            getData(indexs);

                        }, 0);
                    }

                }, mRecyclerView);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before the switch so that the refund, print and SMS branches all act on the
            // row just tapped.
            saless = (Sales3.ListsBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cst_content:
                    if(!Permission.checkAccess(getActivity(),UserManage.getInstance().getAuthList(),"177")){
                        break;
                    }
                    Sales3.ListsBean listsBean = (Sales3.ListsBean) adapter.getItem(position);
                    Intent intent = new Intent(getContext(), SaleDetailActivity.class);
                    intent.putExtra("detail", (Serializable) listsBean.getDetail());
                    Bundle bundle = new Bundle();
                    // Integer.parseInt throws if the row id is not a plain integer.
                    bundle.putInt("orderid",Integer.parseInt(listsBean.getId()));
                    bundle.putSerializable("note",listsBean.getNote());
                    intent.putExtras(bundle);
                    // Started for a result so that onActivityResult can reload the list when the
                    // detail screen reports RESULT_OK.
                    startActivityForResult(intent, REQUEST_CODE);
                    break;
                case R.id.tv_btnDelete:
                    {
                        if(!Permission.checkAccess(getActivity(),UserManage.getInstance().getAuthList(),"152")){
                            break;
                        }
                        // Only rows whose isrefund is exactly "0" can request a refund; any other
                        // value, including null, does nothing.
                        if (TextUtils.equals(saless.getIsrefund(),"0")){
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "getrefundmoney");
                            map.put("ordernum", saless.getOrdernum());
                            map.put("token", UserManage.getInstance().getUser().token);
                            refundSales = saless;
                            presenter3.getRefundMoney(map);
                        }
                        break;
                    }

                case R.id.tv_print:
                    {
                        Log.e("print", "initData:==========打印 ");
                        // Printing is not done here; the order number is broadcast for whatever
                        // receiver is listening.
                        getCashOrderNum(saless.getOrdernum());
                        break;
                    }

                case R.id.tv_sms:
                    {
                        String ordernum = saless.getOrdernum();
                        showConfirm(ordernum);
                        break;
                    }
                default:break;
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen reloads page 1; a cancel keeps the list and its
        // scroll position.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == getActivity().RESULT_OK) {
                indexs = 1;
                getData(indexs);
            }
        }

    }

    private void showConfirm(final  String ordernum) {
        // The confirm button sends the SMS with the current user's token and closes the dialog;
        // the cancel button only closes it.
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认发送短信提醒？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = UserManage.getInstance().getUser().getToken();
                sendSMS(token, ordernum);

                mDialog1.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();
            }
        });
        mDialog1.show();
    }

    public void sendSMS(String token, String ordernum) {
        presenter3.sendSMS(token, ordernum);
    }


    /**
     * Receivers must be registered with LocalBroadcastManager for the "action_print" action and
     * read the order number under "print_order"; the broadcast stays inside this app's process.
     */
    public void getCashOrderNum(String num) {
        Intent intent = new Intent();
        intent.setAction("action_print");
        Bundle bundle = new Bundle();
        bundle.putSerializable("print_order", num);
        intent.putExtras(bundle);
        //发送广播（无序广播)
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }


    @Override
    public void killMyself() {

    }

    /**
     * Stops the spinner first, so it stops even when the response holds no rows.
     */
    @Override
    public void renderUserListResult(Sales3 sales) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The totals line is visible only when role_id and isoriginaladmin are both "1".
        if (TextUtils.equals(UserManage.getInstance().getUser().role_id, "1")&&
                TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1"))
        {
            tvCountMoney.setVisibility(View.VISIBLE);
        }else {
            tvCountMoney.setVisibility(View.GONE);
        }
        // With no sales amount the previous totals text stays as it was.
        if (sales != null && !TextUtils.isEmpty(sales.getSales_amount())) {
            String sales_amount = "销售额: <font color='#d0021b'>" + sales.getSales_amount() + "</font> 元";
            String purchase_amount = "成本: <font color='#d0021b'>" + sales.getPurchase_amount() + "</font> 元";
            String profit = "毛利: <font color='#d0021b'>" + sales.getProfit() + "</font> 元";
            tvCountMoney.setText(Html.fromHtml(sales_amount + ","+purchase_amount+","+profit));
        }
        // On page 1 the list is replaced; later pages append. Example: a first page of 10 rows
        // calls loadMoreComplete so more can load, while 7 rows calls loadMoreEnd.
        if (indexs == 1) {
            if (sales != null && sales.getLists() != null && sales.getLists().size() > 0) {
                sales3s =  (ArrayList<Sales3.ListsBean>) sales.getLists();
                mAdapter.setNewData(sales3s);
                if (sales.getLists().size() != pageNumber) {//判断加载完毕
                    Log.e("print", "showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                }
            } else {
                Log.e("print", "showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                // Here sales may be null, in which case the list is cleared.
                sales3s = new ArrayList<>();
                mAdapter.setNewData(sales3s);
            }
        } else {
            // For later pages an empty or null response just ends loading, and rows already shown
            // are kept.
            if (sales != null && sales.getLists() != null && sales.getLists().size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(sales.getLists());
                if (sales.getLists().size() != pageNumber) {//判断加载完毕
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void renderBackOrderResult(MyResponse myResponse) {
        // On success the list reloads from page 1 only once the success alert is dismissed, so the
        // refunded order shows its new state.
        if (myResponse.isSuccess) {
            UiUtils.alertShowSuccess(getActivity(), myResponse.message, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    indexs = 1;
                    getData(indexs);
                }
            });
        } else {
            UiUtils.alertShowError(getActivity(), myResponse.message);
        }

    }

    @Override
    public void renderSendSMSResult(MyResponse myResponse) {
        // Only success is reported to the user; a failed send shows nothing.
        if (myResponse.isSuccess) {
            UiUtils.alertShowSuccess(getActivity(), "发送成功！", null);
        }

    }

    /**
     * A null amount stops the flow silently and no dialog opens.
     */
    @Override
    public void showRefundMoney(RefundMoney refundMoney) {
        if (refundMoney==null){
            return;
        }
        Log.e("print", "showRefundMoney: "+refundMoney);
        String ordernum= refundSales.getOrdernum();
        String order_amout=  refundSales.getOrder_amout();
        revokeOrder(ordernum,order_amout, refundMoney);

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Does nothing unless the sales presenter exists and both ordernum and code are non-null; the
     * stored verification code is sent too.
     */
    public void BackOrder(String ordernum,String code) {
        if (presenter3!=null&&ordernum!=null&&code!=null){
            presenter3.BackOrder(UserManage.getInstance().getUser().getToken(), ordernum,code,this.verification);
        }
    }
    /**
     * Shows the revoke dialog with the order amount and the payment types from Constants; the user
     * confirms the refund in that dialog, and the dialog can also request an SMS code.
     */
    private void revokeOrder(String ordernum, String amout, RefundMoney refundMoney  ) {
        String amounts=amout;
        RevokeCheck2 revokeCheck = new RevokeCheck2();
        revokeCheck.amount=amounts;
        revokeCheck.payList.addAll(Constants.getPays());
        mDialog = DialogUtil.showConfirmRevoke(getContext(), refundMoney, phone,revokeCheck, new DialogUtil.dialogListener() {
            // Keeps the code first because BackOrder reads it from the field, then sends the card
            // value as BackOrder's code argument.
            public void ok(String card,String code) {
                verification=code;
                BackOrder(ordernum,card );
                mDialog.dismiss();
            }

            @Override
            public void getVerification() {
                Log.e("print", "getVerification:验证码 " );
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "getrevokesms");
                map.put("token", UserManage.getInstance().getUser().token);
                presenter3.getVerification(map);

            }

        });
        mDialog.show();
    }

    @Override
    public void showAdminPhone(AdminPhone adminPhone) {

    }

    @Override
    public void renderSalesList(ArrayList<Sales> sales) {

    }

    @Override
    public void showVerification(Verification verification) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, and the ButterKnife fields can be bound only after that;
        // they stay null until this line runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound field is null, which the delayed refresh task checks for.
        unbinder.unbind();
    }
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @OnClick({R.id.tv_search_time1, R.id.tv_search_time2, R.id.tv_seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_time1:
                TimeUtils.showTime(getContext(), tvSearchTime1, "请选择开始时间", "卧槽");
                break;
            case R.id.tv_search_time2:
                TimeUtils.showTime(getContext(), tvSearchTime2, "请选择结束时间", "这里随便填，不空就行");
                break;
            case R.id.tv_seach:
                indexs = 1;
                mSwipeRefreshLayout.setRefreshing(true);
                getData(indexs);

                break;
            default:
                break;
        }
    }
}
