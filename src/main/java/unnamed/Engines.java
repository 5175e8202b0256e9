/*
 * Caches one Calculator per BaseSettings and creates it on the first request for those options.
 * forOptions is synchronized, so two threads asking for equal options get the same Calculator;
 * lookups rely on the equals and hashCode of BaseSettings.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The application's engines, one Calculator per game options, made on first use.
 */
public final class Engines {
    private final Map<BaseSettings, Calculator> calculators = new HashMap<>();

    public final synchronized Calculator forOptions(BaseSettings options) {
        Calculator calculator = calculators.get(options);
        if (calculator == null) {
            calculator = new Calculator(options);
            calculators.put(options, calculator);
        }
        return calculator;
    }
}
