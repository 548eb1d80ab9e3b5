/*
 * Builds the RxJava streams for the add-member screen: creating a member, adding a pet to a member
 * and loading the member card levels. Each method gets the UserService Retrofit interface from the
 * repository manager that BaseModel holds. Each maps the raw ReceiveData.BaseResponse to a typed
 * result. A reply whose Result is "0" and whose Data is present is Base64-decoded and parsed with
 * the shared Gson. Any other reply becomes a fallback value rather than an error.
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
import com.calmeno.clb.mvp.contract.MemberAddContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.UserAdd;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MemberAddModel extends BaseModel implements MemberAddContract.Model {
    /**
     * Gson read inside the response mappers of addUser and getUserLevel. It is set by the
     * constructor and cleared in onDestroy, so mappers that run after onDestroy would find it
     * null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MemberAddModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /***
     * 新建会员
     * */
    @Override
    public Observable<UserAdd> addUser(String userName, String nickName,
                                       String sex, String birthday, String address,
                                       String email, String mobile, String exCardNumber,
                                       String idCardNumber, String groupId, String professionId,
                                       String miniProgramOpenId, String unionid) {
        Observable<ReceiveData.BaseResponse> baseResponseObservable;
        // Picks between the two service overloads. If groupId or unionid is null or empty, the
        // short form is sent, and professionId and miniProgramOpenId are dropped as well. Example:
        // groupId "3" with unionid "" takes this branch, so none of the last four values reach the
        // server.
        if (TextUtils.isEmpty(groupId)||TextUtils.isEmpty(unionid)) {
            baseResponseObservable =  mRepositoryManager.obtainRetrofitService(UserService.class).addUser("add", userName,
                    nickName, sex,
                    birthday, address, email, mobile, exCardNumber, idCardNumber);
        }else {
            // Both groupId and unionid are non-empty here, so all four extra fields are sent, even
            // when professionId or miniProgramOpenId is empty.
            baseResponseObservable =  mRepositoryManager.obtainRetrofitService(UserService.class).addUser("add", userName,
                    nickName, sex,
                    birthday, address, email, mobile, exCardNumber, idCardNumber, groupId, professionId, miniProgramOpenId, unionid);
        }
        // The mapper itself never fails a rejected reply; it still emits a UserAdd, so callers
        // must inspect it. Malformed Base64 or JSON throws inside apply and reaches the subscriber
        // as an error.
        return baseResponseObservable.map(new Function<ReceiveData.BaseResponse, UserAdd>() {
                    @Override
                    public UserAdd apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            // TextUtils.isEmpty covers both null and ""; the literal text "null"
                            // is treated as empty too.
                            if (!TextUtils.isEmpty(baseResponse.Data)
                                    && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("addUser：" + data);
                                return mGson.fromJson(data, new TypeToken<UserAdd>() {
                                }.getType());
                            }
                        }
                        // Fallback for a Result other than "0" or for empty Data: a new UserAdd
                        // whose message carries the server's Message, for example the text sent
                        // with Result "1".
                        UserAdd userAdd = new UserAdd();
                        userAdd.message = baseResponse.Message;
                        return userAdd;
                    }
                });

    }

    /**
     * Reduces the reply to a flag that is true only when Result equals "0". Data is ignored, so no
     * details of the added pet come back.
     */
    @Override
    public Observable<Boolean> AddPet(String memberId, int petTypeID, String petGender, String petNickName, int isSterilize, int isChip, String chipCode, String parentMemberId, String parentPetId, String batchNo){
        return  mRepositoryManager.obtainRetrofitService(UserService.class).addPet("add",memberId, petTypeID, petGender,
                petNickName,isSterilize,isChip,chipCode,parentMemberId,parentPetId, batchNo)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                       return false;
                    }
                });
    }

    /**
     * 会员卡等级列表
     */
    @Override
    public Observable<ArrayList<UserLevel>> getUserLevel(String modelId) {
        // Sends modelId with the fixed values 1 and 50. Unlike the other methods, this one sets
        // schedulers itself, so the map below runs on the main thread after observeOn.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserLevel("lists", modelId,1,50)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<UserLevel>>() {
                    @Override
                    public ArrayList<UserLevel> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Same decode rule as addUser. Every failure case yields an empty list
                        // rather than null, so callers can iterate the result directly.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data)
                                    && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getUserLevels：" + data);
                                return mGson.fromJson(data, new TypeToken<ArrayList<UserLevel>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the Gson and Application references. Streams whose mappers read mGson should be
        // disposed before this runs.
        this.mGson = null;
        this.mApplication = null;
    }
}
