/*
 * Backs a foster detail view: it loads one foster record in two shapes, deletes or changes
 * consumption entries, and cancels or ends a foster. Each operation is a UserService call mapped
 * to a result. The two reads decode a Base64 Data field with the constructor-supplied Gson, and
 * every write emits true only when Result is "0". GetFosterDetail, UndoFoster and FinishFoster
 * take the token from the caller, while getFosterDetail, delectConsume and addConsume read it from
 * UserManage's current user. A user must therefore be stored there before those three are called.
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
import com.calmeno.clb.mvp.contract.FosterDetailsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterDetail;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FosterDetailsModel extends BaseModel implements FosterDetailsContract.Model {
    private Application mApplication;
    private Gson mGson;

    @Inject
    public FosterDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<FosterInfo> GetFosterDetail(String action, String token, int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getFosterDetail(action, token, id).map(new Function<BaseResponse,FosterInfo>() {
                    @Override
                    public FosterInfo apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(
                                    Base64.decode(baseResponse.Data, android.util.Base64.DEFAULT));
                            LogUtils.d("GetFosterDetail："+data);
                            FosterInfo fosterInfo = mGson.fromJson(data, new TypeToken<FosterInfo>() {}.getType());
                            return fosterInfo;
                        }
                        return new FosterInfo();
                    }
                });
    }

    @Override
    public Observable<FosterDetail> getFosterDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getFosterDetail("getInfo", UserManage.getInstance().getUser().token, id)
                .map(new Function<BaseResponse, FosterDetail>() {
                    @Override
                    public FosterDetail apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, android.util.Base64.DEFAULT));
                            LogUtils.i("print","------->" + data);
                            return mGson.fromJson(data, new TypeToken<FosterDetail>() {}.getType());
                        }
                        return new FosterDetail();
                    }
                });
    }

    @Override
    public Observable<Boolean> delectConsume(String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delectConsume("del_service", UserManage.getInstance().getUser().token, id)
                .map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> addConsume(String serviceId, int realMoney) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addConsume("change_consumenum",
                            UserManage.getInstance().getUser().token,
                            realMoney,
                            serviceId)
                .map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> UndoFoster(String token, int Id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getFosterDetail("del", token, Id).map(new Function<BaseResponse,Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> FinishFoster(String token, int Id, int type, int TeminationCost, String Reason) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .FinishFoster("endConfirm", token,Id,type,TeminationCost,Reason)
                .map(new Function<BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs after the base cleanup; once mGson is null, the two read methods can no longer
        // parse a reply.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
