/*
 * Model has three calls: getData accepts any Map, while getMyXiaoYeWhiteBar and getYichuData
 * require a HashMap, all from String to String. The View receives the getData result as
 * MyXiaoYeWhiteBarData and the other two as Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeWhiteBarData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的白条
 */
public interface MyXiaoYeWhiteBarContract {

    interface View extends IView {
        void showData(MyXiaoYeWhiteBarData data);

        void showMyXiaoYeWhiteBar(String result);

        void showYichuData(String result);
    }

    interface Model extends IModel {

        Observable getData(Map<String, String> map);


        Observable getMyXiaoYeWhiteBar(HashMap<String, String> map);

        Observable getYichuData(HashMap<String, String> map);
    }
}
