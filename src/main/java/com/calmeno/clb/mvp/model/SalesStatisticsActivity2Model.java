/*
 * Fetches three lists from the user service: GYS, FL and PP entries. Each request carries the
 * current user's token from UserManage and a count of 999. The GYS and FL replies are
 * Base64-decoded and parsed by Gson into typed lists. The PP reply is decoded into a JSON object,
 * and each of its key/value pairs becomes one PP. Any reply with a non-zero Result, empty Data or
 * the text "null" gives an empty list.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SalesStatisticsActivity2Contract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FL;
import com.calmeno.clb.mvp.model.entity.GYS;
import com.calmeno.clb.mvp.model.entity.PP;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class SalesStatisticsActivity2Model extends BaseModel implements SalesStatisticsActivity2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SalesStatisticsActivity2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Sends the "lists" action; the token is read from UserManage when this method is called, not
     * when the Observable is subscribed.
     */
    @Override
    public Observable<ArrayList<GYS>> getGYS() {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getGYS("lists", UserManage.getInstance().getUser().token, 999)
                .map(response -> {
                    // Only a Result of "0" with non-empty Data that is not the text "null" is
                    // parsed; every other reply gives an empty list.
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String s = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        Type type = new TypeToken<ArrayList<GYS>>() {
                        }.getType();
                        return mGson.fromJson(s, type);
                    } else {
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Sends the "tree" action and parses the decoded JSON into ArrayList<FL>.
     */
    @Override
    public Observable<ArrayList<FL>> getFL() {
         return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getFL("tree", UserManage.getInstance().getUser().token,999).map(response -> {
            if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                String m = new String(Base64.decode(response.Data, Base64.DEFAULT));
                LogUtils.d("getClassification："+m);
                Type type = new TypeToken<ArrayList<FL>>(){}.getType();
                return mGson.fromJson(m,type);
            } else {
                return new ArrayList<>();
            }
        });
    }

    /**
     * Sends the "getshopbrand" action; the reply is parsed by hand instead of by Gson.
     */
    @Override
    public Observable<ArrayList<PP>> getPP() {
               return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getPP("getshopbrand", UserManage.getInstance().getUser().token,999).map(response -> {
            // If the decoded text is not a valid JSON object, new JSONObject throws, and the map
            // step turns that into an error on the Observable rather than an empty list.
            if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                String m = new String(Base64.decode(response.Data, Base64.DEFAULT));
                LogUtils.d("getClassification："+m);
                // each key/value pair of the JSON object becomes one PP entry
                JSONObject jsonObject = new JSONObject(m);
                Iterator<String> keys =  jsonObject.keys();
                ArrayList<PP> arrayList = new ArrayList<PP>();
                while(keys.hasNext()) {
                    String key = String.valueOf(keys.next());
                    PP pp = new PP();
                    pp.setKey(key);
                    // String.valueOf turns every value into text; for example, {"3":"Foo"} gives a
                    // PP with key "3" and value "Foo", and a numeric value such as 7 becomes "7".
                    String value = String.valueOf(jsonObject.get(key));
                    pp.setValue(value);
                    arrayList.add(pp);
                    Log.e("print", "getPP: key"+key+"getPP: value"+value);
                }
                // The list holds one entry per top-level key, so a decoded "{}" gives an empty
                // list even though Data itself was not empty.
                return arrayList;
            } else {
                return new ArrayList<>();
            }
        });
    }
}
