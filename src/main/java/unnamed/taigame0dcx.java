package unnamed;

/** An entry of the emotion and action lists (bikenvnpro): a name, a detail line and its action. */
public class taigame0dcx extends ActionWidget {
    public String detail;

    public taigame0dcx(String name, String detail, Action action) {
        super(name, action);
        this.detail = detail;
    }
}
