/*
 * Form that either adds a new clerk or edits an existing one, depending on whether the "clerk"
 * extra carries a clerk with an id. initData fills the fields in edit mode and asks the presenter
 * for the level and shop lists, which come back through getClerkLevelListResult and
 * getShopListResult. The submit button sends the form to addClerk, which validates it and calls
 * the presenter's addClerk or editClerk. In edit mode, submitting first requires a founder account
 * and, if the login phone changed, a verification code collected in a dialog. The success
 * callbacks show a dialog whose dismissal runs finishResultOK, which either returns the chosen
 * shop id or opens the clerk management screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerClerkAddComponent;
import com.calmeno.clb.di.module.ClerkAddModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkAddContract;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.ClerkAddPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class ClerkAddActivity extends BaseLoadActivity<ClerkAddPresenter> implements ClerkAddContract.View {
    @BindView(R.id.clerk_name)
    ClearEditText cetName;
    @BindView(R.id.clerk_login_name)
    ClearEditText cetLoginName;
    @BindView(R.id.clerk_pwd)
    ClearEditText cetPwd;
    @BindView(R.id.clerk_pwd_confirm)
    ClearEditText cetPwdConfirm;
    @BindView(R.id.clerk_level)
    TextView tvLevel;
    @BindView(R.id.clerk_shop)
    TextView tvShop;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.lock_layout)
    RelativeLayout lockLayout;
    @BindView(R.id.clerk_lock)
    ToggleButton tbLock;
    private ArrayList<ClerkLevel> mClerkLevels;
    private ArrayList<Shop> mShops;
    /**
     * Selected level and shop ids; empty or null means nothing is chosen yet, which makes addClerk
     * reopen the matching picker.
     */
    private String levelId;
    private String shopId;
    private AlertView alertView;
    private Clerk mClerk;
    /**
     * Verification code sent with editClerk; it stays empty unless the phone-change dialog
     * supplied one.
     */
    String code = "";
    /**
     * Phone the edited clerk had on entry, compared against the login field on submit to detect a
     * change.
     */
    String originalPhone = "";
    /**
     * When non-empty, a successful save opens the clerk management screen instead of returning a
     * result.
     */
    String navto ="";

    @OnClick({R.id.clerk_level, R.id.clerk_shop, R.id.clerk_go, com.calmeno.tatavet.R.id.nav_back, R.id.add_level_go})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_level_go:
                // An empty level name only shows a toast; after a successful add,
                // addClerkLevelResult reloads the level list so the picker shows the new entry.
                DialogUtil.showCommonStringEdit(this, "请输入级别名", "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String data) {
                        if (TextUtils.isEmpty(data)) {
                            Toast.makeText(ClerkAddActivity.this, "级别名不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            mPresenter.addClerkLevel(UserManage.getInstance().getUser().getToken(),
                                    data);
                        }
                    }
                });
                break;
            case R.id.clerk_go:

                String etloginName = cetLoginName.getText().toString();

                Log.e("print", "手机号喂: "+UserManage.getInstance().getUserPhone());
                Log.e("print", "mClerk.role_id=== " + UserManage.getInstance().getUser().role_id);
                Log.e("print", "mClerk.isoriginaladmin=== " + UserManage.getInstance().getUser().isoriginaladmin);

                //如果mClerk为null或者id为空，说明是新增
                if (mClerk == null || TextUtils.isEmpty(mClerk.id)) {
                    addClerk();
                } else {
                    //说明是编辑
                    //当前账号不是创始人时无权编辑
                    if (!TextUtils.equals(UserManage.getInstance().getUser().role_id, "1") || !TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
                        UiUtils.alertShowCommon(ClerkAddActivity.this, "您不是创始人，无法修改");
                    } else {
                        //当前账号是创始人，可以继续
                        //看手机号有没有修改
                        //如果原来的不等于现在的，需要验证码
                        if (!originalPhone.equals(etloginName)) {
                            // The dialog's ok callback writes the confirmed phone into the login
                            // field and stores the code before calling addClerk, so editClerk
                            // sends both; getCode asks the presenter to send a code, and showCode
                            // reports the outcome.
                            DialogUtil.showChangePhone(ClerkAddActivity.this, originalPhone, etloginName, new DialogUtil.ChangePhoneListener() {
                                @Override
                                public void ok(String phone, String code) {
                                    cetLoginName.setText(phone);
                                    Log.e("print", "ok: 新的手机号为===》" + phone);
                                    ClerkAddActivity.this.code = code;
                                    addClerk();
                                }

                                @Override
                                public void getCode(String phone) {
                                    mPresenter.getCode(phone);
                                }
                            });
                        } else {
                            Log.e("print", "没有修改手机号");
                            addClerk();
                        }
                    }
                }

                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.clerk_level:
                showLevels();
                break;
            case R.id.clerk_shop:
                showShops();
                break;
        }
    }

    /**
     * Checks run in this order: name, login name, level, shop, then, only when adding, password,
     * confirmation and their match. An empty field is handled in two taps: the first submit just
     * focuses it, and a second submit while it has focus shows the error. In edit mode both
     * password fields may be left empty and are passed on as entered.
     */
    private void addClerk() {
        String clerkName = cetName.getText().toString();
        String clerkLoginName = cetLoginName.getText().toString();
        String clerkPwd = cetPwd.getText().toString();
        String clerkPwdConfirm = cetPwdConfirm.getText().toString();
        if (TextUtils.isEmpty(clerkName)) {
            if (cetName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入姓名");
            } else {
                cetName.setFocusable(true);
                cetName.requestFocus();//获取焦点 光标出现
            }
            return;
        }
        if (TextUtils.isEmpty(clerkLoginName)) {
            if (cetLoginName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入登录名");
            } else {
                cetLoginName.setFocusable(true);
                cetLoginName.requestFocus();//获取焦点 光标出现
            }
            return;
        }

        if (TextUtils.isEmpty(levelId)) {
            showLevels();
            return;
        }

        if (TextUtils.isEmpty(shopId)) {
            showShops();
            return;
        }
        //如果是编辑
        if (mClerk != null && !TextUtils.isEmpty(mClerk.id)) {
            // The lock toggle is sent as "1" when checked and "0" otherwise.
            String is_lock = "0";
            if (tbLock.isChecked()) {
                is_lock = "1";
            }
            mPresenter.editClerk(UserManage.getInstance().getUser().getToken(), mClerk.id, levelId, clerkLoginName, clerkPwd, clerkPwdConfirm, clerkName, shopId, is_lock,code);
        } else {
            //如果是添加
            if (TextUtils.isEmpty(clerkPwd)) {
                if (cetPwd.hasFocus()) {
                    UiUtils.alertShowError(this, "请输入密码");
                } else {
                    cetPwd.setFocusable(true);
                    cetPwd.requestFocus();//获取焦点 光标出现
                }
                return;
            }
            if (TextUtils.isEmpty(clerkPwdConfirm)) {
                if (cetPwdConfirm.hasFocus()) {
                    UiUtils.alertShowError(this, "请输入确认密码");
                } else {
                    cetPwdConfirm.setFocusable(true);
                    cetPwdConfirm.requestFocus();//获取焦点 光标出现
                }
                return;
            }
            if (!TextUtils.equals(clerkPwd, clerkPwdConfirm)) {
                UiUtils.alertShowError(this, "两次输入密码不一致");
                return;
            }
            mPresenter.addClerk(UserManage.getInstance().getUser().getToken(), levelId, clerkLoginName, clerkPwd, clerkPwdConfirm, clerkName, shopId);
        }
    }

    /**
     * Builds the Dagger component with a module bound to this view and injects it, which supplies
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerClerkAddComponent
                .builder()
                .appComponent(appComponent)
                .clerkAddModule(new ClerkAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_clerk_add;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            // On tablets the content is stretched to at least the full screen height.
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        navto = getIntent().getStringExtra("navto");
        mClerk = (Clerk) getIntent().getSerializableExtra("clerk");
        //如果mClerk为null或者id为空，说明是新增
        if (mClerk == null || TextUtils.isEmpty(mClerk.id)) {
            tvTitle.setText("新增店员");
            lockLayout.setVisibility(View.GONE);
        } else {
            tvTitle.setText("编辑店员");
            lockLayout.setVisibility(View.VISIBLE);
            cetName.setText(mClerk.truename);
            originalPhone = mClerk.phone;
            cetLoginName.setText(originalPhone);
            // In edit mode the level id is known up front, but shopId is only filled in once
            // getShopListResult matches the shop by name.
            levelId = mClerk.groupid;
            if (!TextUtils.isEmpty(cetLoginName.getText()))
                cetLoginName.setSelection(cetLoginName.getText().length());
            // Level label: groupid "1" with isoriginaladmin "1" shows the founder label, groupid
            // "1" with "0" shows the super-admin label, and anything else shows the clerk's
            // groupname when it has one.
            if (TextUtils.equals(mClerk.groupid, "1") && TextUtils.equals(mClerk.isoriginaladmin, "1")) {
                tvLevel.setText("创始人");
            } else if (TextUtils.equals(mClerk.groupid, "1") && TextUtils.equals(mClerk.isoriginaladmin, "0")) {
                tvLevel.setText("超级管理员");
            } else {
                if (!TextUtils.isEmpty(mClerk.groupname))
                    tvLevel.setText(mClerk.groupname);
            }
            if (TextUtils.equals(mClerk.is_lock, "1")) {
                tbLock.setChecked(true);
            } else {
                tbLock.setChecked(false);
            }
            tvShop.setText(mClerk.shopname);
            // When a founder edits their own founder account, level, shop, lock and login name are
            // disabled, while the name and password fields stay editable.
            if (TextUtils.equals(mClerk.groupid, "1") && TextUtils.equals(mClerk.isoriginaladmin, "1") && TextUtils.equals(UserManage.getInstance().getUser().role_id, "1") && TextUtils.equals(UserManage.getInstance().getUser().isoriginaladmin, "1")) {
                Toast.makeText(this, "创始人账号我们做了一些限制，需要修改请联系客服！", Toast.LENGTH_SHORT).show();
                tvLevel.setEnabled(false);
                tvShop.setEnabled(false);
                tbLock.setEnabled(false);
                cetLoginName.setEnabled(false);
            }
        }
        // Both lists are fetched on every open; until they arrive, showLevels reports no levels
        // and showShops does nothing.
        mPresenter.getClerkLevelList(UserManage.getInstance().getUser().getToken());
        mPresenter.getShopList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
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
    public void addClerkResult(boolean result) {
        if (result) {
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    private void finishResultOK() {
        // With no navto, the chosen shop id is returned under "shopid" with RESULT_OK; otherwise
        // ClerkManageActivity is started and no result is set.
        if (TextUtils.isEmpty(navto)){
            Intent intent = new Intent();
            intent.putExtra("shopid", shopId);
            Log.e("print", "finishResultOK: "+shopId);
            setResult(RESULT_OK,intent);
            finish();
        }else {
            startActivity(new Intent(this,ClerkManageActivity.class));
        }
    }

    @Override
    public void addClerkLevelResult(boolean result) {
        // The level list is reloaded whatever the result was.
        mPresenter.getClerkLevelList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void editClerkResult(boolean result) {
        if (result) {
            //编辑成功之后把登录名保存为用户手机号
            UserManage.getInstance().saveUserPhone(cetLoginName.getText().toString());
            UiUtils.alertShowSuccess(getApplicationContext(), "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    private void showLevels() {
        // A null or empty level list shows a notice instead of an empty picker.
        if (mClerkLevels == null || mClerkLevels.size() == 0) {
            UiUtils.alertShowCommon(this,"未添加店员级别");
            return;
        }
        //首尾各留一个空项
        String[] levels = new String[mClerkLevels.size() + 2];
        levels[0] = "";
        levels[mClerkLevels.size() + 1] = "";
        for (int i = 0; i < mClerkLevels.size(); i++) {
            levels[i + 1] = mClerkLevels.get(i).name;
        }

        alertView = new AlertView(null, null, null, null,
                levels,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                // Items are shifted by the leading blank. With 3 levels the array has 5 entries:
                // position 2 selects level index 1, while position 0 or 4 falls outside the range
                // and clears the selection.
                int pos = position - 1;
                if (pos >= 0 && pos < mClerkLevels.size()) {
                    levelId = mClerkLevels.get(pos).groupid;
                    tvLevel.setText(mClerkLevels.get(pos).name);
                } else {
                    levelId = "";
                    tvLevel.setText("请选择店员级别");
                }
            }
        });
        alertView.setCancelable(true).show();
    }

    @Override
    public void getClerkLevelListResult(ArrayList<ClerkLevel> list) {
        mClerkLevels = list;
    }

    private void showShops() {
        // A null shop list does nothing; an empty one still opens a picker holding only the two
        // blanks.
        if (mShops == null) return;
        String[] shops = new String[mShops.size() + 2];
        shops[0] = "";
        shops[mShops.size() + 1] = "";
        for (int i = 0; i < mShops.size(); i++) {
            shops[i + 1] = mShops.get(i).shopname;
        }
        alertView = new AlertView(null, null, null, null,
                shops,
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                // Same one-item shift as the level picker: tapping either blank clears shopId and
                // restores the prompt text.
                int pos = position - 1;
                if (pos >= 0 && pos < mShops.size()) {
                    shopId = mShops.get(pos).id;
                    tvShop.setText(mShops.get(pos).shopname);
                } else {
                    shopId = "";
                    tvShop.setText("请选择店铺");
                }
            }
        });
        alertView.setCancelable(true).show();
    }

    @Override
    public void getShopListResult(ArrayList<Shop> list) {
        mShops = list;
        // The edited clerk's shop is found by name. If several shops share that name the last one
        // wins, and if none matches shopId stays unset, so submitting opens the shop picker.
        if (mClerk != null && mShops != null) {
            for (int i = 0; i < mShops.size(); i++) {
                Shop shop = mShops.get(i);
                if (TextUtils.equals(shop.shopname, mClerk.shopname)) {
                    shopId = shop.id;
                }
            }
        }
    }

    @Override
    public void showCode(Boolean success) {
        // A failed send shows nothing here.
        if (success) {
            Toast.makeText(this, "验证码成功发送，请注意查收！", Toast.LENGTH_SHORT).show();
        }
    }
}
