/*
 * Fetches foster room data and room type data for a fragment from UserService and returns each as
 * decoded text. Both methods obtain the Retrofit service from the repository manager and call
 * getReFoster with the caller's map. They map the response to the Base64-decoded data when result
 * is "0", and to "" otherwise. Because both methods use the same endpoint, parames alone decides
 * whether rooms or room types come back.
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
import com.calmeno.clb.mvp.contract.NewTabFosterHotelTypeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 寄养酒店式
 * <p>
 * ================================================
 */
@FragmentScope
public class NewTabFosterHotelTypeModel extends BaseModel implements NewTabFosterHotelTypeContract.Model {
    /**
     * Set by NewTabFosterHotelTypeModel_MembersInjector after construction, and set back to null
     * in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTabFosterHotelTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base class teardown runs first, then the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getFosterRoomList(HashMap parames) {
        // Gives "" when result is not "0", or when data is empty or the text "null". For example,
        // result "0" with data "" gives "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        // The decoded bytes become text in the platform default charset. Invalid
                        // Base64 throws inside map and is delivered to the subscriber as onError.
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","寄养酒店式: "+str);
                    }else {
                        Log.e("print","寄养酒店式");
                    }
                }
                return str;
            }
        });
    }

    @Override
    public Observable getRoomTypeList(HashMap parames) {
        // Uses the same endpoint and mapping as getFosterRoomList, so the room type list depends
        // wholly on the keys in parames; only the log text differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReFoster(parames).map(new Function<ReceiveData, Object>() {
            @Override
            public Object apply(ReceiveData receiveData) throws Exception {
                String str="";
                if (receiveData.result.equals("0")){
                    if (!TextUtils.isEmpty(receiveData.data)&&!receiveData.data.equals("null")){
                        str=new String(Base64.decode(receiveData.data,Base64.DEFAULT));
                        Log.e("print","房型: "+str);
                    }else {
                        Log.e("print","房型");
                    }
                }
                return str;
            }
        });
    }
}
