// Stand-in for MVPArms 2.x (com.jess.arms), not served: keeps the app's open activities (filled by
// ActivityLifecycle), knows the one in the foreground, starts activities, shows short messages and
// closes activities. It also takes the messages that the app's UiUtils posts on AndroidEventBus under
// the tag "appmanager_message": 5000 start an activity (obj: Intent or Class), 5001 show obj as a message
// (arg1 1: long), 5002 finish every activity, 5003 leave the app; any other goes to the HandleListener.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static final String APPMANAGER_MESSAGE = "appmanager_message";
    private static final int START_ACTIVITY = 5000;
    private static final int SHOW_SNACKBAR = 5001;
    private static final int KILL_ALL = 5002;
    private static final int APP_EXIT = 5003;

    private static volatile AppManager sAppManager;

    private Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * Called by BaseApplication; from then on the messages of UiUtils reach this manager. A new
     * application (e.g. the next test in the same process) starts with no activities.
     */
    public AppManager init(Application application) {
        if (mApplication != application) {
            synchronized (mActivityList) {
                mActivityList.clear();
            }
            mCurrentActivity = null;
            mHandleListener = null;
        }
        this.mApplication = application;
        // Never registered twice, also when the same process makes a second application.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        return this;
    }

    @Subscriber(tag = APPMANAGER_MESSAGE, mode = ThreadMode.MAIN)
    public void onReceive(Message message) {
        switch (message.what) {
            case START_ACTIVITY:
                if (message.obj instanceof Intent) {
                    startActivity((Intent) message.obj);
                } else if (message.obj instanceof Class) {
                    startActivity((Class<?>) message.obj);
                }
                break;
            case SHOW_SNACKBAR:
                if (message.obj != null) {
                    showSnackbar(String.valueOf(message.obj), message.arg1 != 0);
                }
                break;
            case KILL_ALL:
                killAll();
                break;
            case APP_EXIT:
                appExit();
                break;
            default:
                if (mHandleListener != null) {
                    mHandleListener.handleMessage(this, message);
                }
                break;
        }
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    /** Shows a short (or long) message over the foreground activity; safe to call from any thread. */
    public void showSnackbar(final String message, final boolean isLong) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showSnackbar(message, isLong);
                }
            });
            return;
        }
        Context context = mCurrentActivity != null ? mCurrentActivity : mApplication;
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts from the foreground activity, or from the application (as a new task) when there is none. */
    public void startActivity(Intent intent) {
        if (getTopActivity() == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        getTopActivity().startActivity(intent);
    }

    public void startActivity(Class<?> activityClass) {
        Context context = getTopActivity() != null ? getTopActivity() : mApplication;
        startActivity(new Intent(context, activityClass));
    }

    public void release() {
        EventBus.getDefault().unregister(this);
        synchronized (mActivityList) {
            mActivityList.clear();
        }
        mHandleListener = null;
        mCurrentActivity = null;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /** The activity in the foreground (resumed and not yet stopped), or null. */
    @Nullable
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The last opened activity that is still open, or null. */
    @Nullable
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
    }

    /** Finishes every open activity. */
    public void killAll() {
        synchronized (mActivityList) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                iterator.remove();
                next.finish();
            }
        }
    }

    /** Finishes every open activity and ends the process. */
    public void appExit() {
        killAll();
        release();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public interface HandleListener {
        void handleMessage(@NonNull AppManager appManager, @NonNull Message message);
    }
}
