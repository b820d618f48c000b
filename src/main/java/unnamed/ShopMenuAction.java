/*
 * Builds three tabbed lists for Display. The first holds catalog units, each wrapped in a
 * move-request action, followed by shop items unless World.state is 29. The second holds sprite
 * frames that are flipped and have a positive offset on either axis. The third is the farm
 * screen's sell list. The menu is cleared before the tabs are shown, and a new popup is opened on
 * the canvas when MenuScreen has a menu and no popup is shown.
 */
package unnamed;

import java.util.Vector;

import main.MenuScreen;
import multime.MultiME;

public final class ShopMenuAction implements Action {

    static {
        MultiME.classLoaded("vk");
    }

    public final void execute() {
        int icon;
        Vector unitActions = new Vector();
        for (icon = 0; icon < Catalog.units.length; ++icon) {
            // The loop index also serves as each entry's icon number, so icons restart at 0 in
            // every loop.
            unitActions.addElement(new UnitInfoItem(Strings.labelUse, new MoveRequestAction(Catalog.units[icon].cellX, icon), icon));
        }

        // In state 29 the first tab holds only units; otherwise shop items follow, with icons
        // again counting from 0.
        if (World.state != 29) {
            for (icon = 0; icon < Catalog.items.size(); ++icon) {
                ShopItem item = (ShopItem) Catalog.items.elementAt(icon);
                unitActions.addElement(new TargetItemButton(Strings.labelUse, new OpenRepeatMenuAction(item), item, icon));
            }
        }

        Vector equipActions = new Vector();
        for (icon = 0; icon < Catalog.sprites.size(); ++icon) {
            SpriteFrame frame;
            // A flipped frame with offsets 0 and 0 is skipped.
            if ((frame = (SpriteFrame) Catalog.sprites.elementAt(icon)).flipped && (frame.offsetY > 0 || frame.offsetX > 0)) {
                equipActions.addElement(new BulkItemButton(Strings.labelUse, new OpenBulkMenuAction(frame), frame, icon));
            }
        }

        Display.getInstance().clearMenu();
        // Tab titles and list vectors line up by position; the third argument is null.
        Display.getInstance().showTabs(new String[]{Strings.tabUnits, Strings.tabItems, Strings.tabStorage}, new Vector[]{unitActions, equipActions, FarmScreen.getInstance().buildSellList()}, null);
        if (MenuScreen.hasMenu && !Popup.shown) {
            (MenuScreen.popup = new Popup()).open(MenuScreen.canvas);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("vk");
    }

    public static void staticSuperCleaningRoutine() {}
}
