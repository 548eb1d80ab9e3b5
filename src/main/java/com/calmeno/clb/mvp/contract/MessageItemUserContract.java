/*
 * Model pages users filtered by vipId, user name and type into a typed Observable. The View
 * renders each page and is told when loading more starts and ends.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 会员列表
 */
public interface MessageItemUserContract {

    interface View extends IView {
        void renderUserListResult(ArrayList<UserInfo> list);

        void startLoadMore();

        void endLoadMore();
    }

    interface Model extends IModel {
        Observable<ArrayList<UserInfo>> getUserList(String vipId, String userName, String type, int page, int pageSize);
    }
}
