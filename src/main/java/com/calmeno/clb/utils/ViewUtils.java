/*
 * Builds small views in code: vertical lists of tappable, centered text rows, and a quantity
 * counter inflated from a layout with minus, plus and confirm buttons. It also sets the alpha of
 * an activity's window.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeno.clb.R;

public class ViewUtils {

    /**
     * Creates one TextView per entry of ids, in array order, all sharing the single click
     * listener, so the listener must tell rows apart by the clicked view. More than 8 rows get 12
     * dp vertical padding instead of 20 dp, converted through AppUtils.dip2px. An empty array
     * yields only the padded background.
     */
    public static LinearLayout updateData(Context context, String[] ids, View.OnClickListener click) {
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(AppUtils.dip2px(context, 1), AppUtils.dip2px(context, 5), AppUtils.dip2px(context, 1), 0);
        layout.setBackgroundResource(R.drawable.common_round_bg_line6);
        layout.setOrientation(LinearLayout.VERTICAL);
        boolean flag = ids.length > 8;

        for (int i = 0; i < ids.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(ids[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (flag) {
                textView.setPadding(AppUtils.dip2px(context, 24), AppUtils.dip2px(context, 12), AppUtils.dip2px(context, 24), AppUtils.dip2px(context, 12));
            } else {
                textView.setPadding(AppUtils.dip2px(context, 24), AppUtils.dip2px(context, 20), AppUtils.dip2px(context, 24), AppUtils.dip2px(context, 20));
            }
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setOnClickListener(click);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.common_text_view_bg_selector);
            layout.addView(textView);
        }

        return layout;
    }

    public static View showPOP(Context context, String number, final POPListener listener) {
        // Inflated with a null root, so the layout params on the XML root are ignored until a
        // container supplies its own.
        View view = LayoutInflater.from(context).inflate(R.layout.buy_pop_window, null);
        final TextView tvNumber = view.findViewById(R.id.buy_number);
        tvNumber.setText(number);

        // Minus lowers the shown number by one only while it is above 0, so the count stops at 0.
        // Empty text is ignored, and text that is not a decimal integer makes Integer.valueOf
        // throw NumberFormatException.
        view.findViewById(R.id.buy_item_drop).setOnClickListener(v -> {
            String charSequence = tvNumber.getText().toString();
            int number1;
            if (!TextUtils.isEmpty(charSequence)) {
                number1 = Integer.valueOf(charSequence);
                if (number1 > 0) {
                    tvNumber.setText(String.valueOf(number1 - 1));
                }
            }
        });
        // Plus has no upper bound; at Integer.MAX_VALUE the addition wraps to a negative number.
        view.findViewById(R.id.buy_item_add).setOnClickListener(v -> {
            String charSequence = tvNumber.getText().toString();
            int number1;
            if (!TextUtils.isEmpty(charSequence)) {
                number1 = Integer.valueOf(charSequence);
                tvNumber.setText(String.valueOf(number1 + 1));
            }
        });

        // Passes the raw text to listener, possibly empty, without parsing it.
        view.findViewById(R.id.buy_go).setOnClickListener(v -> {
            String charSequence = tvNumber.getText().toString();
            listener.click(charSequence);
        });

        return view;
    }

    /**
     * Callback for the confirm button; it receives the quantity exactly as displayed.
     */
    public interface POPListener {
        void click(String charSequence);
    }

    /**
     * Sets the alpha of the whole window, from 0.0 (transparent) to 1.0 (opaque); e.g. 0.5 makes
     * it half transparent. The change applies only once the attributes are written back with
     * setAttributes.
     */
    public static void backgroundAlpha(Activity mContext, float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * Same construction as updateData, but with 12 sp text, color #272727, and 10 dp or 15 dp
     * vertical padding around the same 8-row threshold.
     */
    public static LinearLayout updateDataNew(Context context, String[] ids, View.OnClickListener click) {
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(AppUtils.dip2px(context, 1), AppUtils.dip2px(context, 5), AppUtils.dip2px(context, 1), 0);
        layout.setBackgroundResource(R.drawable.common_round_bg_line6);
        layout.setOrientation(LinearLayout.VERTICAL);
        boolean flag = ids.length > 8;

        for (int i = 0; i < ids.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(ids[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            if (flag) {
                textView.setPadding(AppUtils.dip2px(context, 24), AppUtils.dip2px(context, 10), AppUtils.dip2px(context, 24), AppUtils.dip2px(context, 10));
            } else {
                textView.setPadding(AppUtils.dip2px(context, 24), AppUtils.dip2px(context, 15), AppUtils.dip2px(context, 24), AppUtils.dip2px(context, 15));
            }
            textView.setTextColor(Color.parseColor("#272727"));
            textView.setOnClickListener(click);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.common_text_view_bg_selector);
            layout.addView(textView);
        }

        return layout;
    }

}
