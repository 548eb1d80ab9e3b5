/*
 * EditText that shows a clear icon in its right compound drawable while it is focused and
 * non-empty, and empties the text when that icon's area is tapped. init recolors the cursor by
 * reflection and takes the icon from drawableRight or a default mipmap, then hides it. It also
 * registers the view as its own focus listener and text watcher, so onFocusChange and
 * onTextChanged keep the icon in step with focus and content. Because of that, outside code should
 * use setListener: calling setOnFocusChangeListener would replace this handler and the icon would
 * stop tracking focus.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calmeno.clb.R;

import java.lang.reflect.Field;

/** 带清除按钮的EditText */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /** 删除按钮的引用 */
    private Drawable mClearDrawable;
    /** 控件是否有焦点 */
    private boolean hasFoucs;
    private PopupWindow mKeyboardWindow;
    private KeyboardView mKeyboardView;
    private Keyboard mKeyboard;
    private View mDecorView;
    private FocusListener listener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        //使用EditText的默认样式
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int attr) {
        super(context, attrs, attr);
        init();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }


    private void init() {
        //改变光标颜色
        setCursorDrawableColor(this, Color.parseColor("#FF0484FC"));
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 above
        // is drawableRight. Without one in XML, the qingchu mipmap is used instead.
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.qingchu);
        }
        // Explicit bounds are needed because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws each drawable with its current bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * mCursorDrawableRes这个字段在TextView中，它是光标的引用Id
     * TextView中还有 mEditor 字段
     * 在mEditor 对应的类Editor 还有一个字段就是 mCursorDrawable 它是一个Drawable 数组
     * 我们分别通过反射获取2字段的值，然后将光标Drawable 数组都设置 设置颜色
     * 这样设置的效果就是 光标和选择导航的颜色随着之改变。
     */
    public static void setCursorDrawableColor(EditText editText, int color) {
        // SRC_IN keeps each drawable's shape and alpha but paints it in the given color. Each of
        // the two drawables is loaded separately and receives its own filter. Any Throwable, such
        // as a field missing on some platform version, is swallowed, and the cursor then keeps its
        // default look.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            int mCursorDrawableResId = mCursorDrawableRes.getInt(editText);
            Field mEditorField = TextView.class.getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object mEditor = mEditorField.get(editText);
            Field mCursorDrawableField = mEditor.getClass().getDeclaredField("mCursorDrawable");
            mCursorDrawableField.setAccessible(true);
            Drawable[] drawables = new Drawable[2];
            drawables[0] = editText.getContext().getResources().getDrawable(mCursorDrawableResId);
            drawables[1] = editText.getContext().getResources().getDrawable(mCursorDrawableResId);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            mCursorDrawableField.set(mEditor, drawables);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 处理删除事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger-up clears the text, and only while the icon is set. The hit band runs from
        // width minus total right padding to width minus plain right padding, which is where the
        // right drawable sits. For example, with width 500, total right padding 60 and padding 10,
        // x between 440 and 490 clears. The event still goes to super so normal cursor placement
        // happens.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored so that onTextChanged changes the icon only while this view has focus.
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
            Log.e("print", getText().toString() + "//保证光标始终在最后面  " + "长度大于0的时候 ");
            Log.e("print", getText().toString().length() + "//保证光标始终在最后面  " + "长度大于0的时候 ");

            // On focus gain the cursor moves past the last character, for example to index 5 for
            // "hello"; an empty field is left alone.
            if (!TextUtils.isEmpty(getText().toString())) {
                setSelection(getText().toString().length()); //设置光标
            }

        } else {
            setClearIconVisible(false);
        }
        // The outer listener is told after the icon has been updated, and receives both gains and
        // losses of focus.
        if (listener != null) {
            listener.onFocusChange(v, hasFocus);
        }
    }

    public void setListener(FocusListener focusListener) {
        this.listener = focusListener;
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        // The left, top and bottom drawables are read back and passed through unchanged, so only
        // the right slot changes.
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Runs for every edit, including setText("") from an icon tap, which hides the icon
        // because the length drops to 0.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }


    public void setShakeAnimation() {
        // setAnimation attaches the animation without starting it the way startAnimation does, so
        // it plays when the view is next drawn.
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // The view is moved 10 px to the right, and CycleInterpolator makes that movement follow a
        // sine wave between -10 and +10 px. Over the 1000 ms duration, counts cycles means counts
        // shakes per second; for example, 5 gives five swings.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface FocusListener {
        public void onFocusChange(View v, boolean hasFocus);
    }


}
