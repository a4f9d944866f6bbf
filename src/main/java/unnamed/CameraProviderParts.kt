package unnamed

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/*
 * ProcessCameraProvider.getInstance as GeoCheckUtils.getCameraProvider holds it inlined: its shared
 * state and its camera initialisation are private to CameraX, so the initialisation hands on to the
 * served getInstance.
 */

/** Guava's ListenableFuture under an invented name. */
typealias ListenableResult = ListenableFuture<*>

/** The camera provider's shared state: the lock and the one initialisation every caller shares. */
class CameraProviderRegistry {
    @JvmField val lock = Any()

    @JvmField var initFuture: ListenableResult? = null

    companion object {
        @JvmField val INSTANCE = CameraProviderRegistry()
    }
}

/** The camera system to initialise for [context]. */
class CameraSystem(@JvmField val context: Context)

/** The initialisation's resolver: completes with the process camera provider for the camera system's context. */
class InitTask(val registry: CameraProviderRegistry, val cameraSystem: CameraSystem, val kind: Byte) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        Futures.addCallback(ProcessCameraProvider.getInstance(cameraSystem.context), object : FutureCallback<ProcessCameraProvider> {
            override fun onSuccess(result: ProcessCameraProvider?) {
                completer.set(result)
            }

            override fun onFailure(t: Throwable) {
                completer.setException(t)
            }
        }, DirectExecutors.direct())
        return "CameraX-initialize"
    }
}

/** Maps the initialised camera system to the provider handed out for [factory]'s context. */
class ProviderMapper(val factory: ProviderFactory, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(initialized: Any?): Any? = initialized as ProcessCameraProvider
}

/**
 * Future mappings by kind. Kind 16 (mapper): a Kotlin function as guava's Function, for
 * Futures.transform. Kind 15 (CompositeCaptureHandler): the group's step outcomes (a list of
 * booleans) to one, true when any step's is.
 */
class MappingFunction(val mapper: ((Any?) -> Any?)?, val kind: Byte) : com.google.common.base.Function<Any?, Any?>, ValueMapper {
    constructor(kind: Byte) : this(null, kind)

    override fun apply(input: Any?): Any? = map(input)

    override fun map(input: Any?): Any? = if (kind.toInt() == 15) (input as List<*>).contains(true) else mapper!!(input)
}
