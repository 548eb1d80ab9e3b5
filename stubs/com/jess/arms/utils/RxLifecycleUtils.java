// Stand-in for MVPArms 2.x (com.jess.arms), not served: binds a stream to the life of a view: the
// transformer ends the stream (it completes, and the source is disposed) when the view's activity or
// fragment is destroyed. A view that is gone already (null) ends the stream at once; one with no
// lifecycle (neither a LifecycleOwner nor an android View inside one) leaves the stream as it is.
package com.jess.arms.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Cancellable;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@Nullable IView view) {
        // A null view ends the stream at once in this stub; MVPArms checks the view and throws
        // NullPointerException instead.
        if (view == null) {
            return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> upstream) {
                    return upstream.takeUntil(Observable.just(Boolean.TRUE));
                }
            };
        }
        final LifecycleOwner owner = ownerOf(view);
        // A view with no lifecycle leaves the stream untouched here; MVPArms throws
        // IllegalArgumentException for a view that is not Lifecycleable.
        if (owner == null) {
            return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> upstream) {
                    return upstream;
                }
            };
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The stream always ends at destroy in this stub; MVPArms, through RxLifecycle,
                // ends it at the event that matches the one when it was bound, such as onStop for
                // a stream bound during onStart.
                return upstream.takeUntil(destroyed(owner));
            }
        };
    }

    @Nullable
    private static LifecycleOwner ownerOf(Object view) {
        if (view instanceof LifecycleOwner) {
            return (LifecycleOwner) view;
        }
        if (view instanceof View) {
            Context context = ((View) view).getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof LifecycleOwner) {
                    return (LifecycleOwner) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    /** Emits once when the owner is destroyed (at once if it is already). */
    private static Observable<Lifecycle.Event> destroyed(@NonNull final LifecycleOwner owner) {
        return Observable.create(new ObservableOnSubscribe<Lifecycle.Event>() {
            @Override
            public void subscribe(final ObservableEmitter<Lifecycle.Event> emitter) {
                final LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            emitter.onNext(event);
                        }
                    }
                };
                onMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            emitter.onNext(Lifecycle.Event.ON_DESTROY);
                        } else {
                            owner.getLifecycle().addObserver(observer);
                        }
                    }
                });
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        onMainThread(new Runnable() {
                            @Override
                            public void run() {
                                owner.getLifecycle().removeObserver(observer);
                            }
                        });
                    }
                });
            }
        });
    }

    private static void onMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
