/*
 * Handles the WeChat authorization callback for TabMainActivity by sending a wechat_banding
 * request to the activity's presenter. The request carries the user's phone, a password and the
 * returned uid, and the uid is first stored on the activity. When the current user has no stored
 * password, a dialog asks for one, and the request is sent only from that dialog's ok callback.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.text.TextUtils;
import android.util.Log;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

 class WxBindAuthListener implements AppUtils.AuthLinstener {
    private final TabMainActivity activity;

    WxBindAuthListener(TabMainActivity tabMainActivity) {
        activity = tabMainActivity;
    }

    @Override
    public void onAuthData(final String uidw) {
        activity.uid=uidw;
        // TextUtils.isEmpty treats null and "" alike, so either one sends the user to the password
        // prompt.
        if (TextUtils.isEmpty(UserManage.getInstance().getUser().password)){
            Log.e("print", "onAuthData: 密码");
            DialogUtil.showCommomPWD(activity, "请输入密码",
                    "请输入登录密码进行账号授权", new DialogUtil.listenerData() {
                        @Override
                        public void ok(String s) {
                            HashMap<String, String> valuess = new HashMap<>();
                            valuess.put("act", "wechat_banding");
                            valuess.put("phone", UserManage.getInstance().getUser().phone);
                            valuess.put("password", s);
                            valuess.put("uid", uidw);

                            activity.mPresenter.bindtoWx(valuess);
                        }
                    });
        }else {
            // Same four keys as the dialog path, with the stored password in place of a typed one.
            HashMap<String, String> values = new HashMap<>();
            values.put("act", "wechat_banding");
            values.put("phone", UserManage.getInstance().getUser().phone);
            values.put("password", UserManage.getInstance().getUser().password);
            values.put("uid", uidw);
            activity.mPresenter.bindtoWx(values);
        }

    }
}
