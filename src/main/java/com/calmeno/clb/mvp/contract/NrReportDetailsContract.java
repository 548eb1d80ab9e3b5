/*
 * Pairs two Model loaders, loadDataToNrD and loadDataToNrDs, with the single View callback
 * onLoadSuccess. Both loaders take a String-to-String map and emit NursingReportDetail.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NrReportDetailsContract {
    interface View extends IView {

        void onLoadSuccess(NursingReportDetail data);
    }
    interface Model extends IModel {
        Observable<NursingReportDetail> loadDataToNrD(HashMap<String, String> map);

        Observable<NursingReportDetail> loadDataToNrDs(HashMap<String, String> map);
    }
}
