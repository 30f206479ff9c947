/*
 * Two phases, START and END, with ordinals 0 and 1.
 */
package viewtracking;

public enum TrackingPhase {
   START,
   END;
}
