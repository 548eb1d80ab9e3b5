/*
 * A screen that creates a new device or edits an existing one, storing a name and a live-stream
 * URL. The intent extra "in_type" picks the mode. "add" starts with empty fields. Any other value
 * loads a serialized NewFosterDeviceListData into the fields. Tapping the add button checks both
 * fields, builds a parameter map with the matching "act" value and passes it to the
 * Dagger-injected presenter. When the presenter reports a non-empty message, the screen returns
 * result 2001 and closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterAddDeviceComponent;
import com.calmeno.clb.mvp.contract.NewFosterAddDeviceContract;
import com.calmeno.clb.mvp.model.entity.NewFosterDeviceListData;
import com.calmeno.clb.mvp.presenter.NewFosterAddDevicePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

/**
 * 新增/编辑设备
 */
public class NewFosterAddDeviceActivity extends BaseActivity<NewFosterAddDevicePresenter> implements NewFosterAddDeviceContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_url)
    NewClearEditText clearUrl;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    //编辑设备
    NewFosterDeviceListData mData;
    //编辑设备状态
    String in_type = "";

    /**
     * Builds the Dagger component with the app component and this activity as the view, and
     * injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewFosterAddDeviceComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's decor view, so it relies on the layout from
        // initView already being set.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_foster_add_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan mode shifts the window rather than resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        // Read once here and read again later by the button callback to decide between edit and
        // add.
        in_type = getIntent().getStringExtra("in_type");
        if (in_type.equals("add")) {
            navTitle.setText("新增设备");
        } else {
            navTitle.setText("编辑设备");
            // mData is set only on this branch, and getEditDevice later reads its id.
            mData = (NewFosterDeviceListData) getIntent().getSerializableExtra("data");
            clearName.setText(mData.getName());
            clearUrl.setText(mData.getUrl());
        }
        // The callback sends an edit request when in_type is "edit" and an add request otherwise.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (in_type.equals("edit")) {
                    getEditDevice();
                } else {
                    getAddDevice();
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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
    public void showAddDevice(String message) {
        // An empty message leaves the screen open and sets no result.
        if (TextUtils.isEmpty(message)) return;
        // The launching screen receives code 2001 with an empty intent, the same for add and edit.
        setResult(2001, new Intent());
        finish();
    }

    @Override
    public void showEditDevice(String message) {
        if (TextUtils.isEmpty(message)) return;
        setResult(2001, new Intent());
        finish();
    }

    /**
     * Both fields must be non-empty. Whitespace-only text passes, because isEmpty checks length
     * only. A failing check shows a failure dialog and sends nothing.
     */
    public void getAddDevice() {
        if (TextUtils.isEmpty(clearName.getText().toString())) {
            DialogUtil.showFail("请输入设备名称");
            return;
        }
        if (TextUtils.isEmpty(clearUrl.getText().toString())) {
            DialogUtil.showFail("请输入设备直播地址");
            return;
        }
        // With no injected presenter, the input is checked but nothing is sent.
        if (mPresenter != null) {
            HashMap<String, String> mMapStr = new HashMap<>();
            mMapStr.put("act", "add_device");
            mMapStr.put("name", clearName.getText().toString());
            mMapStr.put("url", clearUrl.getText().toString());
            // The raw map goes through AppUtils.getHashMapData before it reaches the presenter.
            mPresenter.getAddDevice(AppUtils.getHashMapData(mMapStr));
        }
    }

    /**
     * Runs the same checks as getAddDevice, but the request uses "edit_device" and carries the
     * existing device's id.
     */
    public void getEditDevice() {
        if (TextUtils.isEmpty(clearName.getText().toString())) {
            DialogUtil.showFail("请输入设备名称");
            return;
        }
        if (TextUtils.isEmpty(clearUrl.getText().toString())) {
            DialogUtil.showFail("请输入设备直播地址");
            return;
        }
        if (mPresenter != null) {
            HashMap<String, String> mMapStr = new HashMap<>();
            mMapStr.put("act", "edit_device");
            // The id comes from the mData loaded in initData's edit branch.
            mMapStr.put("id", mData.getId());
            mMapStr.put("name", clearName.getText().toString());
            mMapStr.put("url", clearUrl.getText().toString());
            mPresenter.getEditDevice(AppUtils.getHashMapData(mMapStr));
        }
    }
}
