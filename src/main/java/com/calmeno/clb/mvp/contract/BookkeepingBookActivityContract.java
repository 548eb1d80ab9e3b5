/*
 * Declares the View and Model pair for a bookkeeping book list. It covers loading pages,
 * refreshing, deleting entries and loading all projects, and the View has success and failure
 * callbacks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.Observable;

import java.util.List;

public interface BookkeepingBookActivityContract {

    interface View extends IView {
        void onLoadSuccess(BooksList data);

        void onLoadFailed();

        void onDeleteSuccess();

        void onRefreshSuccess(BooksList data);

        void onRefreshFailed();

        void onGetAllProjectSuccess(List<Project2> data);
    }

    interface Model extends IModel {

        /**
         * loadBooksList and getBooksList take identical parameters and both emit a BooksList.
         * onLoadSuccess and onRefreshSuccess each receive one BooksList.
         */
        Observable<BooksList> loadBooksList(String bookId, String endDate, int page, int pageSize, String projectId, String startDate, String suppId, int type, int year);

        Observable<BooksList> getBooksList(String bookId, String endDate, int page, int pageSize, String projectId, String startDate, String suppId, int type, int year);

        Observable<Boolean> delete(String bookId, String detailIds, int isBatch);

        Observable<List<Project2>> getAllProject();
    }
}
