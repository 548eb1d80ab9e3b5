/*
 * Creates a new foster order or edits an existing one, depending on the "in_type" intent extra. In
 * add mode, typing in the search box queries members through the presenter and lists matches in a
 * drop-down popup. Picking a member fetches their details, which prefill the owner fields and
 * switch the pet nickname field to a picker over that member's pets. Wheel dialogs for sex,
 * salesman, payment type and pet store ids in string fields (sex, sellman_id, pay_type, pet_id),
 * which the submit methods read when building the request map. The print button checks the form
 * and sends an add or edit request; the presenter answers through showAdd or showEdit, which set
 * different result codes and close the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddFosterComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewFosterInfoData;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.model.entity.UserInfoNew;
import com.calmeno.clb.mvp.presenter.NewAddFosterPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the contract's View, so the presenter sends every response back as a raw JSON string
 * (manager list, member search, member details, add and edit results), and each show method parses
 * it.
 */
public class NewAddFosterActivity extends BaseActivity<NewAddFosterPresenter> implements NewAddFosterContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.view_line_pet)
    View viewLinePet;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.clear_nickname)
    NewClearEditText clearNickname;
    @BindView(R.id.view_line_nickname)
    View viewLineNickname;
    @BindView(R.id.clear_breed)
    NewClearEditText clearBreed;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.clear_age)
    NewClearEditText clearAge;
    @BindView(R.id.clear_hrcolor)
    NewClearEditText clearHrcolor;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(com.calmeno.tatavet.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.calmeno.tatavet.R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_variety)
    TextView tvVariety;
    @BindView(R.id.cb_grain)
    CheckBox cbGrain;
    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;
    @BindView(R.id.clear_deposit)
    NewClearEditText clearDeposit;
    @BindView(R.id.rl_deposit)
    RelativeLayout rlDeposit;
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.cb_member)
    CheckBox cbMember;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.cb_print_agreement)
    CheckBox cbPrintAgreement;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;
    /**
     * Set once in initData from the "in_type" extra. initUpdateInfo and the print handler treat
     * "edit" as edit mode and any other value as add mode.
     */
    String in_type = "";


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_foster;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the Dagger component with this view injects mPresenter. The request methods
        // below each check mPresenter for null and send nothing if it is missing.
        DaggerNewAddFosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pans the window instead of resizing it, so the long form keeps its layout when the soft
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener((v -> {
            this.finish();
        }));
        // Callers must pass "in_type", because the next line calls equals on it directly.
        in_type = getIntent().getStringExtra("in_type");
        if (in_type.equals("add")) {
            navTitle.setText("新增寄养");
        } else {
            navTitle.setText("修改订单");
        }
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // A search needs at least three characters; for example "138" sends a query, while
                // deleting back to "13" closes the popup. Each further keystroke past three sends
                // another request.
                if (arg0.length() > 2) {
                    getMemberList();
                } else {
                    if (popupSearchMember != null) {
                        popupSearchMember.dismiss();
                    }
                }
            }
        });
        clearPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Does nothing until a member has been picked. While the phone still equals that
                // member's phone and the member has pets, the pet picker is shown and the typed
                // nickname is cleared. Once the phone differs, the free-text nickname returns and
                // the picked pet name is cleared, so getAdd sends only one of the two.
                if (!TextUtils.isEmpty(member_phone)) {
                    if (arg0.toString().equals(member_phone)) {
                        if (petSeleteList.size() > 0) {
                            clearNickname.setVisibility(View.GONE);
                            viewLineNickname.setVisibility(View.GONE);
                            tvPet.setVisibility(View.VISIBLE);
                            viewLinePet.setVisibility(View.VISIBLE);
                            clearNickname.setText("");
                        } else {
                            clearNickname.setVisibility(View.VISIBLE);
                            viewLineNickname.setVisibility(View.VISIBLE);
                            tvPet.setVisibility(View.GONE);
                            viewLinePet.setVisibility(View.GONE);
                            tvPet.setText("");
                        }
                    } else {
                        clearNickname.setVisibility(View.VISIBLE);
                        viewLineNickname.setVisibility(View.VISIBLE);
                        tvPet.setVisibility(View.GONE);
                        viewLinePet.setVisibility(View.GONE);
                        tvPet.setText("");
                    }
                }
            }
        });
        // Loads the salesman options before anything else, then fills the form from the intent
        // data when in edit mode.
        getManagerList();
        initUpdateInfo();
        // The print view is the submit button: in edit mode it runs getEditInfo, otherwise getAdd.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (in_type.equals("edit")) {
                    getEditInfo();
                } else {
                    getAdd();
                }
            }
        });

        // Printing the agreement needs a connected printer; untick if none is connected
        cbPrintAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only ticking is checked. If the global print-connection flag is off, or the
                // device is a pad, the tick is kept without scanning devices.
                if (isChecked) {
                    if (!(UserManage.getInstance().isPrintConnet())) {
                        return;
                    } else {
                        if (AppUtils.isPad(NewAddFosterActivity.this)) {
                            return;
                        } else {
                            boolean isConnet = false;
                            // Goes through the device connection managers and stops at the first
                            // one reporting a connected state.
                            for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() == null) {
                                } else {
                                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] == null) {
                                    } else {
                                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                                            isConnet = true;
                                            break;
                                        }
                                    }
                                }

                            }
                            if (!isConnet) {
                                DialogUtil.showFail("请先连接打印机");
                                // Setting the box to false calls this listener again with
                                // isChecked false, and that call does nothing.
                                cbPrintAgreement.setChecked(false);
                                return;
                            }
                        }
                    }
                }
            }
        });
        // Builds the popup and memberSearchAdapter now, because showMenberPopu calls setNewData on
        // the adapter before it checks whether the popup exists.
        initPopu(new ArrayList<>());
    }

    public void initUpdateInfo() {
        // Edit mode only. It hides the member search, deposit, payment and print rows, because
        // getEditInfo sends none of those fields.
        if (in_type.equals("edit")) {
            rlSousuo.setVisibility(View.GONE);
            fosterInfoData = (NewFosterInfoData) getIntent().getSerializableExtra("data");
            rlDeposit.setVisibility(View.GONE);
            rlPayment.setVisibility(View.GONE);
            rlPrint.setVisibility(View.GONE);
            clearName.setText(fosterInfoData.getTruename());
            clearPhone.setText(fosterInfoData.getPhone());
            clearNickname.setText(fosterInfoData.getPetname());
            clearBreed.setText(fosterInfoData.getBreed_name());
            // Sex "1" shows the first label; any other value shows the second and is stored as
            // "2".
            if (fosterInfoData.getSex().equals("1")) {
                tvSex.setText("弟弟");
                sex = "1";
            } else {
                tvSex.setText("妹妹");
                sex = "2";
            }
            clearAge.setText(fosterInfoData.getAge());
            clearHrcolor.setText(fosterInfoData.getHrcolor());
            clearWeight.setText(fosterInfoData.getWeight());
            if (!TextUtils.isEmpty(fosterInfoData.getStartime())) {
                // Stored times are numeric strings; Long.valueOf throws NumberFormatException on a
                // non-numeric value. An empty value leaves the field blank.
                tvStartTime.setText(TimeUtils.getTimeStrDate2(Long.valueOf(fosterInfoData.getStartime())));
            }
            if (!TextUtils.isEmpty(fosterInfoData.getEndtime())) {
                tvEndTime.setText(TimeUtils.getTimeStrDate2(Long.valueOf(fosterInfoData.getEndtime())));
            }
            clearPrice.setText(fosterInfoData.getPrice());
            tvSalesman.setText(fosterInfoData.getManager_name());
            // sellman_id is replaced only when the order has a shoperid; the salesman label is set
            // either way.
            if (!TextUtils.isEmpty(fosterInfoData.getShoperid())) {
                sellman_id = fosterInfoData.getShoperid();
            }
            // Any value other than "0" ticks the box; the grain check below works the same way.
            if (fosterInfoData.getIsdaze().equals("0")) {
                cbMember.setChecked(false);
            } else {
                cbMember.setChecked(true);
            }
            if (fosterInfoData.getGrain().equals("0")) {
                cbGrain.setChecked(false);
            } else {
                cbGrain.setChecked(true);
            }
            clearNote.setText(fosterInfoData.getRemark());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showAdd(String data) {
        // An empty response is ignored and the screen stays open.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        DialogUtil.showCompleted("新增寄养成功");
        try {
            // If the response has no "id" the JSONException is only logged and no print is sent,
            // but the result is still set and the screen still closes.
            JSONObject obj = new JSONObject(data);
            String id = obj.getString("id");
            if (cbPrintAgreement.isChecked()) {
                sendBroadcastPrint(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An add returns 2001 and an edit returns 2002, so the calling screen can tell the two
        // outcomes apart.
        setResult(2001, new Intent());
        finish();
    }

    /**
     * Sent as a local broadcast, so only receivers in this app process that are registered for
     * "ACTION_PRINT_FOSTER" get the order id.
     */
    public void sendBroadcastPrint(String id) {
        Intent intent = new Intent();
        intent.setAction("ACTION_PRINT_FOSTER");
        intent.putExtra("id", id);
        intent.putExtra("type", "1");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showManagerList(String data) {
        ArrayList<NewManagerLis> manageList;
        // An empty response becomes an empty list. Because the existing managerList is cleared
        // only when the parsed list has entries, an empty reply keeps the previous options.
        if (TextUtils.isEmpty(data)) {
            manageList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            Gson gson = new Gson();
            manageList = gson.fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
        if (manageList.size() > 0) {
            managerList.clear();
            for (int i = 0; i < manageList.size(); i++) {
                // Each manager becomes a DialogSelete pairing its id with its truename. The wheel
                // shows these in list order, so a wheel position indexes straight back into
                // managerList.
                managerList.add(new DialogSelete(manageList.get(i).getId(), manageList.get(i).getTruename()));
            }
        }
    }

    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Asks for page 1 with rollpage "1000" in a single request; there is no paging after
            // that.
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    public void getAdd() {
        // Checks run in a fixed order, and the first failure shows its message and stops. Only the
        // deposit and payment rule is conditional: a payment type is required only when a deposit
        // was entered.
        if (TextUtils.isEmpty(clearName.getText().toString())) {
            DialogUtil.showFail("请输入主人姓名");
            return;
        }
        if (TextUtils.isEmpty(clearPhone.getText().toString())) {
            DialogUtil.showFail("请输入电话号码");
            return;
        }
        // A pet name may come from either the typed nickname or the picked pet; at least one must
        // be set.
        if (TextUtils.isEmpty(clearNickname.getText().toString()) && TextUtils.isEmpty(tvPet.getText().toString())) {
            DialogUtil.showFail("请输入宠物昵称");
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            DialogUtil.showFail("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            DialogUtil.showFail("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(clearPrice.getText().toString())) {
            DialogUtil.showFail("请输入单价");
            return;
        }
        if (!TextUtils.isEmpty(clearDeposit.getText().toString()) && TextUtils.isEmpty(pay_type)) {
            DialogUtil.showFail("请选择支付方式");
            return;
        }
        // The salesman check reads the label text, not sellman_id.
        if (TextUtils.isEmpty(tvSalesman.getText().toString())) {
            DialogUtil.showFail("请选择销售员");
            return;
        }
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "add");
            // The member's userid is attached only while the phone still matches the picked
            // member's phone. Otherwise the order is sent with just the phone and name.
            if (!TextUtils.isEmpty(member_phone)) {
                if (member_phone.equals(clearPhone.getText().toString())) {
                    map.put("userid", member_id);
                }
            }
            map.put("phone", clearPhone.getText().toString());
            map.put("truename", clearName.getText().toString());
            // The breed field's text is sent under the key "breed_small_id".
            map.put("breed_small_id", clearBreed.getText().toString());
            map.put("startime", tvStartTime.getText().toString());
            map.put("endtime", tvEndTime.getText().toString());
            if (!TextUtils.isEmpty(clearNickname.getText().toString())) {
                map.put("petname", clearNickname.getText().toString());
            }
            // If both are filled, the picked pet name overwrites the typed nickname, because this
            // put comes second.
            if (!TextUtils.isEmpty(tvPet.getText().toString())) {
                map.put("petname", tvPet.getText().toString());
            }
            map.put("age", clearAge.getText().toString());
            map.put("hrcolor", clearHrcolor.getText().toString());
            map.put("weight", clearWeight.getText().toString());
            map.put("sex", sex);
            // Grain is sent as "1" or "2", while isdaze below uses "1" or "0".
            if (cbGrain.isChecked()) {
                map.put("grain", "1");
            } else {
                map.put("grain", "2");
            }
            map.put("price", clearPrice.getText().toString());
            // Deposit and payment are always included, even when empty.
            map.put("deposit", clearDeposit.getText().toString());
            map.put("remark", clearNote.getText().toString());
            if (cbMember.isChecked()) {
                map.put("isdaze", "1");
            } else {
                map.put("isdaze", "0");
            }
            map.put("sellman", sellman_id);
            map.put("payment", pay_type);
            mPresenter.getAdd(AppUtils.getHashMapData(map));
        }
    }

    public void getEditInfo() {
        // Runs the same checks as getAdd but without the deposit and payment rule. The request
        // carries the order id from fosterInfoData and leaves out deposit, payment and userid.
        if (TextUtils.isEmpty(clearName.getText().toString())) {
            DialogUtil.showFail("请输入主人姓名");
            return;
        }
        if (TextUtils.isEmpty(clearPhone.getText().toString())) {
            DialogUtil.showFail("请输入电话号码");
            return;
        }
        if (TextUtils.isEmpty(clearNickname.getText().toString()) && TextUtils.isEmpty(tvPet.getText().toString())) {
            DialogUtil.showFail("请输入宠物昵称");
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            DialogUtil.showFail("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            DialogUtil.showFail("请选择结束时间");
            return;
        }
        if (TextUtils.isEmpty(clearPrice.getText().toString())) {
            DialogUtil.showFail("请输入单价");
            return;
        }
        if (TextUtils.isEmpty(tvSalesman.getText().toString())) {
            DialogUtil.showFail("请选择销售员");
            return;
        }
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "edit");
            map.put("id", fosterInfoData.getId());
            map.put("phone", clearPhone.getText().toString());
            map.put("truename", clearName.getText().toString());
            map.put("breed_small_id", clearBreed.getText().toString());
            map.put("startime", tvStartTime.getText().toString());
            map.put("endtime", tvEndTime.getText().toString());
            if (!TextUtils.isEmpty(clearNickname.getText().toString())) {
                map.put("petname", clearNickname.getText().toString());
            }
            if (!TextUtils.isEmpty(tvPet.getText().toString())) {
                map.put("petname", tvPet.getText().toString());
            }
            map.put("age", clearAge.getText().toString());
            map.put("hrcolor", clearHrcolor.getText().toString());
            map.put("weight", clearWeight.getText().toString());
            map.put("sex", sex);
            if (cbGrain.isChecked()) {
                map.put("grain", "1");
            } else {
                map.put("grain", "2");
            }
            map.put("price", clearPrice.getText().toString());
            map.put("remark", clearNote.getText().toString());
            if (cbMember.isChecked()) {
                map.put("isdaze", "1");
            } else {
                map.put("isdaze", "0");
            }
            map.put("sellman", sellman_id);
            mPresenter.getEdit(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showEdit(String data) {
        // As with add, an empty response leaves the screen open; otherwise result 2002 is
        // returned.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        setResult(2002, new Intent());
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both date pickers write straight into their TextViews, and the submit methods send that text
     * as startime and endtime. Nothing here checks that the start comes before the end.
     */
    @OnClick({com.calmeno.tatavet.R.id.tv_end_time, R.id.tv_payment, R.id.tv_pet, R.id.tv_salesman, R.id.tv_sex, com.calmeno.tatavet.R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.tv_end_time:
                TimeUtils.showNewTime(this, tvEndTime, "请选择日期", false, null);
                break;
            case R.id.tv_payment:
                seletePayTypePopup();
                break;
            case R.id.tv_pet:
                seletePetPopup();
                break;
            case R.id.tv_salesman:
                seleteManagerPopup();
                break;
            case R.id.tv_sex:
                seleteSexPopup();
                break;
            case com.calmeno.tatavet.R.id.tv_start_time:
                TimeUtils.showNewTime(this, tvStartTime, "请选择日期", false, null);
                break;
            default:
                break;
        }
    }


    private void seleteSexPopup() {
        // The dialog opens with the current sex id preselected.
        DialogUtil.showSeleteOneLineDialog(this, sex, "选择宠物性别", Constants.getLivingSex(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                // The selected wheel index is looked up in Constants.getMenberSex() to get the id
                // stored in sex, and the label shown is the wheel's selected text.
                sex =  Constants.getMenberSex().get(wv.getSelectedPosition()).getId();
                tvSex.setText(wv.getSelectedItem() );
            }
        });
    }

    /**
     * Salesman id sent as "sellman". It is set by the salesman picker or by the edit prefill.
     */
    String sellman_id = "";
    /**
     * Options for the salesman wheel, filled by showManagerList. List order must match wheel
     * positions.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();

    private void seleteManagerPopup() {
        DialogUtil.showSeleteOneLineDialog(this, sellman_id, "选择销售员", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                // The selected wheel position indexes back into managerList to get the id.
                sellman_id = managerList.get(wv.getSelectedPosition()).getId();
                Log.e("print", wv.getSelectedItem() + "选择销售员" + sellman_id);
                tvSalesman.setText(wv.getSelectedItem() );
            }
        });
    }

    /**
     * Empty until a payment type is picked. getAdd requires it only when a deposit was entered.
     */
    String pay_type = "";

    private void seletePayTypePopup() {
        DialogUtil.showSeleteOneLineDialog(this, pay_type, "选择支付方式", Constants.getFosterPayType(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                // The wheel position is read back from the same Constants.getFosterPayType() list
                // that filled the dialog.
                pay_type = Constants.getFosterPayType().get(wv.getSelectedPosition()).getId();
                Log.e("print", wv.getSelectedItem() + "选择支付方式" + pay_type);
                tvPayment.setText(wv.getSelectedItem() );
            }
        });
    }

    /**
     * Holds "1" or "2" after a pick or a prefill. It stays empty if nothing was chosen and is sent
     * that way.
     */
    private String sex = "";

    public void getMemberList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Requests page 1 with rollpage "100". The local price_min holds the search box text,
            // and it is sent as "keyword" only when non-empty.
            map.put("act", "scan_user");
            map.put("p", "1");
            map.put("rollpage", "100");
            String price_min = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(price_min)) {
                map.put("keyword", price_min);
            }
            mPresenter.getMemberList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * The latest member search result, replaced on every response; an empty response gives an
     * empty list.
     */
    ArrayList<NewMenbersSearchResult> menbersListData;

    @Override
    public void showMemberList(String data) {
        if (TextUtils.isEmpty(data)) {
            menbersListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版会员列表" + data);
            Gson gson = new Gson();
            menbersListData = gson.fromJson(data, new TypeToken<ArrayList<NewMenbersSearchResult>>() {
            }.getType());
        }
        showMenberPopu(menbersListData);
    }

    public void showMenberPopu(ArrayList<NewMenbersSearchResult> data) {
        // When the popup already exists, it is shown below the search box unless it is already
        // showing, so repeated results just refresh the list in place.
        memberSearchAdapter.setNewData(data);
        if (popupSearchMember == null) {
            initPopu(new ArrayList<>());
        } else {
            if (!popupSearchMember.isShowing()) {
                popupSearchMember.showAsDropDown(clearSerach, 0, 0);
            }
        }
        memberSearchAdapter.notifyDataSetChanged();
    }

    public void initPopu(ArrayList<NewMenbersSearchResult> list) {
        // Each call makes a new popup and a new adapter, replacing the old ones. The popup is full
        // width and 600 pixels high.
        popupSearchMember = new PopupWindow();
        popupSearchMember.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupSearchMember.setHeight(600);
        View view = View.inflate(this, R.layout.popup_foster_member, null);
        popupSearchMember.setContentView(view);
        popupSearchMember.setBackgroundDrawable(new ColorDrawable(0));
        // Not focusable, so the search box keeps the keyboard and the user can keep typing.
        // Touching outside the popup dismisses it.
        popupSearchMember.setFocusable(false);
        popupSearchMember.setOutsideTouchable(true);
        RecyclerView recyclerview = view.findViewById(com.calmeno.tatavet.R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        memberSearchAdapter = new MemberPopupAdapter(list);
        recyclerview.setAdapter(memberSearchAdapter);
        memberSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the list and fetches the picked member's details by id; the reply arrives
                // in showUserInfoData.
                popupSearchMember.dismiss();
                NewMenbersSearchResult member = (NewMenbersSearchResult) adapter.getItem(position);
                getUserInfo(member.getId());
            }
        });

    }

    PopupWindow popupSearchMember;
    MemberPopupAdapter memberSearchAdapter;

    /**
     * Shows one row per member: masked phone, name and pet, joined by "-".
     */
    public class MemberPopupAdapter extends BaseQuickAdapter<NewMenbersSearchResult, BaseViewHolder> {

        public MemberPopupAdapter(@Nullable List<NewMenbersSearchResult> data) {
            super(R.layout.popup_foster_member_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersSearchResult item) {
            TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            // Each row reads as masked phone, then name, then pet, for example
            // "138****0000-Name-Pet".
            tv_name.setText(item.getMask_phone() + "-" + item.getName() + "-" + item.getPet());
        }
    }

    /**
     * petList holds the picked member's pets, and petSeleteList holds the matching id and name
     * pairs for the pet wheel. Both are replaced each time a member is fetched.
     */
    ArrayList<UserInfoNew.PetListBean> petList = new ArrayList<>();
    ArrayList<DialogSelete> petSeleteList = new ArrayList<>();

    private void getUserInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_info");
        map.put("userid", id);
        if (mPresenter != null) {
            mPresenter.getUserInfo(AppUtils.getHashMapData(map));
        }
    }

    String member_id = "";
    String member_phone = "";

    @Override
    public void showUserInfoData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:新版会员详情" + data);
        Gson gson = new Gson();
        UserInfoNew uin = gson.fromJson(data, new TypeToken<UserInfoNew>() {
        }.getType());
        clearName.setText(uin.getName());
        // This setText runs the phone watcher before member_phone is updated below, so the watcher
        // compares against the previous value. The visibility switch that follows decides the
        // final state when the member has pets.
        clearPhone.setText(uin.getPhone());
        // A previous member's pet may still fill the form; it is emptied if this member has none.
        boolean hadPets = petList.size() > 0;
        petList.clear();
        petSeleteList.clear();
        if (uin.getPet_list().size() > 0) {
            petList.addAll(uin.getPet_list());
            clearNickname.setVisibility(View.GONE);
            viewLineNickname.setVisibility(View.GONE);
            tvPet.setVisibility(View.VISIBLE);
            viewLinePet.setVisibility(View.VISIBLE);
            clearNickname.setText("");
            if (petList.size() > 0) {
                petSeleteList.clear();
                for (int i = 0; i < petList.size(); i++) {
                    // Wheel entries are built in petList order, but seletePetPopup later matches
                    // them back to a pet by id.
                    petSeleteList.add(new DialogSelete(petList.get(i).getId(), petList.get(i).getName()));
                }
            }
        } else if (hadPets) {
            clearNickname.setVisibility(View.VISIBLE);
            viewLineNickname.setVisibility(View.VISIBLE);
            tvPet.setVisibility(View.GONE);
            viewLinePet.setVisibility(View.GONE);
            tvPet.setText("");
            clearBreed.setText("");
            tvSex.setText("");
            sex = "";
            clearHrcolor.setText("");
            clearWeight.setText("");
        }
        member_id = uin.getId();
        member_phone = uin.getPhone();
        // Clearing the search text runs the search watcher with length 0, which closes the popup.
        // The keyboard is then hidden.
        clearSerach.setText("");
        DeviceUtils.hideSoftKeyboard(this, clearSerach);
        // Fills the form from the member's first pet: name, breed, sex, color and weight. Age is
        // left unchanged.
        if (petList.size() > 0) {
            tvPet.setText(petList.get(0).getName());
            clearBreed.setText(petList.get(0).getBreed());
            if (petList.get(0).getSex().equals("1")) {
                tvSex.setText("弟弟");
                sex = "1";
            } else {
                tvSex.setText("妹妹");
                sex = "2";
            }
            clearHrcolor.setText(petList.get(0).getColor());
            clearWeight.setText(petList.get(0).getWeight());
        }
    }

    /**
     * Id of the pet last chosen on the wheel, used to find the matching petList entry and to
     * preselect it when the wheel opens again.
     */
    String pet_id;

    private void seletePetPopup() {
        DialogUtil.showSeleteOneLineDialog(this, pet_id, "宠物", petSeleteList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                pet_id = petSeleteList.get(wv.getSelectedPosition()).getId();
                for (int i = 0; i < petList.size(); i++) {
                    // Copies the fields of the first pet whose id matches; if none matches, the
                    // form stays as it was.
                    if (petList.get(i).getId().equals(pet_id)) {
                        tvPet.setText(petList.get(i).getName());
                        clearBreed.setText(petList.get(i).getBreed());
                        if (petList.get(i).getSex().equals("1")) {
                            tvSex.setText("弟弟");
                            sex = "1";
                        } else {
                            tvSex.setText("妹妹");
                            sex = "2";
                        }
                        clearHrcolor.setText(petList.get(i).getColor());
                        clearWeight.setText(petList.get(i).getWeight());
                        break;
                    }
                }
            }
        });
    }

    /**
     * The order being edited. It is set only in edit mode by initUpdateInfo, and getEditInfo reads
     * its id.
     */
    NewFosterInfoData fosterInfoData;
}
