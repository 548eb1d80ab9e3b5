/*
 * Runs a form screen that creates a reservation for a pet service from an owner, a pet, a time
 * slot and a service. initData reads the serialized extra, wires the views, then loadData sends
 * several presenter requests, and their replies come back through the contract's View callbacks,
 * which fill the shared fields managerList, newMangerShopInfo and workTimeList. Typing more than
 * two characters into the search box requests members; picking one sets mid, name and phone and
 * then requests that member's pets, which either fill the pet fields or open a pet picker. The
 * service comes back from NewServiceTypeActivity through onActivityResult. Save checks name and
 * phone and then sends one flat map of fields through the presenter.
 */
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerRsEditActivityComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.RsEditActivityContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerShopLis;
import com.calmeno.clb.mvp.model.entity.NewMangerShopInfo;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.PetBean;
import com.calmeno.clb.mvp.model.entity.PetBreedBean;
import com.calmeno.clb.mvp.model.entity.ReservationServiceBean;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.mvp.model.entity.RsDetailBean;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.RsEditActivityPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The picker dialogs used here all answer through a View.OnClickListener that receives the
 * WheelView, and the handlers map its selected position back to a code kept in a String field.
 */
public class RsEditActivity extends BaseActivity<RsEditActivityPresenter> implements RsEditActivityContract.View, View.OnClickListener {
    /**
     * Passed as the request code when NewServiceTypeActivity is opened, and onActivityResult
     * compares the incoming result code with this same value before reading the returned data.
     */
    public static final int RSADD_REQUESTCODE = 112;
    /**
     * The field is bound here and then looked up again by id in initView, so both paths point to
     * the same view.
     */
    @BindView(R.id.clear_name1)
    NewClearEditText clearName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.clear_nickname)
    NewClearEditText clearNickname;
    @BindView(R.id.tv_make_way)
    TextView tv_make_way;
    @BindView(R.id.tv_make_date)
    TextView tv_make_date;
    /**
     * Not bound by annotation. initView assigns this and the next few views with findViewById, so
     * they are null until initView has run.
     */
    TextView tv_executor;
    TextView serviceClassifyTv;
    TextView tv_pay_way;
    /**
     * This view is never looked up in initView, which adds a text watcher to it. The binding must
     * therefore be done before initData runs.
     */
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.clear_weight)
    NewClearEditText clear_weight;
    @BindView(R.id.tv_pet_name)
    NewClearEditText tv_pet_name;
    @BindView(R.id.tv_pet_breed)
    TextView tv_pet_breed;
    TextView tv_pet_sterilization;
    @BindView(R.id.tv_coat_color)
    TextView tv_coat_color;
    @BindView(R.id.tv_address)
    NewClearEditText tv_address;
    @BindView(R.id.tv_pet_sex)
    TextView tv_pet_sex;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_nickname;
    TextView tv_service_project;
    private TextView tv_pet_name1;
    TextView tv_note;
    private TextView SaveBt;
    ImageView nav_back;

    NewClearEditText tv_deposit;

    /**
     * Replaced as a whole by each member-list reply, and handed to the adapter of the popup built
     * for that reply.
     */
    ArrayList<NewMenbersList> menbersListData;
    /**
     * Holds the most recent search popup, so the text watcher and the next reply can close it.
     */
    PopupWindow popupSearchMember;
    View depositOfPayRl,depositRl, addressRl;
    CheckBox togbtn_deposit;

    CheckBox togbtn_dtd;
    private boolean isDeposit;
    private boolean isDoorToDoor;
    @BindView(R.id.tv_pet)
    TextView tvPet;

    ArrayList<NewMenbersList.PetListBean> petList = new ArrayList<>();
    ArrayList<DialogSelete> petSeleteList = new ArrayList<>();
    private String stateText = "";
    private String state = "";

    private String wayText = "";

    /**
     * Set from the single loaded pet or from the pet picker. addInfo sends it only once a member
     * has been picked; before that it sends "0".
     */
    private String petid = "";//宠物id;
    /**
     * Holds "1" or "2". It is set by the sex picker or copied from a loaded pet, where any sex
     * other than "1" becomes "2".
     */
    private String petSex = "";//宠物性别;
    /**
     * Reservation channel code from seleteMakeWay: one of "1", "2", "3" or "5", or empty if
     * nothing was chosen.
     */
    private String way = "";
    /**
     * Payment code "1" to "3" from seletePayWay, sent as payment.
     */
    private String payWay = "";
    List<PetBean> petBeanList;
    /**
     * Holds "1" when the pet is sterilized. The picker stores "0" for the other case, while a
     * loaded pet keeps whatever value the server gave.
     */
    private String is_ligation = "";
    /**
     * Group id of the chosen executor. It is also passed to the executor dialog as the preselected
     * id.
     */
    String manager_id = "";
    /**
     * Grows each time showManagerList gets a non-empty reply. The executor dialog reads its rows
     * and indexes it by wheel position.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();

    /**
     * Sent as is_deposit. Nothing in this class changes it, so it is sent as "0".
     */
    private int is_deposit = 0;
    /**
     * True after a pet load returned two or more pets, which switches the pet name source to the
     * picker label.
     */
    private boolean petNum2 = false;
    /**
     * Service type and project chosen in NewServiceTypeActivity. It stays null until a result
     * arrives.
     */
    private RsAddData rsAddData;
    private ReservationServiceBean reservationServiceBean;//外层传过来的

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRsEditActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rs_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        reservationServiceBean = (ReservationServiceBean) getIntent().getSerializableExtra("data");
        initView();
        loadData();
    }

    private void loadData() {
        // Three of the four requests are skipped when no presenter was injected. The work-time
        // request below has no such check.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
        getManagerList();
        getConfig();
        getDetailToWorkTime();
    }

    /**
     * Asks for reservation detail with id "0". Only the work_time slot list from the reply is
     * used, to fill the time pickers.
     */
    private void getDetailToWorkTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "detail");
        map.put("id", "0");
        // The raw map is passed without AppUtils.getHashMapData, unlike the service-type, config
        // and manager requests.
        mPresenter.getDetailToWorkTime(map);
    }

    private void getConfig() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "getconfig");
            mPresenter.getConfig(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Asks for the shop's staff groups, using the shop id of the logged-in user from UserManage.
     * The reply fills managerList through showManagerList.
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_group_list");
            map.put("shopid", UserManage.getInstance().getUser().shopid);
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    private void initView() {
        tv_note = (TextView) findViewById(R.id.tv_note);
        depositOfPayRl = findViewById(R.id.depositOfPayRl);
        depositRl = findViewById(R.id.depositRl);
        addressRl = findViewById(R.id.addressRl);
        togbtn_deposit = (CheckBox) findViewById(R.id.togbtn_deposit);
        // Checking the deposit switch shows both deposit rows and unchecking hides them. Only
        // visibility changes here; is_deposit is left as it was.
        togbtn_deposit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    depositOfPayRl.setVisibility(View.VISIBLE);
                    depositRl.setVisibility(View.VISIBLE);
                } else {
                    depositOfPayRl.setVisibility(View.GONE);
                    depositRl.setVisibility(View.GONE);
                }
            }
        });
        togbtn_dtd = (CheckBox) findViewById(R.id.togbtn_dtd);
        // The door-to-door switch only shows or hides the address row.
        togbtn_dtd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addressRl.setVisibility(View.VISIBLE);
                } else {
                    addressRl.setVisibility(View.GONE);
                }
            }
        });
        nav_back = (ImageView) findViewById(com.calmeno.tatavet.R.id.nav_back);
        nav_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_pet_name1 = (TextView) findViewById(R.id.tv_pet_name1);
        tv_pet_name1.setOnClickListener(this);
        tv_pet_breed = (TextView) findViewById(R.id.tv_pet_breed);
        tv_start_time = findViewById(com.calmeno.tatavet.R.id.tv_start_time);
        tv_end_time = findViewById(com.calmeno.tatavet.R.id.tv_end_time);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        SaveBt = (TextView) findViewById(R.id.SaveBt);
        SaveBt.setOnClickListener(this);
        serviceClassifyTv = (TextView) findViewById(R.id.serviceClassifyTv);
        serviceClassifyTv.setOnClickListener(this);

        tv_pet_sex = (TextView) findViewById(R.id.tv_pet_sex);
        tv_pay_way = (TextView) findViewById(R.id.tv_pay_way);
        tv_deposit = (NewClearEditText) findViewById(R.id.tv_deposit);

        tv_executor = (TextView) findViewById(R.id.tv_executor);
        tv_service_project = (TextView) findViewById(R.id.tv_service_project);
        tv_service_project.setOnClickListener(this);

        clearName = (NewClearEditText) findViewById(R.id.clear_name1);
        clearPhone = (NewClearEditText) findViewById(R.id.clear_phone);

        tv_pet_sterilization = (TextView) findViewById(R.id.tv_pet_sterilization);
        tv_pet_sterilization.setOnClickListener(this);
        tv_make_way = (TextView) findViewById(R.id.tv_make_way);
        tv_make_date = (TextView) findViewById(R.id.tv_make_date);
        tv_coat_color = (TextView) findViewById(R.id.tv_coat_color);
        tv_address = (NewClearEditText) findViewById(R.id.tv_address);

        tv_make_way.setOnClickListener(this);
        tv_make_date.setOnClickListener(this);
        tv_executor.setOnClickListener(this);
        tv_pay_way.setOnClickListener(this);
        tv_pet_sex.setOnClickListener(this);
        // Each edit that leaves three or more characters sends a new member search. Going back to
        // two or fewer closes an open popup instead.
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
     * Asks for page 1 with up to 100 members. The keyword is added only when the search text is
     * not empty.
     */
    public void getMemberList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "member_list");
            map.put("p", "1");
            map.put("rollpage", "100");
            map.put("type", "1");
            map.put("sort_type", "");
            String content = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                map.put("keyword", content);
            }
            mPresenter.getMemberList(AppUtils.getHashMapData(map));
        }
    }


    @Override
    public void showMemberList(String data) {
        // An empty reply gives an empty list, so no popup is built and any popup already showing
        // stays open.
        if (TextUtils.isEmpty(data)) {
            menbersListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版会员列表" + data);
            String json = data;
            Gson gson = new Gson();
            menbersListData = gson.fromJson(json, new TypeToken<ArrayList<NewMenbersList>>() {
            }.getType());
        }
        if (menbersListData.size() > 0) {
            // A new popup is built for every non-empty reply. An earlier one still showing is
            // dismissed first.
            if (popupSearchMember != null && popupSearchMember.isShowing()) {
                popupSearchMember.dismiss();
            }
            // A fixed height of 600 pixels and a width that wraps the rows. The popup is not
            // focusable, so the search box keeps input while it is shown, and a touch outside
            // closes it.
            popupSearchMember = new PopupWindow();
            popupSearchMember.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupSearchMember.setHeight(600);
            View view = View.inflate(this, R.layout.popup_foster_member, null);
            popupSearchMember.setContentView(view);
            popupSearchMember.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupSearchMember.setFocusable(false);
            popupSearchMember.setOutsideTouchable(true);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(com.calmeno.tatavet.R.id.recyclerview);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            MemberSearchAdapter adapter = new MemberSearchAdapter(menbersListData);
            recyclerView.setAdapter(adapter);
            popupSearchMember.showAsDropDown(clearSerach, 0, 0);
            // Picking a row fills the owner fields and stores the member id in mid, which addInfo
            // later uses to decide how to send the pet. It then closes the popup and loads that
            // member's pets.
            adapter.setOnItemClickListener((baseQuickAdapter, v, pos) -> {
                NewMenbersList item = (NewMenbersList) baseQuickAdapter.getItem(pos);
                mid = item.getId();
                clearName.setText(item.getName());
                clearPhone.setText(item.getPhone());

                popupSearchMember.dismiss();
                getPetList(item.getId());
            });
        }

    }

    /**
     * Shows each member as one row of phone, underscore and name.
     */
    private class MemberSearchAdapter extends BaseQuickAdapter<NewMenbersList, BaseViewHolder> {
        public MemberSearchAdapter(List<NewMenbersList> data) {
            super(R.layout.popup_foster_member_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersList item) {
            TextView textView = helper.getView(com.calmeno.tatavet.R.id.tv_name);
            textView.setText(item.getPhone() + "_" + item.getName());
        }
    }

    /**
     * Asks for the breed list with pid "0". The reply goes to onLoadPetBreedListSuccess.
     */
    public void petBreedClick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "petBreedList");
        map.put("pid", "0");
        mPresenter.petBreedList(map);
    }

    //获取宠物数据
    public void getPetList(String id) {
        // The member id is sent as userid with an empty keyword. The reply arrives in
        // onLoadPetListSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "member_pet_list");
        map.put("userid", id);
        map.put("keyword", "");
        mPresenter.petList(map);
    }

    @Override
    public void onClick(View v) {
        // The service-classify label and the service-project label both open the same activity
        // with the same request code. Both labels are filled from one result.
        switch (v.getId()) {
            case R.id.serviceClassifyTv:
                //服务分类
                startActivityForResult(new Intent(RsEditActivity.this, NewServiceTypeActivity.class), RSADD_REQUESTCODE);
                break;
            case R.id.tv_make_date:
                //预约日期
                TimeUtils.showNewTime(this, tv_make_date, "请选择预约日期", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {

                    }
                });
                break;
            case R.id.tv_executor:
                //执行员
                seleteManagerPopup();
                break;
            case R.id.tv_service_project:
                //服务项目
                startActivityForResult(new Intent(RsEditActivity.this, NewServiceTypeActivity.class), RSADD_REQUESTCODE);
                break;
            case R.id.tv_make_way:
                //预约方式
                seleteMakeWay();
                break;
            case R.id.tv_pet_sterilization:
                //宠物绝育情况
                seleteSterilizatio();
                break;
            case R.id.tv_pay_way:
                //支付方式
                seletePayWay();
                break;
            case R.id.tv_pet_sex:
                //宠物性别
                seletePetSex();
                break;
            case R.id.tv_pet_name1:
                //主人宠物信息
                seletePet();
                break;
            case R.id.SaveBt:
                //保存
                if (testing()) {
                    addInfo();
                }

                break;
            case com.calmeno.tatavet.R.id.tv_end_time:
                // When no work-time list has arrived yet, tapping the end time does nothing.
                if (workTimeList != null) {
                    ArrayList<DialogSelete> serviceClassifylist = new ArrayList<>();
                    for (String s : workTimeList) {
                        serviceClassifylist.add(new DialogSelete("1", s));
                    }
                    DialogUtil.showSeleteOneLineDialog(this, "0", "结束时间", serviceClassifylist, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//确定回调
                            WheelView wheelView = (WheelView) v;
                            int selectedPosition = wheelView.getSelectedPosition();
                            // Each end slot also sets the slot before it as the start, so position
                            // 0 has no start to pair with. With slots 9:00, 10:00 and 11:00,
                            // picking 11:00 at position 2 sets start 10:00 and end 11:00.
                            if (selectedPosition == 0) {
                                UiUtils.alertShowCommon(RsEditActivity.this, "结束时间不能选择第一时间段");
                                return;
                            }
                            tv_start_time.setText(workTimeList.get(selectedPosition - 1));
                            tv_end_time.setText(workTimeList.get(selectedPosition));
                        }
                    });
                }
                break;
            case com.calmeno.tatavet.R.id.tv_start_time:

                if (workTimeList != null) {
                    ArrayList<DialogSelete> arrayList = new ArrayList<>();
                    for (String s : workTimeList) {
                        arrayList.add(new DialogSelete("1", s));
                    }
                    DialogUtil.showSeleteOneLineDialog(this, "0", "开始时间", arrayList, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//确定回调
                            WheelView wheelView = (WheelView) v;
                            int selectedPosition = wheelView.getSelectedPosition();
                            // Mirror of the end picker: the start slot sets the next slot as the
                            // end, so the last slot is refused. Picking 9:00 at position 0 of the
                            // same three slots sets end 10:00.
                            if (selectedPosition == arrayList.size() - 1) {

                                UiUtils.alertShowCommon(RsEditActivity.this, "开始时间不能选择最后的时间段");
                                return;
                            }
                            tv_start_time.setText(workTimeList.get(selectedPosition));
                            tv_end_time.setText(workTimeList.get(selectedPosition + 1));
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when the result code equals RSADD_REQUESTCODE and an intent came back.
        if (resultCode == RSADD_REQUESTCODE && data != null) {
            rsAddData = (RsAddData) data.getSerializableExtra("data");
            // rsAddData stays null until this branch runs. addInfo then sends empty service
            // fields.
            serviceClassifyTv.setText(rsAddData.getTypeName());
            tv_service_project.setText(rsAddData.getProjectName());
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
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

    /**
     * Gson serializes this with its field names as JSON keys when addInfo builds pet_data. height
     * is always sent as an empty string.
     */
    class PetData {
        String sex;//宠物性别
        String breed;//宠物品种
        String height;//身高
        String hrcolor;//毛色
        String weight;//体重
        String sterilization;//是否绝育
    }

    @Override
    public void onLoadPetListSuccess(List<PetBean> list) {
        // A null or empty list changes nothing, so pet fields from an earlier member stay on
        // screen.
        if (list != null && list.size() > 0) {
            // With exactly one pet, the form is filled directly and petid is taken from that pet.
            // The editable name field is shown again in place of the picker label.
            if (list.size() == 1) {
                petid = list.get(0).getId();
                petNum2 = false;
                tv_pet_name.setVisibility(View.VISIBLE);
                tv_pet_name1.setVisibility(View.GONE);
                tv_pet_name.setText(list.get(0).getName());

                is_ligation = list.get(0).getIs_ligation();
                String yesorno;
                if ("1".equals(is_ligation)) {
                    yesorno = "已绝育";
                } else {
                    yesorno = "未绝育";
                }
                tv_pet_sterilization.setText(yesorno);
                clear_weight.setText(list.get(0).getWeight());
                tv_coat_color.setText(list.get(0).getColor());
                if ("1".equals(list.get(0).getSex())) {
                    petSex = "1";
                    tv_pet_sex.setText("弟弟");
                } else {
                    petSex = "2";
                    tv_pet_sex.setText("妹妹");
                }

                tv_pet_name.setText(list.get(0).getName());
                tv_pet_breed.setText(list.get(0).getBreed());
            } else {
                // The list is kept for seletePet, which opens at once. The name field is swapped
                // for the read-only picker label so the pet is chosen from the list.
                petBeanList = list;
                seletePet();
                tv_pet_name.setVisibility(View.GONE);
                tv_pet_name1.setVisibility(View.VISIBLE);
                petNum2 = true;
            }


        }
    }

    /**
     * Builds one row per pet in list order, so the wheel position indexes petBeanList directly. It
     * needs petBeanList to have been set by a multi-pet load.
     */
    private void seletePet() {
        ArrayList<DialogSelete> petSeleteList = new ArrayList<>();
        for (PetBean petBean : petBeanList) {
            petSeleteList.add(new DialogSelete(petBean.getId(), petBean.getName()));
        }
        DialogUtil.showSeleteOneLineDialog(this, "0", "选择宠物", petSeleteList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定回调
                WheelView wheelView = (WheelView) v;
                int selectedPosition = wheelView.getSelectedPosition();

                // Copies the chosen pet's id, sterilization, weight, color, sex, name and breed
                // into the form, the same way as the single-pet branch.
                petid = petBeanList.get(selectedPosition).getId();
                is_ligation = petBeanList.get(selectedPosition).getIs_ligation();
                String yesorno;
                if ("1".equals(is_ligation)) {
                    yesorno = "已绝育";
                } else {
                    yesorno = "未绝育";
                }
                tv_pet_sterilization.setText(yesorno);
                clear_weight.setText(petBeanList.get(selectedPosition).getWeight());
                tv_coat_color.setText(petBeanList.get(selectedPosition).getColor());
                if ("1".equals(petBeanList.get(selectedPosition).getSex())) {
                    petSex = "1";
                    tv_pet_sex.setText("弟弟");
                } else {
                    petSex = "2";
                    tv_pet_sex.setText("妹妹");
                }
                tv_pet_name1.setText(petBeanList.get(selectedPosition).getName());
                tv_pet_breed.setText(petBeanList.get(selectedPosition).getBreed());
            }
        });
    }

    private void seletePetSex() {
        ArrayList<DialogSelete> serviceClassifylist = new ArrayList<>();
        serviceClassifylist.add(new DialogSelete("1", "弟弟"));
        serviceClassifylist.add(new DialogSelete("2", "妹妹"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "选择宠物性别", serviceClassifylist, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定回调
                WheelView wheelView = (WheelView) v;
                int selectedPosition = wheelView.getSelectedPosition();
                // Position 0 stores "1"; any other position stores "2".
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

    private void seleteMakeWay() {
        ArrayList<DialogSelete> serviceClassifylist = new ArrayList<>();
        serviceClassifylist.add(new DialogSelete("1", "电话预约"));
        serviceClassifylist.add(new DialogSelete("2", "微信预约"));
        serviceClassifylist.add(new DialogSelete("3", "到店预约"));
        serviceClassifylist.add(new DialogSelete("5", "其他"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "选择预约方式", serviceClassifylist, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定回调
                WheelView wheelView = (WheelView) v;
                int selectedPosition = wheelView.getSelectedPosition();
                // Positions map to codes in row order. Position 3 stores way "5", not "4",
                // matching the row id of the last entry.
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

    private void seletePayWay() {
        ArrayList<DialogSelete> serviceClassifylist = new ArrayList<>();
        serviceClassifylist.add(new DialogSelete("1", "微信支付"));
        serviceClassifylist.add(new DialogSelete("2", "线下支付约"));
        serviceClassifylist.add(new DialogSelete("3", "会员卡支付"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "支付方式", serviceClassifylist, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定回调
                WheelView wheelView = (WheelView) v;
                int selectedPosition = wheelView.getSelectedPosition();
                // Each of the three positions stores its own row id, "1" to "3", as payWay.
                if (selectedPosition == 0) {
                    tv_pay_way.setText("微信支付");
                    payWay = "1";
                } else if (selectedPosition == 1) {
                    tv_pay_way.setText("线下支付约");
                    payWay = "2";
                } else if (selectedPosition == 2) {
                    tv_pay_way.setText("会员卡支付");
                    payWay = "3";
                }

            }
        });
    }

    private void seleteSterilizatio() {
        ArrayList<DialogSelete> serviceClassifylist = new ArrayList<>();
        serviceClassifylist.add(new DialogSelete("1", "已绝育"));
        serviceClassifylist.add(new DialogSelete("2", "未绝育"));
        DialogUtil.showSeleteOneLineDialog(this, "0", "宠物绝育情况", serviceClassifylist, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定回调
                WheelView wheelView = (WheelView) v;
                int selectedPosition = wheelView.getSelectedPosition();
                // Position 1 stores is_ligation "0", not the row id "2". Only "1" shows as
                // sterilized when a pet is loaded.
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
    public void onLoadPetBreedListSuccess(List<PetBreedBean> list) {

    }

    @Override
    public void showServiceTypelistData(String data) {
        // The reply is parsed into a local list. An empty string gives an empty list and no field
        // is changed.
        ArrayList<ServiceTypelist> arrayList;
        if (TextUtils.isEmpty(data)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "新版服务分类列表" + data);
            String json = data;
            Gson gson = new Gson();
            arrayList = gson.fromJson(json, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());
        }
    }

    private void seleteManagerPopup() {
        // manager_id is passed so the dialog can preselect the current executor.
        DialogUtil.showSeleteOneLineDialog(this, manager_id, "选择执行员", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//确定回调
                WheelView wheelView = (WheelView) v;
                // managerList is filled only by showManagerList. If the dialog is opened before
                // that reply arrives, the list is empty and nothing is chosen.
                if (managerList.isEmpty()) {
                    return;
                }
                // The chosen position indexes managerList. The row's group id becomes manager_id
                // and the wheel text becomes the label.
                manager_id = managerList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择执行员" + manager_id);
                tv_executor.setText(wheelView.getSelectedItem());
            }
        });
    }

    @Override
    public void showManagerList(String data) {
        ArrayList<NewManagerShopLis> managerShopLisArrayList;
        if (TextUtils.isEmpty(data)) {
            managerShopLisArrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "店员管理" + data);
            String json = data;
            Gson gson = new Gson();
            managerShopLisArrayList = gson.fromJson(json, new TypeToken<ArrayList<NewManagerShopLis>>() {
            }.getType());
        }
        // Each reply appends rows, using groupid as the row id and name as the label, in reply
        // order.
        if (managerShopLisArrayList.size() > 0) {
            for (int i = 0; i < managerShopLisArrayList.size(); i++) {
                managerList.add(new DialogSelete(managerShopLisArrayList.get(i).getGroupid(), managerShopLisArrayList.get(i).getName()));
            }

        }

    }

    private NewMangerShopInfo newMangerShopInfo;

    @Override
    public void showConfig(String data) {
        // An empty reply leaves any config parsed earlier in place.
        if (!TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStatement:" + "店员管理" + data);
            String json = data;
            Gson gson = new Gson();
            newMangerShopInfo = gson.fromJson(json, new TypeToken<NewMangerShopInfo>() {
            }.getType());
        }
    }

    /**
     * Returns false and shows an alert for the first missing field, the owner name and then the
     * phone. Both are plain non-empty checks on the text.
     */
    private boolean testing() {
        String username1 = clearName.getText().toString();
        if (TextUtils.isEmpty(username1)) {
            UiUtils.alertShowCommon(RsEditActivity.this, "请输入主人姓名");
            return false;
        }
        String phone = clearPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            UiUtils.alertShowCommon(RsEditActivity.this, "请输入电话号码");
            return false;
        }
        return true;
    }


    /**
     * Starts as the literal "0" until a member is picked from the search popup. addInfo then sends
     * either petid or the new-pet JSON.
     */
    private String mid = "0";

    /**
     * Gathers every field into one map for the presenter. Service fields fall back to empty
     * strings when no service was chosen; days and price_days are always empty.
     */
    private void addInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "addInfo");
        map.put("mid", mid);
        map.put("name", clearName.getText().toString());
        map.put("phone", clearPhone.getText().toString());
        map.put("bespeakdate", tv_make_date.getText().toString());
        map.put("start_time", tv_start_time.getText().toString());
        map.put("end_time", tv_end_time.getText().toString());
        map.put("type", rsAddData != null ? rsAddData.getTypeName() : "");
        map.put("way", way);
        map.put("service_id", rsAddData != null ? rsAddData.getTypeId() : "");
        map.put("priceid", rsAddData != null ? rsAddData.getProjectId() : "");
        map.put("note", tv_note.getText().toString());//备注
        // Before any member is picked, mid still holds the initial "0", so petid goes out as "0"
        // and the pet details are sent as JSON below.
        if (mid != "0") {
            map.put("petid", petid);
        } else {
            map.put("petid", "0");
        }
        // petNum2 is true while the last loaded member has two or more pets. Then the
        // name comes from the picker label tv_pet_name1, because the editable tv_pet_name is
        // hidden.
        if (petNum2) {
            map.put("petname", tv_pet_name1.getText().toString());
        } else {
            map.put("petname", tv_pet_name.getText().toString());
        }
        // With no picked member, pet_data carries the sex, breed, color, weight and sterilization
        // typed into the form as one JSON object. Otherwise it is sent empty.
        if (mid == "0") {
            PetData data = new PetData();
            data.sex = petSex;
            data.breed = tv_pet_breed.getText().toString();
            data.height = "";
            data.hrcolor = tv_coat_color.getText().toString();
            data.weight = clear_weight.getText().toString();
            data.sterilization = is_ligation;
            Gson gson = new Gson();
            String person = gson.toJson(data);
            map.put("pet_data", person);
        } else {
            map.put("pet_data", "");
        }

        map.put("manager_id", manager_id);
        // The int is turned into text by concatenation, so 0 is sent as "0".
        map.put("is_deposit", is_deposit + "");//是否支付定金
        map.put("deposit", tv_deposit.getText().toString());//定金
        map.put("days", "");
        map.put("price_days", "");
        map.put("payment", payWay);//支付方式
        map.put("address", tv_address.getText().toString());//上门地址
        // Like the work-time and pet requests, this map goes to the presenter without
        // AppUtils.getHashMapData.
        mPresenter.addInfo(map);
    }

    @Override
    public void onAddSuccess(String result) {
        // Only shows an alert. The screen stays open and the form keeps its values.
        UiUtils.alertShowCommon(this, "添加成功");
    }

    @Override
    public void onDetailToWorkTimeSuccess(String result) {
        if (!TextUtils.isEmpty(result)) {
            LogUtils.i("print", "showMobileSalesStatement:" + "详情" + result);
            String json = result;
            Gson gson = new Gson();
            rsDetailBean = gson.fromJson(json, new TypeToken<RsDetailBean>() {
            }.getType());
            // workTimeList is replaced only when the reply holds at least one slot. Otherwise the
            // time pickers stay inactive.
            if (rsDetailBean != null && rsDetailBean.getWork_time().size() > 0) {
                workTimeList = rsDetailBean.getWork_time();
            }
        }
    }

    /**
     * Last parsed detail reply. Only its work_time list is read.
     */
    private RsDetailBean rsDetailBean;
    /**
     * Ordered time slots used by both time pickers. Neighbouring entries form one start and end
     * pair.
     */
    List<String> workTimeList;
    List<PetData> petDataList = new ArrayList<>();

}
