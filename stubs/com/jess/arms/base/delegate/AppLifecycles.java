// Stand-in for MVPArms 2.x (com.jess.arms), not served: code a ConfigModule wants run at the Application's
// attachBaseContext, onCreate and onTerminate.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
