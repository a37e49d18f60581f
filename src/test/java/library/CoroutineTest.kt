/*
 * Checks a context built by combining coroutine context elements, the thread-context update and
 * restore run over it, and handler creation on the main looper. El is its own key, and because it
 * is a data class, a fresh El with the same name finds the stored one. Local saves and swaps the
 * shared ThreadLocal and appends to the shared log, so the test can see the order in which
 * elements were updated and restored.
 */
package library

import android.os.Looper
import app.base.MainThreadHandler
import app.coroutine.CombinedContext
import coroutines.threadcontext.restoreThreadContext
import coroutines.threadcontext.updateThreadContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineTest {

    /** An element that is its own key. */
    data class El(val name: String) : CoroutineContext.Element, CoroutineContext.Key<El> {
        override val key get() = this
        override fun toString() = name
    }

    class Local(val name: String) : ThreadContextElement<String?> {
        override val key = El(name)
        override fun updateThreadContext(context: CoroutineContext): String? {
            log += "u$name"
            return local.get().also { local.set(name) }
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String?) {
            log += "r$name"
            local.set(oldState)
        }
    }

    companion object {
        val local = ThreadLocal<String?>()
        val log = mutableListOf<String>()
    }

    @Test
    fun combinedContextIsAnUnorderedSetOfElements() {
        val a = El("a"); val b = El("b"); val c = El("c")
        val abc = CombinedContext(CombinedContext(a, b), c)
        assertSame(b, abc[El("b")])
        // fold visits the elements in the order they were combined.
        assertEquals("abc", abc.fold("") { acc, e -> acc + e })
        assertEquals(3, abc.size)
        assertEquals("[a, b, c]", abc.toString())
        val cba = CombinedContext(CombinedContext(c, b), a)
        // Equality and hash ignore nesting order, so a, b, c equals c, b, a.
        assertEquals(abc, cba)
        assertEquals(abc.hashCode(), cba.hashCode())
        assertNotEquals(abc, CombinedContext(a, b))
        assertEquals(CombinedContext(a, c), abc.minusKey(El("b")))
        assertEquals(CombinedContext(a, b), abc.minusKey(El("c")))
        // Removing one of two elements leaves the other element itself, not a wrapper. A missing
        // key returns the same context.
        assertSame(b, CombinedContext(a, b).minusKey(El("a")))
        assertSame(abc, abc.minusKey(El("z")))
    }

    @Test
    fun threadContextElementsAreUpdatedThenRestoredInReverse() {
        local.set("0")
        // With no thread context elements the state is a marker, and restore leaves the thread
        // local untouched.
        val none = El("x").updateThreadContext(null)
        assertEquals("NO_THREAD_ELEMENTS", none.toString())
        El("x").restoreThreadContext(none)
        assertEquals("0", local.get())

        val one = CombinedContext(El("x"), Local("A"))
        val oneState = one.updateThreadContext(null)
        assertEquals("A", local.get())
        one.restoreThreadContext(oneState)
        assertEquals("0", local.get())

        val several = CombinedContext(CombinedContext(Local("B"), El("x")), Local("C"))
        // Update runs B then C: B saves 0 and C saves B. Restoring in reverse puts back B and then
        // 0; the other order would end on B.
        val state = several.updateThreadContext(null)
        assertEquals("C", local.get())
        several.restoreThreadContext(state)
        assertEquals("0", local.get())
        assertEquals(listOf("uA", "rA", "uB", "uC", "rC", "rB"), log)
    }

    @Test
    fun createHandlerMakesAsyncHandlers() {
        val looper = Looper.getMainLooper()
        // The flag decides whether messages sent through the handler are asynchronous.
        val async = MainThreadHandler.createHandler(looper, true)
        val message = async.obtainMessage()
        async.sendMessage(message)
        assertTrue(message.isAsynchronous)
        val sync = MainThreadHandler.createHandler(looper, false).obtainMessage()
        sync.sendToTarget()
        assertFalse(sync.isAsynchronous)
    }
}
