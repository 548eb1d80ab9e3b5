/*
 * Turns the UserService getReFoster reply into a string for the deposit-list screen.
 * getDepositList maps each ReceiveData to its Base64-decoded data when result equals "0" and data
 * is neither empty nor the literal "null"; anything else yields "". onDestroy releases the
 * injected Gson and Application references.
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
import com.calmeno.clb.mvp.contract.NewFosterDepositListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewFosterDepositListModel extends BaseModel implements NewFosterDepositListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewFosterDepositListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared, so no use of them is valid
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getDepositList(HashMap hashMap) {
        // The hash map is the complete request body; this method adds no parameters of its own.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(hashMap).map((Function<ReceiveData, String>) receiveData -> {
            // Only the exact string "0" counts as success; for example "00" or "1" lead to "".
            if (receiveData.result.equals("0")) {
                if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                    // Base64.DEFAULT tolerates line breaks inside data. The decoded bytes are
                    // turned into text with the platform default charset.
                    String json = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                    Log.e("print", "预存记录: " + json);
                    return json;
                } else {
                    Log.e("print", "预存记录");
                }
            }
            // Failed or empty replies both collapse to "", so the subscriber cannot tell them
            // apart.
            return "";
        });
    }
}
