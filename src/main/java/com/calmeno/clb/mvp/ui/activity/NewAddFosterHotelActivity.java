/*
 * Collects the details of a pet-boarding order for one room and submits them through the
 * presenter, either as a new order or as an edit of an existing one, chosen by the "in_type"
 * intent extra. In add mode, typing more than two characters in the search box queries members.
 * Picking a row in the popup fetches that member's details, which fill the owner and pet fields
 * and set member_id and member_phone so the add request can link the order to that member. Wheel
 * dialogs fill sex, pricing way, salesman, payment and pet by setting both the visible text and a
 * hidden id field, and the submit methods send the ids. Server replies come back through the show*
 * callbacks, which parse JSON with Gson and, on success, set a result code and close the screen.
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
import com.calmeno.clb.di.component.DaggerNewAddFosterHotelComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewFosterInfoData;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.model.entity.UserInfoNew;
import com.calmeno.clb.mvp.presenter.NewAddFosterHotelPresenter;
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
 * ================================================
 * Description:   新增寄养
 * <p>
 * ================================================
 */

public class NewAddFosterHotelActivity extends BaseActivity<NewAddFosterHotelPresenter> implements NewAddFosterHotelContract.View {

    /**
     * Compared against the literals "add" and "edit": the title shows the add label only for
     * "add", while the submit button sends an edit only for "edit" and submits every other value
     * as a new order.
     */
    String in_type = "";
    /**
     * Room id from the launch intent, sent as room_id by both the add and the edit request.
     */
    String foster_room_id = "";
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.cb_print_agreement)
    CheckBox cbPrintAgreement;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    /**
     * Set only in showUserInfoData. member_phone is compared with the phone field, so the member
     * link (userid) and the pet picker hold only while the phone text still equals the picked
     * member's phone.
     */
    String member_id = "";
    String member_phone = "";
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    /**
     * Salesman choices as (id, name) pairs, filled by showManagerList and shown by
     * seleteManagerPopup. Entries are appended and never cleared, so each reply adds to the list.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();
    /**
     * Hidden codes behind the pricing-way and sex rows. The submit methods send these codes, while
     * their validation checks only the visible text.
     */
    private String foster_way = "";
    private String sex = "";
    String sellman_id = "";
    String pay_type = "";
    @BindView(R.id.cb_member)
    CheckBox cbMember;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.clear_nickname)
    NewClearEditText clearNickname;
    @BindView(R.id.clear_breed)
    NewClearEditText clearBreed;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.clear_hrcolor)
    NewClearEditText clearHrcolor;
    @BindView(R.id.clear_age)
    NewClearEditText clearAge;
    @BindView(R.id.tv_variety)
    TextView tvVariety;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.tv_foster_way)
    TextView tvFosterWay;
    @BindView(R.id.clear_deposit)
    NewClearEditText clearDeposit;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;
    @BindView(R.id.cb_grain)
    CheckBox cbGrain;
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    /**
     * Search results and the popup listing them. The popup is built once in initData and reused,
     * and the adapter's data is replaced on each search reply.
     */
    ArrayList<NewMenbersSearchResult> menbersListData;
    MemberPopupAdapter memberSearchAdapter;
    PopupWindow popupSearchMember;
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSousuo;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.view_line_pet)
    View viewLinePet;
    @BindView(R.id.rl_deposit)
    RelativeLayout rlDeposit;
    /**
     * The order being edited, read from the "data" extra only in edit mode. getEditFosterHotel
     * reads its id, so it must be set before an edit is submitted.
     */
    NewFosterInfoData fosterInfoData;
    @BindView(R.id.view_line_nickname)
    View viewLineNickname;


    /**
     * Builds the Dagger component with this activity as the view, which is how mPresenter is
     * injected. Every request method checks mPresenter for null and quietly does nothing without
     * it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddFosterHotelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_foster_hotel;

    }

    /**
     * Reads the launch extras, wires the search and phone watchers, starts the salesman list
     * request, prefills the form in edit mode, hooks the submit button and print checkbox, and
     * builds the empty member popup. The in_type extra is dereferenced at once, so the caller has
     * to supply it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan instead of resize when the keyboard opens, so the layout keeps its size and the
        // focused field is shifted into view.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

        navBack.setOnClickListener(view -> NewAddFosterHotelActivity.this.finish());

        in_type = getIntent().getStringExtra("in_type");
        foster_room_id = getIntent().getStringExtra("foster_room_id");
        Log.i("------寄养房间号=",foster_room_id);
        if(in_type.equals("add")){
            navTitle.setText("新增寄养");
        }else {
            navTitle.setText("修改订单");
        }

        // Searches only when the text has three or more characters; shorter text closes the popup.
        // For example, deleting back to two characters hides the results. Every further keystroke
        // past two characters sends a new request.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>2){
                    getMemberList();
                }else if(popupSearchMember!=null){
                    popupSearchMember.dismiss();
                }

            }
        });

        // Keeps the pet input in step with the picked member. While the phone equals member_phone
        // and that member has pets, the pet picker (tvPet) is shown and the free-text nickname is
        // hidden and emptied. When the phone differs or there are no pets, the nickname field
        // returns and the picked pet name is cleared. Before any member is picked, member_phone is
        // empty and nothing changes.
        clearPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if(!TextUtils.isEmpty(member_phone)){
                    if(s.toString().equals(member_phone)){
                        if(petSeleteList.size()>0){
                            clearNickname.setVisibility(View.GONE);
                            viewLineNickname.setVisibility(View.GONE);
                            tvPet.setVisibility(View.VISIBLE);
                            viewLinePet.setVisibility(View.VISIBLE);
                            // Emptying the hidden field matters because the submit methods take
                            // petname from whichever of the two pet fields is non-empty.
                            clearNickname.setText("");
                        }else {
                            clearNickname.setVisibility(View.VISIBLE);
                            viewLineNickname.setVisibility(View.VISIBLE);
                            tvPet.setVisibility(View.GONE);
                            viewLinePet.setVisibility(View.GONE);
                            tvPet.setText("");
                        }
                    }else {
                        clearNickname.setVisibility(View.VISIBLE);
                        viewLineNickname.setVisibility(View.VISIBLE);
                        tvPet.setVisibility(View.GONE);
                        viewLinePet.setVisibility(View.GONE);
                        tvPet.setText("");
                    }
                }
            }
        });

        // Requested up front so the salesman dialog has entries. The reply arrives asynchronously
        // in showManagerList.
        getManagerList();

        initUpdateInfo();

        // Submit button: edit mode sends an edit, and any other in_type adds a new order.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if(in_type.equals("edit")) {
                    getEditFosterHotel();
                }else {
                    getAddFosterHotel();
                }
            }
        });
        // When the box is checked while UserManage reports a printer and the device is not a pad,
        // the loop looks for any connected entry in the DeviceConnFactoryManager array. Finding
        // none shows a failure and unchecks the box. If no printer is reported, or the device is a
        // pad, the box stays checked without any check.
        cbPrintAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(UserManage.getInstance().isPrintConnet()&&!AppUtils.isPad(NewAddFosterHotelActivity.this)){
                        boolean isPrintGood=false;
                        for(int i=0;i<DeviceConnFactoryManager.getDeviceConnFactoryManagers().length;i++){
                            if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()!=null
                                    &&DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i]!=null
                                    &&DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()){
                                isPrintGood=true;break;
                            }
                        }
                        if(!isPrintGood){
                            DialogUtil.showFail("请先连接打印机");
                            cbPrintAgreement.setChecked(false);
                        }
                    }
                }
            }
        });
        // Creates the popup and its adapter now, so showMenberPopu can call
        // memberSearchAdapter.setNewData on the first search reply.
        initPopu(new ArrayList<>());

    }

    /**
     * In edit mode, prefills the form from the passed order and hides the search, deposit, payment
     * and print rows; the edit request sends no deposit, payment or print. Sex "1" shows the male
     * label, and any other value shows female and sets sex to "2". Start and end are parsed with
     * Long.valueOf and formatted by TimeUtils, so a non-numeric value throws
     * NumberFormatException.
     */
    public void initUpdateInfo() {
        if(in_type.equals("edit")){
            rlSousuo.setVisibility(View.GONE);
            fosterInfoData = (NewFosterInfoData) getIntent().getSerializableExtra("data");
            rlDeposit.setVisibility(View.GONE);
            rlPayment.setVisibility(View.GONE);
            rlPrint.setVisibility(View.GONE);
            clearName.setText(fosterInfoData.getTruename());
            clearPhone.setText(fosterInfoData.getPhone());
            clearNickname.setText(fosterInfoData.getPetname());
            clearBreed.setText(fosterInfoData.getBreed_name());
            if(fosterInfoData.getSex().equals("1")){
                tvSex.setText("弟弟");
                sex = "1";
            }else {
                tvSex.setText("妹妹");
                sex = "2";
            }
            clearAge.setText(fosterInfoData.getAge());
            clearHrcolor.setText(fosterInfoData.getHrcolor());
            clearWeight.setText(fosterInfoData.getWeight());
            if(!TextUtils.isEmpty(fosterInfoData.getStartime())){
                tvStartTime.setText(TimeUtils.getTimeStrDate2(Long.valueOf(fosterInfoData.getStartime())));
            }
            if(!TextUtils.isEmpty(fosterInfoData.getEndtime())){
                tvEndTime.setText(TimeUtils.getTimeStrDate2(Long.valueOf(fosterInfoData.getEndtime())));
            }
            // Order value "0" shows per-day billing and sets foster_way to "1". Any other value
            // shows monthly billing and sets it to "2".
            if(fosterInfoData.getFoster_way().equals("0")){
                tvFosterWay.setText("按天计费");
                foster_way = "1";
            }else {
                tvFosterWay.setText("包月");
                foster_way = "2";
            }

            tvSalesman.setText(fosterInfoData.getManager_name());
            // sellman_id is overwritten only when the order carries a shoperid. The salesman name
            // is shown either way.
            if(!TextUtils.isEmpty(fosterInfoData.getShoperid())){
                sellman_id = fosterInfoData.getShoperid();
            }

            // Any value other than "0" checks the box. The submit methods write both boxes back as
            // "1" or "0".
            if(fosterInfoData.getIsdaze().equals("0")){
                cbMember.setChecked(false);
            }else {
                cbMember.setChecked(true);
            }

            if(fosterInfoData.getGrain().equals("0")){
                cbGrain.setChecked(false);
            }else {
                cbGrain.setChecked(true);
            }
            clearNote.setText(fosterInfoData.getRemark());

        }
    }

    /**
     * Shows presenter messages as a snackbar. A null message fails the precondition check instead.
     */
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


    /**
     * Handles the add reply; an empty reply leaves the form open. The new order id is read from
     * the "id" key and, if the print box is checked, broadcast for printing. A JSON error is only
     * logged, and the screen still closes with 2001, the code that sets this add path apart from
     * the edit path's 2002.
     */
    @Override
    public void showAddFosterHotel(String data) {
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject object = new JSONObject(data);
            String id = object.getString("id");//订单id
            if(cbPrintAgreement.isChecked()){
                sendBroadcastPrint(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        setResult(2001,new Intent());
        finish();

    }

    /**
     * Sends an in-process local broadcast with action ACTION_PRINT_FOSTER, carrying the order id
     * and type "1". Only receivers registered with LocalBroadcastManager in this app get it.
     */
    public void sendBroadcastPrint(String orderId){
        Intent mainIntent = new Intent();
        mainIntent.setAction("ACTION_PRINT_FOSTER");
        mainIntent.putExtra("id",orderId);
        mainIntent.putExtra("type","1");
        LocalBroadcastManager.getInstance(NewAddFosterHotelActivity.this).sendBroadcast(mainIntent);
    }

    /**
     * Parses the reply as a JSON array of managers and appends each as an (id, truename) choice.
     * Empty data yields no choices, so the salesman dialog stays empty.
     */
    @Override
    public void showManagerList(String data) {
        ArrayList<NewManagerLis> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        }else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            Gson gson = new Gson();
            list = gson.fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
        if(list.size()>0){

            for(int i=0;i<list.size();i++){
                managerList.add(new DialogSelete(list.get(i).getId(),list.get(i).getTruename()));
            }

        }
    }


    /**
     * Asks for page 1 with 1000 rows so the whole staff list should arrive in one reply.
     */
    public void getManagerList(){
        if(mPresenter!=null){

            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "manager_list");
            maps.put("p", 1 + "");
            maps.put("rollpage", 1000 + "");
            mPresenter.getManagerList(AppUtils.getHashMapData(maps));
        }
    }

    /**
     * Validates in this order: owner name, phone, pet name (typed or picked), start, end, pricing
     * way, payment and salesman. It stops at the first failure with a message, then builds the
     * add_foster_hotel request. Payment is required only when a deposit is typed: deposit "50"
     * with no payment fails there, while an empty deposit skips that check.
     */
    public void getAddFosterHotel() {

        if(TextUtils.isEmpty(clearName.getText().toString())){
            DialogUtil.showFail("请输入主人姓名");return;
        }
        if(TextUtils.isEmpty(clearPhone.getText().toString())){
            DialogUtil.showFail("请输入电话号码");return;
        }
        if(TextUtils.isEmpty(clearNickname.getText().toString())&&TextUtils.isEmpty(tvPet.getText().toString())){
            DialogUtil.showFail("请输入宠物昵称");return;
        }

        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            DialogUtil.showFail("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            DialogUtil.showFail("请选择结束时间");
            return;
        }


        if(TextUtils.isEmpty(tvFosterWay.getText().toString())){
            DialogUtil.showFail("请选择计价方式");return;
        }

        if(!TextUtils.isEmpty(clearDeposit.getText().toString())&&TextUtils.isEmpty(pay_type)){
            DialogUtil.showFail("请选择支付方式");return;
        }
        if(TextUtils.isEmpty(tvSalesman.getText().toString())){
            DialogUtil.showFail("请选择销售员");return;
        }

        if (mPresenter != null) {

            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "add_foster_hotel");

            // The order is linked to the picked member only while the phone field still holds that
            // member's phone. If the phone was retyped, no userid is sent.
            if(!TextUtils.isEmpty(member_phone)&&member_phone.equals(clearPhone.getText().toString())){
                maps.put("userid", member_id);
            }

            maps.put("phone", clearPhone.getText().toString());
            maps.put("room_id", foster_room_id);
            maps.put("truename", clearName.getText().toString());
            maps.put("breed_small_id", clearBreed.getText().toString());
            // Start and end go out as the displayed date text that the time picker wrote, not as
            // timestamps.
            maps.put("startime", tvStartTime.getText().toString());
            maps.put("endtime", tvEndTime.getText().toString());


            // The phone watcher and the member reply normally leave only one pet field filled. If
            // both hold text, the picked name in tvPet wins because it is put last.
            if(!TextUtils.isEmpty(clearNickname.getText().toString())){
                maps.put("petname", clearNickname.getText().toString());
            }
            if(!TextUtils.isEmpty(tvPet.getText().toString())){
                maps.put("petname", tvPet.getText().toString());
            }



            maps.put("age", clearAge.getText().toString());
            maps.put("hrcolor", clearHrcolor.getText().toString());

            maps.put("weight", clearWeight.getText().toString());
            maps.put("sex", sex);// 性别 1：雄性 2：雌性
            if (cbGrain.isChecked()) {
                maps.put("grain", "1");
            } else {
                maps.put("grain", "0");
            }
            maps.put("foster_way", foster_way);
            maps.put("deposit", clearDeposit.getText().toString());
            maps.put("remark", clearNote.getText().toString());
            if (cbMember.isChecked()) {
                maps.put("isdaze", "1");
            } else {
                maps.put("isdaze", "0");
            }

            maps.put("sellman", sellman_id);
            maps.put("payment", pay_type);
            mPresenter.getAddFosterHotel(AppUtils.getHashMapData(maps));
        }
    }

    /**
     * Repeats the add validation, then sends edit_foster_hotel with fosterid taken from
     * fosterInfoData. Unlike the add request, it carries no userid, deposit or payment.
     */
    public void getEditFosterHotel() {

        if(TextUtils.isEmpty(clearName.getText().toString())){
            DialogUtil.showFail("请输入主人姓名");return;
        }
        if(TextUtils.isEmpty(clearPhone.getText().toString())){
            DialogUtil.showFail("请输入电话号码");return;
        }
        if(TextUtils.isEmpty(clearNickname.getText().toString())&&TextUtils.isEmpty(tvPet.getText().toString())){
            DialogUtil.showFail("请输入宠物昵称");return;
        }

        if (TextUtils.isEmpty(tvStartTime.getText().toString())) {
            DialogUtil.showFail("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText().toString())) {
            DialogUtil.showFail("请选择结束时间");
            return;
        }


        if(TextUtils.isEmpty(tvFosterWay.getText().toString())){
            DialogUtil.showFail("请选择计价方式");return;
        }

        if(!TextUtils.isEmpty(clearDeposit.getText().toString())&&TextUtils.isEmpty(pay_type)){
            DialogUtil.showFail("请选择支付方式");return;
        }
        if(TextUtils.isEmpty(tvSalesman.getText().toString())){
            DialogUtil.showFail("请选择销售员");return;
        }

        if (mPresenter != null) {

            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "edit_foster_hotel");

            maps.put("fosterid", fosterInfoData.getId());
            maps.put("room_id", foster_room_id);
            maps.put("phone", clearPhone.getText().toString());
            maps.put("truename", clearName.getText().toString());
            maps.put("breed_small_id", clearBreed.getText().toString());
            maps.put("startime", tvStartTime.getText().toString());
            maps.put("endtime", tvEndTime.getText().toString());
            if(!TextUtils.isEmpty(clearNickname.getText().toString())){
                maps.put("petname", clearNickname.getText().toString());
            }
            if(!TextUtils.isEmpty(tvPet.getText().toString())){
                maps.put("petname", tvPet.getText().toString());
            }
            maps.put("age", clearAge.getText().toString());
            maps.put("hrcolor", clearHrcolor.getText().toString());
            maps.put("weight", clearWeight.getText().toString());
            maps.put("sex", sex);// 性别 1：雄性 2：雌性
            if (cbGrain.isChecked()) {
                maps.put("grain", "1");
            } else {
                maps.put("grain", "0");
            }
            Log.i("--------foster_way=",foster_way+"     000");
            maps.put("foster_way", foster_way);
            maps.put("remark", clearNote.getText().toString());
            if (cbMember.isChecked()) {
                maps.put("isdaze", "1");
            } else {
                maps.put("isdaze", "0");
            }
            maps.put("sellman", sellman_id);
            mPresenter.getEditFosterHotel(AppUtils.getHashMapData(maps));
        }
    }

    /**
     * Any non-empty reply counts as success. Result 2002 lets the caller tell an edit from an add
     * (2001) before the screen closes; an empty reply keeps the form open.
     */
    @Override
    public void showEditFosterHotel(String data) {
        if (TextUtils.isEmpty(data)) return;
        setResult(2002,new Intent());
        finish();
    }

    /**
     * Left empty, so no progress indicator is shown while requests run.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Routes taps on the selectable rows to their pickers. The date rows let TimeUtils write the
     * picked date straight into the tapped TextView, and that text is later sent as startime or
     * endtime.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_foster_way, R.id.tv_pet, R.id.tv_sex, R.id.tv_salesman, R.id.tv_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                TimeUtils.showNewTime(NewAddFosterHotelActivity.this,
                        tvStartTime, "请选择日期",false,null);
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(NewAddFosterHotelActivity.this,
                        tvEndTime, "请选择日期",false,null);

                break;

            case R.id.tv_foster_way:
                seleteFosterWayPopup();
                break;
            case R.id.tv_pet:
                seletePetPopup();
                break;
            case R.id.tv_sex:
                seleteSexPopup();
                break;

            case R.id.tv_salesman:
                seleteManagerPopup();
                break;
            case R.id.tv_payment:
                seletePayTypePopup();
                break;

        }
    }


    /**
     * The listener receives the WheelView itself and maps the selected position back to an item of
     * Constants.getFosterWay(). The position is only meaningful because the dialog shows that same
     * list in the same order.
     */
    private void seleteFosterWayPopup() {
        DialogUtil.showSeleteOneLineDialog(this, foster_way, "选择计价方式", Constants.getFosterWay(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;

                foster_way = Constants.getFosterWay().get(wheelView.getSelectedPosition()).getId();
                tvFosterWay.setText(wheelView.getSelectedItem());

            }
        });
    }

    /**
     * The wheel shows Constants.getLivingSex(), but the id is read from Constants.getMenberSex()
     * at the same position. Both lists must keep the same order for the label and the code to
     * agree.
     */
    private void seleteSexPopup() {
        DialogUtil.showSeleteOneLineDialog(this, sex, "选择宠物性别", Constants.getLivingSex(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;

                sex = Constants.getMenberSex().get(wheelView.getSelectedPosition()).getId();
                tvSex.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * Does nothing while the salesman list is still empty, for example before showManagerList has
     * run. Otherwise the position indexes managerList directly.
     */
    private void seleteManagerPopup() {
        DialogUtil.showSeleteOneLineDialog(this, sellman_id, "选择销售员", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(managerList.size()==0){return;}
                WheelView wheelView = (WheelView) view;
                sellman_id = managerList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择销售员" + sellman_id);
                tvSalesman.setText(wheelView.getSelectedItem());
            }
        });
    }


    /**
     * Sets pay_type, which the add request sends as payment. Its validation demands pay_type once
     * a deposit is entered.
     */
    private void seletePayTypePopup() {
        DialogUtil.showSeleteOneLineDialog(this, pay_type, "选择支付方式", Constants.getFosterPayType(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
                pay_type = Constants.getFosterPayType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择支付方式" + pay_type);
                tvPayment.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * Searches members with the current text as keyword, asking for the first page of up to 100
     * results. The keyword is left out when empty, though the watcher calls this only with three
     * or more characters.
     */
    public void getMemberList() {
        if (mPresenter != null) {
            HashMap<String, String> maps = new HashMap<>();
            maps.put("act", "scan_user");
            maps.put("p", 1 + "");
            maps.put("rollpage", 100 + "");
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) maps.put("keyword", keyword);
            mPresenter.getMemberList(AppUtils.getHashMapData(maps));
        }
    }

    /**
     * An empty reply becomes an empty list, so the popup still opens with no rows.
     */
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

    /**
     * Replaces the adapter data and shows the popup just below the search box if it is not already
     * showing. Because the popup is not focusable, the search box keeps keyboard focus and typing
     * continues while results are open.
     */
    public void showMenberPopu(ArrayList<NewMenbersSearchResult> menbers) {
        memberSearchAdapter.setNewData(menbers);
        if (popupSearchMember == null) {
            initPopu(new ArrayList<>());
        } else {
            if (!popupSearchMember.isShowing()) {
                popupSearchMember.showAsDropDown(clearSerach, 0, 0);//在编辑框正下方弹出
            }
        }
        memberSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a full-width popup 600 pixels high with a single-column list; menbers is the initial
     * data. The transparent background with outside touch enabled lets a tap outside dismiss it.
     * Choosing a row closes the popup and requests that member's details by id, which arrive in
     * showUserInfoData.
     */
    public void initPopu(ArrayList<NewMenbersSearchResult> menbers) {
        popupSearchMember = new PopupWindow();
        popupSearchMember.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupSearchMember.setHeight(600);
        View contentView = View.inflate(this, R.layout.popup_foster_member, null);
        popupSearchMember.setContentView(contentView);

        //设置背景
        popupSearchMember.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置外部可以点击
        popupSearchMember.setFocusable(false);
        popupSearchMember.setOutsideTouchable(true);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        memberSearchAdapter = new MemberPopupAdapter(menbers);
        recyclerView.setAdapter(memberSearchAdapter);
        memberSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popupSearchMember.dismiss();
                NewMenbersSearchResult data = (NewMenbersSearchResult) adapter.getItem(position);
                getUserInfo(data.getId());

            }
        });
    }


    /**
     * Each row shows the masked phone, name and pet joined by "-" in one TextView.
     */
    public class MemberPopupAdapter extends BaseQuickAdapter<NewMenbersSearchResult, BaseViewHolder> {


        public MemberPopupAdapter(List<NewMenbersSearchResult> data) {
            super(R.layout.popup_foster_member_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersSearchResult item) {
            TextView title = helper.getView(R.id.tv_name);

            title.setText(item.getMask_phone() + "-" + item.getName() + "-" + item.getPet());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Full pet records of the picked member, used to copy a chosen pet's details into the form.
     */
    ArrayList<UserInfoNew.PetListBean> petList = new ArrayList<>();

    /**
     * (id, name) pairs shown by the pet dialog. They are rebuilt from petList in showUserInfoData,
     * so the ids match petList entries.
     */
    ArrayList<DialogSelete> petSeleteList = new ArrayList<>();
    String pet_id;
    /**
     * After a pick, the chosen id is matched against petList to copy that pet's name, breed, sex,
     * color and weight into the form. Sex "1" maps to the male label, and any other value maps to
     * female with sex "2". An empty list makes the dialog's confirm do nothing.
     */
    private void seletePetPopup() {
        DialogUtil.showSeleteOneLineDialog(this, pet_id, "宠物", petSeleteList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(petSeleteList.size()==0){return;}
                WheelView wheelView = (WheelView) view;
                pet_id = petSeleteList.get(wheelView.getSelectedPosition()).getId();

                for(int i=0;i<petList.size();i++){
                    if(petList.get(i).getId().equals(pet_id)){
                        tvPet.setText(petList.get(i).getName());

                        clearBreed.setText(petList.get(i).getBreed());
                        if(petList.get(i).getSex().equals("1")){
                            tvSex.setText("弟弟");
                            sex = "1";
                        }else {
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
     * Requests member_info for the chosen search result. The presenter delivers the reply to
     * showUserInfoData.
     */
    private void getUserInfo(String id) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("act", "member_info");
        maps.put("userid", id);
        if (mPresenter != null) {
            mPresenter.getUserInfo(AppUtils.getHashMapData(maps));
        }
    }

    /**
     * Fills the owner from the member record. When the member has pets, the picker replaces the
     * nickname field, and the first pet prefills breed, sex, color and weight; without pets the
     * nickname field returns and a previous member's pet is emptied. Setting clearPhone
     * runs the phone watcher before member_phone is updated, so that watcher still compares
     * against the previous member's phone. The visibility settings that follow override whatever
     * it did.
     */
    @Override
    public void showUserInfoData(String data) {
        if (TextUtils.isEmpty(data)) return;
        LogUtils.i("print", "showMobileSalesStatement:新版会员详情" + data);
        Gson gson = new Gson();
        UserInfoNew uin = gson.fromJson(data, new TypeToken<UserInfoNew>() {
        }.getType());
        clearName.setText(uin.getName());
        clearPhone.setText(uin.getPhone());
        // A previous member's pet may still fill the form; it is emptied if this member has none.
        boolean hadPets = petList.size() > 0;
        petList.clear();
        petSeleteList.clear();
        if(uin.getPet_list().size()>0){
            petList.clear();
            petList.addAll(uin.getPet_list());
            clearNickname.setVisibility(View.GONE);
            viewLineNickname.setVisibility(View.GONE);
            tvPet.setVisibility(View.VISIBLE);
            viewLinePet.setVisibility(View.VISIBLE);
            clearNickname.setText("");

            if(petList.size()>0){
                petSeleteList.clear();
                for(int i=0;i<petList.size();i++){
                    petSeleteList.add(new DialogSelete(petList.get(i).getId(),petList.get(i).getName()));
                }
            }
        }else if(hadPets){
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

        // From here on, the phone watcher and getAddFosterHotel treat this member as the picked
        // one.
        member_id = uin.getId();
        member_phone = uin.getPhone();

        // Clearing the search text also dismisses the popup through the search watcher, since the
        // length drops below three.
        clearSerach.setText("");
        DeviceUtils.hideSoftKeyboard(this, clearSerach);
        if(petList.size()>0){
            tvPet.setText(petList.get(0).getName());
            clearBreed.setText(petList.get(0).getBreed());
            if(petList.get(0).getSex().equals("1")){
                tvSex.setText("弟弟");
                sex = "1";
            }else {
                tvSex.setText("妹妹");
                sex = "2";
            }
            clearHrcolor.setText(petList.get(0).getColor());


            clearWeight.setText(petList.get(0).getWeight());
        }

    }
}
