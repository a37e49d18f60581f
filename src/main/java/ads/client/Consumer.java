/*
 * Takes one untyped Object; implementations cast it themselves.
 */
package ads.client;

public interface Consumer {
	void accept(Object obj);
}
