// Generated code from Butter Knife. Do not modify!
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds NewTabStatMenberCardOpenActivity to its layout. The constructor finds twelve views by id
 * and stores each one in a field of the activity. Taps on four of them (ivQingchu, tvStartTime,
 * tvEndTime, tvSeleteType) go to the activity's onViewClicked, which receives the tapped view.
 * Those four views are also kept in this object's own fields, so unbind can still detach their
 * listeners after it has cleared the activity's fields. The views must already be in the window
 * when binding runs, and unbind may be called only once.
 */
public class NewTabStatMenberCardOpenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets this to null, and that is how a second unbind is detected.
   */
  private NewTabStatMenberCardOpenActivity target;

  /**
   * Used only by unbind: holds the ivQingchu view so its click listener can be removed.
   */
  private View view7f0919b3;

  private View view7f0919b1;

  private View view7f0919b2;

  private View view7f091d03;

  @UiThread
  public NewTabStatMenberCardOpenActivity_ViewBinding(NewTabStatMenberCardOpenActivity target) {
    // Searches the whole window through its decor view, so the content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTabStatMenberCardOpenActivity_ViewBinding(final NewTabStatMenberCardOpenActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is not found or the view is not of
    // the given class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Looked up once as a plain View because it is needed both for the field and as a click
    // source; the description names both so an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_qingchu, "field 'ivQingchu' and method 'onViewClicked'");
    target.ivQingchu = Utils.castView(view, R.id.iv_qingchu, "field 'ivQingchu'", ImageView.class);
    view7f0919b3 = view;
    // The listener captures target, so this view keeps the activity reachable until unbind removes
    // the listener; DebouncingOnClickListener ignores a tap that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method, so onViewClicked has to tell them apart
        // by p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view7f0919b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f0919b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    // From here on the ids are read from com.calmeno.clb.R, not from the imported R class.
    target.navRight = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.nav_right, "field 'navRight'", TextView.class);
    target.tvAmounts = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_amounts, "field 'tvAmounts'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    view = Utils.findRequiredView(source, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType' and method 'onViewClicked'");
    target.tvSeleteType = Utils.castView(view, com.calmeno.clb.R.id.tv_selete_type, "field 'tvSeleteType'", TextView.class);
    view7f091d03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreQuery = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.tv_store_query, "field 'tvStoreQuery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTabStatMenberCardOpenActivity target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that uses them after unbind gets a
    // NullPointerException.
    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivQingchu = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.navBack = null;
    target.navTitle = null;
    target.navRight = null;
    target.tvAmounts = null;
    target.tvMemberCount = null;
    target.tvSeleteType = null;
    target.tvStoreQuery = null;

    // Removing the listener drops the view's captured reference to the activity.
    view7f0919b3.setOnClickListener(null);
    view7f0919b3 = null;
    view7f0919b1.setOnClickListener(null);
    view7f0919b1 = null;
    view7f0919b2.setOnClickListener(null);
    view7f0919b2 = null;
    view7f091d03.setOnClickListener(null);
    view7f091d03 = null;
  }
}
