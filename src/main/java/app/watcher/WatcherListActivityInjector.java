/*
 * BaseActivity casts its generated component to this interface to inject a WatcherListActivity's
 * fields.
 */
package app.watcher;

import com.lorbetec.recoverdeletedmessages.TextWatcher.WatcherListActivity;

public interface WatcherListActivityInjector {
    void injectWatcherListActivity(WatcherListActivity watcherListActivity);
}
