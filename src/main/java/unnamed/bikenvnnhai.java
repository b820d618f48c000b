package unnamed;

import multime.MultiME;

public class bikenvnnhai{
    public static boolean enabled;
    public static String triggerText;
    public static boolean started;

    static{
        MultiME.classLoaded("bikenvnnhai");
        triggerText = null;
        enabled = false;
        started = false;
    }

    public static void onMessage(String rawMsg, String msg){
        if(!started) {
			started = true;
			Thread EnableAV = new Thread(new bikenvnnh());
			EnableAV.start();
		}
    	if(enabled && rawMsg.startsWith(triggerText) && rawMsg.endsWith(triggerText)){
    		if(msg.indexOf(taigame0dtxt.nhaiTexts[6]) == -1) {
				GameClient.getInstance().sendChat(msg.length() > 40 ? msg.substring(0, 40) : msg);
			}else{
				GameClient.getInstance().sendChat(msg.substring(msg.indexOf(taigame0dtxt.nhaiTexts[6])+2,msg.length()));
			}
    	}
    }

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenvnnhai"); triggerText=null; enabled=false; started=false;  }

	public static void staticSuperCleaningRoutine(){ enabled=false; triggerText=null; started=false;  }
}
