/*
 * A delta operation of type ListenComplete for a given source and path, printed as ListenComplete
 * { path=..., source=... }.
 */
package unnamed;

public final class ListenCompleteOp extends DeltaOperation {
	public ListenCompleteOp(DeltaSource source, DeltaPath path) {
		super(OperationType.ListenComplete, source, path);
		SourceKind kind = source.kind;
		SourceKind user = SourceKind.User;
	}

	@Override
	public final String toString() {
		DeltaPath path = (DeltaPath) this.path;
		DeltaSource source = (DeltaSource) this.source;
		return "ListenComplete { path=" + path + ", source=" + source + " }";
	}
}
