/*
 * Click handler that unbinds WeChat from the account. It dismisses activity.dialogWx, runs WeChat
 * authorization, and when that returns, deletes the OAuth grant. Only a delete code of 1 leads to
 * the presenter's unbind request with the stored user uid. The authorization data itself is never
 * used.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.utils.AppUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

class TabMainWxUnbindClickListener implements View.OnClickListener {
    final TabMainActivity activity;

    TabMainWxUnbindClickListener(TabMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialogWx.dismiss();
        AppUtils.authPlatformInfo(this.activity, SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
            @Override
            public void onAuthData(String data) {
                AppUtils.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new AppUtils.DeleteAuthLinstener() {
                    @Override
                    public void onDeleteAuthData(int code) {
                        // Any code other than 1 shows a failure toast and sends no unbind request,
                        // so the server binding stays as it is.
                        if (code == 1) {
                            activity.mPresenter.nuBindToWx(UserManage.getInstance().getUser().uid);
                        } else {
                            Toast.makeText(activity, "解除绑定失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
