/*
 * Wraps a single card operation. getCardRW sends the amount, card and credential fields to
 * UserService and converts the reply into a CardRW. A reply with Result "0" and usable Data is
 * Base64-decoded and parsed with the injected Gson. Any other reply becomes an empty CardRW, while
 * decode or parse failures reach the subscriber as errors.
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
import com.calmeno.clb.mvp.contract.MemberCExpenseContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MemberCExpenseModel extends BaseModel implements MemberCExpenseContract.Model {
    /**
     * Gson read by the mapper in getCardRW; cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberCExpenseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After this runs, a reply still being mapped would find mGson null, so subscriptions
        // should be disposed first.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /***
     * 充值/扣费
     * */
    @Override
    public Observable<CardRW> getCardRW(String type, String module, String action, String amount, String cardType, String remark, String exuid, String expassword, int CardId, int cardMemberId) {
        // module is passed to the service before type, which reverses this method's own parameter
        // order; the remaining arguments keep their order.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCardRW(module, type, action, amount, cardType, remark, exuid,expassword,CardId, cardMemberId)
                .map(new Function<ReceiveData.BaseResponse, CardRW>() {
                    @Override
                    public CardRW apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Success needs both Result "0" and Data that is not null, not empty and
                        // not the text "null".
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data)
                                    && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getCardRW："+data);
                                return mGson.fromJson(data, new TypeToken<CardRW>() {
                                }.getType());
                            }
                        }
                        // An empty CardRW stands for every failure case, so a rejected operation
                        // and a successful one without Data look alike to the caller.
                        return new CardRW();
                    }
                });

    }

}
