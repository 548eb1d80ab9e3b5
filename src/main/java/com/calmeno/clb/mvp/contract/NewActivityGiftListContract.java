/*
 * Defines the gift-list screen contract: a Model fetches consume-gift lists and deletes activities
 * from raw HashMap parameters, and a View receives both results as Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewActivityGiftListContract {
  interface View extends IView {
    void showConsumeGiftList(String data);

    void showDeleteActive(String data);
  }

  interface Model extends IModel {
    Observable getConsumeGiftList(HashMap map);

    Observable getDeleteActive(HashMap map);
  }
}
