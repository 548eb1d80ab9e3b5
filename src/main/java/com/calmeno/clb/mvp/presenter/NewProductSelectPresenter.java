/*
 * Presenter that turns the screen's list, lookup, add and delete requests into model network calls
 * and hands each result to a matching view callback. Every chain runs the model request on the IO
 * scheduler, delivers on the Android main thread, is disposed with the view's lifecycle through
 * RxLifecycleUtils, and sends errors to the injected RxErrorHandler rather than to the view. The
 * paged loaders share mRollPage. A refresh asks for page 1, while a load-more works out the next
 * page from how many rows the caller already shows. Both switch the loading or load-more indicator
 * of the list named by cType. After onDestroy the error handler is null, so requests belong before
 * it.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class NewProductSelectPresenter extends BasePresenter<NewProductSelectContract.Model, NewProductSelectContract.View> {

    /**
     * Page size for every paged loader, and the divisor used to find the next page from the number
     * of rows already loaded; the non-paged overloads take their own page size instead.
     */
    public static final int mRollPage = 10;
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;//图片管理器
    private Application mApplication;//全局的一个Application

    /**
     * Built by Dagger through the generated factory, with the model and view from the activity's
     * component plus the shared error handler, application, image loader and app manager.
     */
    @Inject
    public NewProductSelectPresenter(NewProductSelectContract.Model model,
                                     NewProductSelectContract.View rootView,
                                     RxErrorHandler handler,
                                     Application application,
                                     ImageLoader imageLoader,
                                     AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    public void deleteProduct(String productId, int Mark) {
        // The upstream-most subscribeOn decides where the model's request runs, so the deletion
        // goes out on IO and the later subscribeOn(mainThread) does not move it; the reply is
        // observed on the main thread before it touches the view.
        mModel.deleteProduct(productId, Mark)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse value) {
                        // A Result of "0" counts as success and the view gets a fixed success
                        // message. Any other code, including a null Result, passes the server's
                        // Message through so the view can show why the delete failed.
                        if (TextUtils.equals(value.Result, "0")) {
                            mRootView.deleteProductResult(true, "删除成功");
                        } else {
                            mRootView.deleteProductResult(false, value.Message);
                        }
                    }
                });
    }

    /**
     * Same pattern and success rule as deleteProduct, but for a service; Mark is passed to the
     * model unchanged.
     */
    public void deleteService(String serviceId, int Mark) {
        mModel.deleteService(serviceId, Mark)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse value) {
                        if (TextUtils.equals(value.Result, "0")) {
                            mRootView.deleteServiceResult(true, "删除成功");
                        } else {
                            mRootView.deleteServiceResult(false, value.Message);
                        }
                    }
                });
    }

    /**
     * Same success rule as the other deletes, reported through deleteHuoTiResult.
     */
    public void deleteHuoTi(String livestockId, int Mark) {
        mModel.deleteHuoTi(livestockId, Mark)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse value) {
                        if (TextUtils.equals(value.Result, "0")) {
                            mRootView.deleteHuoTiResult(true, "删除成功");
                        } else {
                            mRootView.deleteHuoTiResult(false, value.Message);
                        }
                    }
                });
    }

    /**
     * Same success rule as the other deletes, reported through deleteJiYangResult.
     */
    public void deleteJiYang(String fosterId, int Mark) {
        mModel.deleteJiYang(fosterId, Mark)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse value) {
                        if (TextUtils.equals(value.Result, "0")) {
                            mRootView.deleteJiYangResult(true, "删除成功");
                        } else {
                            mRootView.deleteJiYangResult(false, value.Message);
                        }
                    }
                });
    }

    /**
     * Non-paged product query: page and pageSize go straight to the model, and cType only tags the
     * result for the view. The empty doOnSubscribe and doAfterTerminate hooks mean no loading
     * indicator is shown or hidden.
     */
    public synchronized void getProductList(
            String cType,
            String categoryId,
            String supplierID,
            String Keyword,
            String sortField,
            String sortOrder,
            String Status,
            int page,
            int pageSize) {
        mModel.getProductList(categoryId, supplierID, Keyword, sortField, sortOrder, Status, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> value) {
                        mRootView.renderProductListResult(value, cType);
                    }
                });
    }

    /**
     * Paged product query for the list named by cType. isRefresh selects page 1 and the
     * full-screen loading indicator; otherwise it selects the next page and the load-more
     * indicator. total is the number of products the list already holds. synchronized only guards
     * building the chain, since the request itself runs later on IO.
     */
    public synchronized void getProductList(boolean isRefresh,
                                            String cType,
                                            String categoryId,
                                            String supplierId,
                                            String keyWord,
                                            String sortField,
                                            String sortOrder,
                                            String status,
                                            int total) {
        int pageIndex = 1;
        if (!isRefresh) {
            // A total that is not a multiple of mRollPage means the last fetch returned a short
            // page, so there is nothing more to load. For example, total 25 closes the load-more
            // state and returns without a request.
            if (total % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            // Every full page holds mRollPage rows, so total 20 gives page 20 / 10 + 1 = 3, and
            // total 0 gives page 1. When the data ends exactly on a page boundary, for example at
            // 30 rows, page 4 is still requested.
            pageIndex = total / mRollPage + 1;
        }
        mModel.getProductList(categoryId, supplierId, keyWord, sortField, sortOrder, status, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    // This hook sits between the IO and main-thread subscribeOn calls, so it runs
                    // on the main thread at subscription time. That is what lets it touch the view
                    // before the request starts.
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // doAfterTerminate runs after either completion or an error has been
                    // delivered, so the indicator opened in doOnSubscribe is closed whether the
                    // request succeeds or fails.
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> value) {
                        // The presenter keeps no list of its own, so the view gets only this page
                        // and must keep total in step with the rows it shows, or the next page
                        // number will be off.
                        mRootView.renderProductListResult(value, cType);
                    }
                });
    }

    /**
     * Paged variant of the product query that goes through the model's getSelectProductList and
     * has no status filter; paging and indicator handling match the paged getProductList above.
     */
    public synchronized void getSelectProductList(boolean isRefresh,
                                                  String cType,
                                                  String categoryId,
                                                  String supplierId,
                                                  String Keyword,
                                                  String sortField,
                                                  String sortOrder,
                                                  int total) {
        int pageIndex = 1;
        if (!isRefresh) {
            // Same short-page check as in getProductList: any total that is not a multiple of
            // mRollPage ends load-more without calling the model.
            if (total % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            pageIndex = total / mRollPage + 1;
        }
        mModel.getSelectProductList(categoryId, supplierId, Keyword, sortField, sortOrder, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Product>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Product> value) {
                        mRootView.renderProductListResult(value, cType);
                    }
                });
    }

    /**
     * Loads the product category tree. mark and type go to the model unchanged, and the whole list
     * is passed to productTreeResult, with no retry and no indicator changes.
     */
    public void getProductTree(String mark, int type) {
        mModel.getProductTree(mark, type)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 这里的作用是，当P层被销毁后，自动不执行 subscribe后的操作，否则崩溃
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductType>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductType> productTypes) {
                        mRootView.productTreeResult(productTypes);
                    }
                });
    }

    /**
     * Supplier lookup with a caller-chosen page and pageSize; unlike the paged loaders it neither
     * retries nor drives any indicator.
     */
    public void getSupplierList(
            String Keyword,
            String sortOrder,
            int page,
            int pageSize) {
        mModel.getSupplierList(Keyword, sortOrder, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 这里的作用是，当P层被销毁后，自动不执行 subscribe后的操作，否则崩溃
                .subscribe(new ErrorHandleSubscriber<ArrayList<Supplier>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Supplier> Suppliers) {
                        mRootView.SupplierResult(Suppliers);
                    }
                });
    }

    /**
     * Paged service list that shares the paging rule and indicator handling of the product
     * loaders. renderServiceListResult is not given cType, so cType only selects which list's
     * indicator is switched.
     */
    public synchronized void getServiceList(boolean isRefresh,
                                            String cType,
                                            String Keyword,
                                            String sortField,
                                            String sortOrder,
                                            int total) {
        int pageIndex = 1;
        if (!isRefresh) {
            if (total % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            pageIndex = total / mRollPage + 1;
        }
        mModel.getServiceList(Keyword, sortField, sortOrder, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Service>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Service> value) {
                        mRootView.renderServiceListResult(value);
                    }
                });
    }

    /**
     * Non-paged service query that passes pageIndex and pageSize through. It keeps the single
     * retry, but its subscribe and terminate hooks are empty, so no indicator changes.
     */
    public synchronized void getServiceList(
            String Keyword,
            String sortField,
            String sortOrder,
            int pageIndex,
            int pageSize) {
        mModel.getServiceList(Keyword, sortField, sortOrder, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Service>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Service> value) {
                        mRootView.renderServiceListResult(value);
                    }
                });
    }

    /**
     * Fetches service categories for mark and forwards them unchanged to ServiceTypeResult, with
     * no retry.
     */
    public synchronized void getServiceTypeList(String mark) {
        mModel.getServiceTypeList(mark)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 这里的作用是，当P层被销毁后，自动不执行 subscribe后的操作，否则崩溃
                .subscribe(new ErrorHandleSubscriber<ArrayList<ServiceType>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ServiceType> serviceTypes) {
                        mRootView.ServiceTypeResult(serviceTypes);
                    }
                });
    }

    /**
     * Paged JiYang list with category, supplier, keyword, sort and status filters. It uses the
     * same page derivation from total and the same indicator hooks, and results go to
     * getJiYangListResult without cType.
     */
    public synchronized void getJiYangList(boolean isRefresh,
                                           String cType,
                                           String categoryId,
                                           String supplierId,
                                           String Keyword,
                                           String sortField,
                                           String sortOrder,
                                           String status,
                                           int total) {
        int pageIndex = 1;
        if (!isRefresh) {
            if (total % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            pageIndex = total / mRollPage + 1;
        }
        mModel.getJiYangList(categoryId, supplierId, Keyword, sortField, sortOrder, status, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<FosterInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<FosterInfo> value) {
                        mRootView.getJiYangListResult(value);
                    }
                });
    }

    /**
     * Paged HuoTi list filtered only by keyword and sort order; it follows the same total-to-page
     * rule and indicator hooks as the other paged loaders.
     */
    public synchronized void getHuoTiList(boolean isRefresh,
                                          String cType,
                                          String Keyword,
                                          String sortOrder,
                                          int total) {
        int pageIndex = 1;
        if (!isRefresh) {
            if (total % mRollPage != 0) {
                mRootView.endLoadMore(cType);
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            pageIndex = total / mRollPage + 1;
        }
        mModel.getHuoTiList(Keyword, sortOrder, pageIndex, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading(cType);
                    } else {
                        mRootView.startLoadMore(cType);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh) {
                        mRootView.hideLoading(cType);
                    } else {
                        mRootView.endLoadMore(cType);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<HuoTi>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<HuoTi> value) {
                        mRootView.getHuoTiListResult(value);
                    }
                });
    }

    /**
     * Non-paged HuoTi overload: page and pageSize are the caller's own. The empty hooks leave
     * indicators alone, while the single retry still applies.
     */
    public synchronized void getHuoTiList(
            String Keyword,
            String sortOrder,
            int page,
            int pageSize) {
        mModel.getHuoTiList(Keyword, sortOrder, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<HuoTi>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<HuoTi> value) {
                        mRootView.getHuoTiListResult(value);
                    }
                });
    }

    /**
     * Non-paged JiYang overload; unlike its paged sibling it has no retry, so the first failure
     * goes straight to the error handler.
     */
    public synchronized void getJiYangList(
            String categoryId,
            String supplierId,
            String Keyword,
            String sortField,
            String sortOrder,
            String status,
            int page,
            int pageSize) {
        mModel.getJiYangList(categoryId, supplierId, Keyword, sortField, sortOrder, status, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<FosterInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<FosterInfo> value) {
                        mRootView.getJiYangListResult(value);
                    }
                });
    }

    /**
     * Adds the product with supplierId and Remark and hands the returned ConsumePackage to
     * AddSelectProductResult. A failure reaches only the error handler, never this view callback.
     */
    public void AddSelectProduct(String productId, String supplierId, String Remark) {
        mModel.AddSelectProduct(productId, supplierId, Remark)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 这里的作用是，当P层被销毁后，自动不执行 subscribe后的操作，否则崩溃
                .subscribe(new ErrorHandleSubscriber<ConsumePackage>(mErrorHandler) {
                    @Override
                    public void onNext(ConsumePackage cp) {
                        mRootView.AddSelectProductResult(cp);
                    }
                });
    }

    /**
     * Runs the base teardown first, then clears the injected helpers so the presenter no longer
     * references them.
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
