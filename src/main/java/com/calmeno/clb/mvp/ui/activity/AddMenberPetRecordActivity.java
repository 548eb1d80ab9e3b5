/*
 * Shows one pet service record in one of three modes, chosen from the launching intent. With an
 * "id" extra it creates a new record for that pet. With a "data" record plus a "type" extra it
 * edits that record. With only "data" it shows the record read-only. Tapping tvPrint runs submit,
 * which reads the mode back from the title text, checks the time and name, and passes the request
 * map to the presenter. showDataState then reports success, returns RESULT_OK and closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMenberPetRecordComponent;
import com.calmeno.clb.mvp.contract.AddMenberPetRecordContract;
import com.calmeno.clb.mvp.model.entity.PetServerRecord;
import com.calmeno.clb.mvp.presenter.AddMenberPetRecordPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.HashMap;

public class AddMenberPetRecordActivity extends BaseActivity<AddMenberPetRecordPresenter> implements AddMenberPetRecordContract.View {

    /**
     * Pet the new record belongs to. It stays empty unless the "id" extra was present, and it is
     * sent only in new-record mode.
     */
    String pet_id = "";
    String type = "";
    /**
     * Record passed in as the "data" extra. It is null in new-record mode, which is how
     * showDataState tells a new record from an edit.
     */
    PetServerRecord petServerRecord;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(com.calmeno.tatavet.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_print)
    TextView tvPrint;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddMenberPetRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_menber_pet_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Resizes the content when the soft keyboard opens, so the layout shrinks instead of being
        // covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));

        // An "id" extra means a new record; otherwise an existing record is edited ("type" set) or only viewed
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            pet_id = getIntent().getStringExtra("id");
            navTitle.setText("新增记录");
            tvPrint.setText("保存");
        } else {
            if (getIntent().getSerializableExtra("data") != null) {
                petServerRecord = (PetServerRecord) getIntent().getSerializableExtra("data");
                clearProductName.setText(petServerRecord.getName());
                // inputtime must parse as a long, or Long.parseLong throws NumberFormatException
                // and initData fails.
                tvTime.setText(TimeUtils.getTimeStrDatehhmm(Long.parseLong(petServerRecord.getInputtime())));
            }
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                type = getIntent().getStringExtra("type");
                navTitle.setText("编辑记录");
                tvPrint.setText("保存");
            } else {
                // Read-only mode: the name can't take focus, the time can't open the picker, its
                // drawables are removed and the save view is hidden, so submit can't be reached.
                clearProductName.setFocusable(false);
                tvTime.setEnabled(false);
                tvTime.setCompoundDrawables(null, null, null, null);
                navTitle.setText("记录详情");
                tvPrint.setVisibility(View.GONE);
            }
        }

        // submit runs from this AppUtils callback instead of an @OnClick, which is why tv_print is
        // absent from onViewClicked.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                submit();

            }
        });
    }

    private void submit() {

        // The title set in initData is the only mode flag submit reads. If those title strings
        // change without these comparisons, the map is sent with no act key.
        String title = navTitle.getText().toString();
        HashMap<String, String> info = new HashMap<>();

        if (TextUtils.equals("新增记录", title)) {
            info.put("act", "add_pet_record");
            info.put("pet_id", pet_id);
        }
        if (TextUtils.equals("编辑记录", title)) {
            info.put("act", "edit_pet_record");
            // In edit mode the record's own id identifies it, and pet_id is not sent.
            info.put("id", petServerRecord.getId());
        }

        // Time is checked before name. The first empty value shows a failure message and returns,
        // so nothing reaches the presenter.
        String time = tvTime.getText().toString();
        if (TextUtils.isEmpty(time)) {
            DialogUtil.showFail("请选择消费时间");
            return;
        }
        info.put("consume_time", time);

        String name = clearProductName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入名称");
            return;
        }
        info.put("name", name);

        if (mPresenter != null) {
            mPresenter.saveData(AppUtils.getHashMapData(info));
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
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Back closes without saving. The time view opens TimeUtils' picker with tvTime as its target,
     * and submit later reads tvTime.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case com.calmeno.tatavet.R.id.tv_time:
                TimeUtils.showNewTime(this, tvTime, "选择时间", true, null);
                break;
        }
    }

    @Override
    public void showDataState(Boolean state) {

        // A false state leaves the screen open with its input intact. On success, RESULT_OK tells
        // the caller a save happened, and the message depends on whether a record was passed in.
        if (state) {
            setResult(Activity.RESULT_OK);
            if(petServerRecord!=null){
                DialogUtil.showFail("编辑成功");
            }else {
                DialogUtil.showFail("新增完成");
            }

            finish();
        }
    }
}
