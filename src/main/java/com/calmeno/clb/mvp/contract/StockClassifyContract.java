/*
 * Lets a view show a typed list of StockClassify items, which the model queries by parent id,
 * keyword, type and position through a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.StockClassify;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StockClassifyContract {
    interface View extends IView {

        void showData(ArrayList<StockClassify> data);
    }

    interface Model extends IModel {

        Observable getData(String parentId, String keyword, int type, int position);
    }
}
