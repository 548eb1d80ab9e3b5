/*
 * Handles member card template requests: deleting a template and loading the template list. Both
 * send a map built by the caller through the same UserService.getNewMember call and differ only in
 * how they map the reply. Delete yields a Boolean. The list call yields the Base64-decoded text
 * without parsing it.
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
import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MemberCardTemplateModel extends BaseModel implements MemberCardTemplateContract.Model {
    /**
     * Injected after construction by MemberCardTemplateModel_MembersInjector; neither method here
     * reads mGson.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemberCardTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Emits true only when result equals "0"; the reply's data is not read.
     */
    @Override
    public Observable deleteMenberCardModel(HashMap<String, String> deletePam) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(deletePam).map(baseResponse -> {
                if (baseResponse.result.equals("0")) {
                    return true;
                } else {
                    return false;
                }
        });
    }

    @Override
    public Observable getMenberModelList(HashMap<String, String> listPam) {
        // Returns the decoded text as a String rather than parsed objects, which leaves JSON
        // parsing to the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember(listPam).map(baseResponse -> {
                if (baseResponse.result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.data)
                            && !baseResponse.data.equals("null")) {
                        // Decoded with the platform default charset; malformed Base64 becomes a
                        // stream error.
                        String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "新版模板列表: "+data );
                        return data;
                    }else {
                        Log.e("print", "getProductList: +新版模板列表");
                    }
                }
                // A result other than "0", and data that is empty or "null", both emit "", so
                // callers should check for the empty string before parsing.
                return "";
        });
    }

}
