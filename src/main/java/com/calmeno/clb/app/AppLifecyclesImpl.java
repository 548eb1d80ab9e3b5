/*
 * Application lifecycle hooks that GlobalConfiguration registers with the arms framework. In
 * onCreate it stores RefWatcher.DISABLED in the app component's extras under the RefWatcher class
 * name, where GlobalConfiguration's fragment callback looks it up. It also installs a handle
 * listener on the app manager.
 */
package com.calmeno.clb.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // In the leak-analyzer process nothing below runs, so the extras entry is not stored
        // there.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);

        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener((appManager, message) -> {
            switch (message.what){
            }

        });
    }


    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
