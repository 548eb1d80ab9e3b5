/*
 * Fetches one page of book records and turns the server envelope into a Books2.Book. The Retrofit
 * call yields a ReceiveData.BaseResponse, and the map step Base64-decodes its data field and
 * parses the JSON with Gson. Gson and Application arrive by field injection after the constructor
 * runs, so getBooksList can parse only once those fields are set. onDestroy clears both fields.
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
import com.calmeno.clb.mvp.contract.ChargeAccountActivity3Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Books2;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class ChargeAccountActivity3Model extends BaseModel implements ChargeAccountActivity3Contract.Model {
    /**
     * Read inside the mapping function when each response arrives, not when the Observable is
     * built, so a response that lands after onDestroy finds it null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChargeAccountActivity3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The first service argument is always the literal "1", and every caller argument is forwarded
     * in order. Network failures reach subscribers as onError, while a non-"0" result arrives as a
     * normal emission.
     */
    @Override
    public Observable<Books2.Book> getBooksList(String key,String bookName,int type,int status,String projectName,String beginTime,String endTime,int pageIndex,int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBooksList("1",key, bookName, type,  status, projectName,  beginTime, endTime, pageIndex,  pageSize)
                .map(new Function<ReceiveData.BaseResponse, Books2.Book>() {
                    @Override
                    public Books2.Book apply(ReceiveData.BaseResponse baseResponse) throws Exception {


                        // Any result other than "0" falls through to the empty Book below, as does empty or
                        // literal "null" data.
                        if(baseResponse.result.equals("0")){
                            if(!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")){
                                Log.d("lzs","getBooksList success");
                                // Malformed Base64 here, or malformed JSON on the next line,
                                // throws out of apply; RxJava delivers that throw as onError
                                // instead of an empty Book.
                                String decodedData = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                Books2.Book locals = mGson.fromJson(decodedData,new TypeToken<Books2.Book>(){}.getType());
                                return locals;
                            }else{
                                Log.d("lzs","失败");
                            }

                        }


                        // RxJava 2 rejects null from map, so this path emits an empty Book, whose
                        // null list the presenter skips.
                        return new Books2.Book();
                    }
                });


    }
}
