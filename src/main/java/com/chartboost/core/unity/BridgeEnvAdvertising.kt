/*
 * Static entry points, each launching a coroutine on the main dispatcher to read one advertising
 * value from ChartboostCore and pass it to the caller's callback.
 */
package com.chartboost.core.unity

import com.chartboost.core.ChartboostCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BridgeEnvAdvertising {

    companion object {
        // Exposing APIs of the advertising environment
        @JvmStatic
        fun getAdvertisingIdentifier(stringResult: ResultString) {
            // The method returns before the value is known, and a new scope is built on every
            // call.
            CoroutineScope(Dispatchers.Main).launch {
                stringResult.onResult(ChartboostCore.advertisingEnvironment.getAdvertisingIdentifier())
            }
        }

        @JvmStatic
        fun getLimitAdTrackingEnabled(booleanResult: ResultBoolean) {
            // The flag reaches the caller only through the callback.
            CoroutineScope(Dispatchers.Main).launch {
                booleanResult.onResult(ChartboostCore.advertisingEnvironment.getLimitAdTrackingEnabled())
            }
        }
    }
}
