/*
 * Declares a View that accepts service-list and service-type-list results as Strings and a Model
 * that issues both queries from a raw HashMap as untyped Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewFosterAddConsumeServiceContract {
    interface View extends IView {
        void showServiceList(String data);
        void showServiceTypeList(String data);
    }

    interface Model extends IModel {
        Observable getServiceList(HashMap map);
        Observable getServiceTypeList(HashMap map);
    }
}
