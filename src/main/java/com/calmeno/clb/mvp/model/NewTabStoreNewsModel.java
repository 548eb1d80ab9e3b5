/*
 * Wraps a single UserService request, getReStoreBasicStat, for a fragment-scoped screen and emits
 * the response as a decoded String. When result is "0" and data is neither empty nor the text
 * "null", data is Base64-decoded with the platform default charset; every other case emits "". The
 * raw Observable leaves parsing to the subscriber.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabStoreNewsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewTabStoreNewsModel extends BaseModel implements NewTabStoreNewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabStoreNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected fields after the base cleanup, so they are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the caller's map unchanged as the request body. The decoded payload, or "", is the
     * only value the mapper emits for each response.
     */
    @Override
    public Observable getNewsList(HashMap body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReStoreBasicStat(body)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse res) throws Exception {
                        String result = "";
                        // A non-"0" result gives "" just like an empty success, so subscribers
                        // cannot tell the two apart.
                        if (res.result.equals("0")) {
                            if (!TextUtils.isEmpty(res.data) && !res.data.equals("null")) {
                                // Invalid Base64 throws IllegalArgumentException inside map, which
                                // ends the stream with onError instead of emitting "".
                                result = new String(Base64.decode(res.data, Base64.DEFAULT));
                                Log.e("print", "行业资讯: " + result);
                            } else {
                                Log.e("print", "行业资讯");
                            }
                        }
                        return result;
                    }
                });


    }
}
