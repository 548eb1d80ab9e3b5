/*
 * Drives the server calls for projects and bookkeeping records: adding, editing, listing and
 * deleting projects, paging records, and paging the per-project analysis, each through the
 * injected model. Every request runs on the IO scheduler, is delivered on the Android main thread,
 * is bound to the view's lifecycle and ends in one of the view's render methods. Write calls show
 * the loading indicator and hide it in onNext or onError. The paged lists show it only for a
 * refresh and hide it in doFinally. The three paged methods share mRollPage, which together with
 * the caller's loaded row count picks the page to request.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChargeAccountPresenter extends BasePresenter<ChargeAccountContract.Model, ChargeAccountContract.View> {
    /**
     * Every subscriber below is built on this handler, so errors the subscribers do not handle
     * themselves end up here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Page size of the list requests; with the loaded row count it gives the next page.
     */
    private int mRollPage = 10;

    /**
     * Dagger builds this presenter; model and rootView go to BasePresenter, which exposes them to
     * the methods below as mModel and mRootView.
     */
    @Inject
    public ChargeAccountPresenter(ChargeAccountContract.Model model, ChargeAccountContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends a new project with key and projectName. The Boolean answer goes to
     * renderAddEditProjectResult, the same callback editProject uses, so the view handles both
     * answers in one place.
     */
    public void addProject(String key, String projectName) {
        mRootView.showLoading();
        // The call runs on the IO scheduler and the answer arrives on the main thread, where the
        // view calls are made. bindToLifecycle ends the stream with the view's lifecycle, so no
        // callback reaches a finished view.
        mModel.addProject(key, projectName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // The indicator shown above is cleared here and in onError before the
                        // result or error is passed on.
                        mRootView.hideLoading();
                        mRootView.renderAddEditProjectResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // super.onError passes the throwable to mErrorHandler after the indicator
                        // is hidden.
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads a page of projects; tag comes back with the list so the view knows which request it
     * answers.
     */
    public void getProjectList(boolean update, String tag, String token, int count) {
        // The next page follows the rows already loaded; after a short page it is past the end.
        int page = update ? 1 : count / mRollPage + (count % mRollPage == 0 ? 1 : 2);
        // Only a refresh shows the indicator; paging loads without it. With count 20 the page is
        // 20 / 10 + 1 = 3. With count 25 it is 2 + 2 = 4, one past page 3, which held only 5 rows.
        // A refresh always asks for page 1.
        if (update) {
            mRootView.showLoading();
        }
        // doFinally runs on completion, on error and on disposal, so a refresh's indicator is
        // cleared however the request ends.
        mModel.getProjectList(token, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (update) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Project>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Project> result) {
                        // The list is passed on as received; an empty list reaches the view like
                        // any other.
                        mRootView.renderProjectResult(result, tag);
                    }
                });
    }

    /**
     * Loads all projects in one request (as the other screens do, with 1000 rows) and returns them
     * with tag.
     */
    public void getProjectListAll(String tag, String token) {
        // Asks for page 1 with 1000 rows and shows no indicator. Projects beyond the first 1000
        // are not fetched by this call.
        mModel.getProjectList(token, 1, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Project>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Project> result) {
                        mRootView.renderProjectResult(result, tag);
                    }
                });
    }

    /**
     * Renames project projectId to projectName and sends sign with it. The answer goes to
     * renderAddEditProjectResult, as in addProject.
     */
    public void editProject(String sign, int projectId, String projectName) {
        mRootView.showLoading();
        mModel.editProject(sign, projectId, projectName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderAddEditProjectResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads a page of bookkeeping records filtered by keyword, time range, project and type; tag
     * only names the asking list and is not sent.
     */
    public void getBooksList(boolean update, String token, String tag, String key, String time1, String time2, String projectId, String types, int count) {
        // The next page follows the rows already loaded; after a short page it is past the end.
        int page = update ? 1 : count / mRollPage + (count % mRollPage == 0 ? 1 : 2);
        // As in getProjectList, only a refresh shows the indicator and later hides it.
        if (update) {
            mRootView.showLoading();
        }
        mModel.getBooksList(token, key, time1, time2, projectId, types, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (update) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BooksPackage>(mErrorHandler) {
                    @Override
                    public void onNext(BooksPackage result) {
                        // No tag is passed back here; the BooksPackage goes to the view as
                        // received.
                        mRootView.renderBooksResult(result);
                    }
                });
    }

    /**
     * Deletes record bookId and sends s with it. The Boolean answer goes to
     * renderDeleteBooksResult, and the indicator is cleared on the answer or on an error.
     */
    public void deleteBooks(String s, int bookId) {
        mRootView.showLoading();
        mModel.deleteBooks(s, bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderDeleteBooksResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Follows the same flow as deleteBooks, for project projectId, and answers through
     * renderDeleteProjectResult.
     */
    public void deleteProject(String s, int projectId) {
        mRootView.showLoading();
        mModel.deleteProject(s, projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.hideLoading();
                        mRootView.renderDeleteProjectResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads a page of the per-project analysis for the range time1 to time2; the analysis
     * request takes no keyword, so keyword is not sent.
     */
    public void getProjectAnalyseList(boolean update, String time1, String token, String time2, String keyword, int count) {
        // The next page follows the rows already loaded; after a short page it is past the end.
        int page = update ? 1 : count / mRollPage + (count % mRollPage == 0 ? 1 : 2);
        if (update) {
            mRootView.showLoading();
        }
        // Only token, the time range and the page slice are sent; the rows come back as Project
        // objects, the same type the project list uses.
        mModel.getProjectAnalyseList(token, time1, time2, page, mRollPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (update) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Project>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Project> result) {
                        // The answer goes to its own callback, renderProjectAnalyseResult, so
                        // analysis rows never arrive through renderProjectResult.
                        mRootView.renderProjectAnalyseResult(result);
                    }
                });
    }

    /**
     * BasePresenter tears down first; the injected references are dropped afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
