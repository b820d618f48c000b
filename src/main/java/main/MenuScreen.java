package main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import multime.MultiME;
import unnamed.Action;
import unnamed.BaseScreen;
import unnamed.BitmapFont;
import unnamed.DialogHelper;
import unnamed.Display;
import unnamed.InputDialog;
import unnamed.LandScreen;
import unnamed.MenuManager;
import unnamed.Panel;
import unnamed.Popup;
import unnamed.SceneManager;
import unnamed.ScrollScene;
import unnamed.ScrollableList;
import unnamed.ScrollCursor;

/**
 * The UI state of the game canvas, shared by every screen, popup and menu: screen size, key and
 * pointer state, fonts, what is shown (scene, popups, menu, dialog) and the toast and notice
 * boxes. GameMain adds the titled menus and the input dialog; GameCanvas is the canvas itself.
 */
public abstract class MenuScreen extends Canvas {

    /** The game canvas; it is also the dispatcher of menu entries that have no action. */
    public static GameCanvas canvas;
    public static GameCanvas dispatcher;

    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public static int centerX = 120;
    public static int footerHeight = 20;
    public static int zoomLevel;
    public static boolean highResolution;

    /** Held keys by keypad digit: 2/8/4/6 are up/down/left/right, 5 is fire. */
    public static boolean[] keys = new boolean[10];
    public static int pointerX;
    public static int pointerY;
    public static int pressX;
    public static int pressY;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static boolean dragging;
    public static ScrollCursor menuCursor = new ScrollCursor();

    public static BitmapFont font;
    public static BitmapFont titleFont;
    public static BitmapFont textFont;
    public static BitmapFont smallFont;
    public static BitmapFont numberFont;
    public static BitmapFont infoFont;
    public static BitmapFont warningFont;
    public static ScenePainter background = new ScenePainter();
    public static ScenePainter listRenderer = new ScenePainter();
    public static ScenePainter battlePainter = new ScenePainter();

    public static ScrollScene currentScreen;
    public static BaseScreen currentPopup;
    public static Panel activePopup;
    public static Popup popup;
    public static Display activeMenu;
    public static InputDialog activeDialog;
    public static boolean dialogShown;
    /** The open mode screen (chat, trade), null when none. */
    public static Object mode;
    public static Object session;
    /** The entries of the open menu. */
    public static Vector items = new Vector();
    public static boolean hasMenu;
    public static Vector objects = new Vector();
    public static Vector floatingTexts = new Vector();
    public static int busyCount;
    public static boolean loading;

    static String message;
    static int messageTicks;
    static String notice;
    static String loadingText;

    static {
        font = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
        titleFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM), 0xFFE070);
        textFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM), 0xFFFFFF);
        smallFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xC0C0C0);
        numberFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xFFFF40);
        infoFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0x80FF80);
        warningFont = new BitmapFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xFF6060);
        ScrollableList.frameColors = new int[] {0x203858, 0x101C2C, 0xE0E0E0};
    }

    /** Reads and consumes a key press. */
    public static boolean isKeyDown(int key) {
        boolean down = keys[key];
        keys[key] = false;
        return down;
    }

    /** Horizontal drag since the press, positive when the pointer moved left. */
    public static int dragDeltaX() {
        return pressX - pointerX;
    }

    public static int dragDeltaY() {
        return pressY - pointerY;
    }

    public static boolean isPointerIn(int x, int y, int width, int height) {
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    /** A short message box that goes away by itself. */
    public static void showMessage(String text) {
        message = text;
        messageTicks = 60;
        loading = false;
    }

    /** A message box that stays until a key or a tap. */
    public static void showNotice(String text) {
        notice = text;
        loading = false;
    }

    /** Asks to confirm text; OK runs action. */
    public static void showDialog(String text, Action action) {
        DialogHelper.show(null, text, action);
    }

    /** Shows text in the wait box until the next screen, message or key. */
    public static void showLoading(String text) {
        loadingText = text;
        loading = true;
    }

    public static void closeMenu() {
        MenuManager.getInstance().close();
    }

    public static void reopenMenu() {
        MenuManager.getInstance().reopen();
    }

    public static void hidePopup() {
        if (activePopup != null) {
            activePopup.onHide();
            activePopup = null;
        }
    }

    public static void closePopups() {
        hidePopup();
        currentPopup = null;
        if (popup != null) {
            Popup.reset(popup);
        }
    }

    public static void refresh() {
        if (canvas != null) {
            canvas.repaint();
        }
    }

    /** A price of xu and lượng, e.g. "100 xu, 2 lượng"; multiLine puts each on its own line. */
    public static String formatPrice(int xu, int luong, boolean multiLine) {
        StringBuffer sb = new StringBuffer();
        if (xu != 0 || luong == 0) {
            sb.append(xu).append(" xu");
        }
        if (luong != 0) {
            if (sb.length() > 0) {
                sb.append(multiLine ? "\n" : ", ");
            }
            sb.append(luong).append(" l\u01b0\u1ee3ng");
        }
        return sb.toString();
    }

    /** Seconds as h:mm:ss, or m:ss under an hour. */
    public static String formatTime(int seconds) {
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        StringBuffer sb = new StringBuffer();
        if (h > 0) {
            sb.append(h).append(':');
            if (m < 10) {
                sb.append('0');
            }
        }
        sb.append(m).append(':');
        if (s < 10) {
            sb.append('0');
        }
        return sb.append(s).toString();
    }

    /** The bytes of a resource file, or null when it is missing. */
    public static byte[] loadResource(String name, int tag) {
        InputStream in = MultiME.getResourceAsStream(MenuScreen.class, "/" + name, Integer.toString(tag));
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** The game view, screen 0 of SceneManager, when it is the land view, else null. */
    static LandScreen landView() {
        Object view = SceneManager.getInstance().get(0);
        return view instanceof LandScreen ? (LandScreen) view : null;
    }

    /**
     * Paints the scene (also behind a popup): the current scene, or the game view under the
     * header bar.
     */
    public static void paintBackground(Graphics g) {
        if (currentScreen != null) {
            currentScreen.paint(g);
        } else {
            background.paint(g);
            LandScreen view = landView();
            if (view != null) {
                view.paint(g);
            }
            resetGraphics(g);
            paintHeader(g);
        }
        resetGraphics(g);
    }

    /** The bar at the top: the player and what the game is doing. */
    public static void paintHeader(Graphics g) {
        int h = titleFont.getHeight() + 4;
        g.setColor(0x101C2C);
        g.fillRect(0, 0, screenWidth, h);
        String title = GameMidlet.player != null ? GameMidlet.player.name : "";
        titleFont.drawString(g, title, centerX, 2, 2);
    }

    /** What stays on top of everything: the wait box and the message boxes. */
    public static void paintOverlay(Graphics g) {
        resetGraphics(g);
        if (loading && loadingText != null) {
            paintBox(g, loadingText, -1);
        }
        if (message != null) {
            paintBox(g, message, 4);
        }
        if (notice != null) {
            paintBox(g, notice, -1);
        }
    }

    /** A framed box of text at top, or in the middle of the screen when top is -1. */
    static void paintBox(Graphics g, String text, int top) {
        Vector lines = wrap(text, screenWidth - 24);
        int lineHeight = font.getHeight() + 2;
        int height = lines.size() * lineHeight + 10;
        if (top < 0) {
            top = (screenHeight - height) / 2;
        }
        ScrollableList.drawFrame(g, 8, top, screenWidth - 16, height);
        for (int i = 0; i < lines.size(); i++) {
            font.drawString(g, (String) lines.elementAt(i), centerX, top + 5 + i * lineHeight, 2);
        }
    }

    /** Splits text at new lines and where it is wider than width. */
    public static Vector wrap(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end);
            while (font.stringWidth(line) > width && line.indexOf(' ') > 0) {
                int cut = line.lastIndexOf(' ');
                while (cut > 0 && font.stringWidth(line.substring(0, cut)) > width) {
                    cut = line.lastIndexOf(' ', cut - 1);
                }
                if (cut <= 0) {
                    break;
                }
                lines.addElement(line.substring(0, cut));
                line = line.substring(cut + 1);
            }
            lines.addElement(line);
            start = end + 1;
        }
        return lines;
    }

    /** Takes back a scene's translation and clip. */
    public static void resetGraphics(Graphics g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
    }
}
