// Stand-in for XPopup before 2.2 (com.lxj.xpopup), not served: the builder that gives a popup its
// settings and the ready-made list, input, loading and image-viewer popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupType(PopupType popupType) {
            popupInfo.popupType = popupType;
            return this;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            popupInfo.autoOpenSoftInput = open;
            return this;
        }

        public Builder moveUpToKeyboard(boolean move) {
            popupInfo.moveUpToKeyboard = move;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            popupInfo.enableDrag = enable;
            return this;
        }

        public Builder isRequestFocus(boolean request) {
            popupInfo.isRequestFocus = request;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        public Builder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        /** Gives the popup this builder's settings; show() puts it on screen. */
        public BasePopupView asCustom(BasePopupView popupView) {
            // Unlike XPopup, this stub does not set popupInfo.popupType from the popup's class
            // (Center, Bottom, attached, image viewer, position). The type stays whatever
            // popupType() set, which may be null.
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asBottomList(String title, String[] data, OnSelectListener listener) {
            return asCustom(new ListPopup(context, title, data, listener));
        }

        public BasePopupView asInputConfirm(String title, String content, String inputContent, String hint,
                                            OnInputConfirmListener listener) {
            return asCustom(new InputConfirmPopup(context, title, content, inputContent, hint, listener));
        }

        public LoadingPopupView asLoading(String title) {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.setTitle(title);
            // XPopup sets the type to Center before it hands over its settings; this stub does
            // not.
            asCustom(popup);
            return popup;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context);
            popup.setImageUrls(urls)
                    .setSrcView(srcView, currentPosition)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            // XPopup sets the type to ImageViewer here; this stub keeps whatever popupType() set.
            asCustom(popup);
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            List<Object> urls = new ArrayList<>();
            urls.add(url);
            return asImageViewer(srcView, 0, urls, null, imageLoader);
        }
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static TextView text(Context context, CharSequence s, float sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }

    private static GradientDrawable roundBg(Context context) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        return bg;
    }

    /** asBottomList: a title and one row per entry; a tap reports the row, then closes. */
    private static class ListPopup extends BottomPopupView {
        private final String title;
        private final String[] data;
        private final OnSelectListener listener;

        ListPopup(Context context, String title, String[] data, OnSelectListener listener) {
            super(context);
            this.title = title;
            this.data = data != null ? data : new String[0];
            this.listener = listener;
        }

        @Override
        protected void inflateContent(FrameLayout container) {
            Context c = getContext();
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(title)) {
                TextView t = text(c, title, 16, Color.BLACK);
                t.setGravity(Gravity.CENTER);
                t.setPadding(0, dp(c, 14), 0, dp(c, 14));
                box.addView(t);
            }
            LinearLayout rows = new LinearLayout(c);
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                final TextView row = text(c, data[i], 15, 0xFF333333);
                row.setGravity(Gravity.CENTER);
                row.setPadding(0, dp(c, 14), 0, dp(c, 14));
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onSelect(position, data[position]);
                        dismiss();
                    }
                });
                rows.addView(row);
            }
            ScrollView scroll = new ScrollView(c);
            scroll.addView(rows);
            box.addView(scroll);
            container.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** asInputConfirm: title, content, a text field and cancel / confirm buttons. */
    private static class InputConfirmPopup extends CenterPopupView {
        private final String title;
        private final String content;
        private final String inputContent;
        private final String hint;
        private final OnInputConfirmListener listener;

        InputConfirmPopup(Context context, String title, String content, String inputContent, String hint,
                          OnInputConfirmListener listener) {
            super(context);
            this.title = title;
            this.content = content;
            this.inputContent = inputContent;
            this.hint = hint;
            this.listener = listener;
        }

        @Override
        protected void inflateContent(FrameLayout container) {
            Context c = getContext();
            int pad = dp(c, 16);
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad);
            box.setBackground(roundBg(c));
            if (!TextUtils.isEmpty(title)) box.addView(text(c, title, 17, Color.BLACK));
            if (!TextUtils.isEmpty(content)) box.addView(text(c, content, 14, 0xFF666666));
            final EditText input = new EditText(c);
            input.setText(inputContent);
            input.setHint(hint);
            if (inputContent != null) input.setSelection(inputContent.length());
            box.addView(input);
            LinearLayout buttons = new LinearLayout(c);
            buttons.setGravity(Gravity.END);
            TextView cancel = text(c, "取消", 15, 0xFF666666);
            TextView confirm = text(c, "确定", 15, 0xFF1E88E5);
            cancel.setPadding(pad, pad / 2, pad, pad / 2);
            confirm.setPadding(pad, pad / 2, 0, pad / 2);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onConfirm(input.getText().toString());
                    dismiss();
                }
            });
            buttons.addView(cancel);
            buttons.addView(confirm);
            box.addView(buttons);
            int width = (int) (c.getResources().getDisplayMetrics().widthPixels * 0.8f);
            container.addView(box, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
