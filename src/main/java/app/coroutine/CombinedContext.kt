/*
 * Stores a coroutine context as a left-leaning chain: each node holds its newest element, with all
 * earlier ones in left, down to a plain Element. Lookups walk from newest to oldest, fold visits
 * oldest first, and minusKey rebuilds only the nodes above a removed element. Equality and hashing
 * ignore order.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size == size &&
                other.containsAll(this)

    // True when every element of the given context is present in this one.
    private fun containsAll(context: CombinedContext): Boolean {
        // The walk assumes the innermost left is an Element, never an empty context, because the
        // last step casts it.
        var cur = context
        while (true) {
            if (get(cur.element.key) != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return get(next.key) == next
            }
        }
    }

    /**
     * The element and the final left element count as 2, and each nested node adds one; ((A, B),
     * C) gives 3.
     */
    val size: Int get() {
        var size = 2
        var cur = left
        while (cur is CombinedContext) {
            size++
            cur = cur.left
        }
        return size
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * A sum of element hashes, so chains holding the same elements in any order hash alike, as
     * equals requires.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    /**
     * If left is unchanged, this same node is returned; if left empties, the bare element is
     * returned. Example: removing A from [A, B] returns B.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    /**
     * fold visits the oldest element first, so the string lists elements from oldest to newest.
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
