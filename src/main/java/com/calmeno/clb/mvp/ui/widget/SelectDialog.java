/*
 * Builds a bottom sheet in code. A rounded white list of names sits above a separate rounded 取消
 * button, inside a transparent full-width window pinned to the bottom. The view tree is created in
 * onCreate, so the names list is read when the dialog is first shown. A list row tap dismisses the
 * dialog and then forwards the tap's parent, view, position and id unchanged to the listener. 取消
 * and a touch outside only dismiss.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Choice sheet at the bottom of the screen (e.g. 拍照 / 从相册选择): one row per name and a
 * 取消 row. Picking a row closes the sheet and reports the row to the SelectDialogListener.
 */
public class SelectDialog extends Dialog {
    private final Activity activity;
    private final SelectDialogListener listener;
    private final List<String> names;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        // A null list is replaced by an empty one, so the adapter always has a list and the sheet
        // shows only 取消.
        this.names = names == null ? new ArrayList<String>() : names;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = activity.getResources().getDisplayMetrics().density;
        // 10dp in pixels, used for the side and bottom padding and the gap above 取消. At density 3
        // that is 30 px.
        int margin = (int) (10 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, 0, margin, margin);

        ListView list = new ListView(activity);
        list.setBackground(rounded(density));
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, names) {
            @Override
            public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.parseColor("#333333"));
                return view;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Dismisses before notifying, so a listener that opens another screen or dialog
                // does so with this sheet already closed.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextSize(16);
        cancel.setTextColor(Color.parseColor("#4095F7"));
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackground(rounded(density));
        cancel.setOnClickListener(v -> dismiss());
        // The 取消 row is 48dp high (144 px at density 3) and set off from the list by the 10dp
        // margin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density));
        lp.topMargin = margin;
        root.addView(cancel, lp);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the two rounded panels show. Bottom
            // gravity and a MATCH_PARENT width make the sheet span the screen's foot.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Returns a fresh drawable on each call, because the list and the cancel button each need
     * their own drawable: a Drawable keeps one set of bounds and one callback. The radius is 10dp.
     */
    private static GradientDrawable rounded(float density) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        return bg;
    }

    /** A row was picked: as AdapterView.OnItemClickListener reports it. */
    public interface SelectDialogListener {
        /**
         * Receives the same arguments as AdapterView.OnItemClickListener, with position indexing
         * the names list.
         */
        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);
    }
}
