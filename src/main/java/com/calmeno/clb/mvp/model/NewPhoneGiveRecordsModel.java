/*
 * Loads gift detail records for a fragment-scoped contract by calling UserService.getReSaleStat
 * with the caller's map and decoding the reply to a string. getGiftList returns decoded text only
 * when the result is "0" and the payload is neither empty nor the literal "null"; otherwise the
 * string is empty. Gson and Application are field-injected after construction and cleared in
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
import com.calmeno.clb.mvp.contract.NewPhoneGiveRecordsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewPhoneGiveRecordsModel extends BaseModel implements NewPhoneGiveRecordsContract.Model {
    /**
     * Filled by the members injector after construction and reset to null by onDestroy;
     * getGiftList does not read it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPhoneGiveRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is forwarded as is to getReSaleStat, and the Observable emits one decoded String for
     * each ReceiveData.
     */
    @Override
    public Observable getGiftList(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReSaleStat(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData data) throws Exception {
                        String datas = "";
                        // Only result "0" is decoded; any other code falls through and yields "",
                        // so subscribers see failure as empty text rather than as onError.
                        if (data.result.equals("0")) {
                            if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                                // Flag 0 is Base64.DEFAULT, and the bytes become text in the
                                // platform default charset; for example, "e30=" yields "{}".
                                // Invalid Base64 throws IllegalArgumentException, which ends the
                                // stream with onError.
                                datas = new String(android.util.Base64.decode(data.data, 0));
                                Log.e("print", "赠送明细: " + datas);
                            } else {
                                Log.e("print", "赠送明细");
                            }
                        }
                        return datas;
                    }
                });
    }
}
