/*
 * Stateless encoder that writes a ProcessInfo2's name, pid, importance and default-process value
 * into an ObjectEncoderContext under fixed field names; the shared instance and its descriptors
 * are created once.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements Reportable {
	public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
	public static final FieldDescriptor PROCESS_NAME_DESCRIPTOR = FieldDescriptor.of("processName");
	public static final FieldDescriptor PID_DESCRIPTOR = FieldDescriptor.of("pid");
	public static final FieldDescriptor IMPORTANCE_DESCRIPTOR = FieldDescriptor.of("importance");
	public static final FieldDescriptor DEFAULT_PROCESS_DESCRIPTOR = FieldDescriptor.of("defaultProcess");

	@Override
	public final void encode(Object object, Object objectEncoderContext) throws IOException {
		// Both arguments are cast unchecked, so another type throws ClassCastException; fields are
		// added in descriptor order.
		ProcessInfo2 process = (ProcessInfo2) object;
		ObjectEncoderContext encoder = (ObjectEncoderContext) objectEncoderContext;
		encoder.add(PROCESS_NAME_DESCRIPTOR, process.processName);
		encoder.add(PID_DESCRIPTOR, process.pid);
		encoder.add(IMPORTANCE_DESCRIPTOR, process.importance);
		encoder.add(DEFAULT_PROCESS_DESCRIPTOR, process.defaultProcess);
	}
}
