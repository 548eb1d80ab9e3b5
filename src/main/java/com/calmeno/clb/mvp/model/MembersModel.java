/*
 * Serves five UserService calls: deleting a member, editing a member, listing members, reading a
 * member's consumption record and listing member levels. Each call passes a fixed action string
 * first, runs the request on the io scheduler, moves results to the main thread and then maps the
 * response. The delete and edit calls reduce the response to whether Result is "0". The others
 * decode Base64 Data to JSON and parse it with the injected Gson. getUserRecord picks the parsed
 * type from stype and uses the NO_RECORD marker with a filter, so an unusable response completes
 * without emitting.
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
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AllConsumption;
import com.calmeno.clb.mvp.model.entity.Analysis;
import com.calmeno.clb.mvp.model.entity.Consumption;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.model.entity.Proportion;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MembersModel extends BaseModel implements MembersContract.Model {
    private Gson mGson;
    private Application mApplication;
    /**
     * getUserRecord's mapper returns this marker when it has nothing to emit. RxJava 2 rejects
     * null from map, so the mapper returns this object instead and the filter drops it by
     * identity.
     */
    private static final Object NO_RECORD = new Object();
    /**
     * The stype values getUserRecord accepts. Each one selects the class the decoded JSON is
     * parsed into, and several values share one class.
     */
    public final static String TYPE0 = "";
    public final static String TYPE_PRODUCT = "product";
    public final static String TYPE_SERVICE = "service";
    public final static String TYPE_FOSTER = "foster";
    public final static String TYPE_PRODUCTSTAT = "productstat";
    public final static String TYPE_SERVICESTAT = "servicestat";
    public final static String TYPE_CONSUMERATIO = "consumeratio";
    public final static String TYPE_CONSUMECYCLE = "consumecycle";

    @Inject
    public MembersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every mapper reads mGson when its response arrives, so requests need to finish or be
        // disposed before onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Boolean> delUser(String userId, String shopId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delUser("del", userId, shopId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Any Result other than "0" gives false rather than an error. Network
                        // failures never reach map; they arrive as onError, not as false.
                        if (response.Result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });
    }

    @Override
    public Observable<ArrayList<UserInfo>> getUserList(String userId, String username, String phone, String bvis, String starttime, String endtime, String level, String sex, String language, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserList("lists", userId, username, phone, bvis, starttime, endtime, level, sex, language, page, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<UserInfo>>() {
                    @Override
                    public ArrayList<UserInfo> apply(ReceiveData.BaseResponse response) throws Exception {
                        // A failed Result, empty Data or the text "null" each give an empty list.
                        // An empty list therefore does not by itself mean the filters matched
                        // nothing.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                // Data is Base64 over JSON. A bad payload throws here or in
                                // fromJson and ends the stream with onError.
                                String data = new String(Base64.decode(response.Data.getBytes(), Base64.DEFAULT));
                                LogUtils.d("getUserList：" + data);
                                ArrayList<UserInfo> factorys = mGson.fromJson(data, new TypeToken<ArrayList<UserInfo>>() {
                                }.getType());
                                return factorys;
                            } else return new ArrayList<>();
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<Boolean> editUser(String userId, String shopId, String userName, String phone, String sex, String birth, String language, String note, String xn1, String xn2, String xn3) {
        // The fields go out in this order after the fixed action "edit", and xn1, xn2 and xn3 pass
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).editUser("edit", userId, shopId, userName, phone, sex, birth, language, note, xn1, xn2, xn3)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            return true;
                        } else
                            return false;
                    }
                });
    }

    @Override
    public Observable<Object> getUserRecord(String userId, String shopId, String stype, String starttime, String endtime, String language) {
        // stype is sent to the server and is also used below to choose the parse type, so the two
        // must agree.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserRecord("csRecord", userId, shopId, stype, starttime, endtime, language)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Object>() {
                    @Override
                    public Object apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String data = new String(Base64.decode(response.Data.getBytes(), Base64.DEFAULT));
                                LogUtils.d("getUserRecord：" + data);
                                // Switching on a null stype throws a NullPointerException. An
                                // stype that matches no case falls out of the switch and emits
                                // no record.
                                switch (stype) {
                                    case TYPE0: {
                                        AllConsumption factorys = mGson.fromJson(data, new TypeToken<AllConsumption>() {
                                        }.getType());
                                        return factorys;
                                    }
                                    // TYPE_PRODUCT, TYPE_SERVICE and TYPE_FOSTER all parse into
                                    // Consumption, and the two stat types below both parse into
                                    // Order. Only the stype sent to the server tells these records
                                    // apart.
                                    case TYPE_PRODUCT:
                                    case TYPE_SERVICE:
                                    case TYPE_FOSTER: {
                                        Consumption factorys = mGson.fromJson(data, new TypeToken<Consumption>() {
                                        }.getType());
                                        return factorys;
                                    }
                                    case TYPE_PRODUCTSTAT:
                                    case TYPE_SERVICESTAT: {
                                        Order factorys = mGson.fromJson(data, new TypeToken<Order>() {
                                        }.getType());
                                        return factorys;
                                    }
                                    case TYPE_CONSUMERATIO: {
                                        Proportion factorys = mGson.fromJson(data, new TypeToken<Proportion>() {
                                        }.getType());
                                        return factorys;
                                    }
                                    case TYPE_CONSUMECYCLE: {
                                        Analysis factorys = mGson.fromJson(data, new TypeToken<Analysis>() {
                                        }.getType());
                                        return factorys;
                                    }
                                }
                            } else return NO_RECORD;
                        }
                        // A non-"0" Result returns the marker, as do empty or "null" Data. The
                        // observable then completes with no item instead of emitting a value or
                        // failing.
                        return NO_RECORD;
                    }
                })
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object record) throws Exception {
                        // Identity comparison against the private marker. A record parsed by Gson
                        // is a new object and never this one, so every real record passes.
                        return record != NO_RECORD;
                    }
                });
    }

    @Override
    public Observable<ArrayList<UserLevel>> getUserLevel(String uniacid) {
        // Levels are requested with the fixed action "lists", page 1 and page size 50, not with
        // paging from the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserLevel("lists", uniacid, 1, 50)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<UserLevel>>() {
                    @Override
                    public ArrayList<UserLevel> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Same rules as getUserList: anything but a successful, non-empty payload
                        // yields an empty list.
                        if (response.Result.equals("0")) {
                            if (!TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                                String data = new String(Base64.decode(response.Data.getBytes(), Base64.DEFAULT));
                                LogUtils.d("getUserLevels：" + data);
                                ArrayList<UserLevel> factorys = mGson.fromJson(data, new TypeToken<ArrayList<UserLevel>>() {
                                }.getType());
                                return factorys;
                            } else return new ArrayList<>();
                        }
                        return new ArrayList<>();
                    }
                });
    }
}
