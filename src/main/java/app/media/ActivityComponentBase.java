/*
 * Gathers the activity-level contracts into one abstract type: each listed injector's inject
 * method, the entry point returning Hilt's view model factory, and the entry point returning a
 * fragment component builder. AppComponent's activity implementation extends it, so one object
 * serves all five activities.
 */
package app.media;

import app.busstatuses.WhatsappBusStatusActivityInjector;
import app.chatmain.ChatMainActivityInjector;
import app.chatmain.ChatMainBusActivityInjector;
import app.statuses.WhatsappStatusActivityInjector;
import app.watcher.WatcherListActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase
        implements
        WatcherListActivityInjector,
        ChatMainActivityInjector,
        ChatMainBusActivityInjector,
        WhatsappBusStatusActivityInjector,
        WhatsappStatusActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, // getHiltInternalFactoryFactory
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, // fragmentComponentBuilder
        GeneratedComponent
{

}
