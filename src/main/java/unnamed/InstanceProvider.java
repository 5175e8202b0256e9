package unnamed;

// A graph entry of the ads SDK that hands out one fixed instance.
public interface InstanceProvider extends Supplier {
}
