/*
 * Wraps seven account-book and project calls on one Retrofit service, and each call turns the
 * ReceiveData.BaseResponse envelope into a typed value. Three list queries Base64-decode the Data
 * field and parse the JSON with Gson into a BooksPackage or an ArrayList of Project. They fall
 * back to an empty object when Result is not "0" or Data is empty or "null". Four write calls
 * reduce the envelope to a Boolean that is true only for Result "0". Gson and Application come
 * through the constructor, so they are set before any method can run, and onDestroy clears them.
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
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ChargeAccountModel extends BaseModel implements ChargeAccountContract.Model {
    /**
     * Read by the list mappers at response time, so a response that arrives after onDestroy has
     * cleared it cannot be parsed.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * The other models here receive Gson and Application by field injection, but this one takes
     * both through the constructor, so the instance is complete as soon as it exists.
     */
    @Inject
    public ChargeAccountModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson=gson;
        mApplication=application;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Forwards its arguments after the fixed first argument "lists". For example, Result "0" with
     * Data "null" yields a new BooksPackage, and so does Result "1" whatever Data holds; only
     * Result "0" with real Data is decoded.
     */
    @Override
    public Observable<BooksPackage> getBooksList(String key, String bookName, String date, String projectName, String beginTime, String endTime, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBookList("lists",key, bookName, date, projectName, beginTime, endTime, pageIndex,  pageSize)
                .map(new Function<ReceiveData.BaseResponse, BooksPackage>() {

                    @Override
                    public BooksPackage apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Reads the capitalised Result and Data fields, not the lowercase result
                        // and data that the other models here read.
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                                // Decoding or parsing errors are thrown out of apply and reach the
                                // subscriber as onError, not as an empty package.
                                String decodedData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                // Logs the whole decoded payload before parsing, so the raw JSON
                                // is visible even when Gson then fails.
                                LogUtils.d("getBooksList："+decodedData);
                                BooksPackage locals = mGson.fromJson(decodedData,new TypeToken<BooksPackage>(){}.getType());
                                return locals;
                            } else{
                                // This branch and the failed-Result branch both return a fresh
                                // BooksPackage, so the subscriber cannot tell a failed Result from
                                // empty Data.
                                return new BooksPackage();
                            }

                        }else{
                            return new BooksPackage();
                        }

                    }
                });
    }

    /**
     * Uses the fixed first argument "projectlist". The TypeToken carries the generic
     * ArrayList<Project> type, which a plain class literal would lose to erasure.
     */
    @Override
    public Observable<ArrayList<Project>> getProjectList(String key, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getProjectList("projectlist", key, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Project>>() {

                    @Override
                    public ArrayList<Project> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                                String decodedData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getProjectList："+decodedData);
                                ArrayList<Project> locals = mGson.fromJson(decodedData,new TypeToken<ArrayList<Project>>(){}.getType());
                                return locals;
                            } else{
                                // Each fallback builds a new list, so the subscriber can add to it
                                // without affecting other emissions.
                                return new ArrayList<Project>();
                            }
                        }else{
                            return new ArrayList<Project>();
                        }
                    }
                });
    }

    /**
     * Follows the same decode-and-parse path as getProjectList with the fixed first argument
     * "analyse", and also yields Project entries; bookName and startTime pass straight through.
     */
    @Override
    public Observable<ArrayList<Project>> getProjectAnalyseList(String key, String bookName, String startTime, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBookAnalyse("analyse", key, bookName, startTime, pageIndex, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Project>>() {
                    @Override
                    public ArrayList<Project> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                                String decodedData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getProjectAnalyseList："+decodedData);
                                ArrayList<Project> locals = mGson.fromJson(decodedData,new TypeToken<ArrayList<Project>>(){}.getType());
                                return locals;
                            } else{
                                return new ArrayList<Project>();
                            }
                        }else{
                            return new ArrayList<Project>();
                        }
                    }
                });
    }

    /**
     * Uses the fixed first argument "del" and forwards s unchanged. Emits false, not an error,
     * when Result is anything other than "0", for example "1"; only transport or conversion
     * failures produce onError.
     */
    @Override
    public Observable<Boolean> deleteBooks(String s, int bookId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteBooks("del", s, bookId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            return true;
                        }else{
                            return false;
                        }
                    }
                });
    }

    /**
     * Uses the same Boolean mapping as deleteBooks, with the fixed first argument "projectdel" and
     * the project id in place of the book id.
     */
    @Override
    public Observable<Boolean> deleteProject(String s, int projectId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteProject("projectdel", s, projectId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")){
                            return true;
                        }else{
                            return false;
                        }
                    }
                });
    }

    /**
     * Uses the fixed first argument "projectadd"; emits true only when Result equals "0", and any
     * other Result emits false.
     */
    @Override
    public Observable<Boolean> addProject(String key, String projectName) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addProject("projectadd", key, projectName) .map(new Function<ReceiveData.BaseResponse, Boolean>() {

            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if(baseResponse.Result.equals("0")){
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Uses the fixed first argument "projectedit" and forwards sign, the id and the new name
     * unchanged. Maps Result "0" to true and anything else to false.
     */
    @Override
    public Observable<Boolean> editProject(String sign, int projectId, String projectName) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).editProject("projectedit", sign, projectId, projectName) .map(new Function<ReceiveData.BaseResponse, Boolean>() {

            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if(baseResponse.Result.equals("0")){
                    return true;
                }

                return false;
            }
        });
    }
}
