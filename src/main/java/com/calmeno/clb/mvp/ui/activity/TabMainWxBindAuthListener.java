/*
 * Handles the WeChat authorization result for TabMainActivity. It stores the returned uid on the
 * activity, then asks the presenter to bind the account with a map of act, phone, password and
 * uid. If the stored user has no password, a password dialog is shown first, and the bind request
 * is sent only when the user confirms there.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

class TabMainWxBindAuthListener implements AppUtils.AuthLinstener {
    final TabMainActivity activity;

    TabMainWxBindAuthListener(TabMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthData(final String data) {
        // The uid is stored on the activity before the password check, so it is kept even if the
        // user never confirms the dialog.
        activity.uid = data;
        // An empty stored password means the bind request cannot be built from saved data, so the
        // user is prompted instead.
        if (TextUtils.isEmpty(UserManage.getInstance().getUser().password)) {
            Log.e("print", "onAuthData: 密码");
            DialogUtil.showCommomPWD(this.activity, "请输入密码", "请输入登录密码进行账号授权", new DialogUtil.listenerData() {
                @Override
                public void ok(String password) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "wechat_banding");
                    map.put("phone", UserManage.getInstance().getUser().phone);
                    map.put("password", password);
                    map.put("uid", data);
                    activity.mPresenter.bindtoWx(map);
                }
            });
            // This return stops the direct request below, so only the dialog's ok callback sends
            // the bind.
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "wechat_banding");
        map.put("phone", UserManage.getInstance().getUser().phone);
        map.put("password", UserManage.getInstance().getUser().password);
        map.put("uid", data);
        activity.mPresenter.bindtoWx(map);
    }
}
