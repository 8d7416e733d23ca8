package com.chartboost.core.unity

/**
 * Awaiter invoked with the result of an asynchronous callback.
 * This version expects Boolean as the result.
 */
interface AwaiterBooleanResult {
    /**
     * Receives the Boolean outcome once the asynchronous operation completes.
     */
    fun onResult(result: Boolean)
}
