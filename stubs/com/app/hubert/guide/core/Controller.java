// Stand-in for NewbieGuide (com.app.hubert.guide), not served: shows a guide's pages one at a time
// in a layer over the activity window (the page's background with its highlights cut out, its layout
// on top); a tap on one of the page's ids (or anywhere, if the page allows) moves to the next page,
// and after the last the layer is removed. A label is shown once unless alwaysShow(true).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private GuideLayout layer;
    private int current = -1;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.alwaysShow = builder.alwaysShow;
        this.pages = builder.pages;
    }

    public void show() {
        if (activity == null || activity.isFinishing() || pages.isEmpty() || layer != null) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A label is skipped after one showing. The library instead compares the count with
        // setShowCounts (default 1), which this stub lacks. The library's build() also throws on
        // an empty label, while here a null label is always shown and never recorded.
        if (!alwaysShow && label != null && sp.getInt(label, 0) > 0) {
            return;
        }
        if (label != null) {
            sp.edit().putInt(label, sp.getInt(label, 0) + 1).apply();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        layer = new GuideLayout(activity);
        decor.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    /** Shows page {@code position}; past the last page the guide is removed. */
    public void showPage(int position) {
        if (layer == null || position < 0) {
            return;
        }
        if (position >= pages.size()) {
            remove();
            return;
        }
        current = position;
        layer.bind(pages.get(position));
    }

    public void remove() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    private void next() {
        showPage(current + 1);
    }

    private class GuideLayout extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private GuidePage page;

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (page != null && page.everywhereCancelable) {
                        next();
                    }
                }
            });
        }

        void bind(GuidePage page) {
            this.page = page;
            removeAllViews();
            if (page.layoutResId != 0) {
                View view = LayoutInflater.from(getContext()).inflate(page.layoutResId, this, false);
                addView(view);
                for (int id : page.clickToDismissIds) {
                    View target = view.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                next();
                            }
                        });
                    }
                }
                if (page.onLayoutInflatedListener != null) {
                    page.onLayoutInflatedListener.onLayoutInflated(view, Controller.this);
                }
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (page == null) return;
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(page.backgroundColor);
            for (HighLight h : page.highLights) {
                RectF r = h.rectF;
                switch (h.shape) {
                    case CIRCLE:
                        canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(r, clear);
                        break;
                    case ROUND_RECTANGLE:
                        // Corners use a fixed 20 px radius; the library takes the radius given
                        // with the highlight.
                        canvas.drawRoundRect(r, 20, 20, clear);
                        break;
                    default:
                        canvas.drawRect(r, clear);
                        break;
                }
            }
            canvas.restoreToCount(save);
            for (HighLight h : page.highLights) {
                if (h.options != null && h.options.onHighlightDrewListener != null) {
                    h.options.onHighlightDrewListener.onHighlightDrew(canvas, h.rectF);
                }
            }
        }
    }
}
