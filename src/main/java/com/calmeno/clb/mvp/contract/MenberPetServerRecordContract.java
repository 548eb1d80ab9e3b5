/*
 * Model fetches records from a String-to-String map and deletes from a raw map. The View takes the
 * fetch as a String and the delete outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 宠物服务记录
 */
public interface MenberPetServerRecordContract {

    interface View extends IView {

        void showPetServerRecordData(String result);

        void showPetRecordState(Boolean result);
    }

    interface Model extends IModel {

        Observable getPetServerRecord(HashMap<String, String> map);

        Observable deletePetRecord(HashMap map);
    }
}
