/*
 * Shows a form for adding or editing a HuoTi record and sends it to the presenter. initData picks
 * the mode from the "huoti" extra: with a non-empty id it fills the form and hides the number and
 * time rows; otherwise the form starts empty. A tap on add_go runs submit, which checks the fields
 * in order and then calls addHuoTi or editHuoTi. The presenter answers through addHuoTiResult or
 * editHuoTiResult, and dismissing the success alert ends the screen through finishResultOK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddEditHuoTiComponent;
import com.calmeno.clb.di.module.AddEditHuoTiModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddEditHuoTiContract;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.presenter.AddEditHuoTiPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

/**
 * mPresenter is injected in setupActivityComponent, and submit calls it directly.
 */
public class AddEditHuoTiActivity extends BaseActivity<AddEditHuoTiPresenter> implements AddEditHuoTiContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.add_huoti_name)
    ClearEditText cetName;
    @BindView(R.id.add_huoti_jin_huo)
    ClearEditText cetJinHuo;
    @BindView(R.id.add_huoti_sell)
    ClearEditText cetSell;
    @BindView(R.id.add_huoti_note)
    ClearEditText cetNote;
    @BindView(R.id.add_huoti_num_layout)
    RelativeLayout layoutNumber;
    @BindView(R.id.add_huoti_num)
    ClearEditText cetNumber;
    @BindView(R.id.add_huoti_time)
    TextView tvTime;
    @BindView(R.id.add_huoti_time_layout)
    RelativeLayout layoutTime;
    @BindView(R.id.add_go)
    TextView btnGo;
    /**
     * A null value, or one with an empty id, means add mode; submit and initData use the same test
     * to choose the mode.
     */
    private HuoTi mHuoTi;
    /**
     * Stays empty unless the caller passes a "navto" extra; finishResultOK uses it to pick where
     * the screen goes next.
     */
    String navto = "";

    /**
     * Builds the Dagger component with a module holding this view; inject sets mPresenter, which
     * submit needs before any tap reaches it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddEditHuoTiComponent
                .builder()
                .appComponent(appComponent)
                .addEditHuoTiModule(new AddEditHuoTiModule(this))
                .build()
                .inject(this);
    }

    /**
     * On a pad the gravity in the window attributes is set to RIGHT; the returned id is this
     * screen's layout.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            Window _window = getWindow();
            WindowManager.LayoutParams params = _window.getAttributes();
            params.gravity = Gravity.RIGHT;
        }
        return R.layout.activity_add_edit_huo_ti;
    }

    /**
     * All three ids share one handler, and the switch chooses the action by the tapped view's id.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.add_huoti_time, R.id.add_go})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.add_huoti_time:
                TimeUtils.showTime(this, tvTime, "选择时间");
                break;
            case R.id.add_go:
                submit();
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one. If that field already has
     * focus, an error alert shows; otherwise focus moves to it. Example: name filled, purchase
     * price empty and unfocused, so focus moves to cetJinHuo and nothing is sent; a second tap
     * then shows the alert.
     */
    private void submit() {
        String name = cetName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            if (cetName.hasFocus()) {
                UiUtils.alertShowError(this, "请输入品种");
            } else {
                cetName.setFocusable(true);
                cetName.requestFocus();
            }
            return;
        }
        String jinhuo = cetJinHuo.getText().toString();
        if (TextUtils.isEmpty(jinhuo)) {
            if (cetJinHuo.hasFocus()) {
                UiUtils.alertShowError(this, "请输入进货价");
            } else {
                cetJinHuo.setFocusable(true);
                cetJinHuo.requestFocus();
            }
            return;
        }
        String sell = cetSell.getText().toString();
        if (TextUtils.isEmpty(sell)) {
            if (cetSell.hasFocus()) {
                UiUtils.alertShowError(this, "请输入售价");
            } else {
                cetSell.setFocusable(true);
                cetSell.requestFocus();
            }
            return;
        }
        String note = cetNote.getText().toString();
        // Add mode also needs a number and a time; edit mode skips them, which matches the rows
        // initData hides.
        if (null == mHuoTi || TextUtils.isEmpty(mHuoTi.id)) {
            String number = cetNumber.getText().toString();
            if (TextUtils.isEmpty(number)) {
                if (cetNumber.hasFocus()) {
                    UiUtils.alertShowError(this, "请输入数量");
                } else {
                    cetNumber.setFocusable(true);
                    cetNumber.requestFocus();
                }
                return;
            }
            String time = tvTime.getText().toString();
            if (TextUtils.isEmpty(time)) {
                // An empty time opens the picker instead of showing an error, and add_go must be
                // tapped again after a time is picked.
                TimeUtils.showTime(this, tvTime, "选择时间");
                return;
            }
            // The prices go as raw text, while number goes through Integer.valueOf, which throws
            // NumberFormatException for text such as "1.5".
            mPresenter.addHuoTi(UserManage.getInstance().getUser().getToken(), name, jinhuo, sell, Integer.valueOf(number), time, note);
        } else {
            // The record id is parsed with Integer.valueOf, so it must be decimal digits.
            mPresenter.editHuoTi(UserManage.getInstance().getUser().getToken(), Integer.valueOf(mHuoTi.id), name, jinhuo, sell, note);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On a pad the decor view gets a minimum height from AppUtils.getheightPx.
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        navto = getIntent().getStringExtra("navto");
        // A HuoTi without an id falls into add mode, the same as a missing extra.
        mHuoTi = (HuoTi) getIntent().getSerializableExtra("huoti");
        if (null != mHuoTi && !TextUtils.isEmpty(mHuoTi.id)) {
            tvTitle.setText("编辑活体信息");
            setTitle("编辑活体信息");
            btnGo.setText("确认修改");
            cetName.setText(mHuoTi.breed);
            cetJinHuo.setText(mHuoTi.purchase_price);
            cetSell.setText(mHuoTi.sell_price);
            cetNumber.setText(mHuoTi.num);
            cetNote.setText(mHuoTi.note);
            tvTime.setText(TimeUtils.getYMDFromLong(mHuoTi.inputtime));

            // The number and time fields are filled above but hidden here, and edit mode in submit
            // does not read them.
            layoutNumber.setVisibility(View.GONE);
            layoutTime.setVisibility(View.GONE);
        } else {
            tvTitle.setText("新增活体信息");
            setTitle("新增活体信息");
            btnGo.setText("确认添加");

        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void addHuoTiResult(boolean succ) {
        // On failure nothing happens here; on success the screen closes only after the alert is
        // dismissed.
        if (succ) {
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    @Override
    public void editHuoTiResult(boolean succ) {
        if (succ) {
            UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    /**
     * With no navto, this returns RESULT_OK to the caller and finishes. With navto, it opens
     * NewProductActivity, passes navto on and finishes this screen.
     */
    private void finishResultOK() {
        if (TextUtils.isEmpty(navto)) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            Intent intent = new Intent(this, NewProductActivity.class);
            intent.putExtra("navto", navto);
            startActivity(intent);
            finish();
        }

    }
}
