/*
 * a returns the id stored under the appSetId key, creating and saving one on the first call, and
 * wraps it with scope 1 through l_2.e.
 */
package app.appset;

import android.content.Context;

import java.util.UUID;

import app.nativead.PrefStore;
import r6.l_2;

/**
 * The app-set id kept on this device, used when the Play services one can't be had: a random UUID
 * made on first use and kept in the app's store, so it stays the same across calls and restarts.
 */
public final class LocalAppSetIdClient implements l5.a_2
{
    /** The one instance, made by AppSetIdProvider. */
    public static LocalAppSetIdClient instance;

    public final PrefStore store;

    public LocalAppSetIdClient(Context appContext)
    {
        store = new PrefStore(appContext);
    }

    /**
     * synchronized makes the check-then-create step atomic per instance, so concurrent first calls
     * cannot save two different ids.
     */
    @Override
    public synchronized r6.i_2<l5.b_2> a()
    {
        String id = store.preferences.getString("appSetId", null);
        if (id == null)
        {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences hold the id at
            // once, so the next call reads it.
            store.editor.putString("appSetId", id).apply();
        }
        // Scope 1: the id belongs to this app alone.
        return l_2.e(new l5.b_2(id, 1));
    }
}
