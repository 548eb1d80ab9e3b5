/*
 * Runs the project list, add, edit and delete requests through UserService and maps each server
 * reply into Project2 values for the presenter. Every request builds a map whose "act" entry names
 * the operation and passes it through AppUtils.getHashMapData before sending. List replies carry
 * Base64-encoded JSON in data, which is decoded and parsed with the injected Gson. mGson and
 * mApplication are set by field injection after the constructor returns, and onDestroy nulls them,
 * so mapping functions depend on running between those two points.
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
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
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
public class AccountProjectsManageModel extends BaseModel implements AccountProjectsManageContract.Model {
    /**
     * Field-injected, so this field is still null while the constructor runs; the factory fills it
     * in right after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountProjectsManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<List<Project2>> getAllProject() {
        HashMap<String, String> data = new HashMap<>();
        data.put("act", "project_list");
        data.put("p", "1");
        data.put("rollpage", "1000");
        HashMap<String, String> sign = AppUtils.getHashMapData(data);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(sign).map(new Function<ReceiveData.BaseResponse, List<Project2>>() {
            @Override
            public List<Project2> apply(ReceiveData.BaseResponse response) throws Exception {
                // A reply counts as success only if result is "0" and data is neither empty nor
                // the literal text "null"; every other reply falls through to the empty list
                // below.
                if (response.result.equals("0")) {
                    if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                        Log.d("lzs", "失败");
                    } else {
                        Log.d("lzs", "getAllProject success");


                        // new String(byte[]) decodes with the platform's default charset, so the
                        // JSON inside data must be readable in that charset.
                        String dataJson = new String(Base64.decode(response.data, Base64.DEFAULT));
                        List<Project2> dataList = (List<Project2>) mGson.fromJson(dataJson, new TypeToken<List<Project2>>() {
                        }.getType());
                        //存储返回的分页数据
                        if (response != null && dataList != null && dataList.size() > 0) {
                            // Paging info from the response is attached to the first project only,
                            // so a caller reads it from element 0; an empty list carries no paging
                            // info.
                            dataList.get(0).page_info = response.page_info;
                        }
                        return dataList;
                    }
                }

                // A failed or empty reply gives an empty list rather than an error, so a caller
                // cannot tell "no projects" from a failed request.
                return new ArrayList<>();
            }
        });
    }

    @Override
    public Observable<Project2> addProject(String projectName) {
        HashMap<String, String> data = new HashMap<>();
        data.put("act", "add_project");
        data.put("name", projectName);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(AppUtils.getHashMapData(data))
                .map(new Function<ReceiveData.BaseResponse, Project2>() {
                    @Override
                    public Project2 apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                                Log.d("lzs", "addProject 失败");
                            } else {
                                Log.d("lzs", "addProject success");

                                // On success an empty Project2 is returned, not one built from the
                                // reply, so it carries no id or name.
                                return new Project2();
                            }
                        }
                        // A non-"0" result or empty data ends the stream with a plain Exception
                        // that has no message, so subscribers see the failure only through
                        // onError.
                        throw new Exception();
                    }
                });
    }


    @Override
    public Observable<Project2> editProject(String projectName, String id) {
        HashMap<String, String> data = new HashMap<>();
        data.put("act", "edit_project");
        data.put("name", projectName);
        data.put("id", id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(AppUtils.getHashMapData(data)).map(new Function<ReceiveData.BaseResponse, Project2>() {
            @Override
            public Project2 apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.result.equals("0")) {
                    if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                        Log.d("lzs", "addProject 失败");
                    } else {
                        Log.d("lzs", "addProject success");

                        return new Project2();
                    }
                }
                throw new Exception();
            }
        });
    }

    @Override
    public Observable<Project2> delProject(String projectName, String id) {
        HashMap<String, String> data = new HashMap<>();
        data.put("act", "del_project");
        data.put("id", id);
        // Uses the separate delProject service method and sends only "act" and "id".
        return mRepositoryManager.obtainRetrofitService(UserService.class).delProject(AppUtils.getHashMapData(data)).map(new Function<ReceiveData.BaseResponse, Project2>() {
            @Override
            public Project2 apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.result.equals("0")) {
                    if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                        Log.d("lzs", "addProject 失败");
                    } else {
                        Log.d("lzs", "addProject success");

                        return new Project2();
                    }
                }
                throw new Exception();
            }
        });
    }

    @Override
    public Observable<List<Project2>> loadProjects( String keyword, int curPage) {
        HashMap<String, String> data = new HashMap<>();
        data.put("act", "project_list");
        data.put("keyword", keyword);
        data.put("p", "" + curPage);
        data.put("rollpage", "20");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(AppUtils.getHashMapData(data))
                .map(new Function<ReceiveData.BaseResponse, List<Project2>>() {
            @Override
            public List<Project2> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.result.equals("0")) {
                    if (TextUtils.isEmpty(response.data) || response.data.equals("null")) {
                        Log.d("lzs", "失败");
                    } else {
                        Log.d("lzs", "getAllProject success");


                        String dataJson = new String(Base64.decode(response.data, Base64.DEFAULT));
                        // Unlike getAllProject, no paging info is copied onto the list, so callers
                        // must track their page number themselves.
                        return (List<Project2>) mGson.fromJson(dataJson, new TypeToken<List<Project2>>() {
                        }.getType());
                    }
                }

                return new ArrayList<>();
            }
        });
    }
}
