/*
 * Requests the "accept_price" action from UserService with the logged-in user's token and three
 * caller values, then maps the reply to an AcceptPrice. A successful reply with data is
 * Base64-decoded, logged and parsed with the injected Gson. A successful reply without data
 * becomes an empty AcceptPrice, and a failed reply ends the stream with an error.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.WriteAddressContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AcceptPrice;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class WriteAddressModel extends BaseModel implements WriteAddressContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WriteAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The raw Observable emits AcceptPrice values. The user token is read when this method runs,
     * so the token in force at call time is sent even if the subscription comes later.
     */
    @Override
    public Observable getAcceptPrice(String aptitudeUUID, String unitCode, String name) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAcceptPrice("accept_price", UserManage.getInstance().getUser().token, aptitudeUUID, unitCode, name)
                .map(new Function<ReceiveData.BaseResponse, AcceptPrice>() {
                    @Override
                    public AcceptPrice apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Success with data needs Result "0" plus Data that is not null, not empty
                        // and not the text "null". Result "0" with Data "null" takes the
                        // empty-object branch below instead.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // The decoded bytes become text in the platform default charset and
                            // are logged in full before parsing, so a malformed payload still
                            // shows in the log when Gson then throws.
                            String acceptPrice = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "领取奖励---->" + acceptPrice);
                            AcceptPrice acceptPrice1 = mGson.fromJson(acceptPrice, new TypeToken<AcceptPrice>() {
                            }.getType());

                            return acceptPrice1;
                        } else if (baseResponse.Result.equals("0")) {
                            // A success without payload gives an empty object, like the other
                            // models, because in RxJava 2 a null from map ends the stream with an
                            // error.
                            return mGson.fromJson("{}", AcceptPrice.class);
                        } else {
                            // A failed claim ends in onError, so the view shows no success dialog.
                            throw new IllegalStateException("accept_price Result: " + baseResponse.Result);
                        }
                    }
                });
    }
}
