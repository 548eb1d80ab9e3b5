package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomShopSte extends AppCompatTextView {
    private Paint mPaint1;
    private Paint mPaint2;

    public CustomShopSte(Context context) {
        super(context);
        initView();
    }

    public CustomShopSte(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomShopSte(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mPaint1 = new Paint();
        mPaint1.setColor(getResources().getColor(android.R.color.holo_blue_light));
        mPaint1.setStyle(Paint.Style.FILL);
        mPaint2 = new Paint();
        mPaint2.setColor(Color.YELLOW);
        mPaint2.setStyle(Paint.Style.FILL);
    }

    /**
     * Order matters: the shapes go first so the text lands on top. For example, at a width of 300
     * px the line sits at x = 225.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        //在最底层画一个圆角的矩形
        canvas.drawRoundRect(
            0,
            0,
            getMeasuredWidth(),
            getMeasuredHeight(),
            10, //这个是圆角
            10, //这个是圆角
            mPaint1 //画笔决定着这是一个实心矩形还是空心矩形
        );
        //画线
        canvas.drawLine(getMeasuredWidth()-75,0,getMeasuredWidth()-75,getMeasuredHeight(), mPaint2);
        //矩形画好之后在画文字，文字自己会保证在中间显示
        canvas.save();
        canvas.translate(10, 0);//这里设置文字距离，展示的时候如果不够用的话，文字就会不见了
        //去掉这个文字就会不见了
        super.onDraw(canvas);
        // Restoring removes the 10 px shift so that it does not carry over to anything drawn on
        // this canvas afterwards.
        canvas.restore();
    }


}
