/*
 * Wraps one ValueContext binding and gives it value semantics: equality compares the binding by
 * reference, while hashing and the string form delegate to the binding.
 */
package unnamed;

public final class BindingViewHolder2 {
	public final ValueContext binding;
	
	public BindingViewHolder2(final ValueContext binding) {
		super();
		this.binding = binding;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BindingViewHolder2)) {
			return false;
		}
		final BindingViewHolder2 bindingViewHolder2 = (BindingViewHolder2) o;
		return binding == bindingViewHolder2.binding;
	}
	
	@Override
	public final int hashCode() {
		return binding.hashCode();
	}
	
	@Override
	public final String toString() {
		return "ViewHolder(binding=" + binding + ")";
	}
}
