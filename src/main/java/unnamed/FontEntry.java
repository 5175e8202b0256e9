/*
 * Immutable holder of font parameters, an elliptic-curve point, a style and a boxed weight that
 * may be null; style, parameters and weight are exposed through FontKey's getters, while the point
 * has no getter here.
 */
package unnamed;

import java.security.spec.ECPoint;

public final class FontEntry extends FontKey {
	public final FontParameters info;
	public final ECPoint point;
	public final FontStyle style;
	public final Integer weight;
	
	public FontEntry(
			final FontParameters info,
			final ECPoint point,
			final FontStyle style, final Integer weight) {
		super();
		this.info = info;
		this.point = point;
		this.style = style;
		this.weight = weight;
		
	}
	
	@Override
	public final FontStyle getStyle() {
		return style;
	}
	
	@Override
	public final BaseParameters getFontInfo() {
		return info;
	}
	
	@Override
	public final Integer getWeight() {
		return weight;
	}
}
