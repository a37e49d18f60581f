package app.base

import android.os.Handler

/** A component that runs work on some thread. */
abstract class BaseComponent

/**
 * Runs work through handler; name labels it (null for the main one) and invokeImmediately runs
 * work at once when already on the handler's thread.
 */
class HandlerComponent(
    val handler: Handler,
    val name: String?,
    val invokeImmediately: Boolean
) : BaseComponent()
