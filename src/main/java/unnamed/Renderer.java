/*
 * Declares the drawing and lifecycle calls a UI renderer must provide. Most draw methods take a
 * Graphics plus a position or rectangle. The no-argument calls such as reset, update, tick, show,
 * hide, open, close, onEnter and onExit carry no data. getSelection, setSelection, setMode and
 * setListener keep state between calls on the implementing object. No constants or default
 * behaviour are declared, so what each argument means is settled by the implementation.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public interface Renderer {
    void drawButton(Graphics g, int x, int y, int w, int h, Button btn, boolean pressed);
    void drawFrame(Graphics g, int x, int y, int w, int h, int borderColor, int fillColor, int shadowColor);
    /**
     * Takes grid dimensions, button size, padding and spacing, together with two int arrays and a
     * label whose layout the implementing class defines.
     */
    void drawLabeledGrid(Graphics g, int x, int y, int w, int h, int rows, int cols, int btnW, int btnH, int startPad, int endPad, int spacing, int[] map, int[] typeNames, String label);
    /**
     * The three widgets are passed in previous, delete, next order, the same order
     * drawSlotsWithBorder uses.
     */
    void drawSlots(Graphics g, ActionWidget prev, ActionWidget delete_, ActionWidget next);
    void drawIcon(Graphics g, int x, int y, int frame, int index);
    void reset();
    void update();
    void drawUnit(Graphics g, UnitView unit);
    void drawUnitDetails(Graphics g, UnitView unit);
    void drawUnitIcon(Graphics g, UnitView unit);
    void drawUnitState(Graphics g, UnitView unit, boolean selected);
    void paint(Graphics g);
    void hide();
    int getSelection();
    void setListener(Listener listener);
    void drawCell(Graphics g, int x, int y, int w, boolean level);
    void drawBar(Graphics g, int x, int y, int w, int h, int value);
    void drawMarker(Graphics g, int x, int y, int level);
    void drawOutline(Graphics g, int x, int y, int w, int h, int color);
    void drawText(Graphics g, String text, int x, int y, int align);
    void drawHighlight(Graphics g, int x, int y, int w, int h);
    void setSelection(int index);
    void show();
    void drawTooltip(Graphics g, int x, int y, int w, int h, int style, int corner, int padding, String text, int paletteId, int flags);
    void drawGauge(Graphics g, int x, int y, int w, boolean lit, int anim, int[] palette);
    void drawBackground(Graphics g);
    void drawCursor(Graphics g, int x, int y);
    void drawHeader(Graphics g, String line1, String line2, String line3);
    void setMode(int mode);
    void close();
    void open();
    void onEnter();
    void onExit();
    void drawTile(Graphics g, int x, int y, int frame, int index);
    void tick();
    /**
     * Takes three widgets, like the slot drawing methods, but with no Graphics, so it only records
     * them.
     */
    void bindSlots(ActionWidget slot1, ActionWidget slot2, ActionWidget slot3);
    void drawOverlay(Graphics g);
    void drawSlotsWithBorder(Graphics g, ActionWidget prev, ActionWidget delete_, ActionWidget next);
    void drawPanel(Graphics g, int x, int y, int w, int h);
    void drawLine(Graphics g, int x1, int y1, int x2);
    void drawSeparator(Graphics g, int x, int y, int w);
    void drawList(Graphics g, Vector list, int count, int offset);
    void drawPlate(Graphics g, int x, int y, int w, int h);
}
