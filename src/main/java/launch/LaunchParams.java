/*
 * Holds a context, a plugin list, an extras bundle and a launch config in final fields that only
 * the constructor sets.
 */
package launch;

import android.content.Context;
import android.os.Bundle;

import config.LaunchConfig;

import java.util.List;

import plugins.LaunchPlugin;

public class LaunchParams {
    private final Context context;
    private final List plugins;
    private final Bundle extras;
    private final LaunchConfig config;

    public LaunchParams(Context context, List<LaunchPlugin> list, Bundle bundle, LaunchConfig config) {
        this.context = context;
        // The list is stored as passed, not copied.
        this.plugins = list;
        this.extras = bundle;
        this.config = config;
    }
}
