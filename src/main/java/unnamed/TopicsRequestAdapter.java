/*
 * Adapts a TopicsManager. The mode byte decides which calls use local converters: modes 0, 1, 2
 * and 4 build requests through RequestFactory, modes 0 and 2 parse responses through Dispatcher,
 * and every other case falls back to the base class. Each local path first rejects a null argument
 * with NullPointerException.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;

public final class TopicsRequestAdapter extends TopicsManagerAdapterBase {
   public final byte mode;

   public TopicsRequestAdapter(TopicsManager manager, byte mode){
      super(manager);
      this.mode = mode;
   }

   @Override
   public final GetTopicsRequest buildRequest(TopicsRequest request) {
      switch (mode) {
         case 0:
            request.getClass();
            return RequestFactory.createRequest(request);
         case 1:
            request.getClass();
            return RequestFactory.createRequest(request);
         case 2:
            request.getClass();
            return RequestFactory.createRequest(request);
         case 4:
            request.getClass();
            return RequestFactory.createRequest(request);
      }
      // Mode 3 and any unlisted mode use the base class's request building.
      return super.buildRequest(request);
   }

   @Override
   public final TopicsResponse parseResponse(GetTopicsResponse response) {
      switch (mode) {
         case 0:
            response.getClass();
            return Dispatcher.toTopicsResponse(response);
         case 2:
            response.getClass();
            return Dispatcher.toTopicsResponse(response);
      }
      // Modes 1, 3, 4 and every other mode use the base class's parser.
      return super.parseResponse(response);
   }
}
