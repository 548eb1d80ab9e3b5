/*
 * A form that creates or edits a recharge activity from a recharge amount, a gift amount, and a
 * start and end date. initData reads the intent: a non-empty id selects edit mode, and a passed
 * entity fills in the fields. submit checks the inputs in order and stops at the first failure
 * with a toast. It then builds a map with act edit_recharge plus the id, or add_recharge, and
 * hands it to the presenter. On success the screen posts MessageEvent 3 so the list screen
 * reloads, then closes.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRechargeActivitiesAddComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DateUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.contract.RechargeActivitiesAddContract;
import com.calmeno.clb.wechat.mall.mvp.entity.RechargeActivitiesEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.RechargeActivitiesAddPresenter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增或编辑充值活动
 */
public class RechargeActivitiesAddActivity extends BaseActivity<RechargeActivitiesAddPresenter> implements RechargeActivitiesAddContract.View {



    /**
     * The title and back-button ids come from com.calmeno.tatavet.R and the form-field ids from
     * com.calmeno.clb.R.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;

    @BindView(R.id.et_amount)
    NewClearEditText et_amount;
    @BindView(R.id.et_gift_amount)
    NewClearEditText et_gift_amount;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    /**
     * Holds the "id" extra once initData runs. Both the title and submit use it to choose between
     * add and edit.
     */
    String id = "";

    RechargeActivitiesEntity entity = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeActivitiesAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_recharge_activities_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The entity and the id are read independently: the title follows the id, and the fields
        // are filled only if an entity was passed.
        entity = (RechargeActivitiesEntity) getIntent().getSerializableExtra("RechargeActivitiesEntity");
        id = getIntent().getStringExtra("id");
        if (StringUtils.isEmpty(id)) {
            navTitle.setText("新增活动");
        } else {
            navTitle.setText("编辑活动");
        }
        if (null != entity) {
            et_amount.setText(entity.getFullprice());
            et_gift_amount.setText(entity.getGive());
            // The stored timestamps are shown in short date form. submit later sends this
            // displayed text, not the original timestamp.
            tv_start_date.setText(DateUtils.timeStampToDate(entity.getStart_time(),DateUtils.FORMAT_SHORT));
            tv_end_date.setText(DateUtils.timeStampToDate(entity.getEnd_time(),DateUtils.FORMAT_SHORT));
        }
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back,com.calmeno.tatavet.R.id.tvAdd,R.id.tv_start_date,R.id.tv_end_date})
    public void onViewClick(View view) {
        switch (view.getId()){
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_start_date:
                // The picker writes the chosen date into this text view, and submit reads it back
                // from there.
                TimeUtils.showNewTime(RechargeActivitiesAddActivity.this, tv_start_date, "请选择日期", false, null);
                break;
            case R.id.tv_end_date:
                TimeUtils.showNewTime(RechargeActivitiesAddActivity.this, tv_end_date, "请选择日期", false, null);
                break;
            case com.calmeno.tatavet.R.id.tvAdd:
                submit();
                break;
        }
    }

    private void submit() {
        // Every value is taken as trimmed text from its view; the dates are the displayed strings.
        String amount = et_amount.getText().toString().trim();
        String gift_amount = et_gift_amount.getText().toString().trim();
        String start_time = tv_start_date.getText().toString().trim();
        String end_time = tv_end_date.getText().toString().trim();

        // The checks run in order: empty, then unparseable, then negative. For example, "abc"
        // gives the invalid-amount toast, "-5" gives the below-zero toast, and "0" passes because
        // only values under 0 are refused.
        if (StringUtils.isEmpty(amount)) {
            ToastUtils.showToast("请输入充值金额");
            return;
        } else if (isNotNumber(amount)) {
            ToastUtils.showToast("请输入正确的充值金额");
            return;
        } else if (Double.valueOf(amount) < 0) {
            ToastUtils.showToast("充值金额不能小于0");
            return;
        }
        if (StringUtils.isEmpty(gift_amount)) {
            ToastUtils.showToast("请输入赠送金额");
            return;
        } else if (isNotNumber(gift_amount)) {
            ToastUtils.showToast("请输入正确的赠送金额");
            return;
        } else if (Double.valueOf(gift_amount) < 0) {
            ToastUtils.showToast("赠送金额不能小于0");
            return;
        }

        // Only the presence of each date is checked.
        if (StringUtils.isEmpty(start_time)) {
            ToastUtils.showToast("请选择开始时间");
            return;
        }
        if (StringUtils.isEmpty(end_time)) {
            ToastUtils.showToast("请选择结束时间");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // A non-empty id sends edit_recharge together with that id; otherwise the request is
        // add_recharge with no id.
        if (!StringUtils.isEmpty(id)) {
            map.put("id",id);
            map.put("act", "edit_recharge");
        } else {
            map.put("act", "add_recharge");
        }
        map.put("token", UserManage.getInstance().getUser().token);
        // The amounts are sent as the trimmed strings the user typed, not as the parsed doubles.
        map.put("fullprice", amount);
        map.put("give", gift_amount);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        mPresenter.addRechargeActivities(map);
    }

    /**
     * Reports true only when parseDouble throws NumberFormatException. For example, "12.5" gives
     * false and "12,5" gives true.
     */
    private static boolean isNotNumber(String text) {
        try {
            Double.parseDouble(text);
            return false;
        } catch (NumberFormatException e) {
            return true;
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

    /**
     * 保存活动返回
     */
    @Override
    public void addRechargeActivitiesResult(Boolean result) {
        // The event is posted before finish, so the list screen, still registered underneath,
        // reloads its first page. A false result keeps the form open.
        if (result) {
            EventBus.getDefault().post(new MessageEvent(3));
            finish();
        }
    }
}
