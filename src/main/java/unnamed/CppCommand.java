/*
 * Each constant carries the short code string given to its constructor; NEW_GAME's is ng.
 */
package unnamed;

/**
 * A request of the native engine that BridgeCppWrapper.execute sends as "<code>|<argument>".
 */
public enum CppCommand {
    // "ng|<config>|<board>|<sequence>|-1|<claimed>|<north>" -> "<config>|<board>|<position>": a new saved game;
    // board -1 starts deal sequence <sequence> at board 1: "<config>|1|<position>|<sequence>|0|0"
    NEW_GAME("ng");

    /**
     * Fixed per constant when the enum loads.
     */
    public final String code;

    CppCommand(String code) {
        this.code = code;
    }
}
