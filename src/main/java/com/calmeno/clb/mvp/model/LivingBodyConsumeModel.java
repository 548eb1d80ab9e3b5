/*
 * Fetches one page of consumption records through the UserService getConsumelData call and maps
 * each ReceiveData reply to a LivingBodyConsume parsed with Gson. Unlike the field-injected
 * models, this one receives Gson and Application through its constructor and keeps them in private
 * fields. onDestroy nulls both fields, and the mapper reads gson only when a reply arrives, so
 * replies need to arrive before the model is destroyed.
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
import com.calmeno.clb.mvp.contract.LivingBodyConsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LivingBodyConsume;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class LivingBodyConsumeModel extends BaseModel implements LivingBodyConsumeContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public LivingBodyConsumeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<LivingBodyConsume> getData(String paramA, String paramB, String paramD, String paramE, String paramF, String paramG, String paramZ, int currentPage, int pageSize) {
        // The seven string filters and the paging pair are passed to the service in this exact
        // order; currentPage and pageSize are forwarded unchanged, so their base and limits are
        // set by the server.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumelData(paramA, paramB, paramD, paramE, paramF, paramG, paramZ, currentPage, pageSize)
                .map(new Function<ReceiveData, LivingBodyConsume>() {
                    @Override
                    public LivingBodyConsume apply(ReceiveData data) throws Exception {
                        // A Result other than "0", an empty Data or the literal "null" all reach
                        // the final empty return.
                        if (data.Result.equals("0")) {
                            if (!(TextUtils.isEmpty(data.Data) || data.Data.equals("null"))) {
                                // Data holds Base64 text whose decoded bytes, read in the default
                                // charset, are the JSON handed to Gson.
                                String json = new String(android.util.Base64.decode(data.Data, Base64.DEFAULT));
                                // The anonymous TypeToken supplies the target type; for a
                                // non-generic class like this it matches passing
                                // LivingBodyConsume.class.
                                LivingBodyConsume livingBodyConsume = gson.fromJson(json, new TypeToken<LivingBodyConsume>() {
                                }.getType());
                                return livingBodyConsume;
                            }

                        }
                        // RxJava 2 map does not allow null results, so these cases emit an empty
                        // item, whose null lists end paging in the view.
                        return new LivingBodyConsume();
                    }
                });
    }
}
