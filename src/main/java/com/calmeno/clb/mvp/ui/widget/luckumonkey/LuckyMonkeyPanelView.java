package com.calmeno.clb.mvp.ui.widget.luckumonkey;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 九宫格抽奖盘: eight prize cells around a centre button showing the draws left. startGame makes
 * the highlight run round the ring; tryToStop(index) lets it slow down and stop on ring cell
 * index. Ring cell k shows gift k+1 of the list (gift 0 sits in cell 7), the order the award
 * screen counts its stop positions in. A tap on the centre goes to the LuckyMonkey listener.
 */
public class LuckyMonkeyPanelView extends FrameLayout {
    private static final int CELLS = 8;
    /** Grid row and column of ring cells 0..7, clockwise from the top left. */
    private static final int[][] RING = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {2, 2}, {2, 1}, {2, 0}, {1, 0}};
    private static final int FAST_MS = 60;

    private final TextView[] cells = new TextView[CELLS];
    private final TextView center;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LuckyMonkey luckyMonkey;
    private int current = 0;
    private boolean gameRunning;
    private boolean tryToStop;
    private int stopIndex = -1;
    private int stepsLeft;
    private int delay = FAST_MS;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            highlight((current + 1) % CELLS);
            if (tryToStop) {
                stepsLeft--;
                if (stepsLeft <= 0) {
                    gameRunning = false;
                    tryToStop = false;
                    return;
                }
                // Slow down over the last round.
                if (stepsLeft < CELLS) {
                    delay += 40;
                }
            }
            handler.postDelayed(this, delay);
        }
    };

    public LuckyMonkeyPanelView(Context context) {
        this(context, null);
    }

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < CELLS; i++) {
            cells[i] = cell(context, Color.parseColor("#FFF3D9"), Color.parseColor("#8A5A00"));
            addView(cells[i]);
        }
        center = cell(context, Color.parseColor("#FF5A3C"), Color.WHITE);
        center.setText("抽奖");
        center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (luckyMonkey != null) {
                    luckyMonkey.onPanelViewClick(v);
                }
            }
        });
        addView(center);
        highlight(0);
    }

    private TextView cell(Context context, int color, int textColor) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(textColor);
        view.setTextSize(13);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        bg.setColor(color);
        view.setBackground(bg);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = width / 3;
        int spec = MeasureSpec.makeMeasureSpec(Math.max(0, size - 2 * gap()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, resolveSize(size * 3, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int size = (right - left) / 3;
        for (int i = 0; i < CELLS; i++) {
            place(cells[i], RING[i][0], RING[i][1], size);
        }
        place(center, 1, 1, size);
    }

    private int gap() {
        return (int) (3 * getResources().getDisplayMetrics().density);
    }

    private void place(View view, int row, int column, int size) {
        int x = column * size + gap();
        int y = row * size + gap();
        view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
    }

    private void highlight(int index) {
        cells[current].setAlpha(0.6f);
        current = index;
        for (int i = 0; i < CELLS; i++) {
            cells[i].setAlpha(i == current ? 1f : 0.6f);
        }
    }

    /** Puts the gifts on the ring (gift j in cell j-1, gift 0 in cell 7), by their names. */
    public void setItemViewArr(List<?> gifts) {
        for (int j = 0; j < CELLS; j++) {
            Object gift = gifts != null && j < gifts.size() ? gifts.get(j) : null;
            cells[(j + CELLS - 1) % CELLS].setText(nameOf(gift));
        }
    }

    /** The gift's getName(), or its text form if it has none. */
    private static String nameOf(Object gift) {
        if (gift == null) {
            return "";
        }
        try {
            Method getName = gift.getClass().getMethod("getName");
            Object name = getName.invoke(gift);
            return name == null ? "" : name.toString();
        } catch (ReflectiveOperationException e) {
            return gift.toString();
        }
    }

    /** Shows the draws left on the centre button. */
    public void setTvNum(String num) {
        center.setText("抽奖\n剩余" + num + "次");
    }

    public void setLuckyMonkey(LuckyMonkey luckyMonkey) {
        this.luckyMonkey = luckyMonkey;
    }

    public void startGame() {
        handler.removeCallbacks(step);
        gameRunning = true;
        tryToStop = false;
        delay = FAST_MS;
        handler.postDelayed(step, delay);
    }

    /** Runs at least one more round, then slows down and stops on ring cell index (0..7). */
    public void tryToStop(int index) {
        if (!gameRunning) {
            return;
        }
        stopIndex = ((index % CELLS) + CELLS) % CELLS;
        stepsLeft = CELLS + (stopIndex - current + CELLS) % CELLS;
        tryToStop = true;
    }

    public boolean isGameRunning() {
        return gameRunning;
    }

    public boolean isTryToStop() {
        return tryToStop;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(step);
        gameRunning = false;
        tryToStop = false;
        super.onDetachedFromWindow();
    }

    /** Told when the centre button is tapped. */
    public interface LuckyMonkey {
        void onPanelViewClick(View view);
    }
}
