/*
 * Immutable value holding a device's architecture code, model, core count, RAM, disk space,
 * simulator flag, state and maker names, with field-by-field equality, a matching hash and a
 * readable dump.
 */
package unnamed;

public final class DeviceInfo2 extends DeviceDescriptor {
	public final int arch;
	public final String model;
	public final int cores;
	public final long ram;
	public final long diskSpace;
	public final boolean simulator;
	public final int state;
	public final String manufacturer;
	public final String modelClass;

	public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator,
	                   int state, String manufacturer, String modelClass) {
		this.arch = arch;
		this.model = model;
		this.cores = cores;
		this.ram = ram;
		this.diskSpace = diskSpace;
		this.simulator = simulator;
		this.state = state;
		this.manufacturer = manufacturer;
		this.modelClass = modelClass;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DeviceDescriptor)) {
			return false;
		}
		DeviceInfo2 that = (DeviceInfo2) (DeviceDescriptor) o;
		// Equal only when all nine fields match; model, manufacturer and modelClass are compared
		// with equals, so a null one on this object throws NullPointerException.
		return this.arch == that.arch && this.model.equals(that.model) && this.cores == that.cores
				&& this.ram == that.ram && this.diskSpace == that.diskSpace && this.simulator == that.simulator
				&& this.state == that.state && this.manufacturer.equals(that.manufacturer)
				&& this.modelClass.equals(that.modelClass);
	}

	@Override
	public final int hashCode() {
		// Each field is folded in by multiplying the running value by 1000003 and XOR-ing in that
		// field's hash, in the same order equals checks them, so equal objects hash alike.
		int result = (((this.arch ^ 1000003) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.cores) * 1000003;
		long ram = this.ram;
		long diskSpace = this.diskSpace;
		// Longs fold their high and low halves as Long.hashCode does, so ram 0x100000002
		// contributes 1 ^ 2 = 3; simulator contributes 1231 for true and 1237 for false, the
		// Boolean.hashCode values.
		return (((((result ^ (int) (ram >>> 32 ^ ram)) * 1000003 ^ (int) (diskSpace >>> 32 ^ diskSpace)) * 1000003
				^ (this.simulator ? 1231 : 1237)) * 1000003 ^ this.state) * 1000003 ^ this.manufacturer.hashCode())
				* 1000003 ^ this.modelClass.hashCode();
	}

	@Override
	public final String toString() {
		// Produces Device{arch=..., model=..., ..., modelClass=...}; the last field and closing
		// brace are passed to PreferenceWriter.buildString, whose result is returned.
		StringBuilder stringBuilder = new StringBuilder("Device{arch=");
		stringBuilder.append(this.arch);
		stringBuilder.append(", model=");
		stringBuilder.append(this.model);
		stringBuilder.append(", cores=");
		stringBuilder.append(this.cores);
		stringBuilder.append(", ram=");
		stringBuilder.append(this.ram);
		stringBuilder.append(", diskSpace=");
		stringBuilder.append(this.diskSpace);
		stringBuilder.append(", simulator=");
		stringBuilder.append(this.simulator);
		stringBuilder.append(", state=");
		stringBuilder.append(this.state);
		stringBuilder.append(", manufacturer=");
		stringBuilder.append(this.manufacturer);
		stringBuilder.append(", modelClass=");
		return PreferenceWriter.buildString(stringBuilder, this.modelClass, "}");
	}
}
