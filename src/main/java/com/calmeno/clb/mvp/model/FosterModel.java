/*
 * Wraps two foster requests as RxJava Observables: one sends the "del" action with a token and
 * schedule id and reduces the reply to a success flag, the other fetches a filtered, paged list
 * and turns it into FosterInfo objects. Each call obtains UserService from the repository manager,
 * and a map step converts the BaseResponse once a caller subscribes. The list path parses with the
 * shared Gson, which onDestroy clears, so subscriptions must end before that.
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
import com.calmeno.clb.mvp.contract.FosterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class FosterModel extends BaseModel implements FosterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 撤销寄养
     */
    @Override
    public Observable<Boolean> UndoFoster(String Token, int scheduleId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFosterDetail("del", Token, scheduleId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only Result "0" gives true; every other code gives false rather than an
                        // error, so the caller has to test the flag.
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }else{
                            return false;
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<FosterInfo>> GetFosterList(String Token, String keyword, String StartTime, String EndTime, String Style, int PageIndex, int PageSize) {
        // keyword is passed after the two times here, unlike this method's own parameter order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFosterList("lists", Token, StartTime, EndTime, keyword, Style, PageIndex, PageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<FosterInfo>>() {
                    @Override
                    public ArrayList<FosterInfo> apply(ReceiveData.BaseResponse billDetailListData) throws Exception {
                        // A non-"0" Result, empty Data or the literal text "null" all yield an
                        // empty list; for example Result "0" with Data "null" returns an empty
                        // ArrayList.
                        if (billDetailListData.Result.equals("0") && !TextUtils.isEmpty(billDetailListData.Data) && !billDetailListData.Data.equals("null")) {
                            // Malformed Base64 throws IllegalArgumentException inside map and ends
                            // the stream with onError.
                            String result = new String(Base64.decode(billDetailListData.Data, Base64.DEFAULT));
                            LogUtils.d("GetFosterList："+result);
                            ArrayList<FosterInfo> list = mGson.fromJson(result,new TypeToken<ArrayList<FosterInfo>>(){}.getType());
                            return list;
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
