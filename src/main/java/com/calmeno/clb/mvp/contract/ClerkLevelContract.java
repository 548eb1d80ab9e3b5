/*
 * Declares the clerk-level contract. The Model pages levels by shop and group, deletes one by int
 * id, and adds, renames or edits commission figures. Delete emits a ReceiveData.BaseResponse, but
 * deleteClerkLevelResult takes a boolean and a message, so the response is split into those two
 * values before reaching the View.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ClerkLevelContract {
    interface View extends IView{
        void renderClerkLevelListResult(ArrayList<ClerkLevel> clerks);
        void deleteClerkLevelResult(boolean delete,String message);
        void addClerkLevelResult(boolean result);
        void editClerkLevelResult(boolean result);
        void editClerkLevelCSNResult(boolean result);
        void startLoadMore();

        void endLoadMore();
    }
    interface Model extends IModel{
        Observable<ArrayList<ClerkLevel>> getClerkLevelList(String shopId, String group, int page, int pageSize);
        Observable<ReceiveData.BaseResponse> deleteClerkLevel(String shopId, int clerkId);
        Observable<Boolean> addClerkLevel(String shopId, String clerkId);
        Observable<Boolean> editClerkLevel(String shopId, String clerkId, String name);
        /**
         * Passes the service and product commissions and rates as four Strings rather than
         * numbers, in this fixed order.
         */
        Observable<Boolean> editClerkLevelCSN(String shopId, String clerkId,String serviceCommission,String productCommission,String serviceRate,String productRate);
    }
}
