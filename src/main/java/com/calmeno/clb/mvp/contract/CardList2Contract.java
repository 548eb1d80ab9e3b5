/*
 * Declares the View and Model pair for a paged CardList2 list filtered by an int status. The Model
 * emits each page, which showData receives.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CardList2;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface CardList2Contract {

    interface View extends IView {
        void showData(ArrayList<CardList2> list);
    }

    interface Model extends IModel {
        Observable<ArrayList<CardList2>> getData(int status, int page, int pageSize);
    }
}
