/*
 * Wraps the member and pet endpoints of UserService as RxJava Observables for the member-edit
 * screen's presenter. Each method gets the Retrofit service from the repository manager held by
 * BaseModel. It then sends one request with a fixed action string ("del", "getInfo", "edit",
 * "lists" or "add") and maps the BaseResponse envelope to a value the caller can use. Write calls
 * reduce the envelope to a Boolean that is true only when Result is "0". Read calls Base64-decode
 * the Data text and parse it as JSON with the injected Gson, falling back to an empty object or
 * list.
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
import com.calmeno.clb.mvp.contract.MemberEditContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MemberEditModel extends BaseModel implements MemberEditContract.Model {

    /**
     * Used by the read mappings to turn decoded JSON into entities; cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this through MemberEditModel_Factory; the repository manager goes up to
     * BaseModel, which exposes it as mRepositoryManager for every request below.
     */
    @Inject
    public MemberEditModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Deletes the member userId with the "del" action and reports whether the server accepted it.
     */
    @Override
    public Observable<Boolean> delUser(String userId, String token) {
        // Only the first subscribeOn in a chain decides where subscription happens, so the request
        // runs on an io thread; observeOn then delivers the mapped result on the Android main
        // thread.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.
                                                                                    obtainRetrofitService(UserService.class)
                                                                                    .delUser("del", userId, token)
                                                                                    .subscribeOn(Schedulers.io())
                                                                                    .subscribeOn(AndroidSchedulers.mainThread())
                                                                                    .observeOn(AndroidSchedulers.mainThread());
        // Result "0" gives true and any other code, such as "1", gives false; network errors are
        // not turned into false but reach the subscriber as onError.
        Observable<Boolean> observable2 = observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
        return observable2;
    }

    @Override
    public Observable<UserInfo> getUser(String userId, String token) {
        // Same threading as delUser, plus RetryWithDelay(3, 2), which resubscribes after an error
        // up to 3 more times with a 2-second wait before each try. A read failure therefore
        // reaches the caller only after the fourth failed attempt.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUser("getInfo", userId, token).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3,
                        2)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        return observable.map(new Function<ReceiveData.BaseResponse, UserInfo>() {
            @Override
            public UserInfo apply(ReceiveData.BaseResponse response) throws Exception {
                // Decoding happens only when Result is "0" and Data holds real text; an empty Data
                // or the literal string "null" skips parsing.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    // Data arrives as Base64; decoding with DEFAULT flags and building a String
                    // with the platform charset gives the JSON text.
                    String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                    LogUtils.d("getUser：" + re);
                    // The anonymous TypeToken subclass carries the target type to Gson.
                    return mGson.fromJson(re, new TypeToken<UserInfo>() {
                    }.getType());
                }
                // Failure codes and empty payloads give a blank UserInfo rather than an error, so
                // the subscriber gets onNext in both cases and must tell them apart by the
                // object's content.
                return new UserInfo();
            }
        });
    }

    @Override
    public Observable<Boolean> EditUser(String userId, String token, String name, String sex, String birthday, String phone, String address, String idCard, String email, String remark, String head) {
        // Sends every profile field with the "edit" action; no subscribeOn or observeOn is applied
        // here, so threading is left to whoever subscribes.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .editUser("edit", userId, token, name, sex, birthday, phone, address, idCard, email, remark, head);
        // Same mapping as delUser: only Result "0" means success.
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<ArrayList<PetInfo>> GetPetList(String userId, int page) {
        // Requests one page of the user's pets with the "lists" action, using delUser's threading
        // but without retries.
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.
                                                                                    obtainRetrofitService(UserService.class)
                                                                                    .GetPetList("lists", userId, page)
                                                                                    .subscribeOn(Schedulers.io())
                                                                                    .subscribeOn(AndroidSchedulers.mainThread())
                                                                                    .observeOn(AndroidSchedulers.mainThread());
        Observable<ArrayList<PetInfo>> observable2 = observable.map(new Function<ReceiveData.BaseResponse, ArrayList<PetInfo>>() {
            @Override
            public ArrayList<PetInfo> apply(ReceiveData.BaseResponse response) throws Exception {
                // For example, Result "0" with Data decoding to "[]" gives an empty list, and
                // Result "1" gives the same empty list through the fallback below.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                    LogUtils.d("GetPetList：" + re);
                    // TypeToken<ArrayList<PetInfo>> keeps the element type, so Gson builds PetInfo
                    // objects rather than generic maps.
                    return mGson.fromJson(re, new TypeToken<ArrayList<PetInfo>>() {
                    }.getType());
                }
                return new ArrayList<>();
            }
        });
        return observable2;
    }

    /**
     * Creates a pet with the "add" action; like EditUser it sets no schedulers and treats only
     * Result "0" as success.
     */
    @Override
    public Observable<Boolean> AddPet(String userId, int type, String name, String breed, int sex, int age, String color, String description, String image, String titile) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.
                                                                                    obtainRetrofitService(UserService.class)
                                                                                    .addPet("add", userId, type, name, breed, sex, age, color, description, image, titile);
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Updates pet peId with the "edit" action, the same action string EditUser sends but through a
     * different service method.
     */
    @Override
    public Observable<Boolean> EditPet(String userId, int peId, String name, String breed, int sex, int age, String color, String description, String image, String titile) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.
                                                                                    obtainRetrofitService(UserService.class)
                                                                                    .EditPet("edit", userId, peId, name, breed, sex, age, color, description, image, titile);
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Removes pet id with the "del" action; the Boolean mapping matches the other write calls.
     */
    @Override
    public Observable<Boolean> DeletePet(String userId, int id) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager
                .obtainRetrofitService(UserService.class).DeletePet("del", userId, id);
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * After BaseModel's own teardown, drops the injected Gson and Application references; because
     * the read mappings use mGson, those reads belong to the period before this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
