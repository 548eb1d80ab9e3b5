/*
 * Centered confirmation dialog with the same two-button behaviour as ActivitConfirmPopup: each tap
 * notifies the optional listener, then dismisses. It uses a different layout, and it only replaces
 * the message text when the supplied content is non-empty.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.StringUtils;

public class ActivitConfirmPopupwindow extends CenterPopupView {
    @BindView(R.id.tv_content)
    TextView tv_content;

    String content="";
    public ActivitConfirmPopupwindow(Context context, String content) {
        super(context);
        this.content=content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // When StringUtils judges content empty, tv_content keeps whatever text the layout itself
        // defines.
        if (!StringUtils.isEmpty(content)){
            tv_content.setText(content);
        }
        // Gravity is set in both cases, so layout-defined text is centered as well.
        tv_content.setGravity(Gravity.CENTER);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_confirm_layout;
    }

    OnViewClickListener mListener;

    @OnClick({R.id.btn_no, R.id.btn_ok})
    public void onViewClick(View view) {
        if (mListener != null) {
            mListener.onViewClick(view);
        }
        // Dismiss follows the callback for both buttons, whether or not a listener was registered.
        dismiss();
    }

    public void setOnClickListenter(OnViewClickListener listenter) {
        this.mListener = listenter;
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }
}
