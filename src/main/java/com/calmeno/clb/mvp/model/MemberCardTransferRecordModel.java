/*
 * Loads member card transfer records for a fragment-scoped screen. getTransferRecord sends a
 * parameter map built by the caller through UserService.getNewMember. On a result of "0" with
 * usable data, it emits the Base64-decoded text; otherwise it emits "". The text is not parsed
 * here.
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
import com.calmeno.clb.mvp.contract.MemberCardTransferRecordContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 会员卡转移记录
 */
@FragmentScope
public class MemberCardTransferRecordModel extends BaseModel implements MemberCardTransferRecordContract.Model {
    /**
     * Filled in after construction by field injection. getTransferRecord does not read mGson.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MemberCardTransferRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getTransferRecord(HashMap map) {

        // The raw map is cast without a check to HashMap<String, String>; because generics are
        // erased, the cast does not inspect the value types.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewMember((HashMap<String, String>) map).map(baseResponse -> {
                if (baseResponse.result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.data)
                            && !baseResponse.data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        Log.e("print", "会员卡转移记录: "+data );
                        // Emits the decoded text, read with the platform default charset;
                        // malformed Base64 becomes a stream error.
                        return data;
                    }else {
                        Log.e("print", "会员卡转移记录");
                    }
                }
                // A failed result and empty data both end here, so callers see "" in either case
                // and should test for it before parsing.
                return "";
        });
    }
}
