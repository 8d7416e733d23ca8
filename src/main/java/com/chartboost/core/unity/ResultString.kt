/*
 * Callback interface that receives a String result, which may be null; BridgeEnvAttribution uses
 * it for both of its lookups.
 */
package com.chartboost.core.unity

interface ResultString {
    fun onResult(result: String?)
}
