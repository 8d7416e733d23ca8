/*
 * Exposes the attribution environment's advertising identifier and user agent to Unity through
 * static methods that hand each value, possibly null, to a ResultString callback.
 */
package com.chartboost.core.unity

import com.chartboost.core.ChartboostCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BridgeEnvAttribution {

    companion object {

        @JvmStatic
        fun getAdvertisingIdentifier(stringResult: ResultString) {
            // Each call starts a new main-thread coroutine and returns without waiting, so the
            // callback fires later.
            CoroutineScope(Dispatchers.Main).launch {
                stringResult.onResult(ChartboostCore.getAttributionEnvironment().getAdvertisingIdentifier())
            }
        }

        @JvmStatic
        fun getUserAgent(stringResult: ResultString) {
            CoroutineScope(Dispatchers.Main).launch {
                stringResult.onResult(ChartboostCore.getAttributionEnvironment().getUserAgent())
            }
        }
    }
}
