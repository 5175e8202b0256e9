package unnamed;

public interface HandleSource {

    HandleValue getHandle();
}
