/*
 * Each static method sets one lateinit field of MessageListener through its Kotlin setter, so Java
 * code can inject the fields one at a time.
 */
package app.listener;

import app.chat.repository.ChatRepository;
import app.services.AppService;

/**
 * Sets MessageListener's injected members, as Hilt's members injector does.
 */
public final class MessageListenerMembers {
    private MessageListenerMembers() {
    }

    public static void injectRepository(MessageListener instance, ChatRepository repository) {
        instance.setRepository(repository);
    }

    public static void injectService(MessageListener instance, AppService service) {
        instance.setService(service);
    }
}
