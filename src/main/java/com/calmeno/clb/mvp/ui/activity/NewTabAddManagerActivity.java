/*
 * Runs one form for adding, editing or viewing a shop staff member, with the mode taken from the
 * "type" intent extra: "0" adds, "1" edits, "2" shows read-only. Edit and view fill the form from
 * a NewManagerLis passed as the "data" extra, and every mode loads the shop list so a stored
 * shopid can be shown by name. Shop, role and appointment are chosen in wheel dialogs that write
 * shopid, groupid and is_appointment, and roles can only be fetched once a shop is set because
 * that request is scoped by shopid. submit checks the form and sends add_manager or edit_manager
 * through the presenter, whose replies come back through the show* callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabAddManagerComponent;
import com.calmeno.clb.mvp.contract.NewTabAddManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ManagerGroupListData;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.NewTabAddManagerPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewTabAddManagerActivity extends BaseActivity<NewTabAddManagerPresenter> implements NewTabAddManagerContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;
    @BindView(R.id.clear_password)
    NewClearEditText clearPassword;
    @BindView(R.id.tv_juese)
    TextView tvJuese;
    @BindView(R.id.tv_dianpu)
    TextView tvDianpu;
    @BindView(R.id.rb_leave)
    RadioButton rbLeave;
    @BindView(R.id.rb_lock)
    RadioButton rbLock;
    @BindView(R.id.rb_normal)
    RadioButton rbNormal;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.clear_login)
    NewClearEditText clearLogin;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.clear_time)
    NewClearEditText clearTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.clear_yy)
    TextView clearYy;
    @BindView(R.id.rl_yy)
    RelativeLayout rlYy;

    /**
     * Mode from the "type" extra; every mode check reads it, so initData assigns it before
     * anything else.
     */
    String type = "";
    /**
     * Filled only by showShopList; stays null until that reply arrives, which the shop picker
     * allows for.
     */
    ArrayList<Shop> shops;
    /**
     * Roles of the currently chosen shop, replaced by each showManagerGroupList reply.
     */
    ArrayList<ManagerGroupListData> newManagerLis;
    Dialog mReuseDialog;
    Dialog mLeaveDialog;

    /**
     * Staff record from the "data" extra; assigned only in modes "1" and "2", and only those paths
     * read it.
     */
    NewManagerLis datas;
    /**
     * groupid and shopid hold the picked or loaded ids; submit sends nothing while either is
     * empty.
     */
    private String groupid = "";
    private String shopid = "";
    private final String ADD_MANAGER = "add_manager";
    private final String EDIT_MANAGER= "edit_manager";
    private String ctype = "";

    /**
     * Builds the Dagger component from the app component and this view, then injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewTabAddManagerComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);

    }

    /**
     * Asks for page 1 of the shop's roles with rollpage 1000; the reply goes to
     * showManagerGroupList, which opens the role picker.
     */
    private void getManagerGroupList(String shopid) {
        // Without a presenter, the request is silently skipped.
        if (null!=mPresenter){
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "manager_group_list");
            maps.put("p", "1");
            maps.put("shopid", shopid);
            maps.put("rollpage", "1000");
            mPresenter.getManagerGroupList(AppUtils.getHashMapData(maps));
        }
    }

    /**
     * Same request shape for shops; the reply goes to showShopList.
     */
    private void getShopList() {
        if (null!=mPresenter){
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "shop_list");
            maps.put("p", "1");
            maps.put("rollpage", "1000");
            mPresenter.getShopList(AppUtils.getHashMapData(maps));
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_tab_add_manager; //如果你不需要框架帮你设置 contentView, 请 return 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式状态栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        type = getIntent().getStringExtra("type");
        // A new member cannot start as left: the leave option is hidden and normal is preselected,
        // so submit sends is_lock "0" unless lock is picked.
        if (type.equals("0")) {
            navTitle.setText("新增店员");
            rbLeave.setVisibility(View.GONE);
            rbNormal.setChecked(true);
        }

        // initViewData checks the stored state's radio before rgStateChange attaches the listener,
        // so filling the form never opens the leave or reuse dialogs.
        if (type.equals("1")) {
            navTitle.setText("编辑店员");
            initViewData();
            rbLeave.setVisibility(View.VISIBLE);
            rgStateChange();
        }
        // Only view mode shows login and creation times and hides the password row; every other
        // mode hides both time rows.
        if (type.equals("2")) {
            rlLogin.setVisibility(View.VISIBLE);
            rlTime.setVisibility(View.VISIBLE);
            rlPassword.setVisibility(View.GONE);
            navTitle.setText("店员详情");
            initViewData();
            rbLeave.setVisibility(View.VISIBLE);
        } else {
            rlLogin.setVisibility(View.GONE);
            rlTime.setVisibility(View.GONE);
        }
        // Loaded in every mode; in edit and view, showShopList turns the loaded shopid into a shop
        // name.
        getShopList();
        //修改提交属性判断是否防重复点击属性
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
    }

    /**
     * Only edit mode gets this listener. Choosing leave for a record stored as "0" or "1" asks for
     * confirmation; choosing lock or normal for a record stored as "2" opens the SMS-code reuse
     * dialog.
     */
    public void rgStateChange() {
        if (type.equals("1")) {
            rgState.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_leave: //离职

                        if (datas.getIs_lock().equals("0") || datas.getIs_lock().equals("1")) {
                            mLeaveDialog = DialogUtil.showNewCommonConfirmOrCancel(this, "提示", "是否将店员设为离职状态？", new DialogUtil.ComfirmLinster() {
                                @Override
                                public void onOK() {
                                    // Confirming only closes the dialog; the leave state reaches
                                    // the server on submit as is_lock "2".
                                    mLeaveDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    // Cancel restores the radio from the stored record, not from
                                    // the previous selection. That setChecked fires this listener
                                    // again with rb_normal or rb_lock, which does nothing because
                                    // the stored value is not "2".
                                    if (datas.getIs_lock().equals("0")) {
                                        rbNormal.setChecked(true);
                                    } else if (datas.getIs_lock().equals("1")) {
                                        rbLock.setChecked(true);
                                    } else {
                                        rbLeave.setChecked(true);
                                    }
                                    mLeaveDialog.dismiss();
                                }
                            }, "确定", "取消");
                        }
                        break;
                    case R.id.rb_lock://禁用
                    case R.id.rb_normal: //启用
                        // Only an account stored as left needs reactivation; moving between lock
                        // and normal otherwise just changes what submit sends.
                        if (datas.getIs_lock().equals("2")) {
                            mReuseDialog = DialogUtil.showReuseAccountCode(this, "启用账号", datas.getPhone(), new DialogUtil.ConfirmDialogListener() {
                                @Override
                                public void ok(String s) {
                                    // Sends reuse_account with the record id and the entered code;
                                    // the reply goes to showReuseAccount.
                                    HashMap<String, String> maps = new HashMap<>();
                                    maps.put("act", "reuse_account");
                                    maps.put("id", datas.getId());
                                    maps.put("sms_code", s);
                                    mPresenter.getReuseAccount(AppUtils.getHashMapData(maps));

                                }

                                @Override
                                public void getCode(DialogUtil.TimeCount mTime, String phone) {
                                    // Asks for a code for the record id; the reply goes to
                                    // showReuseAccountCode.
                                    HashMap<String, String> maps = new HashMap<>();
                                    maps.put("act", "reuse_account_code");
                                    maps.put("id", datas.getId());
                                    mPresenter.getReuseAccountCode(AppUtils.getHashMapData(maps));
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mReuseDialog.dismiss();
                                }
                            });
                            mReuseDialog.show();
                        }
                        break;
                }

            });
        }
    }

    /**
     * Copies the "data" record into the form. last_time and creat_time must be numeric strings
     * because they go through Long.parseLong before formatting.
     */
    private void initViewData() {
        datas = (NewManagerLis) getIntent().getSerializableExtra("data");

        // View mode makes name and phone unfocusable, removes the picker drawables, disables the
        // three pickers, hides submit and makes the state radios unclickable.
        if (type.equals("2")) {//查看模式
            clearPhone.setFocusable(false);
            clearProductName.setFocusable(false);
            tvDianpu.setCompoundDrawables(null,null,null,null);
            tvJuese.setCompoundDrawables(null,null,null,null);
            clearYy.setCompoundDrawables(null,null,null,null);
            clearYy.setEnabled(false);
            tvDianpu.setEnabled(false);
            tvJuese.setEnabled(false);
            tvSubmit.setVisibility(View.GONE);
            rbNormal.setClickable(false);
            rbLock.setClickable(false);
            rbLeave.setClickable(false);
        }

        clearLogin.setText(TimeUtils.getTimeStrDate3(Long.parseLong(datas.getLast_time())));
        clearTime.setText(TimeUtils.getTimeStrDate3(Long.parseLong(datas.getCreat_time())));
        clearLogin.setText(TimeUtils.getTimeStrDate3(Long.parseLong(datas.getLast_time())));
        // The raw value is kept for submit; the label shows the "no" text only for "0", so "1" or
        // any other value shows "yes".
        is_appointment = datas.getIs_appointment();
        clearYy.setText(TextUtils.equals(datas.getIs_appointment(),"0")? "否":"是");
        clearPhone.setText(datas.getPhone());
        clearProductName.setText(datas.getTruename());
        shopid = datas.getShopid();
        groupid = datas.getGroupid() + "";
        tvJuese.setText(datas.getRole_name());
        // Stored is_lock maps "0" to normal, "1" to lock, and anything else to leave.
        if (datas.getIs_lock().equals("0")) {
            rbNormal.setChecked(true);
        } else if (datas.getIs_lock().equals("1")) {
            rbLock.setChecked(true);
        } else {
            rbLeave.setChecked(true);
        }
    }

    /**
     * Checks name, phone, role and shop in that order; the first empty one shows a message and
     * returns without sending. The password is sent as typed, even when empty.
     */
    private void submit() {
        if (null!=mPresenter){
            HashMap<String, String> maps = new HashMap<>();
            // Only edit mode sends the record id; every other mode takes the add path.
            if (type.equals("1")) {
                maps.put("act", "edit_manager");
                ctype = EDIT_MANAGER;
                maps.put("id", datas.getId());
            } else {
                ctype = ADD_MANAGER;
                maps.put("act", "add_manager");
            }
            String TrueName = clearProductName.getText().toString();
            if (TextUtils.isEmpty(TrueName)) {
                DialogUtil.showFail("请填写姓名");
                return;
            }
            maps.put("truename", TrueName);
            String Phone = clearPhone.getText().toString();
            if (TextUtils.isEmpty(Phone)) {
                DialogUtil.showFail("请填写账号");
                return;
            }
            maps.put("phone", Phone);
            String Password = clearPassword.getText().toString();
            maps.put("password", Password);
            if (TextUtils.isEmpty(groupid)) {
                DialogUtil.showFail("请选择职位");
                return;
            }
            if (TextUtils.isEmpty(shopid)) {
                DialogUtil.showFail("请选择店铺");
                return;
            }
            // Server codes from the checked radio: leave "2", lock "1", normal "0". With nothing
            // checked, is_lock is left out.
            switch (rgState.getCheckedRadioButtonId()) {
                case R.id.rb_leave: //离职
                    maps.put("is_lock", "2");

                    break;
                case R.id.rb_lock://禁用
                    maps.put("is_lock", "1");

                    break;
                case R.id.rb_normal: //启用
                    maps.put("is_lock", "0");

                    break;
            }
            maps.put("groupid", groupid);
            maps.put("shopid", shopid);
            // "1" or "0" from the picker, the record's value in edit mode, or "" when adding
            // without picking.
            maps.put("is_appointment", is_appointment);
            mPresenter.addManager(AppUtils.getHashMapData(maps));
        }
    }

    /**
     * 是否可以预约
     */
    private String is_appointment = "";
    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Routes the header back button and the three pickers; the role picker needs a shop first,
     * because roles are fetched per shop.
     */
    @OnClick({R.id.clear_yy, com.calmeno.tatavet.R.id.nav_back, R.id.tv_dianpu, R.id.tv_juese})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_dianpu:
                seleteShops();
                break;
            case R.id.clear_yy:
                seleteyy();
                break;
            case R.id.tv_juese:
                if (TextUtils.isEmpty(shopid)){
                    DialogUtil.showFail("请选择所属店铺");
                    return;
                }
                getManagerGroupList(shopid);
                break;
        }
    }

    /**
     * On true, sets RESULT_OK for the caller, picks the message from ctype and closes; on false
     * the form stays open as it was.
     */
    @Override
    public void showAddManager(Boolean s) {
        if (s) {
            setResult(RESULT_OK);
            if(ctype.equals(ADD_MANAGER)){
                DialogUtil.showCompleted("新增完成");
            }else{
                DialogUtil.showCompleted("完成");
            }
            finish();
        }
    }

    /**
     * An empty reply gives an empty list, so seleteManages opens no dialog.
     */
    @Override
    public void showManagerGroupList(String str) {
        if (TextUtils.isEmpty(str)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:角色" + str);
            Gson gson = new Gson();
            newManagerLis = gson.fromJson(str, new TypeToken<ArrayList<ManagerGroupListData>>() {
            }.getType());
        }
        seleteManages();
    }

    /**
     * Fixed two-entry picker, "1" then "0", preselecting the current is_appointment.
     */
    private void seleteyy() {
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        arrayList.add(new DialogSelete("1","是"));
        arrayList.add(new DialogSelete("0","否"));
        DialogUtil.showSeleteOneLineDialog(
                this,
                is_appointment,
                "预约状态",
                arrayList,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WheelView mWheelTwoName = (WheelView) v;
                        Log.e("print", "onClick: " + mWheelTwoName.getSelectedItem());
                        Log.e("print", "onClick: " + mWheelTwoName.getSelectedPosition());
                        // The wheel lists the entries in arrayList order, so its position indexes
                        // straight into arrayList; position 1 gives id "0".
                        is_appointment = arrayList.get(mWheelTwoName.getSelectedPosition()).getId();
                        Log.e("print", mWheelTwoName.getSelectedItem() + "预约状态"+ is_appointment );
                        clearYy.setText(mWheelTwoName.getSelectedItem());
                    }
                }
        );
    }

    /**
     * Opens no dialog while shops is null or empty, for example before showShopList has answered.
     */
    private void seleteShops() {
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        for (int i = 0; shops != null && i < shops.size(); i++) {
            arrayList.add(new DialogSelete(shops.get(i).id, shops.get(i).shopname));
        }
        if (arrayList.size() > 0) {
            DialogUtil.showSeleteOneLineDialog(
                    this,
                    shopid,
                    "请选择店铺",
                    arrayList,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WheelView mWheelTwoName = (WheelView) v;
                            Log.e("print", "onClick: " + mWheelTwoName.getSelectedItem());
                            Log.e("print", "onClick: " + mWheelTwoName.getSelectedPosition());
                            // groupid is cleared when the shop changes, so a role picked for the
                            // previous shop is not kept.
                            String pickedShopid = arrayList.get(mWheelTwoName.getSelectedPosition()).getId();
                            if (!TextUtils.equals(pickedShopid, shopid)) {
                                groupid = "";
                                tvJuese.setText("");
                            }
                            shopid = pickedShopid;
                            Log.e("print", mWheelTwoName.getSelectedItem() + "请选择店铺" + shopid);
                            tvDianpu.setText(mWheelTwoName.getSelectedItem());
                        }
                    }
            );
        }

    }

    /**
     * Role picker built from newManagerLis, preselecting the current groupid; opens nothing when
     * the list is empty.
     */
    private void seleteManages() {
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        for (int i = 0; newManagerLis != null && i < newManagerLis.size(); i++) {
            arrayList.add(new DialogSelete(newManagerLis.get(i).getGroupid(), newManagerLis.get(i).getName()));
        }
        if (arrayList.size() > 0) {
            DialogUtil.showSeleteOneLineDialog(
                    this,
                    groupid,
                    "请选择职位",
                    arrayList,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WheelView mWheelTwoName = (WheelView) v;
                            Log.e("print", "onClick: " + mWheelTwoName.getSelectedItem());
                            Log.e("print", "onClick: " + mWheelTwoName.getSelectedPosition());
                            groupid = arrayList.get(mWheelTwoName.getSelectedPosition()).getId();
                            Log.e("print", mWheelTwoName.getSelectedItem() + "请选择职位" + groupid);
                            tvJuese.setText(mWheelTwoName.getSelectedItem());
                        }
                    }
            );
        }

    }

    /**
     * Parses the shop list; outside add mode it shows the name of the shop whose id equals shopid
     * and leaves the text unchanged when none matches.
     */
    @Override
    public void showShopList(String str) {
        Log.e("print", "showShopList: " + str);
        if (TextUtils.isEmpty(str)) {
            shops = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            shops = gson.fromJson(str, new TypeToken<ArrayList<Shop>>() {
            }.getType());
        }
        if (!type.equals("0")) {
            for (int i = 0; i < shops.size(); i++) {
                if (shops.get(i).id.equals(shopid)) {
                    tvDianpu.setText(shops.get(i).shopname);
                    break;
                }
            }
        }
    }

    @Override
    public void showReuseAccountCode(ReceiveData.BaseResponse o) {
        // A result of "0" counts as the code having been sent.
        if (TextUtils.equals(o.result,"0")){
            DialogUtil.showCompleted("发送成功，请留意短信！");
        }else{
            DialogUtil.showFail("获取验证码失败，请重试！");
        }
    }

    @Override
    public void showReuseAccount(String str) {
        // Any non-empty reply counts as success: it sets RESULT_OK and closes the reuse dialog,
        // but the screen stays open with the newly chosen state.
        if (!TextUtils.isEmpty(str)) {
            setResult(RESULT_OK);
            DialogUtil.showCompleted("启用成功");
            if (null != mReuseDialog) {
                mReuseDialog.dismiss();
            }
        }
    }


}
