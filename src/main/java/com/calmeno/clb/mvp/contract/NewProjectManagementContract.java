/*
 * Pairs five Project2 requests with View callbacks. The Model's typed Observables emit a list for
 * load and get-all, and a single Project2 for add, delete and edit. The View's callbacks carry no
 * data: it hears only of success, plus failure with a message for add, get-all and delete.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.Observable;

import java.util.List;

public interface NewProjectManagementContract {

    interface View extends IView {

        void onLoadProjectsSuccess();

        void onAddProjectSuccess();

        void onAddProjectFailed(String message);

        void onGetAllProjectSuccess();

        void onGetAllProjectFailed(String message);

        void onDelProjectSuccess();

        void delProjectFailed(String message);

        void onEditProjectSuccess();
    }

    interface Model extends IModel {
        /**
         * Loads filter by keyword and type, while getAllProject filters by parent id pid and type.
         */
        Observable<List<Project2>> loadProjects(String keyword, int type);

        Observable<Project2> addProject(String name);

        Observable<List<Project2>> getAllProject(String pid, int type);

        Observable<Project2> delProject(String id, String name);

        Observable<Project2> editProject(String id, String name);
    }
}
