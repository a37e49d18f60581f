// Stand-in for the Play services Tasks helper.
package r6;

public final class l_2 {
    private l_2() {
    }

    /** A task already failed with the given exception. */
    public static <T> i_2<T> d(Exception exception) {
        v_2<T> task = new v_2<>();
        task.p(exception);
        return task;
    }

    /** A task already completed with the given result. */
    public static <T> i_2<T> e(T result) {
        v_2<T> task = new v_2<>();
        task.q(result);
        return task;
    }
}
