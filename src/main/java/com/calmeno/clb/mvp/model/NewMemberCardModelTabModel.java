/*
 * Serves a fragment-scoped screen with two requests to the getNewMember endpoint of UserService,
 * reached through the inherited repository manager. The delete request emits true only when result
 * is "0". The list request emits the Base64-decoded data as a JSON string, or "" when the result
 * fails or the data is blank or the text "null". onDestroy clears the injected Gson and
 * Application.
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
import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewMemberCardModelTabModel extends BaseModel implements NewMemberCardModelTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMemberCardModelTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Shares getNewMember with getMenberModelList, so the map's contents decide what the server
     * does. The emitted Boolean only reports whether result equalled "0", and result must be
     * non-null.
     */
    @Override
    public Observable deleteMenberCardModel(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData s) throws Exception {
                        if (s.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable getMenberModelList(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(map)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData s) throws Exception {
                        if (s.result.equals("0")) {
                            // Example: result "0" with data "e30=" emits "{}". Data "null" or ""
                            // only logs, and the method then emits "" at the end.
                            if (TextUtils.isEmpty(s.data) || s.data.equals("null")) {
                                Log.e("print", "getProductList: +新版模板列表");
                            } else {
                                String json = new String(Base64.decode(s.data, Base64.DEFAULT));
                                Log.e("print", "新版模板列表: " + json);
                                return json;
                            }
                        }
                        // Failure and empty data both end here, so subscribers cannot tell a
                        // failed result from an empty list.
                        return "";
                    }
                });
    }
}
