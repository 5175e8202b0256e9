package unnamed;

/**
 * A game fragment whose OK button removes it from its parent (ClickListener kind 12); no screen in
 * the tree shows it under this name.
 */
public class NoticeFragment extends BaseFragment {
}
