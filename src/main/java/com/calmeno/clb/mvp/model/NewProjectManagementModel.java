/*
 * Task-management data calls. Each method puts an act value and its arguments into a parameter
 * map, passes the map through AppUtils.getHashMapData to a UserService request, and maps the
 * BaseResponse envelope. The list methods decode the Base64 JSON in data into Project2 items and
 * fall back to an empty list. Add, edit and delete emit a blank Project2 only when result is "0"
 * and data is non-empty, and otherwise end the stream with an error. The field-injected mGson is
 * needed by the list mappers and is cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewProjectManagementContract;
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

/**
 * 任务管理
 */
@FragmentScope
public class NewProjectManagementModel extends BaseModel implements NewProjectManagementContract.Model {
   @Inject
   Gson mGson;
   @Inject
   Application mApplication;

   @Inject
   public NewProjectManagementModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }
   /**
    * Any list response mapped after this call finds mGson null and fails inside map, so
    * subscriptions should end first.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      this.mGson = null;
      this.mApplication = null;
   }

   @Override
   public Observable<List<Project2>> getAllProject(String keyword, int page) {
      // All values are strings, so page is turned into text, for example 3 becomes "3". rollpage
      // is fixed at 20 items per page.
      HashMap map = new HashMap();
      map.put("act", "project_list");
      map.put("keyword", keyword);
      map.put("p", "" + page);
      map.put("rollpage","20");
      Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(AppUtils.getHashMapData(map));
      return observable.map(new Function<ReceiveData.BaseResponse, List<Project2>>() {
         @Override
         public List<Project2> apply(ReceiveData.BaseResponse response) throws Exception {
            List<Project2> list;
            // A non-"0" result gives an empty list rather than an error, and so do empty data and
            // the text "null".
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    Log.d("lzs","getAllProject success");
                       String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                       list = mGson.fromJson(json, new TypeToken<List<Project2>>() {}.getType());
                       // page_info from the envelope is copied onto the first item only, so
                       // callers read paging from list.get(0). An empty list carries no paging.
                       if (response != null && list!= null && list.size() > 0){
                          list.get(0).page_info = response.page_info;
                       }
                } else {
                   Log.d("lzs","失败");
                   list = new ArrayList<>();
                }
            } else {
               list = new ArrayList<>();
            }
            return list;
         }
      });
   }

   @Override
   public Observable<Project2> addProject(String name) {
      HashMap<String,String> map = new HashMap<>();
      map.put("act", "add_project");
      map.put("name", name);
      // Goes through the same getAllProject request as the list call. Only the act value
      // "add_project" selects the operation.
      return mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(AppUtils.getHashMapData(map))
              .map(new Function<ReceiveData.BaseResponse, Project2>() {
         @Override
         public Project2 apply(ReceiveData.BaseResponse response) throws Exception {
            // Success needs both result "0" and non-empty data. The data is not parsed, and the
            // emitted Project2 has default field values.
            if (response.result.equals("0")) {
                if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                    Log.d("lzs","addProject success");
                    Project2 project2 = new Project2();
                    return project2;
                } else {
                    Log.d("lzs","addProject 失败");
                }
            }
            // Reached on a failure code or empty data. The plain Exception carries no message and
            // arrives at the subscriber as onError.
            throw new Exception();

         }
      });
   }

   @Override
   public Observable<Project2> editProject(String name,String id) {
      HashMap<String,String> map = new HashMap<>();
      map.put("act", "edit_project");
      map.put("name", name);
      map.put("id", id);
      // Uses the same request as add, with act "edit_project" and the project id added to the map.
      return mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(AppUtils.getHashMapData(map))
              .map(new Function<ReceiveData.BaseResponse, Project2>() {
         @Override
         public Project2 apply(ReceiveData.BaseResponse response) throws Exception {
            if (response.result.equals("0")) {
               if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                  Log.d("lzs","addProject success");
                  Project2 project2 = new Project2();
                  return project2;
               } else {
                  Log.d("lzs","addProject 失败");
               }
            }
            // Same failure rule as add: any non-success response becomes an onError with a
            // message-less Exception.
            throw new Exception();
         }
      });
   }

   @Override
   public Observable<Project2> delProject(String name,String id) {
      HashMap<String,String> map = new HashMap<>();
      map.put("act", "del_project");
      map.put("id", id);
      // Uses the separate delProject request. The map holds only act and id.
      return mRepositoryManager.obtainRetrofitService(UserService.class).delProject(AppUtils.getHashMapData(map))
              .map(new Function<ReceiveData.BaseResponse, Project2>() {
         @Override
         public Project2 apply(ReceiveData.BaseResponse response) throws Exception {
            if (response.result.equals("0")) {
               if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                  Log.d("lzs","addProject success");
                  Project2 project2 = new Project2();
                  return project2;
               } else {
                  Log.d("lzs","addProject 失败");
               }
            }
            // Deletion failures, a non-"0" result or empty data, also surface as onError.
            throw new Exception();
         }
      });
   }

   @Override
   public Observable<List<Project2>> loadProjects(String keyword, int id) {
      HashMap map = new HashMap();
      map.put("act", "project_list");
      map.put("keyword", keyword);
      // id is used as the page number, sent as text with the same fixed rollpage of 20.
      map.put("p", "" + id);
      map.put("rollpage","20");
      // This is the same request as getAllProject, but the mapper below does not copy page_info
      // onto the first item.
      Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getAllProject(AppUtils.getHashMapData(map));
      return observable.map(new Function<ReceiveData.BaseResponse, List<Project2>>() {
         @Override
         public List<Project2> apply(ReceiveData.BaseResponse response) throws Exception {
            List<Project2> list;
            if (response.result.equals("0")) {
               if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                  Log.d("lzs","getAllProject success");
                  String json = new String(Base64.decode(response.data, Base64.DEFAULT));
                  list = mGson.fromJson(json, new TypeToken<List<Project2>>() {}.getType());
               } else {
                  Log.d("lzs","失败");
                  list = new ArrayList<>();
               }
            } else {
               list = new ArrayList<>();
            }
            return list;
         }
      });
   }
}
