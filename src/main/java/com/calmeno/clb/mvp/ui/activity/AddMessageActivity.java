/*
 * Collects a reminder entry with a time, contact name, phone and type tag, and sends it through
 * AddMessagePresenter.AddMessage along with the signed-in user's token. The type comes from an
 * AlertView list built from Constants.tagName, and the chosen index also selects the id in
 * Constants.tagId. submit checks the fields in a fixed order and stops at the first problem.
 * renderAddMessageResult then shows a success dialog and returns RESULT_OK once that dialog
 * closes. On a pad the window is aligned right and given a minimum height from
 * AppUtils.getheightPx.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMessageComponent;
import com.calmeno.clb.di.module.AddMessageModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddMessageContract;
import com.calmeno.clb.mvp.presenter.AddMessagePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

public class AddMessageActivity extends BaseActivity<AddMessagePresenter> implements AddMessageContract.View {

    /**
     * Tag id sent with the reminder. alertShow keeps it at the same array index as the label shown
     * in tvType.
     */
    private int mTagId = 9;

    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.search_start_time)
    TextView tvStartTime;

    @BindView(R.id.add_message_type)
    TextView tvType;
    @BindView(R.id.add_message_user)
    ClearEditText cetUser;
    @BindView(R.id.add_message_phone)
    ClearEditText cetPhone;
    @BindView(R.id.add_message_remark)
    ClearEditText cetRemark;

    /**
     * All four clickable views share this handler. Back closes without setting a result, so the
     * caller receives RESULT_CANCELED.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.add_go, R.id.add_message_type_layout, R.id.search_start_time})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.add_go:
                submit();
                break;
            case R.id.search_start_time:
                TimeUtils.showTime(AddMessageActivity.this, tvStartTime, "选择预约时间");
                break;
            case R.id.add_message_type_layout:
                alertShow();
                break;
        }
    }

    private void alertShow() {

        AlertView alert = new AlertView(null, null, null, null, Constants.tagName, AddMessageActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Only positions below tagId.length change the selection, so tagName and tagId are
                // always read at the same index. Any other position keeps the current choice.
                if (position < Constants.tagId.length) {
                    mTagId = Constants.tagId[position];
                    tvType.setText(Constants.tagName[position]);
                }
            }
        });
        alert.setCancelable(true);
        alert.show();

    }

    private void submit() {

        String time = tvStartTime.getText().toString();
        String user = cetUser.getText().toString();
        String phone = cetPhone.getText().toString();

        // An empty time reopens the picker instead of showing an error, and nothing is sent.
        if (TextUtils.isEmpty(time)) {
            TimeUtils.showTime(AddMessageActivity.this, tvStartTime, "选择预约时间");
            return;
        }

        // An empty field is focused first; the error is shown only when it already has focus
        if (TextUtils.isEmpty(user)) {
            if (cetUser.hasFocus()) {
                UiUtils.alertShowError(AddMessageActivity.this, "请输入联系人");

            } else {
                cetUser.setFocusable(true);
                cetUser.requestFocus();
            }

            return;
        }

        if (TextUtils.isEmpty(phone)) {
            if (cetPhone.hasFocus()) {
                UiUtils.alertShowError(AddMessageActivity.this, "请输入手机号");

            } else {
                cetPhone.setFocusable(true);
                cetPhone.requestFocus();
            }

            return;
        }

        // Reached only with a non-empty phone. PatternUtils.isMobileNO decides which formats are
        // accepted.
        if (!PatternUtils.isMobileNO(phone)) {
            UiUtils.alertShowError(this, "请输入正确的手机号");
            return;
        }

        // Argument order is token, tag id, time, phone, an empty string, then contact name.
        mPresenter.AddMessage(UserManage.getInstance().getUser().getToken(), mTagId, time, phone, "", user);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddMessageComponent.builder()
                .appComponent(appComponent)
                .addMessageModule(new AddMessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // On a pad the window is moved to the right edge before the layout id is returned.
        if (AppUtils.isPad(this)) {
            getWindow().getAttributes().gravity = Gravity.RIGHT;

        }
        return R.layout.activity_add_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        tvTitle.setText("新增提醒");
        setTitle("新增提醒");
        tvType.setText("疫苗");
        // Resets the tag together with the default label, so the id and the shown type start in
        // step.
        mTagId = 9;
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

    /**
     * Sets RESULT_OK with an empty Intent, so the caller gets the success flag but no data.
     */
    private void finishResultOK(){
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void renderAddMessageResult(Boolean state) {
        // A false state keeps the form open. On true, the activity closes only when the success
        // dialog is dismissed.
        if (state) {
            UiUtils.alertShowSuccess(this, "新增成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    finishResultOK();
                }
            });

        }
    }
}
