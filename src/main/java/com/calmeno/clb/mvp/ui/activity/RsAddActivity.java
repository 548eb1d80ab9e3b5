package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRsAddComponent;
import com.calmeno.clb.mvp.contract.RsAddContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerList;
import com.calmeno.clb.mvp.model.entity.NewMangerShopInfo;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.model.entity.RsDetailBean;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.RsAddPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Acts as the contract view that the presenter calls back, and as the one click listener shared by
 * most form fields, which onClick tells apart by view id.
 */
public class RsAddActivity extends BaseActivity<RsAddPresenter> implements RsAddContract.View, View.OnClickListener {
    /**
     * Serves twice: as the request code when RsServiceManageActivity is opened, and as the result
     * code that onActivityResult must see before it accepts the returned data.
     */
    public static final int RSADD_REQUESTCODE = 0x71;
    View addressRl;
    /**
     * Built on the first non-empty member result and then reused: later results only swap the
     * adapter data and show it again.
     */
    PopupWindow popupSearchMember;
    @BindView(R.id.clear_name1)
    NewClearEditText clearName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    private TextView SaveBt;
    ImageView nav_back;
    CheckBox togbtnBPush;
    View depositRl;
    View depositOfPayRl;
    TextView tv_b_push;
    TextView tv_note;
    private TextView tv_nickname;
    private TextView tv_pet_name1;
    @BindView(R.id.tv_pet_name)
    NewClearEditText tv_pet_name;
    @BindView(R.id.tv_pet_breed)
    TextView tv_pet_breed;
    @BindView(R.id.clear_weight)
    NewClearEditText clear_weight;
    @BindView(R.id.tv_coat_color)
    TextView tv_coat_color;
    @BindView(R.id.tv_pet_sex)
    TextView tv_pet_sex;
    @BindView(R.id.tv_make_way)
    TextView tv_make_way;
    @BindView(R.id.tv_make_date)
    TextView tv_make_date;
    /**
     * Stays null until RsServiceManageActivity returns data. testing() blocks saving while it is
     * null or lacks ids, which is what lets addInfo call its getters directly.
     */
    private RsAddData rsAddData;
    TextView tv_executor;
    private TextView tv_start_time;
    private TextView tv_end_time;
    CheckBox togbtn_deposit;
    CheckBox togbtn_dtd;
    private boolean isDeposit;
    private boolean isDoorToDoor;
    /**
     * Set only when the loaded member has more than one pet; seletePet maps the wheel position
     * straight into this list.
     */
    List<PetBean> petBeanList;
    ArrayList<NewMenbersList> menbersListData;
    ArrayList<NewMenbersList.PetListBean> petList = new ArrayList<>();
    ArrayList<DialogSelete> petSeleteList = new ArrayList<>();
    /**
     * Empty until a pet is loaded or picked; addInfo sends it only when a member was chosen from
     * the search.
     */
    private String petid = "";
    private String petSex = "";
    /**
     * Set only by seleteMakeWay; testing() refuses to save while it is still empty.
     */
    private String way = ""; // 预约方式（1=电话预约2微信预约3到店预约5其他）
    /**
     * Holds the id taken from Constants.getStatPaytype() at the chosen wheel position, not an id
     * from the picker's own rows.
     */
    private String payWay = "";//支付方式
    /**
     * Overwritten by pet data loaded from the server or by the sterilization picker, and sent as
     * the sterilization value inside pet_data.
     */
    private String is_ligation = "0";//	是否绝育（0未绝育1已绝育）
    TextView tv_pet_sterilization;
    private MemberSearchAdapter memberSearchAdapter;
    private RsDetailBean rsDetailBean;
    /**
     * Stays null until a detail response has a non-empty work_time list; while it is null, tapping
     * the start or end time does nothing.
     */
    List<String> workTimeList;
    /**
     * Empty until an executor is picked, and sent as is; it is also passed to the executor picker
     * as its first argument.
     */
    String manager_id = "";
    /**
     * Rebuilt from scratch on every manager list response, so it holds only the staff returned for
     * the last date and time query.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();
    TextView tv_pay_way;
    NewClearEditText tv_deposit;
    /**
     * Set by testing() from the deposit toggle just before addInfo reads it, so it is only current
     * after validation has run.
     */
    private int is_deposit = 0;//	是否有押金（0否1是
    /**
     * True while the last loaded member has several pets. testing() and addInfo then read the
     * pet name from tv_pet_name1, the picker label, instead of the text field tv_pet_name.
     */
    private boolean petNum2 = false;
    List<PetData> petDataList = new ArrayList<>();
    TextView tv_service_project;
    /**
     * "0" means no member was picked from the search. addInfo then sends petid "0"; a picked
     * member's id replaces it.
     */
    private String mid = "0";

    private NewMangerShopInfo newMangerShopInfo;
    @BindView(R.id.tv_address)
    NewClearEditText tv_address;
    TextView serviceClassifyTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRsAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Light status bar mode on a white background, so the status bar icons are drawn dark.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        // Listeners are attached before the startup requests are sent.
        initView();
        loadData();
    }

    /**
     * Sends three startup requests: service types, config, and the detail record that supplies the
     * work times.
     */
    private void loadData() {
        if (mPresenter != null) {
            HashMap<String, String> req = new HashMap<>();
            req.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(req));
        }
        getConfig();
        getDetailToWorkTime();
    }

    /**
     * Sends id "0" and passes the map to the presenter as it is, while the other requests go
     * through AppUtils.getHashMapData; only the work_time list of the answer is kept.
     */
    private void getDetailToWorkTime() {
        HashMap<String, String> req = new HashMap<>();
        req.put("act", "detail");
        req.put("id", "0");
        mPresenter.getDetailToWorkTime(req);
    }

    private void getConfig() {
        if (mPresenter != null) {
            HashMap<String, String> req = new HashMap<>();
            req.put("act", "getconfig");
            mPresenter.getConfig(AppUtils.getHashMapData(req));
        }
    }

    /**
     * 获取店员列表
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> req = new HashMap<>();
            req.put("act", "manager_list");
            mPresenter.getManagerList(AppUtils.getHashMapData(req));
        }
    }

    private void initView() {
        tv_note = findViewById(R.id.tv_note);
        depositOfPayRl = findViewById(R.id.depositOfPayRl);
        depositRl = findViewById(R.id.depositRl);
        addressRl = findViewById(R.id.addressRl);
        togbtn_deposit = findViewById(R.id.togbtn_deposit);
        // A checked deposit toggle shows both the deposit amount row and its payment row;
        // testing() asks for both only while the toggle is checked.
        togbtn_deposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中显示
                    depositOfPayRl.setVisibility(View.VISIBLE);
                    depositRl.setVisibility(View.VISIBLE);
                } else {
                    depositOfPayRl.setVisibility(View.GONE);
                    depositRl.setVisibility(View.GONE);
                }
            }
        });
        togbtn_dtd = findViewById(R.id.togbtn_dtd);
        // The door-to-door toggle shows the address row; an address is required only while the
        // toggle is checked.
        togbtn_dtd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //如果选中显示
                    addressRl.setVisibility(View.VISIBLE);
                } else {
                    addressRl.setVisibility(View.GONE);
                }
            }
        });
        nav_back = (ImageView) findViewById(com.calmeno.tatavet.R.id.nav_back);
        nav_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Most click targets below go to the shared onClick, which branches on the view id.
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_pet_name1 = findViewById(R.id.tv_pet_name1);
        tv_pet_name1.setOnClickListener(this);
        tv_pet_breed = findViewById(R.id.tv_pet_breed);
        tv_start_time = findViewById(com.calmeno.tatavet.R.id.tv_start_time);
        tv_end_time = findViewById(com.calmeno.tatavet.R.id.tv_end_time);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        SaveBt = findViewById(R.id.SaveBt);
        SaveBt.setOnClickListener(this);

        serviceClassifyTv = findViewById(R.id.serviceClassifyTv);
        serviceClassifyTv.setOnClickListener(this);

        tv_pet_sex = findViewById(R.id.tv_pet_sex);

        tv_pay_way = findViewById(R.id.tv_pay_way);
        tv_deposit = findViewById(R.id.tv_deposit);
        tv_executor = findViewById(R.id.tv_executor);
        tv_service_project = findViewById(R.id.tv_service_project);
        tv_service_project.setOnClickListener(this);
        clearName = findViewById(R.id.clear_name1);
        clearPhone = findViewById(R.id.clear_phone);
        tv_pet_sterilization = findViewById(R.id.tv_pet_sterilization);
        tv_pet_sterilization.setOnClickListener(this);

        tv_make_way = findViewById(R.id.tv_make_way);

        tv_make_date = findViewById(R.id.tv_make_date);
        tv_coat_color = findViewById(R.id.tv_coat_color);

        tv_address = findViewById(R.id.tv_address);
        tv_b_push = findViewById(R.id.tv_b_push);
        togbtnBPush = findViewById(R.id.togbtn_b_push);

        tv_make_way.setOnClickListener(this);
        tv_make_date.setOnClickListener(this);
        tv_executor.setOnClickListener(this);
        tv_pay_way.setOnClickListener(this);
        tv_pet_sex.setOnClickListener(this);
        tv_b_push.setOnClickListener(this);

        // Only afterTextChanged acts; the other two callbacks are left empty.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searching starts above two characters: typing "138" sends a member query, and
                // deleting back to "13" closes an open popup. Each further keystroke sends a new
                // query.
                if (s.length() > 2) {
                    getMemberList();
                } else {
                    if (popupSearchMember != null && popupSearchMember.isShowing()) {
                        popupSearchMember.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Asks for page 1 with rollpage 1000, so up to 1000 matching members arrive in one page. The
     * keyword is added only when non-empty, which the watcher path guarantees because it calls
     * this only above two characters.
     */
    public void getMemberList() {
        if (mPresenter != null) {
            HashMap<String, String> req = new HashMap<>();
            req.put("act", "member_list");
            req.put("p", "1");
            req.put("rollpage", "1000");//一次获取所有
            req.put("type", "1");
            req.put("sort_type", "");
            String keyword = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                req.put("keyword", keyword);
            }
            mPresenter.getMemberList(AppUtils.getHashMapData(req));
        }
    }

    @Override
    public void showMemberList(String areaBean) {
        if (TextUtils.isEmpty(areaBean)) {
            menbersListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版会员列表" + areaBean);
            Gson gson = new Gson();
            menbersListData = gson.fromJson(areaBean, new TypeToken<ArrayList<NewMenbersList>>() {
            }.getType());
        }
        if (menbersListData.size() > 0) {
            // First result: build the popup, its list and the click handler once. Later results
            // take the else branch and reuse them.
            if (null == popupSearchMember) {
                popupSearchMember = new PopupWindow();
                popupSearchMember.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // Fixed height of 660 pixels, with width matching the parent.
                popupSearchMember.setHeight(660);
                View view = View.inflate(this, R.layout.popup_rs_foster_member, null);
                popupSearchMember.setContentView(view);
                //设置触摸外面时消失
                popupSearchMember.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //设置焦点
                popupSearchMember.setFocusable(false);
                //设置点击外部 可取消
                popupSearchMember.setOutsideTouchable(true);

                // Anchored directly below the search field with no offset.
                popupSearchMember.showAsDropDown(clearSerach, 0, 0);
                RecyclerView recyclerview = view.findViewById(com.calmeno.tatavet.R.id.recyclerview);
                recyclerview.setLayoutManager(new GridLayoutManager(this, 1));
                memberSearchAdapter = new MemberSearchAdapter(menbersListData);
                recyclerview.setAdapter(memberSearchAdapter);
                // Picking a row stores the member id in mid, copies the name and phone into the
                // owner fields, closes the popup and asks for that member's pets;
                // onLoadPetListSuccess then fills the pet fields.
                memberSearchAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    NewMenbersList item = memberSearchAdapter.getItem(position);
                    mid = item.getId();
                    petid = "";
                    clearName.setText(item.getName());
                    clearPhone.setText(item.getPhone());
                    popupSearchMember.dismiss();
                    getPetList(item.getId());
                });
            } else {
                //刷新
                memberSearchAdapter.replaceData(menbersListData);
                popupSearchMember.showAsDropDown(clearSerach, 0, 0);
            }
        }
    }

    public void petBreedClick() {
        HashMap<String, String> req = new HashMap<>();
        req.put("act", "petBreedList");
        req.put("pid", "0");
        mPresenter.petBreedList(req);
    }

    /**
     * Asks for all pets of one member with an empty keyword; the answer arrives in
     * onLoadPetListSuccess.
     */
    public void getPetList(String userId) {
        HashMap<String, String> req = new HashMap<>();
        req.put("act", "member_pet_list");
        req.put("userid", userId);
        req.put("keyword", "");
        mPresenter.petList(req);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_make_way:
                this.seleteMakeWay();
                break;
            case R.id.tv_pay_way:
                seletePayWay();
                break;
            case R.id.tv_pet_name1:
                seletePet();
                break;
            case R.id.tv_pet_sex:
                this.seletePetSex();
                break;
            case R.id.tv_pet_sterilization:
                seleteSterilizatio();
                break;
            case R.id.tv_executor://选择执行员
                // The executor list is queried by date and time range, so the date and both times
                // must be set first; each missing value stops the tap with an alert.
                if (TextUtils.isEmpty(tv_make_date.getText())) {
                    UiUtils.alertShowCommon(this, "请先选择预约日期");
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText()) || TextUtils.isEmpty(tv_end_time.getText())) {
                    UiUtils.alertShowCommon(this, "请先时间段");
                    return;
                }
                if (isTimeRangeInverted()) {
                    UiUtils.alertShowCommon(this, "开始时间必须早于结束时间");
                    return;
                }
                managerList();
                break;
            case R.id.tv_make_date:
                // TimeUtils writes the chosen date into tv_make_date itself; the callback is left
                // empty.
                TimeUtils.showNewTime(RsAddActivity.this, tv_make_date, "请选择预约日期", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                    }
                });
                break;
            case com.calmeno.tatavet.R.id.tv_start_time:
                // Without a work time list the tap does nothing. Every row gets id "1" because
                // only the wheel position is read back.
                if (workTimeList != null) {
                    ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
                    for (String time : workTimeList) {
                        dialogSeletes.add(new DialogSelete("1", time));
                    }
                    DialogUtil.showSeleteOneLineDialog(this, "0", "开始时间", dialogSeletes, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int selectedPosition = ((WheelView) v).getSelectedPosition();
                            // The start time may not be the last slot. With slots
                            // ["09:00","10:00","11:00"], positions 0 and 1 are accepted and
                            // position 2 shows an alert, so a later slot always remains for the
                            // end time.
                            if (selectedPosition == dialogSeletes.size() - 1) {
                                UiUtils.alertShowCommon(RsAddActivity.this, "开始时间不能选择最后的时间段");
                            } else {
                                tv_start_time.setText(workTimeList.get(selectedPosition));
                            }
                        }
                    });
                }
                break;
            case com.calmeno.tatavet.R.id.tv_end_time:
                if (workTimeList != null) {
                    ArrayList<DialogSelete> timeList = new ArrayList<>();
                    for (String time : workTimeList) {
                        timeList.add(new DialogSelete("1", time));
                    }
                    DialogUtil.showSeleteOneLineDialog(this, "0", "结束时间", timeList, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int selectedPosition = ((WheelView) v).getSelectedPosition();
                            // The end time may not be the first slot. With the same three slots,
                            // positions 1 and 2 are accepted and position 0 is refused.
                            if (selectedPosition == 0) {
                                UiUtils.alertShowCommon(RsAddActivity.this, "结束时间不能选择第一时间段");
                            } else {
                                tv_end_time.setText(workTimeList.get(selectedPosition));
                            }
                        }
                    });
                }
                break;
            case R.id.tv_service_project:
                // The project field and the classify field both open the same screen;
                // onActivityResult fills both labels from its result.
                Intent serviceProjectIntent = new Intent(this, RsServiceManageActivity.class);
                startActivityForResult(serviceProjectIntent, RSADD_REQUESTCODE);
                break;
            case R.id.SaveBt:
                // testing() shows the first problem it finds and stops the save; it also sets
                // is_deposit, which addInfo needs.
                if (!testing()) {
                    return;
                }
                addInfo();
                break;
            case R.id.serviceClassifyTv:
                Intent serviceClassifyIntent = new Intent(this, RsServiceManageActivity.class);
                startActivityForResult(serviceClassifyIntent, RSADD_REQUESTCODE);
                break;
            case R.id.tv_b_push:
                // Only shows an explanation next to the push toggle; the toggle's state is read
                // when saving.
                DialogUtil.showTextRemind(RsAddActivity.this, v, "关闭功能后，此条预约订单的所有消息不再推送至店员微信，不对会员用户造成影响", 0.1f);
                break;
        }
    }

    /**
     * Sends the chosen day and a bespeaktime range made from the two times, such as "09:00-10:00";
     * showManagerList then opens the picker.
     */
    private void managerList() {
        HashMap<String, String> req = new HashMap<>();
        req.put("act", "manager_list");
        req.put("day", tv_make_date.getText().toString());
        req.put("bespeaktime", tv_start_time.getText().toString() + "-" + tv_end_time.getText().toString());
        mPresenter.managerList(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any result whose code equals RSADD_REQUESTCODE and that
        // carries data is accepted.
        if (resultCode == RSADD_REQUESTCODE && data != null) {
            // Replaces any earlier choice; both the type name and the project name labels are
            // refreshed from the new object.
            rsAddData = (RsAddData) data.getSerializableExtra("data");
            serviceClassifyTv.setText(rsAddData.getTypeName());
            tv_service_project.setText(rsAddData.getProjectName());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; clearSerach gets its view only from this binding, since
        // initView never looks it up.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Gives the base activity the layout it inflates for this screen.
        return R.layout.activity_rs_add;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onLoadPetBreedListSuccess(List<PetBreedBean> petBreedBeanList) {

    }

    @Override
    public void onLoadPetListSuccess(List<PetBean> petBeanList) {
        // A null or empty list changes nothing, so any pet fields already on screen stay.
        if (petBeanList != null && petBeanList.size() > 0) {
            //宠物数量
            if (petBeanList.size() == 1) {
                tv_pet_name.setText(petBeanList.get(0).getName());
                petid = petBeanList.get(0).getId();
                tv_pet_name.setVisibility(View.VISIBLE);
                tv_pet_name1.setVisibility(View.GONE);
                petNum2 = false;

                is_ligation = petBeanList.get(0).getIs_ligation();
                String steriliz;
                // Only "1" shows as sterilized; any other value, including null, shows as not
                // sterilized.
                if ("1".equals(is_ligation)) {
                    steriliz = "已绝育";
                } else {
                    steriliz = "未绝育";
                }
                tv_pet_sterilization.setText(steriliz);

                clear_weight.setText(petBeanList.get(0).getWeight());
                tv_coat_color.setText(petBeanList.get(0).getColor());
                String selectSex;
                // Sex "1" gives petSex "1"; any other value, including null, gives "2".
                if ("1".equals(petBeanList.get(0).getSex())) {
                    petSex = "1";
                    selectSex = "弟弟";
                } else {
                    petSex = "2";
                    selectSex = "妹妹";
                }
                tv_pet_sex.setText(selectSex);
                tv_pet_name.setText(petBeanList.get(0).getName());
                tv_pet_breed.setText(petBeanList.get(0).getBreed());
            } else {
                // With several pets the list is kept, the name text field is hidden and the picker
                // label is shown; the fields are filled only after a pet is picked in seletePet.
                this.petBeanList = petBeanList;
                tv_pet_name.setVisibility(View.GONE);
                tv_pet_name1.setVisibility(View.VISIBLE);
                petNum2 = true;

            }
        }
    }

    /**
     * Reachable only through tv_pet_name1, which becomes visible after a multi-pet load, so
     * petBeanList is filled by then. The wheel position indexes petBeanList directly.
     */
    private void seletePet() {
        ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
        for (PetBean petBean : petBeanList) {
            dialogSeletes.add(new DialogSelete(petBean.getId(), petBean.getName()));
        }
        DialogUtil.showSeleteOneLineDialog(this, "0", "选择宠物", dialogSeletes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPosition = ((WheelView) v).getSelectedPosition();
                petid = petBeanList.get(selectedPosition).getId();

                is_ligation = petBeanList.get(selectedPosition).getIs_ligation();
                String steriliz;
                if ("1".equals(is_ligation)) {
                    steriliz = "已绝育";
                } else {
                    steriliz = "未绝育";
                }
                tv_pet_sterilization.setText(steriliz);

                clear_weight.setText(petBeanList.get(selectedPosition).getWeight());
                tv_coat_color.setText(petBeanList.get(selectedPosition).getColor());
                String selectSex;
                if ("1".equals(petBeanList.get(selectedPosition).getSex())) {
                    petSex = "1";
                    selectSex = "弟弟";
                } else {
                    petSex = "2";
                    selectSex = "妹妹";
                }
                tv_pet_sex.setText(selectSex);
                tv_pet_name1.setText(petBeanList.get(selectedPosition).getName());
                tv_pet_breed.setText(petBeanList.get(selectedPosition).getBreed());
            }
        });
    }

    /**
     * Position 0 stores "1" and any other position stores "2", matching the codes used when pets
     * are loaded.
     */
    private void seletePetSex() {
        ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
        dialogSeletes.add(new DialogSelete("1", "弟弟"));
        dialogSeletes.add(new DialogSelete("2", "妹妹"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "选择宠物性别", dialogSeletes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPosition = ((WheelView) v).getSelectedPosition();
                if (selectedPosition == 0) {
                    tv_pet_sex.setText("弟弟");
                    petSex = "1";
                } else {
                    tv_pet_sex.setText("妹妹");
                    petSex = "2";
                }
            }
        });
    }


    /**
     * Maps the wheel position to a code: 0→"1", 1→"2", 2→"3", 3→"5". Code "4" is never produced.
     */
    private void seleteMakeWay() {
        ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
        dialogSeletes.add(new DialogSelete("1", "电话预约"));
        dialogSeletes.add(new DialogSelete("2", "微信预约"));
        dialogSeletes.add(new DialogSelete("3", "到店预约"));
        dialogSeletes.add(new DialogSelete("5", "其他"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "选择预约方式", dialogSeletes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPosition = ((WheelView) v).getSelectedPosition();
                if (selectedPosition == 0) {
                    tv_make_way.setText("电话预约");
                    way = "1";
                } else if (selectedPosition == 1) {
                    tv_make_way.setText("微信预约");
                    way = "2";
                } else if (selectedPosition == 2) {
                    tv_make_way.setText("到店预约");
                    way = "3";
                } else if (selectedPosition == 3) {
                    tv_make_way.setText("其他");
                    way = "5";
                }
            }
        });
    }

    /**
     * The stored id comes from Constants.getStatPaytype() at the same position, so that list's
     * order must match these five rows; the label comes from the wheel's selected text.
     */
    private void seletePayWay() {
        ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
        dialogSeletes.add(new DialogSelete("1", "微信"));
        dialogSeletes.add(new DialogSelete("2", "支付宝"));
        dialogSeletes.add(new DialogSelete("3", "现金"));
        dialogSeletes.add(new DialogSelete("4", "POS机"));
        dialogSeletes.add(new DialogSelete("5", "其它"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "支付方式", dialogSeletes, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView v = ((WheelView) view);
                payWay = Constants.getStatPaytype().get(v.getSelectedPosition()).getId();
                tv_pay_way.setText(v.getSelectedItem());
            }
        });
    }

    /**
     * 选择宠物是否绝育
     */
    private void seleteSterilizatio() {
        ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
        dialogSeletes.add(new DialogSelete("1", "已绝育"));
        dialogSeletes.add(new DialogSelete("2", "未绝育"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "宠物绝育情况", dialogSeletes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPosition = ((WheelView) v).getSelectedPosition();
                if (selectedPosition == 0) {
                    tv_pet_sterilization.setText("已绝育");
                    is_ligation = "1";
                } else if (selectedPosition == 1) {
                    tv_pet_sterilization.setText("未绝育");
                    is_ligation = "0";
                }
            }
        });
    }

    @Override
    public void showServiceTypelistData(String data) {
        ArrayList<ServiceTypelist> serviceTypelistArrayList;
        if (TextUtils.isEmpty(data)) {
            serviceTypelistArrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版服务分类列表" + data);
            Gson gson = new Gson();
            serviceTypelistArrayList = gson.fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
    }

    /**
     * 选择执行员弹窗
     */
    private void seleteManagerPopup() {
        // Passes the current manager_id where the other pickers pass "0". A tap on an empty list
        // is ignored, so manager_id and the label keep their old values.
        DialogUtil.showSeleteOneLineDialog(this, manager_id, "选择执行员", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (managerList.size() == 0) {
                    return;
                }
                WheelView v1 = (WheelView) v;
                manager_id = managerList.get(v1.getSelectedPosition()).getId();
                Log.e("print", v1.getSelectedItem() + "选择执行员" + manager_id);
                tv_executor.setText(v1.getSelectedItem());
            }
        });
    }

    @Override
    public void showManagerList(String data) {
        ArrayList<NewManagerList> StorageKeepersShopsList;
        if (TextUtils.isEmpty(data)) {
            StorageKeepersShopsList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "店员列表" + data);
            Gson gson = new Gson();
            StorageKeepersShopsList = gson.fromJson(data, new TypeToken<ArrayList<NewManagerList>>() {
            }.getType());
        }
        managerList.clear();
        if (StorageKeepersShopsList.size() > 0) {
            managerList.clear();
            for (int i = 0; i < StorageKeepersShopsList.size(); i++) {
                managerList.add(new DialogSelete(StorageKeepersShopsList.get(i).getId(), StorageKeepersShopsList.get(i).getTruename()));
            }
        }
        seleteManagerPopup();
    }

    @Override
    public void showConfig(String data) {
        if (!TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStatement:" + "店员管理" + data);
            Gson gson = new Gson();
            newMangerShopInfo = gson.fromJson(data, new TypeToken<NewMangerShopInfo>() {
            }.getType());
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its alert and returns false. The
     * order is appointment way, owner name, phone, pet, type, project, date, start time, end time,
     * time order, deposit, then address.
     */
    private boolean testing() {
        if (way == "") {
            UiUtils.alertShowCommon(this, "请选择预约方式");
            return false;
        }

        if (TextUtils.isEmpty(clearName.getText().toString())) {
            UiUtils.alertShowCommon(this, "请输入主人姓名");
            return false;
        }
        if (TextUtils.isEmpty(clearPhone.getText().toString())) {
            UiUtils.alertShowCommon(this, "请输入电话号码");
            return false;
        }
        // Checks the pet name on whichever view is showing: the picker label after a multi-pet
        // load, otherwise the text field.
        if (petNum2) {
            if (TextUtils.isEmpty(tv_pet_name1.getText().toString())) {
                UiUtils.alertShowCommon(this, "请选择宠物");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(tv_pet_name.getText().toString())) {
                UiUtils.alertShowCommon(this, "请输入宠物昵称");
                return false;
            }
        }
        // Type and project both come from rsAddData; the null check comes first so the getters are
        // never called on null.
        if (rsAddData == null || TextUtils.isEmpty(rsAddData.getTypeId())) {
            UiUtils.alertShowCommon(this, "请选择预约类型");
            return false;
        }

        if (rsAddData == null || TextUtils.isEmpty(rsAddData.getProjectId())) {
            UiUtils.alertShowCommon(this, "请选择预约项目");
            return false;
        }

        if (TextUtils.isEmpty(tv_make_date.getText().toString())) {
            UiUtils.alertShowCommon(this, "请选择预约日期");
            return false;
        }
        if (TextUtils.isEmpty(tv_start_time.getText().toString())) {
            UiUtils.alertShowCommon(this, "请选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
            UiUtils.alertShowCommon(this, "请选择结束时间");
            return false;
        }
        if (isTimeRangeInverted()) {
            UiUtils.alertShowCommon(this, "开始时间必须早于结束时间");
            return false;
        }

        // is_deposit is set here as a side effect, so addInfo must run only after this method
        // returns true.
        if (togbtn_deposit.isChecked()) {
            is_deposit = 1;
            if (TextUtils.isEmpty(tv_deposit.getText().toString())) {
                UiUtils.alertShowCommon(this, "请输入押金金额");
                return false;
            }
            if (TextUtils.isEmpty(tv_pay_way.getText().toString())) {
                UiUtils.alertShowCommon(this, "请选择支付方式");
                return false;
            }
        } else {
            is_deposit = 0;
        }

        if (togbtn_dtd.isChecked() && TextUtils.isEmpty(tv_address.getText().toString())) {
            UiUtils.alertShowCommon(this, "请输入详细地址");
            return false;
        }


        return true;
    }

    private boolean isTimeRangeInverted() {
        return workTimeList != null
                && workTimeList.indexOf(tv_start_time.getText().toString())
                >= workTimeList.indexOf(tv_end_time.getText().toString());
    }

    /**
     * Gson turns an instance into the pet_data JSON string, using the field names as keys.
     */
    class PetData {
        String sex;// 宠物性别（1弟弟2妹妹）
        String breed;// 宠物品种
        String height;// 宠物身高
        String weight;// 宠物体重
        String sterilization;// 是否绝育（0未绝育1已绝育）
        /**
         * Carries the coat color text.
         */
        String hrcolor;

    }

    /**
     * Relies on testing() having passed: rsAddData is non-null and is_deposit matches the toggle.
     */
    private void addInfo() {
        HashMap<String, String> req = new HashMap<>();
        req.put("act", "addInfo");
        req.put("mid", mid);
        req.put("name", clearName.getText().toString());
        req.put("phone", clearPhone.getText().toString());
        req.put("bespeakdate", tv_make_date.getText().toString());
        req.put("start_time", tv_start_time.getText().toString());
        req.put("end_time", tv_end_time.getText().toString());
        // "type" carries the type's display name, while "service_id" carries its id.
        req.put("type", rsAddData.getTypeName());
        req.put("way", way);
        req.put("service_id", rsAddData.getTypeId());
        req.put("priceid", rsAddData.getProjectId());
        req.put("note", tv_note.getText().toString());
        // A member picked from the search sends the stored petid; otherwise mid is "0" and petid
        // "0" is sent.
        if (mid != "0") {
            req.put("petid", petid);
        } else {
            req.put("petid", "0");
        }
        // Reads the pet name from the same view that testing() checked.
        if (petNum2) {
            req.put("petname", tv_pet_name1.getText().toString());
        } else {
            req.put("petname", tv_pet_name.getText().toString());
        }
        // Both branches build the same JSON. Height and weight both take clear_weight's text, so a
        // weight of "5" is sent as height "5" and weight "5".
        if (mid == "0") {
            PetData petData = new PetData();
            petData.sex = petSex;
            petData.breed = tv_pet_breed.getText().toString();
            petData.height = clear_weight.getText().toString();
            petData.hrcolor = tv_coat_color.getText().toString();
            petData.weight = clear_weight.getText().toString();
            petData.sterilization = is_ligation;
            Gson gson = new Gson();
            String s = gson.toJson(petData);
            req.put("pet_data", s);
        } else {
            PetData petData = new PetData();
            petData.sex = petSex;
            petData.breed = tv_pet_breed.getText().toString();
            petData.height = clear_weight.getText().toString();
            petData.hrcolor = tv_coat_color.getText().toString();
            petData.weight = clear_weight.getText().toString();
            petData.sterilization = is_ligation;
            Gson gson = new Gson();
            String s = gson.toJson(petData);
            req.put("pet_data", s);
        }
        req.put("manager_id", manager_id);
        // The int 1 or 0 is sent as "1" or "0"; the deposit text is sent even when the toggle is
        // off.
        req.put("is_deposit", is_deposit + "");
        req.put("deposit", tv_deposit.getText().toString());
        // Both fields are always sent empty.
        req.put("days", "");
        req.put("price_days", "");
        req.put("payment", payWay);
        req.put("address", tv_address.getText().toString());
        // A checked push toggle sends "1", otherwise "0".
        req.put("b_push", (togbtnBPush.isChecked() ? "1" : "0"));
        mPresenter.addInfo(req);
    }

    @Override
    public void onAddSuccess(String id) {
        UiUtils.alertShowCommon(this, "添加成功");
        setResult(115, new Intent());
        finish();
    }

    @Override
    public void onDetailToWorkTimeSuccess(String item) {
        // An empty response or an empty work_time list leaves workTimeList as it was, which means
        // null on first load.
        if (!TextUtils.isEmpty(item)) {
            LogUtils.i("print", "showMobileSalesStatement:" + "详情" + item);
            Gson gson = new Gson();
            rsDetailBean = gson.fromJson(item, new TypeToken<RsDetailBean>() {
            }.getType());
            if (null != rsDetailBean && rsDetailBean.getWork_time().size() > 0) {
                workTimeList = rsDetailBean.getWork_time();
            }
        }
    }

    /**
     * Binds each member row of the search popup to its name, phone and pet names.
     */
    private class MemberSearchAdapter extends BaseQuickAdapter<NewMenbersList, BaseViewHolder> {
        public MemberSearchAdapter(@Nullable List<NewMenbersList> data) {
            super(R.layout.popup_rs_member_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewMenbersList item) {
            TextView tv_name = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            TextView tv_time = helper.getView(com.calmeno.tatavet.R.id.tv_time);
            TextView tv_phone = helper.getView(com.calmeno.tatavet.R.id.tv_phone);
            StringBuilder sb = new StringBuilder();
            // Joins pet names with "、": pets Mimi and Lucky give "Mimi、Lucky". A null or empty pet
            // list gives an empty string.
            if (null != item.getPet_list() && item.getPet_list().size() > 0) {
                for (int i = 0; i < item.getPet_list().size(); i++) {
                    if (i != item.getPet_list().size() - 1) {
                        sb.append(item.getPet_list().get(i).getName() + "、");
                    } else {
                        sb.append(item.getPet_list().get(i).getName());
                    }
                }
            }
            tv_name.setText(item.getName());
            tv_phone.setText(item.getPhone());
            // tv_time shows the joined pet names, not a time.
            tv_time.setText(sb.toString());
        }
    }

}
