// Stand-in for Crashlytics' report sender that enqueues reports to data transport.
package s8;

public class i0_2 {
}
