package app.appset;

/** Read before the callback stub reads its parcels; loading this class is all it does. */
public final class AppSetParcels
{
    public static final int INIT_MARKER = 0;

    private AppSetParcels()
    {
    }
}
