/*
 * Holds the display strings that the menus and dialogs look up by index, such as autoMenuTexts[1]
 * for the auto menus' title and nhaiTexts[0] to [5] for the step flow. The cleaning routine nulls
 * every field. The clone routine reassigns five of them and leaves firstText, secondText,
 * spareNhaiTexts and spareTexts null.
 */
package unnamed;

import multime.MultiME;

public final class taigame0dtxt {
    static {
        MultiME.classLoaded("taigame0dtxt");
    }

    static String firstText;
    static String secondText;
    static String birthdayAreaName = "Khu Sinh nhật";
    static String[] autoMenuTexts = new String[]{"Auto Cảm Xúc", "Auto Hành Động", " "};
    static String[] nhaiTexts = new String[]{"Nhái :))", "Bật", "Tắt", "Nhập tên nick nhái", "Đã bật chức năng nhái chat", "Đã tắt chức năng nhái chat", ":"};
    static String[] spareNhaiTexts;
    static String[] buttonTexts = new String[]{"Xong", "OK", "Hủy", "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng.", "NPC Sinh nhật"};
    static String[] tabKeys = new String[]{"mr", "lr", "hr", "tr"};
    static String[] spareTexts;

    public static void staticSuperCleaningRoutine() {
        firstText = null;
        secondText = null;
        birthdayAreaName = null;
        autoMenuTexts = null;
        nhaiTexts = null;
        spareNhaiTexts = null;
        buttonTexts = null;
        tabKeys = null;
        spareTexts = null;
    }

    /**
     * Must run after a clean and before any menu opens, since the menus index these arrays and
     * would throw NullPointerException on null.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("taigame0dtxt");
        autoMenuTexts = new String[]{"Auto Cảm Xúc", "Auto Hành Động", " "};
        nhaiTexts = new String[]{"Nhái :))", "Bật", "Tắt", "Nhập tên nick nhái", "Đã bật chức năng nhái chat", "Đã tắt chức năng nhái chat", ":"};
        buttonTexts = new String[]{"Xong", "OK", "Hủy", "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng.", "NPC Sinh nhật"};
        birthdayAreaName = "Khu Sinh nhật";
        tabKeys = new String[]{"mr", "lr", "hr", "tr"};
    }
}
