/*
 * An edit text that shows a clear icon on its right while it has focus and holds text; a touch
 * release inside that icon's area empties the field. When AppUtils.isPad returns true, the
 * constructor also builds a popup that holds a KeyboardView. It hides the system soft input and
 * shows this popup below the field on click, on focus gain, or on a text change while focused;
 * onKey then edits the text at the cursor. The popup is dismissed on focus loss, detach, the back
 * key or the keyboard's cancel key. Focus changes are passed to an optional focus listener, and
 * the cancel key notifies an optional ClearCloseLisenter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * @desc： 当EditText获得焦点的时候，右侧出现一个删除按钮
 */

public class NewClearTabEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener, KeyboardView.OnKeyboardActionListener {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * Mirrors the focus state recorded in onFocusChange, so text changes made while unfocused,
     * such as a setText from code, neither show the icon nor open the popup.
     */
    private  boolean  hasFoucs;
    private Context mContext;
    private KeyBoardClearEditText.FocusListener listener;

    /**
     * These keyboard fields are set only on the isPad path, so every keyboard method checks
     * mKeyboardWindow for null first; mKeyboardView is set together with it.
     */
    private PopupWindow mKeyboardWindow;
    private Keyboard mKeyboard;
    private KeyboardView mKeyboardView;
    private View mDecorView;


    public NewClearTabEditText(Context context) {
        this(context, null);
    }

    public NewClearTabEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NewClearTabEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        mContext=context;
        // On other devices no popup exists and the system soft input is left alone.
        if (AppUtils.isPad(context)) {
            mKeyboardWindow=initKeyboardView(context, attrs);
        }

    }

    private PopupWindow initKeyboardView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Keyboard);
        // Index 0 of the Keyboard styleable must be present in the layout attributes on the isPad
        // path, or construction throws.
        if (!typedArray.hasValue(0)) {
            throw new IllegalArgumentException("you need add keyboard_xml argument!");
        }
        int keyboard_resId = typedArray.getResourceId(0, 0);
        mKeyboard = new Keyboard(context, keyboard_resId);
        mKeyboardView = (KeyboardView) LayoutInflater.from(context).inflate(R.layout.keyboard_view, null);
        mKeyboardView.setKeyboard(mKeyboard);
        //设置是否开启预览功能，我这里不需要，false
        mKeyboardView.setPreviewEnabled(false);
        //设置键盘点击事件监听
        mKeyboardView.setOnKeyboardActionListener(this);
        //弹出的键盘容器
        PopupWindow keyboard_window = new PopupWindow(mKeyboardView, 350, 450);
        // The popup is sized at a fixed 350 by 450 pixels and given a transparent background, so
        // only the inflated KeyboardView is drawn.
        keyboard_window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        keyboard_window.setClippingEnabled(true);
        // Touches outside the popup do not close it; it closes only through the cancel key, the
        // back key, focus loss or detach.
        keyboard_window.setOutsideTouchable(false);
        typedArray.recycle();
        // The click listener is registered only on the isPad path, so only there does a tap open
        // the custom keyboard.
        setOnClickListener(this);
        notSystemSoftInput();//点击的时候不弹出系统的键盘
        keyboard_window.setOnDismissListener(() -> {

        });
        return keyboard_window;


    }
    private void  init() {
        // Index 2 is the right-hand compound drawable from XML; the mipmap is used as a fallback
        // when the layout gives none.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.qingchu);
        }
        // setCompoundDrawables draws a drawable at its own bounds, so without these intrinsic
        // bounds the icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit test runs only while the icon is showing. For example, with a width of 300,
            // a paddingRight of 10 and a 40 px icon, the release must fall at 250 < x < 290.
            if (getCompoundDrawables()[2] != null) {
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));
                if (isInnerWidth) {
                    setText("");
                }
            }
        }
        // The event still reaches super after clearing, so normal cursor and click handling runs
        // as well.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
            Log.e("print",getText().toString()+"//保证光标始终在最后面商米  长度大于0的时候 ");
            Log.e("print",getText().toString().length()+"//保证光标始终在最后面 商米 长度大于0的时候 ");

            // Puts the cursor after the last character when focus arrives on text that is not
            // empty.
            if (!TextUtils.isEmpty(getText().toString())){
                setSelection(getText().toString().length());
            }
        } else {
            setClearIconVisible(false);
        }
        KeyBoardClearEditText.FocusListener listener = this.listener;
        if (listener != null) {
            listener.onFocusChange(v, hasFocus);
        }

    }

    public void setListener(KeyBoardClearEditText.FocusListener listener) {
        this.listener = listener;
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Only the right slot changes; the left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFoucs){
            // Any change while focused can open the popup, including the empty text set by the
            // clear icon.
            setClearIconVisible(s.length() > 0);
            Log.e("print" ,"onTextChanged: " );
            if (mKeyboardWindow != null) {
                if (!mKeyboardWindow.isShowing()) {
                    showKeyboard();
                }
            }


        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFoucs){

            Log.e("print" ,"beforeTextChanged: " );

        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (hasFoucs){

            Log.e("print" ,"afterTextChanged: " );
        }
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 1秒钟内晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // The view moves 0 to 10 px along X. CycleInterpolator repeats a sine cycle counts times
        // over the 1000 ms duration, so setShakeAnimation's 5 gives five back-and-forth swings in
        // one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Once attached, the root view is the decor view of whatever window hosts this view.
        mDecorView = getRootView();
        // The window token exists only once attached, so hiding the system input here can take
        // effect.
        hideSysInput();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The popup is dismissed but kept, because it is only created in the constructor and must
        // still be usable after a later attach.
        hideKeyboard();
        mDecorView = null;
    }

    private void showKeyboard() {
        Log.e("print" ,"showKeyboard: 显示" );
        if (mKeyboardWindow != null) {
            Log.e("print" ,"showKeyboard: ==显示" );

            if (!mKeyboardWindow.isShowing()) {
                // The keyboard is set again before each show, and showAsDropDown anchors the popup
                // just below this field.
                mKeyboardView.setKeyboard(mKeyboard);
                mKeyboardWindow.showAsDropDown(this);
            }
        }
    }

    private void notSystemSoftInput() {

        // On API level 10 and below, TYPE_NULL stops the system keyboard. On later levels, the
        // activity window's soft input is set to always hidden and setShowSoftInputOnFocus(false)
        // is called by reflection.
        if (Build.VERSION.SDK_INT <= 10) {
            this.setInputType(InputType.TYPE_NULL);
        } else {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(this, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideKeyboard() {
        if (mKeyboardWindow != null && mKeyboardWindow.isShowing()) {
            mKeyboardWindow.dismiss();
        }
    }

    private void hideSysInput() {
        // Before attach there is no token, so the call is skipped. HIDE_NOT_ALWAYS leaves a
        // keyboard shown with SHOW_FORCED in place.
        if (getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View view) {
        Log.e("print" ,"onClick: -------" );

        // Focus is requested first so the focus callbacks run, then the system input is hidden
        // before the custom popup is shown.
        requestFocus();
        requestFocusFromTouch();
        hideSysInput();
        showKeyboard();
    }

    @Override
    public void onKey(int i, int[] ints) {
        Editable editable = getText();
        // Every edit works from the selection start only; a selected range is not replaced.
        int start = getSelectionStart();
        switch (i) {
            case Keyboard.KEYCODE_DELETE: //回退
                if (editable != null && editable.length() > 0) {
                    // Backspace removes the single character before the cursor; at position 0
                    // nothing happens.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                break;
            case 9995: //清除
                // Code 9995 empties the whole text in one step.
                editable.clear();
                break;

            case 9994://左移动
                // Codes 9994 and 9996 move the cursor one place, kept within 0 and length().
                if (start > 0) {
                    start--;
                    setSelection(start);
                }
                break;
            case 9996: //右移动
                if (start < length()) {
                    start++;
                    setSelection(start);
                }
                break;
            case Keyboard.KEYCODE_CANCEL: //点击关闭
             // The close listener is told before the popup is dismissed.
             if (clearCloseLisenter!=null){
                 Log.e("print" ,"onKey:关闭 " );

                 clearCloseLisenter.onClose();
             }
                hideKeyboard();
                break;
            default: //输入键盘值
                // Any other code is taken as a character code and inserted at the cursor; for
                // example, code 49 inserts "1".
                editable.insert(start, Character.toString((char) i));
                break;
        }
    }
ClearCloseLisenter clearCloseLisenter;

    public void setClearCloseLisenter(ClearCloseLisenter clearCloseLisenter) {
        this.clearCloseLisenter = clearCloseLisenter;
    }

    @Override
    public void onPress(int i) {

    }

    @Override
    public void onRelease(int i) {

    }


    /**
     * Does a linear scan over the keyboard's keys and returns the first key whose primary code
     * matches. It returns null when there is no keyboard or no match.
     */
    private Keyboard.Key getKeyByKeyCode(int primaryCode) {
        if (mKeyboard != null) {
            List<Keyboard.Key> mKeys = mKeyboard.getKeys();
            int size = mKeys.size();
            for (int i = 0; i < size; i++) {
                Keyboard.Key key = mKeys.get(i);
                if (key.codes[0] == primaryCode) {
                    return key;
                }
            }
        }

        return null;
    }

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    public interface  ClearCloseLisenter{
        void onClose();
    }

    public interface FocusListener {
        void onFocusChange(View view, boolean hasFoucs);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the popup is open, the first back press only closes it and is consumed; a later
        // press goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mKeyboardWindow != null && mKeyboardWindow.isShowing()) {
                mKeyboardWindow.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        Log.e("print" ,"onFocusChanged:---》 "+focused);
        // This runs before super, and so before the onFocusChange callback above. It hides the
        // popup on focus loss, and on focus gain swaps the system input for the popup.
        if (!focused) {
            hideKeyboard();
        }else {
            hideSysInput();
            showKeyboard();
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }


}
