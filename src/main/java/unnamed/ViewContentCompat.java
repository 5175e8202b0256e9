package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

/**
 * Helpers for receiving content through a {@link View}.
 */
public abstract class ViewContentCompat {
  public static String[] getMimeTypes(View view) {
    return view.getReceiveContentMimeTypes();
  }

  public static ContentPayload receiveContent(View view, ContentPayload payload) {
    ContentInfo contentInfo = payload.impl.unwrap();
    Objects.requireNonNull(contentInfo);
    ContentInfo result = view.performReceiveContent(contentInfo);
    if (result == null) {
      return null; // All content was consumed.
    }

    if (result == contentInfo) {
      return payload; // No content was consumed.
    }

    return new ContentPayload(new PlatformContentPayload(result));
  }
}
