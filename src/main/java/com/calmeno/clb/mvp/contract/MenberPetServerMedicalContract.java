/*
 * Model's getWashList maps a raw HashMap to an Observable, and the View's showWashListData
 * receives the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 宠物医疗服务记录
 */
public interface MenberPetServerMedicalContract {

    interface View extends IView {

        void showWashListData(String result);
    }

    interface Model extends IModel {
        Observable getWashList(HashMap map);
    }
}
