/*
 * Fetches a classification list for the given check type, classification, shop group, shop and
 * user, and returns it as an RxJava Observable of ArrayList<Classification>. The response's Base64
 * Data field is decoded and parsed with the constructor-injected Gson. A non-"0" Result, or an
 * empty or literal "null" Data, yields an empty list instead.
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
import com.calmeno.clb.mvp.contract.ClassificationFragmentContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ClassificationFragmentModel extends BaseModel implements ClassificationFragmentContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ClassificationFragmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ArrayList<Classification>> getClassification(String checkType, String classificationID, String shopGroupID, String shopID, String userID) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClassification(checkType, classificationID, shopGroupID, shopID, userID).map((ReceiveData response) -> {
            // This response is read through the capitalised Result and Data fields rather than
            // result and data.
            if (response.Result.equals("0")) {

                if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                    LogUtils.d("getClassification："+data);
                    // The anonymous TypeToken keeps the element type Classification at runtime,
                    // which a plain ArrayList.class would lose, so Gson builds Classification
                    // objects. Malformed JSON throws and reaches subscribers as onError.
                    ArrayList<Classification> classifications = mGson.fromJson(data, new TypeToken<ArrayList<Classification>>() {
                    }.getType());
                    return classifications;
                } else {
                    return new ArrayList<Classification>();
                }
            }

            // A failure code gives an empty list, so subscribers cannot tell it apart from a
            // successful empty result.
            return new ArrayList<Classification>();
        });
    }
}
