/*
 * Describes the foster-hotel add and edit screen: a Model with five raw-HashMap requests for user
 * info, members, managers, add and edit, and a View with five String callbacks that share those
 * subjects.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewAddFosterHotelContract {
  interface View extends IView {
    void showAddFosterHotel(String data);

    void showEditFosterHotel(String data);

    void showManagerList(String data);

    void showMemberList(String data);

    void showUserInfoData(String data);
  }

  interface Model extends IModel {
    /**
     * All five Model methods return raw Observables, so their element types are fixed only by the
     * implementation.
     */
    Observable getUserInfo(HashMap map);

    Observable getMemberList(HashMap map);

    Observable getManagerList(HashMap map);

    Observable getAddFosterHotel(HashMap map);

    Observable getEditFosterHotel(HashMap map);
  }
}
