/*
 * Form screen for entering the delivery details of an order. The rider's name and phone are typed
 * in, and the delivery platform is picked from a bottom popup list. On confirm, the form is
 * validated, the chosen label becomes a numeric provider code, and an order_sync request carrying
 * the order id from the launching intent goes to the presenter. The result returns through
 * submitDataResult. On success it closes the screen and posts a refresh event for subscribers to
 * order changes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.calmeno.clb.di.component.DaggerMeituanInputDistributionComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanInputDistributionContract;
import com.calmeno.clb.mvp.presenter.MeituanInputDistributionPresenter;
import com.calmeno.clb.mvp.ui.event.MeituanOrderRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MeituanInputDistributionActivity extends BaseLoadActivity<MeituanInputDistributionPresenter> implements MeituanInputDistributionContract.View{

    @BindView(R.id.nav_back)
    ImageView navBack;    @BindView(R.id.et_name)
    NewClearEditText etName;    @BindView(com.calmeno.clb.R.id.et_phone)
    NewClearEditText etPhone;    @BindView(com.calmeno.clb.R.id.tv_pingtai)
    TextView tvPingtai;    @BindView(R.id.nav_title)
    TextView navTitle;

    /**
     * Read from the launching intent's "orderid" extra in initData and sent unchanged as order_id.
     * It stays null if the extra is absent.
     */
    String           orderid;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanInputDistributionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituan_input_distribution;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binding after super.onCreate, so the @BindView fields and click
        // handlers exist before the form is used.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏黑色字体
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navTitle.setText("配送信息");
        orderid = getIntent().getStringExtra("orderid");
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

    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.tv_pingtai, com.calmeno.clb.R.id.ll_ok})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case com.calmeno.clb.R.id.tv_pingtai:
                // Selecting an entry only copies its label into tvPingtai. getCodeByName later
                // matches that text, so the list entries and the switch cases must match character
                // for character.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .asBottomList("", new String[]{"顺丰", "达达", "闪送", "蜂鸟","点我达","生活半径","美团跑腿","其他"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tvPingtai.setText(text);
                                    }
                                })
                        .show();
                break;
            case R.id.nav_back:
                killMyself();
                break;
            case com.calmeno.clb.R.id.ll_ok:
                requestSumitData();
                break;
        }
    }

    /**
     * Returns true and shows a single toast for the first missing field, checked in the order
     * platform, name, phone. For example, with a platform chosen but a blank name, only the name
     * prompt appears and the phone is never checked.
     */
    public boolean  isempty(){
        if(StringUtils.isEmpty(tvPingtai.getText().toString())){
            ToastUtils.showToast("请选择物流平台");
            return true;
        }
        if(StringUtils.isEmpty(etName.getText().toString())){
            ToastUtils.showToast("请填写骑手姓名");
            return true;
        }
        if(StringUtils.isEmpty(etPhone.getText().toString())){
            ToastUtils.showToast("请填写骑手电话");
            return true;
        }
        return false;
    }

    /**
     * Sends nothing when validation fails. Values are read from the views at click time, so edits
     * made right up to the confirm are included.
     */
    public void requestSumitData(){
        if(isempty()){
            return;
        }
        // raw map: the provider code is sent as a number
        HashMap params = new HashMap();
        params.put("act","order_sync");
        params.put("token",UserManage.getInstance().getUser().token);
        params.put("order_id",orderid);
        params.put("courier_name",etName.getText().toString());
        params.put("courier_phone",etPhone.getText().toString());
        params.put("logistics_provider_code",getCodeByName(tvPingtai.getText().toString()));
        mPresenter.submitData(params);
    }

    /**
     * Maps a popup label to its fixed code. For example, the first label returns 10001 and the
     * last returns 10017. Any text that is not one of the eight labels yields -1, and that -1
     * would then be sent as the provider code.
     */
    public int getCodeByName(String name){
        switch (name){
            case "顺丰":
                return 10001;
            case "达达":
                return 10002;
            case "闪送":
                return 10003;
            case "蜂鸟":
                return 10004;
            case "点我达":
                return 10008;
            case "生活半径":
                return 10010;
            case "美团跑腿":
                return 10032;
            case "其他":
                return 10017;
            default:
                return -1;
        }
    }

    /**
     * finish() only schedules the close, so the EventBus post after it still runs. On failure, the
     * form stays open with its input intact for another try.
     */
    @Override
    public void submitDataResult(boolean issuccess) {
        if(issuccess){
            ToastUtils.showToast("成功处理");
            killMyself();
            EventBus.getDefault().post(new MeituanOrderRefreshEvent());
        }else {
            ToastUtils.showToast("操作失败");
        }
    }
}
