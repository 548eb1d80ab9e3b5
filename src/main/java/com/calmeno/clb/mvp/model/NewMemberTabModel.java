/*
 * Fragment-scoped model whose two requests both go to the getNewMember call of the Retrofit
 * UserService. They differ only in the map the caller passes and in how the reply is mapped.
 * getMemberList emits a Base64-decoded string and deleteMenber emits a success flag. Gson and
 * Application are set as fields after construction and nulled in onDestroy.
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
import com.calmeno.clb.mvp.contract.NewMemberTabContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewMemberTabModel extends BaseModel implements NewMemberTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMemberTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point, mGson and mApplication read as null. Neither request method reads
        // them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getMemberList(HashMap hashMap) {
        // The cast to HashMap<String, String> is unchecked. Result "0" with real data emits the
        // decoded text, for example "aGk=" becomes "hi". An empty data field, a literal "null"
        // data field, or a result other than "0" emits "".
        Observable<String> listObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) hashMap).map(ReceiveData -> {
            if (ReceiveData.result.equals("0")) {
                if (TextUtils.isEmpty(ReceiveData.data) || ReceiveData.data.equals("null")) {
                    Log.e("print", "getProductList: +新版会员列表");
                } else {
                    String data = new String(Base64.decode(ReceiveData.data, Base64.DEFAULT));
                    Log.e("print", "新版会员列表: " + data);
                    return data;
                }
            }
            return "";
        });

        return listObservable;
    }

    @Override
    public Observable deleteMenber(HashMap hashMap) {
        // The data field is ignored and only the result code counts, so "0" gives true and any
        // other code, such as "1", gives false. Errors from the request itself never reach map, so
        // they arrive as onError rather than false.
        Observable<Boolean> booleanObservable = mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) hashMap).map(ReceiveData -> {
            if (ReceiveData.result.equals("0")) {
                return true;
            }
            return false;
        });

        return booleanObservable;
    }
}
