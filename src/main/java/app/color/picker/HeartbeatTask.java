/*
 * A Callable that HeartbeatService runs on its executor, doing one of two jobs while holding the
 * service's monitor. Mode 0 reads every stored AgentHeartbeat, trims the store and builds a JSON
 * object with a "heartbeats" array of agent/dates entries and "version" "2". It then gzips that
 * JSON, Base64-encodes it and returns the text. Any other mode builds a label from the user's name
 * and formatted agents, records it with the current time and returns null.
 */
package app.color.picker;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import userinfo.UserInfo;
import userinfo.UserInfoAgents;

public final class HeartbeatTask implements Callable {
  // 0 collects and encodes the stored heartbeats, anything else records a new one.
  public final int mode;
  public final HeartbeatService service;

  public HeartbeatTask(HeartbeatService heartbeatService, int mode) {
    this.mode = mode;
    this.service = heartbeatService;
  }

  @Override
  public final Object call() throws IOException, JSONException {
    HeartbeatService heartbeatService = service;
    switch (mode) {
      case 0:
        // Holding the service lock makes getAll plus trim atomic with respect to a concurrent
        // record from the other mode.
        synchronized (heartbeatService) {
          HeartbeatStore heartbeatStore = (HeartbeatStore) heartbeatService.storage.get();
          ArrayList allHeartbeats = heartbeatStore.getAll();
          // getAll runs before trim, so the returned list holds the entries as they were before
          // trimming.
          heartbeatStore.trim();
          JSONArray heartbeatArray = new JSONArray();
          int i = 0;
          while (i < allHeartbeats.size()) {
            AgentHeartbeat agentHeartbeat = (AgentHeartbeat) allHeartbeats.get(i);
            JSONObject entry = new JSONObject();
            entry.put("agent", agentHeartbeat.agent);
            entry.put("dates", new JSONArray(agentHeartbeat.dates));
            heartbeatArray.put(entry);
            i++;
          }
          JSONObject root = new JSONObject();
          root.put("heartbeats", heartbeatArray);
          root.put("version", "2");
          String json = root.toString();
          ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          // Gzip the JSON, then Base64-encode it with flags 11.
          try (Base64OutputStream base64 = new Base64OutputStream(bytes, 11)) {
            // Bytes go through gzip first and then Base64; try-with-resources closes gzip before
            // base64, so the gzip trailer and the last Base64 block both reach bytes before it is
            // read below.
            try (OutputStream gzip = new GZIPOutputStream(base64)) {
              gzip.write(json.getBytes("UTF-8"));
            }
          }
          // Base64 output is ASCII, so decoding the buffer as UTF-8 returns it unchanged.
          return bytes.toString("UTF-8");
        }
      default:
        synchronized (heartbeatService) {
          HeartbeatStore store = (HeartbeatStore) heartbeatService.storage.get();
          long currentTimeMillis = System.currentTimeMillis();
          UserInfo userInfo = (UserInfo) heartbeatService.userInfo.get();
          UserInfoAgents userInfoAgents = userInfo.agents;
          Set agentSet;
          // The agent set's own monitor is held while it is wrapped, since other code may lock on
          // the same set.
          synchronized ((Set) userInfoAgents.agentSet) {
            agentSet = Collections.unmodifiableSet((Set) userInfoAgents.agentSet);
          }
          boolean empty = agentSet.isEmpty();
          String str = userInfo.name;
          // With no agents the label is just the name; otherwise it is the name, a space, then
          // UserInfo.formatAgents of the set, for example "name " followed by the formatted
          // agents.
          if (!empty) {
            StringBuilder sb = new StringBuilder().append(str).append(' ');
            Set currentAgents;
            synchronized ((Set) userInfoAgents.agentSet) {
              currentAgents = Collections.unmodifiableSet((Set) userInfoAgents.agentSet);
            }
            str = sb.append(UserInfo.formatAgents(currentAgents)).toString();
          }
          store.record(currentTimeMillis, str);
        }
        return null;
    }
  }
}
