/*
 * Finds the back icon, title text and list views of a LogisticsMultitermActivity by resource id
 * and writes them into the activity's fields, then nulls them again on unbind. The one-argument
 * constructor searches the window's decor view, so the layout must already be set when it runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.tatavet.R;

public class LogisticsMultitermActivity_ViewBinding implements Unbinder {
  private LogisticsMultitermActivity target;

  public LogisticsMultitermActivity_ViewBinding(LogisticsMultitermActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsMultitermActivity_ViewBinding(LogisticsMultitermActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type, so a layout change breaks binding at once.
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsMultitermActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail the null check above instead
    // of running twice.
    this.target = null;

    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
  }
}
