package com.calmeno.clb.wechat.mall.base.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

private val resultKeys = AtomicInteger()

/**
 * Starts the intent from this activity and suspends until the started screen finishes, returning
 * its result code and data. Registered with the activity's result registry at call time, so it
 * can be called whenever the activity exists; cancelling the caller drops the registration.
 */
suspend fun ComponentActivity.startForResult(intent: Intent): ActivityResult =
    suspendCancellableCoroutine { continuation ->
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activityResultRegistry.register(
            "startForResult#" + resultKeys.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
        continuation.invokeOnCancellation { launcher?.unregister() }
        launcher.launch(intent)
    }

/** The same, with the activity passed as an argument. */
@JvmName("startForResultFrom")
suspend fun startForResult(activity: ComponentActivity, intent: Intent): ActivityResult =
    activity.startForResult(intent)
