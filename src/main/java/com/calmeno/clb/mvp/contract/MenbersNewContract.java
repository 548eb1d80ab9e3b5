/*
 * Model supplies four Observables: a user list from a String map, a typed user-level list by shop
 * id, an edit from a String map, and a delete by user id and token. View receives the list, the
 * levels and two Boolean outcomes. It also exposes RxPermissions, plus a callback that takes a
 * permission type string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员管理
 */
public interface MenbersNewContract {

    interface View extends IView {

        void showUserListResult(List<UserInfo> list);

        void getUserLevelResult(ArrayList<UserLevel> list);

        RxPermissions getRxPermissions();

        void onRequestPermissionSuccess(String permissionType);

        void showEditUserState(Boolean result);

        void delUserResult(Boolean success);

    }

    interface Model extends IModel {

        Observable getUserLists(HashMap<String, String> hashMap);

        Observable<ArrayList<UserLevel>> getUserLevel(String shopId);

        Observable editMenber(HashMap<String, String> hashMap);

        Observable delUser(String userId, String token);
    }
}
