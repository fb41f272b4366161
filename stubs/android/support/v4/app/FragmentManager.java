package android.support.v4.app;

/**
 * Stand-in for the support library's fragment manager, as android.support.v7.app.e.f() gives it.
 * It hands on to the framework's FragmentManager.
 */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Begins a transaction.
     */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
