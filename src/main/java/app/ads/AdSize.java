package app.ads;

/** The size asked of an ad slot; ItemHolder takes it and keeps nothing of it. */
public final class AdSize {
}
