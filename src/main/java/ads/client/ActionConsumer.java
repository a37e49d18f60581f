/*
 * Consumer that, for kind 0, hands each accepted Receiver the stored target and callback through
 * dispatch. Every other kind only casts the accepted object to Receiver. A non-Receiver argument
 * fails that cast with ClassCastException for every kind.
 */
package ads.client;

public final class ActionConsumer implements Consumer {
	public final int kind;
	public final Target target;
	public final Callback callback;

	public ActionConsumer(Target target, Callback callback, int kind) {
		this.kind = kind;
		switch (kind) {
			default:
				this.target = target;
				this.callback = callback;
				break;
			case 1:
				this.target = target;
				this.callback = callback;
				break;
		}
	}

	@Override
	public final void accept(Object obj) {
		// Only kind 0 forwards anything.
		switch (this.kind) {
			case 0:
				((Receiver) obj).dispatch(this.target, this.callback);
				break;
			default:
				Receiver receiver = (Receiver) obj;
				break;
		}
	}
}
