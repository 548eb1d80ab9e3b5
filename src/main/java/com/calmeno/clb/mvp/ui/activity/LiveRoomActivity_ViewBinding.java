/*
 * ButterKnife binding for LiveRoomActivity: the constructor finds the view pager and the cloud
 * video view under the given root and assigns them to the activity's fields, and unbind nulls
 * them. The one-argument form binds against the window's decor view.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.tatavet.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  private LiveRoomActivity target;

  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveRoomActivity_ViewBinding(LiveRoomActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.pusher_tx_cloud_view = Utils.findRequiredViewAsType(source, com.calmeno.clb.R.id.pusher_tx_cloud_view, "field 'pusher_tx_cloud_view'", TXCloudVideoView.class);
  }

  @Override
  public void unbind() {
    LiveRoomActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pusher_tx_cloud_view = null;
  }
}
