// Stand-in for the ad SDK's ad listener: e() is called when an ad has loaded.
package u4;

public abstract class b_2 {
    public void e() {
    }
}
