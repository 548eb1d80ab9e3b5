/*
 * Shows push reminder switches, loads the saved settings through the presenter and writes them
 * back. initData asks the presenter for the config, and the presenter answers through
 * showConfigData. That method sets each ToggleButton and collects the names of the enabled
 * reminders into strings, then hands them to TagAliasOperatorHelper as push tags with a fresh
 * sequence number. Tapping addGo runs submit, which sends every switch as "1" (on) or "2" (off)
 * through saveConfigData. A successful save reaches showConfigDataState, which reloads the config,
 * so the switches and tags are rebuilt from the stored values. View fields are live only between
 * onCreateView's bind and onDestroyView's unbind.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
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

/**
 * Implements the contract's View so the presenter can call back into showConfigData and
 * showConfigDataState with server results.
 */
public class PushSettingFragment extends BaseFragment<PushSettingPresenter> implements PushSettingContract.View {
    /**
     * Each reminder row binds three views: a label TextView, a ToggleButton and the RelativeLayout
     * around them. submit reads each ToggleButton's checked state, and showConfigData writes it.
     */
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
    @BindView(R.id.set_xiaochenxu_tis)
    TextView setXiaochenxuTis;
    @BindView(R.id.tb_set_xiaochenxu)
    ToggleButton tbSetXiaochenxu;
    @BindView(R.id.set_xiaochenxu_layout)
    RelativeLayout setXiaochenxuLayout;
    @BindView(R.id.add_go)
    TextView addGo;
    @BindView(com.calmeno.tatavet.R.id.layout_access_tis)
    TextView layoutAccessTis;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.set_tixian_tis)
    TextView setTixianTis;
    @BindView(R.id.tb_set_tixian)
    ToggleButton tbSetTixian;
    @BindView(R.id.set_tixian_layout)
    RelativeLayout setTixianLayout;

    /**
     * Takes no arguments and puts nothing in a Bundle, so all state comes from the config request
     * in initData.
     */
    public static PushSettingFragment newInstance() {
        PushSettingFragment fragment = new PushSettingFragment();
        return fragment;
    }

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPushSettingComponent
                .builder()
                .appComponent(appComponent)
                .pushSettingModule(new PushSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_push_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Asynchronous; the switches keep their layout defaults until showConfigData runs with the
        // result.
        mPresenter.getConfigData();
        // Both role_id and isoriginaladmin must equal "1". TextUtils.equals returns false for a
        // null value, so a user missing either field gets the row hidden.
        if(TextUtils.equals(UserManage.getInstance().getUser().role_id,"1")
        &&TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin,"1")){
            setTixianLayout.setVisibility(View.VISIBLE);
        }else {
            setTixianLayout.setVisibility(View.GONE);
        }
        // Saving happens only on this tap; toggling a switch by itself sends nothing.
        addGo.setOnClickListener( v ->{
            submit();
        });
    }
    /**
     * Builds the request map with act and token plus nine reminder keys, 11 entries in all. For
     * example, checked tbSetRichang gives systemDailyRemind=1, and unchecked gives
     * systemDailyRemind=2. tbSetTixian is read even when its row is GONE, so its current checked
     * state is sent either way.
     */
    private void submit(){
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("act","save_jpush_config");
        hashMap.put("token", UserManage.getInstance().getUser().token);
        if(tbSetRichang.isChecked()){
            hashMap.put("systemDailyRemind","1");
        }else {
            hashMap.put("systemDailyRemind","2");
        }
        if(tbSetJinhuoshangcheng.isChecked()){
            hashMap.put("mallRemind","1");
        }else {
            hashMap.put("mallRemind","2");
        }
        if(tbSetYuyue.isChecked()){
            hashMap.put("bespeakRemind","1");
        }else {
            hashMap.put("bespeakRemind","2");
        }
        if(tbSetTiaozheng.isChecked()){
            hashMap.put("transferRemind","1");
        }else {
            hashMap.put("transferRemind","2");
        }
        if(tbSetDingdan.isChecked()){
            hashMap.put("orderRemind","1");
        }else {
            hashMap.put("orderRemind","2");
        }
        if(tbSetBirth.isChecked()){
            hashMap.put("memberBirthRemind","1");
        }else {
            hashMap.put("memberBirthRemind","2");
        }
        if(tbSetKucun.isChecked()){
            hashMap.put("inventoryExpiresRemind","1");
        }else {
            hashMap.put("inventoryExpiresRemind","2");
        }
        if(tbSetXiaochenxu.isChecked()){
            hashMap.put("xcxRemind","1");
        }else {
            hashMap.put("xcxRemind","2");
        }
        if(tbSetTixian.isChecked()){
            hashMap.put("cashierRemind","1");
        }else {
            hashMap.put("cashierRemind","2");
        }
        // strings starts empty and is rebuilt in showConfigData once the config has loaded.
        // Because it is a LinkedHashSet, adding a value that
        // is already present does nothing.
        strings.add("levelZero");
        strings.add("levelThree");
        strings.add("levelFive");
        // The presenter reports the outcome through showConfigDataState.
        mPresenter.saveConfigData(hashMap);
    }

    @Override
    public void setData(Object data) {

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
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws if intent is null before any start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow super, because super returns the inflated view that ButterKnife
        // searches for the ids.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound view field is null until a new onCreateView binds again.
        unbinder.unbind();
    }
    /**
     * A new set object replaces this field on every showConfigData. Until then, the field and the
     * last tagAliasBean.tags refer to the same set, so submit's additions land in that set.
     */
    Set<String> strings = new LinkedHashSet<>();
    /**
     * Static, so the counter is shared across every instance and keeps rising for the life of the
     * process; the first tag request uses 2.
     */
    public static int sequence = 1;
    @Override
    public void showConfigData(ConfigData configData) {
        // Uses a new set rather than clear(), so the set already handed to an earlier tagAliasBean
        // is not changed.
        strings = new LinkedHashSet<>();
        if(configData.getSystemDailyRemind().equals("1")){
            tbSetRichang.setChecked(true);
            strings.add("systemDailyRemind");
        }else {
            tbSetRichang.setChecked(false);
        }

        if(configData.getMallRemind().equals("1")){
            tbSetJinhuoshangcheng.setChecked(true);
            strings.add("mallRemind");
        }else {
            tbSetJinhuoshangcheng.setChecked(false);
        }
        if(configData.getBespeakRemind().equals("1")){
            tbSetYuyue.setChecked(true);
            strings.add("bespeakRemind");
        }else {
            tbSetYuyue.setChecked(false);
        }
        if(configData.getTransferRemind().equals("1")){
            tbSetTiaozheng.setChecked(true);
            strings.add("transferRemind");
        }else {
            tbSetTiaozheng.setChecked(false);
        }
        if(configData.getOrderRemind().equals("1")){
            tbSetDingdan.setChecked(true);
            strings.add("orderRemind");
        }else {
            tbSetDingdan.setChecked(false);
        }
        if(configData.getMemberBirthRemind().equals("1")){
            tbSetBirth.setChecked(true);
            strings.add("memberBirthRemind");
        }else {
            tbSetBirth.setChecked(false);
        }
        if(configData.getInventoryExpiresRemind().equals("1")){
            tbSetKucun.setChecked(true);
            strings.add("inventoryExpiresRemind");
        }else {
            tbSetKucun.setChecked(false);
        }
        if(configData.getXCXRemin().equals("1")){
            strings.add("XCXRemind");
            tbSetXiaochenxu.setChecked(true);
        }else {
            tbSetXiaochenxu.setChecked(false);
        }
        if(configData.getCashierRemind().equals("1")){
            strings.add("cashierRemind");
            tbSetTixian.setChecked(true);
        }else {
            tbSetTixian.setChecked(false);
        }

        // Register the enabled reminders as push tags
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // Incremented before use, so each request gets a number one higher than the last.
        sequence++;
        tagAliasBean.tags = strings;
        // Only tags are set on this bean; no alias is supplied.
        tagAliasBean.isAliasAction = false;
        // Passes the application context rather than the fragment's, so the call does not depend
        // on the fragment still being attached.
        TagAliasOperatorHelper.getInstance().handleAction(BaseApp.getContext(), sequence, tagAliasBean);
    }

    @Override
    public void showConfigDataState(Boolean configDataState) {
        // Only true triggers anything: the config is reloaded so the switches and push tags match
        // what was saved, and a success dialog whose dismiss listener does nothing is shown. False
        // leaves the screen as it is.
        if(configDataState){
            mPresenter.getConfigData();
            com.calmeno.clb.utils.UiUtils.alertShowSuccess(getContext(), "保存成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });
        }
    }


    @Override
    public void showUpdateDevice(Boolean updateDevice) {

    }

    @Override
    public void showJpush(Jpush jpush) {

    }


}
