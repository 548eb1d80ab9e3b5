/*
 * Builds a centred agreement dialog entirely in code: a white rounded card holds a title, a
 * message in which the two bracketed document names are tappable spans, and a row with a decline
 * button and an accept button. Every outcome goes through the one OnClickListener. Accept
 * dismisses the dialog and reports (true, false). The first decline replaces the message and
 * reports (false, false) while the dialog stays open; the second decline dismisses it and reports
 * (false, true). The document links call onClickYhxy or onClickYsxy and leave the dialog open.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * The user agreement and privacy policy prompt of the first start. The two document names open
 * the documents; 同意 accepts. The first 不同意 only explains that the app cannot be used
 * without agreeing (the prompt stays); a second one declines for good.
 */
public class MainAgreementPopup extends CenterPopupView {
    /**
     * May be null; every call on it is guarded, so a null listener only loses the callbacks.
     */
    private final OnClickListener listener;
    private TextView message;
    /**
     * False until the first decline tap and never reset, so every later decline tap takes the
     * dismiss branch.
     */
    private boolean declinedOnce;

    public MainAgreementPopup(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        // Converts dp to px: at density 3, the 20dp padding is 60px and the bottom padding is
        // 30px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        box.addView(title);

        // Kept in a field because the decline handler replaces this text after the dialog is
        // built.
        message = new TextView(context);
        message.setTextSize(14);
        message.setTextColor(Color.parseColor("#666666"));
        message.setPadding(0, padding / 2, 0, padding / 2);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers set in
        // showMessage.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // Must run after message exists; it reads listener, which the constructor has already set.
        showMessage();
        box.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView decline = button(context, "不同意", Color.parseColor("#999999"));
        TextView accept = button(context, "同意", Color.parseColor("#4095F7"));
        // Width 0 with weight 1 on both buttons splits the row into two equal halves, each 44dp
        // high.
        buttons.addView(decline, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        buttons.addView(accept, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        box.addView(buttons);

        accept.setOnClickListener(v -> {
            // The dialog closes before the listener runs, so the listener sees it already
            // dismissed.
            dismiss();
            if (listener != null) {
                listener.onClick(true, false);
            }
        });
        decline.setOnClickListener(v -> {
            if (!declinedOnce) {
                declinedOnce = true;
                // The replacement is plain text with no spans, so the two document links stop
                // being tappable from here on.
                message.setText("不同意用户协议与隐私政策将无法使用本应用，请再次确认。");
                if (listener != null) {
                    listener.onClick(false, false);
                }
            } else {
                dismiss();
                if (listener != null) {
                    listener.onClick(false, true);
                }
            }
        });

        // Fixes the card at 300dp wide (900px at density 3) and centres it inside the popup's
        // frame.
        addView(box, new FrameLayout.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private void showMessage() {
        // Produces "请您阅读并同意《用户协议》和《隐私政策》后开始使用。" with only the two bracketed titles clickable.
        SpannableStringBuilder sb = new SpannableStringBuilder("请您阅读并同意");
        append(sb, "《用户协议》", () -> {
            if (listener != null) {
                listener.onClickYhxy();
            }
        });
        sb.append("和");
        append(sb, "《隐私政策》", () -> {
            if (listener != null) {
                listener.onClickYsxy();
            }
        });
        sb.append("后开始使用。");
        message.setText(sb);
    }

    /**
     * Records the length before appending so the span covers exactly the new text. Example: after
     * "请您阅读并同意" (7 chars), 《用户协议》 spans 7 to 13. EXCLUSIVE_EXCLUSIVE keeps the text appended later
     * at either edge, such as "和", out of the span.
     */
    private static void append(SpannableStringBuilder sb, String text, Runnable action) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look: the blue of the accept button and no underline.
                ds.setColor(Color.parseColor("#4095F7"));
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Returns a bare centred label; the caller supplies the layout params and the click handler.
     */
    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    public interface OnClickListener {
        /**
         * isCheck: agreed. isNochet: declined for good (the second 不同意).
         */
        void onClick(boolean isCheck, boolean isNochet);

        /** 《用户协议》 tapped. */
        void onClickYhxy();

        /** 《隐私政策》 tapped. */
        void onClickYsxy();
    }
}
