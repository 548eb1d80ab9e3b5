/*
 * Fetches an asset statistics report through the UserService Retrofit interface that the
 * repository manager supplies, and turns the reply into a decoded string for the fragment-scoped
 * contract. getCapitalStat maps each ReceiveData to text. Decoded content comes back only when the
 * result is "0" and the payload is neither empty nor the literal "null"; every other case gives an
 * empty string. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.NewPhoneAssetsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneAssetsModel extends BaseModel implements NewPhoneAssetsContract.Model {
    /**
     * Set by the members injector only after the constructor returns, so it is still null while
     * the constructor runs; onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneAssetsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The caller's map goes unchanged to getReBusinessStat, and the raw Observable emits one
     * String for each ReceiveData the service emits.
     */
    @Override
    public Observable getCapitalStat(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReBusinessStat(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData data) throws Exception {
                        String datas = "";
                        // A result other than "0" skips decoding, so a server-side failure reaches
                        // the subscriber as an empty string rather than as onError.
                        if (data.result.equals("0")) {
                            if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                                // Flag 0 is Base64.DEFAULT, and the bytes become a String in the
                                // platform default charset; for example, "e30=" decodes to "{}".
                                // Malformed Base64 throws IllegalArgumentException, which the map
                                // operator delivers as onError.
                                datas = new String(android.util.Base64.decode(data.data, 0));
                                Log.e("print", "资产报表: " + datas);
                            } else {
                                Log.e("print", "资产报表");
                            }
                        }
                        return datas;
                    }
                });
    }
}
