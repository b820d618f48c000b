/*
 * A popup with a header of text lines, a caption above the first avatar from World, and a
 * scrollable list of ActionWidget rows. update reads keys and the pointer each tick. updateScroll
 * moves the drawn list position by fling or easing. paint draws from the fields those two leave
 * behind. MenuScreen.currentPopup links the popup to the menu: clearing it closes the popup, and
 * activateSelected clears it or closes the whole menu before running the chosen row. itemFlags,
 * infoLines and caption are public for callers to set, and itemFlags needs an entry for each item.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MenuScreen;
import multime.MultiME;

/**
 * Centered popup with a scrollable list of ActionWidget items, driven by keys and pointer. All
 * sizes are base units multiplied by Layout.scale.
 */
public final class RacePopup extends BaseScreen {
   private int x;
   private int y;
   private int width;
   private int height;
   private int listX;
   private int listY;
   private int listWidth;
   private int listHeight;
   private int itemHeight;
   /**
    * Index into both items and itemFlags; keys wrap it and pointer rows set it.
    */
   private int selectedIndex;
   private Vector items = new Vector();
   
   /**
    * Offset the current drag adds onto; each press inside the list resets it to scrollOffset.
    */
   private int dragStart = 0;
   /**
    * Pointer y sampled every second tick while dragging, paired with lastSampleTime.
    */
   private int lastTouchX;
   /**
    * updateScroll calls left before a delayed activation; 0 means none is pending.
    */
   private int closeTimer;
   /**
    * Pointer y from the previous update, used to get the per-tick drag delta.
    */
   private int touchX;
   private boolean dragging = false;
   private boolean moved = false;
   /**
    * frameTime at the press, used to measure how long the touch has lasted.
    */
   private long downTime;
   /**
    * Sheet of 20x20 scaled frames shared by all popups; it stays null if reading the image throws.
    */
   public static SpriteSheet tileImage;
   private long frameTime;
   private long lastSampleTime;
   /**
    * Speed of a running fling; while nonzero, updateScroll decelerates it.
    */
   private int flingVelocity;
   /**
    * Target list offset that scrollPos eases towards.
    */
   private int scrollOffset;
   /**
    * Offset the rows are actually drawn at, in pixels scrolled up, because paint translates by
    * -scrollPos.
    */
   private int scrollPos;
   /**
    * Carries the remainder of the easing steps, in sixteenths, from one call to the next.
    */
   private int scrollSpeed;
   private int scrollDelta;
   /** Per item: 0 closes only the popup when the item runs, else the menu is hidden too. */
   public byte[] itemFlags = new byte[0];
   /** Lines drawn in the header box. */
   public String[] infoLines = new String[0];
   /** Text drawn above the avatar. */
   public String caption = "";

   static {
      MultiME.classLoaded("vm");
      try {
         // Layout.scale is read only here, so the frame size uses the scale in effect when the
         // class is set up or when staticClinitSuperClone runs again.
         tileImage = new SpriteSheet(MultiME.createImage(Lang.resourcePath() + "/race/popup/tile0.png", "vm"), 20 * Layout.scale, 20 * Layout.scale);
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * At scale 1 the popup is 200x190 and centred on screen. The list box is 120 wide at y 70, with
    * its right edge 12 in from the popup's right edge (x 68). Three 30-high rows plus 20 of
    * padding make the box 110 high.
    */
   public RacePopup() {
      this.width = 200 * Layout.scale;
      this.height = 190 * Layout.scale;
      this.x = (MenuScreen.screenWidth - this.width) / 2;
      this.y = (MenuScreen.screenHeight - this.height) / 2;
      this.listY = 70 * Layout.scale;
      this.listWidth = 120 * Layout.scale;
      this.listX = this.width - this.listWidth - 12 * Layout.scale;
      this.itemHeight = 30 * Layout.scale;
      this.listHeight = this.itemHeight * 3 + 20 * Layout.scale;
      this.leftKey = new ActionWidget(Strings.SELECT, 0, this);
      this.rightKey = new ActionWidget(Strings.CLOSE, 1, this);
   }

   /**
    * Key ids come from the two ActionWidgets made in the constructor. 0 (SELECT) activates the
    * selected row, 1 (CLOSE) clears currentPopup, and other ids do nothing.
    */
   public final void handleKey(int key) {
      switch(key) {
      case 0:
         this.activateSelected();
         return;
      case 1:
         MenuScreen.currentPopup = null;
      default:
      }
   }

   /**
    * First runs a pending delayed tap, then moves scrollPos: by the decaying velocity during a
    * fling, otherwise by easing towards scrollOffset.
    */
   public final void updateScroll() {
      if(this.closeTimer > 0) {
         --this.closeTimer;
         if(this.closeTimer == 0) {
            // The activation fires on the call that brings closeTimer to 0, so a value of 5 means
            // five calls later.
            this.activateSelected();
         }
      }

      // fling: decelerate and clamp the list position
      if(this.flingVelocity != 0) {
         if(this.scrollPos < 0 || this.scrollPos > 0) {
            // Each tick takes a quarter off the velocity and moves the position by a twentieth of
            // what is left; for example, 100 becomes 75 and moves scrollPos by 3.
            this.flingVelocity -= this.flingVelocity / 4;
            this.scrollPos += this.flingVelocity / 20;
            if(this.flingVelocity / 10 <= 1) {
               this.flingVelocity = 0;
            }
         }

         if(this.scrollPos < 0) {
            // Beyond half the list height in either direction the position is pinned and the fling
            // ends; at scale 1 listHeight is 110, so the limit is ±55.
            if(this.scrollPos < -this.listHeight / 2) {
               this.scrollPos = -this.listHeight / 2;
               this.scrollOffset = 0;
               this.flingVelocity = 0;
            }
         } else if(this.scrollPos > 0) {
            if(this.scrollPos > this.listHeight / 2) {
               this.scrollPos = this.listHeight / 2;
               this.scrollOffset = 0;
               this.flingVelocity = 0;
            }
         } else {
            this.scrollPos += this.flingVelocity / 10;
         }

         this.scrollOffset = this.scrollPos;
         // The target follows the position, and another tenth of the speed is removed; once its
         // size is below 10 it is zeroed.
         this.flingVelocity -= this.flingVelocity / 10;
         if(this.flingVelocity / 10 == 0) {
            this.flingVelocity = 0;
         }
      } else if(this.scrollPos < 0) {
         // With no fling, any position off zero gets a target of 0, so the easing below pulls the
         // list back.
         this.scrollOffset = 0;
      } else if(this.scrollPos > 0) {
         this.scrollOffset = 0;
      }

      // ease the shown position towards the target offset
      if(this.scrollPos != this.scrollOffset) {
         // The gap is computed first and then shifted by 2, giving four times the gap. The
         // position moves by whole sixteenths of the accumulated speed, and & 15 keeps the rest.
         // Example: a gap of 10 adds 40, moves 2 and keeps 8.
         this.scrollDelta = this.scrollOffset - this.scrollPos << 2;
         this.scrollSpeed += this.scrollDelta;
         this.scrollPos += this.scrollSpeed >> 4;
         this.scrollSpeed &= 15;
      }

   }

   /**
    * Each call counts one tick in frameTime, and all the touch timings below are measured in these
    * ticks.
    */
   public final void update() {
      super.update();
      ++this.frameTime;
      int keyMoved;
      // Key code 2 moves the selection back and 8 moves it forward, each wrapping at the ends.
      // With an empty list, moving back gives -1 and moving forward gives 0.
      if(MenuScreen.isKeyDown(2)) {
         --this.selectedIndex;
         if(this.selectedIndex < 0) {
            this.selectedIndex = this.items.size() - 1;
         }

         keyMoved = 1;
      } else if(MenuScreen.isKeyDown(8)) {
         ++this.selectedIndex;
         if(this.selectedIndex >= this.items.size()) {
            this.selectedIndex = 0;
         }

         keyMoved = 1;
      } else {
         keyMoved = 0;
      }

      // A press inside the list box is consumed by clearing pointerPressed. The drag then starts
      // from the current offset and tick, and touchX takes the pointer's y.
      if(MenuScreen.pointerPressed) {
         this.touchX = MenuScreen.pointerY;
         this.moved = false;
         if(MenuScreen.isPointerIn(this.x + this.listX, this.y + this.listY, this.listWidth, this.listHeight)) {
            // Pressing during a fling marks the touch as moved, which stops the short-hold check
            // below from clearing dragged.
            if(this.flingVelocity != 0) {
               this.moved = true;
            }

            MenuScreen.pointerPressed = false;
            this.dragStart = this.scrollOffset;
            this.downTime = this.frameTime;
            this.dragging = true;
         }
      }

      if(this.dragging) {
         // delta is the pointer's upward movement since the previous tick (previous y minus
         // current y).
         int delta = this.touchX - MenuScreen.pointerY;
         this.touchX = MenuScreen.pointerY;
         long elapsed = this.frameTime - this.downTime;
         if(MenuScreen.dragging) {
            // A sample is taken every second tick for the fling estimate made on release.
            if(this.frameTime % 2L == 0L) {
               this.lastTouchX = MenuScreen.pointerY;
               this.lastSampleTime = this.frameTime;
            }

            this.flingVelocity = 0;
            // A slow move (under 10 scaled pixels in this tick) selects the row under the pointer.
            // Example at scale 1 with the popup at y 50 and offset 0: listTop is 50+70+10 = 130,
            // so pointerY 175 gives (175-130)/30 = row 1.
            if(Math.abs(delta) < 10 * Layout.scale) {
               int listTop = this.y + this.listY + 10 * Layout.scale;
               int rowHeight = this.itemHeight;
               int row = (this.scrollOffset + MenuScreen.pointerY - listTop) / rowHeight;
               if(row >= 0 && row < this.items.size()) {
                  this.selectedIndex = row;
               }
            }

            // A drag of 10 scaled pixels or more sets dragged, which hides the highlight and
            // blocks activation on release. A hold of 4 to 7 ticks over a row that is not marked
            // moved clears it again.
            if(Random.abs(MenuScreen.dragDeltaY()) >= 10 * Layout.scale) {
               this.dragged = true;
            } else if(elapsed > 3L && elapsed < 8L) {
               int listTop = this.y + this.listY + 10 * Layout.scale;
               int rowHeight = this.itemHeight;
               int row = (this.scrollOffset + MenuScreen.pointerY - listTop) / rowHeight;
               if(row >= 0 && row < this.items.size() && !this.moved) {
                  this.dragged = false;
               }
            }

            if(this.scrollOffset >= 0 && this.scrollOffset <= 0) {
               // The list moves by half of the finger's movement, and dragStart advances so the
               // next tick builds on it. scrollPos is set too, so the move shows at once without
               // easing.
               this.scrollOffset = this.dragStart + (delta / 2);
               this.dragStart = this.scrollOffset;
            } else {
               this.scrollOffset = this.dragStart + (delta / 2);
               this.dragStart = this.scrollOffset;
            }

            this.scrollPos = this.scrollOffset;
         }

         if(MenuScreen.pointerReleased && MenuScreen.isPointerIn(this.x, this.y, this.width, this.height)) {
            this.moved = false;
            int sampleTicks = (int)(this.frameTime - this.lastSampleTime);
            int sampleDelta = this.lastTouchX - MenuScreen.pointerY;
            if(Random.abs(sampleDelta) > 40 && sampleTicks < 10 && this.scrollOffset > 0 && this.scrollOffset < 0) {
               this.flingVelocity = sampleDelta / sampleTicks * 10;
            }

            this.lastSampleTime = -1L;
            // A release that barely moved in its last tick counts as a tap. Within 4 ticks of the
            // press it arms closeTimer for a delayed activation; a longer hold activates at once
            // unless dragged is set.
            if(Math.abs(delta) < 10 * Layout.scale) {
               if(elapsed <= 4L) {
                  this.dragged = false;
                  this.closeTimer = 5;
               } else if(!this.dragged) {
                  this.activateSelected();
               }
            }

            this.dragging = false;
            MenuScreen.pointerReleased = false;
         }
      } else {
         // When no drag is in progress, a release outside the popup closes it.
         if(MenuScreen.pointerReleased && !MenuScreen.isPointerIn(this.x, this.y, this.width, this.height)) {
            MenuScreen.pointerReleased = false;
            MenuScreen.currentPopup = null;
         }

      }

      if(keyMoved != 0) {
         // After a key move the target offset ends up 0, so the easing in updateScroll brings the
         // list back to its start.
         this.scrollOffset = this.selectedIndex * this.itemHeight - this.listHeight / 2 + this.itemHeight / 2;
         if(this.scrollOffset > 0) {
            this.scrollOffset = 0;
         } else if(this.scrollOffset < 0) {
            this.scrollOffset = 0;
         }

      }
   }

   private void activateSelected() {
      // The popup is closed before the item runs, so an action that opens a new popup or menu is
      // not undone by the close. A flag of 0 clears only currentPopup; any other value calls
      // MenuScreen.closeMenu.
      if(this.itemFlags[this.selectedIndex] == 0) {
         MenuScreen.currentPopup = null;
      } else {
         MenuScreen.closeMenu();
      }

      ((ActionWidget)this.items.elementAt(this.selectedIndex)).execute();
   }

   public final void paint(Graphics graphics) {
      MenuScreen.paintBackground(graphics);
      ScrollableList.drawFrame(graphics, this.x, this.y, this.width, this.height);
      // From here on, coordinates are relative to the popup's top-left corner.
      graphics.translate(this.x, this.y);
      graphics.setColor(695195);
      // The header is an outer box 50 scaled pixels high, with a second fill inset by 3 scaled
      // pixels on each side.
      graphics.fillRect(12 * Layout.scale, 12 * Layout.scale, this.width - 24 * Layout.scale, 50 * Layout.scale);
      graphics.setColor(12648440);
      graphics.fillRect(15 * Layout.scale, 15 * Layout.scale, this.width - 30 * Layout.scale, 44 * Layout.scale);

      for(int line = 0; line < this.infoLines.length; ++line) {
         // The lines are centred as a block on y 37 scaled (12+25), the middle of the header box.
         // Example at scale 1 with two lines and a rowHeight of 16: the first line sits at 37-16 =
         // 21 and the second at 37.
         MenuScreen.textFont.drawString(graphics, this.infoLines[line], 20 * Layout.scale, 12 * Layout.scale + 25 * Layout.scale - this.infoLines.length * Layout.rowHeight / 2 + line * Layout.rowHeight, 0);
      }

      Avatar avatar = World.getAvatar(0);
      // Caption and avatar are centred in the space left of the list (x = listX/2). The caption
      // sits a font height plus 20 above the list's vertical middle.
      MenuScreen.textFont.drawString(graphics, this.caption, this.listX / 2, this.listY + this.listHeight / 2 - Layout.fontHeight - 20 * Layout.scale, 2);
      avatar.draw(graphics, this.listX / 2, this.listY + this.listHeight / 2 + avatar.offsetY, true);

      // tiled frame around the list, then its filled inside
      int left = this.listX;
      int top = this.listY;
      int boxWidth = this.listWidth;
      int boxHeight = this.listHeight;
      SpriteSheet tiles = tileImage;
      // Frames 0, 2, 5 and 7 are the corners; 1 and 6 repeat along the top and bottom, and 3 and 4
      // down the sides.
      tiles.drawFrameAt(0, left, top, 0, graphics);
      tiles.drawFrameAt(2, left + boxWidth - tiles.frameWidth, top, 0, graphics);
      tiles.drawFrameAt(5, left, top + boxHeight - tiles.frameHeight, 0, graphics);
      tiles.drawFrameAt(7, left + boxWidth - tiles.frameWidth, top + boxHeight - tiles.frameHeight, 0, graphics);

      // The loop draws only whole tiles, so one extra edge tile is placed flush against each far
      // corner. At scale 1 the width needs (120-40)/20 = 4 tiles, which fit exactly. For the
      // height of 110, 3 tiles reach 80, and the extra tile at 70 covers up to 90.
      for(int col = 0; col < (boxWidth - (tiles.frameWidth << 1)) / tiles.frameWidth; ++col) {
         tiles.drawFrameAt(1, left + (col + 1) * tiles.frameWidth, top, 0, graphics);
         tiles.drawFrameAt(6, left + (col + 1) * tiles.frameWidth, top + boxHeight - tiles.frameHeight, 0, graphics);
      }

      tiles.drawFrameAt(1, left + boxWidth - (tiles.frameWidth << 1), top, 0, graphics);
      tiles.drawFrameAt(6, left + boxWidth - (tiles.frameWidth << 1), top + boxHeight - tiles.frameHeight, 0, graphics);

      for(int row = 0; row < (boxHeight - (tiles.frameHeight << 1)) / tiles.frameHeight; ++row) {
         tiles.drawFrameAt(3, left, top + (row + 1) * tiles.frameHeight, 0, graphics);
         tiles.drawFrameAt(4, left + boxWidth - tiles.frameWidth, top + (row + 1) * tiles.frameHeight, 0, graphics);
      }

      tiles.drawFrameAt(3, left, top + boxHeight - (tiles.frameHeight << 1), 0, graphics);
      tiles.drawFrameAt(4, left + boxWidth - tiles.frameWidth, top + boxHeight - (tiles.frameHeight << 1), 0, graphics);
      graphics.setColor(4441283);
      graphics.fillRect(left + tiles.frameWidth, top + tiles.frameHeight, boxWidth - (tiles.frameWidth << 1), boxHeight - (tiles.frameHeight << 1));

      // Rows are drawn in list-box coordinates, clipped to the box and shifted up by scrollPos.
      graphics.translate(this.listX, this.listY);
      graphics.setClip(0, 0, this.listWidth, this.listHeight);
      graphics.translate(0, -this.scrollPos);

      for(int index = 0; index < this.items.size(); ++index) {
         ActionWidget item = (ActionWidget)this.items.elementAt(index);
         // No highlight is drawn while dragged is set, so a scrolling drag shows no selection.
         if(index == this.selectedIndex && !this.dragged) {
            graphics.setColor(10543802);
            graphics.fillRect(4 * Layout.scale, 10 * Layout.scale + index * this.itemHeight, this.listWidth - 8 * Layout.scale, this.itemHeight);
         }

         // Rows start 10 scaled pixels below the box top, matching listTop in update's row hit
         // test. Each label is vertically centred in its row.
         MenuScreen.textFont.drawString(graphics, item.label, 10 * Layout.scale, 10 * Layout.scale + index * this.itemHeight + this.itemHeight / 2 - Layout.fontHeight / 2, 0);
      }

      super.paint(graphics);
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("vm");

      try {
         tileImage = new SpriteSheet(MultiME.createImage(Lang.resourcePath() + "/race/popup/tile0.png", "vm"), 20 * Layout.scale, 20 * Layout.scale);
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Drops the shared tile sheet; staticClinitSuperClone loads it again.
    */
   public static void staticSuperCleaningRoutine() {
      tileImage = null;
   }
}
