/*
 * Reacts to chat messages from the one sender named by Keywords. A message containing the alert
 * keyword sets flag and runs ModeSwitchAction2 with 4. Otherwise the two keyword messages are
 * counted, and when the matching enabledFlags entry is set, a value is sent through
 * SetValueAction. tick separately calls keepAlive on the current Session once
 * ModeSwitchAction2.maxDelay milliseconds have passed.
 */
package unnamed;

import multime.MultiME;

public final class StatsCounter
{
  static
  {
    MultiME.classLoaded("bdx");
  }

  public static void onMessage(String nickName, String message)
  {
    // Nothing happens unless one of the two modes is on.
    if(!ModeSwitchAction2.enabled && !EventState.active)
      return;
    if(nickName.equals(Keywords.senderName()))
    {
      // During the event, in world states 14 to 16, the first keyword also raises
      // MessageRouter.pendingCount, even while ModeSwitchAction2 is off.
      if(EventState.active && (World.state == 14 || World.state == 15 || World.state == 16) && message.equals(Keywords.firstKeyword()))
        MessageRouter.pendingCount++;
      if(!ModeSwitchAction2.enabled)
        return;
      // The alert check comes first and returns, so an alert message is never counted.
      if(message.indexOf(Keywords.alertKeyword()) != -1)
      {
        flag = true;
        new ModeSwitchAction2(4).execute();
        return;
      }
      if(message.equals(Keywords.firstKeyword()))
      {
        countA++;
        // The mapping crosses: the first keyword checks enabledFlags[1] and sends 1, while the
        // second checks enabledFlags[0] and sends 2.
        if(enabledFlags[1])
          new SetValueAction(1).execute();
      } else
      if(message.equals(Keywords.secondKeyword()))
      {
        countB++;
        if(enabledFlags[0])
          new SetValueAction(2).execute();
      }
    }
  }

  public static void tick()
  {
    // A zero timestamp means the timer is idle. The first call starts it, and after keepAlive it
    // is reset to 0, so the next call starts it again. If maxDelay were 30000 and tick ran every
    // second, keepAlive would go out about every 30 seconds.
    if(timestamp == 0L)
      timestamp = System.currentTimeMillis();
    if(System.currentTimeMillis() - timestamp >= ModeSwitchAction2.maxDelay)
    {
      Session.current.keepAlive();
      timestamp = 0L;
    }
  }

  public static void staticClinitSuperClone()
  {
    MultiME.classLoaded("bdx");
    countA = 0;
    countB = 0;
    flag = false;
    timestamp = 0L;
    enabledFlags = new boolean[2];
  }

  public static void staticSuperCleaningRoutine()
  {
    countA = 0;
    countB = 0;
    flag = false;
    timestamp = 0L;
    enabledFlags = null;
  }

  public static int countA = 0;
  public static int countB = 0;
  public static boolean flag = false;
  public static long timestamp = 0L;
  public static boolean enabledFlags[] = new boolean[2];

}
