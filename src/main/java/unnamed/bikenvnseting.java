package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.GameMain;
import main.GameMidlet;

import multime.FakeDisplay;
import multime.MultiME;

public final class bikenvnseting
    implements Action, CommandListener {

		static{ MultiME.classLoaded("bikenvnseting"); }

	public bikenvnseting() {
		display = FakeDisplay.getDisplay(GameMidlet.midlet);
		searchChoice.append("T\u00ecm NPC Ultron", null);
		searchChoice.append("T\u00ecm NPC Loky", null);
		form.append(mapTimeField);
		form.append(searchChoice);
		form.addCommand(saveCommand);
		form.addCommand(backCommand);
		form.setCommandListener(this);
	}

	public final void execute() {
		searchChoice.setSelectedIndex(0,bikenvnsannpc4.searchUltron);
		searchChoice.setSelectedIndex(1,bikenvnsannpc4.searchLoky);
		mapTimeField.setString(Integer.toString(bikenvnsannpc4.mapWaitMs));
		display.setCurrent(form);
	}

	  public final void commandAction(Command cmd, Displayable displayable)
	  {
		if(MultiME.previewCommandAction(this, cmd, displayable)) {
		  return;
		}
		
		if(displayable == this.form && cmd == saveCommand) {
		  String text = mapTimeField.getString().trim();
		  boolean searchUltron = searchChoice.isSelected(0);
		  boolean searchLoky = searchChoice.isSelected(1);

		  if(text.equals("")) {
			display.setCurrent(new Alert("L\u1ed7i!", "B\u1ea1n ch\u01b0a nh\u1eadp th\u1eddi gian chuy\u1ec3n map!", null, AlertType.ERROR));
			return;
		  }
		  if(!searchUltron && !searchLoky) {
			display.setCurrent(new Alert("L\u1ed7i!", "Vui l\u00f2ng ch\u1ecdn ch\u1ebf \u0111\u1ed9 t\u00ecm ki\u1ebfm!", null, AlertType.ERROR));
			return;
		  }

		  try {
			bikenvnsannpc4.mapWaitMs = Integer.parseInt(text);
		  }
		  catch (NumberFormatException numberformatexception) {
			display.setCurrent(new Alert("L\u1ed7i!", "Th\u1eddi gian chuy\u1ec3n map kh\u00f4ng h\u1ee3p l\u1ec7!", null, AlertType.ERROR));
			return;
		  }
		  bikenvnsannpc4.searchUltron = searchUltron;
		  bikenvnsannpc4.searchLoky = searchLoky;

		  // luu vao RMS
		  RecordStore config;
		  try {
			if ((config = MultiME.openRecordStore("2.5.0event", true, "bikenvnseting")).getNumRecords() <= 0) {
			  for (int i = 0; i < 3; i++) {
				config.addRecord(new byte[1], 0, 1);
			  }
			}
			byte mapTime[] = String.valueOf(bikenvnsannpc4.mapWaitMs).getBytes();
			byte ultronTime[] = String.valueOf(searchUltron ? 1 : 0).getBytes();
			byte lokyTime[] = String.valueOf(searchLoky ? 1 : 0).getBytes();
			config.setRecord(1, mapTime, 0, mapTime.length);
			config.setRecord(2, ultronTime, 0, ultronTime.length);
			config.setRecord(3, lokyTime, 0, lokyTime.length);
			config.closeRecordStore();
		  }
		  catch (RecordStoreException recordstoreexception) {
			display.setCurrent(GameMain.canvas);
			GameMain.showMessage("C\u00f3 l\u1ed7i x\u1ea3y ra!\nKh\u00f4ng th\u1ec3 l\u01b0u d\u1eef li\u1ec7u c\u00e0i \u0111\u1eb7t!");
			return;
		  }
		  display.setCurrent(GameMain.canvas);
		  GameMain.showMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
		  (new bikenvnfq()).execute();
		}
		else
		  display.setCurrent(GameMain.canvas);
	  }

	private final Form form = new Form("Auto S\u0103n NPC Event");
	private final TextField mapTimeField = new TextField("Th\u1eddi gian chuy\u1ec3n map:", null, 5, TextField.NUMERIC);
	private final ChoiceGroup searchChoice = new ChoiceGroup("T\u00f9y ch\u1ecdn t\u00ecm ki\u1ebfm:", ChoiceGroup.MULTIPLE);
	private final Command saveCommand = new Command("L\u01b0u", Command.OK, 1);
	private final Command backCommand = new Command("Quay l\u1ea1i", Command.BACK, 2);
	private FakeDisplay display;

	public static void staticClinitSuperClone(){ MultiME.classLoaded("bikenvnseting"); }

	public static void staticSuperCleaningRoutine(){  }
}
