/*
 * Loads a permission tree by token and int module, and saves one given as a permissionMenu String.
 * The View has two tree callbacks of the same type plus a Boolean save result.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface NewPermissionsContract {

    interface View extends IView {
        void PermissionsTreeResult(ArrayList<Tree> trees);

        void PermissionsTreeResult1(ArrayList<Tree> trees);

        void SavePermissionsTree(Boolean state);
    }

    interface Model extends IModel {
        Observable<ArrayList<Tree>> getPermissionsTree(String token, int module);

        Observable<Boolean> SavePermissionsTree(String permissionMenu, int module, String token);
    }

}
