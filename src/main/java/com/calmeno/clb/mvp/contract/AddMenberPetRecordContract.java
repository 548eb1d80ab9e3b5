/*
 * Declares a single model call that saves data from a raw HashMap and a view callback that
 * receives a Boolean state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 说    明: 宠物体检记录 Contract
 */

public interface AddMenberPetRecordContract {
    interface View extends IView {
        void showDataState(Boolean state);
    }

    interface Model extends IModel {
        Observable saveData(HashMap hashMap);
    }
}
