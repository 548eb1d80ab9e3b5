/*
 * Reads and changes bookings for the booking management screen through the UserService Retrofit
 * interface, which it takes from the repository manager. Every method sends a fixed action string
 * plus the caller's token and arguments, then maps the server's BaseResponse in an RxJava map
 * step. The list methods Base64-decode the Data field, log it and parse it with the shared Gson
 * into a typed list, falling back to an empty list. The action methods turn Result "0" into true
 * and anything else into false. mGson is set in the constructor and cleared in onDestroy, so a
 * list mapping that runs after destruction would find it null.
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
import com.calmeno.clb.mvp.contract.BookingManageContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.mvp.model.entity.BookingType;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class BookingManageModel extends BaseModel implements BookingManageContract.Model {

    /**
     * Read by the three list mappings to parse decoded JSON, and set to null in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BookingManageModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public Observable<ArrayList<Booking>> getBookingList(String token, String startTime, String endTime, String status, String keyword, String sort, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBookingList("lists", token, startTime, endTime, status, keyword, sort, page, pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Booking>>() {
                    @Override
                    public ArrayList<Booking> apply(ReceiveData.BaseResponse response) throws Exception {
                        // The literal text "null" is treated like a missing payload, so it never
                        // reaches Base64 decoding.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // Base64.decode throws IllegalArgumentException on malformed input. An
                            // exception thrown inside map ends the stream with onError instead of
                            // returning a list.
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getBookingList：" + data);
                            // The anonymous TypeToken subclass keeps the full ArrayList<Booking>
                            // type, so Gson builds Booking objects rather than generic maps. A
                            // JSON parse error also ends the stream with onError.
                            ArrayList<Booking> bookings = mGson.fromJson(data, new TypeToken<ArrayList<Booking>>() {
                            }.getType());

                            return bookings;
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<BookingType>> getBookingTypeList(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBookingTypeList("typeList", token, 1, 500)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<BookingType>>() {
                    @Override
                    public ArrayList<BookingType> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getBookingTypeList：" + data);
                            ArrayList<BookingType> bookingTypes = mGson.fromJson(data, new TypeToken<ArrayList<BookingType>>() {
                            }.getType());

                            return bookingTypes;
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<String>> getWorkTime(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getWorkTimeList("getworktime", token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<String>>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public ArrayList<String> apply(ReceiveData.BaseResponse response) throws Exception {

                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.d("getWorkTime：" + data);
                            ArrayList<String> times = mGson.fromJson(data, new TypeToken<ArrayList<String>>() {
                            }.getType());

                            return times;
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> acceptBooking(String token, int id, String appointmentTime, String remark) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .acceptBooking("ensureService", token, id, appointmentTime, remark)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {

                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> cancelBooking(String token, int id, String remark) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .cancelBooking("cannelService", token, id, remark)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {

                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> finishedBooking(String token, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .finishedBooking("getservice", token, id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {

                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> delBooking(String token, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delBooking("del", token, id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    /**
                     * Function转换
                     *
                     * @param response 响应结果
                     */
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {

                        if (response.Result.equals("0")) {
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
