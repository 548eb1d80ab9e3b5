/*
 * Declares the View and Model sides of a paged foster list with an undo action. The Model searches
 * by keywords, shop, date range and status with paging, and undoes a record by id and count. The
 * View takes the list, the Boolean undo result, and load-more start and end hooks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface FosterContract {
    interface View extends IView {
        void renderFosterResult(ArrayList<FosterInfo> listResult);
        void renderFosterUndoResult(Boolean result);
        void startLoadMore();

        void endLoadMore();
    }

    interface Model extends IModel {
        Observable<ArrayList<FosterInfo>> GetFosterList(String keywords, String shopId, String startDate, String endDate, String status, int pageNum, int pageSize);
        Observable<Boolean> UndoFoster(String id, int fosterCount);
    }
}
