/*
 * Form for adding a breed of live animal or editing one. initData finds the views by hand, reads
 * an optional LivingKind from the intent, and sets the title and name to match. The class is
 * picked from Constants.getLivingType in a dialog. save validates the input, builds an
 * add_living_type or edit_living_type request map and sends it through the presenter. The answer
 * comes back in showaddOreditLivingState.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddLivingKindComponent;
import com.calmeno.clb.mvp.contract.AddLivingKindContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.presenter.AddLivingKindPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adds a kind (breed) of live animal, or edits the one in extra "data" (a LivingKind): its name
 * and its class (猫咪 / 狗狗 / 小宠 / 其它). A save returns RESULT_OK.
 */
public class AddLivingKindActivity extends BaseActivity<AddLivingKindPresenter> implements AddLivingKindContract.View {
    private EditText clearName;
    private TextView tvType;
    private LivingKind livingKind;
    /**
     * Id of the chosen class. It stays empty until the dialog is used, and save sends type only
     * when it is set, so an edit that never opens the dialog sends no type.
     */
    private String type = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddLivingKindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_living_kind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        clearName = findViewById(R.id.clear_name);
        tvType = findViewById(R.id.tv_type);
        TextView navTitle = findViewById(R.id.nav_title);
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        // getSerializableExtra gives null when the extra is absent, and null selects add mode for
        // both the title and save.
        livingKind = (LivingKind) getIntent().getSerializableExtra("data");
        if (livingKind != null) {
            navTitle.setText("编辑品种");
            clearName.setText(livingKind.getName());
        } else {
            navTitle.setText("添加品种");
        }
        tvType.setOnClickListener(v -> selectType());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void selectType() {
        ArrayList<DialogSelete> types = Constants.getLivingType();
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        // which indexes names, and names was built in the same order as types, so the picked label
        // and id always belong together.
        new AlertDialog.Builder(this).setTitle("选择类别").setItems(names, (dialog, which) -> {
            type = types.get(which).getId();
            tvType.setText(names[which]);
        }).show();
    }

    private void save() {
        String name = clearName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入品种名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // An edit needs only the existing id. An add also requires a class, checked here so no add
        // request goes out without type.
        if (livingKind != null) {
            map.put("act", "edit_living_type");
            map.put("id", livingKind.getId());
        } else {
            if (TextUtils.isEmpty(type)) {
                DialogUtil.showFail("请选择类别");
                return;
            }
            map.put("act", "add_living_type");
        }
        map.put("name", name);
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        mPresenter.addOreditLiving(AppUtils.getHashMapData(map));
    }

    @Override
    public void showaddOreditLivingState(Boolean state) {
        // Boolean.TRUE.equals treats null like false. In both cases the screen stays open with the
        // input intact, and no message is shown from here.
        if (Boolean.TRUE.equals(state)) {
            DialogUtil.showCompleted("保存成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
