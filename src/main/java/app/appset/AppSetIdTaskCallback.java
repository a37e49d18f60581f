/*
 * Keeps the given completion source in a final field, fixed for the life of the callback.
 */
package app.appset;

/** Completes the call's task with the answer the service sends back. */
public final class AppSetIdTaskCallback extends AppSetIdCallbackStub implements AppSetIdCallback {

    public final r6.j_2<l5.b_2> completionSource;

    public AppSetIdTaskCallback(r6.j_2<l5.b_2> completionSource)
    {
        this.completionSource = completionSource;
    }
}
