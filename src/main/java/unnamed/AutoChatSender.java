/*
 * Runs a background loop that sends chat lines one at a time at a fixed interval and echoes each
 * line as a bubble over the player. Instances built with true start the loop if the shared running
 * flag is clear, and instances built with false clear it. The loop reads its lines from storage or
 * a built-in text, splits them on "/n" and cycles through them.
 */
package unnamed;

import multime.MultiME;

public final class AutoChatSender implements Action, Runnable {
   public static volatile boolean running;
   /** The loop started last: an older one still asleep stops when it wakes. */
   private static Thread thread;
   /**
    * Seconds between messages. The loop reads it again before each sleep, so setDelay takes effect
    * after the current wait.
    */
   public static int intervalSeconds;
   private String[] messages;
   private final boolean enabled;
   public static String messageKey;

   static {
      MultiME.classLoaded("zt");
      running = false;
      intervalSeconds = 5;
      messageKey = Strings.menuTexts[0][0].toLowerCase();
   }

   public AutoChatSender(boolean enabled) {
      this.enabled = enabled;
   }

   public static void showMessage(String text) {
      // bubble is placed 45 pixels above the player
      main.GameMidlet.player.bubble = new ChatBubble(100, text, (byte)1);
      main.GameMidlet.player.bubble.setPosition(main.GameMidlet.player.x, main.GameMidlet.player.y - 45);
   }

   public static void setDelay(int seconds) {
      if(seconds > 0) {
         intervalSeconds = seconds;
      }

   }

   public final void execute() {
      if(!this.enabled) {
         running = false;
         main.MenuScreen.showMessage(Strings.menuTexts[0][7]);
      } else if(!running) {
         running = true;
         (thread = new Thread(this)).start();
         main.MenuScreen.showMessage(Strings.menuTexts[0][6]);
      }
   }

   public final void run() {
      String stored;
      // A stored non-empty text wins over the default. With lines "a/nb/nc" the loop sends a, b,
      // c, a, and so on.
      if((stored = Random.readString(messageKey)) != null && stored.length() > 0) {
         this.messages = Sleeper.split(stored, "/n");
      } else {
         this.messages = Sleeper.split(Strings.menuTexts[0][5], "/n");
      }

      int index = 0;

      // Clearing running ends the loop only after its current sleep finishes.
      while(running && thread == Thread.currentThread()) {
         if(index >= this.messages.length) {
            index = 0;
         }

         if(main.MenuScreen.mode == ChatScreen.instance) {
            ChatScreen.instance.send(this.messages[index]);
         } else {
            GameClient.getInstance().sendChat(this.messages[index]);
         }
         if(main.GameMidlet.player != null) {
            showMessage(this.messages[index]);
         }

         ++index;
         Sleeper.sleep(intervalSeconds * 1000);
      }

   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("zt");
      running = false;
      intervalSeconds = 5;
      messageKey = Strings.menuTexts[0][0].toLowerCase();
   }

   public static void staticSuperCleaningRoutine() {
      running = false;
      intervalSeconds = 0;
   }
}
