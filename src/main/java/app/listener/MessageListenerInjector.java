/*
 * MessageListener casts its component to this on its first broadcast, then injects itself.
 */
package app.listener;

public interface MessageListenerInjector {
    void inject(MessageListener messageListener);
}
