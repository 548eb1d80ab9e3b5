/*
 * Loads refund data for a key and approves a card refund through the Retrofit UserService. Both
 * calls send a fixed action string with the current user's token taken from UserManage. Unlike the
 * other models, this one receives Gson and Application through its constructor and reads the
 * capitalised Result and Data fields of the response.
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
import com.calmeno.clb.mvp.contract.ReturnMenmerCartContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ReturnData;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ReturnMenmerCartModel extends BaseModel implements ReturnMenmerCartContract.Model {
    /**
     * Set only by the constructor and used to parse the refund data; onDestroy sets it back to
     * null.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * Constructor injection: all three dependencies are present as soon as the object exists.
     */
    @Inject
    public ReturnMenmerCartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Emits a ReturnData parsed from the decoded Data, or a new empty ReturnData when Result is
     * not "0" or Data is empty or "null", so subscribers never get null.
     */
    @Override
    public Observable<ReturnData> getReturnData(String key) {

        // The first subscribeOn places the network call on the io scheduler, and observeOn moves
        // emissions to the main thread, so the Base64 decode and the Gson parse below both run on
        // the main thread.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getReturnData("getInfo", UserManage.getInstance().getUser().token,key)
                //解析
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ReturnData>() {
                    @Override
                    public ReturnData apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        // Checks Result and Data, the capitalised fields, and not the result and
                        // data read by the reservation models.
                        if (receiveData.Result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                                String returndatalist =new String(Base64.decode(receiveData.Data, Base64.DEFAULT));
                                LogUtils.d("getReports："+returndatalist);
                                return mGson.fromJson(returndatalist, new TypeToken<ReturnData>() {
                                }.getType());

                            }
                        }
                        return new ReturnData();
                    }
                });
    }


    //退款审核通过
    @Override
    public Observable<Boolean> getCardBack(String tbidle, String returnPrice, String linkmanphone) {

        // Sends tbidle, returnPrice and linkmanphone with the "cardBack" action and the current
        // user's token, using the same scheduler setup as getReturnData.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getCardBack("cardBack", UserManage.getInstance().getUser().token, tbidle, returnPrice, linkmanphone)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        // Only Result decides the outcome: "0" gives true and anything else gives
                        // false, and Data is never read.
                        if (receiveData.Result.equals("0")) {
                            return  true;

                        }

                        return false;
                    }
                });

    }


}
