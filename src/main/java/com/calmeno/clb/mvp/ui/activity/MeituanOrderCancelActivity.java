/*
 * Lets the user cancel an order that is passed in as JSON in the intent. A reason is either picked
 * from a bottom list or typed, then sent with the session token and order id through the injected
 * presenter. initData parses the "ordermsg" extra into meituanOrderListEntity, and
 * requestCancelOrder later reads it, so the activity must be started with that extra. The
 * presenter answers through getCancelOrder, which on success posts a MeituanOrderRefreshEvent and
 * closes the screen. showLoading and hideLoading manage one reusable GIF dialog that closes itself
 * after 20 seconds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanOrderCancelComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanOrderCancelContract;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.presenter.MeituanOrderCancelPresenter;
import com.calmeno.clb.mvp.ui.event.MeituanOrderRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

public class MeituanOrderCancelActivity extends BaseActivity<MeituanOrderCancelPresenter> implements MeituanOrderCancelContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_reason)
    EditText etReason;

    /**
     * Built lazily on the first successful showLoading and reused after that; null until then.
     */
    private Dialog loadingDialog;
    /**
     * Uses the looper of the thread that constructs the activity, and only ever schedules or
     * cancels runnableLoading.
     */
    private Handler mHandler = new Handler();

    /**
     * Filled from the "ordermsg" intent extra in initData; requestCancelOrder reads its order id.
     */
    private MeituanOrderListEntity meituanOrderListEntity;
    /**
     * Index of the reason picked in the bottom list. It starts at -1 and each selection overwrites
     * it. A value of -1 makes requestCancelOrder send the typed text instead of the picked label.
     */
    private int position = -1;

    /**
     * Labels offered in the reason picker; the chosen label's text, not its index, is what
     * requestCancelOrder sends.
     */
    String[] msg = {"店铺太忙", "地址无法配送", "店铺已打样", "商品已售完", "联系不上用户", "重复订单", "配送员取货慢", "配送员送货慢", "配送员丢货、少货、损坏货物", "其他"};

    @OnClick({com.calmeno.tatavet.R.id.nav_back,R.id.tv_reason, R.id.ll_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.tv_reason:
                // Opens a shadowed bottom-sheet list of msg with an empty title. Picking an entry
                // shows its text in tvReason and stores its index.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .asBottomList("", msg,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tvReason.setText(text);
                                        // Qualified with the activity name because the callback
                                        // parameter is also called position and would otherwise
                                        // shadow the field.
                                        MeituanOrderCancelActivity.this.position = position;
                                    }
                                })
                        .show();
                break;
            case R.id.ll_ok:
                // A label must be picked or non-empty text typed before anything is sent.
                // Otherwise a toast asks for a reason and the method returns.
                if (position == -1 && StringUtils.isEmpty(etReason.getText().toString())) {
                    ToastUtils.s(this, "请输入理由");
                    return;
                }
                requestCancelOrder();
                break;
        }

    }

    /**
     * Builds the form map for the cancel action and hands it to the presenter; the outcome arrives
     * later in getCancelOrder.
     */
    public void requestCancelOrder() {

        HashMap<String, String> Parmar = new HashMap<>();

        Parmar.put("act", "order_cancle");
        Parmar.put("token", UserManage.getInstance().getUser().token);
        // With position at -1 the free text becomes the reason. Any other value sends the label
        // currently shown in tvReason; for example, picking index 2 sends msg[2].
        if (position == -1){
            Parmar.put("reason",etReason.getText().toString());
        }else {
            Parmar.put("reason", tvReason.getText().toString());
        }
        // Relies on initData having parsed the intent extra before any click can reach this point.
        Parmar.put("order_id", meituanOrderListEntity.getOrder_id());
        mPresenter.requestCancelOrder(Parmar);

    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanOrderCancelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_meituan_order_cancel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navTitle.setText("取消订单");

        // Gson maps the JSON string extra onto the entity; a missing extra gives null here.
        meituanOrderListEntity = new Gson().fromJson(getIntent().getStringExtra("ordermsg"), MeituanOrderListEntity.class);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public void getCancelOrder(boolean b) {
        if (b){

            ToastUtils.s(this,"成功处理");
            // Posted before finish so that subscribers can refresh while this screen closes.
            EventBus.getDefault().post(new MeituanOrderRefreshEvent());
            killMyself();
        }else {
            ToastUtils.s(this,"操作失败");
        }
    }


    /**
     * Performs the same dismissal as hideLoading; runnableLoading calls it when the 20-second
     * timeout fires.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Removing the timeout here keeps it from firing against a later showing of the
                // dialog.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The GifDrawable constructor can throw an IOException. The surrounding catch
                // absorbs it and loadingDialog stays null, so the next call tries again.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new android.app.Dialog(this, R.style.CustomDialog);
                ImageView iv = new ImageView(this);
                // A 60dp square image is the dialog's whole content.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                iv.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(iv, params);
                // Back or an outside touch can cancel the dialog. The posted timeout then still
                // runs later, finds the dialog hidden and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Schedules an automatic close after 20000 ms, so a request that never answers cannot
            // leave the spinner up. Every call posts again, and removeCallbacks drops all pending
            // posts of this runnable at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Kept as one field instance so that the same object can be both posted and removed.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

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
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 这个方法是让外部调用使这个Activity关闭的
     */
    @Override
    public void killMyself() {
        finish();
    }
}
