/*
 * Connects a NewProjectManagementFragment to the views of its inflated layout and later releases
 * them. The constructor looks each view up by id in source, casts it to the field's type and
 * stores it on target. lookTv and addProjectTv also get click listeners that call the fragment's
 * onViewClicked. unbind is the matching teardown and may run only once per binding; afterwards the
 * fragment's view fields are null.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewProjectManagementFragment_ViewBinding implements Unbinder {
    private NewProjectManagementFragment target;

    /**
     * Only the two clickable views are kept here, so that unbind can detach their listeners; the
     * other views need nothing beyond having the fragment's fields nulled.
     */
    private View view7f0908bd;
    private View view7f090071;

    public NewProjectManagementFragment_ViewBinding(final NewProjectManagementFragment target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, makes the lookup throw at bind time, and the
        // quoted text names the field in that error.
        target.keyTv = Utils.findRequiredViewAsType(source, R.id.keyTv, "field 'keyTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.lookTv, "field 'lookTv' and method 'onViewClicked'");
        target.lookTv = Utils.castView(view, R.id.lookTv, "field 'lookTv'", TextView.class);
        view7f0908bd = view;
        // The debouncing listener ignores a tap that arrives while the previous one is still being
        // handled. Both views call the same onViewClicked and pass in the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id is read from com.calmeno.clb.R while the others come from com.calmeno.tatavet.R, so both
        // resource classes must define their ids.
        view = Utils.findRequiredView(source, com.calmeno.clb.R.id.addProjectTv, "field 'addProjectTv' and method 'onViewClicked'");
        target.addProjectTv = Utils.castView(view, com.calmeno.clb.R.id.addProjectTv, "field 'addProjectTv'", TextView.class);
        view7f090071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewProjectManagementFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.keyTv = null;
        target.lookTv = null;
        target.addProjectTv = null;
        target.recyclerview = null;
        target.refreshLayout = null;

        // The anonymous listeners hold the final target, so removing them stops the views from
        // keeping the fragment reachable.
        view7f0908bd.setOnClickListener(null);
        view7f0908bd = null;
        view7f090071.setOnClickListener(null);
        view7f090071 = null;
    }
}
