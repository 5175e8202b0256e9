/*
 * Command type that only hands its CommandSource to BaseCommand and adds nothing else.
 */
package unnamed;

public final class AppOpenAdLoaderWrapper extends BaseCommand {
    public AppOpenAdLoaderWrapper(CommandSource source) {
        super(source);
    }
}
