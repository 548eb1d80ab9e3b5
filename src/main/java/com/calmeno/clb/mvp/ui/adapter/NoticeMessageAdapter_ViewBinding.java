/*
 * Attaches and detaches NoticeMessageAdapter's two annotated view fields. The constructor looks
 * each ID up in the given source view, and unbind clears both fields and the stored target.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class NoticeMessageAdapter_ViewBinding implements Unbinder {
    private NoticeMessageAdapter target;

    public NoticeMessageAdapter_ViewBinding(NoticeMessageAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has another type, naming the
        // field in its message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        NoticeMessageAdapter target = this.target;
        // A second unbind fails here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.webView = null;
    }
}
