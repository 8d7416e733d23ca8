/*
 * Keeps one process-wide list of modules and hands it to ChartboostCore.initialize from a
 * coroutine on the main dispatcher, so initialization runs after initialize returns.
 */
package com.chartboost.core.unity

import android.content.Context
import com.chartboost.core.ChartboostCore
import com.chartboost.core.initialization.InitializableModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BridgeCBC {

    companion object {
        private val modules = mutableListOf<InitializableModule>()

        @JvmStatic
        fun addModule(module: InitializableModule) {
            modules.add(module)
        }

        @JvmStatic
        fun initialize(context: Context) {
            // The list is copied only when this coroutine starts, so modules added before then are
            // still initialized.
            CoroutineScope(Dispatchers.Main).launch {
                ChartboostCore.initialize(context, modules.toList())
            }
        }
    }
}
