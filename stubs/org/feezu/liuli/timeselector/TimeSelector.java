// Stand-in for TimeSelector (org.feezu.liuli.timeselector), not served: a dialog with number pickers
// for year, month, day and (by MODE) hour and minute, between the start and end dates given
// ("yyyy-MM-dd HH:mm[:ss]"). Confirming hands "yyyy-MM-dd HH:mm" (kept within start..end) to the
// ResultHandler, then closes the dialog.
package org.feezu.liuli.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeSelector {
    public interface ResultHandler {
        void handle(String time);
    }

    public enum MODE {
        YMD, YMDH, YMDHM
    }

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    private final Dialog dialog;
    private final TextView titleView;
    private final NumberPicker year, month, day, hour, minute;

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        this.start = parse(startDate, 1970);
        this.end = parse(endDate, 2100);
        if (end.before(start)) end.setTime(start.getTime());
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * d);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消", pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        TextView ok = button(context, "确定", pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        box.addView(bar);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        year = picker(context, row, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        month = picker(context, row, 1, 12);
        day = picker(context, row, 1, 31);
        hour = picker(context, row, 0, 23);
        minute = picker(context, row, 0, 59);
        box.addView(row);
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fixDayRange();
            }
        };
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) handler.handle(result());
                dialog.dismiss();
            }
        });
        setCurrent(null);
        setMode(MODE.YMDHM);
    }

    private static TextView button(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(0xFF1E88E5);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static NumberPicker picker(Context context, LinearLayout row, int min, int max) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(p);
        return p;
    }

    /** The date in one of PATTERNS, or null. */
    private static Calendar parse(String s) {
        if (TextUtils.isEmpty(s)) return null;
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
                f.setLenient(false);
                Date date = f.parse(s.trim());
                if (date != null) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    return c;
                }
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    private static Calendar parse(String s, int defaultYear) {
        Calendar c = parse(s);
        if (c == null) {
            c = Calendar.getInstance();
            c.clear();
            c.set(defaultYear, Calendar.JANUARY, 1);
        }
        return c;
    }

    private void fixDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private String result() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day.getValue(),
                hour.getVisibility() == View.VISIBLE ? hour.getValue() : 0,
                minute.getVisibility() == View.VISIBLE ? minute.getValue() : 0);
        if (c.before(start)) c.setTime(start.getTime());
        if (c.after(end)) c.setTime(end.getTime());
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(c.getTime());
    }

    public Dialog dialog() {
        return dialog;
    }

    public void setMode(MODE mode) {
        hour.setVisibility(mode == MODE.YMD ? View.GONE : View.VISIBLE);
        minute.setVisibility(mode == MODE.YMDHM ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Puts the pickers on this date ("yyyy-MM-dd HH:mm[:ss]"); null or unreadable: now, kept within start..end. */
    public void setCurrent(String date) {
        Calendar c = parse(date);
        if (c == null) c = Calendar.getInstance();
        if (c.before(start)) c.setTime(start.getTime());
        if (c.after(end)) c.setTime(end.getTime());
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        fixDayRange();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
    }

    public void setIsLoop(boolean loop) {
        year.setWrapSelectorWheel(loop);
        month.setWrapSelectorWheel(loop);
        day.setWrapSelectorWheel(loop);
        hour.setWrapSelectorWheel(loop);
        minute.setWrapSelectorWheel(loop);
    }

    public void show() {
        dialog.show();
    }
}
