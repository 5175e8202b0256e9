/*
 * Wraps one ItemBinding so two holders are equal only when they hold the very same binding object;
 * hashCode delegates to that binding, which stays consistent because identical objects share one
 * hash.
 */
package unnamed;

public final class BindingViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BindingViewHolder)) {
            return false;
        }
        BindingViewHolder other = (BindingViewHolder) o;
        return binding == other.binding;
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
