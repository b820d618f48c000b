package unnamed;

/**
 * Base of the handlers the session hands incoming messages to (GameDataHandler, LandHandler): each
 * installs itself as the session's listener and reads the commands it knows in onResult.
 */
public abstract class MessageHandler implements ResultListener {
}
