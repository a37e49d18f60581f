/*
 * Robolectric tests that wrap one target at a time in DispatchAdapter (a receiving View, lambdas,
 * a latch or another object) and assert the result and side effects of a single call on it.
 */
package firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import app.callback.DispatchAdapter;
import app.callback.f_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import r6.l_2;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {

    /**
     * The delivered extras must hold the very InputContentInfo that Content wraps under this key,
     * while the caller's own options never gain it.
     */
    private static final String INFO_KEY = "androidx.core.view.extra.INPUT_CONTENT_INFO";

    /** Platform content info that counts permission requests and can refuse them. */
    static class Content extends f_2.c_2 {
        int requests;
        boolean refuse;

        Content() {
            // The view is later expected to receive the first URI as its clip item and the last as
            // its link.
            super(new InputContentInfo(Uri.parse("content://images/1"),
                    new ClipDescription("image", new String[] {"image/png"}), Uri.parse("https://example.org/1")));
        }

        @Override
        public void d() {
            // The count rises before the possible throw, so a refused request still counts once.
            requests++;
            if (refuse) {
                throw new SecurityException("denied");
            }
        }
    }

    private static View receivingView(List<ContentInfo> received) {
        View view = new View(RuntimeEnvironment.getApplication());
        // Returning null reports the whole payload as consumed; each payload is recorded for the
        // assertions.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        return view;
    }

    @Test
    public void viewContentRequestsPermissionAndReachesTheView() {
        List<ContentInfo> received = new ArrayList<>();
        View view = receivingView(received);
        Content content = new Content();
        Bundle opts = new Bundle();
        opts.putString("k", "v");

        // With flags 1 and an options bundle, the call must succeed and request permission exactly
        // once.
        assertTrue(new DispatchAdapter(view).c(new f_2(content), 1, opts));
        assertEquals(1, content.requests);
        ContentInfo got = received.get(0);
        assertEquals(Uri.parse("content://images/1"), got.getClip().getItemAt(0).getUri());
        assertEquals(Uri.parse("https://example.org/1"), got.getLinkUri());
        assertEquals(2, got.getSource());
        assertEquals("v", got.getExtras().getString("k"));
        // The extras carry both k and the wrapped info while opts stays without the key, so the
        // info goes into a separate bundle.
        assertSame(content.b(), got.getExtras().getParcelable(INFO_KEY));
        assertFalse(opts.containsKey(INFO_KEY));
    }

    @Test
    public void viewContentWithoutPermissionFlagOrRefusedOrUnconsumed() {
        List<ContentInfo> received = new ArrayList<>();
        View view = receivingView(received);
        Content content = new Content();
        // With flags 0 and null options no permission request is made, and the view gets null
        // extras rather than an empty bundle.
        assertTrue(new DispatchAdapter(view).c(new f_2(content), 0, null));
        assertEquals(0, content.requests);
        assertNull(received.get(0).getExtras());

        // A refused request makes the call return false, and the view receives nothing more, so
        // received stays at one.
        content.refuse = true;
        assertFalse(new DispatchAdapter(view).c(new f_2(content), 1, null));
        assertEquals(1, received.size());

        View plain = new View(RuntimeEnvironment.getApplication());
        assertFalse(new DispatchAdapter(plain).c(new f_2(new Content()), 0, null));
    }

    @Test
    public void analyticsEventIsForwarded() {
        List<Object> seen = new ArrayList<>();
        Bundle params = new Bundle();
        // The lambda records both arguments; Bundle has no equals override, so the same bundle
        // instance must arrive.
        new DispatchAdapter(new o8.b_2((event, p) -> seen.addAll(Arrays.asList(event, p)))).a("crash", params);
        assertEquals(Arrays.asList("crash", params), seen);
    }

    @Test
    public void criticalSectionsRunTheirTarget() {
        // Each lambda's value must come back unchanged as the return: a String here and a Long 7
        // on the next line.
        assertEquals("cleaned", new DispatchAdapter((q4.d_2) () -> "cleaned").e());
        assertEquals(7L, new DispatchAdapter((q4.c_2) () -> 7L).e());

        List<Object> scheduled = new ArrayList<>();
        // The first lambda supplies two contexts and the second records each with its attempt. The
        // expected list needs both contexts, in order, each at attempt 1, and a null return.
        p4.n_2 init = new p4.n_2(() -> Arrays.<Object>asList("ctxA", "ctxB"),
                (ctx, attempt) -> scheduled.addAll(Arrays.asList(ctx, attempt)));
        assertNull(new DispatchAdapter(init).e());
        assertEquals(Arrays.<Object>asList("ctxA", 1, "ctxB", 1), scheduled);
    }

    @Test
    public void enqueuedReportDeletesItsFile() throws Exception {
        DispatchAdapter sender = new DispatchAdapter(new s8.i0_2());
        File file = File.createTempFile("report", ".json");
        // A successful send must return true and leave the temp file deleted.
        assertEquals(true, sender.f(l_2.e(new s8.z_2("session1", file))));
        assertFalse(file.exists());
        // An already missing file is only logged.
        assertEquals(true, sender.f(l_2.e(new s8.z_2("session1", file))));
        // A failed task with an IOException gives false instead of throwing.
        assertEquals(false, sender.f(l_2.d(new IOException("transport down"))));
    }

    @Test
    public void completionCountsDownTheLatch() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        // A success carrying null must still bring the latch to zero.
        new DispatchAdapter(latch).f(l_2.e(null));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void registrationReplyIsParsed() throws Exception {
        DispatchAdapter client = new DispatchAdapter(new q9.s_2());
        // The registration_id and unregistered values come back as the result. Error codes become
        // IOException messages, with RST as INSTANCE_ID_RESET and other codes unchanged, and an
        // empty or null reply gives SERVICE_NOT_AVAILABLE.
        assertEquals("token1", client.f(l_2.e(reply("registration_id", "token1"))));
        assertEquals("gone", client.f(l_2.e(reply("unregistered", "gone"))));
        assertFails(client, l_2.e(reply("error", "RST")), "INSTANCE_ID_RESET");
        assertFails(client, l_2.e(reply("error", "TOO_MANY")), "TOO_MANY");
        assertFails(client, l_2.e(new Bundle()), "SERVICE_NOT_AVAILABLE");
        assertFails(client, l_2.e(null), "SERVICE_NOT_AVAILABLE");
        assertFails(client, l_2.d(new IOException("TIMEOUT")), "TIMEOUT");
    }

    private static Bundle reply(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    private static void assertFails(DispatchAdapter client, r6.i_2<Object> task, String message) {
        try {
            client.f(task);
            // fail throws AssertionError, which is not an Exception, so it escapes the catch below
            // and fails the test.
            fail("expected " + message);
        } catch (Exception e) {
            // The exact class is compared, so an IOException subclass would fail.
            assertEquals(IOException.class, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }
}
