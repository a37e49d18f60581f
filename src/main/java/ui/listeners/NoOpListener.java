/*
 * Ignores every status passed to a(); one shared instance serves all callers.
 */
package ui.listeners;

import y4.c_2;

public final class NoOpListener implements c_2 {
    public static final NoOpListener instance = new NoOpListener();

    @Override // y4.c_2
    public final void a(y4.b_2 status) {
        // Nothing to do.
    }
}
