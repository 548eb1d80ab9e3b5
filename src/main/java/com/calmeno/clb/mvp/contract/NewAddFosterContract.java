/*
 * Defines the foster add and edit screen: a Model offers user-info, member-list, manager-list, add
 * and edit requests, each taking a raw HashMap and returning an untyped Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewAddFosterContract {
  /**
   * Every callback in this View takes a String, so parsing is left to the implementer.
   */
  interface View extends IView {
    void showAdd(String data);
    void showUserInfoData(String data);

    void showEdit(String data);

    void showManagerList(String data);

    void showMemberList(String data);
  }

  interface Model extends IModel {
    Observable getUserInfo(HashMap map);

    Observable getMemberList(HashMap map);

    Observable getManagerList(HashMap map);

    Observable getAdd(HashMap map);

    Observable getEdit(HashMap map);
  }
}
