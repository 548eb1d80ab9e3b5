/*
 * Fetches course detail lists and video addresses, and activates courses, through UserService,
 * mapping each BaseResponse with a lambda. List and video replies are Base64-decoded and parsed
 * with the constructor-injected Gson. When a reply fails the checks, the result is an empty list
 * or an empty Videourl rather than null. onDestroy clears the Gson and Application references, so
 * mappings that parse data must not run after it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.BusinessCollegeDetailsContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CourseDetailList;
import com.calmeno.clb.mvp.model.entity.Videourl;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class BusinessCollegeDetailsModel extends BaseModel implements BusinessCollegeDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BusinessCollegeDetailsModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 获取课程详情列表
     *
     * @param token token
     * @param id id
     * @param pn page
     * @param rn rollpage
     */
    @Override
    public Observable<ArrayList<CourseDetailList>> getCourseDetailList(String token, int id, int pn, int rn) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCourseDetailList("course_detail_list", token, id, pn, rn)
                .map(response -> {
                    // Uses the same acceptance rule as the other models: Result "0" with a Data
                    // value that is neither empty nor the text "null". Anything else returns an
                    // empty list. Decoding or parse errors end the stream with onError.
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")){
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print","--getCourseDetailList-->"+data);
                        ArrayList<CourseDetailList> models = mGson.fromJson(data, new TypeToken<ArrayList<CourseDetailList>>() {
                        }.getType());
                        return models;
                    } else {
                        return new ArrayList<>();
                    }
                });
    }


    /**
     * 获取视频url
     *
     * @param token token
     * @param id id
     */
    @Override
    public Observable<Videourl> getVideourl(String token, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getVideourl("getvideourl", token, id)
                .map(response -> {

                    // This check comes before the "0" branch. In this case Data is never read and
                    // the Videourl holds only the Message text.
                    if (response.Result.equals("84036")) {  //将Message作为url返回
                        Videourl videourl = new Videourl();
                        videourl.setUrl(response.Message);
                        return videourl;
                    } else if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {   //获取成功
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        LogUtils.i("print","--getVideourl-->"+data);
                        // Gson fills the Videourl fields from the decoded JSON. If the JSON lacks
                        // the url, the returned object has none either.
                        Videourl model = mGson.fromJson(data, new TypeToken<Videourl>() {}.getType());
                        return model;
                    } else {
                        // The caller receives an object whose url was never set, so it has to
                        // check the url before using it.
                        return new Videourl();
                    }
                });
    }


    /**
     * 激活
     *
     * @param token token
     * @param code code
     * @param course_id course_id
     */
    @Override
    public Observable<Boolean> activateCourse(String token,String code, int course_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .activateCourse("activate_course", token, code, course_id)
                .map(response -> {
                    // Only Result "0" gives true. Whether the activation code is valid is decided
                    // entirely by the server, and any rejection is reported as false.
                    if(response.Result.equals("0"))
                        return true;
                    else
                        return false;
                });
    }

}
