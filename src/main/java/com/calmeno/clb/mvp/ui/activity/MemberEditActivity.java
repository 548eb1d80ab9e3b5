/*
 * Shows a member's details and pets in a form, lets the user edit or delete the member, and lets
 * them add or edit pets. initData takes the member from the intent and fills the form. It switches
 * the form to read-only and asks the presenter for the latest member and pet list. The presenter
 * answers through the contract callbacks, which refill the form or the PetAdapter. Choice dialogs
 * set shared fields (mSex, mSex2, mJY, mUserLevel) that the submit methods check before calling
 * the presenter. The current member's id is also saved in the "MB" preferences.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberEditActivityComponent;
import com.calmeno.clb.di.module.MemberEditActivityModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberEditContract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MemberEditPresenter;
import com.calmeno.clb.mvp.ui.adapter.PetAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.ListViewForScrollView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * View side of the MemberEdit contract; mPresenter is injected by setupActivityComponent before
 * initData uses it.
 */
public class MemberEditActivity extends BaseLoadActivity<MemberEditPresenter> implements MemberEditContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.member_edit_user)
    EditText etUser;
    @BindView(R.id.member_edit_phone)
    ClearEditText etPhone;
    @BindView(R.id.member_edit_sex)
    TextView tvSex;
    @BindView(R.id.member_edit_birthday)
    TextView etBirthday;
    @BindView(R.id.member_y_e)
    ToggleButton tbYuEr;
    @BindView(R.id.member_edit_level)
    TextView etLevel;
    @BindView(R.id.member_edit_pwd)
    ClearEditText cetPass;
    @BindView(R.id.member_edit_address)
    ClearEditText etAddress;
    @BindView(R.id.member_edit_note)
    ClearEditText etNote;
    @BindView(R.id.submit_user)
    Button button;

    @BindView(R.id.member_edit_address_layout)
    RelativeLayout layoutAddress;
    @BindView(R.id.member_edit_level_layout)
    RelativeLayout layoutLevel;
    @BindView(R.id.member_edit_birthday_layout)
    RelativeLayout layoutBirthday;
    @BindView(R.id.member_edit_pwd_layout)
    RelativeLayout layoutPass;
    @BindView(R.id.member_edit_y_e_layout)
    RelativeLayout layoutYuEr;
    @BindView(R.id.member_edit_sex_layout)
    RelativeLayout layoutSex;
    @BindView(R.id.member_edit_note_layout)
    RelativeLayout layoutNote;
    @BindView(R.id.member_add_pet_layout)
    LinearLayout mPetLayout;

    @BindView(R.id.member_pet_edit_list)
    ListViewForScrollView listView;
    @BindView(R.id.member_pet_weight)
    ClearEditText etPetWeight;
    @BindView(R.id.member_pet_height)
    ClearEditText etPetHeight;
    @BindView(R.id.member_pet_mao)
    ClearEditText etPetMao;
    @BindView(R.id.member_pet_type)
    ClearEditText etPetType;
    @BindView(R.id.member_pet_birthday)
    TextView etPetBirthday;
    @BindView(R.id.member_pet_name)
    ClearEditText etPetName;
    @BindView(R.id.member_pet_sex)
    TextView etPetSex;
    @BindView(R.id.member_pet_jueyu)
    TextView etPetJueYu;

    /**
     * Starts true, but initData calls changState(null), which flips it to false, so the form opens
     * with fields disabled and the submit button hidden.
     */
    boolean isEdit = true;
    /**
     * True while the optional detail rows are shown; showUser flips it on each tap.
     */
    boolean isShow1 = true;
    private Dialog dialog;
    /**
     * Set from the intent extra, then replaced by renderUserResult when the server returns a user
     * with a non-empty phone.
     */
    private UserInfo member;
    /**
     * Filled by getTagName each time the level dialog opens, so a dialog position always indexes
     * the same list it was built from.
     */
    private ArrayList<UserLevel> list = null;
    private Tree mTree;
    private PetAdapter adapter;
    /**
     * Id of the pet whose delete request was last sent; DeletePetResult removes that row. A second
     * delete sent before the first answer overwrites it.
     */
    private String mId;

    /**
     * The first and last entries are empty padding, and they map to id 0. Picking position 1 gives
     * mSex 1 and label tagName[1]. Picking either end gives 0, which submitUser rejects as no sex
     * chosen.
     */
    private String[] tagName = {"", "男", "女", ""};
    private int[] tagId = {0, 1, 2, 0};
    /**
     * 0 means no choice. initUserInfo sets it from member.sex "1" or "2", and alertShowSex sets it
     * from the dialog.
     */
    private int mSex = 0;

    /**
     * Sex for the add-pet form, taken from Constants.tagSexId; submitPet(int) rejects 0.
     */
    private int mSex2 = 0;

    /**
     * Same padded layout as tagName; the end entries give mJY 0, which submitPet does not reject.
     */
    private String[] tagName3 = {"", "已绝育", "没有绝育", ""};
    private int[] tagId3 = {0, 1, 2, 0};
    private int mJY = 0;


    /**
     * Null until initUserInfo finds the member's group or the level dialog sets it; submitUser
     * refuses to save while it is null.
     */
    private UserLevel mUserLevel;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module bound to this view, then
        // injects mPresenter.
        DaggerMemberEditActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .memberEditActivityModule(new MemberEditActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On tablets, right gravity is set on the window's attributes object.
        if (AppUtils.isPad(this)) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.RIGHT;
        }
        // The framework calls setContentView with this id; returning 0 would mean the layout is
        // set by hand.
        return R.layout.activity_member_edit; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On tablets the content is given at least the screen height from AppUtils.getheightPx.
        if (AppUtils.isPad(this)) {
            int height = AppUtils.getheightPx();
            getWindow().getDecorView().setMinimumHeight(height);
        }
        // The "member" extra is required; member.id is read at once below, so a missing extra
        // throws.
        member = (UserInfo) getIntent().getSerializableExtra("member");


        // commit() writes the member id to "MBID" synchronously before anything else happens on
        // this screen.
        SharedPreferences sp = getSharedPreferences("MB", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Log.e("print", "initData: member====》" + member.id);
        editor.putInt("MBID", member.id);
        editor.commit();

        initUserInfo();
        mTree = UserManage.getInstance().getAuthList();
        tvTitle.setText("编辑会员");
        setTitle("编辑会员");
        Setting mSetting = UserManage.getInstance().getSetting();
        if (mSetting != null && 1 == (mSetting.paypass)) {
            layoutPass.setVisibility(View.VISIBLE);
        }
        // Passing null skips the label and dialog work and only toggles isEdit (true to false),
        // disabling the fields.
        changState(null);
        // Both requests go out together; their results arrive independently through
        // renderUserResult and PetListResult.
        mPresenter.getUser(UserManage.getInstance().getUser().getToken(), String.valueOf(member.id));
        mPresenter.GetPetList(UserManage.getInstance().getUser().getToken(), member.id);
        // Adapter row actions come back here. An edit goes to the string overload of submitPet, a
        // status change only updates that row, and a delete sends the request and records the id
        // for DeletePetResult.
        adapter = new PetAdapter(this, new PetAdapter.PetListener() {
            @Override
            public void OnItemClickListener(String id, String name, String birthday, String type, String height, String mao, String weight, int sex, int jy) {
                submitPet(id, name, birthday, type, height, mao, weight, sex, jy);
            }

            @Override
            public void changeStatus(int position, int state) {
                adapter.updateItem(position, state);
            }

            @Override
            public void deletePet(String id) {
                // Integer.valueOf throws NumberFormatException if the row id is not numeric.
                mPresenter.DeletePet(UserManage.getInstance().getUser().getToken(), Integer.valueOf(id));
                mId = id;
            }
        });
        listView.setAdapter(adapter);
    }

    @OnClick({R.id.member_add_pet_jue_yu_layout, R.id.submit_pet, R.id.member_edit_sex_layout, R.id.member_edit_change, R.id.member_edit_zk, R.id.member_add_pet_sex_layout, com.calmeno.tatavet.R.id.nav_back, R.id.member_edit_birthday_layout, R.id.submit_user, R.id.member_edit_level_layout, R.id.member_pet_birthday, R.id.member_edit_pet_text, R.id.member_edit_pet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.member_edit_pet:
            case R.id.member_edit_pet_text:
                // Nothing in this class hides the add-pet form again once it is shown.
                mPetLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.member_edit_sex_layout:
                alertShowSex();
                break;

            case R.id.member_add_pet_sex_layout:
                alertPetSex();
                break;
            case R.id.member_edit_change:
                changState(view);
                break;
            case R.id.member_edit_zk:
                showUser(view);
                break;
            case R.id.member_edit_birthday_layout:
                TimeUtils.showTime(this, etBirthday, "选择会员生日");
                break;
            case R.id.member_pet_birthday:
                TimeUtils.showTime(this, etPetBirthday, "选择宠物生日");

                break;

            case R.id.submit_user:

                // Saving happens only if the user's auth tree grants code "69"; otherwise
                // Permission.checkAccess decides what is shown.
                if (Permission.checkAccess(this, mTree, "69")) {
                    submitUser();
                }
                break;
            case R.id.submit_pet:
                // A new pet is always attached to the member being edited.
                submitPet(member.id);
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.member_edit_level_layout:
                alertShowLevel();
                break;
            case R.id.member_add_pet_jue_yu_layout:

                alertJueYu();

                break;
        }

    }

    /**
     * Checks name, sex, birthday and type in that order, and stops at the first one that fails
     * with an error dialog. Height, colour and weight are sent as typed, possibly empty.
     */
    private void submitPet(int uid) {

        String asName = etPetName.getText().toString();
        String asBirthday = etPetBirthday.getText().toString();
        String asType = etPetType.getText().toString();
        String asHeight = etPetHeight.getText().toString();
        String asColour = etPetMao.getText().toString();
        String asWeight = etPetWeight.getText().toString();

        if (TextUtils.isEmpty(asName)) {
            UiUtils.alertShowError(this, "请输入宠物名");
            return;
        }

        if (mSex2 == 0) {
            UiUtils.alertShowError(this, "请选择宠物性别");
            return;
        }

        if (TextUtils.isEmpty(asBirthday)) {
            UiUtils.alertShowError(this, "请选择宠物生日");
            return;
        }
        if (TextUtils.isEmpty(asType)) {
            UiUtils.alertShowError(this, "请输入品种");
            return;
        }
        // The form is cleared only when addPetResult reports success, so a failed add keeps the
        // typed values for a retry.
        mPresenter.AddPet(UserManage.getInstance().getUser().getToken(), uid, asName, asBirthday, mSex2, mJY, asColour, asHeight, asWeight, asType);


    }

    /**
     * Reads the member form and validates name, level, phone and sex in that order. Birthday,
     * address, note and password go unchecked. The reminder toggle is sent as "1" when checked and
     * "2" otherwise.
     */
    private void submitUser() {
        String user = etUser.getText().toString();
        String phone = etPhone.getText().toString();
        String birthday = etBirthday.getText().toString();
        String address = etAddress.getText().toString();
        String note = etNote.getText().toString();
        String remind = "2";
        if (tbYuEr.isChecked()) {
            remind = "1";
        }
        String password = cetPass.getText().toString();
        if (TextUtils.isEmpty(user)) {
            UiUtils.alertShowError(this, "请输入会员姓名");
            return;
        }

        if (mUserLevel == null) {
            UiUtils.alertShowError(this, "请选择会员级别");
            return;
        }


        if (!PatternUtils.isMobileNO(phone)) {
            UiUtils.alertShowError(this, "请输入正确的会员手机号");
            return;
        }

        if (mSex == 0) {
            UiUtils.alertShowError(this, "请选择会员性别");
            return;
        }


        // Ids and sex are sent as strings; mUserLevel is known to be non-null here.
        mPresenter.EditUser(UserManage.getInstance().getUser().getToken(), String.valueOf(member.id), user, String.valueOf(mUserLevel.getId()), password, String.valueOf(mSex),
                phone, birthday, remind, address, note);
    }

    /**
     * Validation for pet rows edited inside the adapter. Unlike the add form, birthday is not
     * required. A loading indicator is shown before the request.
     */
    private void submitPet(String id, String name, String birthday, String type, String height, String mao, String weight, int sex, int jy) {


        if (TextUtils.isEmpty(name)) {
            UiUtils.alertShowError(this, "请输入宠物名");
            return;
        }


        if (sex == 0) {
            UiUtils.alertShowError(this, "请选择宠物性别");
            return;
        }


        if (TextUtils.isEmpty(type)) {
            UiUtils.alertShowError(this, "请输入品种");
            return;
        }
        showLoading();
        mPresenter.EditPet(UserManage.getInstance().getUser().getToken(), Integer.valueOf(id), name, birthday, sex, jy, mao, height, weight, type);

    }

    /**
     * Presenter messages are shown as error dialogs; a null message throws from checkNotNull.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(this, message);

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
    public void renderUserResult(UserInfo userInfo) {
        // A response without a phone is ignored, so the form keeps the data from the intent.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
            member = userInfo;
            initUserInfo();
        }

    }

    @Override
    public void EditUserResult(boolean success) {
        if (success) {
            UiUtils.alertShowSuccess(this, "保存成功", null);
            // On tablets the screen closes after a successful save; on phones it stays open.
            if (AppUtils.isPad(this)) {
                finish();
            }
        }
    }

    @Override
    public void addPetResult(boolean success) {
        // Reloads the pet list from the server and clears the text fields. The sex and mJY choices
        // and their labels stay as they were.
        if (success) {
            UiUtils.alertShowSuccess(this, "保存成功", null);
            mPresenter.GetPetList(UserManage.getInstance().getUser().getToken(), member.id);
            etPetName.setText("");
            etPetBirthday.setText("");
            etPetType.setText("");
            etPetHeight.setText("");
            etPetMao.setText("");
            etPetWeight.setText("");
        }
    }

    @Override
    public void EditPetResult(boolean success) {
        if (success) {
            // No list reload follows an edit; the adapter row keeps whatever it currently shows.
            UiUtils.alertShowSuccess(this, "保存成功", null);

        }
    }

    @Override
    public void DeletePetResult(boolean success) {
        if (success) {
            // Removes the row whose id deletePet stored in mId.
            adapter.updateItem(mId);
            UiUtils.alertShowSuccess(this, "删除成功", null);

        }
    }

    @Override
    public void PetListResult(ArrayList<PetInfo> list) {
        // Clearing first makes the new list replace the rows rather than add to them; an empty
        // result hides the list.
        adapter.clearData();
        adapter.updateData(list);
        if (adapter.getCount() > 0) {
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void delUserResult(boolean success) {
        if (success) {
            // The screen closes once the success dialog is dismissed.
            UiUtils.alertShowSuccess(this, "删除成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    killMyself();
                }
            });
        }
    }

    /**
     * Copies member into the form fields. A sex or remind value other than "1"/"2" leaves the
     * previous choice unchanged. mUserLevel is overwritten even when the group lookup returns
     * null. A non-numeric groupid makes Integer.valueOf throw.
     */
    private void initUserInfo() {
        Log.e("print", "initUserInfo: " + member.toString());
        if (member != null) {
            etUser.setText(member.truename);
            etPhone.setText(member.phone);

            if (TextUtils.equals(member.sex, "1")) {
                mSex = 1;
                tvSex.setText("男");
            } else if (TextUtils.equals(member.sex, "2")) {
                mSex = 2;
                tvSex.setText("女");
            }
            etBirthday.setText(member.birthday);
            if (TextUtils.equals(member.remind, "1")) {
                tbYuEr.setChecked(true);
            } else if (TextUtils.equals(member.remind, "2")) {
                tbYuEr.setChecked(false);
            }

            if (!TextUtils.isEmpty(member.groupid)) {
                UserLevel ul = UserManage.getInstance().getUserLevel(Integer.valueOf(member.groupid));
                mUserLevel = ul;
                if (ul != null) {
                    etLevel.setText(mUserLevel.getName());
                }
            }

            // The password field is written only when the member has one, so an earlier value is
            // not cleared.
            if (!TextUtils.isEmpty(member.paypass))
                cetPass.setText(member.paypass);
            etAddress.setText(member.address);
            etNote.setText(member.note);

            ArrayList<PetInfo> petLists = member.petlists;

        }
    }

    /**
     * Toggles between editable and read-only. With a view, leaving edit mode labels it "编辑" and
     * shows the delete-member confirmation, while entering edit mode labels it "删除". Example:
     * after initData isEdit is false. A tap enables the fields and shows the submit button, and a
     * second tap disables them again and opens the confirmation.
     */
    private void changState(View view) {
        if (view != null) {
            TextView tv = (TextView) view;
            if (isEdit) {

                Drawable drawable = getResources().getDrawable(R.mipmap.bianji);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);

                tv.setText("编辑");

                dialog = DialogUtil.showCommonConfirm(this, "您确定删除该会员？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The "70" access check happens at confirm time; the dialog closes whether
                        // or not the delete was sent.
                        if (Permission.checkAccess(MemberEditActivity.this, mTree, "70")) {
                            mPresenter.delUser(UserManage.getInstance().getUser().getToken(), String.valueOf(member.id));
                        }
                        dialog.dismiss();
                    }
                }, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                }, "取消");
                dialog.show();
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.shanchu);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
                tv.setText("删除");
            }
        }

        // Flips the mode; the enabled state of each field below follows the new value.
        if (isEdit) {
            isEdit = false;
            button.setVisibility(View.GONE);
            // A coloured background marks the name field as read-only.
            etUser.setBackgroundColor(Color.parseColor("#ffd647"));
        } else {
            isEdit = true;
            button.setVisibility(View.VISIBLE);
            etUser.setBackgroundResource(R.drawable.common_round_bg5);
        }
        etUser.setEnabled(isEdit);
        etPhone.setEnabled(isEdit);
        tvSex.setEnabled(isEdit);
        etBirthday.setEnabled(isEdit);
        tbYuEr.setEnabled(isEdit);
        etLevel.setEnabled(isEdit);
        etAddress.setEnabled(isEdit);
        etNote.setEnabled(isEdit);
    }


    /**
     * Collapses or expands six detail rows; the label and icon always name the next action, not
     * the current state.
     */
    private void showUser(View view) {
        TextView tv = (TextView) view;
        if (isShow1) {

            Drawable drawable = getResources().getDrawable(R.mipmap.zhankai);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            tv.setText("展开");

            isShow1 = false;
            layoutSex.setVisibility(View.GONE);
            layoutBirthday.setVisibility(View.GONE);
            layoutYuEr.setVisibility(View.GONE);
            layoutLevel.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            layoutNote.setVisibility(View.GONE);


        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.shouqi);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            tv.setText("收起");


            isShow1 = true;
            layoutSex.setVisibility(View.VISIBLE);
            layoutBirthday.setVisibility(View.VISIBLE);
            layoutYuEr.setVisibility(View.VISIBLE);
            layoutLevel.setVisibility(View.VISIBLE);
            layoutAddress.setVisibility(View.VISIBLE);
            layoutNote.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the level names in list order, or null when there are no levels, which makes the
     * caller show an error instead of a dialog.
     */
    private String[] getTagName() {
        list = UserManage.getInstance().getUserLevels();
        String[] levelName;
        if (list != null && list.size() > 0) {
            levelName = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                levelName[i] = list.get(i).getName();
            }
        } else {
            return null;
        }
        return levelName;
    }

    private void alertShowLevel() {
        String[] tagName = getTagName();
        if (tagName != null) {

            // level names padded with an empty entry at both ends
            String[] tags = new String[tagName.length + 2];
            tags[0] = "";
            tags[tags.length - 1] = "";
            System.arraycopy(tagName, 0, tags, 1, tagName.length);

            new AlertView(null, null, null, null, tags,
                    this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Shifts past the leading empty entry. With 3 levels, tags has 5 entries, and
                    // position 1 maps to level 0. Positions 0 and 4 map to -1 and 3, which the
                    // bounds check rejects, so the current level stays.
                    position -= 1;
                    LogUtils.d("position=" + position);
                    if (position >= 0 && position < list.size()) {
                        mUserLevel = list.get(position);
                        etLevel.setText(mUserLevel.getName());
                    }

                }
            }).setCancelable(true).show();
        } else {
            UiUtils.alertShowError(this, "请添加会员等级");

        }
    }


    private void alertShowSex() {

        new AlertView(null, null, null, null, tagName,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The position indexes tagId and tagName directly; only the id array length is
                // checked.
                if (position < tagId.length) {
                    mSex = tagId[position];
                    tvSex.setText(tagName[position]);

                }

            }
        }).setCancelable(true).show();
    }

    private void alertPetSex() {

        new AlertView(null, null, null, null, Constants.tagSexName,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Assumes Constants.tagSexName is at least as long as tagSexId, since only the id
                // array bounds the index.
                if (position < Constants.tagSexId.length) {
                    mSex2 = Constants.tagSexId[position];
                    etPetSex.setText(Constants.tagSexName[position]);

                }

            }
        }).setCancelable(true).show();
    }

    private void alertJueYu() {

        new AlertView(null, null, null, null, tagName3,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The position indexes tagId3 and tagName3 directly; ends of the list give mJY 0.
                if (position < tagId3.length) {
                    mJY = tagId3[position];
                    etPetJueYu.setText(tagName3[position]);

                }

            }
        }).setCancelable(true).show();
    }


}
