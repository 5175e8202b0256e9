/*
 * Callable that resolves its stored key through the stored GameOverBinding when called. Every
 * variant value takes the same path, so variant does not change the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProxyCallable implements Callable {
    public final byte variant;
    public final String key;
    public final GameOverBinding target;

    public ProxyCallable(GameOverBinding binding, String str, byte i) {
        this.variant = i;
        this.target = binding;
        this.key = str;
    }

    @Override
    public final Object call() {
        byte b = this.variant;
        String str = this.key;
        GameOverBinding binding = this.target;
        GameOverBinding selected;
        switch (b) {
            case 0:
                selected = binding;
            default:
                selected = binding;
        }
        return selected.resolve(str);
    }
}
