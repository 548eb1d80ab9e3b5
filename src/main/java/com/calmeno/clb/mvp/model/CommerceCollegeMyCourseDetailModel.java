/*
 * Wraps course-detail requests on UserService for its presenter. Every method sends the caller's
 * map through getVideoCommerceCollegeData and maps the response in one of two ways.
 * getCommerceCollegeMyCourseDetailData, buyCourse, getVideoData and getVideoShareInfo emit the
 * Base64-decoded Data string, or "" when there is none. setRatingsData, setDianzanData and
 * setVideoData emit only whether Result was "0".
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
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class CommerceCollegeMyCourseDetailModel extends BaseModel implements CommerceCollegeMyCourseDetailContract.Model{
    private Gson mGson;
    private Application mApplication;


    @Inject
    public CommerceCollegeMyCourseDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Emits the decoded Data on success and "" otherwise. The "null" text check and the Base64
     * step match those in buyCourse, getVideoData and getVideoShareInfo.
     */
    @Override
    public Observable getCommerceCollegeMyCourseDetailData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                // Only "0" counts as success. A null Result makes equals throw, which reaches
                // subscribers as onError.
                if (bs.Result.equals("0")) {
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        // Base64.DEFAULT decode, then a string in the platform charset. For
                        // example, "aGk=" yields "hi". Invalid Base64 throws and becomes onError.
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        return decoded;
                    }
                }
                // Failure codes, empty Data and the literal "null" all produce this same empty
                // string.
                return "";
            }
        });
    }

    /**
     * Emits the decoded Data string rather than a Boolean, so a caller must check for "" to learn
     * whether a purchase response carried any data.
     */
    @Override
    public Observable buyCourse(HashMap<String, String> map) {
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
     * Write-style call whose payload is ignored. It emits true only for Result "0", so a reply
     * with any other code gives false.
     */
    @Override
    public Observable setRatingsData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse bs) throws Exception {
                // Data is never looked at on this path, so an empty or "null" Data still gives
                // true.
                if (bs.Result.equals("0")) {
                    return true;
                }
                // Any code other than "0" maps to false. Network or parsing errors do not reach
                // this line; they arrive as onError.
                return false;
            }
        });
    }

    /**
     * Same Boolean mapping as setRatingsData; only the caller's map differs.
     */
    @Override
    public Observable setDianzanData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same Boolean mapping again: true exactly when Result is "0".
     */
    @Override
    public Observable setVideoData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same decode path as getCommerceCollegeMyCourseDetailData.
     */
    @Override
    public Observable getVideoData(HashMap<String, String> map) {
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
    public Observable getVideoShareInfo(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideoCommerceCollegeData(map).map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse bs) throws Exception {
                if (bs.Result.equals("0")) {
                    if (!TextUtils.isEmpty(bs.Data) && !bs.Data.equals("null")) {
                        String decoded = new String(Base64.decode(bs.Data,Base64.DEFAULT));
                        // Logs only a fixed label, not the decoded text, before returning it.
                        Log.e("print","获取课程分享信息：: ");
                        return decoded;
                    }
                }
                return "";
            }
        });
    }
}
