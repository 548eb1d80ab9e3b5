/*
 * Fetches one page of business college entries from the remote user service and turns the reply
 * into a list. The constructor receives the repository manager, Gson and Application.
 * getCollegeData gets the Retrofit service from the repository manager and calls its
 * getCollegeData endpoint with the fixed action "lists". It then maps the BaseResponse by decoding
 * the Base64 text in Data to JSON and parsing that into a list. onDestroy drops the Gson and
 * Application references after the base class has done its own teardown.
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
import com.calmeno.clb.mvp.contract.BusinessCollegeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.BusinessCollege;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class BusinessCollegeModel extends BaseModel implements BusinessCollegeContract.Model {

    /**
     * Read by the map step of getCollegeData each time a reply arrives, so it must still be set
     * then; onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public BusinessCollegeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ArrayList<BusinessCollege>> getCollegeData(String keyword, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCollegeData("lists", keyword, page, pageSize)
                .map(new Function<BaseResponse, ArrayList<BusinessCollege>>() {
                    @Override
                    public ArrayList<BusinessCollege> apply(BaseResponse baseResponse) throws Exception {
                        ArrayList<BusinessCollege> businessColleges = null;
                        // Decodes only when Result is "0" and Data is neither empty nor the
                        // literal text "null". Any other reply, including a non-zero Result,
                        // yields an empty list instead of an error, so callers see no rows in both
                        // cases.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            byte[] data = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            String json = new String(data);
                            businessColleges = mGson.fromJson(json, new TypeToken<ArrayList<BusinessCollege>>() {}.getType());
                        } else {
                            businessColleges = new ArrayList<>();
                        }
                        return businessColleges;
                    }
                });
    }
}
