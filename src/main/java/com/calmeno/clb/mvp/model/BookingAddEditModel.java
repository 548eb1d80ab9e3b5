/*
 * Creates, edits and loads bookings through UserService. Each call sends a fixed action string
 * ("add", "edit" or "getEditInfo") ahead of the caller's values, and results come back as
 * Observables. The two write calls reduce the server reply to a Boolean, while getBooking decodes
 * Base64-wrapped JSON into a Booking. Gson and Application arrive through the constructor and are
 * cleared in onDestroy, and getBooking reads mGson when its response arrives.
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
import com.calmeno.clb.mvp.contract.BookingAddEditContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Booking;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class BookingAddEditModel extends BaseModel implements BookingAddEditContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BookingAddEditModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }


    @Override
    public Observable<Boolean> addBooking(String api_sk, String guest_name, String phone, String date_arrive, String date_leave, String type, int num, String room_no, String rooms, String pay, String channel, String idcard, String doc_name) {
        // Arguments are passed by position, so their order here must match the parameter order of
        // UserService.AddBooking. Swapping two String values would still compile but would send
        // each value in the other's place.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .AddBooking("add",api_sk, guest_name, phone, date_arrive, date_leave, type, num, room_no, rooms, pay, channel, idcard, doc_name)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only a Result of "0" counts as success. Any other code, such as "1",
                        // maps to false rather than an error, so callers must check the Boolean.
                        if(baseResponse.Result.equals("0")) {
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> editBooking(String api_sk, int id, String guest_name, String tel, String date_arrive, String date_leave, String room_type, int num, String room_no, String price, String deposit_pay, String remark, String doc_code, String doc_name) {
        // Sends the booking id and the new values under the "edit" action. Its fields differ from
        // addBooking: tel, room_type, price, deposit_pay, remark and doc_code take the place of
        // phone, type, rooms, pay, channel and idcard.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .EditBooking("edit",api_sk, id, guest_name, tel, date_arrive, date_leave, room_type, num, room_no, price, deposit_pay, remark, doc_code, doc_name)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if(baseResponse.Result.equals("0")) {
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Booking> getBooking(String api_sk, int id) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getBooking("getEditInfo",api_sk, id)
                .map(new Function<ReceiveData.BaseResponse, Booking>() {
                    @Override
                    public Booking apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        String json = "";
                        // Decodes only when Result is "0" and Data is neither null, empty nor the
                        // text "null". For example, Result "0" with Data "" returns an empty
                        // Booking instead.
                        if(baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null") ){
                            // Data is Base64 text, and decoding it yields the JSON bytes. These
                            // bytes are turned into a String with the platform default charset
                            // before Gson parses them.
                            json = new String(Base64.decode(baseResponse.Data,Base64.DEFAULT));
                            LogUtils.d("getBooking ："+json);
                            Booking booking = mGson.fromJson(json, new TypeToken<Booking>() {}.getType());
                            return booking;
                        }else {
                            return new Booking();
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
