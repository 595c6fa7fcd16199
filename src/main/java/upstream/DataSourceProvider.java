/*
 * Each createDataSource call returns a new DefaultDataSource that picks a reader from the address
 * scheme and uses the HTTP factory for network addresses.
 */
package upstream;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * The data source factory of the app's players (ExoPlayer's DefaultDataSource.Factory): local
 * files and content as usual, network addresses over HTTP with the given user agent (the library
 * default when it is null).
 */
public class DataSourceProvider implements DataSource.Factory {
    private final DefaultDataSource.Factory factory;

    public DataSourceProvider(Context context, String userAgent) {
        // The HTTP factory is built once here, so every data source from this provider shares its
        // user agent.
        factory = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
