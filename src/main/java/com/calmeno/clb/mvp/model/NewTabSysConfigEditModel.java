/*
 * Reads and saves the system settings. Both getSysConfigInfo() and saveSysConfigInfo() send the
 * caller's map through UserService.getReConfig. Reading emits the Base64-decoded data string, or
 * "" when result is not "0" or data is blank or "null". Saving ignores data and emits true only
 * when result is "0".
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
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 系统设置
 */

@FragmentScope
public class NewTabSysConfigEditModel extends BaseModel implements NewTabSysConfigEditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabSysConfigEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; neither request method reads these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getSysConfigInfo(HashMap map) {
        // The service is fetched on every call, and the map is sent unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        // The empty default covers both a result other than "0" and a missing
                        // payload, so subscribers cannot tell these apart.
                        String s = "";
                        // A null result throws inside the mapper, and RxJava passes that to the
                        // subscriber as onError.
                        if (receiveData.result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                                // The bytes are decoded as text with the default charset, which is
                                // UTF-8 on Android, so "aGk=" gives "hi". Bad Base64 throws
                                // IllegalArgumentException and ends the stream.
                                s = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "统统设置: "+s );
                            }else{
                                Log.e("print", "系统设置");
                            }
                        }
                        return s;
                    }
                });
    }

    /**
     * Emits a Boolean, boxed into the Object-typed stream, instead of a string.
     */
    @Override
    public Observable saveSysConfigInfo(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReConfig(map)
                .map(new Function<ReceiveData, Object>() {
                    @Override
                    public Object apply(ReceiveData receiveData) throws Exception {
                        // Any other code, for example "1", yields false. The reply's data is never
                        // read, so the caller learns only whether the result was success or
                        // failure.
                        if (receiveData.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }
}
