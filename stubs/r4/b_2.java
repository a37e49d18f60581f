// Stand-in for data transport's synchronization guard; a_2 is a critical section run under it.
package r4;

public interface b_2 {
    interface a_2<T> {
        T e();
    }
}
