/*
 * Edits which header items appear on the foster consumption receipt and saves them. initData sets
 * the title, adds a preview button and requests the current settings through
 * getFosterConsumeTicketsInfo. The presenter replies through showFosterConsumeTicketsInfo with
 * JSON, which fills the title field and seven checkboxes. The save button sends the title and each
 * checkbox as "1" or "0" through getFosterConsumeTicketsEdit, and showFosterConsumeTicketsEdit
 * reports success. Both requests are skipped when mPresenter is null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintFosterConsumeComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumeContract;
import com.calmeno.clb.mvp.model.entity.FosterConsumeTicketsInfo;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.HashMap;

/**
 * 小票设置--寄养消费清单
 */
public class NewPrintFosterConsumeActivity extends BaseActivity<NewPrintFosterConsumePresenter> implements NewPrintFosterConsumeContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    @BindView(R.id.cb_logo)
    CheckBox cbLogo;
    @BindView(R.id.cb_date)
    CheckBox cbDate;
    @BindView(R.id.cb_user_name)
    CheckBox cbUserName;
    @BindView(R.id.cb_user_phone)
    CheckBox cbUserPhone;
    @BindView(R.id.cb_pet)
    CheckBox cbPet;
    @BindView(R.id.cb_amount)
    CheckBox cbAmount;
    @BindView(R.id.cb_qrcode)
    CheckBox cbQrcode;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and injects mPresenter; both request methods depend
        // on this having happened.
        DaggerNewPrintFosterConsumeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_foster_consume; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The window pans instead of resizing when the keyboard opens for the title field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(NewPrintFosterConsumeActivity.this, getResources().getColor(R.color.newnav_white));

        //导航返回
        navBack.setOnClickListener(v -> {
            finish();
        });

        // The nav bar is reused: it gets its title here, and the normally hidden right item
        // becomes the preview button.
        navTitle.setText("寄养消费清单");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("预览");
        navRight.setOnClickListener(v -> {
            // No extras are put on the intent, so the preview screen gets none of this screen's
            // unsaved edits.
            Intent intent = new Intent(this, NewPrintFosterConsumePvwActivity.class);
            startActivity(intent);
        });

        //寄养消费清单头部信息
        getFosterConsumeTicketsInfo();

        // Save clicks go through AppUtils.setOnRepetitionView, which calls
        // getFosterConsumeTicketsEdit.
        AppUtils.setOnRepetitionView(tvSave, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                //寄养消费清单头部信息 编辑保存
                getFosterConsumeTicketsEdit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    /**
     * 寄养消费清单头部信息
     */
    public void getFosterConsumeTicketsInfo() {
        // The "act" entry names the server operation; the map is passed through
        // AppUtils.getHashMapData before it reaches the presenter.
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "foster_consume_tickets_info");
            mPresenter.getFosterConsumeTicketsInfo(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 寄养消费清单头部信息
     *
     * @param result 状态信息
     */
    @Override
    public void showFosterConsumeTicketsInfo(String result) {
        // A null or empty reply returns early, so the title and checkboxes keep their layout
        // defaults.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        //获取 result 的详细信息
        LogUtils.i("print", "寄养消费清单" + result);
        Gson gson = new Gson();
        // The TypeToken gives Gson the target type, and the JSON is parsed into one
        // FosterConsumeTicketsInfo.
        FosterConsumeTicketsInfo feeTicketsEditInfo = gson.fromJson(result, new TypeToken<FosterConsumeTicketsInfo>() {
        }.getType());

        clearTitle.setText(feeTicketsEditInfo.getTitle());

        // Only the exact string "1" ticks a box; for example "0" or "true" leaves it unticked. The
        // same rule holds for all seven flags below.
        if (feeTicketsEditInfo.getIs_logo().equals("1")) {
            cbLogo.setChecked(true);
        } else {
            cbLogo.setChecked(false);
        }

        if (feeTicketsEditInfo.getIs_date().equals("1")) {
            cbDate.setChecked(true);
        } else {
            cbDate.setChecked(false);
        }
        if (feeTicketsEditInfo.getIs_user_name().equals("1")) {
            cbUserName.setChecked(true);
        } else {
            cbUserName.setChecked(false);
        }
        if (feeTicketsEditInfo.getIs_user_phone().equals("1")) {
            cbUserPhone.setChecked(true);
        } else {
            cbUserPhone.setChecked(false);
        }
        if (feeTicketsEditInfo.getIs_pet().equals("1")) {
            cbPet.setChecked(true);
        } else {
            cbPet.setChecked(false);
        }
        if (feeTicketsEditInfo.getIs_amount().equals("1")) {
            cbAmount.setChecked(true);
        } else {
            cbAmount.setChecked(false);
        }
        if (feeTicketsEditInfo.getIs_qrcode().equals("1")) {
            cbQrcode.setChecked(true);
        } else {
            cbQrcode.setChecked(false);
        }

    }

    /**
     * 寄养消费清单头部信息 编辑保存
     */
    public void getFosterConsumeTicketsEdit() {
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "foster_consume_tickets_edit");
            // The title is sent exactly as typed, including an empty string.
            map.put("title", clearTitle.getText().toString());
            // Each flag is encoded as "1" or "0", the same form showFosterConsumeTicketsInfo reads
            // back, so saving and then reloading keeps the same ticks.
            map.put("is_logo", cbLogo.isChecked() ? "1" : "0");
            map.put("is_date", cbDate.isChecked() ? "1" : "0");
            map.put("is_user_name", cbUserName.isChecked() ? "1" : "0");
            map.put("is_user_phone", cbUserPhone.isChecked() ? "1" : "0");
            map.put("is_pet", cbPet.isChecked() ? "1" : "0");
            map.put("is_amount", cbAmount.isChecked() ? "1" : "0");
            map.put("is_qrcode", cbQrcode.isChecked() ? "1" : "0");
            mPresenter.getFosterConsumeTicketsEdit(AppUtils.getHashMapData(map));
        }
    }

    /**
     * 寄养消费清单头部信息 编辑保存
     *
     * @param result 状态信息
     */
    @Override
    public void showFosterConsumeTicketsEdit(String result) {
        // The reply's content is not inspected: any non-empty result shows the success dialog.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        DialogUtil.showCompleted("保存成功");
    }
}
