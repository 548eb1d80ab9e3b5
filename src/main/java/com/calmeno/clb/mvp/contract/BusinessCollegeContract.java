/*
 * Declares the View and Model pair for a paged, keyword-filtered list of BusinessCollege items.
 * The Model emits one page as an ArrayList, and the View shows it.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BusinessCollege;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface BusinessCollegeContract {

    interface View extends IView {

        void showCollegeData(ArrayList<BusinessCollege> data);
    }

    interface Model extends IModel {
        Observable<ArrayList<BusinessCollege>> getCollegeData(String keyword, int page, int pageSize);
    }
}
