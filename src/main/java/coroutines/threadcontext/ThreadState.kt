/*
 * A holder with no logic: two parallel arrays fixed at length n plus a public counter; a store at
 * index n or beyond throws.
 */
package coroutines.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The saved state of a context holding n ThreadContextElements: each element's old value sits at
 * the element's index, in update order; index counts the elements filled so far.
 */
class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any?>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    var index = 0
}
