/*
 * Shows a bottom dialog with whitening and beauty SeekBars whose positions are restored from
 * preferences, defaulting to 5. Every change is reported through Callback.onLevel and saved under
 * the "whitening" or "beauty" key, so the next show starts where the user left off. The default
 * button sets both bars to 2. onLevel always receives the beauty bar first and the whitening bar
 * second.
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.SharedPreferencesUtils;

public class LiveBeautyDialog {

    private static LiveBeautyDialog instance;

    private LiveBeautyDialog() {
    }

    public static LiveBeautyDialog getInstance() {
        if (instance == null) {
            instance = new LiveBeautyDialog();
        }
        return instance;
    }


    public void show(Context context, final Callback callback) {
        final Dialog dialog = new Dialog(context, R.style.CommonCustomDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_live_beauty, null);
        final SeekBar sb_whitening = (SeekBar) view.findViewById(R.id.sb_whitening);
        final SeekBar sb_beauty = (SeekBar) view.findViewById(R.id.sb_beauty);
        TextView tv_default = (TextView) view.findViewById(R.id.tv_default);


        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // No dimming, so only the blur flag below affects the content behind.
            lp.dimAmount = 0.0f;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(outMetrics);
            }
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            // Requests that the window behind the dialog be blurred.
            window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }

        // Progress is restored before the listeners are attached, so restoring stored values
        // neither fires onLevel nor saves again.
        sb_whitening.setProgress(SharedPreferencesUtils.getData("whitening", 5));
        sb_beauty.setProgress(SharedPreferencesUtils.getData("beauty", 5));

        sb_whitening.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Fires for user drags and for programmatic setProgress alike. Example: with
                // beauty at 4, moving whitening to 7 calls onLevel(4, 7) and then saves 7.
                callback.onLevel(sb_beauty.getProgress(), seekBar.getProgress());
                SharedPreferencesUtils.saveData("whitening", seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        sb_beauty.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same argument order from this bar: with whitening at 3, moving beauty to 6 calls
                // onLevel(6, 3).
                callback.onLevel(seekBar.getProgress(), sb_whitening.getProgress());
                SharedPreferencesUtils.saveData("beauty", seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        tv_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setProgress fires the bar's listener only if the value changes. Starting
                // from 5 and 5, the listeners call onLevel(5, 2) and then onLevel(2, 2), and the
                // explicit call below repeats onLevel(2, 2). If both bars are already 2, only the
                // explicit call runs.
                sb_whitening.setProgress(2);
                sb_beauty.setProgress(2);
                SharedPreferencesUtils.saveData("whitening", 2);
                SharedPreferencesUtils.saveData("beauty", 2);
                callback.onLevel(2, 2);
            }
        });

        dialog.show();
    }

    /**
     * blurLevel carries the beauty bar's progress and colorLevel carries the whitening bar's
     * progress.
     */
    public interface Callback {
        void onLevel(int blurLevel, int colorLevel);
    }


}
