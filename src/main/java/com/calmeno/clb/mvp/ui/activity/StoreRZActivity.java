/*
 * Collects a shop name and address for a visitor account and registers the shop through the
 * presenter. The submit button calls submit, which checks the fields in order and sends an "act"
 * map built through AppUtils.getHashMapData. A true result starts a second request for the user's
 * info by token. showgetInfoByToken parses that JSON, stores the user and its manage image, and
 * sends the app back to LoginActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerStoreRZComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreRZContract;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.presenter.StoreRZPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 管理门店认证
 */
public class StoreRZActivity extends BaseActivity<StoreRZPresenter> implements StoreRZContract.View  {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.shop_name)
    ClearEditText shopName;
    @BindView(com.calmeno.clb.R.id.shop_name_tis)
    TextView shopNameTis;
    @BindView(com.calmeno.clb.R.id.shop_address)
    ClearEditText shopAddress;
    @BindView(com.calmeno.clb.R.id.shop_address_tis)
    TextView shopAddressTis;
    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout the base class uses for this screen.
        return com.calmeno.clb.R.layout.activity_store_r_z;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses light status-bar mode with the newwhite color.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newwhite));
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navTitle.setText("管理门店认证");
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();
            }
        });
    }

    /**
     * 提交资料
     */
    private void submit() {
        // The name is checked before the address; the first empty field shows a failure dialog and
        // returns without sending, so an empty name with a filled address reports only the name.
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("act", "vistor_register_shop");
        mHashMap.put("apptype", "android");

        String shopname = shopName.getText().toString();
        if (TextUtils.isEmpty(shopname)) {
            DialogUtil.showFail("请输入店铺名称");
            return;
        } else {
            mHashMap.put("shopname", shopname);
        }
        String address = shopAddress.getText().toString();
        if (!TextUtils.isEmpty(address)) {
            mHashMap.put("address", address);
        } else {
            DialogUtil.showFail("请输入店铺地址");
            return;
        }
        //调用认证接口
        if (mPresenter != null) {
            // With no injected presenter nothing is sent and no message is shown.
            mPresenter.vistorRegisterShop(AppUtils.getHashMapData(mHashMap));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Unlike StoreManageActivity, the view is handed to the component builder directly rather
        // than through a module.
        DaggerStoreRZComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    //显示加载
    @Override
    public void showLoading() {

    }

    //隐藏加载
    @Override
    public void hideLoading() {

    }

    //显示信息
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    //跳转activity
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    //杀死自己
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 根据token获取用户信息
     */
    private void getInfoByToken() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("act", "get_info_by_token");
        if (mPresenter != null) {
            mPresenter.getInfoByToken(AppUtils.getHashMapData(mHashMap));
        }
    }

    //门店认证 接口返回
    @Override
    public void showVistorRegisterShop(Boolean vistorRegisterShop) {
        //门店认证成功----》获取用户信息
        if (vistorRegisterShop) {
            // A false result leaves the screen as it is, with no message.
            getInfoByToken();
        }
    }

    //获取用户信息 接口返回
    @Override
    public void showgetInfoByToken(String Token) {
        // The parameter holds the user JSON returned by get_info_by_token, not a token.
        LogUtils.i("print", "showgetInfoByToken:===> " + Token);
        Gson gson = new Gson();
        // A TypeToken of a plain class gives the same Type as NewLoginUser.class.
        Type listType = new TypeToken<NewLoginUser>() {
        }.getType();
        NewLoginUser newUser = gson.fromJson(Token, listType);
        // The parsed NewLoginUser is converted into the LoginUser form that UserManage stores; its
        // thumb is saved separately.
        LoginUser user = new LoginUser(newUser);
        //保存用户信息
        UserManage.getInstance().saveUser(user);
        UserManage.getInstance().saveManageImg(newUser.thumb);

        // The success dialog is shown first, then AppUtils.exit runs and LoginActivity is started.
        DialogUtil.showCompleted("提交资料成功");
        //跳转登录
        AppUtils.exit(this);
        UiUtils.startActivity(LoginActivity.class);
    }
}
