// Stand-in for Android Rich Editor (com.chinalwb.are), not served: the editor view, an EditText under a
// one-button tool bar; its text goes in and out as HTML (the framework's android.text.Html), and the
// image tool inserts an image span whose source is the picture's address (written back as <img src>).
package com.chinalwb.are;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chinalwb.are.android.inner.Html;
import com.chinalwb.are.spans.AreImageSpan;

public class AREditor extends LinearLayout {
    private final EditText editText;
    private final ImageStyle areImage;

    public AREditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ImageView imageButton = new ImageView(context);
        imageButton.setImageDrawable(new ColorDrawable(Color.GRAY));
        addView(imageButton, new LayoutParams(dp(40), dp(40)));
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        areImage = new ImageStyle(imageButton);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public ImageStyle getAreImage() {
        return areImage;
    }

    public String getHtml() {
        return android.text.Html.toHtml(editText.getText(), android.text.Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public void fromHtml(String html) {
        editText.setText(Html.fromHtml(html));
    }

    /** The image tool: its button, and the insertion of a picture at the cursor. */
    public class ImageStyle {
        private final ImageView imageView;

        ImageStyle(ImageView imageView) {
            this.imageView = imageView;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public void insertImage(String source, AreImageSpan.ImageType type) {
            Drawable placeholder = new ColorDrawable(Color.LTGRAY);
            placeholder.setBounds(0, 0, dp(80), dp(80));
            SpannableString image = new SpannableString("\uFFFC");
            image.setSpan(new AreImageSpan(placeholder, source), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Editable text = editText.getText();
            int at = Math.max(editText.getSelectionStart(), 0);
            text.insert(at, image);
        }
    }
}
