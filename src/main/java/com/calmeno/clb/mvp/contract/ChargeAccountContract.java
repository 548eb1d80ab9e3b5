/*
 * Declares the account-books contract. The Model lists, adds, edits and deletes book records and
 * projects for a shop, and the View renders each result. View inherits loading and load-more hooks
 * from BaseView, declared further down in the same interface. Each of those hooks takes a
 * loadingType string that names which load is starting or ending.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ChargeAccountContract {
    /**
     * Extends BaseView, which is declared later in this interface; Java allows this forward
     * reference between nested types.
     */
    interface View extends BaseView {
        //获取流水
        void renderBooksResult(BooksPackage booksPackage);

        //获取项目
        void renderProjectResult(ArrayList<Project> projects, String info);

        //获取账目图表
        void renderProjectAnalyseResult(ArrayList<Project> projectAnalyses);

        //添加编辑项目
        void renderAddEditProjectResult(boolean success);

        //删除项目
        void renderDeleteProjectResult(boolean success);

        //删除流水
        void renderDeleteBooksResult(boolean success);

    }

    /**
     * Unlike the argument-free startLoadMore and endLoadMore in ChangeShopContract, each hook here
     * takes a loadingType, so the caller passes the same value to a start call and its matching
     * end call.
     */
    interface BaseView extends IView {
        //显示加载
        void showLoading(String loadingType);

        //关闭显示加载
        void hideLoading(String loadingType);

        void startLoadMore(String loadingType);

        void endLoadMore(String loadingType);
    }

    interface Model extends IModel {
        /**
         * The four write calls emit Boolean. addProject and editProject both end in
         * renderAddEditProjectResult, while the two deletes each have their own callback.
         */
        Observable<Boolean> deleteBooks(String shopId, int id);

        Observable<Boolean> deleteProject(String shopId, int id);

        Observable<Boolean> addProject(String shopId, String name);

        Observable<Boolean> editProject(String shopId, int id, String name);

        /**
         * Takes year, month, cardNo, recordType and parentId as Strings and page and pageSize as
         * ints, and emits one BooksPackage for renderBooksResult.
         */
        Observable<BooksPackage> getBooksList(String shopId, String year, String month, String cardNo ,String recordType, String parentId,
                                       int page,int pageSize);

        /**
         * Emits only the project list, while renderProjectResult also expects an info string.
         */
        Observable<ArrayList<Project>> getProjectList(String shopId, int page,int pageSize);

        /**
         * Filters by year and month and emits an ArrayList<Project> for
         * renderProjectAnalyseResult, the same element type as the plain project list.
         */
        Observable<ArrayList<Project>> getProjectAnalyseList(String shopId, String year, String month, int page,int pageSize);
    }
}
