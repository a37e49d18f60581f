// Stand-in for the Play services task implementation: completes once, then runs its continuations.
package r6;

import java.util.ArrayList;
import java.util.List;

/**
 * Continuations run on the thread that completes the task, or inline in h when it is already
 * complete, while Play services Tasks runs them on the main thread by default; j also wraps a
 * failure in a plain RuntimeException rather than RuntimeExecutionException.
 */
public final class v_2<T> extends i_2<T> {
    private boolean complete;
    private T result;
    private Exception failure;
    private final List<Runnable> pending = new ArrayList<>();

    public void q(T value) {
        finish(value, null);
    }

    public void p(Exception exception) {
        finish(null, exception);
    }

    private void finish(T value, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            failure = exception;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    @Override
    public <R> i_2<R> h(a_2<T, i_2<R>> continuation) {
        v_2<R> next = new v_2<>();
        Runnable step = () -> {
            try {
                i_2<R> inner = continuation.f(this);
                if (inner == null) {
                    next.p(new NullPointerException("Continuation returned null"));
                } else {
                    inner.h(done -> {
                        if (done.n()) {
                            next.q(done.j());
                        } else {
                            next.p(done.i());
                        }
                        return null;
                    });
                }
            } catch (Exception e) {
                next.p(e);
            }
        };
        synchronized (this) {
            if (!complete) {
                pending.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }

    @Override
    public synchronized boolean n() {
        return complete && failure == null;
    }

    @Override
    public synchronized T j() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return result;
    }

    @Override
    public synchronized Exception i() {
        return failure;
    }

    @Override
    public synchronized <X extends Throwable> T k(Class<X> type) throws X {
        if (failure != null && type.isInstance(failure)) {
            throw type.cast(failure);
        }
        return j();
    }
}
