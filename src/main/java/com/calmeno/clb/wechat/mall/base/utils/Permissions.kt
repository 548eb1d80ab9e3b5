package com.calmeno.clb.wechat.mall.base.utils

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

val mPermissionsStorage =
    arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
    )

/**
 * Shares the storage-write permission with the array above.
 */
val mPermissionsCamera =
    arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA",
    )


fun FragmentActivity.checkPermissionAndRequestIfNeed(
    permissions: Array<String>,
    callback: (isGranted: Boolean, deniedPermissions: List<String>) -> Unit
) {
    val needRequestPermissions =
        permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

    // When nothing is missing, the callback runs synchronously with an empty denied list and no
    // dialog is shown.
    if (needRequestPermissions.isEmpty()) {
        callback(true, emptyList())
    } else {
        // The launcher is registered at call time, not during creation; this registration is not
        // retained, and only permissions still missing are requested, so results never include
        // already granted ones.
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val deniedPermissions = results.filterValues { !it }.keys.toList()
            callback(deniedPermissions.isEmpty(), deniedPermissions)
        }.launch(needRequestPermissions.toTypedArray())
    }
}

fun Fragment.checkPermissionAndRequestIfNeed(
    permissions: Array<String>,
    callback: (isGranted: Boolean, deniedPermissions: List<String>) -> Unit
) {
    // Throws if the fragment is not attached to an activity.
    val activity = requireActivity()
    val needRequestPermissions =
        permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }

    if (needRequestPermissions.isEmpty()) {
        callback(true, emptyList())
    } else {
        // Registration uses the host activity, so the result arrives there even if this fragment
        // has since been removed.
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val deniedPermissions = results.filterValues { !it }.keys.toList()
            callback(deniedPermissions.isEmpty(), deniedPermissions)
        }.launch(needRequestPermissions.toTypedArray())
    }
}

suspend fun FragmentActivity.checkPermissionAndRequestIfNeed(
    permissions: Array<String>
): Pair<Boolean, List<String>> = suspendCancellableCoroutine { continuation ->
    val needRequestPermissions =
        permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

    if (needRequestPermissions.isEmpty()) {
        continuation.resume(Pair(true, emptyList()))
    } else {
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val deniedPermissions = results.filterValues { !it }.keys.toList()
            // Resuming after the coroutine was cancelled is ignored by
            // suspendCancellableCoroutine; no cancellation handler unregisters the launcher.
            continuation.resume(Pair(deniedPermissions.isEmpty(), deniedPermissions))
        }.launch(needRequestPermissions.toTypedArray())
    }
}
