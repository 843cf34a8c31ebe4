/*
 * Application subclass that hands itself to SharedPref.init and stores itself in a static field
 * before the framework's onCreate, so getInstance can return it.
 */
package norrilin.co.in;

import android.support.multidex.MultiDexApplication;

import norrilin.co.in.utils.SharedPref;

public class AppInitialization extends MultiDexApplication {

    private static AppInitialization instance;

    public static AppInitialization getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        SharedPref.init(this);
        instance = this;

        super.onCreate();
    }
}
