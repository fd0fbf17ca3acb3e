/*
 * Holds one constant key string behind a static method; the private constructor keeps the class
 * from ever being instantiated.
 */
package app.viewmodels;

/**
 * Key under which the component's view model map holds ChatViewModel's provider.
 */
public final class ChatViewModelKeyFactory {
    private ChatViewModelKeyFactory() {
    }

    public static String provide() {
        return "com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.ChatViewModel";
    }
}
