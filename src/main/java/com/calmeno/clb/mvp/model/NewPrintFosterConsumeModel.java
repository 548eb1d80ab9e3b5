/*
 * Fetches foster consume ticket text for printing. Each method sends the caller's map through
 * UserService.getReConfig, obtained from the repository manager, and maps the ReceiveData reply to
 * a String. When result is "0" and data is non-empty and not the text "null", data is
 * Base64-decoded and returned; otherwise the result is an empty string. The two methods differ
 * only in their log text, so the map is what tells an info request from an edit request. Neither
 * method uses the injected Gson or Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class NewPrintFosterConsumeModel extends BaseModel implements NewPrintFosterConsumeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewPrintFosterConsumeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields does not affect the two fetch methods, because neither reads them.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable getFosterConsumeTicketsInfo(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                // Example: result "0" with data "aGk=" decodes to "hi", which is logged and
                // emitted; result "1" emits "" without logging.
                if (data.result.equals("0")) {
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        // Malformed Base64 makes decode throw IllegalArgumentException; inside map
                        // this becomes an onError on the returned Observable instead of a value.
                        byte[] bytes = Base64.decode(data.data, Base64.DEFAULT);
                        // The bytes are turned into text with the platform's default charset.
                        String str = new String(bytes);
                        Log.e("print", "寄养消费清单信息: " + str);
                        return str;
                    }
                    Log.e("print", "寄养消费清单信息");
                }
                return "";
            }
        });
    }

    @Override
    public Observable getFosterConsumeTicketsEdit(HashMap map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReConfig(map).map(new Function<ReceiveData, String>() {
            @Override
            public String apply(ReceiveData data) throws Exception {
                if (data.result.equals("0")) {
                    // As in the info call, an empty data field or the text "null" falls through to
                    // "" after the log line.
                    if (!TextUtils.isEmpty(data.data) && !data.data.equals("null")) {
                        byte[] bytes = Base64.decode(data.data, Base64.DEFAULT);
                        String str = new String(bytes);
                        Log.e("print", "编辑寄养消费清单: " + str);
                        return str;
                    }
                    Log.e("print", "编辑寄养消费清单");
                }
                return "";
            }
        });
    }

}
