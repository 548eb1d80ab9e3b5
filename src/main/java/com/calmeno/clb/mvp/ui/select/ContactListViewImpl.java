/*
 * Draws a letter bar over the list's rows and turns touches on the bar into jumps. Each draw and
 * each touch recomputes the bar rectangle from the current size. A down press inside the bar is
 * intercepted so that no row receives it, and then down and move presses map the finger's y to one
 * of the 27 sections. The adapter's getPositionForSection turns that section into a row to select.
 * touchingIndex and currentSection carry the touch state to dispatchDraw, which shades the bar and
 * shows the large preview letter while a finger is on the bar.
 */
package com.calmeno.clb.mvp.ui.select;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * List of contact-style rows with a letter index down the right edge: touching or dragging over
 * a letter jumps to the first row of that section (the adapter, a {@link SectionIndexer} such as
 * {@link ContactListAdapter}, says where it is). The index is shown once fast scrolling is
 * enabled and hidden while the list shows search results.
 */
public class ContactListViewImpl extends ListView {

    /**
     * Set only by setFastScrollEnabled.
     */
    private boolean indexEnabled = false;
    private boolean inSearchMode = false;
    /**
     * True from a down press inside the bar until the next up or cancel, even if the finger leaves
     * the bar.
     */
    private boolean touchingIndex = false;
    /**
     * Index into ContactListAdapter.SECTIONS, or -1 when no letter is being touched.
     */
    private int currentSection = -1;

    private final Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    /**
     * Pixels per dp; every size below is written in dp and multiplied by this.
     */
    private final float density;

    public ContactListViewImpl(Context context) {
        this(context, null);
    }

    public ContactListViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ContactListViewImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        indexPaint.setColor(Color.DKGRAY);
        indexPaint.setTextAlign(Paint.Align.CENTER);
        // This size is only a starting value; dispatchDraw shrinks it when the bar is short.
        indexPaint.setTextSize(11 * density);
        barPaint.setColor(0x33000000);
        previewPaint.setColor(0xAA000000);
        previewPaint.setTextAlign(Paint.Align.CENTER);
        previewPaint.setTextSize(40 * density);
    }

    /** Shows (true) or hides the letter index; the platform fast scroller is not used. */
    @Override
    public void setFastScrollEnabled(boolean enabled) {
        // The built-in scroller is always kept off so that it cannot draw or take touches next to
        // this index; the argument only switches the custom bar.
        super.setFastScrollEnabled(false);
        indexEnabled = enabled;
        invalidate();
    }

    public boolean isInSearchMode() {
        return inSearchMode;
    }

    /** Search results are not filed by letter, so the index is hidden while searching. */
    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
        // Clears a drag in progress so that the shaded bar and the preview letter do not stay on
        // screen.
        touchingIndex = false;
        invalidate();
    }

    private boolean indexShown() {
        // An empty list shows no bar, so touches there fall through to normal scrolling.
        return indexEnabled && !inSearchMode && getCount() > 0;
    }

    private void layoutBar() {
        float width = 22 * density;
        float margin = 4 * density;
        // The bar is 22 dp wide, with a 4 dp margin at the right, top and bottom. At density 2 on
        // a 720 × 1200 view, the bar runs from x 668 to 712 and from y 8 to 1192.
        barRect.set(getWidth() - width - margin, margin, getWidth() - margin, getHeight() - margin);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The rows are drawn first so that the bar and the letters paint over them.
        super.dispatchDraw(canvas);
        if (!indexShown()) {
            return;
        }
        layoutBar();
        if (touchingIndex) {
            canvas.drawRoundRect(barRect, 6 * density, 6 * density, barPaint);
        }
        String sections = ContactListAdapter.SECTIONS;
        // The bar is split into 27 equal cells; a bar 540 px tall gives cells of 20 px.
        float cell = barRect.height() / sections.length();
        // The text size is capped at 90% of a cell so that the letters fit a short list. At
        // density 2, 22 px is cut to 18 px for 20 px cells.
        indexPaint.setTextSize(Math.min(11 * density, cell * 0.9f));
        for (int i = 0; i < sections.length(); i++) {
            // ascent is negative, so this puts the text's vertical middle at the middle of cell i.
            float y = barRect.top + cell * i + (cell - indexPaint.ascent() - indexPaint.descent()) / 2;
            canvas.drawText(String.valueOf(sections.charAt(i)), barRect.centerX(), y, indexPaint);
        }
        if (touchingIndex && currentSection >= 0) {
            String letter = String.valueOf(sections.charAt(currentSection));
            // The preview letter is centred in the whole list, both across and down.
            float y = getHeight() / 2f - (previewPaint.ascent() + previewPaint.descent()) / 2;
            canvas.drawText(letter, getWidth() / 2f, y, previewPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the down press is checked; once this returns true, the rest of the gesture goes to
        // onTouchEvent, not to the rows.
        if (indexShown() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            layoutBar();
            if (barRect.contains(ev.getX(), ev.getY())) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With the bar hidden, every touch is ordinary list scrolling.
        if (!indexShown()) {
            return super.onTouchEvent(ev);
        }
        // The size may have changed since the last draw, so the bar is laid out again before it is
        // hit-tested.
        layoutBar();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (barRect.contains(ev.getX(), ev.getY())) {
                    touchingIndex = true;
                    jumpTo(ev.getY());
                    return true;
                }
                // A down press outside the bar falls through to normal list handling.
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are followed only for a gesture that started on the bar; jumpTo clamps a
                // finger that has left it.
                if (touchingIndex) {
                    jumpTo(ev.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchingIndex) {
                    touchingIndex = false;
                    currentSection = -1;
                    // Redraws without the shading and the preview letter.
                    invalidate();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void jumpTo(float y) {
        int count = ContactListAdapter.SECTIONS.length();
        // Cell height is the bar height divided by 27. With a top of 8 and 20 px cells, a y of 53
        // gives (45 / 20) = 2, which is "B".
        int section = (int) ((y - barRect.top) / (barRect.height() / count));
        // A finger above the bar is clamped to 0 ("#"), and one below it to 26 ("Z").
        section = Math.max(0, Math.min(count - 1, section));
        currentSection = section;
        ListAdapter adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            int position = ((SectionIndexer) adapter).getPositionForSection(section);
            // -1 means no row is filed at or after that section, so the list stays where it is.
            if (position >= 0) {
                setSelection(position);
            }
        }
        // Redraws so that the preview shows the new letter even when the list did not move.
        invalidate();
    }
}
