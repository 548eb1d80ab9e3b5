package com.calmeno.clb.mvp.ui;

import android.content.Context;

import com.calmeno.clb.app.GlobalConfiguration;
import com.calmeno.clb.mvp.model.entity.InitEvent;
import com.calmeno.clb.print.utils.AidlUtil;
import com.calmeno.clb.utils.AppUtils;
import com.jess.arms.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.jpush.android.api.JPushInterface;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The application: MVPArms' BaseApplication with the app's static context and the operator id of the
 * manifest. The system property "clb.server" (a base URL) points the business server and the upload
 * domains (whatever host a model puts for "api") at another host, e.g. the stand-in server.
 */
public class BaseApp extends BaseApplication {
    private static Context sContext;
    private boolean isAidl;

    @Override
    public void onCreate() {
        sContext = this;
        String server = System.getProperty("clb.server");
        if (server != null && !server.isEmpty()) {
            GlobalConfiguration.sDomain = server;
            RetrofitUrlManager.getInstance().setRun(false); // the upload hosts the models name go there too
        }
        super.onCreate();
        isAidl = AidlUtil.getInstance().isConnect(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Leaves the process-wide EventBus with the application (a host that runs several applications in
     * one process, as Robolectric does, would else have each earlier one answer the agreement again).
     */
    @Override
    public void onTerminate() {
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    /**
     * The launcher's agreement was accepted (InitEvent(false)): the push SDK starts, then the sticky
     * InitEvent(true) lets the launcher route on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InitEvent event) {
        if (!event.isToActivity) {
            JPushInterface.init(this);
            EventBus.getDefault().postSticky(new InitEvent(true));
        }
    }

    /**
     * Whether the built-in (AIDL) printer service is connected.
     */
    public boolean isAidl() {
        return isAidl;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * A meta-data value of the manifest, e.g. "operatorsid" that every request carries.
     */
    public static String getOperationId(String name) {
        return AppUtils.getMetaValue(sContext, name);
    }
}
