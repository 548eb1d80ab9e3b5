/*
 * Shows a paged list of sales orders for a date range under a header of three totals (sales
 * amount, cost and profit), and lets the user send an SMS reminder, start a refund, print a
 * receipt or open an order's detail from each row. Two presenters work side by side: the injected
 * mPresenter fetches the list and answers in renderUserListResult, while presenter3 handles the
 * refund amount, refund submission, SMS, admin phone and verification code through the
 * SalesContract.View callbacks. Paging lives in index, which is reset to 1 for a fresh load and
 * advanced after each page renders. A refund runs tv_return tap, getRefundMoney, showRefundMoney,
 * revokeOrder dialog, BackOrder, and finally renderBackOrderResult, which reloads page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerIncomeMoneyComponent;
import com.calmeno.clb.di.module.IncomeMoneyModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.IncomeMoneyContract;
import com.calmeno.clb.mvp.contract.SalesContract;
import com.calmeno.clb.mvp.model.SalesModel;
import com.calmeno.clb.mvp.model.entity.AdminPhone;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.RefundMoney;
import com.calmeno.clb.mvp.model.entity.RevokeCheck2;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Sales3;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.Verification;
import com.calmeno.clb.mvp.presenter.IncomeMoneyPresenter;
import com.calmeno.clb.mvp.presenter.SalesPresenter;
import com.calmeno.clb.mvp.ui.activity.SaleDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.IncomeMoneyAdapter;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class IncomeMoneyFragment extends BaseFragment<IncomeMoneyPresenter> implements IncomeMoneyContract.View, View.OnClickListener, SalesContract.View {

    /**
     * Next page number to request; while it is 1 the next response replaces the list instead of
     * being appended.
     */
    private int index = 1;
    /**
     * Backing list for the adapter; renderUserListResult swaps in the response list on page 1, and
     * the load-more check compares its size with pageNumber.
     */
    private ArrayList<Sales3.ListsBean> sales = new ArrayList<>();
    private IncomeMoneyAdapter adapter = new IncomeMoneyAdapter(sales);
    /**
     * Start and end date strings sent with every list request; initView sets both to the current
     * date, so the first load covers today only.
     */
    private String time1 = "";
    private String time2 = "";
    /**
     * Page size; a page with a different row count ends load-more.
     */
    private int pageNumber = 20;
    private String total = "";
    /**
     * Holds -1 when no row is pending; changeItem refreshes the stored row and resets it to -1.
     */
    private int mPosition = -1;// 用于修改当条数据
    /**
     * Code sent with BackOrder; set by showVerification when the SMS code arrives and overwritten
     * by whatever the refund dialog's ok callback passes.
     */
    String verification;
    /**
     * Admin phone from showAdminPhone, handed to the refund dialog; null until that response
     * arrives.
     */
    String phone;
    private SalesPresenter presenter3;
    private Dialog mDialog;
    /**
     * Row whose child view was tapped last, shared by all branches of the click handler.
     */
    Sales3.ListsBean saless;
    private Sales3.ListsBean refundSales;
    /**
     * Bound in onCreateView by ButterKnife and cleared in onDestroyView.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter, with this fragment passed to the module as the contract view.
        DaggerIncomeMoneyComponent
                .builder()
                .appComponent(appComponent)
                .incomeMoneyModule(new IncomeMoneyModule(this))
                .build()
                .inject(this);
    }

    private void setupActivityComponent() {

        // Built by hand from the app-wide component's singletons with this fragment as its view,
        // so its results arrive in the SalesContract.View methods below; initData calls
        // presenter3.getAdminPhone, so this must have run by then.
        presenter3 = new SalesPresenter(new SalesModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Detaches any earlier root from its old parent before a fresh root is inflated in its
        // place.
        if (containerView != null) {
            ViewGroup vg = (ViewGroup) containerView.getParent();
            if (vg != null) vg.removeView(containerView);
        }
        containerView = inflater.inflate(R.layout.fragment_income_money, container, false);
        if (mRecyclerView != null) mRecyclerView.removeAllViews();
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.removeAllViews();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // Tapping the empty view shows the spinner and reloads from page 1.
        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeRefreshLayout.setRefreshing(true);
                index = 1;
                getDatas(index, pageNumber);
            }
        });


        // Header row whose three labels and totals are filled on every list response.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head5, null);
        mHendText1 = headView.findViewById(R.id.head_text1);
        mHendText2 = headView.findViewById(R.id.head_text2);
        mHendText3 = headView.findViewById(R.id.head_text3);
        text1 = headView.findViewById(R.id.text1);
        text2 = headView.findViewById(R.id.text2);
        text3 = headView.findViewById(R.id.text3);
        adapter.setHeaderView(headView);
        time1 = TimeUtils.getCurrentDate();
        time2 = TimeUtils.getCurrentDate();
        adapter.setEmptyView(emptyView);
        // A grid with a span count of 1 lays the rows out as a single vertical list.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this.getActivity(), 1));
        mRecyclerView.setAdapter(adapter);
        // 添加下拉刷新监听器
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Spinner starts on for the first load and is cleared in renderUserListResult.
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms, resets to page 1 and issues the request; the spinner is
        // turned off right after the request is sent, not when the response arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            adapter.setNewData(sales);
            index = 1;
            getDatas(index, pageNumber);
            mSwipeRefreshLayout.setRefreshing(false);

        }, 1200));
        setupActivityComponent();
        return containerView;
    }

    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View emptyView;
    private View headView;
    Unbinder unbinder;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private TextView text1, text2, text3;

    /**
     * 获取开始时间
     */
    public String getTime1() {
        return time1;
    }

    /**
     * 获取结束时间
     */
    public String getTime2() {
        return time2;
    }

    /**
     * Called with a new date range; stores it and restarts paging at page 1, so the next response
     * replaces the list.
     */
    public void getTimeData(String time1, String time2) {
        this.time1 = time1;
        this.time2 = time2;
        index = 1;
        getDatas(1, pageNumber);
    }

    void getDatas(int index, int pageNumber) {
        // Does nothing until mPresenter is injected; results come back through
        // renderUserListResult.
        if (mPresenter != null) mPresenter.getConsumeList(time1, time2, index, pageNumber);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Tree authList = UserManage.getInstance().getAuthList();
        // Permission check for code "136": when granted the top layout is hidden, otherwise the
        // list's refresh layout is hidden, but the first page is requested either way.
        boolean b = Permission.checkAccess2(getActivity(), authList, "136");
        if (b) {
            rlTop.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        getDatas(index, pageNumber);
        // Load-more stops when sales holds less than one full page; otherwise the request for page
        // index is posted to the RecyclerView's queue so it runs after the current event finishes.
        adapter.setOnLoadMoreListener(() -> {
            if (sales.size() < pageNumber) {
                adapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getDatas(index, pageNumber), 0);// 传入page
            }
        }, mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                saless = (Sales3.ListsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_sms:
                        //发消息
                        showConfirm(saless.getOrdernum());
                        break;
                    case R.id.tv_return:
                        // A refund starts only with access for code "152" and when the row's
                        // isrefund is "0"; the request asks for the refundable amount, and
                        // refundSales keeps the row for showRefundMoney.
                        boolean m = Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "152");
                        if (m) {
                            if (TextUtils.equals(saless.getIsrefund(), "0")) {
                                //退货
                                HashMap<String, String> map1 = new HashMap<>();
                                map1.put("act", "getrefundmoney");
                                map1.put("ordernum", saless.getOrdernum());
                                map1.put("token", UserManage.getInstance().getUser().token);
                                refundSales = saless;
                                presenter3.getRefundMoney(map1);
                            }
                        } else {
                            // Returning here has the same effect as the break below, since nothing
                            // follows the switch.
                            return;
                        }
                        break;
                    case R.id.tv_print:
                        //打印 小票
                        Log.e("print", "initData:==========打印 ");
                        // Printing is delegated to whichever receiver listens for the local
                        // broadcast.
                        getCashOrderNum(saless.getOrdernum());
                        break;


                    case com.lihang.R.id.content:
                        // Opening the detail needs access for code "177"; mPosition is stored so
                        // changeItem can refresh this row afterwards.
                        boolean a = Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "177");
                        if (a) {

                            mPosition = position;
                            Sales3.ListsBean listsBean = (Sales3.ListsBean) adapter.getItem(position);
                            Intent intent = new Intent(getContext(), SaleDetailActivity.class);
                            intent.putExtra("detail", (Serializable) listsBean.getDetail());
                            Bundle bundle = new Bundle();
                            // Integer.parseInt throws NumberFormatException if the row id is not a
                            // whole number.
                            bundle.putInt("orderid", Integer.parseInt(listsBean.getId()));
                            bundle.putSerializable("note", listsBean.getNote());
                            intent.putExtras(bundle);
                            // Request code 1000 is the one onActivityResult checks.
                            startActivityForResult(intent, 1000);
                        }
                        break;
                }
            }
        });

        // The admin phone is fetched once here and kept for every later refund dialog.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "getadminphone");
        map.put("token", UserManage.getInstance().getUser().token);
        presenter3.getAdminPhone(map);

    }

    /**
     * Sends action "action_print" with the order number under "print_order" through
     * LocalBroadcastManager, so only receivers registered in this app's process get it.
     */
    public  void getCashOrderNum(String orderNum) {  //广播通知打印小票
        Intent intent = new Intent();
        intent.setAction("action_print");//action与接收器相同
        Bundle bundle = new Bundle();
        bundle.putSerializable("print_order", orderNum);//序列化数据
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Quietly does nothing when presenter3 is missing or either argument is null; the result lands
     * in renderBackOrderResult.
     */
    public void BackOrder(String ordernum, String amount) {
        if (presenter3 == null) return;
        if (ordernum == null || amount == null) {
            return;
        }

        presenter3.BackOrder(UserManage.getInstance().getUser().getToken(), ordernum, amount, verification);
    }


    /**
     * SMS confirmation dialog, kept in a field so its button listeners can dismiss it.
     */
    private Dialog mDialog1;

    /**
     * Builds the dialog's model from the order amount and the pay list from Constants.getPays; ok
     * submits the amount the dialog returns, which may differ from the original, while
     * getVerification asks the server for an SMS code that showVerification later stores.
     */
    private void revokeOrder(String ordernum, String amount, RefundMoney amo) {

        RevokeCheck2 revokeCheck2 = new RevokeCheck2();
        revokeCheck2.amount = amount;
        revokeCheck2.payList.addAll(Constants.getPays());
        mDialog = DialogUtil.showConfirmRevoke(getContext(), amo, phone, revokeCheck2, new DialogUtil.dialogListener() {
            @Override
            public void ok(String amount1, String verification) {
                mDialog.dismiss();
                IncomeMoneyFragment.this.verification = verification;
                BackOrder(ordernum, amount1);
                Log.e("print", "验证码为: ");
            }

            @Override
            public void getVerification() {
                Log.e("print", "getVerification:验证码 ");
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "getrevokesms");
                map.put("token", UserManage.getInstance().getUser().token);
                presenter3.getVerification(map);
            }
        });
        mDialog.show();
    }


    /**
     * Confirm sends the SMS and then dismisses; the other button only dismisses.
     */
    private void showConfirm(String ordernum) {
        mDialog1 = DialogUtil.showCommonConfirm(getContext(), "确认发送短信提醒？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSMS(UserManage.getInstance().getUser().getToken(), ordernum);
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

    /**
     * First argument is the user token, second the order number; the result arrives in
     * renderSendSMSResult.
     */
    public void sendSMS(String s, String s1) {
        presenter3.sendSMS(s, s1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("-------------结果返回2=", "-----------" + requestCode + "   resultCode=" + resultCode);
        // Reloads page 1 only when the detail activity returns result code 10001; any other result
        // leaves the list as it is.
        if (requestCode == 1000 && resultCode == 10001) {
            index = 1;
            getDatas(1, pageNumber);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void killMyself() {

    }

    @Override
    public void renderUserListResult(Sales3 sale) {
        mSwipeRefreshLayout.setRefreshing(false);
        text1.setText("销售额(元)");
        text2.setText("成本(元)");
        text3.setText("毛利(元)");
        mHendText1.setText(sale.getSales_amount());
        mHendText2.setText(sale.getPurchase_amount());
        mHendText3.setText(sale.getProfit());
        if (sale == null || sale.getLists() == null) return;// 未请求到数据，对不起...
        // Page 1 replaces the list and moves index to 2; later pages append and advance index. For
        // example pages of 20, 20 and 7 rows move index to 2, 3 and 4, and the 7-row page calls
        // loadMoreEnd.
        if (index == 1) {// 第一页
            sales = (ArrayList<Sales3.ListsBean>) sale.getLists();
            adapter.setNewData(sales);
            index++;
        } else {// 第N页
            index++;
            adapter.loadMoreComplete();
            adapter.addData(sale.getLists());
            if (sale.getLists().size() != pageNumber) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void renderBackOrderResult(MyResponse myResponse) {
        // On success page 1 is reloaded only after the success alert is dismissed; on failure the
        // server message is shown and the list is left alone.
        if (myResponse.isSuccess) {
            UiUtils.alertShowSuccess(getActivity(), myResponse.message, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    index = 1;
                    getDatas(index, pageNumber);
                }
            });
        } else {
            UiUtils.alertShowError(getActivity(), myResponse.message);
        }
    }

    @Override
    public void renderSendSMSResult(MyResponse myResponse) {
        // Only success gives feedback; a failed send shows nothing.
        if (myResponse.isSuccess) {
            UiUtils.alertShowSuccess(getActivity(), "发送成功！", null);
        }
    }

    @Override
    public void showRefundMoney(RefundMoney refundMoney) {
        // A null response opens no refund dialog.
        if (refundMoney == null) return;
        Log.e("print", "showRefundMoney: " + refundMoney + "");
        // Uses the row held in refundSales from the last refund tap, so a second refund tap before
        // the response arrives refunds the newer row.
        revokeOrder(refundSales.getOrdernum(), refundSales.getOrder_amout(), refundMoney);
    }

    @Override
    public void showAdminPhone(AdminPhone adminPhone) {
        phone = adminPhone.getPhone();

    }

    @Override
    public void showVerification(Verification verification) {

        Log.e("print", "showVerification: 获取的验证码");
        // Appending "" turns the code into a String whatever type getCode returns.
        this.verification = verification.getCode() + "";
    }


    /**
     * Refreshes the row opened in the detail screen and resets mPosition, so a second call without
     * a new detail tap does nothing.
     */
    public void changeItem() {
        if (mPosition >= 0) {
            Log.e("print", "changeItem: " + mPosition);
            adapter.notifyItemChanged(mPosition);
            adapter.notifyDataSetChanged();
            mPosition = -1;
        }
    }


    @Override
    public void renderSalesList(ArrayList<Sales> sales) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds rlTop onto the view the base class built; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, because the binding drops its
        // target on the first call.
        unbinder.unbind();
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }
}
