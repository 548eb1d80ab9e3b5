/*
 * Shows a bottom-anchored notice dialog from dialog_live_notice that closes on its confirm button,
 * the back key or an outside tap, and reports nothing to the caller. The content behind is dimmed
 * by half.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeno.clb.R;

public class LiveApplyNoticeDialog {

    private static LiveApplyNoticeDialog instance;

    private LiveApplyNoticeDialog() {
    }

    public static LiveApplyNoticeDialog getInstance() {
        if (instance == null) {
            instance = new LiveApplyNoticeDialog();
        }
        return instance;
    }


    /**
     * Every call creates a new Dialog, so calling it twice before the first is closed stacks two
     * notices.
     */
    public void show(Context context) {
        final Dialog dialog = new Dialog(context, R.style.CommonCustomDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_live_notice, null);
        TextView btn_confirm = (TextView) view.findViewById(R.id.btn_confirm);


        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // A value of 0.5 darkens the content behind by half, unlike the function and beauty
            // dialogs, which use 0.
            lp.dimAmount = 0.5f;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(outMetrics);
            }
            // Full width with wrap-content height, together with bottom gravity, places the notice
            // along the bottom edge.
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
        }

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The callback hands a single float progress value to the caller.
     */
    public interface Callback {
        void onCallback(float progress);
    }


}
