/*
 * Declares the View and Model sides for listing, adding and deleting vaccine records. The Model
 * takes plain arguments rather than a parameter map and returns Observables of a Vaccine list or a
 * Boolean. The View has one callback for each operation, in the same order.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Vaccine;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 描述：疫苗记录
 */
public interface ExpellingRecordContract {

    //对于经常使用的关于UI的方法可以定义到IBaseView中
    interface View extends IView {

        void showDataExpelling(ArrayList<Vaccine> fosterCares);

        void showAddStatus(Boolean fosterRoomDetails);

        void showDeleteStatus(Boolean fosterRoomDetails);
    }

    interface Model extends IModel {
        Observable<ArrayList<Vaccine>> getDataExpelling(String shopId, String startDate, int status, int type,int pageNum,int pageSize);

        Observable<Boolean> addRecord(String shopId, String fosterId, int vaccineId, int vaccineCount, String operator, int status, String startDate, int type);

        Observable<Boolean> deleteRecord(String shopId, String vaccineId, int type );
    }
}
