package unnamed;

// The ad view parameters a view context source is built for.
public class ViewParameters {
}
