/*
 * A centred XPopup dialog for the logout prompt. onCreate binds its views through ButterKnife, and
 * tapping tv_ok only closes the dialog.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calmeno.clb.R;

/**
 * 退出登陆提示弹出框
 */
public class LogoutPopupView extends CenterPopupView {
    public LogoutPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_ok})
    public void onClickView(View view) {
        if (view.getId() == R.id.tv_ok) {
            dismiss();
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_logout_layout;
    }
}
