package com.chartboost.core.unity

import com.chartboost.core.error.ChartboostCoreErrorContract

//
// Chartboost Core error reported by a Unity module.
//
class CoreErrorUnity(
    override val code: Int,
    override val message: String,
    override val cause: String?,
    override val resolution: String
): ChartboostCoreErrorContract
