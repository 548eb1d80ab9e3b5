/*
 * Fragment-scoped model whose getRemindList sends the params map to UserService.getReRemind and
 * maps the ReceiveData reply to a string. A reply with result "0" and non-empty data other than
 * the text "null" yields the Base64-decoded data; every other reply yields "". Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.NewRemindListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class NewRemindListModel extends BaseModel implements NewRemindListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewRemindListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getRemindList(HashMap params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReRemind(params)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) {
                        // Any result other than "0" skips both branches and ends at the
                        // empty-string return.
                        if (receiveData.result.equals("0")) {
                            // Empty data and the literal string "null" both count as no content:
                            // only a log line is written, and control falls to the empty-string
                            // return.
                            if (TextUtils.isEmpty(receiveData.data) || receiveData.data.equals("null")) {
                                Log.e("print", "提醒列表");
                            } else {
                                // Example: data "aGk=" decodes to the bytes of "hi", which are
                                // turned into a String and emitted.
                                String result = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "提醒列表: " + result);
                                return result;
                            }
                        }
                        // Subscribers cannot tell a non-"0" result from an empty reply by the
                        // value alone; both arrive as "".
                        return "";
                    }
                });
    }
}
