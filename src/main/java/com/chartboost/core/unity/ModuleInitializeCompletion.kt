/*
 * Callback invoked when a Unity module's initialization ends; a null error means success.
 */
package com.chartboost.core.unity

interface ModuleInitializeCompletion {
    fun completed(error: CoreErrorUnity?)
}
