// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: the base popup. It is a FrameLayout laid
// over the whole activity window (added to the decor view); its content (getPopupLayoutId() for direct
// subclasses, getImplLayoutId() for the kinds below) is inflated into it once, then onCreate() runs once;
// onShow() runs every time it is shown and onDismiss() when dismiss() takes it off. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the inflated content; touches outside it count as "outside". */
    protected FrameLayout contentContainer;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** Layout of a popup that extends BasePopupView directly. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Layout of the content of a center, bottom, attached, drawer or part-shadow popup. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Largest height of the content in pixels, 0 for none. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Runs once, after the content is inflated: find the views here. */
    protected void onCreate() {
    }

    /** Runs every time the popup is on screen. */
    protected void onShow() {
    }

    /** Runs every time the popup leaves the screen. */
    protected void onDismiss() {
    }

    /** Whether the window is dimmed when the builder did not say. */
    protected boolean defaultShadowBg() {
        return true;
    }

    /** How the content container sits in the window; called each time the popup is shown. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = popupInfo.popupType == PopupType.Bottom ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.CENTER;
        return lp;
    }

    /** Fills the content container; the kinds below inflate getImplLayoutId(). */
    protected void inflateContent(FrameLayout container) {
        int id = getPopupLayoutId();
        if (id > 0) {
            LayoutInflater.from(getContext()).inflate(id, container, true);
        }
    }

    /** Paints the dimmed background; the part-shadow popup dims only below its anchor. */
    protected void applyShadow(boolean shadow) {
        setBackgroundColor(shadow ? SHADOW_COLOR : 0);
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.getWindow() == null) {
            Log.w(TAG, "no activity to show " + getClass().getName() + " in");
            return this;
        }
        boolean first = !created;
        if (first) {
            contentContainer = new MaxHeightFrameLayout(getContext());
            inflateContent(contentContainer);
            addView(contentContainer, contentLayoutParams());
            created = true;
        } else {
            contentContainer.setLayoutParams(contentLayoutParams());
        }
        applyShadow(popupInfo.hasShadowBg != null ? popupInfo.hasShadowBg : defaultShadowBg());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // On the window first, so that the activity's findViewById finds the popup's views in the
        // callbacks too.
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (first) {
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated();
            if (!showing) {
                return this; // dismissed from onCreate
            }
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow();
        if (popupInfo.isRequestFocus) {
            requestFocus();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow();
        if (popupInfo.autoOpenSoftInput) {
            final EditText et = firstEditText(this);
            if (et != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(et);
                    }
                });
            }
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss();
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
    }

    /** Dismisses, then runs the task. */
    public void dismissWith(Runnable after) {
        afterDismiss = after;
        dismiss();
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed())
                    && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the content did not take land here: outside the content they dismiss the popup;
        // none reach the activity below.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside && isOutsideContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean isOutsideContent(MotionEvent event) {
        if (contentContainer == null) return true;
        Rect r = new Rect();
        contentContainer.getHitRect(r);
        return !r.contains((int) event.getX(), (int) event.getY());
    }

    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText et = firstEditText(g.getChildAt(i));
                if (et != null) return et;
            }
        }
        return null;
    }

    /** The content container: keeps the content within getMaxHeight(). */
    private class MaxHeightFrameLayout extends FrameLayout {
        MaxHeightFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int max = getMaxHeight();
            if (max > 0) {
                int size = MeasureSpec.getSize(heightMeasureSpec);
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
