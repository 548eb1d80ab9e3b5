/*
 * Centered confirmation dialog that shows a caller-supplied message with centered gravity, plus
 * two buttons. Each button notifies an optional listener with the tapped view and then dismisses
 * the dialog. The listener tells the buttons apart by the view's id.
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

public class ActivitConfirmPopup extends CenterPopupView {
    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * The constructor always overwrites this default, and onCreate passes the value to setText as
     * is, without any emptiness check.
     */
    String content="";

    public ActivitConfirmPopup(Context context, String content) {
        super(context);
        this.content=content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tv_content.setText(content);
        tv_content.setGravity(Gravity.CENTER);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_activit_confirm_layout;
    }

    OnViewClickListener mListener;

    @OnClick({R.id.btn_no, R.id.btn_ok})
    public void onViewClick(View view) {
        if (mListener != null) {
            mListener.onViewClick(view);
        }
        // Runs whether or not a listener is set, so either button always closes the dialog, after
        // the callback has returned.
        dismiss();
    }

    public void setOnClickListenter(OnViewClickListener listenter) {
        this.mListener = listenter;
    }

    public interface OnViewClickListener {
        void onViewClick(View view);
    }
}
