/*
 * Checks that modules made through ModuleFactory are initialized by BridgeCBC only once the main
 * looper runs, in creation order. It also checks that ChartboostCore logs one line per module,
 * carrying the error message for a failing one.
 */
package com.chartboost.core.unity

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BridgeCBCTest {
    /**
     * Holds module ids in the order their initializers are called.
     */
    private val ran = mutableListOf<String>()

    private fun makeModule(id: String, error: CoreErrorUnity?) =
        ModuleFactory.makeUnityModule(id, "1.0", object : ModuleInitializerConsumer {
            override fun initialize(completion: ModuleInitializeCompletion) {
                ran += id
                completion.completed(error)
            }
        })

    @Test
    fun initializeRunsUnityInitializersInOrderAndLogsEachOutcome() {
        makeModule("ads", null)
        makeModule("consent", CoreErrorUnity(1, "no form", null, "retry"))
        // Making a module runs nothing; initializers wait for BridgeCBC.initialize.
        assertEquals(emptyList<String>(), ran)

        BridgeCBC.initialize(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("ads", "consent"), ran)
        // ChartboostCore logs "<id> <version> initialized" on success and "<id> <version> failed:
        // <message>" on error.
        assertEquals(
            listOf("ads 1.0 initialized", "consent 1.0 failed: no form"),
            ShadowLog.getLogsForTag("ChartboostCore").map { it.msg })
    }
}
