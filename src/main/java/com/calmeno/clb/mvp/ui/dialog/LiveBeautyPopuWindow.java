/*
 * Shows the beauty settings as a PopupWindow at the bottom of parent's window, using the same
 * layout, preference keys, defaults and callback order as LiveBeautyDialog, so values set in
 * either place are shared. Each showBeautyPopu call builds a new popup with its own listeners, and
 * backgroundAlpha is set to 1f when it opens and when it closes. A private blur helper shrinks a
 * bitmap to a 50×50 square, blurs it with FastBlur, and draws a dark overlay.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jess.arms.utils.FastBlur;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.ViewUtils;

public class LiveBeautyPopuWindow {

    private static LiveBeautyPopuWindow instance;

    private LiveBeautyPopuWindow() {
    }

    public static LiveBeautyPopuWindow getInstance() {
        if (instance == null) {
            instance = new LiveBeautyPopuWindow();
        }
        return instance;
    }

    public void showBeautyPopu(final Activity activity, final View parent, final Callback callback) {

        final PopupWindow mPopupWindow;
        // Full width, with height following the content.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View contentView = inflater.inflate(R.layout.dialog_live_beauty, null);
        mPopupWindow.setContentView(contentView);
        // The transparent background lets outside taps close the popup, and focusable lets the
        // back key close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);

        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Restores alpha 1f on every dismissal path.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(activity, 1f);
            }
        });
        ViewUtils.backgroundAlpha(activity, 1f);

        final SeekBar sb_whitening = (SeekBar) contentView.findViewById(R.id.sb_whitening);
        final SeekBar sb_beauty = (SeekBar) contentView.findViewById(R.id.sb_beauty);
        TextView tv_default = (TextView) contentView.findViewById(R.id.tv_default);
        // Kept local to this popup, so the singleton holds no view after the popup is gone.
        RelativeLayout ll_parent = (RelativeLayout) contentView.findViewById(R.id.ll_parent);

        // Restored before listeners are attached, so this neither reports nor re-saves the stored
        // values.
        sb_whitening.setProgress(SharedPreferencesUtils.getData("whitening", 5));
        sb_beauty.setProgress(SharedPreferencesUtils.getData("beauty", 5));


        sb_whitening.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Beauty is passed first and whitening second. Example: with beauty at 4, moving
                // whitening to 7 calls onLevel(4, 7).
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
                // Same order from the beauty bar: with whitening at 3, moving beauty to 6 calls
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
                // Changing a bar fires its listener. From 5 and 5, the listeners report onLevel(5,
                // 2) and onLevel(2, 2) before the explicit onLevel(2, 2). If both bars are already
                // 2, only the explicit call runs.
                sb_whitening.setProgress(2);
                sb_beauty.setProgress(2);
                SharedPreferencesUtils.saveData("whitening", 2);
                SharedPreferencesUtils.saveData("beauty", 2);
                callback.onLevel(2, 2);
            }
        });

        // parent only supplies the window to attach to, so it must already be attached.
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface Callback {
        void onLevel(int blurLevel, int colorLevel);
    }

    RelativeLayout ll_parent;
    Bitmap srcBitmap;
    Bitmap destBitmap;
    /**
     * The edge length in pixels of the square the blur works on, so blur cost stays fixed whatever
     * the source size.
     */
    final int scaleImageSize = 50;

    private Bitmap blur(Bitmap srcBitmap) {
        // extractThumbnail scales and centre-crops the source to a 50×50 square, so the aspect
        // ratio is kept by cropping rather than stretching.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(srcBitmap, scaleImageSize, scaleImageSize);
        Bitmap scaledBitmap = Bitmap.createBitmap(scaleImageSize, scaleImageSize, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(scaledBitmap);
        final Paint paint = new Paint();
        // Bitmap filtering smooths the draw. Here the thumbnail is already 50×50, so it is drawn
        // 1:1 at the origin.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(thumbnail, 0, 0, paint);
        // A radius of 10 on a 50×50 image blurs a fifth of its width.
        Bitmap blurredBitmap = FastBlur.doBlur(scaledBitmap, 10, true);

        // darken the blurred image
        canvas.save();
        // An alpha of 102 out of 255 lays black over about 40% of each pixel, on the canvas that
        // draws into scaledBitmap.
        canvas.drawARGB(102, 0, 0, 0);
        canvas.restore();
        return blurredBitmap;
    }

}
