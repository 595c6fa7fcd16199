/*
 * Only builds a new DataSourceProvider for the context and user agent; each call returns a
 * separate factory.
 */
package sources;

import android.content.Context;

import upstream.DataSourceProvider;

/**
 * Makes the data source factory of the player screen's players.
 */
public final class DataSourceFactories {
    private DataSourceFactories() {
    }

    public static DataSourceProvider create(Context context, String userAgent) {
        return new DataSourceProvider(context, userAgent);
    }
}
