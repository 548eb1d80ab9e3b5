/*
 * Cancels an order using either a reason code picked from a list or typed text. Tapping tv_reason
 * opens a bottom list of fixed reasons, which stores the chosen text in tvReason and its index in
 * position. Tapping tv_ok checks that etReason is not empty and calls requestCancelOrder, which
 * uses position to choose between sending a "type" code and sending the typed "reason". The
 * presenter reports through getCancelOrder; on success it shows a toast, posts two refresh events
 * and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeOrderCancelComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeOrderCancelContract;
import com.calmeno.clb.mvp.presenter.ElemeOrderCancelPresenter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 作用： 饿了么订单取消
 **/
public class ElemeOrderCancelActivity extends BaseActivity<ElemeOrderCancelPresenter> implements ElemeOrderCancelContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.et_reason)
    EditText etReason;
    String orderId = "";
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Index of the reason picked in the list. The int field starts at -1 until a reason is picked,
     * and onSelect overwrites it with the list position.
     */
    private int position = -1;
    /**
     * The order of this array sets the list positions. getCancelType matches on the text rather
     * than the index, so each string keeps its code wherever it sits. A new entry needs a matching
     * case in getCancelType, or it maps to -1.
     */
    String[] msg = new String[]{"超出配送范围", "商家已打烊", "商品已售完", "商品价格发生变化", "顾客要求取消",
            "顾客重复订单", "商家太忙无法及时备货", "顾客信息错误", "假订单", "API商户系统向门店推送订单失败"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerElemeOrderCancelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        return R.layout.activity_eleme_order_cancel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        navTitle.setText("取消订单");
    }

    /**
     * The back arrow's id comes from the tatavet R class, while the other two ids come from the
     * clb R class.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_ok, R.id.tv_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.tv_reason:
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .asBottomList("", msg, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tvReason.setText(text);
                                ElemeOrderCancelActivity.this.position = position;
                            }
                        }).show();
                break;
            case R.id.tv_ok:
                // The typed text is required even when a reason was picked from the list, although
                // in that case the text is not sent.
                if(StringUtils.isEmpty(etReason.getText().toString())) {
                    ToastUtils.showToast("请输入理由");
                    return;
                }
                requestCancelOrder();
                break;

        }
    }


    public void requestCancelOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "order_cancel");
        params.put("token", UserManage.getInstance().getUser().getToken());
        // Example: picking the sixth entry sets position to 5, so the map gets type "6" and no
        // reason. If nothing was picked, position stays -1 and the typed text is sent as reason
        // instead.
        if(position == -1) {
            params.put("reason", etReason.getText().toString());
        }else {
            // Appending an empty string turns the int code into a String, because the map holds
            // only Strings.
            params.put("type", getCancelType(tvReason.getText().toString()) + "");
        }
        params.put("order_id", orderId);
        mPresenter.requestCancelOrder(params);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getCancelOrder(boolean result) {
        // On false, the method only shows a failure toast and keeps the screen open, so the user
        // can submit again.
        if(result) {
            ToastUtils.showToast("处理成功");
            // Posts two separate events built with 1 and 2. What each number selects is decided by
            // the subscribers.
            EventBus.getDefault().post(new ElemeOrderRefreshEvent(1));
            EventBus.getDefault().post(new ElemeOrderRefreshEvent(2));
            killMyself();
        }else {
            ToastUtils.showToast("操作失败");
        }
    }

    /**
     * Maps a reason text to its numeric code by exact match. For example, "假订单" returns 9 and the
     * last list entry returns 53. Any other text, including "自定义输入", whose case is empty, leaves
     * the switch and returns -1.
     */
    private int getCancelType(String str) {
        switch (str) {
            case "超出配送范围":
                return 1;
            case "商家已打烊":
                return 2;
            case "商品已售完":
                return 3;
            case "商品价格发生变化":
                return 4;
            case "顾客要求取消":
                return 5;
            case "顾客重复订单":
                return 6;
            case "商家太忙无法及时备货":
                return 7;
            case "顾客信息错误":
                return 8;
            case "假订单":
                return 9;
            case "API商户系统向门店推送订单失败":
                return 53;
            case "自定义输入":

        }
        return -1;
    }
}
