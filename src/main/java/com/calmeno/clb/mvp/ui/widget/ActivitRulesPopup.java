/*
 * Centered popup that shows a fixed rules layout and closes when tv_ok is tapped. It has no
 * listener, so callers are not told about the tap.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calmeno.clb.R;

public class ActivitRulesPopup extends CenterPopupView {


    public ActivitRulesPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Without this bind call, the @OnClick handler on tv_ok is never attached.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activit_rules_layout;
    }

    @OnClick(R.id.tv_ok)
    public void onViewClick(View view) {
        // Only tv_ok is routed here, so every click that arrives dismisses the popup. The default
        // branch does nothing.
        switch (view.getId()) {
            case R.id.tv_ok:

                dismiss();
                break;
            default:
                break;


        }
    }


}
