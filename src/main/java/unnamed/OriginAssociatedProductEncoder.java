/*
 * Stateless encoder, shared through INSTANCE, that writes a product event's origin-associated
 * product id into an encoder context under one fixed field descriptor.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductEncoder implements Reportable {
    public static final OriginAssociatedProductEncoder INSTANCE = new OriginAssociatedProductEncoder();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override // unnamed.Reportable
    public final void encode(Object obj, Object obj2) throws IOException {
        ProductEvent productEvent = (ProductEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // The cast requires ProductEventImpl, and any other ProductEvent implementation throws
        // ClassCastException; a null id is passed through unchanged.
        Integer originAssociatedProductId = ((ProductEventImpl) productEvent).originAssociatedProductId;
        context.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, originAssociatedProductId);
    }
}
