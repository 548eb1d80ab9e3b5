/*
 * Adds nothing beyond IView and IModel; both roles are empty.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewAddCategoryContract {
  interface View extends IView {

  }

  interface Model extends IModel {

  }
}
