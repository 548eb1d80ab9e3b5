/*
 * Shows a paged list of orders filtered by payment state, and lets the user open an order or a
 * course, cancel an order, call support or pay. getData sends each request to the injected
 * presenter. The presenter calls back into showCommerceCollegeOrderData with a JSON array, which
 * replaces or appends adapter data depending on indexs. indexs is the page counter shared by the
 * refresh, load-more, payment and activity-result handlers. Cancelling depends on the row position
 * that the child-click listener saves in index before showCancelOrder removes that row. Payment
 * runs the Alipay SDK on a worker thread and returns through mHandler1, which reloads page one.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeOrderComponent;
import com.calmeno.clb.di.module.CommerceCollegeOrderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderContract;
import com.calmeno.clb.mvp.model.entity.BuyCourse;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeOrder;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.presenter.CommerceCollegeOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeOrderDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeOrderAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public class CommerceCollegeOrderFragment extends BaseFragment<CommerceCollegeOrderPresenter> implements CommerceCollegeOrderContract.View {

    private View containerView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page size, sent as rollpage. It is also the count that decides whether another page may
     * exist.
     */
    private int pageNumber = 10;
    /**
     * The current page of this instance's list. It is reset to 1 when the list first loads, on
     * refresh, on the empty-view tap, after payment, after a detail result, and in onDestroy.
     */
    private int indexs = 1;
    /**
     * List handed to the adapter. Each non-empty first page replaces it, and its size decides
     * whether load-more fetches again.
     */
    private ArrayList<CommerceCollegeOrder> jhtjBeanArrayList = new ArrayList<>();
    private CommerceCollegeOrderAdapter mAdapter;
    /**
     * Payment filter read from the "key" argument and sent as is_pay.
     */
    String type = "";

    private View emptyView;

    public static CommerceCollegeOrderFragment newInstance() {
        return new CommerceCollegeOrderFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects
        // mPresenter.
        DaggerCommerceCollegeOrderComponent
                .builder()
                .appComponent(appComponent)
                .commerceCollegeOrderModule(new CommerceCollegeOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_commerce_college_order, container, false);
        // An arguments bundle must be set before the view is created, because it is read here
        // without a null check. A bundle without "key" leaves type null.
        type = getArguments().getString("key");

        Log.e("print", "initView: 支付状态" + type);
        mAdapter = new CommerceCollegeOrderAdapter(jhtjBeanArrayList);
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        // A grid with one column lays the orders out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

            /*设置空布局*/
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder shows the spinner and reloads from page one.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);

            indexs = 1;
            getData(indexs);
        });
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on because initData requests page one right away;
        // showCommerceCollegeOrderData turns it off when data arrives.
        mSwipeRefreshLayout.setRefreshing(true);

        // Pull-to-refresh waits 1200 ms, rebinds the current list and reloads page one. It then
        // turns the spinner off as soon as the request is sent, not when the data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);

            indexs = 1;
            getData(indexs);

            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));
        return containerView;
    }

    /**
     * Builds the orderList request with p as the page number, rollpage as the page size, the
     * payment filter and the current user's token.
     */
    private void getData(int index) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "orderList");
        hashMap.put("p", index + "");
        hashMap.put("rollpage", pageNumber + "");
        hashMap.put("is_pay", type);
        hashMap.put("token", UserManage.getInstance().getUser().token);
        // While no presenter has been injected, nothing is sent and no callback follows.
        if (mPresenter != null)
            mPresenter.getCommerceCollegeOrderData(hashMap);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A page shown again after the pager dropped its view starts over from page 1 too.
        indexs = 1;
        getData(indexs);
        // Decides from the size of jhtjBeanArrayList. With a page size of 10, a first page of 7
        // items ends paging, while 10 items raise indexs to 2 and request p=2. The request is
        // posted to the RecyclerView, so it runs as a later main-thread message instead of inside
        // the adapter callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() ->
                        getData(indexs), 0);
            }
        }, mRecyclerView);

        // A tap on the row itself opens the course detail screen for the order's course_id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommerceCollegeOrder bean = (CommerceCollegeOrder) adapter.getItem(position);
            Intent intent = new Intent(getContext(), CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", bean.getCourse_id());
            startActivity(intent);

        });
        mAdapter.setOnItemChildClickListener((adapter, view, index) -> {
            CommerceCollegeOrder bean = (CommerceCollegeOrder) adapter.getItem(index);
            // Saves the tapped position so showCancelOrder knows which row to remove once the
            // cancel request succeeds.
            this.index = index;
            switch (view.getId()) {
                case R.id.tv_xaingqign://订单详情
                    Intent intent = new Intent(getContext(), CommerceCollegeOrderDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    // Request code 1 is matched in onActivityResult, which reloads page one when
                    // this screen returns result 2.
                    startActivityForResult(intent, 1);
                    break;
                case R.id.tv_kefu:
                    // One child view serves two actions. The label text the adapter put on it
                    // decides whether it dials support or cancels the order.
                    TextView viewByPosition = (TextView) adapter.getViewByPosition(mRecyclerView, index, R.id.tv_kefu);
                    if (viewByPosition.getText().toString().equals("联系客服")) {//联系客服
                        initDialog(UserManage.getInstance().getCommerceCollegePhone());
                    }
                    if (viewByPosition.getText().toString().equals("取消订单")) {//取消订单
                        // dialog1 is shared with initDialog, and the button listeners dismiss
                        // whatever dialog the field holds when they run.
                        dialog1 = DialogUtil.showCommerceCollegeConfirm(getActivity(), "确定要取消订单？", view1 -> {
                            dialog1.dismiss();

                            HashMap<String, String> hashMap = new HashMap<>();
                            hashMap.put("act", "orderCancel");
                            hashMap.put("id", bean.getId() );
                            hashMap.put("token", UserManage.getInstance().getUser().token);
                            // The outcome arrives in showCancelOrder, which uses the position
                            // saved above.
                            mPresenter.cancelOrderData(hashMap);
                        }, "确定", view1 -> {
                            dialog1.dismiss();
                        }, "取消");
                    }
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "resultCode: "+resultCode);
        // Only result code 2 from the order detail screen triggers a reload; other results leave
        // the list as it is.
        if (requestCode == 1 && resultCode ==2) {
            indexs = 1;
            getData(indexs);
        }
    }

    private Dialog dialog1;
    /**
     * Stays -1 until an item child is tapped; while it is -1, showCancelOrder ignores a successful
     * cancel.
     */
    private int index = -1;

    /**
     * Asks the user to confirm the number, then requests CALL_PHONE through RxPermissions. Only a
     * granted result opens the dialer with a tel: URI; a denial or an error does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommerceCollegeConfirm(getActivity(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean s) {
                        if (s) {
                            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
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
        }, "拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        }, "取消");
        dialog1.show();
    }

    @Override
    public void showLoading() {
        try {
            // Builds the 60 dp GIF loading dialog once and reuses it on later calls. The dialog
            // can be cancelled by touching outside it.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call schedules runnableLoading, so the dialog closes itself after
            // LOADING_DELAYED even if hideLoading never comes. Exceptions are printed and
            // swallowed.
            mHandler.postDelayed(runnableLoading, LOADING_DELAYED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Dialog loadingDialog;
    /**
     * 20000 ms, so the loading dialog closes itself after 20 seconds.
     */
    private static final long LOADING_DELAYED = 20000;
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {//加载框
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Dismisses the dialog and cancels the pending auto-close. removeCallbacks drops every pending
     * post of runnableLoading, so the posts from several showLoading calls are all cancelled at
     * once. When the dialog is not showing, nothing is cancelled.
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
    public void onDestroy() {
        super.onDestroy();
        // Puts the page counter back to page 1.
        indexs = 1;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Nulling the field makes the next showLoading build a new dialog with the current
            // context.
            loadingDialog = null;
        }
    }


    @Override
    public void setData(Object data) {

    }

    /**
     * Takes the same steps as closeDialog.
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showCommerceCollegeOrderData(String s) {
        Log.e("print", "商学院订单管理 " + s);

        // An empty response counts as an empty page, so page one clears the list and a later page
        // ends paging.
        ArrayList<CommerceCollegeOrder> list = null;
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商学院订单管理" + s);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<CommerceCollegeOrder>>() {
            }.getType();
            list = gson.fromJson(s, type);
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // With a page size of 10, a first page of 10 items leaves load-more open, while 4 items or
        // none end it.
        if (indexs == 1) {//开始加载的第一页
            if (list.size() > 0) {
                // Replacing the field keeps the load-more size check in step with the first page
                // now shown.
                jhtjBeanArrayList = list;
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(list);
            }
        } else {
            // Later pages are appended. A short page, such as 6 of 10, is appended and then ends
            // paging.
            if (list.size() > 0) {
                //成功获取更多数据
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();

                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void showCancelOrder(Boolean ok) {
        // Removes the saved row only when the request succeeded and a row was actually tapped.
        if (ok&&index!=-1){
            UiUtils.alertShowCommon(getContext(),"取消成功！");
            mAdapter.remove(index);
            mAdapter.notifyDataSetChanged();
        }

    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the fragment, so it is bound to the looper of the thread that constructs the
     * fragment. Pay results posted from the worker thread are handled there.
     */
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The reload from page one waits until the success alert is dismissed; any
                        // other status only shows a failure alert.
                        UiUtils.alertShowSuccess(getContext(), "支付完成",new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                indexs  = 1;
                                getData(indexs);
                            }
                        });

                    } else {
                        UiUtils.alertShowCommon(getContext(), "支付失败");
                     }
                    break;
                }
            }
        }

    };


    @Override
    public void showBuyCourse(String s) {
        Log.e("print", "商学院订单支付" + s);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:商学院订单支付" + s);


        Gson gson1 = new Gson();
        Type type1 = new TypeToken<BuyCourse>() {
        }.getType();
        BuyCourse buyCourse = gson1.fromJson(s, type1);
        // State "1" skips payment; any other state starts payment with pay_url.
        if (!buyCourse.getState().equals("1")) {
            gotoPay(buyCourse.getPay_url());
        }


        // Creates a PayTask only to log the SDK version; it takes no payment.
        PayTask alipay = new PayTask(getActivity());
        LogUtils.d("version=" + alipay.getVersion());
    }

    public void gotoPay(final String payInfo) {
        // An empty payInfo starts nothing, so no result message reaches mHandler1.
        if (!TextUtils.isEmpty(payInfo)) {
            // payV2 returns only once the payment flow has a result, so it runs on a new thread.
            // The result map goes to mHandler1 as an SDK_PAY_FLAG message.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(getActivity());
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler1.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }
}
