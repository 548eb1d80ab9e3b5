/*
 * Keeps an in-memory list of projects for a project-management screen and updates it from model
 * results. getAllProjects replaces the whole list, loadProjects appends a page, addProject puts
 * the new project at the front, and editProject renames the given object in place. Each request is
 * subscribed on the io scheduler, delivered on the main thread and reported to the view through a
 * success or failure callback, so these methods change the list only on the main thread. The view
 * reads that same list through getProjects.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountProjectsManagePresenter extends BasePresenter<AccountProjectsManageContract.Model, AccountProjectsManageContract.View> {
    /**
     * Unlike the sibling presenters, these four are injected into fields after construction, so
     * they are still null inside the constructor and are set only when the factory's injector
     * calls run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Returns the live list rather than a copy, so callers see later updates, and any change they
     * make alters the presenter's state.
     */
    public List<Project2> getProjects() {
        return projects;
    }

    /**
     * Created in the instance initializer, so it already exists when the constructor body runs and
     * is never null afterwards.
     */
    private LinkedList<Project2> projects;

    {
        projects = new LinkedList<>();
    }

    @Inject
    public AccountProjectsManagePresenter(AccountProjectsManageContract.Model model, AccountProjectsManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clearing before adding means a refresh fully replaces earlier pages; on failure the current
     * list is kept and the view receives an empty message.
     */
    public void getAllProjects() {
        mModel.getAllProject().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Project2>>() {
                    @Override
                    public void accept(List<Project2> list) throws Exception {
                        // Clear, addAll and the view callback all run in one main-thread callback,
                        // so a main-thread reader never sees the list half filled.
                        projects.clear();
                        projects.addAll(list);
                        mRootView.onGetAllProjectSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("lzs", "getAllProjects failed");
                        mRootView.onGetAllProjectFailed("");
                    }
                });
    }

    /**
     * The returned project goes to index 0, so after a load of [A, B], adding C gives [C, A, B];
     * the list is not reloaded from the model.
     */
    public void addProject(final String name) {
        mModel.addProject(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Project2>() {
                    @Override
                    public void accept(Project2 project2) throws Exception {
                        projects.add(0, project2);
                        mRootView.onAddProjectSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("lzs", "getAllProjects failed");
                        mRootView.onAddProjectFailed("");
                    }
                });
    }

    /**
     * Only the id of the given object is sent with the new name; on success the local object is
     * renamed to the passed name and the project returned by the model is ignored, so the list
     * keeps the same object reference.
     */
    public void editProject(final Project2 project2, final String name) {
        mModel.editProject(name, project2.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Project2>() {
                    @Override
                    public void accept(Project2 project_) throws Exception {
                        project2.setName(name);
                        mRootView.onEditProjectSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("lzs", "getAllProjects failed");
                        mRootView.onAddProjectFailed("");
                    }
                });
    }

    /**
     * On success only the view is told; the list keeps the deleted entry unless the caller removes
     * it or reloads.
     */
    public void delProject(final String id, final String userId) {
        mModel.delProject(id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Project2>() {
                    @Override
                    public void accept(Project2 project2) throws Exception {
                        mRootView.onDelProjectSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("lzs", "getAllProjects failed");
                        mRootView.onAddProjectFailed("");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the field-injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Appends one page to the existing list without clearing it, so loading the same page twice
     * duplicates its entries; the page number is passed straight to the model.
     */
    public void loadProjects(final String userId, final int page) {
        mModel.loadProjects(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Project2>>() {
                    @Override
                    public void accept(List<Project2> p) throws Exception {
                        if (projects != null) {
                            projects.addAll(p);
                            mRootView.onLoadProjectsSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("lzs", "getAllProjects failed");
                        // This failure path checks the view for null before calling it.
                        if (mRootView != null) {
                            mRootView.onGetAllProjectFailed("");
                        }
                    }
                });
    }
}
