package unnamed;

/**
 * The chat mode screen: while it is the menu screen's open mode (MenuScreen.mode), AutoChatSender
 * sends its lines through it.
 */
public final class ChatScreen {
    public static final ChatScreen instance = new ChatScreen();

    public void send(String text) {
        GameClient.getInstance().sendChat(text);
    }
}
