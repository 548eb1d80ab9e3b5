/*
 * Submits online order data and fetches logistics data through raw Observables that take String
 * maps. The View receives a Boolean for the submission and a String for the logistics list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SendOnLineOrderContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showOrderlistData(Boolean bool);

        void showlogisticslistData(String s);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {


        Observable setOrderlistData(HashMap<String, String> params);

        Observable logisticslistData(HashMap<String, String> params);
    }
}
