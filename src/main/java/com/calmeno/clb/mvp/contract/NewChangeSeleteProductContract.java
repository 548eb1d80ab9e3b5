/*
 * Pairs a View that takes repurchase-region and region-product data as Strings with a Model whose
 * two matching requests take String-to-String maps and return untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewChangeSeleteProductContract {
  interface View extends IView {
    void show_repurchase_region(String data);

    void show_repurchase_region_produc(String data);
  }

  interface Model extends IModel {
    Observable get_repurchase_region(HashMap<String, String> map);

    Observable get_repurchase_region_produc(HashMap<String, String> map);
  }
}
