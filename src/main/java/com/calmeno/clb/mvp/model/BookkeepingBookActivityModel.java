/*
 * Loads bookkeeping records and projects, and deletes records, through UserService for the
 * bookkeeping book screen. Unlike the constructor-injected models, it receives its Gson and
 * Application by field injection after construction. mGson is therefore null inside the
 * constructor and usable only once the members injector has run. Each request's BaseResponse is
 * mapped in RxJava: successful payloads are Base64-decoded and parsed with Gson, and failures
 * become an empty BooksList, an empty project list or false. onDestroy clears both fields.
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
import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BookkeepingBookActivityModel extends BaseModel implements BookkeepingBookActivityContract.Model {
    /**
     * Package-private so BookkeepingBookActivityModel_MembersInjector, in the same package, can
     * assign it directly. Making it private would stop that injector from compiling. Every parse
     * and fallback in this class reads it.
     */
    @Inject
    Gson mGson;
    /**
     * Assigned the same way as mGson, and set to null in onDestroy.
     */
    @Inject
    Application mApplication;

    @Inject
    public BookkeepingBookActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BooksList> getBooksList(String token, String keywords, int url_partner, int is_manage, String start_date, String end_date, String money_type, int page, int rollpage) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBooksList("1", token, keywords, url_partner, is_manage, start_date, end_date, money_type, page, rollpage)
                .map(new Function<ReceiveData.BaseResponse, BooksList>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public BooksList apply(ReceiveData.BaseResponse response) throws Exception {

                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                // Decoding and parsing errors end the stream with onError; they do
                                // not take the empty fallback below.
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                BooksList bookList = mGson.fromJson(data, new TypeToken<BooksList>() {
                                }.getType());

                                if (response != null) {
                                    // Copying page_info needs at least one record, so an empty
                                    // page is returned without any paging details attached.
                                    if (bookList!= null
                                            && bookList.getList().size() > 0) {
                                        bookList.getList().get(0).page_info = response.page_info;
                                    }
                                }
                                return bookList;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        // A failed Result or a missing payload gives an empty BooksList, since
                        // RxJava 2 does not accept null from map.
                        return mGson.fromJson("{\"list\":[]}", BooksList.class);
                    }
                });
    }

    @Override
    public Observable<BooksList> loadBooksList(String token, String keywords, int url_partner, int is_manage, String start_date, String end_date, String money_type, int page, int rollpage) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBooksList("1", token, keywords, url_partner, is_manage, start_date, end_date, money_type, page, rollpage)
                .map(new Function<ReceiveData.BaseResponse, BooksList>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public BooksList apply(ReceiveData.BaseResponse response) throws Exception {

                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                Log.d("lzs", "getBooksList success");
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                BooksList bookList = mGson.fromJson(data, new TypeToken<BooksList>() {
                                }.getType());
                                return bookList;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        // Builds the fallback the same way getBooksList does, by parsing a fixed
                        // JSON object whose list is an empty array, rather than returning null.
                        return mGson.fromJson("{\"list\":[]}", BooksList.class);
                    }
                });
    }

    @Override
    public Observable delete(String token, String machine_code, int id) {
        HashMap map = new HashMap<>();
        map.put("act", "delete_books");
        map.put("token", token);
        map.put("isAppNewsType", 1);
        map.put("id",id);
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delete(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Any result code other than "0" becomes false. Errors from the request
                        // itself still arrive through onError.
                        if (response.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<List<Project2>> getAllProject() {

        // All values are put in as strings here, so the page size 1000 is sent as the text "1000".
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "project_list");
        map.put("p", "1");
        map.put("rollpage", "1000");
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAllProject(AppUtils.getHashMapData(map))
                .map(new Function<ReceiveData.BaseResponse, List<Project2>>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public List<Project2> apply(ReceiveData.BaseResponse response) throws Exception {

                        if (response.result.equals("0")) {
                            if (!TextUtils.isEmpty(response.data) && !response.data.equals("null")) {
                                Log.d("lzs", "getAllProject success");
                                String data = new String(Base64.decode(response.data, Base64.DEFAULT));
                                // The TypeToken keeps List<Project2>, so Gson builds Project2
                                // objects. A malformed payload ends the stream with onError
                                // instead of giving the empty list.
                                List<Project2> list = mGson.fromJson(data, new TypeToken<List<Project2>>() {
                                }.getType());

                                return list;
                            } else {
                                Log.d("lzs", "失败");
                            }
                        }
                        // Failure here gives an empty list, not null.
                        return new ArrayList<>();
                    }
                });
    }
}
