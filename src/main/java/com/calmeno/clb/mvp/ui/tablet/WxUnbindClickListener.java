/*
 * On click, closes the activity's WeChat dialog and runs a WeChat authorization, then deletes that
 * authorization. Only when the deletion reports 1 does it ask the presenter to unbind, using the
 * stored user's uid.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.view.View;
import android.widget.Toast;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.utils.AppUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

class WxUnbindClickListener implements View.OnClickListener {
    private final TabMainActivity activity;

    WxUnbindClickListener(TabMainActivity tabMainActivity) {
        activity = tabMainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dialogWx.dismiss();
        AppUtils.authPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new AppUtils.AuthLinstener() {
            @Override
            public void onAuthData(String uids) {

                AppUtils.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new AppUtils.DeleteAuthLinstener() {
                    @Override
                    public void onDeleteAuthData(int data) {
                        // Any result other than 1 shows an unbinding-failed toast and the
                        // presenter is not called. The uids from the authorization callback are
                        // not used.
                        if (data == 1) {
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
