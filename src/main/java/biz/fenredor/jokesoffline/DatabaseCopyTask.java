/*
 * Copies the bundled jokes.sqlite asset into the fragment's database file on a background thread.
 * Then, on the UI thread, it closes the first-run progress dialog, opens the copy read-write as
 * the shared database and loads the first page of jokes. doInBackground and onPostExecute only
 * hand off to the two named methods.
 */
package biz.fenredor.jokesoffline;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

class DatabaseCopyTask extends AsyncTask<Void, Void, Void> {
    final JokeListFragment fragment;

    DatabaseCopyTask(JokeListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    protected Void copyDatabaseFromAssets(Void... params) {
        // Writes the file JokeListFragment checks for, so once it exists no copy is started
        // again. Both streams are closed, and a copy that fails is deleted so the next start
        // copies again.
        try (OutputStream outStream = new FileOutputStream(fragment.databaseFile);
             InputStream inStream = fragment.getActivity().getAssets().open("jokes.sqlite")) {
            // Copies in 1 KB chunks, so the whole database is never held in memory.
            byte[] buffer = new byte[1024];
            while (true) {
                int length = inStream.read(buffer);
                // read returns -1 at end of stream, which ends the loop.
                if (length <= 0) {
                    break;
                }
                outStream.write(buffer, 0, length);
            }
        } catch (Exception e) {
            fragment.databaseFile.delete();
        }
        return null;
    }

    protected void onCopyFinished(Void unused) {
        super.onPostExecute(unused);
        // The dialog was created non-cancelable, so only this call removes it.
        fragment.progressDialog.cancel();
        JokeListFragment.database = SQLiteDatabase.openDatabase(fragment.databaseFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
        // onCreateView skips loading on first run, so the first page is loaded here once the file
        // exists.
        fragment.loadJokes(fragment.materialListView);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return copyDatabaseFromAssets(params);
    }

    @Override
    protected void onPostExecute(Void unused) {
        onCopyFinished(unused);
    }
}
