/*
 * Shows and saves the user's push-reminder switches. initData sets up the screen, asks mPresenter
 * for the config, and shows the withdrawal row only for one user role. showConfigData copies a
 * ConfigData into nine toggles and sends the names of the enabled reminders as tags to
 * TagAliasOperatorHelper. submit reads the toggles back into a request map for
 * mPresenter.saveConfigData. On a true result, showConfigDataState asks for the config again and
 * closes the screen once the success dialog is dismissed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerPushSettingComponent;
import com.calmeno.clb.di.module.PushSettingModule;
import com.calmeno.clb.jpush.TagAliasOperatorHelper;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PushSettingContract;
import com.calmeno.clb.mvp.model.entity.ConfigData;
import com.calmeno.clb.mvp.model.entity.Jpush;
import com.calmeno.clb.mvp.presenter.PushSettingPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class PushSettingActivity extends BaseActivity<PushSettingPresenter> implements PushSettingContract.View {
    /**
     * navBack, layoutAccess and layoutAccessTis take their ids from com.calmeno.tatavet.R, and
     * every other field takes its id from com.calmeno.clb.R; the binding class looks them up the
     * same way.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_tv_title)
    TextView navTvTitle;
    @BindView(R.id.nav_tv_title_rigth)
    TextView navTvTitleRigth;
    @BindView(R.id.set_richang)
    TextView setRichang;
    @BindView(R.id.tb_set_richang)
    ToggleButton tbSetRichang;
    @BindView(R.id.set_richang_layout)
    RelativeLayout setRichangLayout;
    @BindView(R.id.set_jinhuoshangcheng)
    TextView setJinhuoshangcheng;
    @BindView(R.id.tb_set_jinhuoshangcheng)
    ToggleButton tbSetJinhuoshangcheng;
    @BindView(R.id.set_jinhuoshangcheng_layout)
    RelativeLayout setJinhuoshangchengLayout;
    @BindView(R.id.set_yuyue)
    TextView setYuyue;
    @BindView(R.id.tb_set_yuyue)
    ToggleButton tbSetYuyue;
    @BindView(R.id.set_yuyue_layout)
    RelativeLayout setYuyueLayout;
    @BindView(R.id.set_tiaozheng_tis)
    TextView setTiaozhengTis;
    @BindView(R.id.tb_set_tiaozheng)
    ToggleButton tbSetTiaozheng;
    @BindView(R.id.set_tiaozheng_layout)
    RelativeLayout setTiaozhengLayout;
    @BindView(R.id.set_dingdan_tis)
    TextView setDingdanTis;
    @BindView(R.id.tb_set_dingdan)
    ToggleButton tbSetDingdan;
    @BindView(R.id.set_dingdan_layout)
    RelativeLayout setDingdanLayout;
    @BindView(R.id.set_birth_tis)
    TextView setBirthTis;
    @BindView(R.id.tb_set_birth)
    ToggleButton tbSetBirth;
    @BindView(R.id.set_birth_layout)
    RelativeLayout setBirthLayout;
    @BindView(R.id.set_kucun_tis)
    TextView setKucunTis;
    @BindView(R.id.tb_set_kucun)
    ToggleButton tbSetKucun;
    @BindView(R.id.set_kucun_layout)
    RelativeLayout setKucunLayout;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.tatavet.R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(R.id.set_xiaochenxu_tis)
    TextView setXiaochenxuTis;
    @BindView(R.id.tb_set_xiaochenxu)
    ToggleButton tbSetXiaochenxu;
    @BindView(R.id.set_xiaochenxu_layout)
    RelativeLayout setXiaochenxuLayout;
    @BindView(R.id.set_tixian_tis)
    TextView setTixianTis;
    @BindView(R.id.tb_set_tixian)
    ToggleButton tbSetTixian;
    @BindView(R.id.set_tixian_layout)
    RelativeLayout setTixianLayout;
    @BindView(R.id.add_go)
    TextView addGo;
    /**
     * Tags of the reminders switched on. It starts empty and is created fresh in showConfigData
     * each time the config arrives.
     */
    Set<String> strings = new LinkedHashSet<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) fills mPresenter, which initData, submit and showConfigDataState all call,
        // so it must have run before any of them.
        DaggerPushSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .pushSettingModule(new PushSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_push_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        navTvTitle.setText("提醒设置");
        // The toggles keep their layout defaults until showConfigData sets them from the fetched
        // config.
        mPresenter.getConfigData();
        // The withdrawal row is visible only when both role_id and isoriginaladmin are the string
        // "1". TextUtils.equals gives false when just one side is null, so a missing field hides
        // the row. Hiding the row does not stop submit from sending tbSetTixian's state.
        if (TextUtils.equals(UserManage.getInstance().getUser().role_id,"1") && TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin,"1")){
            setTixianLayout.setVisibility(View.VISIBLE);
        }else {
            setTixianLayout.setVisibility(View.GONE);
        }
        addGo.setOnClickListener(v -> {
            submit();
        });
    }

    /**
     * Builds the save request from act, token and one key per toggle, each "1" when checked and
     * "2" when not, so all nine keys are always present. For example, with only the daily toggle
     * on, systemDailyRemind is "1" and the other eight keys are "2".
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "save_jpush_config");
        map.put("token", UserManage.getInstance().getUser().token);
        if (tbSetRichang.isChecked()) {
            map.put("systemDailyRemind", "1");
        } else {
            map.put("systemDailyRemind", "2");
        }
        if (tbSetJinhuoshangcheng.isChecked()) {
            map.put("mallRemind", "1");
        } else {
            map.put("mallRemind", "2");
        }
        if (tbSetYuyue.isChecked()) {
            map.put("bespeakRemind", "1");
        } else {
            map.put("bespeakRemind", "2");
        }
        if (tbSetTiaozheng.isChecked()) {
            map.put("transferRemind", "1");
        } else {
            map.put("transferRemind", "2");
        }
        if (tbSetDingdan.isChecked()) {
            map.put("orderRemind", "1");
        } else {
            map.put("orderRemind", "2");
        }
        if (tbSetBirth.isChecked()) {
            map.put("memberBirthRemind", "1");
        } else {
            map.put("memberBirthRemind", "2");
        }

        if (tbSetKucun.isChecked()) {
            map.put("inventoryExpiresRemind", "1");
        } else {
            map.put("inventoryExpiresRemind", "2");
        }
        if (tbSetXiaochenxu.isChecked()) {
            map.put("xcxRemind", "1");
        } else {
            map.put("xcxRemind", "2");
        }

        if (tbSetTixian.isChecked()) {
            map.put("cashierRemind", "1");
        } else {
            map.put("cashierRemind", "2");
        }
        strings.add("levelZero");
        strings.add("levelThree");
        strings.add("levelFive");

        // Push tags are not sent from here; in this class only showConfigData calls handleAction.
        mPresenter.saveConfigData(map);
    }

    @Override
    public void showUpdateDevice(Boolean isUpDate) {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showJpush(Jpush result) {

    }

    /**
     * Static, so it is shared by every instance of this activity in the process and keeps counting
     * across visits; showConfigData raises it before each use, so the first request carries 2.
     */
    public static int sequence = 1;

    /**
     * <p>显示提醒设置</p>
     *
     * @param result
     */
    @Override
    public void showConfigData(ConfigData result) {
        // A new set is made on each call, so tags from an earlier config never carry over. On a
        // null result the method returns with the set empty, sends no tag request and leaves the
        // toggles as they were.
        strings = new LinkedHashSet<>();
        if (result == null) {
            return;
        }
        // Each block sets one toggle and, when the value is "1", adds its key to the tag set; any
        // other value turns the toggle off. A getter returning null makes equals throw.
        if (result.getSystemDailyRemind().equals("1")) {
            tbSetRichang.setChecked(true);
            strings.add("systemDailyRemind");
        } else {
            tbSetRichang.setChecked(false);
        }

        if (result.getMallRemind().equals("1")) {
            tbSetJinhuoshangcheng.setChecked(true);
            strings.add("mallRemind");
        } else {
            tbSetJinhuoshangcheng.setChecked(false);
        }

        if (result.getBespeakRemind().equals("1")) {
            tbSetYuyue.setChecked(true);
            strings.add("bespeakRemind");
        } else {
            tbSetYuyue.setChecked(false);
        }
        if (result.getTransferRemind().equals("1")) {
            tbSetTiaozheng.setChecked(true);
            strings.add("transferRemind");
        } else {
            tbSetTiaozheng.setChecked(false);
        }
        if (result.getOrderRemind().equals("1")) {
            tbSetDingdan.setChecked(true);
            strings.add("orderRemind");
        } else {
            tbSetDingdan.setChecked(false);
        }
        if (result.getMemberBirthRemind().equals("1")) {
            tbSetBirth.setChecked(true);
            strings.add("memberBirthRemind");
        } else {
            tbSetBirth.setChecked(false);
        }
        if (result.getInventoryExpiresRemind().equals("1")) {
            tbSetKucun.setChecked(true);
            strings.add("inventoryExpiresRemind");
        } else {
            tbSetKucun.setChecked(false);
        }

//        小程序提醒
        if (result.getXCXRemin().equals("1")){
            strings.add("XCXRemind");
            tbSetXiaochenxu.setChecked(true);
        }else {
            tbSetXiaochenxu.setChecked(false);
        }

        if (result.getCashierRemind().equals("1")){  //提现提醒
            strings.add("cashierRemind");
            tbSetTixian.setChecked(true);
        }else {
            tbSetTixian.setChecked(false);
        }
        // With the daily and order reminders on, the bean carries the tags systemDailyRemind then
        // orderRemind, because LinkedHashSet keeps insertion order. An empty set is still sent
        // when every reminder is off.
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        bean.action = 2;
        sequence++;
        bean.tags = strings;
        bean.isAliasAction = false;
        // Because sequence is raised first, this call gets a number no earlier call in the process
        // used; the application context from BaseApp is passed, not the activity.
        TagAliasOperatorHelper.getInstance().handleAction(BaseApp.getContext(), sequence, bean);

    }

    @Override
    public void showConfigDataState(Boolean isUpDate) {
        // isUpDate is unboxed, so a null value throws; false does nothing and leaves the screen
        // open with the user's edits.
        if (isUpDate) {
            // The config is requested again before the dialog, so the tag update in showConfigData
            // can follow the saved values; the activity finishes only when the dialog is
            // dismissed.
            mPresenter.getConfigData();
            UiUtils.alertShowSuccess(this, "保存成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and needs the content view to be set by then, or the
        // required-view lookups in the binding class throw.
        ButterKnife.bind(this);
    }
}
