/*
 * Top-level component contract: injection for the message listener and startup application, the
 * fragment context flag set, and the builder for retained components; AppComponent's root
 * implementation extends it.
 */
package app.media;

import app.listener.MessageListenerInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentBase implements MessageListenerInjector,
        ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, // retainedComponentBuilder
        GeneratedComponent
{
}
