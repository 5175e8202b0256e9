/*
 * Serializes a JSON payload off the main thread and pushes the resulting string through the script
 * bridge's "setNativeViewHierarchy" to every registered view node whose tag is in this task's tag
 * set. Control runs from doInBackground to onPostExecute, then through updateHierarchy or
 * onResult, and always ends in the base class's onResult. Mode 0 always serializes and delivers at
 * most once per state, setting status 3. Other modes skip payloads equal to the host's lastPayload
 * and otherwise deliver with status 2 each time. Both paths skip states that started after this
 * task's timestamp.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeViewUpdateTask extends BaseTask {
   public final byte mode;
   public final HashSet viewTags;
   public final JSONObject payload;
   public final long timestamp;

   public NativeViewUpdateTask(TaskHost host, HashSet tags, JSONObject payload, long timestamp, byte mode) {
      super(host);
      this.mode = mode;
      // The tags are copied, so later changes to the caller's set do not change which nodes match.
      this.viewTags = new HashSet(tags);
      this.payload = payload;
      this.timestamp = timestamp;
   }

   @Override
   public final void onResult(String hierarchy) {
      switch(this.mode) {
      case 0:
         this.updateHierarchy(hierarchy);
         super.onResult(hierarchy);
         return;
      default:
         // A null result, produced when the payload was unchanged, or an empty string pushes
         // nothing, but the base onResult still runs.
         if(!TextUtils.isEmpty(hierarchy)) {
            NativeViewRegistry registry = NativeViewRegistry.instance;
            if(registry != null) {
               Iterator iterator = Collections.unmodifiableCollection(registry.nodes).iterator();

               while(iterator.hasNext()) {
                  ViewNode node = (ViewNode)iterator.next();
                  if(this.viewTags.contains(node.tag)) {
                     ViewState state = node.state;
                     // A state that started after this task's snapshot is skipped. With timestamp
                     // 100 and startTime 150, the node is not updated.
                     if(this.timestamp >= state.startTime) {
                        state.status = 2;
                        Bridges.script.invoke(state.target(), "setNativeViewHierarchy", hierarchy, state.sessionId);
                     }
                  }
               }
            }
         }

         super.onResult(hierarchy);
         return;
      }
   }

   public final void updateHierarchy(String hierarchy) {
      NativeViewRegistry registry = NativeViewRegistry.instance;
      if(registry != null) {
         Iterator iterator = Collections.unmodifiableCollection(registry.nodes).iterator();

         while(iterator.hasNext()) {
            ViewNode node = (ViewNode)iterator.next();
            if(this.viewTags.contains(node.tag)) {
               ViewState state = node.state;
               long startTime = state.startTime;
               // Status 3 marks a state already served in mode 0, so it is not pushed again.
               if(this.timestamp >= startTime && state.status != 3) {
                  state.status = 3;
                  Bridges.script.invoke(state.target(), "setNativeViewHierarchy", hierarchy, state.sessionId);
               }
            }
         }
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      byte mode = this.mode;
      JSONObject payload = this.payload;
      switch(mode) {
      case 0:
         return payload.toString();
      default:
         TaskHost host = this.host;
         // lastPayload on the shared host is updated before returning, so an identical payload in
         // a later task yields null and no push.
         if(!Executors2.sameJson(payload, (JSONObject)host.lastPayload)) {
            host.lastPayload = payload;
            return payload.toString();
         }

         return null;
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      switch(this.mode) {
      // Mode 0 updates and forwards here directly instead of going through this class's onResult.
      case 0:
         String hierarchy = (String)result;
         this.updateHierarchy(hierarchy);
         super.onResult(hierarchy);
         return;
      default:
         this.onResult((String)result);
         return;
      }
   }
}
