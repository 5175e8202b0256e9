/*
 * Callable object whose result depends only on modeType and ignores all arguments.
 */
package unnamed;

import java.util.List;

public final class ModeFunction extends AbstractJsObject {
    public final byte modeType;

    public ModeFunction(String str, byte b) {
        super(str);
        this.modeType = b;
    }

    @Override
    public final JsValue call(ViewHolder viewHolder, List list) {
        // 0 and unknown types give UNDEFINED, 1 and 2 return this object, and 3 returns the number
        // 0.0.
        switch (this.modeType) {
            case 0:
                return JsValue.UNDEFINED;
            case 1:
            case 2:
                return this;
            case 3:
                return new NumberValue(0.0);
            default:
                return JsValue.UNDEFINED;
        }
    }
}
