/*
 * Shows one project as a swipeable list row. setData writes the project name into the title.
 * Tapping the row's main area opens the swipe layout to reveal its actions, and the delete and
 * edit buttons both route their clicks through the holder's inherited onClick.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class ProjectItemHolder extends BaseHolder<Project> {

  @BindView(R.id.item_title)
  TextView tvTitle;
  @BindView(R.id.swipe_item_layout)
  SwipeItemLayout swipeItemLayout;
  private AppComponent mAppComponent;
  private ImageLoader mImageLoader;
  private String mType;

  public ProjectItemHolder(View view, String type) {
    super(view);
    mType=type;
    // The application context must be an App, or this cast throws ClassCastException; the image
    // loader is taken from that App's component.
    mAppComponent =((App) view.getContext().getApplicationContext()).getAppComponent();
    this.mImageLoader = mAppComponent.imageLoader();
    view.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        swipeItemLayout.open();
      }
    });
    // Delete and edit pass their own view onward, so whatever receives the click can tell which
    // button was pressed from the view it gets.
    view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          ProjectItemHolder.this.onClick(view);
      }
    });
    view.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          ProjectItemHolder.this.onClick(view);

      }
    });
  }
  @Override
  public void setData(Project data, int position) {
    // An empty project name clears the title, so a reused row does not display a previous
    // item's name.
    if(!TextUtils.isEmpty(data.projectname)){
      tvTitle.setText(data.projectname);
    } else {
      tvTitle.setText("");
    }


  }

  @Override
  protected void onRelease() {

  }
}
