/*
 * Shares one broadcast registration among a set of listeners. updateRegistration registers an o0_2
 * wrapper for filter while listening is set or receivers is non-empty, and unregisters it once
 * both are false. dispatch hands a state object to each member of receivers. The application
 * context is used whenever one exists, so the registration is not tied to the caller's context.
 */
package app.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import c5.o0_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import s9.d_2;

public abstract class DynamicReceiver
{

    public DynamicReceiver(d_2 owner, IntentFilter filter, Context context)
    {
        containingObject = owner;
        this.filter = filter;
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    public abstract void onReceive(Context context, Intent intent);

    public final void updateRegistration()
    {
        // Registers at most once, because registeredReceiver stays non-null until the unregister
        // branch below clears it.
        if (listening || !receivers.isEmpty())
        {
            if (registeredReceiver == null)
            {
                registeredReceiver = new o0_2(this);
                context.registerReceiver(registeredReceiver, filter);
            }
        }
        // Unregisters only when neither the flag nor any receiver needs broadcasts. Clearing the
        // field lets a later call register again.
        if (!listening && receivers.isEmpty() && registeredReceiver != null)
        {
            context.unregisterReceiver(registeredReceiver);
            registeredReceiver = null;
        }
    }

    public final synchronized void dispatch(Object state)
    {
        // Iterates over a copy, so a(state) may add or remove receivers without a
        // ConcurrentModificationException.
        for (Iterator iterator = (new HashSet(receivers)).iterator(); iterator.hasNext(); ((a_2)iterator.next()).a(state)) { }
    }

    public final Set receivers = new HashSet();
    public final Context context;
    public final d_2 containingObject;
    public final IntentFilter filter;
    public o0_2 registeredReceiver = null;
    public volatile boolean listening = false;
}
