/*
 * Caches one AiSession per distinct options record in a static map shared by every instance. Equal
 * options reuse one BridgeCppWrapper engine built from those options.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * The card game being played (kind 2: bridge) and the engines that answer for it, one per set of
 * game options, kept for the life of the process.
 */
public final class GameInterface {
    private static final Map<String, AiSession> SESSIONS = new HashMap<>();
    public final byte kind;

    public GameInterface(byte kind) {
        this.kind = kind;
    }

    public final AiSession getAiSession(GameOptions options) {
        // The lock makes lookup and creation one step, so two threads never build two sessions for
        // the same key.
        synchronized (SESSIONS) {
            // The key is the record text, so records that differ only in text get separate
            // sessions.
            AiSession session = SESSIONS.get(options.toString());
            if (session == null) {
                session = new AiSession(new BridgeCppWrapper(new BridgeGameConfig(options.toString())));
                SESSIONS.put(options.toString(), session);
            }
            return session;
        }
    }
}
