/*
 * Binds five views of AddFosterRoomActivity by id to its fields, and unbind clears them again. No
 * listeners are attached here; the activity sets its own click listeners in initData.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class AddFosterRoomActivity_ViewBinding implements Unbinder {
    private AddFosterRoomActivity target;

    /**
     * The window's decor view is the lookup root, which covers the whole activity layout.
     */
    public AddFosterRoomActivity_ViewBinding(AddFosterRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddFosterRoomActivity_ViewBinding(AddFosterRoomActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type.
        target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
        target.roomName = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.room_name, "field 'roomName'", ClearEditText.class);
        target.roomNum = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.room_num, "field 'roomNum'", ClearEditText.class);
        target.upload = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_upload, "field 'upload'", TextView.class);
    }

    @Override
    public void unbind() {
        AddFosterRoomActivity target = this.target;
        // unbind works once; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBack = null;
        target.navTitle = null;
        target.roomName = null;
        target.roomNum = null;
        target.upload = null;
    }
}
