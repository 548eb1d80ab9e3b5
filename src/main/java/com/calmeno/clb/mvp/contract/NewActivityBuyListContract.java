/*
 * Declares the buy-list activity screen's roles: a Model with list and delete requests that take a
 * raw HashMap and return untyped Observables, and a View that takes String results.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewActivityBuyListContract {
  interface View extends IView {
    void showNewActivityBuyList(String data);

    void showDeleteActive(String data);
  }

  interface Model extends IModel {
    /**
     * The Observable is raw, so subscribers get Object elements and must cast them.
     */
    Observable getNewActivityBuyList(HashMap map);

    Observable getDeleteActive(HashMap map);
  }
}
