/*
 * Wraps two registration network calls as RxJava streams for the presenter. getCityInfo decodes a
 * Base64 Data field into a CityBean. submitData reduces the submit response to one status string.
 * Both get UserService from the base model's repository manager, and their map steps read mGson
 * and mApplication, which onDestroy sets to null, so those steps rely on running before
 * destruction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.YSRegisterContract;
import com.calmeno.clb.mvp.model.api.Api;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CityBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@ActivityScope
public class YSRegisterModel extends BaseModel implements YSRegisterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public YSRegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<CityBean> getCityInfo(String params, String ts) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getToken(params,ts).map(new Function<ReceiveData.BaseResponse, CityBean>() {
            @Override
            public CityBean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Parsing happens only when Result equals Api.RequestSuccess ("0") and Data is
                // neither empty nor the text "null"; every other case emits an empty CityBean, not
                // an error.
                if (baseResponse.Result.equals(Api.RequestSuccess)) {
                    if (!TextUtils.isEmpty(baseResponse.Data)&&!baseResponse.Data.equals("null")) {
                        // Base64 decoding yields JSON bytes, which become a String in the platform
                        // default charset before Gson parses them.
                        String decode = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        return mGson.fromJson(decode, new TypeToken<CityBean>() {}.getType());
                    }
                }
                return new CityBean();
            }
        });
    }

    //正则表达式提取方括号中的内容
    public static List<String> extractMessageByRegular(String msg){
        List<String> list=new ArrayList<String>();
        // The pattern matches '[' then any run of non-']' characters then ']', so brackets do not
        // nest: "a[b][c]" gives "b" and "c", and "[x[y]" gives "x[y". substring strips the outer
        // brackets, and a message with no brackets gives an empty list.
        Pattern p = Pattern.compile("(\\[[^\\]]*\\])");
        Matcher m = p.matcher(msg);
        while(m.find()){
            list.add(m.group().substring(1, m.group().length()-1));
        } return list;
    }

    @Override
    public Observable<String> submitData(HashMap<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .submitData(params).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        // Code "99999" is checked before success. For example, a Message of
                        // "[name] and [phone]" returns "[name, phone]", the list's toString, while
                        // the full Message is logged and shown as a short toast on the application
                        // context.
                        if (baseResponse.Result.equals("99999")){
                            List<String> msg = extractMessageByRegular(baseResponse.Message);
                            Log.e("print", "apply: " + baseResponse.Message);
                            Toast.makeText(mApplication,baseResponse.Message,Toast.LENGTH_SHORT).show();
                            return msg.toString();
                        }
                        // Success returns the fixed text "成功"; any code other than "0" or "99999"
                        // is logged and returns "".
                        if (baseResponse.Result.equals(Api.RequestSuccess)) {
                           return "成功";
                        }else{
                            Log.e("print", "Result: "+baseResponse.Result );
                            if (baseResponse.Result.equals("99999")){
                                return baseResponse.Message;
                            }

                        }
                        return "";
                    }
                });
    }
}
