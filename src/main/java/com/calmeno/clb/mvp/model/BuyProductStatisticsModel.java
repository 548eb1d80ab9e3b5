/*
 * Fetches the same getMemberAllConsume data as BuyProductStatiModel and parses it the same way,
 * into a list of BuyProductStatistics. The ten arguments go unchanged to the user service obtained
 * from the repository manager. The map step Base64-decodes the Data field of a successful reply
 * and parses the JSON array with the injected Gson. Gson and Application arrive through the
 * constructor and are set to null in onDestroy.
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
import com.calmeno.clb.mvp.contract.BuyProductStatisticsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BuyProductStatistics;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class BuyProductStatisticsModel extends BaseModel implements BuyProductStatisticsContract.Model {

    /**
     * Read by the map step whenever a reply arrives; onDestroy sets it to null, so replies must be
     * handled before teardown.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BuyProductStatisticsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
                        // Example: Result "0" with Data "" or with Data "null" skips decoding and
                        // returns an empty list, as does any Result other than "0".
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Decoding and text conversion happen in one expression, and the bytes
                            // are read as text in the platform default charset.
                            String json = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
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
