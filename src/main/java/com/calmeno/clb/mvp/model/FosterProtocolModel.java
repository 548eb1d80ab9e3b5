/*
 * Fetches one foster protocol record by id with the fixed "fosterProtocolInfo" action and maps the
 * reply to a FosterPrint. Unlike the list models above, a failed or empty reply becomes an error
 * rather than a default object: the map step throws, so callers get onError. A successful reply's
 * Base64 Data is decoded, logged and parsed with the shared Gson, which onDestroy clears.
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
import com.calmeno.clb.mvp.contract.FosterProtocolContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FosterProtocolModel extends BaseModel implements FosterProtocolContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterProtocolModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FosterPrint> FosterPrint(String Id) {
        // No token is sent with this request; only the action and the id are passed.
        return mRepositoryManager.obtainRetrofitService(UserService.class).FosterPrint("fosterProtocolInfo", Id)
                .map(new Function<ReceiveData.BaseResponse, FosterPrint>() {
                    @Override
                    public FosterPrint apply(ReceiveData.BaseResponse billDetailListData) throws Exception {
                        // Success needs Result "0" and Data that is neither empty nor the literal
                        // text "null"; for example Result "0" with Data "null" takes the throwing
                        // branch.
                        if (billDetailListData.Result.equals("0") && !TextUtils.isEmpty(billDetailListData.Data) && !billDetailListData.Data.equals("null")) {
                            String result = new String(Base64.decode(billDetailListData.Data, Base64.DEFAULT));
                            // Logs the full decoded JSON before parsing, so it appears even when
                            // Gson then fails.
                            LogUtils.d("FosterPrint-------》"+result);
                            FosterPrint fosterPrint = mGson.fromJson(result, new TypeToken<FosterPrint>() {}.getType());
                            return fosterPrint;
                        } else {
                            // RxJava 2 map may not emit null, so this branch ends the stream with an
                            // error; the view then keeps the cached protocol and number.
                            throw new IllegalStateException("fosterProtocolInfo failed, Result: " + billDetailListData.Result);
                        }
                    }
                });
    }
}
