/*
 * Decorates a vertical RecyclerView list grouped into sections, where keys maps the adapter
 * position at which each section starts to its title. getItemOffsets reserves a title strip above
 * each section start and a divider gap above every other row. onDraw paints those strips and
 * dividers beneath the items, and onDrawOver paints a sticky title for the first visible row's
 * section, pushing it up as the next section's strip arrives. Set the title height and keys before
 * layout, since both are read on every pass.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;

import java.util.HashMap;
import java.util.Map;

public class FloatingItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "FloatingItemDecoration";
    private Context mContext;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Map<Integer, String> keys = new HashMap<>();//需要悬浮的key
    private Drawable mDivider;
    private int dividerHeight;
    private int dividerWidth;

    private Paint mBackgroundPaint;//背景画笔
    private Paint mTextPaint;//文字画笔

    private boolean showFloatingHeaderOnScrolling = true;

    /**
     * The theme must define listDivider; a null drawable throws NullPointerException when its size
     * is read.
     */
    public FloatingItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();
        init(context);
    }

    public FloatingItemDecoration(Context context, int drawableId) {
        mDivider = ContextCompat.getDrawable(context,drawableId);
        dividerHeight = mDivider.getIntrinsicHeight();
        dividerWidth = mDivider.getIntrinsicWidth();
        init(context);
    }

    /**
     * Sizes are given in dp and converted to pixels, so 1 dp on a density-2 screen gives 2 px; the
     * int cast truncates any fraction.
     */
    public FloatingItemDecoration(Context context, int dividerColor, float dividerW, float dividerH) {
        mDivider = new ColorDrawable(dividerColor);
        dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerW, context.getResources().getDisplayMetrics());
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerH, context.getResources().getDisplayMetrics());
        init(context);
    }

    /**
     * 初始化画笔
     */
    private void init(Context context) {
        this.mContext = context;
        //悬浮标题画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        //设置默认标题字体大小
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                24, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(context.getResources().getColor(R.color.black2));//字体颜色
        //获取文字高度
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Full font height from top to bottom, including descent, used to centre the title inside
        // the strip.
        mTextHeight = fm.bottom - fm.top;
        // Subtracting this from the text box's bottom edge gives the baseline y.
        mTextBaselineOffset = fm.bottom;
        //悬浮标题背景画笔
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(Color.WHITE);
    }

    private float mTextHeight;//文字高度
    private float mTextBaselineOffset;//文字基线的偏移量

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (!showFloatingHeaderOnScrolling) {
            return;
        }

        // The cast requires a LinearLayoutManager or subclass; any other manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                parent.getLayoutManager();

        //当前屏幕第一个view的位置
        int position = layoutManager.findFirstVisibleItemPosition();
        if (position == -1) {
            return;
        }

        //当前位置对应的 title
        String title = getTitle(position);
        //当前view是否有效
        if (TextUtils.isEmpty(title)) {
            // No section starts at or before the first visible row, so nothing sticks.
            return;
        }

        //判断是否需要在向上移动一个title的高度
        //true 悬浮栏向上移动一个title高度
        boolean flag = false;
        //如果是同一个列表，则判断当前view是碰撞到下一个view
        //获取悬浮和浮动的view的title比较
        if (getTitle(position + 1) != null && !title.equals(getTitle(position + 1))) {
          /*
            利用findViewHolderForAdapterPosition(position)方法获取view，
            itemView.getMeasuredHeight() 真实高度
            itemView.getTop() 在当前屏幕Y轴位置
            */
            View itemView = parent.findViewHolderForAdapterPosition(position).itemView;
            // When the next row starts a new section and the first visible row's bottom has risen
            // above the strip height, the canvas shifts up by the gap. For example, top -30 and
            // height 70 give a bottom of 40, so with a 60 px strip the header moves up 20 px.
            if (itemView.getTop() + itemView.getMeasuredHeight() < mTitleHeight) {
                // Saved only in this case, so the restore below runs only when flag is set.
                c.save();//保存画布当前的状态
                flag = true;
                c.translate(0, itemView.getTop() + itemView.getMeasuredHeight() - mTitleHeight);
            }
        }

        // The baseline centres the text box in the strip: a strip of 60, text height 40 and bottom
        // offset 8 put the baseline at strip top + 60 - 10 - 8 = 42, with the left edge fixed at
        // 40 dp.
        int paddingLeft = parent.getPaddingLeft();

        /**
         * 绘制悬浮栏
         */
        //背景
        c.drawRect(paddingLeft, parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(),
                parent.getPaddingTop() + mTitleHeight, mBackgroundPaint);

        //标题
        c.drawText(title, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40, mContext.getResources().getDisplayMetrics()),//文字左边距
                parent.getPaddingTop() + mTitleHeight -//偏移量
                        (mTitleHeight - mTextHeight) / 2 - mTextBaselineOffset, mTextPaint);

        if (flag) {
            c.restore();//恢复画布
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The adapter position is the lookup key, so keys must follow adapter positions. Header
        // rows get mTitleHeight of top space, which is 0 until setmTitleHeight is called.
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        //预留悬浮栏的位置
        if (keys.containsKey(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            //预留分割线的位置
            outRect.set(0, dividerHeight, 0, 0);
        }

    }

    //获取当前位置的标题
    private String getTitle(int itemPosition) {
        // Walks back from itemPosition to the nearest section start: with keys {0:"A", 5:"B"},
        // position 7 gives "B" and position 3 gives "A". Returns null when no key lies at or
        // before the position, and the scan is linear in that distance.
        String title = null;

        //从 position-0 遍历是否需要悬浮的建，得到最后的悬浮的title
        for (int position = itemPosition; position >= 0; position--) {
            if (keys.containsKey(position)) {
                title = keys.get(position);
                break;
            }
        }

        return title;
    }

    /**
     * 画线
     */
    private void drawVertical(@NonNull Canvas c, @NonNull RecyclerView parent) {
        // Runs from onDraw, so dividers and strips sit beneath the item views, inside the top
        // offset that getItemOffsets reserved.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        //循环绘制
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

      /*
            child.getTop() 在当前屏幕Y轴位置
         */
            if (!keys.containsKey(params.getViewLayoutPosition())) {
                // The divider fills the gap just above the child, from top minus dividerHeight up
                // to top, with the top margin taken into account.
                final int top = child.getTop() - params.topMargin;
                final int bottom = top - dividerHeight;
                mDivider.setBounds(left, bottom, right, bottom + dividerHeight);
                mDivider.draw(c);
            } else {
                // Section starts get the background strip and centred title in the mTitleHeight
                // gap above them, which scrolls with the row.
                int top = child.getTop() - params.topMargin;
                final int bottom = top - mTitleHeight;
                //背景
                c.drawRect(left, bottom, right, bottom + mTitleHeight, mBackgroundPaint);
                //标题
                c.drawText(keys.get(params.getViewLayoutPosition()),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                                mContext.getResources().getDisplayMetrics()),
                        bottom + mTitleHeight - (mTitleHeight - mTextHeight) / 2
                                - mTextBaselineOffset, mTextPaint);
            }

        }
    }

    /**
     * 标题的高度
     */
    private int mTitleHeight;

    /**
     * 设置是否需要悬浮Header
     *
     * @param showFloatingHeaderOnScrolling true 需要悬浮
     */
    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeaderOnScrolling) {
        this.showFloatingHeaderOnScrolling = showFloatingHeaderOnScrolling;
    }

    /**
     * 设置标题
     *
     * @param pairs 标题
     */
    public void setKeys(Map<Integer, String> pairs) {
        // Entries are copied, so later changes to the caller's map do not reach the decoration
        // until setKeys is called again.
        this.keys.clear();
        this.keys.putAll(pairs);
    }

    /**
     * 设置分类 title高度
     *
     * @param titleHeight 高度
     */
    public void setmTitleHeight(int titleHeight) {
        // In pixels; both the reserved gap and the drawn strip use this value.
        this.mTitleHeight = titleHeight;
    }
}
