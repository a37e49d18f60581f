// Stand-in for the Play services task type (a result or a failure, with continuations).
package r6;

public abstract class i_2<T> {

    /** Continues with a task made from this one once it completes. */
    public abstract <R> i_2<R> h(a_2<T, i_2<R>> continuation);

    /** True when the task completed with a result. */
    public abstract boolean n();

    /** The result; throws when the task failed. */
    public abstract T j();

    /** The failure, or null. */
    public abstract Exception i();

    /** The result; a failure of the given type is thrown as it is. */
    public abstract <X extends Throwable> T k(Class<X> type) throws X;
}
