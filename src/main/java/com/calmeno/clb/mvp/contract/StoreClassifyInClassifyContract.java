/*
 * Lets a view render StoreClassifyInClassify entries, fetched for a user id and a category id
 * through a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.StoreClassifyInClassify;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StoreClassifyInClassifyContract {
    interface View extends IView {
        void showCatetoryList(ArrayList<StoreClassifyInClassify> list);
    }

    interface Model extends IModel {

        Observable getCatetoryList(String userId,String catId);
    }
}
