// Stand-in for the core library's module type, which can't be had here: only the members this project calls.
package com.chartboost.core.initialization

import android.content.Context
import org.json.JSONObject

interface InitializableModule {
    val moduleId: String
    val moduleVersion: String

    suspend fun initialize(context: Context): Result<Unit>

    fun updateProperties(configuration: JSONObject)
}
