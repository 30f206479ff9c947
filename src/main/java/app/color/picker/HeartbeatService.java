/*
 * Runs heartbeat work on the supplied executor by submitting a HeartbeatTask. fetchHeartbeats
 * submits mode 0, which reads and encodes stored heartbeats. sendHeartbeats submits mode 1, which
 * records a new one. When DeviceState.isReady is false for the context, nothing is submitted, and
 * fetch returns a result already completed with an empty string. Both tasks lock on this service,
 * so reading and recording never overlap.
 */
package app.color.picker;

import android.content.Context;

import database.HeartbeatDatabase;
import device.DeviceState;
import pending.PendingResult;
import results.Results;
import storage.UserInfoStore;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatService implements HeartbeatSource, HeartbeatListener {
  public final Set agents;
  public final UserInfoStore storage;
  public final Executor executor;
  public final UserInfoStore userInfo;
  public final Context context;

  public HeartbeatService(Context context, String uid, Set agents, UserInfoStore userInfoStore, Executor executor) {
    // The store is opened per uid; HeartbeatTask casts what storage.get() returns to
    // HeartbeatStore.
    this.storage = new HeartbeatDatabase(context, uid);
    this.agents = agents;
    this.executor = executor;
    this.userInfo = userInfoStore;
    this.context = context;
  }

  public final PendingResult fetchHeartbeats() {
    if (!DeviceState.isReady(context)) {
      return Results.completed("");
    }
    HeartbeatTask task = new HeartbeatTask(this, 0);
    Executor executor = this.executor;
    return Results.submit(executor, task);
  }

  public final void sendHeartbeats() {
    // With an empty agents set there is nothing to report, so no recording task is submitted.
    if (agents.size() <= 0) {
      Results.completed(null);
      return;
    }
    if (!DeviceState.isReady(context)) {
      Results.completed(null);
      return;
    }
    HeartbeatTask task = new HeartbeatTask(this, 1);
    Executor executor = this.executor;
    Results.submit(executor, task);
  }
}
