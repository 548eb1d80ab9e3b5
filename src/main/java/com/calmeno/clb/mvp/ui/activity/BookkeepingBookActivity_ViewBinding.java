/*
 * Binds the bookkeeping book screen's views into a BookkeepingBookActivity and routes clicks on
 * four of them to its OnClick method. The constructor finds each view by id in the given root and
 * stores it in the activity's field. For the clickable views it also keeps a private reference so
 * that unbind can later remove the listener. Ids are drawn from both the com.calmeno.clb and
 * com.calmeno.tatavet R classes. unbind nulls every field it set and may be called only once.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BookkeepingBookActivity_ViewBinding implements Unbinder {
  private BookkeepingBookActivity target;

  private View view7f091183;

  private View view7f091180;

  private View view7f090a0b;

  private View view7f090a19;

  /**
   * Searches the whole window tree, so the activity's layout must already be inflated or the first
   * required lookup throws.
   */
  public BookkeepingBookActivity_ViewBinding(BookkeepingBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookkeepingBookActivity_ViewBinding(final BookkeepingBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not a
    // TextView. The debouncing listener ignores a click that arrives before the main thread has
    // run the re-enable posted by the previous click.
    view = Utils.findRequiredView(source, R.id.tv_add_condition, "field 'tvAddCondition' and method 'OnClick'");
    target.tvAddCondition = Utils.castView(view, R.id.tv_add_condition, "field 'tvAddCondition'", TextView.class);
    view7f091183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // refreshLayout, navTitle, recyclerview and keywordSearchEt are bound without listeners, so
    // unbind only nulls them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bill, "field 'tvAddBills' and method 'OnClick'");
    target.tvAddBills = Utils.castView(view, R.id.tv_add_bill, "field 'tvAddBills'", TextView.class);
    view7f091180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // navBack shares OnClick with the other three views; the handler gets the clicked view and can
    // branch on its id.
    view = Utils.findRequiredView(source, com.calmeno.tatavet.R.id.nav_back, "field 'navBack' and method 'OnClick'");
    target.navBack = Utils.castView(view, com.calmeno.tatavet.R.id.nav_back, "field 'navBack'", ImageView.class);
    view7f090a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.navTitle = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'navTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nav_right_text, "field 'navRightText' and method 'OnClick'");
    target.navRightText = Utils.castView(view, R.id.nav_right_text, "field 'navRightText'", TextView.class);
    view7f090a19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.keywordSearchEt = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.keywordSearchEt, "field 'keywordSearchEt'", EditText.class);
  }

  @Override
  public void unbind() {
    BookkeepingBookActivity target = this.target;
    // Guards against a second unbind: target is nulled just below, so the next call hits this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddCondition = null;
    target.refreshLayout = null;
    target.tvAddBills = null;
    target.navBack = null;
    target.navTitle = null;
    target.recyclerview = null;
    target.navRightText = null;
    target.keywordSearchEt = null;

    // Removing the listeners breaks the views' references to the activity through the anonymous
    // listeners; skipping this would keep the activity reachable for as long as the views live.
    view7f091183.setOnClickListener(null);
    view7f091183 = null;
    view7f091180.setOnClickListener(null);
    view7f091180 = null;
    view7f090a0b.setOnClickListener(null);
    view7f090a0b = null;
    view7f090a19.setOnClickListener(null);
    view7f090a19 = null;
  }
}
