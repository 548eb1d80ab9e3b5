/*
 * Activity-scoped model for listing, deleting and editing wash project entries through the
 * repository manager's Retrofit UserService. Each method passes its parameter map through
 * AppUtils.getHashMapData, calls one endpoint and maps the BaseResponse. A result of "0" counts as
 * success, and any other result is thrown as an exception, which reaches subscribers as onError.
 * washProjectList also records the last page_info so the caller can read paging data after a load.
 * Gson and Application are field-injected and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewInspectItemContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.WashProjectList;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewInspectItemModel extends BaseModel implements NewInspectItemContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Updated only by a successful, non-empty washProjectList reply, so an empty page or an error
     * leaves the previous value in place. It is written on whichever thread runs the map step.
     */
    public ReceiveData.PageInfo page_info;

    @Inject
    public NewInspectItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // washProjectList parses with mGson, so its replies must be handled before onDestroy runs.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<List<WashProjectList>> washProjectList(HashMap<String,String> params) {
        return  mRepositoryManager
                .obtainRetrofitService(UserService.class)

                .loadDataToNr(AppUtils.getHashMapData(params))

                .map(new Function<ReceiveData.BaseResponse, List<WashProjectList>>() {
                    @Override
                    public List<WashProjectList> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs","getBooksList success");
                                // The data field is Base64 text, and decoding it gives the JSON
                                // array that Gson parses below.
                                String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Log.d("lzs",s);
                                // The TypeToken keeps the element type, so Gson builds
                                // WashProjectList objects rather than generic maps.
                                List<WashProjectList> list = mGson.fromJson(s,
                                        new TypeToken<List<WashProjectList>>(){}.getType());
                                page_info = baseResponse.page_info;
                                return list;
                            }
                            Log.d("lzs","失败");
                            // A success with no data is an empty page, so the list view can stop refreshing.
                            return new ArrayList<>();
                        }
                        // Example: result "1" raises an exception whose message ends in "1", and
                        // the Observable terminates with it.
                        throw new Exception("washProjectList failed: " + baseResponse.result);
                    }
                });
    }

    @Override
    public Observable<Object> delWashProject(HashMap<String,String> params) {

        return  mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .delWashProject(AppUtils.getHashMapData(params))
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                Log.d("lzs","getBooksList success");

                                return 0;
                            }
                            Log.d("lzs","失败");
                            return 0;
                        }
                        throw new Exception("delWashProject failed: " + baseResponse.result);
                    }
                });
    }

    @Override
    public Observable<Object> editWashProject(HashMap<String,String> params) {

        return  mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .editWashProject(AppUtils.getHashMapData(params))
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {

                                return 0;
                            }
                            Log.d("lzs","失败");
                        }
                        throw new Exception("editWashProject failed: " + baseResponse.result);
                    }
                });
    }
}
