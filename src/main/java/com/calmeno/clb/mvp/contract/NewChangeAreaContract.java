/*
 * Declares a single data request keyed by a String-to-String map, and a View callback that takes
 * the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewChangeAreaContract {
  interface View extends IView {
    void showData(String data);
  }

  interface Model extends IModel {
    Observable getData(HashMap<String, String> map);
  }
}
