/*
 * Declares the View and Model sides for fetching one logistics information object from a string
 * parameter map. The Model returns it as an Observable, and the View has a single callback taking
 * the same type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ElemeLogisticesInformation;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ElemelogisticsInformationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getLogisticesInformationResult(ElemeLogisticesInformation elemeLogisticesInformation);
    }

    interface Model extends IModel {
        Observable<ElemeLogisticesInformation> getLogisticesInformation(HashMap<String, String> hashMap);
    }
}
