/*
 * Lets the user choose how an order is delivered and sends that choice through the presenter.
 * initData reads the order id from the launching Intent. The tv_pingtai popup switches the express
 * section and the confirm label. The ll_ok click reads that label back to decide which request map
 * to build. The presenter answers through sendOrderResult or sendBirdOrderResult. Each of these
 * closes the screen only when given true, and only sendOrderResult also posts a refresh event on
 * the default EventBus.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.calmeno.clb.di.component.DaggerElemeLogisticsDistributionComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeLogisticsDistributionContract;
import com.calmeno.clb.mvp.presenter.ElemeLogisticsDistributionPresenter;
import com.calmeno.clb.mvp.ui.event.ElemeOrderRefreshEvent;
import com.calmeno.tatavet.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 作用： 配送信息
 **/
public class ElemeLogisticsDistributionActivity extends BaseActivity<ElemeLogisticsDistributionPresenter> implements ElemeLogisticsDistributionContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * Starts as an empty string, but initData replaces it with the "orderId" extra. That value is
     * null when the Intent carries no such extra, and it is then put into either request map as
     * order_id.
     */
    String orderId = "";
    @BindView(com.calmeno.clb.R.id.tv_pingtai)
    TextView tvPingtai;
    @BindView(com.calmeno.clb.R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(com.calmeno.clb.R.id.rl_express)
    RelativeLayout rl_express;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // activity. This injection sets the presenter that every later mPresenter call in
        // onViewClick uses.
        DaggerElemeLogisticsDistributionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a light status bar tinted with the newnav_white color. The returned layout id is
        // what the base class inflates.
        Eyes.setStatusBarLightMode(this,getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        return com.calmeno.clb.R.layout.activity_eleme_logistics_distribution;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("配送信息");
        orderId = getIntent().getStringExtra("orderId");
        navBack.setOnClickListener(v -> finish());
    }

    @OnClick({com.calmeno.clb.R.id.ll_ok, R.id.nav_back, com.calmeno.clb.R.id.tv_pingtai})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.clb.R.id.tv_pingtai:
                // Shows a bottom list anchored to the tapped view. The chosen text is written into
                // tvPingtai, and that label is the only record of the choice; ll_ok reads it back
                // later.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .atView(view)
                        .asBottomList("", new String[]{"蜂鸟配送", "商家自配送"}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                tvPingtai.setText(text);
                                // The first option hides rl_express and relabels the confirm
                                // button. Any other option shows rl_express again and restores the
                                // plain confirm label, so switching back and forth always leaves
                                // the two views consistent.
                                if("蜂鸟配送".equals(text)) {
                                    rl_express.setVisibility(View.GONE);
                                    tv_confirm.setText("呼叫骑士");

                                }else {
                                    rl_express.setVisibility(View.VISIBLE);
                                    tv_confirm.setText("确定");
                                }
                            }
                        }).show();
                break;
            case com.calmeno.clb.R.id.ll_ok:
                // The branch depends on the trimmed label text. If the label does not hold the
                // first option's exact text, for example when nothing was picked and the layout
                // text differs, the else branch runs.
                if("蜂鸟配送".equals(tvPingtai.getText().toString().trim())) {
                    // For the first option, sends act order_callDelivery with the current user's
                    // token and the order id. The answer arrives in sendBirdOrderResult.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", "order_callDelivery");
                    params.put("token", UserManage.getInstance().getUser().getToken());
                    params.put("order_id", orderId);
                    mPresenter.sendBirdOrder(params);
                }else {
                    // The map is declared without type arguments, which lets mode and company go
                    // in as Integer values next to the String entries. The answer arrives in
                    // sendOrderResult.
                    HashMap params = new HashMap<>();
                    params.put("act", "order_sendout");
                    params.put("token", UserManage.getInstance().getUser().getToken());
                    params.put("order_id", orderId);
                    params.put("mode", 2);
                    params.put("company", 1);
                    mPresenter.sendOrder(params);
                }
                break;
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
        // Throws on a null message before any snackbar is shown.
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
    public void sendOrderResult(Boolean state) {
        // On true, finishes the screen and then posts a refresh event for EventBus subscribers. On
        // false nothing happens and the screen stays open.
        if(state) {
            killMyself();
            EventBus.getDefault().post(new ElemeOrderRefreshEvent());
        }
    }

    @Override
    public void sendBirdOrderResult(Boolean state) {
        // Unlike sendOrderResult, success here closes the screen without posting any refresh
        // event.
        if(state) {
            killMyself();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the @OnClick handler to this activity once the base
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
