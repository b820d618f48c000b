/*
 * Keeps a list of index/name entries as text, read with Random.readString and written with
 * Random.writeString under the key Texts.MESSAGES[0]. loadScores parses that text into the scores
 * array. execute with action 1 appends the current Controller target; -1 clears the list and
 * deletes its record; any other value opens a menu of the entries. addMenuItems puts these entry
 * points at the head of an existing menu.
 */
package unnamed;

import java.util.Vector;

import main.MenuScreen;
import multime.MultiME;

public final class ScoreMenuAction implements Action {
   public static String savedScores;
   private static IndexedName[] scores;
   /**
    * 1 saves the current target, -1 clears everything, and other values show the list; only 0, 1
    * and -1 are ever created here.
    */
   private final byte action;

   static {
      MultiME.classLoaded("vq");
      savedScores = Random.readString(Texts.MESSAGES[0]);
      scores = null;
      loadScores();
   }

   private ScoreMenuAction(byte action) {
      this.action = action;
   }

   // entries are stored as "index|name" lines
   public static void loadScores() {
      // Null or empty text leaves scores unchanged, so it stays null after the static setup and
      // callers must test it for null.
      if(savedScores != null && savedScores.length() > 0) {
         String[] lines = Sleeper.split(savedScores, "\n");
         scores = new IndexedName[lines.length];

         for(int i = 0; i < lines.length; ++i) {
            // With "12|abc", the first part parses to index 12 and the second becomes the label;
            // Integer.parseInt throws if the first part is not a number.
            scores[i] = new IndexedName(Integer.parseInt(Sleeper.split(lines[i], "|")[0]), Sleeper.split(lines[i], "|")[1]);
         }
      }

   }

   public final void execute() {
      String data;
      if(this.action == 1) {
         // Only targets with an id above 2000000000 can be saved; addMenuItems offers the save
         // entry under the same test.
         if(Controller.target != null && Controller.target.id > 2000000000) {
            if(scores != null && scores.length > 0) {
               // A target whose name is already listed is skipped without a message. Otherwise the
               // whole text is rebuilt with the new entry last and no trailing newline.
               if(!hasSavedScore()) {
                  data = "";

                  for(int i = 0; i < scores.length; ++i) {
                     data = data + scores[i].index + "|" + scores[i].label + "\n";
                  }

                  data = data + Controller.target.id + "|" + Controller.target.name;
                  Random.writeString(Texts.MESSAGES[0], data);
                  savedScores = data;
                  // Parsing again keeps scores in step with the text just written.
                  loadScores();
                  MenuScreen.showMessage(Texts.MESSAGES[1]);
               }
            } else {
               // With no entries yet, the text holds only this line, and MESSAGES[2] is shown
               // instead of the append message.
               data = Controller.target.id + "|" + Controller.target.name;
               Random.writeString(Texts.MESSAGES[0], data);
               savedScores = data;
               loadScores();
               MenuScreen.showMessage(Texts.MESSAGES[2]);
            }
         }

      } else if(this.action == -1) {
         scores = null;
         savedScores = null;
         UnitUtil.deleteRecord(Texts.MESSAGES[0]);
         MenuScreen.showMessage(Texts.MESSAGES[4]);
      } else {
         showScoreList();
      }
   }

   /**
    * Compares by name, not id; both callers evaluate it only after checking that Controller.target
    * is not null.
    */
   private static boolean hasSavedScore() {
      if(scores != null && scores.length > 0) {
         for(int i = 0; i < scores.length; ++i) {
            if(scores[i].label.equals(Controller.target.name)) {
               return true;
            }
         }
      }

      return false;
   }

   private static void showScoreList() {
      if(scores != null && scores.length != 0) {
         Vector menu = new Vector();

         for(int i = 0; i < scores.length; ++i) {
            // An entry whose label equals ServerSettingsSync.thirdKey also sets BatchRunTask.delay
            // to its index; with several matches the last one wins.
            if(scores[i].label.equals(ServerSettingsSync.thirdKey)) {
               BatchRunTask.delay = scores[i].index;
            }

            // Dots in labels are shown as spaces. Each entry runs a ScoreSelectAction with its
            // index, and a final entry clears the list.
            menu.addElement(new ActionWidget(scores[i].label.replace('.', ' '), new ScoreSelectAction(scores[i].index)));
         }

         menu.addElement(new ActionWidget(Texts.MESSAGES[3], new ScoreMenuAction((byte)-1)));
         MenuManager.getInstance().showMenu(menu, 2);
      }
   }

   /**
    * Both entries are inserted at position 0, so when both apply the save entry ends up first and
    * the list entry second.
    */
   public static void addMenuItems(Vector menu) {
      if(scores != null && scores.length > 0) {
         menu.insertElementAt(new ActionWidget(Texts.MESSAGES[5], new ScoreMenuAction((byte)0)), 0);
      }

      if(Controller.target != null && Controller.target.id > 2000000000 && !hasSavedScore()) {
         menu.insertElementAt(new ActionWidget(Texts.MESSAGES[6], new ScoreMenuAction((byte)1)), 0);
      }

   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("vq");
      savedScores = Random.readString(Texts.MESSAGES[0]);
      scores = null;
      loadScores();
   }

   public static void staticSuperCleaningRoutine() {
      savedScores = null;
      scores = null;
   }
}
