package com.chartboost.core.unity

import android.content.Context
import com.chartboost.core.error.ChartboostCoreException
import com.chartboost.core.initialization.InitializableModule
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The [ModuleFactory] is a utility that permits the creation of
 * modules originating from Unity-based SDKs that
 * follow the Chartboost Core SDK APIs.
 */
class ModuleFactory {
    /**
     * Make a new module and add it to Chartboost Core.
     * @param id Module's identifier.
     * @param version Module's version.
     * @param initializer Unity-side initializer invoked when the module is initialized.
     */
    companion object {
        @JvmStatic
        fun makeUnityModule(id: String, version: String, initializer: ModuleInitializerConsumer) {
            // Registration happens here, but initialize only runs when Chartboost Core initializes
            // its modules, not at this call.
            BridgeCBC.addModule(object: InitializableModule {
                override val moduleId = id
                override val moduleVersion = version

                override suspend fun initialize(context: Context): Result<Unit> {
                    // Suspends until Unity calls completed; if Unity never calls it, this module's
                    // initialization never finishes.
                    val exception = awaitInitialization(initializer)
                    return if (exception == null) {
                        Result.success(Unit)
                    } else {
                        Result.failure(exception)
                    }
                }

                override fun updateProperties(configuration: JSONObject) {
                    // Calling this throws NotImplementedError, so property updates must not reach
                    // Unity-created modules.
                    TODO("Not yet implemented")
                }

                // Resumes with the reported error wrapped in an exception, or null on success.
                private suspend fun awaitInitialization(initializer: ModuleInitializerConsumer): Exception? = suspendCoroutine { continuation ->
                    initializer.initialize(object: ModuleInitializeCompletion {
                        // Must be called exactly once; a second call resumes the same continuation
                        // again, which throws IllegalStateException.
                        override fun completed(error: CoreErrorUnity?) {
                            if (error != null) {
                                continuation.resume(ChartboostCoreException(error))
                            } else {
                                continuation.resume(null)
                            }
                        }
                    })
                }
            })
        }
    }
}
