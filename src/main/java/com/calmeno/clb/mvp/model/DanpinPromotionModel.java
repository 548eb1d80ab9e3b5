/*
 * Loads one page of DanpinPromotion records with the "unique_product_list" action, reading the
 * token and agent id from UserManage at call time. The Base64 Data of the response is decoded to
 * JSON, logged through LogUtils, and parsed with the injected Gson into a list. A Result other
 * than "0", or missing Data, gives an empty list instead of an error. onDestroy clears the held
 * Gson and Application when the scope ends.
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
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DanpinPromotion;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class DanpinPromotionModel extends BaseModel implements DanpinPromotionContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DanpinPromotionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * p and size are forwarded unchanged after the action name, token and agent id, with no range
     * check here.
     */
    @Override
    public Observable getData(int p, int size) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).getDanpin("unique_product_list", UserManage.getInstance().getUser().token, UserManage.getInstance().getAgentId(), p, size)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<DanpinPromotion>>() {
                    @Override
                    public ArrayList<DanpinPromotion> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A failed Result is not turned into an Rx error; the subscriber receives
                        // an empty list.
                        if (baseResponse.Result.equals("0")) {
                            // Missing, empty or literal "null" Data all give an empty list, which
                            // keeps Base64.decode and Gson from seeing text that is not payload.
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));

                                LogUtils.i("print", "----单品促销--->" + data);

                                // The TypeToken subclass keeps the element type, so Gson produces
                                // DanpinPromotion objects rather than maps.
                                Type type = new TypeToken<ArrayList<DanpinPromotion>>() {
                                }.getType();
                                return mGson.fromJson(data, type);
                            } else {
                                return new ArrayList<DanpinPromotion>();
                            }
                        }
                        return new ArrayList<DanpinPromotion>();
                    }
                });

    }
}
