/*
 * Loads daily statistics for a token as a JinRiTongJi, the type the view's getTongJiResult takes.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;

import io.reactivex.Observable;

public interface TodayContract {

  interface View extends IView {
    void getTongJiResult(JinRiTongJi result);
  }

  interface Model extends IModel {

    Observable<JinRiTongJi> JinRiTongJi(String token);

  }
}
