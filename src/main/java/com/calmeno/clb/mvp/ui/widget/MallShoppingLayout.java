/*
 * Builds a horizontal cart bar in code. It holds a frame with an oval icon and a red badge pinned
 * top-end, a price text that takes the spare width, and a fixed-width red checkout button.
 * updateData fills the badge and the price from a CartInfo and substitutes defaults for empty
 * strings. Checkout taps are forwarded to the MallClickListener registered through the overloaded
 * setOnClickListener. getFlowImage hands the icon view to callers.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeno.clb.mvp.model.entity.CartInfo;

/**
 * Bottom cart bar of the mall: the cart icon with the number of pieces on a badge (also the
 * landing point of the add-to-cart animation), the total price, and 去结算 which calls the
 * MallClickListener.
 */
public class MallShoppingLayout extends LinearLayout {
    /**
     * Created once in the constructor and returned as-is by getFlowImage.
     */
    private final ImageView flowImage;
    private final TextView tvNumber;
    private final TextView tvPrice;
    /**
     * Null until setOnClickListener(MallClickListener) is called; checkout taps before that do
     * nothing.
     */
    private MallClickListener listener;

    public MallShoppingLayout(Context context) {
        this(context, null);
    }

    public MallShoppingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#333333"));
        // 49dp matches the heights of the cart frame and the checkout button.
        setMinimumHeight((int) (49 * density));

        FrameLayout cart = new FrameLayout(context);
        flowImage = new ImageView(context);
        GradientDrawable cartBg = new GradientDrawable();
        cartBg.setShape(GradientDrawable.OVAL);
        cartBg.setColor(Color.parseColor("#4095F7"));
        flowImage.setImageDrawable(cartBg);
        int iconSize = (int) (40 * density);
        // A 40dp icon centred in the 56x49dp cart frame leaves room at the top-end corner for the
        // badge.
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER);
        cart.addView(flowImage, iconLp);
        tvNumber = new TextView(context);
        tvNumber.setTextColor(Color.WHITE);
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvNumber.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setCornerRadius(8 * density);
        badge.setColor(Color.parseColor("#FF3B30"));
        tvNumber.setBackground(badge);
        // With an 8dp corner radius and a 16dp minimum width, a one-digit count stays round, and
        // longer counts stretch into a pill.
        tvNumber.setMinWidth((int) (16 * density));
        tvNumber.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        cart.addView(tvNumber, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        LayoutParams cartLp = new LayoutParams((int) (56 * density), (int) (49 * density));
        cartLp.leftMargin = (int) (12 * density);
        addView(cart, cartLp);

        tvPrice = new TextView(context);
        tvPrice.setTextColor(Color.WHITE);
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Width 0 with weight 1 gives the price every pixel left between the 56dp cart frame plus
        // its 12dp margin and the 110dp button.
        addView(tvPrice, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        TextView tvGo = new TextView(context);
        tvGo.setText("去结算");
        tvGo.setTextColor(Color.WHITE);
        tvGo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvGo.setGravity(Gravity.CENTER);
        tvGo.setBackgroundColor(Color.parseColor("#FF3B30"));
        tvGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnJieSuan();
                }
            }
        });
        addView(tvGo, new LayoutParams((int) (110 * density), (int) (49 * density)));
    }

    /** This takes MallClickListener, not View.OnClickListener: it does not touch the bar's own clicks. */
    public void setOnClickListener(MallClickListener listener) {
        this.listener = listener;
    }

    public ImageView getFlowImage() {
        return flowImage;
    }

    /** Shows the cart's number of pieces and its total price. */
    public void updateData(CartInfo info) {
        // A null CartInfo keeps whatever was shown before; before the first call the badge and the
        // price are blank.
        if (info == null) {
            return;
        }
        tvNumber.setText(TextUtils.isEmpty(info.numbers) ? "0" : info.numbers);
        // A totalprice of "12.50" shows "合计：￥12.50"; an empty or null totalprice shows "合计：￥0.00".
        tvPrice.setText("合计：￥" + (TextUtils.isEmpty(info.totalprice) ? "0.00" : info.totalprice));
    }

    public interface MallClickListener {
        void OnJieSuan();
    }
}
