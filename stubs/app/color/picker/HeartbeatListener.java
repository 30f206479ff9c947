// Firebase common (not served): its HeartBeatInfo, which records heartbeats.
package app.color.picker;

public interface HeartbeatListener {
}
