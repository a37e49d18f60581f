/*
 * Saves and restores per-thread state for every ThreadContextElement in a coroutine context. The
 * saved state is the marker when there are no such elements, the element's old value when there is
 * one, and a ThreadState when there are several.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import marker.Marker

internal val NO_THREAD_ELEMENTS = Marker("NO_THREAD_ELEMENTS")

fun CoroutineContext.restoreThreadContext(
    oldState: Any?
) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restoring runs backwards, so the last element updated is undone first.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
        }
    } else {
        val threadElement = fold<ThreadContextElement<*>?>(null) { found, element ->
            if (found == null && element is ThreadContextElement<*>) {
                element
            } else found
        }
        (threadElement as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
    }
}

fun CoroutineContext.threadContextSize(): Any =
    fold<Any?>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // A non-Int accumulator means one element was already seen, so counting resumes at 1.
            // With elements A and B, the fold goes 0, then A, then 2.
            val c = (count as? Int ?: 1)
            if (c == 0) element else {
                c + 1
            }
        } else count
    }!!

fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A caller may pass a size already taken from threadContextSize, which skips recounting.
    val state = oldState ?: threadContextSize()
    return when {
        state == 0 -> NO_THREAD_ELEMENTS
        state is Int -> fold(
            ThreadState(this, state)
        ) { threadState, element ->
                if (element is ThreadContextElement<*>)
                    (element as ThreadContextElement<Any?>).run {
                        val values = threadState.values
                        var index = threadState.index
                        values[index] = updateThreadContext(threadState.context)
                        threadState.elements[index++] = this
                        threadState.index = index
                    }
                    threadState
        }
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
