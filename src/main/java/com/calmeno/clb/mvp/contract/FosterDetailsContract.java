/*
 * Declares the View and Model sides of a foster detail screen. The Model has six Observable
 * operations, all taking plain arguments: fetch the record, undo, finish, add and delete a
 * consumption, and fetch a second detail object by int shop id. The View has one callback for each
 * result, taking a Boolean for the actions.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterDetail;
import com.calmeno.clb.mvp.model.entity.FosterInfo;

import io.reactivex.Observable;

public interface FosterDetailsContract {
    interface View extends IView {
        void renderFosterFinishResult(Boolean result);
        void renderFosterUndoResult(Boolean result);
        void renderFosterInfoResult(FosterInfo info, String proFosterNumber);
        void showAddConsume(Boolean result);

        void showFosterDetail(FosterDetail fosterDetails);

        void showDelectConsume(Boolean deleteConsume);
    }

    interface Model extends IModel {
        /**
         * Differs from getFosterDetail below only in letter case, and the two return different
         * types, FosterInfo and FosterDetail.
         */
        Observable<FosterInfo> GetFosterDetail(String id, String proFosterNumber, int pageSize);
        Observable<Boolean> UndoFoster(String id, int fosterCount);
        Observable<Boolean> FinishFoster(String feedRemind, int cast, int remind, int num, String id);

        Observable<Boolean> addConsume(String s, int cashierId);
        Observable<FosterDetail> getFosterDetail(int shopId);

        Observable<Boolean> delectConsume(String shopId);
    }
}
