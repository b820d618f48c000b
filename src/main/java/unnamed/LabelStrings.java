/*
 * Holds shared Vietnamese UI strings for the auto menus, the chat-mimic menu, dialog buttons and a
 * birthday zone. The static initializer and staticClinitSuperClone fill the same five fields with
 * identical values, and staticSuperCleaningRoutine sets all nine fields to null. primaryLabel,
 * secondaryLabel, emoteLabelsExtra and extraLabels are assigned in this class only to null.
 */
package unnamed;

import multime.MultiME;

public final class LabelStrings {

    static String primaryLabel;
    static String secondaryLabel;
    static String birthdayZone;
    static String[] autoLabels;
    static String[] emoteLabels;
    static String[] emoteLabelsExtra;
    static String[] buttonLabels;
    static String[] zoneCodes;
    static String[] extraLabels;

    static {
        MultiME.classLoaded("bgt");
        // Index 1 is the title that every toggle menu in this package shows.
        autoLabels = new String[]{"Auto Cảm Xúc", "Auto Hành Động", " "};
        // MenuCommand reads indexes 0 through 5: the menu title, the on and off labels, the
        // nickname prompt, and the enabled and disabled messages.
        emoteLabels = new String[]{"Nhái :))", "Bật", "Tắt", "Nhập tên nick nhái", "Đã bật chức năng nhái chat", "Đã tắt chức năng nhái chat", ":"};
        buttonLabels = new String[]{"Xong", "OK", "Hủy", "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng.", "NPC Sinh nhật"};
        birthdayZone = "Khu Sinh nhật";
        zoneCodes = new String[]{"mr", "lr", "hr", "tr"};
    }

    /**
     * These values must match the static initializer, so that a reset after cleanup restores the
     * same labels instead of leaving null arrays.
     */
    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgt");
        autoLabels = new String[]{"Auto Cảm Xúc", "Auto Hành Động", " "};
        emoteLabels = new String[]{"Nhái :))", "Bật", "Tắt", "Nhập tên nick nhái", "Đã bật chức năng nhái chat", "Đã tắt chức năng nhái chat", ":"};
        buttonLabels = new String[]{"Xong", "OK", "Hủy", "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng.", "NPC Sinh nhật"};
        birthdayZone = "Khu Sinh nhật";
        zoneCodes = new String[]{"mr", "lr", "hr", "tr"};
    }

    public static void staticSuperCleaningRoutine() {
        primaryLabel = null;
        secondaryLabel = null;
        birthdayZone = null;
        autoLabels = null;
        emoteLabels = null;
        emoteLabelsExtra = null;
        buttonLabels = null;
        zoneCodes = null;
        extraLabels = null;
    }

}
