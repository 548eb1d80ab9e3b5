/*
 * Declares a single cancel request taking a raw HashMap, and a View callback that takes the
 * outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCancellListDetailContract {
  interface View extends IView {
    void showCancelledState(Boolean state);
  }

  interface Model extends IModel {
    Observable cancelled(HashMap map);
  }
}
