/*
 * Holds Vietnamese shop text: eleven short menu names, eleven matching descriptions, an error
 * message and a one-item auto-sell label list. The static initializer and staticClinitSuperClone
 * assign identical values. staticSuperCleaningRoutine sets all four fields to null, so reading
 * them after a cleanup and before the next clone call gives null.
 */
package unnamed;

import multime.MultiME;

public class ShopStrings {

    public static String[] shopItemNames;

    public static String[] shopItemDescriptions;

    public static String errorMessage;
    public static String[] autoSellLabels;

    static {
        MultiME.classLoaded("bgu");
        // Names and descriptions are paired by index, so index 0 in both arrays describes the same
        // purchase and index 10 the same sale. Adding or reordering an entry in one array needs
        // the same change in the other.
        shopItemNames = new String[] {"Mua K.C.X (xu)",
                "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)",
                "Mua K.C.H.V (lượng)", "Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B",
                "Bán K.C.X", "Bán N.H.B"};
        shopItemDescriptions = new String[] {
                "mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu",
                "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng",
                "mua Kim Cương Hy Vọng bằng Lượng", "mua Kim Cương Tím bằng Lượng",
                "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím",
                "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh",
                "bán Ngọc Huyền Bí"};
        errorMessage = "Có lỗi xảy ra";
        // A single-element array, so only index 0 is valid.
        autoSellLabels = new String[] {"Auto Bán Kim Cương"};
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("bgu");
        // These literals must stay identical to the static initializer, or a reset would change
        // the shop labels.
        shopItemNames = new String[] {"Mua K.C.X (xu)",
                "Mua N.H.B (xu)", "Mua K.C.X (lượng)", "Mua N.H.B (lượng)",
                "Mua K.C.H.V (lượng)", "Mua K.C.T (lượng)", "Ghép K.C.H.V", "Ghép K.C.T", "Đổi N.H.B",
                "Bán K.C.X", "Bán N.H.B"};
        shopItemDescriptions = new String[] {
                "mua Kim Cương Xanh bằng Xu", "mua Ngọc Huyền Bí bằng Xu",
                "mua Kim Cương Xanh bằng Lượng", "mua Ngọc Huyền Bí bằng Lượng",
                "mua Kim Cương Hy Vọng bằng Lượng", "mua Kim Cương Tím bằng Lượng",
                "ghép Kim Cương Hy Vọng", "ghép Kim Cương Tím",
                "đổi Ngọc Huyền Bí", "bán Kim Cương Xanh",
                "bán Ngọc Huyền Bí"};
        errorMessage = "Có lỗi xảy ra";
        autoSellLabels = new String[] {"Auto Bán Kim Cương"};
    }

    public static void staticSuperCleaningRoutine() {
        shopItemNames = null;
        shopItemDescriptions = null;
        errorMessage = null;
        autoSellLabels = null;
    }

}
