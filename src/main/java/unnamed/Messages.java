package unnamed;

/**
 * Notices of the pen harvest (TimedRunner): the floating texts over the pens and the empty pass.
 */
public final class Messages {
    public static String[] notices = {"", "", "", "Chưa lớn", "Chưa đủ", "Thu hoạch", "Không có gì để thu hoạch!"};
}
