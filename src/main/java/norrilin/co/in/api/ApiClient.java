/*
 * Lazily builds one shared Retrofit instance that reads JSON bodies with Gson and returns RxJava2
 * types.
 */
package norrilin.co.in.api;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import norrilin.co.in.R;

public class ApiClient {
    private static Retrofit retrofit;

    /** One Retrofit for the app, on the base URL of the base_url setting. */
    public static synchronized Retrofit getClient(Context context) {
        // The synchronized method stops two threads from both building one. The context is read
        // only on this first call, so contexts passed later are ignored.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
