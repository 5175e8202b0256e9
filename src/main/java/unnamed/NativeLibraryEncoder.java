/*
 * Encodes a native library event as three named fields, arch, libraryName and buildId, writing
 * each through the encoder context. A single shared instance is exposed.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryEncoder implements Reportable {
    public static final NativeLibraryEncoder INSTANCE = new NativeLibraryEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.a("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.a("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.a("buildId");

    @Override // unnamed.Reportable
    public final void a(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so a wrong event or context type throws
        // ClassCastException. The fields are read through the NativeLibraryInfo view in the order
        // a, b, c.
        NativeLibraryEvent nativeLibraryEvent = (NativeLibraryEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.a(ARCH_KEY, ((NativeLibraryInfo) nativeLibraryEvent).a);
        objectEncoderContext.a(LIBRARY_NAME_KEY, ((NativeLibraryInfo) nativeLibraryEvent).b);
        objectEncoderContext.a(BUILD_ID_KEY, ((NativeLibraryInfo) nativeLibraryEvent).c);
    }
}
