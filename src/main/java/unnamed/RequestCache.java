package unnamed;

// The ads SDK's request cache; nothing is cached here.
public class RequestCache {
}
