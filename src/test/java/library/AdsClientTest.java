/*
 * Exercises binder plumbing under Robolectric, along with an app set id callback and provider, a
 * byte-array data source with transfer listeners, and a consumer that dispatches by kind. The
 * binder parts are stubs that check the interface token and dispatch by transaction code, and a
 * proxy that turns overlay lifecycle calls into coded transactions. The data helper writes
 * arguments in the order a transaction reads them, and call runs one transaction and checks
 * whether it was handled. Every test appends to the shared log and compares its whole contents, so
 * the order in which calls reach the log is part of each check.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import ads.client.*;
import app.appset.AppSetIdProvider;
import app.appset.AppSetIdTaskCallback;
import app.appset.LocalAppSetIdClient;
import app.ipc.RemoteStub;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.p3_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsClientTest {

    static final String REQUEST = "com.google.android.gms.ads.internal.request.IAdRequestService";
    final List<Object> log = new ArrayList<>();

    /**
     * Only z4 writes to the log, so both the p0 path and the code 7 path record a response
     * followed by its listener.
     */
    final class Service extends p3_2 {
        public void p0(g1_2 request, NonagonResponseListener listener) {
            z4(request.a, listener);
        }

        public Object r4(g1_2 request, int uid) {
            return null;
        }

        public Object t4(g1_2 request, int uid) {
            return null;
        }

        public Object u4(String key) {
            return "resolved " + key;
        }

        public void z4(Object response, NonagonResponseListener listener) {
            log.addAll(Arrays.asList(response, listener));
        }
    }

    /**
     * After the token, an Integer is written as an int, a String as a string and a Parcelable
     * flattened with no presence flag. Anything else, null included, is written as a strong
     * binder, so callers write presence flags such as 1 themselves.
     */
    static Parcel data(String descriptor, Object... args) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (Object arg : args) {
            if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else if (arg instanceof String) {
                data.writeString((String) arg);
            } else if (arg instanceof Parcelable) {
                ((Parcelable) arg).writeToParcel(data, 0);
            } else {
                data.writeStrongBinder((IBinder) arg);
            }
        }
        return data;
    }

    /**
     * transact returns false for a code the binder does not handle, and the reply is then empty,
     * so the exception header is read only for handled calls. readException rethrows an exception
     * the binder wrote.
     */
    static Parcel call(Binder binder, int code, Parcel data, boolean handled) throws Exception {
        Parcel reply = Parcel.obtain();
        assertEquals(handled, binder.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        if (handled) {
            reply.readException();
        }
        return reply;
    }

    @Test
    public void stubsEnforceTheirDescriptorAndDispatchByCode() throws Exception {
        // Logging every code shows that dispatch runs for unhandled codes too, and the missing
        // entry for the wrong token shows the token check comes first.
        RemoteStub stub = new RemoteStub("test.IStub") {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                log.add(code);
                return code == 5;
            }
        };
        call(stub, 5, data("test.IStub"), true);
        call(stub, 6, data("test.IStub"), false);
        assertThrows(SecurityException.class, () -> call(stub, 5, data("other"), true));
        assertEquals(List.of(5, 6), log);
        log.clear();
        Service service = new Service();
        assertEquals(0, call(service, 1, data(REQUEST, 1), true).readInt());
        Binder remote = new Binder();
        // The leading 1 is the request's presence flag. A remote binder is wrapped in a
        // NonagonResponseProxy that hands back that same binder.
        call(service, 4, data(REQUEST, 1, new g1_2("req"), remote), true);
        assertSame(remote, ((NonagonResponseProxy) log.get(1)).asBinder());
        Binder localBinder = new Binder();
        // A binder with the listener interface attached locally yields that listener object itself
        // rather than a proxy.
        NonagonResponseListener local = () -> localBinder;
        localBinder.attachInterface(local, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
        call(service, 4, data(REQUEST, 1, new g1_2("req"), localBinder), true);
        // Code 7 reads a key and a listener binder, here null, and passes u4's result to z4.
        call(service, 7, data(REQUEST, "k", null), true);
        assertEquals(Arrays.asList("req", log.get(1), "req", local, "resolved k", null), log);
        // An int left over after the arguments makes the stub throw BadParcelableException.
        assertThrows(BadParcelableException.class, () -> call(service, 7, data(REQUEST, "k", null, 9), true));
        call(service, 3, data(REQUEST), false);
    }

    @Test
    public void overlayProxySendsEachCallWithItsCodeAndArguments() {
        // The fake remote checks the overlay token and logs each code. It answers code 9 with an
        // exception, and codes 11 and 6 with a 1 followed by a bundle.
        OverlayProxy proxy = new OverlayProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
                log.add(code);
                if (code == 9) {
                    reply.writeException(new IllegalStateException());
                    return true;
                }
                reply.writeNoException();
                // Code 12 carries three ints: the request code, the result code, and 0 for the
                // null intent.
                if (code == 12) {
                    log.addAll(List.of(data.readInt(), data.readInt(), data.readInt()));
                } else if (code == 11 || code == 6) {
                    reply.writeInt(1);
                    Bundle saved = new Bundle();
                    saved.putString("k", "v");
                    saved.writeToParcel(reply, 0);
                }
                return true;
            }
        });
        proxy.onDestroy();
        proxy.onResume();
        proxy.onStop();
        proxy.onPause();
        proxy.onBackPressed();
        proxy.onRestart();
        proxy.onUserLeave();
        proxy.onWindowFocus();
        proxy.onActivityResult(7, -1, null);
        assertTrue(proxy.isInteractive());
        Bundle bundle = new Bundle();
        proxy.onSaveState(bundle);
        assertEquals("v", bundle.getString("k"));
        // The exception written for code 9 is rethrown in the caller by onStart.
        assertThrows(IllegalStateException.class, proxy::onStart);
        assertEquals(List.of(10, 5, 4, 8, 2, 7, 3, 14, 12, 7, -1, 0, 11, 6, 9), log);
    }

    @Test
    public void appSetIdComesFromTheCallbackOrElseFromTheDevice() throws Exception {
        String callback = "com.google.android.gms.appset.internal.IAppSetIdCallback";
        r6.j_2<l5.b_2> ok = new r6.j_2<>();
        // The arguments are a presence flag, a success Status, another presence flag, then the id
        // entry; the task then completes with that id.
        call(new AppSetIdTaskCallback(ok), 1, data(callback, 1, new Status(0, null), 1, new l5.e_2("id", 1)), true);
        assertEquals("id", ok.a.j().id);
        r6.j_2<l5.b_2> failed = new r6.j_2<>();
        // A failing status with no id entry (flag 0) fails the task, and status code 17 is kept in
        // the failure.
        call(new AppSetIdTaskCallback(failed), 1, data(callback, 1, new Status(17, null), 0), true);
        assertEquals(17, ((q5.b_2) failed.a.i()).a.p);
        call(new AppSetIdTaskCallback(failed), 2, data(callback), false);

        // Clearing the cached client makes the next provider build a new one.
        LocalAppSetIdClient.instance = null;
        l5.b_2 first = new AppSetIdProvider(RuntimeEnvironment.getApplication()).a().j();
        assertEquals(first.id, UUID.fromString(first.id).toString());
        assertEquals(first.id, new AppSetIdProvider(RuntimeEnvironment.getApplication()).a().j().id);
        LocalAppSetIdClient.instance = null;
        // After a second reset the id is unchanged, so it is kept beyond the cleared instance.
        assertEquals(first.id, new AppSetIdProvider(RuntimeEnvironment.getApplication()).a().j().id);
    }

    @Test
    public void byteArraySourceReadsTheSpecsRangeAndReportsTransfers() throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        source.listeners.add(new BaseDataSource.TransferListener() {
            public void onTransferInitializing(BaseDataSource s, DataSpec d, boolean n) {
                log.add("init");
            }

            public void onTransferStart(BaseDataSource s, DataSpec d, boolean n) {
                log.add("start " + d.position);
            }

            public void onBytesTransferred(BaseDataSource s, DataSpec d, boolean n, int bytes) {
                log.add(bytes + " from " + d.position);
            }

            public void onTransferEnd(BaseDataSource s, DataSpec d, boolean n) {
                log.add("end " + n);
            }
        });
        byte[] buffer = new byte[5];
        // Position 4 and length 3 cover bytes 4, 5 and 6, and open returns that length.
        assertEquals(3, source.open(new DataSpec(null, 4, 3)));
        assertEquals(2, source.read(buffer, 0, 2));
        // Asking for 5 yields only the one byte left in the range, and the next read returns -1.
        assertEquals(1, source.read(buffer, 2, 5));
        assertEquals(-1, source.read(buffer, 0, 5));
        assertArrayEquals(new byte[] {4, 5, 6, 0, 0}, buffer);
        source.close();
        // The second close adds no end event to the log.
        source.close();
        // Position 10 equals the array length, so the open succeeds with 0 bytes and the read ends
        // at once. Start is logged, but with no close no end event follows.
        assertEquals(0, source.open(new DataSpec(null, 10, -1)));
        assertEquals(-1, source.read(buffer, 0, 5));
        // Position 11 is past the end, so the open throws reason 2008 after the init event and
        // before any start event.
        assertEquals(2008, assertThrows(DataSourceException.class,
                () -> source.open(new DataSpec(null, 11, -1))).reason);
        // Both byte counts show position 4, so reads do not move the spec's position.
        assertEquals(List.of("init", "start 4", "2 from 4", "1 from 4", "end false",
                "init", "start 10", "init"), log);
    }

    @Test
    public void onlyKindZeroDispatchesToTheReceiver() {
        Target target = new Target() { };
        Callback callback = new Callback() { };
        Receiver receiver = (t, c) -> log.addAll(List.of(t, c));
        // Kind 0 hands the target and callback to the receiver; kind 1 leaves the receiver
        // uncalled.
        new ActionConsumer(target, callback, 0).accept(receiver);
        new ActionConsumer(target, callback, 1).accept(receiver);
        assertEquals(List.of(target, callback), log);
    }
}
