/*
 * loadData and refreshData both emit List<NursingReportList> from a String-to-String map, matching
 * onLoadSuccess and onRefreshSuccess. delWash returns a raw Observable, and onDelWashSuccess takes
 * no argument.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NursingReportList;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface NursingReportContract {
    interface View extends IView {

        void onLoadSuccess(List<NursingReportList> data);

        void onRefreshSuccess(List<NursingReportList> data);

        void onDelWashSuccess();
    }
    interface Model extends IModel {
        Observable<List<NursingReportList>> loadData(HashMap<String, String> map);

        Observable<List<NursingReportList>> refreshData(HashMap<String, String> map);

        /**
         * The raw return type leaves the emitted value unchecked.
         */
        Observable delWash(HashMap<String, String> map);
    }
}
