package unnamed;

// The mediation adapters the ads SDK knows of; none here.
public class AdapterCatalog {
}
