/*
 * Checks the three password fields in order and stops at the first problem, each with its own
 * error: old password empty, new password empty, then new and confirm different. When all checks
 * pass it sends the token and the three trimmed values to the presenter. ChangePWDResult takes
 * type "0" as success, clears the fields and shows a success dialog; any other type shows the
 * server message or a default one. initData does nothing because the form is built in initView.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerItemDetailComponent;
import com.calmeno.clb.di.module.ChangePasswordModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChangePasswordContract;
import com.calmeno.clb.mvp.presenter.ChangePasswordPresenter;
import com.calmeno.clb.utils.UiUtils;

/**
 * The change-password pane of the pad personal center (PersonalCenterFragment puts it in
 * item_detail_container with an "item_id" argument). Same form and request as
 * ChangePasswordActivity;
 * a success clears the fields.
 */
public class ItemDetailFragment extends BaseFragment<ChangePasswordPresenter> implements ChangePasswordContract.View {
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etConfirmPwd;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerItemDetailComponent
                .builder()
                .appComponent(appComponent)
                .changePasswordModule(new ChangePasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_detail, container, false);
        etOldPwd = view.findViewById(R.id.et_old_pwd);
        etNewPwd = view.findViewById(R.id.et_new_pwd);
        etConfirmPwd = view.findViewById(R.id.et_confirm_pwd);
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    private void submit() {
        // Values are trimmed, so input of only spaces counts as empty, and spaces around a
        // password are not sent.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            UiUtils.alertShowError(getActivity(), "请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            UiUtils.alertShowError(getActivity(), "请输入新密码");
            return;
        }
        // A blank confirm field with a filled new password fails here, since the two are not
        // equal.
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            UiUtils.alertShowError(getActivity(), "两次输入的新密码不一致");
            return;
        }
        // confirmPwd is sent too, though it already equals newPwd at this point.
        mPresenter.ChangePWD(UserManage.getInstance().getUser().getToken(), oldPwd, newPwd, confirmPwd);
    }

    @Override
    public void ChangePWDResult(String type, String msg) {
        // Only the string "0" counts as success; null or any other code takes the failure branch.
        if (TextUtils.equals(type, "0")) {
            etOldPwd.setText("");
            etNewPwd.setText("");
            etConfirmPwd.setText("");
            UiUtils.alertShowSuccess(getActivity(), "密码修改成功", null);
        } else {
            // An empty or null message falls back to the fixed failure text.
            UiUtils.alertShowError(getActivity(), TextUtils.isEmpty(msg) ? "密码修改失败" : msg);
        }
    }
}
