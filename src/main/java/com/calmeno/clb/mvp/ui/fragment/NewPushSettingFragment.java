/*
 * Shows thirteen push-notification check boxes, fills them from the server and sends them back on
 * submit. initData wires the submit button and asks the presenter for the current settings. The
 * presenter answers through showJpushInfo, which parses the JSON into NewJpushInfo and sets each
 * box. submit reads every box back into "1" or "0" under matching keys, and a successful save in
 * showSaveJpushInfo fetches the settings again. The mLoaded flag links the two directions: no save
 * is sent before a fetch has answered.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPushSettingComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPushSettingContract;
import com.calmeno.clb.mvp.model.entity.NewJpushInfo;
import com.calmeno.clb.mvp.presenter.NewPushSettingPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

/**
 * 消息推送设置
 */
public class NewPushSettingFragment extends BaseFragment<NewPushSettingPresenter> implements NewPushSettingContract.View {
    @BindView(R.id.cb_xitong)
    CheckBox cbXitong;
    @BindView(R.id.cb_mendian)
    CheckBox cbMendian;
    @BindView(R.id.cb_jinhuo)
    CheckBox cbJinhuo;
    @BindView(R.id.cb_shouyin)
    CheckBox cbShouyin;
    @BindView(R.id.cb_fugou)
    CheckBox cbFugou;
    @BindView(R.id.cb_yuyue)
    CheckBox cbYuyue;
    @BindView(R.id.cb_winxin)
    CheckBox cbWinxin;
    @BindView(R.id.cb_huiyuan)
    CheckBox cbHuiyuan;
    @BindView(R.id.cb_chongwu)
    CheckBox cbChongwu;
    @BindView(R.id.cb_zichan)
    CheckBox cbZichan;
    @BindView(R.id.cb_buhuo)
    CheckBox cbBuhuo;
    @BindView(R.id.cb_kucun)
    CheckBox cbKucun;
    @BindView(R.id.cb_fenxiao)
    CheckBox cbFenxiao;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Starts false, is reset in initData and becomes true on the first reply to the fetch.
     */
    private boolean mLoaded;

    public static NewPushSettingFragment newInstance() {
        NewPushSettingFragment fragment = new NewPushSettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewPushSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_push_setting, container, false);
    }

    /**
     * The submit listener is set before the first fetch, but a tap saves nothing until the server
     * values have arrived.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tvSubmit.setOnClickListener(view -> {
            submit();
        });

        // Resetting the flag here means a newly created view waits for its own fetch before it can
        // save.
        mLoaded = false;
        getData();
    }

    private void submit() {
        // Until a fetch has answered, the boxes still hold their layout state, and saving them
        // would overwrite the server's settings.
        if (mPresenter != null && mLoaded) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "save_jpush_config");
            // Each box maps to one key, with checked sent as "1" and unchecked as "0". For
            // example, if only cbShouyin is checked, the request sends cashier_remind=1 and the
            // other twelve keys as 0.
            params.put("system_daily_remind", cbXitong.isChecked() ? "1" : "0");
            params.put("transfer_remind", cbMendian.isChecked() ? "1" : "0");
            params.put("mall_remind", cbJinhuo.isChecked() ? "1" : "0");
            params.put("cashier_remind", cbShouyin.isChecked() ? "1" : "0");
            params.put("repurchase_remind", cbFugou.isChecked() ? "1" : "0");
            params.put("bespeak_order_remind", cbYuyue.isChecked() ? "1" : "0");
            params.put("wechat_order_remind", cbWinxin.isChecked() ? "1" : "0");
            params.put("member_birthday_remind", cbHuiyuan.isChecked() ? "1" : "0");
            params.put("pet_birthday_remind", cbChongwu.isChecked() ? "1" : "0");
            params.put("balance_remind", cbZichan.isChecked() ? "1" : "0");
            params.put("member_loss_remind", cbBuhuo.isChecked() ? "1" : "0");
            params.put("inventory_remind", cbKucun.isChecked() ? "1" : "0");
            params.put("retail_remind", cbFenxiao.isChecked() ? "1" : "0");

            mPresenter.getSaveJpushInfo(AppUtils.getHashMapData(params));
        }
    }

    private void getData() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            // Only the act key is sent; the reply comes back later through showJpushInfo.
            params.put("act", "get_jpush_info");
            mPresenter.getJpushInfo(AppUtils.getHashMapData(params));
        }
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
        // checkNotNull throws on a null message before any snackbar is shown.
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

    }

    @Override
    public void showJpushInfo(String data) {
        // The flag is set before the empty check, so an empty reply still unlocks submit, which
        // would then send whatever the boxes currently show.
        mLoaded = true;
        if (TextUtils.isEmpty(data)) return;
        // The reply is parsed as a single NewJpushInfo object, not a list.
        NewJpushInfo entity = new Gson().fromJson(data, new TypeToken<NewJpushInfo>() {
        }.getType());
        initView(entity);
    }

    @Override
    public void showSaveJpushInfo(Boolean isSuccess) {
        // isSuccess is a Boolean, so a null value would throw here when it is unboxed.
        if (isSuccess) {
            DialogUtil.showCompleted("保存成功");

            // Fetching again after a save resets the boxes to the stored values. On failure
            // nothing is reloaded and the local edits stay.
            getData();
        }

    }

    private void initView(NewJpushInfo entity) {
        // Any value other than "0" checks the box, so both "1" and "2" read as on. A null from a
        // getter would throw on equals.
        cbXitong.setChecked(!entity.getSystem_daily_remind().equals("0"));
        cbMendian.setChecked(!entity.getTransfer_remind().equals("0"));
        cbJinhuo.setChecked(!entity.getMall_remind().equals("0"));
        // The cashier box is set here before its listener is attached below, so the first load
        // sets it without running the admin check.
        cbShouyin.setChecked(!entity.getCashier_remind().equals("0"));
        cbFugou.setChecked(!entity.getRepurchase_remind().equals("0"));
        cbYuyue.setChecked(!entity.getBespeak_order_remind().equals("0"));
        cbWinxin.setChecked(!entity.getWechat_order_remind().equals("0"));
        cbHuiyuan.setChecked(!entity.getMember_birthday_remind().equals("0"));
        cbChongwu.setChecked(!entity.getPet_birthday_remind().equals("0"));
        cbZichan.setChecked(!entity.getBalance_remind().equals("0"));
        cbBuhuo.setChecked(!entity.getMember_loss_remind().equals("0"));
        cbKucun.setChecked(!entity.getInventory_remind().equals("0"));
        cbFenxiao.setChecked(!entity.getRetail_remind().equals("0"));

        // only the original admin may change the cashier reminder; others get it reverted
        cbShouyin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The change is kept only when both role_id and isoriginaladmin equal "1";
                // otherwise the box is flipped back. CompoundButton does not re-notify a listener
                // for a change made from inside that listener, so the flip-back does not run this
                // check again.
                if (!TextUtils.equals(UserManage.getInstance().getUser().role_id, "1") || !TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
                    DialogUtil.showFail("非创始人不允许修改");
                    cbShouyin.setChecked(!cbShouyin.isChecked());
                }
            }
        });
    }
}
