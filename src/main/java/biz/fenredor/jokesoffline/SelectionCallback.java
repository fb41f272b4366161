package biz.fenredor.jokesoffline;

/**
 * Callback that JokeCard calls with itself as the argument.
 */
public interface SelectionCallback {

    void onSelected(Object obj);
}
