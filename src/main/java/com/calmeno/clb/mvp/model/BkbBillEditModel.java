/*
 * Sends bookkeeping edits and loads the project list, both through the UserService returned by the
 * repository manager. Gson and Application are field-injected after construction and cleared in
 * onDestroy. getAllProject reads mGson when its response arrives, so that response has to come in
 * before onDestroy.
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
import com.calmeno.clb.mvp.contract.BkbBillEditContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BkbBillEditModel extends BaseModel implements BkbBillEditContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BkbBillEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<ReceiveData.BaseResponse> editBookkeeping(HashMap<String, String> map) {

        // The caller's map, after AppUtils.getHashMapData, is the whole request. Unlike
        // getAllProject, this method adds no fields of its own.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .addBookkeeping(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
                    @Override
                    public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The response passes through unchanged only when result is "0" and data
                        // is neither empty nor the text "null". Any other response maps to null,
                        // and only the case of "0" with empty data is logged.
                        if(baseResponse.result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                                return baseResponse;
                            }else{
                                Log.d("lzs","失败");
                            }
                        }
                        return null;
                    }
                });
    }

    @Override
    public Observable<List<Project2>> getAllProject() {
        // Builds the request itself with action "project_list", p "1" and rollpage "1000", all
        // given as strings.
        HashMap<String,String> map = new HashMap<>();
        map.put("act","project_list");
        map.put("p","1");
        map.put("rollpage","1000");

        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAllProject(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, List<Project2>>() {
                    @Override
                    public List<Project2> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                                Log.d("lzs","getAllProject success");
                                String json = "";

                                // data holds Base64 text, and decoding it gives the JSON bytes.
                                // Gson reads the JSON as a list of Project2 through a TypeToken,
                                // so the element type survives erasure.
                                json = new String(Base64.decode(baseResponse.data,Base64.DEFAULT));

                                return mGson.fromJson(json, new TypeToken<List<Project2>>(){}.getType());
                            }else{
                                Log.d("lzs","失败");
                            }

                        }
                        // A result other than "0", or data that is empty or "null", yields an
                        // empty ArrayList, so subscribers receive a list instead of a parse
                        // attempt.
                        return new ArrayList<>();
                    }
                });
    }

}
