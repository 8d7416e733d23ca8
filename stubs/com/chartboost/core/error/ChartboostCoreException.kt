// Stand-in for the core library's errors, which can't be had here: only the members this project calls.
package com.chartboost.core.error

interface ChartboostCoreErrorContract {
    val code: Int
    val message: String
    val cause: String?
    val resolution: String
}

class ChartboostCoreException(val error: ChartboostCoreErrorContract) : Exception(error.message)
