/*
 * Stateless and never instantiated: its one static method hands back whatever
 * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance creates.
 */
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * The factory that Dagger generates in the app for the retained lifecycle binding of
 * ActivityRetainedComponentManager.LifecycleModule: the component in app/media calls it, and the
 * app is built without Dagger's processor. Written in the module's package, as Dagger does.
 */
public final class ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory {
    private ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory() {
    }

    public static ActivityRetainedLifecycle provideActivityRetainedLifecycle() {
        // Each call returns the result of its own newInstance call; the caller decides whether one
        // instance is kept and shared.
        return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
}
