/*
 * Runs the screen for creating or editing an appointment reminder. If the launching intent carries
 * a "currentRemind" record, the form is prefilled and submit sends an "editRemin" request;
 * otherwise submit sends "addRemin". Dagger injects the base NewAutomaticReminderPresenter, but
 * the requests go through presenter3, a CurrentRemindPresenter built by hand with this activity as
 * its view. That presenter reports back through showAadReminState or showEditReminState, which
 * toast and close the screen on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAutomaticReminderComponent;
import com.calmeno.clb.di.module.NewAutomaticReminderModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.contract.NewAutomaticReminderContract;
import com.calmeno.clb.mvp.model.CurrentRemindModel;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;
import com.calmeno.clb.mvp.presenter.CurrentRemindPresenter;
import com.calmeno.clb.mvp.presenter.NewAutomaticReminderPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordTextView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description: 新增自动提醒界面
 */
public class NewAutomaticReminderActivity extends BaseActivity<NewAutomaticReminderPresenter>
        implements NewAutomaticReminderContract.View ,
        CurrentRemindContract.View{

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.clerk_name_tis)
    RecordTextView clerkNameTis;
    @BindView(com.calmeno.tatavet.R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_quchong_type)
    TextView tvQuchongType;
    @BindView(R.id.ced_phone)
    ClearEditText cedPhone;
    @BindView(R.id.clerk_attribute)
    RecordTextView clerkAttribute;
    @BindView(R.id.ced_name)
    ClearEditText cedName;
    @BindView(R.id.ced_patname)
    ClearEditText cedPatname;
    @BindView(R.id.member_user_save_layout)
    RelativeLayout memberUserSaveLayout;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Row holding tvQuchongType. It is visible only while tvType reads "驱虫"; both initData and the
     * type dialog callback toggle it.
     */
    @BindView(R.id.rl_quchong_type)
    RelativeLayout rlQuchongType;

    /**
     * Built by the no-argument setupActivityComponent, not by Dagger. This activity is passed as
     * its CurrentRemindContract.View, so add and edit results come back to showAadReminState and
     * showEditReminState.
     */
    private CurrentRemindPresenter presenter3;
    /**
     * Record read from the intent extra. When it is non-null, both the title and the submit
     * handler run in edit mode.
     */
    CurrentRemind currentRemind;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects it. The
        // generated members injector then hands the base class its NewAutomaticReminderPresenter.
        DaggerNewAutomaticReminderComponent
                .builder()
                .appComponent(appComponent)
                .newAutomaticReminderModule(new NewAutomaticReminderModule(this))
                .build()
                .inject(this);
    }

    /**
     * Wires a CurrentRemindPresenter by hand from the application's AppComponent parts. It is
     * called first in initData so that presenter3 exists before the submit listener can fire.
     */
    private void setupActivityComponent() {
        presenter3 = new CurrentRemindPresenter(
                new CurrentRemindModel(
                        BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(),
                        BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_automatic_reminder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupActivityComponent();
        // 返回按钮
        navBack.setOnClickListener(v -> this.finish());

        // If the "currentRemind" extra is missing, the result is null and the screen stays in add
        // mode.
        currentRemind = (CurrentRemind) getIntent().getSerializableExtra("currentRemind");

        if (currentRemind != null) {
            navTitle.setText("编辑预约提醒");
            cedPhone.setText(currentRemind.getPhone());
            cedName.setText(currentRemind.getRemindman());
            cedPatname.setText(currentRemind.getPetname());
            // bespeaktime is stored as the text of a long value. Long.parseLong throws
            // NumberFormatException on non-numeric text, and the parsed number is formatted for
            // display by TimeUtils.getTimeStrDate3.
            tvTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(currentRemind.getBespeaktime())));
            tvType.setText(currentRemind.getName());
            // Same visibility rule as the type dialog: only the name "驱虫" shows the sub-type row.
            if (!currentRemind.getName().equals("驱虫")) {
                rlQuchongType.setVisibility(View.GONE);
            } else {
                rlQuchongType.setVisibility(View.VISIBLE);
            }
            // Turns the stored type code into display text, which is later mapped back by
            // AppUtils.getQuchongType at submit.
            tvQuchongType.setText(AppUtils.getQuchongType1(currentRemind.getType()));
        } else {
            navTitle.setText("新增预约提醒");
        }

        btnSubmit.setOnClickListener(v -> {
            // Checks run in order, time first and then phone. Each failure shows an error and
            // returns before any request is built.
            if (TextUtils.isEmpty((tvTime.getText().toString()))) {
                UiUtils.alertShowError(NewAutomaticReminderActivity.this, "请选择时间！");
                return;
            }
            if (TextUtils.isEmpty((cedPhone.getText().toString()))) {
                UiUtils.alertShowError(NewAutomaticReminderActivity.this, "请填写手机号！");
                return;
            }

            TextUtils.isEmpty((cedPatname.getText().toString()));


            // The edit request copies the stored fields from currentRemind unchanged, including
            // id, shopid, remindtime, sendsms, issend, userid and inputtime. It overwrites
            // bespeaktime, phone, remindman, petname and name with the form values, and "times" is
            // the moment of submit.
            if (currentRemind != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("act", "editRemin");
                params.put("id", currentRemind.getId());
                params.put("shopid", currentRemind.getShopid());
                params.put("openid", currentRemind.getOpenid());
                params.put("bespeaktime", tvTime.getText().toString());
                params.put("phone", cedPhone.getText().toString());
                params.put("remindman", cedName.getText().toString());
                params.put("remindtime", currentRemind.getRemindtime());
                params.put("sendsms", currentRemind.getSendsms());
                params.put("issend", currentRemind.getIssend());
                params.put("times", TimeUtils.getCurrentDateAll());
                params.put("userid", currentRemind.getUserid());
                params.put("inputtime", currentRemind.getInputtime());
                params.put("petname", cedPatname.getText().toString());
                params.put("name", tvType.getText().toString());
                params.put("openid", currentRemind.getOpenid());
                // typeid comes from the displayed type text through AppUtils.getQuchongType2, so
                // it follows any change made in the type dialog.
                params.put("typeid", AppUtils.getQuchongType2(tvType.getText().toString()));
                // For type "驱虫", the sub-type must have moved off the placeholder "请点击选择", or
                // nothing is sent. insect_type is added only for this type.
                if (tvType.getText().toString().equals("驱虫")) {
                    if (tvQuchongType.getText().toString().equals("请点击选择")) {
                        UiUtils.alertShowError(NewAutomaticReminderActivity.this, "请选择驱虫类型！");
                        return;
                    } else {
                        params.put("insect_type", AppUtils.getQuchongType(tvQuchongType.getText().toString()));
                    }
                }
                // The outcome arrives through showEditReminState.
                presenter3.editRemin(params);
            } else {
                //新增
                HashMap<String, String> params = new HashMap<>();
                // The add request carries only the token and form values, with no id or shop
                // fields taken from a record.
                params.put("token", UserManage.getInstance().getUser().token);
                params.put("act", "addRemin");
                params.put("bespeaktime", tvTime.getText().toString());
                params.put("phone", cedPhone.getText().toString());
                params.put("remindman", cedName.getText().toString());
                params.put("times", TimeUtils.getCurrentDateAll());
                params.put("petname", cedPatname.getText().toString());
                params.put("typeid", AppUtils.getQuchongType2(tvType.getText().toString()));

                if (tvType.getText().toString().equals("驱虫")) {
                    if (tvQuchongType.getText().toString().equals("请点击选择")) {
                        UiUtils.alertShowError(NewAutomaticReminderActivity.this, "请选择驱虫类型！");
                        return;
                    } else {
                        params.put("insect_type", AppUtils.getQuchongType(tvQuchongType.getText().toString()));
                    }
                }
                // The outcome arrives through showAadReminState.
                presenter3.addRemin(params);
            }
        });

        // Opens the type picker with the current text. The callback sets the sub-type row's
        // visibility before writing the chosen value.
        tvType.setOnClickListener(v -> {
            DialogUtil.quchongTypeSelect(NewAutomaticReminderActivity.this, tvType.getText().toString(),
                    new DialogUtil.OnDialogSelectClickListener() {
                        @Override
                        public void OnDialogSelectClickListener(String value) {
                            if (value.equals("驱虫")) {
                                rlQuchongType.setVisibility(View.VISIBLE);
                            } else {
                                rlQuchongType.setVisibility(View.GONE);
                            }
                            tvType.setText(value);
                        }
                    });
        });


        // Opens the sub-type picker. The callback only replaces the text that submit reads and
        // maps to insect_type.
        tvQuchongType.setOnClickListener(v -> {
            DialogUtil.quchongSelect(NewAutomaticReminderActivity.this, tvQuchongType.getText().toString(),
                    new DialogUtil.OnDialogSelectClickListener() {
                        @Override
                        public void OnDialogSelectClickListener(String value) {
                            tvQuchongType.setText(value);
                        }
                    });
        });

        tvTime.setOnClickListener(v -> {
            // tvTime is handed to the picker, and submit sends whatever text tvTime holds as
            // bespeaktime.
            TimeUtils.showTime1(NewAutomaticReminderActivity.this, tvTime, "", "");
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the generated view binding, after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (presenter3 != null) {
            presenter3.onDestroy();
            presenter3 = null;
        }
        super.onDestroy();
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
        this.finish();
    }

    @Override
    public void showData(ArrayList<CurrentRemind> currentReminds) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showWeChatState(Boolean state) {

    }

    @Override
    public void showAadReminState(Boolean state) {
        // Only a true result toasts and closes. Any other result leaves the form open with its
        // values, so the user can submit again.
        if (state == true) {
            Toast.makeText(NewAutomaticReminderActivity.this, "新增完成", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showEditReminState(Boolean state) {
        // Same rule as the add result: close only on true.
        if (state == true) {
            Toast.makeText(NewAutomaticReminderActivity.this, "编辑完成", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showDelectState(Boolean state) {

    }

    @Override
    public void showMessageState(Boolean state) {

    }
}
