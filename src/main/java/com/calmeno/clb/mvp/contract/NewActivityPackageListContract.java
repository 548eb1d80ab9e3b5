/*
 * Sets out the package-activity screen contract: a Model lists and deletes package activities
 * through untyped Observables built from raw HashMaps, and a View takes those results as Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewActivityPackageListContract {
  interface View extends IView {
    void showPackageActivityList(String data);

    void showDeletePackageActivity(String data);
  }

  interface Model extends IModel {
    Observable getPackageActivityList(HashMap map);

    Observable getDeletePackageActivity(HashMap map);
  }
}
