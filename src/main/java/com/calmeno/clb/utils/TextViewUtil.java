package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Styled text for TextViews: two-line figure/caption blocks, html snippets, compound drawables
 * and the coloured name badges of the live room.
 */
public class TextViewUtil {
    private static final int CAPTION_COLOR = Color.parseColor("#999999");
    private static final int FIGURE_COLOR = Color.parseColor("#333333");

    private TextViewUtil() {
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * "first\nsecond": the part before the line break in color1 and size1 (px), the rest in
     * color2 and size2.
     */
    public static CharSequence highlight(String text, int color1, int color2, int size1, int size2) {
        String value = text == null ? "" : text;
        SpannableString ss = new SpannableString(value);
        int split = value.indexOf('\n');
        if (split < 0) {
            split = value.length();
        }
        ss.setSpan(new ForegroundColorSpan(color1), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(size1), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (split < value.length()) {
            ss.setSpan(new ForegroundColorSpan(color2), split, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(size2), split, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /** Shows an html snippet (font colours and the like) in the view. */
    public static void fromHtml(String html, TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setText(html(html));
    }

    private static Spanned html(String html) {
        String value = html == null ? "" : html;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(value);
    }

    /** Sets the text and a drawable on the left. */
    public static void setLeftDrawable(TextView textView, String text, int drawableRes) {
        textView.setText(text);
        Drawable drawable = bounded(textView.getContext(), drawableRes);
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /** Puts a drawable on the right, keeping the text. */
    public static void setRightDrawable(TextView textView, int drawableRes) {
        Drawable drawable = bounded(textView.getContext(), drawableRes);
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /** Puts a drawable from the given context on the right, keeping the text. */
    public static void setRightDrawable(Context context, TextView textView, int drawableRes) {
        textView.setCompoundDrawables(null, null, bounded(context, drawableRes), null);
    }

    private static Drawable bounded(Context context, int res) {
        Drawable drawable = ContextCompat.getDrawable(context, res);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * The header block of the statistics screens: the caption small and grey, under it the figure
     * large and bold ("0.00" when there is none).
     */
    public static CharSequence CommonHeaderStyle(Context context, Object figure, String caption) {
        String value = figure == null || TextUtils.isEmpty(figure.toString()) ? "0.00" : figure.toString();
        String label = caption == null ? "" : caption;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(label);
        sb.setSpan(new ForegroundColorSpan(CAPTION_COLOR), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan((int) sp2px(context, 13)), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append('\n');
        int start = sb.length();
        sb.append(value);
        sb.setSpan(new ForegroundColorSpan(FIGURE_COLOR), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan((int) sp2px(context, 24)), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(Typeface.BOLD), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * A summary line of the day's figures: the figure in valueColor at figureSize px, then the
     * caption in labelColor at captionSize px, then a short bar in bottomColor under them.
     */
    public static CharSequence getTextStyle(String figure, String caption, int valueColor, int labelColor,
                                            int bottomColor, int figureSize, int captionSize) {
        String value = TextUtils.isEmpty(figure) ? "0.00" : figure;
        String label = caption == null ? "" : caption;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(value);
        sb.setSpan(new ForegroundColorSpan(valueColor), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(figureSize), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append('\n');
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ForegroundColorSpan(labelColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(captionSize), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append('\n');
        start = sb.length();
        sb.append("▬▬");
        sb.setSpan(new ForegroundColorSpan(bottomColor), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(captionSize), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /** A live-room line: the name on a rounded badge in the given colour, then the message. */
    public static CharSequence getSpanRoundBackgroundColor(String name, int badgeColor, String message) {
        String who = name == null ? "" : name;
        SpannableStringBuilder sb = new SpannableStringBuilder(who);
        if (who.length() > 0) {
            sb.setSpan(new RoundBackgroundSpan(badgeColor, Color.WHITE), 0, who.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.append(' ');
        sb.append(message == null ? "" : message);
        return sb;
    }

    /**
     * A countdown text: every run of digits is drawn white on a small red rounded box, the rest
     * (units, spaces) as it is.
     */
    public static void setTextStyle(TextView textView, String text) {
        String value = text == null ? "" : text;
        SpannableString ss = new SpannableString(value);
        int i = 0;
        while (i < value.length()) {
            if (Character.isDigit(value.charAt(i))) {
                int j = i;
                while (j < value.length() && Character.isDigit(value.charAt(j))) {
                    j++;
                }
                ss.setSpan(new RoundBackgroundSpan(Color.parseColor("#d0021b"), Color.WHITE), i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i = j;
            } else {
                i++;
            }
        }
        textView.setText(ss);
    }

    /** Two decimals, e.g. 20 gives "20.00". */
    public static String changeFloat(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Draws its text in textColor on a rounded rectangle of bgColor. */
    private static class RoundBackgroundSpan extends ReplacementSpan {
        private final int bgColor;
        private final int textColor;

        RoundBackgroundSpan(int bgColor, int textColor) {
            this.bgColor = bgColor;
            this.textColor = textColor;
        }

        private float padding(Paint paint) {
            return paint.getTextSize() / 4;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int oldColor = paint.getColor();
            float width = paint.measureText(text, start, end) + 2 * padding(paint);
            Paint.FontMetrics fm = paint.getFontMetrics();
            RectF rect = new RectF(x, y + fm.ascent, x + width, y + fm.descent);
            paint.setColor(bgColor);
            float radius = rect.height() / 2;
            canvas.drawRoundRect(rect, radius, radius, paint);
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + padding(paint), y, paint);
            paint.setColor(oldColor);
        }
    }
}
