package nasir.accounting;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
