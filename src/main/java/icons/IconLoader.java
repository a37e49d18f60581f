package icons;

/**
 * The screen that hands its app icons to AppDrawerAdapter; the adapter takes the icons from the
 * AppInfo items, so nothing more is asked of it.
 */
public interface IconLoader {
}
