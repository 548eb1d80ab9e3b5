/*
 * Lets a view show StoreDogUse rows, which the model fetches as a typed list by name, open date,
 * type and page number.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.StoreDogUse;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StoreDogUseContract {
    interface View extends IView {

        void showListData(ArrayList<StoreDogUse> list);
    }

    interface Model extends IModel {

        Observable<ArrayList<StoreDogUse>> getList(String name, String openDate, int type, int page);
    }
}
