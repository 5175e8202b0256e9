/*
 * Zero-argument function whose kind byte, fixed at construction, picks what invoke does with the
 * single captured object. Some kinds return it, some fetch a ViewModelStore, one clears a file
 * entry, one releases a resource, and one checks a preferences file's extension.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LambdaThunk extends Lambda implements Function0 {
  public final Object capture;
  public final byte kind;

  public LambdaThunk(Object capture, byte kind) {
    super(0);
    this.kind = kind;
    this.capture = capture;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
      case 7:
        return this.capture;

      case 1:
        // Kinds 1 and 8 unwrap a nested LambdaThunk, whose own capture must be a
        // ViewModelStoreOwner.
        return
            ((ViewModelStoreOwner) ((LambdaThunk) this.capture).capture)
                .getViewModelStore();

      case 8:
        return
            ((ViewModelStoreOwner) ((LambdaThunk) this.capture).capture)
                .getViewModelStore();

      case 2:
      {
        File file = (File) this.capture;
        // The path is removed while holding the shared lock, so it cannot race other users of
        // activeFiles.
        synchronized (FileDataStore.activeFilesLock) {
          FileDataStore.activeFiles.remove(file.getAbsolutePath());
        }
        return Unit.INSTANCE;
      }

      case 3:
        return ((BaseFragment) this.capture).requireActivity();

      case 4:
      case 6:
        // Here the capture is a provider that is invoked first to obtain the owner.
        return
            ((ViewModelStoreOwner) ((StoreProvider) this.capture).invoke())
                .getViewModelStore();

      case 5:
        ((CloseableResource) this.capture).release();
        return Unit.INSTANCE;

      case 9:
      {
        File file = (File) ((PreferencesProvider) this.capture).invoke();
        String name = file.getName();
        // The text after the last dot must be exactly preferences_pb; "app.preferences_pb" passes,
        // while a name without a dot yields the empty default and throws.
        if (!StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
          String message = "File extension for file: " + file
              + " does not match required extension for Preferences file: preferences_pb";
          throw new IllegalStateException(message);
        }
        return file.getAbsoluteFile();
      }

      default:
        // Any kind not listed above, such as 10 or a negative byte, falls through to here.
        return CommonUtils.getSavedStateViewModel(
            (ViewModelStoreOwner) this.capture);
    }
  }
}
