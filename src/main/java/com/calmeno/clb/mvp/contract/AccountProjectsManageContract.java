/*
 * Declares view callbacks and RxJava model calls for loading, adding, editing and deleting
 * Project2 records and for fetching all of them. The success callbacks take no arguments, while
 * the failure callbacks take only a message string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.Observable;

import java.util.List;

/**
 * @desc 账单项目管理 Contract
 */
public interface AccountProjectsManageContract {

    public interface View extends IView {
        void onLoadProjectsSuccess();

        void onEditProjectSuccess();

        void onAddProjectSuccess();
        
        void onAddProjectFailed(String msg);

        void onDelProjectSuccess();

        void delProjectFailed(String msg);

        void onGetAllProjectSuccess();

        void onGetAllProjectFailed(String msg);
    }

    public interface Model extends IModel {
        /**
         * The only call here that takes a page number; each emitted item is a whole List of
         * Project2.
         */
        Observable<List<Project2>>  loadProjects(String bookId,int page);

        Observable<Project2> addProject(String name);

        Observable<Project2> delProject(String projectId,String bookId);

        Observable<Project2> editProject(String projectId,String name);

        Observable<List<Project2>>  getAllProject();
    }

}
