/*
 * Loads and saves a foster protocol setting for the presenter through the UserService Retrofit
 * interface, obtained from the repository manager. Saving turns the reply's Result code into a
 * success flag. Loading Base64-decodes the reply's Data field and parses it with the injected Gson
 * into a FosterPrint. onDestroy clears mGson, which the load mapping reads only when a reply
 * arrives, so a load must not still be pending after onDestroy.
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
import com.calmeno.clb.mvp.contract.FosterSetContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FosterSetModel extends BaseModel implements FosterSetContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterSetModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<Boolean> SaveFosterPrint(FosterPrint fosterPrint, String token) {
        // Sends the fixed action name "fosterProtocolSave" with the token and the record's
        // protocol_num and foster_protocol; no other FosterPrint field goes to the server.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveFosterPrint("fosterProtocolSave", token, fosterPrint.protocol_num, fosterPrint.foster_protocol)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse data) throws Exception {
                        // A Result of "0" means success; any other code emits false rather than an
                        // error, so callers must check the flag.
                        if (data.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable<FosterPrint> FosterPrint(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).FosterPrint("fosterProtocolInfo", token)
                .map(new Function<ReceiveData.BaseResponse, FosterPrint>() {
                    @Override
                    public FosterPrint apply(ReceiveData.BaseResponse data) throws Exception {
                        // Data is decoded only when the call succeeded and the field holds
                        // something other than empty text or the literal string "null".
                        if (data.Result.equals("0") && !TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            // The decoded bytes become a String in the platform default charset;
                            // an exception from Gson inside map reaches the subscriber as an
                            // onError.
                            String decode = new String(Base64.decode(data.Data, Base64.DEFAULT));
                            LogUtils.d("FosterPrint-------》" + decode);
                            return mGson.fromJson(decode, new TypeToken<FosterPrint>() {
                            }.getType());
                        }
                        // No settings yet, or a failed reply: an empty record, as RxJava 2 emits no null.
                        return new FosterPrint();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
