/*
 * Connects the five view fields of MessageCentersListActivity to the views with matching ids and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view,
 * and findRequiredViewAsType fails when an id is missing or the view has another type, naming the
 * field in its message.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCentersListActivity_ViewBinding implements Unbinder {
    private MessageCentersListActivity target;

    @androidx.annotation.UiThread
    public MessageCentersListActivity_ViewBinding(MessageCentersListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.UiThread
    public MessageCentersListActivity_ViewBinding(MessageCentersListActivity target, View source) {
        this.target = target;

        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.navRightText2 = Utils.findRequiredViewAsType(source, R.id.nav_right_text2, "field 'navRightText2'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        MessageCentersListActivity target = this.target;
        // A second unbind is rejected; target is cleared before the fields, so this object no
        // longer holds the activity and the activity no longer holds its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.navRightText2 = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
    }
}
