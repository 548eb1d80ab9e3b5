/*
 * Runs the new-member screen: the user fills in member details and, optionally, a pet for that
 * member. submitUser validates the member fields and calls mPresenter.addUser. addUserResult keeps
 * the returned UserAdd. It then either submits the pet through submitPet or, when isSYT is not
 * empty, asks memberEditPresenter for the full member. renderUserResult then lets the user return
 * that member or open AddCardActivity. The selection fields (mSex, mSex2, mJY, mUserLevel) and the
 * flags isSave and isSubmit are shared between the click handlers and the result callbacks. The
 * member-level list is fetched into UserManage on start and fetched again after a new level is
 * added.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberAddComponent;
import com.calmeno.clb.di.module.MemberAddModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberAddContract;
import com.calmeno.clb.mvp.contract.MemberEditContract;
import com.calmeno.clb.mvp.model.MemberEditModel;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.UserAdd;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MemberAddPresenter;
import com.calmeno.clb.mvp.presenter.MemberEditPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * <pre>
 *     desc  :  新增会员
 * </pre>
 */

public class MemberAddActivity extends BaseLoadActivity<MemberAddPresenter> implements MemberAddContract.View,
        MemberEditContract.View {

    /**
     * Request code for MembershipGradeAddEditActivity; a RESULT_OK reply makes onActivityResult
     * fetch the level list again.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Request code for AddCardActivity; a RESULT_OK reply ends this screen through finishResultOK.
     */
    private static final int REQUEST_CODE_ADD_CARD = 2;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;

    @BindView(R.id.member_add_user)
    ClearEditText etUser;
    @BindView(R.id.member_add_phone)
    ClearEditText etPhone;
    @BindView(R.id.member_add_level)
    TextView etLevel;
    @BindView(R.id.member_add_sex)
    TextView etSex;
    @BindView(R.id.member_add_address)
    ClearEditText etAddress;
    @BindView(R.id.member_add_birthday)
    TextView etBirthday;
    @BindView(R.id.member_add_note)
    ClearEditText etNote;
    @BindView(R.id.member_y_e)
    ToggleButton toggleButton;

    @BindView(R.id.member_pet_name)
    ClearEditText etPetName;

    @BindView(R.id.member_pet_birthday)
    TextView etPetBirthday;
    @BindView(R.id.member_pet_sex)
    TextView etPetSex;

    @BindView(R.id.member_pet_type)
    ClearEditText etPetType;

    @BindView(R.id.member_pet_mao)
    ClearEditText etPetMao;

    @BindView(R.id.member_pet_height)
    ClearEditText etPetHeight;

    @BindView(R.id.member_pet_weight)
    ClearEditText etPetWeight;
    @BindView(R.id.member_pet_jueyu)
    TextView etPetJueYu;
    @BindView(R.id.member_add_pet_layout)
    LinearLayout mPetLayout;
    @BindView(R.id.member_add_pwd_layout)
    RelativeLayout layoutPass;
    @BindView(R.id.member_add_pwd)
    ClearEditText cetPass;
    /**
     * Built by hand in setupActivityComponent() rather than injected, with this activity as its
     * view; here it is only used to fetch the created member when isSYT is not empty.
     */
    private MemberEditPresenter memberEditPresenter;

    /**
     * Holds the "id" intent extra; when it is not empty, a successful add without a pet fetches
     * the member so it can be forwarded, and gotoCard passes it on under the same key.
     */
    String isSYT = "";

    /**
     * Kept in a field so the listener built in alertShowAll can dismiss the dialog.
     */
    AlertView alertView;

    /**
     * Filled by renderUserResult and returned under "member" by onBackPressed and by the success
     * dialog.
     */
    UserInfo userInfo;
    private Dialog mDialog;
    /**
     * The addUser response, kept only when its id is above 0; submitPet needs its id, and it is
     * returned under "user" when the screen closes.
     */
    private UserAdd userAdd;
    /**
     * Set by the add-pet buttons; addUserResult only chains into submitPet when this is true.
     */
    private boolean isSubmit = false;
    /**
     * Set when submitUser passes validation, before the server replies; the add-pet buttons stay
     * locked until then.
     */
    private boolean isSave = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter through
        // MemberAddActivity_MembersInjector.
        DaggerMemberAddComponent
                .builder()
                .appComponent(appComponent)
                .memberAddModule(new MemberAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        AppUtils.isPad(this);

        return R.layout.activity_member_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // getUserLevelResult caches this reply in UserManage, which getTagName reads; until it
        // arrives, the level picker shows "请添加会员等级" instead.
        mPresenter.getUserLevel(UserManage.getInstance().getUser().token);
        Intent inte = getIntent();
        // Creates memberEditPresenter up front so it exists before any add result needs it.
        setupActivityComponent();
        if (inte != null) {
            isSYT = inte.getStringExtra("id");
        }
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike.
        if (TextUtils.isEmpty(isSYT)) {
            //非收银台
            Log.e("print", "initData:非收银台 ");
        } else {
            Log.e("print", "initData:收银台 ");
        }
        tvTitle.setText("新增会员");
        setTitle("新增会员");
        Setting setting = UserManage.getInstance().getSetting();
        // The password row is shown only when paypass is 1; submitUser reads cetPass either way.
        if (setting != null && 1 == setting.paypass) {
            layoutPass.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({
            R.id.member_add_level_layout, R.id.member_add_level_add, R.id.member_add_sex_layout,
            R.id.member_add_birthday_layout, R.id.submit_user, R.id.member_pet_birthday, R.id.member_add_pet,
            R.id.member_add_pet_sex_layout, R.id.member_add_pet_jue_yu_layout, R.id.submit_user_pet,
            R.id.member_add_pet_text, com.calmeno.tatavet.R.id.nav_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both add-pet controls share this path; isSubmit is set before the isSave check, so
            // it stays true even when the click is refused.
            case R.id.member_add_pet:
            case R.id.member_add_pet_text:
                isSubmit = true;
                if (isSave) {
                    // Reveals the pet form, hides both save layouts and the add-pet controls, and
                    // shows the combined submit button.
                    mPetLayout.setVisibility(View.VISIBLE);
                    findViewById(R.id.member_pet_save_layout).setVisibility(View.GONE);
                    findViewById(R.id.member_user_save_layout).setVisibility(View.GONE);
                    findViewById(R.id.submit_user_pet).setVisibility(View.VISIBLE);
                    findViewById(R.id.member_add_pet).setVisibility(View.GONE);
                    findViewById(R.id.member_add_pet_text).setVisibility(View.GONE);
                } else {
                    UiUtils.alertShowError(this, "请先保存会员信息");
                }

                break;
            case R.id.submit_user:
                submitUser();
                break;
            case R.id.member_add_level_layout:
                alertShowLevel();
                break;
            case R.id.member_add_sex_layout:
                alertShowSex();
                break;
            case R.id.member_add_pet_sex_layout:
                alertPetSex();
                break;
            case R.id.member_add_pet_jue_yu_layout:
                alertJueYu();
                break;
            case R.id.member_pet_birthday:
                TimeUtils.showTime(this, etPetBirthday, "选择宠物生日");
                break;
            case R.id.submit_user_pet:
                // If the member already exists, the pet goes to its id. Otherwise the member is
                // submitted again, and addUserResult chains into submitPet once pet name and type
                // are both filled.
                if (userAdd != null) {
                    Log.e("print", "onClick: userAdd != null");
                    submitPet(userAdd.id);
                } else {
                    if (isSubmit) {
                        Log.e("print", "onClick:   submitUser();");
                        submitUser();
                    }
                }
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                onBackPressed();
                break;
            case R.id.member_add_level_add:
                // Returns under REQUEST_CODE, so the level list is fetched again when a grade is
                // added.
                startActivityForResult(new Intent(this, MembershipGradeAddEditActivity.class), REQUEST_CODE);
                break;
            case R.id.member_add_birthday_layout:
                TimeUtils.showTime(this, etBirthday, "选择会员生日");
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes other than the two constants are ignored.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    mPresenter.getUserLevel(UserManage.getInstance().getUser().getToken());
                }
                break;
            case REQUEST_CODE_ADD_CARD:
                if (resultCode == RESULT_OK) {
                    finishResultOK();
                }
                break;
        }
    }

    /**
     * tagName and tagId are parallel arrays with blank entries at both ends; those blanks map to
     * 0, which submitUser treats as "no sex chosen".
     */
    private String[] tagName = {"", "男", "女", ""};
    private int[] tagId = {0, 1, 2, 0};
    /**
     * Refreshed by each getTagName call and indexed by the level picker's listener.
     */
    private ArrayList<UserLevel> list = null;
    private UserLevel mUserLevel;

    /**
     * Copies level names from the UserManage cache in order; returns null when nothing is cached,
     * so the caller can report that no levels exist.
     */
    private String[] getTagName() {
        list = UserManage.getInstance().getUserLevels();
        String[] TodayTime;
        if (list != null && list.size() > 0) {
            TodayTime = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                TodayTime[i] = list.get(i).getName();
            }
            return TodayTime;
        } else {
            return null;
        }

    }

    private void alertShowLevel() {
        final String[] ze = getTagName();
        if (ze != null) {
            // Pads the names with a blank first and last entry, matching the other pickers; levels
            // [A, B] become ["", A, B, ""].
            String[] ze2 = new String[ze.length + 2];
            ze2[0] = "";
            ze2[ze2.length - 1] = "";
            System.arraycopy(ze, 0, ze2, 1, ze.length);

            AlertView alertView = new AlertView(null, null, null, null, ze2, this, AlertView.Style.Alert,
                    new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Undoes the leading blank: tapping "B" at position 2 selects list
                            // index 1, while the blanks at 0 and 3 become -1 and 2 and fail the
                            // range check.
                            position = position - 1;
                            LogUtils.d("position=" + position);
                            if (position >= 0 && position < list.size()) {
                                mUserLevel = list.get(position);
                                etLevel.setText(mUserLevel.getName());
                            }
                        }
                    });
            alertView.setCancelable(true);
            alertView.show();
        } else {
            UiUtils.alertShowError(this, "请添加会员等级");
        }
    }

    /**
     * 0 means unset; submitUser keeps reopening the sex picker until 1 or 2 is chosen.
     */
    private int mSex = 0;

    private void alertShowSex() {

        AlertView alertView = new AlertView(null, null, null, null, tagName, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Positions at or past the array length are ignored; choosing a blank
                        // entry sets mSex back to 0.
                        if (position < tagId.length) {
                            mSex = tagId[position];
                            etSex.setText(tagName[position]);
                        }
                    }
                });
        alertView.setCancelable(true);
        alertView.show();
    }

    /**
     * Pet sex as an id from Constants.tagSexId; submitPet sends this int, while submitUser sends
     * the etPetSex display text.
     */
    private int mSex2 = 0;

    private void alertPetSex() {

        AlertView alertView = new AlertView(null, null, null, null, Constants.tagSexName, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position < Constants.tagSexId.length) {
                            mSex2 = Constants.tagSexId[position];
                            etPetSex.setText(Constants.tagSexName[position]);
                        }
                    }
                });
        alertView.setCancelable(true);
        alertView.show();
    }

    /**
     * Same padded layout as tagName/tagId; mJY stays 0 until 1 (neutered) or 2 (not neutered) is
     * chosen, and it is sent as is.
     */
    private String[] tagName3 = {"", "已绝育", "没有绝育", ""};
    private int[] tagId3 = {0, 1, 2, 0};
    private int mJY = 0;

    private void alertJueYu() {
        AlertView alertView = new AlertView(null, null, null, null, tagName3, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position < tagId3.length) {
                            mJY = tagId3[position];
                            etPetJueYu.setText(tagName3[position]);
                        }
                    }
                });
        alertView.setCancelable(true);
        alertView.show();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any dialog is shown.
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
        // Returns the created member under "user" when one exists; otherwise the result carries an
        // empty intent.
        Intent intent = new Intent();
        if (userAdd != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", userAdd);
            intent.putExtras(bundle);
        }
        setResult(RESULT_OK,
                intent);
        finish();
    }

    // 提交会员
    private void submitUser() {
        String userName = etUser.getText().toString();
        String phone = etPhone.getText().toString();
        String birthday = etBirthday.getText().toString();
        String address = etAddress.getText().toString();
        String note = etNote.getText().toString();
        // The toggle is sent as the string "1" when checked and "0" otherwise.
        String vialog = toggleButton.isChecked() ? "1" : "0";
        // An empty field first only gets focus; the error appears on a second submit while it is
        // focused. The phone check below works the same way.
        if (TextUtils.isEmpty(userName)) {
            if (etUser.hasFocus()) {
                UiUtils.alertShowError(this, "请输入会员姓名");
            } else {
                etUser.setFocusable(true);
                etUser.requestFocus();
            }
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            if (etPhone.hasFocus()) {
                UiUtils.alertShowError(this, "请输入手机号");
            } else {
                etPhone.setFocusable(true);
                etPhone.requestFocus();
            }
            return;
        }
        // Format check on a non-empty phone; failing stops the submit.
        if (!PatternUtils.isMobileNO(phone)) {
            UiUtils.alertShowError(this, "请输入正确的手机号");
            return;
        }
        // The checks run in a fixed order: name, phone, phone format, sex, level. The first
        // failure opens the matching picker or message and stops.
        if (mSex == 0) {
            alertShowSex();
            return;
        }
        if (mUserLevel == null) {
            alertShowLevel();
            return;
        }
        String petName = etPetName.getText().toString();
        String petSex = etPetSex.getText().toString();
        String petBirthday = etPetBirthday.getText().toString();
        String petType = etPetType.getText().toString();
        String pass = cetPass.getText().toString();
        // Pet name and type must be given together or not at all; any other pet fields may be
        // empty.
        if (!TextUtils.isEmpty(petName) && TextUtils.isEmpty(petType)) {
            UiUtils.alertShowError(this, "请输入宠物类型");
            return;
        }
        if (TextUtils.isEmpty(petName) && !TextUtils.isEmpty(petType)) {
            UiUtils.alertShowError(this, "请输入宠物名");
            return;
        }
        // Set before the reply, so the pet section unlocks even if the add later fails.
        isSave = true;
        // The level id and sex are sent as strings, together with the optional pet name, sex text,
        // birthday and type.
        mPresenter.addUser(UserManage.getInstance().getUser().getToken(), userName, mUserLevel.getId() + "", pass, mSex
                + "", phone, birthday, vialog, address, note, petName, petSex, petBirthday, petType);
    }

    // 提交宠物

    private void submitPet(int userId) {
        String petName = etPetName.getText().toString();
        String petBirthday = etPetBirthday.getText().toString();
        String petType = etPetType.getText().toString();
        String petHeight = etPetHeight.getText().toString();
        String petMao = etPetMao.getText().toString();
        String petWeight = etPetWeight.getText().toString();
        // Only name and breed are required here; height, coat and weight may be empty, and mSex2
        // and mJY are 0 when not chosen.
        if (TextUtils.isEmpty(petName)) {
            UiUtils.alertShowError(this, "请输入宠物名");
            return;
        }

        if (TextUtils.isEmpty(petType)) {
            UiUtils.alertShowError(this, "请输入宠物品种");
            return;
        }
        Log.e("print", "submitPet:mPresenter ");
        mPresenter.AddPet(UserManage.getInstance().getUser().getToken(), userId, petName, petBirthday, mSex2, mJY,
                petMao, petHeight, petWeight, petType);
    }

    private void alertShowAll(UserAdd add) {

        // Shows the Constants.tagNameAll options; the listener only dismisses the dialog through
        // the alertView field.
        alertView = new AlertView(null, null, null, null, Constants.tagNameAll, this, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        alertView.dismiss();
                        if (position < Constants.tagIdAll.length) {

                        }
                    }
                });
        alertView.setCancelable(true);
        alertView.show();
    }


    private void setupActivityComponent() {
        // Wires the presenter from the application component's repository manager, error handler,
        // image loader and app manager, with this activity as its view.
        memberEditPresenter = new MemberEditPresenter(new MemberEditModel(BaseApplication.GetAppContext()
                .getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this, BaseApplication
                .GetAppContext()
                .getAppComponent()
                .rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }


    /**
     * Opens AddCardActivity with the member, card id, type, name and the isSYT value, then
     * finishes this screen straight away.
     */
    private void gotoCard(UserInfo user, int cardId, int cardType, String cardName) {
        Intent intent = new Intent(this, AddCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", user);
        bundle.putInt("cardId", cardId);
        bundle.putString("id", isSYT);
        bundle.putInt("cardType", cardType);
        bundle.putString("cardName", cardName);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_ADD_CARD);
        finish();
    }

    @Override
    public void onBackPressed() {
        Log.i("print", "onBackPressed--");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // The bundle is always attached; it is empty when no member was fetched.
        if (userInfo != null) {
            bundle.putSerializable("member", userInfo);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK,
                intent);
        finish();
    }

    @Override
    public void delUserResult(boolean isSuccess) {

    }

    @Override
    public void renderUserResult(UserInfo user) {
        // A null member is ignored and nothing is shown.
        if (user != null) {
            userInfo = user;
            // The plain click returns the member under "member" and closes. Picking a card name
            // opens the card screen, with the type taken from Constants.getCarTypeNameId(name).
            DialogUtil.getDialogSelect(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //新增成功回传
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", userInfo);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,
                            intent);
                    finish();
                }
            }, new DialogUtil.OnDialogSelectClickListener() {
                @Override
                public void OnDialogSelectClickListener(String name) {
                    Log.e("print", "OnDialogSelectClickListener: " + name);
                    //跳转到开卡
                    gotoCard(user, 0, Constants.getCarTypeNameId(name), name);
                }
            }).show();

        }
    }


    @Override
    public void addPetResult(boolean isSuccess) {
        if (isSuccess) {
            UiUtils.alertShowSuccess(this, "添加成功", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        } else {
            UiUtils.alertShowError(this, "添加失败，请重试");
        }
    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> list) {
        // Only caches the list; the picker reads it the next time it is opened.
        UserManage.getInstance().saveUserLevels(list);
    }

    @Override
    public void addUserResult(UserAdd user) {
        // A null reply shows a generic failure. A reply with id 0 or less shows its message, if
        // there is one.
        if (user != null) {
            // An id above 0 means the server created the member and userAdd keeps it; otherwise
            // its message, if any, is shown and userAdd is left as it was.
            if (user.id > 0) {
                userAdd = user;
                String petName = etPetName.getText().toString();
                String petType = etPetType.getText().toString();
                // The pet is submitted only when both fields are filled and isSubmit is set; if
                // they are filled but isSubmit is false, neither branch runs.
                if (!TextUtils.isEmpty(petName) && !TextUtils.isEmpty(petType)) {
                    if (isSubmit) {
                        Log.e("print", "   submitPet(userAdd.id);: ");
                        submitPet(user.id);
                    }
                } else {
                    UiUtils.alertShowSuccess(this, "添加会员成功", new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // When isSYT is not empty, the member is fetched and the flow
                            // continues in renderUserResult; otherwise the screen stays open.
                            if (!TextUtils.isEmpty(isSYT)) {
                                memberEditPresenter.getUser(UserManage.getInstance().getUser().token, user.id + "");
                            } else {
                                Log.e("print", "onDismiss: ");
                            }
                        }
                    });
                }
            } else if (!TextUtils.isEmpty(user.message)) {
                UiUtils.alertShowError(this, user.message);
            }
        } else {
            UiUtils.alertShowError(this, "新增会员失败，请重试");
        }
    }

    /**
     * Shared by addPetResult and a RESULT_OK reply from the card screen; it returns userAdd under
     * "user" when it exists.
     */
    private void finishResultOK() {
        Intent intent = new Intent();
        if (userAdd != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", userAdd);
            intent.putExtras(bundle);
        }
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * This screen only calls getUser on memberEditPresenter, so this and the edit, pet-list and
     * delete callbacks do nothing.
     */
    @Override
    public void EditUserResult(boolean isSuccess) {

    }

    @Override
    public void PetListResult(ArrayList<PetInfo> list) {

    }

    @Override
    public void EditPetResult(boolean isSuccess) {

    }

    @Override
    public void DeletePetResult(boolean isSuccess) {

    }

    @Override
    protected void onDestroy() {
        // Sets the result once more with userAdd as the screen is destroyed.
        Intent intent = new Intent();
        if (userAdd != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", userAdd);
            intent.putExtras(bundle);
        }
        setResult(RESULT_OK,
                intent);
        super.onDestroy();
    }
}
