/*
 * An event tag: one immutable integer type, fixed at construction.
 */
package events;

public class BaseEvent {
	public final int type;

	public BaseEvent(int type) {
		this.type = type;
	}
}
