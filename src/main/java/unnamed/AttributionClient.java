package unnamed;

// The client ad attribution reports would go through; nothing is sent here.
public class AttributionClient {
}
