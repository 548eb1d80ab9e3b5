// Stand-in for MVPArms 2.x (com.jess.arms), not served: asks for runtime permissions through
// RxPermissions. Granted already or granted now: onRequestPermissionSuccess; refused: onRequestPermission
// Failure with the permissions still missing; an error of the request goes to the RxErrorHandler.
package com.jess.arms.utils;

import android.Manifest;

import androidx.annotation.NonNull;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * A permission that is still refused always goes to onRequestPermissionFailure in this stub,
     * even one the user blocked from being asked again, so
     * onRequestPermissionFailureWithAskNeverAgain is never called; MVPArms splits refused
     * permissions by whether a rationale may still be shown and sends the blocked ones to
     * onRequestPermissionFailureWithAskNeverAgain.
     */
    public static void requestPermission(@NonNull final RequestPermission requestPermission,
                                         @NonNull final RxPermissions rxPermissions,
                                         @NonNull RxErrorHandler errorHandler,
                                         final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        final List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needRequest.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                            return;
                        }
                        List<String> failure = new ArrayList<>();
                        for (String permission : needRequest) {
                            if (!rxPermissions.isGranted(permission)) {
                                failure.add(permission);
                            }
                        }
                        requestPermission.onRequestPermissionFailure(failure);
                    }
                });
    }

    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void readExternalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void callPhone(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.CALL_PHONE);
    }

    public static void readPhonestate(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }
}
