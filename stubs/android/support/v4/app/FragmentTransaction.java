package android.support.v4.app;

/**
 * Stand-in for the support library's fragment transaction, as FragmentManager.a() gives it. It
 * hands on to the framework's FragmentTransaction.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Adds the fragment to the container view.
     */
    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    /**
     * Commits the transaction.
     */
    public int a() {
        return transaction.commit();
    }
}
