/*
 * Reads, adds and deletes records for a given dog through UserService, with the repository manager
 * supplying the service. The add and delete calls reduce the server reply to a Boolean that is
 * true only for result code "0". The list call decodes a Base64 JSON payload into Vaccine objects
 * with the Gson given to the constructor. Gson and Application are cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.ExpellingRecordContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Vaccine;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ExpellingRecordModel extends BaseModel implements ExpellingRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ExpellingRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * A reply with any result code other than "0" emits false instead of an error. Only transport
     * or parsing failures reach onError, so callers handle refusals in onNext.
     */
    @Override
    public Observable<Boolean> deleteRecord(String token, String dogId, int recordId) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .deletePetRecord(token, dogId, recordId)
                .map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    /**
     * Passes all eight arguments to addPetRecord unchanged and in the same order. As with
     * deleteRecord, the only success signal is Result equal to "0".
     */
    @Override
    public Observable<Boolean> addRecord(String token,
                                         String dogId, int vaccineId, int type, String remark, int remindDays,
                                         String createTime, int status) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .addPetRecord(token, dogId, vaccineId, type, remark, remindDays, createTime, status)
                .map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    /**
     * Paging and filtering go through index, size, type and queryType as given; this method does
     * not check them.
     */
    @Override
    public Observable<ArrayList<Vaccine>> getDataExpelling(String token, String dogId, int index, int size, int type, int queryType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getVaccineDatas(token, dogId, index, size, type, queryType)
                .map(baseResponse -> {
                    if (baseResponse.Result.equals("0")) {
                        // An empty Data or the literal text "null" skips parsing and falls through
                        // to an empty list.
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String s = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            // The TypeToken keeps the Vaccine element type through erasure so that
                            // Gson builds typed elements.
                            Type listType = new TypeToken<ArrayList<Vaccine>>() {
                            }.getType();
                            return mGson.fromJson(s, listType);
                        }
                    }
                    // Reached for any non-"0" code or empty payload, so the stream emits an empty
                    // list rather than null, which RxJava 2 would reject.
                    return new ArrayList<>();
                });
    }
}
