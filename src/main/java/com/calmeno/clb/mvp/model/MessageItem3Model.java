/*
 * Turns two remote user-service calls into values the screen can use: a page of products and a
 * success flag for an inventory reminder setting. Each method gets UserService from the repository
 * manager, sends one request and maps its single response. getProductList Base64-decodes the Data
 * field and parses it with the injected Gson. noInventoryRemind only checks the Result code.
 * onDestroy clears the Gson, so responses have to be mapped before it runs.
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
import com.calmeno.clb.mvp.contract.MessageItem3Contract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MessageItem3Model extends BaseModel implements MessageItem3Contract.Model {
    /**
     * Read only inside getProductList's mapping function. After onDestroy it is null, so a
     * response mapped after that point cannot be parsed.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageItem3Model(IRepositoryManager repositoryManager,Gson mGson,Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs the base cleanup first, then drops this model's own references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends "inventory" as the first argument and an empty string as the third, followed by the
     * paging values. It emits the parsed products, or an empty list when the response is not
     * usable.
     */
    @Override
    public Observable<ArrayList<Product>> getProductList(String UserId,int pageIndex,int PageSize) {
        Observable<ReceiveData.BaseResponse> First = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getUserList("inventory",UserId,"",pageIndex,PageSize);
        return First.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Only Result "0" with non-empty Data that is not the text "null" gets decoded.
                // For example, Result "1", or Result "0" with empty Data, returns the empty list
                // below.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")){
                    // Malformed Base64 here, or malformed JSON on the parse line, throws inside
                    // apply. map passes that to the subscriber as an error, not as an empty list.
                    String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.d("getProductList："+data);
                    ArrayList<Product> mData = mGson.fromJson(data,new TypeToken<ArrayList<Product>>(){}.getType());
                    return mData;
                }
                return new ArrayList<Product>();
            }
        });
    }

    @Override
    public Observable<Boolean> noInventoryRemind(String Type,int RemindDay) {

        Observable<ReceiveData.BaseResponse> First = mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .noInventoryRemind("noInventoryRemind",Type,RemindDay);

        return First.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Any Result other than "0" yields false as a normal emission. Network failures
                // still reach the subscriber as errors.
                if (baseResponse.Result.equals("0") ){
                    return true;
                }
                return false;
            }
        });
    }
}
