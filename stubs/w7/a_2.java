// Stand-in for Play in-app update's update info.
package w7;

public final class a_2 {
    /** Update availability: 1 = no update, 2 = available, 3 = an update already in progress. */
    public final int a;

    public a_2(int availability) {
        this.a = availability;
    }
}
