/*
 * Backs the screen that binds local goods to Meituan. It uploads image files, loads goods
 * categories and store categories, saves or updates a binding, loads binding details, syncs stock
 * and pages through the local goods list. Each request method passes its parameter map to the
 * injected model and runs the call on the io scheduler. Results arrive on the Android main thread,
 * and each subscription is bound to the view's lifecycle. Every request method except uploadFile
 * shows the view's loading indicator first and hides it in both onNext and onError. Results reach
 * the screen only through view callbacks, never through return values.
 */
package com.calmeno.clb.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.uploadfile.DefaultProgressListener;
import com.calmeno.clb.uploadfile.UploadFileRequestBody;
import com.calmeno.clb.utils.CommonUtils;
import com.calmeno.clb.utils.DialogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 美团商品绑定
 */
@ActivityScope
public class MeituanEditGoodBindPresenter extends BasePresenter<MeituanEditGoodBindContract.Model, MeituanEditGoodBindContract.View> {
    /**
     * Every ErrorHandleSubscriber below is built with this handler, so a failed request passes
     * through the app-wide error handling before each onError override does its own cleanup.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Supplies the context for the toast shown when a save or update is rejected.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The base class receives the model and view here, and every request method below reaches them
     * as mModel and mRootView.
     */
    @Inject
    public MeituanEditGoodBindPresenter(MeituanEditGoodBindContract.Model model,
                                        MeituanEditGoodBindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base class's teardown runs first, then the injected references are dropped so the
     * presenter no longer holds the Application or the handlers once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 上传文件
     */
    public void uploadFile(HashMap<String, File> hashMap1, final int imgtype) {
        // Builds one RequestBody per entry of hashMap1 and sends them to the model as a map.
        // imgtype is never sent; it is only handed back to showUploadFiles, so the view can tell
        // uploads of different kinds apart.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        //创建一个表单
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Gives each file's progress listener its own id: 0 for the first key visited, 1 for the
        // next, and so on. HashMap key order is unspecified, so ids follow iteration order, not
        // the order entries were added.
        int count = 0;
        for (String s : hashMap1.keySet()) {
            Log.e("print", "uploadFile: " + s);
            File old_file = hashMap1.get(s);
            // Wraps the file so that upload progress is reported while the body is written.
            // allProgress only logs the percentage.
            RequestBody requestFile = new UploadFileRequestBody(old_file, new DefaultProgressListener(old_file.getAbsolutePath(), count++) {
                @Override
                protected void allProgress(int percent, int id, String filePath) {
                    Log.e("print", filePath + "上传进度为： " + percent);
                }
            });
            //为表单添加文件
            requestBody.addFormDataPart(s, old_file.getAbsolutePath(), requestFile);

            Log.e("print", "uploadFiles: " + s + "----->" + old_file.getName());
            try {
                // getFileSize is used only for this log line. Any exception it throws is caught
                // and printed, so an unreadable size does not stop the upload.
                Log.e("print", "uploadFiles: " + "文件大小" + CommonUtils.getFileSize(old_file));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Puts the filename inside the part name. For key "img" and file "a.jpg" the key
            // becomes img";filename="a.jpg. When that key is written between the quotes of a
            // part's name, the part also carries filename="a.jpg".
            requestBodyMap.put(s + "\";filename=\"" + old_file.getName(), requestFile);
        }


        // subscribeOn io keeps the request off the main thread, and observeOn main lets the
        // callbacks touch the view. bindToLifecycle ends the subscription along with the view's
        // lifecycle.
        mModel.uploadFiles(requestBodyMap)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<NewUploadFileState>(mErrorHandler) {
                    @Override
                    public void onNext(NewUploadFileState data) {

                        // Passes the server's upload state to the view together with the caller's
                        // imgtype.
                        mRootView.showUploadFiles(data, imgtype);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the injected handler, then a fail
                        // dialog is shown. No loading indicator was shown for uploads, so there is
                        // none to hide.
                        super.onError(t);
                        DialogUtil.showFail("上传出错");
                    }
                });
    }

    /**
     * 获取分类列表
     */
    public void requestGoodsTypeData(HashMap<String, String> hashMap) {
        // Loading is hidden in onNext on success and in onError on a failed request.
        mRootView.showLoading();
        // The category list goes to the view unchanged.
        mModel.requestGoodsTypeData(hashMap)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<GoodsTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GoodsTypeBean> data) {
                        mRootView.getGoodsTypeResult(data);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取店铺分类列表
     */
    public void getStoreClassData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        // Makes the same model call as requestGoodsTypeData; the caller's map is the only input
        // that differs. The list goes to getStoreClassDataResult instead of getGoodsTypeResult.
        mModel.requestGoodsTypeData(hashMap)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<GoodsTypeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<GoodsTypeBean> data) {
                        mRootView.getStoreClassDataResult(data);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 保存绑定
     */
    public void requestSaveBindData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.requestSaveBindData(hashMap)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        // A save counts as successful only when all three hold: result is exactly
                        // "0", data is non-empty, and data is not the literal text "null". For
                        // example, result "0" with data "null" is a failure, and msg is shown in a
                        // toast.
                        if (data.result.equals("0") && !TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            mRootView.getSaveBindDataResult(true);
                        } else {
                            mRootView.getSaveBindDataResult(false);
                            // Appending "" turns msg into a String, so a null msg is shown as the
                            // text "null" rather than throwing.
                            ToastUtils.s(mApplication.getBaseContext(), data.msg + "");
                        }
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 修改绑定
     */
    public void requestUpdateBindData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        // Sends the map through the same model call as requestSaveBindData and applies the same
        // success rule. Only the callback differs: the outcome goes to getUpdateBindDataResult.
        mModel.requestSaveBindData(hashMap)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        if (data.result.equals("0") && !TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            mRootView.getUpdateBindDataResult(true);
                        } else {
                            mRootView.getUpdateBindDataResult(false);
                            ToastUtils.s(mApplication.getBaseContext(), data.msg + "");
                        }
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * 获取美团绑定详情
     */
    public void requestMeituanBindInfoData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        mModel.requestMeituanBindInfoData(hashMap)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MeituanBindInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(MeituanBindInfoBean data) {
                        // Hides loading before handing over the details, so the view fills in its
                        // fields after the indicator is gone.
                        mRootView.hideLoading();
                        mRootView.getMeituanBindInfoDataResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 同步库存
     */
    public void requestSynStockData(HashMap<String, String> hashMap) {
        mRootView.showLoading();
        // Stock sync goes through the model's general requestData call with the caller's map.
        mModel.requestData(hashMap)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveData.BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveData.BaseResponse data) {
                        // Uses the same three-part success test as saving, but a failure shows no
                        // toast; the view only receives false.
                        if (data.result.equals("0") && !TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                            mRootView.getSynData(true);
                        } else {
                            mRootView.getSynData(false);
                        }
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }

    /**
     * 获取本地商品列表
     */
    public void requestLocalGoodsListData(HashMap<String, String> hashMap, boolean isrefresh, int pagenum) {
        mRootView.showLoading();
        // isrefresh also goes to the model, which receives it along with the map.
        mModel.requestLocalGoodsListData(hashMap, isrefresh)
                .subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MeituanSelectGoodsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MeituanSelectGoodsBean> data) {
                        mRootView.hideLoading();
                        // A refresh treats the returned data as page 1, so the next page to load
                        // becomes 2 and the refresh animation is ended.
                        if (isrefresh) {
                            mRootView.setPageNum(2);
                            mRootView.getLocalGoodsListData(data, isrefresh);
                            mRootView.finishRefresh();
                        } else {
                            // A load-more of page pagenum moves the next page forward by one;
                            // loading page 3 sets it to 4, then the load-more animation is ended.
                            mRootView.setPageNum(pagenum + 1);
                            mRootView.getLocalGoodsListData(data, isrefresh);
                            mRootView.finishLoadMore();
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

}
