/*
 * Looks up views of AddEditBooksActivity by id under a root view, stores them in the activity's
 * fields, and sends taps on six of them to the activity's click method. The constructor does every
 * lookup and listener setup in one pass. unbind undoes this by nulling the activity's view fields
 * and detaching each listener. The binding keeps the target and every clicked view in its own
 * fields so that unbind can reach them. A second unbind throws IllegalStateException because
 * target is already null by then.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.tatavet.R;

public class AddEditBooksActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  private AddEditBooksActivity target;

  /**
   * The six View fields hold only the views that were given a click listener, so unbind can detach
   * them; field-only views such as cetNote are not kept here.
   */
  private View view2131296502;

  private View view2131296490;

  private View view2131296488;

  private View view2131296486;

  private View view2131296501;

  private View view2131296484;

  /**
   * Searches the window's decor view, so the activity's content must already be set; a required id
   * that is absent makes the lookup throw.
   */
  public AddEditBooksActivity_ViewBinding(AddEditBooksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source; nav_title and nav_back come from com.calmeno.tatavet.R, the
   * rest from com.calmeno.clb.R.
   */
  public AddEditBooksActivity_ViewBinding(final AddEditBooksActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_go, "field 'btnGo' and method 'click'");
    target.btnGo = Utils.castView(view, com.calmeno.clb.R.id.add_go, "field 'btnGo'", TextView.class);
    view2131296502 = view;
    // The debouncing listener ignores a tap that arrives before it re-enables itself, so a quick
    // double tap on btnGo reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_books_project, "field 'tvProject' and method 'click'");
    target.tvProject = Utils.castView(view, com.calmeno.clb.R.id.add_books_project, "field 'tvProject'", TextView.class);
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_books_time, "field 'tvTime' and method 'click'");
    target.tvTime = Utils.castView(view, com.calmeno.clb.R.id.add_books_time, "field 'tvTime'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_books_type, "field 'tvType' and method 'click'");
    target.tvType = Utils.castView(view, com.calmeno.clb.R.id.add_books_type, "field 'tvType'", TextView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These are field-only bindings: no listener is set, so nothing is kept for them in unbind.
    target.cetJinEr = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_books_jin_er, "field 'cetJinEr'", ClearEditText.class);
    target.cetNote = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_note, "field 'cetNote'", ClearEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.add_foster_rg, "field 'radioGroup'", RadioGroup.class);
    // nav_back and add_edit_gys_go have no activity field; they only feed click, which must tell
    // the tapped views apart by id.
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'click'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.add_edit_gys_go, "method 'click'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated call fail the check
    // rather than clear fields twice.
    AddEditBooksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnGo = null;
    target.tvProject = null;
    target.tvTime = null;
    target.tvType = null;
    target.cetJinEr = null;
    target.cetNote = null;
    target.radioGroup = null;

    // Listeners are removed because each anonymous listener holds the final target, so the views
    // could otherwise keep the activity reachable after unbind.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
