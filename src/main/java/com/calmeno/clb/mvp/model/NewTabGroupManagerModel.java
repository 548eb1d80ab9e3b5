/*
 * Activity-scoped model whose two requests both go to UserService.getNewReManager with the
 * caller's HashMap. getManagerGroupList maps a reply to the Base64-decoded data, or an empty
 * string when result is not "0" or data is empty or "null"; deleteManagerGroup maps a reply to
 * whether result equals "0". onDestroy clears the injected Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewTabGroupManagerModel extends BaseModel implements NewTabGroupManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabGroupManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getManagerGroupList(HashMap map) {
        // Subscribers get one String per reply; an exception in the mapping, such as a null result
        // or malformed Base64, surfaces as onError.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData receiveData) throws Exception {
                String result = "";
                if (receiveData.result.equals("0")) {
                    if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null") ) {
                        // Example: data "e30=" decodes to "{}", with the text built in the
                        // platform default charset.
                        result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                        Log.e("print", "角色管理: " + result);
                    } else {
                        Log.e("print", "角色管理");
                    }
                }
                return result;
            }
        });
    }
    @Override
    public Observable deleteManagerGroup(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewReManager(map).map(new Function<ReceiveData, Boolean>() {

            @Override
            public Boolean apply(ReceiveData receiveData) throws Exception {
                // Only the exact string "0" counts as success; "00", " 0" or any other code give
                // false, and a null result throws.
                if (receiveData.result.equals("0")){
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

}
