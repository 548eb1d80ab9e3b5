/*
 * Declares a combined clerk and clerk-level contract. Its Model methods repeat, with identical
 * signatures, those of ClerkManageContract and ClerkLevelContract. The View has a render and
 * delete callback for each list, plus the level add and edit callbacks. A single argument-free
 * pair of load-more hooks serves both lists.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ClerkShopContract {
    interface View extends IView{
        /**
         * Takes an ArrayList<Clerk>, while renderClerkLevelListResult takes an
         * ArrayList<ClerkLevel>, so the two lists stay in separate callbacks.
         */
        void renderClerkListResult(ArrayList<Clerk> clerks);
        void deleteClerkResult(boolean delete,String message);
        void renderClerkLevelListResult(ArrayList<ClerkLevel> clerks);
        void deleteClerkLevelResult(boolean delete,String message);
        void addClerkLevelResult(boolean result);
        void editClerkLevelResult(boolean result);
        void editClerkLevelCSNResult(boolean result);
        void startLoadMore();

        void endLoadMore();
    }
    interface Model extends IModel{
        Observable<ArrayList<Clerk>> getClerkList(String shopId, String group, int page, int pageSize);
        /**
         * Both deletes take an int id and emit a ReceiveData.BaseResponse, which their callbacks
         * take as a boolean plus message.
         */
        Observable<ReceiveData.BaseResponse> deleteClerk(String shopId, int clerkId);
        Observable<ArrayList<ClerkLevel>> getClerkLevelList(String shopId, String group, int page, int pageSize);
        Observable<ReceiveData.BaseResponse> deleteClerkLevel(String shopId, int clerkId);
        /**
         * Takes shopId and clerkId as in ClerkLevelContract, not the id and id2 pair of
         * ClerkAddContract.
         */
        Observable<Boolean> addClerkLevel(String shopId, String clerkId);
        Observable<Boolean> editClerkLevel(String shopId, String clerkId, String name);
        Observable<Boolean> editClerkLevelCSN(String shopId, String clerkId,String serviceCommission,String productCommission,String serviceRate,String productRate);
    }
}
