// Firebase common (not served): its HeartBeatController, which hands out the stored heartbeats.
package app.color.picker;

public interface HeartbeatSource {
}
