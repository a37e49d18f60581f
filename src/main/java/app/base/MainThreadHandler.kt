/*
 * Builds Handlers that can be asynchronous, using the platform factory on API 28 and later and a
 * reflected constructor on older releases. It also eagerly wraps one async main-looper Handler as
 * the shared component.
 */
package app.base

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * runCatching turns any exception during construction into null, so class initialisation
         * never fails here and users of the component must handle null.
         */
        private val mainComponent: BaseComponent? = runCatching {
            HandlerComponent(createHandler(Looper.getMainLooper(), true), null, false)
        }.getOrNull()

        @JvmStatic
        fun createHandler(looper: Looper, async: Boolean): Handler {
            if (async) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, looper) as Handler
                }
                // 通过隐藏构造函数创建异步Handler
                val constructor: Constructor<Handler> = try {
                    // Boolean::class.java is Kotlin's primitive boolean class, which is what this
                    // three-argument signature needs to match.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                } catch (e: NoSuchMethodException) {
                    // 找不到该构造函数时创建非异步Handler
                    return Handler(looper)
                }
                return constructor.newInstance(looper, null, true)
            }
            return Handler(looper)
        }
    }
}
