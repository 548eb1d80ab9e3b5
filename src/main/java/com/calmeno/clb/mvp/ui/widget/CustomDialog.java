/*
 * Builds and immediately shows a two-button confirmation dialog from values gathered by a fluent
 * builder. Callers get a CustomDialogBuilder from builder() and chain setters that only store
 * values. They then call build(), which inflates the layout, applies texts, colors and visibility,
 * wires both buttons and sizes the window as a fraction of the screen before calling show(). Each
 * button runs its optional callback first and then dismisses the dialog. build() returns null and
 * creates nothing when the Activity behind the context is finishing or destroyed.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.tools.ScreenUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.StringUtils;

public class CustomDialog extends Dialog{



    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Only creates the builder; no dialog or view exists until build() is called on it.
     */
    public static CustomDialogBuilder builder(Context context){
        return new CustomDialogBuilder(context);
    }

    /**
     * Each setter stores one value and returns this for chaining; build() reads all of them at
     * once, and its click listeners read the dialog field when a button is tapped.
     */
    public static class CustomDialogBuilder {
        private Context mContext = null;
        private String mTitle = null;
        private String message = null;
        private Spanned spanned = null;
        private String mPositiveText = null;
        private String mNegativeText = null;
        /**
         * Width and height are fractions of the screen size; 0.0 means unset, so the width falls
         * back to 0.78 of the screen and the window height is left as the theme gives it.
         */
        private double mWidth = 0.0;
        private double mHeight = 0.0;
        /**
         * build() reacts only to View.GONE here; any other value leaves the negative button and
         * its divider as the layout defines them.
         */
        private int mIsNegativeVisible = View.VISIBLE;
        /**
         * Passed straight to the title view's setVisibility, so it must be VISIBLE, INVISIBLE or
         * GONE.
         */
        private int mIsTitleVisible = View.VISIBLE;
        private CustomDialog dialog;
        private boolean mCancelable = true;
        /**
         * These are color resource IDs, not ARGB values; build() resolves them with
         * ContextCompat.getColor.
         */
        private int mPositiveTextColor = R.color.text_black_normal;
        private int mNegativeTextColor = R.color.text_black_normal;

        private NegativeButton mNegativeButton = null;
        private PositiveButton mPositiveButton = null;

        public CustomDialogBuilder setNegativeTextColor(int mNegativeTextColor) {
            this.mNegativeTextColor = mNegativeTextColor;
            return this;
        }

        public CustomDialogBuilder setPositiveTextColor(int mPositiveTextColor) {
            this.mPositiveTextColor = mPositiveTextColor;
            return this;
        }

        public CustomDialogBuilder setTitleVisiable(int isVisiable){
            this.mIsTitleVisible = isVisiable;
            return this;
        }
        public CustomDialogBuilder setCancelable(boolean isCancelable){
            this.mCancelable = isCancelable;
            return this;
        }
        /**
         * Applied to the content TextView, so it aligns the message text and not the dialog
         * window.
         */
        private int mGravity = Gravity.CENTER;


        public CustomDialogBuilder(Context context) {
            mContext = context;
        }

        /**
         * 给自定义标题赋值
         */
        public CustomDialogBuilder setTitle(final String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * 给自定义标题赋值
         */
        public CustomDialogBuilder setTitle(final int resID) {
            // getText returns a CharSequence, so the resource must be a plain unstyled string for
            // the String cast to succeed; the same holds for the other resource-ID setters.
            this.mTitle = (String) mContext.getText(resID);
            return this;
        }

        /**
         * 给自定义内容赋值
         */
        public CustomDialogBuilder setMessage(final String massage) {
            // If a Spanned message is also set, build() applies it after this one, so the Spanned
            // text is what shows.
            this.message = massage;
            return this;
        }
        /**
         * 给自定义内容赋值
         */
        public CustomDialogBuilder setMessage(final Spanned massage) {
            this.spanned = massage;
            return this;
        }

        /**
         * 给自定义内容赋值
         */
        public CustomDialogBuilder setMessage(final int resID) {
            message = (String) mContext.getText(resID);
            return this;
        }


        /**
         * 设置确认按钮文字
         */
        public CustomDialogBuilder setPositiveText(final String text) {
            mPositiveText = text;
            return this;
        }

        /**
         * 设置确认按钮文字
         */
        public CustomDialogBuilder setPositiveText(final int resID) {
            mPositiveText = (String) mContext.getText(resID);
            return this;
        }

        /**
         * 设置取消按钮文字
         */
        public CustomDialogBuilder setNegativeText(final String text) {
            mNegativeText = text;
            return this;
        }

        /**
         * 设置取消按钮文字
         */
        public CustomDialogBuilder setNegativeText(final int resID) {
            mNegativeText = (String) mContext.getText(resID);
            return this;
        }

        /**
         * For example, 0.9 on a 1080 px wide screen gives a 972 px window; 0.0 restores the 0.78
         * default.
         */
        public CustomDialogBuilder setWidth(final double num) {
            mWidth = num;
            return this;
        }

        public CustomDialogBuilder setHeight(final double num) {
            mHeight = num;
            return this;
        }

        public CustomDialogBuilder setNegativeButton(NegativeButton listener) {
            this.mNegativeButton = listener;
            return this;
        }

        public CustomDialogBuilder setPositiveButton(PositiveButton listener) {
            this.mPositiveButton = listener;
            return this;
        }
        /**
         * Only View.GONE has an effect in build(), where it hides the negative button together
         * with the divider line.
         */
        public CustomDialogBuilder setIsNegativeVisable(int visable) {
            this.mIsNegativeVisible = visable;
            return this;
        }
        public CustomDialogBuilder setGravity(int gravity){
            this.mGravity = gravity;
            return this;
        }

        /**
         * 验证Context是否正常
         */
        private boolean isValidContext(final Context mContext){
            // The cast requires the builder's context to be an Activity.
            final Activity activity = (Activity) mContext;
            if(activity.isDestroyed() || activity.isFinishing()) {
                Log.i("CustomDialog","Activity is invalid. isDestoryed-->" + activity.isDestroyed() + " isFinishing-->" +activity.isFinishing());
                return false;
            } else {
                return true;
            }
        }

        /**
         * Callers must null-check the result. Each call creates a new dialog, shows it and
         * replaces the builder's dialog field.
         */
        public CustomDialog build() {
            // 验证Context是否正常
            if(!isValidContext(mContext)) {
                return null;
            }

            dialog = new CustomDialog(mContext, R.style.custom_dialog);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.dialog_custom_layout, null);
            TextView title = (TextView) view.findViewById(R.id.dialog_title);
            TextView mContent = (TextView) view.findViewById(R.id.dialog_content);
            View lineView = view.findViewById(R.id.driver_line);
            mContent.setGravity(mGravity);
            title.setVisibility(mIsTitleVisible);
            // An empty title keeps whatever text the layout defines, while visibility is applied
            // either way.
            if(!StringUtils.isEmpty(mTitle)) {
                title.setText(mTitle);
            }
            if(!StringUtils.isEmpty(message)) {
                mContent.setText(message);
            }
            // Set after the plain message so that a Spanned message takes precedence when both are
            // given.
            if(spanned !=null){
                mContent.setText(spanned);
            }

            dialog.setContentView(view);
            // Outside touches never cancel the dialog; the later setCancelable call controls only
            // the back key, since it does not turn outside-touch cancelling back on.
            dialog.setCanceledOnTouchOutside(false);
            final Button mBtnN = (Button) view.findViewById(R.id.negativeButton);
            mBtnN.setClickable(true);
            final Button mBtnP = (Button) view.findViewById(R.id.positiveButton);
            mBtnP.setClickable(true);

            mBtnN.setTextColor(ContextCompat.getColor(mContext, mNegativeTextColor));
            mBtnP.setTextColor(ContextCompat.getColor(mContext, mPositiveTextColor));

            dialog.setCancelable(mCancelable);


            if(!StringUtils.isEmpty(mNegativeText)) {
                mBtnN.setText(mNegativeText);
            }
            if(!StringUtils.isEmpty(mPositiveText)) {
                mBtnP.setText(mPositiveText);
            }

            // The divider is hidden along with the button so that no line is left beside the
            // positive button.
            if(mIsNegativeVisible == View.GONE) {
                lineView.setVisibility(View.GONE);
                mBtnN.setVisibility(View.GONE);
            }

            // The callback runs while the dialog is still showing, and the dialog is dismissed
            // whether or not a callback was set.
            mBtnN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mNegativeButton != null){
                        mNegativeButton.negative(v);
                    }
                    dialog.dismiss();
                }
            });
            mBtnP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mPositiveButton != null){
                        mPositiveButton.positive(v);
                    }
                    dialog.dismiss();
                }
            });
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The fraction is multiplied by the screen height and truncated; for example, 0.5 on a
            // 1920 px screen gives 960 px.
            if(mHeight != 0.0) {
                lp.height = (int) ((double) ScreenUtils.getScreenHeight(mContext) * mHeight );
            }

            if(mWidth != 0.0) {
                lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * mWidth);
            } else {
                // Default width: 1080 × 0.78 = 842.4, truncated to 842 px.
                lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.78);
            }

            // The sizes must be written back before show() for the window to use them.
            dialogWindow.setAttributes(lp);
            dialog.show();
            return dialog;
        }

    }

    /**
     * The button callbacks receive the clicked Button view and run before the dismiss.
     */
    public interface NegativeButton{
        public void negative(View view);
    }

    public interface PositiveButton{
        public void positive(View view);
    }
}
