/*
 * Lets a view show a list of Brand1 items from a single model call that takes no arguments and
 * returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Brand1;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StoreClassifyInBrandContract {
    interface View extends IView {
        void showAgentBrand(ArrayList<Brand1> data);
    }

    interface Model extends IModel {

        Observable getAgentBrand();
    }
}
