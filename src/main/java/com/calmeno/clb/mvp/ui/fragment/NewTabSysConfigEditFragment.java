/*
 * Loads, shows and saves the store's system configuration. When the view is prepared and visible
 * for the first time, init wires the submit button and the tbChedan toggle, then asks the
 * presenter for the current config. The presenter answers through showConfigInfo, which parses the
 * JSON into a Setting, copies it onto the toggles and radio buttons with initViews, stores it in
 * UserManage and broadcasts its foster_mode. submit reads the widgets back into a parameter map
 * and hands it to the presenter, and a successful save calls showSysConfigInfoState, which reloads
 * the config. Access is checked on every resume against permission "186".
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabSysConfigEditComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter;
import com.calmeno.clb.mvp.ui.event.NewManagerCenterTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class NewTabSysConfigEditFragment extends BaseFragment <NewTabSysConfigEditPresenter>implements NewTabSysConfigEditContract.View {
    /**
     * This id comes from the com.calmeno.tatavet R class, not this package's R; onResume shows or
     * hides the view by permission.
     */
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    //通用
    @BindView(R.id.tb_password)
    ToggleButton tbPassword;
    @BindView(R.id.tb_fushu)
    ToggleButton tbFushu;
    @BindView(R.id.tb_memberprice)
     ToggleButton tbMemberprice;
    @BindView(R.id.tb_onedag)
    RadioButton tbOnedag;
    @BindView(R.id.tb_buzu)
    RadioButton tbBuzu;
    @BindView(R.id.tb_jiyang1)
    RadioButton tbJiyang1;
    @BindView(R.id.tb_jiyang2)
    RadioButton tbJiyang2;
    @BindView(R.id.set_lingshou)
    ToggleButton setLingshou;
    @BindView(R.id.tb_lingshow)
    ToggleButton tbLingshow;

    @BindView(R.id.tb_chuku)
    ToggleButton tbChuku;

    @BindView(R.id.tb_chedan)
    ToggleButton tbChedan;
    @BindView(R.id.tb_set_sms1)
    RadioButton tbSetSms1;
    @BindView(R.id.tb_set_sms2)
    RadioButton tbSetSms2;
    @BindView(R.id.tb_set_sms3)
    RadioButton tbSetSms3;
    //会员设置
    @BindView(R.id.set_tc_group)
    RadioGroup setTcGroup;
    @BindView(R.id.set_yh_group)
    RadioGroup setYhGroup;
    @BindView(R.id.tb_opencard_sms)
    ToggleButton tbOpencardSms;
    @BindView(R.id.tb_chongzhi_sms)
    ToggleButton tbChongzhiSms;
    @BindView(R.id.tb_chedan_sms)
    ToggleButton tbChedanSms;
    @BindView(R.id.tb_tixing_sms)
    ToggleButton tbTixingSms;
    @BindView(R.id.rg_living)
    RadioGroup rgLiving;
    @BindView(R.id.rb_living_yingyee)
    RadioButton rbLivingYingyee;
    @BindView(R.id.rb_living_maoli)
    RadioButton rbLivingMaoli;
    @BindView(R.id.rb_yuanjia)
    RadioButton rbYuanjia;
    @BindView(R.id.rb_youhui)
    RadioButton rbYouhui;
    @BindView(R.id.rg_tianshu_group)
    RadioGroup rgTianshuGroup;
    @BindView(R.id.rg_jiyang_group)
    RadioGroup rgJiyangGroup;
    @BindView(R.id.rg_sms_group)
    RadioGroup rgSmsGroup;


    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rb_dianyuan1)
    RadioButton rbDianyuan1;
    @BindView(R.id.rb_maoli)
    RadioButton rbMaoli;
    @BindView(R.id.tb_print_receipt)
    ToggleButton tbPrintReceipt;
    @BindView(R.id.tb_xiaoqi)
    ToggleButton tbXiaoqi;
    @BindView(R.id.tb_voice_reminder)
    ToggleButton tbVoiceReminder;

    /**
     * Together with the two flags below, this gates init: isPrepared becomes true in initData,
     * isVisibleToUser follows setUserVisibleHint, and clearing isFirstEnter after the first full
     * setup makes every later init call return early.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    /**
     * Last config parsed in showConfigInfo; submit sends nothing while it is null and copies its
     * print fields into the request.
     */
    Setting setting;
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Posted 20000 ms after each showLoading, so the dialog closes itself if hideLoading is never
     * called.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    public static NewTabSysConfigEditFragment newInstance() {
        NewTabSysConfigEditFragment fragment = new NewTabSysConfigEditFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component and injects mPresenter; getData and submit skip the request while
        // mPresenter is null.
        DaggerNewTabSysConfigEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a permission change takes effect when the user comes back to
        // the screen.
        if (!NewPermission.checkAccess2(getActivity(), "186")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so it consumes taps instead of
            // letting them reach the settings beneath it.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);//权限
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_tab_sys_config_edit, container, false);
        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before initData; init then returns at once because isPrepared is still
        // false, before any view is touched.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // A sticky subscriber also gets the last posted refresh event as soon as it registers;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        isPrepared = true;
        init();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewManagerCenterTabRefreshEvent event) {
        // Removing the sticky event stops it from being delivered again at the next registration.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            // After the first setup, init returns at once, so this only has an effect while setup
            // has not run yet.
            init();
        }
    }

    public void init() {
        // On non-pad devices visibility is forced true, so the only gate is isPrepared; for
        // example, on a phone the init call from initData runs setup straight away.
        if (!AppUtils.isPad(getContext())) {
            isVisibleToUser = true;
        }
        if (isPrepared && isVisibleToUser) {
            if (!isFirstEnter) {
                return;
            }
            isFirstEnter = false;
        } else {
            return;
        }
        tvSubmit.setOnClickListener(view -> submit());

        // Shows the authorization phone row only while cancellation authorization is on; initViews
        // also sets the row's visibility directly, because the saved state may already match the
        // toggle.
        tbChedan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    rlPhone.setVisibility(View.VISIBLE);
                }else{
                    rlPhone.setVisibility(View.GONE);
                }
            }
        });


        getData();
    }

    /**
     * Plain toggles become "1" or "0", but cancel_order_sms and auto_remind_sms send "2" when off.
     * Radio pairs (foster, foster_mode, cashier_sms, bonus, living_bonus) add their key only if
     * one option is checked, so the key is left out of the request when initViews left the group
     * empty.
     */
    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "sys_config_edit");
        if (tbPassword.isChecked()){
            params.put("paypass", "1");
        }else {
            params.put("paypass", "0");
        }
        if (tbFushu.isChecked()){
            params.put("negativecheck", "1");//允许负数
        }else {
            params.put("negativecheck", "0");//允许负数
        }

        if (tbMemberprice.isChecked()){
            params.put("ismemberprice", "1");//会员卡开通会员价
        }else {
            params.put("ismemberprice", "0");//会员卡开通会员价
        }
        if (tbChedan.isChecked()){
            params.put("cancelorderauthor", "1");//撤单需要授权
            // The phone number is sent only while authorization is on; when it is off, any text in
            // the hidden field is not sent.
            params.put("author_phone",clearPhone.getText().toString());
        }else {
            params.put("cancelorderauthor", "0");//撤单需要授权
        }
        if (tbOnedag.isChecked()){
            params.put("foster", "1");
        }else if (tbBuzu.isChecked()){
            params.put("foster", "2");
        }
        if (tbJiyang1.isChecked()){
            params.put("foster_mode", "1");
        }else if (tbJiyang2.isChecked()){
            params.put("foster_mode", "2");
        }
        if (setLingshou.isChecked()){
            params.put("inventory_sync", "1");
        }else {
            params.put("inventory_sync", "0");
        }

        if (tbChuku.isChecked()){
            params.put("isoutbound", "1");
        }else {
            params.put("isoutbound", "0");
        }
        // Maps tbSetSms1, tbSetSms2 and tbSetSms3 to "1", "0" and "2", the same values initViews
        // reads back.
        if (tbSetSms1.isChecked()){
            params.put("cashier_sms", "1");
        }else if (tbSetSms2.isChecked()){
            params.put("cashier_sms", "0");
        }else  if (tbSetSms3.isChecked()){
            params.put("cashier_sms", "2");
        }
        if (tbOpencardSms.isChecked()){
            params.put("open_card_sms", "1");
        }else {
            params.put("open_card_sms", "0");
        }
        if (tbChongzhiSms.isChecked()){
            params.put("recharge_sms", "1");
        }else {
            params.put("recharge_sms", "0");
        }
        if (tbChedanSms.isChecked()){
            params.put("cancel_order_sms", "1");
        }else {
            params.put("cancel_order_sms", "2");
        }
        if (tbTixingSms.isChecked()){
            params.put("auto_remind_sms", "1");
        }else {
            params.put("auto_remind_sms", "2");
        }
        if (rbDianyuan1.isChecked()){
            params.put("bonus", "1");
        }else  if (rbMaoli.isChecked()){
            params.put("bonus", "2");
        }
        // server_bonus is "0" only for rbYouhui; any other state, even no selection, sends "1".
        if (rbYouhui.isChecked()){
            params.put("server_bonus", "0");
        }else {
            params.put("server_bonus", "1");
        }
        if (tbPrintReceipt.isChecked()){
            params.put("is_print", "1");
        }else {
            params.put("is_print", "0");
        }
        if (tbVoiceReminder.isChecked()){
            params.put("voice_reminder", "1");
        }else {
            params.put("voice_reminder", "0");
        }
        // The print fields are echoed from the last loaded Setting and are not edited here.
        // Nothing is sent until a config has loaded.
        if (setting == null) {
            return;
        }
        params.put("print_font_size", setting.print_font_size);
        params.put("print_spec", setting.print_spec);
        params.put("print_num", setting.print_num);

        if (rbLivingYingyee.isChecked()){
            params.put("living_bonus", "1");//经营型
        }else if (rbLivingMaoli.isChecked()){
            params.put("living_bonus", "2");//毛利型
        }

        // The map goes through AppUtils.getHashMapData before the request; the result comes back
        // in showSysConfigInfoState.
        if (null != mPresenter) {
            mPresenter.saveSysConfigInfo(AppUtils.getHashMapData(params));
        }


    }

    /**
     * The reply arrives asynchronously in showConfigInfo rather than as a return value.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "sys_config_info");
        if (null != mPresenter) {
            mPresenter.getSysConfigInfo(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The same timeout runnable is removed here, so a later timer does not close a dialog
            // shown by a later showLoading.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field means a later showLoading builds a new dialog instead of reusing one
        // tied to the destroyed fragment.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        EventBus.getDefault().unregister(this);//解绑eventbus
    }

    @Override
    public void showLoading() {
        try {
            // Built once and reused: a 60 dp square animated image that cannot be cancelled by
            // back or by touching outside.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(),R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView view = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                view.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(view, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // A new timer is posted on every call, even when the dialog is already showing;
            // removeCallbacks in hideLoading and closeDialog clears all pending posts of this
            // runnable.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Run by the timeout runnable and does the same work as hideLoading.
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
    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    @Override
    public void setData(Object data) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showSysConfigInfoState(Boolean info) {
        // Only success has an effect: it shows the completion notice and reloads, so the widgets
        // show the values the server now holds. False is ignored here.
        if (info){
            DialogUtil.showCompleted("保存成功");
            getData();
        }
    }

    @Override
    public void showConfigInfo(String string) {
        // An empty or null reply leaves the current setting and widgets unchanged.
        if (TextUtils.isEmpty(string)) {
            return;
        }
        LogUtils.i("print","showMobileSalesStatement:系统设置"+string);
        Gson gson = new Gson();
         setting = gson.fromJson(string, new TypeToken<Setting>() {
        }.getType());
        initViews(setting);
        // The parsed config is cached app-wide, and foster_mode is broadcast under the
        // "Update_Setting_Foster_Mode" action for receivers outside this screen.
        UserManage.getInstance().saveSetting(setting);
        Intent intent = new Intent("Update_Setting_Foster_Mode");
        intent.putExtra("foster_mode", setting.foster_mode);
        getContext().sendBroadcast(intent);
    }

    /**
     * For each binary field only the value 1 counts as on, so 0, 2 or any other number turns the
     * toggle off. Radio groups are cleared first, so a value outside the known ones leaves the
     * group empty and submit then leaves that key out.
     */
    public void initViews(Setting setting) {
        if (setting == null) {
            return;
        }
        if (1==setting.paypass){
            tbPassword.setChecked(true);
        }else {
            tbPassword.setChecked(false);
        }
        if (1==setting.negativecheck){
            tbFushu.setChecked(true);
        }else {
            tbFushu.setChecked(false);
        }
        if (1==setting.ismemberprice){
            tbMemberprice.setChecked(true);
        }else {
            tbMemberprice.setChecked(false);
        }
        // When authorization is off, the phone field keeps its previous text but is hidden.
        if (1==setting.cancelorderauthor){
            tbChedan.setChecked(true);
            rlPhone.setVisibility(View.VISIBLE);
            clearPhone.setText(setting.author_phone);
        }else {
            tbChedan.setChecked(false);
            rlPhone.setVisibility(View.GONE);
        }

        Log.e("print","寄养天数: "+setting.foster);

            // foster 1 checks tbOnedag directly and foster 2 checks tbBuzu through its group. Any
            // other value leaves the group cleared.
            rgTianshuGroup.clearCheck();
            if (setting.foster== 1){
                tbOnedag.setChecked(true);
            }
            if (setting.foster== 2){
                rgTianshuGroup.check(tbBuzu.getId());
            }
            rgJiyangGroup.clearCheck();
        if (setting.foster_mode == 1) {
            rgJiyangGroup.check(tbJiyang1.getId());
        }            if (setting.foster_mode == 2){
                rgJiyangGroup.check(tbJiyang2.getId());
            }
        if (1==setting.inventory_sync){
            setLingshou.setChecked(true);
        }else {
            setLingshou.setChecked(false);
        }
        if (1==setting.isoutbound){
            tbChuku.setChecked(true);
        }else {
            tbChuku.setChecked(false);
        }
        // cashier_sms values 1, 0 and 2 select tbSetSms1, tbSetSms2 and tbSetSms3, which is the
        // reverse of the mapping in submit.
        rgSmsGroup.clearCheck();
        if (1==setting.cashier_sms){
            tbSetSms1.setChecked(true);
        }
        if (setting.cashier_sms== 0){
            tbSetSms2.setChecked(true);
        }
        if (2==setting.cashier_sms){
            tbSetSms3.setChecked(true);
        }
        // setTcGroup and setYhGroup are only cleared here and never checked again. rgLiving is
        // cleared and then set by living_bonus below.
        setTcGroup.clearCheck();
        setYhGroup.clearCheck();
        rgLiving.clearCheck();
        if (1==setting.open_card_sms){
            tbOpencardSms.setChecked(true);
        }else {
            tbOpencardSms.setChecked(false);
        }
        if (1==setting.recharge_sms){
            tbChongzhiSms.setChecked(true);
        }else {
            tbChongzhiSms.setChecked(false);
        }
        if (1==setting.cancel_order_sms){
            tbChedanSms.setChecked(true);
        }else {
            tbChedanSms.setChecked(false);
        }
        if (1==setting.auto_remind_sms){
            tbTixingSms.setChecked(true);
        }else {
            tbTixingSms.setChecked(false);
        }
        if (1==setting.bonus){
            rbDianyuan1.setChecked(true);
        }else if (2==setting.bonus){
            rbMaoli.setChecked(true);
        }
        // server_bonus 0 selects rbYouhui and 1 selects rbYuanjia; any other value leaves both as
        // they were.
        if (setting.server_bonus== 0){
            rbYouhui.setChecked(true);
        }else if (1==setting.server_bonus){
            rbYuanjia.setChecked(true);
        }
        if (1==setting.is_print){
            tbPrintReceipt.setChecked(true);
        }else {
            tbPrintReceipt.setChecked(false);
        }
        // voice_reminder and living_bonus are strings compared with TextUtils.equals, so null
        // counts as off. For example, a living_bonus of null or "2" selects rbLivingMaoli.
        if (TextUtils.equals(setting.voice_reminder, "1")){
            tbVoiceReminder.setChecked(true);
        }else {
            tbVoiceReminder.setChecked(false);
        }
        if (TextUtils.equals(setting.living_bonus, "1")) {
            rbLivingYingyee.setChecked(true);
        } else {
            rbLivingMaoli.setChecked(true);
        }
    }
}
