/*
 * Forwards to DataSourceFactories.create, so any change there changes the catch-up player's data
 * sources too.
 */
package sources;

import android.content.Context;

import upstream.DataSourceProvider;

/**
 * Makes the data source factory of the catch-up player: the same as DataSourceFactories, with the
 * user agent the catch-up player keeps in its preferences.
 */
public final class SourceFactory {
    private SourceFactory() {
    }

    public static DataSourceProvider create(Context context, String userAgent) {
        return DataSourceFactories.create(context, userAgent);
    }
}
