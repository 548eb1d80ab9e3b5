/*
 * Declares the classification contract. The Model takes shop id, page, page size, category and
 * keyword, all as Strings. It emits a typed ArrayList<Classification>, which showView receives
 * directly.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Classification;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ClassificationFragmentContract {
    interface View extends IView{
        void showView(ArrayList<Classification> model);
    }
    interface Model extends IModel{
        Observable<ArrayList<Classification>> getClassification(String shopId, String page,String pagesize,String category,String keyword);
    }
}
