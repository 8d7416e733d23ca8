// Stand-in for the core library, which can't be had here: only the members this project calls.
package com.chartboost.core

import android.content.Context
import android.provider.Settings
import android.util.Log
import android.webkit.WebSettings
import com.chartboost.core.initialization.InitializableModule

object ChartboostCore {
    private var context: Context? = null

    val advertisingEnvironment = Environment()

    fun getAttributionEnvironment() = advertisingEnvironment

    suspend fun initialize(context: Context, modules: List<InitializableModule>) {
        this.context = context
        for (module in modules) {
            val name = "${module.moduleId} ${module.moduleVersion}"
            module.initialize(context)
                .onSuccess { Log.i("ChartboostCore", "$name initialized") }
                .onFailure { Log.e("ChartboostCore", "$name failed: ${it.message}") }
        }
    }

    // Reads the device's own settings, as no advertising-identifier service is here.
    class Environment internal constructor() {
        suspend fun getAdvertisingIdentifier(): String? =
            context?.let { Settings.Secure.getString(it.contentResolver, "advertising_id") }

        suspend fun getLimitAdTrackingEnabled(): Boolean? =
            context?.let { Settings.Secure.getString(it.contentResolver, "limit_ad_tracking") }?.let { it == "1" }

        suspend fun getUserAgent(): String? = context?.let { WebSettings.getDefaultUserAgent(it) }
    }
}
