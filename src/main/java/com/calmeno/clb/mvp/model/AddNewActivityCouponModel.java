/*
 * Activity-scoped model that creates a discount coupon activity. addcoupon sends the caller's map
 * to UserService.getNewReCashierActive and maps the reply to true when result is "0" and false
 * otherwise. Gson and Application are field-injected and cleared in onDestroy; addcoupon uses
 * neither.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddNewActivityCouponContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddNewActivityCouponModel extends BaseModel implements AddNewActivityCouponContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddNewActivityCouponModel(IRepositoryManager mRepositoryManager) {
        super(mRepositoryManager);
    }

    /**
     * 优惠卡券活動
     */
    @Override
    public Observable addcoupon(HashMap map) {
        // Shares the getNewReCashierActive endpoint with the consume-and-buy model, so the map's
        // contents are all that separate the two requests.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNewReCashierActive(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // The match is on the exact string "0"; any other result code produces
                        // false.
                        if (baseResponse.result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
