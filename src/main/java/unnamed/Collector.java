/*
 * Single-method interface: collect takes an Emitter and a Continuation and returns Object.
 */
package unnamed;

public interface Collector {
   Object collect(Emitter flowCollector, Continuation continuation);
}
