/*
 * Declares empty view and model interfaces that add nothing beyond the framework bases.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TabMeituanOrderManageTitleContract {

  interface View extends IView {


  }

  interface Model extends IModel {


  }
}
