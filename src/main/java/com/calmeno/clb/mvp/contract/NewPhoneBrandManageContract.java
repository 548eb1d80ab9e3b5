/*
 * Declares getBrandList and addBrand over raw parameter HashMaps with raw Observables. The View
 * takes the brand list as a String and the add outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPhoneBrandManageContract {

    interface View extends IView {

        void showBrandListData(String data);

        void showaddBrandState(Boolean state);

    }

    interface Model extends IModel {

        Observable getBrandList(HashMap paramsMap);

        Observable addBrand(HashMap paramsMap);

    }

}
