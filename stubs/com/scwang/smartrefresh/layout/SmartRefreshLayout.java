// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served: a layout
// around one content view with a header above it and a footer below it. Pulling the content down
// past the header (or calling autoRefresh) starts a refresh, pulling it up past the footer or
// scrolling a RecyclerView content to its end (or calling autoLoadMore) starts a load; the
// listeners are called and the header/footer stay open until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_DURATION = 250;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mHeaderHeight;
    private final int mFooterHeight;

    private View mContent;
    private View mScrollTarget;
    private RefreshHeader mHeader;
    private TextView mFooter;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private ValueAnimator mAnimator;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private float mTouchX;
    private float mTouchY;
    private boolean mPulling;
    private boolean mPullingDown;
    private float mPullStartY;
    private int mPullBase;

    private final RecyclerView.OnScrollListener mAutoLoadListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set goes only to ViewGroup, so none of this layout's own XML settings (such as
     * enabling refresh or load more) is read in this stub, unlike the library, which reads them
     * from the attributes.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * density + 0.5f);
        mFooterHeight = (int) (50 * density + 0.5f);
    }

    // ---------------------------------------------------------------- children

    private void ensureViews() {
        if (mHeader == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof RefreshHeader) {
                    mHeader = (RefreshHeader) getChildAt(i);
                }
            }
            // With no header child, this stub adds a plain line of text, unlike the library, which
            // falls back to its own animated header.
            if (mHeader == null) {
                DefaultHeader header = new DefaultHeader(getContext());
                addViewInLayout(header, -1, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight), true);
                mHeader = header;
            }
        }
        // This stub never looks for a footer among the children and always adds a new text footer,
        // unlike the library, which takes a footer child from the layout when there is one.
        if (mFooter == null) {
            mFooter = newBarView(getContext());
            addViewInLayout(mFooter, -1, new MarginLayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight), true);
        }
        if (mContent == null || mContent.getParent() != this) {
            mContent = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeader.getView() && child != mFooter) {
                    mContent = child;
                    break;
                }
            }
            mScrollTarget = null;
        }
        if (mScrollTarget == null && mContent != null) {
            mScrollTarget = findScrollTarget(mContent);
            if (mScrollTarget instanceof RecyclerView) {
                ((RecyclerView) mScrollTarget).removeOnScrollListener(mAutoLoadListener);
                ((RecyclerView) mScrollTarget).addOnScrollListener(mAutoLoadListener);
            }
        }
    }

    /** The content itself or the first scrolling view inside it (breadth first). */
    private static View findScrollTarget(View content) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    private static TextView newBarView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureViews();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mHeader != null && child != mHeader.getView() && child != mFooter && mContent == null) {
            mContent = child;
            mScrollTarget = null;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) {
            mContent = null;
            mScrollTarget = null;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureViews();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            width += mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int barWidth = MeasureSpec.makeMeasureSpec(
                Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        mHeader.getView().measure(barWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mFooter.measure(barWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
        }
        mHeader.getView().layout(left, top - mHeaderHeight, right, top);
        mFooter.layout(left, bottom, right, bottom + mFooterHeight);
        applySpinner();
    }

    // ---------------------------------------------------------------- pulling

    private boolean canPullDown() {
        return mEnableRefresh && mState == RefreshState.None && mScrollTarget != null
                && !mScrollTarget.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return isLoadMoreOn() && !mNoMoreData && mState == RefreshState.None && mScrollTarget != null
                && !mScrollTarget.canScrollVertically(1);
    }

    private boolean isLoadMoreOn() {
        return mEnableLoadMore;
    }

    /**
     * Pulls here come only from raw touch events and nested scrolling is not handled, unlike the
     * library, which also acts as a nested scrolling parent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        ensureViews();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = e.getX();
                mTouchY = e.getY();
                mPulling = false;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    float dy = e.getY() - mTouchY;
                    float dx = e.getX() - mTouchX;
                    if (Math.abs(dy) >= mTouchSlop && Math.abs(dy) > Math.abs(dx)
                            && (dy > 0 && canPullDown() || dy < 0 && canPullUp())) {
                        mPulling = true;
                        mPullingDown = dy > 0;
                        mPullStartY = e.getY();
                        mPullBase = mSpinner;
                        stopAnimation();
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mPulling) {
                    int offset = mPullBase + (int) ((e.getY() - mPullStartY) * DRAG_RATE);
                    if (mPullingDown) {
                        offset = Math.max(0, Math.min(offset, (int) (mHeaderHeight * MAX_DRAG_RATE)));
                    } else {
                        offset = Math.min(0, Math.max(offset, (int) (-mFooterHeight * MAX_DRAG_RATE)));
                    }
                    moveSpinner(offset, true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    onRelease();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0, null);
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (dragging) {
            if (spinner > 0) {
                setState(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (spinner < 0) {
                setState(spinner <= -mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            } else {
                setState(RefreshState.None);
            }
        }
        applySpinner();
        // Only header moves are reported in this stub, and the footer offset (negative spinner)
        // reaches no listener, unlike the library, which also calls onFooterMoving.
        if (spinner >= 0 && mMultiPurposeListener != null && mHeader != null) {
            mMultiPurposeListener.onHeaderMoving(mHeader, dragging, spinner / (float) mHeaderHeight, spinner,
                    mHeaderHeight, (int) (mHeaderHeight * MAX_DRAG_RATE));
        }
    }

    private void applySpinner() {
        if (mContent != null) {
            mContent.setTranslationY(mSpinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(0, mSpinner));
        }
        if (mFooter != null) {
            mFooter.setTranslationY(Math.min(0, mSpinner));
        }
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }

    private void animateSpinner(int target, final Runnable end) {
        stopAnimation();
        if (mSpinner == target) {
            if (end != null) {
                end.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animator) {
                    mAnimator = null;
                    if (end != null) {
                        end.run();
                    }
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    /**
     * State changes reach no listener in this stub, unlike the library, whose multi-purpose
     * listener is told of each change through onStateChanged.
     */
    private void setState(RefreshState state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mHeader instanceof DefaultHeader) {
            ((DefaultHeader) mHeader).show(state);
        }
        if (mFooter != null) {
            switch (state) {
                case PullUpToLoad:
                    mFooter.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
                    break;
                case ReleaseToLoad:
                    mFooter.setText("释放立即加载");
                    break;
                case Loading:
                    mFooter.setText("正在加载...");
                    break;
                case LoadFinish:
                    mFooter.setText(mNoMoreData ? "没有更多数据了" : "加载完成");
                    break;
                default:
                    break;
            }
        }
    }

    // ---------------------------------------------------------------- refresh and load

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(mHeaderHeight, null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else if (mMultiPurposeListener == null) {
                    finishRefresh(3000);
                }
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-mFooterHeight, null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading) {
                    return;
                }
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                } else if (mMultiPurposeListener == null) {
                    finishLoadMore(2000);
                }
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    /** Opens the header and starts a refresh (listeners are called from the main loop). */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        ensureViews();
        startRefresh();
        return true;
    }

    /** Opens the footer and starts a load (listeners are called from the main loop). */
    @Override
    public boolean autoLoadMore() {
        if (mState != RefreshState.None || !isLoadMoreOn() || mNoMoreData) {
            return false;
        }
        ensureViews();
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                setNoMoreData(false);
                animateSpinner(0, new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.RefreshFinish) {
                            setState(RefreshState.None);
                        }
                    }
                });
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true);
    }

    private RefreshLayout finishLoadMore(int delayed, final boolean noMoreData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                if (mState != RefreshState.Loading) {
                    return;
                }
                setState(RefreshState.LoadFinish);
                animateSpinner(0, new Runnable() {
                    @Override
                    public void run() {
                        if (mState == RefreshState.LoadFinish) {
                            setState(RefreshState.None);
                        }
                    }
                });
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null && noMoreData) {
            mFooter.setText("没有更多数据了");
        }
        return this;
    }

    // ---------------------------------------------------------------- switches and listeners

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also switches load more on, unless setEnableLoadMore was called. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    /** The header used when the layout names none: a line of text telling the state. */
    private static class DefaultHeader extends TextView implements RefreshHeader {

        DefaultHeader(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            show(RefreshState.None);
        }

        void show(RefreshState state) {
            switch (state) {
                case PullDownToRefresh:
                case None:
                    setText("下拉可以刷新");
                    break;
                case ReleaseToRefresh:
                    setText("释放立即刷新");
                    break;
                case Refreshing:
                    setText("正在刷新...");
                    break;
                case RefreshFinish:
                    setText("刷新完成");
                    break;
                default:
                    break;
            }
        }

        @NonNull
        @Override
        public View getView() {
            return this;
        }
    }
}
