/*
 * The Model lists and deletes member pets from raw parameter HashMaps, returning raw Observables.
 * The View takes the list as a String and the deletion outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenberPetDetailContract {

    interface View extends IView {

        void showMemberPetListData(String data);

        void showDeleteMenberPetState(Boolean state);
    }

    interface Model extends IModel {

        Observable getMenberPetList(HashMap paramsMap);

        Observable deleteMenberPet(HashMap paramsMap);

    }

}
