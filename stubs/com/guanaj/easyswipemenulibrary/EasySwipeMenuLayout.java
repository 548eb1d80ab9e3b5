// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary), not served:
// a row with a content view and menus beside it (left menu, content, right menu). Swiping the
// content sideways, or handlerSwipeMenu, slides a menu into view; only one row is open at a time.
// The children are named by the attributes contentView/leftMenuView/rightMenuView (read by name),
// otherwise by order: one child is the content, two are content and right menu, three are left
// menu, content and right menu.
package com.guanaj.easyswipemenulibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class EasySwipeMenuLayout extends ViewGroup {

    private static EasySwipeMenuLayout mViewCache;
    private static State mStateCache;

    private int mContentViewId;
    private int mLeftViewId;
    private int mRightViewId;
    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;

    private View mContentView;
    private View mLeftView;
    private View mRightView;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mSwiping;
    private ValueAnimator mAnimator;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Attributes are matched here by their plain names through the AttributeSet, whereas the
        // library reads them as its declared styleable attributes through obtainStyledAttributes.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("contentView".equals(name)) {
                    mContentViewId = attrs.getAttributeResourceValue(i, 0);
                } else if ("leftMenuView".equals(name)) {
                    mLeftViewId = attrs.getAttributeResourceValue(i, 0);
                } else if ("rightMenuView".equals(name)) {
                    mRightViewId = attrs.getAttributeResourceValue(i, 0);
                } else if ("canLeftSwipe".equals(name)) {
                    mCanLeftSwipe = attrs.getAttributeBooleanValue(i, true);
                } else if ("canRightSwipe".equals(name)) {
                    mCanRightSwipe = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    /** The open state of the row that is open now, or null when every row is closed. */
    public static String getStateCache() {
        // This stub gives the state's name as a String, or null; the library's getStateCache
        // returns the State value itself.
        return mStateCache == null ? null : mStateCache.name();
    }

    public boolean isCanRightSwipe() {
        return mCanRightSwipe && findChildren() && mRightView != null;
    }

    private boolean canLeftSwipe() {
        return mCanLeftSwipe && findChildren() && mLeftView != null;
    }

    public void resetStatus() {
        handlerSwipeMenu(State.CLOSE);
    }

    /** Slides the content so the named menu shows (RIGHTOPEN: the right menu), or closes the row. */
    public void handlerSwipeMenu(State result) {
        findChildren();
        if (result == State.RIGHTOPEN && mRightView != null) {
            closeOther();
            mViewCache = this;
            mStateCache = result;
            smoothScrollTo(mRightView.getMeasuredWidth());
        } else if (result == State.LEFTOPEN && mLeftView != null) {
            closeOther();
            mViewCache = this;
            mStateCache = result;
            smoothScrollTo(-mLeftView.getMeasuredWidth());
        } else {
            if (mViewCache == this) {
                mViewCache = null;
                mStateCache = null;
            }
            smoothScrollTo(0);
        }
    }

    private void closeOther() {
        if (mViewCache != null && mViewCache != this) {
            mViewCache.handlerSwipeMenu(State.CLOSE);
        }
    }

    private void smoothScrollTo(int x) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (getScrollX() == x) {
            return;
        }
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        mAnimator.start();
    }

    private boolean findChildren() {
        if (mContentView != null && mContentView.getParent() == this) {
            return true;
        }
        mContentView = mContentViewId != 0 ? findDirectChild(mContentViewId) : null;
        mLeftView = mLeftViewId != 0 ? findDirectChild(mLeftViewId) : null;
        mRightView = mRightViewId != 0 ? findDirectChild(mRightViewId) : null;
        if (mContentView == null) {
            int count = getChildCount();
            if (count == 1) {
                mContentView = getChildAt(0);
            } else if (count == 2) {
                mContentView = getChildAt(0);
                if (mRightView == null && mLeftView == null) {
                    mRightView = getChildAt(1);
                }
            } else if (count >= 3) {
                mLeftView = mLeftView != null ? mLeftView : getChildAt(0);
                mContentView = getChildAt(1);
                mRightView = mRightView != null ? mRightView : getChildAt(2);
            }
        }
        return mContentView != null;
    }

    private View findDirectChild(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = 0;
        int height = 0;
        if (mContentView != null) {
            measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
            width = mContentView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = mContentView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int menuHeight = MeasureSpec.makeMeasureSpec(
                Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mContentView && child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        lp.leftMargin + lp.rightMargin, lp.width);
                child.measure(childWidth, menuHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int contentRight = left;
        if (mContentView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContentView.layout(cl, ct, cl + mContentView.getMeasuredWidth(), ct + mContentView.getMeasuredHeight());
            contentRight = cl + mContentView.getMeasuredWidth() + lp.rightMargin;
        }
        if (mLeftView != null) {
            mLeftView.layout(left - mLeftView.getMeasuredWidth(), top, left, top + mLeftView.getMeasuredHeight());
        }
        if (mRightView != null) {
            mRightView.layout(contentRight, top, contentRight + mRightView.getMeasuredWidth(),
                    top + mRightView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                mDownY = ev.getRawY();
                mSwiping = false;
                if (mViewCache != null && mViewCache != this) {
                    mViewCache.handlerSwipeMenu(State.CLOSE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                float dy = ev.getRawY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)
                        && (dx < 0 ? isCanRightSwipe() || getScrollX() < 0 : canLeftSwipe() || getScrollX() > 0)) {
                    mSwiping = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping) {
                    return onInterceptTouchEvent(ev);
                }
                int x = getScrollX() + (int) (mLastX - ev.getRawX());
                int min = canLeftSwipe() ? -mLeftView.getMeasuredWidth() : 0;
                int max = isCanRightSwipe() ? mRightView.getMeasuredWidth() : 0;
                scrollTo(Math.max(min, Math.min(max, x)), 0);
                mLastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    int scroll = getScrollX();
                    if (scroll > 0 && mRightView != null && scroll > mRightView.getMeasuredWidth() * 0.3f) {
                        handlerSwipeMenu(State.RIGHTOPEN);
                    } else if (scroll < 0 && mLeftView != null && -scroll > mLeftView.getMeasuredWidth() * 0.3f) {
                        handlerSwipeMenu(State.LEFTOPEN);
                    } else {
                        handlerSwipeMenu(State.CLOSE);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mViewCache == this) {
            mViewCache = null;
            mStateCache = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
