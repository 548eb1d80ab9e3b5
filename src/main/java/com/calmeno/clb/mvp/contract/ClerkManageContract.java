/*
 * Declares the clerk-management contract. The Model pages clerks by shop and group and deletes one
 * by int id, emitting a ReceiveData.BaseResponse. deleteClerkResult takes that outcome as a
 * boolean plus a message, and load-more start and end hooks frame paging.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Clerk;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ClerkManageContract {
    interface View extends IView{
        void renderClerkListResult(ArrayList<Clerk> clerks);
        void deleteClerkResult(boolean delete,String message);
        void startLoadMore();

        void endLoadMore();
    }
    interface Model extends IModel{
        Observable<ArrayList<Clerk>> getClerkList(String shopId, String group, int page, int pageSize);
        Observable<ReceiveData.BaseResponse> deleteClerk(String shopId, int clerkId);
    }
}
