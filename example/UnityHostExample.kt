// Plays Unity's part, as Unity isn't here; Robolectric is the Android host. Asserts nothing: the README runs it.
package com.chartboost.core.unity

import android.os.Looper
import android.provider.Settings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWebSettings

@RunWith(RobolectricTestRunner::class)
class UnityHostExample {
    /**
     * One object implements both callback interfaces, so it can be passed to string and boolean
     * getters alike, and it prints each answer under its label.
     */
    private fun printer(label: String) = object : ResultString, ResultBoolean {
        override fun onResult(result: String?) = println("$label: $result")
        override fun onResult(result: Boolean?) = println("$label: $result")
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Sends ChartboostCore's per-module log lines to standard output.
        ShadowLog.stream = System.out
        // Each property is optional; an unset setting is read back as null.
        System.getProperty("advertising.id")?.let { Settings.Secure.putString(app.contentResolver, "advertising_id", it) }
        // The value must parse as an Int; only 1 is later reported as true.
        System.getProperty("limit.ad.tracking")?.let { Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", it.toInt()) }
        System.getProperty("user.agent")?.let { ShadowWebSettings.setDefaultUserAgent(it) }
        // Each spec is id:version or id:version:message, for example "consent:1.0:no form". The
        // limit of 3 lets the message contain colons, and a spec without a colon has no parts[1]
        // and throws.
        System.getProperty("modules")?.split(",")?.forEach { spec ->
            val parts = spec.split(":", limit = 3)
            ModuleFactory.makeUnityModule(parts[0], parts[1], object : ModuleInitializerConsumer {
                override fun initialize(completion: ModuleInitializeCompletion) =
                    completion.completed(parts.getOrNull(2)?.let { CoreErrorUnity(1, it, null, "see the module") })
            })
        }
        // Only launches; nothing runs until the looper is idled below.
        BridgeCBC.initialize(app)
        BridgeEnvAdvertising.getAdvertisingIdentifier(printer("advertising identifier"))
        BridgeEnvAdvertising.getLimitAdTrackingEnabled(printer("limit ad tracking"))
        BridgeEnvAttribution.getAdvertisingIdentifier(printer("attribution advertising identifier"))
        BridgeEnvAttribution.getUserAgent(printer("user agent"))
        // Runs the queued coroutines; without it nothing is initialized or printed.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
