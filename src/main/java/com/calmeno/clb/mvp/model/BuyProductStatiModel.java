/*
 * Loads a member's consumption data as a list of BuyProductStatistics entries from the same
 * getMemberAllConsume endpoint that BuyProductModel uses, passing the ten filter and paging
 * arguments through untouched. The map step decodes the Base64 text of a successful reply into a
 * JSON array and parses it with the injected Gson. The constructor supplies Gson and Application,
 * and onDestroy clears them after the base teardown.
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
import com.calmeno.clb.mvp.contract.BuyProductStatiContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BuyProductStatistics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class BuyProductStatiModel extends BaseModel implements BuyProductStatiContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuyProductStatiModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ArrayList<BuyProductStatistics>> getMemberAllConsumeData(String memberId, String keyword, int sourceType, int memberType, String beginDate, String endDate, String channel, String payType, int payChannel, int page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMemberAllConsume(memberId, keyword, sourceType, memberType, beginDate, endDate, channel, payType, payChannel, page)
                .map(new Function<BaseResponse, ArrayList<BuyProductStatistics>>() {
                    @Override
                    public ArrayList<BuyProductStatistics> apply(BaseResponse baseResponse) throws Exception {
                        ArrayList<BuyProductStatistics> buyProductStatistics = null;
                        // Success means Result equals "0" and Data is neither empty nor the
                        // literal "null". Every other reply, such as a non-zero Result or a "0"
                        // with empty Data, gives an empty list.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            byte[] data = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            // The decoded bytes are turned into text with the platform default
                            // charset before Gson reads them.
                            String json = new String(data);
                            buyProductStatistics = mGson.fromJson(json, new TypeToken<ArrayList<BuyProductStatistics>>() {
                            }.getType());
                        } else {
                            buyProductStatistics = new ArrayList<>();
                        }
                        return buyProductStatistics;
                    }
                });
    }
}
