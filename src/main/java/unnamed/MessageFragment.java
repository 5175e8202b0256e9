package unnamed;

/**
 * A game fragment whose OK button removes it from its parent (ClickListener kind 13); no screen in
 * the tree shows it under this name.
 */
public class MessageFragment extends BaseFragment {
}
