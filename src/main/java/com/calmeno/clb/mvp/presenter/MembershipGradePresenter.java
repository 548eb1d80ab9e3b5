/*
 * Pages through member levels and deletes them for an activity-scoped view. getMemberGroupList
 * works out which page to ask for from the number of rows already loaded and how the load was
 * triggered. It ends a load-more early when the last page was short. Indicator handling differs by
 * mode: a refresh uses showLoading/hideLoading and a load-more uses startLoadMore/endLoadMore,
 * both driven by doOnSubscribe and doAfterTerminate. deleteMemberGroup turns the server's result
 * code into a Boolean for the view.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;

import com.calmeno.clb.mvp.contract.MembershipGradeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.MemberGroup;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of MembershipGradeActivity: hands its requests to MembershipGradeModel and the answers
 * to the view.
 */
@ActivityScope
public class MembershipGradePresenter extends BasePresenter<MembershipGradeContract.Model, MembershipGradeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /** Rows per page; a page shorter than this is the last one. */
    private static final int ROLL_PAGE = 10;

    /**
     * Dagger injects the model, the view and the shared app objects. The constructor only stores
     * them.
     */
    @Inject
    public MembershipGradePresenter(MembershipGradeContract.Model model, MembershipGradeContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads member levels: a pull to refresh loads page 1, a load-more the page after the
     * loaded rows.
     */
    public void getMemberGroupList(boolean pullToRefresh, String token, int loaded) {
        // A refresh always starts from page 1, whatever has been loaded.
        int page = 1;
        if (!pullToRefresh) {
            // A full page count means there may be more. For example, loaded=15 gives 15 % 10 = 5,
            // so the last page was short and no request is made. Note that loaded=0 on a load-more
            // passes this check.
            if (loaded % ROLL_PAGE != 0) {
                // The last page was short, so there is nothing more to load.
                mRootView.endLoadMore();
                return;
            }
            // Pages are 1-based: loaded=20 gives 20 / 10 + 1 = page 3. loaded=0 gives page 1.
            page = loaded / ROLL_PAGE + 1;
        }
        mModel.getMemberGroupList(token, page, ROLL_PAGE)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MemberGroup>>(mErrorHandler) {
                    // The page is handed to the view as it is. Appending it to or replacing the
                    // existing rows is up to the view, based on the mode that started the load.
                    @Override
                    public void onNext(ArrayList<MemberGroup> result) {
                        mRootView.renderMemberGroupListResult(result);
                    }
                });
    }

    /**
     * Deletes a member level; the view gets whether the server accepted it and the level id.
     */
    public void deleteMemberGroup(String token, int id) {
        mRootView.showLoading();
        // This path shows and hides the ordinary loading indicator itself, instead of using the
        // hooks from the list method.
        mModel.deleteMemberGroup(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse result) {
                        mRootView.hideLoading();
                        // The reply counts as success when either the Result or the result field
                        // equals "0". "0".equals is null-safe, so Result=null with result="0"
                        // gives true. The id goes back as text, so 7 becomes "7" and the view can
                        // find the row.
                        mRootView.deleteMemberGroupResult("0".equals(result.Result) || "0".equals(result.result), String.valueOf(id));
                    }

                    // Hide the indicator, then let the superclass report the failure through
                    // RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs after the base teardown. The presenter holds no other state, so clearing these four
        // fields is enough.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
