/*
 * Shows a paged list of orders of the type given in the "key" argument and lets the user act on
 * each order. mPresenter2 is a MyOrderPresenter built by hand and does the listing, payment,
 * receipt and cancellation calls. The injected mPresenter only cancels group purchases. Both
 * report back through the view callbacks of the two contracts. getData stores the requested page
 * in indexs, and getOrderListResult reads it to choose between replacing and appending rows and to
 * decide whether more pages remain. Other screens can force a reload of page 1 by posting to the
 * REFRESH_ORDER_LIST tag.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMyOrder2Component;
import com.calmeno.clb.di.module.MyOrder2Module;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.contract.MyOrderContract;
import com.calmeno.clb.mvp.model.MyOrderModel;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.MyOrder2Presenter;
import com.calmeno.clb.mvp.presenter.MyOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.MyOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInSelectGoodsActivity;
import com.calmeno.clb.mvp.ui.activity.PaySelectActivity;
import com.calmeno.clb.mvp.ui.adapter.MyOrder2UseAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class MyOrder2Fragment extends BaseFragment<MyOrder2Presenter> implements MyOrder2Contract.View, MyOrderContract.View {
    Unbinder unbinder;

    /**
     * Page number of the latest request, starting at 1. getOrderListResult treats 1 as a refresh
     * and any other value as load-more.
     */
    private int indexs = 1;
    /**
     * Page size sent with every request. A result shorter than this is treated as the last page.
     */
    private int pageNumber = 10;

    private Dialog loadingDialog;

    private View containerView;
    private View emptyView;

    /**
     * Order type read from the "key" argument and sent with every list request.
     */
    private String petType="";

    /**
     * Request code for the detail screen. A RESULT_OK return with this code reloads page 1.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * The phone-call confirmation dialog, kept in a field so that its own button listeners can
     * dismiss it.
     */
    private Dialog dialog1;

    /**
     * The confirm dialog of the current action button. The button lambdas dismiss it through this
     * field, so opening another dialog replaces the reference.
     */
    Dialog dialog;

    public static final String REFRESH_ORDER_LIST = "REFRESH_ORDER_LIST";

    /**
     * Runs on the main thread for events posted with this tag. The message is ignored and page 1
     * is reloaded. Registration happens in initView.
     */
    @Subscriber(tag = REFRESH_ORDER_LIST, mode = ThreadMode.MAIN)
    public void setRefreshOrderList(String msg) {
        getData(1);
    }

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    private MyOrder2UseAdapter mAdapter;
    MyOrderPresenter mPresenter2;


    /**
     * The list behind the adapter. A non-empty first page replaces it, and the load-more listener
     * reads its size to decide whether to fetch more.
     */
    ArrayList<MyOrder> jhtjBeanArrayList = new ArrayList<>();

    /**
     * showLoading posts runnableLoading 20 seconds ahead, so the loading dialog closes by itself
     * if hideLoading never comes.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    public static MyOrder2Fragment newInstance() {
        MyOrder2Fragment fragment = new MyOrder2Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyOrder2Component
                .builder()
                .appComponent(appComponent)
                .myOrder2Module(new MyOrder2Module(this))
                .build()
                .inject(this);

    }

    /**
     * Builds the list presenter from the application component's repository manager, error
     * handler, image loader and app manager, with this fragment as its view. Until this runs,
     * mPresenter2 is null and getData does nothing.
     */
    public void setupActivityComponent1() {
        mPresenter2 = new MyOrderPresenter(new MyOrderModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setupActivityComponent1();
        // Requires an arguments Bundle holding "key". newInstance sets none, so the caller must
        // add it before the fragment is shown.
        petType=getArguments().getString("key");
        Log.e("print", "initView: "+petType );
        // The first page is requested before the layout and adapter exist. The presenter has to be
        // built and petType read first, which is why the two calls above come earlier.
        getData(1);

        containerView = inflater.inflate(R.layout.fragment_my_order2, container, false);
        mRecyclerView = (RecyclerView) containerView.findViewById(R.id.recyclerview_remai);
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mAdapter = new MyOrder2UseAdapter(jhtjBeanArrayList,R.layout.myorder3_item);
        // The adapter shows this view when the list is empty. Tapping it shows the spinner and
        // reloads page 1.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);

        // 显示空列表提示，点击后重新加载
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData(1);

        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms, resets indexs to 1 and requests page 1, then stops the
        // spinner right away without waiting for the response. getOrderListResult also stops the
        // spinner when data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(1);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        mAdapter.setEmptyView(emptyView);
        // A one-column grid, so the items render as a vertical list.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(mAdapter);

        return containerView;
    }


    /**
     * The page is stored before the request so the result handler knows which page arrived. The
     * token comes from the logged-in user.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter2 != null) {
            mPresenter2.getOrderList(petType,UserManage.getInstance().getUser().token, indexs, pageNumber);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the backing list has fewer than pageNumber items, the end is reported. Otherwise
        // indexs advances and the next page is requested: a full first page of 10 leads to a
        // request for page 2. The zero-delay post runs the request after this callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs++;
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyOrder MyOrder = (MyOrder) adapter.getItem(position);
            getOrderDetail(MyOrder);
        });
        // What a button does depends on the text the adapter set on it for that order. The handler
        // reads the label back from the item view and compares it with fixed strings, and each
        // label matches at most one branch.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyOrder MyOrder = (MyOrder) adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.tv_fukuan) {
                    TextView textView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.tv_fukuan);
                    String type = textView.getText().toString();
                    Log.e("print", "initData: "+type );
                    if (type.equals("付款")) {
                        // The price is parsed as a float, and a value of zero or less is refused
                        // with a toast. A price string that is not a number throws here.
                        if (Float.parseFloat(MyOrder.getPrices()) <= 0) {
                            Toast.makeText(getContext(),"实付金额必须大于零！",Toast.LENGTH_SHORT).show();
                        } else {
                            // Payment needs both ids, and both are parsed as integers. The agent
                            // id is kept so commitOrderResult can pass it to the payment screen.
                            if (!TextUtils.isEmpty(MyOrder.getId()) && !TextUtils.isEmpty(MyOrder.getAgentid()) ) {
                                agentid=MyOrder.getAgentid();
                                mPresenter2.commitOrder(UserManage.getInstance().getUser().token, Integer.parseInt(MyOrder.getId()), Integer.parseInt(MyOrder.getAgentid()));
                            }
                        }
                    }
                    if (type.equals("确认收货")) {
                        // Receipt is confirmed only after the user agrees. The server's answer
                        // arrives in showConfirmReceipt.
                        dialog = DialogUtil.showCommonConfirm(getContext(), "是否确认收货？", v -> {
                            dialog.dismiss();
                            mPresenter2.confirmReceipt(MyOrder.getId());
                        }, "确认", v -> dialog.dismiss(), "取消");
                        dialog.show();
                    }
                    if (type.equals("一键入库")){
                        // Opens stock-in goods selection with this order's id.
                        startActivity(new Intent(getContext(), NewGoodsStockInSelectGoodsActivity.class).putExtra("id",MyOrder.getId()));
                    }
                    if (type.equals("联系客服")){
                        // Offers to dial the order's agent phone number.
                        initDialog(MyOrder.getAgent_phone());
                    }
            } else if (id == R.id.tv_cancel) {
                    String cancel = ((TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.tv_cancel)).getText().toString();
                    if (cancel.equals("取消订单")) {
                        dialog = DialogUtil.showCommonConfirm(getContext(), "是否取消订单？", v -> {
                            dialog.dismiss();
                            // The row position is saved so finishedOrderResult can remove this row
                            // once the server accepts the cancellation.
                            index=position;
                            mPresenter2.finishedOrder(UserManage.getInstance().getUser().token, MyOrder.getId());
                        }, "确认", v -> dialog.dismiss(), "取消");
                        dialog.show();
                    }
                    if (cancel.equals("联系客服")){
                        initDialog(MyOrder.getAgent_phone());
                    }
                    if (cancel.equals("取消集采")){
                        dialog = DialogUtil.showCommonConfirm(getContext(), "是否取消集采？", v -> {
                            dialog.dismiss();
                            // The group-purchase path also saves the position, but its success
                            // handler reloads the list instead of removing the row.
                            index=position;
                            getPintuanOrderCancel(MyOrder.getId());
                        }, "确认", v -> dialog.dismiss(), "取消");
                        dialog.show();
                    }
            }
        });
    }



    /**
     * Asks the user to confirm the number, then requests CALL_PHONE at runtime. Only if it is
     * granted does it open the dialer with a tel: URI. A denial or an error does nothing.
     */
    private void initDialog(String phome) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phome + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {

                                    // ACTION_DIAL only fills in the dialer; the user still places
                                    // the call there.
                                    Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phome));
                                    call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(call);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Agent id of the order last sent for payment. It is set before commitOrder and read in
     * commitOrderResult.
     */
    private String agentid="";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) getData(1);
        }
    }



    /**
     * Passes the whole order as a serializable "order" extra and waits for a result, so a change
     * made on the detail screen can trigger a reload.
     */
    public void getOrderDetail(MyOrder MyOrder) {
        Intent intent = new Intent(getContext(), MyOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", MyOrder);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Dismisses the loading dialog and cancels its pending 20-second auto-close. Exceptions are
     * printed and swallowed.
     */
    @Override
    public void hideLoading() {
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
        // Dismisses the dialog if it is still showing and drops the reference, so a later
        // showLoading builds a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds the dialog lazily on first use: a 60 dp square image showing the animated loading
     * GIF, closable by back or an outside tap. Every call posts another 20-second auto-close, even
     * if the dialog was already showing.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(this.getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The target of runnableLoading. It does the same dismissal and callback removal as
     * hideLoading.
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

    @Override
    public void showMessage(String message) {
        // Only rejects null; nothing is shown to the user.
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
    public void setData(Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder kept here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Row position of the order being cancelled, -1 until one is chosen.
     */
    int index=-1;
    @Override
    public void getOrderListResult(ArrayList<MyOrder> jhtjBeans,String error) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {// 刷新
            if (jhtjBeans.size() > 0) {

                jhtjBeanArrayList = jhtjBeans;
                mAdapter.setNewData(jhtjBeans);
                if (jhtjBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(jhtjBeans);
            }

        } else {// 加载更多

            if (jhtjBeans.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeans);
               if (jhtjBeans.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void commitOrderResult(OrderResult orderResult) {
        if (orderResult != null && !TextUtils.isEmpty(orderResult.type)) {
            if (orderResult.type.equals("5")) {
                killMyself();
            }
            else if (orderResult.type.equals("6")) {
                killMyself();
            }
            else if (orderResult.type.equals("1")) {
                Intent intent = new Intent(getContext(), PaySelectActivity.class);//跳转到选择支付方式页面
                intent.putExtra("order", orderResult);
                intent.putExtra("agentid", agentid);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showConfirmReceipt(Boolean result) {
        // Unboxing means a null result throws here. On success a notice is shown and page 1 is
        // reloaded.
        if (result){
            UiUtils.alertShowCommon(getContext(),"完成收货");
            getData(1);
        }
    }

    @Override
    public void delOrderResult(boolean result, String error) {

    }

    @Override
    public void finishedOrderResult(Boolean result) {
        // On success the saved row is removed locally rather than reloading. A null result throws
        // on unboxing.
        if (result){
            mAdapter.remove(index);
        }
    }

    @Override
    public void showGoodsStockIn(Boolean result) {
        // Shows a notice about confirming the stock-in elsewhere, then reloads page 1.
        if (result){
            UiUtils.alertShowCommon(getContext(),"操作成功！请前往PC端的商品服务-入库确认入库信息～");
            getData(1);
        }
    }

    @Override
    public void startLoadMore(String tag) {

    }

    @Override
    public void endLoadMore(String tag) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading(String message) {

    }

    /**
     * Sends the action name and order id, converted by AppUtils.getHashMapData, through the
     * injected presenter. Nothing happens if injection has not set it.
     */
    private void getPintuanOrderCancel(String orderid){
        if (mPresenter!=null){
            HashMap<String,String> map=new HashMap<>();
            map.put("act","pintuan_order_cancel");
            map.put("orderid",orderid);
            mPresenter.getPintuanOrderCancel(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showPintuanOrderCancel(String result) {
         // Any non-empty response counts as success and reloads page 1. An empty or null response
         // leaves the list as it is.
         if (!TextUtils.isEmpty(result)){
             getData(1);
        }
    }
}
