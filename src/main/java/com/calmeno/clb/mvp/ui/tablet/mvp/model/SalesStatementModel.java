/*
 * Fetches one page of the sales report for a given date and returns it as a list. getData passes
 * the "sales_report_pad" key, the user's token, the date and the paging values to
 * UserService.getGiveRecord. The reply is decoded from Base64 and parsed by the injected Gson as a
 * single SalesStatement rather than an array, then wrapped in a list. The mapper reads mGson when
 * replies arrive, so onDestroy, which nulls it, has to come after the last reply.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SalesStatement;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.SalesStatementContract;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SalesStatementModel extends BaseModel implements SalesStatementContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SalesStatementModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData(String currentDate, int pageSize, int page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGiveRecord("sales_report_pad", UserManage.getInstance().getUser().token, currentDate, pageSize, page)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesStatement>>() {
                    @Override
                    public ArrayList<SalesStatement> apply(ReceiveData.BaseResponse data) throws Exception {
                        // Any Result other than "0", an empty Data or the text "null" yields an
                        // empty list instead of an error.
                        if (data.Result.equals("0") && !TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                            String temp = new String(Base64.decode(data.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----销售报表--->" + temp);
                            // The decoded text holds one object, not an array, so the TypeToken
                            // names SalesStatement itself.
                            SalesStatement statement =mGson.fromJson(temp, new TypeToken<SalesStatement>() { }.getType());
                            ArrayList<SalesStatement> statements=new ArrayList<>();
                            // If parsing gives no object, the list stays empty, so callers get
                            // either 0 or 1 element, never more.
                            if (statement!=null)
                               statements.add(statement);
                            return statements;
                        } else
                            return new ArrayList<SalesStatement>();
                    }
                });
    }
}
