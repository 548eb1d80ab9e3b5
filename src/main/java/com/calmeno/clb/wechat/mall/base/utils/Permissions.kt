/*
 * Asks Android for a set of runtime permissions and reports whether all of them were granted,
 * along with the names of any that were denied. Each helper first drops the permissions already
 * held and answers at once if none remain. Otherwise it registers a one-shot launcher in the
 * activity's result registry and requests only the missing permissions. The activity and fragment
 * versions report through a callback, and the suspend version returns the same pair when it
 * resumes.
 */
package com.calmeno.clb.wechat.mall.base.utils

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID
import kotlin.coroutines.resume

/**
 * Preset array for the permissions parameter of the helpers below.
 */
val mPermissionsStorage =
    arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
    )

/**
 * Also includes the storage write permission alongside the camera.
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
    // Keeps only permissions not yet granted; with mPermissionsStorage where READ is granted and
    // WRITE is not, only WRITE remains.
    val needRequestPermissions =
        permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

    if (needRequestPermissions.isEmpty()) {
        callback(true, emptyList())
    } else {
        // The launcher is registered at call time under its own key in the activity's registry,
        // which (unlike registerForActivityResult) is allowed after the activity has started; it is
        // unregistered once the result arrives. Only permissions still missing are requested, so
        // results never include already granted ones.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = this.activityResultRegistry.register(UUID.randomUUID().toString(), ActivityResultContracts.RequestMultiplePermissions()) { results ->
            launcher.unregister()
            // Result maps each requested permission to its grant state; {CAMERA=false, WRITE=true}
            // gives [CAMERA], so the callback receives (false, [CAMERA]).
            val deniedPermissions = results.filterValues { !it }.keys.toList()
            callback(deniedPermissions.isEmpty(), deniedPermissions)
        }
        launcher.launch(needRequestPermissions.toTypedArray())
    }
}

fun Fragment.checkPermissionAndRequestIfNeed(
    permissions: Array<String>,
    callback: (isGranted: Boolean, deniedPermissions: List<String>) -> Unit
) {
    // Throws if the fragment is not attached; both the check and the registry go through the host
    // activity.
    val activity = requireActivity()
    val needRequestPermissions =
        permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }

    if (needRequestPermissions.isEmpty()) {
        callback(true, emptyList())
    } else {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registered on the host activity's registry, not the fragment's, so this launcher is tied
        // to the activity.
        launcher = activity.activityResultRegistry.register(UUID.randomUUID().toString(), ActivityResultContracts.RequestMultiplePermissions()) { results ->
            launcher.unregister()
            val deniedPermissions = results.filterValues { !it }.keys.toList()
            callback(deniedPermissions.isEmpty(), deniedPermissions)
        }
        launcher.launch(needRequestPermissions.toTypedArray())
    }
}

/**
 * Resumes with (allGranted, deniedPermissions): immediately if nothing is missing, otherwise from
 * the result callback.
 */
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
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = this.activityResultRegistry.register(UUID.randomUUID().toString(), ActivityResultContracts.RequestMultiplePermissions()) { results ->
            launcher.unregister()
            val deniedPermissions = results.filterValues { !it }.keys.toList()
            continuation.resume(Pair(deniedPermissions.isEmpty(), deniedPermissions))
        }
        // The request runs asynchronously, and the coroutine stays suspended until the callback
        // above resumes it.
        launcher.launch(needRequestPermissions.toTypedArray())
    }
}
