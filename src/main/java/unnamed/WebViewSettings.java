package unnamed;

// Settings of an ads web view.
public class WebViewSettings {
}
