/*
 * One abstract method, so a lambda can implement it.
 */
package ads.client;

public interface Receiver {
	void dispatch(Target target, Callback callback);
}
