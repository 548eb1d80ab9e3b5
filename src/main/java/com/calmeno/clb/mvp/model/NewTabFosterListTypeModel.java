/*
 * Fetches the foster list for a fragment from UserService's getReFoster endpoint and returns it as
 * decoded text. The Retrofit service comes from the repository manager, and the caller's map is
 * passed through unchanged. The response is mapped to the Base64-decoded data when result is "0",
 * and to "" otherwise. The injected Gson and Application become null in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewTabFosterListTypeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 寄养列表式
 * <p>
 * ================================================
 */
@FragmentScope
public class NewTabFosterListTypeModel extends BaseModel implements NewTabFosterListTypeContract.Model {
    /**
     * Set by the members injector after construction, so it is null while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabFosterListTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterList(HashMap parames) {
        // Yields "" for a result other than "0", for empty data, or for the text "null". For
        // example, result "1" gives "" without data being read.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        // The decoded bytes become text in the platform default charset. Malformed
                        // Base64 throws inside map and reaches subscribers as onError.
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","寄养列表式: "+str);
                    }else {
                        Log.e("print","寄养列表式");
                    }
                }
                return str;
            }
        });
    }
}
