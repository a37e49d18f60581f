/*
 * The package name is final while both counters stay mutable, so callers can update the totals in
 * place after construction.
 */
package usage;

/**
 * One app's use over the queried period: foreground time in milliseconds and how often it came to
 * the foreground.
 */
public final class AppUsageInfo {
    public final String packageName;
    public long usageTime;
    public int launchCount;

    public AppUsageInfo(String packageName, long usageTime, int launchCount) {
        this.packageName = packageName;
        this.usageTime = usageTime;
        this.launchCount = launchCount;
    }
}
