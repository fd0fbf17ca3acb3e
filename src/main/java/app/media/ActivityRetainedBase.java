/*
 * Abstract contract for the component that outlives activity recreation: through Hilt's entry
 * points it hands out activity component builders and the retained lifecycle. AppComponent's
 * retained implementation extends it.
 */
package app.media;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityRetainedBase
        implements
        ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, // activityComponentBuilder
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, // getActivityRetainedLifecycle
        GeneratedComponent
{

}
