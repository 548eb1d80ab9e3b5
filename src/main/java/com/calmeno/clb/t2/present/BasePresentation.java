package com.calmeno.clb.t2.present;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

/**
 * A page on the customer-facing second screen of a Sunmi terminal (Android Presentation).
 * isShow follows whether it is showing; onSelect tells the page it was chosen or left.
 */
public abstract class BasePresentation extends Presentation {
    public boolean isShow;

    public BasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    public void show() {
        super.show();
        isShow = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShow = false;
    }

    @Override
    public void onDisplayRemoved() {
        super.onDisplayRemoved();
        isShow = false;
    }

    /** The page was chosen (true) or left (false). */
    public abstract void onSelect(boolean selected);
}
