/*
 * Model pages pet records by keyword, page and pageSize into a typed Observable. The View renders
 * each list and is told when loading more starts and ends.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.PetInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 宠物档案
 */
public interface MesageItem2Contract {

    interface View extends IView {
        void renderPetListResult(ArrayList<PetInfo> list);

        void startLoadMore();

        void endLoadMore();
    }

    interface Model extends IModel {
        Observable<ArrayList<PetInfo>> getPetList(String keyword, int page, int pageSize);
    }
}
