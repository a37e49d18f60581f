// Stand-in for Firebase messaging's remote message: holds the notification part it is given.
package q9;

public class y_2 {
    private final a_2 notification;

    public y_2(a_2 notification) {
        this.notification = notification;
    }

    /** The notification part, or null when the message has none. */
    public a_2 s() {
        return notification;
    }

    /** A message's notification part: a = title, b = body. */
    public static final class a_2 {
        public final String a;
        public final String b;

        public a_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}
