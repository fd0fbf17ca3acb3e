/*
 * The one injection hook the root component offers the startup application.
 */
package app.media;

import com.lorbetec.recoverdeletedmessages.helpers.StartupApplication;

public interface ApplicationInjector
{
    public abstract void inject(StartupApplication application);
}
