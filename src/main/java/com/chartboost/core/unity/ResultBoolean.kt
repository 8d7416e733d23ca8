/*
 * Callback interface that receives a Boolean result, which may be null.
 */
package com.chartboost.core.unity

interface ResultBoolean {
    fun onResult(result: Boolean?)
}
