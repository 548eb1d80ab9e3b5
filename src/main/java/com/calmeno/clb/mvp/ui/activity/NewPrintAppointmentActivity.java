/*
 * Lets a user choose what the appointment ticket printout includes: a title and fifteen on/off
 * fields. On start, initData asks the presenter for the current settings with act
 * "appointment_tickets_info". showAppointmentTicketsInfo then parses the JSON reply and checks
 * each box whose flag is "1". Tapping save gathers the title and every box into a map with act
 * "appointment_tickets_edit", each box as "1" or "0", and sends it through the presenter.
 * showAppointmentTicketsEdit then reports success for a non-empty reply, and the right-hand nav
 * button opens the preview screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintAppointmentComponent;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentContract;
import com.calmeno.clb.mvp.model.entity.AppointmentTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

/**
 * <p>预约单小票打印配置
 */
public class NewPrintAppointmentActivity extends BaseActivity<NewPrintAppointmentPresenter> implements NewPrintAppointmentContract.View {
    /**
     * Two R classes are in play: nav_back, nav_title and tv_save come from com.calmeno.tatavet.R, the
     * rest from com.calmeno.clb.R. The ids must match the ones used in the generated binding class.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    /**
     * Ticket title; it is filled from the loaded settings and sent unchanged as "title" on save.
     */
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    /**
     * Each checkbox below stands for one is_* flag of the same name. It is checked on load only
     * when that flag is exactly "1", and it is sent back as "1" or "0" on save.
     */
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_phone)
    CheckBox cbPhone;
    @BindView(R.id.cb_way)
    CheckBox cbWay;
    @BindView(R.id.cb_deposit)
    CheckBox cbDeposit;
    @BindView(R.id.cb_transfer_fee)
    CheckBox cbTransferFee;
    @BindView(R.id.cb_address)
    CheckBox cbAddress;
    @BindView(R.id.cb_type)
    CheckBox cbType;
    @BindView(R.id.cb_project)
    CheckBox cbProject;
    @BindView(R.id.cb_time)
    CheckBox cbTime;
    @BindView(R.id.cb_saler)
    CheckBox cbSaler;
    @BindView(R.id.cb_note)
    CheckBox cbNote;
    @BindView(R.id.cb_base_pet)
    CheckBox cbBasePet;
    @BindView(R.id.cb_ligation)
    CheckBox cbLigation;
    @BindView(R.id.cb_color)
    CheckBox cbColor;
    @BindView(R.id.cb_weight)
    CheckBox cbWeight;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;

    /**
     * Builds the Dagger component from the app-wide component and this view, then inject fills
     * mPresenter through the members injector, so mPresenter stays null until this has run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPrintAppointmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout resource for this screen; it must contain every id bound above.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_print_appointment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // 软键盘弹出时平移页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Light status bar mode, which draws dark icons, over the white nav colour.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        // 点击返回按钮
        navBack.setOnClickListener(v -> NewPrintAppointmentActivity.this.finish());
        navTitle.setText("预约单");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        // The preview is started with no extras, so it cannot reflect unsaved checkbox changes; it
        // builds its own fixed sample rows.
        navRight.setOnClickListener(v -> {
            startActivity(new Intent(this, NewPrintAppointmentPvwActivity.class));
        });
        // Requests the saved settings; the boxes keep their layout defaults until
        // showAppointmentTicketsInfo fills them.
        getAppointmentTicketsInfo();

        // Save goes through AppUtils.setOnRepetitionView rather than a plain click listener, and
        // its callback builds and sends the edit request.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getAppointmentTicketsInfoEdit();

            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message throws before anything is shown; otherwise the message appears as a snackbar.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * 获取配置数据
     */
    public void getAppointmentTicketsInfo() {

        HashMap<String, String> hashMap = new HashMap<>();
        // With no presenter, nothing is sent and nothing is reported, because the map is only
        // filled inside this check.
        if (mPresenter != null) {
            hashMap.put("act", "appointment_tickets_info");
            mPresenter.getAppointmentTicketsInfo(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showAppointmentTicketsInfo(String response) {
        // A null or empty reply returns at once and leaves every field as it was.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        LogUtils.i("print", "预约配置信息" + response);
        // The TypeToken gives Gson the target type, and a reply that is not valid JSON makes
        // fromJson throw.
        AppointmentTicketsInfo info = new Gson().fromJson(response, new TypeToken<AppointmentTicketsInfo>() {
        }.getType());

        clearTitle.setText(info.getTitle());

        // Flags are compared as exact strings: "1" checks the box, and any other value, such as
        // "0" or "true", clears it. The same rule repeats for each box below.
        if (info.getIs_user_name().equals("1")) {
            cbUserName.setChecked(true);
        } else {
            cbUserName.setChecked(false);
        }

        if (info.getIs_phone().equals("1")) {
            cbPhone.setChecked(true);
        } else {
            cbPhone.setChecked(false);
        }

        if (info.getIs_way().equals("1")) {
            cbWay.setChecked(true);
        } else {
            cbWay.setChecked(false);
        }

        if (info.getIs_deposit().equals("1")) {
            cbDeposit.setChecked(true);
        } else {
            cbDeposit.setChecked(false);
        }

        if (info.getIs_transfer_fee().equals("1")) {
            cbTransferFee.setChecked(true);
        } else {
            cbTransferFee.setChecked(false);
        }

        if (info.getIs_address().equals("1")) {
            cbAddress.setChecked(true);
        } else {
            cbAddress.setChecked(false);
        }

        if (info.getIs_type().equals("1")) {
            cbType.setChecked(true);
        } else {
            cbType.setChecked(false);
        }

        if (info.getIs_project().equals("1")) {
            cbProject.setChecked(true);
        } else {
            cbProject.setChecked(false);
        }

        if (info.getIs_time().equals("1")) {
            cbTime.setChecked(true);
        } else {
            cbTime.setChecked(false);
        }

        if (info.getIs_saler().equals("1")) {
            cbSaler.setChecked(true);
        } else {
            cbSaler.setChecked(false);
        }

        if (info.getIs_note().equals("1")) {
            cbNote.setChecked(true);
        } else {
            cbNote.setChecked(false);
        }

        if (info.getIs_base_pet().equals("1")) {
            cbBasePet.setChecked(true);
        } else {
            cbBasePet.setChecked(false);
        }

        if (info.getIs_ligation().equals("1")) {
            cbLigation.setChecked(true);
        } else {
            cbLigation.setChecked(false);
        }

        if (info.getIs_color().equals("1")) {
            cbColor.setChecked(true);
        } else {
            cbColor.setChecked(false);
        }

        if (info.getIs_weight().equals("1")) {
            cbWeight.setChecked(true);
        } else {
            cbWeight.setChecked(false);
        }
    }

    /**
     * 保存
     */
    public void getAppointmentTicketsInfoEdit() {

        HashMap<String, String> hashMap = new HashMap<>();
        // As with loading, a null presenter means the save tap does nothing.
        if (mPresenter != null) {
            hashMap.put("act", "appointment_tickets_edit");
            // The text is sent as typed, so an empty title is sent as "".
            hashMap.put("title", clearTitle.getText().toString());
            // Keys mirror the is_* getters read in showAppointmentTicketsInfo and use the same
            // "1"/"0" scheme. For example, name checked and phone unchecked send is_user_name "1"
            // and is_phone "0".
            hashMap.put("is_user_name", cbUserName.isChecked() ? "1" : "0");
            hashMap.put("is_phone", cbPhone.isChecked() ? "1" : "0");
            hashMap.put("is_way", cbWay.isChecked() ? "1" : "0");
            hashMap.put("is_deposit", cbDeposit.isChecked() ? "1" : "0");
            hashMap.put("is_transfer_fee", cbTransferFee.isChecked() ? "1" : "0");
            hashMap.put("is_address", cbAddress.isChecked() ? "1" : "0");
            hashMap.put("is_type", cbType.isChecked() ? "1" : "0");
            hashMap.put("is_project", cbProject.isChecked() ? "1" : "0");
            hashMap.put("is_time", cbTime.isChecked() ? "1" : "0");
            hashMap.put("is_saler", cbSaler.isChecked() ? "1" : "0");
            hashMap.put("is_note", cbNote.isChecked() ? "1" : "0");
            hashMap.put("is_base_pet", cbBasePet.isChecked() ? "1" : "0");
            hashMap.put("is_ligation", cbLigation.isChecked() ? "1" : "0");
            hashMap.put("is_color", cbColor.isChecked() ? "1" : "0");
            hashMap.put("is_weight", cbWeight.isChecked() ? "1" : "0");

            mPresenter.getAppointmentTicketsEdit(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showAppointmentTicketsEdit(String response) {
        // Only a non-empty reply shows the confirmation; a null or empty reply shows nothing.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        // Shows a completion dialog saying the save succeeded; the form is not reloaded
        // afterwards.
        DialogUtil.showCompleted("保存成功");
    }
}
