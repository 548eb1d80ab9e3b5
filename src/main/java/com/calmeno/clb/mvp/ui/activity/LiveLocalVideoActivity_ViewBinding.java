/*
 * Finds the video view and the two navigation views of LiveLocalVideoActivity and clears them
 * again on unbind. The video id comes from com.calmeno.clb.R and the navigation ids from
 * com.calmeno.tatavet.R, so one layout must carry ids from both.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.R;
import com.calmeno.clb.live.ui.view.CustomerVideoView;

public class LiveLocalVideoActivity_ViewBinding implements Unbinder {
  private LiveLocalVideoActivity target;

  public LiveLocalVideoActivity_ViewBinding(LiveLocalVideoActivity target) {
    // Searches the window's decor view, which must already contain the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public LiveLocalVideoActivity_ViewBinding(LiveLocalVideoActivity target, View source) {
    this.target = target;

    target.videoNet = Utils.findRequiredViewAsType(source, R.id.video_net, "field 'videoNet'", CustomerVideoView.class);
    target.nav_back = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_back, "field 'nav_back'", ImageView.class);
    target.nav_title = Utils.findRequiredViewAsType(source, com.calmeno.tatavet.R.id.nav_title, "field 'nav_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveLocalVideoActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoNet = null;
    target.nav_back = null;
    target.nav_title = null;
  }
}
