/*
 * Presents mall product data to a product-list screen. Each public method asks the contract Model
 * for an Rx stream, runs the request on an io thread, delivers the result on the main thread and
 * hands it to one matching View callback. Failures go to the shared RxErrorHandler through
 * ErrorHandleSubscriber, and each stream is bound to the View's lifecycle. The two paged methods
 * turn a count of already-loaded items into a 1-based page number of mRollPage items and drive the
 * View's loading or load-more indicators around the request. onDestroy drops the injected helpers,
 * so a method called after it would hand a null error handler to its subscriber.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.calmeno.clb.mvp.contract.MallProductActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.PetType;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 有关产品的接口表现层
 *
 * ================================================
 */
@ActivityScope
public class MallProductActivityPresenter extends BasePresenter<MallProductActivityContract.Model, MallProductActivityContract.View> {

    /**
     * Page size sent with every paged request and the divisor that turns a loaded-item count into
     * the next page number.
     */
    public static final int mRollPage = 6;          //滚动条每页总数

    /**
     * Passed to every ErrorHandleSubscriber so that all request failures are reported in one
     * place; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MallProductActivityPresenter(MallProductActivityContract.Model model, MallProductActivityContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps the model and view that the methods below read as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 移除商品
     *
     * @param requestToken
     * @param productId
     */
    public void deleteProduct(String requestToken, int productId) {
        // With two subscribeOn calls, the one nearest the source wins, so the request runs on io;
        // observeOn then moves onNext to the main thread, where the View may be touched.
        mModel.deleteProduct(requestToken, productId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse baseResponse) {
                        // Success is signalled by Result "0"; TextUtils.equals tolerates a null
                        // Result, which is treated as failure and shows the server's Message.
                        if (TextUtils.equals(baseResponse.Result, "0")) {
                            mRootView.deleteProductResult(true, "删除成功");
                        } else {
                            mRootView.deleteProductResult(false, baseResponse.Message);
                        }
                    }
                });
    }

    /**
     * 获取商品列表
     *
     * @param isRefresh     是否刷新
     * @param pageNum       已加载的商品数
     * @param proName       商品名称
     * @param proType1Id    商品分类一Id
     * @param proType2Id    商品分类二Id
     * @param brandId       品牌Id
     * @param agentId       担当Id
     * @param proStartPrice 最低价格
     * @param proEndPrice   最高价格
     * @param sortType      排序方式
     */
    public void getProductList(boolean isRefresh, String proName, String proType1Id, String proType2Id, String brandId
            , String agentId, String proStartPrice, String proEndPrice, String sortType, int pageNum) {

        // Holds the loaded-item count at first and is then overwritten with the page number
        // actually requested.
        int proCount;
        if (!isRefresh) {
            proCount = pageNum;
            // A count that is not a multiple of the page size means the last page came back short,
            // so no further page exists: the load-more indicator is closed and no request is sent.
            // Example: 14 loaded items gives 14 % 6 = 2, so it stops here.
            if ((proCount % mRollPage) != 0) {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            // Example: 12 loaded items gives 12 / 6 + 1 = page 3; 0 items gives page 1.
            proCount = (proCount / mRollPage) + 1;
        } else {
            // A refresh always restarts at page 1, and pageNum is ignored.
            proCount = 1;
        }

        mModel.getProductList(proName, proType1Id, proType2Id,
                brandId, agentId, proStartPrice, proEndPrice, sortType, proCount, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isRefresh)
                        mRootView.showLoading();//显示进度条
                    else mRootView.startLoadMore();

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after onNext and onComplete, or after onError, so the indicator closes
                    // whether or not the request succeeded; because retryWhen is upstream, this
                    // happens only after the single retry has also finished.
                    if (isRefresh)
                        mRootView.hideLoading();//隐藏进度条
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<MallProduct>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<MallProduct> mallProductArray) {
                        // The list is passed as received; the View is not told isRefresh, so
                        // combining it with earlier pages happens on the View side.
                        mRootView.renderProductListResult(mallProductArray);
                    }
                });
    }


    /**
     * 限购/优惠获取商品
     *
     * @param isRefresh  是否刷新
     * @param activityId 活动id
     * @param type       类型
     * @param proName    商品名称
     * @param pageNum    已加载的商品数
     */
    public void getActivityProduct(boolean isRefresh, String activityId, int type, String proName, int pageNum) {
        // Uses the same paging rule as getProductList: a loaded count that is not a multiple of
        // mRollPage closes load-more and sends nothing.
        int proCount;
        if (!isRefresh) {
            proCount = pageNum;
            if ((proCount % mRollPage) != 0) {
                mRootView.endLoadMore();
                LogUtils.d("总数有误或者到底了！");
                return;
            }
            proCount = (proCount / mRollPage) + 1;
        } else {
            proCount = 1;
        }

        // The paged activity result arrives as one SCActivity object rather than as a list.
        mModel.getActivityProduct(activityId, type, proName, proCount, mRollPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (isRefresh)
                        mRootView.showLoading();//显示进度条
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (isRefresh)
                        mRootView.hideLoading();//隐藏进度条
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SCActivity>(mErrorHandler) {
                    @Override
                    public void onNext(SCActivity cActivity) {
                        mRootView.renderActivityProductResult(cActivity);
                    }
                });
    }


    /**
     * 获取商品分类
     *
     * @param token    用户标识
     * @param parentId 商品父分类
     */
    public void getProductTree(String token, int parentId) {
        // Unlike the paged methods, this request has no retry and no loading indicator; a failure
        // only reaches the error handler.
        mModel.getProductTree(token, parentId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ProductType>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ProductType> productTypeResponse) {
                        mRootView.productTreeResult(productTypeResponse);
                    }
                });
    }

    public void getBrandList(String typeIds, int pageNum, int pageSize, int proType) {
        // All paging arguments are forwarded unchanged, with no conversion from an item count as
        // in getProductList.
        mModel.getBrandList(typeIds, pageNum, pageSize, proType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Brand>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Brand> brandResponse) {
                        mRootView.BrandListResult(brandResponse);
                    }
                });
    }

    public void getAgentList(String agentIds, int pageNum, int pageSize) {
        // Forwards agentIds and paging values unchanged; the result goes straight to
        // AgentListResult.
        mModel.getAgentList(agentIds, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<Agent>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<Agent> agentArray) {
                        mRootView.AgentListResult(agentArray);
                    }
                });
    }

    public void getPetTypeList(String petTypeIds, int pageNum, int pageSize) {
        // Forwards petTypeIds and paging values unchanged; the result goes straight to
        // PetTypeListResult.
        mModel.getPetTypeList(petTypeIds, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<PetType>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<PetType> petTypeArray) {
                        mRootView.PetTypeListResult(petTypeArray);
                    }
                });
    }

    public void addToCart(String token, int productId, int num, int cartType) {
        // The View receives the MallProduct returned by the add-to-cart call, not a success flag.
        mModel.addToCart(token, productId, num, cartType)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MallProduct>(mErrorHandler) {
                    @Override
                    public void onNext(MallProduct mallProduct) {
                        mRootView.renderAddToCartResult(mallProduct);
                    }
                });
    }

    /**
     * 获取购物车信息
     *
     * @param token
     */
    public void getCartInfo(String token) {
        // Single request for the cart summary with no indicator; a failure only reaches the error
        // handler.
        mModel.getCartInfo(token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CartInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CartInfo cartInfo) {
                        mRootView.getCartInfoResult(cartInfo);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the references held by this presenter are
        // released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
