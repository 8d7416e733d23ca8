/*
 * Checks that BridgeEnvAdvertising and BridgeEnvAttribution answer through their callbacks only
 * after the main looper is idled. The values come from secure settings and the web user agent that
 * each test sets first. Before every test the core is initialized, so it holds a context.
 */
package com.chartboost.core.unity

import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebSettings

@RunWith(RobolectricTestRunner::class)
class BridgeEnvTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds both callbacks' results in arrival order, so one list checks the order of string and
     * boolean answers together.
     */
    private val answers = mutableListOf<Any?>()
    private val string = object : ResultString {
        override fun onResult(result: String?) { answers += result }
    }
    private val boolean = object : ResultBoolean {
        override fun onResult(result: Boolean?) { answers += result }
    }

    @Before
    fun initializeCore() {
        Settings.Secure.putString(app.contentResolver, "advertising_id", "ad-id")
        BridgeCBC.initialize(app)
        // Idling lets the core store the context; without it ChartboostCore's environment getters
        // return null.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun advertisingEnvironmentAnswersIdentifierAndFlagLater() {
        // The flag is not set yet, so the answer is null rather than false.
        BridgeEnvAdvertising.getLimitAdTrackingEnabled(boolean)
        idle()
        Settings.Secure.putInt(app.contentResolver, "limit_ad_tracking", 1)
        BridgeEnvAdvertising.getAdvertisingIdentifier(string)
        BridgeEnvAdvertising.getLimitAdTrackingEnabled(boolean)
        // The two newer calls have not answered yet, so only the earlier null is present.
        assertEquals(listOf<Any?>(null), answers)
        idle()
        // Answers arrive in call order; the stored 1 reads back as "1", which ChartboostCore maps
        // to true.
        assertEquals(listOf(null, "ad-id", true), answers)
    }

    @Test
    fun attributionEnvironmentAnswersIdentifierAndUserAgentLater() {
        // The user agent is set before the call and read when the answer is produced.
        ShadowWebSettings.setDefaultUserAgent("agent/1")
        BridgeEnvAttribution.getAdvertisingIdentifier(string)
        BridgeEnvAttribution.getUserAgent(string)
        assertEquals(emptyList<Any?>(), answers)
        idle()
        assertEquals(listOf("ad-id", "agent/1"), answers)
    }
}
