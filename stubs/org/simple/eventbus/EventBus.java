// Stand-in for AndroidEventBus (org.simple.eventbus), not served:
// registered objects receive posted events in their @Subscriber methods whose tag equals the
// post's tag and whose parameter type accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";

    private static volatile EventBus sDefault;

    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService mAsync;

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                if (s.target.get() == subscriber) {
                    return;
                }
            }
            for (Class<?> c = subscriber.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation == null || method.getParameterTypes().length != 1
                            || Modifier.isStatic(method.getModifiers())) {
                        continue;
                    }
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (mSubscriptions) {
            Iterator<Subscription> it = mSubscriptions.iterator();
            while (it.hasNext()) {
                Subscription s = it.next();
                Object target = s.target.get();
                if (target == null || target == subscriber) {
                    s.active = false;
                    it.remove();
                }
            }
        }
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Subscription> matches = new ArrayList<>();
        synchronized (mSubscriptions) {
            for (Subscription s : mSubscriptions) {
                if (s.tag.equals(tag) && s.accepts(event)) {
                    matches.add(s);
                }
            }
        }
        for (final Subscription s : matches) {
            final Object arg = event;
            switch (s.mode) {
                case POST:
                    s.invoke(arg);
                    break;
                case ASYNC:
                    async().execute(new Runnable() {
                        @Override
                        public void run() {
                            s.invoke(arg);
                        }
                    });
                    break;
                case MAIN:
                default:
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            s.invoke(arg);
                        }
                    });
                    break;
            }
        }
    }

    private synchronized ExecutorService async() {
        if (mAsync == null) {
            mAsync = Executors.newSingleThreadExecutor();
        }
        return mAsync;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Subscription {
        final WeakReference<Object> target;
        final Method method;
        final String tag;
        final ThreadMode mode;
        final Class<?> paramType;
        volatile boolean active = true;

        Subscription(Object target, Method method, String tag, ThreadMode mode) {
            this.target = new WeakReference<>(target);
            this.method = method;
            this.tag = tag;
            this.mode = mode;
            this.paramType = boxed(method.getParameterTypes()[0]);
        }

        boolean accepts(Object event) {
            return paramType.isInstance(event);
        }

        void invoke(Object event) {
            Object receiver = target.get();
            if (receiver == null || !active) {
                return;
            }
            try {
                method.invoke(receiver, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
