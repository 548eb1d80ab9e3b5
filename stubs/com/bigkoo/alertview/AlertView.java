// Stand-in for AlertView (com.bigkoo.alertview), not served: a plain dialog with a title, a message,
// one row per button (destructive ones in red first, then the others) and a cancel button; Style.Alert
// sits in the middle, Style.ActionSheet at the bottom. A press reports the button's index (cancel:
// CANCELPOSITION) to the OnItemClickListener and closes the dialog.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shown in a plain Dialog; the library instead adds its own view over the activity's content view,
 * with slide or fade animations.
 */
public class AlertView {
    public enum Style {
        ActionSheet, Alert
    }

    public static final int CANCELPOSITION = -1;

    private final Context context;
    private final String title;
    private final String msg;
    private final String cancel;
    private final String[] destructive;
    private final String[] others;
    private final Style style;
    private final OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;
    private boolean cancelable;
    private Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        this.destructive = destructive != null ? destructive : new String[0];
        this.others = others != null ? others : new String[0];
        this.context = context;
        this.style = style != null ? style : Style.Alert;
        this.onItemClickListener = onItemClickListener;
    }

    /** Whether touching outside or the back key closes the dialog (without a button press). */
    public AlertView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (dialog == null) {
            dialog = build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private int dp(float v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView row(String text, int color, final int position) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(17);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), dp(12), dp(12), dp(12));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
                dismiss();
            }
        });
        return tv;
    }

    private Dialog build() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        box.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView t = new TextView(context);
            t.setText(title);
            t.setTextSize(18);
            t.setTextColor(Color.BLACK);
            t.setGravity(Gravity.CENTER);
            t.setPadding(dp(12), dp(14), dp(12), dp(4));
            box.addView(t);
        }
        if (!TextUtils.isEmpty(msg)) {
            TextView m = new TextView(context);
            m.setText(msg);
            m.setTextSize(14);
            m.setTextColor(0xFF666666);
            m.setGravity(Gravity.CENTER);
            m.setPadding(dp(12), dp(4), dp(12), dp(10));
            box.addView(m);
        }
        // Buttons always stack vertically here; the library's Alert style puts two buttons or
        // fewer side by side in one row.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        int position = 0;
        for (String s : destructive) {
            buttons.addView(row(s, 0xFFFF3B30, position++));
        }
        for (String s : others) {
            buttons.addView(row(s, 0xFF007AFF, position++));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(buttons);
        // Long lists scroll inside at most 60% of the screen height.
        int maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
        box.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (scroll.getMeasuredHeight() > maxHeight) {
            scroll.getLayoutParams().height = maxHeight;
        }
        if (!TextUtils.isEmpty(cancel)) {
            TextView c = row(cancel, 0xFF007AFF, CANCELPOSITION);
            c.getPaint().setFakeBoldText(true);
            box.addView(c);
        }
        d.setContentView(box);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(cancelable);
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(AlertView.this);
                }
            }
        });
        Window w = d.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = context.getResources().getDisplayMetrics().widthPixels;
            if (style == Style.ActionSheet) {
                w.setGravity(Gravity.BOTTOM);
                w.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                w.setGravity(Gravity.CENTER);
                w.setLayout((int) (width * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return d;
    }
}
