package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.NewProjectManagementContract;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the NewProjectManagement screen: each of its requests goes to the model on the io
 * scheduler and the result comes back to the view on the main thread, bound to the view's
 * lifecycle.
 */
@FragmentScope
public class NewProjectManagementPresenter extends BasePresenter<NewProjectManagementContract.Model, NewProjectManagementContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * The projects shown; the screen's adapter holds this very list, so it is changed in place.
     */
    private final List<Project2> projects = new LinkedList<>();

    @Inject
    public NewProjectManagementPresenter(NewProjectManagementContract.Model model, NewProjectManagementContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public List<Project2> getProjects() {
        return projects;
    }

    /**
     * Loads the first page again (page is the page to ask for) and replaces the list.
     */
    public void getAllProjects(String keyword, int page) {
        mRootView.showLoading();
        mModel.getAllProject(keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Project2>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Project2> data) {
                        mRootView.hideLoading();
                        projects.clear();
                        projects.addAll(data);
                        mRootView.onGetAllProjectSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.onGetAllProjectFailed(t.getMessage());
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads one more page and appends it to the list.
     */
    public void loadProjects(String keyword, int page) {
        mModel.loadProjects(keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<Project2>>(mErrorHandler) {
                    @Override
                    public void onNext(List<Project2> data) {
                        projects.addAll(data);
                        mRootView.onLoadProjectsSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onGetAllProjectFailed(t.getMessage());
                        super.onError(t);
                    }
                });
    }

    /**
     * Adds a project; the screen reloads the list on success, so nothing is inserted here.
     */
    public void addProject(String name) {
        mRootView.showLoading();
        mModel.addProject(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Project2>(mErrorHandler) {
                    @Override
                    public void onNext(Project2 data) {
                        mRootView.hideLoading();
                        mRootView.onAddProjectSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.onAddProjectFailed(t.getMessage());
                        super.onError(t);
                    }
                });
    }

    /**
     * Renames a project; the shown item takes the new name once the server accepts it.
     */
    public void editProject(final Project2 project, final String name) {
        mRootView.showLoading();
        mModel.editProject(name, project.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Project2>(mErrorHandler) {
                    @Override
                    public void onNext(Project2 data) {
                        mRootView.hideLoading();
                        project.setName(name);
                        mRootView.onEditProjectSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.onAddProjectFailed(t.getMessage());
                        super.onError(t);
                    }
                });
    }

    /**
     * Deletes the project with this id (the model sends act del_project; the first argument is
     * the name it is given); the screen removes the row on success.
     */
    public void delProject(String name, String id) {
        mRootView.showLoading();
        mModel.delProject(name, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Project2>(mErrorHandler) {
                    @Override
                    public void onNext(Project2 data) {
                        mRootView.hideLoading();
                        mRootView.onDelProjectSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.delProjectFailed(t.getMessage());
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
