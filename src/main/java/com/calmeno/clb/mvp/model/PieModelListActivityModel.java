/*
 * Loads a user's pet model list for a keyword and page, and turns the reply into
 * ArrayList<PetModel>. The request goes through UserService from the repository manager. The
 * mapper accepts only Result "0" with non-empty Data that is not the text "null". It
 * Base64-decodes Data, logs it twice and parses it with Gson via PetModelListTypeToken. Any other
 * reply becomes an empty list.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PieModelListActivityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PetModel;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PieModelListActivityModel extends BaseModel implements PieModelListActivityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PieModelListActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<ArrayList<PetModel>> getPetModelList(final String yonghuid, final String keyword, final int page) {


        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getPetModelList(yonghuid,keyword,page,999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<PetModel>>() {
                    @Override
                    public ArrayList<PetModel> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // A null Result throws here and reaches the subscriber as onError rather
                        // than as an empty list.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getClassification：" + data);
                            LogUtils.i("print",data);
                            // The token is built with this model instance, but getType() depends
                            // only on its generic superclass.
                            return mGson.fromJson(data, new PetModelListTypeToken(PieModelListActivityModel.this).getType());
                        } else {
                            // Non-success replies emit an empty list through onNext, so the
                            // subscriber gets no items instead of an error.
                            return new ArrayList<PetModel>();
                        }
                    }
                });

    }
}
