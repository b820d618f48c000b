package main;

import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import multime.misc.PublicKeys;
import unnamed.FloatingText;
import unnamed.GameObject;
import unnamed.LandScreen;
import unnamed.Listener;
import unnamed.MenuManager;
import unnamed.RootMenu;
import unnamed.Transitions;

/**
 * The game canvas. Every frame it updates and paints, from the bottom up: the current scene (or
 * the game view, screen 0 of SceneManager), the game objects and floating texts, the grid panel
 * and the popups, the open menu, the input dialog, then the soft keys and the message boxes.
 * A key goes to the top-most of the message box, the dialog, the menu and the popup soft keys;
 * else the menu key (the left soft key or '*') opens the root menu, the right soft key leaves a
 * scene for the game view, and other keys are left in
 * MenuScreen.keys for the popup, grid or scene that reads them.
 */
public class GameCanvas extends GameMain implements Runnable, PublicKeys {

    public static final int SOFT_LEFT = -6;
    public static final int SOFT_RIGHT = -7;

    private boolean pressedBeforeTick;
    private boolean releasedBeforeTick;
    private boolean loginOffered;

    public GameCanvas() {
        setFullScreenMode(true);
        sizeChanged(getWidth(), getHeight());
        canvas = this;
        dispatcher = this;
        Thread loop = new Thread(this);
        loop.start();
    }

    protected void sizeChanged(int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }
        screenWidth = w;
        screenHeight = h;
        centerX = w / 2;
        highResolution = w >= 320;
        footerHeight = font.getHeight() + 4;
    }

    /** The game loop: 20 frames a second; while "Speed vs Light" is on, frames follow each other after 1 ms. */
    public void run() {
        while (true) {
            try {
                tick();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            repaint();
            try {
                Thread.sleep(unnamed.SpeedVsLightAction.fast ? 1L : 50L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void tick() {
        // the first time the canvas shows (after the splash) with nobody logged in, the login screen comes first
        if (!loginOffered && GameMidlet.player == null && isShown()) {
            loginOffered = true;
            Listener.getInstance().reset();
        }
        // once logged in (the connection exists): the keep-alive every maxDelay and the auto-quit time
        if (GameMidlet.player != null) {
            unnamed.StatsCounter.tick();
            unnamed.PauseTimer.tick();
        }
        pressedBeforeTick = pointerPressed;
        releasedBeforeTick = pointerReleased;
        if (messageTicks > 0 && --messageTicks == 0) {
            message = null;
        }
        boolean modal = activeDialog != null || MenuManager.getInstance().items != null || notice != null;
        if (!modal) {
            if (currentPopup != null) {
                currentPopup.update();
            } else if (activePopup != null) {
                activePopup.update();
            } else if (popup != null) {
                popup.update();
            } else if (activeMenu != null) {
                activeMenu.update();
            } else if (currentScreen != null) {
                currentScreen.update();
            }
        }
        LandScreen view = landView();
        if (currentScreen != null) {
            currentScreen.tick();
        } else if (view != null) {
            view.tick();
        }
        Object[] list = new Object[objects.size()];
        objects.copyInto(list);
        for (int i = 0; i < list.length; i++) {
            ((GameObject) list[i]).tick();
        }
        list = new Object[floatingTexts.size()];
        floatingTexts.copyInto(list);
        for (int i = 0; i < list.length; i++) {
            ((FloatingText) list[i]).update();
        }
        // a pointer event nobody took during a whole frame is dropped
        if (pressedBeforeTick) {
            pointerPressed = false;
        }
        if (releasedBeforeTick) {
            pointerReleased = false;
        }
    }

    protected void paint(Graphics g) {
        resetGraphics(g);
        paintBackground(g);
        for (int i = 0; i < objects.size(); i++) {
            ((GameObject) objects.elementAt(i)).render(g);
        }
        for (int i = 0; i < floatingTexts.size(); i++) {
            ((FloatingText) floatingTexts.elementAt(i)).paint(g);
            resetGraphics(g);
        }
        if (activeMenu != null) {
            activeMenu.paint(g);
            resetGraphics(g);
        }
        if (popup != null) {
            popup.paint(g);
            resetGraphics(g);
        }
        if (activePopup != null) {
            activePopup.paint(g);
            resetGraphics(g);
        }
        if (currentPopup != null) {
            currentPopup.paint(g);
            resetGraphics(g);
        }
        MenuManager menu = MenuManager.getInstance();
        if (menu.items != null) {
            menu.paint(g);
            resetGraphics(g);
        }
        if (activeDialog != null) {
            activeDialog.paint(g);
            resetGraphics(g);
        }
        if (menu.items == null && activeDialog == null && currentPopup == null) {
            g.setColor(0x101C2C);
            g.fillRect(0, screenHeight - footerHeight, screenWidth, footerHeight);
            font.drawString(g, "Menu", 4, screenHeight - footerHeight + 2, 0);
            if (currentScreen != null) {
                font.drawString(g, "Tr\u1edf v\u1ec1", screenWidth - 4, screenHeight - footerHeight + 2, 1);
            }
        }
        paintOverlay(g);
    }

    /** Runs a menu entry that has no action of its own: the open panel, the farm or the scene takes its id. */
    public void perform(int actionId, int param) {
        if (activePopup != null) {
            activePopup.onAction(actionId);
        } else if (unnamed.FarmScreen.perform(actionId, param)) {
            return;
        } else if (currentScreen != null) {
            currentScreen.handleOption(actionId, param);
        }
    }

    /** Plays a key press, as the key macro does. */
    public void press(int keyCode) {
        __keyPressed(keyCode);
    }

    public void release(int keyCode) {
        __keyReleased(keyCode);
    }

    public void resetKeys() {
        for (int i = 0; i < keys.length; i++) {
            keys[i] = false;
        }
        pointerPressed = pointerReleased = dragging = false;
    }

    private int keyIndex(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            return keyCode - KEY_NUM0;
        }
        switch (gameAction(keyCode)) {
            case UP:
                return 2;
            case DOWN:
                return 8;
            case LEFT:
                return 4;
            case RIGHT:
                return 6;
            case FIRE:
                return 5;
            default:
                return -1;
        }
    }

    /** The land view when no scene, popup or panel covers it, else null. */
    private static LandScreen uncoveredView() {
        boolean covered = currentScreen != null || currentPopup != null || activePopup != null || popup != null || activeMenu != null;
        return covered ? null : landView();
    }

    private int gameAction(int keyCode) {
        try {
            return getGameAction(keyCode);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /* The platform's key and pointer handlers: an exception is printed and the canvas goes on, as in the game loop. */
    public void keyPressed(int keyCode) {
        try {
            MultiME.globalKeyPressed(this, keyCode);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void keyRepeated(int keyCode) {
        try {
            MultiME.globalKeyRepeated(this, keyCode);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void keyReleased(int keyCode) {
        try {
            MultiME.globalKeyReleased(this, keyCode);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void __keyPressed(int keyCode) {
        loading = false;
        if (notice != null) {
            notice = null;
            return;
        }
        int action = gameAction(keyCode);
        if (activeDialog != null) {
            activeDialog.keyPressed(keyCode, action);
            return;
        }
        MenuManager menu = MenuManager.getInstance();
        if (menu.items != null) {
            menu.keyPressed(keyCode, action);
            return;
        }
        if (currentPopup != null && (keyCode == SOFT_LEFT || keyCode == SOFT_RIGHT)) {
            unnamed.ActionWidget key = keyCode == SOFT_LEFT ? currentPopup.leftKey : currentPopup.rightKey;
            if (key != null) {
                key.execute();
            }
            return;
        }
        if (keyCode == KEY_STAR || keyCode == SOFT_LEFT) {
            new RootMenu().execute();
            return;
        }
        // the right soft key leaves a scene for the game view
        if (keyCode == SOFT_RIGHT && currentScreen != null) {
            Transitions.getInstance().onEnter();
            return;
        }
        LandScreen view = uncoveredView();
        if (view != null && view.keyPressed(action)) {
            return;
        }
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keys[index] = true;
        }
    }

    public void __keyRepeated(int keyCode) {
        MenuManager menu = MenuManager.getInstance();
        if (activeDialog == null && menu.items != null) {
            menu.keyPressed(keyCode, gameAction(keyCode));
        }
    }

    public void __keyReleased(int keyCode) {
        int index = keyIndex(keyCode);
        if (index >= 0) {
            keys[index] = false;
        }
    }

    protected void pointerPressed(int x, int y) {
        pointerX = pressX = x;
        pointerY = pressY = y;
        dragging = false;
        pointerReleased = false;
        pointerPressed = true;
    }

    protected void pointerDragged(int x, int y) {
        pointerX = x;
        pointerY = y;
        dragging = true;
    }

    protected void pointerReleased(int x, int y) {
        try {
            pointerUp(x, y);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void pointerUp(int x, int y) {
        pointerX = x;
        pointerY = y;
        dragging = false;
        loading = false;
        if (notice != null) {
            notice = null;
            return;
        }
        if (activeDialog != null) {
            activeDialog.pointerReleased(x, y);
            return;
        }
        MenuManager menu = MenuManager.getInstance();
        if (menu.items != null) {
            menu.pointerReleased(x, y);
            return;
        }
        if (currentPopup == null && y >= screenHeight - footerHeight && x < screenWidth / 3) {
            new RootMenu().execute();
            return;
        }
        LandScreen view = uncoveredView();
        if (view != null) {
            view.pointerPressed(x, y);
            return;
        }
        pointerReleased = true;
    }
}
