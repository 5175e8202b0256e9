/*
 * Immutable record of one architecture's library name and build id, compared field by field and
 * hashed by folding each field's hash with the multiplier 1000003 in the order arch, libraryName,
 * buildId.
 */
package unnamed;

public final class BuildIdMappingForArch extends ArchBuildIdMapping {
	public final String arch;
	public final String buildId;
	public final String libraryName;
	
	/**
	 * Arguments arrive as arch, libraryName, buildId, which is not the field declaration order, so
	 * callers must pass the build id last.
	 */
	public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
		super();
		this.arch = arch;
		this.libraryName = libraryName;
		this.buildId = buildId;
	}
	
	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ArchBuildIdMapping) {
			BuildIdMappingForArch other = (BuildIdMappingForArch) (ArchBuildIdMapping) o;
			String s = other.arch;
			if (arch.equals(s) && libraryName.equals(other.libraryName) && buildId.equals(other.buildId)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		// Each step multiplies the running value by 1000003 and XORs in the next field's hash, so
		// the order of the fields matters to the result.
		return ((arch.hashCode() ^ 1000003) * 1000003 ^ libraryName.hashCode()) * 1000003 ^ buildId.hashCode();
	}
	
	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("BuildIdMappingForArch{arch=");
		stringBuilder.append(arch);
		stringBuilder.append(", libraryName=");
		stringBuilder.append(libraryName);
		stringBuilder.append(", buildId=");
		return PreferenceWriter.appendTail(stringBuilder, buildId, "}");
	}
}
