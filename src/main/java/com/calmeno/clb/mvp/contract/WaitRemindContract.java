/*
 * Declares empty view and model interfaces over the framework bases.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WaitRemindContract {

  interface View extends IView {


  }

  interface Model extends IModel {


  }
}
