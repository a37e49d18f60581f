/*
 * Event that carries an integer kind and passes the fixed argument 2 to BaseEvent.
 */
package ads.client;

import events.BaseEvent;

public final class TypedEvent extends BaseEvent {
	public final int kind;

	public TypedEvent(int kind) {
		super(2);
		this.kind = kind;
	}
}
