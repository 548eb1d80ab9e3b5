/*
 * Declares a role permission editor that loads a Tree for a roleId and later saves the selection
 * back.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;

/**
 * Module开发中尽量讲涉及到View层的接口定义到Contract协议类中
 */

public interface PermissionsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void PermissionsTreeResult(Tree tree);
        void PermissionsTreeResult1(Tree tree);
        void SavePermissionsTree(Boolean isSuccess);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        Observable<Tree> getPermissionsTree(String token, int roleId);
        /**
         * menuIdArr is a single String, not a list, so the selected menu ids must be joined into
         * it before the call. The Boolean result matches SavePermissionsTree on the View.
         */
        Observable<Boolean> SavePermissionsTree(String token, int roleId, String menuIdArr);
    }
}
