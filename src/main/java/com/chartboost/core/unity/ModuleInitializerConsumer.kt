package com.chartboost.core.unity

/**
 * Initializer supplied from Unity for a module created by [ModuleFactory].
 */
interface ModuleInitializerConsumer {
    /**
     * Initialize the client from Unity.
     * @param completion Completion block to indicate completion.
     */
    fun initialize(completion: ModuleInitializeCompletion)
}
