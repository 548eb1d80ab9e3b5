/*
 * Declares a member picker: the View supplies an RxPermissions instance and is told when a
 * permission is granted, while the Model returns a paged user list filtered by nine strings; the
 * list reaches the View together with a key string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface MemberSelectContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        // 获取手机系统权限成功
        void onRequestPermissionSuccess(String permission);

        /**
         * Lets the caller make permission requests through the View's own RxPermissions instance.
         */
        RxPermissions getRxPermissions();

        void renderUserListResult(List<UserInfo> list,String key);

        void endLoadMore();

        void startLoadMore();

    }

    //必须要继承IModel接口
    interface Model extends IModel {
        // 会员列表
        Observable<ArrayList<UserInfo>> getUserList(String s, String keyword,String type,String id,String name,String phone,
                                                    String level, String end, String beg,int page, int rows);
    }
}
