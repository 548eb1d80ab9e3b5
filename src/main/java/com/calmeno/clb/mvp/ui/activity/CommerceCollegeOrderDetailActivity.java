/*
 * Shows one business-college course order fetched by id, and lets the user pay for it, cancel it,
 * gift it or call support. initData sends an "orderDetail" request through the injected presenter,
 * whose reply reaches showBuyCourseDetail; that parses the JSON and hands the order to initViews.
 * initViews stores the order in a shared field, sets the layout for its payment state and type,
 * and wires the button handlers. Paying and cancelling go through a second, hand-built order-list
 * presenter; its callbacks land here because the activity implements both view contracts. Alipay
 * runs on a worker thread and posts its result to mHandler1 on the main thread, which reads the
 * stored order to pick the follow-up dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeOrderDetailComponent;
import com.calmeno.clb.di.module.CommerceCollegeOrderDetailModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderContract;
import com.calmeno.clb.mvp.contract.CommerceCollegeOrderDetailContract;
import com.calmeno.clb.mvp.model.CommerceCollegeOrderModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.BuyCourse;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeOrder;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.presenter.CommerceCollegeOrderDetailPresenter;
import com.calmeno.clb.mvp.presenter.CommerceCollegeOrderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * The generic argument types the injected mPresenter as the detail presenter, which handles detail
 * loading and gifting; order-list callbacks come from mPresenter2.
 */
public class CommerceCollegeOrderDetailActivity extends BaseActivity<CommerceCollegeOrderDetailPresenter> implements CommerceCollegeOrderDetailContract.View, CommerceCollegeOrderContract.View {
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_shifu)
    TextView tvShifu;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_kfu)
    TextView tvKfu;
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_greadTime)
    TextView tvGreadTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_zengsong)
    TextView tvZengsong;
    @BindView(R.id.rl_bottom1)
    RelativeLayout rlBottom1;
    @BindView(R.id.rl_bottom2)
    RelativeLayout rlBottom2;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;

    /**
     * The navigation bar ids come from a different package's R class than the other bound views.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;


    /**
     * Shared by every confirm dialog on this screen, so each new dialog replaces the reference;
     * listeners dismiss whatever dialog1 holds when they are clicked.
     */
    private Dialog dialog1;

    /**
     * Set only in initViews; the pay-result handler and the click listeners read it later.
     */
    CommerceCollegeOrder commerceCollegeOrder;
    /**
     * Overwritten in initData by the "type" intent extra, which may be null; a non-empty value
     * makes initViews show the purchase-success dialog for a paid self-purchase order.
     */
    String type = "";

    /**
     * Not injected; setupActivityComponent1 builds it so that payment and cancel calls have a
     * presenter.
     */
    CommerceCollegeOrderPresenter mPresenter2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the detail component with this activity as its view, then injects mPresenter into
        // the activity.
        DaggerCommerceCollegeOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .commerceCollegeOrderDetailModule(new CommerceCollegeOrderDetailModule(this))
                .build()
                .inject(this);
    }

    // 手动创建订单列表的 Presenter，用于支付和取消订单
    public void setupActivityComponent1() {
        // Uses the app component's repository manager, error handler, image loader and app
        // manager, with this activity as the order-list view, so buy and cancel results arrive in
        // showBuyCourse and showCancelOrder.
        mPresenter2 = new CommerceCollegeOrderPresenter(
                new CommerceCollegeOrderModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commerce_college_order_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so mPresenter2 exists before any button can use it.
        setupActivityComponent1();
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        navTitle.setText("订单详情");
        navBack.setOnClickListener(v -> finish());

        CollegePopupWindow collegePopupWindow = new CollegePopupWindow(
                dragfloatactionbutton, this, rlGroup);

        dragfloatactionbutton.setOnClickListener(v -> {
            collegePopupWindow.showPopup(dragfloatactionbutton
                    .getDragLeftOrRight());
        });


        // The order id from the caller is sent as "order_id" in the detail request.
        String id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");

        Log.e("print", "initData:订单详情：： " + id);

        HashMap<String, String> param = new HashMap<>();
        param.put("act", "orderDetail");
        param.put("order_id", id);
        param.put("token", UserManage.getInstance().getUser().token);
        // Asynchronous; the JSON reply arrives in showBuyCourseDetail, which calls initViews.
        mPresenter.buyCourseDetail(param);
    }


    /**
     * Fills the texts and chooses the layout from is_pay ("0" pending, "1" paid) and type. For
     * example, is_pay "1", type "1" and giver_id "0" show both bottom panels with the phone
     * prompt.
     */
    private void initViews(CommerceCollegeOrder commerceCollegeOrder) {
        this.commerceCollegeOrder = commerceCollegeOrder;
        tvTitle.setText(commerceCollegeOrder.getTitle());
        tvTitle2.setText(commerceCollegeOrder.getAuthor());
        // Only type "1" is labelled as a gift; every other value, including "0", is labelled as
        // self-purchase.
        if (commerceCollegeOrder.getType().equals("1")) {
            tvTitle3.setText("赠送");
        } else {
            tvTitle3.setText("自购");
        }

        tvShifu.setText(commerceCollegeOrder.getAmount());

        ImageUrl.setImageURL2(this, iv11,
                commerceCollegeOrder.getThumb(), 0);

        //0待付款，1已支付
        if (commerceCollegeOrder.getIs_pay().equals("0")) {
            tvQuxiao.setText("待付款");
            tvKfu.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvZhifu.setVisibility(View.VISIBLE);
            rlBottom1.setVisibility(View.GONE);
        }
        // An is_pay value other than "0" or "1" leaves the status label and the visibilities as
        // the layout defines them.
        if (commerceCollegeOrder.getIs_pay().equals("1")) {
            tvQuxiao.setText("已支付");
            tvKfu.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvZhifu.setVisibility(View.GONE);
            // For a paid self-purchase there is no gifting panel; when the screen was opened with
            // a type extra, the success dialog appears at once. It cannot be cancelled, so the
            // user must pick the course list or confirm, which closes with result 3.
            if (commerceCollegeOrder.getType().equals("0")) {
                rlBottom1.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(type)) {
                    dialog1 = DialogUtil.showCommerceCollegeConfirm1(this, "购买成功", "兑换课程在 我的-我的课程 里进行查看和学习。", v -> {
                        dialog1.dismiss();
                        Intent intent = new Intent(this, CommerceCollegeMyCourseActivity.class);
                        startActivity(intent);
                        finish();
                    }, "我的课程", v -> {
                        dialog1.dismiss();
                        setResult(3);
                        finish();
                    }, "确定");
                    dialog1.setCancelable(false);
                }
            }
            if (commerceCollegeOrder.getType().equals("1")) {
                // giver_id "0" means the gift has not been sent, so the phone input panel is
                // shown; any other value shows the already-gifted text and hides the input.
                if (commerceCollegeOrder.getGiver_id().equals("0")) {
                    rlBottom1.setVisibility(View.VISIBLE);
                    rlBottom2.setVisibility(View.VISIBLE);
                    tvZengsong.setText("请输入赠送好友号码！");
                } else {
                    rlBottom1.setVisibility(View.VISIBLE);
                    tvZengsong.setText("课程已赠送");
                    rlBottom2.setVisibility(View.GONE);

                }
            }
        }

        // The listener is attached in every state; type "0" buys for the user, and every other
        // type buys as a gift.
        tvZhifu.setOnClickListener(v -> {
            if (commerceCollegeOrder.getType().equals("0")) {
                buyCourse(commerceCollegeOrder.getCourse_id(), false);
            } else {
                buyCourse(commerceCollegeOrder.getCourse_id(), true);
            }
        });

        tvKfu.setOnClickListener(v -> {
            // The support number comes from UserManage, not from the order.
            initDialog(UserManage.getInstance().getCommerceCollegePhone());
        });

        // An empty field shows an error if it already has focus and otherwise only takes focus. A
        // number rejected by PatternUtils shows an error. A valid number sends "giveCourser" with
        // the order id, and the result arrives in showBuyCourseGist.
        tvConfirm.setOnClickListener(v -> {
            String phone = editSearch.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                if (editSearch.hasFocus()) {
                    UiUtils.alertShowError(this, "请输入手机号");
                } else {
                    editSearch.setFocusable(true);
                    editSearch.requestFocus();
                }
                return;
            }
            if (!PatternUtils.isMobileNO(phone)) {
                UiUtils.alertShowError(this, "请输入正确的手机号");
                return;
            }

            HashMap<String, String> param = new HashMap<>();
            param.put("act", "giveCourser");
            param.put("order_id", commerceCollegeOrder.getId());
            param.put("phone", phone);
            param.put("token", UserManage.getInstance().getUser().token);
            mPresenter.buyCourseGist(param);
        });

        tvCancel.setOnClickListener(v -> {
            // Asks for confirmation first; the cancel request goes through mPresenter2, and
            // showCancelOrder closes the screen on success.
            dialog1 = DialogUtil.showCommerceCollegeConfirm(this, "确定要取消订单？", view -> {
                dialog1.dismiss();
                HashMap<String, String> param = new HashMap<>();
                param.put("act", "orderCancel");
                param.put("id", commerceCollegeOrder.getId());
                param.put("token", UserManage.getInstance().getUser().token);
                mPresenter2.cancelOrderData(param);
            }, "确定", view -> {
                dialog1.dismiss();
            }, "取消");
        });

        tvOrdernum.setText(commerceCollegeOrder.getOrdernum());
        // inputtime must be numeric text; Long.parseLong throws NumberFormatException on anything
        // else.
        tvGreadTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(commerceCollegeOrder.getInputtime())));
        // The amount is parsed as a float. For example, "19.9" shows "￥19.9", while "0" or "0.00"
        // shows the free label.
        if (Float.parseFloat(commerceCollegeOrder.getAmount()) > 0) {
            tvPrice.setText("￥" + commerceCollegeOrder.getAmount());
        } else {
            tvPrice.setText("免费");
        }
    }


    /**
     * Sends "course_buy" for the course; is_gift=1 is added only for a gift purchase and is absent
     * otherwise. The reply arrives in showBuyCourse.
     */
    private void buyCourse(String id, Boolean isZengs) {
        HashMap<String, String> param = new HashMap<>();
        param.put("act", "course_buy");
        param.put("course_id", id);
        if (isZengs) {
            param.put("is_gift", "1");
        }
        param.put("token", UserManage.getInstance().getUser().token);
        mPresenter2.buyCourse(param);
    }

    /**
     * Confirms the support number, then asks for CALL_PHONE through RxPermissions; only a grant
     * opens the dialer with a tel: URI, and a denial does nothing.
     */
    private void initDialog(String phone) {

        dialog1 = DialogUtil.showCommerceCollegeConfirm(this, "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                new RxPermissions(CommerceCollegeOrderDetailActivity.this)
                        .request(android.Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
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
        // This helper's dialog is shown explicitly here after its listeners are set.
        dialog1.show();

    }

    /**
     * Built lazily on the first showLoading, reused afterwards, and dropped in onDestroy.
     */
    private Dialog loadingDialog;
    /**
     * Created with the activity on the main thread; it schedules runnableLoading as the loading
     * timeout.
     */
    private Handler mHandler = new Handler();

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();

                // Removes the pending timeout so that it cannot close a later loading dialog
                // early.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses before dropping the reference so no dialog window outlives the destroyed
        // activity.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }


    @Override
    public void showLoading() {
        try {
            // The first call builds a 60 dp square ImageView playing the loading GIF; back and
            // outside touches can cancel it.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            // Skips show when the dialog is already visible, so repeated calls do not stack.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another 20-second (20 * 1000 ms) timeout; each one that fires
            // before hideLoading removes it closes the dialog.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as hideLoading; runnableLoading calls it when the timeout expires.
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

    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };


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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Required by the order-list contract; this screen takes no list data.
     */
    @Override
    public void showCommerceCollegeOrderData(String result) {

    }

    @Override
    public void showCancelOrder(Boolean success) {
        // Only a successful cancel closes the screen, with result 2; a failure keeps it open.
        if (success) {
            setResult(2);
            finish();
        }
    }

    /**
     * Empty replies are ignored. When the parsed state is anything other than "1", pay_url is
     * passed to gotoPay as the Alipay order string.
     */
    @Override
    public void showBuyCourse(String result) {
        Log.e("print", "商学院订单支付" + result);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:商学院订单支付" + result);
        BuyCourse course = new Gson().fromJson(result, new TypeToken<BuyCourse>() {
        }.getType());
        if (!course.getState().equals("1")) {
            gotoPay(course.getPay_url());
        }

        // The SDK version is read only for the debug log.
        PayTask task = new PayTask(this);
        String version = task.getVersion();
        LogUtils.d("version=" + version);
    }

    /**
     * The message code that mHandler1 uses to recognise a payment result.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * payV2 blocks until payment ends, so it runs on a new thread; its second argument asks the
     * SDK to show its own loading indicator. An empty order string returns without starting a
     * payment.
     */
    public void gotoPay(String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)){
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CommerceCollegeOrderDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map travels in the Message so that handling happens on the main
                // thread, where views and dialogs can be touched.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there. It wraps the
     * result map in PayResult and branches on status and on the stored order's type.
     */
    private Handler mHandler1 = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (commerceCollegeOrder.getType().equals("0")) {
                            // For a self-purchase, the purchase dialog waits until the success
                            // alert is dismissed; the course-list button opens the list, and
                            // confirm closes with result 2.
                            UiUtils.alertShowSuccess(CommerceCollegeOrderDetailActivity.this, "支付完成", new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    dialog1 = DialogUtil.showCommerceCollegeConfirm1(CommerceCollegeOrderDetailActivity.this, "购买成功", "兑换课程在 我的-我的课程 里进行查看和学习。", view -> {
                                        dialog1.dismiss();
                                        Intent intent = new Intent(CommerceCollegeOrderDetailActivity.this, CommerceCollegeMyCourseActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }, "我的课程", view -> {
                                        dialog1.dismiss();
                                        setResult(2);
                                        finish();
                                    }, "确定");
                                    dialog1.setCancelable(false);
                                }
                            });
                        } else {
                            // For a gift purchase, confirming reveals the phone input panel in
                            // place, with the same layout initViews uses for a paid, not-yet-given
                            // gift.
                            dialog1 = DialogUtil.showCommerceCollegeConfirm2(CommerceCollegeOrderDetailActivity.this, "购买成功", "输入好友ID即可赠送好友课程", view -> {
                                dialog1.dismiss();
                                rlBottom1.setVisibility(View.VISIBLE);
                                rlBottom2.setVisibility(View.VISIBLE);
                                tvZengsong.setText("请输入赠送好友号码！");
                            }, "确定");
                            dialog1.setCancelable(false);
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        UiUtils.alertShowCommon(CommerceCollegeOrderDetailActivity.this,"支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void showBuyCourseGist(Boolean isBuy) {
        // Only a successful gift shows the non-cancellable dialog; its confirm closes the screen
        // with result 2.
        if (isBuy) {
            dialog1 = DialogUtil.showCommerceCollegeConfirm2(this, "赠送完成", "可在商学院我的课程查看", view -> {
                dialog1.dismiss();
                setResult(2);
                finish();
            }, "确定");
            dialog1.setCancelable(false);
        }
    }

    @Override
    public void showBuyCourseDetail(String result) {
        Log.e("print", "订单详情 " + result);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:订单详情" + result);
        CommerceCollegeOrder course = new Gson().fromJson(result, new TypeToken<CommerceCollegeOrder>() {
        }.getType());
        initViews(course);

    }


}
