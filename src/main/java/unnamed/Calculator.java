/*
 * Builds one engine per Calculator from the options given at construction. cardMapper makes a new
 * mapper on every call and never touches the engine.
 */
package unnamed;

import com.briteren.bridge.ai.BridgeCppWrapper;

/**
 * The engine for one game's options, with the card mappers the table counts cards through.
 */
public final class Calculator {
    public final Object engine;

    public Calculator(BaseSettings options) {
        this.engine = new BridgeCppWrapper(options);
    }

    public final CardMapper cardMapper(Contract contract, CardEncoding encoding) {
        return new CardMapper(contract, encoding);
    }
}
