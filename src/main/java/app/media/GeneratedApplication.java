/*
 * Base application that owns the root component and injects itself once at startup. The component
 * manager builds the AppComponent lazily through its supplier, passing this application as the
 * context module, and generatedComponent returns that instance. onCreate runs the one-time
 * injection before the platform's own onCreate work.
 */
package app.media;

import android.app.Application;

import com.lorbetec.recoverdeletedmessages.helpers.StartupApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedApplication extends Application implements GeneratedComponentManager {

    public boolean injected;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new ComponentSupplier()
            {
                @Override
                public Object get()
                {
                    return AppComponent.builder().appModule(new ApplicationContextModule(GeneratedApplication.this)).build();
                }
            });

    public final ApplicationComponentManager getComponentManager() {
        return this.componentManager;
    }

    /**
     * The flag is set before the call, so a repeat call returns at once; the checked cast throws
     * ClassCastException unless this object is a StartupApplication.
     */
    public void injectIfNecessary() {
        if (!injected) {

            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((StartupApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override public void onCreate() {
        injectIfNecessary();
        super.onCreate();

    }

}
