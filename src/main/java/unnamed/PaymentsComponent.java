/*
 * Only holds seven Lazy fields and has no constructor logic; each field stays null until assigned
 * from outside.
 */
package unnamed;

/**
 * The in-app payments client's shared providers, which the stores and clients built from it draw
 * on. The payments client is not served here, so nothing fills them.
 */
public final class PaymentsComponent {
    public Lazy L0;
    public Lazy M0;
    public Lazy c;
    public Lazy J;
    public Lazy h;
    public Lazy K;
    public Lazy m;
}
