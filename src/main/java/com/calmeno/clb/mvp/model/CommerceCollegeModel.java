/*
 * Fetches data through the Retrofit UserService obtained from the repository manager and reshapes
 * each response for the caller. Every method takes the caller's parameter map, calls one of two
 * service methods, and maps the response. Five of them Base64-decode the response's Data field
 * into a string, and getAnchorInfo passes the response through unchanged. The Gson and Application
 * fields are set by the constructor and cleared in onDestroy, and no method here reads them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * One model per activity scope, created through the generated factory from the repository manager,
 * Gson and Application.
 */
@ActivityScope
public class CommerceCollegeModel extends BaseModel implements CommerceCollegeContract.Model{
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CommerceCollegeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops the Gson and Application references so this model
     * stops keeping them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Five methods in this class, this one among them, call getVideoCommerceCollegeData with the
     * same decode step. The request they send differs only in the map the caller builds.
     */
    @Override
    public Observable getVideoCommerceCollegeData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                // The only success code accepted is "0". If Result is null, equals throws and the
                // Observable ends in onError instead of emitting.
                if (bs.Result.equals("0")) {
                    // Data is checked both for empty and for the literal text "null", so a
                    // serialized null payload counts as no payload.
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        // Decodes with Base64.DEFAULT and builds the string in the platform
                        // charset, which is UTF-8 on Android. For example, Data "aGk=" becomes
                        // "hi". Malformed Base64 makes decode throw, and that reaches subscribers
                        // as onError.
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        return decoded;
                    }
                }
                // A failure code, an empty Data and a "null" Data all end here with the same empty
                // string, so subscribers must read "" as no result.
                return "";
            }
        });
    }

    /**
     * Same request and decode path as getVideoCommerceCollegeData; only the caller's map differs.
     */
    @Override
    public Observable getBannerData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        return decoded;
                    }
                }
                return "";
            }
        });
    }

    /**
     * Same request and decode path again. The decoded string is emitted as-is, with no parsing
     * into a number.
     */
    @Override
    public Observable getMessageNumData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        return decoded;
                    }
                }
                return "";
            }
        });
    }

    /**
     * Same request and decode path as the methods above.
     */
    @Override
    public Observable getVideoCommerceCollegeIsHotData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        return decoded;
                    }
                }
                return "";
            }
        });
    }

    @Override
    public Observable getAnchorInfo(HashMap<String, String> map) {
        // Calls getVideo and applies an identity map, so subscribers get the service's response
        // object with no Result check and no decoding.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map).map(data -> data);
    }

    /**获取直播场次信息*/
    @Override
    public Observable getLiveingView(HashMap<String, String> map) {
        // Uses getVideo like getAnchorInfo, but applies the same success check and decode as the
        // other methods. On success it also writes the decoded text to the error log.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map).map(receiveData -> {
            if (receiveData.Result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                    String decoded = new String(Base64.decode(receiveData.Data,Base64.DEFAULT));
                    Log.e("print","直播场次信息: "+decoded);
                    return decoded;
                }else {
                    // Reached only when Result is "0" but Data is empty or "null". It logs and
                    // then falls through to the empty-string return.
                    Log.e("print","getProductList: +直播场次信息");
                }
            }
            return "";
        });
    }
}
