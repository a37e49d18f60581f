// Stand-in for androidx core's notification builder: builds a real android.app.Notification.
package c0;

import android.app.Notification;
import android.content.Context;

public class q_2 {
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    /** Accent colour. */
    public int p;
    /** The notification being built: defaults, flags, when and icon are read from it. */
    public final Notification t = new Notification();

    public q_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        t.when = System.currentTimeMillis();
    }

    /** Sets (on) or clears the given flag. */
    public void f(int flag, boolean on) {
        t.flags = on ? t.flags | flag : t.flags & ~flag;
    }

    public void e(CharSequence title) {
        this.title = title;
    }

    public void d(CharSequence text) {
        this.text = text;
    }

    /**
     * Only title, text, colour, icon, when, defaults and flags carry over; androidx also copies
     * t's other fields.
     */
    public Notification b() {
        Notification n = new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(p)
                .setSmallIcon(t.icon)
                .setWhen(t.when)
                .build();
        n.defaults = t.defaults;
        n.flags = t.flags;
        return n;
    }
}
